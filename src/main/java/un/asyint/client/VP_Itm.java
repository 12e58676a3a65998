/*
 * Lays out and binds an item page: a title, six captions and seven text fields at fixed pixel
 * positions on a 945 by 300 page registered under the key asyint.ITM. The constructor hands the
 * key and size to the template and then calls initVisualControlsI18n. initFacets ties each field
 * to a path in the data with a format code, and initRules disables the item number field. Every
 * title, caption and tooltip text is looked up by lng in the un.asyint messages.
 */
package un.asyint.client;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyint.C_asyint;

public class VP_Itm extends AWVisualTemplate implements C_asyint {

    /**
     * Each field comes from the inherited elfFieldPool, and transient keeps it out of Java
     * serialization.
     */
    private transient ElfField Fld_32 = elfFieldPool.getElfField();

    /**
     * Fld_33a and Fld_33b hold the two parts of box 33: the commodity code (NB1, X8) and its
     * precision (NB2, X4).
     */
    private transient ElfField Fld_33a = elfFieldPool.getElfField();

    private transient ElfField Fld_33b = elfFieldPool.getElfField();

    private transient ElfField Fld_34 = elfFieldPool.getElfField();

    private transient ElfField Fld_31 = elfFieldPool.getElfField();

    private transient ElfField Fld_38 = elfFieldPool.getElfField();

    private transient ElfField Fld_41 = elfFieldPool.getElfField();

    public VP_Itm() {
        super("asyint.ITM", 945, 300);
        initVisualControlsI18n();
    }

    /**
     * Positions are absolute pixels on the page, labels 20 pixels above their fields.
     */
    public void initVisualControls() {
        add(0, 0, 945, 24, new JLabelTitre(lng("Item")), null);
        add(82, 48, 80, 18, lng("32 Item"));
        add(180, 48, 150, 18, lng("33 Commodity code"));
        add(350, 48, 100, 18, lng("34 Origin"));
        add(82, 108, 120, 18, lng("31 Nbr packages"));
        add(220, 108, 150, 18, lng("38 Net mass (kg)"));
        add(390, 108, 150, 18, lng("41 Supplementary units"));
        // Each field starts at the x of its caption, 20 pixels lower, and is sized to the value it
        // holds rather than to the caption.
        add(82, 68, 40, 18, Fld_32, lng("Item number"));
        add(180, 68, 90, 18, Fld_33a, lng("Commodity code"));
        // The two commodity fields share the caption's 150 pixels: 180 to 270, a 6 pixel gap, then
        // 276 to 330, which is where the caption ends.
        add(276, 68, 54, 18, Fld_33b, lng("Precision"));
        add(350, 68, 60, 18, Fld_34, lng("Country of origin code"));
        add(82, 128, 120, 18, Fld_31, lng("Number of packages"));
        add(220, 128, 150, 18, Fld_38, lng("Net mass"));
        add(390, 128, 150, 18, Fld_41, lng("Supplementary units"));
    }

    public void initFacets() {
        addFacetNumeric(Fld_32, ds("keys").de("RNK"), "N5");
        addFacetText(Fld_33a, ds("TAR").ds("HSC").de("NB1"), "X8");
        addFacetText(Fld_33b, ds("TAR").ds("HSC").de("NB2"), "X4");
        addFacetText(Fld_34, ds("GDS").ds("ORG").de("CTY"), "X3");
        addFacetNumeric(Fld_31, ds("PCK").de("NBR"), "Pack_Nbr");
        // addFacetNumeric is used only for the item number and the package count; net mass and
        // supplementary units use addFacetText with an N14.3 format.
        addFacetText(Fld_38, ds("VIT").ds("WGT").de("NET"), "N14.3");
        addFacetText(Fld_41, ds("SUP").de("QTY"), "N14.3");
    }

    public void initRules() {
        // The item number is shown but cannot be edited.
        Fld_32.setEnabled(false);
    }

    /**
     * Static, so the field initializers and constructor could use it too; VP_Summary has its own
     * private copy.
     */
    private static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
