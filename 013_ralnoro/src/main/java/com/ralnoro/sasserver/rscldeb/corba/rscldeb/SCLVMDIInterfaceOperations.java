/*
 * Lists the operations a servant must implement, without the CORBA object methods, so a plain Java
 * class can serve requests through SCLVMDIInterfacePOATie or by extending SCLVMDIInterfacePOA. Its
 * signatures match SCLVMDIInterface type for type. The implementation may change holder arguments,
 * and their new values go back to the caller.
 */
package com.ralnoro.sasserver.rscldeb.corba.rscldeb;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

public interface SCLVMDIInterfaceOperations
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

	void sets(String host, String program, String obj);

	void unset();

	double getv();

	void syncstart();

	void syncend();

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
}	// interface SCLVMDIInterfaceOperations
