/*
 * Write-off summary page. initVisualControls draws a title stripe and a bordered box with two
 * captions, then creates the scrolling table through getTable. initFacets then binds the table's
 * columns to the DECL rows of the document, so the table must already exist at that point. Each
 * column's header, data path, editor, width and alignment sit at the same index in parallel
 * arrays.
 */
package un.asyint.client;

import java.util.HashMap;

import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJDouble;
import so.kernel.core.client.facets.VisualFacetJInteger;
import so.kernel.core.client.facets.VisualFacetJTableSDS;
import so.kernel.core.client.facets.VisualFacetJTextField;

import un.adtcommons.client.swing.KTable;
import un.adtcommons.client.swing.VisualFacetJTableSDSImpl;
import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyint.C_asyint;
import un.asyint.D_asyint;

public class VP_Asst extends AWVisualTemplate implements C_asyint {

	private KTable				table;

	private JScrollPane			sp;
	
	/**
	 * One width and one alignment code per column, in the same order as the 14 columns built in
	 * initMainTableFacets.
	 */
	private int[] table_columns = {40,  70,  30, 30, 100, 50, 40, 30, 70, 30,  90, 100,100,100};
	private int[] table_align   = { 4,   0,   0,  0,   4,  0,  4,  0, 4 ,  4,   4,  4,   4,   4};
	
	
	public VP_Asst() {
		super("asybrk.SAD", 920, 750);
		initVisualControlsI18n();
	}

	 
	public void initVisualControls() {

		addTitleStripeAndFlag(0, 0, 920, 24, lng("Write-off summary"));
		addTitledBorder(10, 45, 910, 450, ""); 
		add(24, 80, 250, 20, lng("Previous declaration"));
		add(295, 80, 250, 20, lng("Write-off declaration"));

		getTable();
	}
	
	
	/**
	 * Creates the table and its transparent scroll pane on the first call and returns the same
	 * table afterwards, so a repeat call adds no second pane.
	 */
	public KTable		getTable()
	{
		if (table == null) {
			table = new KTable(getDefaultJLabelFont(), 20, false);
			sp = new JScrollPane(table);
			sp.getViewport().setOpaque(false);
			sp.setOpaque(false);
			add(sp);
			sp.setBounds(21, 180, 880, 305);

		}
		return table;
	}        

	public void initFacets() {
				initMainTableFacets();
	}
	
	/**
	 * Reads the table field directly, so getTable must have run first; otherwise setSelectionMode
	 * throws NullPointerException.
	 */
	public void initMainTableFacets()
	{
		D_asyint doc = (D_asyint) getDocument();

		SubDataSet sub = (SubDataSet) doc.ds("DECL");
		DataField d = new DataField("DEC", sub);

		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		//Table header
		String[] columnNames = { lng("Itm"), lng("SH Code"), lng("Prec"), lng("Orig."), lng("Ref. Value"), lng("Office"), lng("Year"), lng("Ser."), lng("Reg. nb."),
								lng("Itm"), lng("Qty. Written-off"), lng("Kgs. Written-off"), lng("S.U. Written-off"),lng("Ref. Value")};

		// Entry i of columnNames, dataNames and visualFacet describes column i. The three arrays
		// and both width arrays must keep the same length and order.
		Object[] dataNames = { "TAR.HSC.ART", "TAR.HSC.NB1", "TAR.HSC.NB2" , "GDS.ORG.CTY", "VAL.PRC", "IDE.CUO.COD", "IDE.REG.DAT", "IDE.REG.SER", "IDE.REG.NBR", "ARC", "PCK.NBR", "VIT.WGT.NET", "SUP.QTY", "VAL.CUR"};

		VisualFacet[] visualFacet = {new VisualFacetJTextField(sub, new JTextField()),   //TAR.HSC.ART
									 new VisualFacetJInteger(sub, new JTextField()),      //TAR.HSC.NB1
									 new VisualFacetJTextField(sub, new JTextField()),   //TAR.HSC.NB2
									 new VisualFacetJInteger(sub, new JTextField()),
									 new VisualFacetJTextField(sub, new JTextField()),  
									 new VisualFacetJInteger(sub, new JTextField()),      
									 new VisualFacetJDouble(sub, new JTextField()),
									 new VisualFacetJDouble(sub, new JTextField()),
									 new VisualFacetJDouble(sub, new JTextField()),
									 new VisualFacetJInteger(sub, new JTextField()),
									 new VisualFacetJInteger(sub, new JTextField()),
									 new VisualFacetJDouble(sub, new JTextField()),
									 new VisualFacetJDouble(sub, new JTextField()),
									 new VisualFacetJTextField(sub, new JTextField())};
									 

		// Keys are column indices into those arrays. Index 11 is VIT.WGT.NET (Kgs. Written-off),
		// and indices 4 (VAL.PRC) and 13 (VAL.CUR) are the two Ref. Value columns.
		HashMap<Integer, String> columnFormats = new HashMap<Integer, String>();
		
		columnFormats.put(11, "WGT");
		columnFormats.put(4, "OthCurVal");
		columnFormats.put(13, "OthCurVal");
		
		VisualFacetJTableSDS sdsTable = new VisualFacetJTableSDSImpl(d, table,
				columnNames, dataNames, visualFacet, false, false, columnFormats);

		addVisualFacet(sdsTable);

		table.customizeTable(table_columns, table_align);

	}

	public void initRules() {

		
		
	}

	
	/* **** Methods to handle internationalisation **** */
	public static String lng(String theKey) {
		return IntlObj.createMessage("un.asyint", theKey);
	}
}
