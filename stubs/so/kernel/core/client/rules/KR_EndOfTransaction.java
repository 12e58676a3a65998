// Stand-in for the desktop framework's rule that tells the transaction is done.
package so.kernel.core.client.rules;

import so.kernel.client.DesktopMain;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.swing.KOptionPane;

public class KR_EndOfTransaction extends Rule {
    protected void apply(KernelEvent e) {
        KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), "Transaction done.");
    }
}
