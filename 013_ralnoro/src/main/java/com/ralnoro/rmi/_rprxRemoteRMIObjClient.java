package com.ralnoro.rmi;

/**
* _rprxRemoteRMIObjClient is the client side of RMIObj.  It holds the
* remote object and provides methods for obtaining an instance of it and
* for running its remote constructor.
*
*
* @see com.ralnoro.rmi.RMIBaseClient
* @see com.ralnoro.rmi.RMIObjInterface
*/

public class _rprxRemoteRMIObjClient extends RMIBaseClient
					implements RMIObjInterface, DelegationModelInterface
{
	/**
	* mObject is the remote object that we are connected with
	*/
	private _rprxRemoteRMIObj  mObject;


	/**
	* Shut down and clean up after the client.
	*/
	public void stop()
	{
		// Do our cleanup
		mObject = null;

		// The local reference is cleared before the base class stops, so newRemoteObject fails
		// with NullPointerException after stop.
		super.stop();
	}


	/**
	* Does nothing.
	*/

	public void _setRemoteHandle (Object   remote)
	{
	}

	/**
	* Constructor.
	*/
	public _rprxRemoteRMIObjClient()
	{
		// The name, delegate reuse and local class name are set at construction so that they are
		// in place before getInstance or newInstance runs.
		_RemoteObject_setName("RMIObj");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.rmi.RMIObj");
	}


	/**
	* Get an instance and keep a reference to the remote object.
	*/
	public synchronized void _RemoteObject_getInstance() throws Exception
	{
		// Call the super
		super._RemoteObject_getInstance();

		// Save the object pointer
		mObject = (_rprxRemoteRMIObj) _RemoteObject_getObject();
	}


	/**
	* Directly allocate a new remote object.
	*/
	public synchronized void _RemoteObject_newInstance() throws Exception
	{
		// Call the super
		super._RemoteObject_newInstance();

		// Save the object pointer
		mObject = (_rprxRemoteRMIObj) _RemoteObject_getObject();
	}


	/**
	* Returns the version of this class.
	*/
	public int _RemoteObject_version()
	{
		return 12;
	}


	/**
	* Returns null; no delegate class is used.
	*/
	public Class _getDelegateClass()
	{
		return null;
	}


	/**
	* Local no-op counterpart of the remote constructor.
	*/
	public void _RemoteConstructor()
		throws Exception, java.rmi.RemoteException
	{
	}


	/**
	* Runs the remote constructor on the connected remote object.
	*/
	public void newRemoteObject() throws Exception
	{
		// Requires a prior _RemoteObject_getInstance or _RemoteObject_newInstance; otherwise
		// mObject is null and this throws NullPointerException.
		mObject._RemoteConstructor();
	}

}
