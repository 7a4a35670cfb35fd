package com.ralnoro.services.deployment.ioc.spring;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.registry.Registry;

import org.springframework.remoting.rmi.RmiServiceExporter;

/**
 * A specialized version of org.springframework.remoting.rmi.RmiServiceExporter
 * that takes its client and server socket factories and its service port
 * from an SSLRMISocketFactories instance, based on the exported service
 * interface.
 * <p>
 * The registry socket factories are taken for the Registry class.
 * 
 *
 */
public final class RMIServiceExporter extends RmiServiceExporter 
{
	/**
	 * Zero until a port is set; it is also the starting port handed to getPortForClass when the
	 * interface arrives.
	 */
	private int _servicePort = 0;

	private Class _serviceInterface;
	SSLRMISocketFactories _sslRMISocketFactories;

	/**
	 * Guards destroy so the superclass teardown runs at most once per exporter.
	 */
	private boolean _isDestroyed;

	/**
	 * Constructs an RMIServiceExporter instance using the default
	 * SSLRMISocketFactories instance.
	 */
	public RMIServiceExporter () {
		this (SSLRMISocketFactories.getInstance());
	}
	
	/**
	 * Constructs an RMIServiceExporter instance
	 * with the specified SSLRMISocketFactories instance.
	 * 
	 * @param sslRMISocketFactories SSLRMISocketFactories instance
	 * @throws IllegalArgumentException if the specified parameter is <code>null</code>
	 */
	public RMIServiceExporter (final SSLRMISocketFactories sslRMISocketFactories) {
		setSSLRMISocketFactories (sslRMISocketFactories);
		// Registry port 5091 is applied on every construction; a later setRegistryPort call
		// replaces it.
		setRegistryPort (5091);	
	}

	/**
	 * Destroys this exporter; calls after the first one do nothing.
	 *
	 * @throws RemoteException if the superclass fails to destroy the exporter
	 */
	@Override
	public void destroy() 
	throws RemoteException 
	{
		if (!_isDestroyed) {
			_isDestroyed = true;
			super.destroy();
		}
	}

	/**
	 * Sets the interface to use to export the service.
	 * @param serviceInterface interface to export the service for
	 */
	@Override
	public void setServiceInterface (final Class serviceInterface) {
		super.setServiceInterface (serviceInterface);
		// Client, server and port settings come from the factories keyed by the interface, so the
		// interface must be set for them to apply.
		setClientSocketFactory (_sslRMISocketFactories.getRMIClientSocketFactoryForClass (serviceInterface));
		setServerSocketFactory (_sslRMISocketFactories.getRMIServerSocketFactoryForClass (serviceInterface));
		// Called before _serviceInterface is assigned, so setServicePort stores this value
		// directly instead of mapping it a second time.
		setServicePort (_sslRMISocketFactories.getPortForClass (_servicePort, serviceInterface));
		// Assigned last; from here on, each later setServicePort call is mapped through
		// getPortForClass for this interface.
		_serviceInterface = serviceInterface;
	}

	/**
	 * @see org.springframework.remoting.rmi.RmiServiceExporter#setServicePort(int)
	 */
	@Override
	public void setServicePort (final int servicePort) {
		// Before an interface is known the port is kept as given; setServiceInterface maps it once
		// the interface arrives.
		_servicePort = _serviceInterface == null ? servicePort : _sslRMISocketFactories.getPortForClass (servicePort, _serviceInterface);
		super.setServicePort (_servicePort);
	}

	/**
	 * Sets the SSLRMISocketFactories instance to use for socket
	 * communication for this RMIServiceExporter instance.
	 * 
	 * @param sslRMISocketFactories SSLRMISocketFactory instance
	 */
	private void setSSLRMISocketFactories (final SSLRMISocketFactories sslRMISocketFactories)
	throws IllegalArgumentException 
	{
		if (sslRMISocketFactories == null) {
			// A null instance is rejected here, since every later socket factory and port lookup
			// goes through this field.
			throw new IllegalArgumentException (RB.getStringResource("IllegalArgument.sslRMISocketFactories.ex.txt"));
		}
		_sslRMISocketFactories = sslRMISocketFactories;
		// Registry sockets are always looked up for Registry.class, whatever service interface is
		// exported.
		setRegistryClientSocketFactory (sslRMISocketFactories.getRMIClientSocketFactoryForClass (Registry.class));
		setRegistryServerSocketFactory (sslRMISocketFactories.getRMIServerSocketFactoryForClass (Registry.class));
	}

}
