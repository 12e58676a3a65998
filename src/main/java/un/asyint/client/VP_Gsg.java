/*
 * Lays out the general segment of a previous declaration: captions and pooled ElfFields at fixed
 * coordinates below a 24-pixel title stripe, plus a scrolling item summary table.
 * initVisualControls places captions and fields and creates the table through getTable. initFacets
 * binds each field to one data element of the document, then calls initMainTableFacets to bind the
 * table to the RES subset. initRules disables the user-reference year field. The table field is
 * shared state: getTable creates it and initMainTableFacets uses it, so that order must hold.
 */
package un.asyint.client;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJDouble;
import so.kernel.core.client.facets.VisualFacetJInteger;
import so.kernel.core.client.facets.VisualFacetJTableSDS;
import so.kernel.core.client.facets.VisualFacetJTextField;

import un.adtcommons.client.swing.KTable;
import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyint.C_asyint;
import un.asyint.D_asyint;

public class VP_Gsg extends AWVisualTemplate implements C_asyint {

    /**
     * Each field is taken from elfFieldPool when the page object is built, and transient keeps it
     * out of Java serialization. Every field is placed in initVisualControls and bound in
     * initFacets, so a new field needs an entry in both methods.
     */
    private transient ElfField Fcx_Aa = elfFieldPool.getElfField();

    private transient ElfField Fld_2a = elfFieldPool.getElfField();

    private transient ElfField Fcx_1a = elfFieldPool.getElfField();

    private transient ElfField Fld_1b = elfFieldPool.getElfField();

    private transient ElfField Fld_1c = elfFieldPool.getElfField();

    private transient ElfField Fcx_Ab = elfFieldPool.getElfField();

    private transient ElfField Ftx_2b = elfFieldPool.getElfField();

    private transient ElfField Fld_Ad = elfFieldPool.getElfField();

    private transient ElfField Fld_Ae = elfFieldPool.getElfField();

    private transient ElfField Fld_Af = elfFieldPool.getElfField();

    private transient ElfField Fld_5 = elfFieldPool.getElfField();

    private transient ElfField Fld_6 = elfFieldPool.getElfField();

    private transient ElfField Fld_7a = elfFieldPool.getElfField();

    private transient ElfField Fld_7b = elfFieldPool.getElfField();

    private transient ElfField Fld_8a = elfFieldPool.getElfField();

    private transient ElfField Ftx_8b = elfFieldPool.getElfField();

    private transient ElfField Fld_14a = elfFieldPool.getElfField();

    private transient ElfField Ftx_14b = elfFieldPool.getElfField();

    private transient ElfField Fcx_49a = elfFieldPool.getElfField();

    private transient ElfField fld_whs_tim = elfFieldPool.getElfField();

    private transient ElfField Fld_Be = elfFieldPool.getElfField();

    private transient ElfField Fld_Be2 = elfFieldPool.getElfField();

    private transient ElfField Fld_Bg = elfFieldPool.getElfField();

    private KTable table;

    private JScrollPane sp;

    /**
     * One width and one alignment code per table column, matching the seven columns built in
     * initMainTableFacets.
     */
    private int[] table_columns = {30, 100, 40, 100, 100, 100, 100};

    private int[] table_align = {4, 0, 0, 4, 4, 4, 4};

    public VP_Gsg() {
        super("asyint.GSG", 945, 900);
        initVisualControlsI18n();
    }

    public void initVisualControls() {
        addTitleStripeAndFlag(0, 0, 945, 24, lng("Previous declaration - General segment"));
        // Vertical offset below the title stripe
        int stripeOffset = 24;
        // Every y adds stripeOffset. For example, the "5 Items" caption given as 124 is drawn at y
        // 148, clear of the stripe that covers y 0 to 24. A change to the stripe height therefore
        // needs only stripeOffset to change.
        add(654, 58 + stripeOffset, 260, 18, lng("Customs Reference"));
        // The spaces inside this string are part of the message key, so the message set entry must
        // match it exactly.
        add(510, 23 + stripeOffset, 140, 20, lng("1             DECLARATION"));
        add(508, 124 + stripeOffset, 64, 18, lng("5 Items"));
        add(577, 124 + stripeOffset, 95, 18, lng("6 Nbr packages"));
        add(678, 124 + stripeOffset, 255, 18, lng("7 Reference number"));
        add(82, 48 + stripeOffset, 174, 20, lng("2 Exporter"));
        add(260, 48 + stripeOffset, 35, 20, lng("No."));
        add(82, 168 + stripeOffset, 170, 18, lng("8 Consignee"));
        add(260, 168 + stripeOffset, 35, 18, lng("No."));
        add(82, 288 + stripeOffset, 170, 20, lng("14 Declarant"));
        add(260, 288 + stripeOffset, 35, 20, lng("No."));
        add(530, 324 + stripeOffset, 211, 18, lng("Identification of warehouse"));
        add(690, 324 + stripeOffset, 150, 20, lng("Expiry date"));
        // This add overload places an ElfField along with a translated text. Each field sits on
        // the row of its caption; for example, Fld_2a is at y 48 beside "2 Exporter".
        add(654, 17 + stripeOffset, 70, 18, Fcx_Aa, lng("Customs clearance office - code"));
        add(300, 48 + stripeOffset, 198, 18, Fld_2a, lng("Exporter - code"));
        add(508, 48 + stripeOffset, 40, 18, Fcx_1a, lng("Type of Declaration"));
        add(554, 48 + stripeOffset, 20, 18, Fld_1b, lng("Declaration General Procedure code"));
        add(582, 48 + stripeOffset, 60, 18, Fld_1c, lng("Type of Transit document code"));
        add(654, 38 + stripeOffset, 273, 18, Fcx_Ab, lng("Customs clearance office - name"));
        add(100, 72 + stripeOffset, 396, 80, Ftx_2b, lng("Exporter - name & address"));
        add(654, 73 + stripeOffset, 15, 18, Fld_Ad, lng("Registration - serial number"));
        add(675, 73 + stripeOffset, 120, 18, Fld_Ae, lng("Registration - number"));
        add(803, 73 + stripeOffset, 124, 18, Fld_Af, lng("Registration - date"));
        add(525, 141 + stripeOffset, 30, 18, Fld_5, lng("Total number of items"));
        add(597, 141 + stripeOffset, 60, 18, Fld_6, lng("Total number of packages"));
        add(684, 141 + stripeOffset, 64, 18, Fld_7a, lng("User reference - year"));
        add(762, 141 + stripeOffset, 168, 18, Fld_7b, lng("User reference - number"));
        add(300, 168 + stripeOffset, 198, 18, Fld_8a, lng("Consignee - code"));
        add(100, 192 + stripeOffset, 396, 80, Ftx_8b, lng("Consignee - name & address"));
        add(300, 288 + stripeOffset, 196, 16, Fld_14a, lng("Declarant - code"));
        add(100, 308 + stripeOffset, 396, 54, Ftx_14b, lng("Declarant - name & address"));
        add(530, 344 + stripeOffset, 135, 18, Fcx_49a, lng("Identification of warehouse"));
        add(690, 344 + stripeOffset, 70, 20, fld_whs_tim, lng("Expiry date"));
        add(654, 98 + stripeOffset, 15, 18, Fld_Be, lng("Assessment - serial number"));
        add(675, 98 + stripeOffset, 120, 18, Fld_Be2, lng("Assessment - number"));
        add(803, 98 + stripeOffset, 124, 18, Fld_Bg, lng("Assessment - date"));
        // Creates the table and its caption; initMainTableFacets relies on this having run.
        getTable();
    }

    /**
     * Neither the document nor the table is checked for null here. initFacets calls this only
     * after its own null check on the document, and the table comes from getTable.
     */
    public void initMainTableFacets() {
        D_asyint doc = (D_asyint) getDocument();

        // The cast throws ClassCastException if "RES" is not numbered.
        KNumberedSubDataSet res = (KNumberedSubDataSet) doc.ds("RES");
        DataField d = new DataField("RES", res);

        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Table header
        String[] columnNames = {lng("Itm"), lng("SH Code"), lng("Prec"), lng("Initial weight"), lng("Initial S.U."),
                lng("Remaining Kgs"), lng("Remaining S.U.")};

        // VIT.WGT.NETI and SUP.QTYI feed the two initial columns and VIT.WGT.NET and SUP.QTY the
        // two remaining columns. Entry i of each array describes column i, so all five arrays must
        // stay aligned.
        Object[] dataNames = {"keys.RNK", "TAR.HSC.NB1", "TAR.HSC.NB2", "VIT.WGT.NETI", "SUP.QTYI", "VIT.WGT.NET",
                "SUP.QTY"};

        VisualFacet[] visualFacet =
                {new VisualFacetJInteger(res, new JTextField()), new VisualFacetJTextField(res, new JTextField()),
                        new VisualFacetJTextField(res, new JTextField()), new VisualFacetJDouble(res, new JTextField()),
                        new VisualFacetJDouble(res, new JTextField()), new VisualFacetJDouble(res, new JTextField()),
                        new VisualFacetJDouble(res, new JTextField())};

        // Unlike the write-off summary page, this uses the base table facet with no per-column
        // formats.
        addVisualFacet(new VisualFacetJTableSDS(d, table, columnNames, dataNames, visualFacet, false, false));

        table.customizeTable(table_columns, table_align);

    }

    /**
     * Builds the table, its transparent scroll pane and the "Summary by item" caption only on the
     * first call, so repeat calls add neither a second pane nor a duplicate caption. These bounds
     * are absolute and do not include stripeOffset.
     */
    public KTable getTable() {
        if (table == null) {
            table = new KTable(getDefaultJLabelFont(), 20, false);
            sp = new JScrollPane(table);
            sp.getViewport().setOpaque(false);
            sp.setOpaque(false);
            add(sp);

            add(4, 404, 150, 20, lng("Summary by item"));

            sp.setBounds(4, 489, 570, 200);

        }
        return table;
    }

    /**
     * With no document the method returns before binding anything, which leaves every field and
     * the table unbound. Otherwise ds on the page yields a top-level data set, ds on a set yields
     * a child set, and de picks a named element of that set to bind.
     */
    public void initFacets() {
        D_asyint sad = (D_asyint) getDocument();
        if (sad == null) {
            return;
        }
        DataSet pty = ds("PTY");
        pty.ds("FRM");
        DataSet pty_nbr = pty.ds("NBR");
        DataSet ide = ds("IDE");
        DataSet ide_cuo = ide.ds("CUO");
        DataSet ide_typ = ide.ds("TYP");
        DataSet ide_reg = ide.ds("REG");
        DataSet cmp = ds("CMP");
        DataSet cmp_exp = cmp.ds("EXP");
        DataSet cmp_con = cmp.ds("CON");
        DataSet dec = ds("DEC");
        DataSet dec_ref = dec.ds("REF");

        // The last string in each addFacet call is a key passed on unchanged; the first binds the
        // customs office code field to IDE.CUO.COD.
        addFacetText(Fcx_Aa, ide_cuo.de("COD"), "X5");
        addFacetText(Fcx_Ab, ide_cuo.de("NAM"), "X40");

        addFacetText(Fcx_1a, ide_typ.de("SAD"), "X4");
        addFacetText(Fld_1b, ide_typ.de("PRC"), "N1");
        addFacetText(Fld_1c, ide_typ.de("TRS"), "A5");
        addFacetNumeric(Fld_5, pty_nbr.de("ITM"), "Nbr_of_Items");
        // Each of the three code fields with history has its own history key: history_2a,
        // history_8a and history_14a.
        addFacetTextHistory(Fld_2a, cmp_exp.de("COD"), "CmpCod", "history_2a");
        addFacetMemo(Ftx_2b, cmp_exp.de("NAM"), "X180*5*35");
        addFacetTextHistory(Fld_8a, cmp_con.de("COD"), "CmpCod", "history_8a");
        addFacetMemo(Ftx_8b, cmp_con.de("NAM"), "X180*5*35");
        addFacetTextHistory(Fld_14a, dec.de("COD"), "DecCod", "history_14a");
        addFacetMemo(Ftx_14b, dec.de("NAM"), "X180*5*35");
        addFacetText(Fld_Ad, ide_reg.de("SER"), "UN1");
        addFacetText(Fld_Ae, ide_reg.de("NBR"), "X11");
        addFacetDate(Fld_Af, ide_reg.de("DAT"), "Date");
        addFacetNumeric(Fld_6, pty_nbr.de("PCK"), "Pack_Nbr");
        addFacetText(Fld_7a, dec_ref.de("YER"), "N4");
        addFacetText(Fld_7b, dec_ref.de("NBR"), "UX11");

        DataSet whs = ds("WHS");
        DataSet ast = ide.ds("AST");

        // The warehouse code field is bound together with a table the document returns from htI18n
        // for "UN_WHS_TAB", plus the key "WHS_CODNAM".
        addFacetHistorize(Fcx_49a, whs.de("COD"), sad.htI18n("UN_WHS_TAB", 0), "WHS_CODNAM");
        addFacetDate(fld_whs_tim, whs.de("TIM"), "Date");
        addFacetText(Fld_Be, ast.de("SER"), "UN1");
        addFacetText(Fld_Be2, ast.de("NBR"), "X11");
        addFacetDate(Fld_Bg, ast.de("DAT"), "Date");


        // Runs after all simple fields are bound; it needs the table that getTable created in
        // initVisualControls.
        initMainTableFacets();
    }

    public void initRules() {
        // Fld_7a shows the user reference year bound to DEC.REF.YER but is disabled, so it cannot
        // be edited on this page.
        Fld_7a.setEnabled(false);
    }

    private static String lng(String theKey) {
        return IntlObj.createMessage("un.asyint", theKey);
    }
}
