/*
 * Server side of the RMI path. Each remote call is forwarded to a delegate FactoryInterface that
 * the base server supplies when an instance is created or obtained, and each call is bracketed by
 * enter and exit. Exceptions are not caught here, so they propagate to the caller. main starts the
 * server for the object named Factory in this package.
 */
package com.ralnoro.sasserver.factory;

public class _rprxRemoteFactoryServer extends com.ralnoro.rmi.RMIBaseServer
    implements com.ralnoro.sasserver.factory._rprxRemoteFactory {

	private FactoryInterface	mObject;
	private boolean mTracing;

	public	_rprxRemoteFactoryServer() throws java.rmi.RemoteException, Exception {
		super();
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

	public static void	main(String[] args) {
		com.ralnoro.rmi.RMIBaseServer._RMIBaseServer_main("Factory", "com.ralnoro.sasserver.factory", args);
	}

	public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {
		super._RemoteObject_newInstance();

		// The delegate does the actual creating and destroying, so it must be set before any
		// remote call arrives.
		mObject = (com.ralnoro.sasserver.factory.FactoryInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {
		super._RemoteObject_getInstance();

		mObject = (com.ralnoro.sasserver.factory.FactoryInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	public void _RemoteConstructor() throws java.rmi.RemoteException {
		// nothing to remote construct
	}


    public void	destroy (int i) throws com.ralnoro.rmi.ServerBusyTimeoutException {
    	Object	mToken = null;

		try {
			mToken = _RemoteObject_enter("destroy");
	    	mObject.destroy (i);

        	}
		finally {
    		_RemoteObject_exit("destroy", mToken);
    	}

    }

    public int	createObject (java.lang.String clsnm) throws com.ralnoro.rmi.ServerBusyTimeoutException {
        int	result = 0;
    	Object	mToken = null;

		try {
			mToken = _RemoteObject_enter("createObject");
	    	result = mObject.createObject (clsnm);

        	}
		finally {
    		_RemoteObject_exit("createObject", mToken);
    	}

    	return result;
    }

    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

}
