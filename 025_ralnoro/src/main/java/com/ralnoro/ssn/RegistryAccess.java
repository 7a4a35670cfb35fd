/*
 * Loads a registry jar at run time and exposes the static methods of its DeployAPI class as typed
 * Java calls. The constructor checks the jar and copies it under a numbered name into a per-jar
 * directory below Globals.g_tempLocation. It then loads DeployAPI from that copy through a new
 * URLClassLoader. Each public wrapper builds an inner Method object holding the remote method name
 * and its String arguments, and Method.execute resolves a public method of that name taking one
 * String per argument and invokes it with no receiver. The wrapper casts the result to String,
 * String[] or Boolean; registryRoot is put first only for setProperty, getProperty and open.
 */
package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashSet;
import java.util.Vector;

/**
 * Wraps a registry jar that is loaded at run time, and forwards every call by reflection to static
 * methods of the class com.ralnoro.deploymntreg.DeployAPI in that jar.
 */
public class RegistryAccess {

    /**
     * DeployAPI as loaded from the numbered copy of the jar. Every wrapper resolves its target on
     * this class, and both execute and containsMethod check it for null before using it.
     */
    private Class deployAPI;
    /**
     * Directory of the jar given to the constructor, not of its temporary copy. It is passed as
     * the first argument of setProperty, both getProperty overloads and open, and of no other
     * call.
     */
    private String registryRoot;

    /**
     * Delegates to the File constructor, so a relative name is resolved by File against the
     * current working directory.
     */
    public RegistryAccess(String jarFile) throws FileNotFoundException, IOException, ClassNotFoundException {
        this(new File(jarFile));
    }

    /**
     * Preconditions: the jar must exist, be readable and have a dot in its name. Each construction
     * copies the jar again under the next free number and gets its own class loader, so two
     * instances never share a copy.
     */
    public RegistryAccess(File jarFile) throws FileNotFoundException, IOException, ClassNotFoundException {
        // A missing file and an unreadable file differ only in exception type; neither exception
        // carries a message.
        if (!jarFile.exists()) {
            throw new FileNotFoundException();
        }
        if (!jarFile.canRead()) {
            throw new IOException();
        }
        
        // getParent returns null for a bare file name with no directory part, so the parent of the
        // absolute path is used instead.
        String pathToJarDir = jarFile.getParent();
        if (pathToJarDir == null) {
            pathToJarDir = jarFile.getAbsoluteFile().getParent();
        }
        // Example: for new File("reg.jar") run from /opt/x, getParent is null and the absolute
        // path /opt/x/reg.jar gives /opt/x.
        registryRoot = pathToJarDir;
        
        String nameOfJar = jarFile.getName();
        // Only the last suffix is removed, so "deploy.reg.jar" gives "deploy.reg". A name with no
        // dot makes lastIndexOf return -1 and substring throw StringIndexOutOfBoundsException
        // before any file is touched.
        String nameOfJarWithoutSuffix = nameOfJar.substring(0, nameOfJar.lastIndexOf('.'));
        
        // manage a temp directory to store the copies of the jar we work with
        String jarDirname = nameOfJarWithoutSuffix + "_dir";
        String jarCopyFilename = null;
        // For "reg.jar" this is the directory "reg_dir" below Globals.g_tempLocation, shared by
        // every instance built from a jar of that name.
        File jarDir = new File(Globals.g_tempLocation, jarDirname);
        if (jarDir.exists()) {
            if (!jarDir.isDirectory()) {
                jarDir.delete();
            }
        } else {
            // mkdir creates only the last path element, so this fails, is logged and throws when
            // Globals.g_tempLocation itself does not exist.
            if (!jarDir.mkdir()) {
                Logging.log.severe("Error initializing the deployment registry - could not create: " + jarDir.getAbsolutePath());
                throw new IOException();
            }
        }
        // The names already in the directory go into a set, so each candidate name below is
        // checked without listing the directory again.
        File[] filelist = jarDir.listFiles();
        HashSet filelistHS = new HashSet();
        for (int i=0; i<filelist.length; i++) {
        	filelistHS.add(filelist[i].getName());
        }
        // found is never set to true. The loop ends either by the break at the first free name or
        // by the exception thrown after too many tries.
        boolean found = false;
        int i = 0;
        while (!found) {
        	// The post-increment uses the current i in the name and then advances it. Example:
        	// with reg.0.jar and reg.1.jar present, reg.0.jar is taken (i becomes 1), reg.1.jar is
        	// taken (i becomes 2), and reg.2.jar is chosen.
        	jarCopyFilename = nameOfJarWithoutSuffix + "." + i++ + ".jar";
        	if (! filelistHS.contains(jarCopyFilename)) {
        		break;
        	}
        	// Reached only when the candidate is taken. If the names with indexes 0 through 1000
        	// all exist, i is 1001 here, so 1001 tries are logged and the constructor throws.
        	if (i > 1000) {
                Logging.log.severe("Could not find temporary registry file name after " + i + " tries.");
                throw new IOException();
        	}
        }
        File newJarFile = new File(jarDir, jarCopyFilename);
        // The copy is made before the loader is built, so the class loader below reads the
        // numbered copy and never the original path.
        Utils.copyFile(jarFile, newJarFile);
        
        // The loader gets the default parent, the system class loader, and URLClassLoader asks the
        // parent first. A DeployAPI already on the application's own class path would therefore be
        // used instead of the one in the copy.
        ClassLoader loader = new URLClassLoader(new URL[] { newJarFile.toURL() });
        // If the copy lacks this class, ClassNotFoundException leaves the constructor and no
        // instance is created, so no wrapper can ever run with deployAPI still null.
        deployAPI = loader.loadClass("com.ralnoro.deploymntreg.DeployAPI");
    }
    
    // setProperty, getProperty, open, close Methods
    // used for general interaction with the registry jar
    
    public void setProperty(String key, String value) {
        // The remote result is discarded here, so a failed lookup or a false result from the jar
        // is not visible to the caller, apart from what execute prints to standard error.
        Method setProperty = new Method("setProperty", new String[] {registryRoot, key, value});
        setProperty.execute();
    }
    
    public String getProperty(String key, String defaultValue) {
        // Resolves a three-String getProperty, registry root plus key plus default; the overload
        // below resolves the two-String one, so the jar must provide both arities.
        Method getProperty = new Method("getProperty", new String[] {registryRoot, key, defaultValue});
        return (String) getProperty.execute();
    }
    
    public String getProperty(String key) {
        Method getProperty = new Method("getProperty", new String[] {registryRoot, key});
        return (String) getProperty.execute();
    }
    
    public boolean open() {
        Method open = new Method("open", new String[] {registryRoot});
        // If the lookup or the call fails, execute returns null and the cast followed by
        // booleanValue throws NullPointerException rather than returning false. The log line below
        // therefore covers only a real false result from the jar.
        boolean result = ((Boolean) open.execute()).booleanValue();
        if (!result) {
            Logging.log.severe("Tried to call open(" + registryRoot + ") from registry jar, but got result = " + result);
        }
        return result;
    }
    
    public boolean close() {
        // An empty argument array leaves obj and types null in execute, which selects the
        // no-argument close.
        Method close = new Method("close", new String[] {});
        boolean result = ((Boolean) close.execute()).booleanValue();
        if (!result) {
            Logging.log.severe("Tried to call close() from registry jar, but got result = " + result);
        }
        return result;
    }
    
    
    
    // "General" Methods
    
    public boolean setSASHome(String sashome) {
        // Unlike the property calls, registryRoot is not passed here; the jar receives only the
        // given value.
        Method setSASHome = new Method("setSASHome", new String[] {sashome});
        return ((Boolean) setSASHome.execute()).booleanValue();
    }
    
    public String getSASHome() {
        // Returns null both when the jar returns null and when the reflective call fails, so
        // callers cannot tell these cases apart.
        Method getSASHome = new Method("getSASHome", new String[] {});
        return (String) getSASHome.execute();
    }
    
    public boolean setInstallUser(String user) {
        Method setInstallUser = new Method("setInstallUser", new String[] {user});
        return ((Boolean) setInstallUser.execute()).booleanValue();
    }
    
    public String getInstallUser() {
        Method getInstallUser = new Method("getInstallUser", new String[] {});
        return (String) getInstallUser.execute();
    }
    
    
    
    // Host-code specific Methods
    
    public boolean updateInstallTime(String product, String version, String host) {
        // Each host-specific call and its overload without host share one remote name and differ
        // only in argument count. Here the lookup is updateInstallTime(String, String, String),
        // and below it is updateInstallTime(String, String).
        Method updateInstallTimeHost = new Method("updateInstallTime", new String[] {product, version, host});
        return ((Boolean) updateInstallTimeHost.execute()).booleanValue();
    }
    
    public boolean updateInstallTime(String product, String version) {
        Method updateInstallTime = new Method("updateInstallTime", new String[] {product, version});
        return ((Boolean) updateInstallTime.execute()).booleanValue();
    }
    
    
    public String getInstallTime(String product, String version, String host) {
        Method getInstallTimeHost = new Method("getInstallTime", new String[] {product, version, host});
        // The cast needs the jar to return a String or null; any other return type makes the cast
        // throw ClassCastException here, not inside execute.
        return (String) getInstallTimeHost.execute();
    }
    
    public String getInstallTime(String product, String version) {
        Method getInstallTime = new Method("getInstallTime", new String[] {product, version});
        return (String) getInstallTime.execute();
    }
    
    
    public boolean setInstallOrderNum(String product, String version, String host, String order) {
        // Arguments are forwarded in exactly this order, product, version, host and then the
        // value, so the remote parameters must follow the same order.
        Method setInstallOrderNumHost = new Method("setInstallOrderNum", new String[] {product, version, host, order});
        return ((Boolean) setInstallOrderNumHost.execute()).booleanValue();
    }
    
    public boolean setInstallOrderNum(String product, String version, String order) {
        Method setInstallOrderNum = new Method("setInstallOrderNum", new String[] {product, version, order});
        return ((Boolean) setInstallOrderNum.execute()).booleanValue();
    }
    
    
    public String getInstallOrderNum(String product, String version, String host) {
        Method getInstallOrderNumHost = new Method("getInstallOrderNum", new String[] {product, version, host});
        return (String) getInstallOrderNumHost.execute();
    }
    
    public String getInstallOrderNum(String product, String version) {
        Method getInstallOrderNum = new Method("getInstallOrderNum", new String[] {product, version});
        return (String) getInstallOrderNum.execute();
    }
    
    
    public boolean setInstallSetnumid(String product, String version, String host, String setnumid) {
        Method setInstallSetnumidHost = new Method("setInstallSetnumid", new String[] {product, version, host, setnumid});
        // Like every boolean setter in this class, the unboxing throws NullPointerException if the
        // remote call could not be made.
        return ((Boolean) setInstallSetnumidHost.execute()).booleanValue();
    }
    
    public boolean setInstallSetnumid(String product, String version, String setnumid) {
        Method setInstallSetnumid = new Method("setInstallSetnumid", new String[] {product, version, setnumid});
        return ((Boolean) setInstallSetnumid.execute()).booleanValue();
    }
    
    
    public String getInstallSetnumid(String product, String version, String host) {
        Method getInstallSetnumidHost = new Method("getInstallSetnumid", new String[] {product, version, host});
        return (String) getInstallSetnumidHost.execute();
    }
    
    public String getInstallSetnumid(String product, String version) {
        Method getInstallSetnumid = new Method("getInstallSetnumid", new String[] {product, version});
        return (String) getInstallSetnumid.execute();
    }
    
    
    public boolean addInstallLanguage(String product, String version, String host, String lang) {
        Method addInstallLanguageHost = new Method("addInstallLanguage", new String[] {product, version, host, lang});
        // Only a host-specific form exists for languages; no two- or three-String overload without
        // host is offered here.
        return ((Boolean) addInstallLanguageHost.execute()).booleanValue();
    }
    
    public String[] getInstallLanguages(String product, String version, String host) {
        Method getInstallLanguagesHost = new Method("getInstallLanguages", new String[] {product, version, host});
        // The result is cast to String[], so the remote method must return a String array or null.
        return (String[]) getInstallLanguagesHost.execute();
    }
    
    
    public boolean setInstallDisplayName(String product, String version, String host, String name) {
        Method setInstallDisplayNameHost = new Method("setInstallDisplayName", new String[] {product, version, host, name});
        return ((Boolean) setInstallDisplayNameHost.execute()).booleanValue();
    }
    
    public boolean setInstallDisplayName(String product, String version, String name) {
        Method setInstallDisplayName = new Method("setInstallDisplayName", new String[] {product, version, name});
        return ((Boolean) setInstallDisplayName.execute()).booleanValue();
    }
    
    
    public String getInstallDisplayName(String product, String version, String host) {
        Method getInstallDisplayNameHost = new Method("getInstallDisplayName", new String[] {product, version, host});
        return (String) getInstallDisplayNameHost.execute();
    }
    
    public String getInstallDisplayName(String product, String version) {
        Method getInstallDisplayName = new Method("getInstallDisplayName", new String[] {product, version});
        return (String) getInstallDisplayName.execute();
    }
    
    
    public boolean setInstallLoc(String product, String version, String host, String path) {
        // The path is passed through unchanged as a String; no check or normalisation is done
        // here.
        Method setInstallLocHost = new Method("setInstallLoc", new String[] {product, version, host, path});
        return ((Boolean) setInstallLocHost.execute()).booleanValue();
    }
    
    public boolean setInstallLoc(String product, String version, String path) {
        Method setInstallLoc = new Method("setInstallLoc", new String[] {product, version, path});
        return ((Boolean) setInstallLoc.execute()).booleanValue();
    }
    
    
    public String getInstallLoc(String product, String version, String host) {
        Method getInstallLocHost = new Method("getInstallLoc", new String[] {product, version, host});
        return (String) getInstallLocHost.execute();
    }
    
    public String getInstallLoc(String product, String version) {
        Method getInstallLoc = new Method("getInstallLoc", new String[] {product, version});
        return (String) getInstallLoc.execute();
    }
    
    
    public boolean setInstallKeyFile(String product, String version, String host, String keyFile) {
        Method setInstallKeyFileHost = new Method("setInstallKeyFile", new String[] {product, version, host, keyFile});
        return ((Boolean) setInstallKeyFileHost.execute()).booleanValue();
    }
    
    public boolean setInstallKeyFile(String product, String version, String keyFile) {
        Method setInstallKeyFile = new Method("setInstallKeyFile", new String[] {product, version, keyFile});
        return ((Boolean) setInstallKeyFile.execute()).booleanValue();
    }
    
    
    public String getInstallKeyFile(String product, String version, String host) {
        Method getInstallKeyFileHost = new Method("getInstallKeyFile", new String[] {product, version, host});
        return (String) getInstallKeyFileHost.execute();
    }
    
    public String getInstallKeyFile(String product, String version) {
        Method getInstallKeyFile = new Method("getInstallKeyFile", new String[] {product, version});
        return (String) getInstallKeyFile.execute();
    }
    
    
    public boolean setInstallLogFile(String product, String version, String host, String logFile) {
        Method setInstallLogFileHost = new Method("setInstallLogFile", new String[] {product, version, host, logFile});
        return ((Boolean) setInstallLogFileHost.execute()).booleanValue();
    }
    
    public boolean setInstallLogFile(String product, String version, String logFile) {
        Method setInstallLogFile = new Method("setInstallLogFile", new String[] {product, version, logFile});
        return ((Boolean) setInstallLogFile.execute()).booleanValue();
    }
    
    
    public String getInstallLogFile(String product, String version, String host) {
        Method getInstallLogFileHost = new Method("getInstallLogFile", new String[] {product, version, host});
        return (String) getInstallLogFileHost.execute();
    }
    
    public String getInstallLogFile(String product, String version) {
        Method getInstallLogFile = new Method("getInstallLogFile", new String[] {product, version});
        return (String) getInstallLogFile.execute();
    }
    
    
    public boolean setInstallGUID(String product, String version, String host, String guid) {
        // Same dispatch pattern as the other setters; the guid is passed through as given.
        Method setInstallGUIDHost = new Method("setInstallGUID", new String[] {product, version, host, guid});
        return ((Boolean) setInstallGUIDHost.execute()).booleanValue();
    }

    public boolean setInstallGUID(String product, String version, String guid) {
        Method setInstallGUID = new Method("setInstallGUID", new String[] {product, version, guid});
        return ((Boolean) setInstallGUID.execute()).booleanValue();
    }

    public String getInstallGUID(String product, String version, String host) {
        Method getInstallGUIDHost = new Method("getInstallGUID", new String[] {product, version, host});
        return (String) getInstallGUIDHost.execute();
    }
    
    public String getInstallGUID(String product, String version) {
        Method getInstallGUID = new Method("getInstallGUID", new String[] {product, version});
        return (String) getInstallGUID.execute();
    }   
    
    
    public boolean setInstallStatus(String product, String version, String host, String status) {
        Method setInstallStatusHost = new Method("setInstallStatus", new String[] {product, version, host, status});
        return ((Boolean) setInstallStatusHost.execute()).booleanValue();
    }
    
    public boolean setInstallStatus(String product, String version, String status) {
        Method setInstallStatus = new Method("setInstallStatus", new String[] {product, version, status});
        return ((Boolean) setInstallStatus.execute()).booleanValue();
    }
    
    public boolean setInstallStatus(String product, String version, String host, String status, String dialogMessage, String logMessage) {
        // The six-String form carries the dialog and log messages along with the status. It
        // resolves a different remote overload from the four-String form above, even though both
        // are named setInstallStatus.
        Method setInstallStatusHost = new Method("setInstallStatus", new String[] {product, version, host, status, dialogMessage, logMessage});
        return ((Boolean) setInstallStatusHost.execute()).booleanValue();
    }
    
    public boolean setInstallStatus(String product, String version, String status, String dialogMessage, String logMessage) {
        // Five Strings without host; it shares an arity with the six-String host form only if the
        // remote jar defines such an overload.
        Method setInstallStatus = new Method("setInstallStatus", new String[] {product, version, status, dialogMessage, logMessage});
        return ((Boolean) setInstallStatus.execute()).booleanValue();
    }
    
    
    public String getInstallStatus(String product, String version, String host) {
        Method getInstallStatusHost = new Method("getInstallStatus", new String[] {product, version, host});
        return (String) getInstallStatusHost.execute();
    }
    
    public String getInstallStatus(String product, String version) {
        Method getInstallStatus = new Method("getInstallStatus", new String[] {product, version});
        return (String) getInstallStatus.execute();
    }
    
    public String getInstallStatusDlgMsg(String product, String version, String host) {
        // The dialog message and log message stored by the message-carrying setInstallStatus
        // overloads are read back through separate remote getters.
        Method getInstallStatusDlgMsgHost = new Method("getInstallStatusDlgMsg", new String[] {product, version, host});
        return (String) getInstallStatusDlgMsgHost.execute();
    }
    
    public String getInstallStatusDlgMsg(String product, String version) {
        Method getInstallStatusDlgMsg = new Method("getInstallStatusDlgMsg", new String[] {product, version});
        return (String) getInstallStatusDlgMsg.execute();
    }
    
    public String getInstallStatusLogMsg(String product, String version, String host) {
        Method getInstallStatusLogMsgHost = new Method("getInstallStatusLogMsg", new String[] {product, version, host});
        return (String) getInstallStatusLogMsgHost.execute();
    }
    
    public String getInstallStatusLogMsg(String product, String version) {
        Method getInstallStatusLogMsg = new Method("getInstallStatusLogMsg", new String[] {product, version});
        return (String) getInstallStatusLogMsg.execute();
    }
    
    
    public boolean setInstallLastPortDate(String product, String version, String host, String datetime) {
        Method setInstallLastPortDateHost = new Method("setInstallLastPortDate", new String[] {product, version, host, datetime});
        // The date and time is passed as an opaque String, so its format is whatever the jar
        // expects.
        return ((Boolean) setInstallLastPortDateHost.execute()).booleanValue();
    }
    
    public boolean setInstallLastPortDate(String product, String version, String datetime) {
        Method setInstallLastPortDate = new Method("setInstallLastPortDate", new String[] {product, version, datetime});
        return ((Boolean) setInstallLastPortDate.execute()).booleanValue();
    }
    
    
    public String getInstallLastPortDate(String product, String version, String host) {
        Method getInstallLastPortDateHost = new Method("getInstallLastPortDate", new String[] {product, version, host});
        return (String) getInstallLastPortDateHost.execute();
    }
    
    public String getInstallLastPortDate(String product, String version) {
        Method getInstallLastPortDate = new Method("getInstallLastPortDate", new String[] {product, version});
        return (String) getInstallLastPortDate.execute();
    }
    
    
    public boolean setInstallServicePack(String product, String version, String host, String sp) {
        Method setInstallServicePackHost = new Method("setInstallServicePack", new String[] {product, version, host, sp});
        return ((Boolean) setInstallServicePackHost.execute()).booleanValue();
    }
    
    public boolean setInstallServicePack(String product, String version, String sp) {
        Method setInstallServicePack = new Method("setInstallServicePack", new String[] {product, version, sp});
        return ((Boolean) setInstallServicePack.execute()).booleanValue();
    }
    
    
    public String getInstallServicePack(String product, String version, String host) {
        Method getInstallServicePackHost = new Method("getInstallServicePack", new String[] {product, version, host});
        return (String) getInstallServicePackHost.execute();
    }
    
    public String getInstallServicePack(String product, String version) {
        Method getInstallServicePack = new Method("getInstallServicePack", new String[] {product, version});
        return (String) getInstallServicePack.execute();
    }
    
    
    public boolean setInstallVJRConsumer(String product, String version, String host, Boolean vjrConsumer) {
        // Boolean.toString gives "true" or "false", so this overload reaches the same remote
        // setInstallVJRConsumer(String, String, String, String) as the String overload below. A
        // null Boolean throws NullPointerException here, before execute runs.
        Method setInstallVJRConsumerHost = new Method("setInstallVJRConsumer", new String[] {product, version, host, vjrConsumer.toString()});
        return ((Boolean) setInstallVJRConsumerHost.execute()).booleanValue();
    }
    
    public boolean setInstallVJRConsumer(String product, String version, Boolean vjrConsumer) {
        // Converted the same way, to the three-String remote form.
        Method setInstallVJRConsumer = new Method("setInstallVJRConsumer", new String[] {product, version, vjrConsumer.toString()});
        return ((Boolean) setInstallVJRConsumer.execute()).booleanValue();
    }
    
    
    public boolean setInstallVJRConsumer(String product, String version, String host, String vjrConsumer) {
        Method setInstallVJRConsumerHost = new Method("setInstallVJRConsumer", new String[] {product, version, host, vjrConsumer});
        return ((Boolean) setInstallVJRConsumerHost.execute()).booleanValue();
    }
    
    public boolean setInstallVJRConsumer(String product, String version, String vjrConsumer) {
        Method setInstallVJRConsumer = new Method("setInstallVJRConsumer", new String[] {product, version, vjrConsumer});
        return ((Boolean) setInstallVJRConsumer.execute()).booleanValue();
    }
    
    
    public boolean getInstallVJRConsumer(String product, String version, String host) {
        Method getInstallVJRConsumerHost = new Method("getInstallVJRConsumer", new String[] {product, version, host});
        // The remote getter must return a Boolean; a null or failed result makes booleanValue
        // throw NullPointerException.
        return ((Boolean) getInstallVJRConsumerHost.execute()).booleanValue();
    }
    
    public boolean getInstallVJRConsumer(String product, String version) {
        Method getInstallVJRConsumer = new Method("getInstallVJRConsumer", new String[] {product, version});
        return ((Boolean) getInstallVJRConsumer.execute()).booleanValue();
    }
    
    
    public boolean removeInstall(String product, String version, String host) {
        // Removal is forwarded like any setter, and the jar's Boolean becomes the return value.
        Method removeInstallHost = new Method("removeInstall", new String[] {product, version, host});
        return ((Boolean) removeInstallHost.execute()).booleanValue();
    }
    
    public boolean removeInstall(String product, String version) {
        Method removeInstall = new Method("removeInstall", new String[] {product, version});
        return ((Boolean) removeInstall.execute()).booleanValue();
    }
    

    public String[] getInstallHosts() {
        Method getInstallHosts = new Method("getInstallHosts", new String[] {});
        // A lookup with no arguments; the result is cast to String[] as returned by the jar.
        return (String[]) getInstallHosts.execute();
    }
    
    
    public String[] getInstallCodes(String host) {
        // The overload with one String asks per host, and the one without arguments resolves the
        // remote no-argument form.
        Method getInstallCodesHost = new Method("getInstallCodes", new String[] {host});
        return (String[]) getInstallCodesHost.execute();
    }
    
    public String[] getInstallCodes() {
        Method getInstallCodes = new Method("getInstallCodes", new String[] {});
        return (String[]) getInstallCodes.execute();
    }
    
    
    public String[] getInstallVersions(String product, String host) {
        // Host comes second here, after the product, unlike the install getters where it follows
        // product and version.
        Method getInstallVersionsHost = new Method("getInstallVersions", new String[] {product, host});
        return (String[]) getInstallVersionsHost.execute();
    }
    
    public String[] getInstallVersions(String product) {
        Method getInstallVersions = new Method("getInstallVersions", new String[] {product});
        return (String[]) getInstallVersions.execute();
    }
    
    
    
//  MaintenanceRelease-specific Methods   
    
    public boolean setMaintLevel(String maintType, String version, String host, String level) {
        // The maintenance calls have only the host-specific form, with the maintenance type in the
        // product position.
        Method setMaintLevel = new Method("setMaintLevel", new String[] {maintType, version, host, level});
        return ((Boolean) setMaintLevel.execute()).booleanValue();
    }
    
    public String getMaintLevel(String maintType, String version, String host) {
        Method getMaintLevel = new Method("getMaintLevel", new String[] {maintType, version, host});
        return (String) getMaintLevel.execute();
    }
    
    public String getMaintDisplayName(String maintType, String version, String host, String level) {
        // A fourth argument, the level, selects the display name of that level.
        Method getMaintDisplayName = new Method("getMaintDisplayName", new String[] {maintType, version, host, level});
        return (String) getMaintDisplayName.execute();
    }
    
    
    
//  Configuration-specific Methods  
    
    public boolean setConfigLoc(String inifile, String configLoc) {
        // Configuration entries are keyed by the ini file name rather than by product and version.
        Method setConfigLoc = new Method("setConfigLoc", new String[] {inifile, configLoc});
        return ((Boolean) setConfigLoc.execute()).booleanValue();
    }
    
    public String getConfigLoc(String inifile) {
        Method getConfigLoc = new Method("getConfigLoc", new String[] {inifile});
        return (String) getConfigLoc.execute();
    }
    
    
    public boolean setConfigOrderNum(String inifile, String order) {
        Method setConfigOrderNum = new Method("setConfigOrderNum", new String[] {inifile, order});
        return ((Boolean) setConfigOrderNum.execute()).booleanValue();
    }
    
    public String getConfigOrderNum(String inifile) {
        Method getConfigOrderNum = new Method("getConfigOrderNum", new String[] {inifile});
        return (String) getConfigOrderNum.execute();
    }
    
    
    public boolean setConfigPlanFile(String inifile, String planFile) {
        Method setConfigPlanFile = new Method("setConfigPlanFile", new String[] {inifile, planFile});
        return ((Boolean) setConfigPlanFile.execute()).booleanValue();
    }
    
    public String getConfigPlanFile(String inifile) {
        Method getConfigPlanFile = new Method("getConfigPlanFile", new String[] {inifile});
        return (String) getConfigPlanFile.execute();
    }
    
    
    public boolean setConfigPropFile(String inifile, String propFile) {
        Method setConfigPropFile = new Method("setConfigPropFile", new String[] {inifile, propFile});
        return ((Boolean) setConfigPropFile.execute()).booleanValue();
    }
    
    public String getConfigPropFile(String inifile) {
        Method getConfigPropFile = new Method("getConfigPropFile", new String[] {inifile});
        return (String) getConfigPropFile.execute();
    }
    
    
    public boolean removeConfig(String configName) {
        // The argument is passed to the jar as the key, as with the other configuration calls.
        Method removeConfig = new Method("removeConfig", new String[] {configName});
        return ((Boolean) removeConfig.execute()).booleanValue();
    }
    
    
    
//  Misc Methods
    
    public boolean containsMethod(String method, Class parameterTypes[]) {
    	// Lets callers probe for an optional overload before using it. For example,
    	// containsMethod("getInstallTime", new Class[] {String.class, String.class, String.class})
    	// tells whether the host-specific form exists. The match is exact on parameter types, and
    	// only public methods are seen.
    	boolean exists = false;    	
	    if (deployAPI != null) {
	    	try {
	    		// Class.getMethod throws NoSuchMethodException instead of returning null when
	    		// nothing matches. The catch below turns that, like any other exception, into
	    		// false.
	    		exists = deployAPI.getMethod(method, parameterTypes) != null; 
	        } catch (Exception e) {
	        	// swallow
	        } 
	    } 
	    return exists;
    }
    

//  Private Instances
    
    private class Method {
        
        /**
         * Name of the static DeployAPI method to resolve on each execute.
         */
        private String method;
        /**
         * Arguments in the order they are passed to the remote method. Their runtime classes also
         * form the lookup signature.
         */
        private Vector parameters;
        
        /**
         * A null element in parameters is stored as it is, and execute looks it up as a String.
         */
        public Method(String method, String[] parameters) {
            // The Vector must exist before the loop below adds to it.
            this.parameters = new Vector();
            setMethod(method);
            for (int i=0; i<parameters.length; i++) {
                addParameter(parameters[i]);
            }
        }
        
        public void setMethod(String method) {
            this.method = method;
        }

        public void addParameter(Object parameter) {
            // The order of these calls fixes the argument order, and so the parameter order of the
            // resolved signature.
            this.parameters.add(parameter);
        }
        
        /**
         * Resolves the method on every call, without caching. Returns the remote result, or null
         * when deployAPI is null or the lookup or call fails.
         */
        public Object execute() {
            Object result = null;
            if (deployAPI != null) {
                Object[] obj = null;
                Class[] types = null;
                // With no parameters, obj and types stay null. Class.getMethod treats null
                // parameter types as an empty list, and Method.invoke treats null arguments as no
                // arguments.
                if (parameters.size() > 0) {
                    obj = new Object[parameters.size()];
                    types = new Class[parameters.size()];
                    for (int i=0; i<parameters.size(); i++) {
                        obj[i] = parameters.get(i);
                        // The signature comes from runtime classes, and a null argument counts as
                        // String, so a null key still matches an all-String method. Example: {"p",
                        // null} looks up name(String, String).
                        types[i] = (parameters.get(i) == null) ? String.class : parameters.get(i).getClass();
                    }
                }
                
                try {
                    // The receiver is null, so only a static method works. For an instance method,
                    // invoke throws NullPointerException, which the catch below handles like any
                    // other failure.
                    result = (deployAPI.getMethod(method, types)).invoke(null, obj);
                } catch (Exception e) {
                    // NoSuchMethodException, IllegalAccessException and InvocationTargetException,
                    // which wraps an exception thrown inside the jar, are all printed to standard
                    // error. The result then stays null.
                    System.err.println(e);
                }
            }
            return result;
        }
        
    }

}
