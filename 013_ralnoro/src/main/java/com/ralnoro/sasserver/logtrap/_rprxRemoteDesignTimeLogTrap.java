/*
 * Design-time LogTrap that makes no remote calls: the getters read stored property values by key
 * through _getValue, setPrintStream stores its stream through _setValue, and startLogTrap and
 * stopLogTrap do nothing.
 */
package com.ralnoro.sasserver.logtrap;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeLogTrap
extends RemoteDesignTimeBaseClient
implements LogTrapInterface, ComponentInterface
{
static final long serialVersionUID = 4392522388994828023l;
	/**
	 * Cloning is always refused.
	 */
	public Object clone() throws CloneNotSupportedException{throw new CloneNotSupportedException();}
	public _rprxRemoteDesignTimeLogTrap() {
	    super();	
		_RemoteObject_setCatalog("none");
		_RemoteObject_setName("LogTrap");
	}
	public int _RemoteObject_version() { return (12); }
String m_proxy1 = "com.ralnoro.sasserver.logtrap._rprxJ2LogTrap";
String m_proxy2 = "com.ralnoro.sasserver.logtrap._rprxRSCLLogTrap";
public com.ralnoro.sasserver.inputstream.InputStreamInterface getInputStream()
{
	return (com.ralnoro.sasserver.inputstream.InputStreamInterface)_getValue("InputStream.com.sas.sasserver.inputstream.InputStreamInterface");
}
public void startLogTrap(){}
public void stopLogTrap(){}
/**
 * The stream is kept as a property value; getInputStream and getSubmit read other keys and never
 * return it.
 */
public void setPrintStream(java.io.PrintStream ip0)
{
	_setValue("PrintStream.java.io.PrintStream",ip0);
}
public com.ralnoro.sasserver.submit.SubmitInterface getSubmit()
{
	return (com.ralnoro.sasserver.submit.SubmitInterface)_getValue("Submit.com.sas.sasserver.submit.SubmitInterface");
}
}
