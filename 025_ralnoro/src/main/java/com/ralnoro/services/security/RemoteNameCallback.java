package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * RemoteNameCallback - a remotely accessible callback asking for the
 * name to be authenticated.
 */
public class RemoteNameCallback extends UnicastRemoteObject
	implements RemoteNameCallbackInterface
{
	/**
	 * Remote name prompt. setName runs on the exporting side, so the answer stays here and remote
	 * callers read it through getName.
	 */
	private static final long serialVersionUID = 1L;
private String _prompt;
private String _defaultName;
private String _name;

/**
 * Exports the callback using the RMI socket factories configured for this class
 */
private RemoteNameCallback() throws RemoteException
{
	// Exports on the port and socket factories configured for this class.
	super(SSLRMISocketFactories.getInstance().getPortForClass(0, remoteNameCallbackClass != null ? remoteNameCallbackClass : (remoteNameCallbackClass = loadClass("com.ralnoro.services.security.RemoteNameCallback"))), 
		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(remoteNameCallbackClass != null ? remoteNameCallbackClass : (remoteNameCallbackClass = loadClass("com.ralnoro.services.security.RemoteNameCallback"))), 
		SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(remoteNameCallbackClass != null ? remoteNameCallbackClass : (remoteNameCallbackClass = loadClass("com.ralnoro.services.security.RemoteNameCallback")))
		);
}

/**
 * Instantiates a RemoteNameCallback
 * @param prompt the prompt to ask for the name
 * @param defaultName the default name if specified
 * @param name name after it has been set
 */
public RemoteNameCallback(String prompt, String defaultName, String name) throws RemoteException
{
	// Exports first; a failed export throws before any field is set.
	this();
	_prompt = prompt;
	_defaultName = defaultName;
	_name = name;
}

/**
 * Instantiates a RemoteNameCallback
 */
public RemoteNameCallback(String prompt) throws RemoteException
{
	// The default name and the name both start null.
	this(prompt, null, null);
}

/**
 * Instantiates a RemoteNameCallback
 */
public RemoteNameCallback(String prompt, String defaultName) throws RemoteException
{
	this(prompt, defaultName, null);
}

/**
 * Gets the default name (may be null)
 * @return the default name.
 */
public String getDefaultName()
{
	// Challenger checks this for null to choose the NameCallback constructor.
	return _defaultName;
}

/**
 * Gets the prompt set for the name
 * @return the prompt (may be null)
 */
public String getPrompt()
{
	return _prompt;
}

/**
 * Gets the name (may be null)
 * @return the name
 */
public String getName()
{
	return _name;
}

/**
 * Sets the new name
 * @param name the name
 */
public void setName(String name)
{
	// Challenger calls this remotely to return the name the local handler supplied.
	_name = name;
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
static Class remoteNameCallbackClass; 

} // End of class RemoteNameCallback
