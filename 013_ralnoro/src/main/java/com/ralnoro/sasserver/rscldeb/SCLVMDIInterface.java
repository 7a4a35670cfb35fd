/*
 * Declares the calls a client makes on an SCLVMDI component. It has four read/write properties
 * (SAS_callback, debugon, sock, connection) and a set of operations. Values sent back beyond a
 * return value travel in CORBA DoubleHolder and StringHolder parameters, whose value field carries
 * data back to the caller.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.ComponentInterface;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

public interface SCLVMDIInterface extends ComponentInterface {
	/**
	 * Catalog path the proxy passes to _RemoteObject_setCatalog in its constructor.
	 */
	static final String contextClasspath = "SASHELP.RSASMOD.SCLVMDI.CLASS";
	/**
	 * Matches the package of the CORBA delegate interface that the proxy casts mObject to.
	 */
	static final String MODULE_NAME = "com.ralnoro.sasserver.rscldeb.corba.rscldeb";

	public abstract Object getSAS_callback();

	public abstract void setSAS_callback(Object callback);

	public abstract double getDebugon();

	public abstract void setDebugon(double debugon);

	public abstract Object getSock();

	public abstract void setSock(Object sock);

	public abstract String getConnection();

	public abstract void setConnection(String connection);

	public abstract void set(Object hndl);

	public abstract void sets(String host, String port, String password);

	public abstract void unset();

	public abstract double getv();

	public abstract void syncstart();

	public abstract void syncend();

	public abstract void slwrite(DoubleHolder strln, DoubleHolder length);

	public abstract void sswrite(DoubleHolder length, StringHolder str);

	public abstract String io(double tm, StringHolder out);

	public abstract double SAS_source(double tm, String src);

	public abstract void quit();

	public abstract void setbreak(double line, String SCLsource);

	public abstract void delbreak(double line, String SCLsource);

	public abstract void expresult(StringHolder out);

	public abstract void endsession();

	public abstract String command();
}
