/*
 * Proxy whose interface methods make no remote call. The value-returning ones give back 0.0 and
 * the void ones do nothing; the constructor still records the catalog path and the name ProdAuth.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;

public class _rprxRemoteDesignTimeProdAuth extends com.ralnoro.rmi.RemoteDesignTimeBaseClient
	implements
		ProdAuthInterface,
		ComponentInterface
{

	public _rprxRemoteDesignTimeProdAuth() {
		super();
		_RemoteObject_setCatalog("SASHELP.RPRDATH.PRODAUTH.CLASS");
		_RemoteObject_setName("ProdAuth");
	}

	public int _RemoteObject_version() { return 12; }

	/**
	 * Cloning is always refused, whatever the base class allows.
	 */
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	public  double reset(HListInterface param1) {
		double _rprxReturnValue = 0.0;
		return _rprxReturnValue;
	}

	public  void logoff() {
	}

	public  double logon(HListInterface param1) {
		double _rprxReturnValue = 0.0;
		return _rprxReturnValue;
	}

	public  double validateProduct(String param1) {
		double _rprxReturnValue = 0.0;
		return _rprxReturnValue;
	}

	public  void SAS_term() {
	}

	String m_proxy1 = "com.ralnoro.sasserver.rprdauth._rprxJ2ProdAuth";
	String m_proxy2 = "com.ralnoro.sasserver.rprdauth._rprxRSCLProdAuth";

/**
 * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled.
 */
static final long serialVersionUID = 4392522388994828023L;}
