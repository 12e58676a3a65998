/*
 * Form whose title is the translated key "W.O. summary" and which holds one page, VP_Asst. lng
 * looks up keys in the "un.asyint" message set.
 */
package un.asyint.client;

import so.i18n.IntlObj;
import so.kernel.client.VisualForm;

import un.asyint.C_asyint;

public class VF_Asst extends VisualForm implements C_asyint {
    public VF_Asst() {
        super(lng("W.O. summary"));
    }

    public void initializePages() {
        VP_Asst aAsst = new VP_Asst();
        addPage(aAsst);
    }

    public static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
