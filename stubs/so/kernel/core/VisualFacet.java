// Stand-in for the desktop framework's facet: keeps a text field and a data field alike.
package so.kernel.core;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

public class VisualFacet {
    protected final JTextField field;
    protected DataField dataField;

    public VisualFacet(JTextField field) {
        this.field = field;
    }

    public VisualFacet bind(DataField data) {
        dataField = data;
        field.addActionListener(e -> store());
        field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                store();
            }
        });
        return this;
    }

    protected Object parse(String text) throws Exception {
        return text;
    }

    public String format(Object value) {
        return value == null ? "" : value.toString();
    }

    public void refresh() {
        field.setText(format(dataField.getValue()));
    }

    private void store() {
        try {
            dataField.setValue(field.getText().trim().isEmpty() ? null : parse(field.getText().trim()));
        } catch (Exception e) {
            // A text that cannot be read is refused.
        }
        refresh();
    }
}
