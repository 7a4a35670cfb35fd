package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * RemoteDomainCallback - a remotely accessible callback supplying a domain.
 */
public class RemoteDomainCallback extends UnicastRemoteObject
	implements RemoteDomainCallbackInterface
{
	/**
	 * Exported RMI object: callers hold a stub and each getDomain call goes over the wire.
	 */
	private static final long serialVersionUID = -4421388823109731754L;
private String _domain;

/**
 * Exports the callback using the RMI socket factories configured for this class
 */
private RemoteDomainCallback() throws RemoteException
{
	// The port and factories come from per-class configuration, so the same Class object is passed
	// to all three lookups.
	super(SSLRMISocketFactories.getInstance().getPortForClass(0, remoteDomainCallbackClass != null ? remoteDomainCallbackClass : (remoteDomainCallbackClass = loadClass("com.ralnoro.services.security.RemoteDomainCallback"))), 
		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(remoteDomainCallbackClass != null ? remoteDomainCallbackClass : (remoteDomainCallbackClass = loadClass("com.ralnoro.services.security.RemoteDomainCallback"))), 
		SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(remoteDomainCallbackClass != null ? remoteDomainCallbackClass : (remoteDomainCallbackClass = loadClass("com.ralnoro.services.security.RemoteDomainCallback")))
		);
}

/**
 * Instantiates a RemoteDomainCallback
 * @param domain the domain to get credential checks from
 */
public RemoteDomainCallback(String domain) throws RemoteException
{
	// Exports the object before storing the domain; a failed export throws RemoteException and no
	// instance is created.
	this();
	_domain = domain;
}

/**
 * Returns the instantiated domain
 * @return the domain
 */
public String getDomain() throws RemoteException
{
	// May return null when built with a null domain.
	return _domain;
}

/** Helper method for class literals. */ 
static Class loadClass(final String className) { 
    // Convert ClassNotFoundException to NoClassDefFoundError. 
    try { 
        return Class.forName(className); 
    } catch (final ClassNotFoundException e) { 
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
    } 
} 

/** Helper field for class literals. */ 
static Class remoteDomainCallbackClass; 

}
