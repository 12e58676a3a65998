// Stand-in for the desktop framework's page: shows one data set of a document.
package so.kernel.client;

import javax.swing.JPanel;

import so.kernel.core.DataSet;
import so.kernel.core.KernelDocument;
import so.kernel.core.VisualFacet;

public abstract class KVisualPage extends JPanel {
    private KernelDocument document;
    private DataSet dataSet;

    void open(KernelDocument aDocument, DataSet aDataSet) {
        document = aDocument;
        dataSet = aDataSet;
        initFacets();
        initRules();
    }

    public KernelDocument getDocument() {
        return document;
    }

    public DataSet ds(String name) {
        return dataSet.ds(name);
    }

    public void addVisualFacet(VisualFacet facet) {
        facet.refresh();
    }

    public abstract void initFacets();

    public abstract void initRules();
}
