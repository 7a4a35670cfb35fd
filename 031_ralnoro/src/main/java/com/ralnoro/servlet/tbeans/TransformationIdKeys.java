/*
 * Holds string constants that name transformations and the parts inside them. The class has no
 * methods or state, so other code only reads these public static final fields. Base IDs such as
 * "tv" or "otvc" sit next to short values that start with an underscore, grouped under the base
 * they follow. Several of those short values repeat across groups, for example "_title", "_af",
 * "_mb" and "_footer", so a value alone does not tell which group it came from. Each field is a
 * compile-time constant, so compiling classes copy its value in, and a changed value reaches them
 * only when they are recompiled.
 */
package com.ralnoro.servlet.tbeans;

/**
 * The set of transformation IDs used by the application.
 * 
 */
public class TransformationIdKeys {
	
    public final static String BUTTON = "button";

    /**
     * The four values below, "_ecb", "_eb", "_cb" and "_rb", differ only in their first letters,
     * so a new button suffix must be checked against all four by exact text.
     */
    public final static String EXPAND_COLLAPSE = "expCol";
    public final static String EXPAND_COLLAPSE_EXPCOL_BUTTON = "_ecb";
    public final static String EXPAND_COLLAPSE_EXP_BUTTON = "_eb";
    public final static String EXPAND_COLLAPSE_COL_BUTTON = "_cb";
    public final static String EXPAND_COLLAPSE_REMOVE_BUTTON = "_rb";

    /**
     * These seven IDs carry no underscore and have no companion suffixes in this class; "calendar"
     * and "date_picker" are separate strings, so matching one never matches the other.
     */
    public final static String LABEL = "label";
    public final static String LIST_EDITOR = "le";
    public final static String COLOR_PICKER = "cp";
    public final static String IMAGE_PICKER = "ip";
    public final static String CALENDAR = "calendar";
    public final static String DATE_PICKER = "date_picker";
    public final static String LOGIN = "login";

    //A constant appended to the data name before converting it 
    //to a component name for the title of the component.
    public final static String TITLE = "_title";

    //Web MDDBView / TableView Transformations
    public final static String WEB_MDDBVIEW = "mddbView";

    /**
     * "_appliedFilters" is a different string from the "_af" used by the composite groups below,
     * so the two never compare equal.
     */
    public final static String APPLIED_FILTERS = "_appliedFilters";

    //TableView Transformations
    public final static String TABLEVIEW = "tv";
    /**
     * "_c", "_r" and "_ccr" appear again with the same text in the OLAPTableView group, so a
     * string comparison cannot tell a TableView part from an OLAPTableView part.
     */
    public final static String TABLEVIEW_COLUMN = "_c";
    public final static String TABLEVIEW_ROW = "_r";
    public final static String TABLEVIEW_CELLCONTENTSRENDERER = "_ccr";
    public final static String TABLEVIEW_ROWHEADER = "_rh";
    public final static String TABLEVIEW_EDITCOLUMN = "_ec";
    public final static String TABLEVIEW_EDITROW = "_er";
    public final static String TABLEVIEW_ROWSELECTION = "_rs";

    //TableViewComposite Transformations
    public final static String TABLEVIEW_COMPOSITE = "tvc";
    public final static String TABLEVIEW_COMPOSITE_TABLE = "_tv";
    public final static String TABLEVIEW_COMPOSITE_COL_NAV_BAR = "_cnb";
    public final static String TABLEVIEW_COMPOSITE_ROW_NAV_BAR = "_rnb";
    public final static String TABLEVIEW_COMPOSITE_EDIT_NAV_BAR = "_enb";
    /**
     * The same text as TITLE, "_title"; it recurs in five more groups below, seven fields in all.
     */
    public final static String TABLEVIEW_COMPOSITE_TITLE = "_title";
    public final static String TABLEVIEW_COMPOSITE_FOOTER = "_footer";
    public final static String TABLEVIEW_COMPOSITE_MENUBAR = "_mb";

    //OLAPTableView Transformations
    public final static String OLAPTABLEVIEW = "otv";
    //DrillState Transformation for OLAPTable and Graph
    public final static String OLAP_DRILLSTATE = "ods";
    /**
     * Row is listed before column here, the reverse of the TableView group, but the values still
     * match: "_r" and "_c".
     */
    public final static String OLAPTABLEVIEW_ROW = "_r";
    public final static String OLAPTABLEVIEW_COLUMN = "_c";
    public final static String OLAPTABLEVIEW_ROWTITLE = "_rt";
    public final static String OLAPTABLEVIEW_COLUMNTITLE = "_ct";
    public final static String OLAPTABLEVIEW_CELLCONTENTSRENDERER = "_ccr";
    public final static String OLAPTABLEVIEW_CELLRENDERER = "_cr";

    //OLAPTableViewComposite Transformations
    public final static String OLAPTABLEVIEW_COMPOSITE = "otvc";
    /**
     * "_otv" is the same text as GOTVC_TABLE, and "_cnb", "_rnb", "_footer" and "_mb" match the
     * TableViewComposite values too.
     */
    public final static String OLAPTABLEVIEW_COMPOSITE_TABLE = "_otv";
    public final static String OLAPTABLEVIEW_COMPOSITE_COL_NAV_BAR = "_cnb";
    public final static String OLAPTABLEVIEW_COMPOSITE_ROW_NAV_BAR = "_rnb";
    public final static String OLAPTABLEVIEW_COMPOSITE_TITLE = "_title";
    public final static String OLAPTABLEVIEW_COMPOSITE_FOOTER = "_footer";
    public final static String OLAPTABLEVIEW_COMPOSITE_MENUBAR = "_mb";
    public final static String OLAPTABLEVIEW_COMPOSITE_DRILLSTATE = "_ds";
    /**
     * Sits in the OLAP group yet holds the same "_af" as OLAPTABLEVIEW_COMPOSITE_APPLIEDFILTERS,
     * GRAPH_COMPOSITE_APPLIEDFILTERS and OLAPGRAPH_COMPOSITE_APPLIEDFILTERS, four fields in all.
     */
    public final static String TABLEVIEW_COMPOSITE_APPLIEDFILTERS = "_af";
    public final static String OLAPTABLEVIEW_COMPOSITE_APPLIEDFILTERS = "_af";

    //ShowDetailDataTransformations for TableView and OLAPTableView -- Composite only
    public final static String SHOW_DETAIL_DATA = "sdd";
    /**
     * "_tvc" is TABLEVIEW_COMPOSITE's "tvc" with an underscore in front; the two strings are not
     * equal.
     */
    public final static String SDD_TABLEVIEW_COMPOSITE = "_tvc";
    public final static String SDD_TITLE = "_title";

    //////////////////////////////////////////////////////////
    //Graph-OLAP Table View Transformation for
    //Export data operation for a Graph object -- Composite only
    public final static String GRAPH_OLAPTABLEVIEW_COMPOSITE = "gotvc";
    /**
     * Apart from GOTVC_TABLELEGEND ("_tl"), each GOTVC value repeats one from the
     * OLAPTableViewComposite group: "_otv", "_cnb", "_rnb", "_title", "_footer", "_mb" and "_ds".
     */
    public final static String GOTVC_TABLE = "_otv";
    public final static String GOTVC_COL_NAV_BAR = "_cnb";
    public final static String GOTVC_ROW_NAV_BAR = "_rnb";
    public final static String GOTVC_TITLE = "_title";
    public final static String GOTVC_FOOTER = "_footer";
    public final static String GOTVC_MENUBAR = "_mb";
    public final static String GOTVC_DRILLSTATE = "_ds";
    //Graph-Legend Transformation used by Graph-OLAP Table View Transformations
    public final static String GOTVC_TABLELEGEND = "_tl";
    //////////////////////////////////////////////////////////

    //NavigationBar Transformations
    public final static String NAVIGATION_BAR = "nb";
    /**
     * "_cse" and "_rse" differ from the short forms "cse" and "rse" below only by the leading
     * underscore.
     */
    public final static String NAVIGATION_BAR_COL_SCROLL_ELEM = "_cse";
    public final static String NAVIGATION_BAR_ROW_SCROLL_ELEM = "_rse";

    //NavigationBar Transformations Short transforms
    public final static String NB_SCROLL_ELEM = "se";
    public final static String NB_COLUMN_SCROLL_ELEM = "cse";
    public final static String NB_ROW_SCROLL_ELEM = "rse";
    public final static String NB_EDIT_ELEM = "ee";

    //MenuBar Transformations
    public final static String RELATIONAL_MENUBAR = "rmb";
    /**
     * Several values here are one or two letters ("m", "a", "mi", "al"), so any new ID must be
     * checked against them by exact text; "mb" also differs from the composite "_mb" only by the
     * underscore.
     */
    public final static String OLAP_MENUBAR = "omb";
    public final static String MENUBAR = "mb";
    public final static String MENU = "m";
    public final static String MENUITEM = "mi";
    public final static String ACTION = "a";
    public final static String ACTIONLIST = "al";

    //Web FormView Transformations
    public final static String FORM = "form";
    /**
     * "form" and "_Form" differ in case as well as the underscore, so even equalsIgnoreCase keeps
     * them apart.
     */
    public final static String _FORM = "_Form";
    /**
     * The form-control IDs from here to TREEVIEW are capitalised words, and the IFORM fields below
     * repeat some of them after "IForm" as separate literals, so changing LISTBOX does not change
     * IFORM_LISTBOX ("IFormListBox").
     */
    public final static String CHECKBOX = "CheckBox";
    public final static String CHECKBOXLIST = "CheckBoxList";
    public final static String CHOICEBOX = "ChoiceBox";
    public final static String COMBOBOXVIEW = "ComboBoxView";
    public final static String HIDDEN = "Hidden";
    public final static String IMAGE = "Image";
    public final static String LISTBOX = "ListBox";
    public final static String LISTBOXVIEW = "ListBoxView";
    public final static String PASSWORD = "Password";
    public final static String PUSHBUTTON = "PushButton";
    public final static String RADIO = "Radio";
    public final static String TEXTAREA = "TextArea";
    public final static String TEXTENTRY = "TextEntry";
    public final static String TREEVIEW = "TreeView";

    public final static String TREE_TABLEVIEW = "ttv";
    /**
     * "_TreeView" is TREEVIEW's "TreeView" with an underscore added, written as its own literal.
     */
    public final static String TTV_TREEVIEW = "_TreeView";

    //Remote File Selector Component - Composite only
    public final static String REMOTE_FILE_SELECTOR = "rfs";
    public final static String IFILE_SERVICE_SELECTOR = "ifss";
    public final static String INFORMATION_SERVICES_SELECTOR = "iss";
    public final static String REMOTE_FILE_TOOLBAR = "rftb";
    public final static String REMOTE_FILE_SEARCH = "rfsrch";
    public final static String INFORMATION_SERVICES_SEARCH = "issrch";
    public final static String RFS_DETAIL_VIEW = "_DetailView";
	public final static String RFS_SEARCH_VIEW = "_SearchView";
	/**
	 * "epp" is a prefix of "eppps", so a startsWith test on "epp" also matches
	 * ENTITY_PROMPT_PAGE_PROPERTY_SHEET.
	 */
	public static final String ENTITY_PROPERTY_SHEET = "epp";
	public static final String ENTITY_PROMPT_PAGE_PROPERTY_SHEET ="eppps";

    //IWAF Wrapper transforms
    public final static String IFORM = "IForm";
    public final static String IFORM_HIDDEN = "IFormHidden";
    public final static String IFORM_LISTBOX = "IFormListBox";
    public final static String IFORM_PASSWORD = "IFormPassword";
    public final static String IFORM_RADIO = "IFormRadio";
    public final static String IFORM_TEXTENTRY = "IFormTextEntry";
    public final static String IMENU = "IMenu";
    public final static String ITEXT = "IText";

    //Dual SelectorComponent  Transformations
    public final static String DUAL_SELECTOR = "dsel";
    /**
     * "dsel", "dlsel", "dtsel" and "tlsel" all end in lower-case "sel", unlike the "Sel" endings
     * of the selector IDs further down.
     */
    public final static String DUAL_LIST_SELECTOR = "dlsel";
    public final static String DUAL_TREE_SELECTOR = "dtsel";
    public final static String TREE_LIST_SELECTOR = "tlsel";

    /**
     * The ten DS_ values are whole words after an underscore, such as "_rightAllButton", unlike
     * the two- to four-letter suffixes elsewhere; DS_LISTBOXVIEW below shares the DS_ prefix but
     * holds "dslbv" with no underscore.
     */
    public final static String DS_SOURCE = "_source";
    public final static String DS_SOURCE_LABEL = "_sourceLabel";
    public final static String DS_TARGET_LABEL = "_targetLabel";
    public final static String DS_RIGHT_BUTTON = "_rightButton";
    public final static String DS_RIGHT_ALL_BUTTON = "_rightAllButton";
    public final static String DS_LEFT_BUTTON = "_leftButton";
    public final static String DS_LEFT_ALL_BUTTON = "_leftAllButton";
    public final static String DS_UP_BUTTON = "_upButton";
    public final static String DS_DOWN_BUTTON = "_downButton";
    public final static String DS_SUBMIT_BUTTON = "_submitButton";

    //VDE Transformations
    public final static String VDE = "vde";
    /**
     * VDE_QS holds "_qrs" and VDE_SS holds "_vss", so the letters in a field name do not map one
     * for one onto its value; refer to the field rather than a value guessed from its name.
     */
    public final static String VDE_DV = "_dv";
    public final static String VDE_QS = "_qrs";
    public final static String VDE_SS = "_vss";
    public final static String VDE_VNS = "_vns";

    public final static String MANAGE_VIEWS_SELECTOR = "_mvs";
    public final static String VIEWS_PROPERTY_SELECTOR = "_vps";
    public final static String DATA_EXPLORATION_PROPERTY_SELECTOR = "_deps";
    public final static String SAVE_VIEW_AS_SELECTOR = "_svas";

	/**
	 * "_tb" differs from TOOLBAR's "tb" only by the leading underscore.
	 */
	public final static String VDE_TB = "_tb";

    //DataViewer Transformations
    public final static String DATA_VIEWER = "dv";
 	public final static String BOOKMARK = "bm";
 	public final static String TOOLBAR = "tb";

    //artifacts used by DataViewer
    public final static String QUERY_SELECTOR = "qrSel";
    public final static String QUALIFIERS_SELECTOR = "qlSel";
    public final static String DS_LISTBOXVIEW = "dslbv";

    //New VDE Components Transformations
 	public final static String CALENDAR_SELECTOR = "cSel";
 	/**
 	 * BASE_CALC_ITEM_SELECTOR_PANEL breaks the "...Sel" pattern with "bciSel_panel", whose ending
 	 * is the same text as PANEL ("_panel").
 	 */
 	public final static String ADVANCED_FILTER_SELECTOR = "afSel";
    public final static String DATA_ITEM_SELECTOR = "diSel";
    public final static String EXPORT_SELECTOR = "eSel";
    public final static String RANKING_SELECTOR = "rSel";
    public final static String SORT_SELECTOR = "sSel";
    public final static String TOTALS_SELECTOR = "tSel";
    public final static String FIND_SELECTOR = "fSel";
    public final static String FILTER_RANK_SELECTOR = "frSel";
    public final static String ENTITY_ATTRIBUTE_VALUE_SELECTOR = "eavSel";
    public final static String SIMPLE_CALC_ITEM_SELECTOR = "sciSel";
    public final static String EXCEPTION_HIGHLIGHTING_SELECTOR = "ehSel";
    public final static String BASE_CALC_ITEM_SELECTOR_PANEL = "bciSel_panel";
    public final static String PERCENT_CALCULATIONS_SELECTOR = "pcsSel";
    public final static String MEMBER_PROPERTIES_SELECTOR = "mpSel";
 	//ends the New VDE Components Transformation IDs

    //No Tab Selector / Instance Panel Composite - Composite only
    public final static String PANEL = "_panel";

    public final static String BASE_EXPRESSION_EDITOR = "bee";

    public final static String GRAPH = "gv";

    public final static String GRAPH_COMPOSITE = "gvc";
    /**
     * "_gv" is GRAPH's "gv" with an underscore added; the other four composite suffixes match the
     * TableView and OLAP composite groups.
     */
    public final static String GRAPH_COMPOSITE_GRAPH = "_gv";
    public final static String GRAPH_COMPOSITE_TITLE = "_title";
    public final static String GRAPH_COMPOSITE_FOOTER = "_footer";
    public final static String GRAPH_COMPOSITE_MENUBAR = "_mb";
    public final static String GRAPH_COMPOSITE_APPLIEDFILTERS = "_af";

    //OLAP Graph Transformation
    public final static String OLAPGRAPH = "ogv";
    //OLAPGraphComposite Transformations
    public final static String OLAPGRAPH_COMPOSITE = "ogvc";
    /**
     * "_ogv" is OLAPGRAPH's "ogv" with an underscore added, and "_ds" and "_af" below match the
     * drill-state and applied-filter suffixes of the OLAP table composite.
     */
    public final static String OLAPGRAPH_COMPOSITE_TABLE= "_ogv";
    public final static String OLAPGRAPH_COMPOSITE_TITLE = "_title";
    public final static String OLAPGRAPH_COMPOSITE_FOOTER = "_footer";
    public final static String OLAPGRAPH_COMPOSITE_MENUBAR = "_mb";
    public final static String OLAPGRAPH_COMPOSITE_DRILLSTATE = "_ds";
	public final static String OLAPGRAPH_COMPOSITE_APPLIEDFILTERS = "_af";

}
