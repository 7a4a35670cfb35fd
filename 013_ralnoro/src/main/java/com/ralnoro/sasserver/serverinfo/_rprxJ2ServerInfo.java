/*
 * Client-side proxy that forwards each ServerInfoInterface call to a remote object through the
 * argument-list request API of the utility obtained from the base client. Either
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run first, because each sets
 * remoteObject and pmode, and every call method uses both. Each call method runs between
 * _RemoteObject_enter and _RemoteObject_exit. Inside, it clears the shared argument list, adds its
 * string arguments, invokes the remote method by name and reads back a string result. Remote
 * failures are handed to _RemoteObject_broadcast instead of being thrown, so the method returns
 * null if broadcast returns normally.
 */
package com.ralnoro.sasserver.serverinfo;

import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

/**
An implementation of a com.ralnoro.sasserver.serverinfo.ServerInfoInterface
 that utilizes the J2BaseClient superclass
 to create a client side proxy.
*/
public class _rprxJ2ServerInfo extends com.ralnoro.rmi.J2BaseClient
	implements ServerInfoInterface,DelegationModelInterface
	{

/**
 * Request utility set by _RemoteObject_getInstance or _RemoteObject_newInstance; it is null before
 * either runs and after stop.
 */
protected com.ralnoro.net.server.AfRequestInterface remoteObject;
protected String name;
protected String methodName;
/**
 * Mode sent with every caller-supplied string argument: 11 or 10 depending on
 * _RemoteObject_updateParms(), and reset to 0 by stop.
 */
protected int pmode;
/**
 * Clears this proxy's fields before the base class stops, so getInstance or newInstance must run
 * again before any further call.
 */
public void stop(){
	this.remoteObject=null;
	this.name=null;
	this.methodName=null;
	this.pmode = 0 ;

	super.stop();
}

// The delegate model (or lack of ) might not require this, but it is part of the
// inherited (DelegationModelInterface) interface method.
public void _setRemoteHandle(Object daRemote){
	;
}
	/**
	 * Sets the remote catalog (the same value as contextClasspath), the remote name and the local
	 * class name, and turns off single-delegate reuse.
	 */
	public _rprxJ2ServerInfo()
	{
		super();
		this._RemoteObject_setCatalog("SASHELP.RSASMOD.SRVINFO.CLASS");
		this._RemoteObject_setName("ServerInfo");
		this._RemoteObject_setReuseSingleDelegate(false);
		this._RemoteObject_setLocalName("com.ralnoro.sasserver.serverinfo.ServerInfo");
		// no other init needed
	}

public void _RemoteObject_getInstance() throws Exception{
	super._RemoteObject_getInstance();
	// Example: if _RemoteObject_updateParms() returns true, pmode becomes 11, so a_key, a_default,
	// a_filter, a_ct and a_nm are all added with mode 11.
	this.pmode = this._RemoteObject_updateParms()? 11 : 10 ;
	this.remoteObject=(com.ralnoro.net.server.AfRequestInterface)this._RemoteObject_getUtility();
}
public void _RemoteObject_newInstance() throws Exception{
	super._RemoteObject_newInstance();
	this.pmode = this._RemoteObject_updateParms()? 11 : 10 ;
	this.remoteObject=(com.ralnoro.net.server.AfRequestInterface)this._RemoteObject_getUtility();
}

/**
 * Reports 12, the same value the design-time and RMI client classes return.
 */
public int _RemoteObject_version(){ //tell the world what were made of
    return 12; 
}

    /** 
	 * The delegate model (or lack of ) might not require this, but it is part of the
	 * inherited (DelegationModelInterface) interface method. Always returns null.
     */    
public Class _getDelegateClass(){
	return null;
}

	// Methods for ServerInfo
public java.lang.String getProperty(java.lang.String a_key)
	{
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getProperty");
		this.remoteObject.clearArguments();
		// Every value-returning method adds a null string with fixed mode 12 ahead of its inputs;
		// useEncoding, which returns nothing, leaves it out.
		this.remoteObject.addStringArgument(null,12);
		this.remoteObject.addStringArgument(a_key,pmode);
		// The remote method is chosen by name, and the string result is then read back from the
		// same argument list.
		this.remoteObject.invokeRemoteMethod("getProperty");
		result = this.remoteObject.getStringArgument();
	}
	catch(com.ralnoro.rmi.ServerBusyTimeoutException e1){
		// A busy timeout is broadcast unchanged, and result stays null.
		this._RemoteObject_broadcast(e1);
	}
	catch(com.ralnoro.net.server.RemoteSasException e2){
		// Remote SAS errors are rewrapped as an IOException that carries the original exception's
		// text, then broadcast.
		this._RemoteObject_broadcast(new IOException(e2.toString()));
	}	
	finally{
		// Runs even when enter or the call throws, so token may still be null here.
		this._RemoteObject_exit("getProperty", token);
	}
	return result;
	}

public java.lang.String getProperty(java.lang.String a_key,java.lang.String a_default)
	{
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getProperty");
		this.remoteObject.clearArguments();
		this.remoteObject.addStringArgument(null,12);
		this.remoteObject.addStringArgument(a_key,pmode);
		// The default is sent to the remote side as a third argument; this proxy does no local
		// fallback to a_default.
		this.remoteObject.addStringArgument(a_default,pmode);
		this.remoteObject.invokeRemoteMethod("getProperty");
		result = this.remoteObject.getStringArgument();
	}
	catch(com.ralnoro.rmi.ServerBusyTimeoutException e1){
		this._RemoteObject_broadcast(e1);
	}
	catch(com.ralnoro.net.server.RemoteSasException e2){
		this._RemoteObject_broadcast(new IOException(e2.toString()));
	}	
	finally{
		this._RemoteObject_exit("getProperty", token);
	}
	return result;
	}

public java.lang.String getInfo()
	{
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getInfo");
		this.remoteObject.clearArguments();
		this.remoteObject.addStringArgument(null,12);
		this.remoteObject.invokeRemoteMethod("getInfo");
		result = this.remoteObject.getStringArgument();
	}
	catch(com.ralnoro.rmi.ServerBusyTimeoutException e1){
		this._RemoteObject_broadcast(e1);
	}
	catch(com.ralnoro.net.server.RemoteSasException e2){
		this._RemoteObject_broadcast(new IOException(e2.toString()));
	}	
	finally{
		this._RemoteObject_exit("getInfo", token);
	}
	return result;
	}

public java.lang.String getSupportedEncodings(java.lang.String a_filter)
	{
	java.lang.String result = null;
	Object token = null;
	try{
		token = this._RemoteObject_enter("getSupportedEncodings");
		this.remoteObject.clearArguments();
		this.remoteObject.addStringArgument(null,12);
		this.remoteObject.addStringArgument(a_filter,pmode);
		this.remoteObject.invokeRemoteMethod("getSupportedEncodings");
		result = this.remoteObject.getStringArgument();
	}
	catch(com.ralnoro.rmi.ServerBusyTimeoutException e1){
		this._RemoteObject_broadcast(e1);
	}
	catch(com.ralnoro.net.server.RemoteSasException e2){
		this._RemoteObject_broadcast(new IOException(e2.toString()));
	}	
	finally{
		this._RemoteObject_exit("getSupportedEncodings", token);
	}
	return result;
	}

public void useEncoding(java.lang.String a_ct,java.lang.String a_nm)
	{
	Object token = null;
	try{
		token = this._RemoteObject_enter("useEncoding");
		this.remoteObject.clearArguments();
		// There is no leading null slot here, unlike the value-returning methods; only the two
		// encoding names are sent, each with pmode.
		this.remoteObject.addStringArgument(a_ct,pmode);
		this.remoteObject.addStringArgument(a_nm,pmode);
		this.remoteObject.invokeRemoteMethod("useEncoding");
	}
	catch(com.ralnoro.rmi.ServerBusyTimeoutException e1){
		this._RemoteObject_broadcast(e1);
	}
	catch(com.ralnoro.net.server.RemoteSasException e2){
		this._RemoteObject_broadcast(new IOException(e2.toString()));
	}	
	finally{
		this._RemoteObject_exit("useEncoding", token);
	}
	}

}
