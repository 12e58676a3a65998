// Stand-in for the common client library's document window: a tab per form and an OK button.
package un.adtcommons.client.visual;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;

import so.kernel.client.VisualForm;
import so.kernel.core.KernelDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.events.OperationDoneEvent;

public abstract class KVisualDocument extends JInternalFrame {
    private final JTabbedPane tabs = new JTabbedPane();
    private KernelDocument document;

    public KVisualDocument() {
        super("", true, true);
        add(tabs, BorderLayout.CENTER);
        JButton ok = new JButton("OK");
        // No server stands behind the document, so its operation is done at once.
        ok.addActionListener(e -> document.fire(new OperationDoneEvent(document)));
        add(ok, BorderLayout.SOUTH);
    }

    public abstract void initializeForms();

    public KernelDocument getDocument() {
        return document;
    }

    public void setDocument(KernelDocument aDocument) {
        document = aDocument;
        document.addRule(new Rule() {
            protected void apply(KernelEvent e) {
                dispose();
            }
        }, KernelEventConstants.DO_CLOSE);
    }

    public void addForm(VisualForm form) {
        form.setDocument(document);
        form.initializePages();
        tabs.addTab(form.getName(), form);
    }

    public VisualForm getFormAtTabbedPane(int index) {
        return (VisualForm) tabs.getComponentAt(index);
    }
}
