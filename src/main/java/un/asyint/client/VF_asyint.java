/*
 * Items form with numbered pages that passes "ITM" and two numeric arguments to its superclass.
 * getVisualPage ignores the page number and returns a new VP_Itm on every call.
 */
package un.asyint.client;

import so.i18n.IntlObj;
import so.kernel.client.KVisualFormWithNumberedPages;
import so.kernel.client.KVisualPage;

import un.asyint.C_asyint;

public class VF_asyint extends KVisualFormWithNumberedPages implements C_asyint {
    public VF_asyint() {
        super(lng("Items"), "ITM", 1026, 1025);
    }

    public KVisualPage getVisualPage(int page) {
        return new VP_Itm();
    }

    public static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
