package com.ralnoro.services.security;

import java.rmi.RemoteException;

/**
 * Remotely accessible callback asking for the name to be authenticated.
 */
public interface RemoteNameCallbackInterface
	extends RemoteCallbackInterface
{

/**
 * Gets the prompt set for the name (may be null).
 */
public String getPrompt()
	throws RemoteException;

/**
 * Gets the default name (may be null).
 */
public String getDefaultName()
	throws RemoteException;

/**
 * Gets the name set by the handler (may be null).
 */
public String getName()
	throws RemoteException;

/**
 * Sets the name the handler supplied.
 */
public void setName(String name)
	throws RemoteException;
}
