package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.deployjni.JNIUtils;
import com.ralnoro.tools.deployjni.Utilities;
import com.ralnoro.tools.deployjni.disk.DiskInfoAPI;
import com.ralnoro.tools.maint.UninstallsDisabledException;
import com.ralnoro.tools.maint.mit.listener.InstallListener;
import com.ralnoro.tools.maint.mit.listener.InstallationCompletionListener;
import com.ralnoro.tools.maint.mit.listener.InstallationProgressListener;
import com.ralnoro.tools.maint.mit.listener.InstallationSetupListener;
import com.ralnoro.tools.maint.mit.listener.RollbackProgressListener;
import com.ralnoro.tools.maint.mit.plugins.InstallationPlugin;
import com.ralnoro.tools.maint.mit.plugins.PluginLoader;
import com.ralnoro.tools.maint.mit.tasks.AssembleMVSJobcode;
import com.ralnoro.tools.maint.mit.tasks.BatchRegister;
import com.ralnoro.tools.maint.mit.tasks.BuildSASDesktop;
import com.ralnoro.tools.maint.mit.tasks.ClearVJRCacheTask;
import com.ralnoro.tools.maint.mit.tasks.CreateUnixLink;
import com.ralnoro.tools.maint.mit.tasks.EmbedJavaAppTask;
import com.ralnoro.tools.maint.mit.tasks.EntryData;
import com.ralnoro.tools.maint.mit.tasks.ExecuteExternalApplication;
import com.ralnoro.tools.maint.mit.tasks.HelloWorldTask;
import com.ralnoro.tools.maint.mit.tasks.IniModifyTask;
import com.ralnoro.tools.maint.mit.tasks.InstallationTask;
import com.ralnoro.tools.maint.mit.tasks.RebuildSASregistry;
import com.ralnoro.tools.maint.mit.tasks.RegistryEditor;
import com.ralnoro.tools.maint.mit.tasks.SASConfigEditor;
import com.ralnoro.tools.maint.mit.tasks.TaskHelper;
import com.ralnoro.tools.maint.mit.tasks.UnixShortcut;
import com.ralnoro.tools.maint.mit.tasks.UpdateChecksums;
import com.ralnoro.tools.maint.mit.tasks.WinFontInstallTask;
import com.ralnoro.tools.maint.mit.tasks.WindowsShortcut;
import com.ralnoro.tools.maint.mit.tasks.ZipExtractor;
import com.ralnoro.tools.maint.mit.view.ConfigurationException;
import com.ralnoro.tools.maint.mit.view.DocClassLoader;
import com.ralnoro.tools.maint.mit.view.MITView;
import com.ralnoro.tools.maint.mit.view.SSNResource;
import com.ralnoro.tools.maint.resource.FileSystem;
import com.ralnoro.tools.maint.resource.JavaIOFileSystem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.channels.ClosedByInterruptException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the main class for the Maintenance Install Tool (MIT).  The MIT is a build file driven
 * installation tool that allows representing an install file in a generic fashion, and extending
 * the functionality by adding new tasks.<br><br>
 * The MITController is a flexible class, in that it can be utilized by a graphical or headless caller,
 * or it can be instantiated directly in a batch fashion.
 *
 */
public class MITController {

	/**
	 * Class registered lazily by initializePlugins under the LOAD_PLUGIN tag. createTask then
	 * instantiates it for loadPlugin elements, and initializeTasksForTarget hands those instances
	 * to addPlugin instead of returning them as tasks.
	 */
	protected static final String PLUGIN_CLASSNAME = "com.ralnoro.tools.maint.mit.plugins.PluginLoader";

	protected static final String LOAD_PLUGIN = "loadPlugin";

	public static final String TITLE = "Maintenance Install Tool";

	/**
	 * Static, so it is shared by every controller in the JVM. It is set by -silent in configure;
	 * it forces HeadlessView even over an explicit -view, and it makes the argument constructor
	 * run the installation immediately when automaticallyExecute is true.
	 */
	public static boolean silent = false;

	/**
	 * Static and overwritten by the -language argument; reset does not restore it to "en".
	 */
	public static String language = "en";

	/**
	 * Static mode flag. initializeBuildFileAtIndex sets it to true when a file has uninstall=true,
	 * switchToBuildFileAtIndex recomputes it from the current file's property, and createTask and
	 * createPlugin copy its value into each new object through setUndo, so its value at creation
	 * time is the one that counts.
	 */
	public static boolean uninstall_mode = false;

	/**
	 * Both -skipusercheck and -skipadmincheck set this same flag.
	 */
	public static boolean skipUserChk = false;

	/**
	 * Static loader. configure replaces it for each -packageDir, and switchToBuildFileAtIndex
	 * rebuilds it for the new package directory whenever uninstall mode is on.
	 */
	public static DocClassLoader loader;

	protected static Logger log = Logger.getLogger(MITController.class);

	protected String _logPath = null;

	protected File _buildFile = null;

	protected boolean _started = false;

	/**
	 * Task lists keyed by build file. Only files whose getSASController().preExecute(index)
	 * returns true get an entry here. executeScript, preExecute, rollbackStartingWithTask and
	 * shouldFireNotificationForListener all look up getBuildFile(), so those calls need the
	 * current build file to be one that was initialized.
	 */
	protected HashMap<File, Vector<InstallationTask>> _installTasksPerBuild = new HashMap<File, Vector<InstallationTask>>();

	/**
	 * Property maps keyed by build file, with lower-cased keys. reset does not clear these maps,
	 * so values from an earlier setup remain under the same File key.
	 */
	protected HashMap<File, HashMap<String, String>> _propertyHelpers = new HashMap<File, HashMap<String, String>>();

	protected String _viewClassname;

	/**
	 * Defaults to "." and reset restores it. After a prerequisite chain is generated it becomes
	 * null, so that the absolute paths in that chain are not joined to a directory a second time.
	 */
	protected String _packageDir = ".";

	/**
	 * Directory that holds the loaded tool code, filled by setInstallAppLocation. setupBackup
	 * copies from it and setToolVersion reads the jar version from it.
	 */
	protected String _sourceLocation = null;

	protected String _toolVersion = null;

	protected MITView _view;

	private Vector<InstallationCompletionListener> _installationCompletionListeners = new Vector<InstallationCompletionListener>();

	private Vector<InstallationProgressListener> _installationProgressListeners = new Vector<InstallationProgressListener>();

	private Vector<RollbackProgressListener> _rollbackProgressListeners = new Vector<RollbackProgressListener>();

	private Vector<InstallationSetupListener> _installationSetupListeners = new Vector<InstallationSetupListener>();

	private SSNResource _bundle;

	private SSNResource _enBundle;

	protected SASController _sasController;

	protected File _chainFile;

	/**
	 * Parallel to _packageDirs: entry i of each describes the same install, and the index-based
	 * switch methods read both at the same position.
	 */
	Vector<File> _buildFiles = new Vector<File>();

	Vector<File> _packageDirs = new Vector<File>();

	protected String _backupInstallFile;

	protected boolean _versionCheckingBypassed = false;

	protected boolean _maintenanceVersionCheckingSkipped = false;

	protected boolean _languageCheckSkipped = false;

	protected boolean _alwaysOverwrite = false;

	protected String _packageIdentifier = null;

	protected boolean _clientserver = false;

	/**
	 * While this is true, executeScript blocks in wait() on this controller's monitor. Clearing it
	 * alone does not wake the worker; the caller must also call notify or notifyAll on the
	 * controller while holding its lock.
	 */
	protected boolean _interrupt = false;

	/**
	 * Every constructor call overwrites this, so defaultController() returns the most recently
	 * constructed controller.
	 */
	protected static MITController _defaultController;

	/**
	 * Relative paths as read from the chain file, or absolute paths when getPrerequisiteUninstalls
	 * produced them. Index i matches build file i.
	 */
	private Vector<String> _chainfileLines = new Vector<String>();

	/**
	 * One entry per initialized build file, which may be null when the file has no
	 * ProductLanguage. It is appended before any early return in initializeBuildFileAtIndex, so
	 * its indices line up with _buildFiles.
	 */
	protected Vector<String> _installLanguages = new Vector<String>();

	/**
	 * Build files that finished initialization. postProcess walks this list to run deferred
	 * post-execution for each of them.
	 */
	protected Vector<File> _allInstallFiles = new Vector<File>();

	protected String _chainFileEntry;

	protected static File _defaultRuntimeLog;

	protected AuditLogger _auditLogger;

	protected Vector<String> defaultPlugins = new Vector<String>();

	protected Vector<String> defaultOSPlugins = new Vector<String>();

	protected Vector<InstallationPlugin> loadedPlugins = new Vector<InstallationPlugin>();

	public static final String TRUE = "true";

	public static final String FALSE = "false";

	public FileSystem _fs = new JavaIOFileSystem();

	public static final String MAINTENANCE = "maintenance";

	public static final String VERSION = "version";

	public static final String TWELVE_BYTE = "twelveByte";

	public static final String HOST = "host";

	public static final String MVS_HOST = "mvs";

	/**
	 * Maps a task tag name to the class that handles it. createTask tries an exact match first and
	 * then falls back to a case-insensitive scan of these keys.
	 */
	protected HashMap<String, Class<?>> _taskDefinitions = new HashMap<String, Class<?>>();

	protected HashSet<String> analyzedUninstallXMLs = new HashSet<String>();

	protected String _buildFileLocation;

	protected String _chainFilePath;

	public static final String TWELVE_BYTE_CODE = "12ByteCode";

	public static final String PRODUCT = "Product";

	public static final String PRODUCT_NAME = "ProductName";

	public static final String PRODUCT_VERSION = "ProductVersion";

	public static final String REQUIRED_PRODUCT_VERSION = "RequiredProductVersion";

	public static final String HOTFIX_VERSION = "HotFixVersion";

	public static final String ALLOW_UNINSTALL = "AllowUninstall";

	public static final String PROVIDE_AUDIT_LOGS = "ProvideAuditLogs";

	public static final String DEFER_POST_PROCESSING = "DeferPostProcessing";

	public static final String CREATE_BACKUP_LOC = "CreateBackupLoc";

	/**
	 * Volatile because another thread sets it while executeScript reads it after waking from a
	 * pause.
	 */
	protected volatile boolean _installCancelled = false;

	/**
	 * Maps a build-file index to a localized reason why that file is skipped. runInstallation
	 * skips preExecute for these indices, and setupInstallationForArgs leaves them out of the
	 * backup chain.
	 */
	protected HashMap<Integer, String> _invalidBuildFileIndices = new HashMap<Integer, String>();

	/**
	 * Filled by registerPostProcessingMethod. postProcess invokes each method with a null target,
	 * so every method here must be static, or Method.invoke throws NullPointerException.
	 */
	protected Vector<Method> _postProcessingMethods = new Vector<Method>();

	/**
	 * Makes setupBackup copy the tool files only once per controller, even when a chain contains
	 * several build files.
	 */
	protected boolean _installToolArchived = false;

	/**
	 * Timestamp pattern for the default log file name. It contains no colons, so the name is valid
	 * as a file name on common file systems.
	 */
	static final String DATE_FORMAT_NOW = "yyyy-MM-dd-HH.mm.ss";

	/**
	 * Outcome of the most recent rollback. executeScript starts it at true, and handleRuntimeError
	 * or the cancellation path overwrite it before postExecute reads it.
	 */
	private boolean _rollbackSuccessful;

	/**
	 * Error from the most recent task. A successful task clears it back to null, so after the loop
	 * it reflects only whether the last task, or the completion notification, failed.
	 */
	private Throwable _throwable;

	/**
	 * Method addTaskDefinition.
	 *
	 * @param taskName
	 * @param handler
	 */
	public void addTaskDefinition(String taskName, Class<?> handler) {
		// Registering a name that already exists replaces the earlier class. Keys are
		// case-sensitive here even though createTask can match them without regard to case.
		_taskDefinitions.put(taskName, handler);
	}

	/**
	 * Method getTaskDefinition.
	 *
	 * @param taskName
	 *
	 * @return Class<?>
	 */
	public Class<?> getTaskDefinition(String taskName) {
		return _taskDefinitions.get(taskName);
	}

	/**
	 * Method getTaskDefinitions.
	 *
	 * @return HashMap<String, Class<?>>
	 */
	public HashMap<String, Class<?>> getTaskDefinitions() {
		// Returns the live map, so callers can add or replace task handlers directly.
		return _taskDefinitions;
	}

	/**
	 * Method addProgressListener.
	 *
	 * @param listener
	 */
	public void addProgressListener(InstallationProgressListener listener) {
		getInstallationProgressListeners().add(listener);
	}

	/**
	 * Method removeProgressListener.
	 *
	 * @param listener
	 */
	public void removeProgressListener(InstallationProgressListener listener) {
		getInstallationProgressListeners().remove(listener);
	}

	/**
	 * Method addRollbackProgressListener.
	 *
	 * @param listener
	 */
	public void addRollbackProgressListener(RollbackProgressListener listener) {
		getRollbackProgressListeners().add(listener);
	}

	/**
	 * Method addSetupListener.
	 *
	 * @param listener
	 */
	public void addSetupListener(InstallationSetupListener listener) {
		getInstallationSetupListeners().add(listener);
	}

	/**
	 * Method removeSetupListener.
	 *
	 * @param listener
	 */
	public void removeSetupListener(InstallationSetupListener listener) {
		getInstallationSetupListeners().remove(listener);
	}

	/**
	 * Method addCompletionListener.
	 *
	 * @param listener
	 */
	public void addCompletionListener(InstallationCompletionListener listener) {
		getInstallationCompletionListeners().add(listener);
	}

	/**
	 * Listeners that are InstallationTasks only receive events when no build file is set, when
	 * they are loaded plugins, or when they belong to the current build file's task list. Other
	 * listeners always receive events. This keeps tasks from other build files in a chain from
	 * reacting to this file's progress.
	 */
	public boolean shouldFireNotificationForListener(InstallListener listener) {
		if(listener instanceof InstallationTask)
			if((getBuildFile() == null)
					|| loadedPlugins.contains(listener)
					|| getInstallTasksPerBuild().get(getBuildFile()).contains(listener))
				return true;
			else
				return false;
		else
			return true;
	}

	/**
	 * Method fireSetupNotification.
	 *
	 * @param action
	 * @param metaData
	 * @param message
	 */
	@SuppressWarnings("unused")
	public void fireSetupNotification(String action, EntryData metaData, String message) {
		// All the fire methods below iterate the listener Vectors with fail-fast iterators, so a
		// listener must not add or remove listeners of the same kind while it is handling an
		// event.
		for(InstallationSetupListener listener : getInstallationSetupListeners())
			if(shouldFireNotificationForListener(listener))
				listener.setupAction(action, metaData);
	}

	/**
	 * This method returns the first instance of a built MITController.  If the MITController is used
	 * directly (e.g. not from within the overall maintenance application) within a batch fashion,
	 * this method will return that reference.
	 *
	 * @return MITController
	 */
	public static MITController defaultController() {
		return _defaultController;
	}

	/**
	 * Method fireSetupNotification.
	 *
	 * @param description
	 */
	public void fireSetupNotification(String description) {
		for(InstallationSetupListener listener : _installationSetupListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.setupAction(description);
		}
	}

	/**
	 * Method fireProgressCompleteNotification.
	 *
	 * @param action
	 * @param metaData
	 */
	public void fireProgressCompleteNotification(String action, EntryData metaData) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.progressCompleteAction(action, metaData);
		}
	}

	/**
	 * Method fireInstallStartedNotification.
	 */
	public void fireInstallStartedNotification() {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.installStartedAction();
		}
	}

	/**
	 * Method fireInstallCompleteNotification.
	 */
	public void fireInstallCompleteNotification() {
		// Completion listeners are also filtered through shouldFireNotificationForListener, so a
		// plugin or task from another build file is not told that this file finished.
		for(InstallationCompletionListener listener : getInstallationCompletionListeners()) {

			if(shouldFireNotificationForListener(listener))
				listener.installationComplete();
		}
	}

	/**
	 * Method fireTaskStartedNotification.
	 *
	 * @param task
	 */
	public void fireTaskStartedNotification(InstallationTask task) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.taskStartedAction(task);
		}
	}

	/**
	 * Method fireRollbackProgressCompleteNotification.
	 *
	 * @param action
	 * @param metaData
	 */
	public void fireRollbackProgressCompleteNotification(String action, EntryData metaData) {
		for(RollbackProgressListener listener : getRollbackProgressListeners()) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackProgressCompleteAction(action, metaData);
		}
	}

	/**
	 * Method fireProgressCompleteNotification.
	 *
	 * @param description
	 */
	public void fireProgressCompleteNotification(String description) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.progressCompleteAction(description);
		}
	}

	/**
	 * Method fireRollbackProgressCompleteNotification.
	 *
	 * @param description
	 */
	public void fireRollbackProgressCompleteNotification(String description) {
		for(RollbackProgressListener listener : getRollbackProgressListeners()) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackProgressCompleteAction(description);
		}
	}

	/**
	 * Method fireProgressBeginNotification.
	 *
	 * @param action
	 * @param metaData
	 */
	public void fireProgressBeginNotification(String action, EntryData metaData) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.progressBeginningAction(action, metaData);
		}
	}

	/**
	 * Method fireProgressFailedNotification.
	 *
	 * @param action
	 * @param metaData
	 */
	public void fireProgressFailedNotification(String action, EntryData metaData) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.progressFailedAction(action, metaData);
		}
	}

	/**
	 * Method fireRollbackProgressBeginNotification.
	 *
	 * @param action
	 * @param metaData
	 */
	public void fireRollbackProgressBeginNotification(String action, EntryData metaData) {
		for(RollbackProgressListener listener : getRollbackProgressListeners()) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackProgressBeginningAction(action, metaData);
		}
	}

	/**
	 * Method fireProgressBeginNotification.
	 *
	 * @param description
	 */
	public void fireProgressBeginNotification(String description) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.progressBeginningAction(description);
		}
	}

	/**
	 * Method fireRollbackProgressBeginNotification.
	 *
	 * @param description
	 */
	public void fireRollbackProgressBeginNotification(String description) {
		for(RollbackProgressListener listener : _rollbackProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackProgressBeginningAction(description);
		}
	}

	/**
	 * Method bytesMoved.
	 *
	 * @param numBytes
	 */
	public void bytesMoved(long numBytes) {
		for(InstallationProgressListener listener : _installationProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.bytesMoved(numBytes);
		}
	}

	/**
	 * Method rollbackBytesMoved.
	 *
	 * @param numBytes
	 */
	public void rollbackBytesMoved(long numBytes) {
		for(RollbackProgressListener listener : getRollbackProgressListeners()) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackBytesMoved(numBytes);
		}
	}

	/**
	 * Method fireFailureNotification.
	 *
	 * @param description
	 */
	public void fireFailureNotification(String description) {
		for(InstallationCompletionListener listener : _installationCompletionListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.installationFailure(description);
		}
	}

	/**
	 * Method fireAllRollbackCompleteNotification.
	 */
	public void fireAllRollbackCompleteNotification() {
		for(RollbackProgressListener listener : _rollbackProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.allRollbackCompleteAction();
		}
	}

	/**
	 * Method fireRollbackFailureNotification.
	 *
	 * @param description
	 */
	public void fireRollbackFailureNotification(String description) {
		for(RollbackProgressListener listener : _rollbackProgressListeners) {
			if(shouldFireNotificationForListener(listener))
				listener.rollbackFailure(description);
		}
	}

	/**
	 * Method defaultLogPath.
	 *
	 * @return String
	 */
	public static String defaultLogPath() {
		// Builds the name from the current time only the first time it is called. The static
		// runtime log then stays fixed, so later calls return the same path however much time has
		// passed.
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
		// the runtime log is static so that every caller shares the same file
		if(getDefaultRuntimeLog() == null)
			setDefaultRuntimeLog(new File(defaultLogDirectory(), "MIT_" + sdf.format(cal.getTime()) + ".log"));
		return getDefaultRuntimeLog().getAbsolutePath();
	}

	/**
	 * Method defaultLogDirectory.
	 *
	 * @return File
	 */
	public static File defaultLogDirectory() {
		// Reads the SASHome system property at call time. If it is unset, new File(null,
		// "InstallMisc") treats the child as relative, and the result becomes
		// InstallMisc/InstallLogs/Maintenance under the working directory.
		File logsDir = new File(new File(System.getProperty("SASHome"), "InstallMisc"), "InstallLogs");
		return new File(logsDir, "Maintenance");
	}

	/**
	 * Method reset.  Initializes all global variables to their default values.
	 */
	public void reset() {
		// Clears only per-run configuration. Static flags, listener vectors, loaded and default
		// plugins, property maps, task lists and registered post-processing methods all keep their
		// contents.
		setInvalidBuildFileIndices(new HashMap<Integer, String>());
		setChainFile(null);
		setAlwaysOverwrite(false);
		setChainFilePath(null);
		setLanguageCheckSkipped(false);
		setProductVersionCheckingBypassed(false);
		setMaintenanceVersionCheckingSkipped(false);
		try {
			// Passing null stores a null class name but leaves the current _view object in place,
			// because setViewClassname only replaces the view for a non-null name.
			setViewClassname(null);
		}
		catch (Exception e) {
			//default is null, so no need to do anything
		}
		setPackageDir(".");
		setBuildFile(null);
		setLogPath(null);
		setChainfileLines(new Vector<String>());
		setPackageDirs(new Vector<File>());
		setBuildFiles(new Vector<File>());
		setInvalidBuildFileIndices(new HashMap<Integer, String>());
		_installLanguages = new Vector<String>();
	}

	/**
	 * Constructor MITController.
	 */
	public MITController() {
		// The controller registers itself as the default before anything else runs, so task
		// classes reached from later steps can find it through defaultController().
		_defaultController = this;
		setBundle(new SSNResource(MITController.class));
		setEnBundle(SSNResource.EnglishResource(MITController.class));

		// Built-in tag-to-class bindings. Build-file elements with these names, matched exactly or
		// case-insensitively, are turned into the listed task classes.
		addTaskDefinition("hello", HelloWorldTask.class);
		addTaskDefinition("embedjava", EmbedJavaAppTask.class);
		addTaskDefinition("execute", ExecuteExternalApplication.class);
		addTaskDefinition("winshortcut", WindowsShortcut.class);
		addTaskDefinition("unixshortcut", UnixShortcut.class);
		addTaskDefinition("extract", ZipExtractor.class);
		addTaskDefinition("winRegistry", RegistryEditor.class);
		addTaskDefinition("unixLink", CreateUnixLink.class);
		addTaskDefinition("fileRegistration", BatchRegister.class);
		addTaskDefinition("updatechecksums", UpdateChecksums.class);
		addTaskDefinition("updateSASConfig", SASConfigEditor.class);
		addTaskDefinition("mvsextract", AssembleMVSJobcode.class);
		addTaskDefinition("buildsasregistry", RebuildSASregistry.class);
		addTaskDefinition("iniModify", IniModifyTask.class);
		addTaskDefinition("clearVjrCache", ClearVJRCacheTask.class);
		addTaskDefinition("buildsasdesktop", BuildSASDesktop.class);
		addTaskDefinition(WinFontInstallTask.getTaskName(), WinFontInstallTask.class);
		// Applies the same defaults as the field initializers, which also keeps the constructor
		// consistent with the reset done at the start of setupInstallationForArgs.
		reset();
	}

	/**
	 * Constructor MITController.
	 *
	 * @param args String[]
	 *
	 * @throws Exception
	 */
	public MITController(String[] args) throws Exception {
		this(args, true);
	}

	/**
	 * Constructor MITController.
	 *
	 * @param args String[]
	 * @param automaticallyExecute boolean
	 *
	 * @throws Exception
	 */
	public MITController(String[] args, boolean automaticallyExecute) throws Exception {
		this();

		setupInstallationForArgs(args);

		// Only silent runs start execution here. Otherwise execution is left to the caller, for
		// example a view.
		if(silent && automaticallyExecute) {
			runInstallation();
		}
	}

	/**
	 * Runs pre-execution for every applicable build file and then executes the installation.
	 *
	 * @return int
	 */
	public int runInstallation() {
		//Here, we need to check to make sure the uninstall is allowed.
		try {
			// First pass over every build file: switch context, then run the tasks' preExecute for
			// each file that is not marked invalid.
			int numBuildFiles = getBuildFiles().size();
			for(int i = 0; i < numBuildFiles; i++) {
				switchToBuildFileAtIndex(i);
				String allowUninstall = getProperty(ALLOW_UNINSTALL);
				// A file is skipped only when uninstall mode is on and its AllowUninstall property
				// is "false" in any letter case. A missing property counts as allowed.
				if(!uninstall_mode || allowUninstall == null || !allowUninstall.equalsIgnoreCase("false")) {
					if(!getInvalidBuildFileIndices().containsKey(new Integer(i))) {
						preExecute();
					}
				}
			}

			// The preExecute results do not affect the return value. 0 is returned whenever no
			// exception escapes, and -1 only after an exception has been logged.
			ExecutionThread executionThread = new ExecutionThread(this, null);
			executionThread.run();
			executionThread.join();

			return 0;
		}
		catch (Exception e) {
			logStackTrace(e);
			return -1;
		}
	}

	/**
	 * This method takes in the command arguments that may have been passed to the application
	 * and configures the MITController for that installation.
	 *
	 * @param args String[]
	 *
	 * @throws Exception
	 */
	public void setupInstallationForArgs(String[] args) throws Exception {
		reset();
		Properties p = new Properties();

		// Test mode comes from the testMode system property. It also makes setupBackup skip
		// copying the tool files.
		boolean testMode = (System.getProperty("testMode") != null)
				&& System.getProperty("testMode").equalsIgnoreCase("true");

		// The bundled log4j properties are loaded only for console or test runs. Otherwise p
		// starts empty, and the file appender settings added below are the only logging
		// configuration.
		if(Arrays.asList(args).contains("-consoleMode") || testMode) {
			System.out.println("init log4j.props");
			String logProps = "com/ralnoro/tools/maint/mit/log4j.properties";

			InputStream is = null;
			try {
				is = this.getClass().getClassLoader().getResourceAsStream(logProps);
				if(is == null) {
					System.out.println("Error loading log4j properties file");
				} else {
					p.load(is);
				}
				// Configures log4j even when the resource is missing, using empty properties, so
				// that messages logged during configure have somewhere to go.
				PropertyConfigurator.configure(p); //initial attempt to configure logging
			}
			finally {
				if(is != null)
					is.close();
			}
		}

		// configure must run before the default log path is chosen, because -sashome sets the
		// SASHome property that defaultLogDirectory reads.
		configure(args);

		if(getLogPath() == null) {
			setLogPath(defaultLogPath());
		}

		if(getLogPath() != null) {
			// Creates the log directory when it is absent. A failed mkdirs is fatal here as an
			// InstallException with severity 1, before any view or SAS controller exists.
			File logPathDirectory = new File(getLogPath()).getParentFile();
			if(!(logPathDirectory.isDirectory())) {
				if(!(logPathDirectory.mkdirs())) {
					throw new InstallException(1,
							null,
							getBundle().messageString("MITController.LogCreationError", getLogPath()),
							getEnBundle().messageString("MITController.LogCreationError", getLogPath()),
							null);
				}
			}
			// Adds a LogFile appender to whatever root logger was loaded. For example, "INFO,
			// stdout" becomes "INFO, stdout, LogFile", and with no root logger the result is
			// "DEBUG, LogFile". The appender's own threshold keeps the file at INFO and above.
			p.setProperty("log4j.appender.LogFile.file", getLogPath()); //Re-configure logging at runtime
			String rootLogger = p.getProperty("log4j.rootLogger");
			if(rootLogger != null)
				p.setProperty("log4j.rootLogger", rootLogger + ", LogFile");
			else
				p.setProperty("log4j.rootLogger", "DEBUG, LogFile");

			p.setProperty("log4j.appender.LogFile", "org.apache.log4j.FileAppender");
			p.setProperty("log4j.appender.LogFile.Threshold", "INFO");
			p.setProperty("log4j.appender.LogFile.layout", "org.apache.log4j.PatternLayout");
			p.setProperty("log4j.appender.LogFile.layout.ConversionPattern", "[%6r] " + "%8c{1} : %m%n");
		}

		PropertyConfigurator.configure(p);

		// setViewClassname instantiates the class right away. Without -view a SwingView is
		// therefore created here even in silent mode, and then replaced just below.
		if(getViewClassname() == null) {
			log.info("View class not specified.");
			setViewClassname("com.ralnoro.tools.maint.mit.view.SwingView");
			log.info("Defaulting to SwingView because we are not in silent mode");
		}

		if(silent) {
			// silent mode always uses the headless view
			setViewClassname("com.ralnoro.tools.maint.mit.view.HeadlessView");
			log.info("Defaulting to HeadlessView because we are in silent mode");
		}

		// A new SAS controller is created on every setup call and bound to this controller.
		// setInstallAppLocation must run before setToolVersion, which builds the jar path from
		// that location.
		setSASController(new SASController(this));
		getSASController().initialize();
		setInstallAppLocation();
		setToolVersion();

		// Get the log info about where this install was invoked from and the version

		log.info("Location of loaded sas.tools.maint.mit.jar: " + getInstallAppLocation());
		log.info("Software Version(sas.tools.maint.mit.jar): " + getToolVersion());

		BufferedWriter out = null;
		File newChain = null;

		String hotfixID = null;
		String uninstallXML = null;

		// In uninstall mode, the prerequisite removals are computed first and replace the
		// configured chain. The target hotfix is the first one found in the chain, or the one
		// named by the single build file.
		if(uninstallExists()) {
			try {
				if(getChainFile() != null) {
					// refs keeps the chain file's order, so element 0 is the first chain line that
					// has a HotFixVersion. An empty map makes toArray()[0] throw, which the
					// generic catch below reports through improperConfiguration.
					LinkedHashMap<String, String> refs = referencedHotfixIDs(getChainFilePath(), getPackageDir());
					hotfixID = (String) refs.keySet().toArray()[0];
					uninstallXML = refs.get(hotfixID);
				}
				else {
					hotfixID = referencedHotfixID(getBuildFileLocation());
					uninstallXML = getBuildFileLocation();
				}

				// The prerequisite install files become the chain lines in removal order, and they
				// are also written to prereqChain.xml in the package directory.
				setChainfileLines(getPrerequisiteUninstalls(hotfixID, uninstallXML));

				newChain = new File(getPackageDir(), "prereqChain.xml");
				out = new BufferedWriter(new FileWriter(newChain));

				for(String uninstallLine : getChainfileLines())
					out.write(uninstallLine + System.getProperty("line.separator"));

				setChainFile(newChain);
				// The package directory is cleared because getPrerequisiteUninstalls returns full
				// paths. The loop below then uses each line as a path on its own instead of
				// joining it to a directory.
				setPackageDir(null);
			}
			catch (UninstallsDisabledException f) {
				//nothing; no other program logic necessary
			}
			catch (Exception e) {
				// UninstallsDisabledException is caught silently above, leaving the original chain
				// or build file in place. initializeBuildFileAtIndex later marks such files
				// invalid with RemovalNotAllowed.
				getView().improperConfiguration(getBundle().messageString("MITController.UninstallDeterminationError"),
						e);
			}
			finally {
				if(out != null)
					out.close();
			}
		}

		if(getChainFile() != null) {
			// The chain file is read only when the uninstall step did not already supply the
			// lines.
			if(getChainfileLines().size() == 0) {
				FileReader inFile = null;
				BufferedReader in = null;
				log.info("processing chain file:  " + getChainFile());

				try {

					inFile = new FileReader(getChainFile());
					in = new BufferedReader(inFile);

					String line = "";

					// The inner loop stops at a blank line and the outer ready() loop resumes
					// after it, so blank lines are dropped. For example, "a.xml", "", "b.xml"
					// gives [a.xml, b.xml].
					while(in.ready()) {
						line = in.readLine();
						while(line != null && line.length() > 0) {
							getChainfileLines().add(line);

							line = in.readLine();
						}
					}
				}
				finally {
					in.close();
					inFile.close();
				}
			}

			File buildFile = null;
			// Each chain line becomes a build file next to its own package directory. Any line
			// that does not name an existing file aborts setup with a ConfigurationException.
			for(String line : getChainfileLines()) {
				if(getPackageDir() != null)
					buildFile = new File(getPackageDir(), line);
				else
					buildFile = new File(line);
				if(!(buildFile.isFile()))
					throw new ConfigurationException("Build file specified in chain file (" + buildFile
							+ ") does not exist");
				log.info("adding build file " + buildFile + " to list of installs to process");
				getBuildFiles().add(buildFile);
				getPackageDirs().add(buildFile.getParentFile());
			}
		}
		else {
			log.info("no chain file specified.  Install will work from the install.xml directly");
			// Single-file mode: the build file chosen by configure, paired with the configured
			// package directory.
			getBuildFiles().add(getBuildFile());
			getPackageDirs().add(new File(getPackageDir()));
		}

		// Adds an OS-specific default plugin for OS code 1, and a different one for any code other
		// than 8 or 6. initializePlugins loads these for each initialized build file.
		if(TaskHelper.getOS() == 1)
			defaultOSPlugins.add("com.ralnoro.tools.maint.mit.plugins.SMSProvisioningListener");
		else if((TaskHelper.getOS() != 8) && (TaskHelper.getOS() != 6))
			defaultOSPlugins.add("com.ralnoro.tools.maint.mit.plugins.HelpCacheRebuild");

		defaultPlugins.add("com.ralnoro.tools.maint.mit.plugins.AltDestinationCopier");

		int numBuildFiles = getBuildFiles().size();
		Vector<String> uninstallLines = new Vector<String>();
		for(int i = 0; i < numBuildFiles; i++) {
			initializeBuildFileAtIndex(i);

			if(!getInvalidBuildFileIndices().containsKey(new Integer(i))) {
				// Entries are inserted at position 0, so the backup chain lists the files in
				// reverse order of initialization. For files A and B the list becomes [A], then
				// [B, A], and a language, when present, is prefixed as a directory.
				if(!uninstall_mode && getProperty("BackupRoot") != null
						&& "true".equalsIgnoreCase(getProperty("CreateBackupLoc"))) {
					// Doing the below to support multilanguage installs
					if(_installLanguages.get(i) != null)
						uninstallLines.add(0, _installLanguages.get(i) + getFS().separator() + getChainFileEntry());
					else
						uninstallLines.add(0, getChainFileEntry());
					// The whole backup chain file is rewritten on each qualifying iteration, so
					// the last write contains every qualifying entry.
					writeBackupChainFile(uninstallLines);
				}
			}
		}
	}

	/**
	 * Method getUninstallChainFromInvocation.
	 *
	 * @param originalUninstallInvocation
	 *
	 * @return Vector<String>
	 *
	 * @throws Exception
	 */
	public Vector<String> getUninstallChainFromInvocation(String originalUninstallInvocation) throws Exception {
		// Captures the token after -chain or -chainFile, skipping any opening quote, up to the
		// next '-' or double quote. A path that contains a hyphen is therefore cut at that hyphen.
		// For example, -chainFile "C:\pkg\c.txt" -packageDir "C:\pkg" gives C:\pkg\c.txt and
		// C:\pkg.
		Pattern p = Pattern.compile(".*(\\-chain|\\-chainFile)\\s\\\"*([^-&&[^\\\"]]*).*", Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(originalUninstallInvocation);

		Pattern packageDirPattern = Pattern
				.compile(".*-packageDir\\s\\\"*([^-&&[^\\\"]]*).*", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		Matcher packageDirMatcher = packageDirPattern.matcher(originalUninstallInvocation);
		// Both the chain argument and -packageDir must be present, because chain lines are
		// resolved against that directory.
		if(m.matches() && packageDirMatcher.matches()) {
			String chainFile = m.group(2).trim();
			String packageDir = packageDirMatcher.group(1);

			LinkedHashMap<String, String> refs = referencedHotfixIDs(chainFile, packageDir);
			String key = (String) refs.keySet().toArray()[0];

			return getPrerequisiteUninstalls(key, refs.get(key));
		}
		else {
			// Falls back to the single build file options -f, -buildfile and -file. The build file
			// is resolved against the captured package directory before its prerequisites are
			// computed.
			p = Pattern.compile(".*(\\-f|\\-buildfile|\\-file)\\s\\\"*([^-&&[^\\\"]]*).*", Pattern.DOTALL
					| Pattern.CASE_INSENSITIVE);
			m = p.matcher(originalUninstallInvocation);
			if(m.matches() && packageDirMatcher.matches()) {
				String uninstallLine = m.group(2).trim();
				String packageDir = packageDirMatcher.group(1);

				String lineHotfixID = referencedHotfixID(uninstallLine);
				String fullPath = new File(packageDir, uninstallLine).getPath();

				return getPrerequisiteUninstalls(lineHotfixID, fullPath);
			}
		}
		// null means the invocation named neither a chain nor a build file together with
		// -packageDir.
		return null;
	}

	/**
	 * Method getPrerequisiteUninstalls.
	 *
	 * @param hotfixID
	 * @param uninstallXML
	 *
	 * @return Vector<String>
	 *
	 * @throws Exception
	 * @throws UninstallsDisabledException
	 */
	public Vector<String> getPrerequisiteUninstalls(String hotfixID, String uninstallXML) throws Exception,
			UninstallsDisabledException {
		// Returns install-file paths in the order they should be removed. The access object is
		// opened for the whole recursive walk and closed in finally, even when the walk throws.
		Vector<String> hfIDs = new Vector<String>();
		Vector<String> installXMLs = new Vector<String>();
		log.info("=============== begin determining prerequisite uninstalls ===============");
		getSASController().getAccess().open();
		try {
			getPrerequisiteUninstalls(hotfixID, uninstallXML, null, hfIDs, installXMLs, 0, new Vector<String>());
		}
		finally {
			getSASController().getAccess().close();
		}
		log.info("===============  end determining prerequisite uninstalls  ===============");
		return installXMLs;
	}

	/**
	 * Method getPrerequisiteUninstalls.
	 *
	 * @param hotfixID
	 * @param uninstallXML
	 * @param hotfixProperties
	 * @param hfIDs
	 * @param installXMLs
	 * @param level
	 * @param visitedChains
	 *
	 * @throws Exception
	 * @throws UninstallsDisabledException
	 */
	public void getPrerequisiteUninstalls(String hotfixID,
			String uninstallXML,
			HashMap<String, HashMap<String, String>> hotfixProperties,
			Vector<String> hfIDs,
			Vector<String> installXMLs,
			int level,
			Vector<String> visitedChains) throws Exception, UninstallsDisabledException {
		// The indent only nests the log output. level is increased before any recursion, so nested
		// calls log one tab deeper.
		StringBuffer indentionBuffer = new StringBuffer();
		for(int i = 0; i < level; i++)
			indentionBuffer.append("\t");
		String indent = indentionBuffer.toString();
		level++;

		// The hotfix XML is parsed once at the top-level call and passed down, so recursive calls
		// reuse the same map.
		if(hotfixProperties == null)
			hotfixProperties = hotfixProperties();

		log.info(indent + "processing hot fix " + hotfixID);

		Vector<String> removableHotfixes = getSASController().getRemovableHotfixes(hotfixID,
				hotfixProperties.get(hotfixID).get(TWELVE_BYTE),
				hotfixProperties.get(hotfixID).get(VERSION),
				hotfixProperties.get(hotfixID).get(HOST));
		// A list of fewer than two entries means no newer hotfixes. An empty list is passed on as
		// hotfixIDPreCurrentMaint=true, which keeps this hotfix itself from being queued.
		if(removableHotfixes.size() < 2) {
			log.info(indent + hotfixID + " has no newer hotfixes");
			getUninstallDataUninstalls(hotfixID,
					uninstallXML,
					hotfixProperties,
					hfIDs,
					installXMLs,
					level,
					visitedChains,
					removableHotfixes.size() == 0);
		}
		else {
			// After reversal, the entries ahead of hotfixID are handled first. For example, [H1,
			// H2, H3] with target H1 recurses into H3, then H2, and then processes H1's own chain
			// and returns.
			Collections.reverse(removableHotfixes);

			log.info(indent + "Processing newer hotfixes for " + hotfixID);
			for(String removableHotfix : removableHotfixes) {
				// hfIDs is shared across the whole recursion, so a hotfix already queued by
				// another branch is not walked again.
				if(hfIDs.contains(removableHotfix))
					continue;
				// Passes null for the XML so getUninstallDataUninstalls finds it from the chain.
				// Here the flag is false, because this branch is reached only with at least two
				// removable hotfixes.
				if(removableHotfix.equals(hotfixID)) {
					log.info(indent + " Almost done!  Just need to process the chain!");
					getUninstallDataUninstalls(hotfixID,
							null,
							hotfixProperties,
							hfIDs,
							installXMLs,
							level,
							visitedChains,
							removableHotfixes.size() == 0);
					return;
				}
				getPrerequisiteUninstalls(removableHotfix,
						null,
						hotfixProperties,
						hfIDs,
						installXMLs,
						level,
						visitedChains);
			}
		}
	}

	/**
	 * Method getUninstallDataUninstalls.
	 *
	 * @param hotfixID String
	 * @param uninstallXML String
	 * @param hotfixProperties HashMap<String, HashMap<String, String>>
	 * @param hfIDs Vector<String>
	 * @param installXMLs Vector<String>
	 * @param level int
	 * @param visitedChains Vector<String>
	 * @param hotfixIDPreCurrentMaint boolean true if hotfix was released prior to
	 *                                           the maintenance level of the current
	 *                                           MIT install.
	 * @throws Exception
	 * @throws UninstallsDisabledException
	 */
	public void getUninstallDataUninstalls(String hotfixID,
			String uninstallXML,
			HashMap<String, HashMap<String, String>> hotfixProperties,
			Vector<String> hfIDs,
			Vector<String> installXMLs,
			int level,
			Vector<String> visitedChains,
			boolean hotfixIDPreCurrentMaint) throws Exception, UninstallsDisabledException {
		StringBuffer indentionBuffer = new StringBuffer();
		for(int i = 0; i < level; i++)
			indentionBuffer.append("\t");
		String indent = indentionBuffer.toString();

		// The recorded command line for the hotfix is the only source of its chain or build file.
		// Without it the dependency cannot be resolved, and the whole walk fails.
		String invocation = getSASController().uninstallStringForHotfix(hotfixID);

		if(invocation == null) {
			//there are no newer hotfixes and we can't find the hotfix requested
			log.info("Missing data for required uninstall dependency.  Hotfix ID:  " + hotfixID);
			throw new Exception(getBundle().messageString("MITController.MissingUninstall", hotfixID));
		}

		Pattern p = Pattern.compile(".*(\\-chain|\\-chainFile)\\s\\\"*([^-&&[^\\\"]]*).*", Pattern.DOTALL
				| Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(invocation);

		Pattern packageDirPattern = Pattern
				.compile(".*-packageDir\\s\\\"*([^-&&[^\\\"]]*).*", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		Matcher packageDirMatcher = packageDirPattern.matcher(invocation);

		if(m.matches() && packageDirMatcher.matches()) {
			String chainFile = m.group(2).trim();
			String packageDir = packageDirMatcher.group(1);
			// Each chain file is expanded at most once. On a later visit only the hotfix itself is
			// queued, with its XML found from that chain when none was given.
			if(visitedChains.contains(chainFile)) {
				if(!hotfixIDPreCurrentMaint) {
					if(uninstallXML == null)
						uninstallXML = referencedHotfixIDs(chainFile, packageDir).get(hotfixID);

					HashMap<String, String> uninstallXMLProperties = propertiesForBuildFile(uninstallXML);
					String allowUninstall = uninstallXMLProperties.get(ALLOW_UNINSTALL);
					// Any AllowUninstall value of "false" in a required removal aborts the whole
					// computation, which setupInstallationForArgs catches and ignores.
					if("false".equalsIgnoreCase(allowUninstall)) {
						// If uninstalls are NOT allowed
						throw new UninstallsDisabledException();
					}
					hfIDs.add(hotfixID);
					installXMLs.add(uninstallXML);
				}
				else {
					//nothing to do here.  This hotfix doesn't need to be rolled back
				}
			}
			else {
				visitedChains.add(chainFile);
				log.info(indent + "processing " + hotfixID + " chain reference:  " + chainFile);

				// Reads each line of the chain, resolves it against packageDir and reads its
				// HotFixVersion. The target hotfix's own line is queued, and other hotfix lines
				// recurse first, so dependents end up ahead of what they depend on.
				InputStream is = getFS().getInputStream(chainFile);
				BufferedReader in = new BufferedReader(new InputStreamReader(is));

				String line = null;
				String lineFile = null;
				while(in.ready()) {
					line = in.readLine();
					lineFile = new File(packageDir, line).getPath();
					String lineHotfixID = referencedHotfixID(lineFile);

					// When the hotfix predates the current maintenance level, its own line is
					// logged and skipped, while other lines in the same chain are still examined.
					if(hotfixIDPreCurrentMaint
							&& hotfixID.equals(lineHotfixID)) {
						log.info(indent + "even though " + hotfixID
								+ " is in the path of hotfixes to remove, "
								+ "we will not remove it because a newer maintenance version has been "
								+ "applied to its product");
					}
					else {
						// A line that is not a hotfix, or is already queued, is skipped, so the same
						// build file is not added twice.
						if(lineHotfixID == null || installXMLs.contains(lineFile)) {
							//do nothing because we are already going to uninstall this hotfix
						}
						else if(lineHotfixID.equals(hotfixID)) {
							HashMap<String, String> uninstallXMLProperties = propertiesForBuildFile(lineFile);
							String allowUninstall = uninstallXMLProperties.get(ALLOW_UNINSTALL);
							if("false".equalsIgnoreCase(allowUninstall)) {
								// If uninstalls are NOT allowed
								throw new UninstallsDisabledException();
							}
							log.info(indent + "adding " + lineHotfixID + " uninstall line to returned values");
							hfIDs.add(lineHotfixID);
							installXMLs.add(lineFile);
						}
						else {
							getPrerequisiteUninstalls(lineHotfixID,
									lineFile,
									hotfixProperties,
									hfIDs,
									installXMLs,
									level,
									visitedChains);
						}
					}
				}
			}
		}
		else {
			// Single build file invocation: the path is used exactly as captured, and with the
			// flag set the hotfix is only logged, not queued.
			p = Pattern.compile(".*(\\-f|\\-buildfile|\\-file)\\s\\\"*([^-&&[^\\\"]]*).*",
					Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
			m = p.matcher(invocation);
			if(m.matches() && packageDirMatcher.matches()) {
				@SuppressWarnings("unused")
				String packageDir = packageDirMatcher.group(1);

				String uninstallLine = m.group(2).trim();

				String lineHotfixID = referencedHotfixID(uninstallLine);

				if(hotfixIDPreCurrentMaint) {
					log.info(indent + "even though " + hotfixID
							+ " is in the path of hotfixes to remove, "
							+ "we will not remove it because a newer maintenance version has been "
							+ "applied to its product");
				}
				else {
					// The path is used exactly as it appears in the recorded invocation, so it
					// must be readable from the current working directory or be absolute.
					HashMap<String, String> uninstallXMLProperties = propertiesForBuildFile(uninstallLine);
					String allowUninstall = uninstallXMLProperties.get(ALLOW_UNINSTALL);
					if("false".equalsIgnoreCase(allowUninstall)) {
						// If uninstalls are NOT allowed
						throw new UninstallsDisabledException();
					}
					log.info(indent + "adding " + uninstallLine + " uninstall line to returned values");
					hfIDs.add(lineHotfixID);
					installXMLs.add(uninstallLine);
				}
			}
		}
	}

	/**
	 * Method hotfixProperties.
	 *
	 * @return HashMap<String, HashMap<String, String>>
	 *
	 * @throws Exception
	 */
	public HashMap<String, HashMap<String, String>> hotfixProperties() throws Exception {
		// Expects each hotfix element to sit four levels below its host, in the order host >
		// product > version > maintenance level > hotfix. For example, host id h, product
		// twelveByte p, version id v, level id m and hotfix id X map X to {maintenance:m,
		// version:v, twelveByte:p, host:h}.
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.parse(getSASController().getUninstallXML());

		String xpathString = "//hotfix";
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();

		NodeList hotfixes = null;
		hotfixes = (NodeList) xPath.evaluate(xpathString, document, XPathConstants.NODESET);

		HashMap<String, HashMap<String, String>> retval = new HashMap<String, HashMap<String, String>>();
		HashMap<String, String> properties = null;
		for(int i = 0; i < hotfixes.getLength(); i++) {
			properties = new HashMap<String, String>();
			Element hotfixTag = (Element) hotfixes.item(i);
			Element maintenanceLevelTag = (Element) hotfixTag.getParentNode();
			Element versionTag = (Element) maintenanceLevelTag.getParentNode();
			Element productTag = (Element) versionTag.getParentNode();
			Element hostTag = (Element) productTag.getParentNode();

			properties.put(MAINTENANCE, maintenanceLevelTag.getAttribute("id"));
			properties.put(VERSION, versionTag.getAttribute("id"));
			properties.put(TWELVE_BYTE, productTag.getAttribute(TWELVE_BYTE));
			properties.put(HOST, hostTag.getAttribute("id"));
			// A hotfix id that appears twice keeps the properties of its last occurrence.
			retval.put(hotfixTag.getAttribute("id"), properties);
		}
		return retval;
	}

	/**
	 * Method referencedHotfixID.
	 *
	 * @param installXMLPath
	 *
	 * @return String
	 *
	 * @throws Exception
	 */
	public String referencedHotfixID(String installXMLPath) throws Exception {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.parse(installXMLPath);

		// Takes the first HotFixVersion property in document order. A file without one returns
		// null, which is how chain walkers recognize lines that are not hotfixes. A property with
		// no value attribute returns "", because DOM getAttribute returns an empty string for
		// absent attributes.
		String xpathString = "//property[@name='" + HOTFIX_VERSION + "']";
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();

		Element target = null;
		target = (Element) xPath.evaluate(xpathString, document, XPathConstants.NODE);
		if(target == null)
			return null;
		return target.getAttribute("value");
	}

	/**
	 * Method referencedHotfixIDs.
	 *
	 * @param chainFile
	 * @param packageDir
	 *
	 * @return LinkedHashMap<String, String>
	 *
	 * @throws Exception
	 */
	public LinkedHashMap<String, String> referencedHotfixIDs(String chainFile, String packageDir) throws Exception {
		// Returns hotfix id to install-file path in chain order. If an id repeats, its path is
		// updated but the map position from its first appearance stays the same. Lines without a
		// HotFixVersion are left out.
		LinkedHashMap<String, String> retval = new LinkedHashMap<String, String>();

		log.info("looking up referenced hotfixIDs for chain " + chainFile);

		InputStream is = getFS().getInputStream(chainFile);
		BufferedReader in = new BufferedReader(new InputStreamReader(is));

		String line = null;
		while(in.ready()) {
			// The package directory is joined with a plain string separator, not through File.
			// Blank lines end the inner loop and are skipped, as in the chain reading in
			// setupInstallationForArgs.
			line = packageDir + File.separator + in.readLine();
			while(line != null && line.length() > 0) {
				String hotfixID = referencedHotfixID(line);
				if(hotfixID != null)
					retval.put(hotfixID, line);
				line = in.readLine();
				if(line != null && line.length() > 0)
					line = packageDir + File.separator + line;
			}
		}
		return retval;
	}

	/**
	 * Method getFormattedHeaderForCurrentInstall.
	 *
	 * @return String
	 */
	public String getFormattedHeaderForCurrentInstall() {
		// The bold tag opens inside the first message argument and closes after the optional
		// language. For example, ProductLanguage "fr" adds the text for key Common.LangCodeFR.txt,
		// while a missing language or "xx" adds nothing.
		StringBuffer headerInfo = new StringBuffer(getBundle().messageString("MITController.Version",
				"<b>" + getProperty(PRODUCT_NAME),
				getProperty(REQUIRED_PRODUCT_VERSION)));

		// A missing language or language code "xx" means no language suffix is added to the header.
		if(getProperty("ProductLanguage") != null && !getProperty("ProductLanguage").equalsIgnoreCase("xx"))
			headerInfo.append(" "
					+ getBundle().messageString("Common.LangCode"
							+ getProperty("ProductLanguage").toUpperCase() + ".txt") + "</b>");
		else
			headerInfo.append("</b>");

		String host = getProperty(HOST);
		// Multi-platform packages get no host suffix, because their Host value is rewritten to
		// whatever platform is running.
		if((host != null) && (getProperty("HostMultiPlatform") == null))
			headerInfo.append(" - " + Utilities.osDisplayStrings.get(host));

		return headerInfo.toString();
	}

	/**
	 * Method uninstallExists.
	 *
	 * @return boolean
	 *
	 * @throws Exception
	 */
	public boolean uninstallExists() throws Exception {
		String buildLocation = null;

		// With a chain, only its first line is checked, on the basis that the first install file
		// decides whether the run is an uninstall.
		if(getChainFilePath() != null) {
			InputStream is = getFS().getInputStream(getChainFilePath());
			BufferedReader in = new BufferedReader(new InputStreamReader(is));
			buildLocation = in.readLine();
		}
		else
			buildLocation = getBuildFileLocation();

		String fullBuildLocation = null;

		// A line that already starts with the package directory string is used as is, otherwise it
		// is joined to it. For example, with "/pkg", "a/install.xml" becomes "/pkg/a/install.xml".
		if(buildLocation.startsWith(getPackageDir()))
			fullBuildLocation = buildLocation;
		else
			fullBuildLocation = new File(getPackageDir(), buildLocation).getPath();

		// The lookup is case-sensitive, because propertiesForBuildFile keeps attribute names as
		// written. Only a property named exactly "uninstall" with a value equal to "true",
		// ignoring case, yields true.
		String uninstallValue = propertiesForBuildFile(fullBuildLocation).get("uninstall");

		if(uninstallValue == null)
			return false;
		else if(uninstallValue.equalsIgnoreCase(TRUE))
			return true;
		else
			return false;
	}

	/**
	 * Method propertiesForBuildFile.
	 *
	 * @param buildFilePath
	 *
	 * @return HashMap<String, String>
	 *
	 * @throws Exception
	 */
	public HashMap<String, String> propertiesForBuildFile(String buildFilePath) throws Exception {
		// Unlike getProperty, names are kept as written and are not lower-cased. A repeated name
		// keeps its last value, and an absent value attribute is stored as "".
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.parse(new File(buildFilePath));

		String xpathString = "//property";
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();

		NodeList nodes = (NodeList) xPath.evaluate(xpathString, document, XPathConstants.NODESET);

		HashMap<String, String> retval = new HashMap<String, String>();
		for(int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if(node instanceof Element) {
				Element element = (Element) node;
				retval.put(element.getAttribute("name"), element.getAttribute("value"));
			}
		}

		return retval;
	}

	/**
	 * Method getProperty.
	 *
	 * @param key String
	 *
	 * @return String
	 */
	public String getProperty(String key) {
		// Properties belong to the current build file and keys are lower-cased, so
		// getProperty("productname") finds a value stored under "ProductName". The first access
		// creates an empty map, and with no build file set that map sits under a null key.
		HashMap<String, String> propertyHelper = getPropertyHelpers().get(getBuildFile());
		if(propertyHelper == null) {
			propertyHelper = new HashMap<String, String>();
			getPropertyHelpers().put(getBuildFile(), propertyHelper);
		}
		return (String) propertyHelper.get(key.toLowerCase());
	}

	/**
	 * Method setProperty.
	 *
	 * @param key String
	 * @param value String
	 */
	public void setProperty(String key, String value) {
		HashMap<String, String> propertyHelper = getPropertyHelpers().get(getBuildFile());
		if(propertyHelper == null) {
			propertyHelper = new HashMap<String, String>();
			getPropertyHelpers().put(getBuildFile(), propertyHelper);
		}
		propertyHelper.put(key.toLowerCase(), value);
	}

	/**
	 * Method initializeBuildFileAtIndex.
	 *
	 * @param index int
	 *
	 * @throws Exception
	 */
	public void initializeBuildFileAtIndex(int index) throws Exception {
		// Order matters here: set context, read properties, apply derived defaults, switch
		// context, and only then build tasks, because createTask reads uninstall_mode and tasks
		// read properties.
		setBuildFile((File) getBuildFiles().get(index));
		log.info("initializing build file:  " + getBuildFile());
		setPackageDir(((File) getPackageDirs().get(index)).getPath());
		// The chain entry is updated only when chain lines exist, so single-file runs keep
		// whatever entry was set before.
		if(getChainfileLines().size() > 0 && index <= getChainfileLines().size())
			setChainFileEntry((String) getChainfileLines().get(index));

		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.parse(getBuildFile());

		NodeList propertyNodes = document.getElementsByTagName("property");

		String language = null;
		for(int i = 0; i < propertyNodes.getLength(); i++) {
			NamedNodeMap attrs = propertyNodes.item(i).getAttributes();
			// Every property element must carry both name and value attributes, otherwise
			// getNamedItem returns null and the dereference throws.
			String name = attrs.getNamedItem("name").getNodeValue();
			String value = attrs.getNamedItem("value").getNodeValue();
			if(name.equals("Host")) {
				// Host values are normalized through interpretHost. PRT additionally records
				// HostMultiPlatform="prt", which later suppresses the host suffix in the header
				// and the MVS-specific defaults.
				setProperty(name, interpretHost(value));
				if(value.equalsIgnoreCase("PRT"))
					setProperty("HostMultiPlatform", value.toLowerCase());
			}
			else if(name.equals("ProductLanguage")) {
				language = value;
				setProperty(name, value);
			}
			else if(name.equals("uninstall")) {
				// This only ever turns uninstall mode on. switchToBuildFileAtIndex, called below,
				// recomputes it from this file alone.
				if(value.equalsIgnoreCase(TRUE))
					uninstall_mode = true;
				setProperty(name, value);
			}
			else {
				setProperty(name, value);
			}
		}

		// Copies the SASHome system property so that tasks can refer to it like any other
		// property.
		setProperty("SASHome", System.getProperty("SASHome"));

		_installLanguages.add(language);

		// These three properties are set after the file's own properties, so they override any
		// values given in the file. MVS single-platform packages turn off audit logs and backups
		// and defer post-processing; all other packages get the opposite.
		if(MVS_HOST.equalsIgnoreCase(getProperty(HOST)) && getProperty("HostMultiPlatform") == null) {
			setProperty(PROVIDE_AUDIT_LOGS, FALSE);
			setProperty(DEFER_POST_PROCESSING, TRUE);
			setProperty(CREATE_BACKUP_LOC, FALSE);
		}
		else {
			setProperty(PROVIDE_AUDIT_LOGS, TRUE);
			setProperty(DEFER_POST_PROCESSING, FALSE);
			setProperty(CREATE_BACKUP_LOC, TRUE);
		}

		// Missing required properties are reported to the view, and initialization continues
		// unless the view's handler stops it.
		if(getProperty(PRODUCT_NAME) == null)
			getView().improperConfiguration(_bundle.messageString("MITController.MissingProductName"), null);
		if(getProperty(REQUIRED_PRODUCT_VERSION) == null)
			getView().improperConfiguration(_bundle.messageString("MITController.MissingProductVersion"), null);
		if(getProperty("Host") == null)
			getView().improperConfiguration(_bundle.messageString("MITController.MissingHost"), null);

		if((getProperty("uninstallProvided") != null) && (getProperty("uninstallProvided").equalsIgnoreCase(TRUE)))
			setProperty("uninstallProvided", TRUE);

		switchToBuildFileAtIndex(index);

		// When this returns false, the file gets no task list, is not marked invalid, and is not
		// added to the installed files.
		if(getSASController().preExecute(index)) {

			String allowUninstall = getProperty(ALLOW_UNINSTALL);
			if(uninstall_mode && allowUninstall != null && allowUninstall.equalsIgnoreCase("false")) {
				// If uninstalls are NOT allowed
				getInvalidBuildFileIndices().put(new Integer(index),
						getBundle().messageString("MITController.RemovalNotAllowed"));
				return;
			}

			if(getProperty("ProductHome") != null) {
				// The backup root is ProductHome/maintenance/<package identifier>. For example,
				// ProductHome /opt/p with identifier ABC_1.0 gives /opt/p/maintenance/ABC_1.0.
				String backupRoot = Utils.joinPath(getProperty("ProductHome"), MAINTENANCE);
				setProperty("BackupRoot", new File(backupRoot, getPackageIdentifier()).getAbsolutePath());
			}

			// Runs once per initialized build file, so every call creates fresh default plugin
			// instances and registers them as listeners again.
			initializePlugins();

			Vector<InstallationTask> tasksForBuild = new Vector<InstallationTask>();
			// The concatenation order defines both execution order and, reversed, rollback order.
			// loadPlugin elements in any target are loaded as plugins rather than added here.
			tasksForBuild.addAll(initializeTasksForTarget(document, "preinstall"));
			tasksForBuild.addAll(initializeTasksForTarget(document, "install"));
			tasksForBuild.addAll(initializeTasksForTarget(document, "postinstall"));

			getInstallTasksPerBuild().put(getBuildFile(), tasksForBuild);

			// A file where no task applies to the running host is marked invalid with WrongHost,
			// and the rest of its setup is skipped.
			if(!someTaskApplies()) {
				getInvalidBuildFileIndices().put(new Integer(index),
						getBundle().messageString("MITController.WrongHost"));
				return;
			}

			// Backups are prepared only for installs that have a BackupRoot and
			// CreateBackupLoc=true. The chain line, when there is one, decides where the backup
			// copy of the build file goes.
			if(!uninstall_mode && getProperty("BackupRoot") != null
					&& "true".equalsIgnoreCase(getProperty("CreateBackupLoc"))) {
				if(_chainfileLines.size() > 0 && index <= _chainfileLines.size())
					setupBackup((String) _chainfileLines.get(index));
				else
					setupBackup(null);
			}

			// This property was set unconditionally above, so it is never null here. A new
			// AuditLogger is created per build file and remains a listener afterwards, and
			// getAuditLogger returns the newest one.
			if(getProperty(PROVIDE_AUDIT_LOGS).equalsIgnoreCase(TRUE)) {
				setAuditLogger(new AuditLogger(this));

				addSetupListener(getAuditLogger());
				addProgressListener(getAuditLogger());
			}

			getAllInstallFiles().add(getBuildFile());

			log.info(getBuildFile() + " initializion complete");
		}

	}

	/**
	 * Method registerPostProcessingMethod.
	 *
	 * @param postProcessor Class<?>
	 * @param methodName String
	 */
	public void registerPostProcessingMethod(Class<?> postProcessor, String methodName) {
		// Accepts only public no-argument methods returning primitive int. Duplicate registrations
		// are ignored through Method.equals. Any failure is rethrown as an unchecked
		// InstallException with severity 3.
		try {
			Method method = postProcessor.getMethod(methodName);
			if(!(method.getReturnType().equals(Integer.TYPE)))
				throw new Exception("improper post processing method return type");
			if(!(getPostProcessingMethods().contains(method)))
				getPostProcessingMethods().add(method);
		}
		catch (Exception e) {
			throw new InstallException(3,
					null,
					getBundle().messageString("MITController.InstallationFailure", getLogPath()),
					getEnBundle().messageString("MITController.InstallationFailure", getLogPath()),
					e);
		}
	}

	public boolean isRegistryUpdateByScript() {
		Object shouldSubmit = AssembleMVSJobcode.installProperties.get("zos.job.submit");
		// True only for MVS single-platform packages whose zos.job.submit value exists and is not
		// "TRUE", ignoring case. For example, "FALSE" gives true, and a missing value gives false.
		return MVS_HOST.equalsIgnoreCase(getProperty(HOST)) && (getProperty("HostMultiPlatform") == null)
				&& shouldSubmit != null && !"TRUE".equalsIgnoreCase(shouldSubmit.toString());
	}

	/**
	 * Method postProcess.
	 *
	 * @return int
	 */
	public int postProcess() {
		try {
			int retval = 0;
			log.info("Post processing across alt-skus");
			// Methods run in registration order, and the first non-zero result is returned at
			// once, skipping the registry updates below.
			for(Iterator methods = getPostProcessingMethods().iterator(); methods.hasNext();) {
				Method method = (Method) methods.next();
				log.info("invoking " + method.getDeclaringClass().getName() + "." + method.getName());
				retval = ((Integer) method.invoke(null)).intValue();
				log.info(method.getDeclaringClass().getName() + "." + method.getName() + " returned " + retval);
				if(retval != 0) {
					log.info("returning " + retval
							+ " since post-processing method had non-zero "
							+ "return status");

					return retval;
				}
			}
			log.info("Multi-alt-sku post processing complete.  Updating deployment registry"
					+ " with new maintenance levels");

			// When the registry is updated by script, any existing DepRegUpdateData.xml is deleted
			// before the deferred per-file post-execution runs.
			if(isRegistryUpdateByScript()) {
				File registryData = new File(new File(System.getProperty("SASHome"), "InstallMisc"),
						"DepRegUpdateData.xml");
				if(registryData.isFile())
					registryData.delete();
			}
			for(File installedFile : getAllInstallFiles()) {
				log.info("switching context to " + installedFile.getAbsolutePath());
				switchToBuildFile(installedFile);
				// Only files with DeferPostProcessing=true are handled here, because executeScript
				// already ran postExecute for the others. Passing a null throwable selects the
				// success branch, so the false rollback flag has no effect.
				if(getProperty(DEFER_POST_PROCESSING).equalsIgnoreCase(TRUE)) {
					log.info("updating deployment registry for " + getProperty(TWELVE_BYTE_CODE));

					postExecute(null, false);
				}
			}
			// Note by design, all post-installation processing not included in
			// the deferred process invoked
			// above has already been executed as part of the standard
			// installation routine
			log.info("all installs complete.  Returning 0");
			return 0;
		}
		catch (Exception e) {
			logStackTrace(e);
		}
		return -1;
	}

	/**
	 * Method interpretHost.
	 *
	 * @param hostValueInInstallFile
	 *
	 * @return String
	 */
	public String interpretHost(String hostValueInInstallFile) {
		// The match ignores case. W32 becomes "win", PRT becomes the running OS's suffix from
		// TaskHelper, and anything else is lower-cased, so "ABC" becomes "abc".
		if(!hostValueInInstallFile.equalsIgnoreCase("PRT")) {
			if(hostValueInInstallFile.equalsIgnoreCase("W32"))
				return "win";
			return hostValueInInstallFile.toLowerCase();
		}
		return TaskHelper.getOS_Suffix();
	}

	/**
	 * Method switchToBuildFileAtIndex.
	 *
	 * @param index int
	 *
	 * @throws Exception
	 */
	public void switchToBuildFileAtIndex(int index) throws Exception {
		// uninstall_mode is read from this file's property map, so this only gives the right mode
		// after initializeBuildFileAtIndex has loaded that file.
		setBuildFile((File) getBuildFiles().get(index));
		if(getChainfileLines().size() > 0 && index <= getChainfileLines().size())
			setChainFileEntry((String) getChainfileLines().get(index));
		setPackageDir(((File) getPackageDirs().get(index)).getAbsolutePath());
		uninstall_mode = (getProperty("uninstall") != null) && getProperty("uninstall").equalsIgnoreCase(TRUE);

		if(uninstall_mode) {
			loader = new DocClassLoader(getPackageDir());
		}
	}

	/**
	 * Method switchToBuildFile.
	 *
	 * @param buildFile File
	 *
	 * @throws Exception
	 */
	public void switchToBuildFile(File buildFile) throws Exception {
		// Changes only the build file and package directory. uninstall_mode, the chain entry and
		// the class loader are left as they were.
		setBuildFile(buildFile);
		setPackageDir(buildFile.getParent());
	}

	/**
	 * Method setInstallProperties.
	 *
	 * @param properties Properties
	 */
	public static void setInstallProperties(Properties properties) {
		AssembleMVSJobcode.setInstallProperties(properties);
	}

	/**
	 * Method isChainedInstall.
	 *
	 * @return boolean
	 */
	public boolean isChainedInstall() {
		return getChainFile() != null;
	}

	/**
	 * Method isHotfix.
	 *
	 * @return boolean
	 */
	public boolean isHotfix() {
		String requiredMaintVersion = getProperty("RequiredMaintVersion");
		String maintVersion = getProperty("MaintVersion");

		// A package is a hotfix when it has no MaintVersion or its MaintVersion equals
		// RequiredMaintVersion. For example, "3" and "3" give true, while "4" and "3" give false.
		return maintVersion == null || maintVersion.equals(requiredMaintVersion);
	}

	/**
	 * Method getBackupRootDirectory.
	 *
	 * @return String
	 */
	public String getBackupRootDirectory() {
		// Same root that getBackupDestination uses for paths under SASHome: BackupRoot/SASHome,
		// plus the language directory when ProductLanguage is set.
		if(getProperty("ProductLanguage") != null) {
			return getFS().append(getProperty("BackupRoot"), "SASHome", getProperty("ProductLanguage"));
		}
		else {
			return getFS().append(getProperty("BackupRoot"), "SASHome");
		}
	}

	/**
	 * Method getBackupDestination.
	 *
	 * @param location String
	 * @param createParents boolean
	 *
	 * @return String
	 */
	public String getBackupDestination(String location, boolean createParents) {
		// Maps a live path to its place under BackupRoot in one of three ways. With home /h,
		// BackupRoot /b and language fr: /h/lib/a.jar becomes /b/SASHome/fr/lib/a.jar;
		// C:\tools\x.dll becomes /b/drive_C/fr/tools/x.dll; /opt/x becomes /b/fr/opt/x.
		String retval = null;

		String canonicalLocation = null;
		String canonicalSASHome = null;
		try {
			// Canonical paths are compared so that links or relative segments in location still
			// match SASHome. A failure to resolve them is fatal with severity 1.
			canonicalLocation = getFS().getCanonicalPath(location);
			canonicalSASHome = getFS().getCanonicalPath(System.getProperty("SASHome"));
		}
		catch (Exception e) {
			throw new InstallException(1,
					null,
					getBundle().messageString("MITController.BackupCreationFailure", location),
					"Failure determining backup destination " + location,
					e);
		}

		if(canonicalLocation.indexOf(canonicalSASHome) == 0) {
			// The prefix match is done on strings, and any leading separator of the remainder is
			// removed so that it appends as a relative path.
			String postfix = canonicalLocation.substring(canonicalSASHome.length(), canonicalLocation.length());
			if(postfix.startsWith("/") || postfix.startsWith("\\"))
				postfix = postfix.substring(1, postfix.length());
			if(getProperty("ProductLanguage") != null) {
				retval = getFS().append(getProperty("BackupRoot"), "SASHome", getProperty("ProductLanguage"), postfix);
			}
			else {
				retval = getFS().append(getProperty("BackupRoot"), "SASHome", postfix);
			}
		}
		else if(location.matches("^[a-zA-Z]:\\\\.*")) {
			// substring(3) removes the drive letter, the colon and the backslash, for example
			// "C:\" from "C:\tools\x.dll".
			if(getProperty("ProductLanguage") != null) {
				retval = getFS().append(getProperty("BackupRoot"), "drive_" + location.substring(0, 1),
						getProperty("ProductLanguage"),
						location.substring(3, location.length()));
			}
			else {
				retval = getFS().append(getProperty("BackupRoot"), "drive_" + location.substring(0, 1),
						location.substring(3, location.length()));
			}
		}
		else {
			String postfix = location;
			if(postfix.startsWith("/") || postfix.startsWith("\\"))
				postfix = postfix.substring(1, postfix.length());
			if(getProperty("ProductLanguage") != null) {
				retval = getFS().append(getProperty("BackupRoot"), getProperty("ProductLanguage"), postfix);
			}
			else {
				retval = getFS().append(getProperty("BackupRoot"), postfix);
			}
		}

		// With createParents set, a directory location gets its backup directory created, while a
		// file location gets only the parent of its backup path. Any failure throws
		// InstallException with severity 1.
		if(!getFS().exists(retval) && createParents) {
			if(getFS().isDirectory(location)) {
				if(!getFS().mkdirs(retval))
					throw new InstallException(1,
							null,
							getBundle().messageString("MITController.BackupCreationFailure", retval),
							"Failure creating backup directory at " + retval,
							null);
			}
			else {
				if(!getFS().exists(getFS().getParent(retval)) && createParents) {
					if(!getFS().mkdirs(getFS().getParent(retval)))
						throw new InstallException(1,
								null,
								getBundle().messageString("MITController.BackupCreationFailure", retval),
								"Failure creating backup directory at " + retval,
								null);
				}
			}
		}

		return retval;
	}

	/**
	 * Method metadataBackupDirectory.
	 *
	 * @return String
	 */
	public String metadataBackupDirectory() {
		String uninstallData = null;
		uninstallData = getFS().append(getProperty("BackupRoot"), "Metadata");

		// The language directory is added only during installs. During uninstalls the chain
		// entries read back from the backup chain file were written with the language directory
		// already in front of them.
		if(getProperty("ProductLanguage") != null && !uninstall_mode) {
			uninstallData = getFS().append(uninstallData, getProperty("ProductLanguage"));
		}

		String chainFileEntry = getChainFileEntry();

		if(chainFileEntry != null) {
			// An entry already under the metadata directory is used as is; otherwise it is joined
			// to it. Either way the parent directory is returned and created if needed. For
			// example, /b/Metadata/fr plus pkg/install.xml gives /b/Metadata/fr/pkg.
			if(chainFileEntry.startsWith(uninstallData))
				uninstallData = getFS().getParent(chainFileEntry);
			else {
				uninstallData = getFS().getParent(getFS().append(uninstallData, getChainFileEntry()));
			}
			// The directory is created only when there is a chain entry. Without one, the base
			// metadata path is returned whether or not it exists.
			if(!getFS().exists(uninstallData)) {
				if(!getFS().mkdirs(uninstallData))
					throw new InstallException(1,
							null,
							getBundle().messageString("MITController.DirectoryCreationError", uninstallData),
							"Error creating directory:  " + uninstallData,
							null);
			}
		}
		return uninstallData;
	}

	/**
	 * Method setupBackup.
	 *
	 * @param chainFileLine String
	 *
	 * @throws Exception
	 */
	public void setupBackup(String chainFileLine) throws Exception {

		// Builds the backup skeleton under BackupRoot: SASHome and Metadata directories for the
		// language, a copy of the build file switched to uninstall mode, the archived tool files,
		// the package info file and a cleanup script.
		String backupFile = getFS().getAbsolutePath(getProperty("BackupRoot"));

		String language = getProperty("ProductLanguage");

		String backupSASHome = getFS().append(backupFile, "SASHome", language);

		if(!getFS().isDirectory(backupSASHome)) {
			if(!getFS().mkdirs(backupSASHome))
				getView().setupFailure(_bundle.messageString("MITController.BackupCreationFailure"), null);
		}

		log.info("Created backup directory for files located within SAS Home:  " + backupSASHome);

		String backupMetadata = getFS().append(backupFile, "Metadata", language);

		if(!getFS().isDirectory(backupMetadata)) {
			if(!getFS().mkdirs(backupMetadata))
				getView().setupFailure(_bundle.messageString("MITController.BackupCreationFailure"), null);
		}

		log.info("Created backup directory for install metadata:  " + backupMetadata);

		// The build file is parsed again through the FileSystem from getBuildFileLocation, so a
		// location URL set by setBuildFileLocation is also honored.
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document document = builder.parse(getFS().getInputStream(getBuildFileLocation()));

		NodeList propertyNodes = document.getElementsByTagName("property");

		boolean uninstallExists = false;
		// Every uninstall property is forced to true, so that running the backed-up copy performs
		// a removal.
		for(int i = 0; i < propertyNodes.getLength(); i++) {
			NamedNodeMap attrs = propertyNodes.item(i).getAttributes();

			if(attrs.getNamedItem("name").getNodeValue().equalsIgnoreCase("uninstall")) {
				uninstallExists = true;
				if(!attrs.getNamedItem("value").getNodeValue().equalsIgnoreCase(TRUE))
					attrs.getNamedItem("value").setNodeValue(TRUE);
			}
		}

		if(!uninstallExists) {
			Element uninstallProperty = document.createElement("property");
			uninstallProperty.setAttribute("name", "uninstall");
			uninstallProperty.setAttribute("value", TRUE);
			// The new property is appended to the document's first child node. That node must be
			// the root element, because DOM rejects appending an element to a comment or
			// processing instruction.
			document.getFirstChild().appendChild(uninstallProperty);
		}

		String backup = new String(backupMetadata);

		if(chainFileLine == null) {
			// Without a chain line, the copy takes only the build file's name, with the path split
			// on either slash. With one, it keeps the chain line's relative path under Metadata,
			// creating parent directories.
			Vector<String> dirComponents = new Vector<String>(Arrays.asList(getBuildFileLocation().split("/|\\\\")));

			backup = getFS().append(backup, (String) dirComponents.get(dirComponents.size() - 1));
		}
		else {
			backup = getFS().append(backup, chainFileLine);

			String parent = getFS().getParent(backup);
			if(!getFS().isDirectory(parent)) {
				if(!getFS().mkdirs(parent))
					throw new InstallException(1,
							null,
							getBundle().messageString("MITController.UninstallSetupError"),
							"Error setting up uninstall tooling",
							null);
			}
		}
		// The backup path is recorded before writing, so it is set even if the transform below
		// fails.
		setBackupInstallFile(backup);
		OutputStream out = null;
		try {
			// Writes the modified DOM with indentation, four spaces per level, through the
			// Apache-specific indent-amount output property.
			Transformer tr = TransformerFactory.newInstance().newTransformer();
			tr.setOutputProperty(OutputKeys.INDENT, "yes");
			tr.setOutputProperty(OutputKeys.METHOD, "xml");
			tr.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

			out = getFS().getOutputStream(backup);
			tr.transform(new DOMSource(document), new StreamResult(out));
		}
		finally {
			if(out != null)
				out.close();
		}

		log.info("Updated install script for uninstall:  " + backup);

		String source = null;
		String destination = null;

		boolean testMode = (System.getProperty("testMode") != null)
				&& System.getProperty("testMode").equalsIgnoreCase("true");
		String backupDir = getFS().append(System.getProperty("SASHome"), "InstallMisc", "MIT");
		// The tool files are archived only once per controller. In test mode the directory is
		// created but nothing is copied, and the flag is still set.
		if(!isInstallToolArchived()) {
			log.info("Archiving MIT resources to " + backupDir);
			try {
				if(!getFS().isDirectory(backupDir)) {
					if(!getFS().mkdirs(backupDir))
						throw new InstallException(1,
								null,
								getBundle().messageString("MITController.UninstallSetupError"),
								"Error setting up uninstall tooling",
								null);
				}
				if(!testMode) {
					// Copies only the top-level regular files of the tool location; subdirectories
					// are skipped.
					String[] libs = getFS().getChildren(getInstallAppLocation());
					for(int i = 0; i < libs.length; i++) {
						source = getFS().append(getInstallAppLocation(), libs[i]);
						if(!getFS().isDirectory(source)) {
							destination = getFS().append(backupDir, libs[i]);
							log.info("moving " + source + " to " + destination);
							getFS().copyFile(source, destination);
							// Outside OS code 1, each copy also gets the source's permission mode
							// through the native disk library, which must already be loaded. Any
							// failure there becomes an InstallException with severity 1.
							if(Utilities.getOS() != 1) {
								if(!(JNIUtils.libraryLoaded(SASController.JNI_LIB_BASE, DiskInfoAPI.libNames))) {
									String missingLib = JNIUtils.getJniLib(DiskInfoAPI.libNames);
									throw new InstallException(1,
											null,
											getBundle().messageString("MITController.MissingJNILib", missingLib),
											"Unable to load library:  " + missingLib,
											null);
								}
								int sourcePermissions = 0;
								try {
									sourcePermissions = DiskInfoAPI.GetOctalFileMode(source);
									int success = DiskInfoAPI.SetOctalFileMode(destination, sourcePermissions);
									if(success != 0)
										throw new InstallException(1,
												null,
												getBundle().messageString("ZipExtractor.FilePermissionChangeFailure",
														new Integer(sourcePermissions), destination),
												"Error setting permissions to " + sourcePermissions
														+ " for file "
														+ destination,
												null);
								}
								catch (Exception e) {
									throw new InstallException(1,
											null,
											getBundle().messageString("ZipExtractor.FilePermissionChangeFailure",
													new Integer(sourcePermissions), destination),
											"Error setting permissions to " + sourcePermissions + " for file "
													+ destination,
											null);
								}
							}
						}
					}
				}
			}
			catch (IOException e) {
				e.printStackTrace();
				log.error("Error moving " + source + " to " + destination
						+ " while preserving the install tool for rollbacks", e);
				getView().setupFailure(_bundle.messageString("MITController.MITCopyFailure", source, destination), e);
			}
			log.info("Archived Tool for uninstallation purposes:  " + backupDir);
			// The flag is set even after an IOException was reported to the view, so a later build
			// file does not retry the copy.
			setInstallToolArchived(true);
		}

		String docBackupDir = null;
		if(chainFileLine == null)
			docBackupDir = new String(backupMetadata);
		else {
			// Mirrors the chain line's directories under Metadata/<language>. For example,
			// pkg/sub/install.xml gives BackupRoot/Metadata/<language>/pkg/sub.
			Vector<String> dirComponents = new Vector<String>(Arrays.asList(chainFileLine.split("/|\\\\")));
			dirComponents.remove(dirComponents.size() - 1);

			dirComponents.add(0, "Metadata");
			dirComponents.add(1, language);

			docBackupDir = getFS().append(backupFile, dirComponents);

			if(!getFS().isDirectory(docBackupDir)) {
				if(!getFS().mkdirs(docBackupDir))
					throw new InstallException(1,
							null,
							getBundle().messageString("MITController.UninstallSetupError"),
							"Error setting up uninstall tooling.",
							null);
			}
		}

		// Copies the first info*.properties regular file in the package directory and stops. If a
		// copy fails, it is reported and the next candidate is tried.
		String[] docs = getFS().getChildren(getPackageDir());
		for(int i = 0; i < docs.length; i++) {
			String packageFile = getFS().append(getPackageDir(), docs[i]);
			if(!getFS().isDirectory(packageFile) && docs[i].startsWith("info") && docs[i].endsWith(".properties")) {
				destination = getFS().append(docBackupDir, docs[i]);

				try {
					getFS().copyFile(packageFile, destination);

					log.info("Archived package information for uninstallation purposes:  " + destination);
					break;
				}
				catch (Exception e) {
					getView()
					.setupFailure(_bundle.messageString("MITController.MITCopyFailure", packageFile, destination), e);
				}
			}
		}
		// The cleanup script is written again for every build file that is backed up, always to
		// the same archive directory.
		writeCleanupScript(backupDir);
	}

	private void writeCleanupScript(String backupDir) {
		String scriptFile = null;
		// The Java path comes from the JREHOME property of the current build file, reached through
		// the SAS controller's controller.
		String javaLoc = getSASController().getController().getProperty("JREHOME");
		javaLoc = Utils.joinPath(javaLoc, "bin", "java");

		String jarFile = Utils.joinPath(backupDir, "sas.tools.maint.mit.jar");
		Writer writer = null;
		String script = null;

		if(TaskHelper.getOS() == 1) {
			scriptFile = Utils.joinPath(backupDir, "cleanup.bat");
			// On OS code 1 the script is a .bat file with quoted paths. On Unix it is a .sh file
			// with unquoted paths. Other platforms get no script.
			script = "\"" + javaLoc + "\" " + "-cp \"" + jarFile + "\" com.ralnoro.tools.maint.mit.cleaner.Cleaner";
		}
		else if(TaskHelper.isUnix()) {
			scriptFile = Utils.joinPath(backupDir, "cleanup.sh");
			script = javaLoc + " -cp " + jarFile + " com.ralnoro.tools.maint.mit.cleaner.Cleaner";
		}
		else {
			log.info("Cleanup script not supported unless Windows or Unix");
			return;
		}

		// Write and close errors are only logged, so setup goes on without a script.
		try {
			writer = new OutputStreamWriter(getFS().getOutputStream(scriptFile));
			writer.write(script);
		}
		catch (IOException e) {
			log.error("Error writing cleanup script: " + scriptFile, e);
		}
		finally {
			try {
				if(writer != null)
					writer.close();
			}
			catch (IOException e) {
				log.error("Error closing cleanup script: " + scriptFile, e);
			}
		}

		if(TaskHelper.isUnix()) {
			try {
				// On Unix the script's mode is set through the native library; failures are only
				// logged.
				DiskInfoAPI.SetOctalFileMode(scriptFile, 755);
			}
			catch (Exception e) {
				log.error("Error changing cleanup script permissions: " + scriptFile, e);
			}
		}
		log.info("Created cleanup script:  " + scriptFile);
	}

	/**
	 * Method writeBackupChainFile.  This is for multilanguage installations.  For maintenance "uninstalls",
	 * this method will make sure that the metadata keeps all languages in the order the previous installs
	 * were invoked by using the "parent" chainfiles that have full language dir/chainfile naming conventions.
	 *
	 * @param installLines Vector<String>
	 */
	public void writeBackupChainFile(Vector<String> installLines) {
		// Does nothing without a chain file. Otherwise it overwrites BackupRoot/Metadata/<chain
		// file name> with one line per entry, using the current build file's BackupRoot.
		if(getChainFile() != null) {

			String destinationChainFile = getFS().append(getProperty("BackupRoot"),
					"Metadata",
					getChainFile().getName());

			Writer output = null;

			try {
				output = new BufferedWriter(new OutputStreamWriter(getFS().getOutputStream(destinationChainFile)));

				for(String line : installLines) {
					output.write(line + System.getProperty("line.separator"));
				}
			}
			catch (IOException e) {
				log.error("Error moving " + getChainFilePath() + " to " + destinationChainFile
						+ " while preserving the install tool data for rollbacks", e);
				getView().setupFailure(_bundle.messageString("MITController.MITDataCopyFailure",
						getChainFilePath(),
						destinationChainFile), e);
			}
			finally {
				try {
					if(output != null)
						output.close();
				}
				catch (IOException e) {
					log.error("Error moving " + getChainFilePath() + " to " + destinationChainFile
							+ " while preserving the install tool data for rollbacks", e);
					getView().setupFailure(_bundle.messageString("MITController.MITDataCopyFailure",
							getChainFilePath(),
							destinationChainFile), e);
				}
			}
			log.info("Archived chain file for uninstallation purposes:  " + destinationChainFile);
		}
	}

	/**
	 * Method configure.
	 *
	 * @param args String[]
	 *
	 * @throws ConfigurationException
	 */
	public void configure(String[] args) throws ConfigurationException {
		// Argument names are matched without regard to case, and order matters. -packageDir
		// rebases any build or chain file given before it, keeping only the file name, while a
		// -buildfile or -chainFile given after it is resolved against the directory at that point.
		for(int i = 0; i < args.length; i++) {
			String arg = args[i];
			if(arg.equalsIgnoreCase("-chainFile")) {
				try {
					// Because reset sets the package directory to ".", a -chainFile given without
					// -packageDir is resolved against "." and not taken as written. -chain always
					// takes the path as written.
					if(getPackageDir() != null)
						setChainFile(new File(getPackageDir(), args[i + 1]));
					else
						setChainFile(new File(args[i + 1]));
					i++;
				}
				catch (Exception e) {
					throw new ConfigurationException("You must specify a filename "
							+ "when using the -chainFile argument");
				}
			}
			else if(arg.equalsIgnoreCase("-chain")) {
				try {
					setChainFile(new File(args[i + 1]));
					i++;
				}
				catch (Exception e) {
					throw new ConfigurationException("You must specify a filename "
							+ "when using the -chain argument");
				}
			}
			else if(arg.equalsIgnoreCase("-bypassVersionCheck")) {
				setProductVersionCheckingBypassed(true);
			}
			else if(arg.equalsIgnoreCase("-skipVersionCheck")) {
				setMaintenanceVersionCheckingSkipped(true);
			}
			else if(arg.equalsIgnoreCase("-alwaysOverwrite")) {
				// -alwaysOverwrite also skips the maintenance version check, while
				// -skipFileVersionCheck only enables overwriting.
				setAlwaysOverwrite(true);
				setMaintenanceVersionCheckingSkipped(true);
			}
			else if(arg.equalsIgnoreCase("-skipFileVersionCheck")) {
				setAlwaysOverwrite(true);
			}
			else if(arg.equalsIgnoreCase("-skipLanguageCheck")) {
				setLanguageCheckSkipped(true);
			}
			else if(arg.equalsIgnoreCase("-clientserver")) {
				setMVAWinClientServer(true);
			}
			else if(arg.equalsIgnoreCase("-view")) {
				try {
					setViewClassname(args[i + 1]);
					i++;
				}
				catch (Exception e) {
					throw new ConfigurationException("You must specify a classname "
							+ "when using the -view argument");
				}
			}
			else if(arg.equalsIgnoreCase("-language")) {
				try {
					language = args[i + 1];
					i++;
				}
				catch (Exception e) {
					throw new ConfigurationException("You must specify a value "
							+ "when using the -language argument");
				}
			}
			else if(arg.equalsIgnoreCase("-sashome")) {
				try {
					// Sets the system property that defaultLogDirectory, getBackupDestination and
					// the SASHome build property read later.
					System.setProperty("SASHome", args[i + 1]);
					i++;
				}
				catch (Exception e) {
					throw new ConfigurationException("You must specify a value "
							+ "when using the -SASHome argument");
				}
			}
			else if(arg.equalsIgnoreCase("-packageDir")) {
				try {
					setPackageDir(args[i + 1]);
					// A new class loader is created for each -packageDir, bound to the new
					// directory.
					loader = new DocClassLoader(getPackageDir());
					if(getBuildFile() != null)
						setBuildFile(new File(getPackageDir() + "/" + getBuildFile().getName()));
					if(getChainFile() != null)
						setChainFile(new File(getPackageDir() + "/" + getChainFile().getName()));

					i++;
				}
				catch (ArrayIndexOutOfBoundsException e) {
					throw new ConfigurationException("You must specify a directory when using the -packageDir argument");
				}
			}
			else if(arg.equalsIgnoreCase("-buildfile") || arg.equalsIgnoreCase("-file") || arg.equalsIgnoreCase("-f")) {
				try {
					if(getPackageDir() != null)
						setBuildFile(new File(getPackageDir(), args[i + 1]));
					else
						setBuildFile(new File(args[i + 1]));
					i++;
				}
				catch (ArrayIndexOutOfBoundsException e) {
					throw new ConfigurationException("You must specify a buildfile "
							+ "when using the -buildfile argument");
				}
			}
			else if(arg.equalsIgnoreCase("-silent")) {
				silent = true;
			}
			else if(arg.equalsIgnoreCase("-skipusercheck")) {
				skipUserChk = true;
			}
			else if(arg.equalsIgnoreCase("-skipadmincheck")) {
				skipUserChk = true;
			}
			else if(arg.equalsIgnoreCase("-consoleMode")) {
				//do nothing; already handled earlier in the application
			}
			else {
				// any other "-name value" pair becomes a system property
				if(arg.startsWith("-") && (i + 1 < args.length) && (args[i + 1] != null)
						&& !(args[i + 1].startsWith("-"))) {
					// Any other "-name value" pair becomes a system property: "-foo bar" sets
					// foo=bar. A flag followed by another flag, or placed last, is ignored without
					// consuming the next argument.
					System.setProperty(arg.substring(1, arg.length()), args[i + 1]);
					i++;
				}
			}
		}

		// Neither file given means <packageDir>/install.xml, or install.xml in the working
		// directory. The existence checks below then turn a bad path into a
		// ConfigurationException.
		if(getBuildFile() == null && getChainFile() == null)
			if(getPackageDir() != null)
				setBuildFile(new File(getPackageDir() + "/install.xml"));
			else
				setBuildFile(new File("install.xml"));

		if(getBuildFile() != null) {
			if(!getBuildFile().exists())
				throw new ConfigurationException("Install file: " + getBuildFile() + " does not exist");
		}
		else if(getChainFile() == null) {
			File possibleBuildFile = new File(getPackageDir() + "/install.xml");
			if(!possibleBuildFile.exists())
				throw new ConfigurationException("Either a build file or a chain file must be specified");
			setBuildFile(possibleBuildFile);
		}
		else if(!getChainFile().exists())
			throw new ConfigurationException("The chain file you specified " + getChainFile() + " does not exist");
	}

	/**
	 * Method initializeTasksForTarget.
	 *
	 * @param document Document
	 * @param targetName String
	 *
	 * @return Vector<InstallationTask>
	 *
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	public Vector<InstallationTask> initializeTasksForTarget(Document document, String targetName) throws Exception {
		String xpathString = "//target[@name='" + targetName + "']";
		XPathFactory factory = XPathFactory.newInstance();
		XPath xPath = factory.newXPath();
		Node target = null;
		try {
			// Only the first target with this name is used. An XPath error is treated like an
			// absent target, which yields an empty list.
			target = (Node) xPath.evaluate(xpathString, document, XPathConstants.NODE);
		}
		catch (XPathExpressionException e) {
			//Swallow the exception; the target stays empty and yields an empty task list.
		}
		if(target == null)
			return new Vector<InstallationTask>();

		NodeList taskList = target.getChildNodes();
		Vector<InstallationTask> retval = new Vector<InstallationTask>(taskList.getLength());
		InstallationTask iTask = null;

		for(int i = 0; i < taskList.getLength(); i++) {
			Node item = taskList.item(i);
			// Only element children become tasks; text and comment nodes between elements are
			// skipped.
			if(item instanceof Element) {
				Element task = (Element) taskList.item(i);
				iTask = createTask(task.getTagName(), task.getAttributes());

				// loadPlugin elements are still created through createTask, so they receive this
				// controller and the current mode, but they go to addPlugin rather than into the
				// returned list.
				if(task.getTagName().equals(LOAD_PLUGIN)) {
					PluginLoader lp = (PluginLoader) iTask;
					addPlugin(lp);
				}
				else
					retval.add(iTask);
			}
		}
		return retval;
	}

	/**
	 * pass a NamedNodeMap of attributes.
	 *
	 * @param taskName String
	 * @param attributes NamedNodeMap
	 *
	 * @return InstallationTask
	 *
	 * @throws Exception
	 */
	public InstallationTask createTask(String taskName, NamedNodeMap attributes) throws Exception {
		Attr attribute = null;
		HashMap<String, String> parameters = new HashMap<String, String>();

		// Every XML attribute becomes a name-value parameter for the task, with names kept exactly
		// as written.
		for(int i = 0; i < attributes.getLength(); i++) {
			attribute = (Attr) attributes.item(i);
			parameters.put(attribute.getName(), attribute.getValue());
		}
		return createTask(taskName, parameters);
	}

	/**
	 * pass the map of name-value pairs directly.
	 *
	 * @param taskName String
	 * @param parameters HashMap<String, String>
	 *
	 * @return InstallationTask
	 *
	 * @throws Exception
	 */
	public InstallationTask createTask(String taskName, HashMap<String, String> parameters) throws Exception {
		Class<InstallationTask> taskClass = (Class<InstallationTask>) getTaskDefinition(taskName);

		// The case-insensitive fallback takes the first key it meets in HashMap iteration order,
		// so two names differing only in case would make the choice arbitrary.
		if(taskClass == null) {
			Iterator keys = getTaskDefinitions().keySet().iterator();

			while(keys.hasNext()) {
				String key = (String) keys.next();
				if(key.equalsIgnoreCase(taskName)) {
					taskClass = (Class<InstallationTask>) getTaskDefinition(key);
					break;
				}
			}
			if(taskClass == null) {
				log.error("Could not find corresponding class for " + taskName + ".  Exiting");
				getView().packageVerificationFailure(getBundle().messageString("MITController.UnknownTask"));
			}
		}

		// The task class needs a public no-argument constructor. The controller and undo mode are
		// set before the attributes, so takeAttributesFromMap can already use both.
		InstallationTask retval = taskClass.newInstance();
		retval.setController(this);
		retval.setUndo(uninstall_mode);
		retval.takeAttributesFromMap(parameters);
		return retval;
	}

	/**
	 * Method createPlugin.
	 *
	 * @param pluginClass String
	 * @param parameters HashMap<String, String>
	 *
	 * @return InstallationPlugin
	 *
	 * @throws Exception
	 */
	public InstallationPlugin createPlugin(String pluginClass, HashMap<String, String> parameters) throws Exception {
		// Loads a plugin by fully qualified class name; it needs a public no-argument constructor.
		// It is wired up in the same way as createTask.
		InstallationPlugin retval = (InstallationPlugin) Class.forName(pluginClass).newInstance();
		retval.setController(this);
		retval.setUndo(uninstall_mode);
		retval.takeAttributesFromMap(parameters);
		return retval;
	}

	/**
	 * Method initializePlugins.
	 */
	private void initializePlugins() {
		// The loadPlugin task class is registered on first use, and a failure to find it is fatal
		// with severity 2.
		if(!(getTaskDefinitions().containsKey(LOAD_PLUGIN))) {
			try {
				addTaskDefinition(LOAD_PLUGIN, Class.forName(PLUGIN_CLASSNAME));
			}
			catch (ClassNotFoundException e) {
				throw new InstallException(2,
						null,
						getBundle().messageString("PluginLoader.InitializationFailure"),
						"The plugin system could not be initialized",
						e);
			}
		}

		// Fixed default plugins are loaded before the OS-specific ones.
		List<String> allDefaultPlugins = new ArrayList<String>();
		allDefaultPlugins.addAll(defaultPlugins);
		allDefaultPlugins.addAll(defaultOSPlugins);
		for(String pluginName : allDefaultPlugins) {
			PluginLoader lp = new PluginLoader(pluginName);
			addPlugin(lp);
		}
	}

	/**
	 * Method addPlugin.
	 *
	 * @param lp PluginLoader
	 */
	private void addPlugin(PluginLoader lp) {
		Class<?> pluginClass = lp.loadPluginClass();
		InstallationPlugin pluginTask = lp.createTask(this);
		// Every plugin goes into loadedPlugins, which is what lets
		// shouldFireNotificationForListener deliver events to it even when it is an
		// InstallationTask.
		loadedPlugins.add(pluginTask);
		// Interfaces are checked on the plugin class, and the plugin is registered with every
		// listener list whose interface it implements.
		if(InstallationSetupListener.class.isAssignableFrom(pluginClass))
			addSetupListener((InstallationSetupListener) pluginTask);
		if(InstallationProgressListener.class.isAssignableFrom(pluginClass))
			addProgressListener((InstallationProgressListener) pluginTask);
		if(RollbackProgressListener.class.isAssignableFrom(pluginClass))
			addRollbackProgressListener((RollbackProgressListener) pluginTask);
		if(InstallationCompletionListener.class.isAssignableFrom(pluginClass))
			addCompletionListener((InstallationCompletionListener) pluginTask);
	}

	/**
	 * Deletes depth-first and stops at the first child it cannot delete, leaving the rest in
	 * place. A path that does not exist returns false because File.delete fails.
	 */
	private boolean deleteDir(File dir) {
		if(dir.isDirectory()) {
			String[] children = dir.list();
			for(int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if(!success) {
					return false;
				}
			}
		}
		boolean removed = dir.delete();
		log.info("removing " + dir.getAbsolutePath() + ":  " + removed);
		return removed;
	}

	/**
	 * This method executes the entire install script.
	 */
	public void executeScript() {
		// Runs the current build file's tasks in order, each with execute and then postExecute. On
		// a failure handleRuntimeError decides whether to roll back and stop or to continue. After
		// the loop, completion is announced, a final pause and cancel check is made, and
		// post-execution runs unless it is deferred.
		fireInstallStartedNotification();
		setStarted(true);
		_throwable = null;
		int successIndex = 0;
		boolean paused = false;
		// The list must exist for the current build file, meaning initializeBuildFileAtIndex has
		// set it up.
		Vector<InstallationTask> tasksToRun = getInstallTasksPerBuild().get(getBuildFile());

		_rollbackSuccessful = true;

		InstallationTask lastTask = null;

		for(InstallationTask task : tasksToRun) {
			lastTask = task;
			try {
				// Tasks that do not apply to this host are skipped without being executed, but
				// they still take part in rollback.
				if(task.executeOnCurrentHost()) {
					synchronized (this) {
						try {
							// The pause check is made before each applicable task under the
							// controller's monitor. An InterruptedException ends the wait early,
							// and the cancellation check below then decides what happens.
							while(isInterrupt()) {
								log.info("Pausing task executions to wait for user verification with regard to cancellation");
								paused = true;
								wait();
							}
						}
						catch (InterruptedException e) {
							//We're done with the loop; no need to handle cancellation here
						}
					}
					// A confirmed cancellation throws a severity 4 InstallException. The catch
					// below passes it to handleRuntimeError, which treats severity 4 as a
					// cancellation and rolls back from this task.
					if(isInstallCancelled()) {
						log.info("user confirmed cancellation.  Rolling back changes");
						InstallException ex = new InstallException();
						ex.setSeverity(4);
						throw ex;
					}
					if(paused) {
						paused = false;
						log.info("user decided to proceed.  Continuing installation");
					}

					task.execute();
					task.postExecute();
				}
				successIndex++;
				// Clearing the error after each success means a failure that handleRuntimeError
				// chose to continue past does not, by itself, mark the run as failed once a later
				// task succeeds.
				_throwable = null;
			}
			catch (Throwable ex) {
				_throwable = ex;
				if(handleRuntimeError(task))
					break;
			}
		}

		try {
			// A failure inside completion listeners is handled as if the last task had failed.
			fireInstallCompleteNotification();
		}
		catch (Throwable ex) {
			_throwable = ex;
			handleRuntimeError(lastTask);
		}

		if(_throwable == null) {
			synchronized (this) {
				try {
					while(isInterrupt()) {
						log.info("all task executions complete, but waiting for user "
								+ "verification with regard to cancellation");
						wait();
					}
				}
				catch (InterruptedException e) {
					//That's it - all tasks have been completed; nothing left to do
				}
			}
			// A cancellation confirmed after all tasks ran rolls back everything, because starting
			// with the last task includes every task before it. The bare Exception makes
			// postExecute take the failure path.
			if(isInstallCancelled()) {
				log.info("The installation was cancelled. Rolling back changes made so far.");
				_rollbackSuccessful = rollbackStartingWithTask(lastTask);
				_throwable = new Exception();
			}
			else if(paused) {
				paused = false;
				log.info("user chose to continue.  Proceeding with install");
			}
		}

		// Deferred files skip post-execution here; postProcess runs it later with a null
		// throwable.
		if(!getProperty(DEFER_POST_PROCESSING).equalsIgnoreCase(TRUE))
			postExecute(_throwable, _rollbackSuccessful);
	}

	/**
	 * This method handles any runtime errors that arise during tasks.
	 *
	 * @return boolean.  True if the error handling has completed with a rollback.  false if
	 *                     processing should continue with the next task.
	 */
	public boolean handleRuntimeError(InstallationTask task) {
		// Returns true when a rollback took place and execution must stop, and false to continue
		// with the next task. The decision uses _throwable as set by executeScript.
		Throwable wrappedException = null;

		// When backups are disabled, the view is asked to exit without rollback before anything
		// else. Whether the code after this runs depends on that view method.
		if("false".equalsIgnoreCase(getProperty(CREATE_BACKUP_LOC)))
			getView().exitWithoutRollback();

		// The cause of an InstallException is what gets logged and shown, so the user sees the
		// underlying error message.
		if(_throwable instanceof InstallException && ((InstallException) _throwable).getCause() != null)
			wrappedException = ((InstallException) _throwable).getCause();
		else
			wrappedException = _throwable;

		logStackTrace(wrappedException);
		// Because && binds tighter than ||, any throwable that is not an InstallException takes
		// the failure path. The cancellation branch is reached only by an InstallException with
		// severity 4, or one whose cause is a ClosedByInterruptException.
		if(!(_throwable instanceof InstallException)
				|| (((InstallException) _throwable).getSeverity() != 4)
				&& !(wrappedException instanceof ClosedByInterruptException)) {
			// A rollbackAndFail task, or any InstallException with a severity other than 0, leads
			// to a forced rollback. A plain exception from a task with another action goes on to
			// the prompt check.
			if(task.getFailureAction().equals("rollbackAndFail")
					|| (_throwable instanceof InstallException)
					&& (((InstallException) _throwable).getSeverity() != 0)) {
				String failureDescription = getBundle().messageString("MITController.InstallationFailure");
				String logDescription = getEnBundle().messageString("MITController.InstallationFailure");
				if(wrappedException.getMessage() != null) {
					failureDescription = failureDescription + "<BR>"
							+ getBundle().messageString("MITController.ErrorDetails") + "<BR>"
							+ wrappedException.getLocalizedMessage();
					logDescription = logDescription + "\n" + getEnBundle().messageString("MITController.ErrorDetails") + "\n"
							+ wrappedException.getLocalizedMessage();
				}
				failureDescription = failureDescription + "<BR>"
						+ getBundle().messageString("MITController.RollbackWarning");
				log.error(logDescription);
				// The confirmation is shown before the rollback starts, and the failure
				// notification is sent after it finishes.
				getView().displayConfirmationMessage(failureDescription, 0);

				_rollbackSuccessful = rollbackStartingWithTask(task);
				fireFailureNotification(failureDescription);
				return true;
			}
			else if(task.getFailureAction().equals("prompt")) {
				// With the prompt action the user chooses: roll back now, or retry. Retries repeat
				// with no limit, asking again after each failure, until retry() succeeds or the
				// user picks rollback.
				if(getView().rollbackFailurePrompt(wrappedException.getLocalizedMessage(), _throwable)) {

					log.error("user chose to rollback after error");
					_rollbackSuccessful = rollbackStartingWithTask(task);

					return true;
				}
				// There is no retry limit. After each failed retry the user is prompted again, and
				// processing continues with the next task once retry() completes without throwing.
				while(_throwable != null) {
					try {
						log.error("user chose to retry after error");
						task.retry();
						_throwable = null;
					}
					catch (Throwable f) {

						_throwable = f;
						log.error("An error occurred during processing:  " + f.getMessage());
						if(getView().rollbackFailurePrompt(f.getLocalizedMessage(), _throwable)) {
							log.error("user chose to rollback after error");
							_rollbackSuccessful = rollbackStartingWithTask(task);
							return true;
						}
					}
				}
				// Any other failure action ignores the error and moves on to the next task.
				return false; //Continue processing
			}
			else
				return false; //Continue processing
		}
		else {
			//User cancelled
			log.info("The installation was cancelled. Rolling back changes made so far.");
			_rollbackSuccessful = rollbackStartingWithTask(task);
			return true;
		}
	}

	/**
	 * Method maintenanceCleanup.
	 */
	public void maintenanceCleanup() {
		// Runs only in uninstall mode. It removes each distinct backup root named by the chain, or
		// the single file's root, and then removes the parent maintenance directory if it is left
		// empty.
		if(uninstall_mode) {
			log.info("attempting to clean up any leftover files");
			File overallBackupRoot = null;
			if(getChainFile() != null) {
				Vector<File> alreadyRemovedItems = new Vector<File>();
				for(int index = 0; index < getChainfileLines().size(); index++) {
					try {
						switchToBuildFileAtIndex(index);

						overallBackupRoot = new File(getProperty("BackupRoot"));

						// Several chain entries can share one backup root, so each root is deleted
						// only once.
						if(alreadyRemovedItems.contains(overallBackupRoot))
							continue;

						log.info("removing backup metadata:  " + overallBackupRoot);

						// The first failed deletion ends the whole cleanup, including the check on
						// the parent directory.
						if(!deleteDir(overallBackupRoot)) {
							log.error("Could not remove chained package backup root:  " + overallBackupRoot);
							return;
						}
						alreadyRemovedItems.add(overallBackupRoot);
					}
					catch (Exception e) {
						log.error("Error cleaning up backup metadata", e);
					}
				}
			}
			else {
				overallBackupRoot = new File(getProperty("BackupRoot"));

				log.info("trying to remove maintenance backups specific to this install:  " + overallBackupRoot);

				if(!deleteDir(overallBackupRoot)) {
					log.error("Could not remove chained package backup root:  " + overallBackupRoot);
					return;
				}
			}
			// The parent is the product's maintenance directory, so it is removed only when no
			// other package's backup remains in it.
			if(overallBackupRoot.getParentFile().listFiles().length == 0) {
				log.info("No other MIT install information exists for this product, "
						+ "so removing maintenance directory");
				if(!overallBackupRoot.getParentFile().delete()) {
					log.error("Could not remove backup directory:  " + overallBackupRoot.getParentFile());
				}
			}
			else {
				log.info("Other MIT install information exists for this product, "
						+ "so can't remove maintenance directory");
			}
		}
	}

	/**
	 * This method performs any remaining cleanup (e.g. displaying logging information) post installation
	 *
	 * @param rollbackSuccessful boolean  whether a rollback, if one took place, completed without errors
	 */
	public void postExecute(Throwable throwable, boolean rollbackSuccessful) {
		// On success the SAS controller's post-processing runs, and any exception from it is only
		// printed.
		if(throwable == null) {
			log.info("Installation completed successfully.");
			try {
				getSASController().postExecute();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}

		File backupRoot = null;
		// In uninstall mode the backup metadata and SASHome backup directories are deleted whether
		// or not throwable is null. A failed install records the failure and reports how the
		// rollback went.
		if(!uninstall_mode && throwable == null)
			log.info("Install complete.");
		else if(uninstall_mode) {
			backupRoot = new File(metadataBackupDirectory());

			log.info("removing backup files located at " + backupRoot.getAbsolutePath());

			if(!deleteDir(backupRoot)) {
				log.error("Could not remove backup directory:  " + backupRoot);
			}

			backupRoot = new File(getBackupRootDirectory());

			log.info("removing backup files located at " + backupRoot.getAbsolutePath());

			if(!deleteDir(backupRoot)) {
				log.error("Could not remove backup directory:  " + backupRoot);
			}

			log.info("Uninstall complete.");
		}
		else {
			getSASController().recordInstallFailure();
			if(!rollbackSuccessful) {
				log.error(getEnBundle().messageString("MITController.RollbackHadProblems"));
				getView().displayConfirmationMessage(getBundle().messageString("MITController.RollbackHadProblems")
						+ getView().logReference(false),
						0);
				getView().rollbackUnsuccessful();
			}
			else {
				log.info("Rollback Complete.");
				getView().rollbackSuccessful();
			}
		}

		// The audit log is written last, after any rollback report, whenever audit logs are
		// enabled for the current file.
		if("true".equalsIgnoreCase(getProperty(PROVIDE_AUDIT_LOGS)))
			getAuditLogger().writePostExecutionLog();
	}

	/**
	 * Method logStackTrace.
	 *
	 * @param ex Throwable
	 */
	public static void logStackTrace(Throwable ex) {
		// Logs the top-level error, using logString() for an InstallException or the plain message
		// otherwise, followed by its stack trace. It then walks the cause chain, using
		// getLogMessage() for an InstallException cause, and skips the message line for causes
		// without one.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw, true);
		ex.printStackTrace(pw);
		log.error("An error occurred during processing:  ");
		if(ex instanceof InstallException)
			log.error(((InstallException) ex).logString());
		else if(ex.getMessage() != null)
			log.error(ex.getMessage());
		log.error(sw.toString());
		Throwable cause = ex.getCause();
		while(cause != null) {
			sw = new StringWriter();
			pw = new PrintWriter(sw, true);
			cause.printStackTrace(pw);

			log.error("Caused by:  ");
			if(cause.getMessage() != null)
				if(cause instanceof InstallException)
					log.error(((InstallException) cause).getLogMessage());
				else
					log.error(cause.getMessage());
			log.error(sw.toString());
			cause = cause.getCause();
		}
	}

	/**
	 * Method rollbackStartingWithTask.
	 *
	 * @param task InstallationTask  the task during which the failure occurred
	 *
	 * @return boolean true if all rollbacks complete successfully.
	 */
	public boolean rollbackStartingWithTask(InstallationTask task) {

		// Rolls back from the failing task back to the first, in reverse build order. For example,
		// with tasks [A, B, C] and a failure in B, the order is B then A. Each rollback error is
		// logged and lowers the result, and later rollbacks still run.
		Vector<InstallationTask> currentInstallTasks = getInstallTasksPerBuild().get(getBuildFile());

		// Reverses a copy, so the shared task list keeps its execution order.
		Vector<InstallationTask> reverse = (Vector<InstallationTask>) currentInstallTasks.clone();
		Collections.reverse(reverse);

		boolean brokenTaskIdentified = false;

		boolean fullySuccessfulRollback = true;

		for(InstallationTask uninstallTask : reverse) {
			// The task is matched by identity. A null or unknown task means nothing is rolled
			// back, yet the completion notification still fires and true is returned.
			if(brokenTaskIdentified == false && uninstallTask == task)
				brokenTaskIdentified = true;
			if(brokenTaskIdentified) {
				try {
					// Rollback is called on every task from the failing one backwards, including
					// tasks skipped for this host, so rollback must cope with tasks that never
					// executed.
					uninstallTask.rollback();
				}
				catch (Exception e) {
					fullySuccessfulRollback = false;
					log.error("Error rolling back task:\n" + uninstallTask.descriptionForLog() + "\n");
					logStackTrace(e);
				}
			}
		}

		fireAllRollbackCompleteNotification();
		log
				.info("Rollback complete.  "
						+ "The system has been reverted to its original form");

		return fullySuccessfulRollback;
	}

	/**
	 * This method performs any pre-installation.  In the event of an invalid product version, or
	 * an unmet task execution event in preinstall, this method should return false.  Extensions to
	 * MITController should override this with invalid state conditions.
	 *
	 * @return boolean.  False if pre-execution fails
	 */
	public boolean preExecute() {
		// Runs preExecute for each applicable task in order. The first exception reports a
		// verification failure and returns false, and the remaining tasks are not pre-executed.
		Vector<InstallationTask> tasksToRun = getInstallTasksPerBuild().get(getBuildFile());
		for(int i = 0; i < tasksToRun.size(); i++) {
			InstallationTask task = (InstallationTask) tasksToRun.get(i);
			try {
				if(task.executeOnCurrentHost())
					task.preExecute();

				if("true".equalsIgnoreCase(getProperty(PROVIDE_AUDIT_LOGS)))
					getAuditLogger().writePreExecutionLog();
			}
			catch (Exception e) {
				log.error("An error occurred during pre-execution:  ");
				logStackTrace(e);
				log.error("The installation was unable to be completed. No changes have been made to your system.");
				getView().packageVerificationFailure(e.getMessage());
				return false;
			}
		}
		return true;
	}

	/**
	 * Method someTaskApplies.
	 *
	 * @return boolean
	 */
	public boolean someTaskApplies() {
		Vector<InstallationTask> tasksToRun = getInstallTasksPerBuild().get(getBuildFile());
		// A file with no task list, for example one whose SAS pre-execution failed, counts as
		// having no applicable task.
		if(tasksToRun == null)
			return false;
		boolean retval = false;
		for(InstallationTask task : tasksToRun) {
			if(task.executeOnCurrentHost())
				retval = true; //allow pre-execution to occur, but one task applying for this host means we're good
		}
		return retval;
	}

	/**
	 * Method getPackageIdentifier.
	 *
	 * @return String
	 */
	public String getPackageIdentifier() {
		// Concatenates identity properties; a missing one appears as the text "null". For example,
		// 12ByteCode ABC, RequiredProductVersion 1.0, MaintVersion 2, RequiredMaintVersion 1 and
		// HotFixVersion 5 give ABC_1.0_M2_M1_HF5. With MaintVersion equal to 1 the result is
		// ABC_1.0_M1_HF5.
		StringBuffer retval = new StringBuffer(getProperty(TWELVE_BYTE_CODE) + "_"
				+ getProperty(REQUIRED_PRODUCT_VERSION));

		if(getProperty("MaintVersion") != null
				&& !(getProperty("MaintVersion").equals(getProperty("RequiredMaintVersion"))))
			retval.append("_M" + getProperty("MaintVersion"));

		if(getProperty(HOTFIX_VERSION) != null && !getProperty(HOTFIX_VERSION).equals("")) {
			if(getProperty("RequiredMaintVersion") != null)
				retval.append("_M" + getProperty("RequiredMaintVersion"));

			retval.append("_HF" + getProperty(HOTFIX_VERSION));
		}

		return retval.toString();
	}

	/**
	 * Method getBuildFile.
	 *
	 * @return File
	 */
	public File getBuildFile() {
		return _buildFile;
	}

	/**
	 * Method getBuildFileLocation.
	 *
	 * @return String
	 */
	public String getBuildFileLocation() {
		// A location set explicitly, which may be a URL string, wins over the build file's
		// absolute path. Both setupBackup and uninstallExists read the build file through this
		// value.
		if(_buildFileLocation == null)
			return getBuildFile().getAbsolutePath();
		else
			return _buildFileLocation;
	}

	/**
	 * Method setBuildFileLocation.
	 *
	 * @param url String
	 */
	public void setBuildFileLocation(String url) {
		_buildFileLocation = url;
	}

	/**
	 * Method setBuildFile.
	 *
	 * @param buildFile File
	 */
	public void setBuildFile(File buildFile) {
		_buildFile = buildFile;
	}

	/**
	 * Method isStarted.
	 *
	 * @return boolean
	 */
	public boolean isStarted() {
		return _started;
	}

	/**
	 * Method setStarted.
	 *
	 * @param started boolean
	 */
	public void setStarted(boolean started) {
		_started = started;
	}

	/**
	 * Method getLogPath.
	 *
	 * @return String
	 */
	public String getLogPath() {
		return _logPath;
	}

	/**
	 * Method setLogPath.
	 *
	 * @param logPath String
	 */
	public void setLogPath(String logPath) {
		_logPath = logPath;
	}

	/**
	 * Method getViewClassname.
	 *
	 * @return String
	 */
	public String getViewClassname() {
		return _viewClassname;
	}

	/**
	 * Method setViewClassname.
	 *
	 * @param viewClassname String
	 *
	 * @throws Exception
	 */
	public void setViewClassname(String viewClassname) throws Exception {
		_viewClassname = viewClassname;
		// The class is loaded by name and instantiated through its public no-argument constructor,
		// and a failure throws. A null name keeps the current view.
		if(_viewClassname != null)
			setView((MITView) Class.forName(viewClassname).newInstance());
	}

	/**
	 * Method getView.
	 *
	 * @return MITView
	 */
	public MITView getView() {
		return _view;
	}

	/**
	 * Method setView.
	 *
	 * @param view MITView
	 */
	public void setView(MITView view) {
		_view = view;
		// The view gets a back reference so it can call the controller. A null view therefore
		// fails here.
		_view.setController(this);
	}

	/**
	 * Method getPackageDir.
	 *
	 * @return String
	 */
	public String getPackageDir() {
		return _packageDir;
	}

	/**
	 * Method setPackageDir.
	 *
	 * @param packageDir String
	 */
	public void setPackageDir(String packageDir) {
		_packageDir = packageDir;
	}

	/**
	 * Method getChainFile.
	 *
	 * @return File
	 */
	public File getChainFile() {
		return _chainFile;
	}

	/**
	 * Method getChainFilePath.
	 *
	 * @return String
	 */
	public String getChainFilePath() {
		// An explicit path string wins. Otherwise the chain file's absolute path is used, and the
		// result is null when no chain is configured.
		if((_chainFilePath == null) && (getChainFile() != null))
			return getChainFile().getAbsolutePath();

		return _chainFilePath;
	}

	/**
	 * Method setChainFile.
	 *
	 * @param chainFile File
	 */
	public void setChainFile(File chainFile) {
		_chainFile = chainFile;
	}

	/**
	 * Method setChainFilePath.
	 *
	 * @param path String
	 */
	public void setChainFilePath(String path) {
		_chainFilePath = path;
	}

	/**
	 * Method getBuildFiles.
	 *
	 * @return Vector<File>
	 */
	public Vector<File> getBuildFiles() {
		return _buildFiles;
	}

	/**
	 * Method setBuildFiles.
	 *
	 * @param buildFiles Vector<File>
	 */
	public void setBuildFiles(Vector<File> buildFiles) {
		_buildFiles = buildFiles;
	}

	/**
	 * Method getPackageDirs.
	 *
	 * @return Vector<File>
	 */
	public Vector<File> getPackageDirs() {
		return _packageDirs;
	}

	/**
	 * Method setPackageDirs.
	 *
	 * @param packageDirs Vector<File>
	 */
	protected void setPackageDirs(Vector<File> packageDirs) {
		_packageDirs = packageDirs;
	}

	/**
	 * Method getInstallTasksPerBuild.
	 *
	 * @return HashMap<File, Vector<InstallationTask>>
	 */
	public HashMap<File, Vector<InstallationTask>> getInstallTasksPerBuild() {
		// Returns the live map, so entries added by callers take part in execution and rollback.
		return _installTasksPerBuild;
	}

	/**
	 * Method setInstallTasksPerBuild.
	 *
	 * @param installTasksPerBuild HashMap<File, Vector<InstallationTask>>
	 */
	protected void setInstallTasksPerBuild(HashMap<File, Vector<InstallationTask>> installTasksPerBuild) {
		_installTasksPerBuild = installTasksPerBuild;
	}

	/**
	 * Method getSASController.
	 *
	 * @return SASController
	 */
	public SASController getSASController() {
		return _sasController;
	}

	/**
	 * Method setSASController.
	 *
	 * @param sasController SASController
	 */
	public void setSASController(SASController sasController) {
		_sasController = sasController;
	}

	/**
	 * Method getPropertyHelpers.
	 *
	 * @return HashMap<File, HashMap<String, String>>
	 */
	public HashMap<File, HashMap<String, String>> getPropertyHelpers() {
		// Returns the live map of per-file property maps, keyed by the same File objects as the
		// task lists.
		return _propertyHelpers;
	}

	/**
	 * Method setPropertyHelpers.
	 *
	 * @param propertyHelpers HashMap<File, HashMap<String, String>>
	 */
	protected void setPropertyHelpers(HashMap<File, HashMap<String, String>> propertyHelpers) {
		_propertyHelpers = propertyHelpers;
	}

	/**
	 * Method getInstallationProgressListeners.
	 *
	 * @return Vector<InstallationProgressListener>
	 */
	public Vector<InstallationProgressListener> getInstallationProgressListeners() {
		return _installationProgressListeners;
	}

	/**
	 * Method setInstallationProgressListeners.
	 *
	 * @param installationProgressListeners Vector<InstallationProgressListener>
	 */
	public void setInstallationProgressListeners(Vector<InstallationProgressListener> installationProgressListeners) {
		_installationProgressListeners = installationProgressListeners;
	}

	/**
	 * Method getInstallationSetupListeners.
	 *
	 * @return Vector<InstallationSetupListener>
	 */
	public Vector<InstallationSetupListener> getInstallationSetupListeners() {
		return _installationSetupListeners;
	}

	/**
	 * Method setInstallationSetupListeners.
	 *
	 * @param installationSetupListeners Vector<InstallationSetupListener>
	 */
	public void setInstallationSetupListeners(Vector<InstallationSetupListener> installationSetupListeners) {
		_installationSetupListeners = installationSetupListeners;
	}

	/**
	 * Method getRollbackProgressListeners.
	 *
	 * @return Vector<RollbackProgressListener>
	 */
	protected Vector<RollbackProgressListener> getRollbackProgressListeners() {
		return _rollbackProgressListeners;
	}

	/**
	 * Method setRollbackProgressListeners.
	 *
	 * @param rollbackProgressListeners Vector<RollbackProgressListener>
	 */
	protected void setRollbackProgressListeners(Vector<RollbackProgressListener> rollbackProgressListeners) {
		_rollbackProgressListeners = rollbackProgressListeners;
	}

	/**
	 * Method getBundle.
	 *
	 * @return SSNResource
	 */
	public SSNResource getBundle() {
		return _bundle;
	}

	/**
	 * Method setBundle.
	 *
	 * @param bundle SSNResource
	 */
	public void setBundle(SSNResource bundle) {
		_bundle = bundle;
	}

	/**
	 * Method getBackupInstallFile.
	 *
	 * @return String
	 */
	public String getBackupInstallFile() {
		return _backupInstallFile;
	}

	/**
	 * Method setBackupInstallFile.
	 *
	 * @param backupInstall String
	 */
	public void setBackupInstallFile(String backupInstall) {
		_backupInstallFile = backupInstall;
	}

	/**
	 * Method isProductVersionCheckingBypassed.
	 *
	 * @return boolean
	 */
	public boolean isProductVersionCheckingBypassed() {
		return _versionCheckingBypassed;
	}

	/**
	 * Method setProductVersionCheckingBypassed.
	 *
	 * @param bypassed boolean
	 */
	protected void setProductVersionCheckingBypassed(boolean bypassed) {
		_versionCheckingBypassed = bypassed;
	}

	/**
	 * Method isMaintenanceVersionCheckingSkipped.
	 *
	 * @return boolean
	 */
	public boolean isMaintenanceVersionCheckingSkipped() {
		return _maintenanceVersionCheckingSkipped;
	}

	/**
	 * Method isLanguageCheckSkipped.
	 *
	 * @return boolean
	 */
	public boolean isLanguageCheckSkipped() {
		return _languageCheckSkipped;
	}

	/**
	 * Method setMaintenanceVersionCheckingSkipped.
	 *
	 * @param skipped boolean
	 */
	public void setMaintenanceVersionCheckingSkipped(boolean skipped) {
		_maintenanceVersionCheckingSkipped = skipped;
	}

	/**
	 * Method setLanguageCheckSkipped.
	 *
	 * @param skipped boolean
	 */
	public void setLanguageCheckSkipped(boolean skipped) {
		_languageCheckSkipped = skipped;
	}

	/**
	 * Method setMVAWinClientServer.
	 *
	 * @param clientserver boolean
	 */
	protected void setMVAWinClientServer(boolean clientserver) {
		_clientserver = clientserver;
	}

	/**
	 * Method isMVAWinClientServer.
	 *
	 * @return boolean
	 */
	public boolean isMVAWinClientServer() {
		return _clientserver;
	}

	/**
	 * Method alwaysOverwrite.
	 *
	 * @return boolean
	 */
	public boolean alwaysOverwrite() {
		return _alwaysOverwrite;
	}

	/**
	 * Method setAlwaysOverwrite.
	 *
	 * @param alwaysOverwrite boolean
	 */
	protected void setAlwaysOverwrite(boolean alwaysOverwrite) {
		_alwaysOverwrite = alwaysOverwrite;
	}

	/**
	 * Method getChainFileEntry.
	 *
	 * @return String
	 */
	public String getChainFileEntry() {
		return _chainFileEntry;
	}

	/**
	 * Method setChainFileEntry.
	 *
	 * @param chainFileEntry String
	 */
	public void setChainFileEntry(String chainFileEntry) {
		_chainFileEntry = chainFileEntry;
	}

	/**
	 * Method getDefaultRuntimeLog.
	 *
	 * @return File
	 */
	public static File getDefaultRuntimeLog() {
		return _defaultRuntimeLog;
	}

	/**
	 * Method setDefaultRuntimeLog.
	 *
	 * @param defaultRuntimeLog File
	 */
	public static void setDefaultRuntimeLog(File defaultRuntimeLog) {
		_defaultRuntimeLog = defaultRuntimeLog;
	}

	/**
	 * Method getAuditLogger.
	 *
	 * @return AuditLogger
	 */
	public AuditLogger getAuditLogger() {
		return _auditLogger;
	}

	/**
	 * Method setAuditLogger.
	 *
	 * @param auditLogger AuditLogger
	 */
	public void setAuditLogger(AuditLogger auditLogger) {
		_auditLogger = auditLogger;
	}

	/**
	 * Method getEnBundle.
	 *
	 * @return SSNResource
	 */
	public SSNResource getEnBundle() {
		return _enBundle;
	}

	/**
	 * Method setEnBundle.
	 *
	 * @param enBundle SSNResource
	 */
	public void setEnBundle(SSNResource enBundle) {
		_enBundle = enBundle;
	}

	/**
	 * Method getInstallationCompletionListeners.
	 *
	 * @return Vector<InstallationCompletionListener>
	 */
	public Vector<InstallationCompletionListener> getInstallationCompletionListeners() {
		return _installationCompletionListeners;
	}

	/**
	 * Method isInstallToolArchived.
	 *
	 * @return boolean
	 */
	public boolean isInstallToolArchived() {
		return _installToolArchived;
	}

	/**
	 * Method setInstallToolArchived.
	 *
	 * @param isInstallToolArchived boolean
	 */
	public void setInstallToolArchived(boolean isInstallToolArchived) {
		_installToolArchived = isInstallToolArchived;
	}

	/**
	 * Method getFS.
	 *
	 * @return FileSystem
	 */
	public FileSystem getFS() {
		// Every backup, archive and chain-file operation goes through this FileSystem, so
		// replacing it through setFS redirects all of them.
		return _fs;
	}

	/**
	 * Method setFS.
	 *
	 * @param fileSystem FileSystem
	 */
	protected void setFS(FileSystem fileSystem) {
		_fs = fileSystem;
	}

	/**
	 * Method getInvalidBuildFileIndices.
	 *
	 * @return HashMap<Integer, String>
	 */
	public HashMap<Integer, String> getInvalidBuildFileIndices() {
		return _invalidBuildFileIndices;
	}

	/**
	 * Method setInvalidBuildFileIndices.
	 *
	 * @param nonQualifyingBuildFiles HashMap<Integer, String>
	 */
	public void setInvalidBuildFileIndices(HashMap<Integer, String> nonQualifyingBuildFiles) {
		_invalidBuildFileIndices = nonQualifyingBuildFiles;
	}

	/**
	 * Method getChainfileLines.
	 *
	 * @return Vector<String>
	 */
	public Vector<String> getChainfileLines() {
		return _chainfileLines;
	}

	/**
	 * Method setChainfileLines.
	 *
	 * @param chainfileLines Vector<String>
	 */
	public void setChainfileLines(Vector<String> chainfileLines) {
		_chainfileLines = chainfileLines;
	}

	/**
	 * Method isInterrupt.
	 *
	 * @return boolean
	 */
	public boolean isInterrupt() {
		return _interrupt;
	}

	/**
	 * Method setInterrupt.
	 *
	 * @param interrupt boolean
	 */
	public void setInterrupt(boolean interrupt) {
		// Setting this to false does not wake a paused executeScript; the caller must also notify
		// on the controller's monitor.
		_interrupt = interrupt;
	}

	/**
	 * Method setInstallAppLocation.
	 */
	protected void setInstallAppLocation() {
		URL url = MITController.class.getProtectionDomain().getCodeSource().getLocation();
		if(url != null)
			try {
				// The code-source URL is decoded as UTF-8, so %20 becomes a space, and then its
				// parent is taken. For example, /opt/mit/lib/x.jar gives /opt/mit/lib.
				_sourceLocation = getFS().getParent(URLDecoder.decode(url.getFile(), "UTF-8"));
			}
			catch (Exception e) {
				throw new InstallException(1,
						null,
						getBundle().messageString("MITController.UninstallSetupError"),
						"Error setting up uninstall tooling.",
						e);
			}
	}

	/**
	 * Method getInstallAppLocation.
	 *
	 * @return String
	 */
	public String getInstallAppLocation() {
		return _sourceLocation;
	}

	/**
	 * Method setToolVersion.
	 */
	public void setToolVersion() {
		// Needs setInstallAppLocation to have run first, since the jar path is built from that
		// directory.
		_toolVersion = Utils.GetJarVersion(Utils.joinPath(getInstallAppLocation(), "sas.tools.maint.mit.jar"));
	}

	/**
	 * Method getToolVersion.
	 *
	 * @return String
	 */
	public String getToolVersion() {
		return _toolVersion;
	}

	/**
	 * Method isInstallCancelled.
	 *
	 * @return boolean
	 */
	public boolean isInstallCancelled() {
		return _installCancelled;
	}

	/**
	 * Method setInstallCancelled.
	 *
	 * @param installCancelled boolean
	 */
	public void setInstallCancelled(boolean installCancelled) {
		// Set this before clearing the interrupt flag and notifying. executeScript checks it right
		// after waking, and a worker woken first would carry on with the install.
		_installCancelled = installCancelled;
	}

	/**
	 * Method getAllInstallFiles.
	 *
	 * @return Vector<File>
	 */
	public Vector<File> getAllInstallFiles() {
		return _allInstallFiles;
	}

	/**
	 * Method setAllInstallFiles.
	 *
	 * @param allInstallFiles Vector<File>
	 */
	public void setAllInstallFiles(Vector<File> allInstallFiles) {
		_allInstallFiles = allInstallFiles;
	}

	/**
	 * Method getPostProcessingMethods.
	 *
	 * @return Vector<Method>
	 */
	public Vector<Method> getPostProcessingMethods() {
		// Returns the live list; postProcess invokes the methods in the order they appear here.
		return _postProcessingMethods;
	}

	/**
	 * Method setPostProcessingMethods.
	 *
	 * @param postProcessingMethods Vector<Method>
	 */
	public void setPostProcessingMethods(Vector<Method> postProcessingMethods) {
		_postProcessingMethods = postProcessingMethods;
	}
}
