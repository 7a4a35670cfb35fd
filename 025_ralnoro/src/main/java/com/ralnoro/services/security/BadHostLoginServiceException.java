package com.ralnoro.services.security;

/**
*  This exception indicates that a network login service failure has
*  occurred due to a bad host.
*/

public class BadHostLoginServiceException extends com.ralnoro.services.security.NetworkLoginServiceException
implements java.io.Serializable
{
	static final long serialVersionUID = 6699252181657288477L;
	/**
	* Constructs a BadHostLoginServiceException instance.
	*/
	public BadHostLoginServiceException()
	{
		super();
	}
	/**
	* Constructs a BadHostLoginServiceException instance with a message.
	* @param msg an exception message
	*/
	public BadHostLoginServiceException(String msg)
	{
		super(msg);
	}
	/**
	* Constructs a BadHostLoginServiceException instance with a message and an
	* embedded Throwable.
	* @param th a Java Throwable
	* @param msg a message
	*/
	public BadHostLoginServiceException(Throwable th, String msg)
	{
		super(th,msg);
	}
}
