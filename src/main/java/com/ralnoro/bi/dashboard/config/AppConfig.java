package com.ralnoro.bi.dashboard.config;

import com.ralnoro.bi.dashboard.common.SpringApplicationContext;

/**
 * The dashboard application's settings, set by the Spring context as the bean
 * "dashboardAppConfig": the metadata server and repository, the web roots of the dashboard, the
 * portal and the report viewer, the resource root gauge images are served from, the configuration
 * folder, and the workspace server that JDBC data sources may name by placeholders.
 */
public class AppConfig implements AppConfigInterface
{
    /**
     * Shared by all callers; written by each constructor and by getInstance.
     */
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
    /**
     * Zero until set.
     */
    private int workspaceServerPort;
    /**
     * The font defaults stay null unless the context sets them.
     */
    private String defaultFontSize;
    private String defaultFontWeight;
    private String defaultFontFamily;
    private String defaultFontStyle;
    private String configProductsFolder;
    private String configUsersFolder;
    /**
     * UTF-8 unless the context sets another encoding.
     */
    private String xmlCharEncoding = "UTF-8";
    /**
     * Security is on, non-shadowed objects unsecured, cache timestamps checked and no global
     * timestamp, unless the context says otherwise.
     */
    private boolean securityEnabled = true;
    private boolean secureNonShadowedObject = false;
    private boolean defaultCheckCacheTimestamp = true;
    private boolean globalTimestamp = false;
    private String metadataAdminGroup;
    private String metadataUserGroup;

    /**
     * The last AppConfig made becomes the one getInstance returns.
     */
    public AppConfig()
    {
        // Every construction replaces the shared instance, so making a second AppConfig, e.g. in a
        // test, changes what getInstance returns for all callers.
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
        // Reached only before any AppConfig was made; throws IllegalStateException while the
        // Spring context has not started.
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

    /**
     * The bean property is "SASBIDashboardRoot": by JavaBeans rules a name starting with two
     * capitals keeps its case, and the same holds for the other SAS roots.
     */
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

    /**
     * DashboardServices compares a component name with this one to fall back on the path of the
     * portal root.
     */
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

    /**
     * The workspace server host and port stand for the placeholders JDBC data sources may use.
     */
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

    /** The font indicators use when their configuration names none; null leaves it to the view. */
    public String getDefaultFontSize()
    {
        return defaultFontSize;
    }

    public void setDefaultFontSize(String defaultFontSize)
    {
        this.defaultFontSize = defaultFontSize;
    }

    public String getDefaultFontWeight()
    {
        return defaultFontWeight;
    }

    public void setDefaultFontWeight(String defaultFontWeight)
    {
        this.defaultFontWeight = defaultFontWeight;
    }

    public String getDefaultFontFamily()
    {
        return defaultFontFamily;
    }

    public void setDefaultFontFamily(String defaultFontFamily)
    {
        this.defaultFontFamily = defaultFontFamily;
    }

    public String getDefaultFontStyle()
    {
        return defaultFontStyle;
    }

    public void setDefaultFontStyle(String defaultFontStyle)
    {
        this.defaultFontStyle = defaultFontStyle;
    }

    public String getConfigProductsFolder()
    {
        return configProductsFolder;
    }

    public void setConfigProductsFolder(String configProductsFolder)
    {
        this.configProductsFolder = configProductsFolder;
    }

    public String getConfigUsersFolder()
    {
        return configUsersFolder;
    }

    public void setConfigUsersFolder(String configUsersFolder)
    {
        this.configUsersFolder = configUsersFolder;
    }

    public String getXmlCharEncoding()
    {
        return xmlCharEncoding;
    }

    public void setXmlCharEncoding(String xmlCharEncoding)
    {
        this.xmlCharEncoding = xmlCharEncoding;
    }

    public boolean isSecurityEnabled()
    {
        return securityEnabled;
    }

    public void setSecurityEnabled(boolean securityEnabled)
    {
        this.securityEnabled = securityEnabled;
    }

    /**
     * Read through AppConfigInterface; the bean property comes from the setter,
     * "secureNonShadowedObject".
     */
    public boolean doSecureNonShadowedObject()
    {
        return secureNonShadowedObject;
    }

    public void setSecureNonShadowedObject(boolean secureNonShadowedObject)
    {
        this.secureNonShadowedObject = secureNonShadowedObject;
    }

    public boolean getDefaultCheckCacheTimestamp()
    {
        return defaultCheckCacheTimestamp;
    }

    public void setDefaultCheckCacheTimestamp(boolean defaultCheckCacheTimestamp)
    {
        this.defaultCheckCacheTimestamp = defaultCheckCacheTimestamp;
    }

    public boolean useGlobalTimestamp()
    {
        return globalTimestamp;
    }

    /**
     * The bean property is "useGlobalTimestamp", after the setter, not the field's name.
     */
    public void setUseGlobalTimestamp(boolean globalTimestamp)
    {
        this.globalTimestamp = globalTimestamp;
    }

    /**
     * The group names are passed through as configured; null when not set.
     */
    public String getMetadataAdminGroup()
    {
        return metadataAdminGroup;
    }

    public void setMetadataAdminGroup(String metadataAdminGroup)
    {
        this.metadataAdminGroup = metadataAdminGroup;
    }

    public String getMetadataUserGroup()
    {
        return metadataUserGroup;
    }

    public void setMetadataUserGroup(String metadataUserGroup)
    {
        this.metadataUserGroup = metadataUserGroup;
    }
}
