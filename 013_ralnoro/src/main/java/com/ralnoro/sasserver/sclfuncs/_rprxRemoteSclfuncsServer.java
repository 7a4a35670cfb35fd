package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/** 
 * This class provides access for clients to the methods of a SclfuncsInterface delegate.
 * Each call is bracketed by _RemoteObject_enter and _RemoteObject_exit.
 */
public class _rprxRemoteSclfuncsServer extends RMIBaseServer implements _rprxRemoteSclfuncs
{

	private SclfuncsInterface mObject;		// instance of delegate
	private boolean mTracing;		// debug setting

	/**
	* Releases the delegate reference and then calls super.
	* @see com.ralnoro.rmi.RMIBaseServer#stop
	*/
	public void stop() {
		// Drop the delegate reference before the base class shuts down. After stop, any call that
		// reaches a wrapper below fails on a null delegate until newInstance or getInstance runs
		// again.
		mObject = null;
		// Reset the debug flag with the delegate so a later newInstance or getInstance reads it
		// fresh rather than keeping the old value.
		mTracing = false;
		// The base class stops last, after this class has let go of its own state.
		super.stop();
	}

	/** 
	* Default constructor.  Creates a new instance.  
	* @throws RemoteException  -- Exception during remote invocation.
	* @throws Exception  --  If an error occurs.
	*/
	public _rprxRemoteSclfuncsServer() throws RemoteException,Exception {
		// don't reuse a single delegate instance
		_RMIBaseServer_setReuseSingleDelegate(false);		
	}

	/**
	* Main entry point into server.
	* @param args String[] containing problem-specific arguments.
	* @see com.ralnoro.rmi.RMIBaseServer#_RMIBaseServer_main
	*/
	public static void main(String args[]) {
		// The server name and package passed here are handed to the base class startup along with
		// the command-line arguments.
		_RMIBaseServer_main("Sclfuncs", "com.ralnoro.sasserver.sclfuncs", args);
	}

	/**
	* Creates a new instance of the SclfuncsInterface delegate object.
	* @throws RemoteException  -- Exception during remote invocation.
	* @throws Exception  --  If an error occurs.
	* @see com.ralnoro.rmi.RMIBaseServer#_RemoteObject_newInstance
	*/
	public void _RemoteObject_newInstance() throws RemoteException,Exception {
		// The base class must create its delegate first. The lines below only fetch and cast what
		// the base class now holds, so changing this order would leave mObject stale or null.
		super._RemoteObject_newInstance();		// let base class start its delegate
		// The delegate must implement SclfuncsInterface. Any other type fails here with a
		// ClassCastException before any wrapper can be called.
		mObject = (SclfuncsInterface)_RMIBaseServer_getDelegate();
		// The debug setting is read again each time a delegate is attached, so it follows the base
		// class setting at that moment.
		mTracing = _RemoteObject_getDebug();
	}
	
	/**
	* Obtains an instance of the SclfuncsInterface delegate object.
	* @throws RemoteException  -- Exception during remote invocation.
	* @throws Exception  --  If an error occurs.
	* @see com.ralnoro.rmi.RMIBaseServer#_RemoteObject_getInstance
	*/
	public void _RemoteObject_getInstance() throws RemoteException,Exception {
		// Same order as newInstance: the base class picks the delegate, then this class caches it.
		// Here the base class may hand back an existing delegate instead of a new one.
		super._RemoteObject_getInstance();
		// Re-read the delegate every time, because the instance the base class returns can differ
		// from the one cached before.
		mObject = (SclfuncsInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	* Creating an instance of the delegate happens through newInstance or getInstance. This constructor does nothing.
	* @throws RemoteException  -- Exception during remote invocation.
	*/
	public void _RemoteConstructor() throws RemoteException {
	}

	/** 
	 * @param id int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int close( int id) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// The initial 0 only satisfies definite assignment. If the delegate throws, the exception
		// propagates and this value is never returned.
		int r = 0;
		// startTime starts as null so the finally block can still compile and run when
		// _RemoteObject_enter itself throws. In that case _RemoteObject_exit receives null and
		// must accept it.
		Object startTime=null;
		try {
			// Entering is inside the try, so every enter that returns is matched by exactly one
			// exit. The busy-timeout exception raised here still passes through the finally block.
			startTime= _RemoteObject_enter("close");
			// The argument is passed to the delegate unchanged. No range check on the id is done
			// in this class.
			r = mObject.close( id );
		}
		finally {
			// Runs on normal return and on any exception from the delegate, so the call is always
			// closed out with the same name string used on entry.
			_RemoteObject_exit("close", startTime);
		}
		// The delegate result is returned as is, including any status code the delegate uses to
		// signal failure.
		return r;
	}

	/** 
	 * @param tableName java.lang.String
	 * @param mode java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int open( String tableName, String mode) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			// The name given to enter and exit must match, here "open", so the two calls pair up
			// by name.
			startTime= _RemoteObject_enter("open");
			// A null tableName or mode is passed through unchanged. Handling null is up to the
			// delegate.
			r = mObject.open( tableName ,  mode );
		}
		finally {
			_RemoteObject_exit("open", startTime);
		}
		return r;
	}

	/** 
	 * @return double
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public double time() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// The 0.0 default is never returned when the delegate throws, because the exception leaves
		// the method first.
		double r = 0.0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("time");
			r = mObject.time();
		}
		finally {
			_RemoteObject_exit("time", startTime);
		}
		return r;
	}

	/** 
	 * @param fileref java.lang.String
	 * @param path java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int filename( String fileref, String path) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("filename");
			r = mObject.filename( fileref ,  path );
		}
		finally {
			_RemoteObject_exit("filename", startTime);
		}
		return r;
	}

	/** 
	 * @return double
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public double date() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		double r = 0.0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("date");
			r = mObject.date();
		}
		finally {
			_RemoteObject_exit("date", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param attrName java.lang.String
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String attrc( int id, String attrName) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// A null result from the delegate is returned to the caller unchanged. This initial null
		// is not a failure marker.
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("attrc");
			r = mObject.attrc( id ,  attrName );
		}
		finally {
			_RemoteObject_exit("attrc", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param attrName java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int attrn( int id, String attrName) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("attrn");
			r = mObject.attrn( id ,  attrName );
		}
		finally {
			_RemoteObject_exit("attrn", startTime);
		}
		return r;
	}

	/** 
	 * @param name java.lang.String
	 * @param mode java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int dsid( String name, String mode) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("dsid");
			r = mObject.dsid( name ,  mode );
		}
		finally {
			_RemoteObject_exit("dsid", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String dsname( int id) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("dsname");
			r = mObject.dsname( id );
		}
		finally {
			_RemoteObject_exit("dsname", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int fetch( int id) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fetch");
			r = mObject.fetch( id );
		}
		finally {
			_RemoteObject_exit("fetch", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param obsNumber int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int fetchobs( int id, int obsNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fetchobs");
			r = mObject.fetchobs( id ,  obsNumber );
		}
		finally {
			_RemoteObject_exit("fetchobs", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String getvarc( int id, int varNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("getvarc");
			r = mObject.getvarc( id ,  varNumber );
		}
		finally {
			_RemoteObject_exit("getvarc", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @return double
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public double getvarn( int id, int varNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		double r = 0.0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("getvarn");
			r = mObject.getvarn( id ,  varNumber );
		}
		finally {
			_RemoteObject_exit("getvarn", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @param value java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public void putvarc( int id, int varNumber, String value) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// Void wrappers keep the same enter/exit bracket but have no result variable.
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("putvarc");
			// Delegate exceptions are not caught here. They leave after the finally block has
			// called exit.
			mObject.putvarc( id ,  varNumber ,  value );
		}
		finally {
			_RemoteObject_exit("putvarc", startTime);
		}
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int varlen( int id, int varNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("varlen");
			r = mObject.varlen( id ,  varNumber );
		}
		finally {
			_RemoteObject_exit("varlen", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String varname( int id, int varNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("varname");
			r = mObject.varname( id ,  varNumber );
		}
		finally {
			_RemoteObject_exit("varname", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varName java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int varnum( int id, String varName) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("varnum");
			r = mObject.varnum( id ,  varName );
		}
		finally {
			_RemoteObject_exit("varnum", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @param varNumber int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String vartype( int id, int varNumber) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("vartype");
			r = mObject.vartype( id ,  varNumber );
		}
		finally {
			_RemoteObject_exit("vartype", startTime);
		}
		return r;
	}

	/** 
	 * @param code java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public void submit( String code) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("submit");
			// The code string goes to the delegate unmodified. This wrapper does no checking or
			// splitting.
			mObject.submit( code );
		}
		finally {
			_RemoteObject_exit("submit", startTime);
		}
	}

	/** 
	 * @param fileId int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int fclose( int fileId) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fclose");
			r = mObject.fclose( fileId );
		}
		finally {
			_RemoteObject_exit("fclose", startTime);
		}
		return r;
	}

	/** 
	 * @param fileId int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String fget( int fileId) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fget");
			r = mObject.fget( fileId );
		}
		finally {
			_RemoteObject_exit("fget", startTime);
		}
		return r;
	}

	/** 
	 * @param fileref java.lang.String
	 * @param mode java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int fopen( String fileref, String mode) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fopen");
			r = mObject.fopen( fileref ,  mode );
		}
		finally {
			_RemoteObject_exit("fopen", startTime);
		}
		return r;
	}

	/** 
	 * @param fileId int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int fread( int fileId) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("fread");
			r = mObject.fread( fileId );
		}
		finally {
			_RemoteObject_exit("fread", startTime);
		}
		return r;
	}

	/** 
	 * @param id int
	 * @return com.ralnoro.collection.hlist.HListInterface
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public com.ralnoro.collection.hlist.HListInterface frlist( int id) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// The list object returned by the delegate is handed back as is. Whether it is copied is
		// left to the delegate and the remoting layer.
		com.ralnoro.collection.hlist.HListInterface r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("frlist");
			r = mObject.frlist( id );
		}
		finally {
			_RemoteObject_exit("frlist", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @param index int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int getiteml( int listId, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("getiteml");
			r = mObject.getiteml( listId ,  index );
		}
		finally {
			_RemoteObject_exit("getiteml", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @param index int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String getitemc( int listId, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("getitemc");
			r = mObject.getitemc( listId ,  index );
		}
		finally {
			_RemoteObject_exit("getitemc", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @param index int
	 * @return double
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public double getitemn( int listId, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		double r = 0.0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("getitemn");
			r = mObject.getitemn( listId ,  index );
		}
		finally {
			_RemoteObject_exit("getitemn", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @param index int
	 * @return java.lang.String
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public java.lang.String itemtype( int listId, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		java.lang.String r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("itemtype");
			r = mObject.itemtype( listId ,  index );
		}
		finally {
			_RemoteObject_exit("itemtype", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int listlen( int listId) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("listlen");
			r = mObject.listlen( listId );
		}
		finally {
			_RemoteObject_exit("listlen", startTime);
		}
		return r;
	}

	/** 
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int makelist() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("makelist");
			r = mObject.makelist();
		}
		finally {
			_RemoteObject_exit("makelist", startTime);
		}
		return r;
	}

	/** 
	 * @param listId int
	 * @param sublistId int
	 * @param index int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public void setiteml( int listId, int sublistId, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("setiteml");
			// Argument order follows the delegate: the list id, then the sublist id, then the
			// index.
			mObject.setiteml( listId ,  sublistId ,  index );
		}
		finally {
			_RemoteObject_exit("setiteml", startTime);
		}
	}

	/** 
	 * @param listId int
	 * @param value java.lang.String
	 * @param index int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public void setitemc( int listId, String value, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("setitemc");
			// For setitemc the value comes before the index, matching the delegate signature.
			mObject.setitemc( listId ,  value ,  index );
		}
		finally {
			_RemoteObject_exit("setitemc", startTime);
		}
	}

	/** 
	 * @param listId int
	 * @param value double
	 * @param index int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public void setitemn( int listId, double value, int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("setitemn");
			// For setitemn the double value comes before the index, as in the delegate signature.
			mObject.setitemn( listId ,  value ,  index );
		}
		finally {
			_RemoteObject_exit("setitemn", startTime);
		}
	}

	/** 
	 * @param objectId int
	 * @param method java.lang.String
	 * @param args com.ralnoro.collection.hlist.HListInterface
	 * @return com.ralnoro.collection.hlist.HListInterface
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public com.ralnoro.collection.hlist.HListInterface apply( int objectId, String method, com.ralnoro.collection.hlist.HListInterface args) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		// The null start value is only a placeholder for definite assignment. The delegate result
		// replaces it on success.
		com.ralnoro.collection.hlist.HListInterface r = null;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("apply");
			// The args list is forwarded to the delegate unchanged, and the list the delegate
			// returns is passed back to the caller.
			r = mObject.apply( objectId ,  method ,  args );
		}
		finally {
			_RemoteObject_exit("apply", startTime);
		}
		return r;
	}

	/** 
	 * @param objectId int
	 * @param method java.lang.String
	 * @param argListId int
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int applyint( int objectId, String method, int argListId) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			startTime= _RemoteObject_enter("applyint");
			// argListId is forwarded as a plain int and is not checked here.
			r = mObject.applyint( objectId ,  method ,  argListId );
		}
		finally {
			_RemoteObject_exit("applyint", startTime);
		}
		return r;
	}

	/** 
	 * @param className java.lang.String
	 * @return int
	 * @exception com.ralnoro.rmi.ServerBusyTimeoutException  When a server connection is not available
	 */
	public int newObj( String className) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int r = 0;
		Object startTime=null;
		try {
			// Like every wrapper, this one uses its own method name for both enter and exit.
			// Renaming one without the other breaks the pairing.
			startTime= _RemoteObject_enter("newObj");
			// The className is forwarded unchanged. The int returned is whatever the delegate
			// produces.
			r = mObject.newObj( className );
		}
		finally {
			_RemoteObject_exit("newObj", startTime);
		}
		return r;
	}

}
