/*
 * Forwards every operation of the two Sclfuncs interfaces to a _rprxRemoteSclfuncsV2 stub obtained
 * through the RMIBaseClient base class. The constructor records the remote name and settings.
 * _RemoteObject_getInstance or _RemoteObject_newInstance must run next to fill mObject, and stop
 * clears it again. Each forwarding method has one shape: take a token from _RemoteObject_enter
 * under the method's name, call the same-named method on mObject, and hand any IOException to
 * _RemoteObject_broadcast. The token goes back to _RemoteObject_exit in a finally block. A failed
 * call therefore returns the type's default value instead of throwing.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

/**
 * Implements both Sclfuncs interfaces and DelegationModelInterface on one object. Code typed
 * against either interface reaches the same cached mObject stub through the same enter, call and
 * exit sequence.
 */
public class _rprxRemoteSclfuncsV2Client extends RMIBaseClient implements com.ralnoro.sasserver.sclfuncs.SclfuncsV2Interface,com.ralnoro.sasserver.sclfuncs.SclfuncsInterface,DelegationModelInterface {
	/**
	 * Stub that every forwarding call goes through. It is null until _RemoteObject_getInstance or
	 * _RemoteObject_newInstance runs, and null again after stop. Each forwarding method and
	 * newRemoteObject need it set before they are called.
	 */
	private _rprxRemoteSclfuncsV2 mObject;

	/**
	 * Clears the cached stub before letting the base class stop. Any later forwarding call then
	 * finds mObject null rather than using the old stub, until one of the instance methods fills
	 * it again.
	 */
	public void stop() {
		mObject = null;

		super.stop();
	}

	public void _setRemoteHandle(Object handle) {
	}

	/**
	 * Only records settings through base-class setters and opens no connection. mObject stays null
	 * here, so an instance method must run before any forwarding method is used.
	 */
	public _rprxRemoteSclfuncsV2Client() {
		_RemoteObject_setName("SclfuncsV2");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.SclfuncsV2");
	}

	/**
	 * Lets the base class do its getInstance work, then caches what _RemoteObject_getObject
	 * returns. The read must follow the super call so it sees the state that call left. An object
	 * that is not a _rprxRemoteSclfuncsV2 fails here with ClassCastException, not on the first
	 * forwarded call. The method is synchronized, as is _RemoteObject_newInstance, so two threads
	 * cannot interleave the super call and the field write.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();

		mObject = (_rprxRemoteSclfuncsV2) _RemoteObject_getObject();
	}

	/**
	 * Same two steps as _RemoteObject_getInstance, but through the base class's newInstance path.
	 * mObject is overwritten, so this client no longer uses any earlier stub once this returns.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();

		mObject = (_rprxRemoteSclfuncsV2) _RemoteObject_getObject();
	}

	/**
	 * Returns the constant 12 on every call; nothing in this class reads it.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	public Class _getDelegateClass() {
		return null;
	}

	public void _RemoteConstructor()
		throws Exception, java.rmi.RemoteException {
	}

	/**
	 * Runs _RemoteConstructor on the cached stub. Unlike the forwarding methods, it does not go
	 * through enter, exit or broadcast, so any exception, RemoteException included, reaches the
	 * caller. mObject must already be set.
	 */
	public void newRemoteObject() throws Exception {
		mObject._RemoteConstructor();
	}

	/**
	 * retVal starts at 0 so there is a value to return when the remote call fails. If
	 * mObject.system throws a java.rmi.RemoteException, which is a subclass of IOException, the
	 * exception is broadcast and the caller gets 0. A failed call cannot be told apart from a real
	 * 0 result by the return value alone.
	 */
	public int system(String arg0)
		{
		int retVal = 0;
		// Stays null if _RemoteObject_enter throws, and that null is what the finally block then
		// passes to _RemoteObject_exit.
		Object EntryToken = null;

		try
		{
			// The same name literal is passed to _RemoteObject_enter here and to
			// _RemoteObject_exit below. When copying this pattern for a new method, both strings
			// must be changed together.
			EntryToken = _RemoteObject_enter("system");

			// Call remoted object
			retVal = mObject.system(arg0);
		}

		catch (java.io.IOException e) {
			// Only IOException and its subclasses are caught here. Any other exception from
			// mObject, including a NullPointerException when mObject is unset, still reaches the
			// caller after the finally block has run.
			_RemoteObject_broadcast(e);
		}

		finally {
			// Runs on success, after a caught IOException, and when an uncaught exception leaves
			// the method. Every entry is therefore paired with an exit, even when the remote call
			// fails.
			_RemoteObject_exit("system", EntryToken);
		}

		return retVal;
		}

	/**
	 * Same enter, call, broadcast and exit sequence as system. The String argument is passed
	 * through unchanged, and 0 is returned when the remote call throws an IOException.
	 */
	public int search(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("search");

			// Call remoted object
			retVal = mObject.search(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("search", EntryToken);
		}

		return retVal;
		}

	/**
	 * Forwards both int arguments in their original order. Swapping them here would silently
	 * change the remote call, because nothing checks which value is which.
	 */
	public int instance(int arg0, int arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("instance");

			// Call remoted object
			retVal = mObject.instance(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("instance", EntryToken);
		}

		return retVal;
		}

	public int exist(String arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("exist");

			// Call remoted object
			retVal = mObject.exist(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("exist", EntryToken);
		}

		return retVal;
		}

	public int fileexist(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fileexist");

			// Call remoted object
			retVal = mObject.fileexist(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fileexist", EntryToken);
		}

		return retVal;
		}

	public int fexist(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fexist");

			// Call remoted object
			retVal = mObject.fexist(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fexist", EntryToken);
		}

		return retVal;
		}

	/**
	 * retVal starts at null. A failed call and a remote null result both reach the caller as null,
	 * so callers that dereference the result must handle both cases.
	 */
	public String getEntryDescription(String arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getEntryDescription");

			// Call remoted object
			retVal = mObject.getEntryDescription(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getEntryDescription", EntryToken);
		}

		return retVal;
		}

	public int cexist(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("cexist");

			// Call remoted object
			retVal = mObject.cexist(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("cexist", EntryToken);
		}

		return retVal;
		}

	public int cupdatable(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("cupdatable");

			// Call remoted object
			retVal = mObject.cupdatable(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("cupdatable", EntryToken);
		}

		return retVal;
		}

	/**
	 * Passes all four arguments, including the HListInterface, straight to the stub. Whether the
	 * list is copied or shared is decided by the stub, not here.
	 */
	public int catname(String arg0, String arg1, String arg2, HListInterface arg3)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("catname");

			// Call remoted object
			retVal = mObject.catname(arg0, arg1, arg2, arg3);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("catname", EntryToken);
		}

		return retVal;
		}

	/**
	 * Returns null on an IOException; the boolean flag is forwarded as given.
	 */
	public String searchPath(String arg0, boolean arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("searchPath");

			// Call remoted object
			retVal = mObject.searchPath(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("searchPath", EntryToken);
		}

		return retVal;
		}

	/**
	 * Returns 0 when the remote call fails, so a 0 here does not by itself show that the remote
	 * dclose ran.
	 */
	public int dclose(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dclose");

			// Call remoted object
			retVal = mObject.dclose(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dclose", EntryToken);
		}

		return retVal;
		}

	public String dinfo(int arg0, String arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dinfo");

			// Call remoted object
			retVal = mObject.dinfo(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dinfo", EntryToken);
		}

		return retVal;
		}

	public int dnum(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dnum");

			// Call remoted object
			retVal = mObject.dnum(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dnum", EntryToken);
		}

		return retVal;
		}

	public int dopen(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dopen");

			// Call remoted object
			retVal = mObject.dopen(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dopen", EntryToken);
		}

		return retVal;
		}

	public String doptname(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("doptname");

			// Call remoted object
			retVal = mObject.doptname(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("doptname", EntryToken);
		}

		return retVal;
		}

	public int doptnum(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("doptnum");

			// Call remoted object
			retVal = mObject.doptnum(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("doptnum", EntryToken);
		}

		return retVal;
		}

	public String dread(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dread");

			// Call remoted object
			retVal = mObject.dread(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dread", EntryToken);
		}

		return retVal;
		}

	/**
	 * Forwards five arguments, two of them char, in declaration order with no conversion. A change
	 * to the interface signature has to be mirrored both here and in the stub call.
	 */
	public int mopen(int arg0, String arg1, char arg2, int arg3, char arg4)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("mopen");

			// Call remoted object
			retVal = mObject.mopen(arg0, arg1, arg2, arg3, arg4);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("mopen", EntryToken);
		}

		return retVal;
		}

	public String symget(String arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("symget");

			// Call remoted object
			retVal = mObject.symget(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("symget", EntryToken);
		}

		return retVal;
		}

	/**
	 * retVal is a double, so a failed call returns 0.0. That value is indistinguishable from a
	 * real numeric 0 returned by the remote side.
	 */
	public double symgetn(String arg0)
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("symgetn");

			// Call remoted object
			retVal = mObject.symgetn(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("symgetn", EntryToken);
		}

		return retVal;
		}

	/**
	 * Void wrappers have no default value to return. When the remote call throws an IOException,
	 * the caller sees nothing in the return path; the failure is visible only through what
	 * _RemoteObject_broadcast does with the exception.
	 */
	public void symput(String arg0, String arg1)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("symput");

			// Call remoted object
			mObject.symput(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("symput", EntryToken);
		}

		}

	/**
	 * Same void pattern as symput; the double value is passed to the stub unchanged.
	 */
	public void symputn(String arg0, double arg1)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("symputn");

			// Call remoted object
			mObject.symputn(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("symputn", EntryToken);
		}

		}

	public int loadclass(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("loadclass");

			// Call remoted object
			retVal = mObject.loadclass(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("loadclass", EntryToken);
		}

		return retVal;
		}

	public int loadres(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("loadres");

			// Call remoted object
			retVal = mObject.loadres(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("loadres", EntryToken);
		}

		return retVal;
		}

	public String comamid(String arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("comamid");

			// Call remoted object
			retVal = mObject.comamid(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("comamid", EntryToken);
		}

		return retVal;
		}

	public String optgetc(String arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("optgetc");

			// Call remoted object
			retVal = mObject.optgetc(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("optgetc", EntryToken);
		}

		return retVal;
		}

	public double optgetn(String arg0)
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("optgetn");

			// Call remoted object
			retVal = mObject.optgetn(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("optgetn", EntryToken);
		}

		return retVal;
		}

	public void optsetc(String arg0, String arg1)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("optsetc");

			// Call remoted object
			mObject.optsetc(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("optsetc", EntryToken);
		}

		}

	/**
	 * Takes its value as a String, unlike symputn, which takes a double. This wrapper does no
	 * conversion, so the typing is fixed by the interface and the stub.
	 */
	public void optsetn(String arg0, String arg1)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("optsetn");

			// Call remoted object
			mObject.optsetn(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("optsetn", EntryToken);
		}

		}

	/**
	 * Same int pattern as the other close-style wrappers: returns 0 on an IOException, after
	 * broadcast and exit.
	 */
	public int close(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("close");

			// Call remoted object
			retVal = mObject.close(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("close", EntryToken);
		}

		return retVal;
		}

	public int open(String arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("open");

			// Call remoted object
			retVal = mObject.open(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("open", EntryToken);
		}

		return retVal;
		}

	/**
	 * Takes no arguments but still enters and exits under its own name, so the bookkeeping is the
	 * same as for every other call. It returns 0.0 on failure.
	 */
	public double time()
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("time");

			// Call remoted object
			retVal = mObject.time();
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("time", EntryToken);
		}

		return retVal;
		}

	public int filename(String arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("filename");

			// Call remoted object
			retVal = mObject.filename(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("filename", EntryToken);
		}

		return retVal;
		}

	/**
	 * Same pattern as time; returns 0.0 when the remote call throws an IOException.
	 */
	public double date()
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("date");

			// Call remoted object
			retVal = mObject.date();
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("date", EntryToken);
		}

		return retVal;
		}

	public String attrc(int arg0, String arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("attrc");

			// Call remoted object
			retVal = mObject.attrc(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("attrc", EntryToken);
		}

		return retVal;
		}

	public int attrn(int arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("attrn");

			// Call remoted object
			retVal = mObject.attrn(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("attrn", EntryToken);
		}

		return retVal;
		}

	public int dsid(String arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dsid");

			// Call remoted object
			retVal = mObject.dsid(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dsid", EntryToken);
		}

		return retVal;
		}

	public String dsname(int arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("dsname");

			// Call remoted object
			retVal = mObject.dsname(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("dsname", EntryToken);
		}

		return retVal;
		}

	public int fetch(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fetch");

			// Call remoted object
			retVal = mObject.fetch(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fetch", EntryToken);
		}

		return retVal;
		}

	public int fetchobs(int arg0, int arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fetchobs");

			// Call remoted object
			retVal = mObject.fetchobs(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fetchobs", EntryToken);
		}

		return retVal;
		}

	public String getvarc(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getvarc");

			// Call remoted object
			retVal = mObject.getvarc(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getvarc", EntryToken);
		}

		return retVal;
		}

	public double getvarn(int arg0, int arg1)
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getvarn");

			// Call remoted object
			retVal = mObject.getvarn(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getvarn", EntryToken);
		}

		return retVal;
		}

	/**
	 * Void, with three arguments passed through in order. An IOException is broadcast and the
	 * method returns normally.
	 */
	public void putvarc(int arg0, int arg1, String arg2)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("putvarc");

			// Call remoted object
			mObject.putvarc(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("putvarc", EntryToken);
		}

		}

	public int varlen(int arg0, int arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("varlen");

			// Call remoted object
			retVal = mObject.varlen(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("varlen", EntryToken);
		}

		return retVal;
		}

	public String varname(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("varname");

			// Call remoted object
			retVal = mObject.varname(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("varname", EntryToken);
		}

		return retVal;
		}

	public int varnum(int arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("varnum");

			// Call remoted object
			retVal = mObject.varnum(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("varnum", EntryToken);
		}

		return retVal;
		}

	public String vartype(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("vartype");

			// Call remoted object
			retVal = mObject.vartype(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("vartype", EntryToken);
		}

		return retVal;
		}

	/**
	 * Void wrapper for a single String. As with the other void methods, a failed remote call does
	 * not throw to the caller.
	 */
	public void submit(String arg0)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("submit");

			// Call remoted object
			mObject.submit(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("submit", EntryToken);
		}

		}

	public int fclose(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fclose");

			// Call remoted object
			retVal = mObject.fclose(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fclose", EntryToken);
		}

		return retVal;
		}

	public String fget(int arg0)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fget");

			// Call remoted object
			retVal = mObject.fget(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fget", EntryToken);
		}

		return retVal;
		}

	public int fopen(String arg0, String arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fopen");

			// Call remoted object
			retVal = mObject.fopen(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fopen", EntryToken);
		}

		return retVal;
		}

	public int fread(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("fread");

			// Call remoted object
			retVal = mObject.fread(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("fread", EntryToken);
		}

		return retVal;
		}

	/**
	 * Returns the stub's HListInterface result as it arrives. It returns null on an IOException,
	 * so callers must check for null before using the list.
	 */
	public HListInterface frlist(int arg0)
		{
		HListInterface retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("frlist");

			// Call remoted object
			retVal = mObject.frlist(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("frlist", EntryToken);
		}

		return retVal;
		}

	public int getiteml(int arg0, int arg1)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getiteml");

			// Call remoted object
			retVal = mObject.getiteml(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getiteml", EntryToken);
		}

		return retVal;
		}

	public String getitemc(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getitemc");

			// Call remoted object
			retVal = mObject.getitemc(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getitemc", EntryToken);
		}

		return retVal;
		}

	public double getitemn(int arg0, int arg1)
		{
		double retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("getitemn");

			// Call remoted object
			retVal = mObject.getitemn(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("getitemn", EntryToken);
		}

		return retVal;
		}

	public String itemtype(int arg0, int arg1)
		{
		String retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("itemtype");

			// Call remoted object
			retVal = mObject.itemtype(arg0, arg1);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("itemtype", EntryToken);
		}

		return retVal;
		}

	public int listlen(int arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("listlen");

			// Call remoted object
			retVal = mObject.listlen(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("listlen", EntryToken);
		}

		return retVal;
		}

	/**
	 * Takes no arguments, and 0 on failure comes only from the initial retVal value.
	 */
	public int makelist()
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("makelist");

			// Call remoted object
			retVal = mObject.makelist();
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("makelist", EntryToken);
		}

		return retVal;
		}

	/**
	 * Same void pattern, with three int arguments forwarded in order and no bounds or range checks
	 * here.
	 */
	public void setiteml(int arg0, int arg1, int arg2)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("setiteml");

			// Call remoted object
			mObject.setiteml(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("setiteml", EntryToken);
		}

		}

	public void setitemc(int arg0, String arg1, int arg2)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("setitemc");

			// Call remoted object
			mObject.setitemc(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("setitemc", EntryToken);
		}

		}

	public void setitemn(int arg0, double arg1, int arg2)
		{
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("setitemn");

			// Call remoted object
			mObject.setitemn(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("setitemn", EntryToken);
		}

		}

	/**
	 * Forwards an HListInterface and returns one. A failed call yields null whatever list was
	 * passed in, and the argument is handed to the stub unchanged.
	 */
	public HListInterface apply(int arg0, String arg1, HListInterface arg2)
		{
		HListInterface retVal = null;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("apply");

			// Call remoted object
			retVal = mObject.apply(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("apply", EntryToken);
		}

		return retVal;
		}

	public int applyint(int arg0, String arg1, int arg2)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("applyint");

			// Call remoted object
			retVal = mObject.applyint(arg0, arg1, arg2);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("applyint", EntryToken);
		}

		return retVal;
		}

	/**
	 * Last forwarding method. It follows the same pattern, returning 0 on an IOException and
	 * always calling _RemoteObject_exit before returning.
	 */
	public int newObj(String arg0)
		{
		int retVal = 0;
		Object EntryToken = null;

		try
		{
			EntryToken = _RemoteObject_enter("newObj");

			// Call remoted object
			retVal = mObject.newObj(arg0);
		}

		catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		}

		finally {
			_RemoteObject_exit("newObj", EntryToken);
		}

		return retVal;
		}

}
