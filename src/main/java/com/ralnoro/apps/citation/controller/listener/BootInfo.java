package com.ralnoro.apps.citation.controller.listener;

import javax.servlet.ServletContext;

/**
 * What is known of the application's start in this class loader: when it started, in which
 * container and context. A second start in the same class loader means the first one failed
 * half way (its classes and static state are still loaded), which the application cannot recover
 * from, so {@link #exceptionOnInitFailure} refuses it.
 */
public final class BootInfo {

    /**
     * Created when the class loads. There is one instance per class loader.
     */
    private static final BootInfo INSTANCE = new BootInfo();

    private long _bootStartMillis;
    private String _serverInfo;
    private String _contextPath;

    private BootInfo() {
    }

    public static BootInfo instance() {
        return INSTANCE;
    }

    /**
     * Records the start of the application in the context.
     *
     * @throws IllegalStateException when the application already started once in this class
     * loader
     */
    public synchronized void exceptionOnInitFailure(ServletContext context) {
        // Zero means not yet started. Any earlier call is refused, whether that start succeeded or
        // not. Being synchronized, two concurrent starts cannot both pass this check.
        if (_bootStartMillis != 0) {
            throw new IllegalStateException("The application already started in this class loader at "
                + new java.util.Date(_bootStartMillis) + " (context " + _contextPath
                + "); restart the server to start it again");
        }
        // The start is recorded before the context is read, so a start that fails after this point
        // still blocks a second one.
        _bootStartMillis = System.currentTimeMillis();
        _serverInfo = context.getServerInfo();
        _contextPath = context.getContextPath();
        context.log("Starting in " + _serverInfo + ", context " + _contextPath);
    }

    /** @return when the application started, or 0 before it started */
    public synchronized long getBootStartMillis() {
        return _bootStartMillis;
    }

    public synchronized String getServerInfo() {
        return _serverInfo;
    }
}
