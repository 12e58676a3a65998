/*
 * Builds a document whose data holds one plain set, DECL, and two numbered sets, RES and ITM,
 * added when the document is constructed.
 */
package un.asyint;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelDocument;
import so.kernel.core.SubDataSet;

public class D_asyint extends KernelDocument implements C_asyint {
    public D_asyint() {
        add("DECL", new SubDataSet());
        add("RES", new KNumberedSubDataSet());
        add("ITM", new KNumberedSubDataSet());
    }
}
