// Stand-in for the desktop framework's form with a page per row of a numbered set.
package so.kernel.client;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import so.kernel.core.SubDataSet;

public abstract class KVisualFormWithNumberedPages extends VisualForm {
    private final String setName;
    private final JLabel position = new JLabel();
    private int current;

    public KVisualFormWithNumberedPages(String title, String setName, int first, int second) {
        super(title);
        this.setName = setName;
        JPanel buttons = new JPanel();
        JButton previous = new JButton("<");
        previous.addActionListener(e -> showRow(Math.max(1, current - 1)));
        JButton next = new JButton(">");
        next.addActionListener(e -> showRow(current + 1));
        buttons.add(previous);
        buttons.add(position);
        buttons.add(next);
        add(buttons, BorderLayout.NORTH);
    }

    public abstract KVisualPage getVisualPage(int page);

    public void initializePages() {
        showRow(1);
    }

    private void showRow(int n) {
        SubDataSet rows = (SubDataSet) document.ds(setName);
        current = n;
        show(getVisualPage(n), rows.ds(String.valueOf(n)));
        position.setText(n + " / " + rows.size());
    }
}
