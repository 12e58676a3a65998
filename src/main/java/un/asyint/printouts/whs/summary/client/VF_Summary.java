/*
 * A form with one page, titled with the Summary message of the un.asyint domain; initializePages
 * adds a new VP_Summary.
 */
package un.asyint.printouts.whs.summary.client;

import so.i18n.IntlObj;
import so.kernel.client.VisualForm;

import un.asyint.printouts.whs.summary.C_Summary;

public class VF_Summary extends VisualForm implements C_Summary {
    public VF_Summary() {
        // lng has to be static here, because an instance method cannot be called in the arguments
        // of super.
        super(lng("Summary"));
    }

    public void initializePages() {
        VP_Summary aSummary = new VP_Summary();
        addPage(aSummary);
    }

    public static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
