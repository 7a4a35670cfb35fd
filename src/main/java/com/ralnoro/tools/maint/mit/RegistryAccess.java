/*
 * Every public method forwards to call, so a registry failure never reaches the caller as an
 * exception: it is logged and comes back as null from the String methods, false from the boolean
 * ones and an empty array from the array ones. The jar is loaded once in the constructor, in a
 * class loader of its own whose parent is this class's loader, and the DeployAPI class found there
 * serves every later call. Only open passes something the caller did not give: the jar's folder as
 * the registry root.
 */
package com.ralnoro.tools.maint.mit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.apache.log4j.Logger;

/**
 * The deployment registry as the maintenance tool uses it: the registry's own jar (found in the
 * installation) is loaded at run time and each call goes by reflection to the static method of the
 * same name and String parameters of its com.ralnoro.deploymntreg.DeployAPI. Products are named
 * by their code, version and host; maintenance levels by a maintenance version string.
 */
public class RegistryAccess {

    private static final Logger log = Logger.getLogger(RegistryAccess.class.getName());

    /**
     * The DeployAPI class as the jar's loader resolved it; every method lookup goes through it.
     */
    private final Class<?> _deployAPI;
    /** The folder of the registry jar, which open() names as the registry's root. */
    private final String _registryRoot;

    /**
     * Checking existence and readability first makes a missing jar fail with its path named,
     * before any class loading is tried; a jar without DeployAPI makes loadClass throw
     * ClassNotFoundException.
     */
    public RegistryAccess(File jarFile) throws IOException, ClassNotFoundException {
        if (!jarFile.exists()) {
            throw new FileNotFoundException(jarFile.getPath());
        }
        if (!jarFile.canRead()) {
            throw new IOException("Cannot read " + jarFile.getPath());
        }
        // getAbsoluteFile comes first so that a bare name such as "reg.jar" still has a parent,
        // the working directory, instead of null.
        _registryRoot = jarFile.getAbsoluteFile().getParent();
        // With the standard parent-first delegation, a class visible to this class's loader is
        // used before one of the same name in the jar.
        ClassLoader loader = new URLClassLoader(new URL[] {jarFile.toURI().toURL()},
                RegistryAccess.class.getClassLoader());
        _deployAPI = loader.loadClass("com.ralnoro.deploymntreg.DeployAPI");
    }

    /** Calls DeployAPI.name(args...); a registry error is logged and gives null. */
    private Object call(String name, String... args) {
        // Each parameter type is String, so getMethod matches only an overload with exactly
        // args.length String parameters; getMaintVersions with two arguments and with three
        // therefore reach different DeployAPI methods.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = String.class;
        }
        try {
            Method method = _deployAPI.getMethod(name, types);
            // The receiver is null because the methods are static; the cast hands the strings over
            // as the argument list itself rather than as one array argument.
            return method.invoke(null, (Object[]) args);
        }
        catch (NoSuchMethodException e) {
            log.error("The deployment registry has no " + name + " with " + args.length + " arguments");
        }
        catch (IllegalAccessException e) {
            log.error("Deployment registry call " + name + " not allowed", e);
        }
        catch (InvocationTargetException e) {
            // The registry's own exception is logged, not the reflective wrapper around it.
            log.error("Deployment registry call " + name + " failed", e.getTargetException());
        }
        // A method that itself returned null gives the same null, so callers cannot tell an empty
        // answer from a failed call.
        return null;
    }

    private boolean callBoolean(String name, String... args) {
        Object result = call(name, args);
        // A null, a non-Boolean or Boolean.FALSE all count as failure, and each is logged with the
        // result received.
        boolean ok = result instanceof Boolean && ((Boolean) result).booleanValue();
        if (!ok) {
            log.error("Deployment registry call " + name + " returned " + result);
        }
        return ok;
    }

    private String[] callStrings(String name, String... args) {
        Object result = call(name, args);
        // Anything but a String array, including the null of a failed call, becomes an empty
        // array, so callers can loop over the result without a null check.
        return result instanceof String[] ? (String[]) result : new String[0];
    }

    public boolean open() {
        return callBoolean("open", _registryRoot);
    }

    public boolean close() {
        return callBoolean("close");
    }

    public String getInstallUser() {
        // The String methods cast the raw result; after a failed call that result is null.
        return (String) call("getInstallUser");
    }

    public String getInstallLoc(String product, String version, String host) {
        return (String) call("getInstallLoc", product, version, host);
    }

    public String[] getInstallLanguages(String product, String version, String host) {
        return callStrings("getInstallLanguages", product, version, host);
    }

    public boolean addInstallLanguage(String product, String version, String host, String language) {
        return callBoolean("addInstallLanguage", product, version, host, language);
    }

    public boolean setInstallStatus(String product, String version, String host, String status,
            String dialogMessage, String logMessage) {
        return callBoolean("setInstallStatus", product, version, host, status, dialogMessage, logMessage);
    }

    public boolean setInstallLogFile(String product, String version, String host, String logFile) {
        return callBoolean("setInstallLogFile", product, version, host, logFile);
    }

    /** The maintenance versions recorded for the product (on any host); never null. */
    public String[] getMaintVersions(String product, String version) {
        return callStrings("getMaintVersions", product, version);
    }

    public String[] getMaintVersions(String product, String version, String host) {
        return callStrings("getMaintVersions", product, version, host);
    }

    public String getMaintLevel(String product, String version) {
        return (String) call("getMaintLevel", product, version);
    }

    public String getMaintLevel(String product, String version, String host) {
        return (String) call("getMaintLevel", product, version, host);
    }

    public boolean setMaintLevel(String product, String version, String host, String level) {
        return callBoolean("setMaintLevel", product, version, host, level);
    }

    public String getMaintDisplayName(String product, String version, String host, String maintVersion) {
        return (String) call("getMaintDisplayName", product, version, host, maintVersion);
    }

    public boolean setMaintDisplayName(String product, String version, String host, String maintVersion,
            String displayName) {
        return callBoolean("setMaintDisplayName", product, version, host, maintVersion, displayName);
    }

    public boolean setMaintUninstallLoc(String product, String version, String host, String maintVersion,
            String uninstallLocation) {
        return callBoolean("setMaintUninstallLoc", product, version, host, maintVersion, uninstallLocation);
    }

    public boolean removeMaint(String product, String version, String host, String maintVersion) {
        return callBoolean("removeMaint", product, version, host, maintVersion);
    }
}
