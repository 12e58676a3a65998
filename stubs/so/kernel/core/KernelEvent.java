// Stand-in for the desktop framework's event.
package so.kernel.core;

public class KernelEvent {
    final int type;
    private final KernelDocument document;
    private final DataField dataField;

    public KernelEvent(int type, KernelDocument document, DataField dataField) {
        this.type = type;
        this.document = document;
        this.dataField = dataField;
    }

    public KernelDocument getDocument() {
        return document;
    }

    public DataField getDataField() {
        return dataField;
    }
}
