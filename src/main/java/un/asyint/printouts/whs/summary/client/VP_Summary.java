/*
 * Lays out the summary request page on 500 by 180 pixels: three captions and three fields, for the
 * summary type, the warehouse code and the company code. initFacets binds the type as a one-digit
 * number, the warehouse code to the UN_WHS_TAB code table and the company code to a field with
 * history. initRules reads the stored TYP and passes it to enablewhsorcmp. That method is public
 * and takes the type as a plain int, so it can be called again with any value.
 */
package un.asyint.printouts.whs.summary.client;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyint.printouts.whs.summary.C_Summary;
import un.asyint.printouts.whs.summary.D_Summary;

public class VP_Summary extends AWVisualTemplate implements C_Summary {

    private transient ElfField Fld_typ = elfFieldPool.getElfField();

    private transient ElfField Fcx_whs = elfFieldPool.getElfField();

    private transient ElfField Fld_cmp = elfFieldPool.getElfField();

    public VP_Summary() {
        super("asyint.SUM", 500, 180);
        initVisualControlsI18n();
    }

    public void initVisualControls() {
        addTitleStripeAndFlag(0, 0, 500, 24, lng("Warehouse summary request"));
        add(20, 48, 260, 18, lng("Type (1 warehouse, 2 company)"));
        add(20, 78, 260, 18, lng("Identification of warehouse"));
        add(20, 108, 260, 18, lng("Company code"));
        add(290, 48, 30, 18, Fld_typ, lng("Type of summary"));
        add(290, 78, 135, 18, Fcx_whs, lng("Identification of warehouse"));
        add(290, 108, 198, 18, Fld_cmp, lng("Company code"));
    }

    public void initFacets() {
        // The cast requires the page's document to be a D_Summary; any other document throws
        // ClassCastException here.
        D_Summary doc = (D_Summary) getDocument();
        addFacetNumeric(Fld_typ, doc.de("TYP"), "N1");
        // The warehouse choices are column 0 of the UN_WHS_TAB table, as given by htI18n, and are
        // shown under the WHS_CODNAM key.
        addFacetHistorize(Fcx_whs, doc.de("WHS.COD"), doc.htI18n("UN_WHS_TAB", 0), "WHS_CODNAM");
        addFacetTextHistory(Fld_cmp, doc.de("CMP.COD"), "CmpCod", "history_cmp");
    }

    /**
     * The stored type decides which code can be entered.
     */
    public void initRules() {
        // The fields are enabled to match the value already stored, so a document that opens with
        // TYP 2 starts with only the company code editable.
        enablewhsorcmp(getDocument().de("TYP").getInt());
    }

    /**
     * Type 1 enables the warehouse code, type 2 the company code; the other code is disabled.
     */
    public void enablewhsorcmp(int type) {
        // Each test is an exact match, so any other value, such as 3 or 0, disables both code
        // fields.
        Fcx_whs.setEnabled(type == 1);
        Fld_cmp.setEnabled(type == 2);
    }

    private static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
