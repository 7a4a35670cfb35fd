package com.ralnoro.apps.citation.util;

/**
 * What the servlet container lets the application do, read once from the configuration:
 * whether reports may be rendered in threads of the application's own, and whether the login
 * configuration file of the platform services may be checked (some containers supply the login
 * configuration themselves).
 */
public final class ContainerCapabilities
{
    /** Property naming the container, shown in the startup summary. */
    public static final String PROP_CONTAINER_NAME = "wrs.container.name";
    /** Property: false when the container forbids rendering in separate threads. */
    public static final String PROP_THREADED_RENDER = "wrs.container.threadedRenderOK";
    /** Property: false when the container supplies the login configuration itself. */
    public static final String PROP_CHECK_LOGIN_CONFIG = "wrs.container.checkLoginConfigFile";

    /**
     * volatile lets double-checked locking work: other threads see the instance only once it is
     * fully constructed.
     */
    private static volatile ContainerCapabilities _instance;

    private final String _name;
    private final boolean _threadedRenderOK;
    private final boolean _checkLoginConfigFile;

    /**
     * Properties are read once; both flags default to true, so when they are absent, threaded
     * rendering and the login check are allowed.
     */
    private ContainerCapabilities()
    {
        _name = PropertyHelper.getProperty(PROP_CONTAINER_NAME, "generic servlet container");
        _threadedRenderOK = PropertyHelper.getPropertyAsBool(PROP_THREADED_RENDER, true);
        _checkLoginConfigFile = PropertyHelper.getPropertyAsBool(PROP_CHECK_LOGIN_CONFIG, true);
    }

    /** The capabilities of the container the application runs in. */
    public static ContainerCapabilities instance()
    {
        // After the first creation no lock is taken. The second check inside the lock makes sure
        // only one instance is ever made.
        if (_instance == null)
        {
            synchronized (ContainerCapabilities.class)
            {
                if (_instance == null)
                {
                    _instance = new ContainerCapabilities();
                }
            }
        }
        return _instance;
    }

    /** True unless the container forbids rendering in threads other than the request's. */
    public boolean threadedRenderOK()
    {
        return _threadedRenderOK;
    }

    /** True when the login configuration file may be checked and reported. */
    public boolean OKToCheckLoginConfigFile()
    {
        return _checkLoginConfigFile;
    }

    /** One line for the startup summary. */
    public String getDescription()
    {
        return "container = " + _name + ", threaded render = " + _threadedRenderOK
                + ", check login config file = " + _checkLoginConfigFile;
    }

    public String toString()
    {
        return getDescription();
    }
}
