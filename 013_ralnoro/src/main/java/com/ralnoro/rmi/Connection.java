/*
 * Holds the settings and live state of one connection to a remote server that is reached through
 * one of several access methods, as a serializable JavaBean. Persistent settings are String values
 * in m_properties, read and written through typed wrappers over setString and getString, which
 * also fire bound-property events using the accessor-name table. Runtime objects such as the
 * queue, exception handler, factories and remote handles live in the transient hashtable that
 * hash() builds lazily. Login and connect run through login, connectToHost and the class factory,
 * while stop and finishStop release the protocol client and drop the runtime table.
 */
package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.GlobalInfoTable;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.net.server.AfAccessInterface;
import com.ralnoro.net.server.SessionInterface;
import com.ralnoro.sasserver.logtrap.LogTrapInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;
import com.ralnoro.util.TimedOutException;
import com.ralnoro.util.Util;

import java.applet.Applet;
import java.beans.Beans;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.net.URL;
import java.rmi.NotBoundException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Implements ConnectionLoginInterface itself, so _getFunnelOrb can pass this as the login target.
 * The profiler methods forward calls to registered ProfilerListeners, so the class acts as both
 * listener and source.
 */
public class Connection extends Component
    implements ProfilerListener,ProfilerSource,ConnectionLoginInterface
{
    /**
     * Fixed stream version, so changing it makes previously serialized connections unreadable.
     */
    static final long serialVersionUID = 4392522388994828023L;

    /**
     *  "Connection." is the key prefix for resource bundle 
     *  (from FocusedResourceBundleFactory) 
     */
      public static final String RB_KEY = "Connection.";
    
    /**
     * Persistent settings, each value a String keyed by the internal names below. props() creates
     * this table and fills it with defaults on first use, so code should go through props() rather
     * than read the field directly.
     */
    protected Properties  m_properties;
    /**
     * Maps each internal key marked for deferral to the string "true". It is created alongside
     * m_properties in props(), and deferProperty does nothing while it is null.
     */
    protected Properties  m_deferUntilRuntime;
    /**
     * Set by setRocforbProperties. getRocforbProperties returns it unless m_chainedProperties is
     * set.
     */
    protected Properties m_RocforbProperties;
    /**
     * When non-null, this takes the place of m_RocforbProperties in getRocforbProperties. hotclone
     * copies it and clone does not.
     */
    protected Properties m_chainedProperties;
    /**
     * Runtime objects keyed by the "::" constants and a few others. The field is transient, so
     * after deserialization it is null and hash() rebuilds a fresh queue, handler and accessor
     * table.
     */
    protected transient Hashtable m_hashtable;

    /**
     * Keys that start with "::" name runtime entries stored through setObject in the hashtable,
     * not persistent properties, so they are neither serialized nor compared by equals.
     */
    static final String LOGINDIALOGOBJECTKEY="::login dialog object";
    static final String GOTLOGINDIALOGOBJECTKEY="::got login dialog object";

    static final String LOGTRAPOUTKEY="::log trap out";
    static final String CREATIONTIMEKEY="::creation time";
    static final String LASTTIMEKEY="::lasttime";
    static final String GUIDKEY="::guid";                 //token locating cache objects
    static final String CLIENTNOTIFYKEY="::client notify";   //callback listener
    static final String SERVERENCODINGKEY = "::server encoding"; //for funnel mode
    static final String SESSIONFACTORYTHREADKEY = "::session factory thread";
    /**
     * Holds the dialog return code as text; login and showLoginDialog treat code 1 as cancel.
     */
    static final String LOGGEDINSTATUSKEY = "::logged in status"; // last login dialog result
    static final String LOGGEDINKEY = "::logged in"; // true if already "logged in" 
    static final String LOGINDIALOG_SHOWN_EXTERNALLY_KEY = "::login dialog shown externally";
    static final String TRUEHOSTKEY="::true normalized host";
    static final String TRUEFUNNELHOSTKEY="::true funnel host";
    
    //client
    static final String CONNECTOBJECTKEY="::connectobjectkey";
    /**
     * Holds the remote ORB handle set by _setFunnelOrb. isRemoteRMIactive pings it, and
     * _getFunnelOrb uses its absence to decide that a login is needed.
     */
    static final String ORBKEY="::orb";
    /**
     * Vector of property keys that equals(Object) skips; hash() fills it.
     */
    static final String IGNOREVECTORKEY="::ignorevector";
    
    static final String ROBJVKEY="::remote object vector"; // remote object vector
    static final String SERVERLISTVERSIONKEY = "::serverlistversionkey";

    static final String IOMFACTORYKEY = "::iomfactory";
    static final String REMOTECLIENTKEY="::remoteclient";
    static final String EHANDLERKEY = "::ehandler";
    static final String ACCESSORSKEY = "::accessors";
    /**
     * Vector of runtime flag names managed by setRuntimeFlag and the related methods; finishStop
     * looks for DESTROY_CLIENT in it.
     */
    static final String RUNTIMELOADKEY = "::runtimeload";
    static final String J2FACTORYKEY = "::j2factory";
    static final String ROCFKEY = "::rocf";
    static final String PROFILERLISTENERKEY="::profilerlistener";
    static final String STATUSLISTENERSKEY="::statuslisteners";
    static final String SCLVMDI_CKEY="::SCLVMDI";
    
    static final String SASVERSIONKEY="::sas version";

    // persistence
    static final String JCONNECT_COMPRESSION_KEY = "compressionPolicy";

    /**
     * Public key under which hash() registers the per-connection SingleThreadedQueue. stopping,
     * isStopped and isInRemoteMethodCall all read it.
     */
    public static final  String STQKEY="SingleThreadedQueue";


    /**
     * This is null, so the equals(NULL_VALUE) tests in getString and getObject match no stored
     * value while it stays null. Passing it as a value to setString removes the key.
     */
    public static String NULL_VALUE      = null;
    public static String TRUE            = "true";
    public static String FALSE           = "false";

    // properties
    public static String ACCESS_METHOD   = "accessMethod";
    public static String ACCESS_METHOD_LOCAL   = "LOCAL";
    public static String ACCESS_METHOD_RMI   = "RMI";
    public static String ACCESS_METHOD_SAM   = "SAM";
    /**
     * SAM and RSCL share one value, so isSAM matches either name.
     */
    public static String ACCESS_METHOD_RSCL   = ACCESS_METHOD_SAM;
    public static String ACCESS_METHOD_JCONNECT = "JCONNECT";
    public static String ACCESS_METHOD_J2     = "J2";
    /**
     * props() writes this as the initial access method, and isJ2 classes it as a J2 method.
     */
    public static String ACCESS_METHOD_DEFAULT   = ACCESS_METHOD_JCONNECT;

    /**
     * isJ2 accepts this alias and ACCESS_METHOD_J2_ALIAS2 as J2 access methods.
     */
    public static String ACCESS_METHOD_J2_ALIAS1     = "RemoteSAS";
    public static String ACCESS_METHOD_JDBC     = "JDBC";
    public static String ACCESS_METHOD_J2_ALIAS2     = ACCESS_METHOD_JDBC;

    public static String ACCESS_METHOD_VISIBROKER ="VisiBroker";
    public static String ACCESS_METHOD_ORBIX = "Orbix";
    public static String ACCESS_METHOD_CORBA = "CORBA";
    public static String ACCESS_METHOD_IOM = "IOM";
    public static String ACCESS_METHOD_GMS = "GMS";
    public static String ACCESS_METHOD_EJB = "EJB";
    public static String ACCESS_METHOD_OLAP = "OLAP";
    public static String ACCESS_METHOD_REMOTEDESIGNTIME = "RemoteDesignTime";

    /**
     * Short aliases that resolve to the same strings as the access method constants above.
     */
    public static String DEFAULT         = ACCESS_METHOD_DEFAULT;
    public static String RMI             = ACCESS_METHOD_RMI;
    public static String RSCL            = ACCESS_METHOD_RSCL;
    public static String JCONNECT        = ACCESS_METHOD_JCONNECT;

    public static String HOST            = "host";
    public static String HOST_DEFAULT    = "localhost";
    
    public static String SAMPORT            = "SAMPort";
    public static int SAMPORT_DEFAULT    = 2525; // default port for SAM "spawner"

    public static String DEADLOCKWAITTIME      = "deadlockWaitTime";
    /**
     * Seconds, going by the name; stored as text through setInt, like every int setting.
     */
    public static int    DEADLOCKWAITTIME_DEFAULT= 60;

    public static String PORT            = "port";
    /**
     * props() writes this as the initial port, and setServerArchitecture applies it for the PC and
     * MVS SPAWNER presets. The IOM, GMS and OLAP presets use the three values below.
     */
    public static int PORT_DEFAULT    = 2323;
    public static int IOM_PORT_DEFAULT    = 5310;
    public static int GMS_PORT_DEFAULT    = 5310;
    public static int OLAP_PORT_DEFAULT    = 5310;

    public static String AF_ACCESS       = "afAccess";
    public static Object AF_ACCESS_DEFAULT= NULL_VALUE;

    public static String SESSION         = "session";
    public static Object SESSION_DEFAULT = NULL_VALUE;

    public static String WORKSPACE       = "workspace";
    public static Object WORKSPACE_DEFAULT= NULL_VALUE;

    /**
     * Stored under this internal name but exposed as the "username" accessor through the table in
     * hash(), so setProperty("username", v) writes key "response1".
     */
    public static String USERNAME         = "response1";
    public static String USERNAME_DEFAULT = "";
    public static String APPLICATION_USERNAME_DEFAULT="";
    public static String APPLICATION_PASSWORD_DEFAULT="";

    /**
     * The prompt timeouts are kept as strings, unlike the int timeouts further down that go
     * through setInt.
     */
    public static String USERNAMEPROMPTTIMEOUT         = "promptTimeout1";
    public static String USERNAMEPROMPTTIMEOUT_DEFAULT = "20";

    public static String PASSWORDPROMPTTIMEOUT         = "promptTimeout2";
    public static String PASSWORDPROMPTTIMEOUT_DEFAULT = "5";

    public static String PASSWORD         = "response2";
    public static String PASSWORD_DEFAULT = "";

    public static String USERNAMEPROMPT         = "prompt1";
    public static String USERNAMEPROMPT_DEFAULT = "";

    public static String PASSWORDPROMPT         = "prompt2";
    public static String PASSWORDPROMPT_DEFAULT = "";

    public static String PORTPROMPT         = "sasPortTag";
    public static String PORTPROMPT_DEFAULT = "PORT=";

    public static String PORTPROMPTTIMEOUT         = "sasPortTagTimeout";
    public static String PORTPROMPTTIMEOUT_DEFAULT = "60";

    public static String COMMANDPROMPTTIMEOUT         = "promptTimeout3";
      public static String COMMANDPROMPTTIMEOUT_DEFAULT = "120";

    public static String DEBUGTELNETCONNECTCLIENT = "debugTelnetConnectClient";
    public static String DEBUGTELNETCONNECTCLIENT_DEFAULT = NULL_VALUE;

    public static String COMMANDPROMPT         = "prompt3";
    public static String COMMANDPROMPT_DEFAULT = "Hello>";

    public static String COMMAND         = "response3";
    public static String COMMAND_DEFAULT = "sas -dmr -comamid tcp -noterminal -cleanup";

    /**
     * parameterMode takes one of Input, Output or Update, and props() starts it at Update.
     */
    public static String PARAMETERMODE         = "parameterMode";
    public static String PARAMETERMODE_INPUT   = "Input";
    public static String PARAMETERMODE_OUTPUT  = "Output";
    public static String PARAMETERMODE_UPDATE  = "Update";
    public static String PARAMETERMODE_DEFAULT = PARAMETERMODE_UPDATE;

    /**
     * Used as a runtime flag name rather than a stored property: finishStop releases the remote
     * session only when this name is in the runtime-load vector.
     */
    public static String DESTROY_CLIENT   = "destroyClient";
    public static boolean DESTROY_CLIENT_DEFAULT = false;

    public static String USEROUTER     = "useRouter";
    public static boolean USEROUTER_DEFAULT = false;

    public static String ROUTERURL     = "routerUrl";
    public static String ROUTERURL_DEFAULT = NULL_VALUE;

    public static String JDBCDRIVERURL     = "jdbcDriverUrl";
    public static String JDBCDRIVERURL_DEFAULT = NULL_VALUE;

    public static String JDBCDRIVER     = "jdbcDriver";
    public static String JDBCDRIVER_DEFAULT = NULL_VALUE;

    public static String INITIALSTATEMENT     = "initialStatement";
    public static String INITIALSTATEMENT_DEFAULT = NULL_VALUE;

    public static String INITIALCLASS         = "initialClass";
    public static String INITIALCLASS_DEFAULT = NULL_VALUE;

    public static String LOCKCONNECTION   = "lockConnection";
    public static boolean LOCKCONNECTION_DEFAULT = false;

    public static String SOCKET = "socket";
    public static Object SOCKET_DEFAULT = NULL_VALUE;

    public static String LOGTRAP = "logTrap";
    public static boolean LOGTRAP_DEFAULT = false;

    public static String DESIGNTIMEACTIVE = "designTimeActive";
    public static boolean DESIGNTIMEACTIVE_DEFAULT = true;

    public static String PROFILER = "profiler";
    public static boolean PROFILER_DEFAULT = false;

    public static String DISPATCHER="dispatcher";
    public static Object DISPATCHER_DEFAULT = NULL_VALUE;

    public static String PERSISTEDNAME="persistedName";
    /**
     * Computed once when the class initializes; props() then writes it into each new connection's
     * persistedName.
     */
    public static String PERSISTEDNAME_DEFAULT = 
        RB.getStringResource(RB_KEY,"customConnection.txt"); 

    public static String REUSEMODEL="reuseModel";

    public static boolean REUSEMODEL_DEFAULT = false; 

    public static String FUNNEL = "funnel";
    public static boolean FUNNEL_DEFAULT = false;

    public static String APPLICATIONCLASS = "applicationClass";
    public static String APPLICATIONCLASS_DEFAULT = "";

    public static String APPLICATIONGROUP = "applicationGroup";
    public static String APPLICATIONGROUP_DEFAULT = "";

    public static String FUNNELHOST = "funnelHost";
    public static String FUNNELHOST_DEFAULT = HOST_DEFAULT;

    public static String CGIBINURL = "cgiBinUrl";
    public static String CGIBINURL_DEFAULT = "";

    public static String TRACEPROXYCLIENT="traceProxyClient";
    public static boolean TRACEPROXYCLIENT_DEFAULT = false;

    public static String RUNTIMEEXCEPTIONALWAYS="RuntimeExceptionAlways";
    public static boolean RUNTIMEEXCEPTIONALWAYS_DEFAULT = false;

    public static String USESERVERBROKER = "useBrokerServer";
    public static boolean USESERVERBROKER_DEFAULT = false;

    public static String SERVERBROKER = "serverBroker";
    public static String SERVERBROKER_DEFAULT = HOST_DEFAULT;

    public static String SERVERINFO = "serverInfo";
    public static String SERVERINFO_DEFAULT = null;

    public static String SERVERENCODING = AfAccessInterface.SERVERENCODING;
    public static String SERVERENCODING_DEFAULT ="UTF8";

    /**
     * setServerEncodings stores this in the runtime hashtable, not in the persistent properties,
     * even though the key is a plain name.
     */
    public static String SERVERENCODINGS = "serverEncodings";
    public static String SERVERENCODINGS_DEFAULT = null;

    public static String SERVERHANDSHAKE = "serverHandshake";
    public static String SERVERHANDSHAKE_DEFAULT ="true";

    /**
     * Key used by setServerVersion, which also stores into the runtime hashtable.
     */
    public static String SERVERVERSION = "serverVersion";
    public static String SERVERVERSION_DEFAULT ="";  

    public static String SERVERLISTVERSION = AfAccessInterface.SERVERLISTVERSION;

    public static String RUNTIMEEXCEPTIONNOLISTENERS="RuntimeExceptionNoListeners";
    public static boolean RUNTIMEEXCEPTIONNOLISTENERS_DEFAULT = true;

    /**
     * Key under which setServerArchitecture records the chosen preset name. It is on the equals
     * ignore list.
     */
    public static String ARCHITECTURE = "serverArchitecture";

    /**
     * Writing either of the first two defer keys through setString has side effects: setString
     * calls deferAll or deferUserInfo with the new value.
     */
    public static String DEFERALLUNTILRUNTIME="deferAllUntilRuntime";
    public static boolean DEFERALLUNTILRUNTIME_DEFAULT = false;
    public static String DEFERUSERINFOUNTILRUNTIME="deferUserInfoUntilRuntime";
    public static boolean DEFERUSERINFOUNTILRUNTIME_DEFAULT = false;
    public static String DEFERAPPLUSERINFOUNTILRUNTIME="deferApplicationUserInfoUntilRuntime";
    public static boolean DEFERAPPLUSERINFOUNTILRUNTIME_DEFAULT = false;

    public static String APPLETCODEBASERELATIVE="isAppletCodebaseRelative";
    public static boolean APPLETCODEBASERELATIVE_DEFAULT = false;

    public static String SEARCHDATASETS = "searchDataSets";
    public static String SEARCHDATASETS_DEFAULT = null;

    /**
     * Starting value that hash() passes to setServerListVersion for each new runtime table.
     */
    public static int SERVERLISTVERSIONINT_DEFAULT = 1;

    public static String SERVERLISTVERSION_DEFAULT = 
        AfAccessInterface.SERVERLISTVERSION_DEFAULT.toString();

    static final public int STATUS_WORKING=0; // processing/unknown
    static final public int STATUS_SUCCESS=1; // completed
    static final public int STATUS_FAILURE=2; // failed

    public static String ALLOWCUSTOMIZE = "allowCustomize";
    public static boolean ALLOWCUSTOMIZEDEFAULT = false;

    public static String USERUNTIMEPARAMS = "useRuntimeParams";
    public static boolean USERUNTIMEPARAMS_DEFAULT = false;

    public static String RUNTIMEPARAMKEYPREFIX = "runtimeParamKeyPrefix";
    public static String RUNTIMEPARAMKEYPREFIX_DEFAULT = "connection";

    public static String USEPROFILE = "useProfile";
    public static boolean USEPROFILE_DEFAULT = false; 

    public static String PROFILENAME = "profile";
    public static String PROFILENAME_DEFAULT = "";

    /**
     * Both keys are on the equals ignore list, so two connections that differ only in application
     * credentials compare equal.
     */
    public static String APPLUSER = "applicationUsername";
    public static String APPLPWD = "applicationPassword";

    public static String LOGINDIALOGCLASSNAME = "loginDialogClassName";
    /**
     * Class loaded by getLoginDialogObject. It must implement LoginDialogInterface or that method
     * throws.
     */
    public static String LOGINDIALOGCLASSNAME_DEFAULT = "com.ralnoro.rmi.LoginDialogDefault";

    public static String LOGINDIALOGMAXATTEMPTS= "loginDialogMaxAttempts";
    /**
     * Cap on attempts in login. Zero or below lets retries continue for as long as the dialog
     * reports that it is needed.
     */
    public static int LOGINDIALOGMAXATTEMPTS_DEFAULT= 3;

    /**
     * Properties whose keys start with APPLDATA plus a dot are returned by _getApplicationData and
     * skipped by equals.
     */
    public static String APPLDATA = "APPLDATA";

    public static String IGNORETIMEOUT = "ignoreTimeout";
    public static boolean IGNORETIMEOUT_DEFAULT = false;

    public static String ENCRYPTIONPOLICY = "encryptionPolicy";
    public static String ENCRYPTIONPOLICY_DEFAULT = null;

    public static String ENCRYPTIONALGORITHMS = "encryptionAlgorithms";
    public static String ENCRYPTIONALGORITHMS_DEFAULT = null;

    public static String ENCRYPTIONTARGET = "encryptionTarget";
    public static String ENCRYPTIONTARGET_DEFAULT = null;

    public static String ENCRYPTIONCONTENT = "encryptionContent";
    public static String ENCRYPTIONCONTENT_DEFAULT = null;

    /**
     * Seconds, going by the name; like the other int timeouts, stored as decimal text through
     * setInt.
     */
    public static String SESSIONRELEASETIMEOUT = "sessionReleaseTimeout";       
    public static int SESSIONRELEASETIMEOUT_DEFAULT = 5;                  

    public static String PRODAUTHLOGINTIMEOUT = "prodauthLoginTimeout";       
    public static int PRODAUTHLOGINTIMEOUT_DEFAULT = 8;                  

    public static String HANDSHAKETIMEOUT = "handshakeTimeout";       
    public static int HANDSHAKETIMEOUT_DEFAULT = 3;                  

    public static String FACTORYDESTROYTIMEOUT = "factoryDestroyTimeout";       
    public static int FACTORYDESTROYTIMEOUT_DEFAULT = 20;                  

    /**
     * props() writes no default for this key, so getBoolean returns false until it is set.
     */
    public static String SKIPOBJECTTRACKING = "skipObjectTracking";

    /**
     * readObject sets this to its default when a deserialized property table lacks it.
     */
    public static String IOMWORKSPACEFACTORYTYPE = "iomWorkspaceFactoryType";
    public static String IOMWORKSPACEFACTORYTYPE_DEFAULT = "";

    // jconnect compression setting
    public boolean isJConnectCompressed() {
        // Only the stored text "session" counts as compressed; "none", null or any other value
        // yields false.
        String compressionType = getString(JCONNECT_COMPRESSION_KEY);
        if (compressionType != null && compressionType.equals(JCONNECT_COMPRESSION_ON)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Stores the policy words rather than true or false, so the saved property reads "session" or
     * "none".
     */
    public void setJConnectCompressed(boolean compressed) {
        if (compressed) {
            setString(JCONNECT_COMPRESSION_KEY,JCONNECT_COMPRESSION_ON);
        }
        else {
            setString(JCONNECT_COMPRESSION_KEY,JCONNECT_COMPRESSION_OFF);
        }
    }

    /**
     * These are the stored texts of the compressionPolicy property, which hash() maps to the
     * jconnectCompressed accessor.
     */
    static final String JCONNECT_COMPRESSION_ON = "session";
    static final String JCONNECT_COMPRESSION_OFF = "none";
    static final boolean JCONNECT_COMPRESSION_DEFAULT = false;

    public static String QUEUEWAITTIMEOUT = "queueWaitTimeout";
    public static int QUEUEWAITTIMEOUT_DEFAULT = 1801;

    public static String IGNOREBLOCKEDSERVERTIMEOUT = "ignoreBlockedServerTimeout";
    public static int IGNOREBLOCKEDSERVERTIMEOUT_DEFAULT = 901;

    public static String WARNBLOCKEDSERVERTIMEOUT = "warnBlockedServerTimeout";
    public static int WARNBLOCKEDSERVERTIMEOUT_DEFAULT = 601;


    // architecture settings
    //      [0]=architecture name
    //      [1]=host
    //      [2]=username prompt
    //      [3]=password prompt
    //      [4]=command prompt
    //      [5]=command
    //      [6]=access method
    //      [7]=initial submit string

    private static final String[][] DEFAULTS_BY_ARCHITECTURE =
        {
    	    {"PC",                        "localhost",    "", 
    			  "", COMMANDPROMPT_DEFAULT,     COMMAND_DEFAULT,        ACCESS_METHOD_JCONNECT, ""},
    	    {"UNIX",                      "<unix hostname>", "login:", 
    			  "Password:", ">", "sas -dmr -comamid tcp -noterminal -cleanup",     JCONNECT, ""},
    	    {"MVS SPAWNER",	          "localhost",
    			  "Username:", "Password:",  COMMANDPROMPT_DEFAULT, 
    			  COMMAND_DEFAULT, ACCESS_METHOD_JCONNECT, ""},
    	    {"MVS",                       "<mvs hostname>","USERID",
    			  "PASSWORD",       "READY",   "sas o('dmr,comamid=tcp,noterminal,cleanup')",        JCONNECT, ""},
    	    {"LOCAL",		          "",
    			  "", "", "", "",  ACCESS_METHOD_LOCAL, ""},
    	    {"RMI",		          "localhost",
    			  "", "", "", "",  ACCESS_METHOD_RMI, ""},
    	    {"IOM",		          "localhost",
    			  "", "", "", "",  ACCESS_METHOD_IOM, ""},
    	    {"CORBA",		      "localhost",
    			  "", "", "", "",  "CORBA", ""},
    	    {"GMS",		          "localhost",
    			  "", "", "", "",  ACCESS_METHOD_GMS, ""},
    	    {"OLAP",		          "localhost",
    			  "", "", "", "",  ACCESS_METHOD_OLAP, ""}
    	};

    /**
     * Does no setup: props() and hash() build the property and runtime tables lazily on first
     * access.
     */
    public Connection()
    {
    }

    public void setClassFactory(Rocf rocf)
    {
        // Stored in the runtime table, so a deserialized connection has no class factory until
        // this is called again.
        setObject(ROCFKEY, rocf );
    }
    public Rocf getClassFactory()
    {
        return ((Rocf)getObject(ROCFKEY));
    }

    protected void setRocforbProperties(Properties p) {
        m_RocforbProperties = p;
    }
    /**
     * When chained properties are present they replace the Rocforb set entirely; the two are not
     * merged.
     */
    protected Properties getRocforbProperties() {
        Properties p = m_RocforbProperties;
        if (m_chainedProperties != null)
            p = m_chainedProperties;
        return p;
    }

    /**
     * hash() creates this vector and the flag methods below change it in place, so flags are lost
     * when stop drops the runtime table.
     */
    Vector getRuntimeLoad() {
        return (Vector) getObject(RUNTIMELOADKEY);
    }

    public boolean isRuntimeFlag(String key) {
        return getRuntimeLoad().contains(key);
    }

    public void setRuntimeFlag(String key) {
        // The contains check keeps each flag at most once, so a single clearRuntimeFlag removes it
        // fully.
        if (!getRuntimeLoad().contains(key)) {
            getRuntimeLoad().addElement(key);
        }
    }

    /**
     * Looks up the index, then removes by position; an absent key is a no-op.
     */
    public void clearRuntimeFlag(String key) {
        if (getRuntimeLoad().contains(key)) {
            int indx=getRuntimeLoad().indexOf(key);
            getRuntimeLoad().removeElementAt(indx);
        }
    }

    public void clearAllRuntimeFlags() {
        getRuntimeLoad().removeAllElements();
    }

    J2Factory getJ2Factory()
    {
        return (J2Factory)getObject(J2FACTORYKEY);
    }
    void setJ2Factory(J2Factory f)
    {
        setObject(J2FACTORYKEY,f);
    }

    public void preloadCheck() throws Exception {
        // Creates the J2 factory, or the IOM-family factory, once, stores it and logs on; in
        // funnel mode neither is created here. The factory is stored before logon, so if logon
        // throws, later calls find it and do not log on again.
        if (isJ2() && !isFunnel()) {
            J2Factory m_j2factory = getJ2Factory();
            if (m_j2factory == null) {
                m_j2factory = new J2Factory(getClassFactory(),this,false);
                setJ2Factory(m_j2factory);
                m_j2factory.logon();
            }
        }
        else if ((isIOM() || isGMS() || isOLAP()) && !isFunnel()) {  
            IOMFactory m_iomfactory = (IOMFactory) getObject(IOMFACTORYKEY);
            if (m_iomfactory==null) {
                m_iomfactory=new IOMFactory(getClassFactory(), this, false);
                setObject(IOMFACTORYKEY, m_iomfactory);
                m_iomfactory.logon();
            }
        }
    }

    protected void postloadCheck() throws Exception {
    }

    // property interfaces
    public void setAccessMethod(String AccessMethod)
    {
        setString(ACCESS_METHOD,AccessMethod);
    }
    public String getAccessMethod()
    {
        return getString(ACCESS_METHOD);
    }

    public void setHost(String Host)
    {
        // Clears the cached normalized host first, so getTrueHost recomputes it from the new
        // value.
        setObject(TRUEHOSTKEY,null);
        setString(HOST,Host);
    }
    public String getHost()
    {
        return getString(HOST);
    }
    public void setPersistedName(String name)
    {
        setString(PERSISTEDNAME, name);
    }
    public String getPersistedName()
    {
        return getString(PERSISTEDNAME);
    }

    public void setApplicationClass(String ApplicationClass)
    {
        setString(APPLICATIONCLASS,ApplicationClass);
    }
    public String getApplicationClass()
    {
        return getString(APPLICATIONCLASS);
    }

    public void setApplicationGroup(String ApplicationGroup)
    {
        setString(APPLICATIONGROUP,ApplicationGroup);
    }
    public String getApplicationGroup()
    {
        return getString(APPLICATIONGROUP);
    }

    protected void setSAMPort(int SAMPort)
    {
        setInt(SAMPORT,SAMPort);
    }
    protected int getSAMPort()
    {
        return getInt(SAMPORT);
    }
    public void setPort(int Port)
    {
        setInt(PORT,Port);
    }
    public int getPort()
    {
        return getInt(PORT);
    }

    public void setSessionReleaseTimeout(int timeout)
    {
        setInt(SESSIONRELEASETIMEOUT,timeout);
    }
    public int getSessionReleaseTimeout()
    {
        return getInt(SESSIONRELEASETIMEOUT);
    }

    public void setProdauthLoginTimeout(int timeout)
    {
        setInt(PRODAUTHLOGINTIMEOUT, timeout);
    }
    public int getProdauthLoginTimeout()
    {
        return getInt(PRODAUTHLOGINTIMEOUT);
    }

    public void setHandshakeTimeout(int timeout)
    {
        setInt(HANDSHAKETIMEOUT, timeout);
    }
    public int getHandshakeTimeout()
    {
        return getInt(HANDSHAKETIMEOUT);
    }

    public void setFactoryDestroyTimeout(int timeout)
    {
        setInt(FACTORYDESTROYTIMEOUT, timeout);
    }
    public int getFactoryDestroyTimeout()
    {
        return getInt(FACTORYDESTROYTIMEOUT);
    }

    public void setQueueWaitTimeout(int timeout)
    {
        setInt(QUEUEWAITTIMEOUT, timeout);
    }
    public int getQueueWaitTimeout()
    {
        return getInt(QUEUEWAITTIMEOUT);
    }

    public void setIgnoreBlockedServerTimeout(int timeout)
    {
        setInt(IGNOREBLOCKEDSERVERTIMEOUT, timeout);
    }
    public int getIgnoreBlockedServerTimeout()
    {
        return getInt(IGNOREBLOCKEDSERVERTIMEOUT);
    }

    public void setWarnBlockedServerTimeout(int timeout)
    {
        setInt(WARNBLOCKEDSERVERTIMEOUT, timeout);
    }
    public int getWarnBlockedServerTimeout()
    {
        return getInt(WARNBLOCKEDSERVERTIMEOUT);
    }

    public void setDeadlockWaitTime(int secs)
    {
        setInt(DEADLOCKWAITTIME,secs);
    }
    public int getDeadlockWaitTime()
    {
        return getInt(DEADLOCKWAITTIME);
    }

    /**
     * The underscore accessors store live objects in the runtime hashtable under the same key
     * names used for properties (afAccess, session, workspace), so these objects are not
     * persisted.
     */
    public void _setAfAccess(Object afAccess)
    {
        setObject(AF_ACCESS,afAccess);
    }
    public Object _getAfAccess()
    {
        return getObject(AF_ACCESS);
    }

    public void _setSession(Object session)
    {
        setObject(SESSION,session);
    }
    public Object _getSession()
    {
        return getObject(SESSION);
    }

    public void _setWorkspace(Object workspace)
    {
        setObject(WORKSPACE,workspace);
    }
    public Object _getWorkspace()
    {
        return getObject(WORKSPACE);
    }

    public void setUsername(String username)
    {
        setString(USERNAME,username);
    }
    public String getUsername()
    {
        return getString(USERNAME);
    }

    public void setApplicationUsername(String value)
    {
        setString(APPLUSER,value);
    }
    public String getApplicationUsername()
    {
        return getString(APPLUSER);
    }

    public void setApplicationPassword(String value)
    {
        setString(APPLPWD,value);
    }
    public String getApplicationPassword()
    {
        return getString(APPLPWD);
    }

    public void setLoginDialogClassName( String s )
    {
        setString(LOGINDIALOGCLASSNAME,s);
    }
    public String getLoginDialogClassName()
    {
        return getString(LOGINDIALOGCLASSNAME);
    }
    public LoginDialogInterface getLoginDialogObject(Object parent) throws Exception
    {
        // After the first call, returns the cached dialog whether or not that call produced one.
        boolean m_gotLoginDialogObject = getObjectBoolean(GOTLOGINDIALOGOBJECTKEY);
        LoginDialogInterface m_loginDialogObject = (LoginDialogInterface)getObject(LOGINDIALOGOBJECTKEY);

        if (m_gotLoginDialogObject) {
            return m_loginDialogObject;
        }


        // The flag is set before the class name is checked or loaded. So a blank name, a load
        // failure or a non-conforming class is not retried: later calls return the cached value,
        // which is null in those cases.
        m_gotLoginDialogObject = true;
        setObjectBoolean(GOTLOGINDIALOGOBJECTKEY,true);


        String name = getLoginDialogClassName();
        if (name==null) {
            return null;
        }
        name = name.trim();
        if (name.length()==0) {
            return null;
        }
        Object a = GlobalInfoTable.getObject();
        Object o = null;
        // Class loader order: the parent's loader, then the loader of the object from
        // GlobalInfoTable, then RocfClass.forName. A null loader at either of the first two steps
        // falls through to the next.
        if (parent!=null && parent.getClass().getClassLoader()!=null) {
            // Prefer the parent's class loader
            o = parent.getClass().getClassLoader().loadClass(name).newInstance();
        }
        else if (a!=null && a.getClass().getClassLoader()!=null) {
            o = a.getClass().getClassLoader().loadClass(name).newInstance();
        }
        else {
            o = RocfClass.forName(name).newInstance();
        }

        // The check runs after instantiation, so a wrong class still has its no-argument
        // constructor run before the exception.
        if (! (o instanceof LoginDialogInterface)) {
            throw new Exception("Login dialog "+name+
                    " does not implement com.ralnoro.rmi.LoginDialogInterface");
        }

        m_loginDialogObject = (LoginDialogInterface)o;
        setObject(LOGINDIALOGOBJECTKEY,m_loginDialogObject);
        return m_loginDialogObject;
    }


    public void setLoginDialogMaxAttempts( int n )
    {
        setInt(LOGINDIALOGMAXATTEMPTS,n);
    }
    public int getLoginDialogMaxAttempts()
    {
        return getInt(LOGINDIALOGMAXATTEMPTS);
    }


    public void setInitialStatement(String initialStatement)
    {
        // Prints a trace only while traceProxyClient is set, through _p.
        _p(":setInitialStatement:"+initialStatement);
        setString(INITIALSTATEMENT,initialStatement);
    }
    public String getInitialStatement()
    {
        return getString(INITIALSTATEMENT);
    }

    public void setInitialClass(String value) {
        setString(INITIALCLASS,value);
    }
    public String getInitialClass() {
        return getString(INITIALCLASS);
    }

    public void setPassword(String password)
    {
        setString(PASSWORD,password);
    }
    public String getPassword()
    {
        return getString(PASSWORD);
    }

    public void setUsernamePrompt(String usernamePrompt)
    {
        setString(USERNAMEPROMPT,usernamePrompt);
    }
    public String getUsernamePrompt()
    {
        return getString(USERNAMEPROMPT);
    }

    public void setUsernamePromptTimeout(String usernamePromptTimeout)
    {
        setString(USERNAMEPROMPTTIMEOUT,usernamePromptTimeout);
    }
    public String getUsernamePromptTimeout()
    {
        return getString(USERNAMEPROMPTTIMEOUT);
    }

    public void setPasswordPrompt(String passwordPrompt)
    {
        setString(PASSWORDPROMPT,passwordPrompt);
    }
    public String getPasswordPrompt()
    {
        return getString(PASSWORDPROMPT);
    }

    public void setPasswordPromptTimeout(String passwordPromptTimeout)
    {
        setString(PASSWORDPROMPTTIMEOUT,passwordPromptTimeout);
    }
    public String getPasswordPromptTimeout()
    {
        return getString(PASSWORDPROMPTTIMEOUT);
    }

    public void setPortPrompt(String portPrompt)
    {
        setString(PORTPROMPT,portPrompt);
    }
    public String getPortPrompt()
    {
        return getString(PORTPROMPT);
    }

    public void setPortPromptTimeout(String portPromptTimeout)
    {
        setString(PORTPROMPTTIMEOUT,portPromptTimeout);
    }
    public String getPortPromptTimeout()
    {
        return getString(PORTPROMPTTIMEOUT);
    }

    public void setCommandPrompt(String CommandPrompt)
    {
        setString(COMMANDPROMPT,CommandPrompt);
    }
    public String getCommandPrompt()
    {
        return getString(COMMANDPROMPT);
    }

    public void setCommandPromptTimeout(String CommandPromptTimeout)
    {
        setString(COMMANDPROMPTTIMEOUT,CommandPromptTimeout);
    }
    public String getCommandPromptTimeout()
    {
        return getString(COMMANDPROMPTTIMEOUT);
    }

    public void setCommand(String Command)
    {
        setString(COMMAND,Command);
    }
    public String getCommand()
    {
        return getString(COMMAND);
    }

    public void setParameterMode(String parameterMode)
    {
        setString(PARAMETERMODE,parameterMode);
    }
    public String getParameterMode()
    {
        return getString(PARAMETERMODE);
    }

    public void setUseRouter(boolean value)
    {
        setBoolean(USEROUTER, value);
    }
    public boolean getUseRouter()
    {
        return getBoolean(USEROUTER);
    }

    public void setRouterURL(String RouterURL)
    {
        setString(ROUTERURL,RouterURL);
    }
    public String getRouterURL()
    {
        return getString(ROUTERURL);
    }

    public void setJdbcDriver(String JdbcDriver) {
        setString(JDBCDRIVER,JdbcDriver);
    }
    public String getJdbcDriver() {
        return getString(JDBCDRIVER);
    }


    public void setJdbcDriverURL(String JdbcDriverURL)
    {
        setString(JDBCDRIVERURL,JdbcDriverURL);
    }
    public String getJdbcDriverURL()
    {
        return getString(JDBCDRIVERURL);
    }
    public boolean _isJDBC()
    {
        // True only for a driver name with non-blank text; for example "  " trims to empty and
        // gives false.
        boolean rc=false;
        String s = getJdbcDriver();
        if (s!=null) {
            s=s.trim();
            if (s.length()>0) {
                rc=true;
            }
        }
        return rc;
    }


    protected void setLockConnection(boolean LockConnection)
    {
        setBoolean(LOCKCONNECTION,LockConnection);
    }
    protected boolean getLockConnection()
    {
        return getBoolean(LOCKCONNECTION);
    }

    protected boolean _isLockConnection()
    {
        return getLockConnection();
    }


    public void setLogTrap(boolean LogTrap)
    {
        setBoolean(LOGTRAP,LogTrap);
    }
    public boolean isLogTrap()
    {
        return getBoolean(LOGTRAP);
    }
    public void _setLogTrapOut(PrintStream out)
    {
        setObject(LOGTRAPOUTKEY,out);
    }
    public PrintStream _getLogTrapOut()
    {
        return (PrintStream)getObject(LOGTRAPOUTKEY);
    }

    /** Restart the LogTrap for a J2Client.
     *  Note that this is a little "brute force" in that it assumes that 
     *  the stored object below is cast as a LogTrapInterface correctly. */
      public void restartLogTrap() 
      {
          // Looks up the log trap under the same "Singleton:" plus interface-name key scheme that
          // getSASVersion uses for its submit object. Nothing happens if no log trap is
          // registered.
          String key =  "Singleton:" + LogTrapInterface.class.getName();
            LogTrapInterface logTrap = (LogTrapInterface)
            getObject(key);
          if (logTrap != null) {
            logTrap.startLogTrap();
        }
      }

      public boolean isAppletCodebaseRelative()
      {
          return getBoolean(APPLETCODEBASERELATIVE);
      }
      public void setAppletCodebaseRelative(boolean b)
      {
          setBoolean(APPLETCODEBASERELATIVE,b);
      }


      public void setProfiler(boolean Profiler)
      {
          setBoolean(PROFILER,Profiler);
      }
      public boolean isProfiler()
      {
          return getBoolean(PROFILER);
      }
      public void setIgnoreTimeout(boolean ignoreTimeout)
      {
          setBoolean(IGNORETIMEOUT,ignoreTimeout);
      }
      public boolean isIgnoreTimeout()
      {
          return getBoolean(IGNORETIMEOUT);
      }

      public void setUseServerBroker(boolean value)
      {
          setBoolean(USESERVERBROKER,value);
      }
      public boolean isUseServerBroker()
      {
          return getBoolean(USESERVERBROKER);
      }
      public void setSkipObjectTracking(boolean value)
      {
          setBoolean(SKIPOBJECTTRACKING,value);
      }
      public boolean isSkipObjectTracking()
      {
          return getBoolean(SKIPOBJECTTRACKING);
      }

    // check if we are "connected" to the remotely held session
      public boolean isRemoteRMIactive()
      {
          // True only when an ORB handle is stored and a ping on it returns without
          // RemoteException. A failed ping prints a trace line and reports false.
          boolean b=false;
          RocfORBInterface m_orb = (RocfORBInterface)getObject(ORBKEY);
          if (m_orb!=null) {
              b=true;
              try
              {
                  m_orb._RemoteObject_ping();
              }
            catch (java.rmi.RemoteException re)
            {
                    _p("isRemoteRMIactive:ping threw "+re);
                    b=false;
                    m_orb=null;
              }
        }
          return b;
      }
      protected Object _getFunnelOrb() throws Exception
      {
          // Logs in on demand: login with this as the target ends in connectToHost(Connection),
          // which stores the ORB under ORBKEY, so the second read finds it. A design-time factory
          // returns from login early, and the result then stays null.
          Object m_orb=getObject(ORBKEY);
          if (m_orb==null) {
              this.login(this);
              m_orb=getObject(ORBKEY);
          }
          return m_orb;
      }
      protected RocfORBClientInterface _getRemoteClient() throws Exception
      {
          // Called for its side effect of making sure a login has happened; connectToHost stores
          // the client under REMOTECLIENTKEY.
          _getFunnelOrb();
          return (RocfORBClientInterface)getObject(REMOTECLIENTKEY);
      }

     public void connectToHost(Connection c) throws Exception
      {
          // Starts from the true funnel host, which carries a port suffix, and keeps only the
          // first entry of a comma list. For example, "alpha, beta:2000" becomes "alpha", so the
          // lookup name carries no port.
          String fHost = getTrueFunnelHost();
          if (fHost!=null) {
              int idx = fHost.indexOf(",");
              if (idx >= 0)
              {   
                  fHost = fHost.substring(0, idx).trim();
              }   // if
          }
        String errmsgPrefix = getClass().getName() +
        "::host(" + fHost + ")::";

          RocfORBInterface orb=null;

          try {
            // The lookup name has the form //host/RocfORB, for example //alpha/RocfORB.
            String orbName="//"+fHost+"/"+"RocfORB";
              
            orb = (RocfORBInterface)RMIUtil.rmilookup(orbName);

              _p("orb="+orb+" pinging...");
              // The ping makes an unreachable ORB fail here, before any session objects are
              // created.
              orb._RemoteObject_ping();

              // The notifier is registered as the callback in the session descriptor and kept
              // under CLIENTNOTIFYKEY.
              ClientNotify clientNotify = new ClientNotify();
              setObject(CLIENTNOTIFYKEY, clientNotify);
              RocfORBSessionDescriptor sdesc = new RocfORBSessionDescriptor();
              sdesc.host = RMIUtil.getPrivilegedLocalHost();
              sdesc.ctxt = this;
              sdesc.callback = clientNotify;

            // Descends four levels with the same descriptor: resource pool, machine, session, then
            // client. Each getChild result is cast to the tree interface, and the last one to the
            // client interface.
            RocfORBTreeInterface respool = (RocfORBTreeInterface) 
                                orb._RemoteObject_getChild(sdesc);
            RocfORBTreeInterface machine = (RocfORBTreeInterface) 
                                respool._RemoteObject_getChild(sdesc);
            RocfORBTreeInterface session = (RocfORBTreeInterface)
                            machine._RemoteObject_getChild(sdesc);
            RocfORBTreeInterface tclient = (RocfORBTreeInterface)
                            session._RemoteObject_getChild(sdesc);
              //GOT CLIENT
            RocfORBClientInterface client = (RocfORBClientInterface)tclient;
              setObject(REMOTECLIENTKEY, client);
            }
            catch (NotBoundException e)
            {   e.printStackTrace();
                // java.rmi.RemoteException is an IOException, so remote failures during the walk
                // land in the second handler. Both handlers rethrow with the class and host
                // prefix.
                throw new Exception(errmsgPrefix + "RocfORB not started: "+e.toString() );
            }
            catch (java.io.IOException e)
            {
                e.printStackTrace();
                throw new Exception(errmsgPrefix + "Cannot trap socket: "+e.toString());
            }
            // Reached only after the whole walk succeeds, so a failed connect leaves ORBKEY unset
            // and a later _getFunnelOrb tries again.
            _setFunnelOrb(orb);
      }
      protected void _setFunnelOrb(Object orb)
      {
        setObject(ORBKEY, orb);
      }

      protected void setCGIBinURL(String cgiBinUrl) {
          setString(CGIBINURL, cgiBinUrl);
      }
      protected String getCGIBinURL() {
          return getString(CGIBINURL);
      }

      public void setFunnel(boolean funnel)
      {
        // The funnel flag changes routing in isConnected, protocolStop, preloadCheck and
        // getTrueHost regardless of the access method.
        setBoolean(FUNNEL,funnel);
      }
      public boolean isFunnel()
      {
        return getBoolean(FUNNEL);
      }
      public void setInChain(boolean value)
      {
      }
      public boolean isInChain()
      {
          return false;
      }
      public void setFunnelHost(String funnel)
      {
          // Clears the cached true funnel host so getTrueFunnelHost rebuilds it.
          setString(FUNNELHOST,funnel);
          setObject(TRUEFUNNELHOSTKEY,null);
      }
      public String getFunnelHost()
      {
          return getString(FUNNELHOST);
      }

      public void setSearchDataSets(String searchDataSets) 
      {
        setString(SEARCHDATASETS, searchDataSets);
      }
      public String getSearchDataSets()
      {
        return getString(SEARCHDATASETS);
      }

      public void setTraceProxyClient(boolean traceProxyClient)
      {
        setBoolean(TRACEPROXYCLIENT, traceProxyClient );
      }
      public boolean isTraceProxyClient()
      {
        return getBoolean(TRACEPROXYCLIENT);
      }

      public void setDesignTimeActive(boolean designTimeActive)
      {
          setBoolean(DESIGNTIMEACTIVE,designTimeActive);
      }
      public boolean isDesignTimeActive()
      {
          return getBoolean(DESIGNTIMEACTIVE);
      }
      public void setRuntimeExceptionAlways(boolean rtea)
      {
        setBoolean(RUNTIMEEXCEPTIONALWAYS, rtea);
      }
      public boolean isRuntimeExceptionAlways()
      {   return getBoolean(RUNTIMEEXCEPTIONALWAYS);
      }
      public void setRuntimeExceptionNoListeners(boolean rtenl)
      {
        setBoolean(RUNTIMEEXCEPTIONNOLISTENERS, rtenl);
      }
      public boolean isRuntimeExceptionNoListeners()
      {
        return getBoolean(RUNTIMEEXCEPTIONNOLISTENERS);
      }
    public void addExceptionListener(ExceptionListener el)
      {
        // hash() creates the handler every time it builds the table, so getObject finds one here.
        ExceptionHandler m_ehandler = (ExceptionHandler)getObject(EHANDLERKEY);
        m_ehandler.addExceptionListener(el);
      }
      public void removeExceptionListener(ExceptionListener el)
      {
        ExceptionHandler m_ehandler = (ExceptionHandler)getObject(EHANDLERKEY);
        m_ehandler.removeExceptionListener(el);
      }
      public void broadcast(Exception e)
      {
          ExceptionHandler m_ehandler = (ExceptionHandler)getObject(EHANDLERKEY);
        m_ehandler.broadcast(e);
      }

      public void setDeferAllUntilRuntime(boolean value)
      {
          setBoolean(DEFERALLUNTILRUNTIME,value);
      }
      public boolean isDeferAllUntilRuntime()
      {
          return getBoolean(DEFERALLUNTILRUNTIME);
      }
      /**
     * Sets/resets the DeferAll flag and all of the individual ones to the same value.
     * @param value the new value of the deferal properties.
         * @see #deferProperty
         */
      public void deferAll(boolean value)
      {
        // Called from setString when deferAllUntilRuntime is written. It clears every individual
        // deferral, then, for true, marks each key currently in props(); keys added later are not
        // deferred.
        if (m_deferUntilRuntime==null) {
            m_deferUntilRuntime = new Properties();
        }
        m_deferUntilRuntime.clear();
        if (value) {
            Enumeration e=props().keys();
            while (e.hasMoreElements()) {
                deferProperty((String)e.nextElement(),true);
            }
        }
      }

      public void deferUserInfo(boolean value)
      {
          // Defers the internal keys response1 and response2, which hold the username and password
          // settings.
          deferProperty(Connection.USERNAME,value);
          deferProperty(Connection.PASSWORD,value);
      }
      public void setDeferUserInfoUntilRuntime(boolean value)
      {
          setBoolean(DEFERUSERINFOUNTILRUNTIME,value);
      }
      public boolean isDeferUserInfoUntilRuntime()
      {
          return getBoolean(DEFERUSERINFOUNTILRUNTIME);
      }
      public void setDeferApplicationUserInfoUntilRuntime(boolean value)
      {
          setBoolean(DEFERAPPLUSERINFOUNTILRUNTIME,value);
      }
      public boolean isDeferApplicationUserInfoUntilRuntime()
      {
          return getBoolean(DEFERAPPLUSERINFOUNTILRUNTIME);
      }

      public void setAllowCustomize(boolean value) {
            setBoolean(ALLOWCUSTOMIZE,value);
        }
        public boolean getAllowCustomize() {
            return getBoolean(ALLOWCUSTOMIZE);
        }

        public void setUseRuntimeParams(boolean value)
        {
            setBoolean(USERUNTIMEPARAMS,value);
        }
        public boolean getUseRuntimeParams() {
            return getBoolean(USERUNTIMEPARAMS);
        }

        public void setRuntimeParamKeyPrefix(String prefix)
        {
            setString(RUNTIMEPARAMKEYPREFIX,prefix);
        }
        public String getRuntimeParamKeyPrefix() {
            return getString(RUNTIMEPARAMKEYPREFIX);
        }

        public void setUseProfile(boolean value)
        {
            setBoolean(USEPROFILE,value);
        }
        public boolean getUseProfile() {
            return getBoolean(USEPROFILE);
        }

        public void setProfileName(String prefix)
        {
            setString(PROFILENAME,prefix);
        }
        public String getProfileName() {
            return getString(PROFILENAME);
        }

        public String getEncryptionPolicy() {
            return getString(ENCRYPTIONPOLICY);
        }
        public void setEncryptionPolicy( String value )
        {
            setString(ENCRYPTIONPOLICY,value);
        }
        public String getEncryptionAlgorithms() {
            return getString(ENCRYPTIONALGORITHMS);
        }
        public void setEncryptionAlgorithms( String value )
        {
            setString(ENCRYPTIONALGORITHMS,value);
        }
        public String getEncryptionTarget() {
            return getString(ENCRYPTIONTARGET);
        }
        public void setEncryptionTarget( String value )
        {
            setString(ENCRYPTIONTARGET,value);
        }
        public String getEncryptionContent() {
            return getString(ENCRYPTIONCONTENT);
        }
        public void setEncryptionContent( String value )
        {
            setString(ENCRYPTIONCONTENT,value);
        }
        
        public String getIomWorkspaceFactoryType() {
            String factoryType=getString(IOMWORKSPACEFACTORYTYPE);
            return factoryType;
        }
        public void setIomWorkspaceFactoryType(String value) {
            setString(IOMWORKSPACEFACTORYTYPE,value);
        }
        private void readObject(java.io.ObjectInputStream ois)
            throws java.io.IOException, java.lang.ClassNotFoundException
        {
            // After the default fields are read, a table without an IOM factory type gets the
            // empty default. getIomWorkspaceFactoryType goes through props(), which also writes
            // every default if m_properties came back null.
            ois.defaultReadObject();
            if (getIomWorkspaceFactoryType() == null) {
                setIomWorkspaceFactoryType(IOMWORKSPACEFACTORYTYPE_DEFAULT);
            }
        }


      /**
     * Sets/resets on individual property to be deferred until runtime.
     * @param name a name of the property to be deferred, as indexed in getProperties().
     * @param defer whether to defer the property (pick up value at run time) or not defer it
     * (pick up the value now).
         * @see #isPropertyDeferred, #getDeferredProperties, #setProperty
     */
      public void deferProperty(String name, boolean defer)
      {
        // A no-op while the deferral table does not exist. Otherwise the entry is replaced, and
        // false only removes it, so the table holds nothing but "true" values.
        if (name!=null && m_deferUntilRuntime!=null) {
            m_deferUntilRuntime.remove(name);
            if (defer) {
            m_deferUntilRuntime.put(name,BooleanAsString(defer));
            }
        }
      }
      /**
                 This method returns whether the property with the specified name
                 is deferred until runtime (true) or not (false).

                 @ return false if not defered, true if defered.
         @see #deferProperty, #getDeferredProperties, #setProperty
                 **/
      public boolean isPropertyDeferred(String name)
      {
          boolean rc=false;
          if (name!=null && m_deferUntilRuntime!=null) {
              // A missing entry reads as null, which StringAsBoolean turns into false.
              rc=StringAsBoolean((String)m_deferUntilRuntime.get(name));
          }
          return rc;
      }
      /**
                 This method returns a Properties instance mapping the accessor names
                 of the properties deferred until runtime to their current values.
         @see #deferAll, #deferProperty, #isPropertyDeferred, #setProperty
                 **/
      public Properties getDeferredProperties()
      {
              // Returns accessor names, not internal keys: with a username value of "u1" deferred,
              // the entry is username=u1 rather than response1=u1. Keys with no accessor or no
              // value are left out.
              Properties p = new Properties();
          if (m_deferUntilRuntime!=null) {
              Enumeration e = props().keys();
              while (e.hasMoreElements()) {
                  String defer=(String)e.nextElement();
                  if (isPropertyDeferred(defer)) {
                      String accessor=getAccessor(defer);
                      String value   =getString(defer);
                      if (accessor!=null && value!=null) {
                          p.put(accessor,value);
                      }
                  }
              }
          }
              return p;
      }
      public boolean hasDeferredProperties()
      {
          // True only if at least one deferred key has both an accessor and a value.
          Properties p = getDeferredProperties();
          return (! (p.size()==0));
      }
      /**
         Sets the value of a property by property name. By definition
         Connection properties are persistent, so the property may not
         appear in the bean's property sheet. This method is provided
         to set the properties in a bean independent of the bean's GUI.
         @see #getProperty #getInt() #setInt() #getString() #setString()
         @param property Property item name.
         @param value Property item value.
         */
      public void setProperty(String property,String value)
      {
        // Resolves the accessor name case-insensitively, so "Host" maps to internal key "host"; an
        // unknown name is silently ignored.
        String s=getInternalName(property);
        if (s!=null) {
            setString(s,value);
        }
      }
    /**
     * Returns the value of a property by property name. By definition
     * Connection properties are persistent, so the property may not
     * appear in the bean's property sheet. This method is provided
     * to fetch the properties from a bean independent of the bean's GUI.
     * The other get methods can be used to retrieve typed values.
     * @see #setProperty #getInt() #setInt() #getString() #setString()
     * @param property Property item name.
     */
    public String getProperty(String property)
      {
        // Unknown accessor names give null, as do known keys with no stored value.
        String value=null;
        String s=getInternalName(property);
        if (s!=null) {
            value=getString(s);
        }
        return value;
    }

    public String toString()
      {
        return "{"+props().toString()+", "+hash().toString()+"}";
      }

    public void setInt(String key,int Value)
      {
        // Ints are stored as decimal text; for example 5 becomes "5".
        setString(key,Integer.toString(Value));
    }
    /**
     * This method returns the <i>int</i> value of the property defined by the key.
     */
    public int getInt(String key)
      {
        // A missing key reads as 0; non-numeric text makes new Integer throw
        // NumberFormatException.
        return StringAsInteger(getString(key));
    }

    private void     setObjectLong(String key,long Value)
      {
        // The Object variants store numbers as text in the runtime hashtable rather than in the
        // persistent properties, so these values are not serialized.
        setObject(key,Long.toString(Value));
    }
    public long getObjectLong(String key)
      {
        return StringAsLong((String)getObject(key));
    }
    private void     setObjectInt(String key,int Value)
      {
        setObject(key,Integer.toString(Value));
    }
    public int getObjectInt(String key)
      {
        return StringAsInteger((String)getObject(key));
    }
    private void     setObjectBoolean(String key,boolean Value)
      {
        setObject(key,BooleanAsString(Value));
    }
    private boolean getObjectBoolean(String key)
      {
        return StringAsBoolean((String)getObject(key));
    }
    private void     setObjectDouble(String key,double Value)
      {
        setObject(key,Double.toString(Value));
    }
    public double getObjectDouble(String key)
      {
        return StringAsDouble((String)getObject(key));
    }

    public void setBoolean(String key,boolean Value)
      {
        setString(key,BooleanAsString(Value));
    }
    /**
     * This method returns the <i>boolean</i> value of the property defined by the key.
     */
    public boolean getBoolean(String key)
      {
        // Only the text "true", in any letter case, reads as true; a missing key or any other text
        // reads as false.
        return StringAsBoolean(getString(key));
    }

    private String IntegerAsString(int i)
      {
        return (new Integer(i)).toString();
    }
    private int StringAsInteger(String s)
      {
        return (s==null?0:(new Integer(s)).intValue());
    }
    private String BooleanAsString(boolean b)
      {
        return (new Boolean(b)).toString();
    }
    private boolean StringAsBoolean(String s)
      {
        return (s==null?false:(new Boolean(s)).booleanValue());
    }
    private String LongAsString(long l)
      {
        return (new Long(l)).toString();
    }
    private long StringAsLong(String s)
      {
        return (s==null?0:(new Long(s)).longValue());
    }
    private double StringAsDouble(String s)
      {
        return (s==null?0:(new Double(s)).doubleValue());
    }

    /**
     * These methods set/get the String value of the property defined by the key.
     */
    public void setString(String key,String Value)
      {
              // Key-specific handling runs before the value is stored: routerUrl is trimmed, and
              // blank text becomes null so the key is removed.
              if (key!=null) {
                  if (key.equals(ROUTERURL)) {
                      if (Value!=null) {
                          Value=Value.trim();
                            if (Value.length()==0) {
                                Value=null;
                            }
                      }
                  }
                  else if (key==DEFERALLUNTILRUNTIME) {
                      // The key is compared by reference, so this branch runs when the caller
                      // passes the DEFERALLUNTILRUNTIME field itself, as setBoolean from
                      // setDeferAllUntilRuntime does.
                      deferAll(Util.equal(Value,"true"));
                  }
                  else if (key==DEFERUSERINFOUNTILRUNTIME) {
                      deferUserInfo(Util.equal(Value,"true"));
                  }
              }
        // A null value removes the key instead of storing it, since a Properties table rejects
        // null values.
        Properties p = props();
        String oldValue = (String) p.get(key);
              if (Value==null)
                  p.remove(key);
              else
                  p.put(key,Value);
        // Events fire only for keys that have an accessor name, and they use that name, so
        // listeners see "username" rather than "response1".
        String accessor = getAccessor(key);
        if (accessor != null) {
            firePropertyChange(accessor, oldValue,Value);
        }
    }
    public String getString(String key)
      {
          Object o=null;
          String retVal=null;
          // Returns only String values. While NULL_VALUE is null the equals test never matches, so
          // any stored String is returned.
          if ((o=props().get(key))!=null) {
              if (o instanceof String) {
                  if (! ((String)o).equals(NULL_VALUE)) {
                      retVal=(String)(String)o;
                  }
              }
          }
        return retVal;
    }

    protected void addObject(Object o) {
    }

    public void     setObject(String key,Object Value)
    {
        // Storing null removes the key, because Hashtable rejects null values; getObject then
        // returns null for that key.
        if (Value==null) {
            hash().remove(key);
        }
        else {
            hash().put(key,Value);
        }
    }
    public Object   getObject(String key)
    {
        Object o=null;
        Object retVal=null;
        if ((o=hash().get(key))!=null) {
            if (! (o instanceof String && ((String)o).equals(NULL_VALUE)) ) {
                retVal=o;
            }
        }
        return retVal;
    }

    Properties props() {
        // The first call creates both tables and writes every default through the public setters.
        // m_properties is assigned before the setters run, because each setter reenters props()
        // through setString and would otherwise recurse without end.
        if (m_properties==null) {
            m_properties = new Properties();
            // Created here so that deferProperty, which ignores a missing table, works from the
            // first call.
            m_deferUntilRuntime = new Properties();
            
            setAppletCodebaseRelative(APPLETCODEBASERELATIVE_DEFAULT);
            // Writing these through setString calls deferAll(false) and deferUserInfo(false), so
            // deferrals start out empty.
            setDeferAllUntilRuntime(DEFERALLUNTILRUNTIME_DEFAULT);
            setDeferUserInfoUntilRuntime(DEFERUSERINFOUNTILRUNTIME_DEFAULT);
            setDeferApplicationUserInfoUntilRuntime(DEFERAPPLUSERINFOUNTILRUNTIME_DEFAULT);

          // Each setter also looks up its accessor and fires a property change, which builds the
          // runtime table through hash() during this first pass.
          setAccessMethod(ACCESS_METHOD_DEFAULT);
          setHost(HOST_DEFAULT);
          setJConnectCompressed(false);

          setSAMPort(SAMPORT_DEFAULT);
          setPort(PORT_DEFAULT);
          setDeadlockWaitTime(DEADLOCKWAITTIME_DEFAULT);
          setPersistedName(PERSISTEDNAME_DEFAULT);
          setUsername(USERNAME_DEFAULT);
          setPassword(PASSWORD_DEFAULT);
          setUsernamePrompt(USERNAMEPROMPT_DEFAULT);
                setUsernamePromptTimeout(USERNAMEPROMPTTIMEOUT_DEFAULT);
          setPasswordPrompt(PASSWORDPROMPT_DEFAULT);
                setPasswordPromptTimeout(PASSWORDPROMPTTIMEOUT_DEFAULT);

          setApplicationUsername(APPLICATION_USERNAME_DEFAULT);
          setApplicationPassword(APPLICATION_PASSWORD_DEFAULT);
          
          setPortPrompt(PORTPROMPT_DEFAULT);
          setPortPromptTimeout(PORTPROMPTTIMEOUT_DEFAULT);
          setCommandPromptTimeout(COMMANDPROMPTTIMEOUT_DEFAULT);
          setString(DEBUGTELNETCONNECTCLIENT,DEBUGTELNETCONNECTCLIENT_DEFAULT);
          setCommandPrompt(COMMANDPROMPT_DEFAULT);
                setCommand(COMMAND_DEFAULT);
          setParameterMode(PARAMETERMODE_DEFAULT);

          setRouterURL(ROUTERURL_DEFAULT);
                setLockConnection(LOCKCONNECTION_DEFAULT);
          setLogTrap(LOGTRAP_DEFAULT);
          setProfiler(PROFILER_DEFAULT);
          setCGIBinURL(CGIBINURL_DEFAULT);

          setJdbcDriverURL(JDBCDRIVERURL_DEFAULT);
                setJdbcDriver(JDBCDRIVER_DEFAULT);
          setTraceProxyClient(TRACEPROXYCLIENT_DEFAULT);
          setDesignTimeActive(DESIGNTIMEACTIVE_DEFAULT);
          setRuntimeExceptionAlways(RUNTIMEEXCEPTIONALWAYS_DEFAULT);
          setRuntimeExceptionNoListeners(RUNTIMEEXCEPTIONNOLISTENERS_DEFAULT);
          setUseServerBroker(USESERVERBROKER_DEFAULT);
          setInitialStatement(INITIALSTATEMENT_DEFAULT);
          setInitialClass(INITIALCLASS_DEFAULT);
          setFunnel(FUNNEL_DEFAULT);
          setFunnelHost(FUNNELHOST_DEFAULT);
          setApplicationClass(APPLICATIONCLASS_DEFAULT);
          setApplicationGroup(APPLICATIONGROUP_DEFAULT);
          setSearchDataSets(SEARCHDATASETS_DEFAULT);
          setRuntimeParamKeyPrefix(RUNTIMEPARAMKEYPREFIX_DEFAULT);
          setProfileName(PROFILENAME_DEFAULT);
          setLoginDialogClassName(LOGINDIALOGCLASSNAME_DEFAULT); 
            setLoginDialogMaxAttempts(LOGINDIALOGMAXATTEMPTS_DEFAULT);

            // Although it sits among the defaults, this value goes to the runtime hashtable
            // through setObject, so it is not a persistent property.
            setServerEncoding(SERVERENCODING_DEFAULT); 

            setIgnoreTimeout(IGNORETIMEOUT_DEFAULT);
            setSessionReleaseTimeout(SESSIONRELEASETIMEOUT_DEFAULT);
            setProdauthLoginTimeout(PRODAUTHLOGINTIMEOUT_DEFAULT);
            setHandshakeTimeout(HANDSHAKETIMEOUT_DEFAULT);
            setFactoryDestroyTimeout(FACTORYDESTROYTIMEOUT_DEFAULT);
            setIomWorkspaceFactoryType(IOMWORKSPACEFACTORYTYPE_DEFAULT);

            setWarnBlockedServerTimeout(WARNBLOCKEDSERVERTIMEOUT_DEFAULT);
            setIgnoreBlockedServerTimeout(IGNOREBLOCKEDSERVERTIMEOUT_DEFAULT);
            setQueueWaitTimeout(QUEUEWAITTIMEOUT_DEFAULT);
        }
        return m_properties;
    }
    Hashtable hash() {
        // Built once per instance, and again after deserialization or stop, since both leave the
        // field null. m_hashtable is assigned before any entries are added, because
        // setServerListVersion below reenters hash() through setObject.
        if (m_hashtable==null) {
            m_hashtable=new Hashtable();
            // Seeds the last-use time so _getLastTime has a value before the first touch.
            m_hashtable.put(LASTTIMEKEY, Long.toString(System.currentTimeMillis()));
            // REGISTER SINGLETHREADEDQUEUE
            SingleThreadedQueue stq = new SingleThreadedQueue();
            m_hashtable.put(STQKEY,stq);
            String m_guid = "Start=" + RMIUtil.currentTimeStamp() +
                                     ":Random=" + Math.random();
            Vector m_robjv = new Vector();
            m_hashtable.put(ROBJVKEY, m_robjv); //REMOTE OBJECT VECTOR


            Vector m_runtimeLoad = new Vector();
            m_hashtable.put(RUNTIMELOADKEY,m_runtimeLoad);
           

            Vector m_ignoreVector=new Vector();
            m_hashtable.put(IGNOREVECTORKEY, m_ignoreVector);
            // Stored as "1" through setObjectInt after the setter's clamp.
            setServerListVersion(SERVERLISTVERSIONINT_DEFAULT);  // default
            // keys excluded from the equals method
            m_ignoreVector.addElement(FUNNEL);
            // equals(Object) skips each listed key; for example, two connections that differ only
            // in persistedName still compare equal.
            m_ignoreVector.addElement(APPLETCODEBASERELATIVE);
            m_ignoreVector.addElement(APPLUSER);
            m_ignoreVector.addElement(APPLPWD);
            m_ignoreVector.addElement(PERSISTEDNAME);
            m_ignoreVector.addElement(USEPROFILE);
            m_ignoreVector.addElement(ARCHITECTURE);
            // The handler gets this connection as its context before any listener is added.
            ExceptionHandler m_ehandler = new ExceptionHandler();
            m_ehandler.setContext(this);
            m_hashtable.put(EHANDLERKEY,m_ehandler);
            // Maps each internal key to its bean accessor name; getAccessor reads the table
            // forward and getInternalName scans it backward. Keys missing here, such as
            // DEBUGTELNETCONNECTCLIENT or the blocked-server timeouts, fire no change events and
            // cannot be reached through setProperty.
            Hashtable m_accessors = new Hashtable();
            m_hashtable.put(ACCESSORSKEY,  m_accessors);
            // The compressionPolicy key is exposed as jconnectCompressed, to match
            // isJConnectCompressed and setJConnectCompressed.
            m_accessors.put("compressionPolicy","jconnectCompressed");
            m_accessors.put(DEFERALLUNTILRUNTIME,"deferAllUntilRuntime");
            m_accessors.put(DEFERUSERINFOUNTILRUNTIME,"deferUserInfoUntilRuntime");
            m_accessors.put(DEFERAPPLUSERINFOUNTILRUNTIME,"deferApplicationUserInfoUntilRuntime");
            m_accessors.put(ACCESS_METHOD,"accessMethod");
            m_accessors.put(HOST,"host");
            m_accessors.put(SAMPORT,"SAMPort");
            m_accessors.put(USERNAME,"username");
            m_accessors.put(PASSWORD,"password");
            m_accessors.put(USERNAMEPROMPT,"usernamePrompt");
            m_accessors.put(USERNAMEPROMPTTIMEOUT,"usernamePromptTimeout");
            m_accessors.put(PASSWORDPROMPT,"passwordPrompt");
            m_accessors.put(PASSWORDPROMPTTIMEOUT,"passwordPromptTimeout");
            m_accessors.put(PORTPROMPT,"portPrompt");
            m_accessors.put(PORTPROMPTTIMEOUT,"portPromptTimeout");
            m_accessors.put(COMMANDPROMPTTIMEOUT,"commandPromptTimeout");
            m_accessors.put(COMMANDPROMPT,"commandPrompt");
            m_accessors.put(COMMAND,"command");
            m_accessors.put(PARAMETERMODE,"parameterMode");

            m_accessors.put(ROUTERURL,"routerURL");
            m_accessors.put(USEROUTER,"useRouter");
            m_accessors.put(LOCKCONNECTION,"lockConnection");
            m_accessors.put(CGIBINURL,"CGIBinURL");

            m_accessors.put(JDBCDRIVERURL,"jdbcDriverURL");
            m_accessors.put(JDBCDRIVER,"jdbcDriver");
            m_accessors.put(TRACEPROXYCLIENT,"traceProxyClient");
            m_accessors.put(RUNTIMEEXCEPTIONALWAYS,"runtimeExceptionAlways");
            m_accessors.put(RUNTIMEEXCEPTIONNOLISTENERS,"runtimeExceptionNoListeners");
            m_accessors.put(USESERVERBROKER,"useServerBroker");
            m_accessors.put(SERVERBROKER,"serverBroker");
            m_accessors.put(APPLETCODEBASERELATIVE,"appletCodebaseRelative");

            m_accessors.put(PORT,"port");
            m_accessors.put(INITIALSTATEMENT,"initialStatement");
            m_accessors.put(INITIALCLASS,"initialClass");
            m_accessors.put(FUNNELHOST,"funnelHost");
            m_accessors.put(FUNNEL,"funnel");
            m_accessors.put(DESIGNTIMEACTIVE,"designTimeActive");
            m_accessors.put(PROFILER,"profiler");
            m_accessors.put(LOGTRAP,"logTrap");
            m_accessors.put(APPLICATIONCLASS,"applicationClass");
            m_accessors.put(APPLICATIONGROUP,"applicationGroup");
            m_accessors.put(SEARCHDATASETS,"searchDataSets");

            m_accessors.put(PERSISTEDNAME,"persistedName");
            m_accessors.put(ALLOWCUSTOMIZE,"allowCustomize");
            m_accessors.put(USEPROFILE,"useProfile");
            m_accessors.put(PROFILENAME,"profileName");

            m_accessors.put(APPLUSER,"applicationUsername");
            m_accessors.put(APPLPWD,"applicationPassword");

            m_accessors.put(LOGINDIALOGCLASSNAME,"loginDialogClassName"); 
            m_accessors.put(LOGINDIALOGMAXATTEMPTS,"loginDialogMaxAttempts"); 

            m_accessors.put(ENCRYPTIONPOLICY,"encryptionPolicy");
            m_accessors.put(ENCRYPTIONALGORITHMS,"encryptionAlgorithms");
            m_accessors.put(ENCRYPTIONTARGET,"encryptionTarget");
            m_accessors.put(ENCRYPTIONCONTENT,"encryptionContent");
            
            m_accessors.put(IOMWORKSPACEFACTORYTYPE,"iomWorkspaceFactoryType");

            m_accessors.put(ARCHITECTURE,"serverArchitecture");
         }
        return m_hashtable;
    }
    /**
              Returns the object stored under the GUID key, or null if none is set.
              */
    public Object getGUID()
    {
        return getObject(GUIDKEY);
    }


    public String getAccessor(String name)
    {
        Hashtable m_accessors=(Hashtable)getObject(ACCESSORSKEY);
        // Returns null for keys with no accessor, which setString relies on to skip firing events.
        String a = (String)m_accessors.get(name);
        return a;
    }
    public String getInternalName(String accessor)
    {
        Hashtable m_accessors=(Hashtable)getObject(ACCESSORSKEY);
        String name = null;

        // Linear scan comparing accessor names case-insensitively; it returns the first internal
        // key whose accessor matches.
        Enumeration e= m_accessors.keys();
        while (e.hasMoreElements()) {
            name=(String) e.nextElement();
            if (accessor.equalsIgnoreCase((String)m_accessors.get(name))) {
                return name;
            }
        }
        return null;
       }


    boolean tpc()    { return isTraceProxyClient(); }

    /**
     * Trace output goes to standard out only while traceProxyClient is true.
     */
    private void _p(String s)   { if (tpc())    System.out.println(s); }


    synchronized void removeElement(Object o)
    {
    	// no longer in use
    }

    public synchronized void stop( Object o )
    {
        // RemoteBaseClient instances are stopped through their own stop before the object is
        // handed to removeElement.
        if( o instanceof RemoteBaseClient ) {
            RemoteBaseClient rbc = (RemoteBaseClient) o;
            rbc.stop();
        }
    	removeElement(o);
    }

    public synchronized void listObjects()
    {
    }

    public void touch()
    {
        // Stored as text in the runtime table, so the last-use time is not persisted.
        setObjectLong(LASTTIMEKEY, System.currentTimeMillis()); 
    }
    public long _getLastTime()
    {
        return getObjectLong(LASTTIMEKEY);
    }
    public long getCreationTime()
    {
        return getObjectLong(CREATIONTIMEKEY);
    }
    public void setCreationTime(long l)
    {
        setObjectLong(CREATIONTIMEKEY,l);
    }

    protected boolean timedOut(int ms)
    {
        boolean rc=false;

        return rc;
    }
    public void _setSessionFactoryThread(Thread t)
    {
        setObject(SESSIONFACTORYTHREADKEY,t);
    }
    public Thread _getSessionFactoryThread()
    {
        return (Thread) getObject(SESSIONFACTORYTHREADKEY);
    }
    boolean stopping()
    {
        return getSTQ().isFailAll();
    }
    private void sleep_a_tad()
    {
        // Fixed 200 ms pause; an interrupt ends it early and is swallowed.
        try { Thread.sleep(200);
        }
        catch (InterruptedException e) {
        }
    }
    public synchronized void snooze(long timeout)
    {
        // Waits on this connection's monitor until wakeupSnoozers runs, the timeout passes or the
        // thread is interrupted; the interrupt is swallowed. A timeout of 0 waits without limit,
        // as Object.wait defines.
        try   { wait(timeout); }
        catch (InterruptedException e)   {}
    }
    public synchronized void snooze()
    {
        try   { wait(); }
        catch (InterruptedException e)   {}
    }
    public synchronized void wakeupSnoozers()
    {
        // Wakes every thread blocked in either snooze method.
        this.notifyAll();
    }
    
    
    private void protocolStop()
    {
        // release the connection through the client class of its protocol
        if ( !isDesignTime() && !isLocal()  )
        {
        	// Funnel mode is tested first, so a funnel connection is released through the RMI
        	// client whatever its access method. Access methods outside these branches release
        	// nothing here.
        	if ( isFunnel() || isRMI() )
        	{
            RMIBaseClient.releaseConnection(this);
        	}
        	else if ( isJ2() )
        	{
                J2BaseClient.releaseConnection(this);
        	}
        	else if ( isIOM() || isGMS() || isOLAP() ) 
        	{
                IOMBaseClient.releaseConnection(this);
           	}
        }
        
    }
        
    public void stop()
    {
    	// Unless timeouts are ignored, protocolStop runs through TimeoutDriver with a 60000 ms
    	// limit; on timeout a warning is printed and shutdown continues.
    	if (!isIgnoreTimeout())
    	{
    		long timeout = 60000;
    		try
    		{
           		new TimeoutDriver().timeout( timeout,
                        new Runnable() 
                        { 
            	           public void run() { protocolStop(); }
                        });
        	}
        	catch ( com.ralnoro.util.TimedOutException toe)
        	{
        		System.out.println("WARNING: took more than "+timeout+"ms to halt Connection" );
        	}
        }
        else
        {
          	 protocolStop();
        }
        	
    	// The class factory reference lives in the runtime table, so it must be read here, before
    	// the table is cleared below.
    	Rocf rocf = getClassFactory();
    	if( rocf != null ) {
    		rocf.removeConnection( this );
    	}
    	
        if (m_hashtable!=null) {
            m_hashtable.clear();
        }   

        // With the field null, any later getObject call builds a fresh runtime table through
        // hash().
        m_hashtable=null;
    }
    void finishStop()
    {
        _p("Connection.finishstop commences...");
        try { 
            boolean m_serverHung=false;
            if (m_serverHung) {
                  System.out.println( "NOTE: Skipping individual object stop()" );
              }
            else {
                _p("Stopping all objects");
                // Logoff errors are printed and do not stop the rest of the shutdown.
                try { if (getJ2Factory()!=null) {
                          getJ2Factory().logoff();
                      } 
                  } 
                catch (Exception e) 
                  { 
                      System.out.println("WARNING: Connection.stop() object cleanup threw Exception");
                      e.printStackTrace();
                  }
              }
            _p("Stopping the connection");
            stopPing();

            SessionInterface session=(SessionInterface)this._getSession();
            // IOM-family connections release their client, then drop the workspace, GMS, OLAP and
            // OLAP admin handles that isConnected checks, so it reports false afterwards.
            if (isIOM()||isGMS()||isOLAP())  {
                IOMBaseClient.releaseConnection(this);
                if (getObject(IOMBaseClient.WORKSPACEKEY)!=null) {
                    setObject(IOMBaseClient.WORKSPACEKEY,null);
                }
                if (getObject(IOMBaseClient.GMSKEY)!=null) {
                    setObject(IOMBaseClient.GMSKEY,null);
                }
                if (getObject(IOMBaseClient.OLAPKEY)!=null) {
                    setObject(IOMBaseClient.OLAPKEY,null);
                }
                if (getObject(IOMBaseClient.OLAPADMINKEY)!=null) {
                    setObject(IOMBaseClient.OLAPADMINKEY,null);
                }
            }
            // The session is released only when DESTROY_CLIENT is set as a runtime flag, and the
            // flag is cleared first so it applies once. A J2 factory releases the session
            // remotely; otherwise the session's own release is called.
            if (isRuntimeFlag(Connection.DESTROY_CLIENT)) {
                   clearRuntimeFlag(Connection.DESTROY_CLIENT);
                   if (session!=null) {
                       _p("Connection::stop:disconnecting j2 client");
                       if (getJ2Factory()!=null) {
                          getJ2Factory().remoteRelease(session);
                       }
                       else {
                              session.release();
                          }
                       }
                } // if
            if (getClassFactory()!=null) {
                getClassFactory().removeConnection(this);
            }

            m_hashtable=null;
        }
        catch (Exception e) {
            // Any failure after the logoff step is printed and ends the shutdown at that point, so
            // later steps such as removal from the factory do not run.
            e.printStackTrace();
        }
        _p("Connection.finishstop() complete");
    }
    public boolean isStopped()
    {
        SingleThreadedQueue stq = (SingleThreadedQueue)getSTQ();
          return stq.isFailAll();
    }
    public void setStopped(boolean b)
    {
          // Not implemented.
    }
    protected void finalize() throws Throwable
    {
    	super.finalize();
    }


    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        return ConnectionExtendedBeanInfo.getStaticInfo();
    }
  
     /**
      * get the list of supported character sets
      *
      * @return String space-delim list of supported character sets
      */
    public String getServerEncodings()
    {
        return (String) getObject(SERVERENCODINGS);
    }

     /**
      * set the list of supported character sets
      *
      * @param encodings space-delim list of supported character sets
      */
    public void setServerEncodings(String encodings)
    {
        setObject(SERVERENCODINGS,encodings);
    }

     /**
      * get the selected encoding
      *
      * @return String selected encoding
      */
    public String getServerEncoding()
    {
        String serverEncoding = (String) getObject(SERVERENCODINGKEY);

        // fall back to the default when no encoding has been set
        if (serverEncoding == null)
        {
           return SERVERENCODING_DEFAULT;
        }

        return serverEncoding;
    }

     /**
      * set the selected encoding
      *
      * @param encoding selected encoding
      */
    public void setServerEncoding(String encoding)
    {
        setObject(SERVERENCODINGKEY,encoding);
    }

     /**
      * get sas version
      */
    public String getServerVersion()
    {
        return (String) getObject(SERVERVERSION);
    }

     /**
      * set sas version
      */
    public void setServerVersion(String version)
    {
        setObject(SERVERVERSION,version);
    }


    // the version is clamped to the range 1..3
    public void setServerListVersion(int version)
    {
    	// For example, 0 becomes 1 and 7 becomes 3; the result is stored as text in the runtime
    	// table.
    	if (version < 1) version = 1;
    	if (version > 3) version = 3;
        setObjectInt(SERVERLISTVERSIONKEY,version);
    }
    public int getServerListVersion()
    {
        // hash() stores 1 whenever it builds the table, so this reads at least 1 from then on.
        return getObjectInt(SERVERLISTVERSIONKEY);
    }
    public static String getServerArchitecture(Connection ctxt)
    {
        return ctxt.getServerArchitecture();
    }


    public static boolean setServerArchitecture(Connection ctxt,String s)
    {
        final int arch=0, host=1, user=2, pw=3, prompt=4, cmd=5, am=6, initsubmit=7;
        boolean found=false;
        int i = 0;
        int length = 0;
        String oldValue = ctxt.getServerArchitecture();


        // Matches the name case-insensitively against the first column but stores the table's own
        // spelling, so "unix" stores "UNIX". Username and password are reset to their empty
        // defaults along with the row's prompts, command and access method.
        for (i = 0, length = DEFAULTS_BY_ARCHITECTURE.length; i < length; i++)
        {
            String[] def= DEFAULTS_BY_ARCHITECTURE[i];
            if (s.equalsIgnoreCase(def[arch]))
            {
                found=true;
                ctxt.setString(ARCHITECTURE,def[arch]);
                ctxt.setHost(def[host]);
                ctxt.setUsernamePrompt(def[user]);
                ctxt.setUsername(USERNAME_DEFAULT);
                ctxt.setPasswordPrompt(def[pw]);
                ctxt.setPassword(PASSWORD_DEFAULT);
                ctxt.setCommandPrompt(def[prompt]);
                ctxt.setCommand(def[cmd]);
                ctxt.setAccessMethod(def[am]);
                // The port is chosen from the argument text: IOM, GMS and OLAP get their own
                // defaults, PC and MVS SPAWNER get PORT_DEFAULT, and any other name, such as UNIX
                // or RMI, gets 23.
                if (s.equals("IOM")) {
                	ctxt.setPort(IOM_PORT_DEFAULT);
                }
                else if (s.equals("GMS")) {
                	ctxt.setPort(GMS_PORT_DEFAULT);
                }
                else if (s.equals("OLAP")) {
                	ctxt.setPort(OLAP_PORT_DEFAULT);
                }
                else if (s.equals("PC")) {  
                	ctxt.setPort(PORT_DEFAULT);
                }
                else if (s.equals("MVS SPAWNER")) {  
                	ctxt.setPort(PORT_DEFAULT);
                }
                else {
                	ctxt.setPort(23);                	
                }
                
                // The initial statement comes from the row's last column, which is empty in every
                // row, so applying a preset clears any earlier statement.
                ctxt.setInitialStatement(def[initsubmit]);
                break;
            }
        }
        // An unknown name changes nothing, prints a notice and returns false.
        if (found) 
        {
           String accessor = ctxt.getAccessor(ARCHITECTURE);
           if (accessor != null)
           {
              ctxt.firePropertyChange(accessor, oldValue,ctxt.getServerArchitecture());
           }
        }
        else 
        {
          System.out.println(ctxt.getClass().getName()+":"+
            s+" is not a predefined class of server architecture");
        }
        return found;
    }
    public String getServerArchitecture()
    {
        return getString(ARCHITECTURE);
    }
    public void setServerArchitecture(String s)
    {
        setServerArchitecture(this,s);
    }


    public Properties getProperties()
    {
        // Returns the live table, not a copy, so changes made by callers bypass setString and its
        // events.
        return props();
    }



    public Properties getIomWorkspaceFactoryPoolingInfo() {
        // Collects the keys with this prefix and strips it, so IOMWorkspaceFactoryPooling.maxSize
        // becomes maxSize. Keys with the JNDI prefix do not match, because a J, not a dot, follows
        // Pooling there.
        String keyPrefix="IOMWorkspaceFactoryPooling.";
        Properties poolingProps=new Properties();
        Properties p=props();
        Enumeration e=p.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            if (key.startsWith(keyPrefix)) {
                poolingProps.setProperty(key.substring(keyPrefix.length()),p.getProperty(key));
            }
        }
        return poolingProps;
    }



    public void setIomWorkspaceFactoryPoolingInfo(Properties poolingProps) {
        String keyPrefix="IOMWorkspaceFactoryPooling.";
        Properties p=props();
        // Writes each entry back with the prefix added, straight into the table, so no change
        // events fire. Prefixed keys that are absent from the argument are kept.
        Enumeration e=poolingProps.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            p.setProperty(keyPrefix+key,poolingProps.getProperty(key));
        }
    }

    public Properties getIomWorkspaceFactoryPoolingJNDIInfo() {
        // Same prefix scheme as the pooling methods, but with the IOMWorkspaceFactoryPoolingJNDI.
        // prefix.
        String keyPrefix="IOMWorkspaceFactoryPoolingJNDI.";
        Properties poolingProps=new Properties();
        Properties p=props();
        Enumeration e=p.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            if (key.startsWith(keyPrefix)) {
                poolingProps.setProperty(key.substring(keyPrefix.length()),p.getProperty(key));
            }
        }
        return poolingProps;
    }

    public void setIomWorkspaceFactoryPoolingJNDIInfo(Properties poolingProps) {
        String keyPrefix="IOMWorkspaceFactoryPoolingJNDI.";
        Properties p=props();
        Enumeration e=poolingProps.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            p.setProperty(keyPrefix+key,poolingProps.getProperty(key));
        }
    }

    public Properties getIomWorkspaceFactoryJNDIInfo() {
        // This prefix does not overlap the pooling prefixes, since in those Pooling sits between
        // Factory and the dot.
        String keyPrefix="IOMWorkspaceFactoryJNDI.";
        Properties poolingProps=new Properties();
        Properties p=props();
        Enumeration e=p.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            if (key.startsWith(keyPrefix)) {
                poolingProps.setProperty(key.substring(keyPrefix.length()),p.getProperty(key));
            }
        }
        return poolingProps;
    }

    public void setIomWorkspaceFactoryJNDIInfo(Properties poolingProps) {
        String keyPrefix="IOMWorkspaceFactoryJNDI.";
        Properties p=props();
        Enumeration e=poolingProps.propertyNames();
        while( e.hasMoreElements() ) {
            String key=(String) e.nextElement();
            p.setProperty(keyPrefix+key,poolingProps.getProperty(key));
        }
    }


    public Object clone()
    {
        // only the persistent properties are copied
        Connection       c2 = new Connection();

        // c2.m_properties is already set, so props() will not run its default setup on the copy,
        // and m_deferUntilRuntime stays null there until deferAll creates it.
        c2.m_properties    =   (m_properties    ==null?null:(Properties)    m_properties.clone());

        return c2;
    }
    Connection hotclone()
      {
        // Hashtable.clone copies only the table, so the runtime objects are shared: the queue,
        // handler, vectors and factories are the same instances in both connections.
        Connection c = new Connection();
        c.m_properties = (m_properties == null ? null:(Properties)m_properties.clone());
        c.m_deferUntilRuntime = (m_deferUntilRuntime == null ? null:(Properties)m_deferUntilRuntime.clone());
        c.m_chainedProperties = (m_chainedProperties == null ? null:(Properties)m_chainedProperties.clone());
        c.m_hashtable = (m_hashtable == null ? null:(Hashtable)m_hashtable.clone());
        return c;
      }

    public void copy( Connection target )
    {
        // Adds or overwrites each source key directly in the target's table, bypassing setString,
        // so no events fire and no deferral side effects run. Keys that exist only in the target
        // remain.
        Properties p =props();

        Properties targetp = target.props();

        Enumeration e = p.propertyNames();

        while (e.hasMoreElements())
        {
            Object o = e.nextElement();
            String key = (String)o;
            String value = p.getProperty(key);
            targetp.put(key,value);
        }
    }

    public boolean equals(java.lang.Object obj)
    {
        // Uses the ignore list from this connection's runtime table, not from the other
        // connection's.
        Vector m_ignoreVector=(Vector)getObject(IGNOREVECTORKEY);
        return equals(obj, m_ignoreVector);
    }
    public boolean equals(java.lang.Object obj, Vector ignore)
    {
        boolean usingProfile = false;

        boolean pdiff=tpc();
        pdiff=false;

        boolean areEqual=true;

        if (obj==null) {
            if (pdiff) {
                System.out.println("Connection Comparison:connection!=null");
            }
            return false;
        }
        if (!(obj instanceof Connection)) {
            if (pdiff) {
                System.out.println("Connection Comparison:connection!=nonconnection");
            }
            return false;
        }
        Connection c2=(Connection)obj;

        // Profile mode applies only when both connections use a profile with the same name.
        // Differences are then still collected, but the result is forced to true further down.
        if (this.getUseProfile() && c2.getUseProfile() && this.getProfileName().equals(c2.getProfileName()))
        {
           usingProfile = true;
        }


        String applData = APPLDATA + ".";
        int applDataLen = applData.length();
        // Marks each key 1 if only this connection has it, 2 if only c2 has it and 3 if both do;
        // for example host, set in both, gives 3.
        Hashtable keymerge= new Hashtable();
        Enumeration ee;
        ee=this.getProperties().propertyNames();
        while (ee.hasMoreElements()) {
            keymerge.put(ee.nextElement(),"1");
        }
        ee=c2.getProperties().propertyNames();
        while (ee.hasMoreElements()) {
            Object pkey=ee.nextElement();
            keymerge.put(pkey,(keymerge.get(pkey)==null?"2":"3"));
        }

        Vector propertyDiffs = new Vector();

        Object ekey;
        Object eval;
        ee=keymerge.keys();
        while (ee.hasMoreElements()) {
            ekey=ee.nextElement();
            eval=keymerge.get(ekey);

            String sekey=(String)ekey;
            // Ignored keys are passed over entirely. APPLDATA entries are skipped next, matched on
            // the bare APPLDATA prefix and a length greater than that of "APPLDATA.", so
            // APPLDATA.color (length 14) is skipped.
            if (ignore!=null && ignore.contains(sekey)) {
                // ignored key
            }
            else {
                // Hide the match if the key begins with "APPLDATA."
                if (sekey.length() > applDataLen && sekey.startsWith(APPLDATA)) continue;


                if (eval.equals("1")) {
                    String s = "Property '"+ekey+"' only appears in the first connection";

                    if (usingProfile) propertyDiffs.addElement(s);
                    if (pdiff) {
                        System.out.println("Connection Comparison:"+s);
                    }
                    areEqual=false;
                }
                else if (eval.equals("2")) {
                    String s = "Property '"+ekey+"' only appears in the second connection";
                    if (usingProfile) propertyDiffs.addElement(s);

                    if (pdiff) {
                        System.out.println("Connection Comparison:"+s);
                    }
                    areEqual=false;
                }
                else if (eval.equals("3")) {
                    String p1=this.getProperties().getProperty(sekey);
                    String p2=c2.getProperties().getProperty(sekey);
                    if (!p1.equals(p2)) {
                        String s = "Property '"+ekey+"' Value '"+p1+"'!='"+p2+"'";

                        if (usingProfile) propertyDiffs.addElement(s);
                        if (pdiff) {
                            System.out.println("Connection Comparison:"+s);
                        }
                        areEqual=false;
                    }
                }
                else {
                    // The merge above only writes 1, 2 or 3, so this branch is not reached for
                    // those values.
                    throw new RuntimeException("Connection Comparison: Complex or invalid comparison conditions.");
                }
            }
        }

        if (!areEqual && usingProfile)
        {
           if (pdiff)
           {
            System.out.println("Note: Forcing usage of Connection " + this.getProfileName() + " despite discrepancies.");
           }
                Enumeration e = propertyDiffs.elements();
                while (e.hasMoreElements()) {
                    String s = (String)e.nextElement();
                }
            areEqual = true;
        }

        if (pdiff) {
            System.out.println("Connection Comparison:return "+areEqual );
        }

        return areEqual;
    }

    protected boolean isJ2()
    {
       boolean rc = false;

        // Four names count as J2, compared ignoring case: the JCONNECT default, J2 itself and its
        // two aliases.
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_JCONNECT) ||
        getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_J2_ALIAS1) ||
        getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_J2_ALIAS2) ||
        getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_J2) )
        {
            rc = true;
       }
       return rc;
    }

    protected boolean isSAM() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_SAM)) rc=true;
        return rc;
    }

    protected boolean isIOM() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_IOM)) rc=true;
        return rc;
    }

    protected boolean isGMS() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_GMS)) rc=true;
        return rc;
    }

    protected boolean isOLAP() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_OLAP)) rc=true;
        return rc;
    }

    protected boolean isRMI() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_RMI)) rc=true;
        return rc;
    }

    protected boolean isLocal() {
        boolean rc=false;
        if (getAccessMethod().equalsIgnoreCase(ACCESS_METHOD_LOCAL)) rc=true;
        return rc;
    }

    public void connect() throws Exception
    {
        // Creates a class factory when none is set, then asks the factory to connect once and
        // caches the result under CONNECTOBJECTKEY; once that object is cached, later calls do
        // nothing.
        Rocf m_rocf = getClassFactory();
        Rocf m_connectRocf = m_rocf;
        Object m_connectObject = getObject(CONNECTOBJECTKEY);
        if (m_rocf==null)
        {
            if (m_connectRocf==null)
            {
                m_connectRocf = new Rocf();
                setClassFactory(m_connectRocf);
            }
            if (m_connectRocf!=null && m_connectObject==null)
            {
                m_connectObject = m_connectRocf.connect(this);
                setObject(CONNECTOBJECTKEY,m_connectObject);
            }
        }
        else
        {
            if (m_connectObject==null)
            {
                m_connectObject = m_rocf.connect(this);
                setObject(CONNECTOBJECTKEY,m_connectObject);
            }
        }
    }

    public boolean isConnected()
    {
        // Checks run in this order: design time and LOCAL count as connected, the funnel flag
        // overrides the access method and pings the ORB, and the remaining methods test for stored
        // handles. Any other access method raises IllegalStateException.
        if (isDesignTime()) {
            return true;
        }
        if (isLocal()) {
            return true;
        }
        if (isFunnel()||isRMI()) {
            return isRemoteRMIactive();
        }
        if (isJ2()) {
            return _getWorkspace()!=null;
        }
        if (isIOM()) {
            return getObject(IOMBaseClient.WORKSPACEKEY) != null;
        }
        if (isGMS()) {
            return getObject(IOMBaseClient.GMSKEY) != null;
        }
        if (isOLAP()) {
            // OLAP counts as connected if either the OLAP handle or the OLAP admin handle is
            // stored.
            return (getObject(IOMBaseClient.OLAPKEY) != null || getObject(IOMBaseClient.OLAPADMINKEY) != null);
        }

        throw new IllegalStateException("unknown protocol.");
    }

    public boolean ping()
    {
        return false;
    }
    public void startPing()
    {
    }
    public void stopPing()
    {
    }


    ///////////////////////
    // STATUS LISTENERS
    ///////////////////////
    public void fireStatusEvent(int eventID, String status){
        // Takes a snapshot of the listener vector under the lock and dispatches outside it, so a
        // listener may add or remove listeners during delivery; null entries are skipped.
        Vector statusListeners=(Vector)getObject(STATUSLISTENERSKEY);
        if (statusListeners!=null) {
            Vector listeners=null; StatusListener l;
            synchronized(this) { listeners = (Vector)statusListeners.clone(); }
            StatusEvent e = new StatusEvent( this, eventID, status );
            for(int i=0; i<listeners.size(); i++) {
                l=(StatusListener) listeners.elementAt(i);
                if (l!=null) l.statusEvent( e );
            }
        }
    }


    public synchronized void addStatusListener(StatusListener l){
        // The vector is created lazily in the runtime table, so registered listeners are lost when
        // stop clears that table.
        Vector statusListeners=(Vector)getObject(STATUSLISTENERSKEY);
        if (statusListeners==null) {
            statusListeners=new Vector();
            setObject(STATUSLISTENERSKEY,statusListeners);
        }
        statusListeners.addElement(l);
    }

    public synchronized void removeStatusListener(StatusListener l){
        Vector statusListeners=(Vector)getObject(STATUSLISTENERSKEY);
        if( statusListeners != null)  {
            statusListeners.removeElement( l );
            if (statusListeners.size()==0) {
                statusListeners=null;
            }
        }
    }

    public synchronized void addProfilerListener(ProfilerListener l){
        Vector profilerListeners=(Vector)getObject(PROFILERLISTENERKEY);
        if (profilerListeners==null) {
            profilerListeners=new Vector();
            setObject(PROFILERLISTENERKEY,profilerListeners);
        }
        profilerListeners.addElement(l);
    }

    public synchronized void removeProfilerListener(ProfilerListener l){
        Vector profilerListeners=(Vector)getObject(PROFILERLISTENERKEY);
        if( profilerListeners != null)  {
            profilerListeners.removeElement( l );
        }
    }

    public void traceEnter(Object o,String m) {
        // Forwards to each registered profiler listener in registration order, and does nothing
        // when none are registered.
        Vector profilerListeners=(Vector)getObject(PROFILERLISTENERKEY);
        if (profilerListeners!=null) {
            ProfilerListener pl=null;
            for(int i=0; i<profilerListeners.size(); i++) {
                pl=(ProfilerListener) profilerListeners.elementAt(i);
                pl.traceEnter(o,m);
            }
        }
    }

    public void traceExit(Object o,String m, long l) {
        Vector profilerListeners=(Vector)getObject(PROFILERLISTENERKEY);
        if (profilerListeners!=null) {
            ProfilerListener pl=null;
            for(int i=0; i<profilerListeners.size(); i++) {
                pl=(ProfilerListener) profilerListeners.elementAt(i);
                pl.traceExit(o,m,l);
            }
        }
    }


    private String appletHost()
    {
        /* get the Host associated with the Applet's codebase */

        Applet appl=(Applet)GlobalInfoTable.getObject();
        // Falls back to localhost when there is no global object, or when its codebase or host is
        // missing or empty.
        URL url=null; String newHost="localhost"; String s=null;
        if (appl!=null && (url=appl.getCodeBase())!=null && (s=url.getHost())!=null && s.length()>0) {
            newHost=s;
        }
        return newHost;
    }

    public String getTrueHost() {
        // Computed once and cached until setHost clears it. The applet codebase host is used only
        // in codebase-relative mode outside funnel mode, and localhost is replaced by
        // RMIUtil.getLocalHost() before normalizing. If normalization throws, the trace is printed
        // and the unnormalized name is cached.
        String m_trueHost=(String)getObject(TRUEHOSTKEY);
        if (m_trueHost == null) {
            if (isAppletCodebaseRelative() && !isFunnel()) {
                m_trueHost=appletHost();
            }
            else {
                m_trueHost=getHost();
            }

            if ("localhost".equals(m_trueHost)) {
                m_trueHost = RMIUtil.getLocalHost();
            }
            try {
                m_trueHost=RMIUtil.hostNormalize(m_trueHost);
            }
            catch (java.rmi.RemoteException rex) {
                rex.printStackTrace();
            }
            setObject(TRUEHOSTKEY,m_trueHost);
        }
        return m_trueHost;
    }

    public String getTrueFunnelHost() {
        String m_trueFunnelHost=(String)getObject(TRUEFUNNELHOSTKEY);
        if (m_trueFunnelHost==null) {
            String fHost = getFunnelHost();
           // A Chooser/ prefix hands the rest of the text to Chooser.nextName, which picks the
           // host name.
           if (fHost.startsWith("Chooser/")) {
           fHost=Chooser.nextName(fHost.substring("Chooser/".length()));
        }
            // Splits off a port suffix: "srv:2000" gives host srv and suffix :2000. With no colon,
            // or a colon at index 0, the suffix is :1099 and the whole text is treated as the
            // host.
            int colon=fHost.indexOf((int)':');
            String portTrail=":1099";
            if (colon>0) {
                portTrail=fHost.substring(colon);
                fHost=fHost.substring(0,colon);
            }
            // Codebase-relative mode replaces the host with the applet's but keeps the port
            // suffix. Unlike getTrueHost, this method does not check the funnel flag.
            if( isAppletCodebaseRelative() )  {
                fHost=appletHost();
            }
            try {
                fHost=RMIUtil.hostNormalize(fHost);
            }
            catch (java.rmi.RemoteException rex) {
                rex.printStackTrace();
            }
            m_trueFunnelHost=fHost+portTrail;
            setObject(TRUEFUNNELHOSTKEY,m_trueFunnelHost);
        }
        return m_trueFunnelHost;
    }

    public static String[] uniqueAccessMethods() {
        // Returns eight names; JCONNECT, SAM and the CORBA-family names are not included.
        return new String[] {ACCESS_METHOD_LOCAL, ACCESS_METHOD_RMI, 
                             ACCESS_METHOD_J2, ACCESS_METHOD_JDBC, 
                             ACCESS_METHOD_REMOTEDESIGNTIME, 
                             ACCESS_METHOD_GMS, ACCESS_METHOD_OLAP, 
                             ACCESS_METHOD_IOM};
    }
    
	public void setInRemoteMethodCall(boolean b)
	{
	}
	public boolean isInRemoteMethodCall()
	{
		// Counts as inside a remote call while the single-threaded queue holds any entries.
		return getSTQ().size() > 0;
	}
    public Properties _getApplicationData()
    {
        Properties p = new Properties();

        String applData = APPLDATA + ".";
        int applDataLen = applData.length();

        // Returns a new table keyed without the prefix, which is matched case-insensitively, so
        // appldata.color=red comes back as color=red. A key that is exactly "APPLDATA." has no
        // suffix and fails the length test.
        Enumeration e = props().propertyNames();
        while (e.hasMoreElements())
        {
            String key = (String)e.nextElement();
            // Save the value if the key begins with "APPLDATA."
            if (key.length() > applDataLen) {
                String s = key.substring(0,applDataLen);
                if (s.equalsIgnoreCase(applData)) {
                    s = key.substring(applDataLen);
                    p.put(s,props().getProperty(key));
                }
            }
        }

        return p;
    }

    public void showLoginDialog() throws Exception 
    {
        // Uses the class factory's owner as the dialog parent; with no factory the parent is null.
        Object parent = null;
        Rocf rocf = getClassFactory();
        if (rocf!=null) {
            parent = rocf.getOwner();
        }
        LoginDialogInterface loginDialog = getLoginDialogObject(parent);
        if (loginDialog!=null && Beans.isGuiAvailable() &&
            loginDialog.isDialogNeeded(this,1))
        {
            // Set before the dialog is shown, so login later skips its own dialog handling and
            // calls connectToHost directly.
            setObjectBoolean(LOGINDIALOG_SHOWN_EXTERNALLY_KEY,true);
            // The return code is stored, and a code of 1 is treated as cancel.
            int rc = loginDialog.showDialog(parent,this);
            setObjectInt(LOGGEDINSTATUSKEY,rc);
            if (rc==1) {
                // Definition of "Cancel" is throwing
                // an exception here.
                String msg = RB.getStringResource(RB_KEY,"login.cancelMsg.txt");
                throw new Exception(msg);
            }
        }
    }


    public void login( ConnectionLoginInterface target ) throws Exception
    {
        // Design-time factories skip login entirely, so nothing is connected and _getFunnelOrb can
        // return null.
        if (getClassFactory().isDesignTime()) {
            return;
        }
        
        if (!getObjectBoolean(LOGINDIALOG_SHOWN_EXTERNALLY_KEY)) {
            LoginDialogInterface loginDialog=null;
            Object parent=getClassFactory().getOwner();
            boolean m_loggedIn = getObjectBoolean(LOGGEDINKEY);
            int m_loggedInStatus = getObjectInt(LOGGEDINSTATUSKEY);

            // Only the first call fetches the dialog and sets the logged-in flag. Later calls have
            // no dialog, so they only retry the connection, unless the last dialog result was
            // cancel (1), in which case they throw again.
            if (!m_loggedIn) 
            {
                loginDialog=getLoginDialogObject(parent);
                m_loggedIn = true;
                setObjectBoolean(LOGGEDINKEY,m_loggedIn);
            }
            else {
                if (m_loggedInStatus==1)
                {
                    // Definition of "Cancel" is throwing
                    // an exception here.
                    String msg= RB.getStringResource(RB_KEY,"login.cancelMsg.txt");
                    throw new Exception(msg);
                }
            }

            int max= getLoginDialogMaxAttempts();
            int curAttempt= 0;
            boolean failed;
            // For example, with max 3 and a dialog that stays needed, failures on attempts 1 and 2
            // show an error box and loop, and a failure on attempt 3 rethrows. With no dialog, no
            // GUI, or a dialog not needed for the next attempt, the first failure rethrows; a max
            // of 0 or below removes the cap.
            do {
                failed= true;
                curAttempt++;
                if (loginDialog!=null && Beans.isGuiAvailable() && 
                    loginDialog.isDialogNeeded(this,curAttempt) ) {
                    
                    int rc=loginDialog.showDialog(parent,this);
                    setObjectInt(LOGGEDINSTATUSKEY,rc);
                    if (rc==1) {
                        // Definition of "Cancel" is throwing
                        // an exception here.
                        String msg = RB.getStringResource(RB_KEY,"login.cancelMsg.txt");
                        throw new Exception(msg);
                    }
                }
                try {
                    connectToHost(target);
                    failed= false;
                }
                catch (Exception e) {
                    if (loginDialog==null || !Beans.isGuiAvailable() || !loginDialog.isDialogNeeded(this,curAttempt+1)) {
                        throw e;
                    }
                    else if (max>0 && curAttempt>=max) {
                        throw e;
                    }
                    else {
                        String msg = RB.getStringResource(RB_KEY,"login.errorTitle.txt");
                        JOptionPane.showMessageDialog(null,msg,msg, JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            while (failed);
        }
        else {
            // The externally shown dialog has already run, so a single connect is attempted with
            // no retry loop.
            connectToHost(target);
        } // if
    } // login

    /**
     * Delegates to the target. On failure it prints the trace and rethrows a plain Exception whose
     * message is the original text plus hint lines, each starting with the >>> marker.
     */
    protected void connectToHost(ConnectionLoginInterface target) throws Exception
    {
        try {
            target.connectToHost(this);
        }
        catch (Exception ex) {
            ex.printStackTrace();

            // Lets see if we can derive from this error a better description than
            // the current message.
            String errorMsg= ex.getMessage() + "\n\n";

            // The >>> marker also guards against repeat hints: a message that already contains it
            // gets nothing more appended.
            String msgLeader = ">>> ";
            boolean messageDone= false;
            if (errorMsg.indexOf(msgLeader) == - 1) 
            {
                // Funnel hints: a refused plain connect with no RemoteException text sets
                // messageDone, which suppresses the J2 hints below; an unknown-host hint can be
                // added alongside it.
                if (isFunnel()) {
                    if (errorMsg.indexOf("java.net.ConnectException")!= -1 &&
                        errorMsg.indexOf("Connection refused")!= -1  &&
                        errorMsg.indexOf("java.rmi.RemoteException")== -1)
                    {
                        errorMsg+=msgLeader+RB.getStringResource(RB_KEY,"login.errorMsg.MWS.txt")+"\n";
                        messageDone=true;
                    }
                    if (errorMsg.indexOf("java.rmi.UnknownHostException")!= -1) {
                        errorMsg+=msgLeader+RB.getStringResource(RB_KEY,"login.errorMsg.RMI.UnknownHost.txt")+"\n";
                    }
                }

                // The J2 hints tell telnet-client errors (refused connection or unknown host)
                // apart from a remote instance-creation failure, which is recognised by
                // instance(loadclass( appearing before ))=0 in the text.
                if (isJ2()) {
                    if (!messageDone) {
                        if (errorMsg.indexOf("com.ralnoro.net.connect.TelnetClientException")!=-1) {
                            if (errorMsg.indexOf("Connection refused") != -1) {
                                errorMsg+=msgLeader+
                                    RB.getStringResource(RB_KEY,"login.errorMsg.ConnectSpawner.txt")+"\n";
                            }
                            else if (errorMsg.indexOf("java.net.UnknownHostException") != -1) {
                                errorMsg+=msgLeader+
                                    RB.getStringResource(RB_KEY,"login.errorMsg.UnknownHost.txt")+"\n";
                            }
                        }
                        else {
                            int left = errorMsg.indexOf("instance(loadclass(");
                            int right = errorMsg.indexOf("))=0");
                            if (left != -1 && right != -1 && left < right) {
                                errorMsg+=msgLeader+
                                    RB.getStringResource(RB_KEY,"login.errorMsg.RemoteInstanceCreate.txt")+"\n";
                            }
                        }
                    }
                }

                else if (isIOM() || isGMS() || isOLAP()) {
                    // IOM-family connections get one hint, for a refused connection.
                    if (!messageDone) {
                        if (errorMsg.indexOf("Connection refused") != -1) {
                                errorMsg+=msgLeader+
                                    RB.getStringResource(RB_KEY,"login.errorMsg.IOMSpawner.txt")+"\n";
                        }
                    }
                }
            }
            // Only the message text is carried over; a null original message appears as the text
            // null.
            throw new Exception(errorMsg);
        }
    }



     /**
      * Version of SAS we are connected to.
      *
      * @return double - Version Number (ex. 9.01)
      */
   public double getSASVersion()
   {
        // Connections with designTimeActive set report 0.0 without contacting the server.
        if (isDesignTimeActive()) {
            return 0.0;
        }

        // only do this once per connection
        if (getObject(SASVERSIONKEY) != null) {
            // The cached value is returned even when it is the 0.0 seeded below, so a failed probe
            // is not retried.
            return getObjectDouble(SASVERSIONKEY);
        }

        double version = 0.0;

        try {
            // Seeds the cache with 0.0 before the probe, so any exception leaves 0.0 cached and
            // returned.
            setObjectDouble(SASVERSIONKEY,version);
            String key =  "Singleton:" + SubmitInterface.class.getName();
            // Reuses or registers the submit object under the same Singleton: key scheme that
            // restartLogTrap uses.
            SubmitInterface submit=(SubmitInterface)getObject(key);
            if ( submit == null)
            {
                submit=(SubmitInterface) getClassFactory().
                    newInstance(SubmitInterface.class,this);
                setObject(key,submit);
            }
            submit.getLastLogText();
            String startLabel = "RemoteSASInfoStart";
            // Submits a one-line %put statement that writes the start label, the value of &SYSVER
            // and the end label to the log.
            String sasVersionCommand = "%put " + startLabel + " &SYSVER RemoteSASInfoEnd;";
            
            submit.setProgramText( sasVersionCommand);

            String log = submit.getLastLogText();
            
            // Parses the text after the last occurrence of the start label. For example, the label
            // followed by " 9.4 " and the end label yields the token 9.4 and the version 9.4. No
            // label leaves 0.0, and a non-numeric token throws and is printed, keeping the seeded
            // 0.0.
            int startTokenizerIx = log.lastIndexOf(startLabel);
            if (startTokenizerIx != -1)
            {
                startTokenizerIx += startLabel.length();
                String versionLine = log.substring(startTokenizerIx);
                // use java.util.StringTokenizer to parse and find the first token
                java.util.StringTokenizer stok = new java.util.StringTokenizer(versionLine," \t\n\r\f");
                if (stok.hasMoreTokens()){
                    String v = stok.nextToken();
                    version = StringAsDouble(v);
                }
            }
            
            // cache the version
            setObjectDouble(SASVERSIONKEY,version);
        }
        catch ( Exception ex )
        {
            ex.printStackTrace(System.out);
        }
        
        return version;
    }
    SingleThreadedQueue getSTQ()
    {
    	return (SingleThreadedQueue)getObject(STQKEY);
    }
  Object getsclvmdi_c()
    {
    	return getObject(SCLVMDI_CKEY);
    }
    
  void setsclvmdi_c(Object o)
    {
    	setObject(SCLVMDI_CKEY,o);
    }
  
}
