package com.ralnoro.services.connection;

/**
 *
 * Connection is a handle that provides access to the IOM services
 * supported by the CORBAObject.  Issuing close on a Connection
 * frees the IOM server (connection) for use by another client.
 *
 * Note for developers: this an internal class for use of the
 * connection factory implementation.  The application developer
 * would not use this class directly.
 *
 *  
 */

public class ConnectionImpl implements ConnectionInterface {
	/**
	 * Null once the handle is closed; every use of the connection checks this field.
	 */
	private ConnectionEnvelope _cxEnv;
	private ConnectionFactoryKernel _kernel;
	private int _clientNumber;
	private String _connectionID;
	
	protected ConnectionImpl(ConnectionEnvelope cxEnv,
					ConnectionFactoryKernel kernel, int clientNumber) {

		_cxEnv = cxEnv;
		_kernel = kernel;
			
		_clientNumber = clientNumber;
		_connectionID = cxEnv.getConnectionID();

	}
	  
	/**
	 * Returns the CORBA object held by this connection handle.
	 * 
	 * This method throws IllegalStateException if this connection
	 * handle had been closed.
	 * 
	 */
	public org.omg.CORBA.Object getObject() {
		ConnectionEnvelope myEnv = getHandle();
		return myEnv.getUserObject();
	}
	
	public void generatePassword(
							String userName,
							org.omg.CORBA.StringHolder qualUserNameHolder,
							org.omg.CORBA.StringHolder genPasswordHolder)
						throws ConnectionFactoryException {
						
		// Throws IllegalStateException once the handle is closed, before any remote call is made.
		ConnectionEnvelope myEnv = getHandle();		// IllegalStateException.
		
		// get the associated IOM CORBA object reference.
		org.omg.CORBA.portable.ObjectImpl objImpl =
			(org.omg.CORBA.portable.ObjectImpl) myEnv.getUserObject();
		
		// dynamic invocation.
		org.omg.CORBA.Request request = objImpl._request("_generate_password");
		
		// set up the argument passing.
		org.omg.CORBA.Any _userName = request.add_in_arg();
		_userName.insert_string(userName);
		
		org.omg.CORBA.Any _qualUserName = request.add_out_arg();
		// Out arguments must have their type code set before invoke, so that the results can be
		// extracted as strings afterwards.
		_qualUserName.type(objImpl._orb().get_primitive_tc(
								org.omg.CORBA.TCKind.tk_string));
								
		org.omg.CORBA.Any _genPassword = request.add_out_arg();
		_genPassword.type(objImpl._orb().get_primitive_tc(
								org.omg.CORBA.TCKind.tk_string));
						
		try {							
			request.invoke();	// the CORBA method call.				
		}
		catch (org.omg.CORBA.SystemException se) {
			throw new ConnectionFactoryException(se);
		}
		
		qualUserNameHolder.value = _qualUserName.extract_string();
		genPasswordHolder.value = _genPassword.extract_string();
	}

	
	/**
	 *
	 * Returns the connection to the kernel for reactivation.
	 * <p>
	 * This method has no effect if the connection handle has
	 * already been closed.
	 *
	 */
	public void close() {
		ConnectionEnvelope myEnv = null;
		
		// The swap to null runs under the lock so that concurrent closes reactivate the connection
		// only once; the kernel call itself runs outside the lock.
		synchronized ( this ) {
			if ( _cxEnv == null ) {
				return;
			}

			myEnv = _cxEnv;
			_cxEnv = null;
		}
	
		// tell the kernel to reactivate the connection.
		_kernel.reactivateConnection(myEnv, _clientNumber,
										((byte)0));
	}
	  
	/**
	  * Returns a string representation of this connection object
	  */
	public String toString() {
		String className = getClass().getName();
		
		int classNameL = className.length();
		// The connection ID is read once in the constructor, so toString still works after close.
		int connectionIDL = _connectionID.length();
		int bufL = classNameL + connectionIDL;	 
		
		StringBuffer buf = new StringBuffer(bufL);
		buf.append(className).append(_connectionID);
		
		String result = buf.toString();
		return result;
	}

	/**
	 * Returns the associated connection env handle, else IllegalStateException is thrown.
	 */
	protected synchronized ConnectionEnvelope getHandle() {
		checkHandle();
		return _cxEnv;
	}
	
	/**
	 * Called by {@link com.ralnoro.services.connection.ConnectionFactoryUtil#extractConnectionFactoryAdmin(ConnectionInterface)}.
	 * Returns the associated connection factory kernel handle.
	 */
	protected ConnectionFactoryKernel getKernel() {
		return _kernel;
	}
	
	/**
	 * Returns a connection that was never closed to the kernel when the handle is collected.
	 */
	protected void finalize() throws Throwable {
		try {
			if (_cxEnv == null) {
				return;
			}
			try {
				_kernel.reactivateConnection(_cxEnv, _clientNumber,
        					((byte)1));
			}
			finally {
				_cxEnv = null;
			}
		}
		finally {
			super.finalize();
		}
	}

	private void checkHandle() {
		if ( _cxEnv == null ) {
			throw new IllegalStateException("This connection handle has been closed."); 
		}
	}
	

	  
}
