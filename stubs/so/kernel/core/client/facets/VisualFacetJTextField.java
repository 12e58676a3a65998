// Stand-in for the desktop framework's text facet.
package so.kernel.core.client.facets;

import javax.swing.JTextField;

import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;

public class VisualFacetJTextField extends VisualFacet {
    public VisualFacetJTextField(SubDataSet set, JTextField field) {
        super(field);
    }
}
