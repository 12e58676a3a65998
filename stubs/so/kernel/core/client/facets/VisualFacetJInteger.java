// Stand-in for the desktop framework's whole number facet.
package so.kernel.core.client.facets;

import javax.swing.JTextField;

import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;

public class VisualFacetJInteger extends VisualFacet {
    public VisualFacetJInteger(SubDataSet set, JTextField field) {
        super(field);
    }

    protected Object parse(String text) {
        return Integer.valueOf(text);
    }
}
