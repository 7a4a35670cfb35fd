package com.ralnoro.tkts.logger;

/**
 * This class provides an abstraction for different loggers.  The getLogger method
 * in this class will return an instance of TSLogger depending whether log4j.jar
 * is in classpath or not.
 */
public class TSLoggerFactory {
    
    /**
     * Probes for log4j each call; if it cannot be loaded, a TSLoggerDummy is returned instead.
     */
    public static TSLogger getLogger (String loggerName) {
        boolean log4j = true;
        try {
            // Probing by name keeps this class loadable when log4j is absent, because TSLogger4j
            // is only instantiated after the check.
            Class.forName("org.apache.log4j.Logger");
        } catch( ClassNotFoundException nfe ) {
        	log4j = false;
        }
        if( log4j ) {
            return new TSLogger4j(loggerName);
        }
        return new TSLoggerDummy();
    }

}
