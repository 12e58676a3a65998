// Stand-in for the common client library's table facet with number formats by column.
package un.adtcommons.client.swing;

import java.util.Map;

import javax.swing.JTable;

import so.kernel.core.DataField;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJTableSDS;

public class VisualFacetJTableSDSImpl extends VisualFacetJTableSDS {
    private final Map<Integer, String> columnFormats;

    public VisualFacetJTableSDSImpl(DataField rows, JTable table, String[] names, Object[] paths,
            VisualFacet[] facets, boolean editable, boolean sortable, Map<Integer, String> columnFormats) {
        super(rows, table, names, paths, facets, editable, sortable);
        this.columnFormats = columnFormats;
    }

    protected String format(int column, Object value) {
        String name = columnFormats.get(column);
        if (name == null || value == null) {
            return super.format(column, value);
        }
        return String.format("%,." + ("WGT".equals(name) ? 3 : 2) + "f", Double.parseDouble(value.toString()));
    }
}
