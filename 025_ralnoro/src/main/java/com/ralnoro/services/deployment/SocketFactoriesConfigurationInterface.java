package com.ralnoro.services.deployment;

import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;

/**
  Interface to configure services to explicitly specifiy RMIClientSocketFactory and RMIServerSocketFactory implementations to the UnicastRemoteObject
 **/
public interface SocketFactoriesConfigurationInterface {

    /**
    * Use setRMIClientSocketFactory to set the client RMI client socket factory.
    * @param factory RMI client socket factory.
    */
    public void setRMIClientSocketFactory(RMIClientSocketFactory factory);


	/**
	* Use getRMIClientSocketFactory to get the RMI client socket factory.
	* @return RMI client socket factory.
	*/
	public RMIClientSocketFactory getRMIClientSocketFactory();


	/**
	* Use setRMIServerSocketFactory to set the RMI server socket factory.
	* @param factory RMI server socket factory.
	*/
	public void setRMIServerSocketFactory(RMIServerSocketFactory factory);

	/**
	* Use getRMIServerSocketFactory to get the RMI server socket factory.
	* @return RMI server socket factory.
	*/
	public RMIServerSocketFactory getRMIServerSocketFactory();	
}
