package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.iq.InfoMapManagerFactory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.TimeZoneHelper;
import com.ralnoro.collection.Pair;
import com.ralnoro.print.PrinterUtil;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.servlet.tbeans.html.TreeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Form bean for the preferences page. The following groups of user preferences are
 * handled: <li>Report Location Defaults</li>. The following user preferences are handled: <li>Report Defaults
 * Location preference for open operations - either Last-used location, or explicit-location</li> <li>Report
 * Defaults Location preference for save operations - either Last-used location, or explicit-location</li>
 * <li>Report Defaults Startup In Viewer preference</li>
 * <li>Report Creation Defaults</li>. The following user preferences are handled: <li>Report Creation defaults
 * Data Source preference</li> <li>Report Creation defaults Report Size preference</li> <li>Report Creation
 * defaults Report Style preference</li> <li>Report Creation defaults Header Banner preference</li> <li>Report
 * Creation defaults Header Text preference</li> <li>Report Creation defaults Include Header Date preference</li>
 * <li>Report Creation defaults Footer Banner preference</li> <li>Report Creation defaults Footer Text preference</li>
 * <li>Report Creation defaults Include Footer Date preference</li> <li>Report Creation defaults Report Save preference</li>
 * <li>Printing defaults</li>. The following user preferences are handled: <li>Page Orientation preference</li> <li>Report
 * Page Size preference</li> <li>Print Area preference</li> <li>Print Order preference</li> <li>Start Table
 * On Separate Page preference</li> <li>Shrink Graphs To Fit Printed Pages preference</li> <li>Start Graphs
 * On Separate Page preference</li> <li>Time zone defaults</li>
 * @see SessionScopeManager
 */
public final class PreferencesFormBean extends ActionForm {

    /**
     * Report printable area static constant:
     * <p>
     *   <code>PRINT_VISIBLE</code>
     * <p>
     *   <code>PRINT_ALL</code>
     */
    public static final String PRINT_VISIBLE = "VisibleColumnsRows";
    public static final String PRINT_ALL = "AllColumnsRows";

    /**
     * Report data output order static constant:
     * <p>
     *   <code>ACROSS_DOWN</code>
     * <p>
     *   <code>DOWN_ACROSS</code>
     */
    public static final String ACROSS_DOWN = "AcrossThenDown";
    public static final String DOWN_ACROSS = "DownThenAcross";

    /** Save report as automatic generated output type */
    public static final String AUTOMATIC = "0";

    /** Save report as batch file */
    public static final String BATCH = "1";

    /**
     * Report page size i18n parameter keys
     */
    private static final String PAGE_SIZE_KEY_LETTER = "print.printedPageOptions.size.eightAndHalfByEleven.option.txt";
    private static final String PAGE_SIZE_KEY_LEDGER = "print.printedPageOptions.size.elevenByseventeen.option.txt";
    private static final String PAGE_SIZE_KEY_A4     = "print.printedPageOptions.size.A4.option.txt";

    /** Pairs of i18n key and paper size value for the page sizes */
    public static final List    PAGE_SIZE_LIST        = new ArrayList();
    static {
        // The order of this list sets the dropdown order and the indexes returned by
        // _findPageSizeIndex and getDefaultPaperSizeIndex. For example, LETTER is 0, LEDGER is 1
        // and A4 is 2. Inserting an entry shifts those indexes.
        PAGE_SIZE_LIST.add(new Pair(PAGE_SIZE_KEY_LETTER, "LETTER"));
        PAGE_SIZE_LIST.add(new Pair(PAGE_SIZE_KEY_LEDGER, "LEDGER"));
        PAGE_SIZE_LIST.add(new Pair(PAGE_SIZE_KEY_A4,     "A4"));
    }



    /** SessionScopeManager handle */
    private SessionScopeManager _sessionScopeManager = null;

    /** second time through flag - for special processing (see reset method comments below) */
    private int _secondTime = 0;

    /** Purpose for report selection dialog edits = choose report */
    public static final String EDIT_CTX_CHOOSE_REPORT  = "chooseReport";

    /** Purpose for report selection dialog edits = save report */
    public static final String EDIT_CTX_SAVE_REPORT    = "saveReport";

    /** Purpose for report selection dialog edits = create report */
    public static final String EDIT_CTX_CREATE_REPORT  = "createReport";

    /** Purpose for report selection dialog edits = printing */
    public static final String EDIT_CTX_PRINTINT       = "printing";



    /**
     * This array is indexed by operation type (CHOOSE_REPORT_PREFS, SAVE_REPORT_PREFS) and contains
     * the report location selected for that operation type by the user.
     */
    private String[] _selectedFolderUrls = null;

    /** querying program = choose reports dialog. */
    public static final int CHOOSE_REPORT_PREFS         = 0;
    /** querying program = save reports dialog. */
    public static final int SAVE_REPORT_PREFS           = 1;

    /** default location type for open = last used * */
    public static final String LOCATION_TYPE_LAST_USED   = "LOCATION_TYPE_LAST_USED";
    /** default location type for open = explicit * */
    public static final String LOCATION_TYPE_EXPLICIT      = "LOCATION_TYPE_EXPLICIT";
    /** default location type for open = site default (only applcable for create) * */
    public static final String LOCATION_TYPE_SITE_DEFAULT      = "LOCATION_TYPE_SITE_DEFAULT";


    /**
     * This array is indexed by operation type (CHOOSE_REPORT_PREFS, SAVE_REPORT_PREFS) and contains
     * the default location type selected for that operation type by the user.
     */
    private String[] _defaultLocationType = null;



    /** default location type for create = last used * */
    private String _dataSourceChoice = LOCATION_TYPE_LAST_USED;

    /**
     * flag to remember location type site default for create supported
     */
    private boolean _locationTypeSiteDefaultForCreateSupported;

    /**
     * default open folder tree view
     */
    private TreeView    _openFolderTreeView      = null;

    /**
     * default save folder tree view
     */
    private TreeView    _saveFolderTreeView      = null;

    /**
     * default InfoMap folder tree view
     */
    private TreeView    _infoMapFolderTreeView      = null;

    /**
     * The time zone names offered to the user, as combinations of long and short names.
     */
    private TimeZoneHelper.ShortAndLong[] _uniqueChoicesForUser = null;

    /**
     * The candidate time zones offered to the user.
     */
    private TimeZone[] _candidateZones = null;

    private String _userTimeZoneLongName = null;


    private boolean _showAll = false;

    /**
     * Current report defaults startup in viewer flag
     */
    private boolean _startUpInViewer      = true;

    /**
     * Preferences dialog tabs and the currently active one
     */
    public static final String REPORT_LOCATIONS_TAB = "reportLocationsTab";
    public static final String TIME_ZONE_TAB = "timeZoneTab";
    private String _activeTab = REPORT_LOCATIONS_TAB;

    /**
     * Current report creation defaults data source
     */
    private String       _dataSource       = null;

    /**
     * Current report defaults report size
     */
    private String       _reportSize       = null;

    /**
     * Current report defaults style name (scheme name derived from the style label)
     */
    private String       _reportStyle      = null;

    /**
     * Current report defaults style label
     * -- default is WRSReportUtil.DEFAULT_STYLE
     */
    private String       _reportStyleLabel = WRSReportUtil.DEFAULT_STYLE;

    /**
     * Current report defaults supported report style labels list
     */
    private List   _styleList = null;

    /**
     * Supported report banner images, read from the repository
     */
    private CitationUrl[] _bannerUrls = null;

    /**
     * Current report defaults header banner image
     * default here is _null_
     */
    private String       _headerBanner     = null;

    /**
     * Current report defaults header text
     * default here is _null_
     */
    private String       _headerText       = null;

    /**
     * Current header include date flag
     * default here is true
     */
    private boolean   _includeHeaderDate   = true;

    /**
     * Current report defaults footer banner image
     * default here is null
     */
    private String       _footerBanner     = null;

    /**
     * Current report defaults footer text
     * default here is _null_
     */
    private String       _footerText       = null;

    /**
     * Current footer include date flag
     * default here is false
     */
    private boolean   _includeFooterDate   = false;

    /**
     * Current report creation defaults report save type
     * default here is 1 - BATCH
     */
    private String   _saveReportType        = BATCH;

    /**
     * Current report style default index in the supported styles list
     * default here is 0
     */
    private int      _defaultStyleIndex     = 0;

    /**
     * Current report creation defaults report page orientation, initialized by the constructor<br>
     */
    private String _orientation;

    /**
     * Current report creation defaults report paper size, initialized by the constructor<br>
     */
    private String _paperSize;

    /**
     * Current report creation defaults report page print area
     * default here is all columns, rows
     */
    private String _printArea;

    /**
     * Current report creation defaults report page print order
     * default here is across - down
     */
    private String  _printOrder;

    /**
     * Current table start on separate page flag
     * default here is false
     */
    private boolean  _startTableOnSeparatePage = false;

    /**
     * Current graph shrink to fit page setting
     * the constructor sets it to shrink graphs
     */
    private boolean  _shrinkGraphsToFitPage = false;

    /**
     * Current graph start on new page setting
     * default here is false
     */
    private boolean  _startGraphsOnNewPage = false;

    /**
     * Current time zone ID selected by the user.
     */
    private String  _timeZoneID = null;

    /**
     * Default Constructor
     */
    public PreferencesFormBean() {

        setStartUpInViewer(true);

        // Both arrays have length 2 because they are indexed only by CHOOSE_REPORT_PREFS (0) and
        // SAVE_REPORT_PREFS (1). Any other index throws ArrayIndexOutOfBoundsException in the
        // accessors.
        _selectedFolderUrls    = new String[2];
        _defaultLocationType   = new String[2];

        setIncludeHeaderDate(true);
        setPrintArea(PRINT_ALL);
        setPrintOrder(ACROSS_DOWN);
        setOrientation("portrait");
        setPaperSize("LETTER");
        // This overrides the false field initializer, so a new bean shrinks graphs by default.
        setShrinkGraphsToFitPage(true);
    }

    /**
     * set the default report location for opening reports to the folder input.
     *
     * @param folder The report url to set as the default for open
     */
    public void setReportsOpenFolder(CitationUrl folder) {
        // A null folder is ignored and the earlier URL is kept, so there is no way to clear the
        // open folder through this setter.
        if (null != folder)
            setSelectedFolderUrl(CHOOSE_REPORT_PREFS, folder.toString());
    }

    /**
     * set the default report location for saving reports to the folder input.
     *
     * @param folder The report url to set as the default for save
     */
    public void setReportsSaveFolder(CitationUrl folder) {
        // A null folder is ignored and the earlier save URL is kept.
        if (null != folder)
            setSelectedFolderUrl(SAVE_REPORT_PREFS, folder.toString());
    }


    /**
     * get and set the start up in viewer flag
     */
    public boolean isStartUpInViewer() {
        return _startUpInViewer;
    }

    public void setStartUpInViewer(boolean startup) {
        this._startUpInViewer = startup;
    }


    /**
     * Get the default open folder TreeView
     */
    public TreeView getOpenFolderTreeView(){
        return _openFolderTreeView;
    }

    /**
     * Set the default open folder TreeView.
     */
    public void setOpenFolderTreeView(TreeView openFolderTreeView){
        this._openFolderTreeView = openFolderTreeView;
    }

    /**
     * Get the default save folder TreeView
     */
    public TreeView getSaveFolderTreeView(){
        return _saveFolderTreeView;
    }

    /**
     * Set the default save folder TreeView.
     */
    public void setSaveFolderTreeView(TreeView saveFolderTreeView){
        this._saveFolderTreeView = saveFolderTreeView;
    }

    /**
     * Get the default InfoMap folder TreeView
     */
    public TreeView getInfoMapFolderTreeView(){
        return _infoMapFolderTreeView;
    }

    /**
     * Set the default InfoMap folder TreeView.
     */
    public void setInfoMapFolderTreeView(TreeView infoMapFolderTreeView){
        this._infoMapFolderTreeView = infoMapFolderTreeView;
    }

    /**
     * Get the default report datasource
     */
    public String getDataSource() {
        return _dataSource;
    }

    /**
     * Set the default report datasource
     */
    public void setDataSource(String dataSource) {
        this._dataSource = dataSource;
    }


    /**
     * Get the default report size
     */
    public String getReportSize() {
        return _reportSize;
    }

    /**
     * Set the default report size for a data explorer preference dialog
     */
    public void setReportSize(String reportSize) {
        this._reportSize = reportSize;
    }

    /**
     * Get the default report style label
     */
    public String getReportStyleLabel() {
        return _reportStyleLabel;
    }

    /**
     * Set the default report style for a data explorer preference dialog
     */
    public void setReportStyleLabel(String reportStyleLabel) {        
        // Save the scheme factory path instead of the scheme label.
        this._reportStyle = Scheme.getSchemeNameFromEffectiveLabel(reportStyleLabel, _sessionScopeManager.getLocale());
        
        // Save the scheme effective label
        this._reportStyleLabel = reportStyleLabel;
    }

    /**
     * Get the default report style
     */
    public String getReportStyle() {
        return _reportStyle;
    }

    /**
     * Set the default report style for a data explorer preference dialog
     */
    public void setReportStyle(String reportStyle) {
        
        // Save the scheme factory path instead of the scheme label.
        this._reportStyle = Scheme.getSchemeNameFromEffectiveLabel(reportStyle, _sessionScopeManager.getLocale());
        
        // Convert the factory path into scheme label
        for (int i = 0; i < this._styleList.size(); i++) {
        // This matches by scheme name, not by label, so a label in any locale maps to the same
        // stored style. If no entry matches, _reportStyleLabel keeps its earlier value. _styleList
        // must be set before this is called, or the loop throws NullPointerException.
        String label = (String) this._styleList.get(i);
        String schemeNameFromEffectiveLabel = Scheme.getSchemeNameFromEffectiveLabel(label, _sessionScopeManager.getLocale());
        if (schemeNameFromEffectiveLabel.equalsIgnoreCase(_reportStyle)) {
            _reportStyleLabel = label;
            break;
        }
    }
    }

    /**
     * Get the list of supported report styles
     */
    public List getStyleList() {
        return _styleList;
    }

    /**
     * Set the default styles dropdown selection list for the data explorer preference dialog
     */
    public void setStyleList(List styleList) {
        this._styleList = styleList;
    }

    /**
     * get the default style dropdownbox index for a data explorer preference dialog
     * @return the combo box index for the default style
     */
    public int getDefaultStyleIndex() {
        // The index is worked out again on every call and is not cached. If no label matches
        // DEFAULT_STYLE ignoring case, the result is 0, the first entry. _styleList must not be
        // null.
        _defaultStyleIndex = 0;
        for (int i =0; i<_styleList.size();i++) {
            if ( ((String) _styleList.get(i)).equalsIgnoreCase(WRSReportUtil.DEFAULT_STYLE)) {
                _defaultStyleIndex = i;
                break;
            }
        }
        return _defaultStyleIndex;
    }

    /**
     * Get the supported banner images from the repository
     */
    public CitationUrl[] getBannerUrls() {
        return(_bannerUrls);
    }

    /**
     * Get the default report header banner
     */
    public String getHeaderBanner() {
        return _headerBanner;
    }

    /**
     * Set the default report header banner for a data explorer preference dialog
     */
    public void setHeaderBanner(String headerBanner) {
        this._headerBanner = headerBanner;
    }

    /**
     * Get the default report header text
     */
    public String getHeaderText() {
        return _headerText;
    }

    /**
     * Set the default report header text for a data explorer preference dialog
     */
    public void setHeaderText(String headerText) {
        this._headerText = headerText;
    }

    /**
     * Return the default report header date inclusing flag
     */
    public boolean isIncludeHeaderDate() {
        return _includeHeaderDate;
    }

    /**
     * Set the default report header date including flag for a data explorer preference dialog
     */
    public void setIncludeHeaderDate(boolean includeHeaderDate) {
        this._includeHeaderDate = includeHeaderDate;
    }

    /**
     * Get the default report footer banner
     */
    public String getFooterBanner() {
        return _footerBanner;
    }

    /**
     * Set the default report footer banner for a data explorer preference dialog
     */
    public void setFooterBanner(String footerBanner) {
        this._footerBanner = footerBanner;
    }

    /**
     * Get the default report footer text
     */
    public String getFooterText() {
        return _footerText;
    }

    /**
     * Set the default report footer text for a data explorer preference dialog
     */
    public void setFooterText(String footerText) {
        this._footerText = footerText;
    }

    /**
     * Return the default report footer date inclusing flag
     */
    public boolean isIncludeFooterDate() {
        return _includeFooterDate;
    }

    /**
     * Set the default report footer date including flag for a data explorer preference dialog
     */
    public void setIncludeFooterDate(boolean includeFooterDate) {
        this._includeFooterDate = includeFooterDate;
    }


    /**
     * Get the default report save type
     */
    public String getSaveReportType() {
        return _saveReportType;
    }

    /**
     * Set the default report save type for a data explorer preference dialog
     */
    public void setSaveReportType(String saveReportType) {
        this._saveReportType = saveReportType;
    }


    /**
     * Get the supported report page sizes
     * @return a copy of PAGE_SIZE_LIST
     */
    public static List getPaperSizes() {
        // A shallow copy is returned so callers can reorder or trim their own list without
        // changing the shared static list. The Pair elements are still shared.
        return (List) ((ArrayList) PAGE_SIZE_LIST).clone();
    }

    /**
     *
     * @param locale the locale used to look up the default paper size
     * @return index of the default paper size in PAGE_SIZE_LIST
     */
    public static int getDefaultPaperSizeIndex(final Locale locale) {

        int paperIndex = 0;

        String defaultSize = PrinterUtil.getDefaultPaperSize(locale, "LETTER");

        // PrinterUtil may return "Letter" in mixed case, while the keys in PAGE_SIZE_LIST are
        // upper case, so each name is mapped on its own. For example, a locale whose default is A4
        // gives index 2. Any other size, such as LEDGER, gives index 0.
        if ("A4".equals(defaultSize))
            paperIndex = _findPageSizeIndex("A4");
        else
        if ("Letter".equals(defaultSize))
            paperIndex = _findPageSizeIndex("LETTER");

        return paperIndex;
    }

    /**
     * @param size The paper size key (not label)
     * @return index of the paper size in PAGE_SIZE_LIST, or 0 if not found
     */
    private static int _findPageSizeIndex(final String size) {

        int paperIndex = 0;
        int length = PAGE_SIZE_LIST.size();

        for (int index = 0; index < length; index++)
        {
            Pair pair = (Pair) PAGE_SIZE_LIST.get(index);
            String value = (String)pair.getSecond();

            // A size not in the list gives index 0, so callers cannot tell "not found" from
            // LETTER.
            if (size.equals(value))
            {
                paperIndex = index;
                break;
            }
        }

        return paperIndex;
    }

    /**
     * Get the print settings orientation
     */
    public String getOrientation() {
        return _orientation;
    }

    /**
     * Set the print settings orientation for a data explorer preference dialog
     */
    public void setOrientation(String value) {
        this._orientation = value;
    }

    /**
     * Get the print settings report page size
     */
    public String getPaperSize() {
        return _paperSize;
    }

    /**
     * Set the print settings report page size for a data explorer preference dialog
     */
    public void setPaperSize(String value) {
        this._paperSize = value;
    }

    /**
     * Get the print settings print area
     */
    public String getPrintArea() {
        return _printArea;
    }

    /**
     * Set the print settings print area for a data explorer preference dialog
     */
    public void setPrintArea(String value) {
        this._printArea = value;
    }

    /**
     * Get the print settings print order
     */
    public String getPrintOrder() {
        return _printOrder;
    }

    /**
     * Set the print settings print order for a data explorer preference dialog
     */
    public void setPrintOrder(String value) {
        this._printOrder = value;
    }

    /**
     * Return the default report start table on separate page flag
     */
    public boolean getStartTableOnSeparatePage() {
        return(_startTableOnSeparatePage);
    }

    /**
     * Set the default report start table on separate page flag for a data explorer preference dialog
     */
    public void setStartTableOnSeparatePage(boolean value) {
        _startTableOnSeparatePage = value;
    }

    /**
     * Set the default report shrink graphs to fit page flag
     */
    public void setShrinkGraphsToFitPage(boolean shrink) {
        _shrinkGraphsToFitPage = shrink;
    }

    /**
     * Return the default report shrink graphs to fit page flag
     */
    public boolean getShrinkGraphsToFitPage() {
        return(_shrinkGraphsToFitPage);
    }

    /**
     * Set the default report start graphs on new page flag
     */
    public void setStartGraphsOnNewPage(boolean startOnNewPage) {
        _startGraphsOnNewPage = startOnNewPage;
    }

    /**
     * Return the default report start graphs on new page flag
     */
    public boolean getStartGraphsOnNewPage() {
        return(_startGraphsOnNewPage);
    }

    /**
     * initialize the bean with the session scope manager
     * @param smgr
     */
    public void setSessionScopeManager(SessionScopeManager smgr) {
        initialize(smgr);
    }

    /**
     * initialize the preference bean with its banner images and the session scope manager handle
     * @param sessionScopeManager
     * @return an error (optional null)
     */
    public ActionMessage initialize(SessionScopeManager sessionScopeManager) {

        this._sessionScopeManager = sessionScopeManager;

        ActionMessage error = null;

        // Initializes the info map manager; the returned manager is not used here.
        InfoMapManagerFactory.getInfoMapManager(sessionScopeManager);



        try {
            CitationRepositoryInterface citationRepository = AdapterFactory.getRepository(_sessionScopeManager);

            // If the repository fails, _bannerUrls keeps its earlier value, which is null on first
            // use. The failure is only logged, and the method still returns null.
            _bannerUrls = citationRepository.getBannerImageUrls();

        } catch(CitationRepositoryException cre) {
            Log log = getLog();
            log.log(30000,cre);
        }

        return error;
    }

    /**
     * On every second call, resets the boolean fields to false and the save report type to BATCH.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request) {

        // Struts calls reset before populating the form on each request, and an unchecked HTML
        // checkbox sends no parameter. Clearing the boolean fields to false lets an unchecked box
        // come through as false, because a submitted box sets its field back to true during
        // population. The clearing runs only on every second call: the counter goes 1, 2 (clear,
        // back to 0), 1, 2 and so on. Calling reset an extra time per cycle shifts the clear onto
        // the wrong request, so the display-only pass would wipe the loaded values or the submit
        // would keep stale true values.
        if (++_secondTime == 2) {

            // The counter has to return to 0 here; otherwise it would keep growing past 2 and the
            // clear would never run again.
            _secondTime = 0;

            setStartUpInViewer(false);
            setIncludeHeaderDate(false);
            setIncludeFooterDate(false);
            setStartTableOnSeparatePage(false);
            setShrinkGraphsToFitPage(false);
            setStartGraphsOnNewPage(false);

            setShowAll(false);
            // Save type is set back to BATCH, not left empty, so a submission without a save type
            // choice still stores a valid value.
            setSaveReportType(BATCH);
        }
    }

    /**
     * Validate the property values sent for this request. No checks are made, so an empty
     * <code>ActionErrors</code> object is always returned.
     * 
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     *
     */

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();

        return errors;
    }
    /**
     * Accessor routine for setting the folder URL of the selected folder (type 0=open, 1=save)
     * 
     * @param chooseOrSave (0=choose, 1=save)
     * @param strFolderUrl The folder URL info as a string
     */
    public void setSelectedFolderUrl(int chooseOrSave,
                                     String strFolderUrl) {
        // chooseOrSave must be 0 or 1; there is no range check.
        this._selectedFolderUrls[chooseOrSave] = strFolderUrl;
    }
    
    /**
     * Accessor routine for getting the folder URL of the selected folder (chooseOrSave=0=open,
     * 1=save)
     * 
     * @param chooseOrSave (0=choose, 1=save)
     * @return selectedFolderUrls[].URL  info as a string
     */
    public String getSelectedFolderUrl(int chooseOrSave) {
        return this._selectedFolderUrls[chooseOrSave];
    }

    /**
     * Access to a CitationURL based on the selected folder for open or save (chooseOrSave=0=open, 1=save)
     * 
     * @param chooseOrSave (0=choose, 1=save)
     * @return a CitationURL for the selected folder, or null if none or invalid
     */
    public CitationUrl getSelectedFolderCitationUrl(int chooseOrSave) {

        CitationUrl retUrl = null;
        String strSelectedFolderUrl = this.getSelectedFolderUrl(chooseOrSave);
        if (null != strSelectedFolderUrl) {
            try {
                // A string that does not parse as a CitationUrl is treated the same as having no
                // folder, and this returns null.
                retUrl = new CitationUrl(strSelectedFolderUrl);
            } catch (CitationRepositoryException exc) {
            }
        }
        return retUrl;
    }

    /**
     * Access to the selected folder name for open or save
     * 
     * @param chooseOrSave (0=choose, 1=save)
     */
    public String getSelectedFolderName(int chooseOrSave) {
        StringBuffer outBuffer = new StringBuffer();
        CitationUrl folderCitUrl = this.getSelectedFolderCitationUrl(chooseOrSave);

        if (null != folderCitUrl) {
            try {
                // If there is no folder or the file name cannot be read, this gives an empty
                // string rather than null, so pages can show it directly.
                outBuffer.append(folderCitUrl.getFileName());
            } catch (CitationRepositoryException exc) {
            }
        }

        return outBuffer.toString();
    }

    /**
     * Accessor routine based on the type of report location based on the defaultLocationType array. This array
     * contains the default report location type for open or save (chooseOrSave=0=open, 1=save)
     * 
     * @param chooseOrSave (0=choose, 1=save)
     */
    public String getDefaultLocationType(int chooseOrSave) {
        String locationType = _defaultLocationType[chooseOrSave];
        // An unset slot reads as LOCATION_TYPE_LAST_USED, which makes last used the default for
        // both open and save.
        return locationType != null ? locationType : LOCATION_TYPE_LAST_USED;
    }

    /**
     * Accessor routine for setting the default report location type
     * (chooseOrSave=0=open, 1=save)
     * 
     * @param chooseOrSave (0=choose, 1=save)
     */
    public void setDefaultLocationType(int chooseOrSave, String loctationType) {
        this._defaultLocationType[chooseOrSave] = loctationType;
    }


    /**
     * @return the locationTypeSiteDefaultForCreateSupported
     */
    public boolean isLocationTypeSiteDefaultForCreateSupported() {
		return _locationTypeSiteDefaultForCreateSupported;
	}


	/**
	 * @param locationTypeSiteDefaultForCreateSupported the locationTypeSiteDefaultForCreateSupported to set
	 */
	public void setLocationTypeSiteDefaultForCreateSupported(
			boolean locationTypeSiteDefaultForCreateSupported) {
		this._locationTypeSiteDefaultForCreateSupported = locationTypeSiteDefaultForCreateSupported;
	}


	/**
     * get and set for the active tab
     */

    public String getActiveTab() {
        return _activeTab;
    }

    public void setActiveTab(String tab) {
        _activeTab = tab;
    }

    /**
     * The timeZoneID selected by the user.
     * @param value
     * 
     */
    public void setTimeZoneID(String value) { this._timeZoneID = value; }

    public String getTimeZoneID() { return this._timeZoneID; }

    /**
     * Get the candidate time zones offered to the user.
     */
    public TimeZone[] getCandidateZones() {
        return _candidateZones;
    }

    public void setCandidateZones(TimeZone[] zones) { this._candidateZones = zones; }

    /**
     * Get the time zone names offered to the user.
     */
    public TimeZoneHelper.ShortAndLong[] getUniqueChoicesForUser() {
        return _uniqueChoicesForUser;
    }
    public void setUniqueChoicesForUser(TimeZoneHelper.ShortAndLong[] choicesForUser) { this._uniqueChoicesForUser = choicesForUser; }

    /**
     * The long name of the User's default time zone.
     */
    public String getUserTimeZoneLongName() {
        return _userTimeZoneLongName;
    }

    public void setUserTimeZoneLongName(String userTimeZoneLongName) {
        _userTimeZoneLongName = userTimeZoneLongName;
    }

    /**
     * get and set for the show all preferences flag
     * 
     * @param showAll
     */
    public boolean getShowAll() {
        return this._showAll;
    }

    public void setShowAll(boolean showAll) {
        this._showAll = showAll;
    }


    /**
     * Accessor method to remember the user data source choice (a location type)
     * 
     * @param dataSourceChoice the data source location type
     */
    public void setDataSourceChoice(String dataSourceChoice) {
        _dataSourceChoice = dataSourceChoice;
    }

    public String getDataSourceChoice() {
        return _dataSourceChoice;
    }

    /**
     * Return the time zone ID stored in the user preferences of the session.
     *
     */
    public String getTimeZoneIDFromUserPreference(SessionScopeManager smgr) {
        UserPreferences prefs = smgr.getUserPreferences();

        return prefs.getTimeZoneID();
    }

    /**
     * Accessor method to get the SessionScopeManager Log
     *
     * @return The Log
     */
    protected Log getLog() {
        // Without a session scope manager, a log without session is used.
        return (_sessionScopeManager == null) ? SessionScopeManager.getLogWOSession(this)
                                              : _sessionScopeManager.getLog(this);
    }

    /**
     * Return a String representation of this object.
     */
    @Override
    public String toString() {

        StringBuffer outStr = new StringBuffer(100)
        .append(this.getClass().getName()).append(" Content dump:")
        .append("\n\t").append("Report Location defaults:")
        .append("\n\t").append("\topening location= "          ).append(this.getDefaultLocationType(0))
        .append("\n\t").append("\topening folder\t= ")            .append(this.getSelectedFolderUrl(0))
        .append("\n\t").append("\tsaving location\t= ")          .append(this.getDefaultLocationType(1))
        .append("\n\t").append("\tsaving folder\t= ")            .append(this.getSelectedFolderUrl(1))
        .append("\n\t").append("\tstart in viewer\t= ")           .append(this.isStartUpInViewer())
        .append("\n\t").append("Report Creation defaults:")
        .append("\n\t").append("\tdata source\t\t= ")     .append(this.getDataSource())
        .append("\n\t").append("\treport size\t\t= ")          .append(this.getReportSize())
        .append("\n\t").append("\treport style\t= ")            .append(this.getReportStyle())
        .append("\n\t").append("\theader")
        .append("\n\t").append("\t\tbanner\t\t= ")               .append(this.getHeaderBanner())
        .append("\n\t").append("\t\ttext\t\t= ")          .append(this.getHeaderText())
        .append("\n\t").append("\t\tincludeDate\t= ")           .append(this.isIncludeHeaderDate())
        .append("\n\t").append("\tfooter")
        .append("\n\t").append("\t\tbanner\t\t= ")          .append(this.getFooterBanner())
        .append("\n\t").append("\t\ttext\t\t= ")           .append(this.getFooterText())
        .append("\n\t").append("\t\tincludeDate\t= ")    .append(this.isIncludeFooterDate())
        .append("\n\t").append("\tsaveReportType\t\t= ")    .append(this.getSaveReportType())
        .append("\n\t").append("Printing defaults:")
        .append("\n\t").append("\torientation\t= ")                   .append(this.getOrientation())
        .append("\n\t").append("\tpaper size\t= ")                   .append(this.getPaperSize())
        .append("\n\t").append("\tprint area\t= ")                   .append(this.getPrintArea())
        .append("\n\t").append("\tprint order\t= ")                   .append(this.getPrintOrder())
        .append("\n\t").append("\tstart table\t= ")                   .append(this.getStartTableOnSeparatePage())
        .append("\n\t").append("\tshrink graph= ")                   .append(this.getShrinkGraphsToFitPage())
        .append("\n\t").append("\tstart graph\t= ")                   .append(this.getStartGraphsOnNewPage())
        .append("\n\t");
        return outStr.toString();

    }



    /**
     * Cached TreeView map
     */
    private Map _treeViewMap = null;

    /**
     * @return Returns the treeViewMap.
     */
    public Map getTreeViewMap()
    {
        // The map is built once and cached. All three tree views must already be set, or getId
        // throws NullPointerException. Later calls to the tree view setters are not reflected in
        // the map. Tree views that share an id overwrite each other, and the last one put wins.
        if (_treeViewMap == null)
        {
            Map treeViewMap = new HashMap();

            treeViewMap.put(this.getOpenFolderTreeView().getId(), this.getOpenFolderTreeView());
            treeViewMap.put(this.getSaveFolderTreeView().getId(), this.getSaveFolderTreeView());
            treeViewMap.put(this.getInfoMapFolderTreeView().getId(), this.getInfoMapFolderTreeView());

            _treeViewMap = treeViewMap;
        }

        return _treeViewMap;
    }

}
