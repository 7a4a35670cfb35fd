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

public class ConnectionImpl2 extends ConnectionImpl
							 implements ConnectionMetadataInterface {

	/**
	 * Either value may be null if the server did not send it.
	 */
	private String _normUserName;
	private String _normDomain;
	
	protected ConnectionImpl2(ConnectionEnvelope cxEnv,
					ConnectionFactoryKernel kernel, int clientNumber,
					String normUserName, String normDomain) {

		super(cxEnv, kernel, clientNumber);
		
		_normUserName = normUserName;
		_normDomain = normDomain;
	}
	
	public String getNormalizedUserName() {
		return _normUserName;
	}
	
	public String getNormalizedDomain() {
		return _normDomain;
	}

	  
}
