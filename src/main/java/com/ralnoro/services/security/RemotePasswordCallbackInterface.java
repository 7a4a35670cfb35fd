package com.ralnoro.services.security;

import java.rmi.RemoteException;

/**
 * Remotely accessible callback asking for a password.
 */
public interface RemotePasswordCallbackInterface
	extends RemoteCallbackInterface
{

/**
 * Clears the password held by the callback.
 */
public void ClearPassword()
	throws RemoteException;

/**
 * Gets a copy of the password set by the handler (may be null).
 */
public char[] getPassword()
	throws RemoteException;

/**
 * Sets the password the handler supplied.
 */
public void setPassword(char[] password)
	throws RemoteException;

/**
 * Gets the prompt set for the password.
 */
public String getPrompt()
	throws RemoteException;

/**
 * Tells whether the password should be shown while typed.
 */
public boolean isEchoOn()
	throws RemoteException;
}
