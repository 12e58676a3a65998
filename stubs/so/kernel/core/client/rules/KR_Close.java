// Stand-in for the desktop framework's rule that closes the event's document.
package so.kernel.core.client.rules;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.events.DoCloseEvent;

public class KR_Close extends Rule {
    private static final KR_Close INSTANCE = new KR_Close();

    public static KR_Close sharedInstance() {
        return INSTANCE;
    }

    protected void apply(KernelEvent e) {
        e.getDocument().fire(new DoCloseEvent(e.getDocument()));
    }
}
