package com.ralnoro.solutions.cache;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.solutions.cdc.BaseLogger;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.Properties;

import javax.naming.InitialContext;

/**
 * A sample logger implementation.
 */
public class SASServicesLogger extends BaseLogger {

    LoggerInterface logger;

    /**
	 * Initialize the logger.
     * @param cdc the Data Cache Refresher
     * @param userData user defined data
     * @param props configuration properties
     * @throws IOException exception if attribute is missing.
     */
    public void init(DataCacheInterface cdc, Object userData, Properties props) throws IOException {
        // Base setup runs first so the refresher and properties are stored before the logger is
        // created.
        super.init(cdc, userData, props);

        //just a quick test to ensure against some common mistakes
		try {
			InitialContext jndiContext = new InitialContext();
            // The result is unused; the lookup only checks that the application configuration is
            // bound, failing init otherwise.
            Properties initParams = (Properties) jndiContext.lookup("sas/solutions/core/ApplicationConfiguration");

            //log on and set up the logging service
            logger = com.ralnoro.solutions.services.util.SASServicesFactory.getLoggingService().getLogger("com.ralnoro.solutions");

        } catch (Exception e) {
            e.printStackTrace();
			throw new IOException(e.getMessage());
        }
    }

    /**
     * Logs an informational message.
     * @param message the message
     */
    public void log(String message) {
        // Levels are passed as bare numbers: 20000 here, 40000 for errors and 10000 for debug.
        logger.log(20000, message);
    }

    /**
     * Logs an error message with its cause.
	 * @param message the message
     * @param t the cause
     */
    public void log(String message, Throwable t) {
        logger.log(40000, message, t);
    }

    /**
     * Logs a debug message.
     * @param message the message
     */
    public void logDebug(String message) {
        logger.log(10000, message);
    }

    /**
     * Whether debug logging is enabled.
     */
    public boolean isDebugEnabled() {

        return logger.isDebugEnabled();
    }
}
