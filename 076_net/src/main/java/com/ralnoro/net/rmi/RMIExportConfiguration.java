package com.ralnoro.net.rmi;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
* Implementations of this interface define the configuration for a particular type of remote object to be exported.
*/
public interface RMIExportConfiguration {
    RMIClientSocketFactory getRMIClientSocketFactory();

    /**
     * Declared to throw IllegalArgumentException, so implementations may reject a class they
     * cannot configure.
     */
    RMIClientSocketFactory getRMIClientSocketFactoryForClass( Class remotableClass ) throws IllegalArgumentException;

    /**
     * defaultPort is the value to fall back on when no port is set for the class.
     */
    int getPortForClass( int defaultPort, Class remotableClass );

    RMIServerSocketFactory getRMIServerSocketFactory();

    RMIServerSocketFactory getRMIServerSocketFactoryForClass( Class remotableClass ) throws IllegalArgumentException;


}
