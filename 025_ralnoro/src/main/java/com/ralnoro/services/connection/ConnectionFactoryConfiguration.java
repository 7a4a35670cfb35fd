/*
 * Abstract base for configurations that resolve into a ConnectionFactoryKernel. getKernel(manager,
 * logger) wraps the manager, an original configuration and the logger in a
 * ConnectionFactoryRequest and asks a delegate configuration to resolve it. The final
 * getKernel(request) calls doGetKernel, which calls the three-argument getKernel that subclasses
 * override. A successful resolution sets a flag that getLogicalServerName requires.
 */
package com.ralnoro.services.connection;

import java.util.logging.Logger;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.SystemException;

public abstract
class ConnectionFactoryConfiguration
	implements	Cloneable
	{
	private	boolean	_noRedirect;
	/**
	 * Set once doGetKernel returns normally and never cleared in this class.
	 */
	private	boolean	_resolved;


	public ConnectionFactoryConfiguration()
		{
		this( false );
		}


	public ConnectionFactoryConfiguration( boolean noRedirect )
		{
		_noRedirect =	noRedirect;
		}


	public
	boolean
	isNoRedirect()
		{
		return _noRedirect;
		}

	
	public
	boolean
	equals( Object that )
		{
		if ( this == that )
			return true;
		
		if ( that == null )
			return false;
			
		// Class names, not Class objects, are compared, and after that only noRedirect is checked,
		// so subclass fields take no part unless a subclass overrides equals.
		if ( ! (getClass().getName().equals( that.getClass().getName() )) )
			return false;
			
	    		{
			ConnectionFactoryConfiguration	thatConfig;
			boolean	thatNoRedirect;
			
			thatConfig =	(ConnectionFactoryConfiguration) that;
			thatNoRedirect =	thatConfig.isNoRedirect();

			if ( _noRedirect != thatNoRedirect )
				return false;
    			}
			
		return true;
		}
		
	
	public
	int
	hashCode()
		{
		int	hc;
		
		// Equal configurations share class name and flag, so they hash alike: a class-name hash h
		// gives h, or h + 1 with noRedirect set.
		hc =	getClass().getName().hashCode();
		if ( _noRedirect )
			{
			++hc;
			}
			
		return hc;
		}
	
	
	protected
	static
	ConnectionFactoryKernel
	getKernelFromDelegate
		(
		ConnectionFactoryManager	manager,
		ConnectionFactoryConfiguration	original,
		Logger	logger,
		ConnectionFactoryConfiguration	delegate
		)
		throws ConnectionFactoryException
		{
		ConnectionFactoryKernel	kernel;
		ConnectionFactoryRequest	cxfReq;
		

		cxfReq =	
			ConnectionFactoryRequest.wrapWithLogger
				(
				manager,
				original,
				logger
				);


		kernel =	delegate.getKernel( cxfReq );
		return kernel;
		}

	
	protected
	ConnectionFactoryKernel
	getKernel( ConnectionFactoryManager manager, Logger logger )
		throws ConnectionFactoryException
		{
		ConnectionFactoryKernel	kernel;
		ConnectionFactoryConfiguration	config;
		
		config =	this;
		// Here the original and the delegate are both this configuration.
		kernel =	getKernelFromDelegate( manager, config, logger, config );
		return kernel;
		}
	
	
	protected final
	ConnectionFactoryKernel
	getKernel( ConnectionFactoryRequest cxfReq ) 
		throws ConnectionFactoryException
		{
		ConnectionFactoryKernel	kernel;

		
		try
			{
			kernel =	doGetKernel( cxfReq );
			_resolved =	true;
			}

		catch (SystemException se)
			{
			throw new ConnectionFactoryException( se );
			}
		
		return kernel;
		}
	
	
	protected
	ConnectionFactoryKernel
	doGetKernel( ConnectionFactoryRequest cxfReq ) 
		throws ConnectionFactoryException
		{
		ConnectionFactoryManager	manager;
		ConnectionFactoryConfiguration	cxfConfig;
		ConnectionFactoryKernel	kernel;
		Logger	logger;
		
		
		manager =	cxfReq.getManager();
		cxfConfig =	cxfReq.getOriginalConfiguration();
		
		// Without an original configuration in the request, use this one.
		if ( cxfConfig == null )
			{
			cxfConfig =	this;
			}
			
		logger =	cxfReq.getLogger();
		kernel =	getKernel( manager, cxfConfig, logger );

		return kernel;
		}
	
	
	/*
	Not implemented here; subclasses that can create a kernel override this.
	*/
	
	protected
	ConnectionFactoryKernel
	getKernel
		(
		ConnectionFactoryManager	manager,
		ConnectionFactoryConfiguration	cxfConfig,
		Logger	logger
		)
		throws ConnectionFactoryException
		{
		NO_IMPLEMENT	no_implement;
		
		// The default refuses by throwing a ConnectionFactoryException that wraps NO_IMPLEMENT,
		// which getKernel(request) lets pass unchanged.
		no_implement =	new NO_IMPLEMENT();
		throw new ConnectionFactoryException( no_implement );
		}
	

	protected
	static
	void
	setMonitor( ConnectionFactoryKernel kernel, Logger monitor )
		{
		kernel.setMonitor( monitor );
		return;
		}

	
	protected
	void
	kernelDestroyed( ConnectionFactoryKernel kernel )
		{
		// Does nothing in this class.
		return;
		}
		

	/*
	Only available once a kernel has been obtained from this configuration.
	*/
	
	protected
	final
	String
	getLogicalServerName()
		{
		String	serverName;
		
		if ( !_resolved )
			{
			// Thrown until some getKernel(request) call on this instance has succeeded.
			throw new IllegalStateException();
			}
		
		serverName =	doGetLogicalServerName();
		return serverName;
		}
	
	
	protected
	String
	doGetLogicalServerName()
		{
		String	serverName;
		
		serverName =	toString();
		return serverName;
		}

	
	protected
	static
	Logger
	getKernelLogger( ConnectionFactoryKernel kernel )
		{
		Logger	logger;
		logger =	kernel.getKernelLogger();
		return logger;
		}
		
	} // ConnectionFactoryConfiguration
