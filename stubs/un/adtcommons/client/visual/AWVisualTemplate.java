// Stand-in for the common client library's page laid out in pixels; format codes change nothing here.
package un.adtcommons.client.visual;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

import so.kernel.client.KVisualPage;
import so.kernel.client.elf.ElfField;
import so.kernel.client.elf.ElfFieldPool;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.client.facets.VisualFacetJInteger;
import so.kernel.core.client.facets.VisualFacetJTextField;

public abstract class AWVisualTemplate extends KVisualPage {
    private static final Map<String, Collection<String>> histories = new HashMap<>();

    protected final ElfFieldPool elfFieldPool = new ElfFieldPool();

    public AWVisualTemplate(String name, int width, int height) {
        setLayout(null);
        setPreferredSize(new Dimension(width, height));
    }

    public abstract void initVisualControls();

    public void initVisualControlsI18n() {
        initVisualControls();
    }

    public Font getDefaultJLabelFont() {
        return new Font("Arial", Font.PLAIN, 11);
    }

    public void add(int x, int y, int w, int h, String text) {
        JLabel label = new JLabel(text);
        label.setFont(getDefaultJLabelFont());
        add(x, y, w, h, label, null);
    }

    public void add(int x, int y, int w, int h, JComponent field, String tooltip) {
        field.setToolTipText(tooltip);
        field.setBounds(x, y, w, h);
        add(field);
    }

    public void addTitleStripeAndFlag(int x, int y, int w, int h, String title) {
        JLabel stripe = new JLabel(" " + title);
        stripe.setOpaque(true);
        stripe.setBackground(new Color(0, 90, 150));
        stripe.setForeground(Color.WHITE);
        add(x, y, w, h, stripe, null);
    }

    public void addTitledBorder(int x, int y, int w, int h, String title) {
        JPanel border = new JPanel();
        border.setOpaque(false);
        border.setBorder(BorderFactory.createTitledBorder(title));
        add(x, y, w, h, border, null);
    }

    public void addFacetText(ElfField field, DataField data, String format) {
        addVisualFacet(new VisualFacetJTextField(null, field).bind(data));
    }

    public void addFacetMemo(ElfField field, DataField data, String format) {
        addFacetText(field, data, format);
    }

    public void addFacetDate(ElfField field, DataField data, String format) {
        addFacetText(field, data, format);
    }

    public void addFacetNumeric(ElfField field, DataField data, String format) {
        addVisualFacet(new VisualFacetJInteger(null, field).bind(data));
    }

    public void addFacetTextHistory(ElfField field, DataField data, String format, String historyKey) {
        addFacetText(field, data, format);
        Collection<String> history = histories.computeIfAbsent(historyKey, k -> new LinkedHashSet<>());
        data.addRule(new Rule() {
            protected void apply(KernelEvent e) {
                if (e.getDataField().getValue() != null) {
                    history.add(e.getDataField().getValue().toString());
                }
            }
        });
        listOnDownKey(field, history);
    }

    public void addFacetHistorize(ElfField field, DataField data, Hashtable<Object, Object> table, String name) {
        addFacetText(field, data, name);
        TreeSet<String> codes = new TreeSet<>();
        table.keySet().forEach(code -> codes.add(code.toString()));
        listOnDownKey(field, codes);
    }

    private void listOnDownKey(JTextField field, Collection<String> entries) {
        field.setComponentPopupMenu(new JPopupMenu());
        field.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_DOWN) {
                    return;
                }
                JPopupMenu menu = field.getComponentPopupMenu();
                menu.removeAll();
                for (String entry : entries) {
                    JMenuItem item = menu.add(entry);
                    item.addActionListener(a -> {
                        field.setText(entry);
                        field.postActionEvent();
                    });
                }
                menu.show(field, 0, field.getHeight());
            }
        });
    }
}
