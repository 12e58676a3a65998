// Stand-in for the desktop framework's form: a tab of a window, showing a page.
package so.kernel.client;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import so.kernel.core.DataSet;
import so.kernel.core.KernelDocument;

public abstract class VisualForm extends JPanel {
    protected KernelDocument document;
    private KVisualPage page;

    public VisualForm(String title) {
        super(new BorderLayout());
        setName(title);
    }

    public abstract void initializePages();

    public void setDocument(KernelDocument aDocument) {
        document = aDocument;
    }

    public void addPage(KVisualPage aPage) {
        show(aPage, document);
    }

    protected void show(KVisualPage aPage, DataSet dataSet) {
        if (page != null) {
            remove(page);
        }
        page = aPage;
        add(page, BorderLayout.CENTER);
        page.open(document, dataSet);
        revalidate();
        repaint();
    }

    public KVisualPage getSelectedPage() {
        return page;
    }
}
