/*
 * Supplies platform connection factories through the base ConnectionFactoryManager: it creates
 * PlatformConnectionFactory shells, gives every one the same services logger factory, and flags
 * shells whose configuration lives in OMR once they are activated. A static default manager, built
 * when the class initializes, backs the static lookup methods. The constructor takes the
 * deployment Environment from the logger factory and passes it to setConnectionResources before
 * any lookup. Separately, getBIPLogger finds a logging service through the discovery service and
 * asks it for a logger by context name.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.LoggerFactory;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;
import com.ralnoro.services.deployment.Environment;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.ServicesLoggerFactory;

public class PlatformConnectionFactoryManager
                extends ConnectionFactoryManager
{
	// constructor 
	public PlatformConnectionFactoryManager()
	{
		super();
		// Instance field initializers have already run once super() returns, so _loggerFactory is
		// set here even though it is declared later in the class.
		Environment environment = _loggerFactory.getEnvironment();
		setConnectionResources(environment);
	}

	/**
	 * 	Get the PlatformConnectionFactory for a configuration.
	 *
	 *  @param cxfConfig ConnectionFactoryConfiguration
	 *  which defines the ConnectionFactory
	 *  @return PlatformConnectionFactoryInterface for the configuration.
	 */
	public PlatformConnectionFactoryInterface getPlatformFactory(
	             ConnectionFactoryConfiguration cxfConfig)
	                             throws ConnectionFactoryException
	{
		// The cast holds because createShell in this manager always builds
		// PlatformConnectionFactory shells.
		PlatformConnectionFactoryInterface cxf =
		            (PlatformConnectionFactoryInterface)getFactory(cxfConfig);
		return cxf;
	}

	/**
	 *  Get name of any logger created for a ConnectionFactory for
	 *  this configuration.
	 *
	 *  @param cxfConfig ConnectionFactoryConfiguration
	 *  which defines the ConnectionFactory
	 *  @return String name of logger.
	 */
	public static String getPlatformConnectionFactoryLoggerName(
	               ConnectionFactoryConfiguration cxfConfig)
	{
		return defaultManager.getFactoryLoggerName(cxfConfig);
	}

	/**
	 * 	Get the PlatformConnectionFactory for a configuration
	 *  from the default manager.
	 *
	 *  @param cxfConfig ConnectionFactoryConfiguration
	 *  which defines the ConnectionFactory
	 *  @return PlatformConnectionFactoryInterface for the configuration.
	 */
	public static PlatformConnectionFactoryInterface 
	                    getPlatformConnectionFactory(
	               ConnectionFactoryConfiguration cxfConfig)
	                               throws ConnectionFactoryException
	{
		return defaultManager.getPlatformFactory(cxfConfig);
	}


	/**
	 * Every static lookup in this class goes through this single instance.
	 */
	public static PlatformConnectionFactoryManager defaultManager =
	                     new PlatformConnectionFactoryManager();


    //////////////// PROTECTED INSTANCE OVERRIDES //////////

	// ConnectionFactory shell used while the factory is activated
	protected final ConnectionFactory createShell(
	             ConnectionFactoryConfiguration cxfConfig)
	{
		PlatformConnectionFactory shell = new PlatformConnectionFactory();
		return shell;
	}


	private ServicesLoggerFactory _loggerFactory =
	       new ServicesLoggerFactory();

	// always use the services logger factory
	protected LoggerFactory getLoggerFactory(
	               ConnectionFactoryConfiguration cxfConfig,
	               ConnectionFactory shell)
	{
		// The configuration and shell are ignored, so every factory of this manager shares one
		// ServicesLoggerFactory.
		return _loggerFactory;
	}




    // tell PlatformConnectionFactory when the configuration is in OMR
	protected final void shellActivated(
	               ConnectionFactoryConfiguration cxfConfig,
	               ConnectionFactory shell,
	               LoggerFactory loggerFactory)
	{
		// An OMRConnectionFactoryConfiguration is always flagged, and a
		// PlatformConnectionFactoryConfiguration only when its LDAP server set is null.
		if ((cxfConfig instanceof PlatformConnectionFactoryConfiguration &&
		     ((PlatformConnectionFactoryConfiguration)cxfConfig).getLDAPServerSet() == null) ||
		    cxfConfig instanceof OMRConnectionFactoryConfiguration )
		{
			((PlatformConnectionFactory)shell).configIsInOMR();
		}
	}




	protected static LoggerInterface getBIPLogger(String context)
		throws Exception
	{
		DiscoveryServiceInterface discoService =
		                  DiscoveryService.defaultInstance();
		// The capability class is loaded by name on first use and cached in the static field, so
		// later calls skip Class.forName.
		Class[] desiredCapabilities =
		          { loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = loadClassByName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass };
		ServiceTemplate serviceTemplate =
		                  new ServiceTemplate(desiredCapabilities,null);
		LoggingServiceInterface loggingService =
		     (LoggingServiceInterface)discoService.findService(
		                               serviceTemplate);
		return loggingService.getLogger(context);
	}

	static Class loggingServiceInterfaceClass;

	/**
	 * A ClassNotFoundException becomes the cause of a NoClassDefFoundError, which the outer catch
	 * rethrows unchecked, so callers need no throws clause.
	 */
	static Class loadClassByName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError().initCause(x);
			}
		} catch (Throwable ultimateCause) {
			throw rethrow(ultimateCause);
		}
	}

	/**
	 * The unchecked generic cast lets any Throwable escape undeclared; the RuntimeException return
	 * type only lets callers write "throw rethrow(...)", and no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable
			ultimateCause)
			throws T
	{
		throw (T) ultimateCause;
	}
}
