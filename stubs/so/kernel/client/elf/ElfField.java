// Stand-in for the desktop framework's text field.
package so.kernel.client.elf;

import javax.swing.JTextField;

public class ElfField extends JTextField {
}
