/*
 * Runs when a data field changes. It reads the field's value as an int type code and hands it to
 * the page currently selected in the form on the first tab.
 */
package un.asyint.printouts.whs.summary.client.rules;

import so.kernel.client.VisualForm;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asyint.printouts.whs.summary.D_Summary;
import un.asyint.printouts.whs.summary.client.VD_Summary;
import un.asyint.printouts.whs.summary.client.VP_Summary;

/**
 * Passes the selected type to the visible page so it can enable its fields.
 */
public class R_Typ extends Rule {
    private VD_Summary vd;
    private D_Summary doc;
    public R_Typ(D_Summary doc,VD_Summary vd){
        this.doc = doc;
        this.vd = vd;
    }
    protected void apply(KernelEvent e) {
        DataField d = e.getDataField();
        int type = d.getInt();
        VisualForm vf = vd.getFormAtTabbedPane(0);
        // If the selected page is not a VP_Summary, the cast throws ClassCastException.
        VP_Summary vp = (VP_Summary)vf.getSelectedPage();
        vp.enablewhsorcmp(type);
    }
}
