/*
 * Window for the warehouse summary request. initializeForms adds a single VF_Summary form and then
 * sets the window to its preferred size, so the window fits that form.
 */
package un.asyint.printouts.whs.summary.client;

import un.adtcommons.client.visual.KVisualDocument;
import un.asyint.printouts.whs.summary.C_Summary;

public class VD_Summary extends KVisualDocument implements C_Summary {
    public VD_Summary() {
        setTitle("Warehouse summary request");
    }

    public void initializeForms() {
        VF_Summary aSummary = new VF_Summary();
        addForm(aSummary);
        setSize(getPreferredSize());
    }
}
