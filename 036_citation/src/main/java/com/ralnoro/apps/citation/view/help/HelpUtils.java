/*
 * Turns integer page types, dialog ids and explicit topic tags into online-help targets, and
 * builds the buttons and menus whose JavaScript opens those targets. Every lookup goes through
 * getHelpTopic, which tries the HelpDirectiveManager cache, then the tag, then the static
 * simpleHelpPageIdMap, and then a switch on page type and page path. It ends with either a static
 * help URL or a WEBPAGE| or DIALOG| prefixed target. getHelpDialogItemAction reads that prefix to
 * choose which client-side function each menu entry calls. Buttons reach the page as a request
 * attribute rather than being written out.
 */
package com.ralnoro.apps.citation.view.help;

import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.HelpDirectiveManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.contentgeneration.MainMenu;
import com.ralnoro.apps.citation.view.tbeans.html.CitationButton;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;

import java.util.HashMap;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Utility methods for Online Help.
 * It provides a utility function for converting context-sensitive help topic to corresponding HTML file index name.  
 */
@SuppressWarnings("PMD.LooseCoupling")
public class HelpUtils {
    
    // help content sections for the report studio and the viewer product
    private static final String WRS_HELP_SECTION = PropertyHelper.getProperty("wrs.help.wrsSection","citweb.hlp"); // $NON-NLS-$
    /**
     * Both section names are read from PropertyHelper once, when the class is initialised, and
     * fall back to the shown defaults. A changed property therefore only takes effect after the
     * class is loaded again. getHelpTopic puts the viewer section in front of a static topic when
     * the session capabilities report the viewer product for help; otherwise it uses the studio
     * section.
     */
    private static final String WRV_HELP_SECTION = PropertyHelper.getProperty("wrs.help.wrvSection","citview.hlp"); // $NON-NLS-$
        
    // Map for Menu items
    public static final int HELP_MENU_CONTENTS = 50;
    /**
     * The menu ids 50 to 59 have no entries in simpleHelpPageIdMap, so getHelpTopic reaches its
     * switch for them. In that switch, contents and index pick a different directive, and
     * feedback, support, product, home and about become prefixed non-static targets. Adding any of
     * these ids to the map would turn that entry into a plain static help page.
     */
    public static final int HELP_MENU_INDEX = 51;
    public static final int HELP_MENU_OVERVIEW = 52;
    public static final int HELP_MENU_FEEDBACK = 55;
    public static final int HELP_MENU_SUPPORT = 56;
    public static final int HELP_MENU_SAS = 57;
    public static final int HELP_MENU_CITATION = 58;
    public static final int HELP_MENU_ABOUT = 59;
    
    // Buttons on print dialog
	public static final int HELP_PRINT_OPTIONS = 90;
	/**
	 * Print dialog ids are ordinary map keys. For example, getHelpTopicPath(request,
	 * HELP_PRINT_OPTIONS) resolves to uidlg_prntopt from the map without reaching the switch.
	 */
	public static final int HELP_PRINT_PAGE_SETUP = 91;
	// other constants
	public static final int HELP_FILTER_CATEGORY_NUMERIC = 98;
	/**
	 * These ids share one integer key space with the literal page types (0 to 44) put in the
	 * static block. HashMap.put silently replaces an earlier value, so a new id must not reuse a
	 * key that is already put, or one dialog would open the other's topic.
	 */
	public static final int HELP_FILTER_CATEGORY = 99;
	public static final int HELP_FORMAT_NONE = 100;
	public static final int HELP_FORMAT_NUMBER = 101;
	public static final int HELP_FORMAT_CURRENCY = 102;
	public static final int HELP_FORMAT_DATE = 103;
	public static final int HELP_FORMAT_TIME = 104;
	public static final int HELP_FORMAT_PREDEFINED = 109;
	public static final int HELP_FOLDER_COPY = 110;
	public static final int HELP_FOLDER_MOVE = 111;
	public static final int HELP_FOLDER_RENAME = 112;
	public static final int HELP_REPORT_COPY = 113;
	public static final int HELP_REPORT_MOVE = 114;
	public static final int HELP_REPORT_RENAME = 115;
	public static final int HELP_REPORT_SCHEDULE = 116;
    public static final int HELP_BUILDER_SECTION_TEXT_PROP = 117;
	public static final int HELP_BUILDER_SECTION_TOTALS_PROP = 118;
	public static final int HELP_REPORT_ACCESS_VERSIONS = 119;
	public static final int HELP_EMAILED_REPORTS = 120;

	// Constants related to builder dialogs
	public static final int HELP_BUILDER_DATA_NEW 				= 200;
	/**
	 * Builder dialog ids start at 200. The sequence has gaps (222 and 226 are unused), so a new id
	 * only needs to be unique, not next in line.
	 */
	public static final int HELP_BUILDER_DATA_REORDER 			= 201;
	public static final int HELP_BUILDER_DATA_STANDARD 			= 202;
	public static final int HELP_BUILDER_DATA_CUSTOM 			= 203;
	public static final int HELP_BUILDER_DATA_ADVANCED 			= 204;
	public static final int HELP_BUILDER_DATA_IMPORT 			= 205;
	public static final int HELP_BUILDER_DATA_EXPORT 			= 206;
	public static final int HELP_BUILDER_SECTION_HEADER 		= 207;
	public static final int HELP_BUILDER_SECTION_GROUP 			= 208;
	public static final int HELP_BUILDER_SECTION_CHANGE_LAYOUT	= 209;
	public static final int HELP_BUILDER_SECTION_GALLERY_LAYOUT = 210;
	public static final int HELP_BUILDER_SECTION_TABLE_DATA 	= 211;
	public static final int HELP_BUILDER_SECTION_TABLE_PROP 	= 212;
	public static final int HELP_BUILDER_SECTION_GRAPH_DATA 	= 213;
	public static final int HELP_BUILDER_SECTION_GRAPH_PROP 	= 214;
    public static final int HELP_BUILDER_SECTION_EDIT 			= 215;
    public static final int HELP_BUILDER_DATA_SEARCH 			= 216;
    public static final int HELP_BUILDER_DATA_RENAME 			= 217;
    public static final int HELP_BUILDER_SECTION_FOOTER         = 218;
    public static final int HELP_BUILDER_DATA_SORT              = 219;
    public static final int HELP_BUILDER_SECTION_IMAGE          = 220;
    public static final int HELP_EXCEPTION_HIGHLIGHTING         = 221;
	public static final int HELP_EXCEPTION_HIGHLIGHTING_GRAPH   = 223;
	public static final int HELP_FILTER_RANK_CATEGORY           = 224;
	public static final int HELP_FILTER_RANK_MEASURE             = 225;
	public static final int HELP_BUILDER_RENAME_SECTION          = 227;
	public static final int HELP_EXCEPTION_HIGHLIGHTING_RULE    = 228;
	public static final int HELP_EXCEPTION_HIGHLIGHTING_COLOR   = 229;
	public static final int HELP_EXCEPTION_HIGHLIGHTING_IMAGE   = 230;
	public static final int HELP_BUILDER_TABLE_DATA_CROSSTAB     = 231;
	public static final int HELP_BUILDER_GRAPH_DATA_PIE          = 232;
	public static final int HELP_BUILDER_GRAPH_DATA_PROGRESSIVE  = 233;
	public static final int HELP_BUILDER_GRAPH_DATA_SCATTER      = 234;
    public static final int HELP_BUILDER_GRAPH_DATA_LINE         = 235;
    public static final int HELP_BUILDER_GRAPH_DATA_BARLINE      = 236;
    public static final int HELP_BUILDER_FILTER_COMBINATION      = 237;
    public static final int HELP_BUILDER_GRAPH_DATA_BUBBLE       = 238;
    // For dialogs directly launched from the View Tab
	public static final int HELP_REPORT_PROPERTIES_GENERAL      = 250;
	/**
	 * Ids in this group are also plain map keys. HELP_BUILDER_TEXT_LINKING is 249, below the rest
	 * of the group; what matters is only that it stays distinct from every other key.
	 */
	public static final int HELP_REPORT_PROPERTIES_FORMAT       = 251;
	public static final int HELP_OPEN_DIALOG                    = 252;
    public static final int HELP_REPORT_TEMPLATE_GENERAL        = 253;
    public static final int HELP_REPORT_TEMPLATE_SHARED         = 254;
	public static final int HELP_REPORT_TEMPLATE_PERSONAL       = 255;
	public static final int HELP_PAGE_SETUP                     = 256;
    public static final int HELP_BUILDER_TEXT_LINKING           = 249;
    public static final int HELP_BUILDER_GRAPH_LINKING          = 257;
    public static final int HELP_BUILDER_TABLE_LINKING          = 258;
    public static final int HELP_BUILDER_IMAGE_LINKING          = 259;
    public static final int HELP_BUILDER_GROUP_BREAKS_LINKING   = 260;
    public static final int HELP_PERCENT_TOTAL      			= 261;
    public static final int HELP_BUILDER_PREVIEW_DATA      		= 262;
    public static final int HELP_SELECT_DATA_SOURCE      		= 263;
    public static final int HELP_BUILDER_DEFINE_PROMPTS      	= 264;
	public static final int HELP_BUILDER_SECTION_DYNAMIC = 265;
	public static final int HELP_REPORT_SCHEDULE_MANAGER = 266;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_AXIS               = 267;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_BAR                = 268;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_BARLINE            = 269;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_GRAPH              = 270;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_LEGEND             = 271;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_LINE                = 272;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_MARKERS             = 273;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_PIE                 = 274;
	public static final int HELP_BUILDER_GRAPH_PROPERTIES_PROGRESSIVE         = 275;
	public static final int HELP_BUILDER_TABLE_TOTALS                         = 276;
	public static final int HELP_TABLE_INFORMATION                            = 277;
	public static final int HELP_GRAPH_INFORMATION                            = 278;
    public static final int HELP_BUILDER_MAP_PROPERTIES_MAP                   = 279;
    public static final int HELP_BUILDER_MAP_PROPERTIES_LAYERS                = 280;
    public static final int HELP_BUILDER_GRAPH_PROPERTIES_BUBBLE              = 281;
    public static final int HELP_REPORT_SCHEDULE_TIME                         = 282;
    public static final int HELP_REPORT_SCHEDULE_PROMPTS                      = 283;
    public static final int HELP_REPORT_SCHEDULE_DESTINATION                  = 284;
    public static final int HELP_REPORT_SCHEDULE_SUMMARY                      = 285;
    public static final int HELP_REPORT_SCHEDULE_RECIPIENTS                   = 286;
    public static final int HELP_REPORT_SCHEDULE_TEST_SUMMARY                 = 287;
    public static final int HELP_REPORT_DISTRIBUTE_TIME                       = 288;
    public static final int HELP_REPORT_DISTRIBUTE_PROMPTS                    = 289;
    public static final int HELP_REPORT_DISTRIBUTE_SUMMARY                    = 290;
    public static final int HELP_BUILDER_MAP_REGION_INFORMATION               = 291;
    public static final int HELP_REPORT_DISTRIBUTE_LIST_CREATE                = 292;
    public static final int HELP_EMAIL_REPORT_SECTION_PROMPTS                 = 293;
    public static final int HELP_MEMBER_PROPERTIES                            = 294;
    public static final int HELP_BUILDER_APPLIED_FILTERS_STYLE                = 295;
    public static final int HELP_MANAGE_PASSWORDS                             = 296;
    public static final int HELP_REPAIR_REPORT                                = 297;
    public static final int HELP_SELECT_INFORMATION_MAP                       = 298;
    public static final int HELP_REPORT_SCHEDULE_RECIPIENT_ADD                = 299;
    public static final int HELP_REPORT_SCHEDULE_RECIPIENT_EDIT               = 300;
    public static final int HELP_ASSIGN_GROUP_BREAKS_TO_STP                   = 301;
    public static final int HELP_BUILDER_GRAPH_PROPERTIES_REFERENCE           = 302;
    public static final int HELP_BUILDER_GRAPH_PROPERTIES_TILE                = 303;
    public static final int HELP_FILTER_SECTION_FILTERS                       = 304;
    public static final int HELP_FILTER_MANAGE_PROMPTS                        = 305;
    public static final int HELP_SELECT_FOLDER                                = 306;
    public static final int HELP_SELECT_IMAGE                                 = 307;
    public static final int HELP_BUILDER_MAP_DATA                             = 308;
    public static final int HELP_BUILDER_GEOMAP_DATA                          = 309;
    public static final int HELP_BUILDER_TILE_DATA                            = 310;
    public static final int HELP_OLAP_TABLE_FIND                              = 311;
    public static final int HELP_COPY_SECTION                                 = 312;
    public static final int HELP_REPORT_SCHEDULE_CHOOSE                       = 313;
    public static final int HELP_REPORT_DISTRIBUTE_CHOOSE                     = 314;
    /**
     * A new id above this one still needs its own put in the static block. An id with no map entry
     * falls through getHelpTopic's switch to the default case, so a value such as 316 yields a
     * link ending in %2Funknown.htm.
     */
    public static final int HELP_CONFIRM_UNRESOLVED_RESOURCES                 = 315;

    // Mapping between page type and help topic
    public final static HashMap simpleHelpPageIdMap = new HashMap( 150 );
	static {
		// Keys are boxed Integers and getHelpTopic also looks them up with boxed Integers, so
		// matching uses Integer.equals. Each value is a bare topic name that getHelpTopic later
		// wraps as section%2Fname.htm, so no folder or extension belongs here. With the default
		// studio section, 98 yields citweb.hlp%2Fuidlg_fltdtictgnumnew.htm.
		simpleHelpPageIdMap.put(new Integer(HELP_FILTER_CATEGORY_NUMERIC), "uidlg_fltdtictgnumnew"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FILTER_CATEGORY), "uidlg_fltdtictgnew"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FILTER_SECTION_FILTERS), "uidlg_sectionfilters"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FILTER_MANAGE_PROMPTS), "uidlg_manageprompts"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_NONE), "uidlg_fmtnonefef"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_PREDEFINED), "uildg_formatuserdef"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_NUMBER), "uidlg_fmtnumfef"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_CURRENCY), "uidlg_fmtcncydef"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_DATE), "uidlg_fmtdtedef"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_FORMAT_TIME), "uidlg_fmttimdef"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_FOLDER_COPY), "uidlg_fldrcpy"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_FOLDER_MOVE), "uidlg_fldrmov"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_FOLDER_RENAME), "uidlg_fldrnamchg"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_COPY), "uidlg_rptcpy"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_MOVE), "uidlg_rptmov"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_RENAME), "uidlg_rptnamchg"); // $NON_NLS_MAPPING
 		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE), "uidlg_rptsch"); // $NON_NLS_MAPPING
 		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_ACCESS_VERSIONS), "uidlg_accessversions"); // $NON_NLS_MAPPING
 		simpleHelpPageIdMap.put(new Integer(HELP_EMAILED_REPORTS), "uidlg_emailedreports"); // $NON_NLS_MAPPING

 		// An empty string here would act like a missing entry, because getHelpTopic rejects
 		// zero-length topics and falls back to its switch.
 		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_NEW), "uidlg_sctnew"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_REORDER), "uidlg_sctordchg"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_STANDARD), "uidlg_dtiaddtabexist"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_CUSTOM), "uidlg_dtiaddtabnew"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_ADVANCED), "uidlg_qryoptadv"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_IMPORT), "uidlg_qryimpt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_EXPORT), "uidlg_qryexpt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_HEADER), "uidlg_hdrftr"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_GROUP), "uidlg_gbrkcrt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_CHANGE_LAYOUT),  "uidlg_lytcst"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_TABLE_DATA), "uidlg_tblprptabdta"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_TABLE_PROP), "uidlg_tblprptabprp"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_TEXT_PROP), "uidlg_tableproptext"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_TOTALS_PROP), "uidlg_tableproptotal"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_GRAPH_DATA), "uidlg_grfprptabdta"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_GRAPH_PROP), "uidlg_grfprptabprp");	// $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_EDIT), "uidlg_txtedt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_GALLERY_LAYOUT), "uidlg_lytslct"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_SEARCH), "uidlg_dtisrch"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_RENAME), "uidlg_dtinamchg"); // $NON_NLS_MAPPING

		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_FOOTER), "uidlg_footerdialog"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DATA_SORT), "uidlg_sort"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_IMAGE), "uidlg_selectimage"); // $NON_NLS_MAPPING

        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_PROPERTIES_GENERAL), "uidlg_reptpropgeneral"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_PROPERTIES_FORMAT), "uidlg_reptpropformat"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_OPEN_DIALOG), "uitab_chswlcm"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_TEMPLATE_GENERAL), "uidlg_templatesgeneral"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_TEMPLATE_SHARED), "uidlg_templatesshared"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_TEMPLATE_PERSONAL), "uidlg_templatesmy"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_PAGE_SETUP), "uidlg_pagesetup"); // $NON_NLS_MAPPING
        
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_LINKING), "uidlg_linkgraph"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_TABLE_LINKING), "uidlg_linklist"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_IMAGE_LINKING), "uidlg_linkimage"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_TEXT_LINKING), "uidlg_linktext"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GROUP_BREAKS_LINKING), "uidlg_linkbreaks"); // $NON_NLS_MAPPING
        
        simpleHelpPageIdMap.put(new Integer(HELP_PERCENT_TOTAL), "uidlg_percenttotal");  // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_PREVIEW_DATA), "uidlg_previewdata");  // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_SELECT_DATA_SOURCE), "uidlg_dtsinfo");  // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_DEFINE_PROMPTS), "uidlg_defineprompts");  // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_SECTION_DYNAMIC), "uidlg_groupbrdynamic"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_MANAGER), "uidlg_schedulelist"); // $NON_NLS_MAPPING
        
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_AXIS), "uidlg_graphpropaxis"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_BAR), "uidlg_graphpropbar"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_BARLINE), "uidlg_graphpropbarline"); // $NON_NLS_MAPPING
        // Two keys may share one topic. This graph properties id and
        // HELP_BUILDER_SECTION_GRAPH_PROP both open uidlg_grfprptabprp, just as the map and geomap
        // data ids further down both open uidlg_mapdata.
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_GRAPH), "uidlg_grfprptabprp"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_LEGEND), "uidlg_graphproplegend"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_LINE), "uidlg_graphpropline"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_MARKERS), "uidlg_graphpropmarker"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_BUBBLE), "uidlg_graphpropbubble"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_PIE), "uidlg_graphproppie"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_PROGRESSIVE), "uidlg_graphpropprog"); // $NON_NLS_MAPPING
    	simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_REFERENCE), "uidlg_graphpropreflines"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_PROPERTIES_TILE), "uidlg_graphproptile"); // $NON_NLS_MAPPING

        // HELP_BUILDER_TABLE_TOTALS opens the same totals topic as literal page type 25. The two
        // rank filter ids just below reuse the topics of page types 27 and 37.
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_TABLE_TOTALS), "uidlg_ttl"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_EXCEPTION_HIGHLIGHTING), "uidlg_conditionformat"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_EXCEPTION_HIGHLIGHTING_RULE), "uidlg_conditionformatrule"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_EXCEPTION_HIGHLIGHTING_COLOR), "uidlg_conditionformatcolor"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_EXCEPTION_HIGHLIGHTING_IMAGE), "uidlg_conditionformatimage"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_EXCEPTION_HIGHLIGHTING_GRAPH), "uidlg_conditionformatgraph"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_FILTER_RANK_CATEGORY), "uidlg_ctbfltrnk"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_FILTER_RANK_MEASURE), "uidlg_grfmddbfltrnk"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_RENAME_SECTION), "uidlg_renamesection"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_TABLE_DATA_CROSSTAB), "uidlg_tabledatacrosstab"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_PIE), "uidlg_graphdatapie"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_PROGRESSIVE), "uidlg_graphdataprogressive"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_SCATTER), "uidlg_graphdatascatter"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_BUBBLE), "uidlg_graphdatabubble"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_LINE), "uidlg_graphdataline"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GRAPH_DATA_BARLINE), "uidlg_graphdatabarline"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_FILTER_COMBINATION), "uidlg_filtercombine"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_MAP_PROPERTIES_MAP), "uidlg_mappropmap"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_MAP_PROPERTIES_LAYERS), "uidlg_mapproplayers"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_MAP_DATA), "uidlg_mapdata"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_GEOMAP_DATA), "uidlg_mapdata"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_TILE_DATA), "uidlg_graphdatatile"); // $NON_NLS_MAPPING

		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_CHOOSE), "uiwiz_schedulechoose"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_TIME), "uidlg_schedulereport"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_PROMPTS), "uiwiz_scheduleprompt"); // $NON_NLS_MAPPING
		// The schedule destination step maps to a distribute-wizard topic, so the schedule and
		// distribute wizards show the same help page for that step.
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_DESTINATION), "uiwiz_distributedestination");  // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_SUMMARY), "uiwiz_schedulesummary"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_RECIPIENTS), "uidlg_recipientrules"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_TEST_SUMMARY), "uidlg_viewtestresults"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_DISTRIBUTE_CHOOSE), "uiwiz_distributechoose"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_DISTRIBUTE_TIME), "uiwiz_distributetime"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_DISTRIBUTE_PROMPTS), "uiwiz_distributeprompt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_DISTRIBUTE_SUMMARY), "uiwiz_distributesummary"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_MAP_REGION_INFORMATION), "uidlg_regioninformation"); // $NON_NLS_MAPPING

		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_DISTRIBUTE_LIST_CREATE), "uidlg_newrecipient"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_EMAIL_REPORT_SECTION_PROMPTS), "uidlg_defsectionpromptval"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_MEMBER_PROPERTIES), "uidlg_memproperties"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_BUILDER_APPLIED_FILTERS_STYLE), "uidlg_appfilterstyle"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_MANAGE_PASSWORDS), "uidlg_managepasswords"); // $NON_NLS_MAPPING

		simpleHelpPageIdMap.put(new Integer(HELP_REPAIR_REPORT), "uidlg_repairreport"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_SELECT_INFORMATION_MAP), "uidlg_selectinfomap"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_RECIPIENT_ADD), "uidlg_addrecipientlst"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_REPORT_SCHEDULE_RECIPIENT_EDIT), "uidlg_editrecipientlst"); // $NON_NLS_MAPPING
		
		simpleHelpPageIdMap.put(new Integer(HELP_SELECT_FOLDER), "uidlg_selectfolder"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put(new Integer(HELP_SELECT_IMAGE), "uidlg_image"); // $NON_NLS_MAPPING

		// page types
		simpleHelpPageIdMap.put( new Integer(0), "ht_logon" ); // $NON_NLS_MAPPING
		
		// Logon,...
		simpleHelpPageIdMap.put( new Integer(18), "mserr_lgndupcrddif" );   // $NON_NLS_MAPPING
		// Literal keys such as 0, 17 and 18 are page types in the same map as the dialog ids. Page
		// types -1, 2 and 7 are not keys, so getHelpTopic handles them in its switch: 2 by a fixed
		// topic, and -1 and 7 by page path. Putting any of those three in the map would bypass the
		// path-based choice.
		simpleHelpPageIdMap.put( new Integer(17), "uidlg_welcome");   // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(1), "uidlg_lgf");   // $NON_NLS_MAPPING
		// main...
		simpleHelpPageIdMap.put( new Integer(5), "uitab_vu" ); // $NON_NLS_MAPPING
		// basic wizard...
		simpleHelpPageIdMap.put( new Integer(19), "uitab_crtwizpagdtafltsrtfmt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(8), "uitab_crtwizpaggbrkcrt");  // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(9), "uitab_crtwizpagpvu"); // $NON_NLS_MAPPING
		// Page types 9 and 10 open the same preview topic, just as 13, 14 and 15 all open
		// uidlg_sav below.
		simpleHelpPageIdMap.put( new Integer(10), "uitab_crtwizpagpvu"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(11), "ui_editrptpage"); // $NON_NLS_MAPPING
		// preferences...
		simpleHelpPageIdMap.put( new Integer(12), "uidlg_prefopt");    // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(22), "uidlg_prefgen"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(23), "uidlg_prefrptcrt"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(24), "uidlg_prefprnt");  // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(44), "uidlg_preftimezone");    // $NON_NLS_MAPPING
		// save dialogs
		simpleHelpPageIdMap.put( new Integer(13), "uidlg_sav"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(14), "uidlg_sav");  // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(15), "uidlg_sav");  // $NON_NLS_MAPPING
        // print...
        simpleHelpPageIdMap.put( new Integer(HELP_PRINT_OPTIONS), "uidlg_prntopt"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(HELP_PRINT_PAGE_SETUP), "uidlg_prntpgstup");  // $NON_NLS_MAPPING
        // define report section
        simpleHelpPageIdMap.put( new Integer(21), "uitab_crttabrptbldpvu"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(25), "uidlg_ttl"); // $NON_NLS_MAPPING
		// filter ranks...
		simpleHelpPageIdMap.put( new Integer(26), "uidlg_tblfltrnk"); // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(27), "uidlg_ctbfltrnk");  // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(36), "uidlg_grfsqlfltrnk");   // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(37), "uidlg_grfmddbfltrnk"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(29), "uidlg_climsrlstbthctbdtr");   // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(30), "uidlg_climsrctbmddb");    // $NON_NLS_MAPPING
		// exports...
		simpleHelpPageIdMap.put( new Integer(31), "uidlg_grfxpt");    // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(32), "uidlg_tblxpt"); // $NON_NLS_MAPPING
		// information dialogs
		simpleHelpPageIdMap.put( new Integer(HELP_TABLE_INFORMATION), "uidlg_fltinfo");    // $NON_NLS_MAPPING
		simpleHelpPageIdMap.put( new Integer(HELP_GRAPH_INFORMATION), "uidlg_graphinformation"); // $NON_NLS_MAPPING
        // drill...
        simpleHelpPageIdMap.put( new Integer(35), "uidlg_drldtl");  // $NON_NLS_MAPPING
        // prompting...
    	simpleHelpPageIdMap.put( new Integer(38), "uidlg_prcsstoradd");    // $NON_NLS_MAPPING
    	simpleHelpPageIdMap.put( new Integer(39), "ht_enterprompts" ); // $NON_NLS_MAPPING
    	// Values starting with ht_ or mode_ are ordinary topic names. getHelpTopic adds the same
    	// section prefix and .htm suffix to every map value, whatever its leading letters.
    	simpleHelpPageIdMap.put( new Integer(43), "mode_manage");   // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(HELP_ASSIGN_GROUP_BREAKS_TO_STP), "uidlg_groupbreakssp"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(HELP_OLAP_TABLE_FIND), "uidlg_olaptablefind"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(HELP_COPY_SECTION), "uidlg_copysection"); // $NON_NLS_MAPPING
        simpleHelpPageIdMap.put( new Integer(HELP_CONFIRM_UNRESOLVED_RESOURCES), "uidlg_reportresources"); // $NON_NLS_MAPPING
	}


    /**
     * The logging context for Online Help.
     */
    private static final String LOGGING_CONTEXT_ONLINE_HELP = "com.ralnoro.apps.citation.On-Line Help"; // $NON-NLS-1$

    /**
     * Create and add a "Help" button to the current page.
     * @param request the request requesting the help button request.
     */
    public static void createHelpButton(HttpServletRequest request) {
        // The link passes the browser event and the path for this request's own page type and page
        // path to cwOpenHelpDocDialog, so the button opens context help for the current page.
        // Resolving the path also stores it in the help cache.
        String helpLink = "cwOpenHelpDocDialog(event,'" + getHelpTopicPath(request) + "');" ;   
            // $NON_NLS-$
        createHelpButton (request, helpLink);
    }


    
    /**
     * Create and add a "Help" button to the current page.
     * @param request the request requesting the help button request. 
     * @param propertyId The page type used to find the help topic
     */
    public static void createHelpButton(HttpServletRequest request, int propertyId) {
        // Here the caller names the page type, so the map is consulted for propertyId before the
        // switch. For example, HELP_PAGE_SETUP (256) gives a link ending in uidlg_pagesetup.htm.
        String helpLink = "cwOpenHelpDocDialog(event,'" + getHelpTopicPath(request, propertyId) + "');" ;   
        // $NON-NLS-$
        createHelpButton (request, helpLink);
    }


    
    /**
     * Create and add a "Help" button to the current page.
     * @param request the request requesting the help button request.
     * @param helpLink The javascript for the help link
     */
    public static void createHelpButton(HttpServletRequest request, String helpLink) {
        // Both the shown label and the access key are derived by PagePropertyBean from one
        // translated string, help.button.txt in the request's resource bundle, so both follow the
        // translation.
        L10N  resourceBundle;
        String baseHelpLabel;
        String helpLabel;
        String accessKey;
        CitationButton helpButton; 
        
    	    resourceBundle    = L10N.getResourceBundle (request); 
    	    baseHelpLabel     = resourceBundle.getString ("help.button.txt"); // $NON_NLS-$
    	    helpLabel         = PagePropertyBean.toLabelWithMnemonic (baseHelpLabel);
		accessKey         = PagePropertyBean.toMnemonic (baseHelpLabel);
        // The button is named helpButton and is stored under the same attribute that
        // createHelpButtonTopic uses, so whichever of the two runs last in a request wins.
        helpButton        = CitationButton.createStandaloneButton(request, "helpButton", helpLabel, helpLink); // $NON-NLS-$            
        
        helpButton.setAccessKey(accessKey);
        // Nothing is rendered here; the page reads the button from this request attribute.
        // setAttribute replaces any value already stored under the name, so one help button per
        // request survives.
        request.setAttribute ("sas_wrs_HELP_dialog_button", helpButton); // $NON-NLS-$
    }
    
    /**
     * Create and add a "Help" button to the current page pointing to a specific OLH topic
     * @param request the request requesting the help button request.
     * @param pageContext the pageContext for the page.
     * @param helpTopicTag The topic tag for the help topic.
     */
    public static void createHelpButtonTopic(ServletRequest request, PageContext pageContext, String helpTopicTag) {
        // The topic tag takes precedence over the static map in getHelpTopic, so the tag string
        // becomes the topic name as given. The request must be an HttpServletRequest, because it
        // is cast for button creation.
        String helpLink = "cwOpenHelpDocDialog(event,'" + getHelpTopicPath(request, helpTopicTag) + "');" ;
            // $NON-NLS-$
        CitationButton helpButton = CitationButton.createStandaloneButton((HttpServletRequest)request, "helpButton", PagePropertyBean.getLabelWithMnemonic (pageContext, "help.button.txt"), helpLink); // $NON-NLS-$
        
        // The label and access key come from the page context rather than from the request's
        // resource bundle as in createHelpButton, but they use the same help.button.txt key.
        helpButton.setAccessKey(PagePropertyBean.getMnemonic (pageContext, "help.button.txt"));
        request.setAttribute ("sas_wrs_HELP_dialog_button", helpButton); // $NON-NLS-$
    }
    

    /**
     * Get the help topic path for a page type.  Help topic is determined as follows:
     * 
     * if a topic tag is given, that is the help topic
     * else if page type is defined in the page type id map, that is the help topic
     * else the topic is derived from the page type and page path, defaulting to "unknown"
     */
    public static String getHelpTopicPath( ServletRequest request, int pageType) {
        // No tag and no page path are passed, so only the map or the fixed switch cases can supply
        // a topic. Page types -1 and 7, which need a path, end as unknown, and for -1 an error is
        // also logged.
        return getHelpTopic( request, pageType, null, null );        
    }

    /**
     * Get help topic path given a topic tag.
     * @see getHelpTopicPath(ServletRequest request, int pageType)
     */
    public static String getHelpTopicPath( ServletRequest request, String topicTag) {
        // Page type 0 only stands in for a missing type, since a non-null tag bypasses the map. A
        // null tag reads key 0 and yields ht_logon. An empty tag fails the length test, so the
        // switch runs with 0, hits the default case, and the topic becomes unknown.
        return getHelpTopic( request, 0, topicTag, null );        
    }

    /**
     * Get help topic path for the page type and page path of the current request.
     * @see getHelpTopicPath(ServletRequest request, int pageType)
     */
    public static String getHelpTopicPath( ServletRequest request) {
        // This is the only overload that supplies a page path, so it is the only one that can
        // resolve page type -1 and the report wizard type 7.
        return getHelpTopic( request, PagePropertyBean.findPageType(request), null, PagePropertyBean.findPagePath( request ) );        
    } 

  
    /**
     * Get the label for the help topic associated with the label key.  
     * @param pageContext A page context.
     * @param labelKey The label key.
     */
    public static String getHelpTopicLabel (PageContext pageContext, String labelKey ) {
	    // Resolves the label through getLabelMnemonic with argument 2, then passes it through
	    // escapeQuotesOnly. Neither the help map nor the cache is involved.
	    return PagePropertyBean.escapeQuotesOnly( PagePropertyBean.getLabelMnemonic( pageContext,  labelKey, 2));
	}
        
    
    /**
     * Does the calculation of the help path.
     * @param pageType the page type 
     * @param topicTag optional help topic
     * @param pagePath optional help page path
     */
    private static String getHelpTopic(  ServletRequest request, int pageType, String topicTag, String pagePath ) {
        // Resolution order is cache, then tag, then map, then switch; each stage runs only when
        // the earlier ones gave nothing usable. The final string goes to insertIntoCache with the
        // same page type, tag and path that checkCache received, so a repeat call returns it
        // directly.
        String helpTopicPath;
        // isStaticFile stays true except in the five menu cases that produce a WEBPAGE| or DIALOG|
        // target. Only static topics are expanded into a help URL below.
        boolean isStaticFile = true;
        // debugStr gathers the page path, page type, topic and final path and is logged once near
        // the end. A cache hit returns before this text is logged.
        StringBuilder debugStr = new StringBuilder( "\n\tHelp Doc Topic:");
        String helpTopic;
        String cachedValue;
        // This is the directive for every static topic. Only the contents and index menu cases
        // replace it, which changes the base URL built by calcUrlNoTopic.
        String directiveName = HelpDirectiveManager.DIRECTIVE_SHOW_IN_CONTENTS;

     	debugStr.append("\n\tpagePath=").append(pagePath).append(", pageType=").append(pageType);

    		// The cache is consulted before any other work. A stored value is therefore returned
    		// even if the map or the session's product capabilities have changed since it was
    		// stored.
    		cachedValue = HelpDirectiveManager.checkCache(request, pageType, topicTag, pagePath);
    		if( cachedValue != null )
    		{
    			// 10000 is the debug log level
    			SessionScopeManager.getLog(request, LOGGING_CONTEXT_ONLINE_HELP)
    				.log(10000,"Help from cache (",cachedValue,")");
    			return cachedValue;
    		}
    		
    		
        // For a non-HTTP request httpRequest is null, and it is handed on unchanged to
        // calcUrlNoTopic, getCapabilities and insertIntoCache.
        HttpServletRequest httpRequest = (request instanceof HttpServletRequest) ? (HttpServletRequest) request : null;

        // Any non-null tag, even an empty one, skips the map lookup; only a null tag lets the page
        // type choose a topic from simpleHelpPageIdMap.
        helpTopic = topicTag != null ? topicTag : (String) simpleHelpPageIdMap.get( new Integer( pageType ) );

		// A null map result and an empty string both fall through to the switch, so an empty value
		// behaves like no entry.
		if( helpTopic != null && helpTopic.length() > 0 )
        {
            helpTopicPath = helpTopic;
        }
        else
        {
            // unknown is the fallback topic for anything the switch cannot place. It still goes
            // through the static URL build, so the caller gets a link to an unknown.htm page
            // rather than an error.
            helpTopic     = "unknown";
            switch (pageType) {
                // For page type -1 the topic comes from how the page path begins. The else-if
                // chain takes the first prefix that matches, so the order of branches matters only
                // for overlapping prefixes.
                case -1:
                {
                    // no page type known: derive the topic from the page path
                    Log logger = SessionScopeManager.getLog(request, LOGGING_CONTEXT_ONLINE_HELP);
                    // A missing path cannot be classified. An error is logged with a localized
                    // message, and the topic stays unknown.
                    if (pagePath == null) {
                        // 40000 is the error log level
                        logger.log(40000, L10N.getL10N(SessionScopeManager.getSessionScopeManager(request)).getString("wrs.view.beans.errorNoWebPage.txt"));
                    } else {
                        if (pagePath.startsWith("createFilter")) {
                            helpTopic = "uidlg_fltdtictgnew"; // $NON_NLS-$
                        } else if (pagePath.startsWith("dataItemProperties")) {
                            helpTopic = "uidlg_itminfo"; // $NON_NLS-$
                        } else if (pagePath.startsWith("dataSourceProperties")) {
                            helpTopic = "uidlg_dtsinfo"; // $NON_NLS-$
                        } else if (pagePath.startsWith("defineFormat") || pagePath.startsWith("builderDefineFormat")) {
                            helpTopic = "uidlg_fmtdef"; // $NON_NLS-$ 
                        } else if (pagePath.startsWith("filterSummary") || pagePath.startsWith("builderFilterSummary")) {
                            helpTopic = "uidlg_fltsmry"; // $NON_NLS-$ 
                        } else if (pagePath.startsWith("previewData") || pagePath.startsWith("builderPreviewData")) {
                            helpTopic = "uidlg_dtapvu"; // $NON_NLS-$ 
                        } else if (pagePath.startsWith("wizardSearchDataItems") || pagePath.startsWith("builderSearchDataItems")) {
                            helpTopic = "uidlg_dtisrch"; // $NON_NLS-$ 
                        } else if (pagePath.startsWith("filterInformation")) {
                            helpTopic = "uidlg_fltinfo"; // $NON_NLS-$ 
                        } else {
                            // A path that matches none of the prefixes is logged at error level
                            // together with the path itself, and the topic stays unknown.
                            logger.log(40000, "Unknown page path found with path = " + pagePath); // $NON_NLS-$
                        }
                    }
                    break;
                }
                case 2:
                    // Page type 2 gets a fixed topic, the same one the static map gives
                    // HELP_OPEN_DIALOG.
                    helpTopic = "uitab_chswlcm"; // $NON-NLS-1$
                    break;
                // Page type 7 is shared by the report wizard steps, and the step is read from the
                // page path. A null path or an unlisted step leaves unknown without logging,
                // unlike case -1.
                case 7:
                    // report wizard pages are distinguished by their page path
                    if (pagePath != null) {
                        if (pagePath.startsWith("reportWizardStep1")) {
                            helpTopic = "uitab_crtwizpagdtaslct"; // $NON-NLS-1$
                        } else if (pagePath.startsWith("reportWizardStep2")) {
                            helpTopic = "uitab_crtwizpagdtafltsrtfmt"; // $NON-NLS-1$
                        } else if (pagePath.startsWith("reportWizardStep3")) {
                            helpTopic = "uitab_crtwizpaggbrkcrt"; // $NON-NLS-1$
                        } else if (pagePath.startsWith("reportWizardStep4")) {
                            helpTopic = "uitab_crtwizpagslcttbl"; // $NON-NLS-1$
                        } else if (pagePath.startsWith("reportWizardStep5")) {
                            helpTopic = "uitab_crtwizpaghdrftrdef"; // $NON-NLS-1$
                        }
                    }
                    break;
                // Contents and index both open ov_wrs but set different directives, so these two
                // entries differ only in the base URL that calcUrlNoTopic builds.
                case HELP_MENU_CONTENTS:
                directiveName = HelpDirectiveManager.DIRECTIVE_CONTENTS;
                helpTopic = "ov_wrs";
                break;
                case HELP_MENU_INDEX:
                directiveName = HelpDirectiveManager.DIRECTIVE_INDEX;
                helpTopic = "ov_wrs";
                break;
                case HELP_MENU_OVERVIEW:
                helpTopic = "ov_Top"; // $NON-NLS-1$
                break;
				// The web-page menu cases return WEBPAGE| followed by a PagePropertyBean page
				// constant and clear isStaticFile, so no help URL is built.
				// getHelpDialogItemAction later splits at the bar and opens the page in a web-page
				// dialog.
				case HELP_MENU_FEEDBACK:
                helpTopic = "WEBPAGE|"+PagePropertyBean.FEEDBACK_HELP_PAGE; // $NON-NLS-1$
				isStaticFile=false;
				break;
				case HELP_MENU_SUPPORT:
				helpTopic = "WEBPAGE|"+PagePropertyBean.SUPPORT_HELP_PAGE; // $NON-NLS-1$
				isStaticFile=false;
				break;
				case HELP_MENU_SAS:
				helpTopic = "WEBPAGE|"+PagePropertyBean.SAS_HOME_HELP_PAGE; // $NON-NLS-1$
				isStaticFile=false;
				break;
				case HELP_MENU_CITATION:
				helpTopic = "WEBPAGE|"+PagePropertyBean.WRS_HOME_HELP_PAGE; // $NON-NLS-1$
				isStaticFile=false;
				break;
				// About returns a DIALOG| target naming aboutDialog.jsp. getHelpDialogItemAction
				// tests for HELP_MENU_ABOUT before it tests the DIALOG| prefix, so this target
				// opens through openAboutDialog, not the generic dialog.
				case HELP_MENU_ABOUT:
				helpTopic = "DIALOG|aboutDialog.jsp"; // $NON-NLS-1$
				isStaticFile=false;
				break;
				// Any other unmapped page type, including 0 reached with an empty tag, keeps
				// unknown and the default directive.
				default:
				break;
            }
        }
		// Static topics become a directive URL with a selectedTopic parameter. %2F is the
		// percent-encoded slash, so section and topic travel as one parameter value. With the
		// default studio section, topic uidlg_sav gives a URL ending in
		// &selectedTopic=citweb.hlp%2Fuidlg_sav.htm.
		if (isStaticFile)
		{
			StringBuilder buf = new StringBuilder();
			buf.append(HelpDirectiveManager.calcUrlNoTopic(httpRequest,directiveName));
			if (null != helpTopic) {
			    buf.append("&selectedTopic=");
                // The section is chosen from the session capabilities when a topic is first
                // resolved, and later cache hits reuse that choice.
                boolean wrv = SessionScopeManager.getCapabilities (httpRequest).isViewerProductForHelp();
			    if (wrv) {
                    buf.append(WRV_HELP_SECTION);
			    } else {
			        buf.append(WRS_HELP_SECTION);
			    }
                buf.append("%2F").append(helpTopic).append(".htm");
			}
			helpTopicPath = buf.toString();
		} else helpTopicPath = helpTopic;

    	    debugStr.append( "\n\tHelp Topic=" ).append( helpTopic )
    	            .append( "\n\tFull Help Topic Path=" ).append( helpTopicPath );

    	    // Fresh resolutions log the full debug text at the debug level, while cache hits log
    	    // only the short cached value.
    	    Log logger = SessionScopeManager.getLog( request, LOGGING_CONTEXT_ONLINE_HELP);
        	logger.log( 10000, debugStr );

    		// Static URLs and prefixed WEBPAGE| or DIALOG| targets are both cached as returned.
    		// getHelpDialogItemAction depends on the prefix still being present when a cached
    		// value comes back.
    		HelpDirectiveManager.insertIntoCache(helpTopicPath, httpRequest, pageType, topicTag, pagePath);

        return helpTopicPath;
    	}
    
    /**
     * Gets the inner content (javascript) for a link to launch the Online Help javascript
     * @param request the request
     * @param pageType the page type is used to decide what Online Help page to launch
     * @return the javascript string
     */
	public static String getLaunchHelpJavascript(
		HttpServletRequest request,
		int pageType) 
	{
		// The generated script checks cwOpenHelpDocDialog against null before calling it, and it
		// embeds the path from getHelpTopicPath(request, pageType), so the map and switch rules
		// apply unchanged.
		StringBuilder openHelpJs = new StringBuilder();
		openHelpJs.append("if( cwOpenHelpDocDialog != null ) { cwOpenHelpDocDialog(event,'") //$NON-NLS-1$
			.append(getHelpTopicPath(request, pageType)).append("'); }"); //$NON-NLS-1$
		return openHelpJs.toString();
	}

	/**
	 * Get the list of Help popup menu items
	 * 
	 * @param pageContext
	 *            The page context
	 * @return The help menu items list
	 */
	public static java.util.List getHelpMenuPopupMenuItems(
		javax.servlet.jsp.PageContext pageContext)
		{
		// Builds a popup form of the help menu as PopupMenuItem objects for the caller to render.
		// The order is contents, help window, separator, support, feedback, product information,
		// home, an optional view log, separator, and about.
		java.util.List helpMenuItemList = new java.util.ArrayList();
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request);
        L10N  l10n = smgr.getL10N();
		// In the viewer product the report state is never read, so neither the help-window entry
		// nor the view-log entry can appear.
		boolean inViewerProduct = com.ralnoro.apps.citation.view.util.ViewUtils.isInViewerProduct(request);
		boolean isViewActive = false;
		boolean reportIsOpen = false;

		if( !inViewerProduct )
		{
			int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
			reportIsOpen = OpenReportManager.getCurrentOpenReport(smgr) != null;
			// The view counts as active only when a report is open and the report session mode
			// equals 1. A prompt page makes it active regardless.
			isViewActive = reportIsOpen && 1 == reportSessionMode;
			if(  ViewUtils.isPromptPageRequest(request ))
			{
				isViewActive = true;
			}
		}

		WebReportInterface webReportInterface = null;
		boolean bHasStoredProcessContent = false;
		// Prompt pages are excluded from the stored-process check here. On a prompt page
		// bHasStoredProcessContent stays false and no view-log entry is added, even though
		// isViewActive is true.
		if( isViewActive && !ViewUtils.isPromptPageRequest(request )) 
		{
            OpenReportManager openReportManager = OpenReportManager.getOpenReportManager(smgr);
            OpenReport openReport = openReportManager.getCurrentOpenReport();
            if( openReport != null )
            {
                webReportInterface = openReport.getWebReport();
                if( webReportInterface != null )
                        bHasStoredProcessContent = webReportInterface.hasStoredProcessContent();
            }
        }

		String itemAction = null;

		// Each entry's script comes from getHelpDialogItemAction, which resolves and caches its
		// topic on the spot, so building this list runs one topic lookup per help entry.
		itemAction = getHelpDialogItemAction( request, HELP_MENU_CONTENTS );
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpContentsMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpContentsMenuItem.setText( l10n.getString( "help.contents.txt" ) );
		helpContentsMenuItem.setJavascript( itemAction );
		helpContentsMenuItem.setDisabled( false );
		helpMenuItemList.add( helpContentsMenuItem );

        if( !inViewerProduct )
        {
			// Topic 0 means the current page, so this entry opens context help for the page that
			// builds the menu.
			itemAction = getHelpDialogItemAction(request, 0);
			com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpWindowMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
			helpWindowMenuItem.setText( l10n.getString( "help.window.txt" ) );
            helpWindowMenuItem.setJavascript( itemAction );
            helpWindowMenuItem.setDisabled( false );
            helpMenuItemList.add( helpWindowMenuItem);
        }

		// The same separator instance is added twice, after the help-window entry and again just
		// before about.
		PopupMenuItem menuItemSeparator = new PopupMenuItem();
		menuItemSeparator.setSeparator(true);
		helpMenuItemList.add( menuItemSeparator );
		
		itemAction = getHelpDialogItemAction(request, HELP_MENU_SUPPORT);
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpSupportMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpSupportMenuItem.setText( l10n.getString( "help.support.txt" ) );
		helpSupportMenuItem.setJavascript( itemAction );
		helpSupportMenuItem.setDisabled( false );
		helpMenuItemList.add( helpSupportMenuItem);
		
		itemAction = getHelpDialogItemAction(request, HELP_MENU_FEEDBACK);
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpFeedbackMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpFeedbackMenuItem.setText( l10n.getString( "help.feedback.txt" ) );
		helpFeedbackMenuItem.setJavascript( itemAction );
		helpFeedbackMenuItem.setDisabled( false );
		helpMenuItemList.add( helpFeedbackMenuItem);
		
		// The product-information entry appears only in this popup list; createHelpMenu adds no
		// HELP_MENU_CITATION entry.
		itemAction = getHelpDialogItemAction(request, HELP_MENU_CITATION);
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpProductMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpProductMenuItem.setText( l10n.getString( "help.product.information.online.txt" ) );
		helpProductMenuItem.setJavascript( itemAction );
		helpProductMenuItem.setDisabled( false );
		helpMenuItemList.add( helpProductMenuItem);
		
		itemAction = getHelpDialogItemAction(request, HELP_MENU_SAS);
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpHomeMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpHomeMenuItem.setText( l10n.getString( "help.sas.txt" ) );
		helpHomeMenuItem.setJavascript( itemAction );
		helpHomeMenuItem.setDisabled( false );
		helpMenuItemList.add( helpHomeMenuItem);

		// add the view log item to the menu if the open report has stored process content
		if( isViewActive && webReportInterface != null && bHasStoredProcessContent )
		{
			// The view-log entry calls openViewLogDialog directly and involves no topic lookup or
			// cache entry.
			itemAction = "openViewLogDialog()";
			com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpLogsMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
			helpLogsMenuItem.setText( l10n.getString( "view.log.menu.txt" ) );
			helpLogsMenuItem.setJavascript( itemAction );
			helpLogsMenuItem.setDisabled( false );
			helpMenuItemList.add( helpLogsMenuItem);
		}

		helpMenuItemList.add( menuItemSeparator );
		// Now resolve the label...
		String productLegalName = ViewUtils.getProductLegalName();
		String[] helpAboutArgs = new String[]{productLegalName};
		String itemLabel = java.text.MessageFormat.format(
			PagePropertyBean.getLabelMnemonic( pageContext, "help.about.fmt.txt", 2 ), // $NON_NLS-1$
				(Object[])helpAboutArgs);

		itemAction = getHelpDialogItemAction(request, HELP_MENU_ABOUT);
		com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem helpAboutMenuItem = new com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem();
		helpAboutMenuItem.setText( itemLabel );
		helpAboutMenuItem.setJavascript( itemAction );
		helpAboutMenuItem.setDisabled( false );
		helpMenuItemList.add( helpAboutMenuItem);

		// A new list is created on each call, so callers may change it without affecting later
		// menus.
		return helpMenuItemList;		
	}

	/**
	 * Create and write the Help menu for the PageContext to the Writer
	 * 
	 * @param pageContext The page context
	 * @param out The writer
	 * @throws java.io.IOException
	 */
	public static void createHelpMenu(PageContext pageContext, java.io.Writer out) throws java.io.IOException
	{
		// Uses the same report-state test as getHelpMenuPopupMenuItems, but renders the menu
		// straight to out through MainMenu instead of returning it.
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();		
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request);
		boolean inViewerProduct = com.ralnoro.apps.citation.view.util.ViewUtils.isInViewerProduct(request);
		boolean isViewActive = false;
		boolean reportIsOpen = false;

		if( !inViewerProduct )
		{
			int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
			reportIsOpen = OpenReportManager.getCurrentOpenReport(smgr) != null;
			isViewActive = reportIsOpen && 1 == reportSessionMode;
			if(  ViewUtils.isPromptPageRequest(request ))
			{
				isViewActive = true;
			}
		}

		WebReportInterface webReportInterface = null;
		boolean bHasStoredProcessContent = false;
		// Only isViewActive guards this block, so the stored-process check also runs on prompt
		// pages, unlike in the popup builder.
		if( isViewActive) 
		{
            OpenReportManager openReportManager = OpenReportManager.getOpenReportManager(smgr);
            OpenReport openReport = openReportManager.getCurrentOpenReport();
            if( openReport != null )
            {
                webReportInterface = openReport.getWebReport();
                if( webReportInterface != null )
                        bHasStoredProcessContent = webReportInterface.hasStoredProcessContent();
            }
        }

		// MainMenu receives menu name Plain, button id citationHelpButton and label key
		// help.button.txt. Its button's style class root is then set to helpMenuButton.
		String helpMenuName = "Plain"; // $NON_NLS-$
		String windowTitleText = ViewUtils.getProductText(pageContext);
		String[] helpArgs = new String[]{windowTitleText};
		
		MainMenu helpMenu = new MainMenu(pageContext,helpMenuName,"citationHelpButton","help.button.txt",null);// $NON_NLS-$
		com.ralnoro.apps.citation.view.tbeans.html.MenuButton helpMenuButton = helpMenu.getMenuButton();
		
		helpMenuButton.setStyleClassRootName("helpMenuButton"); // $NON_NLS-$		
		
		// Create the menu item for Contents of the Help Directive
		String itemAction = getHelpDialogItemAction(request, HELP_MENU_CONTENTS);
		
		// Entries here are added by resource key. The About entry below goes through the raw
		// variant because its label has already been formatted.
		helpMenu.addJavascriptMenuItem("help.contents.txt",itemAction,false); // $NON_NLS-$
		
		// Create the menu item for Help Window
		if( !inViewerProduct )
		{
			itemAction = getHelpDialogItemAction(request, 0);
			helpMenu.addJavascriptMenuItem("help.window.txt",itemAction,false); // $NON_NLS-$
		}		
		
		// Separator
	    helpMenu.addSeparatorMenuItem();
		
	    // Create the menu item for "SAS Support"
		itemAction = getHelpDialogItemAction(request, HELP_MENU_SUPPORT);
		
		helpMenu.addJavascriptMenuItem("help.support.txt",itemAction,false); // $NON_NLS-$
		
		// Create the menu item for "Product Feedback"
		itemAction = getHelpDialogItemAction(request, HELP_MENU_FEEDBACK);
		
		helpMenu.addJavascriptMenuItem("help.feedback.txt",itemAction,false); // $NON_NLS-$
		    
		// Create the menu item for SAS Home
		itemAction = getHelpDialogItemAction(request, HELP_MENU_SAS);
		
		helpMenu.addJavascriptMenuItem("help.sas.txt",itemAction,false); // $NON_NLS-$
		
		// Separator
		helpMenu.addSeparatorMenuItem();	
		
		// add the view log item to the menu if the open report has stored process content
        if( isViewActive && webReportInterface != null && bHasStoredProcessContent )
		{
			// The view-log entry sits after the second separator and directly before About,
			// whereas the popup list places it before its last separator.
			itemAction = "openViewLogDialog()"; // $NON_NLS_MAPPING
			helpMenu.addJavascriptMenuItem("view.log.menu.txt",itemAction,false);
		}
	    
	    // Create the menu item for the About Dialog
		// Resolve the label with the product text token
		String itemLabel = java.text.MessageFormat.format(
			PagePropertyBean.getLabelMnemonic( pageContext, "help.about.fmt.txt", 2 ), // $NON_NLS-1$
				(Object[])helpArgs);
		// The About label here is filled with ViewUtils.getProductText, not with the legal name
		// that the popup list uses.
		itemAction = getHelpDialogItemAction(request, HELP_MENU_ABOUT);
		
		helpMenu.addRawJavascriptMenuItem(itemLabel,itemAction,false);
		
		// Nothing reaches the page until write is called, so entries added to helpMenu after this
		// call would not be shown.
		helpMenu.write(out);
	}
	
	/**
	 * Gets the inner content (javascript) for a link to launch the Online Help javascript
	 * @param request  the request
	 * @param topic the help topic, or 0 for the current page
	 * @return the javascript string
	 */
	public static String getHelpDialogItemAction( HttpServletRequest request, int topic)
	{
		// Topic 0 selects the current request's own page type and path; any other value is looked
		// up as a page type or dialog id.
		String prefixedHelpUrl = null;
		if( 0 == topic )
			prefixedHelpUrl = getHelpTopicPath(request);
		else
			prefixedHelpUrl = getHelpTopicPath(request, topic);

		// The split happens at the first bar only (limit 2). "DIALOG|aboutDialog.jsp" gives type
		// DIALOG| and URL aboutDialog.jsp, while a target without a bar gives one part and a null
		// type.
		String[] parts = prefixedHelpUrl.split("\\|", 2); // $NON_NLS-$
		String helpType = parts.length > 1 ? parts[0]+"|" : null; // $NON_NLS-$
		String helpUrl = parts.length > 1 ? parts[1] : parts[0];
		
		StringBuilder sb = new StringBuilder(); 

		// A plain help URL opens the help document dialog. About is tested before the prefixes so
		// its DIALOG| target opens the About dialog. HELP_MENU_SUPPORT yields
		// openHelpWebPageDialog('WebPage','<support page>');, and a prefix other than WEBPAGE| or
		// DIALOG| matches no branch and yields an empty string.
		if( null == helpType )
			sb.append("cwOpenHelpDocDialog(event, '").append(helpUrl).append("');"); // $NON_NLS-$
		else if( topic == HELP_MENU_ABOUT )
			sb.append("openAboutDialog('").append(helpUrl).append("');"); // $NON_NLS-$
		else if( helpType.equals("WEBPAGE|")) // $NON_NLS-$
		{
			sb.append("openHelpWebPageDialog('WebPage','").append(helpUrl).append("');"); // $NON_NLS-$
		}
		else if( helpType.equals("DIALOG|")) // $NON_NLS-$
		{
			sb.append("openGenericDialog('PopupDialog','").append(helpUrl).append("');"); // $NON_NLS-$
		}
		
		String itemAction = sb.toString();
		return itemAction;
	}
}
