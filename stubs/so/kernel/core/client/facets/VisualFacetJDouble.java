// Stand-in for the desktop framework's decimal facet, in the default locale.
package so.kernel.core.client.facets;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import javax.swing.JTextField;

import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;

public class VisualFacetJDouble extends VisualFacet {
    public VisualFacetJDouble(SubDataSet set, JTextField field) {
        super(field);
    }

    protected Object parse(String text) throws ParseException {
        ParsePosition position = new ParsePosition(0);
        Number number = NumberFormat.getNumberInstance().parse(text, position);
        if (position.getIndex() < text.length()) {
            throw new ParseException(text, position.getIndex());
        }
        return number.doubleValue();
    }

    public String format(Object value) {
        return value == null ? "" : NumberFormat.getNumberInstance().format(Double.parseDouble(value.toString()));
    }
}
