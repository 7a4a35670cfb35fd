package com.ralnoro.services.logging.util;

import com.ralnoro.net.util.VerySimpleFormatter;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * A <code>LoggerHandler</code> is a
 * {@link java.util.logging.Handler Handler} that sends formatted log
 * {@link java.util.logging.LogRecord records} to a
 * {@link com.ralnoro.services.logging.LoggerInterface logging service}.
 * </p>
 */

public class LoggerHandler
	extends Handler
{
	/**
	 * The minimum {@link #getLevel level}/{@link #setLevel(Level) new level}
	 * for which a {@link #publish(LogRecord) published} {@link Level#SEVERE
	 * severe} log record will be mapped to the logging service's
	 * <code>SEVERE</code> priority.
	 * <p/>
	 */

	private static final int severeLevel = Level.SEVERE.intValue();

	/**
	 * The minimum {@link #getLevel level}/{@link #setLevel(Level) new level}
	 * for which a {@link #publish(LogRecord) published} {@link Level#WARNING
	 * warning} log record will be mapped to the logging service's
	 * <code>WARN</code> priority.
	 * <p/>
	 */

	private static final int warnLevel = Level.WARNING.intValue();

	/**
	 * The minimum {@link #getLevel level}/{@link #setLevel(Level) new level}
	 * for which a {@link #publish(LogRecord) published} {@link Level#INFO info}
	 * log record will be mapped to the logging service's <code>INFO</code>
	 * priority.
	 * <p/>
	 */

	private static final int infoLevel = Level.INFO.intValue();

	/**
	 * The {@link com.ralnoro.services.logging.LoggerInterface logger} to which log
	 * messages from a {@link #publish(LogRecord) published} {@link LogRecord}
	 * are sent.
	 * <p/>
	 *
	 * @see #LoggerHandler(LoggerInterface)
	 * @see #LoggerHandler(LoggerInterface,Formatter)
	 * @see #LoggerHandler(LoggerInterface,Formatter,String)
	 */

	private LoggerInterface logger;

	/**
	 * The {@link Formatter formatter} applied to {@link #publish(LogRecord)
	 * published} {@link LogRecord log records} before their log messages are
	 * copied to the {@link #logger logging service}.
	 * <p/>
	 *
	 * @see #setFormatter(Formatter)
	 * @see #getFormatter
	 */

	private Formatter formatter;

	/**
	 * The loggging service context name associated with each {@link
	 * #publish(LogRecord) published} log record.
	 * <p/>
	 *
	 * @see #getLoggingContext
	 * @see #setLoggingContext
	 */

	private String loggingContext;

	/**
	 * A flag that indicates whether or not the {@link #getLevel level} for
	 * this handler is currently set to {@link Level#OFF}. This is necessary
	 * because the <code>OFF</code> level is not used by the logging service
	 * and thus cannot be directly mapped to one of the scale's priorities.
	 * <p/>
	 *
	 * @see #setLevel(Level)
	 * @see #getLevel
	 */

	private boolean off;

	/**
	 * A flag that indicates whether or not this handler has been {@link
	 * #close closed}.
	 * <p/>
	 */

	private boolean closed;

	/**
	 * Cached class object for the logging service interface, loaded lazily
	 * by {@link #getLogger}.
	 * <p/>
	 */

	static Class classLoggingServiceInterface;

	/**
	 * Constructs a <code>LoggerHandler</code> that writes the formatted output
	 * of any {@link #publish(LogRecord) published} {@link LogRecord log
	 * records} to <code>logger</code> using a
	 * {@link VerySimpleFormatter} to format log records. (See {@link
	 * #getLevel} and {@link #setLevel} for further information.) The messages
	 * are routed to <code>logger</code> with no specific context name.
	 * <p/>
	 *
	 * @param logger
	 *            The required <code>LoggerInterface</code> to which formatted
	 *            logging messages from <code>publish</code>ed <code>LogRecord
	 *            </code>s will be sent. <code>logger</code> must not be
	 *            <code>null</code>.
	 */

	public LoggerHandler( LoggerInterface logger )
	{
		// Defaults to a VerySimpleFormatter with no context name, so publish uses the context-free
		// log calls on the given logger.
		this( logger, new VerySimpleFormatter( false ), null );
	}

	/**
	 * Uses the supplied formatter with no context name; a null formatter is rejected by
	 * setFormatter rather than replaced by a default.
	 */
	public LoggerHandler( LoggerInterface logger, Formatter formatter )
	{
		this( logger, formatter, null );
	}

	/**
	 * Constructs a <code>LoggerHandler</code> that writes the formatted output
	 * of any {@link #publish(LogRecord) published} {@link LogRecord log
	 * records} to <code>logger</code> using <code>formatter</code> to format
	 * log records. (See {@link #getLevel} and {@link #setLevel} for further
	 * information.)  The messages are routed to <code>logger</code> with
	 * <code>loggingContext</code> as their context.
	 * <p/>
	 *
	 * @param logger
	 *            The <code>LoggerInterface</code> to which formatted logging
	 *            messages from {@linkplain #publish(LogRecord) published} log
	 *            records will be sent. Must not be <code>null</code>.
	 * @param formatter
	 *            The <code>Formatter</code> with which the {@link
	 *            java.util.logging.LogRecord log records} from {@link
	 *            #publish(LogRecord) published} {@link LogRecord} objects
	 *            will be formatted. Must not be <code>null</code>.
	 * @param loggingContext
	 *            The named context associated with the messages sent to
	 *            <code>logger</code>. May be <code>null</code>.
	 */

	public LoggerHandler( LoggerInterface logger,
						  Formatter formatter,
						  String loggingContext )
	{
		// Handler's own level and formatter fields are not used for routing; this class keeps its
		// level on the logger's priority and its formatter in its own field.
		super();

		// -----
		//
		// Ensure that no defaulting whatsoever can take place lest the user
		// believe that a given parameter has an effect that it does not.
		//
		// -----

		if ( logger == null )
		{
			// Failing here keeps publish, getLevel and setLevel from dereferencing a null logger
			// later.
			throw new IllegalArgumentException( "\"logger\" cannot be null." );
		}

		// -----
		//
		// Save the required logger.
		//
		// -----

		this.logger = logger;

		// -----
		//
		// Save the formatter.
		//
		// -----

		setFormatter( formatter );

		// -----
		//
		// Save the caller's context.
		//
		// -----

		setLoggingContext( loggingContext );
	}

	/**
	 * Closes this handler. Attempts to {@link #publish(LogRecord) publish} a
	 * {@link LogRecord} after this handler has been closed results in an
	 * {@link IllegalStateException} being thrown.
	 * <p/>
	 *
	 * @throws IllegalStateException
	 *            This handler has already been closed.
	 */

	public synchronized void close()
	{
		// -----
		//
		// Fail if we're already closed.
		//
		// -----

		checkState();

		// -----
		//
		// Disallow further publishing.
		//
		// -----

		closed = true;
	}

	/**
	 * Flushes any buffered content in this handler.
	 * <p/>
	 *
	 * @throws IllegalStateException
	 *            This handler has already been {@link #close closed}.
	 */

	public synchronized void flush()
	{
		// -----
		//
		// Fail if we're already closed.
		//
		// -----

		checkState();

		// -----
		//
		// Nothing else needs to be done as the logger service client will have
		// already sent each log message before returning from its logging
		// methods.
		//
		// -----

		return;
	}

	/**
	 * Publishes <code>record</code>. The log message and any throwable from
	 * <code>record</code> are logged at the appropriate priority of the
	 * logging service associated with this handler. That priority is based
	 * on the level within <code>record</code>, according to this table:
	 *
	 * <dl>
	 *   <dt>Java Level</dt>
	 *   <dd>Logger Priority</dd>
	 *
	 *   <dt>{@link Level#OFF}</dt>
	 *   <dd>N/A - This method takes no action.</dd>
	 *
	 *   <dt>{@link Level#SEVERE}</dt>
	 *   <dd>{@link LoggerInterface#SEVERE}</dd>
	 *
	 *   <dt>{@link Level#WARNING}</dt>
	 *   <dd>{@link LoggerInterface#WARN}</dd>
	 *
	 *   <dt>{@link Level#INFO}</dt>
	 *   <dd>{@link LoggerInterface#INFO}</dd>
	 *
	 *   <dt>{@link Level#CONFIG},
	 *       {@link Level#FINE},
	 *       {@link Level#FINER},
	 *       {@link Level#FINEST},
	 *       {@link Level#ALL}</dt>
	 *   <dd>{@link LoggerInterface#DEBUG}</dd>
	 * </dl>
	 * </p>
	 *
	 * @param record
	 *            The <code>LogRecord</code> to publish.
	 *
	 * @throws IllegalStateException
	 *            This handler has already been closed.
	 *
	 * @see #setLevel(Level)
	 */

	public synchronized void publish( LogRecord record )
	{
		// -----
		//
		// Fail if we've been closed.
		//
		// -----

		checkState();

		// -----
		//
		// Ignore all log records while the level is OFF.
		//
		// -----

		if ( off )
		{
			// OFF cannot be expressed as a logger priority, so it is held in the off flag and
			// every record is dropped while it is set.
			return;
		}

		// -----
		//
		// Map this record's level to a logger priority.
		//
		// -----

		int priority = toPriority( record.getLevel() );

		// -----
		//
		// Format the record's message.
		//
		// -----

		String message = getFormatter().format( record );

		// -----
		//
		// Extract any throwable information from the record.
		//
		// -----

		Throwable thrown = record.getThrown();

		// -----
		//
		// If no context name has been set...
		//
		// -----

		if ( loggingContext == null )
		{
			// -----
			//
			// ...either set the message or message/throwable pair using the
			// priority derived above.
			//
			// -----

			if ( thrown == null )
			{
				// With no context name the record goes to the logger given at construction.
				logger.log( priority, message );
			}
			else
			{
				// The throwable is passed separately so the logging service records it alongside
				// the formatted text.
				logger.log( priority, message, thrown );
			}
		}

		// -----
		//
		// Otherwise, a context name (possibly an empty String) has been set...
		//
		// -----

		else
		{
			// -----
			//
			// ...either set the message or message/throwable pair using the
			// priority and context name derived above.
			//
			// -----

			if ( thrown == null )
			{
				// A context name, even an empty String, selects the context-aware overload instead
				// of the context-free one.
				logger.log( priority, message, loggingContext );
			}
			else
			{
				logger.log( priority, message, loggingContext, thrown );
			}
		}
	}

	/**
	 * Sets the log level priority of this handler.
	 * <p/>
	 *
	 * @param newLevel
	 *            The new logging level for this handler. Must not be
	 *            <code>null</code>.
	 *
	 * @see #getLevel
	 */

	public void setLevel( Level newLevel )
	{
		if ( newLevel == null )
		{
			// Rejected because getLevel could not represent a null level and toPriority would
			// dereference it.
			throw new IllegalArgumentException( "\"level\" cannot be null." );
		}

		// OFF is checked before mapping because toPriority would otherwise map it above SEVERE to
		// 40000, the same as SEVERE.
		if ( Level.OFF.equals( newLevel ) )
		{
			off = true;
		}
		else
		{
			// Clearing off first makes getLevel report the logger's priority again instead of OFF.
			off = false;

			// Levels are bucketed, so FINE set here is read back by getLevel as FINEST; the round
			// trip is not exact.
			int priority = toPriority( newLevel );
			LoggerInterface localLogger = getLogger();
			localLogger.setPriority( priority );
			// A logger obtained from the logging service for a context is destroyed here; the
			// constructor's logger is left alone.
			destroyLogger( localLogger );
		}
	}

	/**
	 * Returns the log level priority of this handler.
	 * <p/>
	 *
	 * @return The log level priority for this handler set by {@link
	 * 	#setLevel(Level)}; never <code>null</code>.
	 *
	 * @see #setLevel(Level)
	 */

	public Level getLevel()
	{
		// With a context name set this may look up a fresh logger from the logging service, so
		// each call can cost a discovery lookup.
		LoggerInterface localLogger = getLogger();
		int priority = localLogger.getPriority();
		destroyLogger( localLogger );
		// Returns OFF whenever the off flag is set, whatever priority the logger holds.
		return toLevel( priority );
	}

	/**
	 * Sets the formatter of this handler. The default formatter is the
	 * {@link VerySimpleFormatter}, which produces log messages having
	 * less content than the {@link java.util.logging.SimpleFormatter
	 * SimpleFormatter}.
	 * <p/>
	 *
	 * @param newFormatter
	 *            The <code>Formatter</code> with which the {@link
	 *            java.util.logging.LogRecord log records} from {@link
	 *            #publish(LogRecord) published} {@link LogRecord} objects
	 *            will be formatted. Must not be <code>null</code>.
	 */

	public void setFormatter( Formatter newFormatter )
	{
		if ( newFormatter == null )
		{
			// Publish calls format on this field without a check, so null is refused up front.
			throw new IllegalArgumentException( "\"newFormatter\" cannot " +
												"be null." );
		}

		formatter = newFormatter;
	}

	/**
	 * Retrieves the {@link Formatter} that is used to format {@link
	 * #publish(LogRecord) published} {@link LogRecord log records}.
	 * <p/>
	 *
	 * @return The <code>Formatter</code> used to format {@linkplain
	 * 	#publish(LogRecord) published} {@link LogRecord}s before their
	 * 	messages are copied to the logging service; never <code>null</code>.
	 */

	public Formatter getFormatter()
	{
		return formatter;
	}

	/**
	 * Sets the logging context name associated with each {@link
	 * #publish(LogRecord) published} log record.
	 * <p/>
	 *
	 * @param newLoggingContext
	 *            The optional name of the logging context with which log
	 *            entries sent to the logging service will be associated. May
	 *            be <code>null</code>.
	 */

	public void setLoggingContext( String newLoggingContext )
	{
		// -----
		//
		// Save the new name. Callers are allowed to unset the name, giving it
		// a null value.
		//
		// -----

		loggingContext = newLoggingContext;
	}

	/**
	 * Retrieves the logging service name associated with each {@link
	 * #publish(LogRecord) published} log record.
	 * <p/>
	 *
	 * @return The name of the logging context with which log entries sent to
	 *         the logging service will be associated. May be
	 *         <code>null</code>.
	 *
	 * @see #setLoggingContext
	 */

	public String getLoggingContext()
	{
		return loggingContext;
	}

	// library

	/**
	 * Maps the log level value from a Java <code>Level</code> object to one
	 * of the scale values used by the logging service.
	 * <p/>
	 *
	 * @param level
	 *            A valid log <code>Level</code> other than <code>Level.
	 *            OFF</code>.
	 *
	 * @return The equivalent logging service error level for <code>level
	 * </code>.
	 *
	 * @see #setLevel(Level)
	 */

	private static int toPriority( Level level )
	{
		// -----
		//
		// Get the Java level's intrinsic integer value.
		//
		// -----

		int levelValue = level.intValue();

		// -----
		//
		// Translate java.util level values to logger priorities.
		//
		// -----

		if ( levelValue >= severeLevel )
		{
			// Thresholds are checked highest first so each level lands in one bucket; for example
			// WARNING (900) fails the SEVERE test and yields 30000.
			return 40000;
		}
		else if ( levelValue >= warnLevel )
		{
			return 30000;
		}
		else if ( levelValue >= infoLevel )
		{
			return 20000;
		}
		else
		{
			// CONFIG, FINE, FINER, FINEST and ALL all fall below INFO and share the lowest
			// priority.
			return 10000;
		}
	}

	/**
	 * Maps the logging service level priority to a <code>Level</code> object
	 * suitable for use by <code>LoggerHandler</code>.
	 * <p/>
	 *
	 * @return An appropriate <code>Level</code> for the given logging service
	 * 	<code>priority</code>.
	 *
	 * @see #getLevel
	 * @see #setLevel(Level)
	 */

	private Level toLevel( int priority )
	{
		// -----
		//
		// The Java OFF level is not valid for the logging service; if recorded
		// by setLevel(java.util.logging.Level), its value is cached in the off
		// variable.
		//
		// -----

		if ( off )
		{
			// The off flag takes precedence over any priority the logger reports.
			return Level.OFF;
		}

		// -----
		//
		// For all other cases, translate the logger priority into one of the
		// more appropriate Java level values.
		//
		// -----

		switch ( priority )
		{
			// 40000 and 50000 both read back as SEVERE since Java has no level above SEVERE short
			// of OFF.
			case 40000:
			case 50000:
				return Level.SEVERE;

			case 30000:
				return Level.WARNING;

			case 20000:
				return Level.INFO;

			case 10000:
				// Every priority below INFO reads back as FINEST, the finest named level.
				return Level.FINEST;

			// Any other priority from the logger raises AssertionError rather than guessing a
			// level.
			default:

				// -----
				//
				// This "cannot happen"...
				//
				// -----

				throw new AssertionError( priority );
		}
	}

	/**
	 * Tests that this handler has not been closed.
	 * <p/>
	 *
	 * @throws IllegalStateException
	 *            This handler has already been {@link #close closed}.
	 */

	private void checkState()
	{
		if ( closed )
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Returns an instance of <code>LoggerInterface</code> having the
	 * appropriate context.
	 * <p/>
	 *
	 * @return An instance of <code>LoggerInterface</code> having the correct
	 * 	context for this handler.
	 */

	private LoggerInterface getLogger()
	{
		// -----
		//
		// Return the original logger if the context is unset.
		//
		// -----

		if ( loggingContext == null )
		{
			// Without a context name the constructor's logger is used directly and destroyLogger
			// leaves it untouched.
			return logger;
		}

		// -----
		//
		// Because a context name has been set, ensure that the logger we
		// return has that context.
		//
		// -----

		else
		{
			// -----
			//
			// Look up the logging service and obtain from it a logger having
			// the context name.
			//
			// -----

			try
			{
				// The class object is cached in a static field after the first lookup.
				DiscoveryServiceInterface ds = DiscoveryService.defaultInstance();
				ServiceTemplate template = new ServiceTemplate( new Class[]{
						classLoggingServiceInterface != null ? classLoggingServiceInterface : (classLoggingServiceInterface = classForName( "com.ralnoro.services.logging.LoggingServiceInterface" ))
				}, null );
				LoggingServiceInterface lsi = (LoggingServiceInterface)ds.findService( template );
				// A logger obtained here is distinct from the constructor's logger, so the caller
				// must pass it to destroyLogger.
				return lsi.getLogger( loggingContext );
			}

			// -----
			//
			// On any failure, continue to use the original logger even though
			// the context name will be wrong.
			//
			// -----

			catch ( Exception error )
			{
				// Any failure falls back to the constructor's logger, so the priority change lands
				// on that logger instead of the context's.
				return logger;
			}
		}
	}

	/**
	 * Destroy <code>localLogger</code> iff it is not identical to the
	 * instance provided when this handler was created.
	 * <p/>
	 *
	 * @param localLogger
	 *            The <code>LoggerInterface</code> to be destroyed.
	 */

	private void destroyLogger( LoggerInterface localLogger )
	{
		// -----
		//
		// The original logger must not be destroyed because it is unknown to
		// us...it may have been used by others.
		//
		// -----

		if ( localLogger != logger )
		{
			// Only loggers from getLogger's service lookup reach here; comparison is by identity,
			// not equals.
			localLogger.destroy();
			// Clearing the parameter only affects this local copy.
			localLogger = null;
		}
	}

	/**
	 * Load the class specified by <code>className</code>.
	 * <p/>
	 *
	 * @return The class specified by <code>className</code>.
	 *
	 * @throws NoClassDefFoundError
	 *             A class by the name <code>className</code> cannot be loaded.
	 */

	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}

		catch ( ClassNotFoundException error )
		{
			// Converts the checked exception to an Error so callers in field initializers need no
			// try block.
			throw new NoClassDefFoundError( error.getMessage() );
		}
	}
}
