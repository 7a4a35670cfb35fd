package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Design-time proxy for the remote SCLVMDI class.
 * 
 */
public class _rprxRemoteDesignTimeSCLVMDI extends RemoteDesignTimeBaseClient
		implements SCLVMDIInterface, ComponentInterface {
	static final long serialVersionUID = 4392522388994828023L;
	/**
	 * The proxy class names are held only as strings.
	 */
	String m_proxy1 = "com.ralnoro.sasserver.rscldeb._rprxJ2SCLVMDI";
	String m_proxy2 = "com.ralnoro.sasserver.rscldeb._rprxRSCLSCLVMDI";

	/**
	 * Creates a new _rprxRemoteDesignTimeSCLVMDI.
	 * 
	 */
	public _rprxRemoteDesignTimeSCLVMDI() {
		// These values match the catalog and name used by _rprxJ2SCLVMDI.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SCLVMDI.CLASS");
		_RemoteObject_setName("SCLVMDI");
	}

	/**
	 * Get remote object version
	 * 
	 * @return version number
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Cloning is not supported.
	 * 
	 * @exception CloneNotSupportedException
	 *                always
	 */
	public Object clone() throws CloneNotSupportedException {
		// Cloning always throws an exception, so there is never a copy that could share stored
		// values.
		throw new CloneNotSupportedException();
	}

	/**
	 * set element
	 *
	 */
	public void set(Object sockvalue) {
	}

	/**
	 * command returns a string
	 *
	 */
	public String command() {
		// Remote-only operations do nothing at design time and return null or 0.
		return null;
	}

	/**
	 *getSAS_callback element
	 *
	 */
	public Object getSAS_callback() {
		// The stored values are keyed as "Property.type". A getter and its setter must use the
		// identical key, or the value set will not be found.
		return (Object) _getValue("SAS_callback.java.lang.Object");
	}

	/**
	 * setSAS_callback element
	 *
	 */
	public void setSAS_callback(Object s) {
		_setValue("SAS_callback.java.lang.Object", s);
	}

	/**
	 *getDebugon element
	 *
	 */
	public double getDebugon() {
		return (double) _getDoubleValue("Debugon.double");
	}

	/**
	 * setDebugon element
	 *
	 */
	public void setDebugon(double s) {
		_setValue("Debugon.double", s);
	}

	/**
	 *getSock element
	 *
	 */
	public Object getSock() {
		return (Object) _getValue("Sock.java.lang.Object");
	}

	/**
	 * setSock element
	 *
	 */
	public void setSock(Object s) {
		_setValue("Sock.java.lang.Object", s);
	}

	/**
	 *getConnection element
	 *
	 */
	public String getConnection() {
		return (String) _getValue("Connection.java.lang.String");
	}

	/**
	 * setConnection element
	 *
	 */
	public void setConnection(String s) {
		_setValue("Connection.java.lang.String", s);
	}

	/**
	 * sets element
	 *
	 */
	public void sets(String name, String format, String text) {
	}

	/**
	 * unset element
	 *
	 */
	public void unset() {
	}

	/**
	 * v element
	 *
	 */
	public double getv() {
		// No method in this class writes "v.double", so only values stored elsewhere under that
		// key are returned.
		return (double) _getDoubleValue("v.double");
	}

	/**
	 * syncstart element
	 *
	 */
	public void syncstart() {
	}

	/**
	 * syncend element
	 *
	 */
	public void syncend() {
	}

	/**
	 * slwrite element
	 *
	 */
	public void slwrite(DoubleHolder deb, DoubleHolder ln) {
	}

	/**
	 * sswrite element
	 *
	 */
	public void sswrite(DoubleHolder deb, StringHolder ln) {
	}

	/**
	 * io returns a string
	 *
	 */
	public String io(double deb, StringHolder ln) {
		return null;
	}

	/**
	 * source element
	 *
	 */
	public double SAS_source(double deb, String ln) {
		return 0;
	}

	/**
	 * quit element
	 *
	 */
	public void quit() {
	}

	/**
	 * setbreak element
	 *
	 */
	public void setbreak(double deb, String ln) {
	}

	/**
	 * delbreak element
	 *
	 */
	public void delbreak(double deb, String ln) {
	}

	/**
	 * expresult element
	 *
	 */
	public void expresult(StringHolder deb) {
	}

	/**
	 * endsession element
	 *
	 */
	public void endsession() {
	}

}
