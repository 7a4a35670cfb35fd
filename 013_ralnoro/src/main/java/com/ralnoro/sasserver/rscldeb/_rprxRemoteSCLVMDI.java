/*
 * Declares the remote-side contract for SCLVMDI, listing the same operations as the client proxy,
 * with every method able to throw RemoteException. _RemoteConstructor alone may also throw any
 * Exception.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Interface representing Remote SCLVMDI
 * 
 */
public interface _rprxRemoteSCLVMDI extends RMIBaseInterface {
	void _RemoteConstructor() throws Exception, RemoteException;

	void set(Object sockvalue) throws RemoteException;

	String command() throws RemoteException;

	Object getSAS_callback() throws RemoteException;

	void setSAS_callback(Object s) throws RemoteException;

	double getDebugon() throws RemoteException;

	void setDebugon(double s) throws RemoteException;

	Object getSock() throws RemoteException;

	void setSock(Object s) throws RemoteException;

	String getConnection() throws RemoteException;

	void setConnection(String s) throws RemoteException;

	void sets(String name, String format, String text) throws RemoteException;

	void unset() throws RemoteException;

	double getv() throws RemoteException;

	void syncstart() throws RemoteException;

	void syncend() throws RemoteException;

	/**
	 * Both parameters are DoubleHolder objects; the client proxy sends them as object arguments.
	 */
	void slwrite(DoubleHolder deb, DoubleHolder ln) throws RemoteException;

	void sswrite(DoubleHolder deb, StringHolder ln) throws RemoteException;

	/**
	 * The client proxy places the String return slot before deb and ln when it calls io.
	 */
	String io(double deb, StringHolder ln) throws RemoteException;

	/**
	 * The client proxy maps SAS_source to the remote method named source and sends a double return
	 * slot before deb and ln.
	 */
	double SAS_source(double deb, String ln) throws RemoteException;

	void quit() throws RemoteException;

	void setbreak(double deb, String ln) throws RemoteException;

	void delbreak(double deb, String ln) throws RemoteException;

	void expresult(StringHolder deb) throws RemoteException;

	void endsession() throws RemoteException;

}
