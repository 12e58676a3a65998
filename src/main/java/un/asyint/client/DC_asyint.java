/*
 * Client document for this module. The one-argument initRules registers three rules on the root
 * object: closing and end of transaction when an operation is done, and the locale setting at
 * document initialization. The overload that also takes a visual document registers none.
 */
package un.asyint.client;

import so.kernel.client.ClientDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.client.rules.KR_Close;
import so.kernel.core.client.rules.KR_EndOfTransaction;

import un.asyint.C_asyint;
import un.asyint.D_asyint;
import un.asyint.client.rules.R_SetLocale;

public class DC_asyint extends ClientDocument implements C_asyint {
    void initRules(D_asyint rootObject) {
        rootObject.addRule(KR_Close.sharedInstance(), KernelEventConstants.OPERATION_DONE);
        rootObject.addRule(new KR_EndOfTransaction(), KernelEventConstants.OPERATION_DONE);
        rootObject.addRule(new R_SetLocale(), KernelEventConstants.DOCUMENT_INIT);
    }

    void initRules(D_asyint rootObject, VD_asyint aVisualDocument) {
    }
}
