/*
 * Visual document titled "Intrants" that adds three forms in order: general segment, items and
 * write-off summary. The window is sized after the last form is added, so its preferred size
 * includes all three forms.
 */
package un.asyint.client;

import un.adtcommons.client.visual.KVisualDocument;
import un.asyint.C_asyint;

public class VD_asyint extends KVisualDocument implements C_asyint {
    public VD_asyint() {
        setTitle("Intrants");
    }

    public void initializeForms() {
        VF_Gen aGen = new VF_Gen();
        addForm(aGen);
        VF_asyint aItm = new VF_asyint();
        addForm(aItm);
        VF_Asst aAsst = new VF_Asst();
        addForm(aAsst);
        setSize(getPreferredSize());
    }
}
