package com.ralnoro.services.connection;

import com.ralnoro.util.ChainedException;
import com.ralnoro.util.ChainedExceptionInterface;

public
class ConnectionFactoryException
	extends	Exception
	implements ChainedExceptionInterface
	{
	/**
	 * Keeps the serialized form compatible; change it only when that form changes incompatibly.
	 */
	private static final long	serialVersionUID =	-404996839163508393L;
	
	public ConnectionFactoryException() {}


	public ConnectionFactoryException( String msg )
		{
		super( msg );
		}


	public ConnectionFactoryException( Throwable nestedException )
		{
		super( nestedException );
		}


	public ConnectionFactoryException( String msg, Throwable nestedException )
		{
		super( msg, nestedException );
		}


	/**
	 * Returns the direct cause of this exception.
	 * <p>
	 * @return the cause or null.
     */
	public
	Throwable
	getTargetException()
		{
		return	getCause();
		}

	
	/**
	 * Returns the innermost exception of the cause chain.
	 */
	public
	Throwable
	getRootException()
		{
		Throwable	result;
		
		// Follows the whole cause chain, unlike getTargetException, which returns only the direct
		// cause.
		result =	ChainedException.getRootException( this );
		
		return result;
	   	}

	}
