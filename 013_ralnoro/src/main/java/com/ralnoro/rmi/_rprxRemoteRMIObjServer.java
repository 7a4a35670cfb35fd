package com.ralnoro.rmi;

/**
* _rprxRemoteRMIObjServer is the server side of RMIObj.  It keeps the
* delegate object obtained from the base server.
*
*
* @see com.ralnoro.rmi.RMIBaseServer
* @see com.ralnoro.rmi.RMIObjInterface
*
*/

public class	_rprxRemoteRMIObjServer	extends RMIBaseServer
		implements	_rprxRemoteRMIObj
{

	/**
	* Our <i>target</i> remote object
	*/
	private RMIObjInterface	mObject;


	 /**
	* Tracing setting.
	*/
	private boolean mTracing;


	/**
	* Shut down our target remote object and cleanup
	*/
	public void stop()
	{
		// Do our cleanup
		mObject = null;
		// Tracing is reset together with the delegate so that a stopped server keeps no state from
		// its previous instance.
		mTracing = false;

		super.stop();
	}


	/**
	* Constructor.
	*/
	public _rprxRemoteRMIObjServer() throws java.rmi.RemoteException, Exception
	{
		// Use a new delegate rather than reusing a single one
		_RMIBaseServer_setReuseSingleDelegate(false);
	}


	/**
	* Starts the RMIObj server.
	*/
	static public void main(String args[])
	{
		// Starts the base server under the name "RMIObj" in package com.ralnoro.rmi, passing the
		// command-line arguments through.
		RMIBaseServer._RMIBaseServer_main("RMIObj","com.ralnoro.rmi", args);
	}


	/**
	* Directly allocate a new remote object.
	*/
	public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception
	{
		// Call the super
		super._RemoteObject_newInstance();

		// Save the object pointer
		mObject = (RMIObjInterface) _RMIBaseServer_getDelegate();
		// The debug flag is read only after the base class has created the delegate; tracing is
		// captured afresh for each new instance.
		mTracing = _RemoteObject_getDebug();
	}


	/**
	* Get an instance and keep a reference to the delegate.
	*/
	public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception
	{
		// Call the super
		super._RemoteObject_getInstance();

		// Save the object pointer
		mObject = (RMIObjInterface) _RMIBaseServer_getDelegate();
		// Same as in newInstance: the delegate and tracing flag are refreshed after the base class
		// has bound the instance.
		mTracing = _RemoteObject_getDebug();
	}


	/**
	* Remote constructor; does nothing.
	*/
	public void	_RemoteConstructor()
		throws java.rmi.RemoteException
	{
	}


}
