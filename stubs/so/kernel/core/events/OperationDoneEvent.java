// Stand-in for the desktop framework's event of a done operation.
package so.kernel.core.events;

import so.kernel.core.KernelDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

public class OperationDoneEvent extends KernelEvent {
    public OperationDoneEvent(KernelDocument document) {
        super(KernelEventConstants.OPERATION_DONE, document, null);
    }
}
