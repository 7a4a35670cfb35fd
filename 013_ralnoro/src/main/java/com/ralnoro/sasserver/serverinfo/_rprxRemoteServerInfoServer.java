/*
 * Server side of the RMI pair: the RMI client calls these methods remotely, and each one forwards
 * to a local ServerInfoInterface delegate fetched from the base server. _RemoteObject_newInstance
 * or _RemoteObject_getInstance must run first to set the delegate; before that, and after stop,
 * mObject is null. Each method wraps the delegate call in _RemoteObject_enter and
 * _RemoteObject_exit and has no catch, so delegate exceptions pass to the remote caller.
 */
package com.ralnoro.sasserver.serverinfo;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

public class _rprxRemoteServerInfoServer extends com.ralnoro.rmi.RMIBaseServer
	implements _rprxRemoteServerInfo{

	/**
	 * Delegate that receives every call, cast from the base server's delegate object.
	 */
	private ServerInfoInterface mObject;
	/**
	 * Copied from _RemoteObject_getDebug() on each instance setup and reset to false by stop.
	 */
	private boolean mTracing;

	public void stop(){
		this.mObject=null;
		this.mTracing=false;
		super.stop();
	}	

	public _rprxRemoteServerInfoServer() throws java.rmi.RemoteException, Exception{
		super();
		// Turns off single-delegate reuse for this server object.
		this._RMIBaseServer_setReuseSingleDelegate(false); // Don't reuse while I'm still alive
    
	}
	/**
	 * Starts the server through the base class, passing the remote name, this package and the
	 * command-line arguments.
	 */
	public static void main(String[] args){
   		RMIBaseServer.
   			_RMIBaseServer_main("ServerInfo",
   				"com.ralnoro.sasserver.serverinfo",args);
	
	}

    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception{
       super._RemoteObject_newInstance();
        // The delegate must implement ServerInfoInterface, or this cast throws ClassCastException.
        this.mObject=(ServerInfoInterface)this._RMIBaseServer_getDelegate();
        this.mTracing = this._RemoteObject_getDebug();
    }
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception{
   	   super._RemoteObject_getInstance();
	   this.mObject=(ServerInfoInterface)this._RMIBaseServer_getDelegate();
       this.mTracing = this._RemoteObject_getDebug();
    }

// Constructor invoked for proxy/stub pair being created
 public void _RemoteConstructor()  throws java.rmi.RemoteException{
	}
	
public java.lang.String getProperty(java.lang.String a_key) throws ServerBusyTimeoutException {
	java.lang.String result=null;
	Object token=null;
    try{
		token = this._RemoteObject_enter("getProperty");
		result =  this.mObject.getProperty(a_key);
	} 
	finally{
		// Exit runs in finally, even when enter threw and token is still null.
		this._RemoteObject_exit("getProperty", token);
    }
    return result;
}
public java.lang.String getProperty(java.lang.String a_key,java.lang.String a_default) throws ServerBusyTimeoutException {
	java.lang.String result=null;
	Object token=null;
    try{
		token = this._RemoteObject_enter("getProperty");
		result =  this.mObject.getProperty(a_key,a_default);
	} 
	finally{
		this._RemoteObject_exit("getProperty", token);
    }
    return result;
}

public java.lang.String getInfo() throws ServerBusyTimeoutException {
	java.lang.String result=null;
	Object token=null;
    try{
		token = this._RemoteObject_enter("getInfo");
		result =  this.mObject.getInfo();
	} 
	finally{
		this._RemoteObject_exit("getInfo", token);
    }
    return result;
}
public java.lang.String getSupportedEncodings(java.lang.String a_filter) throws ServerBusyTimeoutException {
	java.lang.String result=null;
	Object token=null;
    try{
		token = this._RemoteObject_enter("getSupportedEncodings");
		result =  this.mObject.getSupportedEncodings(a_filter);
	} 
	finally{
		this._RemoteObject_exit("getSupportedEncodings", token);
    }
    return result;
}
public void useEncoding(java.lang.String a_ct,java.lang.String a_nm) throws ServerBusyTimeoutException {
	Object token=null;
    try{
		token = this._RemoteObject_enter("useEncoding");
		this.mObject.useEncoding(a_ct,a_nm);
	} 
	finally{
		this._RemoteObject_exit("useEncoding", token);
    }
}

}
