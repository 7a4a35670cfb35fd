/*
 * Forwards remote calls over RMI to a delegate object, wrapping each call in the base server's
 * enter/exit bracketing. The constructor configures the base. One of the two instance hooks then
 * reads the delegate from the base, casts it to SclfuncsV2Interface and caches it with the debug
 * flag; stop clears both before stopping the base. Every forwarding method follows one pattern:
 * get a request descriptor from _RemoteObject_enter under the method's own name, call the
 * same-named delegate method with the arguments unchanged, then hand the descriptor to
 * _RemoteObject_exit in a finally block.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 * Implements _rprxRemoteSclfuncsV2 only through the forwarding methods below. Startup, the
 * enter/exit bracketing and delegate lookup all come from RMIBaseServer.
 */
public class _rprxRemoteSclfuncsV2Server extends RMIBaseServer implements
		_rprxRemoteSclfuncsV2 {
	/**
	 * Delegate cached by the instance hooks. It is null before either hook has run and after stop,
	 * and every forwarding method dereferences it without a null check, so a call in that window
	 * throws inside the try and still reaches exit.
	 */
	private SclfuncsV2Interface mObject;

	/**
	 * Copied from _RemoteObject_getDebug in both instance hooks and reset to false by stop; no
	 * forwarding method here reads it.
	 */
	private boolean mTracing;

	@Override
	public void stop() {
		mObject = null;
		mTracing = false;

		super.stop();
	}

	/**
	 * Declared to throw Exception as well as RemoteException, so callers must handle Exception in
	 * general.
	 */
	public _rprxRemoteSclfuncsV2Server() throws RemoteException, Exception {
		super();

		// Sets the base's single-delegate reuse flag to false once the base constructor has
		// finished.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	 * Entry point: passes the service name, this class's package name and the command-line
	 * arguments unchanged to the base launcher.
	 */
	public static void main(String args[]) {
		RMIBaseServer._RMIBaseServer_main("SclfuncsV2",
		                                  "com.ralnoro.sasserver.sclfuncs", args);
	}

	@Override
	public void _RemoteObject_newInstance() throws RemoteException, Exception {
		super._RemoteObject_newInstance();

		mObject = (SclfuncsV2Interface) _RMIBaseServer_getDelegate();

		mTracing = _RemoteObject_getDebug();
	}

	@Override
	public void _RemoteObject_getInstance() throws RemoteException, Exception {
		super._RemoteObject_getInstance();

		mObject = (SclfuncsV2Interface) _RMIBaseServer_getDelegate();

		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Empty body: neither cached field is touched here.
	 */
	public void _RemoteConstructor() throws RemoteException {
	}

	/**
	 * requestDescriptor starts as null, so if _RemoteObject_enter itself throws,
	 * _RemoteObject_exit still runs and receives null. If the delegate throws, exit gets the real
	 * descriptor and the exception propagates unchanged. The same label string goes to both calls.
	 */
	public int system(String p0) throws ServerBusyTimeoutException {
		// The initial 0 is never returned. The return below is reached only when the try block
		// finished normally, and by then the delegate's result has been assigned.
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("system");
			rc = mObject.system(p0);
		} finally {
			_RemoteObject_exit("system", requestDescriptor);
		}

		return rc;
	}

	/**
	 * When copying this template, keep the enter and exit labels identical; every pair in this
	 * class uses the method's own name.
	 */
	public int search(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("search");
			rc = mObject.search(p0);
		} finally {
			_RemoteObject_exit("search", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Both ints go to the delegate in the same order. No range or sign check happens here, so any
	 * validation is left to the delegate.
	 */
	public int instance(int p0, int p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("instance");
			rc = mObject.instance(p0, p1);
		} finally {
			_RemoteObject_exit("instance", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Both strings, null included, reach the delegate as given, since nothing is checked before
	 * the call.
	 */
	public int exist(String p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("exist");
			rc = mObject.exist(p0, p1);
		} finally {
			_RemoteObject_exit("exist", requestDescriptor);
		}

		return rc;
	}

	public int fileexist(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fileexist");
			rc = mObject.fileexist(p0);
		} finally {
			_RemoteObject_exit("fileexist", requestDescriptor);
		}

		return rc;
	}

	public int fexist(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fexist");
			rc = mObject.fexist(p0);
		} finally {
			_RemoteObject_exit("fexist", requestDescriptor);
		}

		return rc;
	}

	/**
	 * A null result from the delegate is returned unchanged. The null initializer, like the int 0
	 * elsewhere, is never returned on its own.
	 */
	public String getEntryDescription(String p0)
			throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getEntryDescription");
			rc = mObject.getEntryDescription(p0);
		} finally {
			_RemoteObject_exit("getEntryDescription", requestDescriptor);
		}

		return rc;
	}

	public int cexist(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("cexist");
			rc = mObject.cexist(p0);
		} finally {
			_RemoteObject_exit("cexist", requestDescriptor);
		}

		return rc;
	}

	public int cupdatable(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("cupdatable");
			rc = mObject.cupdatable(p0);
		} finally {
			_RemoteObject_exit("cupdatable", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The HListInterface argument is handed straight to the delegate; this proxy neither inspects
	 * nor replaces it.
	 */
	public int catname(String p0, String p1, String p2, HListInterface p3)
			throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("catname");
			rc = mObject.catname(p0, p1, p2, p3);
		} finally {
			_RemoteObject_exit("catname", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The boolean flag is forwarded untouched alongside the string.
	 */
	public String searchPath(String p0, boolean p1)
			throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("searchPath");
			rc = mObject.searchPath(p0, p1);
		} finally {
			_RemoteObject_exit("searchPath", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The int handle is passed through as is. This class keeps no record of values returned by
	 * dopen, so nothing here checks that the handle is open.
	 */
	public int dclose(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dclose");
			rc = mObject.dclose(p0);
		} finally {
			_RemoteObject_exit("dclose", requestDescriptor);
		}

		return rc;
	}

	public String dinfo(int p0, String p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dinfo");
			rc = mObject.dinfo(p0, p1);
		} finally {
			_RemoteObject_exit("dinfo", requestDescriptor);
		}

		return rc;
	}

	public int dnum(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dnum");
			rc = mObject.dnum(p0);
		} finally {
			_RemoteObject_exit("dnum", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The delegate's int result is returned as given, with no bookkeeping in this proxy.
	 */
	public int dopen(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dopen");
			rc = mObject.dopen(p0);
		} finally {
			_RemoteObject_exit("dopen", requestDescriptor);
		}

		return rc;
	}

	public String doptname(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("doptname");
			rc = mObject.doptname(p0, p1);
		} finally {
			_RemoteObject_exit("doptname", requestDescriptor);
		}

		return rc;
	}

	public int doptnum(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("doptnum");
			rc = mObject.doptnum(p0);
		} finally {
			_RemoteObject_exit("doptnum", requestDescriptor);
		}

		return rc;
	}

	public String dread(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dread");
			rc = mObject.dread(p0, p1);
		} finally {
			_RemoteObject_exit("dread", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Five positional arguments of mixed int, String and char types are forwarded in declaration
	 * order, p0 through p4. A reordering mistake here could still compile, for example p0 and p3
	 * swapped since both are int, and the values would then reach the wrong parameters.
	 */
	public int mopen(int p0, String p1, char p2, int p3, char p4)
			throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("mopen");
			rc = mObject.mopen(p0, p1, p2, p3, p4);
		} finally {
			_RemoteObject_exit("mopen", requestDescriptor);
		}

		return rc;
	}

	public String symget(String p0) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("symget");
			rc = mObject.symget(p0);
		} finally {
			_RemoteObject_exit("symget", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Double result. The 0.0 initializer plays the same role as the int 0 and is never returned by
	 * itself.
	 */
	public double symgetn(String p0) throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("symgetn");
			rc = mObject.symgetn(p0);
		} finally {
			_RemoteObject_exit("symgetn", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Void methods drop the result variable but keep the same bracket, so exit still runs when the
	 * delegate throws.
	 */
	public void symput(String p0, String p1) throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("symput");
			mObject.symput(p0, p1);
		} finally {
			_RemoteObject_exit("symput", requestDescriptor);
		}
	}

	/**
	 * The double value reaches the delegate without conversion.
	 */
	public void symputn(String p0, double p1) throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("symputn");
			mObject.symputn(p0, p1);
		} finally {
			_RemoteObject_exit("symputn", requestDescriptor);
		}
	}

	/**
	 * Same int-returning bracket as search, under the label "loadclass".
	 */
	public int loadclass(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("loadclass");
			rc = mObject.loadclass(p0);
		} finally {
			_RemoteObject_exit("loadclass", requestDescriptor);
		}

		return rc;
	}

	public int loadres(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("loadres");
			rc = mObject.loadres(p0);
		} finally {
			_RemoteObject_exit("loadres", requestDescriptor);
		}

		return rc;
	}

	public String comamid(String p0) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("comamid");
			rc = mObject.comamid(p0);
		} finally {
			_RemoteObject_exit("comamid", requestDescriptor);
		}

		return rc;
	}

	public String optgetc(String p0) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("optgetc");
			rc = mObject.optgetc(p0);
		} finally {
			_RemoteObject_exit("optgetc", requestDescriptor);
		}

		return rc;
	}

	public double optgetn(String p0) throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("optgetn");
			rc = mObject.optgetn(p0);
		} finally {
			_RemoteObject_exit("optgetn", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Void setter: both strings are forwarded in order and nothing comes back.
	 */
	public void optsetc(String p0, String p1)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("optsetc");
			mObject.optsetc(p0, p1);
		} finally {
			_RemoteObject_exit("optsetc", requestDescriptor);
		}
	}

	/**
	 * Unlike symputn, the value here is a String, matching the delegate's signature; this proxy
	 * converts nothing.
	 */
	public void optsetn(String p0, String p1)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("optsetn");
			mObject.optsetn(p0, p1);
		} finally {
			_RemoteObject_exit("optsetn", requestDescriptor);
		}
	}

	/**
	 * Forwards the int handle and returns the delegate's int result.
	 */
	public int close(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("close");
			rc = mObject.close(p0);
		} finally {
			_RemoteObject_exit("close", requestDescriptor);
		}

		return rc;
	}

	public int open(String p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("open");
			rc = mObject.open(p0, p1);
		} finally {
			_RemoteObject_exit("open", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Takes no arguments, so only the label distinguishes this call in the enter/exit bracket.
	 */
	public double time() throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("time");
			rc = mObject.time();
		} finally {
			_RemoteObject_exit("time", requestDescriptor);
		}

		return rc;
	}

	public int filename(String p0, String p1)
			throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("filename");
			rc = mObject.filename(p0, p1);
		} finally {
			_RemoteObject_exit("filename", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Like time, takes no arguments and returns the delegate's double directly.
	 */
	public double date() throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("date");
			rc = mObject.date();
		} finally {
			_RemoteObject_exit("date", requestDescriptor);
		}

		return rc;
	}

	/**
	 * String result for an int handle and a String, with the same null-default handling as
	 * getEntryDescription.
	 */
	public String attrc(int p0, String p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("attrc");
			rc = mObject.attrc(p0, p1);
		} finally {
			_RemoteObject_exit("attrc", requestDescriptor);
		}

		return rc;
	}

	public int attrn(int p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("attrn");
			rc = mObject.attrn(p0, p1);
		} finally {
			_RemoteObject_exit("attrn", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The two strings are forwarded in order, and the int result comes back unchanged.
	 */
	public int dsid(String p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dsid");
			rc = mObject.dsid(p0, p1);
		} finally {
			_RemoteObject_exit("dsid", requestDescriptor);
		}

		return rc;
	}

	public String dsname(int p0) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("dsname");
			rc = mObject.dsname(p0);
		} finally {
			_RemoteObject_exit("dsname", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Single int in, int out; no state is kept between calls to fetch and fetchobs in this class.
	 */
	public int fetch(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fetch");
			rc = mObject.fetch(p0);
		} finally {
			_RemoteObject_exit("fetch", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Both ints are forwarded positionally, p0 then p1.
	 */
	public int fetchobs(int p0, int p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fetchobs");
			rc = mObject.fetchobs(p0, p1);
		} finally {
			_RemoteObject_exit("fetchobs", requestDescriptor);
		}

		return rc;
	}

	public String getvarc(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getvarc");
			rc = mObject.getvarc(p0, p1);
		} finally {
			_RemoteObject_exit("getvarc", requestDescriptor);
		}

		return rc;
	}

	public double getvarn(int p0, int p1) throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getvarn");
			rc = mObject.getvarn(p0, p1);
		} finally {
			_RemoteObject_exit("getvarn", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Three arguments, ending in a String, are forwarded in order; void, so only exceptions report
	 * failure.
	 */
	public void putvarc(int p0, int p1, String p2)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("putvarc");
			mObject.putvarc(p0, p1, p2);
		} finally {
			_RemoteObject_exit("putvarc", requestDescriptor);
		}
	}

	public int varlen(int p0, int p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("varlen");
			rc = mObject.varlen(p0, p1);
		} finally {
			_RemoteObject_exit("varlen", requestDescriptor);
		}

		return rc;
	}

	public String varname(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("varname");
			rc = mObject.varname(p0, p1);
		} finally {
			_RemoteObject_exit("varname", requestDescriptor);
		}

		return rc;
	}

	public int varnum(int p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("varnum");
			rc = mObject.varnum(p0, p1);
		} finally {
			_RemoteObject_exit("varnum", requestDescriptor);
		}

		return rc;
	}

	public String vartype(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("vartype");
			rc = mObject.vartype(p0, p1);
		} finally {
			_RemoteObject_exit("vartype", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Void: the String is forwarded unchanged, and the method returns once the delegate call and
	 * exit have both completed.
	 */
	public void submit(String p0) throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("submit");
			mObject.submit(p0);
		} finally {
			_RemoteObject_exit("submit", requestDescriptor);
		}
	}

	public int fclose(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fclose");
			rc = mObject.fclose(p0);
		} finally {
			_RemoteObject_exit("fclose", requestDescriptor);
		}

		return rc;
	}

	/**
	 * String result for an int handle; null from the delegate passes through.
	 */
	public String fget(int p0) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fget");
			rc = mObject.fget(p0);
		} finally {
			_RemoteObject_exit("fget", requestDescriptor);
		}

		return rc;
	}

	public int fopen(String p0, String p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fopen");
			rc = mObject.fopen(p0, p1);
		} finally {
			_RemoteObject_exit("fopen", requestDescriptor);
		}

		return rc;
	}

	public int fread(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("fread");
			rc = mObject.fread(p0);
		} finally {
			_RemoteObject_exit("fread", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Returns the delegate's HListInterface unchanged; null is returned if the delegate yields
	 * null.
	 */
	public HListInterface frlist(int p0) throws ServerBusyTimeoutException {
		HListInterface rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("frlist");
			rc = mObject.frlist(p0);
		} finally {
			_RemoteObject_exit("frlist", requestDescriptor);
		}

		return rc;
	}

	public int getiteml(int p0, int p1) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getiteml");
			rc = mObject.getiteml(p0, p1);
		} finally {
			_RemoteObject_exit("getiteml", requestDescriptor);
		}

		return rc;
	}

	public String getitemc(int p0, int p1) throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getitemc");
			rc = mObject.getitemc(p0, p1);
		} finally {
			_RemoteObject_exit("getitemc", requestDescriptor);
		}

		return rc;
	}

	public double getitemn(int p0, int p1) throws ServerBusyTimeoutException {
		double rc = 0.0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("getitemn");
			rc = mObject.getitemn(p0, p1);
		} finally {
			_RemoteObject_exit("getitemn", requestDescriptor);
		}

		return rc;
	}

	public String itemtype(int p0, int p1)
			throws ServerBusyTimeoutException {
		String rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("itemtype");
			rc = mObject.itemtype(p0, p1);
		} finally {
			_RemoteObject_exit("itemtype", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Int in, int out, under the label "listlen".
	 */
	public int listlen(int p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("listlen");
			rc = mObject.listlen(p0);
		} finally {
			_RemoteObject_exit("listlen", requestDescriptor);
		}

		return rc;
	}

	/**
	 * No arguments; the delegate's int result is returned as is.
	 */
	public int makelist() throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("makelist");
			rc = mObject.makelist();
		} finally {
			_RemoteObject_exit("makelist", requestDescriptor);
		}

		return rc;
	}

	/**
	 * The three ints are forwarded positionally, p0, p1, p2.
	 */
	public void setiteml(int p0, int p1, int p2)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("setiteml");
			mObject.setiteml(p0, p1, p2);
		} finally {
			_RemoteObject_exit("setiteml", requestDescriptor);
		}
	}

	/**
	 * The String sits in the middle position, between the two ints, exactly as the delegate's
	 * signature orders them.
	 */
	public void setitemc(int p0, String p1, int p2)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("setitemc");
			mObject.setitemc(p0, p1, p2);
		} finally {
			_RemoteObject_exit("setitemc", requestDescriptor);
		}
	}

	/**
	 * The double sits in the middle position as well; no conversion is applied.
	 */
	public void setitemn(int p0, double p1, int p2)
			throws ServerBusyTimeoutException {
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("setitemn");
			mObject.setitemn(p0, p1, p2);
		} finally {
			_RemoteObject_exit("setitemn", requestDescriptor);
		}
	}

	/**
	 * HListInterface appears both as an argument and as the result; each passes through this proxy
	 * unchanged.
	 */
	public HListInterface apply(int p0, String p1, HListInterface p2)
			throws ServerBusyTimeoutException {
		HListInterface rc = null;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("apply");
			rc = mObject.apply(p0, p1, p2);
		} finally {
			_RemoteObject_exit("apply", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Same argument shape as setitemc, int then String then int, but it returns the delegate's
	 * int.
	 */
	public int applyint(int p0, String p1, int p2)
			throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("applyint");
			rc = mObject.applyint(p0, p1, p2);
		} finally {
			_RemoteObject_exit("applyint", requestDescriptor);
		}

		return rc;
	}

	/**
	 * Last forwarding method, with the same bracket: descriptor from enter, delegate call, exit in
	 * finally, then return.
	 */
	public int newObj(String p0) throws ServerBusyTimeoutException {
		int rc = 0;
		Object requestDescriptor = null;
		try {
			requestDescriptor = _RemoteObject_enter("newObj");
			rc = mObject.newObj(p0);
		} finally {
			_RemoteObject_exit("newObj", requestDescriptor);
		}

		return rc;
	}

}
