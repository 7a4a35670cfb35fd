/*
 * Reads credential and domain values from the environment Properties supplied by WIPBeans, and
 * offers only static methods; the private constructor prevents instances. getReport turns three
 * entries into quoted key="value" lines with the password masked. getPropertyValue returns a
 * single entry and falls back to PropertyHelper when the key is absent. Problems go to logWarning,
 * which writes to the session-less log once PFS is initialized and to standard output before that.
 */
package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.Properties;

public class SecureEnvironmentProperties {
    /* Credentials of the trusted user. */
    public static final String WRS_TRUSTED_USER = "secure.userid";
    public static final String WRS_TRUSTED_PW   = "secure.password";
    
    public static final String WRS_METADATA_DOMAIN     = "metadata.domain";

    public static final String UNRESTRICTED_USER = "server.admin.userid";
    public static final String UNRESTRICTED_PW = "server.admin.password";
    
    private SecureEnvironmentProperties() { }
    
    /**
     * When the environment properties are missing, the report is only the localized missing-data
     * message, and nothing is printed.
     */
    public static String getReport() {
        final StringBuilder rval = new StringBuilder();
        
        final Properties environmentProperties = getEnvironmentProperties();
        if (null == environmentProperties) {
            final String msg = getL10n().getString("wrs.registered.service.environment.missing.data.txt");
            rval.append(msg);
        } else {
            rval.append(WRS_TRUSTED_USER).append("=\"").append(environmentProperties.get(WRS_TRUSTED_USER)).append("\"").append(_LS);
            
            final Object securePassword = environmentProperties.get(WRS_TRUSTED_PW);
            // StringBuilder writes an absent password as the text null; any present value, even an
            // empty one, is replaced by a fixed run of asterisks, so its length is not shown.
            if (null == securePassword) {
                rval.append(WRS_TRUSTED_PW).append("=\"").append(securePassword).append("\"").append(_LS);
            } else {
                rval.append(WRS_TRUSTED_PW).append("=\"********\"").append(_LS);
            }
            
            rval.append(WRS_METADATA_DOMAIN).append("=\"").append(environmentProperties.get(WRS_METADATA_DOMAIN)).append("\"").append(_LS);
            
            // Only the masked report is printed, never the raw properties.
            System.out.println("\n**\n** Securred Properties [" + rval + "]\n**");
        }
        
        return rval.toString();
    }

    /**
     * There are three outcomes. Missing environment properties log a warning and return null with
     * no fallback. A present key returns its toString, even when empty. An absent key logs a
     * warning and returns PropertyHelper's value for the same key.
     */
    public static String getPropertyValue(String key) {
        final Properties environmentProperties = getEnvironmentProperties();
        if (null == environmentProperties) {
            final String msg = getL10n().getString("wrs.registered.service.environment.missing.data.txt");
            logWarning(msg);
            return null;
        }

        final Object tmp = environmentProperties.get(key);
        if (null != tmp) {
            final String rval = tmp.toString();
            return rval;
        }
        
        final String msg = getL10n().processFormat("wrs.registered.service.environment.missing.property.fmt.txt", key);
        logWarning(msg);

        // Fall back to defaults.
        return PropertyHelper.getProperty(key);
    }

    private static Properties getEnvironmentProperties() {
        return WIPBeans.getEnvironmentProperties();
    }

    private static L10N getL10n() {
        return L10N.getDefaultL10N();
    }

    /**
     * Any exception while logging, including one from the log lookup, falls back to printing the
     * bare message without the WARN prefix.
     */
    private static void logWarning(String msg) {
        // Falling back to stdout.
        // todo: fall back to log file?
        try {
            if (PFSFactory.isPfsInitialized()) {
                final Log log = SessionScopeManager.getLogWOSession(SecureEnvironmentProperties.class);
                log.log(30000, msg);
            } else {
                System.out.println("\nWARN: " + msg);
            }
        } catch (Exception e) {
            // Already done with the first attempt, so just write this to stdout.
            System.out.println(msg);
        }
    }
    
    
    /**
     * Platform line separator that ends each line of the report.
     */
    private static final String _LS = System.getProperty("line.separator");
    
}
