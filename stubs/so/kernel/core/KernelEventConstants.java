// Stand-in for the desktop framework's event types.
package so.kernel.core;

public interface KernelEventConstants {
    int DOCUMENT_INIT = 1;
    int OPERATION_DONE = 2;
    int DO_CLOSE = 3;
    int VALUE_CHANGED = 4;
}
