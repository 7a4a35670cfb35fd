package com.ralnoro.apps.citation.util;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;

/**
 * Startup diagnostics of the Java runtime: how the JVM was started, and where a class comes from.
 */
public final class Diagnostics {

    private Diagnostics() {
    }

    /** @return the JVM's name and version, its start options and its class path, one per line */
    public static String getJVMStartupCmdLine() {
        RuntimeMXBean runtime = ManagementFactory.getRuntimeMXBean();
        StringBuilder buf = new StringBuilder("JVM: ");
        buf.append(runtime.getVmName()).append(' ').append(runtime.getVmVersion());
        List<String> args = runtime.getInputArguments();
        buf.append("\nJVM options:");
        for (String arg : args) {
            buf.append(' ').append(arg);
        }
        buf.append("\nclass path: ").append(runtime.getClassPath());
        return buf.toString();
    }

    /** @return the class name with where it is loaded from, or that it is not found */
    public static String detailsForClass(String className) {
        return className + ": " + BootstrapDebugging.whereFrom(className.trim());
    }
}
