package un.asyint.printouts.whs.summary.client;

import so.kernel.client.ClientDocument;
import so.kernel.core.KernelEventConstants;

import un.asyint.printouts.whs.summary.C_Summary;
import un.asyint.printouts.whs.summary.D_Summary;
import un.asyint.printouts.whs.summary.client.rules.R_EndOfTransaction;
import un.asyint.printouts.whs.summary.client.rules.R_Typ;

public class DC_Summary extends ClientDocument implements C_Summary {
    /**
     * The type rule runs on each change of TYP, the end of transaction rule on OPERATION_DONE.
     */
    void initRules(D_Summary rootObject, VD_Summary aVisualDocument) {
        rootObject.de("TYP").addRule(new R_Typ(rootObject, aVisualDocument));
        rootObject.addRule(new R_EndOfTransaction(aVisualDocument), KernelEventConstants.OPERATION_DONE);
    }
}
