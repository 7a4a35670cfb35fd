package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

/** Handles Metadata Bootstrap credentials and validation */
public final class MetadataBootstrap
{
    /**
     * Lazy singleton; access goes through the synchronized getInstance.
     */
    private static MetadataBootstrap _metadataBootstrap;
    private String              _authDomain;
    private String              _adminUserId;
    private String              _adminPassword;

    /** Hide default constructor */
    private MetadataBootstrap() 
    {
        // establish basic WIP / Environment service properties
        if (!WIPBeans.isEnvironmentPropertiesInitialized())
        {
            // Platform services are raised first if needed, because the secure properties read
            // below depend on them. A failure here is only printed, and the lookups then go ahead
            // anyway.
            try
            {
                PFSFactory.getHelper().initPlatformServicesIfNecessary();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        _adminUserId   = getSecureProperty("secure.userid", "wrs.override.admin.id");
        _adminPassword = getSecureProperty("secure.password", "wrs.override.admin.pw");
        _authDomain    = getSecureProperty("metadata.domain", "wrs.override.admin.domain");

        // The result is ignored here; the call only logs an error when the user id or password is
        // missing or blank.
        isAdminValuesConfigError(); // log possible config error if appropriate
    }

    /**
     * Retrieve specified WIP "secure." property, unless a WRS-specific override
     * property is set, in which case that value is used and the override is logged.
     * 
     * @param securePropName
     * @param WRSOverridePropertyName
     * @return desired value
     */
    private String getSecureProperty(String securePropName, String WRSOverridePropertyName)
    {
        // A non-null override always wins over the secure property, even when it is empty.
        String rval = PropertyHelper.getProperty(WRSOverridePropertyName);
        if (rval != null)
        {
            StringBuilder buf = new StringBuilder(100);
            buf.append("ADMIN OVERRIDE! - honoring WRS property (")
               .append(WRSOverridePropertyName).append("), value (");

            // Only the password value is kept out of the log; the user id and domain overrides are
            // logged as given.
            if ("secure.password".equals(securePropName))
            {
                buf.append("-suppressed-)");
            }
            else
            {
                buf.append(rval).append(")");
            }
            LogHelper.getLogWOSession(this).log(30000, buf);
        }
        else
        {
            rval = SecureEnvironmentProperties.getPropertyValue(securePropName);
        }
        return rval;
    }

    /**
     * The admin values (MetadataBootstrap) must be defined before attempting to access
     * any secure resources.  This function logs an appropriate error if they are not.
     * 
     * @return - true iff config error
     */
    public boolean isAdminValuesConfigError()
    {
        boolean retval = false;
        // A blank authentication domain is not counted as a config error.
        if (_adminUserId == null || _adminUserId.trim().length() == 0 || 
            _adminPassword == null || _adminPassword.trim().length() == 0)
        {
            Log logger = LogHelper.getLogWOSession(this);
            L10N l10n = L10N.getThreadL10N();
            String msg = l10n.getString("wrs.model.webadmin.config.error.txt");
            logger.log(40000, msg);
            retval = true;
        }
        return retval;
    }

    /** Retrieve the singleton instance. */
    public static synchronized MetadataBootstrap getInstance()
    {
        if (_metadataBootstrap == null)
        {
            _metadataBootstrap = new MetadataBootstrap();
        }
        return _metadataBootstrap;
    }

    /** specifies the user id for login to the metadata provider */
    public String getAdminUserId()
    {
        return _adminUserId;
    }

    /** specifies the password for login to the metadata provider */
    public String getAdminPassword()
    {
        return _adminPassword;
    }

    /** specifies the authentication domain for login to the metadata provider */
    public String getAuthenticationDomain()
    {
        return _authDomain;
    }

    public String toString()
    {
        // The password is never included.
        StringBuffer rval = new StringBuffer(50);
        rval.append("), AuthDomain (").append(_authDomain)
            .append("), AdminUser (").append(_adminUserId);
        return rval.toString();
    }
}
