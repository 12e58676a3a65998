/*
 * Swing label for titles. The text is centred, set in bold 14-point Arial and drawn in opaque
 * green (RGB 0, 136, 9).
 */
package un.asyint.client;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Centered bold title label.
 */
public class JLabelTitre extends JLabel {

    public JLabelTitre(String texte) {
        super(texte);
        setFont(new Font("Arial", Font.BOLD, 14));
        setHorizontalAlignment(SwingConstants.CENTER);
        setHorizontalTextPosition(SwingConstants.CENTER);
        setForeground(new Color(0, 136, 9, 255));
    }
}
