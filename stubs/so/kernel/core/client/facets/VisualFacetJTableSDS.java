// Stand-in for the desktop framework's table facet: a read-only row per row of a repeated set.
package so.kernel.core.client.facets;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;

public class VisualFacetJTableSDS extends VisualFacet {
    private final JTable table;
    private final String[] names;
    private final Object[] paths;
    private final VisualFacet[] facets;

    public VisualFacetJTableSDS(DataField rows, JTable table, String[] names, Object[] paths, VisualFacet[] facets,
            boolean editable, boolean sortable) {
        super(null);
        dataField = rows;
        this.table = table;
        this.names = names;
        this.paths = paths;
        this.facets = facets;
    }

    protected String format(int column, Object value) {
        return facets[column].format(value);
    }

    public void refresh() {
        SubDataSet set = (SubDataSet) dataField.getValue();
        DefaultTableModel model = new DefaultTableModel(names, 0) {
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (int n = 1; n <= set.size(); n++) {
            DataSet row = set.ds(String.valueOf(n));
            Object[] cells = new Object[paths.length];
            for (int c = 0; c < paths.length; c++) {
                cells[c] = format(c, row.de(paths[c].toString()).getValue());
            }
            model.addRow(cells);
        }
        table.setModel(model);
    }
}
