// Stand-in for the desktop framework's option pane.
package so.swing;

import javax.swing.JOptionPane;

public class KOptionPane extends JOptionPane {
}
