package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Utility class that writes application monitoring log messages pertaining to
 * service deployment.  Each message records the action, the service class name
 * and the service's entity key.
 */
public class DeploymentApplicationMonitor {

    /**********************************************************/
    /**               CLASS CONSTANTS                        **/
    /**********************************************************/
    public static final String CATEGORY = "ApplicationMonitor.com.sas.services.deployment";

    /**
     * Column names are paired with values in the order given to createLogMessage: name, value,
     * name, value.
     */
    public static final String COLUMN_ACTION = "Action";
    public static final String COLUMN_SERVICE_NAME = "ServiceName"; 
    public static final String COLUMN_ENTITY_ID = "EntityID"; 
    	
	/**
	 * Action labels come from the resource bundle when this class is loaded, so they follow that
	 * bundle's locale.
	 */
	public final static String ACTION_STARTING = RB.getStringResource( "DeploymentApplicationMonitor.actionStarting.txt" );
	public final static String ACTION_CONFIGURED = RB.getStringResource( "DeploymentApplicationMonitor.actionConfigured.txt" );
	public final static String ACTION_STARTED = RB.getStringResource( "DeploymentApplicationMonitor.actionStarted.txt" );
	public final static String ACTION_TERMINATED = RB.getStringResource( "DeploymentApplicationMonitor.actionTerminated.txt" );

	/**********************************************************/
    /**               CLASS FUNCTIONS                        **/
    /**********************************************************/
	
	/**
	 * Prevents instantiation.
	 */
	private DeploymentApplicationMonitor() {
		super();
	}

	/**
	 * log the deployment event.
	 * 
	 * @param service the object doing the deployment.
	 * @param action the action being done on the deployment.
	 */
	public final static void log( final RemoteServiceInterface service, final String action ) {
		// Events are written under this class's logger and only at DEBUG level; the CATEGORY
		// constant is not used here.
		final Logger COMPONENT_LEVEL_APPLICATION_MONITOR_LOGGER = Logger.getLogger( DeploymentApplicationMonitor.class );
		// only build the log message if debug logging is enabled.
		if ( COMPONENT_LEVEL_APPLICATION_MONITOR_LOGGER.isDebugEnabled() ) {
			// The entity key falls back to an empty string when the remote call fails, so logging
			// never throws a RemoteException.
			String key = "";
			try {
				key = service.getEntityKey();
			} catch (RemoteException rx) {
				key = "";
			}
			COMPONENT_LEVEL_APPLICATION_MONITOR_LOGGER.debug(LoggerMonitor.createLogMessage(new String[] { DeploymentApplicationMonitor.COLUMN_ACTION, action, COLUMN_SERVICE_NAME, service.getClass().getName(), COLUMN_ENTITY_ID, key }));
		}
	}

}
