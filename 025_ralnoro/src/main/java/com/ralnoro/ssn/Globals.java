/*
 * Holds the installer's process-wide state as public static fields, alongside fixed codes for
 * modes, statuses, SSD types, prompt levels, tasks, wizard panels, product codes and property
 * owners. There are no methods and no locking: any class reads and writes these fields directly,
 * so each value is whatever the last writer left. The null, false or zero defaults below stay in
 * place until some setup code fills them in. MITConnector, for example, reads g_deploymentData,
 * g_order, g_tempLocation, g_startupLocation, g_wizardData and g_installData, so those need values
 * before it is constructed.
 */
package com.ralnoro.ssn;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.crypto.Cipher;



/**
 * Every field is static, so there is one copy per loaded class, and later work in the same JVM
 * sees whatever earlier work left behind.
 */
public class Globals
{
	/**
	 * MITConnector sends this on z/OS as the ssd.dir install property; while it is null, that
	 * property is left out.
	 */
	public static String g_startupLocation = null;

	public static String g_setupLocation = null;

	/**
	 * MITConnector copies the MIT product directory to a target resolved against this path; with a
	 * null parent, new File(String, String) treats the child as a path on its own.
	 */
	public static String g_tempLocation = null;
	
	public static String g_sdwDataLocation = null;
	
	public static String g_currentDiskLocation = null;

	/**
	 * The mode values run 0 to 3 and reuse the same small numbers as the status, SSD type,
	 * prompt-level and task groups below, so an int only means something together with the group
	 * it was taken from.
	 */
	public static final int MODE_NORMAL = 0;
	public static final int MODE_ESD = 1;
	public static final int MODE_CONFIGURATION = 2;
	public static final int MODE_PERSONAL_DVD = 3;

	public static final int OK = 0;
	public static final int AUTH = 1;
	public static final int ERROR = 2;
	public static final int HOLD = 3;
	public static final int CANCEL = 4;
	
	/**
	 * g_ssdType starts at SSD_TYPE_STANDARD.
	 */
	public static final int SSD_TYPE_STANDARD = 0;
	public static final int SSD_TYPE_CLIENT = 1;
	public static final int SSD_TYPE_PERSONAL = 2;
	
	/**
	 * Numbered 0 to 2 in the order minimum, moderate, full; g_configPromptLevel starts at the
	 * moderate value, 1.
	 */
	public static final int CONFIG_PROMPTS_MINIMUM = 0;
	public static final int CONFIG_PROMPTS_MODERATE = 1;
	public static final int CONFIG_PROMPTS_FULL = 2;
	
   	/**
   	 * g_cmtTask holds one of these and starts at CMT_TASK_PASSWORD, value 0.
   	 */
   	public static final int CMT_TASK_PASSWORD = 0;
   	public static final int CMT_TASK_REMOVE = 1;
   	public static final int CMT_TASK_REBUILD = 2;
   	public static final int CMT_TASK_NEW = 3;
	public static final int CMT_TASK_RECONFIG = 4;
	
	/**
	 * Panel keys are short lowercase strings and each value here is distinct, so a new panel needs
	 * a string not already used in this list.
	 */
	public static final String WIZARD_PANEL_ACCOUNT_TYPE = "accounttype";
	public static final String WIZARD_PANEL_ADD_ORDER = "addorder";
	public static final String WIZARD_PANEL_CMT_START = "cmtstart";
	public static final String WIZARD_PANEL_CONFIG_DIR = "configdir";
	public static final String WIZARD_PANEL_CONFIG_OPTION = "configoption";
	public static final String WIZARD_PANEL_CONFIRM_DEPOT = "confirmdepot";
	public static final String WIZARD_PANEL_CONNECTION = "connection";
	public static final String WIZARD_PANEL_DESTINATION = "destination";
	public static final String WIZARD_PANEL_EXECUTE = "execute";
	public static final String WIZARD_PANEL_FINISH = "finish";
	public static final String WIZARD_PANEL_FINISH_SSD = "finishssd";
	public static final String WIZARD_PANEL_HOST_NAME = "hostname";
	public static final String WIZARD_PANEL_INSTALL_TYPE = "installtype";
	public static final String WIZARD_PANEL_JRE = "jre";
	public static final String WIZARD_PANEL_MACHINE = "machine";
	public static final String WIZARD_PANEL_MANAGE_SSD = "managessd";
	public static final String WIZARD_PANEL_MIGRATE = "migrate";
	public static final String WIZARD_PANEL_ORDER_INFO = "orderinfo";
	public static final String WIZARD_PANEL_PHONE_HOME = "phonehome";
	public static final String WIZARD_PANEL_PROGRESS = "progress";
	public static final String WIZARD_PANEL_PROXY = "proxy";
	public static final String WIZARD_PANEL_REMOVE_CONTENT = "removecontent";
	public static final String WIZARD_PANEL_SAS_HOME = "sashome";
	/**
	 * The value is sawoption, so the constant name and its string differ.
	 */
	public static final String WIZARD_PANEL_SAW = "sawoption";
	public static final String WIZARD_PANEL_SELECT_CONFIG_DIR = "selectconfigdir";
	public static final String WIZARD_PANEL_SELECT_CONFIGS = "selectconfigs";
	public static final String WIZARD_PANEL_SELECT_HOST = "selecthost";
	public static final String WIZARD_PANEL_SELECT_INSTANCES = "selectinstances";
	public static final String WIZARD_PANEL_SELECT_LANG = "selectlang";
	public static final String WIZARD_PANEL_SELECT_MODE = "selectmode";
	public static final String WIZARD_PANEL_SELECT_ORDER = "selectorder";
	public static final String WIZARD_PANEL_SELECT_PLAN = "selectplan";
	public static final String WIZARD_PANEL_SELECT_SID = "selectsid";
	public static final String WIZARD_PANEL_SELECT_JMP_SID = "selectjmpsid";
	public static final String WIZARD_PANEL_SELECT_SPDS_SID = "selectspdssid";
	public static final String WIZARD_PANEL_SELECT_USERS = "selectusers";
	public static final String WIZARD_PANEL_START = "start";
	public static final String WIZARD_PANEL_TP_SUMMARY = "tpsummary";
	public static final String WIZARD_PANEL_UPDATE_SUMMARY = "updatesummary";
	public static final String WIZARD_PANEL_ZOS = "zos";

	/**
	 * Product codes are the keys passed to g_deploymentData lookups; MITConnector uses
	 * PRODCODE_MIT and PRODCODE_SASINSTALL this way, and the values are lowercase.
	 */
	public static final String PRODCODE_ACTIVEXGRAPH = "activexgraph";
	public static final String PRODCODE_BASE = "base";
	public static final String PRODCODE_CGITOOLS = "cgitools";		
	public static final String PRODCODE_CONFIG_WIZARD = "cfgwizard";
	public static final String PRODCODE_DEPLOYWIZ = "deploywiz";	
	public static final String PRODCODE_DFINTSVR = "dfintsvr";
	public static final String PRODCODE_EEDITOR = "eeditor";
	public static final String PRODCODE_FORECASTSRVR = "forecastsrvr";
	public static final String PRODCODE_GRAPHAPPLET = "graphapplet";
	public static final String PRODCODE_ITCLIENT = "itclient";
	public static final String PRODCODE_JAVARUNTIME = "javaruntime";
	public static final String PRODCODE_JDK = "jdk";
	public static final String PRODCODE_LEVCONFIG = "levconfig";
	public static final String PRODCODE_METADATASRV = "metadatasrv";
	public static final String PRODCODE_MIT = "mit";
	public static final String PRODCODE_MYSQLDBS = "mysqldbs";
	public static final String PRODCODE_MYSQLJDBC = "mysqljdbc";
	public static final String PRODCODE_MYSQLLIB = "mysqllib";
	public static final String PRODCODE_ONLINEDOCWEB = "onlinedocweb";
	public static final String PRODCODE_PLATFORMPM = "platformpm";
	public static final String PRODCODE_PLATFORMLSF = "platformlsf";
	public static final String PRODCODE_PLATFORMGMS = "platformgms";
	public static final String PRODCODE_SAMPLEPLANS = "sampleplans";
	public static final String PRODCODE_SASINSTALL = "sasinstall";
	/**
	 * PRODCODE_SAW holds adminwizard and PRODCODE_SRW holds sysreqwizard, so searching for saw or
	 * srw won't match the stored values.
	 */
	public static final String PRODCODE_SAW = "adminwizard";
	public static final String PRODCODE_SECUREJAVA = "securejava";
	public static final String PRODCODE_SRW = "sysreqwizard";
	public static final String PRODCODE_SPDS = "spds";
	public static final String PRODCODE_JBOSS = "jboss";
	public static final String PRODCODE_JMP = "jmp";
	public static final String PRODCODE_JMP64 = "jmp64";
	public static final String PRODCODE_JMPGENOM = "jmpgenom";
	public static final String PRODCODE_WASMQ = "wasmq";
	public static final String PRODCODE_WASMQCLNT = "wasmqclnt";
	public static final String PRODCODE_WEBDOC = "webdoc";
	public static final String PRODCODE_WEBINFPLTFM = "webinfpltfm";
	public static final String PRODCODE_WEBLOGIC = "weblogic";
	public static final String PRODCODE_WEBSPHEREBA = "websphereba";
	public static final String PRODCODE_WEBSPHEREND = "webspherend";
	public static final String PRODCODE_XMLADOTNET = "xmladotnet";
	public static final String PRODCODE_ZOSINSTWIZ = "zosinstwiz";

	/**
	 * OWNER_LEVCONFIG has the same string as PRODCODE_LEVCONFIG, so a bare string can't show which
	 * of the two groups it came from.
	 */
	public static final String OWNER_CALCULATED = "calculated";
	public static final String OWNER_GLOBALROOT = "globalroot";
	public static final String OWNER_LEVCONFIG = "levconfig";
	public static final String OWNER_LEVDIRROOT = "levdirroot";
	public static final String OWNER_SDWROOT = "sdwroot";
	public static final String OWNER_TEMP = "temp";
	public static final String OWNER_WEBAPPSRV = "webappsrv";

	public static final String CMT_INSTALL_DIR = "SASDeploymentManager/9.2";

	/**
	 * 1,024,000,000 is a thousand times 1,024,000, a bit under GIGABYTE_SIZE (1,073,741,824);
	 * UPDATE_SIZE_PADDING is exactly half of it.
	 */
	public static final long INSTALL_SIZE_PADDING = (long)1024000000;
	public static final long UPDATE_SIZE_PADDING = (long)512000000;
	
	/**
	 * Each product is computed in int arithmetic and then widened to double: 1024*1024 =
	 * 1,048,576, and 1024^3 = 1,073,741,824 still fits under Integer.MAX_VALUE (2,147,483,647),
	 * while a fourth factor would overflow before widening. Because these are doubles, dividing a
	 * byte count by them gives fractions, e.g. 1,572,864 / MEGABYTE_SIZE = 1.5.
	 */
	public static final double MEGABYTE_SIZE = 1024 * 1024;
	public static final double GIGABYTE_SIZE = 1024 * 1024 * 1024;
	
	public static Kit g_kit = null;
	/**
	 * Being volatile, a Wizard stored here by one thread is seen by other threads without locking;
	 * the other object fields carry no such guarantee.
	 */
	public static volatile Wizard g_wizard = null;
	public static WizardData g_wizardData = null;
	public static SID g_sid = null;
	public static SID g_jmpSID = null;
	public static SID g_spdsSID = null;
	public static Plan g_plan = null;
	public static Plan.Machine g_machine = null;
	public static int g_rowheight = 0;
	public static String[] g_planInstalls = null;
	public static String[] g_planConfigs = null;
	public static String[] g_promptedInstalls = null;
	public static ProductData[] g_promptedData = null;
	public static String[] g_dynamicInstallDialogs = null;
	public static String[] g_dynamicConfigDialogs = null;
	public static String g_windowsSystemDrive = null;
	/**
	 * MITConnector passes this as the order key to every g_deploymentData lookup and also uses it
	 * as a directory name under getOrderDir().
	 */
	public static String g_order = null;
	public static String g_orderDesc = null;
	public static String g_orderNotes = null;
	/**
	 * Starts as an empty string rather than null, so string methods can be called on it before any
	 * language is chosen.
	 */
	public static String g_selectedLanguages = "";
	public static String g_sasinstallPlat = null;
	public static String g_vjrHome = null;
	public static String g_commandLine = null;
	

	public static int g_mode = MODE_NORMAL;
	public static int g_ssdType = SSD_TYPE_STANDARD;
	public static boolean g_sourceSSD = false;	
	/**
	 * Installing and configuring both default to true, and installs default to silent and planned,
	 * so a run does all of these unless some code clears the flags.
	 */
	public static boolean g_installSilently = true;
	public static boolean g_sasPrompt = false;
	public static boolean g_sugiSam = false;
	public static boolean g_createSSD = false;	
	public static boolean g_plannedInstall = true;
	public static boolean g_install = true;
	public static boolean g_configure = true;
	public static boolean g_zos = false;	
	public static boolean g_zosCartridge = false;
	public static boolean g_processInstances = false;
	public static ProductData[] g_instances = null;
	public static String g_smuMachine = null;
	public static String[] g_smuMachines = null;
	public static MigrationSchema g_migrationSchema = null;
	/**
	 * Read once from the JVM's line.separator property when the class loads, e.g. \n on Unix-like
	 * systems and \r\n on Windows.
	 */
	public static String g_eol = System.getProperty("line.separator");
	
	public static boolean g_resumeChain = false;
	public static ChainingData g_chainData = null;
	
	public static String g_personalType = null;
	public static String g_personalPlan = null;
	public static String g_personalSID = null;

	public static boolean g_migrate = false;
	public static boolean g_singleAccount = false;
	public static boolean g_reconfigure = false;
	public static int g_configPromptLevel = CONFIG_PROMPTS_MODERATE;
	public static ConfigStatus g_configStatus = null;
	public static ConfigureData g_configData = null;
	public static ConfigureDefaults g_configDefaults = null;
	public static HashMap g_configKnownProps = null;
	public static PrintWriter g_installDebugFile = null;
	public static PrintWriter g_configDebugFile = null;
	public static HashMap g_configPasswords = null;
	public static HashMap g_propertyOwners = null;
	public static String g_levdirrootFQID = null;
	public static Properties g_levdirrootProps = null;
	public static boolean g_msConfigured = false;
	
	public static String g_hostName = null;
	public static String g_fqHostName = null;
	
	public static int g_cmtTask = CMT_TASK_PASSWORD;	
	public static String g_cmtSASHome = null;
	public static String g_cmtConfigDir = null;
	public static String g_cmtConfigLogsDir = null;
	public static String g_cmtConnectHost = null;
	public static String g_cmtConnectPort = null;
	public static String g_cmtConnectRepos = null;
	public static String g_cmtConnectUser = null;
	public static String g_cmtConnectPassword = null;
	public static String g_cmtAdminUser = null;
	public static String g_cmtRemoveContent = null;
	public static String g_cmtMachineAll = null;
	public static String[] g_cmtPasswordDialogs = null;	
	public static boolean g_cmtUnconfigureAll = false;	
	public static HashMap g_cmtExcludePasswds = null;
	public static String g_cmtRemoveFSContent = null;
		
	/**
	 * On z/OS, MITConnector reads most install properties from g_installData by name, while
	 * g_wizardData supplies the install home preference.
	 */
	public static InstallData g_installData = null;
	public static InstallDefaults g_installDefaults = null;
	public static HashMap g_installKnownProps = null;
	public static HashMap g_installPasswords = null;
	public static HashMap g_installExcludeProps = null;	
	
	public static String g_downloadDir = "";
	/**
	 * Being volatile, each single read or write of this long is atomic and visible to other
	 * threads; a plain long may be written in two 32-bit halves.
	 */
	public static volatile long g_bytesMoved = 0;

	public static EsdDownloadStats g_esdStats = null;

	public static EsdControl g_control = null;
	public static boolean g_resumeESD = false;
	
	public static ArrayList g_cookies = null;
	public static Cipher g_cipher = null;
	public static int g_protocol = 0;
	public static String g_url = null;
	
	/**
	 * Starts at -1, which no measured amount of free space can equal, so it stands apart from any
	 * real reading.
	 */
	public static long g_freeDiskSpace = -1;
	public static boolean g_newDir = false;

	public static boolean g_useProxyAnyway = false;
	public static boolean g_proxyBypass = false;

	public static int g_useTimeouts = 1;
	public static String g_esdAuthServer = null;
	public static PhoneHome g_phoneHome = null;
	public static String g_phoneHomeLog = null;
	        
	public static boolean g_debug = false;
	public static boolean g_superMode = false;
	public static int g_logLevel = 0;
	public static boolean g_changeSASHome = false;
	public static boolean g_quietMode = false;	
	public static boolean g_recordMode = false;
	public static boolean g_recordOnly = true;
	public static boolean g_partialPrompt = false;
	public static String g_responseFile = null;
	public static String g_forceOrder = null;
	public static boolean g_forceInstall = false;
	public static boolean g_forceMaint = false;
	public static boolean g_forceProxy = false;
	public static boolean g_forceLogPrompt = false;
	public static boolean g_forceJREPrompt = false;
	public static boolean g_forcePlanning = false;
	public static boolean g_forceThirdPartyPrompt = false;
	public static boolean g_skipPlanning = false;
	public static String g_overridePropertiesFile=null;
	public static String g_restartDomain = null;
	public static String g_restartUserID = null;
	public static String g_restartPassword = null;
	public static boolean g_eAcademy = false;
	public static String g_debugPlatform = null;
	public static boolean g_skipSpaceCheck = false;
	public static boolean g_genFileLists = false;
	public static boolean g_skipAdminCheck = false;
	public static boolean g_skipSRW = false;
	public static boolean g_skipSASUpdate = false;
	public static boolean g_maintOnly = false;
	public static boolean g_standaloneInstalls = false;
	public static boolean g_expertUser = false;
	public static boolean g_skipLockCheck = false;
	public static boolean g_internal = false;
	public static String g_authName = null;
	public static String g_authPassword = null;
	public static boolean useCopyFileStreams = false;	
	
	public static boolean g_skipPasswordCheck = false;
	public static boolean g_yesToAll = false;
	public static boolean g_installAllLangs = false;
	public static boolean g_noreboot = false;
	public static boolean g_forceMigration = false;
	public static String g_scriptJREHome = null;
	public static boolean g_skipDependencyCheck = false;
	public static boolean g_skipMigrationCheck = false;
	public static boolean g_skipDMUpdate = false;
	public static boolean g_skipThirdPartyCheck = false;
	public static String g_javaOptions = null;
	public static boolean g_zosJobSubmit = true;
	
	/**
	 * MITConnector asks this object for product directories, products, the order directory and the
	 * order's encoding. If it is still null, the MITConnector constructor fails with a
	 * NullPointerException on its first lookup.
	 */
	public static DeploymentData g_deploymentData = null;
	public static DepotManager g_sourceDepotManager = null;
	public static DepotManager g_depotManager = null;
	public static DepotManager.Job g_job = null;	
	public static String g_ssdDestDir = null;	
	public static ResponseData g_responseData = null;	
	
	public static boolean g_jreNeeded = false;
	public static boolean g_addJREToChain = false;
	public static String g_jreHome = null;
	public static boolean g_jrePrompted = false;
	public static SASHomeStatus	g_sasHomeStatus = null;
}
