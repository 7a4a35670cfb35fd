/*
 * Design-time implementation of ServerInfoInterface that makes no remote calls. getInfo reads a
 * stored value through the base class, the other getters return null, and useEncoding does
 * nothing.
 */
package com.ralnoro.sasserver.serverinfo;

/** 
Design-time stand-in for the ServerInfo remote object.
 */
public class _rprxRemoteDesignTimeServerInfo extends com.ralnoro.rmi.RemoteDesignTimeBaseClient
	implements ServerInfoInterface{
	
	static final long serialVersionUID = 4392522388994828023L;
/**
 * Class names of the J2 proxy and a second proxy, held as strings.
 */
String m_proxy1 = "com.ralnoro.sasserver.serverinfo._rprxJ2ServerInfo";
String m_proxy2 = "com.ralnoro.sasserver.serverinfo._rprxRSCLServerInfo";
	
public _rprxRemoteDesignTimeServerInfo(){
	super();        
	this._RemoteObject_setCatalog("SASHELP.RSASMOD.SRVINFO.CLASS");
	this._RemoteObject_setName("ServerInfo");
	}

public int _RemoteObject_version(){return 12;}


/** 
 * Cloning is not supported.
 */
public Object clone()throws CloneNotSupportedException{
    throw new CloneNotSupportedException();
}

		

/** {@inheritDoc} */
	public java.lang.String getProperty(java.lang.String a_key){
		return null;
	}
/** {@inheritDoc} */
	public java.lang.String getProperty(java.lang.String a_key,java.lang.String a_default){
		return null;
	}
/** {@inheritDoc} */
	public java.lang.String getInfo(){
		// Looks up the key "Info.java.lang.String" through _getValue and casts the result; a
		// stored value that is not a String would throw ClassCastException.
		return (java.lang.String)this._getValue("Info.java.lang.String");
	}
/** {@inheritDoc} */
	public java.lang.String getSupportedEncodings(java.lang.String a_filter){
		return null;
	}
/** {@inheritDoc} */
	public void useEncoding(java.lang.String a_ct,java.lang.String a_nm){
		
	}
	

	}
