package com.ralnoro.net.rmi;

/**
 * This class groups constants that are useful for RMI.
 */
public final class Constants {
	//==============================================================================

	public static final String RMI = "RMI";

	/**
	 * When you specify this constant value for the port number at which a remote object exporter will export a remote object, a port number 
	 * is chosen by the runtime.
	 */
	public static final int PORT_ANONYMOUS = 0;

	/**
	 * Default port of the SAS RMI registry.
	 */
	public static final int PORT_DEFAULT_SAS_RMI_REGISTRY = 5091;

	//==============================================================================
	private Constants() {
		// Prevent instantiation
	}
}
