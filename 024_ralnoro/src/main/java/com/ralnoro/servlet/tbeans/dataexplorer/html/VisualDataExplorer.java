/*
 * Renders a data-exploration viewer as HTML and holds the business-query data model that its child
 * components read. On each request, write fills a template dictionary (templateMap), shows or
 * hides child components, renders the template and adds client-side script. Children are a
 * DataViewer, a progress bar, a menu bar, and query, slicer and views-navigator selectors that are
 * created only when first needed. getDataModel loads the model lazily from path, which is either a
 * metadata path URL or a server/cube label pair; bookmarks, file opens and setDataModel replace
 * it, always disposing the previous selection first. Commands arrive through contentsChanged,
 * which setActionProvider registers. It saves, opens and reports errors, and leaves flags that the
 * next write turns into dialogs. Bookmark persistence goes through a lazily created bookmarking
 * controller, and cleanUp releases connections, export files, caches and the session context once.
 */
package com.ralnoro.servlet.tbeans.dataexplorer.html;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.ExceptionHighlightingSelectorToRulesContextAdapter;
import com.ralnoro.commands.dataselectors.exceptionhighlighting.RuleExtension;
import com.ralnoro.dataexploration.conversion.ReportGenerator;
import com.ralnoro.dataexplorer.InformationServicesUtil;
import com.ralnoro.dataexplorer.Util;
import com.ralnoro.dataexplorer.commands.FileSelectorCommand;
import com.ralnoro.dataexplorer.util.VisualDataExplorerIQHelper;
import com.ralnoro.dataexplorer.views.BookmarkInterface;
import com.ralnoro.dataexplorer.views.DataExplorationInterface;
import com.ralnoro.dataexplorer.views.model.Bookmark;
import com.ralnoro.dataexplorer.views.model.DataExploration;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnection;
import com.ralnoro.dataexplorer.views.model.omr.OMRConnectionInterface;
import com.ralnoro.dataexplorer.views.model.omr.Utilities;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessItem;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSource;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.OlapSchema;
import com.ralnoro.iquery.metadata.physical.SASOlapServer;
import com.ralnoro.iquery.metadata.physical.oma.OMACube;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.report.render.helpers.SASReportCreationHelper;
import com.ralnoro.report.render.helpers.SASReportCreationHelperException;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.Repository;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.RuleInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityGroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.dataexplorer.DataExplorationEntryInterface;
import com.ralnoro.services.information.metadata.dataexplorer.OMRUtils;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.BaseActionCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.QuerySelector;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.SlicerSelector;
import com.ralnoro.servlet.tbeans.dataexplorer.selectors.ViewsNavigatorSelector;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.tbeans.html.Banner;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.ESRIMapConfig;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.servlet.util.QueryConnectorManager;
import com.ralnoro.servlet.util.URLEncoder;
import com.ralnoro.servlet.util.VisualDataExplorerConfig;
import com.ralnoro.storage.olap.sasmdx.RemoteMetadata;
import com.ralnoro.text.Message;
import com.ralnoro.util.ChainedException;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Strings;
import com.ralnoro.util.log.CommonLoggerInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * One instance backs one viewer on a page. Its id, generated in the constructor unless replaced
 * through setId, prefixes every child id, form name and template value, which lets several viewers
 * share a page without clashing.
 */
public class VisualDataExplorer extends BaseActionCompositeTransformation implements VisualDataExplorerKeysInterface,
        FormViewInterface, VisualDataExplorerStyleKeysInterface, MapInterface, HttpSessionBindingListener,
        ContentsChangedListener, VisualDataExplorerBookmarkingInterface {

    /**
     * Template file the constructor installs with setTemplateFileName. write fills its
     * placeholders from templateMap and renders it through writeTemplate.
     */
    public static final String DEFAULT_TEMPLATE_FILE_NAME = "VisualDataExplorer.html";

    /**
     * Two columns layout. OMR tree and selectors on right, viewer on left.
     */
    public static final int TWO_COLUMNS_LAYOUT = 10;

    /**
     * One column layout. selectors and viewer on right. OMR tree on left.
     */
    public static final int ONE_COLUMN_LAYOUT = 11;

    /**
     * Prefix for resource-bundle lookups, joined with keys such as "UnknownError.txt" in
     * RB.getStringResource calls. It is also concatenated into the user-profile attribute names
     * defined below, so changing it changes which profile attributes are read.
     */
    public static final String RB_KEY = "VisualDataExplorer.";

    /**
     * Prefix used only with the selectors package's resource bundle, to fetch the
     * "requestError.txt" line in getErrorMessage.
     */
    public static final String RB_KEY2 = "VisualDataExplorerServlet.";

    /**
     * Key looked up in an action provider event's info map. When present, contentsChanged writes
     * an alert page to the response at once, rather than deferring it to the next write.
     */
    public static final String ERROR_MESSAGE = "error_Message";

    // this is used to generate the remote script that enables a table
    // to send a command to itself from an access blocked by A4W.
    // by overriding getRemoteScriptAction(), views controlled by a
    // viewer can provide their own action to do it, if they prefer.
    protected Form _remoteScriptForm = null;

    /**
     * Set explicitly, or filled on first use by getFormObject from BaseUtil's default form. write
     * renames it to "<id>_FORM" on every request, and writeJavaScript passes that name to the
     * client object.
     */
    private Form formObject;

    private boolean formEnabled;

    /**
     * Stays null until setAdditionalParameter first needs it or setAdditionalParameters supplies a
     * map.
     */
    private HashMap additionalParameters;

    /**
     * The data viewer child created in the constructor with id "<id>_dv" and registered under
     * VISUALDATAEXPLORER_DATAVIEWER. Some methods use this field and others look the component up
     * by key; they see the same object unless setComponent later replaces that key.
     */
    private DataViewer dv;

    /**
     * Normalized by setImageLocation. When null, getImageLocation falls back to the component
     * property manager's location for the current request.
     */
    private String imageLocation;

    /**
     * Ordered visual type names such as "TABLE" or "BAR_CHART". The list stays null until
     * setVisuals or the first getVisuals, which seeds it with "TABLE". Validation edits the list
     * in place, so a list passed to setVisuals is modified.
     */
    private List visuals;

    /**
     * Makes getVisuals filter the list only once. contentsChanged resets it when a new file is
     * opened, so the next call filters against the newly loaded model.
     */
    private boolean visualsValidated;

    /**
     * Current error. getDataModel, setDataModel, bookmark loading and commands set it; write
     * renders an error page when it is set and then clears it, so each error is shown on one
     * render only.
     */
    private Exception exception;

    /**
     * Exception whose root-cause message writeJavaScript appends to jswriteMsg in an alert.
     * getEntryInterface and setActiveBookmark fill it, and the Report save path consumes it into
     * its failure message.
     */
    private Throwable jswriteError = null;

    /**
     * Pending alert text. writeJavaScript emits it together with jswriteError and then empties
     * both, but only on a render where a data model exists.
     */
    private String jswriteMsg = "";

    /**
     * Holds TWO_COLUMNS_LAYOUT or ONE_COLUMN_LAYOUT; the constructor starts it at
     * ONE_COLUMN_LAYOUT. The field is only stored and returned here.
     */
    private int layoutType;

    // save path and type
    private String fileSavePath;

    /**
     * Folder of the last opened file, stored by contentsChanged with a "(Folder)" suffix;
     * getLastOpenPath returns it. fileSavePath holds the raw save path instead.
     */
    private String fileOpenPath;

    private String fileOpenType;

    private String fileSaveType;

    /**
     * Created lazily by createBookmarkingController the first time a bookmark or data-exploration
     * operation runs. While it is null, getActiveDataExploration, getActiveBookmark and
     * getLastError return null without creating it.
     */
    private VisualDataExplorerBookmarkingController bookmarkingController;

    /**
     * Opened lazily by getOMRConnectionInterface and reused for every folder and bookmark lookup.
     * It is transient, so it is not serialized with the viewer; cleanUp disposes it and sets it
     * back to null.
     */
    private transient OMRConnectionInterface connection = null;

    private String path; // the path pointing to the Information Map

    /**
     * getDataModel loads this cache lazily from path. Every replacement first hands the old value
     * to the helper's disposeDataSelection, and cleanUp disposes its business model.
     */
    private BusinessQuery dataModel; // the information map that is used for OLAP or Relational

    /**
     * May be null, for example through the no-argument constructor. In that case no menu bar or
     * bookmarking controller is created and getDataModel loads nothing.
     */
    private SessionContextInterface sessionContext;

    /**
     * Non-null only between lockSessionContext and unlockSessionContext. cleanUp destroys the
     * session context only while a lock is held, unlocking it first.
     */
    private Object sessionContextLockObject;

    /**
     * Metadata service created once by getIntelligentQueryMetadataService and reused for server
     * lookups and path resolution.
     */
    private IntelligentQueryMetadataServiceInterface service;

    /**
     * Last text passed to setHeaderSecondaryText. writeJavaScript sends it to
     * sas_vde_updatePortalBanner when the session carries the login attribute, and setDataModel
     * uses it as the default exploration title.
     */
    private String portalHeaderSecondaryText = null;

    /**
     * Resolved by UserFactory in the constructor. Its profile supplies the starting-exploration
     * preference and the repository id of the most-recently-used group.
     */
    private User user;

    /**
     * Map-server connection settings stored by setConnectionProperties and returned by the
     * matching getters; nothing else here reads them.
     */
    private String server, domain, userid, password;

    private String mapServiceName;

    /**
     * Level-to-layer and layer-to-field maps, kept only so that map configuration code can read
     * them back through the getters.
     */
    private Map levelToLayer, layerToField;

    private int numberBreaks;

    private String colorScheme;

    private boolean useJoin;

    private boolean mapEnabled;

    private String renderAlgorithm;

    /**
     * Null when no session was given or when its construction failed. configureESRI and getVisuals
     * then treat maps as unavailable.
     */
    private ESRIMapConfig esriMapConfig;

    private VisualDataExplorerConfig visualDataExplorerViewerConfig;

    /**
     * Starts true and becomes false only when createBookmarkingController fails.
     * isBookmarkingEnabled also asks the controller once one exists.
     */
    private boolean bookmarkingEnabled;

    /**
     * Together with personalFolderAttempted, the folder lookup runs at most once per instance, so
     * a missing or failing personal folder is not fetched again on every call.
     */
    private FolderInterface personalFolder = null;

    /**
     * Parent of the user's home folder. Unlike personalFolder, the lookup is retried on each call
     * while the field is still null.
     */
    private FolderInterface usersFolder = null;

    private boolean personalFolderAttempted;

    private boolean openingOfCubesAllowed;

    /**
     * Set when a bookmark's report is applied in setActiveBookmark. The next write rebuilds the
     * table's exception-highlighting rules so that their image paths point under the current image
     * location.
     */
    private boolean imagePathsOnTableNeedValidating;

    /**
     * Set by contentsChanged when PROMPT_TO_SAVE_DATA_EXPLORATION is true. The next write shows a
     * confirm dialog once and clears the flag.
     */
    private boolean displayPromptToSaveDialog;

    /**
     * Value taken from GO_TO_ERROR_MESSAGE. write shows it only when it is a String that is not
     * blank, then clears it whatever its type.
     */
    private Object displayErrorMessage;

    /**
     * Retrieval policy setting for streaming documents
     */
    private boolean retrievalPolicyEnableOfflineResults = true;

    /**
     * Retrieval policy setting for streaming documents
     */
    private int retrievalPolicyBlockSize = 0;

    /**
     * Retrieval policy setting for streaming documents
     */
    private int retrievalPolicyBlockFactor = 5;

    /**
     * Name and id suffix of an empty hidden field in the remote-script form. The field is written
     * so that the form always has a parameter to post.
     */
    private static final String EXPAND_COLLAPSE_COMMAND = "EXPAND_COLLAPSE_COMMAND";

    /**
     * Value of the CLASS_PARAMETER hidden field in the remote-script form.
     */
    private static final String CLASS_NAME = "com.ralnoro.servlet.tbeans.dataexplorer.selectors.SelectorPanel";

    private static final String CLASS_PARAMETER = "CLASS_PARAMETER";

    /**
     * Suffix that joins the viewer id to form a session attribute. The value "false" makes write
     * collapse the side panel, and setCurrentPanel stores "true" whenever the panel changes.
     */
    private static final String EXPANDED = "_EXPANDED";

    private static final String RSFORM_NAME = "_RSForm";

    /**
     * Template key for the error markup. write puts getErrorMessage output under it while an error
     * is pending and removes it on the next clean render.
     */
    private static final String VISUALDATAEXPLORER_DATAVIEWER_ERROR = "VISUALDATAEXPLORER_DATAVIEWER_ERROR";

    /**
     * Path appended to the request's context path by getRemoteScriptAction; it is used alone when
     * there is no request.
     */
    public static final String DEFAULT_REMOTE_SCRIPT_URL = "/MethodInvocationServlet";

    /**
     * Kept in step with the model: each assignment of a non-null dataModel also refreshes this
     * from its base model.
     */
    private BusinessModelReferenceInfo referenceInfo;

    /**
     * One of QUERY_PANEL, NAVIGATOR_PANEL or BOOKMARK_PANEL, starting at QUERY_PANEL. write treats
     * any other value as "no panel" and hides the left column.
     */
    private String currentPanel;

    public static final String QUERY_PANEL = "QUERY_PANEL";

    public static final String NAVIGATOR_PANEL = "NAVIGATOR_PANEL";

    public static final String PANEL_IMAGE = "PANEL_IMAGE";

    public static final String PANEL_IMAGE_STYLE = "PANEL_IMAGE_STYLE";

    /**
     * Recomputed on each write. It is false only when currentPanel matches none of the known
     * panels, and it then hides the query panel container.
     */
    private boolean showLeftPanel;

    public static final String PANEL_TOOLTIP = "PANEL_TOOLTIP";

    public static final String BOOKMARK_PANEL = "BOOKMARK_PANEL";

    /**
     * User-profile attribute naming the starting exploration policy. The constructor compares its
     * value against the USE_* constants below.
     */
    public static final String STARTING_DATA_EXPLORATION = RB_KEY + "StartingDataExploration";

    /**
     * Profile attribute for the most-recently-used group. Its value is either the group's
     * repository id or the marker "Object_Value", which convertMostRecentlyUsedList rewrites into
     * an id.
     */
    public static final String MOST_RECENTLY_USED_DATA_EXPLORATIONS = RB_KEY + "MostRecentlyUsedFiles";
    /**
     * Name given to a new most-recently-used group when the profile has none.
     */
    public static final String MOST_RECENTLY_USED_GROUP = RB_KEY + "MostRecentlyUsedGroup";

    /**
     * Profile attribute holding either a path string or the "Object_Value" marker, which
     * convertSpecifiedStartingDataExploration replaces with a path string.
     */
    public static final String SPECIFIED_STARTING_DATA_EXPLORATION = RB_KEY + "SpecifiedStartingDataExploration";

    public static final String USE_DEFAULT_DATA_EXPLORATION = "useDefaultDataExploration";

    public static final String USE_NO_DEFAULT_DATA_EXPLORATION = "useNoDefaultDataExploration";

    public static final String USE_MOST_RECENTLY_USED_DATA_EXPLORATION = "useMostRecentlyUsedDataExploration";

    public static final String USE_SPECIFED_DATA_EXPLORATION = "useSpecifiedDataExploration";

    /**
     * Session attribute holding the page Banner whose secondary title setHeaderSecondaryText
     * updates.
     */
    public static final String BANNER_KEY = "GenericBanner";

    /**
     * Template dictionary of ids and text. write re-reads it from getTemplateDictionary at the
     * start of each render and installs it again before writing the template, so entries made
     * through either route survive.
     */
    private Map templateMap = new HashMap();

    private static final String COLLAPSE_LEFT_IMAGE_NAME = "Collapse_Left";

    private static final String COLLAPSE_RIGHT_IMAGE_NAME = "Collapse_Right";

    private static final String VIEWER_NAME = "VIEWER_NAME";

    private static final String CONTAINER_ID = "CONTAINER_ID";

    private static final String QUERY_PANEL_VISIBLE = "QUERY_PANEL_VISIBLE";

    private static final String BEGIN_SCRIPT = "<script type='text/javascript'>";

    private static final String END_SCRIPT = "</script>";

    private static final String VISIBILITY_HIDDEN = "display: none;";

    private static final String VISIBILITY_SHOW = "display: block;";

    private static final String NEW_LINE = "\n";

    /**
     * Base name passed to the unique-name generator when the constructor assigns this viewer's id.
     */
    private static final String DEFAULT_NAME = "vde";

    /**
     * Shared by every instance and filled once by setupDefaultStyleMap. It is installed as the
     * fallback map behind each instance's style map, so getStyleMap lookups find these entries
     * unless overridden.
     */
    private static final HashMap defaultStyleMap = new HashMap();

    /**
     * Each ImmutableStyleInfo wraps a CSS class name; setupDefaultStyleMap binds it to the key
     * that rendering code looks up.
     */
    private static final ImmutableStyleInfo treeContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerTreeContainer");
    private static final ImmutableStyleInfo treeContainerTDStyle = new ImmutableStyleInfo(
            "visualDataExplorerTreeContainerTD");
    private static final ImmutableStyleInfo disabledButtonStyle = new ImmutableStyleInfo(
            "visualDataExplorerQueryButtonDisabled");
    private static final ImmutableStyleInfo titleStyle = new ImmutableStyleInfo("visualDataExplorerTitle");
    private static final ImmutableStyleInfo toolbarStyle = new ImmutableStyleInfo("visualDataExplorerToolbar");
    private static final ImmutableStyleInfo visualDataExplorerDrillPathStyle = new ImmutableStyleInfo(
            "visualDataExplorerDrillPath");
    private static final ImmutableStyleInfo visualDataExplorerAppliedFiltersStyle = new ImmutableStyleInfo(
            "visualDataExplorerAppliedFilters");
    private static final ImmutableStyleInfo visualDataExplorerAppliedFiltersLabelStyle = new ImmutableStyleInfo(
            "visualDataExplorerAppliedFiltersLabel");
    private static final ImmutableStyleInfo visualDataExplorerEmptyTableStyle = new ImmutableStyleInfo(
            "visualDataExplorerEmptyTable");
    private static final ImmutableStyleInfo visualDataExplorerProcessingStyle = new ImmutableStyleInfo(
            "visualDataExplorerProcessing");
    private static final ImmutableStyleInfo visualDataExplorerMenuItemStyle = new ImmutableStyleInfo(
            "visualDataExplorerMenuItem");
    private static final ImmutableStyleInfo visualDataExplorerMenuItemContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerMenuItemContainer");
    private static final ImmutableStyleInfo visualDataExplorerMenuStyle = new ImmutableStyleInfo(
            "visualDataExplorerMenu");
    private static final ImmutableStyleInfo visualDataExplorerMenuLinkStyle = new ImmutableStyleInfo(
            "visualDataExplorerMenuLink");
    private static final ImmutableStyleInfo visualDataExplorerViewMenuDividerStyle = new ImmutableStyleInfo(
            "visualDataExplorerViewMenuDivider");
    private static final ImmutableStyleInfo visualDataExplorerSelectedMenuItemStyle = new ImmutableStyleInfo(
            "visualDataExplorerSelectedMenuItem");
    private static final ImmutableStyleInfo visualDataExplorerSelectedPanelMenuStyle = new ImmutableStyleInfo(
            "visualDataExplorerSelectedPanelMenu");
    private static final ImmutableStyleInfo visualDataExplorerViewMenuStyle = new ImmutableStyleInfo(
            "visualDataExplorerViewMenu");
    private static final ImmutableStyleInfo visualDataExplorerSelectedMenuStyle = new ImmutableStyleInfo(
            "visualDataExplorerSelectedMenu");
    private static final ImmutableStyleInfo bookmarkTextStyle = new ImmutableStyleInfo("visualDataExplorerBookmarkText");
    private static final ImmutableStyleInfo bookmarkListStyle = new ImmutableStyleInfo("visualDataExplorerBookmarkList");
    private static final ImmutableStyleInfo visualDataExplorerLeftPanelStyle = new ImmutableStyleInfo(
            "visualDataExplorerLeftPanel");
    private static final ImmutableStyleInfo visualDataExplorerViewerContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerViewerContainer");
    private static final ImmutableStyleInfo visualDataExplorerPanelStyle = new ImmutableStyleInfo("visualDataExplorerPanel");
    private static final ImmutableStyleInfo visualDataExplorerPanelBarStyle = new ImmutableStyleInfo(
            "visualDataExplorerPanelBar");

    private static final ImmutableStyleInfo vdeErrorPageContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerErrorContainer");
    private static final ImmutableStyleInfo vdeViewerErrorContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerViewerErrorContainer");

    private static final ImmutableStyleInfo vdeErrorPageTextStyle = new ImmutableStyleInfo(
            "visualDataExplorerErrorText");
    private static final ImmutableStyleInfo vdeErrorPageTitleStyle = new ImmutableStyleInfo(
            "visualDataExplorerErrorTitle");
    private static final ImmutableStyleInfo vdeInstructionTextStyle = new ImmutableStyleInfo(
            "visualDataExplorerInstructionText");
    private static final ImmutableStyleInfo vdeWelcomeTextStyle = new ImmutableStyleInfo("visualDataExplorerWelcomeText");

    private static final ImmutableStyleInfo panelMenuStyle = new ImmutableStyleInfo("visualDataExplorerPanelMenu");

    /**
     * Carries two CSS classes in one string, so the selected panel menu gets both the panel menu
     * class and the selected menu class.
     */
    private static final ImmutableStyleInfo selectedPanelMenuStyle = new ImmutableStyleInfo(
            "visualDataExplorerPanelMenu visualDataExplorerSelectedMenu");

    private static final ImmutableStyleInfo horizontalSpacer = new ImmutableStyleInfo("visualDataExplorerHorizontalSpacer");

    private static final ImmutableStyleInfo verticalSpacer = new ImmutableStyleInfo("visualDataExplorerVerticalSpacer");

    private static final ImmutableStyleInfo queryButtonStyle = new ImmutableStyleInfo("visualDataExplorerQueryButton");

    private static final ImmutableStyleInfo panelLabelStyle = new ImmutableStyleInfo("visualDataExplorerPanelLabel");

    private static final ImmutableStyleInfo bottomDividerStyle = new ImmutableStyleInfo("visualDataExplorerBottomDivider");

    private static final ImmutableStyleInfo expandCollapseContainerStyle = new ImmutableStyleInfo(
            "visualDataExplorerExpandCollapseContainer");

    /**
     * Repository id of the information map behind the current model, set whenever getDataModel
     * loads a map.
     */
    private String informationMapId;

    /**
     * Set true by the constructor. write then includes the fast-click script and calls
     * writeFastClickProtection.
     */
    private boolean fastClickProtected;

    /**
     * Makes cleanUp run at most once, even though both valueUnbound and direct callers can reach
     * it.
     */
    private boolean cleanUpHasRun;
    /**
     * Set up in the constructor. cleanUp sets it to null as its last step, so code that runs after
     * cleanUp must not log through it.
     */
    private CommonLoggerInterface log = null;

    private boolean skipRemoteMetadataCacheCleanup = false;
    private boolean skipStreamingContentCleanup = false;
    /**
     * Keys and patterns registered through the addSessionCleanupListSkipped methods; they are only
     * collected in this class.
     */
    private ArrayList skipSessionCleanupList = new ArrayList();
    private ArrayList skipSessionCleanupRegExpList = new ArrayList();

    /**
     * Entries are Object arrays with a File at index 0 and a Writer at index 1, as cleanUp reads
     * them. Callers add entries to the live list from getExportCache, and cleanUp closes each
     * writer and deletes each file.
     */
    private ArrayList exportCache = new ArrayList(50);
    /**
     * Maps the current request to the bookmark last activated for it. setActiveBookmark clears it
     * before each put, so it holds at most one entry; it is used to skip reactivating an equal
     * bookmark within the same request.
     */
    private HashMap bookmarkRequestList = new HashMap(1);

    static {
        // Registers this class under the alias that write passes to
        // JavaScriptIncludeHandler.writeIncludes, so those includes resolve for this viewer.
        JavaScriptIncludeHandler.addAlias(VisualDataExplorer.class, "VISUALDATAEXPLORER");
    }

    /**
     * @param skip - true if cleanup should skip clearing the remote metadata cache
     */
    public void setSkipRemoteMetadataCacheCleanup(boolean skip) {
        skipRemoteMetadataCacheCleanup = skip;
    }

    /**
     * @param skip - true if the viewer should skip removing streaming content from session
     */
    public void setSkipStreamingContentCleanup(boolean skip) {
        // Read by cleanupMoreStuff. When true, session attributes whose names begin with
        // "sas_StreamContentServlet" are kept.
        skipStreamingContentCleanup = skip;
    }

    /**
     * Add a key to the list to be skipped in the cleanup
     * @param keyToSkip
     */
    public void addSessionCleanupListSkippedKeys(String keyToSkip) {
        // Null keys are ignored, so the list never holds null.
        if (null == keyToSkip)
            return;
        skipSessionCleanupList.add(keyToSkip);
    }

    /**
     * Add a RegExp to the list to be skipped in the cleanup
     * @param pattern
     */
    public void addSessionCleanupListSkippedKeyRegExp(Pattern pattern) {
        // Unlike the key variant, a null pattern is stored as given.
        skipSessionCleanupRegExpList.add(pattern);
    }

    public List getExportCache() {
        // Returns the live list, not a copy. Entries callers add here are closed and deleted by
        // cleanUp.
        return exportCache;
    }

    /**
     * This method sets this viewer to be protected from a user double-clicking on a button
     *
     * @param fastClickProtected
     */
    public void setFastClickProtected(boolean fastClickProtected) {
        this.fastClickProtected = fastClickProtected;
    }

    /**
     * Returns whether or not this viewer is protected from a user double-clicking on a button
     *
     * @return
     */
    public boolean isFastClickProtected() {
        return fastClickProtected;
    }

    /**
     * Fills templateMap with element ids derived from the viewer id and installs it as the
     * template dictionary. For an id "abc", CONTAINER_ID becomes "abc_container" and FOOTER_ID
     * becomes "abc_footer". HEADER_ID and TOOLBAR_ID map to their own names, without the prefix.
     */
    private void setDefaultTemplateDictionary() {
        String prefix = getId();
        templateMap.put(VIEWER_NAME, prefix);
        templateMap.put(CONTAINER_ID, prefix + "_container");
        templateMap.put("CONTENT_CONTAINER", prefix + "_content");
        templateMap.put("PANEL_CONTAINER", prefix + "_panel_container");
        templateMap.put("PANEL_CONTAINER_CELL", prefix + "_panel_container_cell");
        templateMap.put("FOOTER_ID", prefix + "_footer");
        templateMap.put("HEADER_ID", "HEADER_ID");
        templateMap.put("TOOLBAR_ID", "TOOLBAR_ID");
        // The cast needs templateMap to be a HashMap; the field initializer creates one.
        this.setTemplateDictionary((HashMap) templateMap);
    }

    /**
     * Keeps the id-derived template entries in step with a new id, so markup and script ids still
     * match after a rename. HEADER_ID and TOOLBAR_ID are left untouched because they do not depend
     * on the id.
     */
    public void setId(String idval) {
        super.setId(idval);
        String prefix = idval;
        templateMap.put(VIEWER_NAME, idval);
        templateMap.put(CONTAINER_ID, prefix + "_container");
        templateMap.put("CONTENT_CONTAINER", prefix + "_content");
        templateMap.put("PANEL_CONTAINER", prefix + "_panel_container");
        templateMap.put("PANEL_CONTAINER_CELL", prefix + "_panel_container_cell");
        templateMap.put("FOOTER_ID", prefix + "_footer");
    }

    /**
     * Builds a JavaScript alert call from the root cause of ex, falling back to the UnknownError
     * resource when that message is null. Newlines become the two characters backslash and n, so
     * the string literal stays on one line: "Bad path" followed by a newline and "here" turns into
     * alert("Bad path\nhere"). With script set, the call is wrapped in script tags and ends with a
     * semicolon; without it, the bare alert(...) expression is returned.
     */
    public String getErrorDialog(Exception ex, boolean script) {
        StringBuffer sb = new StringBuffer();
        Throwable root = ChainedException.getRootException(ex);
        if (script)
            sb.append(BEGIN_SCRIPT).append(NEW_LINE);
        String message = BaseUtil.escapeSpecialCharacters(root.getLocalizedMessage());
        if (null == message)
            message = RB.getStringResource(RB_KEY, "UnknownError.txt", this.getLocale());
        message = Strings.replace(message, 0, -1, NEW_LINE, "\\n");
        sb.append("alert(\"").append(message).append("\")");
        if (script)
            sb.append(";").append(NEW_LINE).append(END_SCRIPT).append(NEW_LINE);
        return sb.toString();
    }

    /**
     * Produces the error page shown in place of the viewer: a script defining showErrDetail and
     * hideErrDetail, a delayed alert of the root cause, and a table with a show/hide toggle,
     * instructions and a hidden detail block. The show and hide functions swap the display of
     * elements whose ids are the viewer id plus _showErrLink, _hideErrLink and _detailErrmsg, so
     * those ids must match the spans written below. The clearQuery argument does not change the
     * output. Any exception while building is logged, and the markup assembled so far is returned.
     */
    public String getErrorMessage(Exception ex, boolean clearQuery) {
        StringBuffer sb = new StringBuffer();

        try {

            StyleInfo containerStyle;
            StyleInfo titleStyle;
            StyleInfo instructionStyle;

            // The styles come from the instance style map, backed by defaultStyleMap, so these
            // keys must stay among those that setupDefaultStyleMap registers.
            containerStyle = (StyleInfo) this.getStyleMap().get("VISUALDATAEXPLORER_ERROR_CONTAINER_STYLE");
            titleStyle = (StyleInfo) this.getStyleMap().get("VISUALDATAEXPLORER_ERROR_TITLE_STYLE");
            instructionStyle = (StyleInfo) this.getStyleMap().get("VISUALDATAEXPLORER_INSTRUCTION_TEXT_STYLE");

            ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(getRequest());

            sb.append(BEGIN_SCRIPT).append(NEW_LINE);

            // js to show the details on error.
            // user can click a link to show/hide the details
            sb.append("function showErrDetail()").append(NEW_LINE);
            sb.append("{ var showlnk = document.getElementById('").append(this.getId()).append("_showErrLink') ;").append(NEW_LINE);
            sb.append("  var hidelnk = document.getElementById('").append(this.getId()).append("_hideErrLink') ;").append(
                    NEW_LINE);
            sb.append("  var detail = document.getElementById('").append(this.getId()).append("_detailErrmsg') ;").append(
                    NEW_LINE);
            sb.append("  showlnk.style.display='none' ;").append(NEW_LINE);
            sb.append("  hidelnk.style.display='inline' ;").append(NEW_LINE);
            sb.append("  detail.style.width=detail.parentNode.offsetWidth ; ").append(NEW_LINE);
            sb.append("  detail.style.display='block' ;").append(NEW_LINE);
            sb.append("}").append(NEW_LINE);
            sb.append("function hideErrDetail()").append(NEW_LINE);
            sb.append("{ var showlnk = document.getElementById('").append(this.getId()).append("_showErrLink') ;").append(NEW_LINE);
            sb.append("  var hidelnk = document.getElementById('").append(this.getId()).append("_hideErrLink') ;").append(
                    NEW_LINE);
            sb.append("  var detail = document.getElementById('").append(this.getId()).append("_detailErrmsg') ;").append(
                    NEW_LINE);
            sb.append("  showlnk.style.display='inline' ;").append(NEW_LINE);
            sb.append("  hidelnk.style.display='none' ;").append(NEW_LINE);
            sb.append("  detail.style.display='none' ;").append(NEW_LINE);
            sb.append("}").append(NEW_LINE);

            // js to show the error message in a modal dialog
            sb.append("function showErrDialog()").append(NEW_LINE).append(" {");
            sb.append(getErrorDialog(ex, false));
            // Defers the alert by 500 ms through setTimeout, so the markup after this script is
            // written before the dialog appears.
            sb.append(NEW_LINE).append("}").append(NEW_LINE).append(" setTimeout(\"showErrDialog()\", 500) ;").append(NEW_LINE).append(" ");
            sb.append(END_SCRIPT).append(NEW_LINE);

            sb.append("<table ").append("cellpadding='0' cellspacing='0'");
            sb.append(" class='visualDataExplorerErrorBox' ");

            sb.append(">").append(NEW_LINE);
            sb.append("<tr>").append(NEW_LINE);
            sb.append("  <td valign='middle'>").append(NEW_LINE);
            sb.append("    <table ").append("cellpadding='0' cellspacing='0'");
            sb.append(" style='width:100%;background-color:rgb(244,244,242)'");
            sb.append(" class=\"").append(titleStyle.getClassid()).append("\">").append(NEW_LINE);
            sb.append("      <tr>");
            sb.append("      <td valign='middle'><img src='").append(
                    null == this.getImageLocation() ? cpm.getImageLocation() : this.getImageLocation()).append(
                    cpm.getImageName("Msg_Error", this.getImageLocation()));
            sb.append("' /> &nbsp;").append(RB.getStringResource(RB_KEY, "errorType.txt", this.getLocale())).append("</td>");

            sb.append("      <td align='right'>");
            sb.append("<span id='").append(this.getId()).append("_showErrLink'").append(">");
            sb.append("<a href='javascript:showErrDetail();void 0'>").append(
                    RB.getStringResource(RB_KEY, "errorShow.txt", this.getLocale()));
            sb.append("</a></span>").append("</td>").append(NEW_LINE);
            sb.append("      <td align='right'>");
            sb.append("<span id='").append(this.getId()).append("_hideErrLink'").append("style='display:none'>").append(
                    "<a href='javascript:hideErrDetail(); void 0'>").append(
                    RB.getStringResource(RB_KEY, "errorHide.txt", this.getLocale()));
            sb.append("</a></span>").append("</td>").append(NEW_LINE);
            sb.append("      </tr>");
            sb.append("    </table>");
            sb.append("  </td>");
            sb.append("</tr>").append(NEW_LINE);
            sb.append("<tr>").append(NEW_LINE);
            sb.append("  <td>").append(NEW_LINE);

            sb.append("<span class=\"").append(titleStyle.getClassid()).append("\">");
            sb.append(com.ralnoro.servlet.tbeans.dataexplorer.selectors.RB.getStringResource(RB_KEY2, "requestError.txt",
                    this.getLocale()));
            sb.append(" ").append(RB.getStringResource(RB_KEY, "errorResolve.txt", this.getLocale()));
            sb.append("</span>");
            sb.append("<br/><br/>").append(NEW_LINE);

            // Points the "reset state" instruction at the file-open action. The URL comes from the
            // menu bar, which exists only when a session context was given; without one, this call
            // throws, and the catch below returns the markup built up to this point.
            String fileOpenURL = generateFileOpenURL(this.getRequest().getLocale());
            sb.append("<ol>").append(NEW_LINE);
            sb.append("<li>");
            sb.append("<span class=\"").append(instructionStyle.getClassid()).append("\">");
            sb.append(RB.getStringResource(RB_KEY, "errorSeeAdmin.txt", this.getLocale()));
            sb.append("</span>").append(NEW_LINE);
            sb.append("</li>").append(NEW_LINE);
            sb.append("<li>");
            sb.append("<span class=\"").append(instructionStyle.getClassid()).append(
                    new StringBuffer().append("\"><a href=\"").append(fileOpenURL).append("\">").toString());
            sb.append(RB.getStringResource(RB_KEY, "errorState.txt", this.getLocale()));
            sb.append("</a></span>").append("<br/>").append(NEW_LINE);
            sb.append("</li>").append(NEW_LINE);

            sb.append(new StringBuffer().append("<br/><div id='").append(this.getId()).append("_detailErrmsg' class='").append(
                    containerStyle.getClassid()).append("' style='width:99%;display:none'>").append(NEW_LINE).toString());

            // The detail block starts hidden and holds the formatted exception; showErrDetail
            // reveals it and sizes it to its parent's width.
            if (null != ex) {
                sb.append(new StringBuffer().append(BaseUtil.getFormattedMessage(ex, this.getLocale())).append(NEW_LINE).toString());
            }

            sb.append("</div>").append(NEW_LINE);
            sb.append("  </td>").append(NEW_LINE);
            sb.append("</tr>").append(NEW_LINE);
            sb.append("</table>").append(NEW_LINE);

        } catch (Exception e) {
            // log is null after cleanUp, so this logging assumes cleanUp has not run yet.
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }
        return sb.toString();
    }

    public String getErrorMessage(Exception ex) {
        return getErrorMessage(ex, false);
    }

    /**
     * Synchronized, and fills the shared map only while it is empty, so concurrent constructors
     * populate it exactly once. Each key here is a name that rendering code passes to
     * getStyleMap().get.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            // assemble a default style map for the viewer
            defaultStyleMap.put("VISUALDATAEXPLORER_TREE_STYLE", treeContainerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_TREE_TD_STYLE", treeContainerTDStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_DISABLED_BUTTON_STYLE", disabledButtonStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_TITLE_STYLE", titleStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_TOOLBAR_STYLE", toolbarStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_DRILL_PATH_STYLE", visualDataExplorerDrillPathStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_APPLIED_FILTERS_STYLE", visualDataExplorerAppliedFiltersStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_APPLIED_FILTERS_LABEL_STYLE", visualDataExplorerAppliedFiltersLabelStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_EMPTY_TABLE_STYLE", visualDataExplorerEmptyTableStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_PROCESSING_STYLE", visualDataExplorerProcessingStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_MENU_STYLE", visualDataExplorerMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_MENU_LINK_STYLE", visualDataExplorerMenuLinkStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_MENU_ITEM_STYLE", visualDataExplorerMenuItemStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_MENU_ITEM_CONTAINER_STYLE", visualDataExplorerMenuItemContainerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_VIEW_MENU_DIVIDER_STYLE", visualDataExplorerViewMenuDividerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_VIEW_MENU_STYLE", visualDataExplorerViewMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_SELECTED_MENU_ITEM_STYLE", visualDataExplorerSelectedMenuItemStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_SELECTED_MENU_STYLE", visualDataExplorerSelectedMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_SELECTED_PANEL_MENU_STYLE", visualDataExplorerSelectedPanelMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_BOOKMARK_TEXT_STYLE", bookmarkTextStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_BOOKMARK_LIST_STYLE", bookmarkListStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_LEFT_PANEL_STYLE", visualDataExplorerLeftPanelStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_VIEWER_CONTAINER_STYLE", visualDataExplorerViewerContainerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_ERROR_CONTAINER_STYLE", vdeErrorPageContainerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_ERROR_TEXT_STYLE", vdeErrorPageTextStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_MENU", panelMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_SELECTED_PANEL_MENU", selectedPanelMenuStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_HORIZONTAL_SPACER_STYLE", horizontalSpacer);
            defaultStyleMap.put("VISUALDATAEXPLORER_VERTICAL_SPACER_STYLE", verticalSpacer);
            defaultStyleMap.put("VISUALDATAEXPLORER_QUERY_BUTTON_STYLE", queryButtonStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_LABEL_STYLE", panelLabelStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_STYLE", visualDataExplorerPanelStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_PANEL_BAR_STYLE", visualDataExplorerPanelBarStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_BOTTOM_DIVIDER_STYLE", bottomDividerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_VIEWER_ERROR_STYLE", vdeViewerErrorContainerStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_ERROR_TITLE_STYLE", vdeErrorPageTitleStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_INSTRUCTION_TEXT_STYLE", vdeInstructionTextStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_WELCOME_TEXT_STYLE", vdeWelcomeTextStyle);
            defaultStyleMap.put("VISUALDATAEXPLORER_EXPAND_COLLAPSE_CONTAINER_STYLE", expandCollapseContainerStyle);
        }
    }

    /**
     * Builds a viewer with no session and no path. No menu bar or map configuration is created and
     * no model will load until setDataModel or reinitialize supplies one.
     */
    public VisualDataExplorer() {
        this(null, null);
    }

    /**
     * This constructor sets up a default VDE for a given logon session.
     *
     * @param session The SessionContextInterface for the logon session.
     * @param path The path to the default data model for this VDE. A null path will leave no default data model.
     */
    public VisualDataExplorer(SessionContextInterface session, String path) {
        // The logger must exist before anything below runs, because path resolution and profile
        // reading log their failures.
        log = Util.setupLogger(session, this.getClass().getName(), log);

        // setting a unique id is very important for viewer so that we can
        // tell it apart from other viewers in the same page.
        this.setId(com.ralnoro.util.Util.getName(DEFAULT_NAME));

        setupDefaultStyleMap();

        ((MapWithDefaults) getStyleMap()).setDefaultMap(defaultStyleMap);

        sessionContext = session;

        if (session != null) {
            try {
                esriMapConfig = new ESRIMapConfig(sessionContext);
            } catch (Exception e) {
                esriMapConfig = null;
                log.error(RB.getStringResource(RB_KEY, "ESRIConfigFail.txt", this.getLocale()), e);
            }
        }

        try {
            if (null != path) {
                if (path.startsWith("SBIP://"))
                    path = new com.ralnoro.services.information.metadata.PathUrl(path).toString();
                else {
                    try {
                        InformationMap map = getInformationMap(session, path);
                        path = map.getBriefMap().getPathUrl().toString();
                    } catch (Exception e) {
                        path = PathUrl.newPathUrlFromAbsolutePath(sessionContext.getUserContext().getAuthServer(), path).toString();
                    }
                }
            }
        } catch (Exception e) {
            if (log.isWarnEnabled())
                log.warn(new StringBuffer().append("Unable to convert path URL ").append(path).toString());
        }

        this.path = path;

        bookmarkingEnabled = true;

        useJoin = false;

        openingOfCubesAllowed = true;

        // The profile is consulted only when no path was given, so an explicit path always
        // overrides the user's starting-exploration preference.
        user = UserFactory.getUser(this.getSessionContext());
        if (this.path == null && user != null && user.getProfile() != null) {
            try {
                String startingDE = (String) user.getProfile().getAttributeValue(STARTING_DATA_EXPLORATION);
                // A missing preference, or the default or no-default choice, leaves path null, and
                // the viewer starts without a model.
                if (startingDE == null || USE_DEFAULT_DATA_EXPLORATION.equals(startingDE)) {
                } else if (USE_MOST_RECENTLY_USED_DATA_EXPLORATION.equals(startingDE)) {
                    // Converts an older object-valued profile entry into a group id first, so the
                    // attribute read next holds an id string.
                    convertMostRecentlyUsedList();
                    try {
                        String groupId = (String) user.getProfile().getAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
                        MetadataInterface mi = null;
                        mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId, "Group"));
                        GroupInterface group = null;
                        if (mi instanceof GroupInterface) {
                            group = (GroupInterface) mi;
                            List mru = group.getMembers();
                            if (mru != null && mru.size() > 0) {
                                Iterator iter = mru.iterator();
                                // The loop runs over every member and overwrites path each time,
                                // so the last member whose path can be read wins.
                                while (iter.hasNext()) {
                                    DataExplorationEntryInterface deei = (DataExplorationEntryInterface) iter.next();
                                    if (deei != null) {
                                        try {
                                            this.path = deei.getPathUrl().toString();
                                        } catch (IllegalStateException e) {
                                            if (log.isErrorEnabled())
                                                log.error("Exception", e);
                                        } catch (ServiceException e) {
                                            if (log.isErrorEnabled())
                                                log.error("Exception", e);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        if (log.isErrorEnabled())
                            log.error("Unable to get MRU list", ex);
                    }
                } else if (USE_SPECIFED_DATA_EXPLORATION.equals(startingDE)) {
                    // Converts an object-valued profile entry into a path string first, so the
                    // value read next can be assigned to path directly.
                    convertSpecifiedStartingDataExploration();
                    this.path = (String) user.getProfile().getAttributeValue(SPECIFIED_STARTING_DATA_EXPLORATION);
                } else if (USE_NO_DEFAULT_DATA_EXPLORATION.equals(startingDE)) {
                }
            } catch (RemoteException e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            } catch (ServiceException e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }

        // Child components are registered under fixed keys that write, setActionProvider and the
        // query-connector accessors look up later.
        dv = new DataViewer();
        dv.setId(getId() + "_dv");
        dv.setVisualDataExplorer(this);
        setComponent("VISUALDATAEXPLORER_DATAVIEWER", dv);

        Progress pb = new Progress();
        pb.setVisualDataExplorer(this);
        setComponent("VISUALDATAEXPLORER_PROGRESS", pb);

        // The menu bar is created only with a session context. Code that builds file-open, save-as
        // or refresh URLs reads its filters, so those paths need a session.
        if (sessionContext != null) {
            VisualDataExplorerMenuBar mb = new VisualDataExplorerMenuBar();
            mb.setId(getId() + "_tb");
            mb.setViewer(this);
            setComponent("VISUALDATAEXPLORER_MENUBAR", mb);
        }

        this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);

        visualsValidated = false;
        currentPanel = QUERY_PANEL;
        // New viewers start on the query panel in the one-column layout.
        layoutType = ONE_COLUMN_LAYOUT;

        mapEnabled = false;

        // Form used by writeRemoteScript. It is created here once and renamed on each write.
        _remoteScriptForm = new Form();

        this.setFastClickProtected(true);

        setDefaultTemplateDictionary();

    }

    /**
     * Returns null; the template is taken from the file name set in the constructor.
     */
    public String getDefaultTemplate() {
        return null;
    }

    /**
     * Disposes the current selection and forgets the model, so the next getDataModel call loads
     * from the new path.
     */
    public void reinitialize(String path) {
        VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
        dataModel = null;
        this.path = path;
    }

    public ESRIMapConfig getEsriMapConfig() {
        return esriMapConfig;
    }

    public void setEsriMapConfig(ESRIMapConfig esriMapConfig) {
        this.esriMapConfig = esriMapConfig;
    }

    public VisualDataExplorerConfig getVisualDataExplorerViewerConfig() {
        return visualDataExplorerViewerConfig;
    }

    public void setVisualDataExplorerViewerConfig(VisualDataExplorerConfig visualDataExplorerViewerConfig) {
        this.visualDataExplorerViewerConfig = visualDataExplorerViewerConfig;
    }

    public User getUser() {
        return user;
    }

    /**
     * When the viewer configuration marks the header text as dynamic, also updates the Banner
     * stored in the session. Without a request, that branch returns early and the text is not
     * recorded. Otherwise the text is stored for writeJavaScript to send to the portal banner.
     */
    public void setHeaderSecondaryText(String name) {
        if (this.visualDataExplorerViewerConfig != null && this.visualDataExplorerViewerConfig.isHeaderSecondaryTextDynamic()) {
            HttpServletRequest req = getRequest();
            HttpSession sess = null;

            if (null == req)
                return ;

            sess = req.getSession();
            Banner banner = (Banner) sess.getAttribute(BANNER_KEY);
            if (null != banner)
                banner.setSecondaryTitle(name);
        }
        portalHeaderSecondaryText = name;
    }

    /**
     * Does nothing without a session context, which leaves the controller null. If constructing it
     * throws, bookmarking is disabled for this instance before the exception is rethrown, so later
     * operations report bookmarking as off.
     */
    private void createBookmarkingController() throws RemoteException, ServiceException, MdException {
        if (sessionContext != null) {
            try {
                bookmarkingController = new VisualDataExplorerBookmarkingController(getOMRConnectionInterface(), this);
            } catch (RemoteException e) {
                bookmarkingEnabled = false;
                throw e;
            } catch (ServiceException e) {
                bookmarkingEnabled = false;
                throw e;
            } catch (MdException e) {
                bookmarkingEnabled = false;
                throw e;
            }
        }
    }

    /**
     * Returns the path URL of the user's data-exploration folder, or null. The lookup is attempted
     * only once; a failure is logged and leaves the result null for the rest of this instance's
     * life.
     */
    public String getPersonalFolder() {
        String result = null;

        try {
            if (personalFolder == null && !personalFolderAttempted) {
                personalFolderAttempted = true;
                personalFolder = Utilities.getUserDataExplorationFolder(getOMRConnectionInterface());
            }

            if (null != this.personalFolder)
                result = this.personalFolder.getPathUrl().toString();
        } catch (RemoteException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        } catch (MdException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        } catch (ServiceException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }

        return result;
    }

    /**
     * Returns the path URL of the parent of the user's home folder, or null. Each call retries the
     * lookup while the cached value is still null.
     */
    public String getUsersFolder() {
        String result = null;

        try {
            if (usersFolder == null) {
                FolderInterface home = Utilities.getUserHomeFolder(getOMRConnectionInterface());
                if (null != home)
                    usersFolder = home.getParent();
            }

            if (null != this.usersFolder)
                result = this.usersFolder.getPathUrl().toString();
        } catch (RemoteException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        } catch (MdException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        } catch (ServiceException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }

        return result;
    }

    /**
     * Opens the connection on first use and reuses it until cleanUp disposes it.
     */
    private OMRConnectionInterface getOMRConnectionInterface() throws RemoteException, ServiceException, MdException {
        if (connection == null) {
            connection = new OMRConnection(sessionContext);
        }
        return connection;
    }

    /**
     * This method really checks if the data model is an OLAP model. If there is no data model, it will return false.
     *
     * @return true if there is a data model and it is OLAP, false otherwise.
     */
    public boolean isOLAP() {
        // Calling getDataModel here can load the model from path as a side effect.
        if (getDataModel() != null) {
            return ((BusinessQuery) getDataModel()).getBusinessModel().getStructure().isOLAP();
        }
        return false;
    }

    /**
     * On the first call with no list, seeds ["TABLE"] and returns without filtering. Later calls
     * filter once per model (guarded by visualsValidated): OLAP models keep the ten known types,
     * and keep MAP only while the map configuration reports an active map. Relational models keep
     * seven types. A relational COLOR_MAPPED_TABLE is dropped, and if no TABLE exists, TABLE is
     * inserted at its former position. For example, [COLOR_MAPPED_TABLE, BAR_CHART] becomes
     * [TABLE, BAR_CHART]. An empty result falls back to ["TABLE"].
     */
    public List getVisuals() {
        if (visuals == null) {
            visuals = new ArrayList();
            visuals.add("TABLE");
        } else if (!visualsValidated) {
            visualsValidated = true;
            boolean isOLAP = isOLAP();
            // validate visuals within
            Iterator it = visuals.iterator();
            String visual;
            int addTableAtIndex = -1;
            while (it.hasNext()) {
                visual = (String) it.next();
                if (isOLAP) {
                    if (!visual.equals("TABLE") && // table
                            !visual.equals("COLOR_MAPPED_TABLE") && // color mapped table
                            !visual.equals("BAR_CHART") && // bar chart
                            !visual.equals("PIE_CHART") && // pie chart
                            !visual.equals("SCATTER_PLOT") && // scatter plot
                            !visual.equals("LINE_PLOT") && // line plot
                            !visual.equals("BARLINE_CHART") && // barline chart
                            !visual.equals("LINE_CHART") && // line chart
                            !visual.equals("TILE_CHART") && // tile chart
                            !visual.equals("MAP")) { // analytical map
                        it.remove();
                    } else if (visual.equals("MAP")) {
                        if (getEsriMapConfig() == null || !getEsriMapConfig().isActiveMapAvailable()) {
                            it.remove();
                        }
                    }
                } else {
                    if (!visual.equals("TABLE") && // table
                            !visual.equals("BAR_CHART") && // bar chart
                            !visual.equals("PIE_CHART") && // pie chart
                            !visual.equals("SCATTER_PLOT") && // scatter plot
                            !visual.equals("LINE_PLOT") && // line plot
                            !visual.equals("BARLINE_CHART") && // barline chart
                            !visual.equals("LINE_CHART")) { // line chart
                        if (visual.equals("COLOR_MAPPED_TABLE") && visuals.indexOf("TABLE") < 0) {
                            // The index is taken before the removal, so TABLE is later inserted
                            // where the color-mapped table stood.
                            addTableAtIndex = visuals.indexOf(visual);
                        }
                        it.remove();
                    }
                }
            }
            if (addTableAtIndex > -1) {
                visuals.add(addTableAtIndex, "TABLE");
            }

            if (visuals.size() == 0) {
                visuals.add("TABLE");
            }
        }
        return visuals;
    }

    public void setVisuals(List visuals) {
        this.visuals = visuals;
    }

    /**
     * Posts to the action provider's controller URL when there is one; otherwise posts back to the
     * current request URI, or returns null without a request.
     */
    public String getFormAction() {
        HttpActionProvider ap = this.getActionProvider();
        if (null != ap && null != ap.getControllerURL())
            return ap.getControllerURL();
        else {
            if (getRequest() != null)
                return getRequest().getRequestURI();
            return null;
        }
    }

    /**
     * @return the join point for methods invoked by the client remotely, thru remote scripting. By default, this is the same
     *         MethodInvocationServlet as A4W uses but can be overridden if method invocation proves problematic in some
     *         scenarios. If this method is implemented, make sure that you return the right url based on what server this
     *         viewer is running in so that its output can be called by the framework javascript from any client.
     */
    public String getRemoteScriptAction() {
        // Prefixes the servlet path with the web application's context path, so that for context
        // "/app" the action becomes "/app/MethodInvocationServlet".
        if (getRequest() != null) {
            String contextPath = getRequest().getContextPath();
            if (contextPath != null)
                return new StringBuffer().append(contextPath).append(DEFAULT_REMOTE_SCRIPT_URL).toString();
        }
        return DEFAULT_REMOTE_SCRIPT_URL;
    }

    /**
     * Writes a hidden iframe and a form targeting it, so that remote-script posts load into the
     * iframe rather than replacing the page. Its three hidden fields carry the selector panel
     * class name, an always-present command field, and this viewer's id, each with an id prefixed
     * by the viewer id.
     */
    protected void writeRemoteScript(PrintWriter out) throws IOException {
        String name = getId();
        String iframeName = new StringBuffer().append(name).append("_RSIFrame").toString();
        // creates the initial parameter form outside the table.
        // this form keeps very common parameters to identify the object.
        // object specific/instance specific parameters should be kept as parameters
        // or attributes of the remote script form object ( _remoteScriptForm below )
        HtmlUtil.writeHiddenIFrame(out, iframeName, getRequest());

        _remoteScriptForm.setName(new StringBuffer().append(name).append(RSFORM_NAME).toString());
        _remoteScriptForm.setTarget(iframeName);
        _remoteScriptForm.setId(new StringBuffer().append(name).append(RSFORM_NAME).toString());
        _remoteScriptForm.setAction(getRemoteScriptAction());
        // this is to make sure that writeHeader() and writeFooter() will be called explicitly by programmers
        // in order to provide more flexibilities in controlling how this form is used.
        _remoteScriptForm.writeHeader(out);

        // this parameter keeps the selector panel class name
        Hidden classparam = new Hidden();
        classparam.setName(CLASS_PARAMETER);
        classparam.setId(name + "_" + CLASS_PARAMETER);
        classparam.setText(CLASS_NAME);
        classparam.write(out);

        // this is to make sure a post is sent on regular processing
        // so it's sent even if no changes occur (for a form that handles remote
        // script method invocations).
        Hidden process = new Hidden();
        process.setName(EXPAND_COLLAPSE_COMMAND);
        process.setId(name + "_" + EXPAND_COLLAPSE_COMMAND);
        process.write(out);

        Hidden vdename = new Hidden();
        vdename.setName(VIEWER_NAME);
        vdename.setId(name + "_" + VIEWER_NAME);
        vdename.setText(getId());
        vdename.write(out);

        _remoteScriptForm.writeFooter(out);
    }

    /**
     * Emits script that intercepts the F5 key and navigates to the refresh action's URL instead of
     * reloading. An existing keydown handler is chained: it runs first, then doRefresh. The action
     * is looked up through a filter built on the menu bar, so this needs the menu bar component
     * and an action provider.
     */
    private void writeJavaScriptRefreshHandler(PrintWriter out) {

        VisualDataExplorerMenuBar vdeMenuBar = (VisualDataExplorerMenuBar) getComponent("VISUALDATAEXPLORER_MENUBAR");
        ActionSupportFilter filter = new ActionSupportFilter(vdeMenuBar.getActionSupportType(), "MENU_AREA", vdeMenuBar);
        try {
            filter.setAttribute("visualDataExplorer", this);
        } catch (Exception e) {
        }
        HttpAction refreshAction = (HttpAction) getActionProvider().getAction("REFRESH_ACTION", filter);
        refreshAction.getCmdId();
        out.println("<script type='text/javascript'>");
        out.println("function doRefresh(event)");
        out.println("{");
        out.println("  if ((undefined == event)&& (undefined != window.event)) event = window.event ;");
        out.println("  if (undefined == event) return ;\n");
        out.println("var keycode ;");
        out.println("  if (undefined == event.keyCode) return keycode = event.which ;");
        out.println("  else keycode = event.keyCode ;\n");
        out.println("  if (keycode != 116) return ;  // 116 = F5");

        // in IE, remap the event to something we can cancel
        out.println("//    \t     in IE, remap the event to something we can cancel");
        out.println("  if (window.event != undefined)");
        out.println("  {");
        out.println("    window.event.keyCode = 0 ;\n");
        out.println("    event.cancelBubble = true ;");
        out.println("    event.returnValue = false ;");
        out.println("  }\n");
        // Moz
        out.println("//    \t     Moz");
        out.println("  if (event.stopPropagation != undefined)");
        out.println("    event.stopPropagation() ;");
        out.println("  if (event.preventDefault != undefined)");
        out.println("    event.preventDefault() ;\n");
        // The refresh command's URL is written into the script as a literal, so a browser refresh
        // reissues that command.
        out.println(new StringBuffer().append("  location.href = \"").append(refreshAction.getAttribute("URL")).append(
                "\" ;    // use the refresh command URL\n").toString());
        out.println("  return false ;");
        out.println("}\n");
        // Chooses where to attach the handler: document.body when fireEvent exists, otherwise
        // window when captureEvents exists.
        out.println("if (document.body.fireEvent)   // IE");
        out.println("{");
        out.println("  if (document.body.onkeydown == undefined)");
        out.println("    document.body.onkeydown = doRefresh ;");
        out.println("  else");
        out.println("  {");
        out.println("    document.body.oldkeydown = document.body.onkeydown ;");
        out.println("    document.body.onkeydown =");
        out.println("      function(event)");
        out.println("      {");
        out.println("        document.body.oldkeydown(event) ;");
        out.println("        doRefresh(event) ;");
        out.println("      }");
        out.println("  }");
        out.println("}");
        out.println("else");
        out.println("if (window.captureEvents)  // Moz");
        out.println("{");
        out.println("  if (window.onkeydown == undefined)");
        out.println("    window.onkeydown = doRefresh ;");
        out.println("  else");
        out.println("  {");
        out.println("    window.oldkeydown = window.onkeydown ;");
        out.println("    window.onkeydown = ");
        out.println("      function(event)");
        out.println("      {");
        out.println("        window.oldkeydown(event) ;");
        out.println("        doRefresh(event) ;");
        out.println("      }");
        out.println("  }");
        out.println("}\n");
        out.println("</script>");
    }

    /**
     * Renders the whole viewer. It updates visuals and visibility, repairs bookmark image paths,
     * applies CLEAR_QUERY, switches to the error view or to the chosen side panel, writes the
     * hidden forms and template, then adds script and any pending dialogs. An invisible viewer
     * only releases resources. Pending error state is cleared at the end, so each message appears
     * on one render. Any exception ends the render by hiding the progress element and logging.
     */
    public void write(PrintWriter out) throws IOException {

        try {
            if (!this.isVisible()) {
                cleanUpResources();
                return;
            }

            ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(this.getRequest());

            String imgLocation = null == this.getImageLocation() ? cpm.getImageLocation() : this.getImageLocation();

            DataViewer dv = (DataViewer) getComponent("VISUALDATAEXPLORER_DATAVIEWER");

            // Re-read at each render so that entries made elsewhere through the template
            // dictionary are kept.
            templateMap = this.getTemplateDictionary();

            dv.updateVisuals();

            // getDataModel may load the model here for the first time in this request.
            if (getDataModel() == null) {
                dv.setVisible(false);
            } else {
                dv.setVisible(true);
            }

            String clearQuery = getRequest().getParameter("CLEAR_QUERY");

            Object dataModel = getDataModel();

            // Runs once after a bookmark's report is applied. When any highlighting rule has an
            // image, every rule is rebuilt into a new context with its image moved under the
            // current image location; the old targets' cell renderers are then removed and the new
            // context installed.
            if (imagePathsOnTableNeedValidating) {
                // The image paths need to be validated, maybe they weren't persisted
                imagePathsOnTableNeedValidating = false;
                AbstractBaseTableView tableView = null;
                BaseCompositeTransformation table = dv.getTable();
                if (table != null) {
                    if (table instanceof TableViewComposite) {
                        tableView = (AbstractBaseTableView) ((TableViewComposite) table).getComponent("TABLEVIEW_TABLEDATA");
                    } else if (table instanceof OLAPTableViewComposite) {
                        tableView = (AbstractBaseTableView) (((OLAPTableViewComposite) table).getComponent("OLAPTABLEVIEW_TABLEDATA"));
                    }
                    Context context = tableView.getRulesContext();
                    if (context != null) {
                        Collection rules = context.getRules();
                        boolean imagePresent = false;
                        Context newContext = new Context();
                        if (rules != null) {

                            // See if there is an image at any of the rules
                            Iterator iter = rules.iterator();
                            while (iter.hasNext()) {
                                RuleInterface rule = ((RuleInterface) iter.next());
                                if (!(rule instanceof RuleExtension))
                                    continue;
                                RuleExtension ruleExt = (RuleExtension) rule;
                                ExceptionHighlightingRuleInterface ehr = (ExceptionHighlightingRuleInterface) ruleExt.getExceptionHighlightingRule();
                                if (ehr == null)
                                    continue;
                                String image = ehr.getImage();
                                if (image != null && image.length() > 0) {
                                    imagePresent = true;
                                    break;
                                }
                            }
                            // We have at least one image at one of the rules
                            if (imagePresent) {
                                // Get all the images and set them again to fix the path
                                Iterator imageIter = rules.iterator();
                                // Non-extension rules are copied into the new context unchanged;
                                // extension rules with a highlighting rule are converted against
                                // the new context.
                                while (imageIter.hasNext()) {
                                    RuleInterface rule = (RuleInterface) imageIter.next();
                                    if (rule instanceof RuleExtension) {
                                        RuleExtension ruleExt = (RuleExtension) rule;
                                        ExceptionHighlightingRuleInterface ehr = (ExceptionHighlightingRuleInterface) ruleExt.getExceptionHighlightingRule();
                                        if (ehr != null) {
                                            String image = ehr.getImage();
                                            if (image != null && image.length() > 0) {
                                                // Keeps only the file name. "images/icons/flag.gif"
                                                // and "C:\img\flag.gif" both reduce to "flag.gif",
                                                // which becomes imgLocation + "flag.gif". A name
                                                // with no separator is kept as it is.
                                                int index = image.lastIndexOf('/');
                                                if (index != -1) {
                                                    image = image.substring(index + 1);
                                                } else {
                                                    index = image.lastIndexOf('\\');
                                                    if (index != -1) {
                                                        image = image.substring(index + 1);
                                                    }
                                                }
                                                ehr.setImage(imgLocation + image);
                                            }
                                            rule = ExceptionHighlightingSelectorToRulesContextAdapter.convertRule(ehr, tableView,
                                                    newContext);
                                        }
                                    }
                                    newContext.addRule(rule);
                                }
                                // remove the renderers and apply the new one so it has
                                // the fixed paths
                                if (context != null) {
                                    // Targets are collected from the old rules, and their
                                    // renderers are removed before the rebuilt context replaces
                                    // them.
                                    Iterator rulesIterator = context.getRules().iterator();
                                    ArrayList targets = new ArrayList();
                                    while (rulesIterator.hasNext()) {
                                        Object nextRule = rulesIterator.next();
                                        if (!(nextRule instanceof RuleExtension))
                                            continue;
                                        RuleExtension rule = (RuleExtension) nextRule;
                                        targets.add(rule.getTarget());
                                    }

                                    if (tableView instanceof OLAPTableView)
                                        ((OLAPTableView) tableView).removeCellRenderers(targets);
                                    if (tableView instanceof TableView)
                                        ((TableView) tableView).removeCellRenderers(targets);
                                }

                                tableView.setRulesContext(newContext);
                            }
                        }
                    }
                }
            }

            // A CLEAR_QUERY value of "YES" strips DataItem entries from the business query's
            // result items before rendering.
            if (null != clearQuery && clearQuery.equals("YES") && null != dataModel)
            {
                BusinessQuery bq = null;
                if (dataModel instanceof BusinessQuery) {
                    bq = (BusinessQuery) dataModel;

                    List l = bq.getResultItems();
                    for (int i = 0; i < l.size(); i++) {
                        if (l.get(i) instanceof DataItem) {
                            bq.removeResultItem((DataItem) l.get(i));
                        }
                    }
                }
            }

            boolean inError = false;
            VisualDataExplorerMenuBar vdeMB = (VisualDataExplorerMenuBar) getComponent("VISUALDATAEXPLORER_MENUBAR");
            // Error view: includes the scripts the error page needs, renders the error markup into
            // the template, and hides the menu bar, selectors and viewer. inError blocks the panel
            // setup below, and the error is cleared so it is shown only once.
            if (null != getError()) {
                JavaScriptIncludeHandler.writeIncludes(out, "MENUBAR", this.getRequest());
                JavaScriptIncludeHandler.writeIncludes(out, "FILESELECTORPANEL", this.getRequest());
                JavaScriptIncludeHandler.writeIncludes(out, "MODALSELECTOR", this.getRequest());

                templateMap.put(VISUALDATAEXPLORER_DATAVIEWER_ERROR, this.getErrorMessage(getError()));

                if (null != vdeMB)
                    vdeMB.setVisible(false);
                if (null != (ViewsNavigatorSelector) getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR"))
                    ((ViewsNavigatorSelector) getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR")).setVisible(false);
                if (null != (QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY"))
                    ((QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY")).setVisible(false);
                if (null != (SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER"))
                    ((SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER")).setVisible(false);
                if (null != dv)
                    dv.setVisible(false);
                inError = true;
                setError(null);
            } else {
                templateMap.remove(VISUALDATAEXPLORER_DATAVIEWER_ERROR);
                if (null != vdeMB)
                    vdeMB.setVisible(true);
            }

            writeJavaScriptRefreshHandler(out);

            // Header text becomes "Exploration - Bookmark", for example "Sales - Q1", or just the
            // bookmark name when no exploration is active.
            if (getActiveBookmark() != null) {
                setHeaderSecondaryText(getActiveDataExploration() != null ? new StringBuffer().append(
                        getActiveDataExploration().getName()).append(" - ").append(getActiveBookmark().getName()).toString()
                        : getActiveBookmark().getName());
            } else if (getActiveDataExploration() != null) {
                setHeaderSecondaryText(getActiveDataExploration().getName());
            }

            // keep the forms inline
            out.println("<style type=\"text/css\">");
            out.println("form { display:inline ; } ");
            out.println("</style>");

            writeRemoteScript(out);

            // The navigator (slicer) panel applies only to OLAP models, so a relational model
            // falls back to the query panel.
            if (!isOLAP() && getCurrentPanel().equals(NAVIGATOR_PANEL)) {
                setCurrentPanel(QUERY_PANEL);
            }

            // default value
            templateMap.put(PANEL_IMAGE_STYLE, "");
            showLeftPanel = true;

            // Shows the selector for the current panel and hides the others, creating the selector
            // on first use and handing it the current request, response and model. Leaving the
            // navigator panel also resets the slicer.
            if (!inError) {
                if (getCurrentPanel().equals(NAVIGATOR_PANEL)) {
                    QuerySelector qs = (QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY");
                    if (qs != null)
                        qs.setVisible(false);

                    ViewsNavigatorSelector vns = (ViewsNavigatorSelector) getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR");
                    if (vns != null)
                        vns.setVisible(false);

                    SlicerSelector ss = null;
                    if (getComponent("VISUALDATAEXPLORER_SLICER") != null) {
                        ss = (SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER");
                        ss.setVisible(true);
                    } else {
                        ss = new SlicerSelector();
                        ss.setActionProvider(this.getActionProvider());
                        ss.setVisualDataExplorer(this);
                        setComponent("VISUALDATAEXPLORER_SLICER", ss);
                    }
                    ss.setModel(getDataModel());
                    ss.setRequest(getRequest());
                    ss.setResponse(getResponse());
                } else if (getCurrentPanel().equals(QUERY_PANEL)) {
                    ViewsNavigatorSelector vns = (ViewsNavigatorSelector) getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR");
                    if (vns != null)
                        vns.setVisible(false);

                    if (getComponent("VISUALDATAEXPLORER_SLICER") != null) {
                        ((SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER")).reset();
                        ((SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER")).setVisible(false);
                    }

                    QuerySelector qs = null;
                    if (getComponent("VISUALDATAEXPLORER_QUERY") != null) {
                        qs = (QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY");
                        qs.setVisible(true);
                    } else {
                        qs = new QuerySelector();
                        qs.setActionProvider(this.getActionProvider());
                        qs.setId(getId() + "_qrs");
                        setComponent("VISUALDATAEXPLORER_QUERY", qs);
                        qs.setVisualDataExplorer(this);
                    }
                    qs.setRequest(getRequest());
                    qs.setResponse(getResponse());
                    qs.setModel(getDataModel());
                } else if (getCurrentPanel().equals(BOOKMARK_PANEL)) {
                    QuerySelector qs = (QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY");
                    if (qs != null)
                        qs.setVisible(false);

                    if (getComponent("VISUALDATAEXPLORER_SLICER") != null) {
                        ((SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER")).reset();
                        ((SlicerSelector) getComponent("VISUALDATAEXPLORER_SLICER")).setVisible(false);
                    }

                    ViewsNavigatorSelector vns = null;
                    if (getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR") != null) {
                        vns = (ViewsNavigatorSelector) getComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR");
                        vns.setVisible(true);
                    } else {
                        vns = new ViewsNavigatorSelector();
                        vns.setActionProvider(this.getActionProvider());
                        vns.setVisualDataExplorer(this);
                        vns.setModel(getDataModel());
                        setComponent("VISUALDATAEXPLORER_VIEWS_NAVIGATOR", vns);
                    }
                    vns.setRequest(getRequest());
                    vns.setResponse(getResponse());
                } else {
                    // An unknown panel name collapses the panel image and hides the left panel.
                    templateMap.put(PANEL_IMAGE_STYLE, "style=\"width:0px; height:0px\"");
                    showLeftPanel = false;
                }
                dv.updateVisuals();
            }

            JavaScriptIncludeHandler.writeIncludes(out, "VISUALDATAEXPLORER", this.getRequest());

            if (isFastClickProtected())
                JavaScriptIncludeHandler.writeIncludes(out, "FASTCLICKPROTECTION", this.getRequest());

            Form form = getFormObject();

            // The form is renamed each render to "<id>_FORM"; writeJavaScript passes the same name
            // to the client object.
            form.setName(getId() + "_FORM");
            form.setId(form.getName());
            form.setAction(getFormAction());
            form.setRequest(getRequest());
            form.setResponse(getResponse());
            form.setLocale(getLocale());
            form.writeHeader(out);

            // Empty hidden fields named visual, action and replace, with ids prefixed by the
            // viewer id, written inside the viewer form.
            Hidden visual = new Hidden();
            visual.setName("visual");
            visual.setId(getId() + "_visual");
            visual.write(out);
            Hidden action = new Hidden();
            action.setName("action");
            action.setId(getId() + "_action");
            action.write(out);
            Hidden replace = new Hidden();
            replace.setName("replace");
            replace.setId(getId() + "_replace");
            replace.write(out);

            form.writeFooter(out);

            // set the image for collapsing
            String isExpanded = (String) getRequest().getSession().getAttribute(getId() + EXPANDED);
            if (null != isExpanded && isExpanded.equals("false")) {
                templateMap.put(QUERY_PANEL_VISIBLE, VISIBILITY_HIDDEN);
                templateMap.put(PANEL_IMAGE, cpm.getImageURI(COLLAPSE_RIGHT_IMAGE_NAME, this.getImageLocation()));
                templateMap.put(PANEL_TOOLTIP, RB.getStringResource(RB_KEY, "openPanel.txt", this.getLocale()));
            } else {
                templateMap.put(QUERY_PANEL_VISIBLE, VISIBILITY_SHOW);
                if (!showLeftPanel)
                    templateMap.put(QUERY_PANEL_VISIBLE, VISIBILITY_HIDDEN);
                templateMap.put(PANEL_IMAGE, cpm.getImageURI(COLLAPSE_LEFT_IMAGE_NAME, this.getImageLocation()));
                templateMap.put(PANEL_TOOLTIP, RB.getStringResource(RB_KEY, "closePanel.txt", this.getLocale()));
            }

            // get rid of any old menu outlines hanging around in the menu divs
            Object objmb = getComponent("VISUALDATAEXPLORER_MENUBAR");
            // Only a visible menu bar's old viewer commands are flushed.
            if (objmb instanceof VisualDataExplorerMenuBar && ((VisualDataExplorerMenuBar) objmb).isVisible())
                getActionProvider().flushViewerCommands(objmb);

            // With no model and no error, shows instructions whose link opens the file-open
            // dialog.
            if (this.getDataModel() == null && null == this.getError() && !inError) {
                String fileOpenURL = generateFileOpenURL(this.getRequest().getLocale());
                Object[] arguments = { fileOpenURL };
                String msg1 = Message.format(RB.getStringResource(RB_KEY, "instructions1.txt", this.getLocale()), arguments);
                templateMap.put("VISUALDATAEXPLORER_INSTRUCTION_TEXT", msg1);
            } else
                templateMap.remove("VISUALDATAEXPLORER_INSTRUCTION_TEXT");

            // write out the template too
            this.setTemplateDictionary((HashMap) templateMap);

            if (isFastClickProtected())
                writeFastClickProtection(out, getRequest().isSecure());

            // The client script is written after the template markup.
            super.writeTemplate(this, null, out);

            writeJavaScript(out);

            // The OK branch runs a script call opening the save-as selector at 460 by 400. The
            // window name ends with the session creation time.
            if (displayPromptToSaveDialog) {
                displayPromptToSaveDialog = false;

                String fileSaveAs = new StringBuffer().append("SelectorMenuBar_openExternalSelector('").append(
                        generateFileSaveAsURL(this.getRequest().getLocale())).append("', '460', '400', 'opener").append(
                        this.getRequest().getSession().getCreationTime()).append("', 'true');").toString();

                displayPromptDialog(RB.getStringResource(RB_KEY, "promptToSaveDataExplorationAfterBookmarkAdded.txt",
                        this.getLocale()), fileSaveAs, out);
            }

            if (displayErrorMessage != null) {
                Object msg = displayErrorMessage;
                if (msg instanceof String) {
                    String message = (String) msg;
                    if (message.trim().length() > 0)
                        displayErrorDialog(message, out);
                }

                displayErrorMessage = null;
            }
            setError(null);

            // Reached only on a successful render; the catch below does not run this cleanup.
            cleanUpResources();

        } catch (Exception ex) {
            out.println("<script type=\"text/javascript\">");
            out.println("var progressBar = document.getElementById('progress');");
            out.println("if (progressBar ) ");
            out.println("    progressBar.style.display = 'none';");
            out.println("</script>");

            if (log.isErrorEnabled())
                log.error("Exception", ex);
        }
    }

    /**
     * Writes a call that creates the fast-click manager only when that function is defined. On a
     * secure connection it passes the StreamContentServlet no-op URL; otherwise it passes null.
     * Both calls carry the progress text.
     */
    private void writeFastClickProtection(PrintWriter out, boolean isConnectionSecure) throws IOException {
        out.println("<script type='text/javascript'>");
        String processText = RB.getStringResource(RB_KEY, "progress.txt", this.getLocale());
        out.println(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' ) ");
        out.println(" { ");
        if (isConnectionSecure) {
            out.println(new StringBuffer().append(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true',\"")
                    .append(processText).append("\");").toString());
        } else
            out.println(new StringBuffer().append(" sas_FastClick_createFastClickManager(null,\"").append(processText).append("\");")
                    .toString());
        out.println(" } ");
        out.println("</script>");
    }

    /**
     * Creates the client object named after the viewer id and sets its form action, messages,
     * images and the data viewer id. It then queues at most one alert and resets the viewer
     * positions. For id "abc" with a query selector, the first line is abc = new
     * sas_VisualDataExplorer('abc','abc_FORM','abc_qrs'). Without a query selector, the panel
     * argument is "-1".
     */
    protected void writeJavaScript(PrintWriter out) throws IOException {
        StringBuffer sb = new StringBuffer();
        ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(this.getRequest());

        sb.append(BEGIN_SCRIPT).append(NEW_LINE);

        String panel_id = "-1";
        if (getComponent("VISUALDATAEXPLORER_QUERY") != null) {
            QuerySelector qs = (QuerySelector) getComponent("VISUALDATAEXPLORER_QUERY");
            qs.setRequest(getRequest());
            qs.setResponse(getResponse());
            panel_id = qs.getId();
        }
        String name = getId();

        sb.append(name).append(" = new sas_VisualDataExplorer('").append(getId()).append("','").append(getFormObject().getName())
                .append("','").append(panel_id).append("');").append(NEW_LINE);
        sb.append(name).append(".formAction = '").append(Strings.escapeForJavaScript(this.getFormAction())).append("';").append(NEW_LINE);
        sb.append(name).append(".queryError = \"").append(
                Strings.escapeForJavaScript(RB.getStringResource(RB_KEY, "queryError.txt", this.getLocale()))).append("\";")
                .append(NEW_LINE);

        // The prompt text differs between a saved exploration (with a location) and an unsaved
        // one; it stays empty when none is active.
        String fileOpenMessage = "";
        if (getActiveDataExploration() != null) {
            if (getActiveDataExploration().getLocation() != null) {
                fileOpenMessage = RB.getStringResource("VisualDataExplorerMenuBar.",
                        "promptMessageForSavedDataExploration.txt", this.getLocale());
            } else {
                fileOpenMessage = RB.getStringResource("VisualDataExplorerMenuBar.",
                        "promptMessageForUnsavedDataExploration.txt", this.getLocale());
            }
        }
        fileOpenMessage = Strings.escapeForJavaScript(fileOpenMessage);
        sb.append(name).append(".promptMessage = \"").append(fileOpenMessage).append("\";").append(NEW_LINE);

        sb.append(name).append(".panelCloseTooltip = \"").append(
                Strings.escapeForJavaScript(RB.getStringResource(RB_KEY, "closePanel.txt", this.getLocale()))).append("\";")
                .append(NEW_LINE);
        sb.append(name).append(".panelOpenTooltip = \"").append(
                Strings.escapeForJavaScript(RB.getStringResource(RB_KEY, "openPanel.txt", this.getLocale()))).append("\";")
                .append(NEW_LINE);

        sb.append(name).append(".panelCloseImage = '").append(cpm.getImageURI(COLLAPSE_LEFT_IMAGE_NAME, this.getImageLocation()))
                .append("';").append(NEW_LINE);
        sb.append(name).append(".panelOpenImage = '").append(
                cpm.getImageURI(COLLAPSE_RIGHT_IMAGE_NAME, this.getImageLocation())).append("';").append(NEW_LINE);

        sb.append(name).append(".dataViewerId = '").append(getComponent("VISUALDATAEXPLORER_DATAVIEWER").getId()).append("';").append(
                NEW_LINE);

        // One alert at most per render. If the query is invalid and has result items, its reasons
        // are joined with blank lines. Otherwise any pending jswriteMsg plus the root cause of
        // jswriteError is shown. Both pending values are cleared only on this branch, that is,
        // when a model exists.
        if (null != getDataModel()) {
            BusinessQuery bq = ((BusinessQuery) getDataModel());

            try {
                if (null == jswriteMsg)
                    jswriteMsg = "";

                if (!bq.isValid() && bq.getResultItems().size() > 0) {
                    StringBuffer reasonsInvalid = new StringBuffer();
                    List reasons = bq.getReasonsNotValid();
                    Iterator iter = reasons.iterator();
                    while (iter.hasNext()) {
                        Reason reason = (Reason) iter.next();
                        reasonsInvalid.append(Strings.escapeForJavaScript(reason.getReasonString(this.getLocale())));
                        if (iter.hasNext())
                            reasonsInvalid.append("\\n\\n");
                    }
                    sb.append("alert(\"").append(reasonsInvalid.toString()).append("\");").append(NEW_LINE);

                } else if (!"".equals(jswriteMsg) || null != jswriteError) {
                    StringBuffer msg = new StringBuffer(jswriteMsg);
                    if (null != jswriteError)
                        msg.append(com.ralnoro.util.ChainedException.getRootException(jswriteError).getLocalizedMessage());
                    sb.append("alert(\"").append(
                            com.ralnoro.util.Strings.replace(
                                    com.ralnoro.util.Strings.escapeForJavaScript(msg.toString()), 0, -1, NEW_LINE, "\\n")).append("\");")
                            .append(NEW_LINE);
                }

                jswriteMsg = "";
                jswriteError = null;

            } catch (Exception ex) {
            }
        }

        sb.append(name).append(".resetViewerPositions(true);").append(NEW_LINE);

        // The portal banner is updated only when the session carries the login attribute.
        if (null != getRequest().getSession().getAttribute("sasLOGGED_IN_s")) {
            sb.append("sas_vde_updatePortalBanner(").append("'").append(
                    Strings.escapeForJavaScript(this.portalHeaderSecondaryText)).append("');").append(NEW_LINE);
        }

        sb.append(END_SCRIPT).append(NEW_LINE);

        out.println(sb.toString());
        out.println("<script type=\"text/javascript\">");
        out.println("var progressBar = document.getElementById('progress');");
        out.println("if (progressBar ) ");
        out.println("    progressBar.style.display = 'none';");
        out.println("</script>");
    }

    /**
     * Forwards to the data viewer component; nothing happens if that key holds something else.
     */
    public void setQueryConnector(QueryConnector queryConnector) {
        Object dv = getComponent("VISUALDATAEXPLORER_DATAVIEWER");
        if (dv instanceof DataViewer) {
            ((DataViewer) dv).setQueryConnector(queryConnector);
        }
    }

    public QueryConnector getQueryConnector() {
        Object dv = getComponent("VISUALDATAEXPLORER_DATAVIEWER");
        if (dv instanceof DataViewer) {
            return ((DataViewer) dv).getQueryConnector();
        }
        return null;
    }

    /**
     * Moves this viewer's contents-changed listener from the old provider to the new one, so
     * command events reach contentsChanged exactly once. The provider is then passed on to the
     * data viewer and menu bar.
     */
    public void setActionProvider(HttpActionProvider provider) {
        if (getActionProvider() != null) {
            getActionProvider().removeContentsChangedListener(this);
        }
        super.setActionProvider(provider);
        if (provider != null) {
            provider.addContentsChangedListener(this);
        }

        Object dv = getComponent("VISUALDATAEXPLORER_DATAVIEWER");
        if (dv instanceof DataViewer) {
            ((DataViewer) dv).setActionProvider(provider);
        }

        Object objmb = getComponent("VISUALDATAEXPLORER_MENUBAR");
        if (objmb instanceof VisualDataExplorerMenuBar) {
            VisualDataExplorerMenuBar mb = (VisualDataExplorerMenuBar) objmb;
            mb.setActionProvider(provider);
        }

    }

    public void setFormObject(Form form) {
        formObject = form;
    }

    /**
     * Created on first use, so a form set beforehand through setFormObject is kept.
     */
    public Form getFormObject() {
        if (formObject == null) {
            formObject = getDefaultFormObject();
        }
        return formObject;
    }

    public Form getDefaultFormObject() {
        return BaseUtil.getDefaultFormObject(this, this.getRequest(), this.getResponse());
    }

    public HashMap getAdditionalParameters() {
        return additionalParameters;
    }

    public void setAdditionalParameters(HashMap map) {
        additionalParameters = map;
    }

    public void setAdditionalParameter(String name, String value) {
        if (additionalParameters == null) {
            additionalParameters = new HashMap();
        }
        additionalParameters.put(name, value);
    }

    public void setFormEnabled(boolean enable) {
        formEnabled = enable;
    }

    public boolean isFormEnabled() {
        return formEnabled;
    }

    /**
     * An explicit location wins; otherwise it falls back to the property manager's location for
     * the current request.
     */
    public String getImageLocation() {
        if (null != imageLocation)
            return imageLocation;
        return ComponentPropertyManager.getInstance(this.getRequest()).getImageLocation();
    }

    /**
     * Appends '/' only when the value contains no slash at all: "images" becomes "images/", while
     * "img/icons" is stored unchanged.
     */
    public void setImageLocation(String img_location) {
        if (null != img_location && img_location.lastIndexOf('/') == -1) {
            StringBuffer sb = new StringBuffer(img_location);
            sb.append('/');
            this.imageLocation = sb.toString();
        } else
            this.imageLocation = img_location;
    }

    public void valueBound(HttpSessionBindingEvent event) {
    }

    /**
     * Runs when the viewer leaves the session. After cleanUp it checks the shared query connector
     * manager back in; if no manager exists or no clients remain, it closes the connector's
     * resources and removes the manager from the session. Failures are printed rather than logged.
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        // release any resources that we hold for the viewer
        cleanUp();

        // try to ensure that the query connector has released its mdserver
        // session if such a resource was used during iquery retrieval
        // only do this if it is not checked out by any clients
        HttpSession session = event.getSession();
        if (null != session) {
            try {
                DataViewer dv = (DataViewer) getComponent("VISUALDATAEXPLORER_DATAVIEWER");
                final String QUERY_CONN_MANAGER = "QUERY_CONN_MANAGER";
                QueryConnectorManager connectorManager = (QueryConnectorManager) (session.getAttribute(QUERY_CONN_MANAGER));

                if (null != connectorManager)
                    ((QueryConnectorManager) connectorManager).checkInQueryConnector();

                if (null == connectorManager || !connectorManager.hasClients()) {
                    dv.getQueryConnector().closeResources(this.getSessionContext(), 61711);
                    session.removeAttribute(QUERY_CONN_MANAGER);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks cleanup as done, so later cleanUp calls return immediately.
     */
    public void setCleanUpFlag() {
        cleanUpHasRun = true;
    }

    /**
     * Clean up on demand for caches hanging around.
     */
    public void cleanUp() {
        // Releases the connection, cached export files, the metadata cache (unless skipped), the
        // helper's journal and session attributes. It destroys the session context only if a lock
        // was taken, and disposes the model's business model. It runs once per instance and clears
        // log as its last step.
        if (cleanUpHasRun)
            return;

        if (null != connection) {
            connection.dispose();

            // invalidate the connection handle
            connection = null;
        }

        try {
            final List exportCache = this.getExportCache();

            System.gc();

            // close and delete the cached export files
            Iterator iter = exportCache.iterator();
            // Each entry's writer is closed before its file is deleted. Per-entry failures are
            // logged and do not stop the loop.
            while (iter.hasNext()) {
                Object[] item = (Object[]) iter.next();
                File file = (File) (item[0]);
                Writer writer = (Writer) (item[1]);
                try {
                    if (null != writer)
                        writer.close();
                    if (null != file)
                        file.delete();
                    log.info(Message.format(RB.getStringResource(RB_KEY, "delete.export.cache.file.fmt.txt", this.getLocale()),
                            file));
                } catch (Exception e1) {
                    log.error(Message.format(RB.getStringResource(RB_KEY, "delete.export.cache.file.failure.fmt.txt",
                            this.getLocale()), file), e1);
                }
            }

            try {
                if (!skipRemoteMetadataCacheCleanup) {
                    // this will clear out the async metadata object loader cache
                    RemoteMetadata.clearCache(null, null, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // isOLAP calls getDataModel, which can load the model from path if it is not loaded
            // yet.
            isOLAP();
            // the call below disposes the journal
            VisualDataExplorerIQHelper.getIQHelper(this).dispose();

        } catch (Exception e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }

        // Runs even when the block above failed, because that block's exceptions are caught.
        cleanupMoreStuff();

        // The lock is released before the context is destroyed. A LockingException skips the
        // destroy silently.
        if (sessionContextLockObject != null && sessionContext != null) {
            try {
                unlockSessionContext();
                sessionContext.destroy();
                sessionContext = null;
            } catch (LockingException e) {
                // ignore
            } catch (RemoteException e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }

        if (null != dataModel)
            dataModel.getBusinessModel().dispose();
        dataModel = null;

        this.setCleanUpFlag();

        log = null;
    }

    /**
     * getSession(false) avoids creating a new session just to clean it. Without a request or
     * session, nothing is removed.
     */
    private void cleanupMoreStuff() {
        HttpServletRequest request = this.getRequest();
        if (null == request)
            return;

        try {
            HttpSession session = request.getSession(false);
            if (null == session)
                return;

            session.removeAttribute("DNDTargetViewer");
            session.removeAttribute("saspfs_sessionrequest");
            if (!skipStreamingContentCleanup) {
                @SuppressWarnings("rawtypes")
                Enumeration enm = session.getAttributeNames();
                while (enm.hasMoreElements()) {
                    String key = (String) enm.nextElement();
                    if (key.startsWith("sas_StreamContentServlet"))
                        session.removeAttribute(key);
                }
            }
        } catch (Exception e) {
            if (log.isDebugEnabled())
                log.debug("Exception", e);
        }
    }

    /**
     * Dispatches action provider events using their info maps. The request is adopted before the
     * response check, so even events with no response update it. Error, prompt and bookmark keys
     * are handled independently. openPath then savePath form an either-or: opening resets the
     * model and viewer, and saving writes a report or an exploration. Save failures go to the
     * response as alert pages.
     */
    public void contentsChanged(ContentsChangedEvent event) {
        if (event instanceof ActionProviderEvent) {
            ActionProviderEvent apEvent = (ActionProviderEvent) event;
            Map infoMap = apEvent.getEventInfo();

            HttpServletResponse response = (HttpServletResponse) infoMap.get("response");
            HttpServletRequest theRequest = (HttpServletRequest) infoMap.get("request");
            this.setRequest(theRequest);
            if (response == null) {
                return;
            }

            if (infoMap.containsKey(ERROR_MESSAGE)) {
                displayErrorDialog(infoMap.get(ERROR_MESSAGE) + "", response);
            }
            if (infoMap.containsKey("GO_TO_ERROR_MESSAGE")) {
                displayErrorMessage = infoMap.get("GO_TO_ERROR_MESSAGE");
            }
            if (infoMap.containsKey("PROMPT_TO_SAVE_DATA_EXPLORATION")) {
                boolean prompt = ((Boolean) infoMap.get("PROMPT_TO_SAVE_DATA_EXPLORATION")).booleanValue();
                if (prompt) {
                    displayPromptToSaveDialog = true;
                }
            }

            // Activates the bookmark without rebuilding the model from its stored state; the view
            // already matches it.
            if (infoMap.containsKey("bookmarkForCurrentView")) {
                BookmarkInterface bk = (BookmarkInterface) infoMap.get("bookmarkForCurrentView");
                try {
                    setActiveBookmark(bk, false);
                } catch (RemoteException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                } catch (ServiceException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                } catch (MdException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                }
            }

            // Clears the header. If the active bookmark was deleted, the active bookmark is
            // dropped while the current model reference is put back afterwards.
            if (infoMap.containsKey("deletedObjects")) {
                setHeaderSecondaryText(null);
                List deletedObjects = (List) infoMap.get("deletedObjects");
                BookmarkInterface activeBk = getActiveBookmark();
                if (null != activeBk) {
                    Iterator iter = deletedObjects.iterator();
                    while (iter.hasNext()) {
                        BookmarkInterface bk = (BookmarkInterface) iter.next();
                        if (activeBk.getId() == bk.getId()) {
                            // clear the active bookmark but keep the current data model
                            BusinessQuery dm = dataModel;
                            try {
                                setActiveBookmark(null, false);
                            } catch (RemoteException e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                            } catch (ServiceException e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                            } catch (MdException e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                            }
                            dataModel = dm;
                            break;
                        }
                    }
                }
            }
            // Stores the folder of the opened item. For a path string like
            // ".../Shared/Sales(InformationMap)" with name "Sales", cutting before "/Sales" and
            // adding "(Folder)" gives ".../Shared(Folder)".
            if (infoMap.containsKey("openPath")) {
                String path = (String) infoMap.get("openPath");
                String type = (String) infoMap.get("openType");
                fileOpenType = type;
                if (null != path) {
                    try {
                        PathUrl pathUrl = null;
                        if (path.startsWith("SBIP://")) {
                            pathUrl = new PathUrl(path);
                        } else {
                            pathUrl = PathUrl.newPathUrlFromAbsolutePath(sessionContext.getUserContext().getAuthServer(), path);
                        }
                        String openPath = pathUrl.toString();
                        if (pathUrl.getName() != null) {
                            openPath = openPath.substring(0, openPath.lastIndexOf(pathUrl.getName()) - 1);
                            openPath = new StringBuffer().append(openPath).append("(Folder)").toString();
                        }
                        fileOpenPath = openPath;

                    } catch (Exception e) {
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                    }
                }
                if (getActiveDataExploration() != null) {
                    getActiveDataExploration().setModified(false);
                }
                if (getActiveBookmark() != null) {
                    getActiveBookmark().setModified(false);
                }

                DataViewer dv = (DataViewer) getComponent("VISUALDATAEXPLORER_DATAVIEWER");
                dv.setRequest(theRequest);
                // Forgets the old model and sets the new path; the model itself loads later, when
                // getDataModel is called.
                reinitialize(path);
                visualsValidated = false;
                try {
                    // Clearing the active exploration clears the active bookmark with view update
                    // on, which also disposes the current model.
                    setActiveDataExploration(null);
                } catch (ServiceException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                } catch (RemoteException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                } catch (MdException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                } catch (MetadataException e) {
                    if (log.isErrorEnabled())
                        log.error("Exception", e);
                }

                dataModel = null;

                // Keeps viewers when the data type stays the same: OLAP to OLAP only asks the
                // viewer to reinitialize its table, and relational to relational changes nothing.
                // Any other transition, or no type information, reinitializes the viewer. Opening
                // anything other than a data exploration also resets the viewers to the current
                // visuals.
                if (infoMap.containsKey(FileSelectorCommand.DATA_TYPE)) {
                    String datatype = (String) infoMap.get(FileSelectorCommand.DATA_TYPE);
                    String previousDatatype = (String) infoMap.get(FileSelectorCommand.PREVIOUS_DATA_TYPE);
                    if (null != type && !type.equalsIgnoreCase("DataExploration")) {
                        dv.resetViewers(getVisuals());
                    }

                    if (null != datatype && datatype.equals(FileSelectorCommand.OLAP_MAP)
                            && previousDatatype.equals(FileSelectorCommand.OLAP_MAP)) {
                        dv.setInitializeTable(true);
                    } else if (null != datatype && datatype.equals(FileSelectorCommand.RELATIONAL_MAP)
                            && previousDatatype.equals(FileSelectorCommand.RELATIONAL_MAP)) {
                        // relational to relational: nothing to reset
                    } else {
                        dv.reinitialize(false);
                    }
                } else {
                    dv.reinitialize(false);
                }

                dv.setDataModelNeedsRefreshed();

                // Reset to default map & level information if applicable
                if (this.getEsriMapConfig() != null) {
                    VisualDataExplorerConfig.configure(this.getEsriMapConfig(), this);
                }
            } else if (infoMap.containsKey("savePath")) {
                String path = (String) infoMap.get("savePath");
                String type = (String) infoMap.get("saveType");
                String newName = (String) infoMap.get("fileName");
                fileSavePath = path;
                fileSaveType = type;

                // Saves the current query as a report. The steps are: pick the OLAP or relational
                // provider, validate its query, build the base URL, convert through the adapter,
                // warn about removed content, then write XML into the folder's entry, creating or
                // overwriting it. The adapter is cleaned up in every case.
                if ("Report".equals(type)) {
                    SASReport report = null;
                    Object obj = getComponent("VISUALDATAEXPLORER_DATAVIEWER");
                    if (obj instanceof DataViewer) {
                        DataViewer dv = (DataViewer) obj;
                        // Save the current model as report
                        VisualDataExplorerSaveAsReportToROMAdapter saveToAdapter = null;
                        try {
                            BusinessQueryProviderInterface provider = null;
                            if (this.isOLAP()) {
                                provider = dv.getOLAPBusinessQueryAdapter();
                            } else {
                                provider = dv.getRelationalBusinessQueryAdapter();
                            }

                            VisualDataExplorerSaveAsReportToROMAdapter.validateModel(provider.getBusinessQuery(), getLocale());

                            HttpServletRequest request = (HttpServletRequest) infoMap.get("request");
                            String requestURL = (new StringBuffer().append(request.getScheme()).append("://").append(
                                    request.getServerName()).append(":").append(request.getServerPort()).append(
                                    request.getContextPath()).append("/").toString());
                            saveToAdapter = new VisualDataExplorerSaveAsReportToROMAdapter(this, requestURL);
                            String removedString = saveToAdapter.getMessageToDisplay();
                            if (removedString != null && removedString.trim().length() > 0) {
                                displayErrorDialog(removedString, response);
                            }
                            report = saveToAdapter.toSASReport();
                            String savePath = null;
                            PathUrl pathUrl = null;
                            try {
                                if (path.startsWith("SBIP://")) {
                                    pathUrl = new PathUrl(path);
                                } else {
                                    pathUrl = PathUrl.newPathUrlFromAbsolutePath(sessionContext.getUserContext().getAuthServer(),
                                            path);
                                }
                                savePath = pathUrl.toString();
                                if (pathUrl.getType() != null) {
                                    // Removes a "(Type)" suffix, so ".../Reports/Q1(Report)"
                                    // becomes ".../Reports/Q1". The next step cuts at the last
                                    // slash to reach the folder ".../Reports".
                                    savePath = savePath.substring(0, savePath.lastIndexOf("("));
                                }
                            } catch (Exception e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                            }
                            report.setName(newName);
                            String pathToReport = null;
                            EntryInterface entry = null;
                            if (savePath != null) {
                                pathToReport = savePath.substring(0, savePath.lastIndexOf("/"));
                                entry = this.getEntryInterface(pathToReport);
                            }
                            if (entry != null) {
                                try {
                                    EntryInterface savedReport = null;
                                    // An existing entry of the same name is overwritten when it is
                                    // writable; otherwise the user gets a not-editable message.
                                    if (entry.entryExists(newName)) {
                                        savedReport = entry.getEntry(newName);
                                    } else {
                                        savedReport = entry.createEntry(newName);
                                    }
                                    if (savedReport.canWrite()) {
                                        OutputStream stream = savedReport.getOutputStream();
                                        com.ralnoro.report.models.xml.XML.writeReport(report, stream);
                                        log.debug(new StringBuffer().append(newName).append(" report was saved to: ").append(
                                                pathToReport).toString());
                                        stream.flush();
                                        stream.close();
                                    } else {
                                        String notEditable = RB.getStringResource(RB_KEY, "reportNotEditable.fmt.txt", this
                                                .getLocale());
                                        notEditable = Message.format(notEditable, newName);
                                        displayErrorDialog(notEditable, response);
                                    }
                                } catch (RepositoryException e) {
                                    if (log.isErrorEnabled())
                                        log.error("Exception", e);
                                    String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this
                                            .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()), e
                                            .getMessage());
                                    displayErrorDialog(message, response);
                                } catch (SecurityException e) {
                                    if (log.isErrorEnabled())
                                        log.error("Exception", e);
                                    String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this
                                            .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()), e
                                            .getMessage());
                                    displayErrorDialog(message, response);
                                } catch (IOException e) {
                                    if (log.isErrorEnabled())
                                        log.error("Exception", e);
                                    String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this
                                            .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()), e
                                            .getMessage());
                                    displayErrorDialog(message, response);
                                } catch (IllegalStateException e) {
                                    if (log.isErrorEnabled())
                                        log.error("Exception", e);
                                    String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this
                                            .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()), e
                                            .getMessage());
                                    displayErrorDialog(message, response);
                                }

                            } else {
                                String message = Message.format(RB.getStringResource(RB_KEY, "saveFailed.fmt.txt", this
                                        .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()));
                                if (null != jswriteError) {
                                    // Uses getErrorDialog's bare form 'alert("msg")': substring(7)
                                    // drops the 7 characters 'alert("', and the next line drops
                                    // the closing two '")', leaving just the message text.
                                    message = new StringBuffer().append(message).append("\n").append(
                                            this.getErrorDialog((Exception) jswriteError, false).substring(7)).toString();
                                    message = message.substring(0, message.length() - 2);
                                    jswriteError = null;
                                }
                                displayErrorDialog(message, response);
                            }
                        } catch (IllegalStateException e) {
                            String message = Message.format(RB.getStringResource(RB_KEY, "saveNotAllowedReason.fmt.txt", this
                                    .getLocale()), RB.getStringResource(RB_KEY, "report.txt", this.getLocale()), e.getMessage());
                            displayErrorDialog(message, response);
                        } finally {
                            if (null != saveToAdapter)
                                saveToAdapter.cleanUp();
                        }
                    }
                } else if ("DataExploration".equals(type)) {
                    // Saves under "<folder>(Folder)". Without an active exploration, a new one is
                    // saved with a default bookmark. With one, a copy is saved, with a default
                    // bookmark only if the original has none. Each original bookmark is then
                    // copied: the active one captures the current view and the rest keep their
                    // stored state, and the loop stops at the first failure.
                    try {
                        String location = Utilities.substringPath(path);
                        location = new StringBuffer().append(location).append("(Folder)").toString();
                        log.debug(new StringBuffer().append("Save As, setting location to: ").append(location).toString());
                        boolean retVal = false;
                        if (getActiveDataExploration() == null) {
                            DataExplorationInterface dataExploration = new DataExploration();
                            dataExploration.setName(newName);
                            dataExploration.setInformationMapId(com.ralnoro.dataexplorer.Util.getMapID(this));
                            dataExploration.setLocation(location);
                            dataExploration.setSessionContext(sessionContext);
                            retVal = saveDataExploration(dataExploration, true, RB.getStringResource(RB_KEY, "defaultBookmark.txt",
                                    this.getLocale()), true);
                            if (retVal)
                                setActiveDataExploration(dataExploration, false);
                        } else {
                            DataExplorationInterface dei = getActiveDataExploration();
                            DataExplorationInterface newDei = new DataExploration(newName, null);
                            newDei.setDescription(dei.getDescription());
                            newDei.setInformationMapId(dei.getInformationMapId());
                            newDei.setInformationMapPath(dei.getInformationMapPath());

                            newDei.setKeywords(dei.getKeywords());
                            newDei.setLocation(location);
                            newDei.setSessionContext(sessionContext);

                            Collection bookmarks = dei.getBookmarks();
                            if (bookmarks != null && bookmarks.size() > 0) {
                                // Do not create a bookmark for new data exploration since bookmarks exist
                                retVal = saveDataExploration(newDei, false, null, true);
                            } else {
                                // Create a bookmark for new data exploration because no bookmarks exist
                                retVal = saveDataExploration(newDei, true, RB.getStringResource(RB_KEY, "defaultBookmark.txt",
                                        this.getLocale()), true);
                            }

                            BookmarkInterface bookmarkToGoTo = null;
                            if (retVal) {
                                BookmarkInterface currentBookmark = getActiveBookmark();
                                if (bookmarks != null) {
                                    Iterator iter = bookmarks.iterator();
                                    while (iter.hasNext() && retVal) {
                                        BookmarkInterface bookmark = (BookmarkInterface) iter.next();
                                        BookmarkInterface newBookmark = new Bookmark();

                                        newBookmark.setName(bookmark.getName());
                                        newBookmark.setDescription(bookmark.getDescription());
                                        newBookmark.setKeywords(bookmark.getKeywords());
                                        newBookmark.setSessionContext(sessionContext);

                                        newBookmark.setDataExploration(newDei);

                                        if (currentBookmark != null && bookmark.getId() == currentBookmark.getId()) {
                                            // Saving with currentState true captures the live
                                            // model as XML, so the copied active bookmark reflects
                                            // unsaved changes.
                                            retVal = saveBookmark(newBookmark, true);
                                            bookmarkToGoTo = newBookmark;
                                        } else {
                                            newBookmark.setDataModelState(bookmark.getDataModelState());
                                            retVal = saveBookmark(newBookmark, false);
                                        }
                                    }
                                }
                            }

                            if (retVal) {
                                if (bookmarkToGoTo != null) {
                                    // Activates the copy without rebuilding the view, because the
                                    // view already shows the active bookmark's state.
                                    setActiveDataExplorationAndBookmark(newDei, bookmarkToGoTo, false);

                                    ReportGenerator rg = new ReportGenerator();
                                    try {
                                        rg.convertDEToReportUpdate(newDei.getMetadata(), sessionContext);
                                    } catch (Exception e) {
                                        if (log.isErrorEnabled()) {
                                            log.error(e.getMessage());
                                        }
                                    }
                                } else {
                                    setActiveDataExploration(newDei, false);
                                }
                            }
                        }
                        // The message is built as: failure text, a newline and the controller's
                        // last error, then the root cause on another line only if its text
                        // differs.
                        if (!retVal) {

                            String message = Message.format(RB.getStringResource(RB_KEY, "saveFailed.fmt.txt", this.getLocale()),
                                    RB.getStringResource(RB_KEY, "dataExploration.txt", this.getLocale()));
                            Throwable t = this.getLastError();
                            if (null != t) {
                                String msg1 = t.getLocalizedMessage();
                                String msg2 = "";
                                message = new StringBuffer().append(message).append("\n").append(msg1).toString();
                                t = com.ralnoro.util.ChainedException.getRootException(t);
                                if (null != t) {
                                    msg2 = t.getLocalizedMessage();
                                }
                                // only add the root cause message if it differs
                                if (null != msg1 && !msg1.equals(msg2))
                                    message = new StringBuffer().append(message).append("\n").append(msg2).toString();
                            }
                            if (log.isErrorEnabled()) {
                                log.error(
                                        "\nAn exception occurs. If this exception occurs while saving, check if the user has the permission to save to that folder or if the folder is a root folder.  Usually, one is not allowed to save to a root folder.",
                                        t);
                            }
                            displayErrorDialog(message, response);
                        }
                    } catch (RemoteException e) {
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                        String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this.getLocale()),
                                RB.getStringResource(RB_KEY, "dataExploration.txt", this.getLocale()), e.getMessage());
                        displayErrorDialog(message, response);
                    } catch (ServiceException e) {
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                        String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this.getLocale()),
                                RB.getStringResource(RB_KEY, "dataExploration.txt", this.getLocale()), e.getMessage());
                        displayErrorDialog(message, response);
                    } catch (MdException e) {
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                        String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this.getLocale()),
                                RB.getStringResource(RB_KEY, "dataExploration.txt", this.getLocale()), e.getMessage());
                        displayErrorDialog(message, response);
                    } catch (MetadataException e) {
                        if (log.isErrorEnabled())
                            log.error("Exception", e);
                        String message = Message.format(RB.getStringResource(RB_KEY, "saveFailedReason.fmt.txt", this.getLocale()),
                                RB.getStringResource(RB_KEY, "dataExploration.txt", this.getLocale()), e.getMessage());
                        displayErrorDialog(message, response);
                    }
                }
            }
        }
    }

    /**
     * Writes a complete small HTML page with the alert to the response writer; write-time failures
     * are logged.
     */
    private void displayErrorDialog(String message, HttpServletResponse response) {
        try {
            PrintWriter out = response.getWriter();
            this.displayErrorDialog(message, out);
        } catch (IOException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }
    }

    private void displayErrorDialog(String message, PrintWriter out) {
        out.println("<html><body>");
        out.println("<script type=\"text/javascript\">");
        message = BaseUtil.escapeSpecialCharacters(message);
        message = Strings.replace(message, 0, -1, NEW_LINE, "\\n");
        out.println(new StringBuffer().append("alert(\"").append(message).append("\");").toString());
        out.println("</script>");
        out.println("</body></html>");
    }

    /**
     * okURL is a JavaScript statement that runs only if the user confirms. Its text is written
     * unescaped, unlike the message.
     */
    private void displayPromptDialog(String message, String okURL, PrintWriter out) {
        out.println("<script type=\"text/javascript\">");
        message = BaseUtil.escapeSpecialCharacters(message);
        message = Strings.replace(message, 0, -1, NEW_LINE, "\\n");
        out.println(new StringBuffer().append("var ok = confirm(\"").append(message).append("\");").toString());
        out.println("if (ok) {");
        out.println(new StringBuffer().append("  ").append(okURL).append(";").toString());
        out.println("}");
        out.println("</script>");
    }

    /**
     * Resolves a folder path to a report repository entry. It parses the path, finds the report
     * repository and its root folder, makes sure the root content exists, then walks from the root
     * directory. A URL with path "a/b" and name "c" resolves entry "a/b/c"; a URL with no name
     * returns the directory itself. Setup failures are recorded in jswriteError and null is
     * returned.
     */
    private EntryInterface getEntryInterface(String pathToReport) {
        PathUrl url;
        Object o = null;

        try {
            try {
                ServerInterface server = getSessionContext().getUserContext().getAuthServer();
                if (pathToReport.startsWith("SBIP://")) { // handle the metadata path URL passed in
                    url = new PathUrl(pathToReport);
                } else {
                    url = PathUrl.newPathUrlFromAbsolutePath(server, pathToReport);
                }
            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
                return null;
            }

            String repositoryName = url.getRepository();
            RepositoryFactory rf = new RepositoryFactory(getSessionContext());
            Repository repository = rf.getReportRepository(url);
            if (repository == null) {
                if (log.isInfoEnabled())
                    log.info(Message.format(RB.getStringResource(RB_KEY, "noReportRepository.fmt.txt", this.getLocale()),
                            repositoryName));
            } else {
                OMIRepositoryInterface omiRepos = (OMIRepositoryInterface) repository.getMetadataObject();
                String rootPath = null;
                String rootFolderName = null;
                boolean retVal = true;
                try {
                    FolderInterface rootFolderMdObj = (FolderInterface) omiRepos.getRootFolder(url.getRootTree());
                    rootPath = rootFolderMdObj.getPath();
                    rootFolderName = rootFolderMdObj.getName();
                    repository.ensureRepositoryContentExists(rootFolderMdObj.getName());
                } catch (RepositoryException r) {
                    retVal = false;
                    if (log.isWarnEnabled()) {
                        log.warn(r.getMessage(), r);
                    }
                    jswriteError = r;
                } catch (ServiceException e) {
                    retVal = false;
                    if (log.isWarnEnabled()) {
                        log.warn(e.getMessage(), e);
                    }
                    jswriteError = e;
                } catch (RemoteException e) {
                    retVal = false;
                    if (log.isWarnEnabled()) {
                        log.warn(e.getMessage(), e);
                    }
                    jswriteError = e;
                } catch (IllegalStateException e) {
                    retVal = false;
                    if (log.isWarnEnabled())
                        log.warn(Message.format(RB.getStringResource(RB_KEY, "notConfiguredForReports.fmt.txt", this.getLocale()),
                                rootPath));
                    if (log.isWarnEnabled())
                        log.warn(e.getMessage(), e);
                    jswriteError = e;
                }
                if (retVal) {
                    DirectoryInterface directory = (DirectoryInterface) repository.getDirectory(rootFolderName);
                    if (url.getPath() != null && url.getName() != null) {
                        o = directory.getEntry(new StringBuffer().append(url.getPath()).append("/").append(url.getName())
                                .toString());
                    } else if (url.getName() != null) {
                        o = directory.getEntry(url.getName());
                    } else {
                        o = directory;
                    }
                }
            }
        } catch (RepositoryException e) {
            if (log.isInfoEnabled())
                log.info(e.getMessage(), e);
            jswriteError = e;
        }
        return (EntryInterface) o;
    }

    public void setError(Exception ex) {
        this.exception = ex;
    }

    public Exception getError() {
        return exception;
    }

    public String getCurrentPanel() {
        return currentPanel;
    }

    /**
     * Switching to a different panel re-expands the side panel by writing "true" to the session
     * attribute.
     */
    public void setCurrentPanel(String panel) {
        if (this.getRequest() != null && panel != null && currentPanel != null && !panel.equals(currentPanel)) {
            this.getRequest().getSession().setAttribute(getId() + EXPANDED, "true");
        }
        currentPanel = panel;
    }

    public void setLayoutStyle(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getLayoutStyle() {
        return this.layoutType;
    }

    public SessionContextInterface getSessionContext() {
        return sessionContext;
    }

    public void lockSessionContext() {
        if (sessionContext != null) {
            try {
                sessionContextLockObject = sessionContext.lock(getId());
            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }
    }

    /**
     * The lock handle is cleared even when unlocking fails, so a later call will not unlock again.
     */
    public void unlockSessionContext() {
        if (sessionContextLockObject != null && sessionContext != null) {
            try {
                sessionContext.unlock(sessionContextLockObject);
            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }
        sessionContextLockObject = null;
    }

    /**
     * Marks a map as available only when the model's active cube and server both resolve and the
     * map configuration enables that pair. It then reapplies the default map and level settings.
     * Nothing happens without a map configuration or model.
     */
    protected void configureESRI() {
        if (null != esriMapConfig && null != getDataModel()) {
            // If the cube that is being opened doesn't have a corresponding map, don't present a map
            // option
            boolean mapEnabled = false;
            try {
                DataSelection ds = (DataSelection) dataModel;
                String cubeName = esriMapConfig.getActiveCubeName(ds);
                String serverName = esriMapConfig.getActiveServerName(ds);

                if (cubeName != null && serverName != null) {
                    mapEnabled = esriMapConfig.isMapEnabled(cubeName, serverName);
                }

                esriMapConfig.setActiveMapAvailable(mapEnabled);
            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
            // Reset to default map & level information if applicable
            VisualDataExplorerConfig.configure(esriMapConfig, this);
        }
    }

    /**
     * Disposes the previous selection unless the same object is passed again. A BusinessQuery
     * becomes the model, gets map configuration, and gets a new unsaved exploration that is saved
     * and made active. Any other value, including null, leaves no model.
     */
    public void setDataModel(Object dataModel) {
        if (this.dataModel != dataModel) {
            VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(this.dataModel);
        }

        if (dataModel instanceof BusinessQuery) {
            this.dataModel = ((BusinessQuery) dataModel);
            configureESRI();
            if (null != this.dataModel)
                referenceInfo = this.dataModel.getBusinessModel().getBaseModel().getReferenceInfo();

            DataExplorationInterface dei = new DataExploration();
            // With no header text, the title comes from the defaultDataExplorationTitle resource
            // formatted with that null value.
            String defaultTitle = this.portalHeaderSecondaryText;
            if (portalHeaderSecondaryText == null)
                defaultTitle = Message.format(RB.getStringResource(RB_KEY, "defaultDataExplorationTitle.txt", this.getLocale()),
                        this.portalHeaderSecondaryText);

            dei.setName(defaultTitle);
            if (null != referenceInfo)
                dei.setInformationMapName(referenceInfo.getPersistentLocation());

            try {
                dei.setSessionContext(sessionContext);
                saveDataExploration(dei, false, null, false);
                // A new exploration has no location, so unless it already has a default bookmark
                // the bookmark step is skipped and the model just set is kept.
                setActiveDataExploration(dei);
            } catch (RemoteException e) {
                this.setError(e);
            } catch (ServiceException e) {
                this.setError(e);
            } catch (MdException e) {
                this.setError(e);
            } catch (MetadataException e) {
                this.setError(e);
            }

            dv.setDataModelNeedsRefreshed();
            dv.reinitialize(false);
        } else {
            this.dataModel = null;
        }
    }

    /**
     * Retrieves an information map for a given path url.
     *
     * @param path To check for the map.
     * @return map to be used.
     */

    private InformationMap getInformationMap(SessionContextInterface sessionContext, String path) throws IllegalAccessException {

        // Treats path as "serverLabel/cubeLabel", split at the first slash: "Srv/Dir/Cube" gives
        // server "Srv" and cube "Dir/Cube". It searches the OLAP servers and their schemas for
        // that cube. Then it finds or creates, under the user's "Generated Information Maps"
        // folder, a map named from the cube. When no cube is found it returns null without setting
        // an error; other failures set the error and also return null.
        InformationMap informationMap = null;

        RepositoryInterface repository = null;
        String repositoryName = null;
        OlapSchema schema = null;
        Cube cube = null;

        try {
            // We are passed in a path to a cube on a (SAS) olap server
            // so we pull apart the path to determine the olap server
            // and the cube

            // the path contains a slash separating the server label and the cube label
            String serverLabel = path.substring(0, path.indexOf("/"));
            String cubeLabel = path.substring(path.indexOf("/") + 1);

            List types = new LinkedList();
            types.add(SASOlapServer.class);

            boolean found = false;
            List repositories = sessionContext.getUserContext().getRepositories();

            if (null != repositories) {
                Iterator iter = repositories.iterator();
                while (iter.hasNext() && !found) {
                    repository = (RepositoryInterface) iter.next();
                    if (repository instanceof OMIRepositoryInterface) {
                        repositoryName = repository.getISName();
                        List servers = getIntelligentQueryMetadataService().getSoftwareServers(sessionContext, types);
                        SASOlapServer olapServer = null;
                        for (int i = 0; i < servers.size() && !found; i++) {
                            olapServer = (SASOlapServer) servers.get(i);
                            if (olapServer.getLabel().equals(serverLabel)) {
                                List schemas = olapServer.getOlapSchemas();
                                if (null != schemas) {
                                    Iterator iterator = schemas.iterator();
                                    while (iterator.hasNext() && !found) {
                                        schema = (OlapSchema) iterator.next();
                                        cube = schema.getCubeWithLabel(cubeLabel);
                                        if (cube != null) {
                                            found = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // An unmatched cube returns null without recording an error.
            if (null == cube)
                return null;

            FolderInterface homeFolder = sessionContext.getUserContext().getAuthServer().getHomeFolder(null,
                    UserFolderType.MYFOLDER, null, true);

            // the maps generated to enable the viewing of olap cubes are stored in this folder
            // under the user's home folder
            FolderInterface generatedFolder = homeFolder.getSubfolder("Generated Information Maps");
            if (null == generatedFolder) {
                generatedFolder = homeFolder.makeSubfolder("Generated Information Maps");
                // store the subfolder
                homeFolder.update();
            }

            String mapname;

            Date cubeDate = null;

            StringBuilder sb = new StringBuilder();

            // The map name is the cube name plus either the cube metadata's modify time in
            // milliseconds or the cube type, for example "Sales_1200" or "Sales_<type>".
            if (cube instanceof OMACube) {
                OMACube omaCube = (OMACube) cube;
                cubeDate = omaCube.getJFSObject().getModifyDate();
                sb.append(cube.getCubeName()).append("_").append(cubeDate.getTime());
            } else {
                sb.append(cube.getCubeName()).append("_").append(cube.getCubeType());
            }

            mapname = sb.toString();

            // We want to see if the information map exists in the metadata, along with its
            // data source information linking it to the cube. If the information exists
            // we will return the map. If not we will build it, store it and then return it.

            MetadataInterface metadata = generatedFolder.getItemByClass(mapname, BriefInformationMap.class);

            if (null == metadata) {
                informationMap = createInformationMap(mapname, repositoryName, serverLabel, schema.getLabel(), cubeLabel, cubeDate);
                informationMap.save(generatedFolder, null);
            } else {
                boolean matchFound = false;
                // a match occurs either the map was just created and my dates match or when the map was retrieved the dates match
                while (!matchFound) {
                    BriefInformationMap briefMap = ((BriefInformationMap) metadata);
                    informationMap = VisualDataExplorerIQHelper.getIQHelper(this).newInformationMap(briefMap);
                    EntityInterface entity = informationMap.getExtendedAttributes();
                    if (null != entity) {
                        Object cubeMDate = entity.getAttribute("cubeMetadataDate");
                        Date dateInMap = new Date(((Long) cubeMDate).longValue());
                        // The date of the cube metadata in the information map is compared with the modification date of the
                        // corresponding metadata of the cube if the cube date is a later then the information map is to be
                        // discarded and a new one created -- this is not a normal situation but could occur if the map is created
                        // when the cube is being rebuilt.
                        if (cubeDate.after(dateInMap)) {
                            // need to check to see if the new map exists as well
                            sb = new StringBuilder();
                            sb.append(cube.getCubeName()).append("_").append(dateInMap.getTime());
                            mapname = sb.toString();
                            metadata = generatedFolder.getItemByClass(mapname, BriefInformationMap.class);
                            if (null == metadata) {
                                informationMap = createInformationMap(mapname, repositoryName, serverLabel, schema.getLabel(),
                                        cubeLabel, cubeDate);
                                informationMap.save(generatedFolder, null);
                            } else {
                                informationMap = VisualDataExplorerIQHelper.getIQHelper(this).newInformationMap(
                                        (BriefInformationMap) metadata);
                            }
                            matchFound = true;
                        } else {
                            // the information map cube metadata date is not older than the cube modification date
                            matchFound = true;
                        }
                    } else {
                        matchFound = true;
                    }
                }
            }
        } catch (Exception e) {
            this.setError(e);
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }
        return informationMap;
    }

    // Creates an information map over a single cube data source with all of its data items,
    // stamped with the cube's metadata date.
    private InformationMap createInformationMap(
            String mapName,
            String repositoryName,
            String serverLabel,
            String schemaLabel,
            String cubeLabel,
            Date cubeDate) throws MetadataException, RemoteException {
        // Builds an unsaved map over one cube data source, adds every data item it generates, and
        // stamps the cube date in milliseconds as the cubeMetadataDate extended attribute, which
        // getInformationMap compares later.
        InformationMap informationMap = VisualDataExplorerIQHelper.getIQHelper(this).newInformationMap(this.getLocale());

        DataSource dataSource = informationMap.newDataSourceCube(repositoryName, serverLabel, schemaLabel, cubeLabel);
        informationMap.addDataSource(dataSource);

        Properties prop = new Properties();
        prop.setProperty("INIT_CAP", "0");
        prop.setProperty("REPLACE_UNDERSCORES", "1");
        prop.setProperty("USE_LABELS", "1");

        List dataItems = informationMap.newDataItems(dataSource, prop);

        Iterator iter = dataItems.iterator();
        while (iter.hasNext()) {
            DataItem di = (DataItem) iter.next();
            informationMap.addBusinessItem(di);
        }

        Object extendedAttributes = informationMap.getExtendedAttributes();
        try {
            if (null == extendedAttributes)
                extendedAttributes = new Entity();
            ((EntityInterface) extendedAttributes).setAttribute("cubeMetadataDate", new Long(cubeDate.getTime()));
        } catch (AttributeSetException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }

        informationMap.setExtendedAttributes((EntityInterface) extendedAttributes);
        informationMap.setLabel(mapName);
        return informationMap;
    }

    /**
     * Grants the PUBLIC group read access to the folder, but only when the folder has no access
     * controls at all; a missing folder or existing controls leave it unchanged.
     */
    private void grantPublicRead(RepositoryInterface repos, String folderPath) throws ServiceException, RemoteException {

        AccessControlEntryInterface theAce = null;
        FolderInterface folder = InformationServicesUtil.getFolderForPath(repos, PathUrl.newPathUrlFromAbsolutePath(repos
                .getServer(), folderPath), true);

        if (null == folder)
            return;

        List acList = folder.getAccessControls();
        if (null != acList) {
            int numAC = acList.size();
            if (numAC > 0)
                return;
        }

        IdentityGroupInterface publicGroup = getPublicGroup();

        if (null != publicGroup) {
            PermissionInterface grantRead = new Permission("GRANT", "Read", null);
            folder.setPermission(publicGroup, grantRead);

            folder.update();
        }
    }

    /**
     * Searches each repository for the PUBLIC identity group. A repository with zero or several
     * matches is skipped, and null is returned when none yields exactly one.
     */
    private IdentityGroupInterface getPublicGroup() throws ServiceException, RemoteException {
        // Search the repositories for the PUBLIC identity group
        Filter publicGroupFilter = new Filter();
        publicGroupFilter.setType("IdentityGroup");
        publicGroupFilter.setName("PUBLIC");

        List repositories = sessionContext.getUserContext().getRepositories();

        Iterator iter = repositories.iterator();
        while (iter.hasNext()) {

            RepositoryInterface repos = (RepositoryInterface) iter.next();

            List searchResults = repos.search(publicGroupFilter);
            if (searchResults.size() == 0 || searchResults.size() > 1)
                continue;
            Object groupObj = searchResults.get(0);
            if (groupObj instanceof IdentityGroupInterface)
                return (IdentityGroupInterface) groupObj;
        }
        return null;
    }

    /**
     * Does nothing without a viewer configuration or for objects that are not maps. Otherwise it
     * rejects OLAP or relational maps that the configuration does not list for opening, through
     * IllegalAccessException.
     */
    public void checkFileLoadConfiguration(Object obj) throws IllegalAccessException, RemoteException, ServiceException {
        VisualDataExplorerConfig config = this.getVisualDataExplorerViewerConfig();
        StructureOfData structure = null;

        if (null == config)
            return;

        if (obj instanceof InformationMap)
            structure = ((InformationMap) obj).getStructure();
        else if (obj instanceof BriefInformationMap)
            structure = ((BriefInformationMap) obj).getStructure();
        else
            return;

        if (structure.isOLAP() && !config.isFileOpenOLAPMapsDisplayed())
            throw new IllegalAccessException(RB.getStringResource(RB_KEY + "OLAP.not.configured.txt"));

        if (structure.isRelational() && !config.isFileOpenRelationalMapsDisplayed())
            throw new IllegalAccessException(RB.getStringResource(RB_KEY + "Relational.not.configured.txt"));
    }

    public Object getDataModel() {
        if (dataModel == null && sessionContext != null && path != null) {
            try {
                String pathUrl = path;
                String upUrl = path.toUpperCase();
                MetadataInterface metadataObject = null;
                String dataExplorationName = path;
                // Derives the name used in the default title: ".../Sales(DataExploration)" gives
                // "Sales", "Sales" stays "Sales", and "Sales(Cube)" gives "Sales".
                int slashIndex = path.lastIndexOf('/');
                int parenthesisIndex = path.lastIndexOf('(');
                if (slashIndex != -1) {
                    if (parenthesisIndex != -1) {
                        dataExplorationName = path.substring(slashIndex + 1, parenthesisIndex);
                    } else {
                        dataExplorationName = path.substring(slashIndex + 1);
                    }
                } else if (parenthesisIndex != -1) {
                    dataExplorationName = path.substring(0, parenthesisIndex);
                }

                String defaultTitle = Message.format(RB.getStringResource(RB_KEY, "defaultDataExplorationTitle.txt",
                        this.getLocale()), dataExplorationName);

                if (!upUrl.startsWith("SBIP://")) {
                    // since it is not a path URL, it must be pointing to a cube on an OLAP server
                    InformationMap imap = getInformationMap(sessionContext, pathUrl);

                    if (null != imap) {
                        checkFileLoadConfiguration(imap);

                        dataModel = getBusinessQueryForInformationMap(imap);
                        configureESRI();
                        informationMapId = imap.getBriefMap().getReposId();
                        DataExplorationInterface dei = new DataExploration();
                        dei.setName(defaultTitle);
                        dei.setInformationMapId(informationMapId);
                        dei.setInformationMapName(dataModel.getBusinessModel().getBaseModel().getReferenceInfo().getPersistentLocation());
                        dei.setSessionContext(sessionContext);
                        saveDataExploration(dei, false, null, false);
                        setActiveDataExploration(dei);
                    }
                } else {
                    metadataObject = getMetadataInterface(pathUrl);
                }

                if (metadataObject != null) {
                    if (metadataObject instanceof BriefInformationMap) {
                        checkFileLoadConfiguration(metadataObject);
                        VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
                        dataModel = getBusinessQueryForBriefInformationMap((BriefInformationMap) metadataObject);
                        configureESRI();
                        informationMapId = metadataObject.getReposId();
                        DataExplorationInterface dei = new DataExploration();
                        dei.setName(defaultTitle);
                        dei.setInformationMapId(informationMapId);
                        dei.setInformationMapName(dataModel.getBusinessModel().getBaseModel().getReferenceInfo()
                                .getPersistentLocation());
                        dei.setSessionContext(sessionContext);
                        saveDataExploration(dei, false, null, false);
                        setActiveDataExploration(dei);
                    } else if (metadataObject instanceof DataExplorationEntryInterface) {
                        VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
                        dataModel = null;
                        // Activating the exploration can set dataModel through its default
                        // bookmark; the map path is tried only if it did not.
                        DataExplorationInterface dei = getDataExploration(metadataObject.getReposId());
                        setActiveDataExploration(dei);
                        if (dataModel == null && dei.getInformationMapPath() != null) {
                            try {
                                metadataObject = getMetadataInterface(dei.getInformationMapPath());
                            } catch (Exception e) {
                                this.setError(e);
                            }
                            if (metadataObject != null && metadataObject instanceof BriefInformationMap) {
                                dataModel = getBusinessQueryForBriefInformationMap((BriefInformationMap) metadataObject);
                                configureESRI();
                                informationMapId = metadataObject.getReposId();
                            }
                        }
                    }
                }
                if (dataModel == null) {
                    Throwable t = getError();
                    IllegalStateException ex = new IllegalStateException(Message.format(RB.getStringResource(RB_KEY,
                            "errorLoadingMetadata.fmt.txt", this.getLocale()), path));
                    // Chains the earlier recorded error as the cause, so its message is kept.
                    if (null == ex.getCause())
                        ex.initCause(t);
                    setError(ex);
                    if (log.isErrorEnabled())
                        log.error("Exception", ex);
                    // Set the path to null so it doesn't try and load metadata again
                    // User needs to impove the path URL
                    path = null;
                }

                // Configure the model based on locale etc
                com.ralnoro.dataexplorer.Util.configureModel(dataModel);

                if (null != dataModel)
                    referenceInfo = dataModel.getBusinessModel().getBaseModel().getReferenceInfo();
            } catch (MetadataException ex) {
                this.setError(ex);
                return null;
            } catch (RemoteException ex) {
                this.setError(ex);
                return null;
            } catch (ServiceException ex) {
                this.setError(ex);
                return null;
            } catch (IllegalAccessException ex) {
                this.setError(ex);
                return null;
            } catch (MdException e) {
                this.setError(e);
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }
        return dataModel;
    }

    /**
     * This method converts the given brief information map into a business query.
     *
     * @param briefIMap
     * @return a business query
     */
    private BusinessQuery getBusinessQueryForBriefInformationMap(BriefInformationMap briefIMap) throws MetadataException {
        // Wraps the brief map in a full information map and converts that.
        return getBusinessQueryForInformationMap(VisualDataExplorerIQHelper.getIQHelper(this).newInformationMap(briefIMap));
    }

    /**
     * This method converts the given information map into a business query.
     *
     * @param informationMap
     * @return a data model suitable for VDE
     */
    private BusinessQuery getBusinessQueryForInformationMap(InformationMap informationMap) throws MetadataException {
        // OLAP maps get a sample data selection. Other maps get a new data selection to which a
        // reference is added for each label listed in queryItems. For OLAP, only one item per
        // dimension is added, except in the measure dimension.
        BusinessQuery bq = null;
        boolean olap = false;
        List queryItems = null;
        List roles = null;

        olap = informationMap.getStructure().isOLAP();

        if (!olap) {
            if (null == queryItems) {
                queryItems = new ArrayList();
            }
        }

        if (null == queryItems) {
            bq = VisualDataExplorerIQHelper.getIQHelper(this).newSampleDataSelection(informationMap, null);
        } else {
            bq = VisualDataExplorerIQHelper.getIQHelper(this).newDataSelection(informationMap);
            DataSelection dataSelection = ((DataSelection) bq);

            List items = informationMap.getRootMapFolder().getItems();
            List dataItemLabels = new ArrayList();
            List dataItems = new ArrayList();
            // Both lists are filled in the same order, so an index found in dataItemLabels selects
            // the matching item in dataItems.
            for (int i = items.size() - 1; i >= 0; i--) {
                BusinessItem di = (BusinessItem) items.get(i);
                if (di instanceof DataItem) {
                    dataItemLabels.add(di.getLabel());
                    dataItems.add(di);
                }
            }

            // We need to build up a BusinessQuery now that contains a business
            // items of type ReferenceItem and indicate that those reference
            // items have a role (result item placement) of ResultItem.Role.COLUMN
            List dims = new ArrayList();
            String label;
            DataItem di;
            DataItem dataItemRef;
            for (int i = 0, size = queryItems.size(), index = -1; i < size; i++) {
                label = (String) queryItems.get(i);
                index = dataItemLabels.indexOf(label);
                if (index != -1) {
                    di = (DataItem) dataItems.get(index);

                    if (olap) {

                        Role role = null;
                        if (null != roles && roles.size() > i) {
                            role = (Role) roles.get(i);
                        }

                        String dimensionName = BusinessQueryOLAPUtil.getDimensionName(dataSelection.getBusinessModel(), di);
                        if (!dims.contains(dimensionName)
                                || BusinessQueryOLAPUtil.isInMeasureDimension(dataSelection.getBusinessModel(), di)) {
                            dims.add(dimensionName);
                            dataItemRef = dataSelection.newDataItemReference(di);
                            dataSelection.addBusinessItem(dataItemRef);
                            dataSelection.addResultItem(dataItemRef, role);
                        }
                    } else {
                        dataItemRef = dataSelection.newDataItemReference(di);
                        dataSelection.addBusinessItem(dataItemRef);
                        dataSelection.addResultItem(dataItemRef, Role.COLUMN);
                    }
                }
            }
        }
        return bq;
    }

    public BusinessModelReferenceInfo getReferenceInfo() {
        return referenceInfo;
    }

    public void setReferenceInfo(BusinessModelReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }

    /**
     * Returns null for a null path; otherwise resolves a path URL or an absolute path on the
     * authentication server.
     */
    public MetadataInterface getMetadataInterface(String forPath) throws MetadataException, ServiceException, RemoteException {
        com.ralnoro.services.information.metadata.PathUrl path = null;
        if (null == forPath)
            return null;
        if (forPath.startsWith("SBIP://")) {
            path = new com.ralnoro.services.information.metadata.PathUrl(forPath);
        } else {
            path = PathUrl.newPathUrlFromAbsolutePath(this.getSessionContext().getUserContext().getAuthServer(), forPath);
        }

        return getIntelligentQueryMetadataService().getMetadataInterface(sessionContext, path);
    }

    private IntelligentQueryMetadataServiceInterface getIntelligentQueryMetadataService() throws MetadataException {
        if (service == null) {
            service = IntelligentQueryMetadataServiceFactory.newService();
        }
        return service;
    }

    /**
     * Like the other bookmark operations, this creates the controller on first use and returns a
     * neutral value (false or null) when bookmarking is disabled.
     */
    public boolean deleteBookmark(BookmarkInterface bookmark) throws RemoteException, MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return false;
        }
        return bookmarkingController.deleteBookmark(bookmark);
    }

    public boolean deleteDataExploration(DataExplorationInterface dataExploration) throws RemoteException, MdException,
            ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return false;
        }
        return bookmarkingController.deleteDataExploration(dataExploration);
    }

    /**
     * Creates (or replaces) dataExploration under the specified folder.
     */
    public boolean saveDataExploration(DataExplorationInterface dei, boolean createBookmark, String bookmarkName,
            boolean replaceExisting) throws RemoteException, MdException, ServiceException {
        // Saves through the controller. On success with both an exploration and a bookmark active,
        // the header becomes "Exploration Bookmark", joined with a space. For explorations that
        // have a location, the most-recently-used group is refreshed afterwards; RemoteException
        // and ServiceException from that step are rethrown and others are logged.
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return false;
        }
        boolean retVal = bookmarkingController.saveDataExploration(dei, createBookmark, bookmarkName, replaceExisting);
        if (retVal) {
            if (getActiveDataExploration() != null && getActiveBookmark() != null) {
                setHeaderSecondaryText(new StringBuffer().append(this.getActiveDataExploration().getName()).append(" ").append(
                        getActiveBookmark().getName()).toString());
            }
        }
        if (null != dei && dei.getLocation() != null && user.getProfile() != null) {
            try {
                convertMostRecentlyUsedList();
                String groupId = (String) user.getProfile().getAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
                MetadataInterface mi = null;
                GroupInterface group = null;
                mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId, "Group"));
                if (mi instanceof GroupInterface) {
                    group = (GroupInterface) mi;
                    group.refresh();
                }
            } catch (RemoteException re) {
                throw re;
            } catch (ServiceException se) {
                throw se;
            } catch (Exception ex) {
                if (log.isWarnEnabled())
                    log.warn(new StringBuffer().append(ex).append(", while saving dataexploration").toString());
            }

        }
        return retVal;
    }

    public boolean saveBookmark(BookmarkInterface bookmark, boolean currentState) throws RemoteException, MdException,
            ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return false;
        }
        // Captures the live model as XML when saving the current state or when the bookmark has
        // none. If saving fails, the bookmark's previous state is put back.
        String xmlString = bookmark.getDataModelState();
        if (currentState || xmlString == null) {
            bookmark.setDataModelState(getXMLForCurrentModel());
        }
        boolean retVal = bookmarkingController.saveBookmark(bookmark, currentState);
        if (!retVal) {
            bookmark.setDataModelState(xmlString);
        }
        return retVal;
    }

    /**
     * Serializes the report built from the current view; saveBookmark and the modification check
     * use it.
     */
    public String getXMLForCurrentModel() {
        String xml = XML.getXMLAsString(getReportForCurrentModel());
        return xml;
    }

    public SASReport getReportForCurrentModel() {
        return new VisualDataExplorerToROMAdapter(this).toSASReport();
    }

    /**
     * We need to set a "modified" flag on the data exploration and bookmark.
     * For the case where it is a new data exploration that has not been saved
     * then it only has the "modified" flag set to true if there is at least
     * one bookmark assigned to it.
     *
     * For an existing dataExploration currently stored in the repository
     * the current state is persisted to XML and compared with the
     * state stored in the active bookmark.
     *
     * @return true if it is modified.
     *
     */
    public boolean isActiveDataExplorationModified() {

        // Returns true when the user should be prompted to save. It returns false when an error is
        // pending or no exploration is active, and true when the exploration or bookmark is
        // already marked modified. For a saved exploration, it compares the bookmark's stored XML
        // with the current view's XML. For a new exploration, it prompts once if it has bookmarks.
        DataExplorationInterface dei = getActiveDataExploration();
        boolean prompt = false;
        if (getError() != null) {
            // If no data exploration loaded or error during loading,
            // do not prompt user to save data exploration
            prompt = false;
        } else if (dei != null) {
            if (!dei.isModified()) {
                if (dei.getLocation() != null) { // if unsaved dataexploration, modified field is not marked properly.
                    BookmarkInterface bookmark = getActiveBookmark();
                    if (bookmark != null) {
                        if (!bookmark.isModified()) {
                            // this may do a long operation in persisting the bookmark
                            String dataXML = "";
                            try {
                                dataXML = bookmark.getDataModelState();
                                if (dataXML != null) {
                                    SASReport currentReport = getReportForCurrentModel();
                                    if (currentReport != null) {
                                        String XML1 = dataXML;
                                        String XML2 = XML.getXMLAsString(currentReport);
                                        if (XML1 != null) {
                                            // Both sides are compared from "<View>" onward with
                                            // newlines removed. If either string lacks "<View>",
                                            // substring(-1) throws and the catch below records it
                                            // as the error.
                                            XML1 = XML1.substring(XML1.indexOf("<View>"));
                                        }
                                        if (XML2 != null) {
                                            XML2 = XML2.substring(XML2.indexOf("<View>"));
                                        }
                                        String oldXML1 = XML1;
                                        String oldXML2 = XML2;

                                        if (XML1 != null) {
                                            XML1 = XML1.replaceAll("\n", "");
                                        }
                                        if (XML2 != null) {
                                            XML2 = XML2.replaceAll("\n", "");
                                        }

                                        if (com.ralnoro.util.Strings.equal(XML1, XML2, true, false)) {
                                            prompt = false;
                                        } else {
                                            prompt = true;
                                            bookmark.setModified(true);
                                        }
                                    }
                                }
                            } catch (RemoteException e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                                this.setError(e);
                            } catch (MdException e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                                this.setError(e);
                            } catch (Exception e) {
                                if (log.isErrorEnabled())
                                    log.error("Exception", e);
                                this.setError(e);
                            }
                        } else {
                            prompt = true;
                        }
                    }
                } else {
                    // if it's not modified and it is new,
                    // we will prompt if there is a bookmark
                    // to give people the opportunity to save
                    // it. it only needs to happen once
                    Collection bks = dei.getBookmarks();
                    if (bks != null && !bks.isEmpty()) {
                        prompt = true;
                        dei.setModified(true);
                    }
                }
            } else {
                prompt = true;
            }
        }
        return prompt;
    }

    public DataExplorationInterface getDataExploration(String deID) throws RemoteException, MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getDataExploration(deID);
    }

    public BookmarkInterface getBookmark(String deID, String id) throws RemoteException, MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getBookmark(deID, id);
    }

    /**
     * Does not create the controller, so it returns null until some bookmark operation has run.
     */
    public DataExplorationInterface getActiveDataExploration() {
        if (bookmarkingController == null) {
            return null;
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getActiveDataExploration();
    }

    public BookmarkInterface getActiveBookmark() {
        if (bookmarkingController == null) {
            return null;
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getActiveBookmark();
    }

    private void setActiveDataExplorationAndBookmark(DataExplorationInterface de, BookmarkInterface bk) throws RemoteException,
            MdException, ServiceException, MetadataException {
        setActiveDataExplorationAndBookmark(de, bk, true);
    }

    /**
     * Activates the exploration, using its default bookmark when none is given. A bookmark is
     * activated only when one exists or the exploration is saved, and the most-recently-used list
     * is then updated. A null exploration clears the active bookmark.
     */
    private void setActiveDataExplorationAndBookmark(DataExplorationInterface de, BookmarkInterface bk,
            boolean updatwViewFromBookmark) throws RemoteException, MdException, ServiceException, MetadataException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }

        bookmarkingController.setActiveDataExploration(de);
        if (de != null) {
            if (bk == null) {
                bk = de.getDefaultBookmark();
            }
            if (bk != null || de.getLocation() != null) {
                setActiveBookmark(bk, updatwViewFromBookmark);
            }
            updateMostRecentlyUsedList(de);
        } else {
            setActiveBookmark(null, updatwViewFromBookmark);
        }
    }

    /**
     * This method converts a DataExplorationEntry stored in the profile to a path url.
     */
    public void convertSpecifiedStartingDataExploration() {
        // A profile value that is a path string, rather than the "Object_Value" marker, is already
        // converted and is left alone. Otherwise the stored object is read, and a data-exploration
        // entry is replaced by its path URL string. A failed object read removes the attribute.
        MetadataInterface mi = null;
        String pathURL = null;

        try {
            pathURL = (String) user.getProfile().getAttributeValue(SPECIFIED_STARTING_DATA_EXPLORATION);
            if (null != pathURL && !"Object_Value".equals(pathURL)) {
                return;
            } else {
                try {
                    mi = user.getProfile().getAttributeObject(SPECIFIED_STARTING_DATA_EXPLORATION);
                } catch (NullPointerException npe) {
                    log.debug("Error converting specified starting data exploration", npe);
                    // If the data exploration no longer exists, remove object value
                    user.getProfile().removeAttributeObject(SPECIFIED_STARTING_DATA_EXPLORATION);
                }
                if (mi != null) {
                    if (mi instanceof DataExplorationEntryInterface) {
                        DataExplorationEntryInterface deei = (DataExplorationEntryInterface) mi;
                        PathUrl dePath = deei.getPathUrl();
                        user.getProfile().removeAttributeObject(SPECIFIED_STARTING_DATA_EXPLORATION);
                        user.getProfile().setAttributeValue(SPECIFIED_STARTING_DATA_EXPLORATION, dePath.toString());
                    }
                    return;
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            log.debug("Error converting specified starting data exploration", e);
            return;
        }
    }

    /**
     * When the profile holds a group id, fetches and refreshes that group. Otherwise it uses the
     * stored group object, or creates a new named group, and stores its repository id in place of
     * the object. Failures are logged only.
     */
    public void convertMostRecentlyUsedList() {
        MetadataInterface mi = null;
        GroupInterface group = null;
        String groupId = null;
        try {
            groupId = (String) user.getProfile().getAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
            if (null != groupId && !"Object_Value".equals(groupId)) {
                mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId, "Group"));
                if (mi != null) {
                    mi.refresh();
                }
            } else {
                try {
                    mi = user.getProfile().getAttributeObject(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
                } catch (NullPointerException npe) {
                    log.debug("Error converting MRU list", npe);
                }
                if (mi instanceof GroupInterface) {
                    group = (GroupInterface) mi;
                    group.refresh();
                } else {
                    InformationServiceInterface infoService = (InformationServiceInterface) DiscoveryService.defaultInstance()
                            .findService(new ServiceTemplate(new Class[] { InformationServiceInterface.class }));

                    group = (GroupInterface) infoService.newMetadata(null, MOST_RECENTLY_USED_GROUP, user.getProfile()
                            .getRepository(), "Group");
                    group.update();
                }
                if (null != group) {
                    user.getProfile().removeAttributeObject(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
                    user.getProfile().setAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS, group.getReposId());
                }

            }
        } catch (Exception e) {
            log.debug("Error converting MRU list", e);
        }
    }

    /**
     * Only saved explorations with a profile are tracked. A member already in the group is moved
     * with addMemberOrdered unless it is already last. A new member is added after the group is
     * trimmed: with 4 members, the first is removed, leaving 3, and the addition makes 4 again.
     */
    private void updateMostRecentlyUsedList(DataExplorationInterface de) {
        if (de.getLocation() != null && user.getProfile() != null) {
            // the following method moves the mru list from user profile to a group in OMR

            this.convertMostRecentlyUsedList();
            try {
                String groupId = (String) user.getProfile().getAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS);
                MetadataInterface mi = null;
                GroupInterface group = null;
                mi = user.getProfile().getRepository().fetch(OMRUtils.makeFullObjectId(groupId, "Group"));
                if (mi instanceof GroupInterface) {
                    group = (GroupInterface) mi;
                    group.refresh();
                } else {
                    InformationServiceInterface infoService = (InformationServiceInterface) DiscoveryService.defaultInstance()
                            .findService(new ServiceTemplate(new Class[] { InformationServiceInterface.class }));

                    group = (GroupInterface) infoService.newMetadata(null, MOST_RECENTLY_USED_GROUP, user.getProfile()
                            .getRepository(), "Group");
                    group.update();
                }
                String deId = de.getId();
                List mrus = group.getMembersAllRepositories();

                int size = mrus.size();
                boolean found = false;
                Iterator iter = mrus.iterator();
                while (iter.hasNext()) {
                    DataExplorationEntryInterface deei = (DataExplorationEntryInterface) iter.next();
                    if (deei != null && deId.equals(deei.getReposId())) {
                        found = true;
                        // Move found data exploration to top of MRU list
                        if (iter.hasNext()) {
                            group.removeMember(deei);
                            group.addMemberOrdered(deei);
                            group.update();
                            user.getProfile().setAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS, group.getReposId());
                        }

                        break;
                    }
                }

                if (!found) {
                    if (null != mrus && size >= 4) {
                        int cnt = 0;

                        while (size >= 4) {
                            MetadataInterface mru = (MetadataInterface) mrus.get(cnt);
                            group.removeMember(mru);
                            group.update();
                            size--;
                            cnt++;
                        }
                    }

                    String dePath = getPathToDataExploration(de);
                    MetadataInterface metadataObject = getMetadataInterface(dePath);
                    group.addMemberOrdered(metadataObject);
                    group.update();
                    user.getProfile().setAttributeValue(MOST_RECENTLY_USED_DATA_EXPLORATIONS, group.getReposId());
                }

            } catch (Exception e) {
                if (log.isErrorEnabled())
                    log.error("Exception", e);
            }
        }
    }

    public void setActiveDataExploration(DataExplorationInterface de) throws RemoteException, MdException, ServiceException,
            MetadataException {
        setActiveDataExploration(de, true);
    }

    private void setActiveDataExploration(DataExplorationInterface de, boolean updatwViewFromBookmark) throws RemoteException,
            MdException, ServiceException, MetadataException {
        setActiveDataExplorationAndBookmark(de, null, updatwViewFromBookmark);
    }

    /**
     * Builds the exploration's path from its folder location. "Shared/Reports(Folder)" becomes
     * "Shared/Reports/Name(DataExploration)". A location whose last "(" is not closed at the end
     * is used whole.
     */
    private String getPathToDataExploration(DataExplorationInterface de) {
        String dePath;
        String location = de.getLocation();
        // handle folder location not ending with a slash (whenever a (Folder) string is detected, the string up to the
        // path is what we give)
        int index = location.lastIndexOf("(");
        if (index > 0 && !location.endsWith(")")) {
            index = -2;
        }
        if (index > 0) {
            dePath = location.substring(0, index);
        } else {
            dePath = location;
        }
        dePath = new StringBuffer().append(dePath).append("/").append(de.getName()).append("(DataExploration)").toString();
        return dePath;
    }

    public void setActiveBookmark(BookmarkInterface view) throws RemoteException, MdException, ServiceException {
        setActiveBookmark(view, true);
    }

    /**
     * Skips reactivating a bookmark equal to the one already set in this request. When the view is
     * to be updated, the model is rebuilt from the bookmark's stored state: non-XML state through
     * Utilities, and XML as a report that also restores visuals and clears drills and filters. A
     * null bookmark disposes the model. A bookmark that cannot be applied switches to the bookmark
     * panel and queues an alert.
     */
    private void setActiveBookmark(BookmarkInterface view, boolean updateViewFromBookmark) throws RemoteException, MdException,
            ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }

        try {
            BookmarkInterface oldview = (BookmarkInterface) bookmarkRequestList.get(getRequest());
            if (null != view && view.equals(oldview)) {
                if (log.isInfoEnabled())
                    log.info(new StringBuffer().append(
                            "setActiveBookmark not done since existing bookmark equals new bookmark ").append(view).toString());
                return;
            }
            bookmarkRequestList.clear();
            bookmarkRequestList.put(getRequest(), view);
        } catch (Exception e) {
        }

        bookmarkingController.setActiveBookmark(view);
        if (updateViewFromBookmark) {
            if (view != null) {
                // now set the xml in the map viewer
                DataViewer dv = (DataViewer) getComponent("VISUALDATAEXPLORER_DATAVIEWER");
                String xml = view.getDataModelState();
                if (xml != null) {
                    if (!xml.startsWith("<?xml")) {
                        try {
                            VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
                            dataModel = Utilities.getDataModel(xml, getSessionContext());
                            configureESRI();
                            dv.setDataModelNeedsRefreshed();
                            dv.reinitialize(false);
                            if (dataModel != null) {
                                referenceInfo = dataModel.getBusinessModel().getBaseModel().getReferenceInfo();
                            }
                        } catch (com.ralnoro.metadata.MdException e2) {
                            if (log.isErrorEnabled())
                                log.error("Exception", e2);
                        } catch (MetadataException e3) {
                            if (log.isErrorEnabled())
                                log.error("Exception", e3);
                        }
                    } else {
                        try {
                            ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes("utf-8"));
                            SASReport sasReport = SASReportCreationHelper.createSASReport(inputStream,
                                    getSessionContext());
                            try {
                                VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
                                dataModel = ROMToVisualDataExplorerAdapter.getDataModel(sasReport);
                                configureESRI();
                                if (dataModel != null) {
                                    referenceInfo = dataModel.getBusinessModel().getBaseModel().getReferenceInfo();
                                }
                            } catch (MetadataException ex) {
                                this.setError(ex);
                                // Retrying with a null bookmark and view update on disposes the
                                // model and leaves none.
                                setActiveBookmark(null);
                            }
                            if (visuals != null) {
                                visuals.clear();
                            }

                            // clear out the drills and filters
                            dv.setDrillStateVisible(false);
                            dv.setAppliedFiltersVisible(false);

                            dv.setDataModelNeedsRefreshed();
                            dv.reinitialize(false);
                            imagePathsOnTableNeedValidating = true;
                            ROMToVisualDataExplorerAdapter.populateVisuals(sasReport, this);
                        } catch (SASReportCreationHelperException e1) {
                            if (log.isErrorEnabled())
                                log.error("Exception", e1);
                        } catch (IllegalStateException ise) {
                            setCurrentPanel(BOOKMARK_PANEL);
                            jswriteMsg = Message.format(RB.getStringResource(RB_KEY, "bookmarkError.fmt.txt", this.getLocale()),
                                    view.getName());
                            jswriteError = ise;
                            this.setError(ise);
                        } catch (Exception ex) {
                            if (null == this.log)
                                ex.printStackTrace();
                            else if (log.isErrorEnabled())
                                log.error("Exception", ex);
                        }

                    }
                    if (dataModel != null && this.getEsriMapConfig() != null) {
                        VisualDataExplorerConfig.configure(this.getEsriMapConfig(), this);
                    }
                }
            } else {
                VisualDataExplorerIQHelper.getIQHelper(this).disposeDataSelection(dataModel);
                dataModel = null;
            }
        }
    }

    public void openDataExploration(DataExplorationInterface dei) throws RemoteException, MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (isBookmarkingEnabled()) {
            bookmarkingController.openDataExploration(dei);
        }
    }

    public BookmarkInterface copyBookmark(BookmarkInterface bookmark, DataExplorationInterface destinationDE, String newName)
            throws RemoteException, ServiceException, MdException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }

        return bookmarkingController.copyBookmark(bookmark, destinationDE, newName);
    }

    public BookmarkInterface moveBookmark(BookmarkInterface bookmark, DataExplorationInterface destinationDE, String newName)
            throws RemoteException, ServiceException, MdException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.moveBookmark(bookmark, destinationDE, newName);
    }

    public DataExplorationInterface getDataExplorationForPath(String path) throws RemoteException, MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getDataExplorationForPath(path);
    }

    public BookmarkInterface getBookmarkForDataExploration(DataExplorationInterface de, String name) throws RemoteException,
            MdException, ServiceException {
        if (bookmarkingController == null) {
            createBookmarkingController();
        }
        if (!isBookmarkingEnabled()) {
            return null;
        }
        return bookmarkingController.getBookmarkForDataExploration(de, name);
    }

    /**
     * Once a controller exists and the local flag is true, the controller decides; otherwise the
     * local flag is returned.
     */
    public boolean isBookmarkingEnabled() {
        if (bookmarkingEnabled && bookmarkingController != null) {
            return bookmarkingController.isBookmarkingEnabled();
        } else {
            return bookmarkingEnabled;
        }
    }

    public String getLastSaveType() {
        return fileSaveType;
    }

    public String getLastOpenType() {
        return fileOpenType;
    }

    public String getLastSavePath() {
        return fileSavePath;
    }

    public String getLastOpenPath() {
        return fileOpenPath;
    }

    public boolean isMapEnabled() {
        return mapEnabled;
    }

    /**
     * Stores the flag; the return value is always false.
     */
    public boolean setMapEnabled(boolean enabled) {
        this.mapEnabled = enabled;
        return false;
    }

    /**
     * Sets the connection properties for the Map Server.
     */
    public void setConnectionProperties(String server, String domain, String userid, String password) {
        this.server = server;
        this.domain = domain;
        this.userid = userid;
        this.password = password;
    }

    public String getMapServer() {
        return this.server;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getUserId() {
        return this.userid;
    }

    public String getPassword() {
        return this.password;
    }

    /**
     * Sets the Map Service used to render the map.
     */
    public void setMapService(String mapServiceName) {
        this.mapServiceName = mapServiceName;
    }

    public String getMapService() {
        return this.mapServiceName;
    }

    /**
     * Hashmap used to define the level to layer association.
     */
    public void setLevelToLayerMap(Map hashMap) {
        this.levelToLayer = hashMap;
    }

    public Map getLevelToLayerMap() {
        return this.levelToLayer;
    }

    /**
     * Hashmap used to define the layer to field association.
     */
    public void setLayerToFieldMap(Map hashMap) {
        this.layerToField = hashMap;
    }

    public Map getLayerToFieldMap() {
        return this.layerToField;
    }

    /**
     * Algorithm used by the Map Renderer to render the map.
     */
    public void setRenderAlgorithm(String algorithm) {
        this.renderAlgorithm = algorithm;
    }

    public String getRenderAlgorithm() {
        return this.renderAlgorithm;
    }

    public void setNumberBreaks(int num) {
        this.numberBreaks = num;
    }

    public int getNumberBreaks() {
        return this.numberBreaks;
    }

    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    public String getColorScheme() {
        return this.colorScheme;
    }

    public boolean isUseJoin() {
        return useJoin;
    }

    public void setUseJoin(boolean useJoin) {
        this.useJoin = useJoin;
    }

    public String getInformationMapId() {
        return informationMapId;
    }

    public void setInformationMapId(String informationMapId) {
        this.informationMapId = informationMapId;
    }

    public boolean isFileOpenCubesDisplayed() {
        return openingOfCubesAllowed;
    }

    public void setFileOpenCubesDisplayed(boolean openingOfCubesAllowed) {
        this.openingOfCubesAllowed = openingOfCubesAllowed;
    }

    private String generateFileSaveAsURL(Locale locale) {
        VisualDataExplorerMenuBar vdemb = (VisualDataExplorerMenuBar) getComponent("VISUALDATAEXPLORER_MENUBAR");
        ActionSupportFilter defaultFilter = new ActionSupportFilter("VDE_MENUBAR_SUPPORT", "MENU_AREA", vdemb, false);
        vdemb.setFilterAttributes(defaultFilter, locale);
        try {
            defaultFilter.setAttribute("fileSaveAsType", "DataExploration");
        } catch (AttributeSetException e) {
            if (log.isErrorEnabled())
                log.error("Exception", e);
        }
        HttpAction fileSaveAsAction = (HttpAction) getActionProvider().getAction("SAVE_AS_ACTION", defaultFilter);

        return (String) fileSaveAsAction.getValue("URL");
    }

    /**
     * Gets the file-open action's URL from the menu bar filter and, if it lacks one, inserts a
     * referringURI parameter pointing at the controller URL just before the mode parameter. With
     * prefix "p_", "ctrl?p_cmd=x&p_mode=y" becomes
     * "ctrl?p_cmd=x&p_referringURI=<encoded>&p_mode=y". When the mode parameter is absent, the
     * insert index is negative, the insert throws, and the URL is returned unchanged.
     */
    private String generateFileOpenURL(Locale locale) {
        VisualDataExplorerMenuBar vdemb = (VisualDataExplorerMenuBar) getComponent("VISUALDATAEXPLORER_MENUBAR");
        ActionSupportFilter menuBarFilter = vdemb.getDefaultFilter("VDE_MENUBAR_SUPPORT", "MENU_AREA");
        vdemb.setFilterAttributes(menuBarFilter, locale);
        HttpAction fileOpenAction = (HttpAction) getActionProvider().getAction("FILE_OPEN_ACTION", menuBarFilter);
        String foaURL = (String) fileOpenAction.getValue("URL");
        HttpActionProvider ap = vdemb.getActionProvider();
        if (null != ap && foaURL.indexOf("referringURI") < 0) {
            String cu = ap.getControllerURL();
            String prf = ap.getParameterPrefix();

            // insert the referring URI before the mode parameter rather than appending it to the end
            int idx = foaURL.indexOf(new StringBuffer().append(prf).append("mode").toString());
            try {
                StringBuffer sb = new StringBuffer(foaURL);
                sb.insert(idx - 1, new StringBuffer().append("&").append(prf).append("referringURI=").append(
                        URLEncoder.encodeURL(cu, "UTF-8")).toString());
                foaURL = sb.toString();
            } catch (Exception e) {
            }
        }
        return foaURL;
    }

    /**
     * Same filter setup as the save-as URL, for the views navigator panel action.
     */
    private String generateBookmarkURL(Locale locale) {
        VisualDataExplorerMenuBar vdemb = (VisualDataExplorerMenuBar) getComponent("VISUALDATAEXPLORER_MENUBAR");
        ActionSupportFilter defaultFilter = new ActionSupportFilter("VDE_MENUBAR_SUPPORT", "MENU_AREA", vdemb, false);
        vdemb.setFilterAttributes(defaultFilter, locale);
        HttpAction bookmarkAction = (HttpAction) getActionProvider().getAction("VIEWS_NAVIGATOR_PANEL_ACTION", defaultFilter);

        return (String) bookmarkAction.getValue("URL");
    }

    public Throwable getLastError() {
        if (bookmarkingController == null) {
            return null;
        }
        return bookmarkingController.getLastError();
    }

    /**
     * @return true if BlockedResultCache will be used
     */
    public boolean isRetrievalPolicyOfflineResultsEnabled() {
        return retrievalPolicyEnableOfflineResults;
    }

    /**
     *
     * @return size in rows of each retrieved block
     */
    public int getRetrievalPolicyBlockSize() {
        // return the default number of rows per block if this policy was never set
        if (retrievalPolicyBlockSize < 20) {
            // Values below 20, including the unset 0, are raised to 20 and stored, so 0 becomes 20
            // while 50 stays 50.
            retrievalPolicyBlockSize = 20;
        }

        return retrievalPolicyBlockSize;
    }

    /**
     *
     * @return number of blocks which will be retrieved for each successive request
     */
    public int getRetrievalPolicyBlockFactor() {
        return retrievalPolicyBlockFactor;
    }

    public void setRetrievalPolicyEnableOfflineResults(boolean retrievalPolicyEnableOfflineResults) {
        this.retrievalPolicyEnableOfflineResults = retrievalPolicyEnableOfflineResults;
    }

    public void setRetrievalPolicyBlockSize(int retrievalPolicyBlockSize) {
        this.retrievalPolicyBlockSize = retrievalPolicyBlockSize;
    }

    public void setRetrievalPolicyBlockFactor(int retrievalPolicyBlockFactor) {
        this.retrievalPolicyBlockFactor = retrievalPolicyBlockFactor;
    }
}
