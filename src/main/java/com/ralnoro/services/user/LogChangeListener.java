package com.ralnoro.services.user;

import com.ralnoro.services.logging.LoggerInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Told, possibly through RMI, when a user context starts logging through another logger
 * (for instance the logger of the session context it was given), so the listener can log
 * through the same one.
 */
public interface LogChangeListener extends EventListener, Remote
{
	/**
	 * Called with the logger the user context now uses.
	 * @param logger the new logger (may be null)
	 * @throws RemoteException for RMI implementation
	 */
	public void logChangeEvent(LoggerInterface logger)
		throws RemoteException;
}
