// Stand-in for the common client library's table.
package un.adtcommons.client.swing;

import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class KTable extends JTable {
    public KTable(Font font, int rowHeight, boolean sortable) {
        setFont(font);
        setRowHeight(rowHeight);
    }

    public void customizeTable(int[] widths, int[] alignments) {
        for (int i = 0; i < getColumnCount(); i++) {
            TableColumn column = getColumnModel().getColumn(i);
            column.setPreferredWidth(widths[i]);
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(alignments[i]);
            column.setCellRenderer(renderer);
        }
    }
}
