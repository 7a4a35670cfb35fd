/*
 * Remote interface that the RMI client and server classes implement. It declares the ProdAuth
 * operations plus _RemoteConstructor, each of which may throw java.rmi.RemoteException.
 */
package com.ralnoro.sasserver.rprdauth;

import com.ralnoro.collection.hlist.HListInterface;

public interface _rprxRemoteProdAuth extends com.ralnoro.rmi.RMIBaseInterface {
	public void _RemoteConstructor() throws Exception,java.rmi.RemoteException;
	public  double reset(HListInterface param1) throws java.rmi.RemoteException;
	public  void logoff() throws java.rmi.RemoteException;
	public  double logon(HListInterface param1) throws java.rmi.RemoteException;
	public  double validateProduct(String param1) throws java.rmi.RemoteException;
	public  void SAS_term() throws java.rmi.RemoteException;
}
