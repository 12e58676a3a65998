/*
 * Form whose title is the translated key "Gen. Seg." and which holds one page, VP_Gsg. lng looks
 * up keys in the "un.asyint" message set.
 */
package un.asyint.client;

import so.i18n.IntlObj;
import so.kernel.client.VisualForm;

import un.asyint.C_asyint;

public class VF_Gen extends VisualForm implements C_asyint {
    public VF_Gen() {
        super(lng("Gen. Seg."));
    }

    public void initializePages() {
        VP_Gsg aGen = new VP_Gsg();
        addPage(aGen);
    }

    public static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
