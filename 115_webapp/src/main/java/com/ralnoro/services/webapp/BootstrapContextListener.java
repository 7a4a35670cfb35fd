/*
 * Starts the shared Bootstrap when the web application starts and clears it when the application
 * stops. contextInitialized reads the metadata source properties file from the webapp and warns if
 * the file still carries OMR connection keys. When the SpringComponentFacade is configured, it
 * overwrites those keys with the published connection values. It then calls execute with local
 * properties only. Any failure on that path is printed and rethrown as a RuntimeException, so the
 * container sees startup fail. contextDestroyed calls destroy, which leaves the Bootstrap able to
 * be executed again.
 */
package com.ralnoro.services.webapp;

import com.ralnoro.common.components.OmrConnectionInfoComponent;
import com.ralnoro.common.components.SpringComponentFacade;
import com.ralnoro.services.InitializationException;

import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 *  ContextListener that loads the metadata source properties of the
 *  webapp, fills in the OMR connection values when available and
 *  executes the Bootstrap.
 */
public class BootstrapContextListener implements ServletContextListener {

	/**
	 * This is the same singleton used by the servlet and service entry points. If another caller
	 * has already executed it, the execute call below returns without doing anything.
	 */
	private static final Bootstrap _bootstrap = Bootstrap.getInstance();
	
	private static final String PFS_PROPS_FILE =
                                "/WEB-INF/conf/sas_metadata_source.properties";
	
	/**
	 * These five connection keys (all but software_component) are the ones flagged as deprecated
	 * and also the ones overwritten from the published connection info.
	 */
	private static final String OMR_USER = "omr_user",
                                OMR_PASSWORD = "omr_password",
                                OMR_HOST = "omr_host",
                                OMR_PORT = "omr_port",
                                OMR_REPOSITORY = "omr_repository",
                                OMR_SOFTWARECOMPONENT = "software_component";
	
    /* (non-Javadoc)
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent ctxEvent) {
        ServletContext ctx = ctxEvent.getServletContext();
        try {
            //========================================================
            // METADATA SOURCE  
            //========================================================
            Properties localProps = loadProps(ctx, PFS_PROPS_FILE);
            // A missing file ends startup here; the exception is caught below and rethrown.
            if (localProps == null) {
                throw new IllegalStateException("Could not load: " +
                                                PFS_PROPS_FILE);
            }
            
            // This value is used only to label the warning messages below; if the key is missing,
            // it prints as null.
            String softwareComponent = localProps.getProperty(
                                            OMR_SOFTWARECOMPONENT);
            
            // check for value of local properties
            if (deprecatedPropertyValues(localProps)) {
            	System.out.println("***DEVELOPER WARNING: SEE DEFECT S0486717***"
            		+ " " + PFS_PROPS_FILE + " containing " +
            		softwareComponent + " has deprecated values");
            	
            	System.out.println("The values [" + OMR_HOST + "," + OMR_PORT +
            		"," + OMR_REPOSITORY + "," + OMR_USER + "," + 
            		OMR_PASSWORD + "] SHOULD BE REMOVED");
            }
            
            // Now check for SpringComponentFacade initialized
            try {
                // throws IllegalStateException if not configured
                SpringComponentFacade.getInstance();
                // This call replaces whatever the file held for the five connection keys. Only
                // IllegalStateException is caught here; any other exception from this call reaches
                // the outer catch and fails startup.
                populateInfoFromPublishedObject(localProps);
            } catch (IllegalStateException e) {
            	System.out.println("***DEVELOPER WARNING: SEE DEFECT "
                          + "S0486717***: SpringComponentFacade must be "
                          + "configured in web.xml for webapp using "
                          + softwareComponent
                           + " to enable the reading of OMR connection "
                          + "values from RemoteServices");
            }
              
            // This is execute(localProps, null, true): there are no remote properties, and the
            // remote services count as already bound, so bindRemoteIfNeeded never attempts a
            // lookup.
            _bootstrap.execute(localProps);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing makes the container see the listener fail rather than carry on with an
            // uninitialized Bootstrap.
            throw new RuntimeException("Bootstrap initialization failed", e);
        }
    }
	
	private boolean deprecatedPropertyValues(Properties localProps) {
		boolean retval = false;
		
		// The result is true as soon as any one key is present, even with an empty value;
		// software_component is not checked.
		if ((localProps.getProperty(OMR_USER) != null) ||
	        (localProps.getProperty(OMR_PASSWORD) != null) ||
	        (localProps.getProperty(OMR_HOST) != null) ||
	        (localProps.getProperty(OMR_PORT) != null) ||
	        (localProps.getProperty(OMR_REPOSITORY) != null)) {
			
			retval = true;
		}
		
		return retval;
		
	}
	
    private void populateInfoFromPublishedObject(Properties localProps)
            throws InitializationException {
        
        String omrUser, omrHost, omrPassword, omrPort, omrRepository;
        
	    OmrConnectionInfoComponent connectionInfo =  SpringComponentFacade
                        .getInstance().getOmrConnectionInfoComponent();

	    // A null component stops startup with an InitializationException. Each value then goes to
	    // the Hashtable-based setProperty, which throws NullPointerException for a null value, so
	    // every getter must return non-null.
	    if (connectionInfo != null) {
            omrUser = connectionInfo.getAdminUserId();
            omrPassword = connectionInfo.getAdminPassword();
            omrPort = connectionInfo.getPort();
            omrHost = connectionInfo.getHost();
            omrRepository = connectionInfo.getRepository();        
        } else {
            throw new InitializationException("OmrConnectionInfoComponent is "
                         + "null - check infrastructure-config.xml for the "
                         + "jps-config.xml import entry");
        }
	    
	    localProps.setProperty(OMR_USER, omrUser);
        localProps.setProperty(OMR_PASSWORD, omrPassword);
        localProps.setProperty(OMR_HOST, omrHost);
        localProps.setProperty(OMR_PORT, omrPort);
        localProps.setProperty(OMR_REPOSITORY, omrRepository);
	}

    /* (non-Javadoc)
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent event) {
        // This leaves the Bootstrap uninitialized with a null discovery service; the next execute
        // fetches a new default instance during init.
        _bootstrap.destroy();
    }
    
    private synchronized Properties loadProps(ServletContext ctx, 
                                              String relativeFile) {
        Properties props = new Properties();
        try {
            // For a resource that does not exist, getResourceAsStream returns null and load
            // throws, so the catch turns a missing file into a null result, which the caller
            // treats as fatal.
            InputStream is = ctx.getResourceAsStream(relativeFile);
            props.load(is);
            is.close();
        }
        catch( Exception e ) {
            // missing or unreadable file
            props = null;
        }
        return props;
    }
 
}
