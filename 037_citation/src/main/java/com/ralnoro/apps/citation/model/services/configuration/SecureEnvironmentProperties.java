package com.ralnoro.apps.citation.model.services.configuration;

import com.ralnoro.apps.citation.model.pfs.PFSFactory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.Properties;

public class SecureEnvironmentProperties {

    /* secure.userid, a trusted user identity. */
    public static final String WRS_TRUSTED_USER = "secure.userid";

    /* secure.password */
    public static final String WRS_TRUSTED_PW = "secure.password";

    /* metadata.domain */
    public static final String WRS_METADATA_DOMAIN = "metadata.domain";

    public static final String UNRESTRICTED_USER = "server.admin.userid";

    public static final String UNRESTRICTED_PW = "server.admin.password";

    private static final String _LS = System.getProperty( "line.separator" );

    /*
     * Prevent instantiation.
     */
    private SecureEnvironmentProperties() {
    }

    /**
     * Return a report of selected properties as: <PropertyName>=<PropertyValue><line.separator>. Values are
     * avoided in some cases for security enforcement.
     * 
     * @return report string with contents as described above.
     */
    public static String getReport() {

        StringBuilder builder = new StringBuilder();
        Properties environmentProperties = getEnvironmentProperties();

        // Without environment properties the report holds only the localized missing-data message
        // and no key lines.
        if ( null == environmentProperties ) {
            String msg = getL10n().getString(
                    "wrs.registered.service.environment.missing.data.txt" );

            builder.append( msg );
        } else {
            builder.append( WRS_TRUSTED_USER ).append( "=\"" )
                    .append( environmentProperties.get( WRS_TRUSTED_USER ) )
                    .append( "\"" ).append( _LS );

            // The password is masked whenever it is present; only an absent value is printed, and
            // then as null.
            Object securePassword = environmentProperties.get( WRS_TRUSTED_PW );
            if ( null == securePassword ) {
                builder.append( WRS_TRUSTED_PW ).append( "=\"" )
                        .append( securePassword )
                        .append( "\"" ).append( _LS );
            } else {
                builder.append( WRS_TRUSTED_PW ).append( "=\"" )
                        .append( "********" )
                        .append( "\"" ).append( _LS );
            }

            builder.append( WRS_METADATA_DOMAIN ).append( "=\"" )
                    .append( environmentProperties.get( WRS_METADATA_DOMAIN ) )
                    .append( "\"" )
                    .append( _LS );

            // The report is echoed to standard output here, with the password already masked.
            System.out.println( "\n**\n** Securred Properties [" + builder + "]\n**" );
        }

        return builder.toString();
    }

    /**
     * Return property values from the {@link EnvironmentPropertiesBean} instance. If a value is not found,
     * fall back to {@link PropertyHelper}. Log warnings through the log and as a fall-back {@link System#out}.
     * 
     * @param key Key to be found.
     * 
     * @return value for the given property key, or null if not found.
     */
    public static String getPropertyValue( String key ) {

        // Stays null when the environment properties are missing; no fallback lookup is made in
        // that case.
        String rval = null;
        Properties environmentProperties = getEnvironmentProperties();

        if ( null == environmentProperties ) {
            String msg = getL10n().getString(
                    "wrs.registered.service.environment.missing.data.txt" );
            logWarning( msg );
        } else {
            Object rawValue = environmentProperties.get( key );

            if ( null != rawValue ) {
                rval = rawValue.toString();
            } else {
                String msg = getL10n().processFormat( "wrs.registered.service.environment.missing.property.fmt.txt", key );
                logWarning( msg );
                rval = PropertyHelper.getProperty( key );
            }
        }

        return rval;
    }

    private static Properties getEnvironmentProperties() {
        return EnvironmentPropertiesBean.getEnvironmentProperties();
    }

    private static L10N getL10n() {
        return L10N.getDefaultL10N();
    }

    /**
     * Uses the session-less log only once PFS is initialized; before that, or if logging throws,
     * the warning goes to standard output.
     */
    private static void logWarning( String msg ) {
        try {
            if ( PFSFactory.isPfsInitialized() ) {
                SessionScopeManager.getLogWOSession(
                        SecureEnvironmentProperties.class )
                        .log( 30000, msg );
            } else {
                System.out.println( "\nWARN: " + msg );
            }
        } catch ( Exception e ) {
            // Log manager may not be here yet.
            System.out.println( msg );
        }
    }
}
