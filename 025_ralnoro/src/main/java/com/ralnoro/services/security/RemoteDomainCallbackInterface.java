package com.ralnoro.services.security;

import java.rmi.RemoteException;

/**
 * Remotely accessible callback supplying a domain.
 */
public interface RemoteDomainCallbackInterface
	extends RemoteCallbackInterface
{

/**
 * Called remotely, so any call can fail with RemoteException.
 */
public String getDomain()
	throws RemoteException;
}
