package com.ralnoro.workspace;

import com.ralnoro.editor.CodeEditorDefaults;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.logging.CustomPatternLayout;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.ExpiredPasswordLoginServiceException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserInitializationException;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.visuals.util.XMLMenu;
import com.ralnoro.visuals.util.XMLMenuBar;
import com.ralnoro.visuals.util.XMLMenuItem;
import com.ralnoro.visuals.util.XMLToolBar;
import com.ralnoro.visuals.util.XMLToolItem;
import com.ralnoro.workspace.connection.ConnectionChangeAdapter;
import com.ralnoro.workspace.connection.ConnectionChangeListener;
import com.ralnoro.workspace.connection.ConnectionException;
import com.ralnoro.workspace.connection.ConnectionManager;
import com.ralnoro.workspace.metadata.WsMetadataUtil;
import com.ralnoro.workspace.models.SimpleObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;

import javax.help.BadIDException;
import javax.help.DefaultHelpBroker;
import javax.help.HelpSet;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

/**
 * This class provides functions and data associated with a Workspace and is
 * part of the PFD framework.  This class is the main application class for PFD
 * applications.
 * Many methods in this class are declared with Throws RemoteException because
 * of the underlying client/server architecture being used.  The PFD framework
 * handles these exceptions.  However, derived classes may need to catch these
 * exceptions.  Note that UnmarshalException is a derived class of the remote
 * exception, and therefore, these will often be handled by the PFD framework.
 *
 * @see CustomDesktop
 *
 */
public class Workspace extends JFrame
{
	private static final long serialVersionUID = 1L;

	protected static MdFactory s_metadataFactory = null;

	protected static Workspace m_workspace = null;

	public static final String METADATA_PROFILE_FILENAME_PROPERTY = "MetadataProfile";

	private static WAdminResource bundle = WAdminResource.getBundle(Workspace.class);

	protected static String m_sInstallDir = System.getProperty("user.dir");

	/**If true, show information on the debugging console.*/
	protected static boolean m_bDebug = false;

	/**If true, run in Demo Mode*/
	protected static boolean m_bDemoMode = false;

	/**If true, show focus diagnostics every time focus changes.*/
    protected static boolean m_bDebugFocus = false;

    /**If true, keep app server user ID & password info in log file (for env test)*/
    private static boolean m_bLogCredentials = false;

	/**Enable metadata server XML logging.*/
	protected static boolean m_bLog = false;

	/**Enable Console logging option (for jOMA and Foundation logging).*/
	protected static boolean m_bConsoleLog = false;

	/**Log messages to the log file specified on the command line.*/
	protected static boolean m_bDebugLogFile = false;

	/**Keep the old log file(s)*/
	protected static boolean m_bKeepLog = false;

	/**Display logging configuration options to System.out*/
	protected static boolean m_bLoggingDebugMessages = false;

	/**The name of the metadata XML log file.*/
	protected static String m_LogFileName = null;

	/**The name of the default logging context.*/
	protected static String m_DefaultLoggingContext = "com.ralnoro.workspace";

	/**Additional logging context passed in from the application.*/
	protected static List m_LoggingContexts = new ArrayList();

	/**The default level for non-debug level*/
	protected static int m_DefaultLoggingLevel = 20000;

	/**The name of the error log file passed in on the command line.*/
	protected static String m_errorLogFileName = null;

	/**The messageLevel passed in on the command line */
	protected static Level m_messageLevel = Level.OFF;

	/**The directory containing the plugin DLLs passed in on the command line.*/
	protected static String m_pluginsDir;

	/**The directory containing the roadmaps.*/
	protected static String m_roadmapsDir;

	/**The version of the connected Metadata Server.*/
	protected static int m_MetadataServerVersion = 0;

	/**The application menu and toolbar support object.*/
	protected WorkspaceMenuSupport m_appSupportObject;

	// Application Helper objects
	/**The last workspace used in an application.*/
	protected WorkspaceFile m_workspaceFile;

	/**The application configuration file.*/
	protected WorkspaceFile m_appDefaultsFile;

	/**The data for the Workspace.  Shared between all views.*/
	protected HashMap m_workspaceData;

	/**The list of selected repositories for this workspace.*/
	protected List m_vecSelectedReps;

	/**The names of the selected repositories for this workspace.*/
	private List m_selectedRepositoryNames;

	/**The application tree object*/
	protected WorkspaceTreeObject m_treeObject;

	protected CustomDesktop m_Desktop;

	protected WsStatusBar m_StatusBar;

	/**Copied and Pasted objects, etc stored here..*/
	protected PasteBuffer m_pasteBuffer;

	/**The code Editor defaults */
	protected CodeEditorDefaults m_CodeEditorDefaults;

	/** Whether the error log has been started */
	protected boolean m_errorLogStarted;

	/** tell workspace not to initialize desktop layout on connect **/
	private boolean m_bSkipInitializeDesktopLayout = false;

    /** whether user has enabled SSO (single sign-on) **/
    private boolean m_singleSignOnEnabled = false;

    /** remember that we're using Foundation Services (as opposed to jOMA) */
    private boolean m_foundationServicesConnection = false;

    /** Use single sign on to connect to the metadata server */
    private boolean m_singleSignOn = false;

	private UserContextInterface m_userContext;

	private SessionContextInterface m_sessionContext;

	private ConnectionManager m_connectionManager;

	private InformationServiceInterface m_informationService;

    private long m_reconnectTimer;

    private static long RECONNECT_TIMER_INTERVAL = 2 * 1000L; // 2 seconds

	private ConnectionChangeListener m_connectionChangeListener;

	private boolean m_connected;

	private static boolean bUseNewStartupReturnValues = false;

	private ChangeProfileActionInterface m_profileAction;

	public final static String DIS_VERSION_PROPERTY_NAME = "DISVersion";

    // VARIABLES FOR THE HELP BROKER/HELP SET:

	/**
	 * The default help broker. This is the helper object
	 * that JavaHelp uses to actually show the help on the display.
	 * Since we only have one set of flags for the entire window,
	 * we don't have to manage that on a help set basis.
	 */
	public DefaultHelpBroker m_helpBroker;

	private static HelpClassLoader m_WorkspaceHelpClassLoader = null;

	/**
	 * Master HelpSet Name. This is the name of the HelpSet
	 * that represents the overall "help document".
	 *
	 * This HelpSet is the object that is created in the
	 * application plugin that senses and creates
	 * contextual paths between data objects and the appropriate
	 * mapIDs for their help.
	 */
	public String m_sMasterHelp;
	/** Master HelpSet */
	public HelpSet m_hsMaster;

    /**
	 * Current HelpSet Name. This is the name of the HelpSet
	 * that represents the overall "help document".
	 *
	 * This HelpSet is the object that is created in the
	 * application plugin that senses and creates
	 * contextual paths between data objects and the appropriate
	 * mapIDs for their help.
	 */
    public String m_sCurrentHelp;
	/** Current HelpSet */
	public HelpSet m_hsCurrent;

	public SASJavaHelp m_sasJH;
	/**Avoid creating a new JavaHelp instance if the product does not change*/
	public String m_previousHelpProduct;

	// END OF VARIABLES FOR THE HELP BROKER/HELP SET

	protected String m_strUsername = "";
	protected String m_strPassword = "";

	/**
	 *  The title that shows in the top of the main window.
	 */
	protected String m_strAppTitle;

    /**
	 * Application Short Name - used for:
	 * 1)  Setting the application-dependent portion of such things as workspace file name.
	 * 2)  Setting the name of table to query to retrieve CM information from metadata server.
	 */
 	protected String m_strAppShortName;

    /**
	 * Application Name
	 */
	protected String m_strApplicationName;

	/**The application plugin loader.*/
	protected PluginLoader m_pluginLoader = null;

	/**The repository used for stored project information.*/
	protected CMetadata m_projectRepository = null;

	/**The repository to restrict the user to for immediate CRUD operations.*/
	protected CMetadata m_defaultRepository = null;

	/**The checkin repository to use when unrestrictedRepository is false.*/
	protected CMetadata m_checkinRepository = null;

    /**Flag to determine if a Change Management connection is necessary.*/
	protected boolean m_bApplicationWantsChangeManagement = false;

    /**Flag to determine whether to check for existing project repository objects at startup .*/
    protected boolean m_bCheckForExistingProjectObjects = false;

	/**
	 * Hashmap to store all information related to appserver
	 * Please be careful if you are modifying the keys for following hashmap.
	 */
	private HashMap m_AppServerCredentials = new HashMap();

	private double m_versionNumber = 0;

	public static int CHANGEMANAGEMENT_ON = 1;

	public static int CHANGEMANAGEMENT_READONLY = 2;

	public static int CHANGEMANAGEMENT_OFF = 4;

	/**Returns the Change Management state to the caller*/
	protected int m_eChangeManagementState = CHANGEMANAGEMENT_OFF;

	/**Configurable properties.*/
	protected static final int SHORTCUT_BAR_MIN_WIDTH = 110;

	protected static final int TREE_VIEW_MIN_WIDTH = 30;

	protected static final int TREE_VIEW_MIN_HEIGHT = 200;

	protected static final int OVERVIEW_WINDOW_MIN_HEIGHT = 150;

	protected static final int MESSAGE_WINDOW_MIN_HEIGHT = 80;

	protected static final int DIVIDER_DEFAULT_WIDTH = 5;

    private static final int DESKTOP_MIN_HEIGHT = 150;

	/**This window displays messages from previous warnings.*/
	protected WsMessagesWindow m_messagesWindow;

	protected WorkspaceShortcutBar m_ShortcutBar;

	/**
     * The title association with the top left corner of the desktop.
     * This will be either the project overview, or quickProperties.
     */
	protected WATitledPane m_overviewWindow;

	/**The window into which we put the overview window*/
	protected WATitledPane m_quickProperties;

	protected WsWorkspaceComponent m_cmpActive;

	protected SplitManager m_splitManager;

	protected JPanel m_splitManagerPanel;

	/**The overview window is showing.*/
	protected boolean m_bIsOverviewShowing;

	// Metadata Server
	protected IOMI m_pIOMI;

	protected IServer m_pIServer;

	protected String m_strServerName;

	protected IWorkspace m_pWorkspace;

	protected Class m_cBrowseTree;

	protected MdOMRConnection m_MetadataWorkspace;

	/**Flag to determine whether to filter jobs with a future version on Metadata Server.*/
	protected boolean m_bCheckJobCompatibility = false;

	/** Whether to listen for server status */
	private boolean m_bServerStatusCheckEnabled = false;

	/** Server status constant indicating an error occurred while checking status */
	public static int SERVERSTATUS_ERROR = -1;

	/** Server status constant indicating server is OK */
	public static int SERVERSTATUS_OK = 0;

	/** Server status constant indicating server is paused */
	public static int SERVERSTATUS_PAUSED = 1;

	/** Server status constant indicating server is re-connected */
	public static int SERVERSTATUS_RECONNECTED = 2;

	/** Whether the user is unrestricted or standard */
	protected boolean m_bUnrestrictedUser;

	/** Connection returned successfully */
	public final static int CONNECT_OK = 0;

	/** User cancelled the connection dialog box */
	public final static int CONNECT_CANCEL = 1;

	/** Connection returned a general error */
	public final static int CONNECT_ERROR = 2;

	/** Connection returned: Unable to log into the server: Password or user id is expired */
	public final static int CONNECT_EXPIRED_PASSWORD = 3;

	static
	{
		//If we do not have any logging contexts then we need to establish the default context
	    if (m_LoggingContexts.size() == 0)
	    {
			// Default logging contexts. The list is raised to debug level by updateFactory when
			// -debug is set.
			m_LoggingContexts.add(m_DefaultLoggingContext);
			m_LoggingContexts.add("com.ralnoro.metadata.promotion");
			m_LoggingContexts.add("com.ralnoro.workspace.plugins");
		}
	}

	public static MdFactory getMdFactory()
	{
		return s_metadataFactory;
	}

	/**
	 *  Creates a workspace without a window title.
	 */
	public Workspace()
	{
		m_workspace = this;
		MessageUtil.setMainWindow(this);
		m_connectionManager = new ConnectionManager();
		m_connectionChangeListener = new WorkspaceConnectionChangeListener();
		m_connectionManager.addConnectionChangeListener(m_connectionChangeListener);
		m_connected = false;
	}

	public Workspace(SessionContextInterface session)
	{
		m_workspace = this;
		MessageUtil.setMainWindow(this);
		try {
			m_connectionManager = new ConnectionManager();
			m_connectionManager.updateSessionContext(session);
			m_connectionChangeListener = new WorkspaceConnectionChangeListener();
			m_connectionManager.addConnectionChangeListener(m_connectionChangeListener);
			m_connected = false;
			m_sessionContext = session;
			m_userContext = m_connectionManager.getUserContext();
			updateFactory();
			updateUser();
		} catch (Exception e)
		{
			getDefaultLogger().fatal("Workspace constructor", e);
		}

	}

	public Workspace(String Title)
	{
		super(Title);
		SASJavaHelp.setApplicationDefaultClassLoader(getWorkspaceHelpClassLoader());
		m_strAppTitle = Title;
		// The log file names and stdout redirection must exist before the logging settings below
		// refer to m_errorLogFileName.
		startLog();  // MUST start log BEFORE the logging files are configured below

		getContentPane().setLayout(new BorderLayout());

		m_workspace = this;
		MessageUtil.setMainWindow(this);

		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) 	{ onWindowClosing(e); 	}

			public void windowClosed( WindowEvent e )	{ onWindowClosed(e);	}

		});
		// Closing is handled by onWindowClosing, which can refuse when a frame vetoes.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			SwingUtilities.updateComponentTreeUI(this);
		}
		catch (UnsupportedLookAndFeelException e) {}
	    catch (ClassNotFoundException e) {}
	    catch (InstantiationException e) {}
	    catch (IllegalAccessException e) {}

	    KeyboardFocusManager.getCurrentKeyboardFocusManager().setDefaultFocusTraversalPolicy(
	    		CustomLayoutFocusTraversalPolicy.getInstance());

	    try
		{
			m_connectionManager = new ConnectionManager();
			m_connectionChangeListener = new WorkspaceConnectionChangeListener();
			m_connectionManager.addConnectionChangeListener(m_connectionChangeListener);
			// Workspace is a log owner and uses the logger get from the metadata factory
			s_metadataFactory = new MdFactoryImpl();
			s_metadataFactory.setRemoveDependentObjects(true);

			m_MetadataWorkspace = s_metadataFactory.getConnection();

			m_CodeEditorDefaults = new CodeEditorDefaults();

			m_messagesWindow = new WsMessagesWindow();
			m_messagesWindow.setPreferredSize(new Dimension(1, MESSAGE_WINDOW_MIN_HEIGHT));

			// Allow logging configuration from an external java logging configuration file identified by the system property:
			//
			// com.ralnoro.services.logging.configurationURL
			//
			// This property needs to refer to the fully-qualified java log file with a file:/ prefix.
			// e.g.:
			//
			// file:///C:/temp/customLogging_debug.cfg
			//
			// (should be on one continuous line).
			//
			// Note: by setting the property, the Workspace logging will not do any changes as a result of the
			// command line arguments.

			boolean bUseExternalLogConfig = false;
			String loggingConfigURL = System.getProperty("com.ralnoro.services.logging.configurationURL");


			// A non-empty external configuration URL skips all command-line logging settings.
			if (loggingConfigURL != null && loggingConfigURL.length()>0)
			{

				// if an external logging config has been requested, don't change any
				// logging settings and ignore any command-line configuration
				//
				bUseExternalLogConfig = true;

			}

			if (!bUseExternalLogConfig)
			{

				if (!m_bConsoleLog) // If not console logging then remove the console output
				{
					if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Removing console output for com.ralnoro.");
					WsLogger.setConsoleLogging("com.ralnoro", false);
				}

				if (m_bDebug)
	            {
					getMdFactory().setDebug(true);
					WsLogger.setLoggerPriority("com.ralnoro.metadata", 10000);
					WsLogger.setLoggerPriority("com.ralnoro.metadata.perf", 30000);
					WsLogger.setLoggerPriority("com.ralnoro.services.connection", 10000);
					WsLogger.setLoggerPriority("com.ralnoro.services.connection.trace", 10000);
					if (!m_bDebugLogFile)
					{
						OutputStream jOMAOutput = getMdFactory().getUtil().getOutputStream();
						if(null == jOMAOutput)
						{
							getMdFactory().getUtil().setOutputStream(System.out);
							if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Setting jOMA logging to System.out");
						}
					}
	            }
				if (m_bDemoMode)
	            {
					s_metadataFactory.getUtil().setLogToNull();
					s_metadataFactory.getUtil().setOutputToNull();
					getMdFactory().getInstance().setLoggingEnabled(false);
					getMdFactory().getInstance().setDebug(false);
	            }
				if (m_bLog)
	            {
					getMdFactory().setLoggingEnabled(true);
					WsLogger.setLoggerPriority("com.ralnoro.metadata.xml", 10000);
					if (m_bDebugLogFile)
					{
						WsLogger.setLoggerFile("com.ralnoro.metadata.xml", m_LogFileName);
						if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Setting com.ralnoro.metadata.xml logging to use file: "+m_LogFileName);
						// Additivity is set once the connection is made
						if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Defer additivity for com.ralnoro.metadata.xml until connection.");
					}
	            }
				// Set an appender (so we don't end up in the System.out. and use our format for metadata queries.
				WsLogger.setLoggerFormat("com.ralnoro", new CustomPatternLayout("%d [%t] %-5p %c - %m%n"));
				// m_errorLogFileName is filled in by startLog above, unless -logFile already set
				// it.
				WsLogger.setLoggerFile("com.ralnoro", m_errorLogFileName);
				if (m_bLoggingDebugMessages) System.out.println("Workspace (init): Setting logging of com.ralnoro to file: "+m_errorLogFileName);

				s_metadataFactory.getConnection().setMessageLevel(m_messageLevel);
			}
			else
			{
				System.err.println("Workspace init:"
								+"Ignoring all command line logging options, user specified logging file \""+loggingConfigURL+"\" used");
			}
		}
		catch (MdException ex)
		{
			getDefaultLogger().fatal("Workspace constructor", ex);
		}
		catch (RemoteException ex)
		{

		}

		// Initialize the data members
		m_workspaceData = new HashMap(20);
		m_workspaceFile = new WorkspaceFile();
		m_StatusBar = createStatusBar();
		getContentPane().add(m_StatusBar, BorderLayout.SOUTH);
		WsLimitedPlainDocument.setMessageDisplayer(m_StatusBar);
		m_pasteBuffer = new PasteBuffer();

		if (m_bDebugFocus)
		{
			WsFocusListenerPropagator flp = new WsFocusListenerPropagator(new cFocusDebugger());
			flp.startListeningTo(this);
			WsMouseListenerPropagator mlp = new WsMouseListenerPropagator(new cComponentFinder());
			mlp.startListeningTo(this);
		}
	}

	protected WsStatusBar createStatusBar()
	{
		return new WsStatusBar();
	}

	public void setDebug(boolean debug)
	{
		if (debug && (s_metadataFactory != null))
		{
			try {
				s_metadataFactory.setDebug(true);
				WsLogger.setLoggerPriority("com.ralnoro.metadata", 10000);
				if (m_bLog)
				{
					s_metadataFactory.setLoggingEnabled(true);
					WsLogger.setLoggerPriority("com.ralnoro.metadata.xml", 10000);
				}
				else
				{
					s_metadataFactory.setLoggingEnabled(false);
				}
			} catch (RemoteException re)
			{
				handleRemoteException(re);
			}
		}
	}

	public void setXMLLogging(boolean logging)
	{
		if (logging && (s_metadataFactory != null))
		{
			try {
				WsLogger.setLoggerPriority("com.ralnoro.metadata.xml", 10000);
				s_metadataFactory.setLoggingEnabled(true);
			} catch (RemoteException re)
			{
				handleRemoteException(re);
			}
		}
	}

	/**
	 * Reset the logging level based on the debug setting.
	 * @throws RemoteException
	 *
	 */
	public void resetLoggingLevels() throws RemoteException
	{
		if(m_bDebug)
		{
            getMdFactory().setDebug(true);
            if (!m_bDebugLogFile)
            {
				try
				{
					getDefaultLogger().addFileOutput(m_errorLogFileName);
				}
				catch (FileNotFoundException e)
				{
					if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: "+m_errorLogFileName);
					e.printStackTrace();
				}
				catch (SecurityException e)
				{
					if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: "+m_errorLogFileName);
					e.printStackTrace();
				}
				catch (IOException e)
				{
					if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting logging to file: "+m_errorLogFileName);
					e.printStackTrace();
				}
            }
            if (m_bLog)
            {
            	if (m_bDebugLogFile)
            	{
					try
					{
						FileOutputStream mylogFile = new FileOutputStream(m_LogFileName);
						getMdFactory().getUtil().setLogStream(mylogFile);
						if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Setting logging of jOMA to file: "+m_LogFileName);
					}
					catch (FileNotFoundException e)
					{
						if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: "+m_LogFileName);
						e.printStackTrace();
					}
					catch (SecurityException e)
					{
						if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: "+m_LogFileName);
						e.printStackTrace();
					}
					catch (IOException e)
					{
						if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Error setting jOMA logging to file: "+m_LogFileName);
						e.printStackTrace();
					}
            	}
            }
            else
            {
                getMdFactory().setLoggingEnabled(false);
            }
		}
		else if (m_bDemoMode)
		{
            getMdFactory().getInstance().getUtil().setLogToNull();
            getMdFactory().getInstance().getUtil().setOutputToNull();
            getMdFactory().getInstance().setLoggingEnabled(false);
            getMdFactory().getInstance().setDebug(false);

		}
		else
		{
			if (m_bLog)
			{
				//Metadata logging has been turned on on the command line
				WsLogger.setLoggerPriority("com.ralnoro.metadata.xml", 10000);
				if (m_bDebugLogFile)
				{
					WsLogger.setLoggerFile("com.ralnoro.metadata.xml", m_LogFileName);
					WsLogger.setAdditivityAppenders("com.ralnoro.metadata.xml", false);
					if (m_bLoggingDebugMessages)
					{
						System.out.println("resetLoggingLevels: Setting logging of com.ralnoro.metadata.xml to file: "+m_LogFileName);
						System.out.println("resetLoggingLevels: Setting additivity of com.ralnoro.metadata.xml to false");
					}
				}
			}
			else
			{
				getMdFactory().getInstance().setLoggingEnabled(false);
				if (m_bLoggingDebugMessages) System.out.println("resetLoggingLevels: Setting logging of jOMA false");
			}
		}
		getMdFactory().getInstance().getConnection().setMessageLevel(m_messageLevel);
	}
	
	public static boolean processCommandLineArguments(String[] saArgs)
	{		
		int nArgs = saArgs.length;
		for (int iArg = 0; iArg < nArgs; iArg++)
		{
			if (saArgs[iArg].equalsIgnoreCase("-debug"))
			{
				m_bDebug = true;
			}
			if (saArgs[iArg].equalsIgnoreCase("-debugFocus"))
			{
				m_bDebugFocus = true;
			}
            if (saArgs[iArg].equalsIgnoreCase("-logCredentials"))
            {
                m_bLogCredentials = true;
            }
			if (saArgs[iArg].equalsIgnoreCase("-pluginsDir"))
			{
				iArg++;
				if (iArg >= nArgs) break;
				m_pluginsDir = saArgs[iArg];
			}
			if (saArgs[iArg].equalsIgnoreCase("-demoMode"))
			{
				m_bDemoMode = true;
			}
			if (saArgs[iArg].equalsIgnoreCase("-serverLog"))
			{
				m_bLog = true;
			}
			if (saArgs[iArg].equalsIgnoreCase("-consoleLog"))
			{
				m_bConsoleLog = true;
			}
			if (saArgs[iArg].equalsIgnoreCase("-keepLog"))
			{
				m_bKeepLog = true;
			}
			if (saArgs[iArg].equalsIgnoreCase("-logFile"))
			{
				m_bDebugLogFile = true;
				// "-logFile" takes the next argument as a file name unless it starts with '-'. In
				// that case the index steps back so the argument is processed as an option.
				if (saArgs.length > ++iArg)
				{
					int index = saArgs[iArg].indexOf("-");
					if(index != 0 )
					{
						m_errorLogFileName = getAppDataPath()+System.getProperty("file.separator")+saArgs[iArg];
					}
					else
					{
						iArg--;
					}
				}
				if (iArg >= nArgs) break;
			}
			// An unknown level name falls back to OFF. A following option is left for the loop, as
			// with -logFile.
			if (saArgs[iArg].equalsIgnoreCase("-MessageLevel"))
			{
				if (saArgs.length > ++iArg)
				{
					int index = saArgs[iArg].indexOf("-");
					if(index != 0 )
					{
						try
						{
							m_messageLevel=Level.parse(saArgs[iArg].toUpperCase());
						}
						catch (IllegalArgumentException e)
						{
							m_messageLevel = Level.OFF;
						}
					}
					else
					{
						iArg--;
					}
				}
				if (iArg >= nArgs) break;
			}
		}
		//Fetch the System property to decide which loggers get more attention
		String loggingDebug = System.getProperty("com.ralnoro.workspace.logging.debug");
		if (loggingDebug != null)
		{
			if ("true".equalsIgnoreCase(loggingDebug))
			{
				m_bLoggingDebugMessages = true;
			}
		}
		return true;
	}

	public static LoggerInterface getDefaultLogger()
	{
		return WsLogger.getRootLogger();
	}

	public static LoggerInterface getLogger(String sContext)
	{
		return WsLogger.getLogger(sContext);
	}

	/** Invoked when a RemoteException is caught; rethrows it as a RuntimeException.
	 */
	static public void handleRemoteException(RemoteException ex)
	{
		// Remote failures are turned into unchecked exceptions, so callers up the stack are
		// unwound.
		throw new RuntimeException(ex);
	}

	/** Invoked when a ServiceException is caught; displays its message.
	 */
	static public void handleServiceException(ServiceException ex)
	{
		MessageUtil.displayServiceExceptionMessage(ex);
	}

	/**
	 * To override anything set in initialize() we need to wait until after init()
	 * is called.  If anyone has anything to do that requires the m_appDefaults file
	 * to be loaded, it can be done by overriding this method, executing any
	 * initialization specific to the application, and then calling super.initialize().
	 * Help intialization for this application needs to be done here.
	 */
	public void initializeHelp()
	{
	}

	public PasteBuffer getPasteBuffer()
	{
		return m_pasteBuffer;
	}

	/**Sets the app defaults file to use.*/
	public void setAppDefaultsFile(WorkspaceFile file)
	{
		m_appDefaultsFile = file;
	}


	public void setCustomDesktop(CustomDesktop desk)
	{
		m_Desktop = desk;
	}

	public CustomDesktop getCustomDesktop()
	{
		return m_Desktop;
	}

	public void setTreeObject(WorkspaceTreeObject treeObject)
	{
		m_treeObject = treeObject;
	}

	public WorkspaceTreeObject getTreeObject()
	{
		return m_treeObject;
	}

	/**
	 * Get the SplitManager used by this workspace.
	 * @return the SplitManager.
	 */

	public SplitManager getSplitManager()
	{
		return m_splitManager;
	}

	/**
	 *  Returns true if job versions are checked against the application version
	 */
	public boolean getCheckJobCompatibility()
	{
		return m_bCheckJobCompatibility;
	}

	public void setCheckJobCompatibility( boolean checkjobs)
	{
		m_bCheckJobCompatibility = checkjobs;
	}

	public boolean isApplicationWantsChangeManagement()
	{
		return m_bApplicationWantsChangeManagement;
	}

	public void setApplicationWantsChangeManagement(boolean bApplicationWantsChangeManagement)
	{
		m_bApplicationWantsChangeManagement = bApplicationWantsChangeManagement;
	}

	public int getChangeManagementState()
	{
		return m_eChangeManagementState;
	}


	public boolean isChangeManagementOn()
	{
		return (m_eChangeManagementState==(Workspace.CHANGEMANAGEMENT_ON)?true:false);
	}

	public boolean isChangeManagementReadOnly()
	{
		return (m_eChangeManagementState==(Workspace.CHANGEMANAGEMENT_READONLY)?true:false);
	}

	public void setApplicationShortName(String name)
	{
		m_strAppShortName = name;
	}

	public String getApplicationShortName()
	{
		return m_strAppShortName;
	}

	static public boolean isObjectEditable(SimpleObject obj)
	{
        // New objects are always editable. Existing ones need a ChangeState not starting with
        // "Checked" and WriteMetadata permission. Any error gives false.
        if (obj.isNew()) return true;
        try
        {
            String sChangeState = WsMetadataUtil.getSimpleAttribute(
                    obj.getMetadataType(), obj.getID(), "ChangeState");
            if (sChangeState.startsWith("Checked")) return false;

            MdOMRConnection omr = getMdFactory().getConnection();
            ISecurity security = omr.MakeISecurityConnection(omr.getCMRHandle());
            String resource = "OMSOBJ:" + obj.getMetadataType() + "/" + obj.getID();
            String permission = "WriteMetadata";
            StringHolder permissionCondition = new StringHolder();
            BooleanHolder authorized = new BooleanHolder();
            security.IsAuthorized("", resource, permission, permissionCondition, authorized);
            return authorized.value;
        }
        catch (MdException ex)
        {
            MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
        }
    	catch (RemoteException ex)
    	{
    		handleRemoteException(ex);
    	}
        catch (NotTrustedUser ex)
        {
        	getDefaultLogger().error("isObjectEditable exception", ex);
        }
        catch (InvalidCredHandle ex)
        {
        	getDefaultLogger().error("isObjectEditable exception", ex);
        }
        catch (InvalidResourceSpec ex)
        {
        	getDefaultLogger().error("isObjectEditable exception", ex);
        }
        catch (GenericError ex)
        {
        	getDefaultLogger().error("isObjectEditable exception", ex);
		}
        return false;
    }

	/**
	 * <p><strong>Description</strong></p>
	 *
	 * Returns <code>true</code> if the Metadata Object type is editable.
	 *
	 * @param   object The Metadata object being checked.
	 *
	 * @return  Returns <code>true</code> if the object is editable.
	 */

	public boolean isObjectEditable(CMetadata object)
	{
		try
		{
		    if (object.isNewObject()) return true;
			// Jobs newer than this application are not editable
			if(object instanceof Job && isJobReadableByApplicationVersion((Job) object) == false )
			{
				return false;
			}
			String sChangeState = WsMetadataUtil.getSimpleAttribute(
	                                object.getCMetadataType(), object.getFQID(), "ChangeState");
			if (sChangeState.startsWith("Checked")) return false;

			MdOMRConnection omr = getMdFactory().getConnection();
			ISecurity security = omr.MakeISecurityConnection(omr.getCMRHandle());
			String resource = "OMSOBJ:" + object.getCMetadataType() + "/" + object.getFQID();
			String permission = "WriteMetadata";
			StringHolder permissionCondition = new StringHolder();
			BooleanHolder authorized = new BooleanHolder();
			security.IsAuthorized("", resource, permission, permissionCondition, authorized);
			return authorized.value;
		}
		catch (MdException ex)
		{
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		}
		catch (RemoteException ex)
		{
			handleRemoteException(ex);
		}
		catch (NotTrustedUser ex)
		{
			getDefaultLogger().error("", ex);
		}
		catch (InvalidCredHandle ex)
		{
			getDefaultLogger().error("", ex);
		}
		catch (InvalidResourceSpec ex)
		{
			getDefaultLogger().error("", ex);
		}
		catch (GenericError ex)
		{
			getDefaultLogger().error("", ex);
		}

		return false;
	}
	/**
	 * Validates the version of a job
	 * @param job: Job object being evaluated for  version
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static boolean isJobReadableByApplicationVersion(Job job) throws MdException, RemoteException
	{
		return isJobReadableByApplicationVersion(job, true);
	}

	public static boolean isJobReadableByApplicationVersion(Job job, boolean prompt)
			throws MdException, RemoteException
	{
		boolean editable = true;
		if(getWorkspace().getCheckJobCompatibility() == false )
		{
			return editable;
		}
		double jobVersion = getJobApplicationVersion(job);
		if (jobVersion > getWorkspace().getApplicationVersionNumber())
		{
			String appVersion = Double.toString(getWorkspace().getApplicationVersionNumber());
			editable = false;
			String appName = getWorkspace().getApplicationName();
			if(appName == null)
			{
				appName = "";
			}
			else
			{
				// The version number is removed from the application name so that it is not shown
				// twice in the message.
				appName = appName.replaceAll(appVersion, "");
			}
			if (prompt)
			{
				MessageUtil.displayMessage(
						bundle.formatString("Workspace.JobVersionNewerThanApplicationVersion.txt",
								job.getName(), appName,Double.toString(getJobApplicationVersion(job)), appVersion), JOptionPane.ERROR_MESSAGE);
			}
		}
		return editable;
	}

	public static double getJobApplicationVersion(Job job)
			throws MdException, RemoteException
	{
		// Jobs without a DISVersion property count as version 3.3. An unparsable value keeps the
		// earlier value, and the last matching property wins.
		double jobVersion = 3.3;

		for(int i = 0, propSize = job.getProperties().size();i < propSize;i++)
		{
			Property prop = (Property)job.getProperties().get(i);
			if(prop.getPropertyName().equals(DIS_VERSION_PROPERTY_NAME))
			{
				try
				{
					jobVersion = Double.parseDouble(prop.getDefaultValue());
				}
				catch (NumberFormatException exc) {/* do nothing */}

			}
		}
		return jobVersion;
	}

	public Icon createCheckoutIcon(Icon icon)
	{
		Icon[] aIcons = new Icon[2];
		aIcons[0] = bundle.getImageIcon("Common.CheckedOutCheck.image");
		aIcons[1] = icon;
		WsCompoundIcon iconCompound = new WsCompoundIcon(aIcons);
		// The negative gap overlaps the check mark onto the object icon.
		iconCompound.setIconGap(-8);
		iconCompound.setReverseOrder(true);
		return iconCompound;
	}

	public void setShortcutBar(WorkspaceShortcutBar bar)
	{
		m_ShortcutBar = bar;
		bar.setMinimumSize(new Dimension(SHORTCUT_BAR_MIN_WIDTH, 1));
	}

	public WorkspaceShortcutBar getShortcutBar()
	{
		return m_ShortcutBar;
	}

	public void addMessagesWindow()
	{
		m_messagesWindow.setVisible(true);
		m_messagesWindow.getCloseButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				hideMessagesWindow();
			}
		});
	}


	// Method:	getMessagesWindow()
	// Returns:	m_MessagesWindow	The  m_MessagesWindow instance that has been
	//							    previously created.
	public WsMessagesWindow getMessagesWindow()
	{
		return m_messagesWindow;
	}


	// Data Storage Mechanisms

	/**
	 * Adds an object to the automatic storage for an entire Workspace.  All
	 * data contained in the Workspace m_workspaceData storage mechanism must
	 * be handled by the application.  The name of the key must not already
	 * exist, otherwise the object cannot be added to the storage
	 * @param key		they key to associate with the object.  This is the
	 * 					lookup tag that retrieves the object from the
	 * 					m_workspaceData Hashmap.
	 * @param value		the object to be added to the StorageObject.
	 * @return true if the object was added, false if the key already exists
	 */
	public boolean addWorkspaceData(String key, Object value)
	{
		if (m_workspaceData.containsKey(key))
			return false;
		m_workspaceData.put(key, value);
		return true;
	}


	// Method:	getWorkspaceData()
	// Returns: (Object)   Object    The object store under the given key
	//						 then it returns null.
	public Object getWorkspaceData(String key)
	{
		return m_workspaceData.get(key);
	}

	public void initialize()
	{
		if (m_appDefaultsFile != null)
		{
			int iDefaultWidth = 800;
			int iDefaultHeight = 600;
			int iDefaultX = 0;
			int iDefaultY = 0;

			Dimension dimScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
			int iScreenWidth = dimScreenSize.width;
			int iScreenHeight = dimScreenSize.height;

			// The default window is centered only when the screen is larger than 800 by 600. Saved
			// bounds override this.
			if(iScreenWidth > iDefaultWidth) iDefaultX = (iScreenWidth - iDefaultWidth) / 2;
			if(iScreenHeight > iDefaultHeight) iDefaultY = (iScreenHeight - iDefaultHeight) / 2;

			setLocation(m_appDefaultsFile.getPropertyInt("Workspace.x",iDefaultX),
			            m_appDefaultsFile.getPropertyInt("Workspace.y",iDefaultY)  );
			setSize(m_appDefaultsFile.getPropertyInt("Workspace.cx",iDefaultWidth),
			        m_appDefaultsFile.getPropertyInt("Workspace.cy",iDefaultHeight)  );
		}
		setVisible(true);

		displayErrorLogStatus();
	}

	public void startLog()
	{
		m_errorLogStarted = true;
    	String title = getTitle();
    	// Spaces in the title become underscores so the log file names contain no spaces.
    	title = title.replaceAll(" ", "_");
    	if (m_errorLogFileName == null)
    	{
			m_errorLogFileName = getAppDataPath()+System.getProperty("file.separator");
			m_errorLogFileName += "errorLog_";
			m_errorLogFileName += title;
			m_errorLogFileName += ".txt";
    	}
		if (m_LogFileName == null)
		{
			m_LogFileName = getAppDataPath()+System.getProperty("file.separator");
			m_LogFileName += "OMRServerXML_";
			m_LogFileName += title;
			m_LogFileName += ".log";
		}
		if (m_bLoggingDebugMessages) System.out.println("startLog: Application logging to file: "+m_errorLogFileName);
		if (m_bLoggingDebugMessages) System.out.println("startLog: Metadata XML logging to file: "+m_LogFileName);

		boolean bUseExternalLogConfig = false;
		String loggingConfigURL = System.getProperty("com.ralnoro.services.logging.configurationURL");
		if (loggingConfigURL != null && loggingConfigURL.length()>0)
		{
			// if an external logging config has been requested, don't change any
			// logging settings and ignore any command-line configuration
			//
			bUseExternalLogConfig = true;
		}
		if (!bUseExternalLogConfig)
		{
			if (m_errorLogFileName!=null)
			{
				File dfile = new File(m_errorLogFileName);
				// Unless -keepLog is given, existing logs are deleted and recreated empty at each
				// start.
				if((dfile.exists())&&(!m_bKeepLog))
				{
					boolean isDeleted = dfile.delete();
					if(isDeleted)
					{
						try
						{
							dfile.createNewFile();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			if (m_LogFileName!=null)
			{
				File dMfile = new File(m_LogFileName);
				if((dMfile.exists())&&(!m_bKeepLog))
				{
					boolean isDeleted = dMfile.delete();
					if(isDeleted)
					{
						try
						{
							dMfile.createNewFile();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
			}
			// Outside debug mode, stdout and stderr are both sent to the error log. In debug mode
			// they stay on the console, and the log is marked as not started.
			if (!m_bDebug)
			{
				File file = new File(m_errorLogFileName);
				try
				{
					FileOutputStream logFile = new FileOutputStream(file);
					PrintStream printStream = new PrintStream(logFile);
					System.setOut(printStream);
					System.setErr(printStream);
				}
				catch (FileNotFoundException e)
				{
					m_errorLogStarted = false;
				}
			}
			else
			{
				m_errorLogStarted = false;
			}
		}
		else
		{
			System.out.println("startLog: Ignoring all command line logging options, user specified logging file \""+loggingConfigURL+"\" used");
		}
	}

	/**
	 * Displays a message if the error log could not be started
	 */
    protected void displayErrorLogStatus()
    {
    	// A warning is shown only when the log could not be redirected outside debug mode.
    	if ((!m_errorLogStarted)&&(!m_bDebug))
		{
			File file = new File(m_errorLogFileName);
			MessageUtil.displayMessage(
					bundle.formatString("Workspace.LogError.Message.fmt.txt",
										file.getAbsolutePath()),
					bundle.getString("Workspace.LogError.Title.txt"),
					JOptionPane.ERROR_MESSAGE);
		}
    }

	public void connect()
	{
		connect(true);
	}

	public void connect(boolean bAddRepositoryEnabled)
	{
		// An empty ReloadLastWorkspace is stored as "false"; any value other than "true" means no
		// reload.
		String strReload = m_appDefaultsFile.getPropertyString("ReloadLastWorkspace");
		if (strReload.length() == 0) m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
		getConnected(strReload.equals("true"),false,bAddRepositoryEnabled);
	}

	public void getConnected(boolean bReload, boolean bForceWizard)
	{
		getConnected(bReload,bForceWizard,true);
	}

	public void getConnected(boolean bReload, boolean bForceWizard, boolean bAddRepositoryEnabled)
	{
		boolean bConnect = false;
		boolean bStartWizard = false;
		boolean bWorkspacesExist = false;

		// Change management is reset to off before every connect. setSelectedRepositories turns it
		// back on only when a PROJECT repository is selected.
		m_eChangeManagementState = CHANGEMANAGEMENT_OFF;

		String strWorkspacePath = m_appDefaultsFile.getPropertyString("WorkspacePath");
		if(strWorkspacePath.length() == 0 || strWorkspacePath.indexOf("MetadataServerProfiles") == -1)
		{
			//Try to resurrect from previous profile
			strWorkspacePath = getMetadataProfilePath();
			m_appDefaultsFile.setPropertyString("WorkspacePath", strWorkspacePath);
		}
		File workspaceDir = new File(strWorkspacePath);

		if (!workspaceDir.exists())
			workspaceDir.mkdir();

		// If the profile directory cannot be read, list() returns null and this line throws.
		// startup() guards against that case; this method does not.
		if (workspaceDir.list().length > 0)
		{
			bWorkspacesExist = true;
		}
		else
		{
			String separator = System.getProperty("file.separator");
			String potentialPath = getSeededProfilePath() + separator + "SAS.swa";
			File potentialWorkspace = new File(potentialPath);
			if (potentialWorkspace.exists())
			{
				String strNewProfilePath = getMetadataProfilePath() + separator + "SAS.swa";
				File oWorkspaceProfile = new File(strNewProfilePath);
				if (!oWorkspaceProfile.exists())
				{
					oWorkspaceProfile.mkdir();
				}
				bWorkspacesExist = true;
			}
		}

		if (!bWorkspacesExist || bForceWizard)
			bStartWizard = true;

		if (!bReload)
		{
			if (!bStartWizard)
			{
				WAConnectDialog pConnectDialog = new WAConnectDialog(this,false,bAddRepositoryEnabled);
				WorkspaceUtil.centerFourth(pConnectDialog);
				pConnectDialog.show();
				if (pConnectDialog.getReturnValue() == 1)
				{
					bStartWizard = pConnectDialog.getCreateNewWorkspace();
					bConnect = !bStartWizard;
				}
			}
			if (bStartWizard)
			{
				WAConnectWizard pConnectWizard = new WAConnectWizard(this,false,false,bAddRepositoryEnabled);
				WorkspaceUtil.centerFourth(pConnectWizard);
				pConnectWizard.show();

				// The wizard return values 1 and 3 are both treated as completed, matching
				// showProfileWizard.
				if ((pConnectWizard.getReturnValue() == 3)
					||(pConnectWizard.getReturnValue() == 1))
				{
					bConnect = true;
				}
				else if (bWorkspacesExist)
				{
					// If the wizard is dismissed while profiles exist, the connect dialog is
					// re-queued on the event thread. If none exist, the method simply returns
					// without connecting.
					new ConnectLater();
					return;
				}
			}
		}
		if (bReload || bConnect)
		{
			OpRequestUI opRequest =
				new OpRequestUI(MessageUtil.getMainWindow(),
				                bundle.getString("ConnectProgressIndicator.Msg.Message.txt"),
				                bundle.getString("ConnectProgressIndicator.Msg.Title"));
			opRequest.setDelayBeforeProgressCancelDialog(0);
			Runnable startupDesktop = new Runnable()
			{
				public void run()
				{
					startupDesktop();
				}
			};
			opRequest.execute(startupDesktop);
		}
	}

	/**
	 * Allows an application to launch a connection dialog immediately, and connect if successful.
	 * This code is used to empower clients to have the flexibility of handling the login dialog when
	 * servers might not be available for logon.
	 * @param parent  The parent frame for the main dialog.
	 * @param showProjectPanel allows the SAS project panel to be shown.
	 * @return The status of the connection.
	 */
	public int startConnection(Frame parent, boolean showProjectPanel)
	{
		int status = startup(parent, showProjectPanel);
		// A connection error re-prompts with loadLastProfile forced off, so the user must pick a
		// profile each retry. Only OK, CANCEL or EXPIRED_PASSWORD end the loop.
		while (status == CONNECT_ERROR)
		{
			status = startup(parent, false, showProjectPanel);
		}
		return status;
	}
	/**
	 * Set the return value to be used for the startup method.  The new values
	 * are meant to distinguish the error return of CONNECT_EXPIRED_PASSWORD
	 * CONNECT_CANCEL, and CONNECT_OK.  By default, this value is false
	 * to allow clients to use this functionality before adding support for
	 * the special value.
	 * @param value indicates whether the new values should be used, or
	 * the default old values.
	 */
	public static void setUseNewStartupReturnValues(boolean value)
	{
		bUseNewStartupReturnValues = value;
	}
	/**
	 * @return the new return values will follow the pattern of:
	 * CONNECT_OK, CONNECT_CANCEL, CONNECT_ERROR, CONNECT_EXPIRED_PASSWORD
	 */
	public static boolean isUsingNewStartupReturnValues()
	{
		return bUseNewStartupReturnValues;
	}
	/**
	 * Will use most recently used profile to allow the calling program to
	 * connect to a server.  More advanced operations, such as creation of a profile
	 * may be made available to the user based upon the parameters set in this method.
	 * @parent The parent window of the connection dialogs.
	 * @showProjectPanel Controls whether the panel that lets the user associate
	 * the session with an existing project should be shown.
	 *
	 */
	public int startup(Frame parent, boolean showProjectPanel)
	{
		boolean loadLastProfile = m_appDefaultsFile.getPropertyBoolean("ReloadLastWorkspace", false);
		return startup(parent, loadLastProfile, showProjectPanel);
	}

	/**
	 * <p><strong>Description</strong></p>
	 *
	 * Allows control of the connection process from another application.  Launches a connection dialog immediately, and connect if successful.
	 * This code is used to empower clients to have the flexibility of handling the login dialog when  servers might not be available for logon.
	 *
	 * @param   The parent frame for this dialog box.
	 * @param loadLastProfile allow the user to load a profile automatically.
	 * @param showProjectPanel allows a set of SAS projects to be displayed to the user.
	 * @return The status of the connection.
	 *
	 */
	public int startConnection(Frame parent, boolean loadLastProfile, boolean showProjectPanel)
	{
		int status = startup(parent, loadLastProfile, showProjectPanel);
    while (CONNECT_ERROR == status)
    {
      status = startup(parent, false, showProjectPanel);
    }
		return status;
	}

  /**
	 * Allows a profile to be chosen from the user and then a log in attempt
   * to be made.
	 * @param parent The parent frame of the dialog box.
	 * @param loadLastProfile Allows the last used profile to be used.
	 * @param showProjectPanel Allows the Select Project panel to be presented in the
	 * Log In dialog.
	 */
	public int startup(Frame parent, boolean loadLastProfile, boolean showProjectPanel)
	{
		m_eChangeManagementState = CHANGEMANAGEMENT_OFF;
		m_bUnrestrictedUser = false;
		String workspacePath = m_appDefaultsFile.getPropertyString("WorkspacePath");
		File workspaceDir = null;
		if(workspacePath.length() == 0 || workspacePath.indexOf("MetadataServerProfiles") == -1)
		{
			//Try to resurrect from previous profile
			workspacePath = getMetadataProfilePath();
			m_appDefaultsFile.setPropertyString("WorkspacePath", workspacePath);
		}
		workspaceDir = new File(workspacePath);

		if (!workspaceDir.exists())
			workspaceDir.mkdir();


		//	Load dialog to allow the completing of a logon using a
		// profile
		// There are not profiles
		if (workspaceDir == null || workspaceDir.list() == null || workspaceDir.list().length <= 0)
		{
		    loadLastProfile = false;

			String separator = System.getProperty("file.separator");
			String sSeededPath = getSeededProfilePath() + separator + "SAS.swa";
			File fPotentialWorkspace = new File(sSeededPath);
			if (fPotentialWorkspace.exists())
			{
				WorkspaceFile wfSeededProfile = new WorkspaceFile();
				wfSeededProfile.openExisting(sSeededPath);
				// The seeded profile is copied once into "My Server.swa". Only name, host, port,
				// domain and the single sign-on flag are carried over, so no credentials are
				// copied.
				String strNewProfilePath = getMetadataProfilePath() + separator + "My Server.swa";
				File fNewWorkspaceProfile = new File(strNewProfilePath);
				try {
					if (!fNewWorkspaceProfile.exists())
						fNewWorkspaceProfile.createNewFile();
					// workspaceDir is reassigned to the new file but is not read again in this
					// method.
					workspaceDir=fNewWorkspaceProfile;
					WorkspaceFile wfNewProfile = new WorkspaceFile();
					wfNewProfile.openExisting(strNewProfilePath);
					String strWorkspaceName = wfSeededProfile.getPropertyString("Name");
					String hostname = wfSeededProfile.getPropertyString("host");
					String port = wfSeededProfile.getPropertyString("port");
					String domain = wfSeededProfile.getPropertyString("authenticationdomain", "DefaultAuth");
					boolean fSingleSignon= wfSeededProfile.getPropertyBoolean("SingleSignOn", false);
					wfNewProfile.setPropertyString("Name", strWorkspaceName);
					wfNewProfile.setPropertyString("host", hostname);
					wfNewProfile.setPropertyString("port", port);
					wfNewProfile.setPropertyString("authenticationdomain", domain);
					wfNewProfile.setPropertyBoolean("SingleSignOn", fSingleSignon);
					wfNewProfile.saveExisting();
					m_workspaceFile = wfNewProfile;

				} catch (IOException ex) {
					getDefaultLogger().debug("Problem attempting to initialize from default profile");
				}
			}
			else if (!showProfileWizard(parent, showProjectPanel))
		    {
				return CONNECT_CANCEL;
			}
		}
		else if (loadLastProfile && !m_workspaceFile.isOpen() && m_appDefaultsFile.isOpen())
		{
			// Open the last used profile
			String lastWorkspace = m_appDefaultsFile.getPropertyString("LastWorkspace");
			if (lastWorkspace != null && lastWorkspace.length() > 0)
			{
				File workspaceFile = new File(lastWorkspace);
				if (workspaceFile.exists())
				{
					m_workspaceFile.openExisting(lastWorkspace);
				}
				else
				{
					m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
					loadLastProfile = false;
				}
			}
		}

		//Load a profile to be used by the logon
		if (!loadLastProfile && !showProfileDialog(parent, showProjectPanel))
		{
			return CONNECT_CANCEL;
		}
		String hostname = m_workspaceFile.getPropertyString("host");
		String port = m_workspaceFile.getPropertyString("port");
		String username = m_workspaceFile.getPropertyString("userid");
		String password = m_workspaceFile.getPropertyString("password");
		String domain = m_workspaceFile.getPropertyString("authenticationdomain");
        boolean internalAccount = m_workspaceFile.getPropertyBoolean("InternalAccount",false);
        String securityPackage = m_workspaceFile.getPropertyString("SecurityPackage");
		// If this property is empty then access via the older protocol
		if(securityPackage == null)  { securityPackage = "Negotiate"; }
		String servicePrincipalName = m_workspaceFile.getPropertyString("ServicePrincipalName");
		if(servicePrincipalName == null)  { servicePrincipalName = ""; }
		String securityPackageList = m_workspaceFile.getPropertyString("SecurityPackageList");
		if(securityPackageList == null)  { securityPackageList = "Kerberos,NTLM"; }

		// If using Foundation Services Client, we need to ask the profile for the SSO flag
		// (note this is profile specific)
		if( isSingleSignOnEnabled())
		{
			setSingleSignOn(m_workspaceFile.getPropertyBoolean("SingleSignOn",false));
		}

		// Check the connection info
		if (hostname == null || hostname.length() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.EmptyHostname.txt"), JOptionPane.ERROR_MESSAGE);
			// The literal 2 is CONNECT_ERROR, so startConnection will loop and prompt again.
			return 2;
		}
		else if (port == null || port.length() == 0)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.EmptyPortNumber.txt"), JOptionPane.ERROR_MESSAGE);
			return 2;
		}

		OpRequestUI request = new OpRequestUI(MessageUtil.getMainWindow(),
		                                      bundle.getString("ConnectProgressIndicator.Msg.Message.txt"),
		                                      bundle.getString("ConnectProgressIndicator.Msg.Title"));
		request.setDelayBeforeProgressCancelDialog(0);
		StartupDesktopRunnable startupDesktop =
			new StartupDesktopRunnable(parent, hostname, port,
			                          domain, username, password);
		m_connectionManager.setSecurityPackage(securityPackage);
		m_connectionManager.setServicePrincipalName(servicePrincipalName);
		m_connectionManager.setSecurityPackageList(securityPackageList);
		m_connectionManager.setInternalAccount(internalAccount);

		request.execute(startupDesktop);
		// execute is expected to block until the runnable finishes. Otherwise the initial status
		// of -1 would be returned.
		return startupDesktop.getStatus();
	}

	/**
	 * Show a dialog allowing a profile to be selected,
	 * @param parent	The parent frame of the dialog.
	 * @param showProjectPanel Indicates that the SAS project panel for identifying
	 * existing projects should be shown.
	 * @return true if a profile was selected
	 */
	public boolean showProfileDialog(Frame parent, boolean showProjectPanel)
	{
		boolean done = false;
		// The loop repeats only when the user chose to create a new profile and then cancelled the
		// wizard. Cancelling the dialog itself returns false at once.
		while (!done)
		{
			WAConnectDialog profileDialog = new WAConnectDialog(parent, false,false, showProjectPanel);
			profileDialog.center();
			profileDialog.show();
			done = (profileDialog.getReturnValue() == 1);
			if (!done)
				return false;
			if (profileDialog.getCreateNewWorkspace())
			{
				done = showProfileWizard(parent, showProjectPanel);
			}
		}
		return done;
	}

	/**
	 * Show the dialog for creating a profile
	 * @param parent
	 * @param showProjectpanel
	 * @return true if a profile was created
	 */
	public boolean showProfileWizard(Frame parent, boolean showProjectpanel)
	{
		WAConnectWizard profileWizard = new WAConnectWizard(parent, false, false, false,showProjectpanel);
		profileWizard.center();
		profileWizard.show();
		return ((profileWizard.getReturnValue() == 3)
			    ||(profileWizard.getReturnValue() == 1));
	}
	/**
	 * If notifications have been to trigger warning when Projects have objects are checked out
	 * these will be warned.
	 */
	public void showCheckedOutObjectsWarning()
	{
		if ((m_defaultRepository != null) && isChangeManagementOn() &&
			(getApplicationChecksProjectRepository() && getMetadataServerVersionNumber() > 0))
		{
			try {
				// Check if the project has any checked out objects. If there are any, warn the user
				if (doesProjectHaveCheckedOutOrFetchedObjects())
				{
					StringBuffer sbPropertyString = new StringBuffer("Workspace.CMProjectWarningDialog.");
					sbPropertyString.append(getDefaultRepository().getFQID());
					sbPropertyString.append(".show");
					WsCheckToIgnoreDialog.showCheckToIgnoreDialog(false, bundle.getString("Workspace.CMProjectWarning.Title.txt"), bundle.getString("Workspace.CMProjectWarning.txt"), sbPropertyString.toString());
				}

			} catch (MdException mde)
			{
				mde.printStackTrace();
			} catch (RemoteException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Does this project have any objects that are checked out?
	 * @return boolean true - checked out or fetched objects exists.
	 * false - No checked out or fetched objects exist in the project
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean doesProjectHaveCheckedOutOrFetchedObjects() throws MdException, RemoteException
	{
	    return doesRepositoryHaveCheckedOutOrFetchedObjects(getProjectRepository().getFQID());
	}

	/**
	 * Does this specified repository have any objects that are checked out?
	 * @param projectReposID The repository id of the repository to search.
	 * @return true if checked out or fetched objects other than logins exist
	 * @throws MdException
	 * @throws RemoteException
	 */
	public static boolean doesRepositoryHaveCheckedOutOrFetchedObjects(String projectReposID)  throws MdException, RemoteException
	{
		// The search selects every object whose ChangeState attribute is non-empty. The 408 is a
		// flags value passed straight through to the metadata query.
		String sOptions = "<XMLSELECT Search=\"*[@ChangeState ? '.']\"/>";
		List lObjects = getMdFactory().getOMIUtil().getMetadataObjectsSubset(
				getMdFactory().getStore(),
				projectReposID,
				"Root",
				408,
				sOptions);
		// if any objects besides Login metadata, return true
        // Login ChangeState metadata gets updated every time we make a connection to metadata server.
		for(int i=0;i < lObjects.size(); i++)
		{
			// Login objects are skipped because their ChangeState is updated on every connection.
			// Counting them would make every project look checked out.
			if (!((Root) lObjects.get(i)).getCMetadataType().equals("Login"))
			{
				return true;
			}
		}
		return false;
	}

	/** Startup the UI user interface portion.  Invoked only by connect()
	 */
	public void startupDesktop()
	{
		if (!m_workspaceFile.isOpen())
		{
			if (!m_appDefaultsFile.isOpen())
			{
				// Something is wrong.  Abort.
				return;
			}
			String strLastWorkspace = m_appDefaultsFile.getPropertyString("LastWorkspace");
			if (strLastWorkspace.length() == 0)
			{
				new ConnectLater();
				return;
			}
			File workspaceFile = new File(strLastWorkspace);
			if (!workspaceFile.exists())
			{
				m_appDefaultsFile.setPropertyString("ReloadLastWorkspace", "false");
				new ConnectLater();
				return;
			}
			m_workspaceFile.openExisting(strLastWorkspace);
		}

		String strHost = m_workspaceFile.getPropertyString("host");
		String strPort = m_workspaceFile.getPropertyString("port");
		String strUser = m_workspaceFile.getPropertyString("userid");
		String strPass = m_workspaceFile.getPropertyString("password");
		String strDomain = m_workspaceFile.getPropertyString("authenticationdomain");

		// If using Foundation Services Client, we need to ask the profile for the SSO flag
		// (note this is profile specific)
		if( isSingleSignOnEnabled())
		{
			setSingleSignOn(m_workspaceFile.getPropertyBoolean("SingleSignOn",false));
		}

		if (strHost.length() == 0 || strPort.length() == 0)
		{
			new ConnectLater();
			return;
		}

		// Get a username and password unless single sign-on provides them
		if ((! isFoundationServicesConnection()) || (isFoundationServicesConnection() && (! isSingleSignOn())))
		{
			// Credentials missing from the profile are taken from the last connect dialog. They
			// are then cleared so they are used for one attempt only.
			if(strUser.length() == 0 || strPass.length() == 0)
			{
				// Use the values from the last connect dialog
				strUser = m_strUsername;
				strPass = m_strPassword;
				m_strUsername = "";
				m_strPassword = "";
			}
			if (strUser.length() == 0 || strPass.length() == 0)
			{
				final WALoginDialog pLoginDialog = new WALoginDialog (this, bundle.getString("LoginDialog.Title.txt"));
				// The login dialog must be shown on the event thread. invokeAndWait blocks this
				// worker until the dialog closes, so the return value can be read next.
				if (SwingUtilities.isEventDispatchThread())
				{
					pLoginDialog.show();
				}
				else
				{
					try {
						SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								pLoginDialog.show();
							}
						});
					} catch (InvocationTargetException e)
					{
						e.printStackTrace();
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
				if (pLoginDialog.getReturnValue() != 1)
				{
					new ConnectLater();
					return;
				}
				strUser = pLoginDialog.getUsername();
				strPass = pLoginDialog.getPassword();
			}
		}

		// Attempt to connect to the metadata repository
		boolean brc = false;
		try
		{
			if (isFoundationServicesConnection())
			{

				if (isSingleSignOn())
				{
					// Foundation Services will obtain the credentials for us
					m_connectionManager.connectToOMRServer(strHost, strPort, strDomain, null,null);
				}
				else
				{
					//Use the credentials provided by the profile
					m_connectionManager.connectToOMRServer(strHost, strPort, strDomain, strUser,strPass);
				}
				// On the Foundation Services path, any failure arrives as an exception. Reaching
				// this line means the connection is made.
				brc = true;
			}
			else
			{
				brc = makeOMRConnection(strHost, strPort, strUser, strPass, true);
			}
		}
		catch (ConnectionException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			brc = false;
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			brc = false;
		}
		catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
			brc = false;
		}
		catch (InterruptedException ex)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), JOptionPane.ERROR_MESSAGE);
			brc = false;
		}
		catch (Exception ex)
		{
        	getDefaultLogger().error("", ex);
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
			brc = false;
		}

		if (!brc)
		{
			new ConnectLater();
			return;
		}

		if (isServerStatusCheckEnabled())
			checkMetadataServerStatus(true);

		// Repositories can only be listed after a successful connection. With no default
		// repository, the desktop is not built.
		setSelectedRepositories();
		if(m_defaultRepository == null)
		{
			getWorkspace().setStatusText(bundle.getString("Workspace.NoReposError.txt"));
			return;
		}

		m_splitManagerPanel = new JPanel();
		m_splitManager = new SplitManager(m_splitManagerPanel);
		getContentPane().add(m_splitManagerPanel, BorderLayout.CENTER);

		firePropertyChange(METADATA_PROFILE_FILENAME_PROPERTY, "", m_workspaceFile.getFileName());
		if (m_treeObject != null)
		{
			// The m_treeObject must be initialized AFTER the m_splitManager
			// is created but BEFORE initializeDesktop() is invoked.
			m_treeObject.initialize();
			cFocusListener flTree = new cFocusListener(m_treeObject);
			WsFocusListenerPropagator flpTree = new WsFocusListenerPropagator(flTree);
			flpTree.startListeningTo(m_treeObject.getTreeComponent());
		}
		// Desktop layout is deferred to the event thread, so it runs after this method returns.
		if (!m_bSkipInitializeDesktopLayout)
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					initializeDesktop();
				}
			});
		}

		try
		{
			if (!isFoundationServicesConnection())
				setMetadataDomain();
		}
		catch (RemoteException ex)
		{
			handleRemoteException(ex);
		}
	}

	/**
	 * Returns the authentication domain of the current profile, or DefaultAuth if none is set.
	 * */
	public String getAuthenticationDomain()
	{
		String strDomain = getWorkspaceFile().getPropertyString("authenticationdomain");
		if(strDomain.length() == 0)
		{
			strDomain = "DefaultAuth";
		}
		return strDomain;
	}

	/**
	 * Hook for applications to set the metadata domain after connecting.
	 */
	public void setMetadataDomain() throws RemoteException
	{
	}

	/**
	 * If a user does not have a metadata object associated with them create one.
	 * @param strUserID The user login or id to check for.
	 */
	public void validateAndInstantiateUser(String strUserID)
	{
		List m_metaQuery = new Vector();

		MdObjectStore store;
		try {
			store = s_metadataFactory.createObjectStore();

			    	// The user id is escaped before it is put into the XML search and AddMetadata
			    	// request. This keeps quotes or angle brackets in an id from breaking the XML.
			    	try
					{
						String sOptions ="<Templates><Person><Logins/></Person><Login UserID=\"\"/>"+
						"</Templates>"+
						"<XMLSelect search=\"*[Logins/*[@UserID='"+escapeXmlAttribute(strUserID)+"']]\"/>";

						m_metaQuery = getMdFactory().getOMIUtil().
											getMetadataObjectsSubset(store, getDefaultRepository().getFQID(),
													"Person",
													8580, sOptions);
				    	// A Person with a Login is added only when no Person already has a Login
				    	// with this user id. The 8580 and 268435456 values are flags passed
				    	// through to the server unchanged.
				    	if(m_metaQuery.size() == 0)
				    	{
				    		String updateXML= "<AddMetadata><METADATA>"+
											  "<Person  Name=\""+escapeXmlAttribute(strUserID)+"\">"+
											  "<Logins>"+
											  "<Login Name=\""+escapeXmlAttribute(strUserID)+"\""+
											  " Userid=\""+escapeXmlAttribute(strUserID)+"\""+
											  " Password=\"dummy\"/>"+
											  "</Logins></Person></METADATA>"+
											  "<reposid>"+getDefaultRepository().getFQID()+"</reposid> <ns>SAS</ns>"+
											  "<flags>268435456</flags><options></options>"+
											  "</AddMetadata>";
							getMdFactory().getOMIUtil().DoRequest(updateXML);
				    	}
					}
					catch (MdException e)
					{
						MessageUtil.displayMetadataExceptionMessage(e ,"Reading");
					}
			// The store is disposed after a metadata error as well, because that error is caught
			// inside. A RemoteException skips disposal.
			store.dispose();
		} catch (RemoteException ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Escapes a value for use inside an XML attribute.
	 */
	private static String escapeXmlAttribute(String value)
	{
		// A null value stays null, and string concatenation then inserts the text "null". All five
		// XML special characters are replaced, so the result is valid in either quote style.
		if (value == null)
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}


	/**
	 * Sets the MdFactory for this workspace to the metadata factory for IMS.
	 */
	protected void setMdFactoryForIMS(MdFactory factory)
	{
		try {
	        s_metadataFactory = factory;
			m_MetadataWorkspace = factory.getConnection();
	        m_pIOMI = m_MetadataWorkspace.getCMRHandle();
	        m_pIServer = m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);
		} catch (RemoteException ex)
		{
			handleRemoteException(ex);
		}
		catch (MdException ex)
		{
			getDefaultLogger().error("", ex);
		}
	}


	/**
	 * Make a connection to the metadata server using the given parameters.
	 */
	public boolean makeOMRConnection(String strHost, String strPort,
									 String strUsername, String strEncryptedPassword,
									 boolean bAllowLoginDialog)
	{
		// The loop repeats only after a permission failure, when the login dialog returned new
		// credentials. Every other path returns on the first pass.
		while (true)
		{
			// try to connect.  Exit out of while loop on first
			// success.
			String strErrMsg = null;
			try
			{
				if(m_MetadataWorkspace == null)	{m_MetadataWorkspace = getMdFactory().getConnection(); }

	    		// Connect to the deployed metadata repository.
				// Workspace is a log consumer and uses the log objects owned by m_MetadataWorkspace
				m_pIOMI = m_MetadataWorkspace.makeOMRConnection(strHost, strPort,
				                                    strUsername, s_metadataFactory.getUtil().decrypt(strEncryptedPassword));

				m_pIServer = m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);

				m_MetadataServerVersion = m_MetadataWorkspace.getPlatformVersion();
				m_strServerName = strHost;
				m_strUsername = strUsername;
				return true;
			}
			catch (MdException ex)
			{
				Throwable t = ex.getCause();
				if (t != null)
				{
					String strErrType = ex.getSASMessageSeverity();
					if(strErrType != null)
						getDefaultLogger().error( strErrType+": " + ex.getSASMessage());
					if (t instanceof COMM_FAILURE)
					{
						MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), JOptionPane.ERROR_MESSAGE);
					}
					else if (t instanceof NO_PERMISSION)
					{
						MessageUtil.displayMessage(bundle.getString("Workspace.LoginError.txt"), JOptionPane.ERROR_MESSAGE);
						if (bAllowLoginDialog)
						{
							final WALoginDialog dlgLogin = new WALoginDialog(
									this, bundle.getString("LoginDialog.Title.txt"));
							if (SwingUtilities.isEventDispatchThread())
							{
								dlgLogin.show();
							}
							else
							{
								try {
									SwingUtilities.invokeAndWait(new Runnable()
									{
										public void run()
										{
											dlgLogin.show();
										}
									});
								} catch (InvocationTargetException e)
								{
									if (m_bDebug)
										e.printStackTrace();
								} catch (InterruptedException e)
								{
									if (m_bDebug)
										e.printStackTrace();
								}
							}
							if (dlgLogin.getReturnValue() == 1)
							{
								strUsername = dlgLogin.getUsername();
								strEncryptedPassword = dlgLogin.getPassword();
								// New credentials from the dialog trigger another connection
								// attempt. A cancelled dialog falls through to return false.
								continue;
							}
						}
					}
					else if (t instanceof INV_OBJREF)
					{
						MessageUtil.displayMessage(bundle.getString("Workspace.InvalidServerError.txt"), JOptionPane.ERROR_MESSAGE);
					}
					else
					{
						strErrMsg = t.getLocalizedMessage();
						if (m_bDebug)
							t.printStackTrace();
					}
				}
				else
				{
					strErrMsg = ex.getLocalizedMessage();
					if (m_bDebug)
						ex.printStackTrace();
				}
			}
			catch (RemoteException e)
			{
				strErrMsg = e.getLocalizedMessage();
				if (m_bDebug)
					e.printStackTrace();
			}
			if (strErrMsg != null)
			{
				// A cause with an empty message gets the generic no-message text instead of an
				// empty format argument.
				if(strErrMsg.compareTo("") == 0)
				{
					MessageUtil.displayMessage(bundle.getString("Workspace.UnknownError.NoMessage.txt"), JOptionPane.ERROR_MESSAGE);
				}
				else
				{
					MessageUtil.displayMessage(bundle.formatString("Workspace.UnknownError.Message.txt", strErrMsg), JOptionPane.ERROR_MESSAGE);
				}
			}
			return false;
		}
	}

	/**
	 * @return
	 * The IServer interface
	 */
	public IServer getIServer()
	{
		return m_pIServer;
	}
	/**
	 * The host name of the metadata server
	 * @return the host name
	 */
	public String getServerName()
	{
		return m_strServerName;
	}

	/**
	 * Close the connection to the metadata server.
	 */
	public void closeOMRConnection()
	{
		try
		{
			if(m_pIServer != null)
			{
				m_MetadataWorkspace.closeIServerConnection(m_pIServer);
				m_pIServer = null;
			}

			// The IServer connection is closed before the OMR handle because it was made from that
			// handle.
			if(getCMRHandle() != null)
			{
				m_pIOMI = null;
				m_MetadataWorkspace.closeOMRConnection();
				m_MetadataWorkspace.setCMRHandle(null);
			}

			m_strServerName = null;
		}
		catch (RemoteException ex)
		{
			handleRemoteException(ex);
		}
		catch (MdException ex)
		{
			getDefaultLogger().error("closing connection to metadata server", ex);
		}
}

	/**
	 *  Intialize the desktop.  This is the literal expense in dynamically
	 *  constructing the application user interface during runtime.
	 *  Applications may override this method to provide their own tree/desktop.
	 */
	public void initializeDesktop()
	{
		try
		{
			JComponent m_treeComponent = null;
			if (m_Desktop != null)
			{
				m_splitManager.add(m_Desktop);
			}
			if (m_treeObject != null && m_Desktop != null)
			{
				m_treeComponent = (JComponent)m_treeObject.getTreeComponent();
				m_treeComponent.setMinimumSize(new Dimension(TREE_VIEW_MIN_WIDTH, TREE_VIEW_MIN_HEIGHT));
				int treeWidth = m_appDefaultsFile.getPropertyInt("Workspace.TreeSplit", 200);
				m_treeComponent.setPreferredSize(new Dimension(treeWidth, m_treeComponent.getHeight()));
				int nShowShortcutBar = m_appDefaultsFile.getPropertyInt("Workspace.ShortcutBar", 1);
				if (m_ShortcutBar != null && nShowShortcutBar == 1)
				{
					m_ShortcutBar.setMinimumSize(new Dimension(SHORTCUT_BAR_MIN_WIDTH, 1));
					int shortcutWidth = m_appDefaultsFile.getPropertyInt("Workspace.ActionSplit", SHORTCUT_BAR_MIN_WIDTH);
					// Worked example: a tree split of 200 plus a shortcut width of 110 plus the
					// 5-pixel divider gives 315. That sum is saved back as Workspace.TreeSplit, so
					// the stored value covers both panes.
					int dividerLocation = treeWidth + shortcutWidth + DIVIDER_DEFAULT_WIDTH;
					m_appDefaultsFile.setPropertyInt("Workspace.TreeSplit", dividerLocation);
					m_splitManager.add(1, m_treeComponent, m_Desktop, dividerLocation, 0.0);  // this assumes m_Desktop is a JComponent
					showShortcutBar();
					cFocusListener flShortcutBar = new cFocusListener(m_ShortcutBar);
					WsFocusListenerPropagator flpShortcutBar = new WsFocusListenerPropagator(flShortcutBar);
					flpShortcutBar.startListeningTo(m_ShortcutBar);
				}
				else
				{
					int dividerLocation = treeWidth;
					m_splitManager.add(1, m_treeComponent, m_Desktop, dividerLocation, 0.0);  // this assumes m_Desktop is a JComponent
				}
			}
			if (null != m_messagesWindow)
			{
				// Messages window
				m_messagesWindow.setPreferredSize(new Dimension(1, MESSAGE_WINDOW_MIN_HEIGHT));
				int nShowMessagesWindow = m_appDefaultsFile.getPropertyInt("Workspace.MessagesWindow", 0);
				if (nShowMessagesWindow == 1)
				{
					showMessagesWindow();
				}
				cFocusListener flMessagesWindow = new cFocusListener(m_messagesWindow);
				WsFocusListenerPropagator flpMessagesWindow = new WsFocusListenerPropagator(flMessagesWindow);
				flpMessagesWindow.startListeningTo(m_messagesWindow);
			}
			if (null != m_overviewWindow)
			{
				// Overview window
				m_overviewWindow.setPreferredSize(new Dimension(TREE_VIEW_MIN_WIDTH, OVERVIEW_WINDOW_MIN_HEIGHT));
				// Show overview window by default
				if (m_appDefaultsFile.getPropertyBoolean("Workspace.OverviewWindow", true))
				{
					showOverviewWindow();
				}
			}
		}
		catch (Exception e)
		{
			getDefaultLogger().error("", e);
		}

		setTitle(m_strAppTitle + " - " + getWorkspaceFile().getPropertyString("Name"));
		WsStatusBarUtilities.addAppserverPanel();
		WsStatusBarUtilities.addUserPanel();
		WsStatusBarUtilities.addServerPanel();
		updateMenuOnConnect(true);
		repaint();
	}

	/**
	 * Use shutdownDesktop2() instead; this method only logs a PropertyVetoException.
	 */
	public void shutdownDesktop()
	{
		try
		{
			shutdownDesktop2();
		}
		catch(PropertyVetoException ex)
		{
			getDefaultLogger().debug("Workspace.getWorkspace().shutdownDesktop() should not be used!  Use shutdownDesktop2", ex);
		}
	}

	public void shutdownDesktop2() throws PropertyVetoException
	{
		// Save window and component locations
		saveComponentSizes();

		if (m_Desktop != null)
			m_Desktop.closeAll();
		if (m_treeObject != null)
		{
			m_treeObject.removeAll();
			m_treeObject = null;
		}

		// Clean up repository stuff
		disconnectFromOMRServer();
		m_strUsername="";
		setTitle(m_strAppTitle);
		if(WsStatusBarUtilities.isAppserverPanelShown() == true)
		{
			WsStatusBarUtilities.removeAppserverPanel();
		}
		if(WsStatusBarUtilities.isUserPanelShown() == true)
		{
			WsStatusBarUtilities.removeUserPanel();
		}
		if(WsStatusBarUtilities.isServerPanelShown() == true)
		{
			WsStatusBarUtilities.removeServerPanel();
		}
		// clean up the UI for disconnection...
		if( m_splitManagerPanel != null )
		{
			getContentPane().remove(m_splitManagerPanel);
			getContentPane().repaint();
		}
		updateMenuOnConnect(false);
		m_projectRepository = null;
		m_defaultRepository = null;
		m_checkinRepository = null;
		m_eChangeManagementState = CHANGEMANAGEMENT_OFF;
	}

	/**
	 * Set enabled state of menus and menuitems depending on the "enabledOnConnect" tag in them
	 * @param bConnected True if we're connected or False if we're disconnected
	 */
	protected void updateMenuOnConnect(boolean bConnected)
	{
		if(m_appSupportObject == null)	{ return; }
		XMLMenuBar menuBar = m_appSupportObject.getMenuBar();
		if(menuBar != null)
		{
			ArrayList alMenus = menuBar.getMenus();
			// Menus, menu items and tool items are walked in reverse. Only entries whose tag is
			// exactly "true", ignoring case, follow the connection state; all others are left
			// alone.
			for(int i = alMenus.size()-1; i>=0; i--)
			{
				XMLMenu menu = (XMLMenu)alMenus.get(i);
				String strSetEnabled = menu.getXMLTag("enabledonconnect");
				String strSetVisible = menu.getXMLTag("visibleonconnect");

				if(strSetEnabled != null && strSetEnabled.compareToIgnoreCase("true") == 0)
				{
						menu.setEnabled(bConnected);
				}
				if(strSetVisible != null && strSetVisible.compareToIgnoreCase("true") == 0)
				{
					menu.setVisible(bConnected);
				}
			}
			ArrayList alMenuItems = menuBar.getMenuItems();
			for(int i = alMenuItems.size()-1; i>=0; i--)
			{
				XMLMenuItem menuItem = (XMLMenuItem)alMenuItems.get(i);
				String strSetEnabled = menuItem.getXMLTag("enabledonconnect");
				String strSetVisible = menuItem.getXMLTag("visibleonconnect");

				if(strSetEnabled != null && strSetEnabled.compareToIgnoreCase("true") == 0)
				{
					menuItem.setEnabled(bConnected);
				}
				if(strSetVisible != null && strSetVisible.compareToIgnoreCase("true") == 0)
				{
					menuItem.setVisible(bConnected);
				}
			}
		}
		XMLToolBar toolBar = m_appSupportObject.getToolBar();
		if(toolBar != null)
		{
			ArrayList alToolItems = toolBar.getToolItems();
			for(int i = alToolItems.size()-1; i>=0; i--)
			{
				XMLToolItem toolItem = (XMLToolItem)alToolItems.get(i);
				String strSetEnabled = toolItem.getXMLTag("enabledonconnect");
				String strSetVisible = toolItem.getXMLTag("visibleonconnect");

				if(strSetEnabled != null && strSetEnabled.compareToIgnoreCase("true") == 0)
				{
					toolItem.setEnabled(bConnected);
				}
				if(strSetVisible != null && strSetVisible.compareToIgnoreCase("true") == 0)
				{
					toolItem.setVisible(bConnected);
				}
			}
		}
	}

	/**
	 * Added to allow a generic menu to appear allowing the user to control various
	 * debugging operations, such as:
	 * xml logging
	 */
	protected void updateDebugMenuItems()
	{

	}

	public InformationServiceInterface getInformationService()
	{
		return m_connectionManager.getInformationService();
	}

	public UserServiceInterface getUserService()
	{
		return m_connectionManager.getUserService();
	}

	public SessionContextInterface getSessionContext()
	{
		return m_connectionManager.getSessionContext();
	}

	public UserContextInterface getUserContext()
	{
		return m_connectionManager.getUserContext();
	}

	public OMIServer getMetadataServer()
	{
		return m_connectionManager.getMetadataServer();
	}

	public ConnectionManager getConnectionManager()
	{
		return m_connectionManager;
	}

	/**
	 * The URL to use to access Foundation Services.
	 * @param url
	 */
	public void setDeploymentURL(URL url)
	{
		m_connectionManager.setDeploymentURL(url);
	}

	public void startFoundationServices() throws ServiceException
	{
		try
		{
			m_connectionManager.startFoundationServices();
		} catch (RemoteException e)
		{
			handleRemoteException(e);
		}
	}

	public void validateFoundationServices() throws ServiceException
	{
		m_connectionManager.validateFoundationServices();
	}

	/**
	 * Connect to the metadata server.  Assumes Foundation Services are ready.
	 *
	 * @return true if the connection was made
	 */
	public boolean connectToOMRServer(String host, String port,String domain,
									  String user, String password)
	{
		try
		{
			m_connectionManager.connectToOMRServer(host, port, domain, user, password);
			return true;
		}
		catch (ConnectionException e)
		{
			return false;
		}
		catch (RemoteException e)
		{
			return false;
		}
		catch (ServiceException e)
		{
			MessageUtil.displayServiceExceptionMessage(e);
			return false;
		}
		catch (InterruptedException ex)
		{
			return false;
		}
		catch (Exception e)
		{
        	getDefaultLogger().error("", e);
			return false;
		}
	}

	/**
	 * Disconnect from OMR server and close connection to IOM server
	 */
	public void disconnectFromOMRServer()
	{
		// Does nothing unless StartupDesktopRunnable marked the connection as made. A jOMA-only
		// connection through makeOMRConnection never sets the flag, so it is not closed here.
		if(!isConnected())
		{
			return;
		}
		try
		{
			getConnectionManager().disconnectFromOMRServer();
			m_strServerName = null;

			if(m_pIServer != null)
			{
				m_MetadataWorkspace.closeIServerConnection(m_pIServer);
				m_pIServer = null;
			}
			if(getCMRHandle() != null)
			{
				m_pIOMI = null;
				m_MetadataWorkspace.closeOMRConnection();
				m_MetadataWorkspace.setCMRHandle(null);
			}
			m_connected = false;
		}
		catch (MdException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Updates the factory to use the current session
	 */
	public void updateFactoryConnection()
	{
		getDefaultLogger().debug("Starting updateFactoryConnection");
		UserServiceInterface svcUser = CorePlatformServices.getUserService();
		InformationServiceInterface svcInformation = CorePlatformServices.getInformationService();

		if ((svcUser == null) || (svcInformation == null))
		{
			String errString = "CorePlatformServices are not available.  " +
					"Your etlstudio.ini file may not have the required security definitions.";
			MessageUtil.displayMessage(errString, JOptionPane.ERROR_MESSAGE);
			getDefaultLogger().debug("Skipping updateFactoryConnection");
			return;
		}
		try
		{
		    // The first call's result is discarded; the list is fetched again below.
		    svcInformation.getReposDefs();

			String strHost = getConnectionManager().getHost();
			String strPort = getConnectionManager().getPort();
			String strDomain = getConnectionManager().getDomain();
			String strUser = getConnectionManager().getUser();
			String strPass = getConnectionManager().getPassword();

	        List lReposDefs = svcInformation.getReposDefs();
	        for (int iReposDef = 0; iReposDef < lReposDefs.size(); iReposDef++)
	        {
	          // Every registered repository definition is removed and rebuilt from the selected
	          // repositories. The old user and session contexts are destroyed before new ones are
	          // made from the current credentials.
	          svcInformation.removeRepositoryDef((RepositoryDef)lReposDefs.get(iReposDef));
	        }
	        if(m_userContext != null) { m_userContext.destroy(); m_userContext = null;}
	        if(m_sessionContext != null) { m_sessionContext.destroy(); m_sessionContext=null; }
	        // Now add repositories back in
	        List lRepositories = getWorkspace().getSelectedRepositories();
			for (int iRepository = 0; iRepository < lRepositories.size(); iRepository++)
			{
			  Root mdoRepository = (Root)lRepositories.get(iRepository);
			  String strRepositoryName = mdoRepository.getName();

			  RepositoryDef def =	new RepositoryDef(strHost, strPort, strDomain, strRepositoryName, "omi", strRepositoryName);
			  def.setAuto(true);
			  svcInformation.addRepositoryDef(def);
			}

			try
			{
	        	m_userContext = CorePlatformServices.getUserService().newUser(strUser, strPass,strDomain);
			} catch (UserInitializationException ex)
			{
            	// A user that fails initialization is still used. The exception carries a partly
            	// set-up user context.
            	m_userContext = ex.getUser();
			}
            m_sessionContext = CorePlatformServices.getSessionService().newSessionContext(m_userContext);
            getDefaultLogger().debug("calling setConnection");
		} catch (ServiceException ex)
		{
			MessageUtil.displayServiceExceptionMessage(ex);
		} catch (RemoteException ex)
		{
			MessageUtil.displayMessage(ex.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
		getDefaultLogger().debug("Finishing updateFactoryConnection");

	}

	/**
	 * Creates the Metadata Factory used by this Workspace based
	 * on the Metadata Server used to establish the current connection.
	 * Also sets options such as XML logging which will take some time to
	 * process (those things should be done only if necessary).
	 *
	 */
	public void updateFactory()
	{
		try
		{
			s_metadataFactory = m_connectionManager.getFactory();
			s_metadataFactory.setRemoveDependentObjects(true);
			m_MetadataWorkspace = s_metadataFactory.getConnection();
	        m_pIOMI = m_MetadataWorkspace.getCMRHandle();
	        m_pIServer = m_MetadataWorkspace.MakeIServerConnection(m_pIOMI);
	        m_MetadataServerVersion = m_MetadataWorkspace.getPlatformVersion();

			// Allow logging configuration from an external java logging configuration file identified by the system property:
			//
			// com.ralnoro.services.logging.configurationURL
			//
			// This property needs to refer to the fully-qualified java log file with a file:/ prefix.
			// e.g.:
			//
			// file:///C:/temp/customLogging_debug.cfg
			//
			// (should be on one continuous line).
			//
			// Note: by setting this property, the Workspace logging will not do any changes as a result of the
			// command line arguments.

			boolean bUseExternalLogConfig = false;
			String loggingConfigURL = System.getProperty("com.ralnoro.services.logging.configurationURL");


			if (loggingConfigURL != null && loggingConfigURL.length()>0)
			{

				// if an external logging config has been requested, don't change any
				// logging settings and ignore any command-line configuration
				//
				bUseExternalLogConfig = true;

			}

			if (!bUseExternalLogConfig)
			{

				if (m_bDemoMode)
				{
					getMdFactory().getInstance().getUtil().setLogToNull();
					getMdFactory().getInstance().getUtil().setOutputToNull();
					getMdFactory().getInstance().setLoggingEnabled(false);
					getMdFactory().getInstance().setDebug(false);
				}
				else
				{
					WsLogger.setSASLoggerLevel("com.ralnoro.metadata", 30000);
					WsLogger.setSASLoggerLevel("com.ralnoro.metadata.xml", 30000);
					if (m_bDebug)
					{
						getMdFactory().getInstance().setDebug(true);

						Iterator iterator = m_LoggingContexts.iterator();
						while(iterator.hasNext() )
						{
							String context = (String)iterator.next();
							WsLogger.setSASLoggerLevel(context, 10000);
							if (m_bLoggingDebugMessages)
								System.out.println("updateFactory: Setting logger priority of DEBUG on logger "+context);
						}
						WsLogger.setSASLoggerLevel("com.ralnoro.metadata", 10000);
						if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of DEBUG on logger com.ralnoro.metadata");

					}
					else
					{
						// Set default logging level if not overridden by a start up flag
						Iterator iterator = m_LoggingContexts.iterator();
						while(iterator.hasNext() )
						{
							String context = (String)iterator.next();
							WsLogger.setSASLoggerLevel(context, m_DefaultLoggingLevel);
							if (m_bLoggingDebugMessages)
								System.out.println("updateFactory: Setting logger priority of WARN on logger "+context);

						}
					}

					if (m_bLog)
					{
						getMdFactory().getInstance().setLoggingEnabled(true);
						WsLogger.setSASLoggerLevel("com.ralnoro.metadata.xml", 10000);
						if (m_bLoggingDebugMessages) System.out.println("updateFactory: Setting logger priority of DEBUG on logger com.ralnoro.metadata.xml");

						if (m_bDebugLogFile)
						{
							WsLogger.setLoggerFile("com.ralnoro.metadata.xml", m_LogFileName);
							WsLogger.setAdditivityAppenders("com.ralnoro.metadata.xml", false);
							if (m_bLoggingDebugMessages)
							{
								System.out.println("updateFactory: Setting logger file for com.ralnoro.metadata.xml to "+m_LogFileName);
								System.out.println("updateFactory: Setting additivity of com.ralnoro.metadata.xml to false");
							}
						}
					}
					if(m_bConsoleLog)
					{
						WsLogger.setConsoleLogging("com.ralnoro", true);
						if (m_bLoggingDebugMessages) System.out.println("updateFactory: Enable console logging for com.ralnoro");
					}
				}
				getMdFactory().getInstance().getConnection().setMessageLevel(m_messageLevel);
			}
			else
			{
				System.out.println("updateFactory: Ignoring all command line logging options, user specified logging file \""+loggingConfigURL+"\" used");

			}
		} catch (RemoteException ex)
		{
			handleRemoteException(ex);
		} catch (MdException ex)
		{
			MessageUtil.displayMetadataExceptionMessage(ex, "Accessing");
		}
	}

	/**
	 * Updates the current user to the current metadata user identity
	 */
	public void updateUser()
	{
		if (m_userContext == null) return;
		try
		{
			List identities = m_userContext.getIdentities();
			int index;
			for (index = 0; index < identities.size(); index++)
			{
				SimpleUserIdentity identity = (SimpleUserIdentity)identities.get(index);
				if (identity.isPrimary())
				{
					m_strUsername = identity.getPrincipal().toString();
					return;
				}
			}
		} catch (RemoteException ex)
		{
			handleRemoteException(ex);
		}
	}

	/**
	 * Sets the selected repositories from the workspace file's SelectedReps
	 * property, along with the default, project and checkin repositories.
	 * If no default repository is selected, the first repository is used.
	 * <P>
	 * The programmer may override this method to enforce further pruning
	 * on the list.
	 */
	protected void setSelectedRepositories()
	{
		m_vecSelectedReps = new Vector();
		m_selectedRepositoryNames = new ArrayList();
		m_defaultRepository = null;
		m_projectRepository = null;
		m_checkinRepository = null;

		try
		{
			//TODO Acts on the workspace file property configured from the repositories
			// selected by the profile wizard
			List vecRepositories = getMdFactory()
				.getOMIUtil()
				.getRepositories();
			String strSelectedReps = m_workspaceFile.getPropertyString("SelectedReps");
			if (strSelectedReps.length() > 0)
			{
				m_projectRepository = null;
				for (int i = 0; i < vecRepositories.size(); i++)
				{
					CMetadata mdRepObject = (CMetadata)vecRepositories.get(i);
					String strFQID = mdRepObject.getFQID();
					// Matching uses a substring test against the SelectedReps property. The
					// repository whose FQID starts the string becomes the default and checkin
					// repository.
					if (strSelectedReps.indexOf(strFQID) != -1)
					{
						m_vecSelectedReps.add(mdRepObject);
						m_selectedRepositoryNames.add(mdRepObject.getName());
						if (strSelectedReps.startsWith(strFQID))
						{
							m_defaultRepository = mdRepObject;
							m_checkinRepository = mdRepObject;
						}
						if (m_bApplicationWantsChangeManagement)
						{
							// When change management is wanted, a PROJECT repository overrides
							// that choice. It becomes the project and default repository, and the
							// foundation repository is used for checkin.
							String strRepType = WsRepositoryUtil.getRepositoryType(getCMRHandle(), mdRepObject.getFQID());
							if (strRepType.compareTo("PROJECT") == 0)
							{
								m_projectRepository = mdRepObject;
								m_defaultRepository = mdRepObject;
								m_checkinRepository = getMdFactory().getOMIUtil().getFoundationRepository();
								m_eChangeManagementState = CHANGEMANAGEMENT_ON;
							}
						}
					}
				}
			}

			if (m_defaultRepository != null)
			{
				return;
	        }
			getDefaultLogger().debug("Warning!!!!  NO DEFAULT REPOS SELECTED! Setting to the first in the list.");
			// With no usable selection, the first repository on the server becomes the only
			// selection. An empty server list leaves the default null, which callers check.
			if (vecRepositories.size() > 0)
			{
				m_defaultRepository = (CMetadata)vecRepositories.get(0);
				m_checkinRepository = m_defaultRepository;
				m_vecSelectedReps.clear();
				m_selectedRepositoryNames.clear();
				m_vecSelectedReps.add(m_defaultRepository);
				m_selectedRepositoryNames.add(m_defaultRepository.getName());

			}
			else
			{
				// There are no repositories to use
			    MessageUtil.displayMessage(bundle.getString("Workspace.NoReposError.txt"));
			}
		}
		catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e ,"Accessing");
		}
		catch (RemoteException re)
		{
			handleRemoteException(re);
		}
	}

	protected RepositoryDef getSelectedRepositories2()
	{
		try
		{
			// TODO Acts on the workspace file property configured from the repositories
			// selected by the profile wizard
			// Assumes really only one repository is selected
			String defaultRepositories = m_workspaceFile.getPropertyString("SelectedReps");
			List repositories = m_informationService.getReposDefs();
			if ((repositories == null) || (repositories.size() == 0))
				return null;
			if ((defaultRepositories == null) || (defaultRepositories.length() == 0))
				return (RepositoryDef)repositories.get(0);
			// TODO must match on the selected repositories; for now no match is returned
			for (int index = 0; index < repositories.size(); index++)
			{
				RepositoryDef repository = (RepositoryDef)repositories.get(index);
				repository.getName();
			}
			return null;
		} catch (RemoteException e)
		{
			handleRemoteException(e);
			return null;
		}
	}
	public AppServer makeAppServer()
	{
		String strDeplCompId = m_appDefaultsFile.getPropertyString("AppServer.Default");
		return makeAppServer(strDeplCompId);
	}

	public AppServer makeAppServer(boolean testIt)
	{
		String strDeplCompId = m_appDefaultsFile.getPropertyString("AppServer.Default");
		return makeAppServer(strDeplCompId,testIt);
	}

	public AppServer makeAppServer(String ServerContextID)
  {
    return makeAppServer(ServerContextID, true);
  }

	public AppServer makeAppServer(String ServerContextID, boolean testIt)
	{
		ShowAppServerDialog rShowAppServerDialog = new ShowAppServerDialog();
		rShowAppServerDialog.setTestIt(testIt);
		rShowAppServerDialog.setServerId(ServerContextID);

		if (SwingUtilities.isEventDispatchThread())
			rShowAppServerDialog.run();
		else
		{
			try {
				SwingUtilities.invokeAndWait(rShowAppServerDialog);
			} catch (Exception e)
			{
				getDefaultLogger().error("", e);
			}
		}

		return rShowAppServerDialog.getAppServer();
	}

	protected class ShowAppServerDialog implements Runnable
	{
		private AppServer m_iAppServer;
		private boolean m_bTestIt;
		private String m_ServerId;

		public void run()
		{
			String sPanelTitle = bundle.getString("Workspace.AppServer.Info.txt");

        // Given a server id, one attempt is made silently. If that fails, the dialog loop below
        // takes over with an error title.
        try {
					if (m_ServerId != null && m_ServerId.length() > 0)
					{
						m_iAppServer = new AppServer(m_ServerId);

						if (m_bTestIt == true)
							m_iAppServer.testConnection();
						return;
					}
				} catch (AppServerException e)
				{
					sPanelTitle = bundle.getString("Workspace.AppServer.ConnectionError.txt");
					String msg = bundle.formatString("Workspace.AppServer.MessageWindowConnectionError.txt", e.getMessage());
					Workspace.this.getMessagesWindow().addMessage(msg);
					msg = bundle.getString("Workspace.AppServer.StatusBarConnectionError.txt");
					Workspace.this.getStatusBar().displayMessage(msg);
				}
				if (m_iAppServer != null)
				{
					m_iAppServer.termAppServer();
					m_iAppServer = null;
				}
				boolean done = false;
        // The dialog repeats until a test succeeds or the user cancels. A cancel returns a null
        // server.
        while (!done)
				{
					m_iAppServer = new AppServer();
					AppServerDialog dlgAppServer =
						new AppServerDialog(
							Workspace.getWorkspace(),
							m_iAppServer,
							sPanelTitle);

					dlgAppServer.show();
					Workspace.this.getStatusBar().displayMessage(" ");
					if (dlgAppServer.getReturnValue() != 1)
					{
						m_iAppServer = null;
						return;
					}
					try {
						if (m_bTestIt == true)
							m_iAppServer.testConnection();
						done = true;
					} catch (AppServerException e)
					{
						String msg = bundle.formatString("Workspace.AppServer.MessageWindowConnectionError.txt", e.getMessage());
						Workspace.this.getMessagesWindow().addMessage(msg);
						msg = bundle.getString("Workspace.AppServer.StatusBarConnectionError.txt");
						Workspace.this.getStatusBar().displayMessage(msg);
					}
			 }
		}

		public AppServer getAppServer()
		{
			return m_iAppServer;
		}
		public void setTestIt(boolean test)
		{
			m_bTestIt = test;
		}
		public void setServerId(String sServerId)
		{
			m_ServerId = sServerId;
		}
	}
    /**
     * Returns the name of the default application server, or a placeholder
     * title if none is set or it cannot be found.
     */
    public static String getAppServerName()
    {
    	Workspace ws = getWorkspace();
        // A missing or unreadable server id is cleared from the profile, so the next call does not
        // look it up again.
        String AppServerID = ws.getWorkspaceFile().getPropertyString("AppServer.Default");
    	// if the AppServerID has a length, try to obtain the name of the application server
        if ((AppServerID != null) && (AppServerID.length() > 0))
        {
        	try {
				List lAttrs = new ArrayList();
				lAttrs.add("Name");
		  	  	List lValues = getMdFactory().getOMIUtil().
		  	  		getMetadataSimple("ServerContext", AppServerID, lAttrs);

		  	  	// Only the Name attribute was requested, so the first value is the server name.
		  	  	return (String)lValues.get(0);
			} catch (MdException ex)
			{
				getDefaultLogger().debug("Workspace.getAppServerName", ex);
			}
			catch (RemoteException ex)
			{
				getDefaultLogger().debug("Workspace.getAppServerName", ex);
			}
        }
		// There is no Server ID, or it is not a metadata object, so clear the default value.
        ws.getWorkspaceFile().setPropertyString("AppServer.Default", "");
    	return (String)bundle.getString("Workspace.NoAppServerTitle.txt");
    }
	// Set AppServerUserID
	public void setAppServerUserID(String userid, String AppServerID)
	{
		// Credentials are kept only in memory, keyed by server id, with user ids and passwords
		// under separate prefixes.
		String key = "AppServerUser." + AppServerID;
		// user id may be used to login to app servers in different domains, so store multiple entries if applicable
		m_AppServerCredentials.put(key, userid);
	}

	// Set AppServerPassword
	public void setAppServerPassword(String password, String AppServerPW)
	{
		String key = "AppServerPassword." + AppServerPW;
		// password may be used to login to app servers in different domains, so store multiple entries if applicable
		m_AppServerCredentials.put(key, password);
	}

	// Get AppServerUserID
	public String getAppServerUserID(String AppServerID)
	{
		String key = "AppServerUser." + AppServerID;
		// user id may be used to login to app servers in different domains, so store multiple entries if applicable
		return (String)m_AppServerCredentials.get(key);
	}

	// Get AppServerPassword
	public String getAppServerPassword(String AppServerPW)
	{
		String key = "AppServerPassword." + AppServerPW;
		// password may be used to login to app servers in different domains, so store multiple entries if applicable
		return (String)m_AppServerCredentials.get(key);
	}

	public void saveAppServerCredentials(String sAppServerFQID, String sUserName, String sPassword)
	{
		setAppServerPassword(sPassword, sAppServerFQID);
		setAppServerUserID(sUserName, sAppServerFQID);
	}

	public void removeAppServerCredentials(String sAppServerFQID)
	{
		m_AppServerCredentials.remove("AppServerUser." + sAppServerFQID);
		m_AppServerCredentials.remove("AppServerPassword." + sAppServerFQID);
	}

	public String getMyIdentity()
	{
        try {
    		ISecurity me = getMdFactory().getConnection().MakeISecurityConnection(
    								getMdFactory().getConnection().getCMRHandle());
    		StringHolder holdmyID=new StringHolder();
    		me.GetIdentity("", holdmyID);
    		return holdmyID.value;
		} catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e, "Reading");
		}
        catch (Exception e)
        {
        	getDefaultLogger().error("", e);
        }
        return null;
	}

	/**
	 * Will return the identity type based on the passed in line from the underlying
	 * security package.  The underlying NTLM application will return a string of the
	 * form:
	 * <OMREFPRI:USER/someuser>   - In which case we will return the "USER".
	 * @return the identity type, or null if it cannot be determined
	 */
	public String getMyIdentityType()
	{
		String myID = getMyIdentity();
		if (myID == null) return null;
		// Expects text of the form "<OMREFPRI:USER/name>" and returns the part between ':' and
		// '/'. Null is returned if either character is missing.
		int index1 = myID.indexOf(':');
		int index2 = myID.indexOf('/');

		if ((index1 < (myID.length()-1)) && (index2 <= (myID.length()-1)) && (index1 >= 0) && (index2 >= 0))
		{
			return myID.substring(index1 + 1, index2);
		}
		return null;
	}
	/**
	 * Will return the identity of the user only.  The underlying NTLM string
	 * will be of the form:
	 * <OMREFPRI:USER/SOMEUSER>   - In which case we will return the "SOMEUSER".
	 * @return the part of the identity after the '/'
	 */
	public String getMyIdentityID()
	{
		String myID = getMyIdentity();
		if (myID == null) return null;

		int index2 = myID.indexOf('/');
		// If there is no '/', indexOf returns -1, so the whole identity string is returned.
		return myID.substring(index2+1);
	}

	/**
	 * Gets the repository used for storing project information.
	 * @return The metadata object of the repository or null
	 * if the project repository has not been created yet.
	 */

	public CMetadata getProjectRepository() {
		return m_projectRepository;
	}

	public String getProjectRepositoryId() throws RemoteException {
		if (m_projectRepository == null)
			return null;
		if (m_projectRepository.getFQID() == null)
			return null;
		// FQIDs are assumed to carry a fixed nine-character prefix ahead of the repository id. For
		// example "A0000001.A5XYZ" yields "A5XYZ". A null FQID here returns null, and any FQID
		// shorter than nine characters throws.
		return m_projectRepository.getFQID().substring(9);
	}
	public CMetadata getCheckinRepository() {
		return m_checkinRepository;
	}

	public String getCheckinRepositoryId() throws RemoteException {
		// Assumes a checkin repository is set and its FQID has the nine-character prefix. Before
		// setSelectedRepositories has run, or after shutdownDesktop2, this throws
		// NullPointerException.
		return getCheckinRepository().getFQID().substring(9);
	}

	public void setDefaultRepository(CMetadata defaultRepository ){
		m_defaultRepository = defaultRepository;
	}


	public CMetadata getDefaultRepository() {
		return m_defaultRepository;
	}

	public String getDefaultRepositoryId() throws RemoteException {
		// Same nine-character prefix rule as getProjectRepositoryId, but with no null check on the
		// default repository or its FQID.
		return getDefaultRepository().getFQID().substring(9);
	}

	public void setSelectedRepositories(List lSelectedRepositories)
	{
		m_vecSelectedReps = new Vector(lSelectedRepositories);
	}

	public List getSelectedRepositories()
	{
		// A copy is returned so callers cannot change the workspace's own list.
		if (m_vecSelectedReps instanceof Vector)
		{
			return (List)((Vector)m_vecSelectedReps).clone();
		}
		if (m_vecSelectedReps instanceof ArrayList)
		{
			return (List)((ArrayList)m_vecSelectedReps).clone();
		}
		return m_vecSelectedReps;
	}
	/**
	 * Returns the names of the selected repositories.
	 *
	 * @return the list of repository names
	 */
	public List getSelectedRepositoryNames()
	{
		return m_selectedRepositoryNames;
	}

	public void setDefaultPath(String strPath)
	{
		m_appDefaultsFile.setPropertyString("DefaultPath", strPath);
	}

	public static void setDefaultLogFileName(String strFileName)
	{
		m_LogFileName = strFileName;
	}

	public static void setMainLoggingContext(String newLoggingContext)
	{
		//TODO make it part of the list of tested loggers
		if ((newLoggingContext != null) && (newLoggingContext.startsWith("com.ralnoro.")))
		{
			m_DefaultLoggingContext = newLoggingContext;
			if (!m_LoggingContexts.contains(newLoggingContext))
			{
				m_LoggingContexts.add(newLoggingContext);
			}
		}
	}

	public static void setLoggingPriorities(List loggingContexts, int priority)
	{
		WsLogger.setLoggerPriority(loggingContexts, priority);
	}

	public static String getMainLoggingContext()
	{
		return m_DefaultLoggingContext;
	}

	public static void addLoggingContexts(List applicationLoggingContexts)
	{
		if (applicationLoggingContexts != null)
		{
			Iterator iterator = applicationLoggingContexts.iterator();
			while(iterator.hasNext() )
			{
				String loggingContext = (String)iterator.next();
				if (!m_LoggingContexts.contains(loggingContext))
				{
					m_LoggingContexts.add(loggingContext);
				}
			}
		}
	}
	public static String getDefaultLogFileName(String strFileName)
	{
		return m_LogFileName;
	}

	public static String getDefaultLogFileName()
	{
		return m_LogFileName;
	}

	public static void setDefaultErrorLogFileName(String strFileName)
	{
		m_errorLogFileName = strFileName;
	}

	public static String getDefaultErrorLogFileName()
	{
		return m_errorLogFileName;
	}
	public String getDefaultPath()
	{
		return (m_appDefaultsFile.getPropertyString("DefaultPath", System.getProperty("user.home")));
	}

	public void setUsername(String strUsername)
	{
		m_strUsername = strUsername;
	}

	public String getUsername()
	{
		return m_connectionManager.getUsername();
	}

	public void setPassword(String strPassword)
	{
		m_strPassword = strPassword;
	}

	public void setMenuObject(WorkspaceMenuSupport menuObject)
	{
		m_appSupportObject = menuObject;
		updateDebugMenuItems();
	}

	public WorkspaceMenuSupport getMenuObject()
	{
		return m_appSupportObject;
	}

	public static Workspace getWorkspace()
	{
		return m_workspace;
	}

	public static int getMetadataServerVersionNumber()
	{
		return m_MetadataServerVersion;
	}

	public void setServerStatusCheckEnabled(boolean bServerStatusCheckEnabled)
	{
		m_bServerStatusCheckEnabled = bServerStatusCheckEnabled;
	}

	public boolean isServerStatusCheckEnabled()
	{
		return m_bServerStatusCheckEnabled;
	}

    public int checkMetadataServerStatus(boolean bAllowDialogs)
    {
        int status = getMetadataServerStatus();
        if (bAllowDialogs && (status != SERVERSTATUS_OK))
        {
            boolean done = false;

            // only display one prompt every 2 seconds
            long currentTime = System.currentTimeMillis();
            // Status prompts are throttled. If the last prompt closed less than
            // RECONNECT_TIMER_INTERVAL (2000 ms) ago, the status is returned without a dialog, so
            // repeated checks do not stack prompts.
            if ((currentTime - m_reconnectTimer) < RECONNECT_TIMER_INTERVAL)
            {
                return status;
            }

            String hostname = getConnectionManager().getHost();
            String message = bundle.formatString("Workspace.ServerError.fmt", hostname);
            String title = bundle.getString("Common.Error.txt");
            Object[] buttons =
                {
                    bundle.getString("Workspace.TryNow.txt"),
                    bundle.getString("Common.Cancel.txt") };

            if (status == SERVERSTATUS_PAUSED)
            {
                message = bundle.formatString("Workspace.ServerPaused.fmt", hostname);
            }
            else if (status == SERVERSTATUS_ERROR)
            {
                message = bundle.formatString("Workspace.ServerError.fmt", hostname);
            }

            // The loop runs until the user picks Cancel or the server recovers. Each Try Now press
            // re-checks a paused server or attempts a full reconnect after an error.
            while (!done && (status != SERVERSTATUS_OK) && (status != SERVERSTATUS_RECONNECTED))
            {
                OptionDialog optionDialog =
                    new OptionDialog(
                        message,
                        title,
                        JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.ERROR_MESSAGE,
                        buttons);
                int response = optionDialog.showMessage();
                done = (response != JOptionPane.YES_OPTION);
                m_reconnectTimer = System.currentTimeMillis();

                if (!done)
                {
                    if (status == SERVERSTATUS_PAUSED)
                    {
                        // A recursive call with dialogs off only re-reads the status. It cannot
                        // prompt again or recurse further.
                        status = checkMetadataServerStatus(false);

                        if (status == SERVERSTATUS_PAUSED)
                        {
                            message = bundle.getString("Workspace.ServerStillPaused.txt");
                        }
                        else if (status == SERVERSTATUS_ERROR)
                        {
                            message = bundle.formatString("Workspace.ServerError.fmt", hostname);
                        }
                        else
                        {
                            MessageUtil.displayMessage(
                                bundle.getString("Workspace.ServerResumed.txt"),
                                JOptionPane.INFORMATION_MESSAGE);
                            // RECONNECTED is set here so the loop exits. Callers must treat
                            // RECONNECTED as a healthy state, not only OK.
                            status = SERVERSTATUS_RECONNECTED;
                        }
                    }
                    else if (status == SERVERSTATUS_ERROR)
                    {
                        boolean result = reconnectToMetadataServer(true);
                        if (result)
                        {
                            status = SERVERSTATUS_RECONNECTED;
                        }
                    }
                }
            }
            if (status == SERVERSTATUS_ERROR)
                WsStatusBarUtilities.setServerConnectionBroken(true);
            return status;
        }
        if (status == SERVERSTATUS_ERROR)
            WsStatusBarUtilities.setServerConnectionBroken(true);
        return status;
    }

    public int getMetadataServerStatus()
    {
        int status = SERVERSTATUS_OK;
        // check to see if server is paused
        try
        {
            StringHolder outStatus = new StringHolder();
            m_pIServer.Status("<state/>", outStatus, "");
            String sStatus = outStatus.value;
            String s1 = "<state>";
            String s2 = "</state>";
            // The reply must contain both "<state>" and "</state>". If either tag is missing, or
            // the text between them is not an integer, the resulting exception is caught and the
            // status becomes SERVERSTATUS_ERROR.
            sStatus = sStatus.substring(sStatus.indexOf(s1) + s1.length(), sStatus.indexOf(s2));
            status = Integer.parseInt(sStatus);
        }
        catch (Exception ex)
        {
        	getDefaultLogger().error("", ex);
            status = SERVERSTATUS_ERROR;
        }
        return status;
    }

    /**
     * Query as to whether a Foundation Services connection is
     * required.  By defaults applications connects to jOMA, this
     * is set to false.
     * @return whether a Foundation Services connection is required.
     */
    public boolean isFoundationServicesConnection()
    {
    	return m_foundationServicesConnection;
    }

    /**
     * Set as to whether a Foundation Services connection is
     * required.  By defaults applications connects to jOMA, this
     * is set to false.
     * @param newValue - whether a Foundation Services connection
     * 					 is required.
     */
    public void setFoundationServicesConnection(boolean newValue)
    {
    	m_foundationServicesConnection = newValue;
    }

	public boolean isSingleSignOn()
	{
		return m_singleSignOn;
	}

	public void setSingleSignOn(boolean newValue)
	{
		m_singleSignOn = newValue;
	}

    public boolean isSingleSignOnEnabled()
    {
    	return m_singleSignOnEnabled;
    }

    public void setSingleSignOnEnabled(boolean newValue)
    {
    	m_singleSignOnEnabled = newValue;
    	setFoundationServicesConnection(true);
    }

	/**
	 * @return true if we have a metadata server connection
	 */
    public boolean isConnected()
    {
    	return m_connected;
    }

    /**
	 * A check to see if there is a connected printer, and display a message if not
	 * @param job PrinterJob
	 * @return true if a printer is connected, false if not
	 */
	public boolean isPrinterConnected(PrinterJob job)
	{
	    if (PrinterJob.lookupPrintServices().length == 0)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.NoPrinterConnected.txt"),
									JOptionPane.WARNING_MESSAGE);
			return false;
		}
		return true;
	}

    /**
	 * Returns whether the user connected to the metadata server is an
	 * unrestricted user.  Some applications will reject connections
	 * made by users that are not unrestricted users.
	 * @return true if the user is an unrestricted user
	 *
	 */
   public boolean isUnrestrictedUser(){  return m_bUnrestrictedUser; }

   /**
    * Issues a close window event to the application.  This allows a
    * application to perform actions cleanly instead of relying on the
    * Runtime.getRuntime().addShutdownHook()  in order to perform their
    * cleanup.
    */
   public void close()
   {
	   // Sending a closing event goes through onWindowClosing, so a veto from the desktop still
	   // cancels the close.
	   dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));

   }

   /**
	* Attempts to reconnect to the metadata server.
	* @param bAllowDialogs Should a message be shown when the reconnect succeeds?
	* @return True if we successfully reconnect else false.
	*/
   public boolean reconnectToMetadataServer(boolean bAllowDialogs)
   {
	   Reconnect reconnect = new Reconnect();
	   OpRequestUI opRequest =
		new OpRequestUI(MessageUtil.getMainWindow(),
						bundle.getString("Workspace.ReconnectProgressIndicator.Message.txt"),
						bundle.getString("Workspace.ReconnectProgressIndicator.Title.txt"));
	   opRequest.setDelayBeforeProgressCancelDialog(0);
	   opRequest.execute(reconnect);

	   // execute must block until the reconnect runnable has set its return code.
	   if (reconnect.getReturnCode())
	   {
		   if (bAllowDialogs)
		   {
		   	 String sHost = getConnectionManager().getHost();
			 String sMessage = bundle.formatString("Workspace.ReconnectSuccessful.fmt", sHost);
	         MessageUtil.displayMessage(sMessage, JOptionPane.INFORMATION_MESSAGE);
		   }
		   firePropertyChange(METADATA_PROFILE_FILENAME_PROPERTY,
		   					"",
		   					m_workspaceFile.getFileName()  );
		   WsStatusBarUtilities.setServerConnectionBroken(false);
		   return true;
	   }
	   return false;
   }

   public static String getRepositoryName(String reposID) throws MdException, RemoteException
   {
	  // An id shorter than ten characters is treated as bare and gets the "A0000001." prefix, so
	  // it can match a full FQID. An id with no match returns the empty string, not null.
	  if(reposID.length() <= 0) { return "";  }
	  else if (reposID.length() < 10) {reposID="A0000001." + reposID;}

      String repositoryName = "";
      Iterator i = getMdFactory().getOMIUtil().getRepositories().iterator();

      while (i.hasNext())
      {
         CMetadata repos = (CMetadata)i.next();
         if (repos.getFQID().equals(reposID))
         {
            repositoryName = repos.getName();
            break;
         }
      }
      return repositoryName;
   }

  	public MdFactory getMdObjectFactory()
  	{
  		return s_metadataFactory;
  	}

	/**
	 * A mechanism to obtain the customer defined default settings for
	 * things like the editor templates.
	 * @return The CodeEditorDefaults for this application.
	 */
	public CodeEditorDefaults getCodeEditorDefaults()
	{
		return m_CodeEditorDefaults;
	}

  	public IOMI getCMRHandle()	{return m_pIOMI;}

	public void setCMRHandle(IOMI pCMR) throws RemoteException
	{
		m_MetadataWorkspace.setCMRHandle(pCMR);
		m_pIOMI = pCMR;
	}

	public IWorkspace getIWorkspace()
	{
		return m_pWorkspace;
	}

	// Method:	getWorkspaceFile()
	// Returns: (WorkspaceFile) The WorkspaceFile instance.
	public WorkspaceFile getWorkspaceFile()
	{
		return m_workspaceFile;
	}

	public void setWorkspaceFile( WorkspaceFile wsFile )
	{
		m_workspaceFile = wsFile;
	}

	public WorkspaceFile getAppDefaultsFile()
	{
		return m_appDefaultsFile;
	}

	public PluginLoader getPluginLoader()
	{
		return m_pluginLoader;
	}

	public void setPluginLoader(PluginLoader pluginLoader)
	{
		m_pluginLoader = pluginLoader;
	}

    public WorkspaceTree getBrowseTree()
    {
        WorkspaceTree tree;
        try
        {
            tree = (WorkspaceTree)m_cBrowseTree.newInstance();
        }
        catch (Exception e)
        {
        	getDefaultLogger().error("", e);
            if (m_bDebug)
                e.printStackTrace();
            return null;
        }
		tree.setAddingMemberNodes(false);
		tree.setEditable(false);
		tree.setPopupMenusEnabled(false);
		tree.setDefaultActionEnabled(false);
        return tree;
    }

    public void setBrowseTreeClass(Class cBrowseTree)
    {
        m_cBrowseTree = cBrowseTree;
        // The field is assigned before the check, so a rejected class still stays set.
        if (!WorkspaceTree.class.isAssignableFrom(cBrowseTree))
        {
            throw new ClassCastException(bundle.formatString("Workspace.ClassCastException.msg.txt", cBrowseTree.getName()));
        }
    }

	public WsStatusBar getStatusBar()
	{
		return m_StatusBar;
	}

   	public void setStatusText(String strMessage)
	{
		if (m_StatusBar != null)
		{
			m_StatusBar.setText(strMessage);
		}
	}
  	public void clearStatusText()
	{
		if (m_StatusBar != null)
		{
			m_StatusBar.clear();
		}
	}

    public void refresh()
    {
        if (m_treeObject != null && m_treeObject.hasFocus())
            m_treeObject.refresh();
        else
            m_Desktop.refresh();
    }
    public void refreshAll()
    {
		if (m_treeObject != null)
		{
			m_treeObject.refreshAll();
		}
		m_Desktop.refreshAll();
    }

	 public CustomDesktop getDesktopWindowHandle()
	{
		return m_Desktop;
	}

    static public boolean isDebug()
    {
    	return m_bDebug;
    }

    public boolean getDebug()
    {
    	return m_bDebug;
    }

    static public boolean isLogCredentials()
    {
        return m_bLogCredentials;
    }

    static public void setLogCredentials(boolean logCredentials)
    {
        m_bLogCredentials = logCredentials;
    }

    public String getPluginsDir()		{ return m_pluginsDir; }

    public String getRoadmapsDir()		{ return m_roadmapsDir; }

	public String getInstallDir()		{ return m_sInstallDir; }

    protected void saveComponentSizes()
    {
    	// Don't choke on resizing.
    	// If we have not drawn the components yet then we should not
    	// attempt to size them
    	int treeViewWidth = 0;
    	int treeViewHeight = 0;
    	int shortcutBarWidth = 0;
    	int desktopHeight = 0;

		if (m_treeObject != null)
		{
			if (m_treeObject.getTreeComponent().isVisible())
			{
	    		treeViewWidth = ((JComponent) m_treeObject.getTreeComponent()).getWidth();
	    		treeViewHeight = ((JComponent)m_treeObject.getTreeComponent()).getHeight();
			}
		}
		if ((m_ShortcutBar != null) && (m_ShortcutBar.isVisible()))
		{
			shortcutBarWidth = m_ShortcutBar.getWidth();
		}
		if ((m_Desktop != null) && (m_Desktop.isVisible()))
		{
			desktopHeight = m_Desktop.getHeight();
		}
		if (m_splitManager != null)
		{
			if ((m_treeObject != null) && (m_treeObject.getTreeComponent() != null) && m_splitManager.contains((JComponent) m_treeObject.getTreeComponent()) )
			{
				// Update the property that has tracked the treeview width.
				m_appDefaultsFile.setPropertyInt("Workspace.TreeSplit", treeViewWidth);
			}

			if (m_splitManager.contains(m_ShortcutBar) && (m_ShortcutBar != null))
			{
				m_appDefaultsFile.setPropertyInt("Workspace.ActionSplit", shortcutBarWidth);
			}

			if (m_splitManager.contains(m_messagesWindow) && (m_Desktop != null))
			{
				m_appDefaultsFile.setPropertyInt("Workspace.MessageSplit", desktopHeight);
			}
			if (m_splitManager.contains(m_overviewWindow) && (m_overviewWindow != null))
			{
				m_appDefaultsFile.setPropertyInt("Workspace.OverviewSplit", treeViewHeight);
			}
		}
    }
    protected void onWindowClosing(WindowEvent e)
    {
		// If any internal frame vetoes closing, the close is abandoned and nothing is saved or
		// disconnected.
		if (m_Desktop != null)
		{
			try
			{
				m_Desktop.closeAll();
			}
			catch(PropertyVetoException ex)
			{
				return;
			}
		}

		m_appDefaultsFile.setPropertyInt("Workspace.x", getX());
		m_appDefaultsFile.setPropertyInt("Workspace.y", getY());
		m_appDefaultsFile.setPropertyInt("Workspace.cx", getWidth());
		m_appDefaultsFile.setPropertyInt("Workspace.cy", getHeight());

		if (m_treeObject != null)
			m_treeObject.saveState();
		saveComponentSizes();
		// Window bounds and split sizes are saved before the defaults file is closed. They are
		// read back by initialize and initializeDesktop.
		m_appDefaultsFile.saveExisting();
		m_appDefaultsFile.closeExisting();
		disconnectFromOMRServer();
		m_pasteBuffer = null;
		dispose();
	}
    protected void onWindowClosed(WindowEvent e)
	{
		// The window is closed only after onWindowClosing disposes it, so exiting here ends the
		// application.
		System.exit(0);
	}

	public void showMessagesWindow()
	{
		m_appDefaultsFile.setPropertyInt("Workspace.MessagesWindow", 1);
		if (m_messagesWindow == null)
		{
			return;
		}

		try
		{
			// The message divider is held between the desktop minimum height of 150 and the
			// desktop height minus 80. Example: a desktop 600 pixels high with a saved divider of
			// 700 is clamped to 520. When the height is still 0, the saved value is used as is.
			int cyDesktop = m_Desktop.getHeight();
			int messageDivider = m_appDefaultsFile.getPropertyInt("Workspace.MessageSplit", 500);
			if (cyDesktop > 0)
			{
				if (messageDivider > (cyDesktop - MESSAGE_WINDOW_MIN_HEIGHT))
				{
					messageDivider = cyDesktop - MESSAGE_WINDOW_MIN_HEIGHT;
				}
				if (messageDivider < DESKTOP_MIN_HEIGHT)
				{
					messageDivider = DESKTOP_MIN_HEIGHT;
				}
			}
			m_splitManager.add(0, m_Desktop, m_messagesWindow, messageDivider, 1.0);
		}

		catch (Exception e)
		{
			getDefaultLogger().error("", e);
		}
		repaint();
	}

	public void hideMessagesWindow()
	{
		m_appDefaultsFile.setPropertyInt("Workspace.MessagesWindow", 0);
		if (m_messagesWindow == null)
		{
			return;
		}

		try
		{
			saveComponentSizes(); // Capture the components sizes before hiding window
			m_splitManager.remove(m_messagesWindow);
		}
		catch (SplitManager.ComponentNotFoundException e)  { }
	}

	public void showShortcutBar()
	{
		m_appDefaultsFile.setPropertyInt("Workspace.ShortcutBar", 1);
        boolean needToFixOverview = false;
		if (m_ShortcutBar == null)
		{
			return;
		}
		if (m_splitManager.contains(m_ShortcutBar))
		{
			return;
		}

		try
		{
			// The overview window shares the tree's split, so it is removed first and restored
			// after the shortcut bar is inserted.
			if (isOverviewWindowShowing())
			{
				needToFixOverview = true;
				hideOverviewWindow();
			}
			JComponent m_treeComponent = (JComponent) m_treeObject.getTreeComponent();
			final int minTreeViewWidth = TREE_VIEW_MIN_WIDTH;
			int shortcutDivider = m_appDefaultsFile.getPropertyInt("Workspace.ActionSplit", 125);
			int treeDivider = m_appDefaultsFile.getPropertyInt("Workspace.TreeSplit", 240);

			// The smallest tree split that fits is 110 + 30 + 5 = 145. Below that, the bar gets
			// 110 and the tree 30. Example: a split of 240 with a bar of 125 leaves 240 - 130 =
			// 110 for the tree.
			if (treeDivider < (SHORTCUT_BAR_MIN_WIDTH + minTreeViewWidth + DIVIDER_DEFAULT_WIDTH))
			{
				// The parent divider is widened so both panes fit at their minimum sizes.
				m_splitManager.setParentDividerLocation(m_treeComponent, SHORTCUT_BAR_MIN_WIDTH + minTreeViewWidth + DIVIDER_DEFAULT_WIDTH);
				shortcutDivider = 110;
				treeDivider = minTreeViewWidth;
			}
			else if (treeDivider < (shortcutDivider + minTreeViewWidth + DIVIDER_DEFAULT_WIDTH))
			{
				shortcutDivider = treeDivider - minTreeViewWidth - DIVIDER_DEFAULT_WIDTH;
				treeDivider = minTreeViewWidth;
			}
			else
			{
				treeDivider -= (shortcutDivider + DIVIDER_DEFAULT_WIDTH);
			}
			m_ShortcutBar.setPreferredSize(new Dimension(shortcutDivider, m_ShortcutBar.getHeight()) );
			m_treeComponent.setPreferredSize(new Dimension(treeDivider, m_treeComponent.getHeight()) );
			m_splitManager.add(1, m_ShortcutBar, m_treeComponent, shortcutDivider, 0.0);
            if( needToFixOverview )
            {
                showOverviewWindow();
            }
		}
		catch (SplitManager.IllegalOrientationException ioe)
		{
			ioe.printStackTrace();
		}
		catch (SplitManager.IllegalAdditionException iae)
		{
			iae.printStackTrace();
		}
		catch (SplitManager.IllegalDirectionException ide)
		{
			ide.printStackTrace();
		}
		catch (SplitManager.ManagerNotEmptyException mnee)
		{
			mnee.printStackTrace();
		}
		catch (SplitManager.ComponentNotFoundException cnfe)
		{
			cnfe.printStackTrace();
		}
	}

	public void hideShortcutBar()
	{
		m_appDefaultsFile.setPropertyInt("Workspace.ShortcutBar", 0);
		if (m_ShortcutBar == null)
		{
			return;
		}
		if (!(m_splitManager.contains(m_ShortcutBar)))
		{
			return;
		}

		try
		{
			m_splitManager.remove(m_ShortcutBar);
			saveComponentSizes();
		}
		catch (SplitManager.ComponentNotFoundException cnfe)
		{
		}
	}

	public WATitledPane getOverviewWindow()
	{
		return m_overviewWindow;
	}

	public void setOverviewWindow(WATitledPane overviewWindow)
	{
		m_overviewWindow = overviewWindow;
        m_overviewWindow.setPreferredSize(new Dimension(TREE_VIEW_MIN_WIDTH, OVERVIEW_WINDOW_MIN_HEIGHT));
    }

	public void showOverviewWindow()
	{
	    if( (null == m_overviewWindow) || (null == m_overviewWindow.getContents()) )
	    {
			return;
	    }
        try
        {
            m_bIsOverviewShowing = true;
			Component overviewContents = m_overviewWindow.getContents();
			if(null != overviewContents )
			  overviewContents.setBackground(new Color( m_appDefaultsFile.getPropertyInt("pfd.color.Background",16775388)) );
            // The default split puts the overview pane 150 pixels from the bottom of the window.
            // The stored background color is an RGB integer.
            int overviewSplit = m_appDefaultsFile.getPropertyInt("Workspace.OverviewSplit", m_workspace.getHeight()
                    - OVERVIEW_WINDOW_MIN_HEIGHT);
            m_splitManager.add(
                0,
                (JComponent) m_treeObject.getTreeComponent(),
                m_overviewWindow,
                overviewSplit,
                1.0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	public void hideOverviewWindow()
	{
		m_bIsOverviewShowing = false;
		if (m_overviewWindow == null)
		{
			return;
		}

		try
		{
			saveComponentSizes(); // Capture the components sizes before hiding window
			m_splitManager.remove(m_overviewWindow);
		}
		catch (SplitManager.ComponentNotFoundException cnfe)
		{
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

    public boolean isOverviewWindowShowing()
    {
    	return m_bIsOverviewShowing;
    }

	protected void setActiveComponent(WsWorkspaceComponent cmp)
	{
		if (m_cmpActive == cmp)
		{
			return;
		}
		if (m_cmpActive != null)
		{
			m_cmpActive.updateWorkspaceUIComponents(false);
		}
        m_cmpActive = cmp;
        if (m_cmpActive != null)
		{
			m_cmpActive.updateWorkspaceUIComponents(true);
		}
	}

	protected WsWorkspaceComponent getActiveComponent()
	{
		return m_cmpActive;
	}

  	public void initializeHelp(String sMasterHelpProduct)
	{
		m_previousHelpProduct = "";
    	m_sMasterHelp = sMasterHelpProduct;
  	}

  	protected void setHelpSet(String s, HelpSet hs) throws IllegalArgumentException
	{
    	m_hsCurrent = hs;
    	m_sCurrentHelp = s;
		if (hs == null)
	 		throw new IllegalArgumentException();
	 	m_sasJH.setHelpSet(hs);
  	}

  	public DefaultHelpBroker getHelpBroker()
	{
		return m_helpBroker;
	}

  	public HelpSet getMasterHelpSet()
	{
		return m_hsMaster;
  	}

  	public void addHelpSet(HelpSet hs)
	{
    	m_hsMaster.add(hs);
  	}

  	public void removeHelpSet(HelpSet hs)
	{
  	  m_hsMaster.remove(hs);
    }


  	public void showHelp(String sHelpProduct, String sHelpTopic, Window wnd)
	{
		showHelp(sHelpProduct, sHelpTopic, wnd, getWorkspaceHelpClassLoader());
	}

	public void showHelp(String sHelpProduct, String sHelpTopic, Window wnd, ClassLoader helpLoader)
	{
		// Use the given ClassLoader to find the JavaHelp help set
		try
        {
			if (sHelpProduct==null)
				sHelpProduct = m_sMasterHelp;
			// Help products are compared with != on the reference, not with equals. An equal
			// string held as a different object therefore builds a new help instance.
			if (m_sasJH==null || m_previousHelpProduct!=sHelpProduct)
			{
				m_sasJH = new SASJavaHelp();
				m_previousHelpProduct = sHelpProduct;
			}
			m_sasJH.setDefaultClassLoader(helpLoader);
			m_sasJH.getHelpSet(sHelpProduct);
			getDefaultLogger().debug("Showing help: " + sHelpProduct + ":" + sHelpTopic);
			m_sasJH.setActivationWindow(wnd);
			m_sasJH.showContext(sHelpTopic);
        }
        catch (BadIDException bie)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.HelpTopicNotFound.txt") + " " + m_sCurrentHelp + ":" + sHelpTopic, JOptionPane.ERROR_MESSAGE);
		}
		catch (IllegalArgumentException iae)
		{
			MessageUtil.displayMessage(bundle.getString("Workspace.HelpSetNotFound.txt") + " " + m_sCurrentHelp + ":" + sHelpTopic, JOptionPane.ERROR_MESSAGE);
		}
    }

  	/**
     *  Shows help using the app HelpClassLoader
     */
    public void showHelp(String sHelpTopic)
	{
		showHelp(null, sHelpTopic, this, getWorkspaceHelpClassLoader());
	}

    public static void debugFocusOnDialog(JDialog dlg)
	{
        if (m_bDebugFocus)
        {
            WsFocusListenerPropagator flp = new WsFocusListenerPropagator(new cFocusDebugger());
            flp.startListeningTo(dlg);
            WsMouseListenerPropagator mlp = new WsMouseListenerPropagator(new cComponentFinder());
            mlp.startListeningTo(dlg);
        }
    }

    public void setTooltipDelay(int delay)
	{
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        ToolTipManager.sharedInstance().setInitialDelay(delay);
        ttm.setEnabled(m_appDefaultsFile.getPropertyBoolean("Workspace.ShowTooltips", true));
    }

    public void setDismissDelay(int delay)
	{
        ToolTipManager.sharedInstance().setDismissDelay(delay);
    }

    public static List removeCheckouts(List listWithCheckouts) throws RemoteException
    {
    	List listNoCheckouts = new Vector();
 		// Objects whose FQID appears after the ':' in another object's Checkout or Fetch change
 		// state are dropped. The survivors come out in reverse order, because each one is inserted
 		// at index 0.
 		if( listWithCheckouts.size() < 1) { return listNoCheckouts;  }

 		Vector dupFQIDs = new Vector();
 		String deltaState = "";
 		String fqid = "";

            for (int j = 0; j < listWithCheckouts.size(); j++)
            {
        	Root meta = (Root)listWithCheckouts.get(j);
            	deltaState = meta.getChangeState();
         	// Assumes every ChangeState is non-null. A null value throws NullPointerException.
         	if (deltaState.startsWith("Checkout") || deltaState.startsWith("Fetch"))
         	{
         	    dupFQIDs.addElement(deltaState.substring ( deltaState.indexOf(":") + 1 ));
         	}
            }

            if (dupFQIDs.size() > 0)
            {
           for (int j = 0; j < listWithCheckouts.size(); j ++)
           {
	       Root meta = (Root)listWithCheckouts.get(j);
                   fqid = meta.getFQID().trim();
               	boolean duplicate = false;
               	for (int k = 0; k < dupFQIDs.size(); k ++)
               	{
                   String temp = ((String)dupFQIDs.get(k)).trim();
                   if (temp.compareToIgnoreCase(fqid) == 0)
                   {
                       duplicate = true;
                       break;
                   }
               	}
               	if (!duplicate)
               	{
	              listNoCheckouts.add(0, meta);
               	}
           }
            }
            else
            {
            	listNoCheckouts.addAll(listWithCheckouts);
            }
 		return listNoCheckouts;
    }

    public void setApplicationChecksProjectRepository(boolean bCheckProjectRepository)
    {
        m_bCheckForExistingProjectObjects = bCheckProjectRepository;
    }


    /**
     * Returns the application version number
     * Only applications that have mirror configurations should call this function
     */
    public double getApplicationVersionNumber()
    {
        return m_versionNumber;
    }


    /**
     * Returns the application name
     * Only applications that have mirror configurations should call this function
     */
    public String getApplicationName()
    {
        return m_strApplicationName;
    }

    public boolean getApplicationChecksProjectRepository()
    {
        return m_bCheckForExistingProjectObjects;
    }

    /**
     * Set the application version number
     * Only applications that have mirror configurations should call this function
     */
    public void setApplicationVersionNumber(double version)
    {
        m_versionNumber = version;
    }


    /**
     * Set the application name
     * Only applications that have mirror configurations should call this function
     */
    public void setApplicationName(String name)
    {
        m_strApplicationName = name;
    }

	public void setSkipInitializeDesktopLayout(boolean bSkipLayout)
	{
		m_bSkipInitializeDesktopLayout = bSkipLayout;
	}

	/**
	 * We know that this applications creates profiles at this location
	 * Other applications could eventually have the same profile path
	 * @return The directory of the metadata profiles.
	 */
	public static String getMetadataProfilePath()
	{
		String separator = System.getProperty("file.separator");
        return getAppDataPath() + separator + "SAS" + separator + "MetadataServerProfiles";
	}

	/**
	 * Get the location of the seed directory
	 * @return the directory of the seeded metadata profiles
	 */
	public static String getSeededProfilePath()
	{
		String separator = System.getProperty("file.separator");
	   	// If ALLUSERSPROFILE is unset, the text "null" becomes the start of the path.
	   	return System.getenv("ALLUSERSPROFILE") + separator + "Application Data"
		   + separator + "SAS" + separator + "MetadataServerProfiles";

	}
	/**
	 * Returns the path of the Data Integration Studio 4.2 workspace file.
	 */
	public static String getDataIntegrationStudioWorkspaceFilePath()
	{
  	String separator = System.getProperty("file.separator");
    String appData = getAppDataPath();
  // Get name off the application directory structure
    String sDIStudioEnvironmentLocation = appData + separator + "SAS" + separator + "SASDataIntegrationStudio" +
                                    separator + "4.2";
    String strFileName = sDIStudioEnvironmentLocation + separator + "wadef.txt";
  	return strFileName;
	}
	/**
	 * Retrieve the application data path for the given Data Integration Studio version
	 * @return path to the application specific app data
	 */
	public static String getDataIntegrationStudioAppVersionDataPath(String sVersion)
   {
       String separator = System.getProperty("file.separator");
       String appData = getAppDataPath();
     // Get name off the application directory structure
       String sDIStudioAppVersionDataPath = 
       	appData + separator + "SAS" + separator + "SASDataIntegrationStudio" +
                                    separator + sVersion;
       return sDIStudioAppVersionDataPath;

   }
	 /**
     *
     * @param sTextFileName this should be the name of file that you want to save
     */
    public static String getApplicationIndependentWorkspaceFilePath(String sApplicationTitle, String sApplicationVersion, String sTextFileName)
    {
    	String separator = System.getProperty("file.separator");
        String appData = getAppDataPath();
      // Get name off the application directory structure

        String sEnvironmentLocation = appData + separator + "SAS" + separator +
        sApplicationTitle + separator + sApplicationVersion;
        String strFileName = sEnvironmentLocation + separator + sTextFileName;

        return strFileName;
	}

	/**
	 * If the sas.appdatapath is set use that otherwise go to APPDATA
	 * and finally if that fails then user.home
	 */
	public static String getAppDataPath()
	{
		String appData = null;
		appData = System.getProperty("sas.appdatapath");
		// The lookup order is the sas.appdatapath property if it names an existing directory, then
		// APPDATA, then user.home. The result is therefore never null.
		if (appData != null)
		{
			File appDataFile = new File(appData);
			if (!appDataFile.exists() || !appDataFile.isDirectory())

			{
				getDefaultLogger().debug(bundle.getString("Workspace.IllegalAppDataPath.txt"));
				appData = null;
			}
		}
		try
		{
			if (appData == null)
			{
				appData = System.getenv("APPDATA");
			}
		}
		catch (SecurityException ex)
		{
		   // If the APPDATA path cannot be read then use the user's home directory.
			getDefaultLogger().debug(ex.getMessage());
		}

		if (appData == null)
		{
			appData = System.getProperty("user.home");
		}
		return appData;
    }

    public ChangeProfileActionInterface getProfileAction()
	{
		return m_profileAction;
	}

	public void setProfileAction(ChangeProfileActionInterface action)
	{
		m_profileAction = action;
	}

	public static ClassLoader getWorkspaceHelpClassLoader()
	{
		if (m_WorkspaceHelpClassLoader == null)
		{
			m_WorkspaceHelpClassLoader = HelpClassLoader.getInstance(Workspace.class);
		}
		return m_WorkspaceHelpClassLoader;
	}

	/**
	 * Inner Class to handle a future connection in the case of a connection error.
	 *
	 *
	 */
    class ConnectLater implements Runnable
    {
		public ConnectLater()
		{
			// The object queues itself on construction, so "new ConnectLater()" alone schedules
			// another connection attempt.
			SwingUtilities.invokeLater(this);
		}
		public void run()
		{
			getConnected(false, false);
		}
	}



	class StartupDesktopRunnable implements Runnable
	{
		/**
		 * -1 means run has not completed, so any value other than a CONNECT_ constant means
		 * execution did not block.
		 */
		private int m_status = -1;
		private Frame m_parent = null;
		private String m_hostname = null;
		private String m_port = null;
		private String m_domain = null;
		private String m_userid = null;
		private String m_password = null;

		public StartupDesktopRunnable(Frame parent, String hostname, String port,
			String domain, String userid, String password)
		{
			m_parent = parent;
			m_hostname = hostname;
			m_port = port;
			m_domain = domain;
			m_userid = userid;
			m_password = password;
		}
		public void run()
		{
			m_status = startupDesktop();
		}
		public int startupDesktop()
		{
			// Get a username and password unless single sign-on provides them
			if (!isSingleSignOn())
			{
				if(m_userid == null || m_userid.length() == 0 || m_password == null || m_password.length() == 0)
				{
					// Use the values from the last connect dialog
					m_userid = m_strUsername;
					m_password = m_strPassword;
					m_strUsername = "";
					m_strPassword = "";
				}
				if (m_userid == null || m_userid.length() == 0 || m_password == null || m_password.length() == 0)
				{
					final WALoginDialog loginDialog = new WALoginDialog (m_parent, bundle.getString("LoginDialog.Title.txt"));
					if (SwingUtilities.isEventDispatchThread())
					{
						loginDialog.show();
					}
					else
					{
						try {
							SwingUtilities.invokeAndWait(new Runnable()
							{
								public void run()
								{
									loginDialog.show();
								}
							});
						} catch (InvocationTargetException e)
						{
							e.printStackTrace();
						} catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}
					if (loginDialog.getReturnValue() != 1)
					{
						return CONNECT_CANCEL;
					}
					m_userid = loginDialog.getUsername();
					m_password = loginDialog.getPassword();
				}
			}
			// Attempt to connect to the metadata repository
			boolean success = false;
			try
			{
				if (isSingleSignOn())
				{
					// Foundation Services will obtain the credentials for us
					m_connectionManager.connectToOMRServer(m_hostname, m_port, m_domain, null, null);
				}
				else
				{
					//Use the credentials provided by the profile
					m_connectionManager.connectToOMRServer(m_hostname, m_port, m_domain, m_userid, m_password);
				}
				m_connectionManager.updateProfile();
				success = true;
				// Only this path sets m_connected, which disconnectFromOMRServer depends on.
				m_connected = true;
			}
			catch (ConnectionException ex)
			{
				MessageUtil.displayChainedExceptionMessage(ex, 	bundle.getString("ConnectDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				success = false;
			}
			catch (RemoteException ex)
			{
				MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("ConnectDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				success = false;
			}
			catch (ExpiredPasswordLoginServiceException ex)
			{
				if (isUsingNewStartupReturnValues())
				{
					// With the new return values, an expired password is reported to the caller
					// without showing a message.
					return CONNECT_EXPIRED_PASSWORD;
				} else
				{
					MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("ConnectDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				}
				success = false;
			}
			catch (ServiceException ex)
			{
				MessageUtil.displayServiceExceptionMessage(ex);
				success = false;
			}
			catch (InterruptedException ex)
			{
				MessageUtil.displayMessage(bundle.getString("Workspace.ConnectError.txt"), bundle.getString("ConnectDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				success = false;
			}
			catch (Exception ex)
			{
	        	getDefaultLogger().error("", ex);
				MessageUtil.displayMessage(ex.getLocalizedMessage(), bundle.getString("ConnectDialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
				success = false;
			}
			if (!(success))
			{
				return CONNECT_ERROR ;
			}
			if (isServerStatusCheckEnabled())
				checkMetadataServerStatus(true);
			setSelectedRepositories();
			if(m_defaultRepository == null)
			{
				getWorkspace().setStatusText(bundle.getString("Workspace.NoReposError.txt"));
				return CONNECT_ERROR;
			}
			try {
				// UI building is pushed to the event thread and waited for, so CONNECT_OK is
				// returned only after the desktop is laid out.
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						m_splitManagerPanel = new JPanel();
						m_splitManager = new SplitManager(m_splitManagerPanel);
						getContentPane().add(m_splitManagerPanel, BorderLayout.CENTER);
						firePropertyChange(METADATA_PROFILE_FILENAME_PROPERTY,
													"",
													m_workspaceFile.getFileName()  );
						if (m_treeObject != null)
						{
							// The m_treeObject must be initialized AFTER the m_splitManager
							// is created but BEFORE initializeDesktop() is invoked.
							m_treeObject.initialize();
							cFocusListener flTree = new cFocusListener(m_treeObject);
							WsFocusListenerPropagator flpTree = new WsFocusListenerPropagator(flTree);
							flpTree.startListeningTo(m_treeObject.getTreeComponent());
						}
						if (!m_bSkipInitializeDesktopLayout)
							initializeDesktop();
						try
						{
							if (!isFoundationServicesConnection())
								setMetadataDomain();
						}
						catch (RemoteException ex)
						{
							handleRemoteException(ex);
						}
					}
				});
			} catch (InvocationTargetException e)
			{
				e.printStackTrace();
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			return CONNECT_OK;
		}
		public int getStatus()
		{
			return m_status;
		}
	}

	/**
	 * <strong>Description</strong>
	 *
	 * The WorkspaceConnectionChangeListener controls what processing should occur after a connection and
	 * before a disconnect has occured.
	 *
	 */
	class WorkspaceConnectionChangeListener extends ConnectionChangeAdapter
	{
		public void connectionClosing(ConnectionManager connectionManager)
		{
		}

		public void connectionOpened(ConnectionManager connectionManager)
		{
      m_userContext = m_connectionManager.getUserContext();
			updateFactory();
			updateUser();
      // Whether the user is unrestricted is re-checked on every connection; startup clears the
      // flag beforehand.
      m_bUnrestrictedUser = IdentityUtil.checkSpecialAuthorization(1);
		}

	}

	private class Reconnect implements Runnable
	{
	   private boolean bRC;

	   public void run()
	   {
		   try
		   {
			  getConnectionManager().getMetadataServer().reconnect();

			   // get refreshed on this thread:
			   m_pIOMI = getConnectionManager()
						   .getMetadataServer()
						   .getMdFactory()
						   .getConnection()
						   .getCMRHandle();
				// The IServer handle is rebuilt on the refreshed OMR handle, because the old one
				// belongs to the dropped connection.
				m_pIServer = m_MetadataWorkspace
							   .MakeIServerConnection(m_pIOMI);

			   bRC = true;
		   }
		   catch( RemoteException e )
		   {
			   bRC = false;
		   }
		   catch( ServiceException e )
		   {
			   bRC = false;
		   }
		   catch (MdException ex)
		   {
			   bRC = false;
		   }
		   catch (Exception e)
		   {
			getDefaultLogger().error("", e);
			bRC = false;
		   }
	  }

	  public boolean getReturnCode()
	  {
		 return bRC;
	  }
	}

	protected class cFocusListener implements FocusListener
	{
		protected WsWorkspaceComponent m_cmp;

		public cFocusListener(WsWorkspaceComponent cmp)
		{
			m_cmp = cmp;
		}

		public void focusGained(FocusEvent e)
		{

			// Focus events from hidden windows are ignored. Otherwise, internal frames are
			// deselected so that only one workspace component is active at a time.
			if (!isShowing())
			{
				return;
			}
			JInternalFrame frame = m_Desktop.getSelectedFrame();
			if (frame != null)
			{
				 try
				 {
					 frame.setSelected(false);
				 }
				 catch(PropertyVetoException ex)
				 {
				 }
			}
			setActiveComponent(m_cmp);
		}

		public void focusLost(FocusEvent e)
		{
		}
	}

	private static class cFocusDebugger implements FocusListener
	{
		public void focusGained(FocusEvent e)
		{
			System.out.println("focus gained=" + e.getSource());
		}

		public void focusLost(FocusEvent e)
		{
			System.out.println("focus lost=" + e.getSource());
		}
	}

	private static class cComponentFinder extends MouseAdapter
	{
		public void mouseClicked(MouseEvent e)
		{
			// Only Ctrl+Alt+Shift clicks print the component hierarchy, from the clicked component
			// up to the top.
			if (e.isAltDown() && e.isControlDown() && e.isShiftDown())
			{
				System.out.println("-------------------------------------------");
				for (Component cmp = (Component)e.getSource();
					 cmp != null;
					 cmp = cmp.getParent())
				{
					System.out.println("cmp=" + cmp);
				}
				System.out.println("-------------------------------------------");
			}
		}
	}

	private class OptionDialog implements Runnable
	{
		private String m_sMessage;
		private String m_sTitle;
		private int m_iOptionType;
		private int m_iMessageType;
		private Object[] m_aButtons;
		private int m_iRC;

		public OptionDialog(String sMessage, String sTitle, int iOptionType, int iMessageType, Object[] aButtons)
		{
			m_sMessage = sMessage;
			m_sTitle = sTitle;
			m_iOptionType = iOptionType;
			m_iMessageType = iMessageType;
			m_aButtons = aButtons;
		}
		public void run()
		{
			m_iRC = JOptionPane.showOptionDialog(
					 Workspace.getWorkspace(),
					 m_sMessage,
					 m_sTitle,
					 m_iOptionType,
					 m_iMessageType,
					 null,
					 m_aButtons,
					 m_aButtons[0]);
		}

		public int getReturnCode()
		{
			return m_iRC;
		}

		public int showMessage()
		{
			// The option dialog always runs on the event thread. m_iRC stays 0 if the call is
			// interrupted.
			if (SwingUtilities.isEventDispatchThread())
				run();
			else
			{
				try {
					SwingUtilities.invokeAndWait(this);
				} catch (InvocationTargetException e)
				{
					if (m_bDebug)
						e.printStackTrace();
				} catch (InterruptedException e)
				{
					if (m_bDebug)
						e.printStackTrace();
				}
			}
			return m_iRC;
		}
	}
}
