/*
 * Builds the Properties used to start local or remote platform services. Both loaders begin with
 * the shared omr_* values read from SecureEnvironmentProperties. They then add a
 * software_component name and numbered deployment_group_N entries, and finally verify that all six
 * expected keys are present, throwing WRSServiceAccessError otherwise. The component names and
 * deployment groups are read from PropertyHelper once, at class initialization. propertiesForLog
 * produces a sorted dump with password-like values masked.
 */
package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.model.services.WRSServiceAccessError;
import com.ralnoro.apps.citation.model.services.configuration.EnvironmentPropertiesBean;
import com.ralnoro.apps.citation.model.services.configuration.SecureEnvironmentProperties;
import com.ralnoro.apps.citation.util.PropertyHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

class PFSProperties {
  //
  // Constants
  //
	
	/**
	 * The Foundation Services Component Name for the local Java process.
	 */
  static final String LOCAL_FOUNDATION_SERVICES_COMPONENT_NAME =
  								PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("wrs.pfs.local.foundationServicesComponentName",
  																																"SASWebReportStudio4.2 Local Services");
  
  /**
   * The Foundation Services Component Name for the remote java process.
   * Note that this will default to a component name of "Remote Services".
   */
  private static final String REMOTE_FOUNDATION_SERVICES_COMPONENT_NAME =
							            PropertyHelper.getProperty("wrs.pfs.remote.foundationServicesComponentName",
							                                           "Remote Services");

	/**
	 * Read once when the class initializes, so a later change to the property takes no effect in
	 * this process.
	 */
	private static final String[] LOCAL_DEPLOYMENT_GROUPS = PropertyHelper.
			getCommaDelimitedProperty("wrs.pfs.local.foundationServicesDeploymentGroups", "");

	/**
	 * The remote groups default to the single name Core when the property is unset.
	 */
	private static final String[] REMOTE_DEPLOYMENT_GROUPS = PropertyHelper.
			getCommaDelimitedProperty("wrs.pfs.remote.foundationServicesDeploymentGroups", "Core");

  private static final String OMR_HOST        = "omr_host";
  private static final String OMR_PORT        = "omr_port";
  static final String OMR_USER                = "omr_user";
  static final String OMR_PASSWORD            = "omr_password";
  private static final String OMR_REPOSITORY  = "omr_repository";
  private static final String SOFTWARE_COMPONENT = "software_component";

  /**
   * verify checks exactly these keys, and their order here is the order in which missing names
   * appear in its error message.
   */
  private static final String[] EXPECTED_PROPS = {
  											SOFTWARE_COMPONENT,
                        OMR_HOST,
                        OMR_PORT,
                        OMR_USER,
                        OMR_PASSWORD,
                        OMR_REPOSITORY };

  //
  // Methods
  //

	/**
	 * Local Foundation Services provide certain services directly accessible to the local Java process.
	 *
	 * @return Properties
	 * @throws WRSServiceAccessError 
	 */
  static Properties loadLocalPFSPropertiesFromWIP() throws WRSServiceAccessError {
    // Order matters: the shared values come first, then the component and groups, and verify runs
    // last so it checks the complete set.
    Properties rval = loadSharedPFSPropertiesFromWIP();
    rval.put(SOFTWARE_COMPONENT, LOCAL_FOUNDATION_SERVICES_COMPONENT_NAME);
    addCSVDeploymentGroups(rval, LOCAL_DEPLOYMENT_GROUPS);
    verify(rval, "Local");
    return rval;
  }
  
	/**
	 * Remote Foundation Services provide certain services that will be remoted to this Java process.
	 *
	 * @return Properties
	 * @throws WRSServiceAccessError 
	 */
  static Properties loadRemotePFSPropertiesFromWIP() throws WRSServiceAccessError {
    Properties rval = loadSharedPFSPropertiesFromWIP();
    rval.put(SOFTWARE_COMPONENT, REMOTE_FOUNDATION_SERVICES_COMPONENT_NAME);
    addCSVDeploymentGroups(rval, REMOTE_DEPLOYMENT_GROUPS);
    verify(rval, "Remote");
    return rval;
  }
  
	/**
	 * Collects every missing key into one message instead of stopping at the first. For example,
	 * if omr_host and omr_port are both absent, the message ends with "(omr_host, omr_port)".
	 */
	private static void verify(Properties props, final String localOrRemote) throws WRSServiceAccessError {
		StringBuilder complaint = null;
		for (int i = 0; i < EXPECTED_PROPS.length; i++) {
			String prop = EXPECTED_PROPS[i];
			if (props.get(prop) == null) {
				if (complaint == null) {
					complaint = new StringBuilder();
					complaint.append("**\n** MAJOR CONFIGURATION ERROR: Attempting to load ").
							append(localOrRemote).
							append(" Platform Services.  The following property(ies) are missing ").
							append("from the secure properties stream\n**   (");
				} else {
					complaint.append(", ");
				}
				complaint.append(prop);
			}
		}
		if (complaint != null) {
			complaint.append(")\n**\n");
			WRSServiceAccessError err = new WRSServiceAccessError(complaint.toString());
			// The trace is printed before throwing, so the configuration error reaches the console
			// even if a caller swallows the exception.
			err.printStackTrace();
			throw err;
		}
	}

	/*
	 * Adds CSV-formatted deployment group names to the property
	 */
  private static void addCSVDeploymentGroups(Properties rval, final String[] deploymentGroups) {
    // Numbering starts at 1: groups {"Core", "Extra"} give deployment_group_1=Core and
    // deployment_group_2=Extra. A RuntimeException is printed and swallowed, so loading continues
    // with only the groups added before it.
    try {
      for (int i = 0; i < deploymentGroups.length; i++) {
        String deploymentGroup = deploymentGroups[i];
        rval.put("deployment_group_"+(i+1), deploymentGroup);
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
    }
  }

  /**
   * When props is null, it loads the shared values and adds three secure.* and metadata keys, and
   * any RuntimeException becomes a returned "UNEXPECTED EXCEPTION:" string instead of being
   * thrown. Copying into a TreeMap sorts the output by key.
   */
  static String propertiesForLog(Properties props) {
    if (props == null) {
      try {
        props = loadSharedPFSPropertiesFromWIP();
    	String[] keys = new String[] {
			"secure.userid",
			"secure.password",
			"metadata.domain"
			};
    	for( int i=0; i<keys.length; i++ ) {
    		props.put(keys[i], SecureEnvironmentProperties.getPropertyValue(keys[i]));
    	}

      } catch ( RuntimeException e ) {
        e.printStackTrace();
        return "UNEXPECTED EXCEPTION: "+e;
      }
    }

    StringBuilder rval = new StringBuilder(200);
    rval.append("Environment Properties:\n");
    TreeMap sorted = new TreeMap(props);
    for (Iterator iterator = sorted.entrySet().iterator(); iterator.hasNext();) {
      Map.Entry entry = (Map.Entry)iterator.next();
      String keyLC = ((String)entry.getKey()).toLowerCase();
      rval.append("\t").append(entry.getKey()).append(" = ");
      // Masks any key whose lowercase form contains "pass" or "pw"; for example omr_password and
      // secure.password are suppressed, while omr_user is shown.
      if ( keyLC.indexOf("pass") >= 0 || keyLC.indexOf("pw") >= 0 )
        rval.append("-suppressed-");
      else
        rval.append(entry.getValue());
      rval.append("\n");
    }
    return rval.toString();
  }

  /**
   * If the environment bean is not initialized, it tries a development fallback before reading the
   * five omr_* values.
   */
  private static Properties loadSharedPFSPropertiesFromWIP() {
    /* Finds the following keys in the secure stream:
     * "omr_port",
     * "omr_host",
     * "omr_user",
     * "omr_password"
     * "omr_repository"
     * 
     */
    Properties rval = new Properties();

    if (!EnvironmentPropertiesBean.isInitialized()) {
    	// Secure stream not initialized; fall back to using devel.* properties for local development.
    	if( PropertyHelper.getProperty("devel.omr_password") != null ) { // see if the props exist
        	Properties p = new Properties();
        	p.put("omr_host", 	PropertyHelper.getProperty("devel.omr_host"));
        	p.put("omr_port", 	PropertyHelper.getProperty("devel.omr_port"));
        	p.put("omr_repository", 	PropertyHelper.getProperty("devel.omr_repository"));
        	p.put("omr_user", 	PropertyHelper.getProperty("devel.omr_user"));
        	p.put("omr_password", 	PropertyHelper.getProperty("devel.omr_password"));
        	p.put("secure.userid", 	PropertyHelper.getProperty("devel.secure.userid"));
        	p.put("secure.password", 	PropertyHelper.getProperty("devel.secure.password"));
        	p.put("metadata.domain", 	PropertyHelper.getProperty("devel.metadata.domain"));
        	p.put("server.admin.userid", 	PropertyHelper.getProperty("devel.server.admin.userid"));
        	p.put("server.admin.password", 	PropertyHelper.getProperty("devel.server.admin.password"));
			EnvironmentPropertiesBean.unitTestSetup(p);
    	}
    	else {
    		System.out.println("Failure Cause: WIP Config error - environment properties bean NOT initialized.");
    	}
    }

	// These reads run on every path, including when neither the bean nor the devel properties were
	// available, so the result then depends entirely on what SecureEnvironmentProperties returns.
	rval.put("omr_port", SecureEnvironmentProperties
			.getPropertyValue("omr_port"));
	rval.put("omr_host", SecureEnvironmentProperties
			.getPropertyValue("omr_host"));
	rval.put("omr_user", SecureEnvironmentProperties
			.getPropertyValue("omr_user"));
	rval.put("omr_password", SecureEnvironmentProperties
			.getPropertyValue("omr_password"));
	rval.put("omr_repository", SecureEnvironmentProperties
			.getPropertyValue("omr_repository"));
    
    return rval;
  }
}
