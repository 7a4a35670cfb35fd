package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.nls.LocalizedTextBundle;

import java.util.Locale;

/**
 * The definition of a JDBC data source: driver class, database URL (which may name the
 * workspace server by placeholders), librefs, connection pool settings, and whether to connect
 * as the admin user whatever user asks. Pool settings left null keep the provider's defaults.
 */
public class JDBCDataSourceDef extends DataSourceDef
{
    private static final long serialVersionUID = 1L;

    /**
     * Keys of the name and description texts in the localized text bundle.
     */
    private static final String NAME_KEY = "name";
    private static final String DESCRIPTION_KEY = "description";

    private String driver;
    private String dbUrl;
    private String libRefs;
    /**
     * These settings are boxed so that null can mean "not set", which keeps the provider's
     * default.
     */
    private Boolean alwaysConnectAsAdminUser;
    private Integer maxPoolSize;
    private Long maxWaitForPooledConnection;
    private Long lingerTime;
    /**
     * Starts as an empty bundle, but the setter accepts null, and the locale getters allow for
     * that.
     */
    private LocalizedTextBundle localizedTextBundle = new LocalizedTextBundle();

    public String getDriver()
    {
        return driver;
    }

    public void setDriver(String driver)
    {
        this.driver = driver;
    }

    public String getDbUrl()
    {
        return dbUrl;
    }

    public void setDbUrl(String dbUrl)
    {
        this.dbUrl = dbUrl;
    }

    public String getLibRefs()
    {
        return libRefs;
    }

    public void setLibRefs(String libRefs)
    {
        this.libRefs = libRefs;
    }

    public Boolean getAlwaysConnectAsAdminUser()
    {
        return alwaysConnectAsAdminUser;
    }

    public void setAlwaysConnectAsAdminUser(Boolean alwaysConnectAsAdminUser)
    {
        this.alwaysConnectAsAdminUser = alwaysConnectAsAdminUser;
    }

    /** The most connections the pool holds. */
    public Integer getMaxPoolSize()
    {
        return maxPoolSize;
    }

    public void setMaxPoolSize(Integer maxPoolSize)
    {
        this.maxPoolSize = maxPoolSize;
    }

    /** How long, in milliseconds, to wait for a pooled connection. */
    public Long getMaxWaitForPooledConnection()
    {
        return maxWaitForPooledConnection;
    }

    public void setMaxWaitForPooledConnection(Long maxWaitForPooledConnection)
    {
        this.maxWaitForPooledConnection = maxWaitForPooledConnection;
    }

    /** How long, in milliseconds, an idle pooled connection is kept. */
    public Long getLingerTime()
    {
        return lingerTime;
    }

    public void setLingerTime(Long lingerTime)
    {
        this.lingerTime = lingerTime;
    }

    public LocalizedTextBundle getLocalizedTextBundle()
    {
        return localizedTextBundle;
    }

    public void setLocalizedTextBundle(LocalizedTextBundle localizedTextBundle)
    {
        this.localizedTextBundle = localizedTextBundle;
    }

    /** The name in the locale, or the plain name when there is no localized one. */
    public String getName(Locale locale)
    {
        // A missing localized name falls back to the plain name, so this returns null only when
        // getName() does.
        String name = localizedTextBundle == null ? null : localizedTextBundle.getText(locale, NAME_KEY, true);
        return name != null ? name : getName();
    }

    public String getDescription(Locale locale)
    {
        // Unlike getName(Locale) there is no fallback: this returns null when there is no
        // localized description.
        return localizedTextBundle == null ? null : localizedTextBundle.getText(locale, DESCRIPTION_KEY, true);
    }
}
