package com.ralnoro.services.connection;

/**
 * Aids the process of making the connection service loggers available
 * to the ConnectionRequest.
 *
 * 
 */
public abstract class LoggerFactory extends com.ralnoro.iom.orb.LoggerFactory {
	// connection logger.
	
	/**
	 * Gets the "com.ralnoro.services.connection" Logger from the underlying
	 * java.util.logging.LogManager.
	 */
	public final java.util.logging.Logger getConnectionServiceLogger()
										throws ConnectionFactoryException {
		try {
			// The class is resolved lazily; the unsynchronized check may load it more than once,
			// with the same result each time.
			if (connectionLoggerFactoryClass == null) {
				connectionLoggerFactoryClass = loadClass(
										"com.ralnoro.services.connection.LoggerFactory");
			}
			
			// The logger name is taken from the package, so it is "com.ralnoro.services.connection".
			String loggerName =
					connectionLoggerFactoryClass.getPackage().getName();
				
			java.util.logging.Logger logger = getLogger(loggerName);
			return logger;
		}
		catch (org.omg.CORBA.SystemException se) {
			throw new ConnectionFactoryException(se);
		}
	}
	
	
	/**
	 * Returns a connection-service Logger for the given connection factory
	 * configuration.  This implementation ignores the cxfConfig argument, and
	 * simply gets the "com.ralnoro.services.connection" Logger from the underlying
	 * java.util.logging.LogManager.
	 */
	protected java.util.logging.Logger getLogger(
						ConnectionFactoryConfiguration cxfConfig)
										throws ConnectionFactoryException {
		java.util.logging.Logger logger = getConnectionServiceLogger();
		return logger;
	}
	
	
	protected static LoggerFactory wrap(java.util.logging.Logger logger) {
		// Each override returns the captured logger whatever name or configuration is asked for.
		LoggerFactory loggerFactory = new LoggerFactory() {
			public java.util.logging.Logger getLogger(String loggerName) {
				return logger;
			}
	
			protected java.util.logging.Logger getLogger(
							ConnectionFactoryConfiguration cxfConfig)
			throws ConnectionFactoryException {
				
				return logger;
			}
		};
		
		return loggerFactory;
	}

	static Class connectionLoggerFactoryClass;
	
	static Class loadClass(String className) {
		Class clazz;
		
		try {
			clazz = Class.forName(className);
		}
		catch ( ClassNotFoundException e ) {
			// A missing class becomes an Error, with the original exception kept as its cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
		
		return clazz;
	}
}
