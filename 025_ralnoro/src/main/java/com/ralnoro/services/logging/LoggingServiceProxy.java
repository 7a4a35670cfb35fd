package com.ralnoro.services.logging;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 *
 * A client-side proxy for the LoggingService.
 * This is the RMI stub for the LoggingService, but the implementation
 * is clever enough to do the right thing if the RMI server is
 * down or failed.
 *
 * Currently, this proxy's variables are not synchronized, so several
 * threads may each do the service lookup.
 */

public class LoggingServiceProxy extends ServiceProxy
	implements LoggingServiceInterface, Serializable
{
	// Determines whether the class definitions for different releases are
	// compatible for serialization.
	static final long serialVersionUID = -4829536042214142048L;

	/**
	 * Constructs a proxy for the logging service.
	 *
	 * @param loggingService A reference to the logging service.
	 */
	public LoggingServiceProxy(LoggingServiceInterface loggingService)
		throws InitializationException
	{
		// The stub given here is what getService() later returns until a lookup replaces it.
		super(loggingService);
	}
	/**
	 * Gets a logger.
	 *
	 * @param loggingContext The logging context for the logger.
	 *
	 * @return A valid, no-op or later-binding logger.
	 */
	public LoggerInterface getLogger( String loggingContext )
		throws RemoteException
	{
		// Only ConnectException and NoSuchObjectException trigger one retry through a fresh
		// lookup; any other RemoteException reaches the caller unchanged.
		LoggerInterface logger                  = null;
		LoggingServiceInterface loggingService  = getLoggingService();
		RemoteException savedException          = null;
		try
		{
			logger = loggingService.getLogger( loggingContext );
		}
		catch ( ConnectException ce )
		{
			savedException = ce;
		}
		catch ( NoSuchObjectException nsoe )
		{
			savedException = nsoe;
		}
		finally
		{
			if ( savedException != null )
			{
				try
				{
					loggingService = findLoggingService();
					// A second failure of the retried call propagates as its own exception; no
					// further retry is made.
					logger         = loggingService.getLogger( loggingContext );
				}
				catch ( ServiceException e ) { throw savedException; }
			}
		}
		return logger;
	}
	/**
	 * Gets a logger.
	 *
	 * @param loggingContext The logging context for the logger.
	 * @param sessionContext The session context, if any, that the logger
	 *        is running in.
	 *
	 * @return A valid, no-op or later-binding logger.
	 */
	public LoggerInterface getLogger( String loggingContext,
		SessionContextInterface sessionContext )
		throws RemoteException
	{
		// Same single-retry rule as the one-argument getLogger, with the session context passed
		// through to both attempts.
		LoggerInterface logger                  = null;
		LoggingServiceInterface loggingService  = getLoggingService();
		RemoteException savedException          = null;
		try
		{
			logger = loggingService.getLogger( loggingContext, sessionContext );
		}
		catch ( ConnectException ce )
		{
			savedException = ce;
		}
		catch ( NoSuchObjectException nsoe )
		{
			savedException = nsoe;
		}
		finally
		{
			if ( savedException != null )
			{
				try
				{
					loggingService = findLoggingService();
					logger         = loggingService.getLogger( loggingContext, sessionContext);
				}
				catch ( ServiceException e ) { throw savedException; }
			}
		}
		return logger;
	}
	/**
	 * Get the service stub class or stub interface as appropriate.
	 *
	 * @return the stub.
	 */
	private final LoggingServiceInterface getLoggingService()
	{
		// Unsynchronized, so several threads may each see a stale stub and each start a lookup.
		return (LoggingServiceInterface)getService();
	}
	/**
	 * Discover the proper service stub class or stub interface as appropriate.
	 *
	 * @return the stub.
	 */
	private final LoggingServiceInterface findLoggingService()
		throws ServiceException, RemoteException
	{
		// Goes back to discovery for a new remote stub instead of reusing the cached one.
		return (LoggingServiceInterface)findRemoteService();
	}
}
