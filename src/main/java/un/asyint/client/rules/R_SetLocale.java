package un.asyint.client.rules;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Looks up the document's messages in the desktop's locale.
 */
public class R_SetLocale extends Rule {
    protected void apply(KernelEvent e) {
        IntlObj.setLocale(DesktopMain.sharedInstance().getLocale());
    }
}
