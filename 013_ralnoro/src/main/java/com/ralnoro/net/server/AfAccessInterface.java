/*
 * Declares a server object that creates or rebinds request objects and sets or reads named
 * properties; three of its constants reuse the values in RemoteObjectExtension.
 */
package com.ralnoro.net.server;

import com.ralnoro.net.connect.RemoteObjectExtension;

public interface AfAccessInterface extends ServerObjectInterface {       

	public static final String SERVERENCODING = RemoteObjectExtension.SERVERENCODING;
	public static final String SERVERLISTVERSION = RemoteObjectExtension.SERVERLISTVERSION;
	public static final Integer SERVERLISTVERSION_DEFAULT = RemoteObjectExtension.SERVERLISTVERSION_DEFAULT;
	/**
	 * Defined here rather than mirrored from RemoteObjectExtension like the three above.
	 */
	public final static String SERVERENCODING_DEFAULT = "UTF8";
	
	 public AfRequestInterface createRemoteInstance( String programID )
	    throws RemoteSasException;

	 /**
	  * The handle is a double, the same type AfRequestInterface.getHandle returns.
	  */
	 public AfRequestInterface bindRemoteInstance( double handle )
	    throws RemoteSasException;
	 
	 public void setProperty( String propertyName, Object value )
	    throws RemoteSasException;
	 
	 public Object getProperty( String propertyName )
	    throws RemoteSasException;
}
