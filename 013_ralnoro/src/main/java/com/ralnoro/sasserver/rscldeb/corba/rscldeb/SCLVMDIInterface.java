/*
 * Declares the caller's view of a remote object reached through CORBA. Because it extends
 * org.omg.CORBA.Object, every value is a reference that SCLVMDIInterfaceHelper can narrow, marshal
 * and put into an Any; attributes appear as overloaded getter and setter pairs.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

public interface SCLVMDIInterface
	extends org.omg.CORBA.Object
{
	org.omg.CORBA.Object SAS_callback();

	void SAS_callback(org.omg.CORBA.Object newSAS_callback);

	double debugon();

	void debugon(double newdebugon);

	org.omg.CORBA.Object sock();

	void sock(org.omg.CORBA.Object newsock);

	String connection();

	void connection(String newconnection);

	void set(org.omg.CORBA.Object obj);

	void sets(String host, String port, String conn);

	void unset();

	double getv();

	void syncstart();

	void syncend();

	/**
	 * Both holders are in-out: on return they carry whatever values the server left in them.
	 */
	void slwrite(DoubleHolder m, DoubleHolder n);

	void sswrite(DoubleHolder m, StringHolder s);

	String io(double m, StringHolder e);

	double SAS_source(double m, String s);

	void quit();

	void setbreak(double m, String e);

	void delbreak(double m, String e);

	void expresult(StringHolder s);

	void endsession();

	String command();
}	// interface SCLVMDIInterface
