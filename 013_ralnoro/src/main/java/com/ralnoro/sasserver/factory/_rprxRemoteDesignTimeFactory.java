/*
 * Implements the factory interface without any remote call: destroy does nothing, createObject
 * always returns 0, and clone is refused. It sets the same empty catalog and the same object name,
 * Factory, as the runtime proxy, and keeps two proxy class names as strings.
 */
package com.ralnoro.sasserver.factory;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeFactory extends RemoteDesignTimeBaseClient 
	implements FactoryInterface, ComponentInterface{
	static final long serialVersionUID = 4392522388994828023L;
	
	String m_proxy1 = "com.ralnoro.sasserver.factory._rprxJ2Factory";
	String m_proxy2 = "com.ralnoro.sasserver.factory._rprxRSCLFactory";
	
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}
	
	public _rprxRemoteDesignTimeFactory()
	{
		_RemoteObject_setCatalog("");
		_RemoteObject_setName("Factory");
	}
	
	@Override
	public int _RemoteObject_version() {
		return 12;
	}

	@Override
	public void destroy(int indexToKill) {
		
	}

	@Override
	public int createObject(String clsnm) {
		return 0;
	}
}
