package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.common.SpringApplicationContext;

/**
 * The dashboard application's settings, set by the Spring context as the bean
 * "dashboardAppConfig": the metadata server and repository, the web roots of the dashboard, the
 * portal and the report viewer, the resource root gauge images are served from, the configuration
 * folder, and the workspace server that JDBC data sources may name by placeholders.
 */
public class AppConfig
{
    private static AppConfig instance;

    private String metaserver;
    private String repository;
    private String sasBIDashboardRoot;
    private String sasPortalRoot;
    private String sasWRSRoot;
    private String sasPortalApplicationName;
    private String resourceRoot;
    private String configSystemFolder;
    private String workspaceServerHost;
    private int workspaceServerPort;

    /**
     * The last AppConfig made becomes the one getInstance returns.
     */
    public AppConfig()
    {
        setInstance(this);
    }

    private static synchronized void setInstance(AppConfig config)
    {
        instance = config;
    }

    /**
     * @return the application's settings: the AppConfig made by the Spring context, or the
     *         "dashboardAppConfig" bean when none was made yet
     */
    public static synchronized AppConfig getInstance()
    {
        if (instance == null)
            instance = (AppConfig) SpringApplicationContext.getBean("dashboardAppConfig");
        return instance;
    }

    /** The metadata server, as host:port. */
    public String getMetaserver()
    {
        return metaserver;
    }

    public void setMetaserver(String metaserver)
    {
        this.metaserver = metaserver;
    }

    /** The name of the metadata repository. */
    public String getRepository()
    {
        return repository;
    }

    public void setRepository(String repository)
    {
        this.repository = repository;
    }

    public String getSASBIDashboardRoot()
    {
        return sasBIDashboardRoot;
    }

    public void setSASBIDashboardRoot(String root)
    {
        this.sasBIDashboardRoot = root;
    }

    public String getSASPortalRoot()
    {
        return sasPortalRoot;
    }

    public void setSASPortalRoot(String root)
    {
        this.sasPortalRoot = root;
    }

    /** The web root of the report viewer. */
    public String getSASWRSRoot()
    {
        return sasWRSRoot;
    }

    public void setSASWRSRoot(String root)
    {
        this.sasWRSRoot = root;
    }

    public String getSASPortalApplicationName()
    {
        return sasPortalApplicationName;
    }

    public void setSASPortalApplicationName(String name)
    {
        this.sasPortalApplicationName = name;
    }

    /** The URL gauge images and other resources are served from. */
    public String getResourceRoot()
    {
        return resourceRoot;
    }

    public void setResourceRoot(String resourceRoot)
    {
        this.resourceRoot = resourceRoot;
    }

    /** The metadata folder holding the dashboard's system configuration. */
    public String getConfigSystemFolder()
    {
        return configSystemFolder;
    }

    public void setConfigSystemFolder(String configSystemFolder)
    {
        this.configSystemFolder = configSystemFolder;
    }

    public String getWorkspaceServerHost()
    {
        return workspaceServerHost;
    }

    public void setWorkspaceServerHost(String workspaceServerHost)
    {
        this.workspaceServerHost = workspaceServerHost;
    }

    public int getWorkspaceServerPort()
    {
        return workspaceServerPort;
    }

    public void setWorkspaceServerPort(int workspaceServerPort)
    {
        this.workspaceServerPort = workspaceServerPort;
    }
}
