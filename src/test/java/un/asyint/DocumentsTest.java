/*
 * Drives the asyint windows end to end through the desktop's main entry point. Each test writes
 * field values to a temporary properties file, opens a document class with that file, and then
 * finds Swing components by type, tooltip or text to check what they show and what the document
 * stores. User actions run on the event dispatch thread through onEdt. The OK button is pressed
 * with invokeLater instead, so that the test thread stays free to catch and close the message
 * dialog. The US locale is set once for all tests, and the French test restores it afterwards.
 */
package un.asyint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

import so.kernel.client.DesktopMain;
import so.kernel.core.SubDataSet;
import un.adtcommons.client.visual.KVisualDocument;

public class DocumentsTest {
    @BeforeClass
    public static void useUsLocale() {
        // The expected texts below, such as "1,000.00" and the English titles, assume US number
        // marks and messages.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void inputsWindowOpensWithItsTabsSizedToItsForms() throws Exception {
        KVisualDocument vd = open("un.asyint.D_asyint");
        // A predicate that always holds returns the first tabbed pane in the depth-first walk.
        JTabbedPane tabs = find(vd, JTabbedPane.class, t -> true);
        assertEquals("Intrants", vd.getTitle());
        assertEquals("Gen. Seg. Items W.O. summary", tabs.getTitleAt(0) + " " + tabs.getTitleAt(1) + " " + tabs.getTitleAt(2));
        // The window must keep its preferred size and be at least as wide as the 945 pixel item
        // page.
        assertEquals(vd.getPreferredSize(), vd.getSize());
        assertTrue(vd.getWidth() >= 945 && vd.isShowing());
    }

    @Test
    public void generalSegmentShowsAndStoresItsFields() throws Exception {
        // Each value is a dotted path into the document: CMP.EXP.COD sets a field, and
        // RES.2.TAR.HSC.NB1 fills the second RES row.
        KVisualDocument vd = open("un.asyint.D_asyint", "CMP.EXP.COD=EXP1", "RES.2.TAR.HSC.NB1=09011100");
        JTextField exporter = field(vd, "Exporter - code");
        JTextField consignee = field(vd, "Consignee - code");
        JTextField warehouse = field(vd, "Identification of warehouse");
        assertEquals("EXP1", exporter.getText());
        // Three ways of handing text to a field are tried: an action event as on Enter, a focus
        // loss, and a Down key press on the warehouse field, whose popup is checked afterwards.
        onEdt(() -> {
            exporter.setText("EXP2");
            exporter.postActionEvent();
            consignee.setText("CON1");
            // The focus listeners are called directly, so no real focus change is needed.
            for (FocusListener leave : consignee.getFocusListeners()) {
                leave.focusLost(new FocusEvent(consignee, FocusEvent.FOCUS_LOST));
            }
            warehouse.dispatchEvent(new KeyEvent(warehouse, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, '\uffff'));
        });
        assertEquals("EXP2", vd.getDocument().de("CMP.EXP.COD").getValue());
        assertEquals("CON1", vd.getDocument().de("CMP.CON.COD").getValue());
        assertFalse(field(vd, "User reference - year").isEnabled());
        Component[] codes = warehouse.getComponentPopupMenu().getComponents();
        assertEquals(3, codes.length);
        assertEquals("WHS01", ((JMenuItem) codes[0]).getText());
        // Setting only RES.2 is expected to give two table rows, so row index 1 holds rank "2" and
        // the preset commodity code.
        JTable summary = find(vd.getFormAtTabbedPane(0), JTable.class, t -> true);
        assertEquals(2, summary.getRowCount());
        assertEquals("2", summary.getValueAt(1, 0));
        assertEquals("09011100", summary.getValueAt(1, 1));
    }

    @Test
    public void numberFieldRefusesText() throws Exception {
        KVisualDocument vd = open("un.asyint.D_asyint", "PTY.NBR.ITM=2");
        JTextField items = field(vd, "Total number of items");
        // The text "two" is not a number. Both the stored value and the field text must stay "2",
        // which means the entry is refused and the stored value is shown again.
        onEdt(() -> {
            items.setText("two");
            items.postActionEvent();
        });
        assertEquals("2", vd.getDocument().de("PTY.NBR.ITM").getValue());
        assertEquals("2", items.getText());
    }

    @Test
    public void itemsPageThroughRowsAndAddOnePastTheLast() throws Exception {
        KVisualDocument vd = open("un.asyint.D_asyint", "ITM.2.TAR.HSC.NB1=17019910");
        Container items = vd.getFormAtTabbedPane(1);
        // The first > press shows row 2 and its preset code, labelled "2 / 2". The second press
        // goes past the last row and is expected to create row 3, raising the ITM size to 3.
        JButton next = find(items, JButton.class, b -> b.getText().equals(">"));
        onEdt(next::doClick);
        assertEquals("17019910", field(items, "Commodity code").getText());
        assertEquals("2 / 2", find(items, JLabel.class, l -> l.getText().contains("/")).getText());
        onEdt(next::doClick);
        assertEquals("3", field(items, "Item number").getText());
        assertEquals(3, ((SubDataSet) vd.getDocument().ds("ITM")).size());
        onEdt(find(items, JButton.class, b -> b.getText().equals("<"))::doClick);
        assertEquals("2", field(items, "Item number").getText());
    }

    @Test
    public void writeOffSummaryFormatsWeightAndValues() throws Exception {
        // The values carry more or fewer decimals than are shown: 123.4567 must appear as 123.457,
        // 1000 as 1,000.00 and 250.5 as 250.50, in table columns 11, 4 and 13.
        KVisualDocument vd = open("un.asyint.D_asyint", "DECL.1.VIT.WGT.NET=123.4567", "DECL.1.VAL.PRC=1000",
                "DECL.1.VAL.CUR=250.5");
        JTable table = find(vd.getFormAtTabbedPane(2), JTable.class, t -> true);
        assertEquals(1, table.getRowCount());
        assertEquals("123.457 1,000.00 250.50", table.getValueAt(0, 11) + " " + table.getValueAt(0, 4) + " "
                + table.getValueAt(0, 13));
    }

    @Test
    public void okClosesInputsAndTellsTransactionDone() throws Exception {
        KVisualDocument vd = open("un.asyint.D_asyint");
        assertEquals("Transaction done.", pressOkAndAnswer(vd));
        assertTrue(vd.isClosed());
    }

    @Test
    public void messagesFollowTheDesktopLocale() throws Exception {
        DesktopMain.sharedInstance().setLocale(Locale.FRENCH);
        // The finally block sets the desktop back to US even when the assertion fails, so later
        // tests still see English titles.
        try {
            assertEquals("Articles", find(open("un.asyint.D_asyint"), JTabbedPane.class, t -> true).getTitleAt(1));
        } finally {
            DesktopMain.sharedInstance().setLocale(Locale.US);
        }
    }

    @Test
    public void summaryTypeEnablesWarehouseOrCompanyCode() throws Exception {
        KVisualDocument vd = open("un.asyint.printouts.whs.summary.D_Summary", "TYP=1");
        JTextField type = field(vd, "Type of summary");
        JTextField warehouse = field(vd, "Identification of warehouse");
        JTextField company = field(vd, "Company code");
        assertTrue(warehouse.isEnabled() && !company.isEnabled());
        // The test starts with TYP=1, so only the warehouse code is open. Typing 2 must open only
        // the company code, and typing 3 must close both. The lambda can use typed because each
        // loop pass has its own variable.
        for (String typed : new String[] {"2", "3"}) {
            onEdt(() -> {
                type.setText(typed);
                type.postActionEvent();
            });
            assertFalse(warehouse.isEnabled());
            assertEquals(typed.equals("2"), company.isEnabled());
        }
    }

    @Test
    public void okTellsRequestDoneThenCloses() throws Exception {
        KVisualDocument vd = open("un.asyint.printouts.whs.summary.D_Summary");
        assertEquals("Request is done.", pressOkAndAnswer(vd));
        // The empty task runs after every event already queued, so a close posted before it has
        // happened by the time isClosed is checked.
        onEdt(() -> { });
        assertTrue(vd.isClosed());
    }

    private static KVisualDocument open(String documentClass, String... values) throws Exception {
        File file = File.createTempFile("values", ".properties");
        file.deleteOnExit();
        // Files.write puts each PATH=value string on its own line, which Properties then loads as
        // a key and a value.
        Files.write(file.toPath(), Arrays.asList(values));
        JDesktopPane desktop = (JDesktopPane) DesktopMain.sharedInstance().getContentPane();
        // Disposing every frame first leaves the new window as the only one, so getAllFrames()[0]
        // is that window once main returns.
        onEdt(() -> Arrays.stream(desktop.getAllFrames()).forEach(JInternalFrame::dispose));
        DesktopMain.main(new String[] {documentClass, file.getPath()});
        return (KVisualDocument) desktop.getAllFrames()[0];
    }

    /**
     * invokeAndWait runs the action on the event dispatch thread and waits for it to finish;
     * calling it from that thread throws an Error.
     */
    private static void onEdt(Runnable action) throws Exception {
        EventQueue.invokeAndWait(action);
    }

    private static JTextField field(Container root, String tooltip) {
        // Fields are told apart only by tooltip, so when two fields share a tooltip, the first
        // found wins.
        return find(root, JTextField.class, f -> tooltip.equals(f.getToolTipText()));
    }

    /**
     * Searches depth first in component order. A matching component is returned before its
     * children are looked at, a component that does not match is searched into, and the first hit
     * ends the loop; the method returns null if nothing matches.
     */
    private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c)
                    : c instanceof Container ? find((Container) c, type, test) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses the window's OK button, then reads and closes the message that it tells. */
    private static String pressOkAndAnswer(KVisualDocument vd) throws Exception {
        // invokeLater is used because a modal dialog opened by the click would keep invokeAndWait
        // from returning until that dialog closed.
        EventQueue.invokeLater(find(vd, JButton.class, b -> b.getText().equals("OK"))::doClick);
        // Polls up to 100 times, 100 ms apart, which is about ten seconds, for any showing
        // JDialog; if none appears, it fails with an AssertionError.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // The first JOptionPane in the dialog supplies the message. The dialog is
                    // disposed on the event thread before the message text is returned.
                    Object message = find(w, JOptionPane.class, p -> true).getMessage();
                    onEdt(w::dispose);
                    return message.toString();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message was told");
    }
}
