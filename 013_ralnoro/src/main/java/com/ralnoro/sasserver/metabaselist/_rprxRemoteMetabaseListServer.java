package com.ralnoro.sasserver.metabaselist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StaticStringListInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
* The RMIBaseServer Implementation object.
* @see com.ralnoro.sasserver.metabaselist._rprxRemoteMetabaseList
* @see com.ralnoro.rmi.RMIBaseServer
*/

public class _rprxRemoteMetabaseListServer extends RMIBaseServer implements _rprxRemoteMetabaseList {

//$$Begin ClassData$$
//$$End ClassData$$


/**
* The local mObject object references the object this object delegates to.
* @see #_RemoteObject_newInstance
*/
private MetabaseListInterface mObject;
/**
* The local variable determines if tracing is requested.
* @see #_RemoteObject_newInstance
*/
private boolean mTracing;
//$$Begin NewInstance$$
/**
* Method override to stop the service.
*/

public void stop() {
 // After stop, mObject is null. Any remote method that runs later reaches a null reference inside
 // its try block. The finally block still performs the matching exit.
 mObject = null;
 // Tracing is cleared together with the delegate so that no setting from the stopped instance
 // remains.
 mTracing = false;
 // The fields are cleared before the superclass stops the service, so the object holds no delegate
 // by the time the base class shuts down.
 super.stop();
}
//$$End NewInstance$$

/**
* Class Implementation Constructor.
* @throws RemoteException The RemoteException.
* @throws Exception The Exception.
* @see com.ralnoro.rmi.RMIBaseServer#_RMIBaseServer_setReuseSingleDelegate
*/
//$$Begin MainMethod$$

public _rprxRemoteMetabaseListServer() throws RemoteException, Exception {
 // The base class must be constructed before the delegate reuse setting below can be applied to
 // it.
 super();
 // Passing false to _RMIBaseServer_setReuseSingleDelegate is a setting of the base class. This
 // class relies on it only through the delegate that later calls to _RMIBaseServer_getDelegate
 // hand back.
 _RMIBaseServer_setReuseSingleDelegate(false);
}

/**
* The _rprxRemoteMetabaseListServer server main routine.
* @param args The startup arguments.
* @see com.ralnoro.rmi.RMIBaseServer#_RMIBaseServer_main
*/

public static void main(String args[]) {
 // The service name and the package name given here are passed unchanged to the shared server
 // entry point in the base class, along with the startup arguments.
 RMIBaseServer._RMIBaseServer_main("MetabaseList","com.ralnoro.sasserver.metabaselist",args);
}
//$$End MainMethod$$

/**
* Called by the superclass when the class is being instantiated;
* picks up the delegate object and the debug setting.
* @exception RemoteException The RemoteException.
* @exception Exception The Exception.
*/

public void _RemoteObject_newInstance() throws RemoteException,Exception {
 // The superclass call comes first so that the delegate and the debug setting are already prepared
 // when they are read below.
 super._RemoteObject_newInstance();
 // The delegate is fetched again at every instantiation and stored in mObject. Each remote method
 // reads mObject without checking it, so it must be set here before any of them is called.
 mObject = (MetabaseListInterface) _RMIBaseServer_getDelegate();
 // The debug flag is copied into mTracing together with the delegate, so both always reflect the
 // same instantiation.
 mTracing = _RemoteObject_getDebug();
}

/**
* Called by the RMIBaseServer superclass when the class is to
* return the selected object; picks up the delegate object and the
* debug setting.
* @exception RemoteException The RemoteException.
* @exception Exception The Exception.
*/

public void _RemoteObject_getInstance() throws RemoteException,Exception {
 // The superclass call comes first so that the delegate for the selected object is in place before
 // it is read.
 super._RemoteObject_getInstance();
 // mObject is reassigned here as well as in _RemoteObject_newInstance. Returning a selected object
 // can therefore switch which delegate all later remote calls reach.
 mObject = (MetabaseListInterface) _RMIBaseServer_getDelegate();
 // The tracing flag is refreshed with the delegate so that the two stay paired for the selected
 // object.
 mTracing = _RemoteObject_getDebug();
}

//$$Begin ImplementationConstructor$$
public void _RemoteConstructor() throws RemoteException {

}
//$$End ImplementationConstructor$$

//$$Begin RemoteMethodImplementations$$
/**
* Implements the _rprxRemoteMetabaseList equals method.
* @param thisobject The thisobject.
* @return The boolean.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public boolean equals(StaticOrderedCollectionInterface thisobject) throws ServerBusyTimeoutException {
 // start of equals
 boolean _$equals = false;
 // _o starts as null so the finally block can pass it to _RemoteObject_exit even when
 // _RemoteObject_enter itself throws before assigning it.
 Object _o = null;
 try {
  // The token returned by _RemoteObject_enter must be handed back unchanged to the matching
  // _RemoteObject_exit call, so it is kept in _o rather than discarded. Every remote method below
  // follows this same pairing.
  _o = _RemoteObject_enter("equals");
    _$equals = mObject.equals(thisobject);
 } finally {
  _RemoteObject_exit("equals",_o);
 }
 // The return value is read only after the finally block has run. Callers therefore see the result
 // only once the exit bookkeeping for this call is complete.
 return _$equals;
 // end of equals
}
/**
* Implements the _rprxRemoteMetabaseList getDetails method.
* @param thisobject The thisobject.
* @return The HListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public HListInterface getDetails(String thisobject) throws ServerBusyTimeoutException {
 // start of getDetails
 HListInterface _$getDetails = null;
 Object _o = null;
 try {
  // This wrapper and the ones after it only bracket the delegate call with enter and exit under
  // the method's own name. The result, including null, is returned unchanged.
  _o = _RemoteObject_enter("getDetails");
    _$getDetails = mObject.getDetails(thisobject);
 } finally {
  _RemoteObject_exit("getDetails",_o);
 }
 return _$getDetails;
 // end of getDetails
}
/**
* Implements the _rprxRemoteMetabaseList getDatabase method.
* @param thisobject The thisobject.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getDatabase(String thisobject) throws ServerBusyTimeoutException {
 // start of getDatabase
 String _$getDatabase = null;
 Object _o = null;
 try {
  // The name passed to enter must match the one passed to exit in the finally block, because the
  // pair identifies the same call.
  _o = _RemoteObject_enter("getDatabase");
    _$getDatabase = mObject.getDatabase(thisobject);
 } finally {
  _RemoteObject_exit("getDatabase",_o);
 }
 return _$getDatabase;
 // end of getDatabase
}
/**
* Implements the _rprxRemoteMetabaseList getMetabase method.
* @param thisobject The thisobject.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getMetabase(String thisobject) throws ServerBusyTimeoutException {
 // start of getMetabase
 String _$getMetabase = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getMetabase");
    _$getMetabase = mObject.getMetabase(thisobject);
 } finally {
  _RemoteObject_exit("getMetabase",_o);
 }
 return _$getMetabase;
 // end of getMetabase
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationCatalogs method.
* @param thisobject The thisobject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] getApplicationCatalogs(String[] thisobject) throws ServerBusyTimeoutException {
 // start of getApplicationCatalogs
 String[] _$getApplicationCatalogs = null;
 Object _o = null;
 try {
  // The two getApplicationCatalogs overloads, taking an array or a single string, report the same
  // name to enter and exit. Bookkeeping keyed by that name cannot tell them apart.
  _o = _RemoteObject_enter("getApplicationCatalogs");
    _$getApplicationCatalogs = mObject.getApplicationCatalogs(thisobject);
 } finally {
  _RemoteObject_exit("getApplicationCatalogs",_o);
 }
 return _$getApplicationCatalogs;
 // end of getApplicationCatalogs
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationCatalogs method.
* @param thisobject The thisobject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] getApplicationCatalogs(String thisobject) throws ServerBusyTimeoutException {
 // start of getApplicationCatalogs
 String[] _$getApplicationCatalogs = null;
 Object _o = null;
 try {
  // This is the single-string overload. It shares the call name with the array overload above.
  _o = _RemoteObject_enter("getApplicationCatalogs");
    _$getApplicationCatalogs = mObject.getApplicationCatalogs(thisobject);
 } finally {
  _RemoteObject_exit("getApplicationCatalogs",_o);
 }
 return _$getApplicationCatalogs;
 // end of getApplicationCatalogs
}
/**
* Implements the _rprxRemoteMetabaseList getApplications method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The HListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public HListInterface getApplications(String thisobject, String[] asObject) throws ServerBusyTimeoutException {
 // start of getApplications
 HListInterface _$getApplications = null;
 Object _o = null;
 try {
  // Both arguments are forwarded as given. Any null or empty array is handled by the delegate, not
  // here.
  _o = _RemoteObject_enter("getApplications");
    _$getApplications = mObject.getApplications(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getApplications",_o);
 }
 return _$getApplications;
 // end of getApplications
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationDescriptions method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] getApplicationDescriptions(String thisobject, String[] asObject) throws ServerBusyTimeoutException {
 // start of getApplicationDescriptions
 String[] _$getApplicationDescriptions = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getApplicationDescriptions");
    _$getApplicationDescriptions = mObject.getApplicationDescriptions(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getApplicationDescriptions",_o);
 }
 return _$getApplicationDescriptions;
 // end of getApplicationDescriptions
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationLocations method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] getApplicationLocations(String thisobject, String[] asObject) throws ServerBusyTimeoutException {
 // start of getApplicationLocations
 String[] _$getApplicationLocations = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getApplicationLocations");
    _$getApplicationLocations = mObject.getApplicationLocations(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getApplicationLocations",_o);
 }
 return _$getApplicationLocations;
 // end of getApplicationLocations
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationNames method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] getApplicationNames(String thisobject, String[] asObject) throws ServerBusyTimeoutException {
 // start of getApplicationNames
 String[] _$getApplicationNames = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getApplicationNames");
    _$getApplicationNames = mObject.getApplicationNames(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getApplicationNames",_o);
 }
 return _$getApplicationNames;
 // end of getApplicationNames
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationLocation method.
* @param thisobject The thisobject.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getApplicationLocation(String thisobject) throws ServerBusyTimeoutException {
 // start of getApplicationLocation
 String _$getApplicationLocation = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getApplicationLocation");
    _$getApplicationLocation = mObject.getApplicationLocation(thisobject);
 } finally {
  _RemoteObject_exit("getApplicationLocation",_o);
 }
 return _$getApplicationLocation;
 // end of getApplicationLocation
}
/**
* Implements the _rprxRemoteMetabaseList getApplicationDescription method.
* @param thisobject The thisobject.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getApplicationDescription(String thisobject) throws ServerBusyTimeoutException {
 // start of getApplicationDescription
 String _$getApplicationDescription = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getApplicationDescription");
    _$getApplicationDescription = mObject.getApplicationDescription(thisobject);
 } finally {
  _RemoteObject_exit("getApplicationDescription",_o);
 }
 return _$getApplicationDescription;
 // end of getApplicationDescription
}
/**
* Implements the _rprxRemoteMetabaseList getMetabaseNames method.
* @return The StaticStringListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public StaticStringListInterface getMetabaseNames() throws ServerBusyTimeoutException {
 // start of getMetabaseNames
 StaticStringListInterface _$getMetabaseNames = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getMetabaseNames");
    _$getMetabaseNames = mObject.getMetabaseNames();
 } finally {
  _RemoteObject_exit("getMetabaseNames",_o);
 }
 return _$getMetabaseNames;
 // end of getMetabaseNames
}
/**
* Implements the _rprxRemoteMetabaseList getDatabaseNames method.
* @param thisobject The thisobject.
* @return The StaticStringListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public StaticStringListInterface getDatabaseNames(String thisobject) throws ServerBusyTimeoutException {
 // start of getDatabaseNames
 StaticStringListInterface _$getDatabaseNames = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getDatabaseNames");
    _$getDatabaseNames = mObject.getDatabaseNames(thisobject);
 } finally {
  _RemoteObject_exit("getDatabaseNames",_o);
 }
 return _$getDatabaseNames;
 // end of getDatabaseNames
}
/**
* Implements the _rprxRemoteMetabaseList _getDetails method.
* @param thisobject The thisobject.
* @return The HListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public HListInterface _getDetails(String thisobject) throws ServerBusyTimeoutException {
 // start of _getDetails
 HListInterface __$getDetails = null;
 Object _o = null;
 try {
  // The leading underscore is kept in the name passed to enter and exit. This keeps _getDetails
  // apart from getDetails.
  _o = _RemoteObject_enter("_getDetails");
    __$getDetails = mObject._getDetails(thisobject);
 } finally {
  _RemoteObject_exit("_getDetails",_o);
 }
 return __$getDetails;
 // end of _getDetails
}
/**
* Implements the _rprxRemoteMetabaseList _getApplicationCatalogs method.
* @param thisobject The thisobject.
* @return The StringArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String[] _getApplicationCatalogs(String[] thisobject) throws ServerBusyTimeoutException {
 // start of _getApplicationCatalogs
 String[] __$getApplicationCatalogs = null;
 Object _o = null;
 try {
  // The name is kept distinct from getApplicationCatalogs so that the two calls are recorded
  // separately.
  _o = _RemoteObject_enter("_getApplicationCatalogs");
    __$getApplicationCatalogs = mObject._getApplicationCatalogs(thisobject);
 } finally {
  _RemoteObject_exit("_getApplicationCatalogs",_o);
 }
 return __$getApplicationCatalogs;
 // end of _getApplicationCatalogs
}
/**
* Implements the _rprxRemoteMetabaseList _getApplications method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The HListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public HListInterface _getApplications(String thisobject, String[] asObject) throws ServerBusyTimeoutException {
 // start of _getApplications
 HListInterface __$getApplications = null;
 Object _o = null;
 try {
  // The name is kept distinct from getApplications for the same reason.
  _o = _RemoteObject_enter("_getApplications");
    __$getApplications = mObject._getApplications(thisobject, asObject);
 } finally {
  _RemoteObject_exit("_getApplications",_o);
 }
 return __$getApplications;
 // end of _getApplications
}
/**
* Implements the _rprxRemoteMetabaseList _getMembers method.
* @return The HListInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public HListInterface _getMembers() throws ServerBusyTimeoutException {
 // start of _getMembers
 HListInterface __$getMembers = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("_getMembers");
    __$getMembers = mObject._getMembers();
 } finally {
  _RemoteObject_exit("_getMembers",_o);
 }
 return __$getMembers;
 // end of _getMembers
}
/**
* Implements the _rprxRemoteMetabaseList getIndex method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The int.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public int getIndex(Object thisobject, int asObject) throws ServerBusyTimeoutException {
 // start of getIndex
 int _$getIndex = 0;
 Object _o = null;
 try {
  // The two int arguments and the returned int pass through unchanged. Range checks, if any,
  // belong to the delegate.
  _o = _RemoteObject_enter("getIndex");
    _$getIndex = mObject.getIndex(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getIndex",_o);
 }
 return _$getIndex;
 // end of getIndex
}
/**
* Implements the _rprxRemoteMetabaseList getItems method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The JavaEnumeration.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public Enumeration getItems(int thisobject, int asObject) throws ServerBusyTimeoutException {
 // start of getItems
 Enumeration _$getItems = null;
 Object _o = null;
 try {
  // The two-argument getItems and the no-argument getItems at the later site report the same name,
  // "getItems".
  _o = _RemoteObject_enter("getItems");
    _$getItems = mObject.getItems(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getItems",_o);
 }
 return _$getItems;
 // end of getItems
}
/**
* Implements the _rprxRemoteMetabaseList getLastIndex method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The int.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public int getLastIndex(Object thisobject, int asObject) throws ServerBusyTimeoutException {
 // start of getLastIndex
 int _$getLastIndex = 0;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getLastIndex");
    _$getLastIndex = mObject.getLastIndex(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getLastIndex",_o);
 }
 return _$getLastIndex;
 // end of getLastIndex
}
/**
* Implements the _rprxRemoteMetabaseList contains method.
* @param thisobject The thisobject.
* @return The boolean.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public boolean contains(Object thisobject) throws ServerBusyTimeoutException {
 // start of contains
 boolean _$contains = false;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("contains");
    _$contains = mObject.contains(thisobject);
 } finally {
  _RemoteObject_exit("contains",_o);
 }
 return _$contains;
 // end of contains
}
/**
* Implements the _rprxRemoteMetabaseList apply method.
* @param operation The operation.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public void apply(ApplyInterface operation) throws ServerBusyTimeoutException {
 // start of apply
 Object _o = null;
 try {
  // This method has no result. The try/finally still guarantees the exit even if the applied
  // operation throws.
  _o = _RemoteObject_enter("apply");   
    mObject.apply(operation);
 } finally {
  _RemoteObject_exit("apply",_o);
 }
 // end of apply
}
/**
* Implements the _rprxRemoteMetabaseList addContentsChangedListener method.
* @param thisobject The thisobject.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public void addContentsChangedListener(ContentsChangedListener thisobject) throws ServerBusyTimeoutException {
 // start of addContentsChangedListener
 Object _o = null;
 try {
  // The listener is registered on the delegate, not on this wrapper. Replacing mObject afterwards
  // leaves the listener attached to the previous delegate.
  _o = _RemoteObject_enter("addContentsChangedListener");   
    mObject.addContentsChangedListener(thisobject);
 } finally {
  _RemoteObject_exit("addContentsChangedListener",_o);
 }
 // end of addContentsChangedListener
}
/**
* Implements the _rprxRemoteMetabaseList removeContentsChangedListener method.
* @param thisobject The thisobject.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public void removeContentsChangedListener(ContentsChangedListener thisobject) throws ServerBusyTimeoutException {
 // start of removeContentsChangedListener
 Object _o = null;
 try {
  // Removal reaches only the current delegate. It must be the same delegate that the listener was
  // added to.
  _o = _RemoteObject_enter("removeContentsChangedListener");   
    mObject.removeContentsChangedListener(thisobject);
 } finally {
  _RemoteObject_exit("removeContentsChangedListener",_o);
 }
 // end of removeContentsChangedListener
}
/**
* Implements the _rprxRemoteMetabaseList count method.
* @return The int.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public int count() throws ServerBusyTimeoutException {
 // start of count
 int _$count = 0;
 Object _o = null;
 try {
  // When the delegate throws, the preset 0 is never returned. The exception propagates after the
  // exit has run.
  _o = _RemoteObject_enter("count");
    _$count = mObject.count();
 } finally {
  _RemoteObject_exit("count",_o);
 }
 return _$count;
 // end of count
}
/**
* Implements the _rprxRemoteMetabaseList getItems method.
* @return The JavaEnumeration.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public Enumeration getItems() throws ServerBusyTimeoutException {
 // start of getItems
 Enumeration _$getItems = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getItems");
    _$getItems = mObject.getItems();
 } finally {
  _RemoteObject_exit("getItems",_o);
 }
 return _$getItems;
 // end of getItems
}
/**
* Implements the _rprxRemoteMetabaseList get method.
* @param index The index.
* @return The Object.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public Object get(int index) throws ServerBusyTimeoutException {
 // start of get
 Object _$get = null;
 Object _o = null;
 try {
  // The index goes to the delegate unchecked, so an out-of-range index fails there.
  _o = _RemoteObject_enter("get");
    _$get = mObject.get(index);
 } finally {
  _RemoteObject_exit("get",_o);
 }
 return _$get;
 // end of get
}
/**
* Implements the _rprxRemoteMetabaseList contentsChanged method.
* @param thisobject The thisobject.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public void contentsChanged(ContentsChangedEvent thisobject) throws ServerBusyTimeoutException {
 // start of contentsChanged
 Object _o = null;
 try {
  // The event is forwarded to the delegate under the same enter and exit bracket as the other
  // methods.
  _o = _RemoteObject_enter("contentsChanged");   
    mObject.contentsChanged(thisobject);
 } finally {
  _RemoteObject_exit("contentsChanged",_o);
 }
 // end of contentsChanged
}
/**
* Implements the _rprxRemoteMetabaseList getNodeExpandedText method.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getNodeExpandedText() throws ServerBusyTimeoutException {
 // start of getNodeExpandedText
 String _$getNodeExpandedText = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getNodeExpandedText");
    _$getNodeExpandedText = mObject.getNodeExpandedText();
 } finally {
  _RemoteObject_exit("getNodeExpandedText",_o);
 }
 return _$getNodeExpandedText;
 // end of getNodeExpandedText
}
/**
* Implements the _rprxRemoteMetabaseList getNodeText method.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getNodeText() throws ServerBusyTimeoutException {
 // start of getNodeText
 String _$getNodeText = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getNodeText");
    _$getNodeText = mObject.getNodeText();
 } finally {
  _RemoteObject_exit("getNodeText",_o);
 }
 return _$getNodeText;
 // end of getNodeText
}
/**
* Implements the _rprxRemoteMetabaseList getNodeType method.
* @return The String.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public String getNodeType() throws ServerBusyTimeoutException {
 // start of getNodeType
 String _$getNodeType = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getNodeType");
    _$getNodeType = mObject.getNodeType();
 } finally {
  _RemoteObject_exit("getNodeType",_o);
 }
 return _$getNodeType;
 // end of getNodeType
}
/**
* Implements the _rprxRemoteMetabaseList countNodeChildren method.
* @param thisobject The thisobject.
* @return The int.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public int countNodeChildren(int thisobject) throws ServerBusyTimeoutException {
 // start of countNodeChildren
 int _$countNodeChildren = 0;
 Object _o = null;
 try {
  // The int argument is forwarded as given, and the child count comes from the delegate.
  _o = _RemoteObject_enter("countNodeChildren");
    _$countNodeChildren = mObject.countNodeChildren(thisobject);
 } finally {
  _RemoteObject_exit("countNodeChildren",_o);
 }
 return _$countNodeChildren;
 // end of countNodeChildren
}
/**
* Implements the _rprxRemoteMetabaseList getNodeChildCount method.
* @return The int.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public int getNodeChildCount() throws ServerBusyTimeoutException {
 // start of getNodeChildCount
 int _$getNodeChildCount = 0;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getNodeChildCount");
    _$getNodeChildCount = mObject.getNodeChildCount();
 } finally {
  _RemoteObject_exit("getNodeChildCount",_o);
 }
 return _$getNodeChildCount;
 // end of getNodeChildCount
}
/**
* Implements the _rprxRemoteMetabaseList isLeafNode method.
* @return The boolean.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public boolean isLeafNode() throws ServerBusyTimeoutException {
 // start of isLeafNode
 boolean _$isLeafNode = false;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("isLeafNode");
    _$isLeafNode = mObject.isLeafNode();
 } finally {
  _RemoteObject_exit("isLeafNode",_o);
 }
 return _$isLeafNode;
 // end of isLeafNode
}
/**
* Implements the _rprxRemoteMetabaseList getNodeChild method.
* @param thisobject The thisobject.
* @return The SimpleNodeInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public SimpleNodeInterface getNodeChild(int thisobject) throws ServerBusyTimeoutException {
 // start of getNodeChild
 SimpleNodeInterface _$getNodeChild = null;
 Object _o = null;
 try {
  // The child index is not validated here.
  _o = _RemoteObject_enter("getNodeChild");
    _$getNodeChild = mObject.getNodeChild(thisobject);
 } finally {
  _RemoteObject_exit("getNodeChild",_o);
 }
 return _$getNodeChild;
 // end of getNodeChild
}
/**
* Implements the _rprxRemoteMetabaseList getNodeChildren method.
* @param thisobject The thisobject.
* @param asObject The asObject.
* @return The SimpleNodeInterfaceArray.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public SimpleNodeInterface[] getNodeChildren(int thisobject, int asObject) throws ServerBusyTimeoutException {
 // start of getNodeChildren
 SimpleNodeInterface[] _$getNodeChildren = null;
 Object _o = null;
 try {
  // Both int arguments pass straight through, and the delegate's array, which may be null, is
  // returned as is.
  _o = _RemoteObject_enter("getNodeChildren");
    _$getNodeChildren = mObject.getNodeChildren(thisobject, asObject);
 } finally {
  _RemoteObject_exit("getNodeChildren",_o);
 }
 return _$getNodeChildren;
 // end of getNodeChildren
}
/**
* Implements the _rprxRemoteMetabaseList getDefaultIcon method.
* @return The IconInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public IconInterface getDefaultIcon() throws ServerBusyTimeoutException {
 // start of getDefaultIcon
 IconInterface _$getDefaultIcon = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getDefaultIcon");
    _$getDefaultIcon = mObject.getDefaultIcon();
 } finally {
  _RemoteObject_exit("getDefaultIcon",_o);
 }
 return _$getDefaultIcon;
 // end of getDefaultIcon
}
/**
* Implements the _rprxRemoteMetabaseList getExpandedIcon method.
* @return The IconInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public IconInterface getExpandedIcon() throws ServerBusyTimeoutException {
 // start of getExpandedIcon
 IconInterface _$getExpandedIcon = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getExpandedIcon");
    _$getExpandedIcon = mObject.getExpandedIcon();
 } finally {
  _RemoteObject_exit("getExpandedIcon",_o);
 }
 return _$getExpandedIcon;
 // end of getExpandedIcon
}
/**
* Implements the _rprxRemoteMetabaseList getSelectedIcon method.
* @return The IconInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public IconInterface getSelectedIcon() throws ServerBusyTimeoutException {
 // start of getSelectedIcon
 IconInterface _$getSelectedIcon = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getSelectedIcon");
    _$getSelectedIcon = mObject.getSelectedIcon();
 } finally {
  _RemoteObject_exit("getSelectedIcon",_o);
 }
 return _$getSelectedIcon;
 // end of getSelectedIcon
}
/**
* Implements the _rprxRemoteMetabaseList getExpandedSelectedIcon method.
* @return The IconInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public IconInterface getExpandedSelectedIcon() throws ServerBusyTimeoutException {
 // start of getExpandedSelectedIcon
 IconInterface _$getExpandedSelectedIcon = null;
 Object _o = null;
 try {
  _o = _RemoteObject_enter("getExpandedSelectedIcon");
    _$getExpandedSelectedIcon = mObject.getExpandedSelectedIcon();
 } finally {
  _RemoteObject_exit("getExpandedSelectedIcon",_o);
 }
 return _$getExpandedSelectedIcon;
 // end of getExpandedSelectedIcon
}
/**
* Implements the _rprxRemoteMetabaseList getRoot method.
* @return The NodeInterface.
* @exception ServerBusyTimeoutException If the operation requested times out.
*/
public NodeInterface getRoot() throws ServerBusyTimeoutException {
 // start of getRoot
 NodeInterface _$getRoot = null;
 Object _o = null;
 try {
  // The root node is returned exactly as the delegate gives it.
  _o = _RemoteObject_enter("getRoot");
    _$getRoot = mObject.getRoot();
 } finally {
  _RemoteObject_exit("getRoot",_o);
 }
 return _$getRoot;
 // end of getRoot
}
//$$End RemoteMethodImplementations$$

}
