/*
 * Forwards the two factory calls to a remote utility object. Each call enters a guarded section,
 * clears the argument list, pushes its arguments with a mode value, invokes the remote method by
 * name, reads any result back and exits in finally. The utility and the mode are set by
 * _RemoteObject_getInstance or _RemoteObject_newInstance, so one of them must run before any
 * factory call. stop clears both.
 */
package com.ralnoro.sasserver.factory;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

/**
 *
 *  Client proxy forwarding FactoryInterface calls to the
 *  remote utility object "Factory".
 */
public class
  _rprxJ2Factory extends J2BaseClient
  implements FactoryInterface, DelegationModelInterface
{
	protected AfRequestInterface remoteObject;
	protected String name;
	protected String methodName;
	/**
	 * Mode passed with the caller's arguments: 11 when _RemoteObject_updateParms() returns true,
	 * otherwise 10.
	 */
	protected int pmode;


	/**
	 * Clears the per-instance state before the base stop, so a later call needs a fresh instance
	 * first.
	 */
	public void stop()
	{
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}

	// Not used by this proxy.
	public void _setRemoteHandle(Object p)
	{
	}

  /**
   * Constructor.
   */
   public _rprxJ2Factory ()
   {
       // set the catalog
       _RemoteObject_setCatalog("");

       // set the name
       _RemoteObject_setName("Factory");

	   _RemoteObject_setReuseSingleDelegate(false);
	   _RemoteObject_setLocalName("com.ralnoro.sasserver.factory.Factory");

   }
   public void _RemoteObject_getInstance() throws Exception
   {
   	super._RemoteObject_getInstance();
   	pmode = _RemoteObject_updateParms() ? 11 : 10;

   	  // Obtain our 'Utility' object from the parent...
   	remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
   }


  /**
   * Creates a new instance and obtains the remote utility object.
   */
   public void _RemoteObject_newInstance() throws Exception
   {
	   super._RemoteObject_newInstance();

    	pmode = _RemoteObject_updateParms() ? 11 : 10;
    	remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
   }

   /**
   * Provides a version number to check when compiling proxy classes.
   */
  	public int _RemoteObject_version() {
    	return 12;
  	}

	public Class _getDelegateClass() {
		return null;
	}


  public void destroy ( int indexToKill )
  {
  	Object handle = null;
  	try {
  		handle =  _RemoteObject_enter("destroy");

  		remoteObject.clearArguments();
  		remoteObject.addIntArgument(indexToKill,pmode);
  		remoteObject.invokeRemoteMethod("destroy");

  	}catch (ServerBusyTimeoutException e)
  	{
  		// Failures are broadcast instead of thrown, so the caller sees a normal return.
  		_RemoteObject_broadcast(e);
  	}
  	catch (RemoteSasException rse)
  	{
  		// The remote exception is passed on as an IOException carrying its text.
  		_RemoteObject_broadcast(new IOException(rse.toString()));
  	}
  	finally
  	{
  		_RemoteObject_exit("destroy",handle);
  	}
  }

  public int createObject ( java.lang.String clsnm )
  {
  	Object handle = null;
  	int lpid = 0;
  	try {
  		handle =  _RemoteObject_enter("createObject");
  		remoteObject.clearArguments();
  		// A zero int with mode 12 goes ahead of the class name, whatever pmode holds.
  		remoteObject.addIntArgument(0,12);
  		remoteObject.addStringArgument(clsnm,pmode);
  		remoteObject.invokeRemoteMethod("createObject");

  		lpid = remoteObject.getIntArgument();

  	}catch (ServerBusyTimeoutException e)
  	{
  		_RemoteObject_broadcast(e);
  	}
  	catch (RemoteSasException rse)
  	{
  		_RemoteObject_broadcast(new IOException(rse.toString()));
  	}
  	finally
  	{
  		_RemoteObject_exit("createObject",handle);
  	}

  	// Still 0 when a busy timeout or remote exception was broadcast before the result was read.
  	return lpid;
  }
}
