package com.ralnoro.report.render;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logging of the report renderer. Messages go to the log named after the class they are about,
 * or to the renderer's own log when no class is given.
 */
public final class Logger
{
    private static final Log RENDER_LOG = LogFactory.getLog( "com.ralnoro.report.render" );

    private Logger()
    {
    }

    /**
     * A Class picks the log named after it, any other object the log of its class, and null the
     * renderer's log.
     */
    private static Log log( Object source )
    {
        if ( source == null )
            return RENDER_LOG;
        return LogFactory.getLog( source instanceof Class ? (Class) source : source.getClass() );
    }

    /**
     * Lets callers skip building messages the log would drop.
     */
    public static boolean isDebugEnabled( Object source )
    {
        return log( source ).isDebugEnabled();
    }

    public static boolean isInfoEnabled( Object source )
    {
        return log( source ).isInfoEnabled();
    }

    public static void debug( String message, Class source )
    {
        log( source ).debug( message );
    }

    public static void info( String message, Class source )
    {
        log( source ).info( message );
    }

    /**
     * Warnings and errors always go to the renderer's log, whatever class they concern.
     */
    public static void warn( String message )
    {
        RENDER_LOG.warn( message );
    }

    public static void error( String message, Throwable cause )
    {
        RENDER_LOG.error( message, cause );
    }
}
