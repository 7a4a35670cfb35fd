package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;


/**
 * 
 * Client-side proxy for Sclfuncs that forwards each
 * call to the remote object on the SAS server.
 * @exclude 
 */
public class _rprxJ2Sclfuncs extends J2BaseClient
	implements SclfuncsInterface, DelegationModelInterface {

/**
 * Clears the per-connection state before the base class stops, so a stopped proxy holds no remote
 * handle and any later call fails until a new instance is obtained.
 */
public void stop() {
	remoteObject = null;
	name = null;
	methodName = null;
	// Resetting to 0 matches neither mode set on connect, so arguments cannot be sent with a stale
	// mode.
	pmode = 0;
	super.stop();
}

// dummy method, does nothing
public void _setRemoteHandle(Object handle) {
}

/**
 * Set only by _RemoteObject_getInstance or _RemoteObject_newInstance; every remote method
 * dereferences it, so calling one before either has run throws NullPointerException.
 */
protected AfRequestInterface remoteObject;
protected String name;
protected String methodName;
protected int pmode;

public _rprxJ2Sclfuncs() {
	super();
	// Identifies the server-side class that the base client binds to; must match the catalog entry
	// of the remote implementation.
	_RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
	_RemoteObject_setName("Sclfuncs");
	// Each proxy gets its own delegate instead of sharing one.
	_RemoteObject_setReuseSingleDelegate(false);
	_RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.Sclfuncs");
}

public void _RemoteObject_getInstance() throws Exception {
	super._RemoteObject_getInstance();
	// The server is asked whether parameters are updated on return; 11 is the mode used when they
	// are, 10 when not, and every caller argument below is sent with this mode.
	pmode = (_RemoteObject_updateParms()) ? 11 : 10;
	// Captured after the base class has set up the connection, since the utility object exists
	// only then.
	remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
}

public void _RemoteObject_newInstance() throws Exception {
	super._RemoteObject_newInstance();
	// Same setup as _RemoteObject_getInstance, repeated so that a freshly created remote instance
	// also gets its mode and handle.
	pmode = (_RemoteObject_updateParms()) ? 11 : 10;
	remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
}

/**
 * Reported protocol version; it matches the mode 12 used for each return slot below.
 */
public int _RemoteObject_version() {
	return 12;
}

public Class _getDelegateClass() {
	// No local delegate class is offered, so calls always go to the server.
	return null;
}

/**
 *
 * @param dsid The data set number associated with an open SAS data set.
**/
public int close(int dsid) {
int value=0;
Object token = null;
try {
	// The name passed to enter, invokeRemoteMethod and exit must match, since the server
	// dispatches on it.
	token = _RemoteObject_enter("close");
	remoteObject.clearArguments();
	// The first argument is a placeholder for the return slot, sent with mode 12 rather than
	// pmode; it must stay first so the int result can be read back after the call.
	remoteObject.addIntArgument(0, 12);
	// Arguments are positional: the server reads them in the order added, so reordering these
	// calls changes which value the remote method sees.
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.invokeRemoteMethod("close");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	// The busy timeout is passed to listeners unchanged instead of propagating to the caller.
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	// Remote SAS errors are wrapped as IOException carrying only the text of the original, so
	// listeners lose the original exception type.
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	// Runs on every path, including exceptions that are not caught here, so each
	// _RemoteObject_enter is paired with exactly one exit using the same name and token.
	_RemoteObject_exit("close", token);
}
// If the server is busy or raises an error, the exception is broadcast rather than thrown, and the
// caller receives 0, which cannot be told apart from a real 0 result.
return value;
}

	/**
	 *
	 * @param filerefOrMember A SAS name that has been associated to a resource.
	 * @param mode Type of access that is requested for the desired resource.
	**/
public int open(String filerefOrMember, String mode) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("open");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addStringArgument(filerefOrMember, pmode);
	remoteObject.addStringArgument(mode, pmode);
	remoteObject.invokeRemoteMethod("open");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("open", token);
}
return value;
}

public double time() {
double value=0;
Object token = null;
try {
	token = _RemoteObject_enter("time");
	remoteObject.clearArguments();
	// The double placeholder fixes the result type; on failure the method returns 0.
	remoteObject.addDoubleArgument(0, 12);
	remoteObject.invokeRemoteMethod("time");
	value = remoteObject.getDoubleArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("time", token);
}
return value;
}

	/**
	 *
	 * @param filerefOrMember Fully qualified file name.
	 * @param action Action to be performed.
	**/
public int filename(String filerefOrMember, String action) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("filename");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addStringArgument(filerefOrMember, pmode);
	remoteObject.addStringArgument(action, pmode);
	remoteObject.invokeRemoteMethod("filename");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("filename", token);
}
return value;
}

public double date() {
double value=0;
Object token = null;
try {
	token = _RemoteObject_enter("date");
	remoteObject.clearArguments();
	remoteObject.addDoubleArgument(0, 12);
	remoteObject.invokeRemoteMethod("date");
	value = remoteObject.getDoubleArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("date", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param attr Attribute to be retrieved.
	**/
public String attrc(int dsid, String attr) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("attrc");
	remoteObject.clearArguments();
	// For string results the placeholder is a null string in mode 12; on failure the method
	// returns null.
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addStringArgument(attr, pmode);
	remoteObject.invokeRemoteMethod("attrc");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("attrc", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param attr Attribute to be retrieved.
	**/
public int attrn(int dsid, String attr) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("attrn");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addStringArgument(attr, pmode);
	remoteObject.invokeRemoteMethod("attrn");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("attrn", token);
}
return value;
}

	/**
	 *
	 * @param fileref A SAS name that has been associated to a resource.
	 * @param mode Type of access that is requested for the desired resource.
	**/
public int dsid(String fileref, String mode) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("dsid");
	remoteObject.clearArguments();
	// Same argument layout as open and fopen: placeholder, name, then mode.
	remoteObject.addIntArgument(0, 12);
	remoteObject.addStringArgument(fileref, pmode);
	remoteObject.addStringArgument(mode, pmode);
	remoteObject.invokeRemoteMethod("dsid");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("dsid", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	**/
public String dsname(int dsid) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("dsname");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.invokeRemoteMethod("dsname");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("dsname", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	**/
public int fetch(int dsid) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("fetch");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.invokeRemoteMethod("fetch");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fetch", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param observationNumber Number of the observation to fetch.
	**/
public int fetchobs(int dsid, int observationNumber) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("fetchobs");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(observationNumber, pmode);
	remoteObject.invokeRemoteMethod("fetchobs");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fetchobs", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to be returned.
	**/
public String getvarc(int dsid, int varnum) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("getvarc");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.invokeRemoteMethod("getvarc");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("getvarc", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to be returned.
	**/
public double getvarn(int dsid, int varnum) {
double value=0;
Object token = null;
try {
	token = _RemoteObject_enter("getvarn");
	remoteObject.clearArguments();
	remoteObject.addDoubleArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.invokeRemoteMethod("getvarn");
	value = remoteObject.getDoubleArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("getvarn", token);
}
return value;
}


	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to be written.
	 * @param character The value to be written.
	**/
public void putvarc(int dsid, int varnum, String character) {
Object token = null;
try {
	token = _RemoteObject_enter("putvarc");
	remoteObject.clearArguments();
	// Methods with no result send no placeholder, so the caller's arguments start at the first
	// position.
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.addStringArgument(character, pmode);
	remoteObject.invokeRemoteMethod("putvarc");

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("putvarc", token);
}
}


// Data set functions for specific data types

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to be returned.
	**/
public int varlen(int dsid, int varnum) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("varlen");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.invokeRemoteMethod("varlen");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("varlen", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to be returned.
	**/
public String varname(int dsid, int varnum) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("varname");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.invokeRemoteMethod("varname");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("varname", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param var The variable name to be located.
	**/
public int varnum(int dsid, String var) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("varnum");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addStringArgument(var, pmode);
	remoteObject.invokeRemoteMethod("varnum");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("varnum", token);
}
return value;
}

	/**
	 *
	 * @param dsid The data set number associated with an open SAS data set.
	 * @param varnum Number of the variable to query.
	**/
public String vartype(int dsid, int varnum) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("vartype");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(dsid, pmode);
	remoteObject.addIntArgument(varnum, pmode);
	remoteObject.invokeRemoteMethod("vartype");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("vartype", token);
}
return value;
}


	/**
	 * Submits a macro source statement to be processed.
	 * @param mSourceStatement A macro source statement to be processed.
	**/
public void submit(String mSourceStatement) {
Object token = null;
try {
	token = _RemoteObject_enter("submit");
	remoteObject.clearArguments();
	// The statement is sent as given; errors on the server arrive only through broadcast
	// listeners, not as an exception here.
	remoteObject.addStringArgument(mSourceStatement, pmode);
	remoteObject.invokeRemoteMethod("submit");

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("submit", token);
}
}


	/**
	 * Closes an external file opened by the fopen function.
	 * @param fileid A unique handle representing an external
	 *   file previously opened with the fopen function.
	**/
public int fclose(int fileid) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("fclose");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(fileid, pmode);
	remoteObject.invokeRemoteMethod("fclose");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fclose", token);
}
return value;
}

	/**
	 * Retrieves a string of characters from the file buffer.
	 * @param fileid A unique handle representing an external file opened
	 *   by the fopen function.
	**/
public String fget(int fileid) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("fget");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(fileid, pmode);
	remoteObject.invokeRemoteMethod("fget");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fget", token);
}
return value;
}

	/**
	 * Opens a file for reading or writing.
	 * @param fileref A SAS name that has been associated to a resource.
	 * @param mode Type of access that is requested for the desired resource.
	**/
public int fopen(String fileref, String mode) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("fopen");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addStringArgument(fileref, pmode);
	remoteObject.addStringArgument(mode, pmode);
	remoteObject.invokeRemoteMethod("fopen");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fopen", token);
}
return value;
}

	/**
	 * Reads an external file opened by the fopen function.
	 * @param fileid A unique handle representing an external
	 *   file opened by the fopen function.
	**/
public int fread(int fileid) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("fread");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(fileid, pmode);
	remoteObject.invokeRemoteMethod("fread");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("fread", token);
}
return value;
}

	/**
	 * Retrieves an entire record into a list from an external file associated with the provided fileid.
	 * @param fileid A unique handle representing an external
	 *   file opened by the fopen function.
	**/
public HListInterface frlist(int fileid) {
HListInterface value=null;
Object token = null;
try {
	token = _RemoteObject_enter("frlist");
	remoteObject.clearArguments();
	// The return slot is a null list; on failure the caller receives null.
	remoteObject.addListArgument(null, 12);
	remoteObject.addIntArgument(fileid, pmode);
	remoteObject.invokeRemoteMethod("frlist");
	value = remoteObject.getListArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("frlist", token);
}
return value;
}

	//
	// list creation/manipulation
	//

	/**
	 *
	 * @param list The prerequisite list that stores the returned list.
	 * @param item Item in the list to return.
	**/
public int getiteml(int list, int item) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("getiteml");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(list, pmode);
	remoteObject.addIntArgument(item, pmode);
	remoteObject.invokeRemoteMethod("getiteml");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("getiteml", token);
}
return value;
}

	/**
	 *
	 * @param list The list to return an item from.
	 * @param item Item in the list to return.
	**/
public String getitemc(int list, int item) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("getitemc");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(list, pmode);
	remoteObject.addIntArgument(item, pmode);
	remoteObject.invokeRemoteMethod("getitemc");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("getitemc", token);
}
return value;
}

	/**
	 *
	 * @param list The prerequisite list that stores the returned value.
	 * @param item Item in the list to return.
	**/
public double getitemn(int list, int item) {
double value=0;
Object token = null;
try {
	token = _RemoteObject_enter("getitemn");
	remoteObject.clearArguments();
	remoteObject.addDoubleArgument(0, 12);
	remoteObject.addIntArgument(list, pmode);
	remoteObject.addIntArgument(item, pmode);
	remoteObject.invokeRemoteMethod("getitemn");
	value = remoteObject.getDoubleArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("getitemn", token);
}
return value;
}

	/**
	 *
	 * @param list The list to query.
	 * @param item Item in the list to return.
	**/
public String itemtype(int list, int item) {
String value=null;
Object token = null;
try {
	token = _RemoteObject_enter("itemtype");
	remoteObject.clearArguments();
	remoteObject.addStringArgument(null, 12);
	remoteObject.addIntArgument(list, pmode);
	remoteObject.addIntArgument(item, pmode);
	remoteObject.invokeRemoteMethod("itemtype");
	value = remoteObject.getStringArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("itemtype", token);
}
return value;
}

	/**
	 *
	 * @param list The list to return the length of.
	**/
public int listlen(int list) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("listlen");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(list, pmode);
	remoteObject.invokeRemoteMethod("listlen");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("listlen", token);
}
return value;
}

public int makelist() {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("makelist");
	remoteObject.clearArguments();
	// Takes no input; the new list handle comes back in the placeholder, or 0 if the call failed.
	remoteObject.addIntArgument(0, 12);
	remoteObject.invokeRemoteMethod("makelist");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("makelist", token);
}
return value;
}

	/**
	 *
	 * @param target The list to set the target item on.
	 * @param newList The list to set as a target list item.
	 * @param targetItem Target item in the list to set.
	**/
public void setiteml(int target, int newList, int targetItem) {
Object token = null;
try {
	token = _RemoteObject_enter("setiteml");
	remoteObject.clearArguments();
	// All three arguments are int handles or positions, so order is the only thing that tells them
	// apart on the server.
	remoteObject.addIntArgument(target, pmode);
	remoteObject.addIntArgument(newList, pmode);
	remoteObject.addIntArgument(targetItem, pmode);
	remoteObject.invokeRemoteMethod("setiteml");

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("setiteml", token);
}
}

	/**
	 *
	 * @param target The list to set the target item on.
	 * @param newString The string to set as a target list item.
	 * @param targetItem Target item in the list to set.
	**/
public void setitemc(int target, String newString, int targetItem) {
Object token = null;
try {
	token = _RemoteObject_enter("setitemc");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(target, pmode);
	remoteObject.addStringArgument(newString, pmode);
	remoteObject.addIntArgument(targetItem, pmode);
	remoteObject.invokeRemoteMethod("setitemc");

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("setitemc", token);
}
}

	/**
	 *
	 * @param target The list to set the target item on.
	 * @param newNumeric The value to set as a target list item.
	 * @param targetItem Target item in the list to set.
	**/
public void setitemn(int target, double newNumeric, int targetItem) {
Object token = null;
try {
	token = _RemoteObject_enter("setitemn");
	remoteObject.clearArguments();
	// Target list handle, value and position must go in this order; swapping target and
	// targetItem, both ints, would not be caught at compile time.
	remoteObject.addIntArgument(target, pmode);
	// The numeric item is sent as a double even though the list handles and position are ints.
	remoteObject.addDoubleArgument(newNumeric, pmode);
	remoteObject.addIntArgument(targetItem, pmode);
	remoteObject.invokeRemoteMethod("setitemn");

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("setitemn", token);
}
}

	/**
	 * Executes the function associated with the function name specified in the name argument.
	 * @param name The name of the embedded external function.
	 * @param list The argument list to pass to the embedded external function.
	 * @param extName The external function ID.
	**/
public HListInterface apply(int extName, String name, HListInterface list) {
HListInterface value=null;
Object token = null;
try {
	token = _RemoteObject_enter("apply");
	remoteObject.clearArguments();
	// A list placeholder is sent first, then the caller's list last, so the returned list is read
	// from the first slot and not confused with the input list.
	remoteObject.addListArgument(null, 12);
	remoteObject.addIntArgument(extName, pmode);
	remoteObject.addStringArgument(name, pmode);
	remoteObject.addListArgument(list, pmode);
	remoteObject.invokeRemoteMethod("apply");
	value = remoteObject.getListArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("apply", token);
}
return value;
}


	/**
	 * Calls an external function to process a single integer argument.
	 * @param handle The external object ID.
	 * @param name The name of the embedded external function.
	 * @param value Input value for the function.
	**/
public int applyint(int handle, String name, int value) {
// Named value2 because the parameter already uses value; this holds the int result, which is 0 on
// failure.
int value2=0;
Object token = null;
try {
	token = _RemoteObject_enter("applyint");
	remoteObject.clearArguments();
	remoteObject.addIntArgument(0, 12);
	remoteObject.addIntArgument(handle, pmode);
	remoteObject.addStringArgument(name, pmode);
	// The caller's input is sent after handle and name, matching the order of the server-side
	// signature.
	remoteObject.addIntArgument(value, pmode);
	remoteObject.invokeRemoteMethod("applyint");
	value2 = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("applyint", token);
}
return value2;
}

	/**
	 *
	 * @param objectname name of the class to create.
	**/
public int newObj(String objectname) {
int value=0;
Object token = null;
try {
	token = _RemoteObject_enter("newObj");
	remoteObject.clearArguments();
	// The created object's handle is returned as an int; 0 also results when the call fails.
	remoteObject.addIntArgument(0, 12);
	remoteObject.addStringArgument(objectname, pmode);
	remoteObject.invokeRemoteMethod("newObj");
	value = remoteObject.getIntArgument();

}
catch (ServerBusyTimeoutException e) {
	_RemoteObject_broadcast(e);
}
catch (com.ralnoro.net.server.RemoteSasException e) {
	_RemoteObject_broadcast(new java.io.IOException(e.toString()));
}
finally {
	_RemoteObject_exit("newObj", token);
}
return value;
}
}
