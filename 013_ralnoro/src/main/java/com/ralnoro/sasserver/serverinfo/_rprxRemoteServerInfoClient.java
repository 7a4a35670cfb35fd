package com.ralnoro.sasserver.serverinfo;

import com.ralnoro.rmi.DelegationModelInterface;

import java.rmi.RemoteException;

public class _rprxRemoteServerInfoClient extends com.ralnoro.rmi.RMIBaseClient
implements ServerInfoInterface,DelegationModelInterface{
	private _rprxRemoteServerInfo mObject;
	
public void stop(){
	this.mObject=null;
	super.stop();
}

// The delegate model (or lack of ) might not require this, but it is part of the
// inherited (DelegationModelInterface) interface method.
public void _setRemoteHandle(Object daRemote){
	;
}


	public _rprxRemoteServerInfoClient(){
		super();
		this._RemoteObject_setName("ServerInfo");
		// Set to false so a new delegate is used for each proxy rather than shared.
		this._RemoteObject_setReuseSingleDelegate(false); // Do not try to reuse while I am still alive
		this._RemoteObject_setLocalName("com.ralnoro.sasserver.serverinfo.ServerInfo");
        // no more until rebound or instantiated
    }
	
    public synchronized void _RemoteObject_getInstance() throws Exception{
        super._RemoteObject_getInstance();
        // mObject stays null until getInstance or newInstance runs, and stop clears it again.
        // Calls made in between fail with a NullPointerException.
        this.mObject = (_rprxRemoteServerInfo)this._RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance() throws Exception{
        super._RemoteObject_newInstance();
        this.mObject = (_rprxRemoteServerInfo)this._RemoteObject_getObject();

    }
    


public int _RemoteObject_version(){
    return 12; 
}

    /** 
	 * The delegate model (or lack of ) might not require this, but it is part of the
	 * inherited (DelegationModelInterface) interface method. Always returns null.
     */    
public Class _getDelegateClass(){
	return null;
}


 public void _RemoteConstructor()  throws Exception,RemoteException{

	}
// Constructor invoked for proxy/stub pair being created
 public void newRemoteObject() throws Exception{
   	
   	// Needs mObject to be bound first, by getInstance or newInstance.
   	this.mObject._RemoteConstructor();
 }

	// Methods for ServerInfo
public java.lang.String getProperty(java.lang.String param1){
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getProperty");
		result = this.mObject.getProperty(param1);		
	}
	catch(java.io.IOException e2){
		this._RemoteObject_broadcast(e2);
	}
	finally{
		// exit runs even when enter threw, in which case the token is still null.
		this._RemoteObject_exit("getProperty", token);
	}
	return result;
}

public java.lang.String getProperty(java.lang.String param1,java.lang.String param2){
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getProperty");
		result = this.mObject.getProperty(param1,param2);
	}
	catch(java.io.IOException e2){
		this._RemoteObject_broadcast(e2);
	}
	finally{
		this._RemoteObject_exit("getProperty", token);
	}
	return result;
}

public java.lang.String getInfo(){
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getInfo");
		result = this.mObject.getInfo();
	}
	catch(java.io.IOException e2){
		this._RemoteObject_broadcast(e2);
	}
	finally{
		this._RemoteObject_exit("getInfo", token);
	}
	return result;
}

public java.lang.String getSupportedEncodings(java.lang.String param1){
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getSupportedEncodings");
		result = this.mObject.getSupportedEncodings(param1);
	}
	catch(java.io.IOException e2){
		this._RemoteObject_broadcast(e2);
	}
	finally{
		this._RemoteObject_exit("getSupportedEncodings", token);
	}
	return result;
}

public void useEncoding(java.lang.String param1,java.lang.String param2){
	Object token = null;
	try{
		token = this._RemoteObject_enter("useEncoding");
		this.mObject.useEncoding(param1,param2);
	}
	catch(java.io.IOException e2){
		this._RemoteObject_broadcast(e2);
	}
	finally{
		this._RemoteObject_exit("useEncoding", token);
	}
}

}
