/*
 * Client side of the RMI path. Calls go to the stub held in mObject, which the base client
 * supplies when an instance is obtained or created, and each call is bracketed by enter and exit.
 * IOExceptions, including RemoteException, are broadcast rather than thrown, so createObject then
 * returns 0.
 */
package com.ralnoro.sasserver.factory;

import java.rmi.RemoteException;

public class _rprxRemoteFactoryClient
    extends com.ralnoro.rmi.RMIBaseClient
    implements com.ralnoro.sasserver.factory.FactoryInterface,
	    com.ralnoro.ComponentInterface,
	    com.ralnoro.rmi.DelegationModelInterface {

	private _rprxRemoteFactory	mObject;

	public	_rprxRemoteFactoryClient() {
		super();

		_RemoteObject_setName("Factory");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.factory.Factory");

	}

	/**
	 * Provides a version number to check when compiling proxy classes.
	 */
	public int _RemoteObject_version() {
		return 12 ;
	}

	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();

		// The base client's object is cast to the remote contract. getInstance or newInstance must
		// run before any factory call.
		mObject = (_rprxRemoteFactory)_RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();

		mObject = (_rprxRemoteFactory)_RemoteObject_getObject();
	}

	public Class _getDelegateClass() {
		return null;
	}



	public void _setRemoteHandle( Object p ) {
	}

	public void _RemoteConstructor() throws Exception, RemoteException {
	}

	/**
	 * Asks the server side to run its remote constructor and needs mObject already set.
	 */
	public void newRemoteObject() throws Exception {
		// Construct the remote object
		mObject._RemoteConstructor();
	}


    public void	destroy (int i) {
    	Object	mToken = null;

		try {
			mToken = _RemoteObject_enter("destroy");
	    	mObject.destroy (i);

        	}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
    	finally {
    		_RemoteObject_exit("destroy", mToken);
    	}

    }

    public int	createObject (java.lang.String clsnm) {
        int	result = 0;
    	Object	mToken = null;

		try {
			mToken = _RemoteObject_enter("createObject");
	    	result = mObject.createObject (clsnm);

        	}
		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}
    	finally {
    		// Exit runs even when enter threw, and then gets a null token.
    		_RemoteObject_exit("createObject", mToken);
    	}

    	return result;
    }

    /**
     * Clears the stub before the base stop, so later calls need a new instance.
     */
    public void stop() {
        mObject = null;

        super.stop();
    }

}
