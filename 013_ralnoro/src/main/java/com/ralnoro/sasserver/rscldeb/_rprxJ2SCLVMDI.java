/*
 * Client-side proxy that forwards each SCLVMDI operation to a remote SCL object through an
 * AfRequestInterface taken from the base client. Before any invoking method is used,
 * _RemoteObject_getInstance or _RemoteObject_newInstance must set remoteObject and pmode; stop
 * clears them again. Invoking methods bracket their work with _RemoteObject_enter and
 * _RemoteObject_exit, clear the argument list, add any return slot and then the inputs in order,
 * invoke the remote method by name and read back a result where one is declared. The debugon and
 * connection accessors go through the SCL handle instead of a remote method call.
 * ServerBusyTimeoutException and RemoteSasException are broadcast rather than thrown, so a
 * value-returning method that meets one returns null or 0.
 */
package com.ralnoro.sasserver.rscldeb;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

import org.omg.CORBA.DoubleHolder;
import org.omg.CORBA.StringHolder;

/**
 * Client proxy for the remote SCLVMDI class.
 * 
 */
public class _rprxJ2SCLVMDI extends J2BaseClient
		implements SCLVMDIInterface, DelegationModelInterface {

	/**
	 * Request channel cast from _RemoteObject_getUtility; it is null until
	 * _RemoteObject_getInstance or _RemoteObject_newInstance runs and again after stop, so every
	 * method that calls through it needs one of those first.
	 */
	protected AfRequestInterface remoteObject;
	protected String name;
	protected String methodName;
	/**
	 * Parameter mode for input arguments: 11 when _RemoteObject_updateParms returns true,
	 * otherwise 10. Return slots are added with 12 instead.
	 */
	protected int pmode;


	/**
	 * Drops this proxy's references and resets pmode to 0 before the base class stops, so
	 * _RemoteObject_getInstance or _RemoteObject_newInstance has to run again before further
	 * remote calls.
	 */
	public void stop() {
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}

	public void _setRemoteHandle(Object obj) {
	}

	/**
	 * Creates a new _rprxJ2SCLVMDI.
	 * 
	 */
	public _rprxJ2SCLVMDI() {
		// The catalog path and name identify the remote SCL class; the local name is the Java
		// class SCLVMDI in this package.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SCLVMDI.CLASS");
		_RemoteObject_setName("SCLVMDI");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.rscldeb.SCLVMDI");
	}

	/**
	 * Obtain the remote object from the SCL session and choose the
	 * parameter mode used when passing arguments.
	 * 
	 */
	public void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// Set only after the base call returns; if super throws, the exception propagates and
		// pmode and remoteObject keep their previous values.
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		// The utility object must be an AfRequestInterface, or this cast throws
		// ClassCastException.
		remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
	}

	/**
	 * Create a new instance of this object and choose the parameter mode
	 * used when passing arguments.
	 * 
	 */
	public void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		// Same setup as _RemoteObject_getInstance, done after a new instance is created rather
		// than an existing one obtained.
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
	}

	/**
	 * Get remote object version
	 * 
	 * @return version number
	 */
	public int _RemoteObject_version() {
		// Returns 12, the same value the design-time proxy reports.
		return 12;
	}

	/**
	 * Get delegate class
	 * 
	 * @return null
	 */
	public Class _getDelegateClass() {
		return null;
	}

	/**
	 * set element
	 *
	 */
	public void set(Object sockvalue) {
		// tag holds the token from _RemoteObject_enter and is handed back to _RemoteObject_exit in
		// finally; it stays null if enter itself throws.
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("set");
			// Cleared first so no argument left from an earlier call is sent.
			remoteObject.clearArguments();
			// Object and Holder arguments go through _j2bc_addObjectArgument with the current
			// pmode rather than a typed add method.
			this._j2bc_addObjectArgument(sockvalue, pmode);
			remoteObject.invokeRemoteMethod("set");
		} catch (ServerBusyTimeoutException e) {
			// Timeouts are passed to _RemoteObject_broadcast unchanged and not rethrown.
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			// Remote SAS errors become an IOException carrying only the original's toString text,
			// which is broadcast; the caller sees no exception.
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("set", tag);
		}
	}

	/**
	 * command returns a string
	 *
	 */
	public String command() {
		Object tag = null;
		String returnValue = null;
		try {
			tag = super._RemoteObject_enter("command");
			remoteObject.clearArguments();
			// A null string with mode 12 reserves the return slot ahead of any inputs;
			// getStringArgument reads the result from it after invocation.
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("command");
			returnValue = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("command", tag);
		}
		// Still null if either caught exception occurred.
		return returnValue;
	}

	/**
	 *getSAS_callback element
	 *
	 */
	public Object getSAS_callback() {
		Object tag = null;
		Object s = null;
		try {
			tag = super._RemoteObject_enter("getSAS_callback");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getSAS_callback", tag);
		}
		return s;
	}

	/**
	 * setSAS_callback element
	 *
	 */
	public void setSAS_callback(Object s) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("setSAS_callback");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setSAS_callback", tag);
		}
	}

	/**
	 *getDebugon element
	 *
	 */
	public double getDebugon() {
		Object tag = null;
		double s = 0;
		try {
			tag = super._RemoteObject_enter("getDebugon");
			// Reads the debugon attribute through the SCL handle instead of invoking a remote
			// method, so remoteObject's argument list is not touched.
			s = (double) this.getDoubleAttributeValue(super._RemoteObject_getSCLHandle(),
					"debugon");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getDebugon", tag);
		}
		// 0 when the read failed with a caught exception.
		return s;
	}

	/**
	 * setDebugon element
	 *
	 */
	public void setDebugon(double s) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("setDebugon");
			// Writes the attribute through the SCL handle; no argument list is built.
			this.setDoubleAttributeValue(super._RemoteObject_getSCLHandle(), "debugon", s);
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setDebugon", tag);
		}
	}

	/**
	 *getSock element
	 *
	 */
	public Object getSock() {
		Object tag = null;
		Object s = null;
		try {
			tag = super._RemoteObject_enter("getSock");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getSock", tag);
		}
		return s;
	}

	/**
	 * setSock element
	 *
	 */
	public void setSock(Object s) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("setSock");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setSock", tag);
		}
	}

	/**
	 *getConnection element
	 *
	 */
	public String getConnection() {
		Object tag = null;
		String s = null;
		try {
			tag = super._RemoteObject_enter("getConnection");
			// The connection attribute is read as character data through the SCL handle; s stays
			// null on a caught failure.
			s = (String) this.getCharacterAttributeValue(super._RemoteObject_getSCLHandle(),
					"connection");
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getConnection", tag);
		}
		return s;
	}

	/**
	 * setConnection element
	 *
	 */
	public void setConnection(String s) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("setConnection");
			this.setCharacterAttributeValue(super._RemoteObject_getSCLHandle(), "connection", s);
			if ( false ) throw new RemoteSasException();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setConnection", tag);
		}
	}

	/**
	 * sets element
	 *
	 */
	public void sets(String name, String format, String text) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("sets");
			remoteObject.clearArguments();
			// The strings are sent in parameter order name, format, text, each with pmode;
			// reordering these lines changes which value the remote sets receives in each
			// position.
			remoteObject.addStringArgument(name, pmode);
			remoteObject.addStringArgument(format, pmode);
			remoteObject.addStringArgument(text, pmode);
			remoteObject.invokeRemoteMethod("sets");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("sets", tag);
		}
	}

	/**
	 * unset element
	 *
	 */
	public void unset() {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("unset");
			remoteObject.clearArguments();
			// No inputs: clearing and then invoking sends an empty argument list, the same pattern
			// syncstart, syncend, quit and endsession use.
			remoteObject.invokeRemoteMethod("unset");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("unset", tag);
		}
	}

	/**
	 * v element
	 *
	 */
	public double getv() {
		Object tag = null;
		double returnValue = 0;
		try {
			tag = super._RemoteObject_enter("getv");
			remoteObject.clearArguments();
			// 0 with mode 12 is the double return slot; getDoubleArgument retrieves the value
			// after invocation, and returnValue stays 0 on a caught failure.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getv");
			returnValue = remoteObject.getDoubleArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("getv", tag);
		}
		return returnValue;
	}

	/**
	 * syncstart element
	 *
	 */
	public void syncstart() {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("syncstart");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("syncstart");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("syncstart", tag);
		}
	}

	/**
	 * syncend element
	 *
	 */
	public void syncend() {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("syncend");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("syncend");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("syncend", tag);
		}
	}

	/**
	 * slwrite element
	 *
	 */
	public void slwrite(DoubleHolder deb, DoubleHolder ln) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("slwrite");
			remoteObject.clearArguments();
			// Both holders are sent as object arguments, deb first and then ln, each with pmode.
			this._j2bc_addObjectArgument(deb, pmode);
			this._j2bc_addObjectArgument(ln, pmode);
			remoteObject.invokeRemoteMethod("slwrite");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("slwrite", tag);
		}
	}

	/**
	 * sswrite element
	 *
	 */
	public void sswrite(DoubleHolder deb, StringHolder ln) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("sswrite");
			remoteObject.clearArguments();
			// Same layout as slwrite except that ln is a StringHolder.
			this._j2bc_addObjectArgument(deb, pmode);
			this._j2bc_addObjectArgument(ln, pmode);
			remoteObject.invokeRemoteMethod("sswrite");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("sswrite", tag);
		}
	}

	/**
	 * io returns a string
	 *
	 */
	public String io(double deb, StringHolder ln) {
		Object tag = null;
		String returnValue = null;
		try {
			tag = super._RemoteObject_enter("io");
			remoteObject.clearArguments();
			// Order is the String return slot first, then deb as a double and ln as an object, so
			// the result read after the call comes from the first slot.
			remoteObject.addStringArgument(null, 12);
			remoteObject.addDoubleArgument(deb, pmode);
			this._j2bc_addObjectArgument(ln, pmode);
			remoteObject.invokeRemoteMethod("io");
			returnValue = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("io", tag);
		}
		return returnValue;
	}

	/**
	 * source element
	 *
	 */
	public double SAS_source(double deb, String ln) {
		Object tag = null;
		double returnValue = 0;
		try {
			tag = super._RemoteObject_enter("SAS_source");
			remoteObject.clearArguments();
			// Double return slot first, then deb and ln with pmode, the same shape as io but with
			// a double result.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addDoubleArgument(deb, pmode);
			remoteObject.addStringArgument(ln, pmode);
			// The remote method is named source, while _RemoteObject_enter and _RemoteObject_exit
			// use the Java name SAS_source.
			remoteObject.invokeRemoteMethod("source");
			returnValue = remoteObject.getDoubleArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("SAS_source", tag);
		}
		return returnValue;
	}

	/**
	 * quit element
	 *
	 */
	public void quit() {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("quit");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("quit");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("quit", tag);
		}
	}

	/**
	 * setbreak element
	 *
	 */
	public void setbreak(double deb, String ln) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("setbreak");
			remoteObject.clearArguments();
			// deb is sent before ln; delbreak builds the identical argument list and differs only
			// in the remote method name.
			remoteObject.addDoubleArgument(deb, pmode);
			remoteObject.addStringArgument(ln, pmode);
			remoteObject.invokeRemoteMethod("setbreak");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("setbreak", tag);
		}
	}

	/**
	 * delbreak element
	 *
	 */
	public void delbreak(double deb, String ln) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("delbreak");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(deb, pmode);
			remoteObject.addStringArgument(ln, pmode);
			remoteObject.invokeRemoteMethod("delbreak");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("delbreak", tag);
		}
	}

	/**
	 * expresult element
	 *
	 */
	public void expresult(StringHolder deb) {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("expresult");
			remoteObject.clearArguments();
			// The single StringHolder is sent as an object argument with pmode.
			this._j2bc_addObjectArgument(deb, pmode);
			remoteObject.invokeRemoteMethod("expresult");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("expresult", tag);
		}
	}

	/**
	 * endsession element
	 *
	 */
	public void endsession() {
		Object tag = null;
		try {
			tag = super._RemoteObject_enter("endsession");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("endsession");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
		} finally {
			_RemoteObject_exit("endsession", tag);
		}
	}

}
