package com.ralnoro.apps.citation.view.beans.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.converter.AbstractVersionConverter;
import com.ralnoro.apps.citation.model.filechooser.FileChooserModel;
import com.ralnoro.apps.citation.model.filechooser.ReportDestinationFolderChooserModel;
import com.ralnoro.apps.citation.model.report.ReportUtil;
import com.ralnoro.apps.citation.model.report.SaveReportUtil;
import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.PathHelper;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsManager;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.adapter.reporttemplate.TemplateManager;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataHelper;
import com.ralnoro.apps.citation.model.repository.browsemetadata.NameAndInfo;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationReportException;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserHistory;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FolderSelectionUtil;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.report.publish.ChannelCache;
import com.ralnoro.apps.citation.view.report.publish.IPublishReport;
import com.ralnoro.apps.citation.view.report.publish.PublishException;
import com.ralnoro.apps.citation.view.report.publish.PublishFactory;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.report.ReportDestinationFolderChooser;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.FileInformationTable;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.tableview.renderer.NonFolderMutableActivationOverridePredicate;
import com.ralnoro.apps.citation.view.tbeans.html.filechooser.toolbar.WRSRemoteFileToolbar;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.form.BaseCheckBox;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.util.SimpleTemplate;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * Save option page form bean
 */

public final class SaveOptionFormBean extends ActionForm
{
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The starting size of 100 is only a capacity hint; the buffer grows as needed.
        StringBuffer outStr = new StringBuffer(100);

        outStr.append("\n").append(this.getClass().getName()).append(" Content dump:") 
              .append("\n--------------------------------------") 
              .append("\n\treport name: ").append(this.getReportName()) //report name
              .append("\n\treport description: ").append(this.getReportDescription()) //report description
              .append("\n\treport keywords: ").append(this.getKeywords()) //report keywords
              .append("\n\trefresh option: ").append(this.getRefreshOption()) // refresh option
              .append("\n\treadOnly: ").append(this.isReadOnly())
              .append("\n\tfolderSelectionArea: ").append(this.getFolderSelectionArea()) // folderSelectionArea
              .append("\n\tauto replace existing report: ").append(this.getAutoReplaceExistingReport()) //auto replace existing report
              .append("\n\tsave confirmed: ").append(this.getSaveReportConfirmed())
              ;
              
        outStr.append("\n--------------------------------------");

        return outStr.toString();
    }

    static final long serialVersionUID = 0L;

    /**
     * This is the string that is represents a Portal Channel in the getSpecialFolderList.
     */
    public static final String PORTAL_CHANNEL = "PORTAL";

    /**
     * The maximum allowed length for a report name.
     */
    public static final int MAX_NAME_LENGTH = 56;

    /**
     * The maximum allowed length for a report description.
     */
    public static final int MAX_DESCRIPTION_LENGTH = 200;

    /**
     * The maximum allowed length for the report keywords.
     */
    public static final int MAX_KEYWORDS_LENGTH = 100;

    /** 
     * Initialize the form bean with the "default" setting.
     */
    protected void _initialize()
    {
        this.setRefreshOption(REFRESH_MANUAL); //Default to manual refresh.
        this.setFolderSelectionArea(SHARED_FOLDERS);
        this.setReadOnly(false);
    } 

    /**
     * Reset the checkbox-backed properties before the request populates them.
     * 
     * @param mapping The ActionMapping
     * @param request The Servlet Request
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Struts calls reset before it fills the form from the request. An unchecked checkbox
        // sends no parameter, so every checkbox-backed flag must drop to false here or the last
        // request's true would stick. Each string twin is set along with its flag.
        this._autoReplaceExisting = false;
        this._autoReplaceExistingString = "false";
        this._retainGroupBreakValues = false;
        this._retainGroupBreakValuesString = "false";
        this._saveReportConfirmed = false;
        this._bReadOnly = false;
        this._readOnlyString = "false";
        this._archiveAllowed = false;
        this._archiveAllowedString = "false";
        this._isLocationChangedByUser = false;
    }
    
    /**
     * When we are showing the save dialog for the first time, we want to 
     * propose a name for the report, derived from the previous report url.
     * @return String The name for the report that is being saved.
     */
    public String getProposedReportName()
    {
        if (_previousReportUrl == null)
            return "";

        if (_previousReportUrl.isReportCache())
        {
            // A report-cache url is turned back into the url of the report file, so the proposed
            // name comes from the report and not from the cache entry. If that conversion gives
            // null, the cache url's own name is used.
            CitationUrl baseReportUrl = ReportCacheHelper.toFileUrl(_previousReportUrl);
            if (null != baseReportUrl)
                return baseReportUrl.getFileNameWOExtension();
        }
        
        return _previousReportUrl.getFileNameWOExtension();
    }        

    /**
     * @return String  The web report url or cache entry url of the previous report, 
     *         or an empty string if there is none.
     */
    public String getPreviousReport()
    {
        if (_previousReportUrl == null) return "";

        return _previousReportUrl.toUrlStr();
    }

    /**
     * Set the name the report will be saved as.
     *
     * @param value String The name the report will be saved as.
     */
    public void setReportName(String value)
    {
        // Trimming here means validate and save both see the name without surrounding blanks. Null
        // stays null, and validate reports it as required.
        _reportName = value == null ? null : value.trim();
    }

    /** 
     * Get the name the report will be saved as.
     * 
     * @return String The name the report will be saved as.
     */
    public String getReportName()
    {
        return _reportName;
    }

    /**
     * The name the report will be saved as.
     */
    private String _reportName = null;

    /**
     * Set the saved report's description.
     * 
     * @param value The description for the saved report
     */
    public void setReportDescription(String value)
    {
        _reportDescription = value;
    }

    /** 
     * Get the saved report's description.
     * 
     * @return String The current description for the saved report.
     */
    public String getReportDescription()
    {
        return _reportDescription;
    }

    /**
     * The description for the report.
     */
    private String _reportDescription = null;

    /**
     * Set the keywords that came out of the save page.
     * 
     * @param value The report's keywords.
     */
    public void setKeywords(String value)
    {
        _reportKeywords = value;
    }

    /** 
     * Get the report's keywords.
     * 
     * @return String The keywords for the saved report.
     */
    public String getKeywords()
    {
        return _reportKeywords;
    }

    /**
     * The keywords for the report.
     */
    private String _reportKeywords = null;

    /**
     * The confirmation that the chosen report is allowed to be overwritten.
     */
    private boolean _saveReportConfirmed = false;

    /**
     * @param confirmed (boolean)
     */
    public void setSaveReportConfirmed(boolean confirmed)
    {
        _saveReportConfirmed = confirmed;
    }

    /**
     * @param saveConfirmed (String)
     */
    public void setSaveReportConfirmed(String saveConfirmed)
    {
        // Any value other than "true", in any letter case, means not confirmed. This includes
        // null.
        _saveReportConfirmed = "TRUE".equalsIgnoreCase(saveConfirmed); //case insensitive
    }

    /**
     * @return boolean Whether the chosen report is allowed to be overwritten.
     */
    public boolean getSaveReportConfirmed()
    {
        return _saveReportConfirmed;
    }
    
    /**
     * Whether the user wants to keep the group break values.
     **/
    private boolean _retainGroupBreakValues = false;

    /**
     * @param retain Whether the user wants to keep the group break values.
     */
    public void setRetainGroupBreakValues(boolean retain)
    {
        // The boolean and its "true"/"false" string are always set together so the page and the
        // bean agree. Writing the field directly would let the two drift apart.
        _retainGroupBreakValues = retain;
        _retainGroupBreakValuesString = retain ? "true" : "false";
    }

    /**
     * @return boolean Whether the user wants to keep the group break values.
     */
    public boolean getRetainGroupBreakValues()
    {
        return _retainGroupBreakValues;
    }

    /**
     * String representation.
     * @return String Whether the user wants to keep the group break values.
     */
    public String getRetainGroupBreakValuesString()
    {
        return _retainGroupBreakValuesString;
    }
    /**
     * String representation of whether the user wants to keep the group break values.
     */    
    private String _retainGroupBreakValuesString = "false";

    /**
     * Whether the report has group breaks.
     */
    private boolean _hasByGroup = false;

    /**
     * Returns whether the report has group breaks.
     * @return boolean Whether the report has group breaks.
     */
    public boolean hasByGroup()
    {
        return _hasByGroup;
    }
    
    /**
     * Whether the user wants to replace the existing report in this directory.
     * */
    private boolean _autoReplaceExisting = false;

    /**
     * Set whether the user wants to replace the existing report in this directory.
     * @param autoReplace
     */
    public void setAutoReplaceExistingReport(boolean autoReplace)
    {
        _autoReplaceExisting = autoReplace;
        _autoReplaceExistingString = autoReplace ? "true" : "false";
    }

    /**
     * Define whether the user wants to replace the existing report in this directory.
     * @return boolean Whether the user wants to replace the existing report.
     */
    public boolean getAutoReplaceExistingReport()
    {
        return _autoReplaceExisting;
    }

    /**
     * Define whether the user wants to replace the existing report in this directory.
     * @return string - ReplaceExistingText
     */
    public String getAutoReplaceExistingReportString()
    {
        return _autoReplaceExistingString;
    }

    /**
     * String representation of the auto replace flag.
     */
    private String _autoReplaceExistingString = "false";

    /**
     * The string representing whether this is being saved as a read only report or not.
     * @return string - ReadOnlyString
     */
    public String getReadOnlyString()
    {
        return _readOnlyString;
    }

    /**
     * Set the read only flag and its string representation.
     * @param bReadOnly
     */
    public void setReadOnly(boolean bReadOnly)
    {
        _bReadOnly = bReadOnly;
        _readOnlyString = bReadOnly ? "true" : "false";
    }

    /** 
     * Whether the user wants to save the reports as readonly.
     * @return boolean True whether the user wants to save the reports as readonly.
     */
    public boolean isReadOnly()
    {
        return _bReadOnly;
    }
  
    /**
     * String for the read only flag of the report.
     */
    private String _readOnlyString = "false";

    /**
     * Whether the report is saved as read only.
     */
    private boolean _bReadOnly;

        
    private String _reportWasSavedMsg =  "";

    transient ReportDestinationFolderChooser _reportDestinationFolderChooser;

    /**
     * @return ReportDestinationFolderChooser
     */
    public ReportDestinationFolderChooser getReportDestinationFolderChooser(SessionScopeManager smgr)
    {
        // The chooser is created once and reused. It is transient, so after deserialization it is
        // rebuilt on first use.
        if (_reportDestinationFolderChooser == null)
            _reportDestinationFolderChooser = new ReportDestinationFolderChooser(1,smgr);
        return _reportDestinationFolderChooser;
    }

    /**
     * The parent folder of the currently selected file or folder in the folder chooser.
     */
    private String _parentFolderUrl = null;

    /**
     * @return String - parent folder
     */
    public String getParentFolderUrl()
    {
        return _parentFolderUrl;
    }

    /**
     * @param folderUrl - parent folder
     */
    public void setParentFolderUrl(String folderUrl)
    {
        _parentFolderUrl = folderUrl;
    }

    /**
     * Whether the user changed the save location.
     */
    private boolean _isLocationChangedByUser = false;
    
    /**
     * @return boolean
     */
    public boolean isLocationChangedByUser()
    {
        return _isLocationChangedByUser;
    }

    /**
     * @param value
     */
    public void setLocationChangedByUser(boolean value)
    {
        _isLocationChangedByUser = value;
    }
    
    public static final String REFRESH_AUTOMATIC = "REFRESH_AUTOMATIC";
    public static final String REFRESH_MANUAL = "REFRESH_MANUAL";
    public static final String REFRESH_NOT_ALLOWED = "REFRESH_NOT_ALLOWED";
    public static final String REFRESH_STATIC = "REFRESH_STATIC";
    public static final String REFRESH_TEMPLATE = "REFRESH_TEMPLATE";

    public static final int REFRESH_CONVERSION_AUTO_TO_AUTO = 0;
    public static final int REFRESH_CONVERSION_AUTO_TO_MANUAL = 1;
    public static final int REFRESH_CONVERSION_MANUAL_TO_AUTO = 2;
    public static final int REFRESH_CONVERSION_MANUAL_TO_MANUAL = 3;
    
    public static final String SHARED_FOLDERS = "SHARED_FOLDERS";
    public static final String PERSONAL_FOLDERS = "PERSONAL_FOLDERS";
    
    /**
     * The ID of the currently selected special folder.
     */
    private String _folderSelectionArea = null;

    /**
     * The refresh option that was selected during the current save.
     */
    private String _refreshOption = null;

    /**
     * the conversionRefreshType that was determined during the save.
     */
    private int _refreshConversionTypeOnSave = -1;

    /**
     * pertains to archiving
     */
    private boolean _archiveAllowed = false;

    /**
     * a string representation of the number of archived versions of the report
     */
    private String _archiveMaximum = "";

    /**
     * The default number of archived versions of the report.
     */
    private int _archivedDefaultMaximum = 10;

    /**
     * The maximum allowed value for the number of archived versions.
     */
    private int _archivedAbsoluteMaximum = 99;
    
    /**
     * the string representation of whether or not the report archive mechanism is active or not.
     */
    private String _archiveAllowedString = "false";

    /**
     * true: means we do not allow manual refresh (the report cannot be saved as batch).
     * false: if the user can choose different refresh options.
     */
    private boolean _bNoManualRefresh;

    /**
     * @param value
     */
    public void setNoManualRefresh(boolean value)
    {
        _bNoManualRefresh = value;
    }

    /**
     * @return boolean
     */
    public boolean isNoManualRefresh()
    {
        return _bNoManualRefresh;
    }

    /**
     * Sets the refresh option; invalid values are ignored.
     * @param value
     */
    public void setRefreshOption(String value)
    {
        // An unknown or null value leaves the previous option in place instead of clearing it.
        // This means a bad request parameter cannot blank the refresh option.
        _refreshOption = isValidRefreshOption(value) ? value : _refreshOption;
    }

    /**
     * @return the refresh option
     */
    public String getRefreshOption()
    {
        return _refreshOption;
    }

    /**
     * @return the folder area chosen to save in
     */
    public String getFolderSelectionArea()
    {
        return _folderSelectionArea;
    }

    /**
     * @param value the folder area chosen to save in
     */
    public void setFolderSelectionArea(String value)
    {
        _folderSelectionArea = value;
    }

    /**
     * @return boolean
     */
    public boolean isArchiveAllowed()
    {
        return _archiveAllowed;
    }

    /**
     * @param allowed
     */
    public void setArchiveAllowed(boolean allowed)
    {
        _archiveAllowed = allowed;
        _archiveAllowedString = allowed ? "true" : "false";
    }
    /**
     * @return String
     */
    public String getArchiveAllowedString()
    {
        return _archiveAllowedString;
    }

    public String getArchiveMaximum()
    {
        return _archiveMaximum;
    }

    public void setArchiveMaximum(String maximum)
    {
        _archiveMaximum = maximum;
    }

    public int getArchivedAbsoluteMaximum()
    {
        return _archivedAbsoluteMaximum;
    }

    public void setArchivedAbsoluteMaximum(int absoluteMaximum)
    {
        _archivedAbsoluteMaximum = absoluteMaximum;
    }

    public int getArchivedDefaultMaximum()
    {
        return _archivedDefaultMaximum;
    }

    public void setArchivedDefaultMaximum(int defaultMaximum)
    {
        _archivedDefaultMaximum = defaultMaximum;
    }

    private Collection _channelNames = null;
    private String _portalChannel = null;     // not a space separated list
    private String _expirationLength = null;

    // Maps option names to policy codes and policy codes back to option names
    private static Map _refreshOptionMap = new HashMap(6);
    static
    {
        // Option names map to policy codes and the codes map back to names in the same map. Keys
        // of both kinds live side by side, so a lookup by String gives an Integer and a lookup by
        // Integer gives a String. REFRESH_STATIC and REFRESH_TEMPLATE have no code here, so
        // isValidRefreshOption must accept them on their own.
        _refreshOptionMap.put(REFRESH_AUTOMATIC,
        		new Integer(REFRESH_CONVERSION_AUTO_TO_AUTO));
        _refreshOptionMap.put(REFRESH_MANUAL,
        		new Integer(REFRESH_CONVERSION_AUTO_TO_MANUAL));
        _refreshOptionMap.put(REFRESH_NOT_ALLOWED,
        		new Integer(REFRESH_CONVERSION_MANUAL_TO_AUTO));
        // The reverse entries use the Integer objects already stored above as keys. This lets
        // isValidRefreshPolicy find codes 0, 1 and 2 with new Integer(policy); code 3 is not
        // mapped and counts as invalid.
        _refreshOptionMap.put(_refreshOptionMap.get(REFRESH_AUTOMATIC),
                REFRESH_AUTOMATIC);
        _refreshOptionMap.put(_refreshOptionMap.get(REFRESH_MANUAL),
                REFRESH_MANUAL);
        _refreshOptionMap.put(_refreshOptionMap.get(REFRESH_NOT_ALLOWED),
                REFRESH_NOT_ALLOWED);
    }
    
    private static final boolean SHOW_COMMENT = PropertyHelper.getPropertyAsBool(
            "webreportstudio.show.save.comment", false);

    private static final boolean WRITABLE_TEST_ALLOWS_EITHER_FOLDER_OR_FILE = PropertyHelper
            .getPropertyAsBool("webreportstudio.writableTestAllowsEitherFolderOrFile", true);

    /**
     * if it was created in previous version of wrs.
     */
    private boolean _bFromPreviousVersion;

    /**
     * whether it can be saved as a template
     */
    private boolean _canBeSavedAsTemplate = true;

    public Collection getChannelNames()
    {
        return _channelNames;
    }

    public void setPortalChannel(String channel)
    {
        _portalChannel = channel;
    }

    public String getPortalChannel()
    {
        return _portalChannel;
    }

    public void setExpirationLength(String expirationLength)
    {
        _expirationLength = expirationLength;
    }

    public String getExpirationLength()
    {
        return _expirationLength;
    }

    /**
     * Whether the report can be saved as a template.
     * @return boolean
     */
    public boolean canBeSavedAsTemplate()
    {
        return _canBeSavedAsTemplate;
    }

    public boolean fromPreviousVersion()
    {
        return _bFromPreviousVersion;
    }

    /**
     * based on user preferences what is the default refresh option.
     * @return String
     */
    public String getUsersDefaultRefreshOption()
    {
        return getUsersDefaultRefreshOption(_sessionScopeManager);
    }

    /**
     * based on user preferences what is the default refresh option.
     * @return String
     */
    public static String getUsersDefaultRefreshOption(SessionScopeManager session)
    {
        UserPreferences prefs = session.getUserPreferences();
        int prefSaveType = prefs.getSaveTypePreferred();

        String rval = null;
        switch (prefSaveType)
        {
            // Only preference 1 means manual refresh; any other value, including unknown ones,
            // means automatic.
            case 1 :
                rval = REFRESH_MANUAL;
                break;
            default :
                rval = REFRESH_AUTOMATIC;//Refresh Automatically
                break;
        }
        return rval;
    }

    /**
     * based on user preferences what is the default refresh option.
     * @return Integer
     */
    public static int getDefaultRefreshPolicy(SessionScopeManager session)
    {
        String usersDefaultRefreshOption = getUsersDefaultRefreshOption(session);
        Integer optionCode = (Integer) _refreshOptionMap.get(usersDefaultRefreshOption);
        // Falls back to 0 (AUTO_TO_AUTO) if the option name has no code. With the current map both
        // possible names always have one.
        return optionCode != null ? optionCode.intValue() : 0;
    }

    /**
     * based on user preferences what is the default refresh option.
     * @return Integer
     */
    public int getUsersDefaultRefreshPolicy()
    {
        return getDefaultRefreshPolicy(_sessionScopeManager);
    } 

    public static boolean isValidRefreshPolicy(int policy)
    {
        // Valid only for codes that appear as keys of the reverse entries: 0, 1 and 2.
        // MANUAL_TO_MANUAL (3) returns false.
        return _refreshOptionMap.containsKey(new Integer(policy));
    }
    
    public static boolean isValidRefreshOption(String refreshOption)
    {
		// STATIC and TEMPLATE are valid options but have no policy code, so they are tested before
		// the map lookup.
		if (REFRESH_STATIC.equals(refreshOption))
			return true;
		if (REFRESH_TEMPLATE.equals(refreshOption))
			return true;
		return _refreshOptionMap.containsKey(refreshOption);
    }

    private SessionScopeManager _sessionScopeManager;

    public void setSessionScopeManager(SessionScopeManager sessionScopeManager)
    {
        _sessionScopeManager = sessionScopeManager;
        // Setting the session also resets the refresh option to the user's preferred default, so
        // this must run before any explicit setRefreshOption call that should survive.
        this.setRefreshOption(getUsersDefaultRefreshOption());
    }

    /**
     * Populate the bean
     * @param report
     * @param smgr
     * @return ActionMessage
     */
    public ActionMessage populateBean(OpenReport report, SessionScopeManager smgr)
    {
        WebReportInterface webReport = report.getWebReport();

        boolean isNewReport = !report.hasBeenSaved();
        
        // Batch reports, and reports with EG or ODS sections, cannot become templates. Any failure
        // while checking is treated the same way.
        _canBeSavedAsTemplate = true;
        try
        {
            if (report.isBatch())
                _canBeSavedAsTemplate = false;
            else if (report.getCitationReport().hasEGOrODSSections())
                _canBeSavedAsTemplate = false;
        }
        catch (Exception e)
        {
            _canBeSavedAsTemplate = false;
        }

        // if the WRS report (not report stored as template)
        // has data
        boolean bReportHasData = false;

        // The data check runs only for reports that could be templates; for all others it stays
        // false.
        if (_canBeSavedAsTemplate)
            bReportHasData = ReportUtil.reportHasData(report) 
                             || ReportUtil.hasStoredProcessesWithData(report);

        this._bReportHasData = bReportHasData;

        try
        {
            this._bFromPreviousVersion = webReport.getSASReport() != null
                    && AbstractVersionConverter.isVersionUpgradedAsWRSReport(webReport.getSASReport());
        }
        catch (RendererException e2)
        {
           this._bFromPreviousVersion = false;
        }

        ChannelCache cache = smgr.getChannelCache();
        this._channelNames = cache.getChannelNames();
        this._expirationLength = Integer.toString(smgr.getUserPreferences().getChannelContentAgeDays());

        // The original save type comes from the user's preference, not from the report itself. As
        // a result, a saved report also starts from that default.
        int refreshPolicy = getDefaultRefreshPolicy(smgr);
        int originalSaveType = refreshPolicy;
        ReportDescription reportDescription = report.getReportDescription();
        ActionMessage outError = null;

        //set up the form from the report description
        setReportName(getProposedReportName());
        setReportDescription(reportDescription.getDescription());

        setKeywords(reportDescription.getKeywordsAsStr());
        setArchiveAllowed(reportDescription.isArchiveActive());
        
        // if archiving is active, display the report's number of archive versions
        if (isArchiveAllowed())
        {
            setArchiveMaximum(reportDescription.getArchiveMaxVersionsStr());
        }
        else
        {
            // otherwise display the default maximum
            setArchiveMaximum(Integer.toString(getArchivedDefaultMaximum()));
        }
       
        setReadOnly(reportDescription.isReadOnly());

        try
        {
            setNoManualRefresh(!webReport.canBeSavedAsBatch());
        }
        catch (RendererException e)
        {
            setNoManualRefresh(true);
        }

        String refreshOption;
        if (isNewReport)
            refreshOption = getUsersDefaultRefreshOption();
        else
            refreshOption = (String) this._refreshOptionMap.get(new Integer(originalSaveType));

        // Reports that cannot be saved as batch must not be offered manual refresh, so manual
        // becomes automatic.
        if (isNoManualRefresh() && refreshOption.equals(SaveOptionFormBean.REFRESH_MANUAL))
            refreshOption = REFRESH_AUTOMATIC;

        setFolderSelectionArea(SHARED_FOLDERS);
        setRefreshOption(refreshOption); 

        //If the report has group breaks, load whether to keep the group break values
        try
        {
            CitationReport citationReport = report.getCitationReport();
            _hasByGroup = citationReport.hasByGroup();
            loadRetainGroupBreakValues(report, _hasByGroup);
        }
        catch (Exception e)
        {
            _hasByGroup = false;
        }

        return outError;
    }

    public CitationUrl getRootFolderUrl(SessionScopeManager smgr) throws CitationRepositoryException
    {
        Server server = Server.getServer(smgr);
        CitationUrl rootFolderUrl = server.getRootFolderUrl();

        return rootFolderUrl;
    }

    /**
     * if the report has data
     *
     */
    private boolean _bReportHasData;
    
    public boolean doesReportHaveData()
    {
        return _bReportHasData;
    }

    public synchronized ActionMessage save(OpenReport report, String selectedFolderUrl)
    {
        ActionMessage outError = null;
        
        try
        {
            boolean batchReportOriginally = report.isBatch();
            ReportDescription reportDescription = report.getReportDescription();
            // The description is copied before the save changes it, so a failed repository save
            // can restore the original.
            ReportDescription origReportDescription = new ReportDescription(reportDescription);
            
            //If the report has already been saved to the same location, the overwrite is confirmed
            if (report.hasBeenSaved())
            {
                String previousUrl = getPreviousReport();
                // This builds the target path, for example "folderUrl/Sales.srx". A substring
                // match against the previous url means saving to the same place, and that counts
                // as an already confirmed overwrite.
                String currentUrl = selectedFolderUrl + "/" + getReportName() + ".srx";
                boolean sameReport = (previousUrl.indexOf(currentUrl) > -1);
                if (sameReport)
                    setSaveReportConfirmed(true);
            }
            
           _populateReportDescription(reportDescription, selectedFolderUrl, "Report");

            // Only the manual refresh option saves as batch; automatic, static and template do
            // not.
            final boolean saveAsBatch = SaveOptionFormBean.REFRESH_MANUAL.equals(getRefreshOption());

            try 
            {
                SaveReportUtil.saveReport(report, _sessionScopeManager, saveAsBatch, _getLog());
            }
            catch (CitationRepositoryException exc)
            {
                // The report is restored only for repository errors. Other exceptions leave the
                // changed description on the report.
                report.setReportDescription(origReportDescription); //just setting the ptr is OK because the original desc was cloned
                throw exc;
            }   

            // The conversion type is recorded only after a successful save. After a failure it
            // keeps its earlier value, which starts at -1.
            this._setRefreshConversionTypeOnSave(this._determineRefreshConversionType(batchReportOriginally));
        }        
        catch (CitationRepositoryException exc)
        {
            outError = SaveReportUtil.transformExceptionForReports(exc, getReportName(), _getLog());
        }
        catch (CitationReportException cre)
        {
            outError = new ActionMessage("error.save.report.failed.txt");
            _getLog().log(40000, cre);
        }
        catch (RendererException exc)
        {
            // Reason code 17 gets its own message about unanswered prompts; every other renderer
            // failure is treated as a query failure and logged.
            if (exc.getReasonCode() == 17)
                outError = new ActionMessage("save.options.reportHasUnansweredPrompts.msg.txt");
            else
            { 
                outError = new ActionMessage("error.save.report.failed.could.not.execute.query.txt");
                _getLog().log(40000, exc);
            }
        }
        catch (DataRetrievalException dre)
        {
            outError = new ActionMessage("error.save.report.too.large.txt");
            _getLog().log(40000, dre);
        }
        catch (IOException exc)
        {
            outError = new ActionMessage("error.save.report.failed.txt");
            _getLog().log(40000, exc);
        }
        catch (Exception cre)
        {
            outError = new ActionMessage("error.save.report.failed.txt");
            _getLog().log(40000, cre);
        }

        
        return outError;
    }

    public synchronized ActionMessage saveTemplate(OpenReport report, Object sharedOrPersonal)
    {
        ActionMessage outError = null;

        try
        {           
        ReportDescription reportDescription = new ReportDescription();
        PathHelper pathHelper = _sessionScopeManager.getPathHelper();
        // The reference comparison picks the shared template folder only when the caller passes
        // the very TemplateManager.SHARED object. Anything else goes to the user's own templates.
        CitationUrl directoryPath = (sharedOrPersonal == TemplateManager.SHARED) ? pathHelper.getWRSSharedTemplatesDir() : pathHelper.getUsersWRSTemplatesDir();

            // No template folder means the user may not save templates there. This is reported as
            // a repository error so that it is turned into a message like other save errors.
            if (directoryPath == null)
            {
                String msg = _sessionScopeManager.getL10N().getString("wrs.model.repository.adapter.reporttemplatemanager.NoPermission.txt");
                throw new CitationRepositoryException(11, msg);
            }

        _populateReportDescription(reportDescription, directoryPath.toUrlStr(), "Template");
        
        outError = SaveReportUtil.saveTemplate(report, _sessionScopeManager, reportDescription, _getLog());
        }
        catch (CitationRepositoryException exc)
        {
            outError = SaveReportUtil.transformExceptionForTemplates(exc, getReportName(), _getLog());
        }
        catch (CitationReportException cre)
        {
            outError = new ActionMessage("error.save.template.failed.txt");
            _getLog().log(40000, cre);
        }
        catch (Exception cre)
        {
            outError = new ActionMessage("error.save.template.failed.txt");
            _getLog().log(40000, cre);
        }

        return outError;
    }


    public void saveRetainGroupBreakValues(OpenReport report)
    {
        //Persist the user's choice to keep the group break values.
        try  
        {
            CitationReport citationReport = report.getCitationReport();
            citationReport.setSavingGroupBreakAssignments(_retainGroupBreakValues);
        }
        catch (Exception e)
        {
            //ignored
        }
    } 
    public void loadRetainGroupBreakValues(OpenReport report,boolean hasByGroup)
    {
        //Populate the "keep the group break values" checkbox
        try  
        {
            CitationReport citationReport = report.getCitationReport();
            // The values are kept only when the report both asks for it and actually has group
            // breaks.
            setRetainGroupBreakValues(citationReport.getSavingGroupBreakAssignments()&&hasByGroup);
            //Templates do not keep group break values
            if (this.getRefreshOption().equals(REFRESH_TEMPLATE))
                setRetainGroupBreakValues(false);
	    }
	    catch (Exception e)
        {
            // Only the boolean is reset here, so the string form can still hold its earlier value
            // after a failure.
            _retainGroupBreakValues = false;
        }
    }

    public synchronized ActionMessage publish(OpenReport openReport)
    {
        IPublishReport publisher;

        ActionMessage outError = null;

        try
        {
            publisher = null;
            // Publishing is allowed only for the static refresh option. A null option throws
            // NullPointerException here, which the Throwable handler reports as a publish failure.
            if(!_refreshOption.equals(REFRESH_STATIC))
            {
                 throw new PublishException(new IllegalStateException(), "invalid refresh option");
            }

            publisher = PublishFactory.newPublishReportInstance(
                    2, 
                    _sessionScopeManager);

            WebReportInterface webReport = openReport.getWebReport();

             
            SASReport report = webReport.getOrLoadROMEvenIfBatch();
             
            String reportName = getReportName();
             
            report.setName(reportName);

            ChannelCache cache = _sessionScopeManager.getChannelCache();

            ChannelInterface channel = cache.getChannelInterface(_portalChannel);

            publisher.setChannel(channel);
            publisher.setDescription(getReportDescription());
            publisher.setReportName(reportName);

            // The expiration string is set in populateBean from the user's preferences or by the
            // page. A non-numeric value throws here and ends in the same publish error.
            int expiration = Integer.parseInt(_expirationLength);

            publisher.setExpiration(expiration);

            publisher.publish(webReport);
        }
        catch (PublishException pe)
        {
            _getLog().log(40000, pe);
            outError = new ActionMessage("error.publish.report.failed.txt");
        }
        catch (Throwable t)
        {
            _getLog().log(40000, t);
            outError = new ActionMessage("error.publish.report.failed.txt");
        }

        return outError;
    }

    private int _determineRefreshConversionType(boolean batchReportOriginally)
    {
        int refreshConversionType;
        // The first half of the name is the report's original mode, the second half the chosen
        // option. Any option other than automatic counts as manual, for example static from a
        // batch report gives MANUAL_TO_MANUAL (3).
        if (batchReportOriginally)
            refreshConversionType = SaveOptionFormBean.REFRESH_AUTOMATIC.equals(getRefreshOption()) ? SaveOptionFormBean.REFRESH_CONVERSION_MANUAL_TO_AUTO
                    : SaveOptionFormBean.REFRESH_CONVERSION_MANUAL_TO_MANUAL;
        else
            refreshConversionType = SaveOptionFormBean.REFRESH_AUTOMATIC.equals(getRefreshOption()) ? SaveOptionFormBean.REFRESH_CONVERSION_AUTO_TO_AUTO
                    : SaveOptionFormBean.REFRESH_CONVERSION_AUTO_TO_MANUAL;        

        return refreshConversionType;
    }

    public String getReportWasSavedMsg()
    {
        return _reportWasSavedMsg;
    }

    public void setReportWasSavedMsg(String msg)
    {
        _reportWasSavedMsg = msg;
    }

    public String getReportWasSavedHTMLComment()
    {
        String comment = "";
        if (SHOW_COMMENT)
        {
            String saveMsg = this.getReportWasSavedMsg();
            if (saveMsg != null && !"".equals(saveMsg))
            {
                comment = "\n<!-- SAVED(" + saveMsg + ")SAVED -->\n";
                // The message is cleared after it is emitted so the comment appears on only one
                // render. Nothing is emitted when SHOW_COMMENT is off.
                this.setReportWasSavedMsg(null);
            }
        }

        return comment;
    }

    /**
     * the convertedRefreshType on save.
     */
    public int getRefreshConversionTypeOnSave()
    {
        return _refreshConversionTypeOnSave;
    }
    
    private void _setRefreshConversionTypeOnSave(int conversionType)
    {
        this._refreshConversionTypeOnSave = conversionType;
    }    
    
    /**
     * Validation function
     *
     * @param mapping The ActionMapping
     * @param request The Servlet Request
     * @return ActionErrors
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();

        _getLog().log(10000, "ENTERING validate");

        String reportName = this.getReportName();
               
        if (CommonUtils.isEmptyOrWhiteSpace(reportName) )
        { 
            errors.add("reportName", new ActionMessage("error.save.reportName.required.txt"));
            // An empty name stops validation here, so the character check below never sees it.
            return errors;
        }

        try {
            ReportDescription.validateReportName(reportName);   
        }
        catch (IllegalArgumentException exc)
        {
            _getLog().log(20000, exc);
            // The argument lists the characters named in the illegal-character message.
            ActionMessage error = new ActionMessage("error.reportName.illegalCharacters.fmt.txt", "\\\\ /");
            errors.add("reportName", error); 
        }

        _getLog().log(10000, "EXITING validate");
        
        return errors;
    }

    /**
     * Populates the report description with information relevant to a save.
     * @param reportDescription
     */
    private void _populateReportDescription(ReportDescription reportDescription, String directoryUrl, Object type)
    		throws CitationRepositoryException
    {
        // The archive maximum is parsed only when archiving is allowed. A non-numeric entry throws
        // NumberFormatException, which the save methods report through their catch-all. When
        // archiving is off, 0 is passed.
        int archivedMaximum = isArchiveAllowed() ? new Integer(getArchiveMaximum()).intValue() : 0;

        //Fails if the directory url cannot be converted
        new CitationUrl(directoryUrl);

        ReportUtil.setUpReportDescriptionForSave(
                reportDescription,
                directoryUrl,
                getReportName(),  
                getReportDescription(),
                getKeywords(),
                getAutoReplaceExistingReport() || getSaveReportConfirmed(),
                isReadOnly(),
                type,
                archivedMaximum);
    }

    private Log _getLog()
    {
        // The session may not be set yet, for example during validate, so a log that does not
        // depend on the session is used.
        return _sessionScopeManager == null 
                ? SessionScopeManager.getLogWOSession(this)
                : _sessionScopeManager.getLog(this);
    }

    public CitationUrl getDefaultReportSaveFolder(SessionScopeManager smgr)
    {
        //check the user history for the folder a report was most recently saved to.
        //if there is none, use the root directory
        //then use FolderSelectionUtil to compute the closest existing ancestor.
        UserHistory userHistory = smgr.getUserHistory();
        CitationUrl defaultSaveDir = null;
        
        NameAndInfo folderEntry;
        try
        {
            // A null from history falls back to the repository root. The closest existing ancestor
            // is then chosen, and the preferred root is used if no ancestor exists. On a
            // repository error the last value reached is returned, and it may be null.
            defaultSaveDir = userHistory.getReportFolder(101);
            if (defaultSaveDir == null)
                defaultSaveDir = smgr.getPathHelper().getRootFolderUrl();
            folderEntry = FolderSelectionUtil.closestExistingAncestor(defaultSaveDir, smgr);
            defaultSaveDir = folderEntry != null ? folderEntry.getUrl() : FolderSelectionUtil.getPreferredRootDir(smgr);
        }
        catch (CitationRepositoryException exc)
        {
            _getLog().log(20000, exc);
            folderEntry = null;
        }
        
        return defaultSaveDir;
    }

    /**
     * @param request
     * @param response
     */
    public void initializeFolderChooser(HttpServletRequest request, HttpServletResponse response)
    {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        ReportDestinationFolderChooser fileChooser = this.getReportDestinationFolderChooser(smgr);

        fileChooser.postConstructionSetup();
        Locale userLocale = smgr.getLocale();
        fileChooser.setLocale(userLocale);
        
        //Initialize the JavaScriptActionProvider for this control.
        String pattern = "javascript:void(cwSubmitSaveDialog('?CMDID=%CMDID&APNAME=%APNAME%DYNAMICATTRS{&%DYNAMICATTRS}'))";
        
        SimpleTemplate actionTemplate = new SimpleTemplate(pattern,'%','{','}');
        fileChooser.setURLTemplate(actionTemplate);
        
        HttpActionProvider ap = fileChooser.getActionProvider();
        ap.setImageLocation(ThemeUtils.getImageDir(request));
        // Each chooser action also sends dialogCommand=applyDialog so the dialog handler applies
        // the request.
        ap.addExternalRequestParameter(null, "dialogCommand", "applyDialog");
        
        //Override the activation for the FileInformationTable so overwriting the file functions correctly.
        FileInformationTable detailView = fileChooser.getFileDetailsTable();
        // Activating a file row calls wrsCommitSaveReport instead of opening the file, so choosing
        // an existing report saves over it.
        NonFolderMutableActivationOverridePredicate saveFileActivationOverride = 
                                    new NonFolderMutableActivationOverridePredicate();
        saveFileActivationOverride.setJavascriptFunctionName("wrsCommitSaveReport");
        detailView.setFileActivationOverridePredicate(saveFileActivationOverride);
        
        // The chooser is marked initialized only after the action template and the override are in
        // place.
        fileChooser.setInitialized(true);
    }

    /**
     * Handle activities just prior to rendering.
     * @param fileChooser
     * @param saveForm
     * @param pgContext
     */
    public void preRenderActivities(ReportDestinationFolderChooser fileChooser, 
                                                  SaveOptionFormBean saveForm, 
                                                  PageContext pgContext
                                                ) throws Exception
    {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(pgContext.getRequest());
        OpenReport currentReport = OpenReportManager.getCurrentOpenReport(smgr);
        ReportDescription reportDescription = currentReport.getReportDescription();
        boolean isNewReport = !currentReport.hasBeenSaved();
        String selectedReportUrl = "";
        // Templates and unsaved reports have no url to select in the table.
        if (!isNewReport && !reportDescription.isTemplate())
            selectedReportUrl = currentReport.getUrl().toUrlStr();
        
        fileChooser.setRequest((HttpServletRequest) pgContext.getRequest());
        fileChooser.setResponse((HttpServletResponse)pgContext.getResponse());
        
        //Hide the location label
        WRSRemoteFileToolbar toolbar = (WRSRemoteFileToolbar) (Object) fileChooser.getToolbar();
        BaseLabel locationLabel = (BaseLabel) toolbar.getComponent(
                "RFS_TOOLBAR_LOCATION_LABEL");
        if (locationLabel != null)
        {
            locationLabel.setVisible(false);
        }
        

        // Sort by the first column before the first rendering
        if (!fileChooser.hasBeenRendered())
        {
            FileChooserModel rcModel = fileChooser.getFileChooserModel();
            fileChooser.sort(fileChooser.getFileDetailsTable(), rcModel, rcModel.getColumnName(0), 0);
        }

        FileInformationTable reportFolderDetailTable = fileChooser.getFileDetailsTable();
        reportFolderDetailTable.setId("folderDetailTable");
        
        // Select the current report if it exists in the table
        int[] selectedIndices = new int[0];
        if (!CommonUtils.isEmptyOrWhiteSpace(selectedReportUrl))
        {
            int fileRowIndex = reportFolderDetailTable.getRowObjectIndex(selectedReportUrl);
            // A report that is not in the listed folder leaves nothing selected rather than
            // failing.
            if (fileRowIndex == -1)
            {
                //The item wasn't found
                selectedIndices = new int[0];
            }
            else
            {
                //It was selected properly
                selectedIndices = new int[1];
                selectedIndices[0] = fileRowIndex;
            }
        }
        else //report url is empty
        {
            selectedIndices = new int[0];
        }

        reportFolderDetailTable.setSelectedRowIndices(selectedIndices);

        ReportDestinationFolderChooserModel selectorModel = (ReportDestinationFolderChooserModel) fileChooser.getFileChooserModel();
        if (selectorModel != null)
        {
            setParentFolderUrl(selectorModel.getLocation());
        }

        BaseCheckBox showDescCb = (BaseCheckBox) toolbar.getComponent(
                "RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT");

        String cbSelectedAsStr = ServletUtils.getWRSCookieAttribute(
                "chooseReport.showDesc",
                (HttpServletRequest)pgContext.getRequest());
        
        // The description column appears only when the cookie holds "true", in any letter case; a
        // missing cookie hides it.
        boolean isChecked = cbSelectedAsStr != null && "true".equalsIgnoreCase(cbSelectedAsStr);
        showDescCb.setSelected(isChecked);
        final BaseFieldRenderer descriptionRenderer = reportFolderDetailTable.getDescriptionRenderer();
        descriptionRenderer.setVisible(isChecked);

        fileChooser.setupShowDescription(showDescCb, descriptionRenderer);
    }

    /**
     * @param fileChooser
     * @param saveForm
     * @param pgContext
     * @param logger
     */
    public void postRenderActivities(ReportDestinationFolderChooser fileChooser, 
                      SaveOptionFormBean saveForm, 
                      PageContext pgContext,
                      Log logger)
    {
        //Release the request and response; they are set up again on each request.
        fileChooser.setRequest(null);
        fileChooser.setResponse(null);
    }

    /**
     * Ensures that the chooser has a model for the given repository before it is rendered.
     * @param reportDestinationFolderChooser
     * @param repository
     * @throws CitationRepositoryException
     */
    public void ensureChooserModelExistsAndValid(ReportDestinationFolderChooser reportDestinationFolderChooser,
            CitationRepositoryInterface repository)
            throws CitationRepositoryException
    {
        //Get the model
        ReportDestinationFolderChooserModel reportDestinationFolderChooserModel = 
            (ReportDestinationFolderChooserModel)reportDestinationFolderChooser.getFileChooserModel();
        if (reportDestinationFolderChooserModel == null)
        {
            reportDestinationFolderChooserModel = new ReportDestinationFolderChooserModel(repository);
            reportDestinationFolderChooser.setModel(reportDestinationFolderChooserModel);
        }
        else
        {
            // The model is kept and switched to the new repository instead of being replaced, so
            // the chooser keeps its model object.
            if (reportDestinationFolderChooserModel.getRepository() != repository)
            	reportDestinationFolderChooserModel.changeCitationRepository(repository);
        }
        //Override the activation for the FileInformationTable so overwriting the file functions correctly.
        FileInformationTable fileInfoTable = reportDestinationFolderChooser.getFileDetailsTable();
        NonFolderMutableActivationOverridePredicate saveFileActivationOverride = 
                                new NonFolderMutableActivationOverridePredicate();
        saveFileActivationOverride.setJavascriptFunctionName("wrsCommitSaveReport");
        fileInfoTable.setFileActivationOverridePredicate(saveFileActivationOverride);

        if (reportDestinationFolderChooserModel != null)
            //Look for only reports .srx
            reportDestinationFolderChooserModel.setUseCase(ReposRootsManager.REPOS_TYPE_REPORTS);
        
        // The model cannot be null here because one was created above, so the null check before
        // has no effect.
        setParentFolderUrl(reportDestinationFolderChooserModel.getLocation());

    }
    
    /**
     * Previous report url used as a base.
     */
    private CitationUrl _previousReportUrl= null;

    /**
     * Previous report url used as a base.
     * @return url for currently saved web report or its report cache if in batch mode
     */
    public CitationUrl getPreviousReportUrl()
    {
        return _previousReportUrl;
    }
    
    public void setPreviousReportUrl(CitationUrl reportUrl)
    {
        _previousReportUrl = reportUrl;
    }
    
    /**
     * Points the chooser model at the target folder for the given folder url.
     * @return the folder the chooser was set to
     */
    public CitationUrl updateReportDestinationFolderChooserModel(CitationUrl folderUrl, 
                                                         CitationRepositoryInterface repository, 
                                                         boolean useDefaultFolderIfNeeded,
                                                         SessionScopeManager smgr,
                                                         HttpServletRequest request,
                                                         HttpServletResponse response,
                                                         Object loggingCtx) throws Exception
    {
        ReportDestinationFolderChooser reportDestinationFolderChooser = getReportDestinationFolderChooser(smgr);

        ensureChooserModelExistsAndValid(reportDestinationFolderChooser, repository);
        
        FileChooserModel chooserModel = reportDestinationFolderChooser.getFileChooserModel();

        // Purge the file cache so the listing is refreshed.
        chooserModel.clearFileCache();

        CitationUrl targetFolder = _getTargetFolderForChooser(folderUrl, repository, useDefaultFolderIfNeeded);

        // If _getTargetFolderForChooser returns null, which it does when the folder is missing and
        // no default is requested, this line throws NullPointerException.
        chooserModel.setLocation(targetFolder.toUrlStrWOPathUrlType());

        reportDestinationFolderChooser.setModel(chooserModel);
        // Files are reloaded only when the model says the cache needs it.
        if (chooserModel.isReloadFromCacheNeeded())
        {
            chooserModel.loadFilesFromCache();
        }

        return targetFolder;
    }

    /**
     * @param folderUrl
     * @param repository
     * @param useDefaultFolderIfNeeded
     * @return CitationUrl
     */
    private CitationUrl _getTargetFolderForChooser(CitationUrl folderUrl, 
                                                   CitationRepositoryInterface repository, 
                                                   boolean useDefaultFolderIfNeeded)
    {
        SessionScopeManager smgr = repository.getSessionManager();

        //check if the selected folder actually exists,
        BrowseMetadataInterface browseMD = BrowseMetadataHelper.getSingleEntry(folderUrl, smgr);
        CitationUrl targetFolder = null;
        // Only an existing folder is used directly. Its closest existing ancestor is preferred,
        // and the folder itself is used if there is none.
        if (browseMD != null && browseMD.isAFolder())
        {//if so, use its closest existing ancestor folder, or the folder itself
            CitationUrl closestFolder = FolderSelectionUtil.closestExistingAncestorFolderUrl(folderUrl, repository);
            if (closestFolder == null)
                targetFolder = folderUrl;
            else
                targetFolder = closestFolder;
            return targetFolder;
        }
        else if (!useDefaultFolderIfNeeded)
        {//if not, and we are not asked to determine a default
            return null;
        }
        
        //determine what the default selection should be
        CitationUrl defaultUrl = _determineDefaultSelectionFolder(folderUrl, repository);
        return defaultUrl;
        
    }

    /**
     * When we are showing the save dialog, we want to initialize the selected source folder from state.
     */
    public CitationUrl updateInitialSelectedFolderForSelector(SessionScopeManager smgr)
    {
        
        OpenReport currentReport = OpenReportManager.getCurrentOpenReport(smgr);
        
        ReportDescription reportDescription = currentReport.getReportDescription();
        boolean isNewReport = !currentReport.hasBeenSaved();
        
        CitationUrl folderUrl = null;
        String strSaveFolderUrl = null;

        //If the report was saved before and is not a template, use its folder as initial folder selection.
        if (!isNewReport && !CommonUtils.isEmptyOrWhiteSpace(reportDescription.getDirectoryPath()))
        {
            try
            {
                if (!reportDescription.isTemplate())
                {
                	// This also records the previous report url, which getProposedReportName and
                	// the same-report check in save depend on.
                	CitationUrl previousReportUrl = new CitationUrl(reportDescription, smgr);
                	setPreviousReportUrl(previousReportUrl);
                    folderUrl = new CitationUrl(previousReportUrl.toPathUrl());
                    strSaveFolderUrl = folderUrl.toUrlStr();
                    CitationFileInterface currentFile = locateCurrentReportFile(smgr, currentReport, folderUrl);

                    // A system property decides the test. By default a writable folder is enough
                    // even if the file itself is read only.
                    boolean writableEnough = WRITABLE_TEST_ALLOWS_EITHER_FOLDER_OR_FILE ?
                            currentFile.canWriteOrFolderCanWrite() : currentFile.canWrite();

                    // The override flag tells the page that the earlier location could not be
                    // used. It is only ever set here, never cleared.
                    if (!writableEnough)
                    {
                         //if we're not writable, we're null-ing it out for getting a default folder.
                        this._priorLocationNotWritableOverrideInEffect = true;
                        strSaveFolderUrl = null;
                    }
                }
            }
            catch (CitationRepositoryException exc1)
            {
                strSaveFolderUrl = null;
            }         
        }
        
        //Get the default if no usable location came from the ReportDescription.
        if (CommonUtils.isEmptyOrWhiteSpace(strSaveFolderUrl))
        {
            _getLog().log(10000,
                    "Not enough info in ReportDescription to create url. Fetching default based on history & prefs...");
            folderUrl = this.getDefaultReportSaveFolder(smgr);

            strSaveFolderUrl = folderUrl.toUrlStr();
        }
        
        return folderUrl;
    }

    /**
     * This flag, if turned on, indicates that the location pointed to by the previous report URL
     * is not writable.
     */
    public boolean _priorLocationNotWritableOverrideInEffect;

    /**
     *
     @return true if the location pointed to by the previous report URl is non writable.
     */
    public boolean isPriorLocationNotWritableOverrideInEffect()
    {
        return _priorLocationNotWritableOverrideInEffect; 
    }

    /**
     * @param priorLocationNotWritableOverrideInEffect
     */
    public void setPriorLocationNotWritableOverrideInEffect(boolean priorLocationNotWritableOverrideInEffect)
    {
        _priorLocationNotWritableOverrideInEffect = priorLocationNotWritableOverrideInEffect;
    }

    /**
     * @param smgr
     * @param currentReport
     * @param reportUrl
     * @return CitationFileInterface
     * @throws CitationRepositoryException 
     */
    private CitationFileInterface locateCurrentReportFile( SessionScopeManager smgr, 
    													   OpenReport currentReport, 
    													   CitationUrl reportUrl ) throws CitationRepositoryException
    {
        CitationFileInterface rval;
        try
        {
            // The report's own file handle is tried first. On any failure, or when it is null, the
            // file is looked up by url instead.
            rval = currentReport.getWebReport().getCitationFileInterface();
        }
        catch (Exception e)
        {
        	_getLog().log(20000,"ignoring exception, using alternative approach",e);
            rval = null;
        }
        
        if (rval == null)
        	rval = AdapterFactory.getFile(reportUrl, smgr);

        return rval;
    }
	/**
	 * Finds the closest existing ancestor folder of the given url; if there is none,
	 * falls back to the shared folder.
	 * @param folderUrl
	 * @param repository
	 * @return the default selection folder
	 */
	private static CitationUrl _determineDefaultSelectionFolder(CitationUrl folderUrl,
			CitationRepositoryInterface repository)
	{
        CitationUrl targetFolder = null;
        CitationUrl closestFolder;
        closestFolder = FolderSelectionUtil.closestExistingAncestorFolderUrl(folderUrl, repository);
        // With no existing ancestor, the legacy shared folder is used, so a target is returned
        // whenever that folder exists.
        if (closestFolder == null)
        {
            SessionScopeManager smgr = repository.getSessionManager();
            PathHelper pathHelper = smgr.getPathHelper();
            targetFolder = pathHelper.getWRSLegacySharedDir(true);
        }
        else
            targetFolder = closestFolder;
        return targetFolder;
	}
}
