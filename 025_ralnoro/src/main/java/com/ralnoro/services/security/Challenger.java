/*
 * Challenger is an RMI-exported callback handler that answers remote name, password and domain
 * callbacks through a local CallbackHandler. handle reads each remote callback's prompt, default
 * name or domain over RMI and builds a matching local NameCallback, PasswordCallback or
 * DomainCallback at the same index; any other callback is passed through unchanged. It then calls
 * the local handler once with the whole array. Afterwards it copies the names and passwords the
 * local handler filled in back to the remote callbacks at the same index.
 */
package com.ralnoro.services.security;

import com.ralnoro.net.ssl.SSLRMISocketFactories;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class Challenger extends UnicastRemoteObject implements RemoteCallbackHandler
{
	private static final long serialVersionUID = 1L;
CallbackHandler _localHandler;

public Challenger(CallbackHandler localHandler) throws RemoteException
{
	// Exports the object on the port and socket factories looked up for this class. The first
	// argument loads challengerClass and caches it, so the next two arguments reuse the cached
	// Class.
	super(SSLRMISocketFactories.getInstance().getPortForClass(0, challengerClass != null ? challengerClass : (challengerClass = loadClass("com.ralnoro.services.security.Challenger"))), 
		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(challengerClass != null ? challengerClass : (challengerClass = loadClass("com.ralnoro.services.security.Challenger"))), 
		SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(challengerClass != null ? challengerClass : (challengerClass = loadClass("com.ralnoro.services.security.Challenger")))
		);
	_localHandler = localHandler;
}
public void handle(Callback[] callbacks) throws IOException,UnsupportedCallbackException, RemoteException
{
	// Index i in localCallbacks always pairs with callbacks[i]; the write-back loop below depends
	// on that pairing to find the remote callback for each local result.
	Callback[] localCallbacks = new Callback[callbacks.length];
	for (int i=0; i<callbacks.length; i++)
	{
		Callback callback = callbacks[i];
		if (callback instanceof RemoteNameCallbackInterface)
		{
			try
			{
				String prompt = ((RemoteNameCallbackInterface)callback).getPrompt();
				String defaultName = ((RemoteNameCallbackInterface)callback).getDefaultName();
				// The JDK NameCallback rejects a null default name, so a missing default falls
				// back to the one-argument constructor.
				if (defaultName == null)
					localCallbacks[i] = new NameCallback(prompt);
				else
					localCallbacks[i] = new NameCallback(prompt, defaultName);
			}
			catch(Exception rex)
			{
				// Any failure while reading the remote callback prints a trace and returns at
				// once. The local handler is then never called and the caller sees a normal
				// return.
				rex.printStackTrace(System.err);
				return ;
			}
		}
		else if (callback instanceof RemotePasswordCallbackInterface)
		{
			try
			{
				String prompt = ((RemotePasswordCallbackInterface)callback).getPrompt();
				// PasswordCallback rejects a null or empty prompt, so the prompt "password" is
				// used in that case; echo is off.
				if (prompt == null || prompt.length() == 0) prompt = "password";
				localCallbacks[i] = new PasswordCallback(prompt, false);
			}
			catch (RemoteException rex)
			{
				rex.printStackTrace(System.err);
				return ;
			}
		}
		else if (callback instanceof RemoteDomainCallbackInterface)
		{
			try
			{
				String domain = ((RemoteDomainCallbackInterface)callback).getDomain();
				localCallbacks[i] = new DomainCallback(domain);
			}
			catch (RemoteException rex)
			{
				rex.printStackTrace(System.err);
				return ;
			}
		}
		else
			localCallbacks[i] = callback;
	}
	
	// The local handler fills in the NameCallback and PasswordCallback objects in place. Its own
	// exceptions propagate to the caller of handle.
	_localHandler.handle(localCallbacks);

	for (int i=0; i<localCallbacks.length; i++)
	{
		Callback callback = localCallbacks[i];
		// Only name and password results are sent back; domain callbacks carry input only.
		if (callback instanceof NameCallback)
		{
			String name;
			try
			{
				name = ((NameCallback)callback).getName();
				((RemoteNameCallbackInterface)callbacks[i]).setName(name);
			}
			catch (RemoteException rex)
			{
				rex.printStackTrace(System.err);
				return ;
			}
		}
		if (callback instanceof PasswordCallback)
		{
			try
			{
				((RemotePasswordCallbackInterface)callbacks[i]).setPassword(((PasswordCallback)callback).getPassword());
			}
			catch (RemoteException rex)
			{
				rex.printStackTrace(System.err);
				return ;

			}
		}
	}
	
}

/** Helper method for class literals. */ 
static Class loadClass(final String className) { 
    // Convert ClassNotFoundException to NoClassDefFoundError. 
    try { 
        // Turns the checked ClassNotFoundException into an Error, so the call can sit inside the
        // super(...) argument expressions without a throws clause.
        return Class.forName(className); 
    } catch (final ClassNotFoundException e) { 
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); 
    } 
} 

/** Helper field for class literals. */ 
static Class challengerClass; 

}
