package com.ralnoro.preferences;

import com.ralnoro.preferences.res.RB;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.webapp.ServicesFacade;

/**
 * Static logging facade over the logging service; falls back to standard error
 * when logging fails.
 */
public class Logger
{
    /**
     * Static and shared; until init succeeds it stays null and methods fall back to standard error
     * or do nothing.
     */
    private static LoggerInterface logger = null;

    /**
     * Initializes the logger from the logging service, if it has not been initialized yet.
     * @param defaultContext the context used to obtain the logger
     */
    public static void init( String defaultContext )
    {
        try
        {
            // Only the first successful init takes effect; later contexts are ignored.
            if( logger != null )
                return;
            LoggingServiceInterface _loggingServiceInterface = ServicesFacade.getLoggingService();
            logger = _loggingServiceInterface.getLogger(defaultContext);
        }
        catch( Exception e )
        {
            // A failed init leaves logger null, so later error and warn calls print to standard
            // error.
            logToStdErr( "com.ralnoro.portal.Logger", RB.getStringResource( "cannot_init_logger.msg.txt" ) + e );
        }
    }

    /**
     * Test if the debugging is enabled for a context.
     * @param debugContext the context
     */
    public static boolean isDebugEnabled(String debugContext)
    {
        if ( logger == null )
            return false;

        return logger.isDebugEnabled( debugContext );
    }

    /**
     * Log debug message using the specified context.
     * @param output the message to log
     * @param debugContext the context to log
     */

    public static void debug(String output, String debugContext)
    {
        try
        {
            // With no logger, debug and info messages are dropped silently rather than written to
            // standard error.
            if ( logger != null && logger.isDebugEnabled(debugContext) )
                logger.debug( output, debugContext );
        }
        catch( Exception x )
        {
            logToStdErr( debugContext, output );
        }
    }

    /**
     * Log debug message using the specified context with a Throwable.
     * @param output the message to log
     * @param debugContext the context to log
     * @param t the throwable to log
     */
    public static void debug(String output, String debugContext, Throwable t)
    {
        try
        {
            if ( logger != null && logger.isDebugEnabled(debugContext) )
                logger.debug( output, debugContext, t );
        }
        catch( Exception x )
        {
            logToStdErr( debugContext, output );
        }
    }

    /**
     * Log error message using the specified context.
     * @param output the message of the error
     * @param errorContext the context of the message (Layer and Portlet Name)
     */
    public static void error( String output, String errorContext )
    {
        try
        {
            // No null check: a null logger raises NullPointerException, which the catch turns into
            // standard-error output.
            logger.error( output, errorContext );
        }
        catch( Exception x )
        {
            logToStdErr( errorContext, output );
        }
    }

    /**
     * Log error message using the specified context and a stack trace.
     * @param message the message of the error
     * @param errorContext the context of the message (Layer and Portlet Name)
     * @param t the throwable to log
     */
    public static void error( String message, String errorContext, Throwable t )
    {
        try
        {
            logger.error( message, errorContext, t );
        }
        catch( Exception x )
        {
            // t must not be null; its message is printed instead of the message argument.
            logToStdErr( errorContext, t.getMessage() );
        }
    }

    /**
     * Convenience method to print the stack trace of a Throwable.
     * @param    debugContext the context to log
     * @param    t the throwable to log
     */
    public static void debugStackTrace( String debugContext, Throwable t )
    {
        try
        {
            // Uses the context-free debug check, unlike the other methods, which check per
            // context.
            if( logger.isDebugEnabled() )
                logger.debug( t.getMessage() , debugContext, t );
        }
        catch( Exception x )
        {
            logToStdErr( debugContext, t.getMessage() );
        }
    }

    private static void logToStdErr(String context, String output)
    {
        System.err.println( context + ": " + output );
    }

    /**
     * Return true if info is enabled for the context.
     *
     * @param infoContext the context to log
     */
    public static boolean isInfoEnabled( String infoContext )
    {
        if ( logger == null )
            return false;

        return logger.isInfoEnabled( infoContext );
    }

    /**
     * Log information for a context.
     * @param output the message of the information to log
     * @param infoContext the context of the message (Layer and Portlet Name)
     */
    public static void info(String output, String infoContext)
    {
        try
        {
            if ( logger != null && logger.isInfoEnabled(infoContext) )
                logger.info( output, infoContext );
        }
        catch( Exception x )
        {
            logToStdErr( infoContext, output );
        }
    }

    /**
     * Log warning message using the specified context.
     * @param output the message to log
     * @param warningContext the context to log
     */
    public static void warn(String output, String warningContext)
    {
        try
        {
            logger.warn( output, warningContext );
        }
        catch( Exception x )
        {
            logToStdErr( warningContext, output );
        }
    }

    /**
     * Perform the destroy operation for this logging facility.
     */
    public static void destroy()
    {
        // Throws NullPointerException if init never succeeded, and logger stays set afterwards, so
        // a later init does not reload it.
        logger.destroy();
    }
}
