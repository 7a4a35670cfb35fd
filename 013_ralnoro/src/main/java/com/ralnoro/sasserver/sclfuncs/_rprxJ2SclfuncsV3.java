/*
 * Forwards calls to a remote object by building a positional argument list on the inherited
 * remoteObject field, invoking a remote method by name, and reading any result back from that same
 * object. Each forwarding method runs the same sequence: _RemoteObject_enter hands out a token,
 * clearArguments empties the list, the arguments are added, invokeRemoteMethod runs, a typed
 * getter reads the result, and _RemoteObject_exit in a finally block receives the same method name
 * and token. Methods that return a value first add a typed placeholder with mode 12 and later read
 * it with the matching getter, while void methods add neither. ServerBusyTimeoutException is
 * broadcast as it is and RemoteSasException is broadcast wrapped in an IOException, and in both
 * cases the method returns its default value (0 or null) instead of throwing. The constructor
 * stores a catalog string, a remote name and a local class name, and turns off single-delegate
 * reuse, through inherited setters.
 */
package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

/**
 * Remote proxy for SclfuncsV3. Each call first registers a placeholder for the
 * return value, then the parameters, and reads the result back after invocation.
 */
public class _rprxJ2SclfuncsV3 extends _rprxJ2SclfuncsV2 implements SclfuncsV3Interface, DelegationModelInterface {
/**
 * Runs once per instance, so every later call on this proxy uses these settings. It records a
 * catalog string, a remote name and a fully qualified local class name through inherited setters,
 * and passes false to the reuse-single-delegate setter. Nothing here contacts the server; the
 * first remote traffic happens only when a forwarding method calls invokeRemoteMethod.
 */
public
_rprxJ2SclfuncsV3(){
    _RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCSV3.CLASS");
    _RemoteObject_setName("SclfuncsV3");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.SclfuncsV3");
}
/**
 * Returns a constant that depends neither on the instance nor on anything the server sends, so the
 * same number is reported before and after any remote call.
 */
public int
_RemoteObject_version(){
    return 12;
}
/**
 * Sends an int result placeholder followed by the strings dsname and opts, three entries in all,
 * and returns the int the server writes back. When either caught exception occurs the method
 * returns 0, so a genuine 0 from the server and a failed call look the same at the return value.
 */
public int
lock(String dsname,
	String opts) {
   // Starts at 0 because a caught exception skips the getter below, and the catch blocks return
   // this variable unchanged; 0 is therefore the failure result for every int-returning method in
   // the class.
   int returnValue = 0;
   // Declared before the try and set to null so the finally block can still pass it to
   // _RemoteObject_exit when _RemoteObject_enter itself throws.
   Object _remoteinner = null;
   try {

      // The token returned here goes back unchanged to _RemoteObject_exit in the finally block,
      // together with the same method name string, which pairs the two calls for this invocation.
      _remoteinner = _RemoteObject_enter("lock");
      // remoteObject is an inherited field that every method in this class reuses, so the list
      // must be emptied first; without this, arguments left by an earlier call would be sent ahead
      // of this call's own.
      remoteObject.clearArguments();
      // The result slot comes first, added with mode 12, while real parameters below use pmode.
      // The value 0 only fills the slot; the answer is taken later through getIntArgument, the
      // getter that matches this placeholder's type.
      remoteObject.addIntArgument((int)0, 12);
      // Parameters follow the placeholder in declaration order, dsname then opts. Swapping two
      // string adds would still compile but would send each value in the other's slot.
      remoteObject.addStringArgument(dsname, pmode);
      remoteObject.addStringArgument(opts, pmode);
      // The remote method is chosen only by this string, so renaming the Java method leaves the
      // remote target unchanged. If this call throws one of the caught exceptions, the read on the
      // next line never runs and returnValue stays 0.
      remoteObject.invokeRemoteMethod("lock");
      // Reached only after invokeRemoteMethod returns normally; the getter type must match the
      // placeholder added first, as it does in every method here.
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      // A busy-server timeout is handed to the inherited broadcast unchanged and then swallowed:
      // the method returns 0 instead of throwing, and the finally block still runs
      // _RemoteObject_exit.
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      // The remote error is wrapped in a new java.io.IOException built from its toString text, so
      // listeners receive the message but not the original exception object or its stack trace;
      // the method then returns 0.
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      // Runs after success, after either caught exception, and when any other exception
      // propagates, so exit is called whenever the try was entered, even with a null token if
      // enter threw.
      _RemoteObject_exit("lock", _remoteinner);
   }
   // Reached only when both the invocation and the read completed, so here returnValue holds the
   // server's answer rather than the default 0.
   return returnValue;
}
/**
 * Void variant: no placeholder is added and no getter is called, so txt is the first and only
 * entry in the list. After either caught exception the method simply returns, leaving the
 * broadcast as the only sign that the call failed.
 */
public void
put(String txt) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("put");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(txt, pmode);
      remoteObject.invokeRemoteMethod("put");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      // A plain return is enough here because there is no result to hand back; the finally block
      // still runs before control leaves the method.
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("put", _remoteinner);
   }
}
/**
 * Sends the int placeholder, then docid as an int and opts as a string, and returns the int read
 * back after invocation. On a busy timeout or a remote error it returns the initial 0 after
 * broadcasting.
 */
public int
append(int docid,
	String opts) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("append");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(opts, pmode);
      remoteObject.invokeRemoteMethod("append");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("append", _remoteinner);
   }
   return returnValue;
}
/**
 * Builds four entries: the int placeholder and the strings srclib, srcdata and dstlib in that
 * order. Since all three parameters are strings, only the order of the add calls ties each value
 * to its slot. Returns the int result, or 0 when a caught exception skips the read.
 */
public int
copy(String srclib,
	String srcdata,
	String dstlib) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("copy");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(srclib, pmode);
      remoteObject.addStringArgument(srcdata, pmode);
      remoteObject.addStringArgument(dstlib, pmode);
      remoteObject.invokeRemoteMethod("copy");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("copy", _remoteinner);
   }
   return returnValue;
}
/**
 * Mixes types in one list: placeholder, the strings libref, member and type, then recur as an int,
 * five entries in all. The add method used, not the value, fixes the type sent for each slot, so
 * recur always travels as an int.
 */
public int
delete(String libref,
	String member,
	String type,
	int recur) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("delete");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(member, pmode);
      remoteObject.addStringArgument(type, pmode);
      remoteObject.addIntArgument(recur, pmode);
      remoteObject.invokeRemoteMethod("delete");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("delete", _remoteinner);
   }
   return returnValue;
}
/**
 * Takes only docid, so the list holds two entries, the int placeholder and docid. Returns the int
 * read back, or 0 when a caught exception skips the read.
 */
public int
rewind(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("rewind");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("rewind");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("rewind", _remoteinner);
   }
   return returnValue;
}
/**
 * Seven entries: the placeholder, the four strings oldlib, oldmem, newlib and newmem, then replace
 * as an int and slist as a string. Swapping any two of the four leading strings would still
 * compile but send different values per slot. Returns the int result or 0.
 */
public int
rename(String oldlib,
	String oldmem,
	String newlib,
	String newmem,
	int replace,
	String slist) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("rename");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(oldlib, pmode);
      remoteObject.addStringArgument(oldmem, pmode);
      remoteObject.addStringArgument(newlib, pmode);
      remoteObject.addStringArgument(newmem, pmode);
      remoteObject.addIntArgument(replace, pmode);
      remoteObject.addStringArgument(slist, pmode);
      remoteObject.invokeRemoteMethod("rename");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("rename", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends slot and fmt after the int placeholder and returns the int result. Null strings reach
 * addStringArgument without any check in this method, so how a null is sent is up to that call.
 */
public int
format(String slot,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("format");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(slot, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("format");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("format", _remoteinner);
   }
   return returnValue;
}
/**
 * Same two-entry shape as rewind: the placeholder plus docid, with the result read through
 * getIntArgument; it returns 0 if the server is busy or reports an error.
 */
public int
update(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("update");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("update");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("update", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid after the int placeholder and returns the server's int; because 0 also stands for
 * the caught-exception case, a real 0 and a failed call look alike to the caller.
 */
public int
curobs(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("curobs");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("curobs");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("curobs", _remoteinner);
   }
   return returnValue;
}
/**
 * Placeholder plus docid again. The remote target is picked only by the string given to
 * invokeRemoteMethod, which here matches the strings given to enter and exit, as it does in every
 * method of the class.
 */
public int
delobs(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("delobs");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("delobs");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("delobs", _remoteinner);
   }
   return returnValue;
}
/**
 * Two int parameters, docid and id, follow the placeholder, giving three int entries. Returns the
 * int result, or 0 after broadcasting a caught exception.
 */
public int
dropnote(int docid,
	int id) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("dropnote");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(id, pmode);
      remoteObject.invokeRemoteMethod("dropnote");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("dropnote", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns a String, so returnValue starts as null and a busy timeout or remote error yields null
 * rather than an empty string. Sends docid and field as ints after a string placeholder.
 */
public String
getvarf(int docid,
	int field) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getvarf");
      remoteObject.clearArguments();
      // The result slot here is a null String with mode 12, and the read after the call uses
      // getStringArgument; every method in the class pairs its placeholder type with the getter of
      // the same type.
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.invokeRemoteMethod("getvarf");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getvarf", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns a String: string placeholder, then docid as an int and name as a string. On the caught
 * exceptions the initial null is returned.
 */
public String
ivarlist(int docid,
	String name) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("ivarlist");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("ivarlist");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("ivarlist", _remoteinner);
   }
   return returnValue;
}
/**
 * Eight entries: the int placeholder, docid, then six strings in the order name, options, lang,
 * elementtype, eventtype, eventcat. With six strings in a row, the add order is the only thing
 * that ties each value to its position. Returns the int result, or 0 after a caught exception.
 */
public int
iccreate(int docid,
	String name,
	String options,
	String lang,
	String elementtype,
	String eventtype,
	String eventcat) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("iccreate");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addStringArgument(options, pmode);
      remoteObject.addStringArgument(lang, pmode);
      remoteObject.addStringArgument(elementtype, pmode);
      remoteObject.addStringArgument(eventtype, pmode);
      remoteObject.addStringArgument(eventcat, pmode);
      remoteObject.invokeRemoteMethod("iccreate");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("iccreate", _remoteinner);
   }
   return returnValue;
}
/**
 * Placeholder, docid and name, three entries; returns the int read back, or 0 after broadcasting a
 * caught exception.
 */
public int
icdelete(int docid,
	String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("icdelete");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("icdelete");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("icdelete", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns an HListInterface rather than a scalar, starting from null, so a failed call hands back
 * null and a caller has to check before using the list.
 */
public HListInterface
icdescribe(int docid) {
   HListInterface returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("icdescribe");
      remoteObject.clearArguments();
      // The result slot is a null list with mode 12, read back after the call through
      // getListArgument, the list counterpart of the int and string getters used elsewhere.
      remoteObject.addListArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("icdescribe");
      returnValue = remoteObject.getListArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("icdescribe", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid followed by the strings path, mode and method, five entries counting the
 * placeholder; returns the int result, or 0 when a caught exception occurs.
 */
public int
icreate(int docid,
	String path,
	String mode,
	String method) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("icreate");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(path, pmode);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.addStringArgument(method, pmode);
      remoteObject.invokeRemoteMethod("icreate");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("icreate", _remoteinner);
   }
   return returnValue;
}
/**
 * String-returning call with docid and name after a string placeholder; returns null on either
 * caught exception, since the getter is then skipped.
 */
public String
ictype(int docid,
	String name) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("ictype");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("ictype");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("ictype", _remoteinner);
   }
   return returnValue;
}
/**
 * Same argument shape as ictype, a string placeholder, docid and name, but a different remote
 * method name; the two differ only in the string passed to enter, invoke and exit.
 */
public String
icvalue(int docid,
	String name) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("icvalue");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("icvalue");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("icvalue", _remoteinner);
   }
   return returnValue;
}
/**
 * Int result; sends docid and name after the placeholder. Even when a caught exception forces an
 * early return, the finally block runs exit with the token from enter.
 */
public int
idelete(int docid,
	String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("idelete");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("idelete");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("idelete", _remoteinner);
   }
   return returnValue;
}
/**
 * Placeholder and docid only, two entries; returns the server's int or 0 on a caught failure.
 */
public int
initrow(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("initrow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("initrow");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("initrow", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns a String produced by the remote method from docid and name; null when the call fails
 * with a busy timeout or a remote error.
 */
public String
ioption(int docid,
	String name) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("ioption");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("ioption");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("ioption", _remoteinner);
   }
   return returnValue;
}
/**
 * Its parameters and result type match ioption's, yet it targets its own remote method name;
 * returns a String, or null on the caught failures.
 */
public String
isindex(int docid,
	String indexname) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("isindex");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(indexname, pmode);
      remoteObject.invokeRemoteMethod("isindex");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("isindex", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid and returns an int. With 0 as the failure default, a returned 0 can mean either a
 * real 0 from the server or a swallowed busy timeout or remote error.
 */
public int
keycount(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("keycount");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("keycount");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("keycount", _remoteinner);
   }
   return returnValue;
}
/**
 * Four strings follow the int placeholder: libref, path, clean, sharequeue, five entries in all.
 * Returns the int result, or 0 after a busy timeout or remote error is broadcast.
 */
public int
libname(String libref,
	String path,
	String clean,
	String sharequeue) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("libname");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(path, pmode);
      remoteObject.addStringArgument(clean, pmode);
      remoteObject.addStringArgument(sharequeue, pmode);
      remoteObject.invokeRemoteMethod("libname");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("libname", _remoteinner);
   }
   return returnValue;
}
/**
 * A single string parameter after the placeholder, so the list holds two entries. Returns the int
 * read back, or 0 on a caught failure.
 */
public int
libref(String libref) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("libref");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.invokeRemoteMethod("libref");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("libref", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid and field as ints, then charmap, substr and modifier as strings, six entries with
 * the placeholder. Returns the int result, or 0 on failure.
 */
public int
locatec(int docid,
	int field,
	String charmap,
	String substr,
	String modifier) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("locatec");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.addStringArgument(charmap, pmode);
      remoteObject.addStringArgument(substr, pmode);
      remoteObject.addStringArgument(modifier, pmode);
      remoteObject.invokeRemoteMethod("locatec");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("locatec", _remoteinner);
   }
   return returnValue;
}
/**
 * Three int parameters, docid, field and isPattern, come before two strings, charmap and ops,
 * giving six entries with the placeholder. The result is read with getIntArgument and returned, or
 * 0 when a caught exception occurs.
 */
public int
locaten(int docid,
	int field,
	int isPattern,
	String charmap,
	String ops) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("locaten");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.addIntArgument(isPattern, pmode);
      remoteObject.addStringArgument(charmap, pmode);
      remoteObject.addStringArgument(ops, pmode);
      remoteObject.invokeRemoteMethod("locaten");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("locaten", _remoteinner);
   }
   return returnValue;
}
/**
 * Seven entries: placeholder, docid, then five strings in the order srcvar, lablptr, fmtptr,
 * infmtptr, otherOptions. Returns the int result, or 0 after a caught exception.
 */
public int
modvar(int docid,
	String srcvar,
	String lablptr,
	String fmtptr,
	String infmtptr,
	String otherOptions) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("modvar");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(srcvar, pmode);
      remoteObject.addStringArgument(lablptr, pmode);
      remoteObject.addStringArgument(fmtptr, pmode);
      remoteObject.addStringArgument(infmtptr, pmode);
      remoteObject.addStringArgument(otherOptions, pmode);
      remoteObject.invokeRemoteMethod("modvar");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("modvar", _remoteinner);
   }
   return returnValue;
}
/**
 * Void: no placeholder and no getter, so the list starts with libref, followed by member and the
 * int maxVarCount. After a caught exception it returns silently, so callers learn of the failure
 * only through the broadcast.
 */
public void
newTable(String libref,
	String member,
	int maxVarCount) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("newTable");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(member, pmode);
      remoteObject.addIntArgument(maxVarCount, pmode);
      remoteObject.invokeRemoteMethod("newTable");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("newTable", _remoteinner);
   }
}
/**
 * Eight entries: placeholder, docid, name, type, the int length, then fmt, indmt and label. length
 * is the only int among the strings, sent fifth counting the placeholder; moving its add call
 * would change which slot carries an int. Returns the int result or 0.
 */
public int
newVar(int docid,
	String name,
	String type,
	int length,
	String fmt,
	String indmt,
	String label) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("newVar");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addStringArgument(type, pmode);
      remoteObject.addIntArgument(length, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.addStringArgument(indmt, pmode);
      remoteObject.addStringArgument(label, pmode);
      remoteObject.invokeRemoteMethod("newVar");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("newVar", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid alone after the placeholder; returns the int result, or 0 on failure.
 */
public int
note(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("note");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("note");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("note", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid and noteid as separate int slots and returns the int result. Passing the two in
 * swapped order compiles but sends different values to each position.
 */
public int
point(int docid,
	int noteid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("point");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(noteid, pmode);
      remoteObject.invokeRemoteMethod("point");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("point", _remoteinner);
   }
   return returnValue;
}
/**
 * Void with three int parameters and no placeholder, so the list is exactly docid, field, bfrsize.
 * Nothing is returned even on success; only exceptions other than the two caught types reach the
 * caller.
 */
public void
putvarn(int docid,
	int field,
	int bfrsize) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("putvarn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.addIntArgument(bfrsize, pmode);
      remoteObject.invokeRemoteMethod("putvarn");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("putvarn", _remoteinner);
   }
}
/**
 * Mixed list of six entries: placeholder, docid, the strings key, obs and mode, then otherOptions
 * as an int. Returns the int read back, or 0 on a caught failure.
 */
public int
setkey(int docid,
	String key,
	String obs,
	String mode,
	int otherOptions) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("setkey");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(key, pmode);
      remoteObject.addStringArgument(obs, pmode);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.addIntArgument(otherOptions, pmode);
      remoteObject.invokeRemoteMethod("setkey");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("setkey", _remoteinner);
   }
   return returnValue;
}
/**
 * Unlike lock, which sends two strings, this sends the single int docid after the placeholder.
 * Returns the int result, or 0 when a caught exception occurs.
 */
public int
unlock(int docid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("unlock");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.invokeRemoteMethod("unlock");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("unlock", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from docid and field, both ints, after a string placeholder; null when a caught
 * exception skips the read.
 */
public String
varfmt(int docid,
	int field) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("varfmt");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.invokeRemoteMethod("varfmt");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("varfmt", _remoteinner);
   }
   return returnValue;
}
/**
 * Same argument shape as varfmt, differing only in the remote method name; returns a String, or
 * null on a caught failure.
 */
public String
varinfmt(int docid,
	int field) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("varinfmt");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.invokeRemoteMethod("varinfmt");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("varinfmt", _remoteinner);
   }
   return returnValue;
}
/**
 * A third method with the docid-and-field-to-String shape; returns null when a busy timeout or
 * remote error skips the read.
 */
public String
varlabel(int docid,
	int field) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("varlabel");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addIntArgument(field, pmode);
      remoteObject.invokeRemoteMethod("varlabel");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("varlabel", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns a String array that starts as null, so a failed call yields null rather than an empty
 * array.
 */
public String[]
varlevel(int docid,
	String var) {
   String[] returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("varlevel");
      remoteObject.clearArguments();
      // The result slot is a null String array with mode 12, read back after the call with
      // getStringArrayArgument.
      remoteObject.addStringArrayArgument(null, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(var, pmode);
      remoteObject.invokeRemoteMethod("varlevel");
      returnValue = remoteObject.getStringArrayArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("varlevel", _remoteinner);
   }
   return returnValue;
}
/**
 * Here field is sent as a String, unlike the int field of varfmt; the list is placeholder, docid,
 * field, stat1, and the method returns the int result or 0.
 */
public int
varstat(int docid,
	String field,
	String stat1) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("varstat");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(field, pmode);
      remoteObject.addStringArgument(stat1, pmode);
      remoteObject.invokeRemoteMethod("varstat");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("varstat", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends docid and expression exactly as given, with no check on the expression text in this
 * method; returns the int result, or 0 on a caught failure.
 */
public int
where(int docid,
	String expression) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("where");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(expression, pmode);
      remoteObject.invokeRemoteMethod("where");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("where", _remoteinner);
   }
   return returnValue;
}
/**
 * Takes listid then name after the int placeholder, three entries; returns the int read back, or 0
 * when a caught exception occurs.
 */
public int
clearList(int listid,
	String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("clearList");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("clearList");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("clearList", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends the two list ids and then a mode string, four entries with the placeholder; returns the
 * int result, or 0 on a caught exception.
 */
public int
compareList(int list1id,
	int list2id,
	String mode) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("compareList");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(list1id, pmode);
      remoteObject.addIntArgument(list2id, pmode);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.invokeRemoteMethod("compareList");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("compareList", _remoteinner);
   }
   return returnValue;
}
/**
 * The argument order is list1id, mode, list2id, unlike compareList where both ids come first; the
 * add calls follow the Java parameter order exactly. Returns the int result or 0.
 */
public int
copyList(int list1id,
	String mode,
	int list2id) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("copyList");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(list1id, pmode);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.addIntArgument(list2id, pmode);
      remoteObject.invokeRemoteMethod("copyList");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("copyList", _remoteinner);
   }
   return returnValue;
}
/**
 * Six entries: placeholder, listid, name, n, type, itemName. Returns the int result, or 0 after a
 * caught exception.
 */
public int
delnitem(int listid,
	String name,
	int n,
	int type,
	String itemName) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("delnitem");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addStringArgument(itemName, pmode);
      remoteObject.invokeRemoteMethod("delnitem");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("delnitem", _remoteinner);
   }
   return returnValue;
}
/**
 * Void: listid and n are the only entries. No result is read, so a successful call and a swallowed
 * failure both return normally to the caller.
 */
public void
delitem(int listid,
	int n) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("delitem");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("delitem");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("delitem", _remoteinner);
   }
}
/**
 * Placeholder, listid and name; returns the int result, or 0 on failure.
 */
public int
dellist(int listid,
	String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("dellist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("dellist");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("dellist", _remoteinner);
   }
   return returnValue;
}
/**
 * One string parameter after the int placeholder; returns the int the server writes back, or 0 on
 * a caught failure.
 */
public int
envlist(String list) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("envlist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(list, pmode);
      remoteObject.invokeRemoteMethod("envlist");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("envlist", _remoteinner);
   }
   return returnValue;
}
/**
 * Puts libref and member as strings ahead of the ints options and listid, five entries with the
 * placeholder. Returns the int result or 0.
 */
public int
fillist(String libref,
	String member,
	int options,
	int listid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fillist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(member, pmode);
      remoteObject.addIntArgument(options, pmode);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.invokeRemoteMethod("fillist");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fillist", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from listid and n after a string placeholder; null on the caught failures.
 */
public String
getlattr(int listid,
	int n) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getlattr");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("getlattr");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getlattr", _remoteinner);
   }
   return returnValue;
}
/**
 * Seven entries: string placeholder, listid, name, n, type, itemName, fmt. Returns the string read
 * back, or null if a caught exception skips the read.
 */
public String
getnitemc(int listid,
	String name,
	int n,
	int type,
	String itemName,
	String fmt) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getnitemc");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addStringArgument(itemName, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("getnitemc");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getnitemc", _remoteinner);
   }
   return returnValue;
}
/**
 * Int result with six parameters, among them resultIfNotFound as an int. This method only sends
 * that value and never falls back to it, so on a busy timeout or remote error it returns 0, not
 * resultIfNotFound; for example, with resultIfNotFound set to -1 a failed call still returns 0.
 */
public int
getnitemn(int listid,
	String name,
	int n,
	int type,
	int resultIfNotFound,
	String unused) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getnitemn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addIntArgument(resultIfNotFound, pmode);
      remoteObject.addStringArgument(unused, pmode);
      remoteObject.invokeRemoteMethod("getnitemn");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getnitemn", _remoteinner);
   }
   return returnValue;
}
/**
 * Argument shape identical to getnitemn, with only the remote method name different; likewise a
 * caught failure returns 0 rather than the resultIfNotFound value passed in.
 */
public int
getniteml(int listid,
	String name,
	int n,
	int type,
	int resultIfNotFound,
	String unused) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getniteml");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addIntArgument(resultIfNotFound, pmode);
      remoteObject.addStringArgument(unused, pmode);
      remoteObject.invokeRemoteMethod("getniteml");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getniteml", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends listid, attr and fQuiet after the placeholder, four entries; returns the int result, or 0
 * when a caught exception occurs.
 */
public int
hasattr(int listid,
	String attr,
	int fQuiet) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("hasattr");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(attr, pmode);
      remoteObject.addIntArgument(fQuiet, pmode);
      remoteObject.invokeRemoteMethod("hasattr");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("hasattr", _remoteinner);
   }
   return returnValue;
}
/**
 * Void: the list is listid, name, n, item. Without a placeholder, the first slot holds listid
 * rather than a result slot.
 */
public void
insertc(int listid,
	String name,
	int n,
	String item) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("insertc");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addStringArgument(item, pmode);
      remoteObject.invokeRemoteMethod("insertc");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("insertc", _remoteinner);
   }
}
/**
 * Void with the ints listid, item and n and then the string name; same order and types as insertn,
 * differing only in the remote method name.
 */
public void
insertl(int listid,
	int item,
	int n,
	String name) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("insertl");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("insertl");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("insertl", _remoteinner);
   }
}
/**
 * Same four-argument void shape as insertl; returns normally after broadcasting either caught
 * exception, with no result read.
 */
public void
insertn(int listid,
	int item,
	int n,
	String name) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("insertn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("insertn");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("insertn", _remoteinner);
   }
}
/**
 * Placeholder, docid, varname, levelOrComp, four entries; returns the int result, or 0 on a caught
 * failure.
 */
public int
lvarlevel(int docid,
	String varname,
	int levelOrComp) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("lvarlevel");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(varname, pmode);
      remoteObject.addIntArgument(levelOrComp, pmode);
      remoteObject.invokeRemoteMethod("lvarlevel");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("lvarlevel", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from listid and n after a string placeholder; null on failure.
 */
public String
nameitem(int listid,
	int n) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("nameitem");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("nameitem");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("nameitem", _remoteinner);
   }
   return returnValue;
}
/**
 * Returns a String although its input includes a new name, so the read uses getStringArgument; the
 * list is string placeholder, listid, n, newName.
 */
public String
renameitem(int listid,
	int n,
	String newName) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("renameitem");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addStringArgument(newName, pmode);
      remoteObject.invokeRemoteMethod("renameitem");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("renameitem", _remoteinner);
   }
   return returnValue;
}
/**
 * Int result; the list has the same shape as delnitem: placeholder, listid, name, n, type,
 * itemName.
 */
public int
nameditem(int listid,
	String name,
	int n,
	int type,
	String itemName) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("nameditem");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addStringArgument(itemName, pmode);
      remoteObject.invokeRemoteMethod("nameditem");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("nameditem", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from listid and n; null when a caught failure skips the read.
 */
public String
popc(int listid,
	int n) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("popc");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("popc");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("popc", _remoteinner);
   }
   return returnValue;
}
/**
 * Int counterpart of popc with the same two parameters; returns 0 on a caught failure.
 */
public int
popl(int listid,
	int n) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("popl");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("popl");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("popl", _remoteinner);
   }
   return returnValue;
}
/**
 * Same two int parameters and int result as popl; only the remote method name differs.
 */
public int
popn(int listid,
	int n) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("popn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("popn");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("popn", _remoteinner);
   }
   return returnValue;
}
/**
 * Void: listid, text, n in that order; nothing is read back after the call.
 */
public void
putlist(int listid,
	String text,
	int n) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("putlist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(text, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("putlist");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("putlist", _remoteinner);
   }
}
/**
 * Six entries: placeholder, libref, member, list, type, name. Returns the int result, or 0 on a
 * caught failure.
 */
public int
savelist(String libref,
	String member,
	int list,
	int type,
	String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("savelist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(member, pmode);
      remoteObject.addIntArgument(list, pmode);
      remoteObject.addIntArgument(type, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("savelist");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("savelist", _remoteinner);
   }
   return returnValue;
}
/**
 * Seven entries: placeholder, listid, name, n, itemFormat, pattern, mode. Returns the int read
 * back, or 0 when a caught exception occurs.
 */
public int
searchc(int listid,
	String name,
	int n,
	int itemFormat,
	String pattern,
	String mode) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("searchc");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(itemFormat, pmode);
      remoteObject.addStringArgument(pattern, pmode);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.invokeRemoteMethod("searchc");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("searchc", _remoteinner);
   }
   return returnValue;
}
/**
 * Four int parameters after the placeholder, listid, itemFormat, item and from, all sent with
 * addIntArgument; returns the int result or 0.
 */
public int
searchl(int listid,
	int itemFormat,
	int item,
	int from) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("searchl");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(itemFormat, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addIntArgument(from, pmode);
      remoteObject.invokeRemoteMethod("searchl");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("searchl", _remoteinner);
   }
   return returnValue;
}
/**
 * Same all-int shape as searchl, differing only in the remote method name; returns the int result
 * or 0.
 */
public int
searchn(int listid,
	int itemFormat,
	int item,
	int from) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("searchn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(itemFormat, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addIntArgument(from, pmode);
      remoteObject.invokeRemoteMethod("searchn");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("searchn", _remoteinner);
   }
   return returnValue;
}
/**
 * Placeholder, listid, name, item, four entries; returns the int result, or 0 on a caught failure.
 */
public int
setlattr(int listid,
	String name,
	int item) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("setlattr");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.invokeRemoteMethod("setlattr");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("setlattr", _remoteinner);
   }
   return returnValue;
}
/**
 * Order is listid, lit, name, m, n, fmt: two strings come before the two ints, whereas setniteml
 * and setnitemn send m before name. Returns the int result or 0.
 */
public int
setnitemc(int listid,
	String lit,
	String name,
	int m,
	int n,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("setnitemc");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(lit, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(m, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("setnitemc");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("setnitemc", _remoteinner);
   }
   return returnValue;
}
/**
 * Order after the placeholder is listid, m, name, n, item, fmt, seven entries in all; returns the
 * int result, or 0 on a caught failure.
 */
public int
setniteml(int listid,
	int m,
	String name,
	int n,
	int item,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("setniteml");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(m, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("setniteml");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("setniteml", _remoteinner);
   }
   return returnValue;
}
/**
 * Identical argument order to setniteml, with item sent as an int; returns the int result or 0.
 */
public int
setnitemn(int listid,
	int m,
	String name,
	int n,
	int item,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("setnitemn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addIntArgument(m, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.addIntArgument(item, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("setnitemn");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("setnitemn", _remoteinner);
   }
   return returnValue;
}
/**
 * Void: listid, options, low, size; there is no result slot and no read after the call.
 */
public void
sortlist(int listid,
	String options,
	int low,
	int size) {
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("sortlist");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(options, pmode);
      remoteObject.addIntArgument(low, pmode);
      remoteObject.addIntArgument(size, pmode);
      remoteObject.invokeRemoteMethod("sortlist");
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return;
   }  finally {
      _RemoteObject_exit("sortlist", _remoteinner);
   }
}
/**
 * Returns an HListInterface read through getListArgument from a list placeholder; null on a caught
 * failure.
 */
public HListInterface
getListContents(int listid) {
   HListInterface returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("getListContents");
      remoteObject.clearArguments();
      remoteObject.addListArgument(null, 12);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.invokeRemoteMethod("getListContents");
      returnValue = remoteObject.getListArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("getListContents", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from the strings dir and outdir, three entries with the string placeholder; null
 * on failure.
 */
public String
dcreate(String dir,
	String outdir) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("dcreate");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addStringArgument(dir, pmode);
      remoteObject.addStringArgument(outdir, pmode);
      remoteObject.invokeRemoteMethod("dcreate");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("dcreate", _remoteinner);
   }
   return returnValue;
}
/**
 * Placeholder, docid, fileref; returns the int result, or 0 on a caught failure.
 */
public int
fappend(int docid,
	String fileref) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fappend");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(docid, pmode);
      remoteObject.addStringArgument(fileref, pmode);
      remoteObject.invokeRemoteMethod("fappend");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fappend", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid alone after the placeholder; returns the int read back, or 0 on failure.
 */
public int
fcol(int fid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fcol");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.invokeRemoteMethod("fcol");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fcol", _remoteinner);
   }
   return returnValue;
}
/**
 * One string, fileref, after the placeholder; returns the int result or 0.
 */
public int
fdelete(String fileref) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fdelete");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(fileref, pmode);
      remoteObject.invokeRemoteMethod("fdelete");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fdelete", _remoteinner);
   }
   return returnValue;
}
/**
 * One string parameter named mode after the placeholder; returns the int result, or 0 when a
 * caught exception occurs.
 */
public int
fileref(String mode) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fileref");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(mode, pmode);
      remoteObject.invokeRemoteMethod("fileref");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fileref", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from fid and info after a string placeholder; null on a caught failure.
 */
public String
finfo(int fid,
	String info) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("finfo");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addStringArgument(info, pmode);
      remoteObject.invokeRemoteMethod("finfo");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("finfo", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid after the placeholder and returns the int result, or 0 on failure.
 */
public int
fnote(int fid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fnote");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.invokeRemoteMethod("fnote");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fnote", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from the ints fid and n; null when a caught exception skips the read.
 */
public String
foptname(int fid,
	int n) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("foptname");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addIntArgument(n, pmode);
      remoteObject.invokeRemoteMethod("foptname");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("foptname", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid alone and returns the int result, or 0 on a caught failure.
 */
public int
foptnum(int fid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("foptnum");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.invokeRemoteMethod("foptnum");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("foptnum", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid and recid as ints after the placeholder; returns the int result or 0.
 */
public int
fpoint(int fid,
	int recid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fpoint");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addIntArgument(recid, pmode);
      remoteObject.invokeRemoteMethod("fpoint");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fpoint", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid and col as ints; returns the int result, or 0 when a busy timeout or remote error
 * occurs.
 */
public int
fpos(int fid,
	int col) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fpos");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addIntArgument(col, pmode);
      remoteObject.invokeRemoteMethod("fpos");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fpos", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid, text and an int parameter named fnote; that parameter is a plain value sent with
 * addIntArgument and has nothing to do with the fnote method of this class. Returns the int result
 * or 0.
 */
public int
fput(int fid,
	String text,
	int fnote) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fput");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addStringArgument(text, pmode);
      remoteObject.addIntArgument(fnote, pmode);
      remoteObject.invokeRemoteMethod("fput");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fput", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid alone after the placeholder; returns the int result, or 0 on failure.
 */
public int
frewind(int fid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("frewind");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.invokeRemoteMethod("frewind");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("frewind", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid and returns the int read back; 0 is also the failure value, so it cannot be told apart
 * from a real 0 at the return value.
 */
public int
frlen(int fid) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("frlen");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.invokeRemoteMethod("frlen");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("frlen", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid and the string sep; returns the int result, or 0 on a caught failure.
 */
public int
fsep(int fid,
	String sep) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fsep");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addStringArgument(sep, pmode);
      remoteObject.invokeRemoteMethod("fsep");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fsep", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fid and text after the placeholder; returns the int result or 0.
 */
public int
fwrite(int fid,
	String text) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("fwrite");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addIntArgument(fid, pmode);
      remoteObject.addStringArgument(text, pmode);
      remoteObject.invokeRemoteMethod("fwrite");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("fwrite", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from one string, processorname; null on the caught failures.
 */
public String
pathname(String processorname) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("pathname");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addStringArgument(processorname, pmode);
      remoteObject.invokeRemoteMethod("pathname");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("pathname", _remoteinner);
   }
   return returnValue;
}
/**
 * Five entries: placeholder, libref, name, tempname, then oneOrZero as an int. This method sends
 * whatever int is passed and does not restrict it to 0 or 1. Returns the int result or 0.
 */
public int
createScl(String libref,
	String name,
	String tempname,
	int oneOrZero) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("createScl");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(libref, pmode);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addStringArgument(tempname, pmode);
      remoteObject.addIntArgument(oneOrZero, pmode);
      remoteObject.invokeRemoteMethod("createScl");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("createScl", _remoteinner);
   }
   return returnValue;
}
/**
 * Takes no parameters, so the list holds only the string placeholder; returns the String read
 * back, or null on a caught failure.
 */
public String
sysmsg() {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("sysmsg");
      remoteObject.clearArguments();
      // Even with no parameters, clearArguments above still matters: without it, entries from an
      // earlier call would remain in the list sent alongside this placeholder.
      remoteObject.addStringArgument(null, 12);
      remoteObject.invokeRemoteMethod("sysmsg");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("sysmsg", _remoteinner);
   }
   return returnValue;
}
/**
 * Takes no parameters, so the list holds only the int placeholder; returns the int read back, or 0
 * when a caught exception occurs.
 */
public int
sysrc() {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("sysrc");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.invokeRemoteMethod("sysrc");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("sysrc", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends fname and fmt after the int placeholder; returns the int result or 0.
 */
public int
informat(String fname,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("informat");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(fname, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("informat");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("informat", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from the strings source and fmt; null on a caught failure.
 */
public String
inputc(String source,
	String fmt) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("inputc");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addStringArgument(source, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("inputc");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("inputc", _remoteinner);
   }
   return returnValue;
}
/**
 * Int result from the strings source and fmt, read with getIntArgument; returns 0 when a busy
 * timeout or remote error occurs.
 */
public int
inputn(String source,
	String fmt) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("inputn");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(source, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("inputn");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("inputn", _remoteinner);
   }
   return returnValue;
}
/**
 * String result from the strings source and fmt, the string-returning counterpart of inputn's
 * argument shape; null on failure.
 */
public String
putc(String source,
	String fmt) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("putc");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addStringArgument(source, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("putc");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("putc", _remoteinner);
   }
   return returnValue;
}
/**
 * Takes source as an int, sent with addIntArgument, and fmt as a string, returning a String; a
 * caught failure returns null.
 */
public String
putn(int source,
	String fmt) {
   String returnValue = null;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("putn");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addIntArgument(source, pmode);
      remoteObject.addStringArgument(fmt, pmode);
      remoteObject.invokeRemoteMethod("putn");
      returnValue = remoteObject.getStringArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("putn", _remoteinner);
   }
   return returnValue;
}
/**
 * Sends name, listid and options in that order after the int placeholder, four entries; returns
 * the int result or 0.
 */
public int
describe(String name,
	int listid,
	String options) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("describe");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.addIntArgument(listid, pmode);
      remoteObject.addStringArgument(options, pmode);
      remoteObject.invokeRemoteMethod("describe");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("describe", _remoteinner);
   }
   return returnValue;
}
/**
 * The last forwarding method: one string, name, after the int placeholder, with the int result
 * read back after the call, or 0 when a caught exception occurs.
 */
public int
sasname(String name) {
   int returnValue = 0;
   Object _remoteinner = null;
   try {

      _remoteinner = _RemoteObject_enter("sasname");
      remoteObject.clearArguments();
      remoteObject.addIntArgument((int)0, 12);
      remoteObject.addStringArgument(name, pmode);
      remoteObject.invokeRemoteMethod("sasname");
      returnValue = remoteObject.getIntArgument();
   } catch (ServerBusyTimeoutException Ex){
      _RemoteObject_broadcast(Ex);
      return returnValue;
   } catch (RemoteSasException rex){
      _RemoteObject_broadcast(new java.io.IOException(rex.toString()));
      return returnValue;
   }  finally {
      _RemoteObject_exit("sasname", _remoteinner);
   }
   return returnValue;
}

}
