package com.ralnoro.apps.citation.view.util;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.config.BuildDataFactory;
import com.ralnoro.apps.citation.controller.ApplicationRequestProcessor;
import com.ralnoro.apps.citation.model.fontchooser.FontChooserFactory;
import com.ralnoro.apps.citation.model.fontchooser.FontChooserInterface;
import com.ralnoro.apps.citation.model.fontchooser.WRSFontInterface;
import com.ralnoro.apps.citation.model.iq.CitationIQException;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataItemWrapper;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.iq.data2.section.FilterManagerInterface;
import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.repository.adapter.AdapterFactory;
import com.ralnoro.apps.citation.model.repository.adapter.CitationEntryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportCacheHelper;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.rom2.geomap.CitationGeomap;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.ReportHistory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.wip.ApplicationUrl;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.beans.PrintPageSetupFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.RootDataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Dimension;
import com.ralnoro.iquery.metadata.physical.Hierarchy;
import com.ralnoro.iquery.metadata.physical.Level;
import com.ralnoro.iquery.metadata.physical.Measure;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.olap.AllLevel;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.servlet.tbeans.form.html.ComboBoxView;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.ItemInterface;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.tbeans.models.JavaScriptNodeInterface;
import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.validators.CompositeValidator;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.GraphicsEnvironment;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.swing.DefaultComboBoxModel;

import org.apache.struts.util.LabelValueBean;

public final class ViewUtils {
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//      Class Fields
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final String REQUEST_FOR_SECONDARY_PAGE = "request_for_secondary_page";
    public static final String REQUEST_ADAPTER_ID_PARM = "ADAPTER_ID_PARM";
    public static final String REQUEST_CITATION_TABLE_INDEX_PARM = "CITATION_TABLE_INDEX";
    public static final String REQUEST_CITATION_GRAPH_INDEX_PARM = "CITATION_GRAPH_INDEX";
    public static final String REQUEST_SESSION_PARAM = "session";
    public static final String REQUEST_SESSION_REQUIRED = "required";
    public static final String REQUEST_LINKED_CONTAINER_ADAPTER_ID_PARM = "LINKEDCONTAINER_ID_PARM";
    public static final String JAVASCRIPT_START = "<script type=\"\">/*<![CDATA[*/";
    public static final String JAVASCRIPT_END = "/*]]>*/</script>";

    private static final String BROWSER_CONTEXT_MENU = "webreportstudio.show.context.popup.menu";

    // configurable properties for forms
    private static final String DEFAULT_DOJO_LOCATION = "scripts/dojo/";
    private static final String DOJO_LOCATION = PropertyHelper.getProperty( "wrs.dojo.path", DEFAULT_DOJO_LOCATION );
    private static final String FORM_FIELD_AUTOCOMPLETE_ATTRIBUTE = PropertyHelper.getProperty( "wrs.form.autocomplete", "off" );
    private static final boolean USE_UNIQUE_TARGET_WINDOWS =  PropertyHelper.getPropertyAsBool( "wrs.targetWindow.perSession", true );

    /**
     *  The key in the request that marks a prompt page request.
     */
    private final static String _PROMPT_PAGE_MARKER =
        "com.ralnoro.apps.citation.view.util.ViewUtils.PROMPT_PAGE_MARKER";

    private static final String PORTAL_RETURN_PROPERTY_KEY = "return";
    private static final int REPORT_HISTORY_DISPLAY_SIZE = ReportHistory.REPORT_HISTORY_DISPLAY_SIZE;
    private static final String DATA_ITEM_SHOW_KEY = "DATA_ITEM_SHOW_KEY";
    private static final String[] DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };
    private static final String[] POINT_SIZES = { "6", "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", };

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//      Prompt Page Marker Methods
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

   /**
    *   Determine whether the current request is a prompt page request.
    *
    */
    public static boolean isPromptPageRequest(ServletRequest request) {
        // Only a Boolean.TRUE attribute counts; absence or any other value means not a prompt
        // page.
        return Boolean.TRUE.equals(
                request.getAttribute(_PROMPT_PAGE_MARKER));
    }

   /**
    *   Mark the current request as a prompt page request.
    *
    */
    public static void markAsPromptPage(ServletRequest request) {
        request.setAttribute(_PROMPT_PAGE_MARKER, Boolean.TRUE);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//      User Property Methods
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Returns the full user name of the user logged into the session.
    * @return the full user name of the user logged into the session, or an empty string if there is none.
    */
    public static String getFullUserName(ServletRequest request) {
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
        String fullUserName = "";
        if( smgr != null && smgr.getLogonCredential() != null ){
            fullUserName = smgr.getLogonCredential().getFullUserName();
        }
        return fullUserName;
    }

   /**
    * Returns the welcome text that the user should see in the banner if a user is logged onto the session
    *
    * @param pageContext used to look up the localized welcome format
    * @return the welcome text, or an empty string if there is no user name
    */
    public static String getWelcomeText( ServletRequest request, PageContext pageContext ){
        String welcomeText = "";

        String fullUserName = getFullUserName(request);
        if( !CommonUtils.isEmptyOrWhiteSpace(fullUserName) ){
            String[] welcomeArgs = { fullUserName };
            // The localized format gets the full user name as argument {0}.
            welcomeText = MessageFormat.format(
                L10N.getResourceBundle( pageContext )
                .getString("banner.welcome.user.fmt.txt"), (Object[]) welcomeArgs);
        }

        return welcomeText;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//      Product titles and page-title methods
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private static final String CUSTOMER_WINDOW_TITLE = PropertyHelper.getProperty( "webreportstudio.page.title.text" );
    /**
     * Returns the configured window title, or the product name (or the secondary page title) if none is configured.
     *
     * @param request the current request
     * @return the window title
     */
    public static String getWindowTitle( HttpServletRequest request ){
        String customerWindowTitleOverride = CUSTOMER_WINDOW_TITLE;

        // The secondary-page title is used only when no window title is configured; a configured
        // title wins on every page.
        if( CommonUtils.isEmpty(customerWindowTitleOverride) ) {
            customerWindowTitleOverride = BuildDataFactory.getBuildDataProvider().getProductName(); 
            if(isInSecondaryPage(request)) {
                customerWindowTitleOverride = L10N.getResourceBundle( request ).getString( "citation.secondary.txt" );
            }
        }
        return customerWindowTitleOverride;
    }

    /** Returns a boolean tied to passed property value.  This checks the capability to
    * access the browser's context menu APIs.
     */
    public static boolean isContextMenuAllowed( ServletRequest request, boolean defaultValue ) {
        // The request is not consulted; only the global property decides.
        return PropertyHelper.getPropertyAsBool( BROWSER_CONTEXT_MENU, defaultValue);
    }

    /**
     * Returns true/false depending on whether preferences are enabled.
     * @return True if user is able to view preferences dialog, otherwise false.
     */
    public static boolean isPreferencesAllowed(ServletRequest request) {
        boolean preferencesAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            // This assumes getCapabilities is non-null whenever a session manager exists; the same
            // holds in the capability checks below.
            com.ralnoro.apps.citation.model.user.Capabilities capabilities = smgr.getCapabilities();
            preferencesAllowed = capabilities.isPreferencesAllowed();
        }
        return preferencesAllowed;
    }

    /**
     * Returns true/false depending on whether report linking is enabled.
     * @return True if report linking allowed, otherwise false.
     */
    public static boolean isReportLinkingAllowed(ServletRequest request) {
        boolean reportLinkingAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            reportLinkingAllowed = capabilities.isReportLinkingAllowed();
        }
        return reportLinkingAllowed;
    }

    /**
     * Returns true/false depending on whether the full documentation help is allowed.
     * @return True if full documentation help is allowed, otherwise false.
     */
    public static boolean isHelpAllowed(ServletRequest request) {
        boolean helpAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            helpAllowed = capabilities.isFullHelpAllowed();
        }
        return helpAllowed;
    }

    /**
     * Returns true/false depending on whether this session is
     * embedded in a remote application.
     * @return True if the session WAS created via a remote application.
     */
    public static boolean isInPortal(ServletRequest request){
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        // Unlike the other checks, this has no null guard, so a request without a session manager
        // throws.
        boolean inFromRemoteApplication = smgr.isFromRemoteApplication();
        return inFromRemoteApplication;
    }

    /**
     * Returns true/false depending on whether this session IS a viewer
     * product.
     * @return True if the session IS a viewer product.
     */
    public static boolean isInViewerProduct( ServletRequest request ) {
        boolean inViewer = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        // Capabilities are read before the logon check, so a missing session manager throws here
        // even for users who are not logged on.
        Capabilities capabilities = smgr.getCapabilities();
        if( SessionScopeManager.isLoggedOn(request) && smgr.getLogonCredential() != null ){
            inViewer = capabilities.isViewerProduct();
        }
        return inViewer;
    }

    /*
     * Returns true/false depending on whether this page is within the secondary page set
     */

    public static boolean isInSecondaryPage(ServletRequest request){
        boolean inSecondaryPage = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( SessionScopeManager.isLoggedOn(request) && smgr != null && smgr.getLogonCredential() != null ) {
            // Only a request attribute of "YES" in any case counts, and only for logged-on users
            // with credentials.
            if ("YES".equalsIgnoreCase((String)request.getAttribute(REQUEST_FOR_SECONDARY_PAGE))){
                inSecondaryPage = true;
            }
        }
        return inSecondaryPage;
    }

    /**
     * Returns true/false depending on whether Choose Report is allowed
     * @return True if Choose Report is allowed.
     */
    public static boolean isChooseReportAllowed( ServletRequest request ) {
        boolean chooseReportAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            com.ralnoro.apps.citation.model.user.Capabilities capabilities = smgr.getCapabilities();
            chooseReportAllowed = capabilities.isChooseReportAllowed();
        }
        return chooseReportAllowed;
    }

    /**
     * Returns true/false depending on whether View Report is allowed
     * @param request
     * @return True if View Report is allowed.
     */
    public static boolean isViewReportAllowed(ServletRequest request) {
        boolean viewReportAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            com.ralnoro.apps.citation.model.user.Capabilities capabilities = smgr.getCapabilities();
            viewReportAllowed = capabilities.isViewReportAllowed();
        }
        return viewReportAllowed;
    }

    /**
     * Returns true/false depending on whether Create Report is allowed
     * @return True if Create Report is allowed.
     */
    public static boolean isCreateReportAllowed(ServletRequest request) {
        boolean createReportAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            com.ralnoro.apps.citation.model.user.Capabilities capabilities = smgr.getCapabilities();
            createReportAllowed = capabilities.isCreateReportAllowed();
        }
        return createReportAllowed;
    }

    /**
     * Returns true/false depending on whether choosing the personal folder is allowed
     * @return True if choosing the personal folder is allowed.
     */
    public static boolean isChoosePersonalFolderAllowed(ServletRequest request) {
        return true;
    }

    /**
     * Returns true/false depending on whether the user has enough
     * capabilities to Save a report.
     * @return True if the user is allowed to Save and Save As reports
     */
    public static boolean canUserSaveReports(ServletRequest request) {
        boolean saveAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            com.ralnoro.apps.citation.model.user.Capabilities capabilities = smgr.getCapabilities();
            saveAllowed = capabilities.isSaveAllowed();
        }
        return saveAllowed;
    }


    /**
     * Returns true/false depending on whether user is allowed to refresh i.e. perform data requeries
     * @return True if user is allowed to refresh and get new data.
     */
    public static boolean isRefreshReportAllowed( ServletRequest request ) {
        boolean refreshAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            refreshAllowed = capabilities.isRefreshDataAllowed();
        }
        return refreshAllowed;
    }

    /**
     * Returns true/false depending on whether user is allowed to schedule reports.
     * @return True if user is allowed to schedule reports.
     */
    public static boolean isScheduleReportAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isSchedulingGenerallyAllowed();
        }
        return allowed;
    }

    /**
     * Returns true/false depending on whether user is allowed to use bursting.
     * @return True if user is allowed to use bursting.
     */
    public static boolean isBurstingAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isBurstingAllowed();
        }
        return allowed;
    }

    /**
     * Returns true/false depending on whether user is allowed to schedule into a folder.
     * @return True if user is allowed to schedule into a folder.
     */
    public static boolean isScheduleReportFolderAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isSchedulingFolderAllowed();
        }
        return allowed;
    }
    /**
     * Returns true/false depending on whether the user is allowed to set the "save in archive"
     * checkbox or not.
     * @return True if "save place" control and its related "Save to Archive" check box should be
     *         visible.
     */
    public static boolean isArchiveSaveAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isArchiveSaveAllowed();
        }
        return allowed;
    }

    /**
     *Returns true/false depending on whether the current user should be able
     *to modify/rename the request report or folder.
     * @return If the specified repository URL can be modified/renamed by the current user.
     *
     */
    public static boolean isModifyReportOrFolderAllowed( ServletRequest request, String reportPath ){
        boolean retval = true;

        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );

        try{
            CitationUrl entryUrl = new CitationUrl( reportPath );
            CitationRepositoryInterface repository = AdapterFactory.getRepository( smgr );
            CitationEntryInterface entry = repository.getEntry( entryUrl );
            // A repository failure denies modification. A null path or missing entry is not caught
            // here and would propagate as an unchecked exception.
            retval = entry.canWrite();
        } catch (CitationRepositoryException e) {
            retval = false;
        }

        return retval;
    }

    /**
     * Returns true/false depending on whether user is able to see the suppress empty OLAP data control
     * @return True if user is allowed to see the suppress empty olap data control.
     */
    public static boolean isSuppressEmptyOlapDataControlAllowed(ServletRequest request) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isSuppressEmptyOlapDataControlAllowed();
        }
        return allowed;
    }

    /**
     * Returns true/false depending on whether user is able to perform basic editing of tables and graphs.
     * @return True if user is allowed to perform basic editing of tables and graphs.
     */
    public static boolean isTableAndGraphBasicEditAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isTableAndGraphBasicEditAllowed();
        }
        return allowed;
    }

    /**
     * Returns true/false depending on whether user is able to use advanced table editor features.
     * @return True if user is allowed to advanced table editor features.
     */
    public static boolean isTableAndGraphAdvancedEditAllowed( ServletRequest request ) {
        boolean allowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            allowed = capabilities.isTableAndGraphAdvancedEditAllowed();
        }
        return allowed;
    }

    /**
     * Returns true/false depending on whether user is able to export reports.
     * @return True if user is allowed to export reports.
     */
    public static boolean isExportAllowed( ServletRequest request ) {
        boolean exportAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            exportAllowed = capabilities.isExportAllowed();
        }
        return exportAllowed;
    }

    /**
     * Returns true/false depending on whether user is able to copy sections
     * @return True if user is allowed to copy sections.
     */
    public static boolean isCopySectionAllowed( ServletRequest request ) {
        boolean copySectionAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            copySectionAllowed = capabilities.isCopySectionAllowed();
        }
        return copySectionAllowed;
    }

    /**
     * Returns true/false depending on whether user is able to see log-off link.
     * @return True if user is allowed to see Log Off link.
     */
    public static boolean isLogoffLinkAllowed( ServletRequest request ) {
        boolean logoffLinkAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            logoffLinkAllowed = capabilities.isLogoffLinkAllowed();
        }
        return logoffLinkAllowed;
    }

    /**
     * Returns true/false depending on whether user is able to select data in the view.
     * @return True if user is allowed to select data in the view.
     */
    public static boolean isSelectDataInViewAllowed( ServletRequest request ) {
        boolean selectDataInViewAllowed = false;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            Capabilities capabilities = smgr.getCapabilities();
            selectDataInViewAllowed = capabilities.isSelectDataInViewAllowed();
        }
        return selectDataInViewAllowed;
    }

    /**
     * Returns the JSP logger of the session, or null if there is no session manager.
     */
    public static Log getPageLogger( ServletRequest request, Object loggingContext ) {
        Log logger = null;
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        if( smgr != null ){
            logger = smgr.getJspLog( loggingContext );
        }
        return logger;
    }

    public static Locale getLocale( PageContext pageContext ) {
        return ApplicationRequestProcessor.getLocale( pageContext.getSession() );
    }

    public static ComponentOrientation getOrientation( PageContext pageContext ) {
        return ComponentOrientation.getOrientation( getLocale( pageContext ) );
    }

    public static Locale getLocale( HttpServletRequest request ) {
        return ApplicationRequestProcessor.getLocale( request );
    }

  /**
   * When per-session target windows are enabled, the session number is appended, e.g. "report"
   * becomes "report_7", so each session opens its own browser window. Any failure, including a
   * missing session manager, falls back to the bare name.
   */
  public static String getTargetWindowName( String baseTarget, ServletRequest req ){
    if( !USE_UNIQUE_TARGET_WINDOWS ){
      return baseTarget;
    }
    String rval;
    try{
      rval = baseTarget + "_" + SessionScopeManager.getSessionScopeManager( req ).getSessionNum();
    } catch( final Exception e ) {
      rval = baseTarget;
    }
    return rval;
  }

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//      URL and Javascript Methods
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

/**
 * @return protocol and host of the application URL, plus the port when it is not the protocol's default
 */
  public static String getBaseServerPath( HttpServletRequest request ) {
    final StringBuilder buf = new StringBuilder();
    try {
      ApplicationUrl appUrl = ApplicationUrl.instance();
      buf.append( appUrl.getProtocol() ).append( "://" ).append( appUrl.getHost() );
      if ( ! ( ( "http".equals( appUrl.getProtocol() ) && 80 == appUrl.getPort() ) || ( "https".equals( appUrl.getProtocol() ) && 443 == appUrl.getPort() )))
      {
        buf.append( ":" );
        buf.append( appUrl.getPort() );
      }
    }
    catch ( Exception e )
    {
      SessionScopeManager.getLogWOSession( ViewUtils.class ).log( 40000, e );
    }
    return buf.toString();
 }
  /**
   * Builds an absolute URL for the current request by prefixing the server part to the request
   * URI.
   */
  static String getRequestPath( final HttpServletRequest request ){
    final StringBuilder buf = new StringBuilder( getBaseServerPath( request ) ).append( request.getRequestURI() );
    return buf.toString();
  }

 /**
  * @return the application URL with a trailing slash
  */
  public static String getBaseTagUrl( final HttpServletRequest request ) {
        try
        {
            ApplicationUrl appUrl = ApplicationUrl.instance();
            URL nUrl = appUrl.getUrl();
            final String rval = nUrl.toExternalForm();
            // Guarantees exactly one trailing slash so relative paths resolve beneath the
            // application root, e.g. ".../app" becomes ".../app/".
            if ( rval.endsWith( "/" ) )
            {
                return rval;
            }
            final StringBuilder builder = new StringBuilder( rval.length() + 1 );
            builder.append(  rval );
            builder.append( "/" );
            return builder.toString();
        }
        catch ( Exception e )
        {
            SessionScopeManager.getLogWOSession( ViewUtils.class ).log( 40000, e );
            // If the application URL cannot be determined, this falls back to the current
            // request's own absolute path, which does not end in a slash.
            return getRequestPath( request );
        }
    }

    /**
     * Returns the URL of the running application.
     * @return The URL of the running application, or an empty string if it is malformed.
     */
    public static String getWebApplicationPath( HttpServletRequest request ) {
        String applicationPath = "";
        ApplicationUrl appUrl = ApplicationUrl.instance();
        try {
            URL url = appUrl.getUrl();
            applicationPath = url.toExternalForm();
        } catch (MalformedURLException e) {
            SessionScopeManager.getLogWOSession(ViewUtils.class).log( 40000, e );
        }
        return applicationPath;
    }

    private static final boolean FORCE_RELATIVE_URLS = PropertyHelper.getPropertyAsBool( "wrs.viewutils.forceRelativeURLs", false );

    /**
     * When the wrs.viewutils.forceRelativeURLs property is true, "." is returned instead of the
     * absolute application URL, so links resolve relative to the current page.
     */
    public static String getWebAppMaybeRelativePath( HttpServletRequest request ){
      final boolean forceRelativeApplicationPath = FORCE_RELATIVE_URLS;

      final String path;
      if( forceRelativeApplicationPath ){
        path = ".";
      }else{
        path = getWebApplicationPath( request );
      }

      return path;
    }

    public static String getWebAppRelScriptsPath(){
        final StringBuilder buf = new StringBuilder( "scripts" );

        // The condition compares against a literal, so a slash is always appended and the result
        // is always "scripts/".
        if( ! "scripts".endsWith( "/" ) ){
            buf.append( "/" );
        }
        return buf.toString();
    }

    /**
     * Creates a URL path to a js file and returns it.
     *
     * @param filenameNoExtension name of js file without extension or path
     * @return URL path to js file
     */
    public static String makeJsInclude(String filenameNoExtension){
        // The result is relative to the page, e.g. "util" becomes "scripts/util.js".
        StringBuilder returnInclude = new StringBuilder(getWebAppRelScriptsPath());
        returnInclude.append(filenameNoExtension).append(".js");
        return returnInclude.toString();
    }

    public static String getDojoIncludePath(){
      return DOJO_LOCATION;
    }

    public static String getAutoCompleteFormFieldAttribute(){
        return FORM_FIELD_AUTOCOMPLETE_ATTRIBUTE;
    }

    /**
     * Writes out a script tag including the js file specified
     *
     * @param out the JspWriter to write on
     * @param filenameNoExtension the js file name, without extension
     */
    public static void includeJS(JspWriter out, String filenameNoExtension) {
        StringBuilder buffer = new StringBuilder("<script type=\"text/javascript\" src=\"");
        buffer.append(makeJsInclude(filenameNoExtension)).append("\">").append("</script>\n");

        try {
            out.print(buffer.toString());
        } catch (Exception e) {
        // Write failures are logged and swallowed, so the page keeps rendering without the script
        // tag.
        final Log logger = SessionScopeManager.getJspLogWOSession(e.getClass());
            logger.log(40000,
                    "JSP include write failure:\n            " + e.toString());
        }
    }

    /**
     * Writes out a script tag containing a wrsRequire call for the file specified
     *
     * @param out the JspWriter to write on
     * @param filenameNoExtension the js file name, without extension
     */
    public static void requireJS(JspWriter out, String filenameNoExtension) {
        StringBuilder buffer = new StringBuilder("<script type=\"text/javascript\">");
        // The emitted script passes three arguments to wrsRequire: the file name, the scripts
        // path, and the literal "JSP". The name is inserted without escaping, so it must not
        // contain quotes.
        buffer.append("wrsRequire(\"").append(filenameNoExtension).append("\",\"").
                append(getWebAppRelScriptsPath()).append("\",\"JSP\");").append("</script>\n");

        try {
            out.print(buffer.toString());
        } catch (Exception e) {
        final Log logger = SessionScopeManager.getJspLogWOSession(e.getClass());
            logger.log(40000,
                    "JSP require write failure:\n            " + e.toString());
        }
    }

    /**
     * Determines what should appear on the "Return to Work Request Portal" button/link.
     * @param pageContext - Use this to get from the Java properties.
     * @param labelKey - Java properties key used if the portal text cannot be determined.
     * @param request the current request
     * @return Label to appear in the "Return to Work Request Portal" button.
     */
    public static String[] getReturnToPortalTexts(
            final PageContext pageContext, final String labelKey,
            final ServletRequest request) {
      final SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
      final String[] rval;
        // Having a session context is taken to imply a work request; getWorkRequest is not
        // null-checked.
        if ((smgr != null) && (smgr.getSessionContext() != null)) {
          // With a session context, the labels come from the work request and may contain several
          // entries; otherwise a single localized label is returned.
          rval = smgr.getWorkRequest().getBackLabels();
        }
        else {
            rval = new String[1];
            rval[0] = L10N.getResourceBundle( pageContext ).getString(labelKey);
        }
        return rval;
    }

    /**
     * Determines the URLs behind the "Return to Work Request Portal" button/link.
     * @param request the current request
     * @return URLs, one per return label.
     */
    public static String[] getReturnToPortalURLs(final ServletRequest request) {
      final SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
      final String[] rval;
        if ((smgr != null) && (smgr.getSessionContext() != null)) {
            final String [] labels = smgr.getWorkRequest().getBackLabels();
            //The actual URL is the page link followed by a query string
            //containing the parameter name and an integer index representing
            //which label the URL takes you back to.
            final String actionAddress = PagePropertyBean.findPageLink(34);
            rval = new String[labels.length];
            // Each URL carries its label's index, e.g. "link?return=2" for the third label, so the
            // returned array lines up index for index with getReturnToPortalTexts.
            for (int i = 0; i < labels.length; i++) {
                rval[i] = new StringBuilder().append(actionAddress).append('?').append(PORTAL_RETURN_PROPERTY_KEY).append('=').append(i).toString();
            }
        }
        else {
            rval = new String[1];
            //Without a SessionContext, fall back to page link 0.
            rval[0] = PagePropertyBean.findPageLink(0);
        }

        return rval;
    }

    /**
     * Returns the tooltip descriptions that go with the return-to-portal labels; the array has the
     * same shape rules as getReturnToPortalTexts.
     */
    public static String[] getReturnToPortalDescriptions(final PageContext pageContext,
            final String labelKey, final ServletRequest request) {
      final SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
      final String[] rval;
        if ((smgr != null) && (smgr.getSessionContext() != null)) {
            rval = smgr.getWorkRequest().getBackDescriptions();
        }
        else {
            rval = new String[1];
            rval[0] = L10N.getResourceBundle( pageContext ).getString(labelKey);
        }
        return rval;
    }

    /**
     * Retrieves a boolean defining if an item is 'shown' or not from within the
     * DataItem
     * @param dataItem the data item
     * @return boolean flag
     */
    public static boolean getShowFlag(DataItemBean dataItem) {
        return dataItem.getBooleanTransientProperty(DATA_ITEM_SHOW_KEY);
    }

    /**
     * Sets a boolean to indicate if an item is 'shown' or not.
     * @param dataItem the data item
     * @param show flag
     */
    public static void setShowFlag(DataItemBean dataItem, boolean show) {
        dataItem.setBooleanTransientProperty(DATA_ITEM_SHOW_KEY, show);
    }

    /**
     * Joins level names with ", ", e.g. levels Year, Quarter, Month give "Year, Quarter, Month".
     * Null and Column items give "", and any other type throws IllegalArgumentException.
     */
    public static String getDataItemLevels(Object item) {

        StringBuilder levels = new StringBuilder();
        if (item instanceof DataItem) {

            List names = DataItemBean.getHierarchyLevelNames((DataItem) item);
            Iterator iter = names.iterator();

            int levelNum = 0;

            while (iter.hasNext()) {
                String levelName = (String) iter.next();
                if (levelNum > 0)
                {
                    levels.append(", ");
                }
                levels.append(levelName);
                levelNum++;
            }

        } else if (item instanceof OlapItem) {

            OlapItem olapItem = (OlapItem) item;

            if (olapItem instanceof Hierarchy) {
                Hierarchy hierarchy = (Hierarchy) olapItem ;
                List hierLevels = null;
                try {

                    hierLevels = hierarchy.getLevels();
                    Iterator iter = hierLevels.iterator();
                    int levelNum = 0;

                    while (iter.hasNext()) {
                        Object levelItem = iter.next();
                        // AllLevel entries are skipped, so the synthetic top level of an OLAP
                        // hierarchy never appears in the list.
                        if (levelItem instanceof Level && !(levelItem instanceof AllLevel)) {
                            Level level = (Level) levelItem;
                            String levelName = level.getLevelName();
                            if (levelNum > 0) {
                                levels.append(", ");
                            }
                            levels.append(levelName);
                            levelNum++;
                        }
                    }

                } catch (MetadataException e) {
                    // keep the levels collected so far
                }

            }


        } else if (item instanceof Column) {
            // columns have no levels

        } else if (item != null) {

            throw new IllegalArgumentException("Must supply a DataItem as only argument");
        }

        return levels.toString();

    }

    /**
     * Retrieves the label of a passed data item.
     * @param item - a DataItem, OlapItem or Column object
     * @return String  - the label of data item
     */

    public static String getDataItemLabel(Object item) {
        String label = "";

        if (item == null){
            return label;
        }

        try{

            if (item instanceof DataItem) {
                DataItem mapItem = (DataItem) item;
                label = mapItem.getLabel();
            } else if (item instanceof OlapItem) {
                OlapItem olapItem = (OlapItem) item;
                label = olapItem.getUniqueName();
            } else if (item instanceof Column) {
                Column column = (Column) item;
                label = column.getDbmsName();
                // The DBMS name is preferred, and the SAS name is used only when that is empty.
                if (CommonUtils.isEmpty(label)) {
                    label = column.getSasName();
                }
            }
        } catch (MetadataException me) {
            // Metadata errors are rethrown unchecked, so callers only see IllegalArgumentException
            // carrying the localized message.
            throw new IllegalArgumentException( me.getLocalizedMessage());
        }



        return label;
    }

    /**
     * Retrieves the description of a passed data item.
     * @param item - a DataItem, OlapItem or Column object
     * @return String  - the description of data item
     */
    public static String getDataItemDescription(Object item, Locale locale) {

        String description = "";

        if (item == null){
            return description;
        }

        if (item instanceof DataItem) {
            DataItem mapItem = (DataItem) item;
            description = mapItem.getDescription(locale);
        } else if (item instanceof OlapItem) {
            OlapItem olapItem = (OlapItem) item;
            if (olapItem instanceof Hierarchy) {
                description = ((Hierarchy) olapItem).getDescription();
            } else if (olapItem instanceof Measure) {
                description = ((Measure) olapItem).getDescription();
            }
        } else if (item instanceof Column) {
            Column column = (Column) item;
            description = column.getDescription();
        }
        return description;
    }

    /**
     * OLAP items and columns are reported only as measure or category through localized labels. An
     * OLAP metadata error yields "", and an unsupported type throws.
     */
    public static String getDataItemType(Object item, Locale locale) {

        String type = "";

        if (item instanceof DataItem) {
            type = DataItemBean.getType((DataItem) item, locale);
        } else if (item instanceof OlapItem) {
            OlapItem olapItem = (OlapItem) item;
            boolean isMeasure = false;

            try
            {
                isMeasure = olapItem.isInMeasureDimension();
            } catch (MetadataException e)
            {
                // An unreadable OLAP item yields an empty type rather than an error.
                return type;
            }

            final String itemTypeKey = isMeasure ? "dataItem.properties.measure.txt" : "dataItem.properties.category.txt";

            return L10N.getL10N(locale).getString(itemTypeKey);
        } else if (item instanceof Column) {

            final String itemTypeKey = DataUtils.isMeasure((Column) item) ? "dataItem.properties.measure.txt" : "dataItem.properties.category.txt";
            return L10N.getL10N(locale).getString(itemTypeKey);
        }else if (item != null) {
            throw new IllegalArgumentException("Must supply a valid argument");
        }
        return type;
    }

    /**
     * Columns are always reported as a sum, OLAP items have no aggregation type, and an
     * unsupported type throws.
     */
    public static String getDataItemAggregationType(Object item, Locale locale) {
        String type = "";

        if (item instanceof DataItem) {
            type = DataItemBean.getAggregationReadableType((DataItem) item, locale);
        } else if (item instanceof OlapItem) {
            // OLAP items have no aggregation type
        } else if (item instanceof Column) {
            type = L10N.getL10N(locale).getString("dataItem.properties.aggregation.sum.txt");
        } else if (item != null) {
            throw new IllegalArgumentException("Must supply a valid argument");
        }
        return type;
    }

    /**
     * Determines if the data item passed in is a hierarchy
     * @param item - a DataItem, OlapItem or Column object
     * @return boolean  - based on whether the item is a hierarchy or not
     */
    public static boolean isDataItemHierarchy(Object item) {
        boolean isHierarchy = false;

        if (item instanceof DataItem) {
            isHierarchy = DataItemBean.isHierarchy((DataItem) item);
        } else if (item instanceof OlapItem) {
            OlapItem olapItem = (OlapItem) item;
            return (olapItem instanceof Hierarchy);
        } else if (item instanceof Column) {
            isHierarchy = false;
        } else if (item != null) {
            throw new IllegalArgumentException("Must supply a valid argument");
        }

        return isHierarchy;
    }

    /**
     * Determines if the data item passed in is already set with an aggregate function
     * @param item - a DataItem, OlapItem or Column object
     * @return boolean  - based on whether the item is aggregated or not
     */
    public static boolean isDataItemAggregated(Object item) throws MetadataException {
        boolean hasUsage = false;
        if (item instanceof DataItem) {
            // OLAP-structured data items are never reported as aggregated, whatever their usage
            // is.
            if (!((DataItem) item).getStructure().isOLAP()) {
                hasUsage = (((DataItem) item).getUsage() == DataItemActionType.USAGE_AGGREGATE);
            }
        } else if (item instanceof OlapItem) {
            hasUsage = false;
        } else if (item instanceof Column) {
            // A column counts as aggregated exactly when it is a measure.
            hasUsage = DataUtils.isMeasure((Column) item);
        } else if (item != null) {
            throw new IllegalArgumentException("isDataItemAggregated: Must supply a valid argument");
        }
        return hasUsage;
    }

    /**
     * Determines if an image is associated with the data item passed in.
     *
     * @param dataItem
     * @param smgr
     * @return image file name, without extension, returns empty string if no
     * associated image
     *
     */
    public static String getDataItemImage(DataItem dataItem,
            SessionScopeManager smgr) throws CitationIQException {

        String imageName = "";

        // check if the DataItem is unresolved or not
        if (DataItemWrapper.isUnresolved(dataItem)) {
            return imageName; // unresolved ? yes: return no image
        }
        final DataItemActionType usage = dataItem.getUsage();
        final ExpressionInterface expressionInterface = dataItem.getExpression();

        if (usage == DataItemActionType.USAGE_CATEGORY) {

            // Dimensions and levels are tested before the geographic check, so they keep their
            // OLAP icon even when they are geographic.
            if ((expressionInterface instanceof Dimension) || (expressionInterface instanceof Level)) {
                return getImageFor((OlapItem) expressionInterface, smgr);

            } else if (CitationGeomap.isGeographicalItem(dataItem, smgr)) {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_category_in_hierarchy" );
            } else if (expressionInterface instanceof Hierarchy) {
                return getImageFor((Hierarchy) expressionInterface, smgr);
            }else {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_category" );
            }

        } else if (usage == DataItemActionType.USAGE_AGGREGATE) {

            final boolean isCalculatedItem = dataItem.isCalculatedItem();
            // Distinguishes calculated items built here from those defined in an information map;
            // only the former get the calculated-measure icon.
            final boolean isWRSItem = (dataItem instanceof RootDataItem) && !(dataItem.getBusinessModel() instanceof InformationMap);

            if (isCalculatedItem && isWRSItem) {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_calc_measure" );
            } else
            {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_measure" );
            }
        } else if (usage == DataItemActionType.USAGE_DETAIL) {
            // A detail item that is neither a category nor a measure keeps the empty image name.
            if (DataItemBean.isCategory(dataItem)) {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_category" );
            } else if (DataItemBean.isMeasure(dataItem)) {
                imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_measure" );
            }
        } else {
            imageName = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_measure" );
        }

        return imageName;
    }

    /**
     * Determines the image for an OlapItem.
     *
     * @param olapItem
     * @param smgr
     * @return image file name, without extension, returns empty string if no
     * associated image
     */
    public static String getImageFor(OlapItem olapItem,
            SessionScopeManager smgr) throws CitationIQException {

        if ((olapItem instanceof PhysicalResource) && ((PhysicalResource) olapItem).isUnresolved()) {
            return "";

        } else if (olapItem instanceof Measure) {
            return ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_measure" );

        } else if (olapItem instanceof Hierarchy) {

            try {
                final Hierarchy hierarchy = (Hierarchy) olapItem;
                final int numLevels = hierarchy.getLevels().size();

                // A hierarchy with more than one level gets the hierarchy icon; a single-level
                // hierarchy looks like a plain category.
                return numLevels > 1 ? ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_category_in_hierarchy" ) :
                    ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_category" );

            } catch (MetadataException mde) {
                // Metadata failures are wrapped in a checked CitationIQException with code 3.
                throw new CitationIQException(mde, 3);
            }
        }

        return ""; // no image
    }

    /**
     * Determines the image for a column.
     *
     * @param column
     * @param smgr
     * @return image file name for the column without extension
     */
    public static String getImageFor( Column column, SessionScopeManager smgr ) throws CitationIQException {
        if (DataUtils.isMeasure(column)) {
            return ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_measure" );
        }

        return ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_legend_category" );
    }

    /**
    * Determines if filters can edited by the user in the current section.
    *
    * @param section the current section
    * @return true if there are filters or filterable data items available
    */
    public static boolean canEditFilters(CitationSection section) {

        // Without a data model or filter manager there is nothing to filter, so editing is
        // refused.
        if (section.getDataModel() == null) {
            return false;
        }
        FilterManagerInterface filterManager = section.getFilterManager();
        if (filterManager == null) {
            return false;
        }
        return !CommonUtils.isEmpty(filterManager.getAvailableInformationMapFilters()) || !CommonUtils.isEmpty(filterManager.getFilterableDataItemBeans());
    }

    /**
     * Gets a LabelValueBean[] containing a list of the installed banner images to display
     * @param smgr - Used to find the banner images that should be displayed for a user
     * @return null if there are no banner images to display. Array of LabelValueBeans
     * representing banner images to display if there are banner images.
     */
    public static LabelValueBean[] getBannerImageURLs(SessionScopeManager smgr){
        // The result stays null if the repository returns null or lookup fails; the failure is
        // logged, not thrown.
        LabelValueBean[] banners = null;

        try {
            CitationRepositoryInterface citationRepository = AdapterFactory.getRepository( smgr );
            CitationUrl[] urls = citationRepository.getBannerImageUrls();
            if (urls != null) {
                banners = new LabelValueBean[urls.length];
                for (int i = 0; i < urls.length; i++) {
                    banners[i] = new LabelValueBean( urls[i].getDescription( smgr ), urls[i].toUrlStr() );
                }
            }
        } catch (CitationRepositoryException cre) {
            SessionScopeManager.getLogWOSession(ViewUtils.class).log(40000, L10N.getL10N(smgr).processFormat("wrs.model.rom.errorNoBannerImage.fmt.txt", cre));
        }

        return banners;
    }

    /**
     * Determine if the platform services are initialized and usable.
     *
     * @return True if platform services are initialized and usable.
     */
    public static boolean isPlatformServicesUp() {
        return PFSFactory.isPfsInitialized();
    }


    /**
     * Sets the short description attribute of the row navigation bar actions using
     * values from the localized properties file.
     *
     * @param ap TBeans action provider representing the row navigation bar actions.
     * @param locale User's Locale.
     */
    public static void updateRowNavigationBarText(HttpActionProvider ap,
        Locale locale) {

        L10N resourceBundle = L10N.getL10N(locale);

        String firstRowString = resourceBundle.getString("rows.first.txt");
        String previousRowsString = resourceBundle.getString("rows.previous.txt");
        String nextRowsString = resourceBundle.getString("rows.next.txt");
        String lastRowString = resourceBundle.getString("rows.last.txt");


        // These casts assume the provider registered HttpAction defaults for these support, area
        // and action names; a missing default would fail here with a NullPointerException.
        final HttpAction rowForwardAction = ( HttpAction ) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "ROW_SCROLL_FORWARD_AREA",
                "PAGE_FORWARD_ROWS_ACTION");
        rowForwardAction.putValue("ShortDescription", nextRowsString);

        final HttpAction lastRowAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "ROW_SCROLL_FORWARD_AREA",
                "LAST_ROW_ACTION");
        lastRowAction.putValue("ShortDescription", lastRowString);

        final HttpAction rowBackwardAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "ROW_SCROLL_BACKWARD_AREA",
                "PAGE_BACKWARD_ROWS_ACTION");
        rowBackwardAction.putValue("ShortDescription", previousRowsString);

        final HttpAction firstRowAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "ROW_SCROLL_BACKWARD_AREA",
                "FIRST_ROW_ACTION");
        firstRowAction.putValue("ShortDescription", firstRowString);
    }

    /**
     * Sets the short description attribute of the column navigation bar actions using
     * values from the localized properties file.
     *
     * @param ap TBeans action provider representing the column navigation bar actions.
     * @param locale User's locale.
     */
    public static void updateColumnNavigationBarText(HttpActionProvider ap,
        Locale locale) {
        L10N resourceBundle = L10N.getL10N(locale);

        String firstColumnString = resourceBundle.getString("columns.first.txt");
        String previousColumnsString = resourceBundle.getString("columns.previous.txt");
        String nextColumnsString = resourceBundle.getString("columns.next.txt");
        String lastColumnString = resourceBundle.getString("columns.last.txt");

        final HttpAction columnForwardAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "COLUMN_SCROLL_FORWARD_AREA",
                "PAGE_FORWARD_COLUMNS_ACTION");
        columnForwardAction.putValue("ShortDescription", nextColumnsString);

        final HttpAction lastColumnAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "COLUMN_SCROLL_FORWARD_AREA",
                "LAST_COLUMN_ACTION");
        lastColumnAction.putValue("ShortDescription", lastColumnString);

        final HttpAction columnBackwardAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "COLUMN_SCROLL_BACKWARD_AREA",
                "PAGE_BACKWARD_COLUMNS_ACTION");
        columnBackwardAction.putValue("ShortDescription", previousColumnsString);

        final HttpAction firstColumnAction = (HttpAction) ap.getDefaultAction(
                "NAVIGATIONBAR_SUPPORT",
                "COLUMN_SCROLL_BACKWARD_AREA",
                "FIRST_COLUMN_ACTION");
        firstColumnAction.putValue("ShortDescription", firstColumnString);
    }

    /**
     * Only 8pt through 18pt are offered here, in insertion order; this is a narrower list than
     * POINT_SIZES.
     */
    public static LinkedHashMap getFontSizes( PageContext pageContext ) {
        final L10N resourceBundle = L10N.getResourceBundle( pageContext );
        LinkedHashMap fontSizes = new LinkedHashMap(10);
        fontSizes.put("8pt", resourceBundle.getString("style.font.size8.label.txt"));
        fontSizes.put("9pt", resourceBundle.getString("style.font.size9.label.txt"));
        fontSizes.put("10pt", resourceBundle.getString("style.font.size10.label.txt"));
        fontSizes.put("11pt", resourceBundle.getString("style.font.size11.label.txt"));
        fontSizes.put("12pt", resourceBundle.getString("style.font.size12.label.txt"));
        fontSizes.put("14pt", resourceBundle.getString("style.font.size14.label.txt"));
        fontSizes.put("16pt", resourceBundle.getString("style.font.size16.label.txt"));
        fontSizes.put("18pt", resourceBundle.getString("style.font.size18.label.txt"));
        return fontSizes;
    }    


    /**
     * get Font Size combobox items
     * @return one item per point size
     */
    public static ItemInterface[] getFontSizeItems() {
        final ItemInterface[] fontSizeItems = new ItemInterface[POINT_SIZES.length];

        for (int iItem = 0; iItem < POINT_SIZES.length; iItem++) {
            ItemInterface fontSizeNode = new Item();
            fontSizeNode.setText(POINT_SIZES[iItem]);
            // The display text is the bare number and the value carries the unit, e.g. text "12"
            // with value "12pt".
            fontSizeNode.setValue(POINT_SIZES[iItem] + "pt");
            fontSizeItems[iItem] = fontSizeNode;
        }
        return fontSizeItems;
    }

    /**
     * get font name items
     * @param request
     * @param styleFontNames
     * @param currentFontName
     * @param isServerFont
     * @return one item per available font
     */
    public static ItemInterface[] getFontNameItems(ServletRequest request,
            String styleFontNames, String currentFontName, boolean isServerFont) {
        final SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        WRSFontInterface font = null;

        final FontChooserInterface fontChooser = FontChooserFactory.getInstance();
        List fontsList = null;
        Locale locale = L10N.getLocale( smgr );
        if (isServerFont) {
            fontsList = fontChooser.getListOfServerFonts(smgr, locale, styleFontNames, currentFontName);
        }
        else {
            fontsList = fontChooser.getListOfClientFonts(smgr, locale, styleFontNames, currentFontName);
        }
        // Assumes the font chooser never returns null; items keep the chooser's order, with
        // localized text and the actual font name as the value.
        Iterator iterator = fontsList.iterator();
        int i = 0;
        final ItemInterface[] fontNameItems = new ItemInterface[fontsList.size()];
        while (iterator.hasNext()) {
            font = (WRSFontInterface) iterator.next();
            ItemInterface fontNameNode = new Item();
            fontNameNode.setText(font.getL10NFontName(smgr));
            fontNameNode.setValue(font.getActualFont());
            fontNameItems[i] = fontNameNode;
            i++;
        }
        return fontNameItems;
    }

    /**
     * get color items
     * @param request
     * @param isBackground adds a "transparent" item when true
     * @return one item per predefined color
     */
    public static ItemInterface[] getColorItems(ServletRequest request, boolean isBackground) {
      ItemInterface[] colorItems;
        // The cast relies on getPredefinedROMColors always returning a LinkedHashMap, which
        // preserves the palette order for the items.
        LinkedHashMap colorMap = (LinkedHashMap)getPredefinedROMColors( request );
        Collection colors = colorMap.values();

        int count = colors.size();

        // The background variant reserves one extra slot so "transparent" can be appended after
        // all the predefined colors.
        if (isBackground) {
            colorItems = new ItemInterface[count + 1];
        } else {
            colorItems = new ItemInterface[count];
        }

        Iterator iterator = colors.iterator();
        int iItem = 0;

        ItemInterface colorNode = null;
        while (iterator.hasNext()) {
            // Only the value is set on each item, as an "#RRGGBB" string; no text label is
            // attached.
            Color color = (Color) iterator.next();

            String colorValue = getRGBString(color);
            colorNode = new Item();
            colorNode.setValue(colorValue);

            colorItems[iItem] = colorNode;
            ++iItem;
        }
        // After the loop iItem equals count, which is exactly the spare slot allocated above.
        if (isBackground) {
            colorNode = new Item();
            colorNode.setValue("transparent");
            colorItems[iItem] = colorNode;
        }
        return colorItems;
    }

    public static Map getPredefinedROMColors( ServletRequest request ){
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager( request );
        return getPredefinedROMColors( smgr );
    }

    private static Map _predefinedColors = null;

    /**
     * The map is built once on first use and then shared by every session, so the smgr argument
     * only matters on that first call. The check-then-assign is not synchronized, so two first
     * callers may each build a map and one of them wins.
     */
    public static Map getPredefinedROMColors(SessionScopeManager smgr) {
        if (_predefinedColors == null){
        _predefinedColors = new LinkedHashMap();
            // The condition is a constant true, so the table that wipColors fills is the one used
            // and oldColors is not reached from here.
            final boolean wippy = true;
        if (wippy){
                wipColors( _predefinedColors );
            } else {
                oldColors( smgr, _predefinedColors );
            }
        }
        return _predefinedColors;
    }


    /**
     * Keys are localized labels, so this table would depend on the locale of whichever session
     * first built the shared map.
     */
    private static void oldColors( SessionScopeManager smgr, Map colors ){
        colors.put(smgr.getL10N().getString(
                "style.font.color.black.txt"), new Color(0x000000));
        colors.put(smgr.getL10N().getString(
                "style.font.color.blue.black.txt"), new Color(0x000084));
        colors.put(smgr.getL10N().getString(
                "style.font.color.navy.txt"), new Color(0x00309C));
        colors.put(smgr.getL10N().getString(
                "style.font.color.blue.gray.txt"), new Color(0x666699));
        colors.put(smgr.getL10N().getString(
                "style.font.color.dark.blue.txt"), new Color(0x3971AD));
        colors.put(smgr.getL10N().getString(
                "style.font.color.blue.txt"), new Color(0x5251CE));
        colors.put(smgr.getL10N().getString(
                "style.font.color.bright.blue.txt"), new Color(0x0000FF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.marine.blue.txt"), new Color(0x6396EF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.blue.green.txt"), new Color(0x639EB5));
        colors.put(smgr.getL10N().getString(
                "style.font.color.french.blue.txt"), new Color(0x94D3EF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.sea.foam.txt"), new Color(0x6BD7D6));
        colors.put(smgr.getL10N().getString(
                "style.font.color.turquoise.txt"), new Color(0x00FFFF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.light.turquoise.txt"), new Color(0xCEFFFF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.light.blue.txt"), new Color(0xD6E3FF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.plum.txt"), new Color(0x9C4DA5));
        colors.put(smgr.getL10N().getString(
                "style.font.color.bright.purple.txt"), new Color(0xC66DF7));
        colors.put(smgr.getL10N().getString(
                "style.font.color.purple.txt"), new Color(0xB592D6));
        colors.put(smgr.getL10N().getString(
                "style.font.color.lavender.txt"), new Color(0xCC99FF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.raspberry.txt"), new Color(0xE700BD));
        colors.put(smgr.getL10N().getString(
                "style.font.color.hot.pink.txt"), new Color(0xFF00FF));
        colors.put(smgr.getL10N().getString(
                "style.font.color.pink.txt"), new Color(0xFF9ACE));
        colors.put(smgr.getL10N().getString(
                "style.font.color.rose.txt"), new Color(0xDEAAC6));
        colors.put(smgr.getL10N().getString(
                "style.font.color.melon.txt"), new Color(0xFF0084));
        colors.put(smgr.getL10N().getString(
                "style.font.color.red.txt"), new Color(0xFF0000));
        colors.put(smgr.getL10N().getString(
                "style.font.color.red.orange.txt"), new Color(0xFF8200));
        colors.put(smgr.getL10N().getString(
                "style.font.color.orange.red.txt"), new Color(0xFF9900));
        colors.put(smgr.getL10N().getString(
                "style.font.color.orange.txt"), new Color(0xFFAA00));
        colors.put(smgr.getL10N().getString(
                "style.font.color.orange.yellow.txt"), new Color(0xFFCC00));
        colors.put(smgr.getL10N().getString(
                "style.font.color.peach.txt"), new Color(0xFFCC99));
        colors.put(smgr.getL10N().getString(
                "style.font.color.pale.orange.txt"), new Color(0xFFF3D6));
        colors.put(smgr.getL10N().getString(
                "style.font.color.bright.yellow.txt"), new Color(0xFFEF4A));
        colors.put(smgr.getL10N().getString(
                "style.font.color.yellow.txt"), new Color(0xF7FB9C));
        colors.put(smgr.getL10N().getString(
                "style.font.color.mint.green.txt"), new Color(0xCEFFCE));
        colors.put(smgr.getL10N().getString(
                "style.font.color.bright.green.txt"), new Color(0x00FF00));
        colors.put(smgr.getL10N().getString(
                "style.font.color.yellow.green.txt"), new Color(0x9CCF00));
        colors.put(smgr.getL10N().getString(
                "style.font.color.leaf.green.txt"), new Color(0x94C352));
        colors.put(smgr.getL10N().getString(
                "style.font.color.green.txt"), new Color(0x4AAE4A));
        colors.put(smgr.getL10N().getString(
                "style.font.color.dark.green.txt"), new Color(0x319A63));
        colors.put(smgr.getL10N().getString(
                "style.font.color.forest.green.txt"), new Color(0x298200));
        colors.put(smgr.getL10N().getString(
                "style.font.color.olive.txt"), new Color(0x848200));
        colors.put(smgr.getL10N().getString(
                "style.font.color.maroon.txt"), new Color(0x800000));
        colors.put(smgr.getL10N().getString(
                "style.font.color.burgundy.txt"), new Color(0xA53000));
        colors.put(smgr.getL10N().getString(
                "style.font.color.brown.txt"), new Color(0x8C7942));
        colors.put(smgr.getL10N().getString(
                "style.font.color.brown.gray.txt"), new Color(0x948E6B));
        colors.put(smgr.getL10N().getString(
                "style.font.color.medium.brown.txt"), new Color(0xBD9600));
        colors.put(smgr.getL10N().getString(
                "style.font.color.light.brown.txt"), new Color(0xC6B881));
        colors.put(smgr.getL10N().getString(
                "style.font.color.beige.txt"), new Color(0xD9D3BA));
        colors.put(smgr.getL10N().getString(
                "style.font.color.dark.gray.txt"), new Color(0x7B7D7B));
        colors.put(smgr.getL10N().getString(
                "style.font.color.medium.gray.txt"), new Color(0x9C9A9C));
        colors.put(smgr.getL10N().getString(
                "style.font.color.gray.txt"), new Color(0xB4B2B4));
        colors.put(smgr.getL10N().getString(
                "style.font.color.light.gray.txt"), new Color(0xD1CFD1));
        colors.put(smgr.getL10N().getString(
                "style.font.color.slightly.gray.txt"), new Color(0xE5E3E5));
        colors.put(smgr.getL10N().getString(
                "style.font.color.white.txt"), new Color(0xFFFFFF));
    }

    /**
     * Keys are fixed identifiers rather than localized names, and insertion order is the order
     * shown in color pickers because the map is a LinkedHashMap.
     */
    private static void wipColors( Map colors ){
        colors.put(("z1"), new Color(0xFFFFFF));
      colors.put(("z2"), new Color(0xD3D3D3));
  colors.put(("z3"), new Color(0xC0C0C0));
  colors.put(("z4"), new Color(0x808080));
  colors.put(("z5"), new Color(0x000000));

  colors.put( ("z6"), new Color(0xFFFFCC) );
  colors.put( ("z7"), new Color(0xFFFF99) );
  colors.put( ("z8"), new Color(0xFFFF00) );
  colors.put( ("z9"), new Color(0xFFCC33) );
  colors.put( ("z10"), new Color(0xF1DC63) );
  colors.put( ("z11"), new Color(0xE1CB4C) );
  colors.put( ("z12"), new Color(0xDAA520) );

  colors.put( ("z13"), new Color(0xF5DEB3) );
  colors.put( ("z14"), new Color(0xE7CEAA) );
  colors.put( ("z15"), new Color(0xD2B48C) );
  colors.put( ("z16"), new Color(0x996600) );

  colors.put( ("z17"), new Color(0xFAC26F) );
  colors.put( ("z18"), new Color(0xFF9900) );
  colors.put( ("z19"), new Color(0xFFDAB9) );

  colors.put( ("z20"), new Color(0xFB8C61) );
  colors.put( ("z21"), new Color(0xFF6600) );
  colors.put( ("z22"), new Color(0xFF0000) );
  colors.put( ("z23"), new Color(0xFFCCCC) );

  colors.put( ("z24"), new Color(0xFAA2A2) );
  colors.put( ("z25"), new Color(0xE1A05D) );
  colors.put( ("z26"), new Color(0xDB7093) );
  colors.put( ("z27"), new Color(0xD06959) );
  colors.put( ("z28"), new Color(0xCC6666) );
  colors.put( ("z29"), new Color(0xCC0000) );
  colors.put( ("z30"), new Color(0xCC3333) );
  colors.put( ("z31"), new Color(0xAF4F41) );
  colors.put( ("z32"), new Color(0x800000) );

  colors.put( ("z33"), new Color(0xFFCCFF) );
  colors.put( ("z34"), new Color(0xFF99FF) );
  colors.put( ("z35"), new Color(0xFF00FF) );
  colors.put( ("z36"), new Color(0xCC33FF) );
  colors.put( ("z37"), new Color(0xCCCCFF) );
  colors.put( ("z38"), new Color(0xBAACDE) );
  colors.put( ("z39"), new Color(0x800080) );

  colors.put( ("z40"), new Color(0x473C8A) );
  colors.put( ("z41"), new Color(0x8C9FCA) );
  colors.put( ("z42"), new Color(0xBCD6E6) );
  colors.put( ("z43"), new Color(0xB0E0E6) );
  colors.put( ("z44"), new Color(0x6AADD5) );
  colors.put( ("z45"), new Color(0x2070B4) );
  colors.put( ("z46"), new Color(0x99CCFF) );
  colors.put( ("z47"), new Color(0x1B85ED) );

  colors.put( ("z48"), new Color(0x0000FF) );
  colors.put( ("z49"), new Color(0x0000CC) );
  colors.put( ("z50"), new Color(0x000080) );
  colors.put( ("z51"), new Color(0xCCFFFF) );
  colors.put( ("z52"), new Color(0x00FFFF) );
  colors.put( ("z53"), new Color(0xAFEEEE) );
  colors.put( ("z54"), new Color(0x66CCCC) );
  colors.put( ("z55"), new Color(0x008080) );

  colors.put( ("z56"), new Color(0xC8FDC8) );
  colors.put( ("z57"), new Color(0x98FB98) );
  colors.put( ("z58"), new Color(0xC1E598) );
  colors.put( ("z59"), new Color(0xA5D753) );
  colors.put( ("z60"), new Color(0x00FF00) );
  colors.put( ("z61"), new Color(0x33CC33) );
  colors.put( ("z62"), new Color(0x038F03) );
  colors.put( ("z63"), new Color(0x008000) );

  colors.put( ("z64"), new Color(0xBDCD5F) );
  colors.put( ("z65"), new Color(0x65C1A4) );
  colors.put( ("z66"), new Color(0x84AF5B) );
  colors.put( ("z67"), new Color(0x006600) );

  colors.put( ("z68"), new Color(0xEEE8AA) );
  colors.put( ("z69"), new Color(0xCCCC66) );
  colors.put( ("z70"), new Color(0x999933) );
  colors.put( ("z71"), new Color(0x808000) );
  colors.put( ("z72"), new Color(0x666633) );

    }

    public static String[] getSystemFonts( Locale locale ) {
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames( locale );
    }

    /**
     * Masks to the low byte first, so any int maps to two upper-case hex digits; e.g. 200 gives
     * DIGITS[12] + DIGITS[8] = "C8", and 256 becomes 0 and gives "00".
     */
    public static String getHex( int num ) {
        num &= 255;
        return DIGITS[num / 16] + DIGITS[num % 16];
    }

    /**
     * Builds a CSS-style "#RRGGBB" string, e.g. new Color(0x1B85ED) gives "#1B85ED"; alpha is
     * ignored.
     */
    public static String getRGBString( Color color ) {
        String str = "#";
        str += getHex( color.getRed() );
        str += getHex( color.getGreen() );
        str += getHex( color.getBlue() );
        return str;
    }

   /*
    *  Deactivate the Http cache for this page by sending a "no-cache" Cache-Control header.
    */
    public static void deactivateHttpCacheForThisPage(
    	        final HttpServletRequest request,
    	        final HttpServletResponse response ) {

        try{
            response.setHeader( "Cache-Control", "no-cache" );
        } catch ( final RuntimeException e ){
      // When the request is present, this logs through the session's own logger, which assumes a
      // session manager exists for that request.
      final Log log = request != null ?  SessionScopeManager.getSessionScopeManager( request ).getLog( ViewUtils.class )
                                    :  SessionScopeManager.getLogWOSession( ViewUtils.class );
      log.log( 30000, "Failed to deactivate browser cache: ", e );
        }
    }

    public static void memoryDebug( final HttpServletRequest request ){
      // Debug hook that discards every inactive session across the server before logging; it must
      // not be reached in normal page flow.
      MultiSessionManager.instance().memDebugRemoveAllInactiveSessions();
      SessionScopeManager.getLogWOSession( ViewUtils.class ).log( 40000, "Memory debug reached, ", request );
    }


    /**
     * Builds and returns a String array containing the names of the standard styles.
     * If the passed in OpenReport's style is a custom style then that style name will be
     * added to the front of the list.
     * @param smgr Used for localization/preferences.
     * @param openReport Used for the report styles.
     * @return String array containing the names of the installed styles.
     * @throws Exception Attempt to get report style information failed.
     */
  public static String[] getStyleIDArray( final SessionScopeManager smgr,
                                          final OpenReport openReport )
        throws Exception
    {
        final CitationReport citationReport = openReport.getCitationReport();
        final ReportStyleManager styleManager = citationReport.getStyleManager();

        // The internal scheme name is replaced by its localized effective label when one exists,
        // and the comparison below is case-insensitive against installed scheme identifiers.
        String currentStyleName = styleManager.getStyleSchemeIdentifier(); // Use the internal name
        final String currentStyleLabel =
            Scheme.getEffectiveLabelFromSchemeName( currentStyleName, smgr.getLocale() );
        if ( currentStyleLabel != null )
        {
            currentStyleName = currentStyleLabel; // Use the effective label
        }
        final List standardStyles = ReportStyleManager.getDefaultReportStyleInfos( smgr ).getInfos();
        final String [] styleNames = new String[ standardStyles.size() ];

        boolean foundCurrentStyle = false;
        int index = 0;
        for ( Iterator iterator = standardStyles.iterator(); iterator.hasNext(); )
        {
            ReportStyleManager.DefaultReportStyleInfo styleInfo = 
            (ReportStyleManager.DefaultReportStyleInfo) iterator.next();
            final String styleName = styleInfo.getSchemeIdentifier();

            if ( ( styleName != null ) && styleName.equalsIgnoreCase ( currentStyleName ) )
            {
                foundCurrentStyle = true;
            }
            styleNames[index] = styleName;
            index ++;
        }

        if ( foundCurrentStyle )
        {
            return styleNames;
        }

        //The currently selected style is not an installed style so add an extra entry onto the front of the list
        final String[] styleNamesPlusCustom = new String[ styleNames.length + 1 ];
        styleNamesPlusCustom[0] =
            CommonUtils.isEmptyOrWhiteSpace( currentStyleName ) ?
                    L10N.getL10N( smgr ).getString( "properties.dialog.custom.style.txt" ) :
                    currentStyleName;
        System.arraycopy( styleNames, 0, styleNamesPlusCustom, 1, styleNames.length );

        return styleNamesPlusCustom;
    }


    /**
     * Retrieves the list of recently opened reports.
     *
     * @param smgr - the session manager holding the report history.
     * @return the list of recently opened reports as an String[], or null without a session manager.
     */
    public static String[] getMostRecentlyOpenedReports( SessionScopeManager smgr ){
        if (smgr != null) {
          final String[] mostRecentlyOpenedReports = getFileLabels( smgr.getReportHistory().getReportHistory( REPORT_HISTORY_DISPLAY_SIZE ) );
          return mostRecentlyOpenedReports;
        }
        return null;
    }

    /**
     * Retrieves the list of recently opened non reports like information maps and cubes.
     *
     * @param smgr - the session manager holding the report history.
     * @return the list of recently opened non reports as an String[], or null without a session manager.
     */
    public static String[] getMostRecentlyOpenedNonReports( SessionScopeManager smgr ){
        if (smgr != null) {
          final String[] mostRecentlyOpenedOtherTypes = getFileLabels( smgr.getReportHistory().getReportHistoryOtherTypes( REPORT_HISTORY_DISPLAY_SIZE ) );
          return mostRecentlyOpenedOtherTypes;
        }
        return null;
    }

    private static String[] getFileLabels( final CitationUrl[] urls ) {
      final String[] repositoryLabels = new String[ urls.length ];
        for ( int index = 0; index < urls.length; index++ ) {
            String fileName = "";
          final CitationUrl url = urls[ index ];
            // Stored processes and information maps keep their full file name; a lookup failure
            // leaves the label empty. Report caches use their display name, and everything else
            // drops the extension.
            if ( url.isStoredProcess() || url.isInformationMapOrConvertableToInformationMap()){
                try {
                    fileName = url.getFileName();
                } catch ( CitationRepositoryException e ) {
                    // Use the default file name of ""
        		}
            }else if (url.isReportCache()){
                fileName = ReportCacheHelper.toDisplayName( url );
            }else {
                fileName = url.getFileNameWOExtension();
            }
          // HTML-encodes the name for display, then turns the encoded apostrophe back into a
          // backslash-escaped quote so the label can sit inside a single-quoted JavaScript string.
          final String fileLabel = CommonUtils.htmlEncodeForDisplay(fileName).replace("&#39;", "\\'");
            repositoryLabels[ index ] = fileLabel;
        }
        return repositoryLabels;
    }

    /**
     * Finds the appropriate icon for the item referred to by the given URL.  Does
     * not verify that the item actually exists or not.
     * @param smgr Used for localization/preferences.
     * @param repositoryItemURL URL referencing a repository item.
     * @return The name of the icon to use for the repository item.  The icon is
     * fully qualified with the relative theme URL path.
     */
    public static String getRepositoryIcon( final SessionScopeManager smgr, final CitationUrl repositoryItemURL )
    {
      final String iconString;

        // The checks run in a fixed precedence order, and anything unrecognized is shown as a
        // report; getRepositoryIconAltText follows the same order so icon and alt text agree.
        if ( repositoryItemURL.isInformationMap())
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_InformationMap" );
        }
        else
        if ( repositoryItemURL.isCube())
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_Olap_Cube" );
        }
        else
        if ( repositoryItemURL.isTable())
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_table_metadata" );
        }
        else
        if ( repositoryItemURL.isStoredProcess())
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_StoredProcess" );
        }
        else
        if ( repositoryItemURL.isPDF())
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_Pdf_File" );
        }
        else
        {
            iconString = ThemeUtils.getImageFileNameAndSubFolders( smgr, "wrs_report" );
        }

        return iconString;

    }

    /**
     * Finds the appropriate alt text to use for the repository item referred to by the given URL.  Does
     * not verify that the item actually exists or not.
     * @param smgr Used for localization/preferences.
     * @param repositoryItemURL URL referencing a repository item.
     * @return  The alt text to use for the repository item.
     */
    public static String getRepositoryIconAltText( final SessionScopeManager smgr, final CitationUrl repositoryItemURL )
    {
      String altTextString = "";

        if ( repositoryItemURL.isInformationMap())
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.information.map.alt.txt" );
        }
        else
        if ( repositoryItemURL.isCube())
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.cube.alt.txt" );
        }
        else
        if ( repositoryItemURL.isTable())
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.table.alt.txt" );
        }
        else
        if ( repositoryItemURL.isStoredProcess())
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.stored.process.alt.txt" );
        }
        else
        if ( repositoryItemURL.isPDF())
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.pdf.alt.txt" );
        }
        else
        {
            altTextString = L10N.getL10N( smgr ).getString( "welcome.page.report.alt.txt" );
        }

        return altTextString;

    }

    // countries and languages that use a comma as the decimal separator
    private static List _commaDecimalCountry = new ArrayList();
  private static List _commaDecimalLanguage = new ArrayList();
    static {
        _commaDecimalCountry.add( "AL" );
        _commaDecimalCountry.add( "BY" );
        _commaDecimalCountry.add( "BG" );
        _commaDecimalCountry.add( "CZ" );
        _commaDecimalCountry.add( "HR" );
        _commaDecimalCountry.add( "DK" );
        _commaDecimalCountry.add( "FI" );
        _commaDecimalCountry.add( "FR" );
        _commaDecimalCountry.add( "LU" );
       _commaDecimalCountry.add( "AT" );
       _commaDecimalCountry.add( "DE" );
       _commaDecimalCountry.add( "GR" );
       _commaDecimalCountry.add( "HU" );
       _commaDecimalCountry.add( "IS" );
       _commaDecimalCountry.add( "IT" );
       _commaDecimalCountry.add( "LV" );
       _commaDecimalCountry.add( "LT" );
       _commaDecimalCountry.add( "NO" );
       _commaDecimalCountry.add( "PL" );
       _commaDecimalCountry.add( "PT" );
       _commaDecimalCountry.add( "RO" );
       _commaDecimalCountry.add( "RU" );
       _commaDecimalCountry.add( "SK" );
       _commaDecimalCountry.add( "SI" );
       _commaDecimalCountry.add( "ES" );
       _commaDecimalCountry.add( "BO" );
       _commaDecimalCountry.add( "AR" );
       _commaDecimalCountry.add( "CL" );
       _commaDecimalCountry.add( "CO" );
       _commaDecimalCountry.add( "CR" );
       _commaDecimalCountry.add( "MX" );
       _commaDecimalCountry.add( "PA" );
       _commaDecimalCountry.add( "VE" );
       _commaDecimalCountry.add( "SE" );
       _commaDecimalCountry.add( "TR" );
       _commaDecimalCountry.add( "UA" );

       _commaDecimalLanguage.add( "da" );
       _commaDecimalLanguage.add( "de" );
       _commaDecimalLanguage.add( "es" );
       _commaDecimalLanguage.add( "fr" );
       _commaDecimalLanguage.add( "it" );
       _commaDecimalLanguage.add( "pl" );
       _commaDecimalLanguage.add( "ru" );
       _commaDecimalLanguage.add( "sv" );

    }

  /**
   * Tells whether the language of the locale uses a comma as the decimal separator.
   *
   * @param locale The Locale.
   * @return True if the locale's language is one of the comma-decimal languages.
   */
    public static boolean useCommaAsDecimal(Locale locale) {
        boolean commaDecimal = false;
        // Only the language list is consulted; the country list is filled but not read here. E.g.
        // a de_CH locale counts as comma-decimal, while pt_BR does not.
        commaDecimal =
         _commaDecimalLanguage.contains( locale.getLanguage() );
        return commaDecimal;
    }

    /**
     * 
     * Creates a combo box view suitable for text input and specifying predefined
     * values.
     * @param name
     * @param type "cm" for centimeters, otherwise inches
     * @param currentValue
     * @param request
     * @return ComboBoxView
     */
    public static ComboBoxView createPageSetupComboBoxView(final String name, final String type, final String currentValue,  HttpServletRequest request) {

        final DefaultComboBoxModel model = new DefaultComboBoxModel();
        String[] arrayToUse = null;

        // Any type other than "cm", including a different case, selects inches; a null type throws
        // NullPointerException.
        if (type.equals("cm")) {
            arrayToUse = PrintPageSetupFormBean.getLocalizedMarginsCentimeters(request);
        } else {
            arrayToUse = PrintPageSetupFormBean.getLocalizedMarginsInches(request);
        }

        // check if the current value is in the standard values list of margins, if not add it in
        boolean found = false;

        for (int index = 0; index < arrayToUse.length; index++) {
            if (arrayToUse[index].equalsIgnoreCase(currentValue)) {
                found = true;
            }
        }

        // A nonstandard current value is added and the list is re-sorted as strings, so the
        // current value stays selectable; the sort is lexical, not numeric.
        if (!found) {
            // Create a new copy of the array adding the current value into the list
            final String[] arrayToUsePlusOne = new String[arrayToUse.length + 1];
            System.arraycopy(arrayToUse, 0, arrayToUsePlusOne, 0, arrayToUse.length);
            arrayToUsePlusOne[arrayToUse.length] = currentValue;
            Arrays.sort(arrayToUsePlusOne);
            arrayToUse = arrayToUsePlusOne;
        }

        for (int index = 0; index < arrayToUse.length; index++) {
            final JavaScriptNodeInterface node = new JavaScriptNode();
            node.setText(arrayToUse[index]);
            node.setValue(arrayToUse[index]);
            node.setNoWrap(true);
            model.addElement(node);
        }

        // Validate the combo selections.
        RequiredStringValidator requiredStringValidator = new RequiredStringValidator();
        requiredStringValidator.setValidationOnChange(true);
        requiredStringValidator.setValidateContinuous(false);

        NumericInputValidator numInputValidator = new NumericInputValidator();
        numInputValidator.setValidationOnChange(true);
        final String numericValidatorString =
                L10N.getL10N( request.getLocale() ).getString( "page.setup.dialog.numeric.validator.error.txt" );
        numInputValidator.setValidationMessage(new Message(  numericValidatorString ));
        numInputValidator.setValidationFunctionName("marginValidation");
        numInputValidator.setValidateContinuous(false);

        CompositeValidator compositeValidator = new CompositeValidator();
        compositeValidator.addValidator(requiredStringValidator);
        compositeValidator.addValidator(numInputValidator);

        // IOException from the view setters is ignored, so the box may be returned partly
        // configured.
        final ComboBoxView comboBoxView = new ComboBoxView(name, model);
        try {
            comboBoxView.setSelectedItem(currentValue);
            comboBoxView.setEditable(true);
            comboBoxView.setRenderUsingIFrame(true);
            comboBoxView.setValidator(compositeValidator);
        }
        catch (IOException ex) {
            // ignore if this should happen
        }

        return comboBoxView;
    }

    /**
    * Delegate to Strings.escapeForJavaScript to format input to correctly print out as JavaScript.
    *
    * @param text The text to be formatted so that it can be included inside a JavaScript <code>String</code>.
    * @return The escaped text.
    */
    public static String escapeForJavaScript( final String text ) {
        return Strings.escapeForJavaScript( text, true );
    }

    /*
     * Returns true if sections should be displayed as a tabbed set, false if
     * navigation through sections should be shown in some other way.
     */
    private static final boolean DISPLAY_SECTION_TABS = PropertyHelper.getPropertyAsBool( "wrs.sections.tabs", false );
    private static final String DISPLAY_SECTION_TABS_PROP = "wrs.sections.tabs";
    public static boolean displaySectionsAsTabs() {
        return DISPLAY_SECTION_TABS;
    }

    /*
     * Returns true if the product title should not be shown in the banner.  By default,
     * the returned value is "false", which indicates that the product name should be shown.
     */
    static final private String BANNER_HIDE_PRODUCT_TITLE_PROP = "wrs.banner.product.title.hide";
    private static final boolean BANNER_HIDE_PRODUCT_TITLE = PropertyHelper.getPropertyAsBool( BANNER_HIDE_PRODUCT_TITLE_PROP, false );
    public static boolean hideProductTitleInBanner(){
        return BANNER_HIDE_PRODUCT_TITLE;
    }

    static final private String BANNER_HIDE_REPORT_NAME_PROP = "wrs.banner.report.name.hide";
    private static final boolean BANNER_HIDE_REPORT_NAME = PropertyHelper.getPropertyAsBool( BANNER_HIDE_REPORT_NAME_PROP, false );

    /**
     * A flag that can be added to the request at run-time to hide
     * the report name. Will override the config setting for report name.
     */
    public final static String HIDE_FILE_NAME_IN_BANNER = "HIDE_REPORT_NAME_IN_BANNER";
    
    /*
     * Returns true if the report name should not be shown in the banner.  By default, the
     * returned value is "false", which indicates that the report name title should be shown.
     */
    public static boolean hideReportNameInBanner(final ServletRequest request){
    	final Object requestLevelHiding = request.getAttribute(HIDE_FILE_NAME_IN_BANNER);
    	//the request-level flag or page type 43 always hides the report name
    	if (requestLevelHiding == null && PagePropertyBean.findPageType(request) != 43) {
    		return BANNER_HIDE_REPORT_NAME;
    	}
        return true;
    }

    /*
     * Returns true if the banner area should be hidden, otherwise false.  By default, the
     * returned value is "false", which indicates that the banner area should be shown.
     */
    static final private String BANNER_HIDE_ALL_PROP = "wrs.banner.hide.all";
    private static final boolean BANNER_HIDE_ALL = PropertyHelper.getPropertyAsBool( BANNER_HIDE_ALL_PROP, false );
    public static boolean hideAllInBanner(){
        return BANNER_HIDE_ALL;
    }


    /**
     * Property holding a customer-defined banner title.
     */
    static final private String BANNER_TITLE_TEXT = "webreportstudio.product.logo.text";
    private static final String CUSTOMER_PRODUCT_LABEL = PropertyHelper.getProperty( BANNER_TITLE_TEXT );

  public static String getProductText(  final PageContext pageContext ){
    String customerBannerTitleOverride = CUSTOMER_PRODUCT_LABEL;
      
      if( CommonUtils.isEmpty(customerBannerTitleOverride) ) {
          customerBannerTitleOverride = BuildDataFactory.getBuildDataProvider().getProductName();
      }
      // On secondary pages the secondary label replaces even a configured banner title.
      if(isInSecondaryPage( pageContext.getRequest() )) {
          customerBannerTitleOverride = PagePropertyBean.getLabel( pageContext, "citation.secondary.txt" );
      }
      return customerBannerTitleOverride;
  }

  public static String getProductLegalName(  ){
    return BuildDataFactory.getBuildDataProvider().getProductName();
  }

  /**
   * Property holding a customer-defined page title.
   */
    static final private String PAGE_TITLE_TEXT = "webreportstudio.page.title.text";

    /**
     * Builds the HTML page title from the product name.
     *
     * @param pageContext Used to look up the localized title format.
     *
     * @return The text for the HTML title.
     */
    public static String getPageTitleText(  final PageContext pageContext  ){
      final Object[] values = new Object[] {
          BuildDataFactory.getBuildDataProvider().getProductName()
      };

        return PagePropertyBean.getMessage( pageContext,
                                      "mainPage.title.fmt.txt",
                                      values );
    }

   /**
    * Returns the name of the report to be displayed in the Banner.
    * @param request
    * @return the name of the report displayed in the banner, or an empty string if no report is open.
    */
    public static String getReportName(HttpServletRequest request) {

        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager( request );
        OpenReport openReport = OpenReportManager.getCurrentOpenReport( ssm );

        String reportName = "";
        if ( null != openReport )
        {
            reportName = openReport.getReportDescription().getReportNameForDisplay();
        }

        // The name is HTML-encoded before it is returned, so callers must not encode it again.
        reportName = CommonUtils.htmlEncodeForDisplay(reportName);
        return reportName;
    }

    /**
      * Supply properties for the breadcrumb link shown in the banner
      * @param breadCrumbLabel default text to show
      * @param breadCrumbDescription the text in the title attribute (displayed as tool-tip)
      * @param breadCrumbUrl the link target
      * @return the HTML of the link, or an empty string without an URL
      */

    public static String getBannerBreadCrumb(final HttpServletRequest request, 									 
    		                                 final String breadCrumbLabel,                         
                                             final String breadCrumbDescription,
                                             final String breadCrumbUrl) {
              
        StringBuilder buf = new StringBuilder();
        
        /**
         * Only put out an anchor tag if we have an Url
         */
        
        if ( breadCrumbUrl != null && breadCrumbUrl.trim().length() > 0 ) {
        
          String nodeLabel      = breadCrumbLabel;
          String nodeDescription = breadCrumbDescription;
          
          // A null description falls back to the label, which is taken before the label's own
          // default is applied, so it may still be null. Label, description and URL are inserted
          // unescaped.
          if ( nodeDescription == null ) nodeDescription = nodeLabel;          
          buf.append( "<a href=\"" )
             .append( breadCrumbUrl )
             .append( "\" " );
          buf.append( "title=\"" )
             .append( nodeDescription )
             .append( "\" " )
             .append(" target=\"_top\">");
    
          buf.append( "<img src=\"" );
          buf.append( ThemeUtils.getImageSourceURL(request, "Banner_backArrow" ));
          buf.append( "\" border=\"0\" alt=\"\" />" );
    
          if( nodeLabel == null )
          	nodeLabel = L10N.getResourceBundle( request ).getString( "action.backlink.txt" );
          buf.append( " " ).append( nodeLabel ).append( "</a>" );
        	
        }
        return buf.toString();
    }

    /**
     * Retrieves the direction attribute: "dir='rtl'" for right-to-left pages when
     * enabled by configuration, otherwise "".
     */
    public static String getDirection( final PageContext pageContext ){
      String direction = "";

        if ( ! getOrientation( pageContext ).isLeftToRight() )
        {
          // Right-to-left direction is emitted only when the locale is RTL and
          // wrs.useLocaleForRightToLeft is enabled.
          final boolean useLocaleForRightToLeft =
             PropertyHelper.getPropertyAsBool( "wrs.useLocaleForRightToLeft", false );

          if ( useLocaleForRightToLeft )
            direction = "dir='rtl'";
          else
            direction = "";
        }

        return  direction;
    }
}
