/*
 * Reacts to a finished operation. The constructor keeps the summary document behind the given
 * visual document. When the rule is applied, it shows a localized completion dialog over the
 * desktop frame, then fires a close event through that summary document.
 */
package un.asyint.printouts.whs.summary.client.rules;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.events.DoCloseEvent;
import so.kernel.core.events.OperationDoneEvent;
import so.swing.KOptionPane;

import un.asyint.printouts.whs.summary.C_Summary;
import un.asyint.printouts.whs.summary.D_Summary;
import un.asyint.printouts.whs.summary.client.VD_Summary;

/**
 * Shows a message that the request is done and closes the document.
 */
public class R_EndOfTransaction extends Rule implements C_Summary {
    private D_Summary doc;
    public R_EndOfTransaction(VD_Summary vd){
        this.doc = (D_Summary)vd.getDocument();
    }
   public void apply(KernelEvent e) {
        // Throws ClassCastException for any event other than OperationDoneEvent.
        OperationDoneEvent ev = (OperationDoneEvent)e;
        KOptionPane.showMessageDialog(DesktopMain.sharedInstance(),lng("Request is done."));
        // The close event names the event's own document, which need not be doc; doc only
        // dispatches it.
        doc.fire(new DoCloseEvent(ev.getDocument()));
    }
   private static String lng(String property){
       return IntlObj.createMessage("un.asyint",property);
   }
}
