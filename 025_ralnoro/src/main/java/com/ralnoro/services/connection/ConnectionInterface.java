package com.ralnoro.services.connection;

/**
 * An instance of this interface holds an IOM CORBA
 * object that was created by an IOM service server.
 *
 * An application can use the connection.getObject
 * method to access the CORBA object reference held by this interface.
 *
 * <p> The connection.close method releases the connection.
 *
 *  
 */

public interface ConnectionInterface {
	
	/**
	 * Returns the CORBA object held by this connection handle.
	 * 
	 * This method throws IllegalStateException if this connection
	 * handle had been closed.
	 * 
	 */
	public org.omg.CORBA.Object getObject();
	
	/**
	 * Generates a password for the given user name.
	 *
	 * @param qualName is the user name.
	 *
	 * @param qualUserNameHolder is an output parameter, which holds the
	 * qualified user name associated with the corresponding generated password.
	 *
	 * @param genPasswordHolder is an output parameter, which holds the password.
	 *
	 */
	public void generatePassword(String qualName,
							org.omg.CORBA.StringHolder qualUserNameHolder,
							org.omg.CORBA.StringHolder genPasswordHolder)
						throws ConnectionFactoryException;

	
	/**
	 *
	 * Closes this connection handle and releases the connection.
	 *
	 */
	public void close();
	
}
