package com.ralnoro.apps.citation.util;

import java.net.URL;
import java.security.CodeSource;

/**
 * Startup diagnostics of class loading, for finding conflicting copies of libraries in a
 * container: when the property "wrs.bootstrap.debugClassLoaders" is true, {@link #doAnalysis()}
 * describes the chain of class loaders of the application and where a few key classes (those
 * named by "wrs.bootstrap.debugClassLoaders.classes", comma separated) were loaded from.
 */
public class BootstrapDebugging {

    static final String ENABLED_PROP = "wrs.bootstrap.debugClassLoaders";
    static final String CLASSES_PROP = "wrs.bootstrap.debugClassLoaders.classes";
    static final String DEFAULT_CLASSES =
        "javax.servlet.http.HttpServlet,org.apache.struts.action.Action,javax.xml.parsers.DocumentBuilderFactory";

    /** @return the analysis, or an empty string when it is not asked for */
    public String doAnalysis() {
        // Off by default, so normal startups neither do the analysis nor print anything.
        if (!PropertyHelper.getPropertyAsBool(ENABLED_PROP, false)) {
            return "";
        }
        return analyze(PropertyHelper.getCommaDelimitedProperty(CLASSES_PROP, DEFAULT_CLASSES));
    }

    String analyze(String[] classNames) {
        StringBuilder buf = new StringBuilder("\n** Class loader analysis **\n");
        int depth = 0;
        // A null parent is the bootstrap loader, which gets its own line after the loop; two
        // loaders print loader[0], loader[1], then loader[2] bootstrap.
        for (ClassLoader cl = getClass().getClassLoader(); cl != null; cl = cl.getParent()) {
            buf.append("  loader[").append(depth++).append("] ").append(cl.getClass().getName())
               .append(": ").append(cl).append('\n');
        }
        buf.append("  loader[").append(depth).append("] bootstrap\n");
        for (int i = 0; classNames != null && i < classNames.length; i++) {
            // Null and blank names are skipped, so "a,,b" lists two classes.
            String name = classNames[i] == null ? "" : classNames[i].trim();
            if (name.length() == 0) {
                continue;
            }
            buf.append("  class ").append(name).append(": ").append(whereFrom(name)).append('\n');
        }
        return buf.toString();
    }

    static String whereFrom(String className) {
        try {
            // initialize is false, so looking a class up never runs its static initializers.
            Class<?> cls = Class.forName(className, false, BootstrapDebugging.class.getClassLoader());
            CodeSource source = cls.getProtectionDomain() == null ? null : cls.getProtectionDomain().getCodeSource();
            // Classes from the bootstrap loader have no code source location.
            URL location = source == null ? null : source.getLocation();
            return (location == null ? "bootstrap class path" : location.toString()) + " (loader "
                + cls.getClassLoader() + ")";
        } catch (ClassNotFoundException e) {
            return "not found";
        } catch (LinkageError e) {
            return "cannot load: " + e;
        }
    }
}
