/*
 * Builds the Properties sets that the Platform Services API uses for a local or a remote
 * connection, and formats such sets for log output. Both loaders start from a shared set of five
 * omr_ entries read from SecureEnvironmentProperties. They then add a software component name and
 * numbered deployment groups. Last, they check that all six expected keys are present and throw
 * WRSServiceAccessError if any are missing. When the environment properties bean is not
 * initialized, the shared loader first passes "devel." properties to WIPBeans if a devel password
 * is configured.
 */
package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.services.WRSServiceAccessError;
import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Acts as a "facade" to the underlying property structure of the SAS Platform
 * Services API.
 */
class PFSProperties
{
    /**
     * Read once when the class loads, with the given default; package-visible so other classes in
     * this package can refer to the local component name.
     */
    static final String LOCAL_FOUNDATION_SERVICES_COMPONENT_NAME =
            PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured(
                "wrs.pfs.local.foundationServicesComponentName", "SASWebReportStudio4.2 Local Services");
    private static final String REMOTE_FOUNDATION_SERVICES_COMPONENT_NAME =
            PropertyHelper.getProperty(
                "wrs.pfs.remote.foundationServicesComponentName", "Remote Services");
    /**
     * Each element becomes one numbered deployment_group_N entry in the local property set.
     */
    private static final String[] LOCAL_DEPLOYMENT_GROUPS =
            PropertyHelper.getCommaDelimitedProperty(
                "wrs.pfs.local.foundationServicesDeploymentGroups", "");
    private static final String[] REMOTE_DEPLOYMENT_GROUPS =
            PropertyHelper.getCommaDelimitedProperty(
                "wrs.pfs.remote.foundationServicesDeploymentGroups", "Core");

    private static final String OMR_HOST = "omr_host";  // REQUIRED
    private static final String OMR_PORT= "omr_port";  // REQUIRED

    static final String OMR_USER = "omr_user";
    static final String OMR_PASSWORD = "omr_password";

    private static final String OMR_REPOSITORY = "omr_repository";
    private static final String SOFTWARE_COMPONENT = "software_component";
    /**
     * verify checks each of these keys. SOFTWARE_COMPONENT is added by the two loaders, and the
     * other five come from loadSharedPFSPropertiesFromWIP.
     */
    private static final String[] EXPECTED_PROPS = new String[] {
                SOFTWARE_COMPONENT, OMR_HOST, OMR_PORT, OMR_USER, OMR_PASSWORD, OMR_REPOSITORY };


    static Properties loadLocalPFSPropertiesFromWIP()
            throws WRSServiceAccessError {
        // verify runs last so that its check also covers the software component added here.
        Properties rval = loadSharedPFSPropertiesFromWIP();
        rval.put(SOFTWARE_COMPONENT, LOCAL_FOUNDATION_SERVICES_COMPONENT_NAME);
        addCSVDeploymentGroups(rval, LOCAL_DEPLOYMENT_GROUPS);
        verify(rval, "Local");
        return rval;
    }


    static Properties loadRemotePFSPropertiesFromWIP()
            throws WRSServiceAccessError {
        // Same sequence as the local loader, differing only in component name, deployment groups
        // and the "Remote" label in error text.
        Properties rval = loadSharedPFSPropertiesFromWIP();
        rval.put(SOFTWARE_COMPONENT, REMOTE_FOUNDATION_SERVICES_COMPONENT_NAME);
        addCSVDeploymentGroups(rval, REMOTE_DEPLOYMENT_GROUPS);
        verify(rval, "Remote");
        return rval;
    }


    /**
     * throws exception if a required property was not set in the WIP secure
     * properties stream.
     *
     * @param props The Properties instance used by the API
     * @param localOrRemote "Local" or Remote - just for context of error msg.
     * @throws WRSServiceAccessError Thrown upon assertion failure.
    */
    private static void verify(Properties props, String localOrRemote)
    throws WRSServiceAccessError {
        // Stays null until the first missing key, so a complete set builds no message. With
        // omr_user and omr_password missing, the list reads "(omr_user, omr_password)".
        StringBuilder complaint = null;
        for (String prop : EXPECTED_PROPS) {
            if (props.get(prop) == null) {
                if (complaint == null) {
                    complaint = new StringBuilder();
                    complaint.append("**\n** MAJOR CONFIGURATION ERROR: Attempting to load ");
                    complaint.append(localOrRemote);
                    complaint.append(" Platform Services.  The following property(ies) are " +
                            "missing from the secure properties stream\n**   (");
                } else {
                    complaint.append(", ");
                }
                complaint.append(prop);
            }
        }
        if (complaint != null) {
            complaint.append(")\n**\n");
            WRSServiceAccessError err = new WRSServiceAccessError(complaint.toString());
            // The stack trace is printed to standard error before the throw, so it appears there
            // whatever the caller does with the error.
            err.printStackTrace();
            throw err;
        }
    }


    private static void addCSVDeploymentGroups(Properties rval, String[] deploymentGroups) {
        try {
            // Numbering starts at 1, so the remote default {"Core"} yields
            // deployment_group_1=Core.
            for (int i = 0; i < deploymentGroups.length; i++) {
                String deploymentGroup = deploymentGroups[i];
                rval.put("deployment_group_" + (i+1), deploymentGroup);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }



/**
 * Formatted, multi-line output containing props, explicitly set by the WRS app,
 * that effect the PFS API's runtime.  Use this for Log messages.  Passwords
 * are masked.
 */
    static String propertiesForLog(Properties props) {
        // With null input, it logs the shared set plus the secure userid, password and metadata
        // domain. Only a RuntimeException is caught, and it is returned as text instead of a
        // listing.
        if (props == null) {
            try {
                // if we're going to do this, we need to add these props
                // from the secure stream ...
                props = PFSProperties.loadSharedPFSPropertiesFromWIP();
                String[] keys = new String[] {
                        "secure.userid", "secure.password", "metadata.domain"
                };
                for (String key : keys) {
                    props.put(key, SecureEnvironmentProperties.getPropertyValue(key));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                return "UNEXPECTED EXCEPTION: " + e;
            }
        }
        StringBuilder rval = new StringBuilder(200);
        rval.append("Environment Properties:\n");
        // The TreeMap sorts the output by key name, and each value is stored through toString().
        java.util.TreeMap<String, String> sorted = new java.util.TreeMap<String, String>();
        for (Enumeration<?> en = props.propertyNames(); en.hasMoreElements();) {
            Object rawKey = en.nextElement();
            sorted.put(rawKey.toString(), props.get(rawKey).toString());
        }

        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            String keyLC = entry.getKey().toLowerCase();
            rval.append("\t").append(entry.getKey())
                    .append(" = ");
            // The match ignores case, so keys such as omr_password, secure.password or any key
            // containing "PW" are masked.
            if ( keyLC.contains("pass") || keyLC.contains("pw")) {
                rval.append("-suppressed-");
            } else {
                rval.append(entry.getValue());
            }
            rval.append("\n") ;
        }
        return rval.toString();
    }



/**
 * Loads the subset of properties imported from the environment properties file,
 * which are used by the Platform Services APIs.
 * <p>Software Component is not set
 */
    private static Properties loadSharedPFSPropertiesFromWIP()
    {
        Properties rval = new Properties();
        // When the bean is already initialized, this block is skipped and the values are read
        // directly.
        if (!WIPBeans.isEnvironmentPropertiesInitialized()) {
            // environment properties bean not ready: fall back to the
            // "devel." properties when they are configured
            if (PropertyHelper.getProperty("devel.omr_password") != null) {
                // This anonymous subclass ignores null values instead of storing them, so devel
                // properties that are not set are left out. A plain Properties would throw
                // NullPointerException on a null value.
                Properties p = new Properties() {
                    @Override
                    public synchronized Object put(Object key, Object value) {
                        return value == null ? null : super.put(key, value);
                    }
                };
                p.put("omr_host", PropertyHelper.getProperty("devel.omr_host"));
                p.put("omr_port", PropertyHelper.getProperty("devel.omr_port"));
                p.put("omr_repository", PropertyHelper.getProperty("devel.omr_repository"));
                p.put("omr_user", PropertyHelper.getProperty("devel.omr_user"));
                p.put("omr_password", PropertyHelper.getProperty("devel.omr_password"));
                p.put("secure.userid", PropertyHelper.getProperty("devel.secure.userid"));
                p.put("secure.password", PropertyHelper.getProperty("devel.secure.password"));
                p.put("metadata.domain", PropertyHelper.getProperty("devel.metadata.domain"));
                p.put("server.admin.userid", PropertyHelper.getProperty("devel.server.admin.userid"));
                p.put("server.admin.password", PropertyHelper.getProperty("devel.server.admin.password"));

                WIPBeans.unitTestSetup(p);
            } else {
                // Without a devel password, it only prints a message and goes on to read the
                // values anyway.
                System.out.println("Failure Cause: WIP Config error - environment properties " +
                        "bean NOT initialized.");
            }
        }

        // Software component and deployment groups are left for the local and remote loaders to
        // add.
        rval.put(OMR_PORT, SecureEnvironmentProperties.getPropertyValue(OMR_PORT));
        rval.put(OMR_HOST, SecureEnvironmentProperties.getPropertyValue(OMR_HOST));
        rval.put(OMR_USER, SecureEnvironmentProperties.getPropertyValue(OMR_USER));
        rval.put(OMR_PASSWORD, SecureEnvironmentProperties.getPropertyValue(OMR_PASSWORD));
        rval.put(OMR_REPOSITORY, SecureEnvironmentProperties.getPropertyValue(OMR_REPOSITORY));

        return rval;
    }


}
