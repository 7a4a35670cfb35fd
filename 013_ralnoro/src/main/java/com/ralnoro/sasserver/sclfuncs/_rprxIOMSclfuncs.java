package com.ralnoro.sasserver.sclfuncs;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

import java.io.IOException;

/**
 
 The IOM proxy class for com.ralnoro.sasserver.sclfuncs.Sclfuncs. <br>
 
 @see com.ralnoro.sasserver.sclfuncs.SclfuncsInterface 
 
 */

public class _rprxIOMSclfuncs
    extends IOMBaseClient
    implements SclfuncsInterface,
        DelegationModelInterface
{

	/**
	 * Remote stub used by every call. It is set only by _RemoteObject_getInstance or
	 * _RemoteObject_newInstance and cleared by stop. Before connecting or after stopping, a call
	 * reaches a null reference, and the resulting NullPointerException is not caught by the
	 * IOException handlers.
	 */
	protected com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface mObject;

	/** 
	 Releases the remote object and stops this proxy.
	 */
	public void stop()
	{
		// The stub reference is dropped before the base class stops, so no later call in this
		// proxy can reach the released remote object through it.
		mObject = null;
		super.stop();
	}

	/** 
	 Returns a Class object.
	 
	 @return A Class object.
	 */
	public Class _getDelegateInterfaceClass() {
		 // The Class is looked up once and cached in a static field shared by all proxies of this
		 // type. There is no locking, so two threads may both resolve it; Class.forName gives the
		 // same Class for the same loader, so either result works. A lookup failure surfaces as
		 // NoClassDefFoundError from classForName.
		 return (delegateInterfaceClass == null) ? 
					delegateInterfaceClass = classForName("com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface") :
					delegateInterfaceClass;
	}


	/**
	 * Shared cache for _getDelegateInterfaceClass; it stays null until the first call.
	 */
	static Class delegateInterfaceClass;


	/** 
	 Does nothing for this proxy.
	 
	 @param remoteHandle Handle to a remote object
	 */
	public void _setRemoteHandle(Object remoteHandle) {
	}

	/** 
	 Constructor. 
	 */
	public _rprxIOMSclfuncs() {
		// Catalog entry, remote name and local class name identify the server-side object this
		// proxy binds to. Each proxy gets its own delegate because single-delegate reuse is turned
		// off.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.SCLFUNCS.CLASS");
		_RemoteObject_setName("Sclfuncs");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.sclfuncs.Sclfuncs");
	}

	/** 
	 Connects to the object being proxied. 
	 
	 @exception Exception
	            Indicates that the connection failed.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		// The base class must connect first, since _RemoteObject_getObject only returns what that
		// connection produced; swapping these two lines would cache a stale or null stub.
		super._RemoteObject_getInstance(); 
		mObject = (com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface) _RemoteObject_getObject(); 
	}

	/** 
	 Connects to the delegate class being proxied. 
	 
	 @exception Exception
			    Indicates that the connection failed.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		// Same order as _RemoteObject_getInstance: create the remote instance, then cache its stub
		// for the typed calls.
		super._RemoteObject_newInstance(); 
		mObject = (com.ralnoro.sasserver.sclfuncs.corba.sclfuncs.SclfuncsInterface) _RemoteObject_getObject(); 
	}

	/** 
	 Returns the version ID of the proxied interface.
	 
	 @return The version ID of the intended delegated interface.
	 
	 */
	public int _RemoteObject_version() {
		 // Fixed interface version reported for this proxy; it changes only together with the
		 // delegated interface.
		 return 12;
	}

	/** 
	 Returns a Class object. 

	 @return A Class object.
	 */
	public Class _getDelegateClass() {
		 // No local delegate class is supplied; only the remote interface from
		 // _getDelegateInterfaceClass is used.
		 return null;
	}

	/**
	 Close a dataset.         
	 
	 @param     dsid       The id of the data set to close.        
	 @return                Status code
	 */
	public int close(int dsid)  {
		// Default result. It is also returned when the remote call fails with an IOException, so
		// on failure a caller sees 0, which cannot be told apart from a real 0 status.
		int _close_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			// Every remote call is bracketed by enter and exit with the same method name; the
			// token returned here must reach the matching exit.
			_RemoteObject_tmp = _RemoteObject_enter("close");
			// The remote result is narrowed to int. If it is a floating value, the fraction is cut
			// toward zero, so 3.9 becomes 3. The other int-returning methods do the same.
			_close_rtn_val = (int) mObject.CLOSE(dsid);
		}
		catch(IOException ioe) {
			// The failure is not thrown to the caller. It goes to the proxy's listeners as a new
			// IOException that carries only the original's text, not its cause or stack trace.
			// Every remote method here handles failure the same way.
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _close_rtn_val;
		} 
		finally {
			// Runs on success, on IOException and on any other exception. If _RemoteObject_enter
			// itself threw, the token passed here is still null.
			_RemoteObject_exit("close", _RemoteObject_tmp);
		}
			return _close_rtn_val;
	};

	/**
	 Open a data set.         
	 
	 @param     name       Name of the dataset        
	 @param     options       Any options needed to open the data set        
	 @return                id of the opened dataset
	 */
	public int open(String name, String options)  {
		int _open_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("open");
			// Name and options are passed through unchanged; a null argument goes to the remote
			// call as is.
			_open_rtn_val = (int) mObject.OPEN(name, options);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _open_rtn_val;
		} 
		finally {
			_RemoteObject_exit("open", _RemoteObject_tmp);
		}
			return _open_rtn_val;
	};

	/**
 	Return the current time of day.
 
    @return        The time value.
 
	*/
	public double time()  {
		// Default 0 is also the value returned when the call fails.
		double _time_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("time");
			_time_rtn_val = mObject.TIME();
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _time_rtn_val;
		} 
		finally {
			_RemoteObject_exit("time", _RemoteObject_tmp);
		}
			return _time_rtn_val;
	};

	/**
	 assign a fileref to a physical file.
	 
	 @param    fileref       A string representing the fileref name.
	 @param    filename      The complete physical path and file name.
	 @return       The return code.
	 
	 EXAMPLE
	 //////////////////
	 //Assign the fileref whitehse to a file called snow.log.
	 filename = filename("whitehse","c:/logs/snow.log")
	 //////////////////
	 */
	public int filename(String fileref, String filename)  {
		int _filename_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("filename");
			_filename_rtn_val = (int) mObject.FILENAME(fileref, filename);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _filename_rtn_val;
		} 
		finally {
			_RemoteObject_exit("filename", _RemoteObject_tmp);
		}
			return _filename_rtn_val;
	};

	/**
 	Return the current date.
 
    @return        The date value
 
	*/
	public double date()  {
		double _date_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("date");
			_date_rtn_val = mObject.DATE();
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _date_rtn_val;
		} 
		finally {
			_RemoteObject_exit("date", _RemoteObject_tmp);
		}
			return _date_rtn_val;
	};

	/**
 	Get a character attribute from a table           
 
 	@param     dsid      table identifier           
	
    @param     infoitem  string of item metadata to get
 
	@return              the value
 
	*/
	public String attrc(int dsid, String infoitem)  {
		// String results default to null, so a null return may mean either a failed call or a null
		// value from the server.
		String _attrc_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("attrc");
			_attrc_rtn_val = mObject.ATTRC(dsid, infoitem);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _attrc_rtn_val;
		} 
		finally {
			_RemoteObject_exit("attrc", _RemoteObject_tmp);
		}
			return _attrc_rtn_val;
	};

	/**
 	Get a numeric attribute from a table           
 
 	@param     dsid      table identifier           
	
    @param     infoitem  string of item metadata to get
 
	@return              the value
 
	*/
	public int attrn(int dsid, String infoitem)  {
		int _attrn_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("attrn");
			_attrn_rtn_val = (int) mObject.ATTRN(dsid, infoitem);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _attrn_rtn_val;
		} 
		finally {
			_RemoteObject_exit("attrn", _RemoteObject_tmp);
		}
			return _attrn_rtn_val;
	};

	/**
 	Get the id of a data set.           
 
 	@param     name        Name of the dataset            
	
    @param     options     Any options needed for the data set
	
	@return                id of the dataset
 
	*/
	public int dsid(String name, String options)  {
		int _dsid_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("dsid");
			_dsid_rtn_val = (int) mObject.DSID(name, options);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _dsid_rtn_val;
		} 
		finally {
			_RemoteObject_exit("dsid", _RemoteObject_tmp);
		}
			return _dsid_rtn_val;
	};

	/**
	Get the name of an opened dataset.           
	
	@param     dsid        id of an opened dataset           
	
	@return                Table name
	
	*/
	public String dsname(int dsid)  {
		String _dsname_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("dsname");
			_dsname_rtn_val = mObject.DSNAME(dsid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _dsname_rtn_val;
		} 
		finally {
			_RemoteObject_exit("dsname", _RemoteObject_tmp);
		}
			return _dsname_rtn_val;
	};

	/**
	Fetch the next observation from a dataset.          
	
	@param     dsid        id of an opened dataset        
	
	@return                the return code of the fetch
	
	*/
	public int fetch(int dsid)  {
		int _fetch_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fetch");
			_fetch_rtn_val = (int) mObject.FETCH(dsid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fetch_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fetch", _RemoteObject_tmp);
		}
			return _fetch_rtn_val;
	};

	/**
	Fetch a specific observation from a dataset.           
	
	@param     dsid        id of an opened dataset           
	
	@param     obs         observation number
	
	@return                the return code of the fetch
	
	*/
	public int fetchobs(int dsid, int obs)  {
		int _fetchobs_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fetchobs");
			_fetchobs_rtn_val = (int) mObject.FETCHOBS(dsid, obs);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fetchobs_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fetchobs", _RemoteObject_tmp);
		}
			return _fetchobs_rtn_val;
	};

	/**
	return the value of a character variable.           
	
	@param     dsid        id of an opened dataset           
	
	@param     varnum      variable number
	
	@return                the value
	
	*/
	public String getvarc(int dsid, int varnum)  {
		String _getvarc_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("getvarc");
			_getvarc_rtn_val = mObject.GETVARC(dsid, varnum);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _getvarc_rtn_val;
		} 
		finally {
			_RemoteObject_exit("getvarc", _RemoteObject_tmp);
		}
			return _getvarc_rtn_val;
	};

	/**
	return the value of a numeric variable.           
	
	@param     dsid        id of an opened dataset           
	
	@param     varnum      variable number
	
	@return                the value
	
	*/
	public double getvarn(int dsid, int varnum)  {
		double _getvarn_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("getvarn");
			_getvarn_rtn_val = mObject.GETVARN(dsid, varnum);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _getvarn_rtn_val;
		} 
		finally {
			_RemoteObject_exit("getvarn", _RemoteObject_tmp);
		}
			return _getvarn_rtn_val;
	};

	/**
	Assign a value to a character variable.           
	
	@param     dsid        id of an opened dataset
	
	@param     varnum      variable number
	
	@param     value       value to put               
	
	*/
	public void putvarc(int dsid, int varnum, String value)  {
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("putvarc");
			 // No result to return; on failure the only sign is the broadcast IOException.
			 mObject.PUTVARC(dsid, varnum, value);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return;
		} 
		finally {
			_RemoteObject_exit("putvarc", _RemoteObject_tmp);
		}
	};

	/**
	Get the size of a variable in a table.           
	
	@param     dsid        id of an opened dataset           
	
	@param     varnum      variable number
	
	@return                the length
	
	*/
	public int varlen(int dsid, int varnum)  {
		int _varlen_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("varlen");
			_varlen_rtn_val = (int) mObject.VARLEN(dsid, varnum);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _varlen_rtn_val;
		} 
		finally {
			_RemoteObject_exit("varlen", _RemoteObject_tmp);
		}
			return _varlen_rtn_val;
	};

	/**
	Return the name of a given variable               
	
	@param     dsid            id of an opened dataset           
	
	@param     varnum          variable number               
	
	@return                    variable name
	
	*/
	public String varname(int dsid, int varnum)  {
		String _varname_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("varname");
			_varname_rtn_val = mObject.VARNAME(dsid, varnum);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _varname_rtn_val;
		} 
		finally {
			_RemoteObject_exit("varname", _RemoteObject_tmp);
		}
			return _varname_rtn_val;
	};

	/**
	Obtain the number of a specific variable               
	
	@param     dsid            id of an opened dataset           
	
	@param     varname         variable name               
	
	@return                    the variable number
	
	*/
	public int varnum(int dsid, String varname)  {
		int _varnum_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("varnum");
			_varnum_rtn_val = (int) mObject.VARNUM(dsid, varname);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _varnum_rtn_val;
		} 
		finally {
			_RemoteObject_exit("varnum", _RemoteObject_tmp);
		}
			return _varnum_rtn_val;
	};

	/**
	Return the type of a specific variable               
	
	@param     dsid            id of an opened dataset           
	
	@param     varnum          variable number               
	
	@return                    the variable type
	
	*/
	public String vartype(int dsid, int varnum)  {
		String _vartype_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("vartype");
			_vartype_rtn_val = mObject.VARTYPE(dsid, varnum);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _vartype_rtn_val;
		} 
		finally {
			_RemoteObject_exit("vartype", _RemoteObject_tmp);
		}
			return _vartype_rtn_val;
	};

	/**
	Submits a program to run.           
	
	@param     var            string representing the program.
	
	*/
	public void submit(String var)  {
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("submit");
			 // The program text is passed as a single string; nothing in this proxy splits or
			 // checks it.
			 mObject.SUBMIT(var);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return;
		} 
		finally {
			_RemoteObject_exit("submit", _RemoteObject_tmp);
		}
	};

	/**
	Close a file.          
	
	@param     fileid        integer representing the file to close.
	
	@return                the return code.
	
	*/
	public int fclose(int fileid)  {
		int _fclose_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fclose");
			_fclose_rtn_val = (int) mObject.FCLOSE(fileid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fclose_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fclose", _RemoteObject_tmp);
		}
			return _fclose_rtn_val;
	};

	/**
	Retrieve the current record from a file.          
	
	@param     fileid        integer representing the file.
	
	@return                the current record
	
	*/
	public String fget(int fileid)  {
		String _fget_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fget");
			_fget_rtn_val = mObject.FGET(fileid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fget_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fget", _RemoteObject_tmp);
		}
			return _fget_rtn_val;
	};

	/**
	open a file for later use.          
	
	@param     fileref        A string representing the fileref to use.
	
	@param     options        any options to use to open the file.
	
	@return                the id of the opened file.
	
	*/
	public int fopen(String fileref, String options)  {
		int _fopen_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fopen");
			_fopen_rtn_val = (int) mObject.FOPEN(fileref, options);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fopen_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fopen", _RemoteObject_tmp);
		}
			return _fopen_rtn_val;
	};

	/**
	freads the next record from a file.          
	
	@param     fileid        integer representing the file.
	
	@return                the return code.
	
	*/
	public int fread(int fileid)  {
		int _fread_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("fread");
			_fread_rtn_val = (int) mObject.FREAD(fileid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _fread_rtn_val;
		} 
		finally {
			_RemoteObject_exit("fread", _RemoteObject_tmp);
		}
			return _fread_rtn_val;
	};

	/**
	Returns the server's FRLIST result for a file as a list.
	
	@param     fileid        integer representing the file.
	
	@return                the list
	
	*/
	public HListInterface frlist(int fileid)  {

		HListInterface _frlist_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("frlist");
			// The list comes back as raw bytes and is rebuilt locally into an HListInterface.
			byte[] byteRtnVal = mObject.FRLIST(fileid);
			// The conversion runs inside the try, so an IOException raised while decoding is
			// broadcast the same way as a failed remote call, and null is returned.
			HListInterface hlistRtnVal = ByteArrayToHList(byteRtnVal);
			_frlist_rtn_val = hlistRtnVal;
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _frlist_rtn_val;
		} 
		finally {
			_RemoteObject_exit("frlist", _RemoteObject_tmp);
		}
			return _frlist_rtn_val;
	};

	/**
	Not supported by this proxy; always returns 0.
	
	@param     listid    identifier for a list           
	
	@param     item       the item number within the list
	
	@return               0             
	
	*/
	public int getiteml(int listid, int item)  {
		// Answered locally without a remote call, enter/exit pair or broadcast, so the 0 tells the
		// caller nothing about the list.
		int _getiteml_rtn_val = 0;
		Object _RemoteObject_tmp = null;
			return _getiteml_rtn_val;
	};

	/**
	Not supported by this proxy; always returns null.
	
	@param     listid    identifier for a list           
	
	@param     item       the item number within the list
	
	@return               null
	
	*/
	public String getitemc(int listid, int item)  {
		// Answered locally with null; no remote call is made.
		String _getitemc_rtn_val = null;
		Object _RemoteObject_tmp = null;
			return _getitemc_rtn_val;
	};

	/**
	Not supported by this proxy; always returns 0.
	
	@param     listid     identifier for a list           
	
	@param     item       the item number within the list
	
	@return               0             
	
	*/
	public double getitemn(int listid, int item)  {
		// Answered locally with 0; no remote call is made.
		double _getitemn_rtn_val = 0;
		Object _RemoteObject_tmp = null;
			return _getitemn_rtn_val;
	};

	/**
	Return the type of the item in a list.           
	
	@param     listid        list identifier           
	
	@param     item          item number within the list
	
	@return                  the type
	
	*/
	public String itemtype(int listid, int item)  {
		// Unlike getiteml, getitemc and getitemn, this one does reach the server.
		String _itemtype_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("itemtype");
			_itemtype_rtn_val = mObject.ITEMTYPE(listid, item);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _itemtype_rtn_val;
		} 
		finally {
			_RemoteObject_exit("itemtype", _RemoteObject_tmp);
		}
			return _itemtype_rtn_val;
	};

	/**
	Not supported by this proxy; always returns 0.
	
	@param     listid        list identifier           
	
	@return                  0
	
	*/
	public int listlen(int listid)  {
		// The length is not asked of the server; 0 is returned for every listid.
		int _listlen_rtn_val = 0;
		Object _RemoteObject_tmp = null;
			return _listlen_rtn_val;
	};

	/**
	Creates a new list.           
	
	@return                  the list identifier
	
	*/
	public int makelist()  {
		// The identifier comes from the server and is narrowed to int; a failed call yields 0.
		int _makelist_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("makelist");
			_makelist_rtn_val = (int) mObject.MAKELIST();
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _makelist_rtn_val;
		} 
		finally {
			_RemoteObject_exit("makelist", _RemoteObject_tmp);
		}
			return _makelist_rtn_val;
	};

	/**
	Not supported by this proxy; does nothing.
	
	@param     listid    identifier for a list           
	
	@param     value     the item's value
	
	@param     item      the item number
	
	*/
	public void setiteml(int listid, int value, int item)  {
		// Nothing is sent; the value is discarded.
		Object _RemoteObject_tmp = null;
	};

	/**
	Not supported by this proxy; does nothing.
	
	@param     listid    identifier for a list           
	
	@param     value     the item's value
	
	@param     item      the item number
	
	*/
	public void setitemc(int listid, String value, int item)  {
		Object _RemoteObject_tmp = null;
	};

	/**
	Not supported by this proxy; does nothing.
	
	@param     listid    identifier for a list           
	
	@param     value     the item's value
	
	@param     item      the item number
	
	*/
	public void setitemn(int listid, double value, int item)  {
		Object _RemoteObject_tmp = null;
	};

	/**
	Calls a method with its arguments passed as a list.
	
	@param     argc    argument count           
	
	@param     method  name of the method to call           
	
	@param     argv    the argument list           
	
	@return            the resulting list
	
	*/
	public HListInterface apply(int argc, String method, HListInterface argv)  {

		HListInterface _apply_rtn_val = null;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("apply");
			// The argument list is turned into bytes before the call. The server hands back a
			// numeric list id instead of the list itself.
			byte[] byteArgv = HListToByteArray(argv);
			double listId = mObject.APPLY(argc, method, byteArgv);
			// The returned list is read by id. Start must come before stop, and the result is
			// captured before stop is called.
			HListInterface newArgv = marshalListInStart(listId);
			_apply_rtn_val = newArgv;
			// Reached only when marshalListInStart returned normally. If it throws an IOException,
			// this is skipped and null is returned after the broadcast.
			marshalListInStop(listId);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _apply_rtn_val;
		} 
		finally {
			_RemoteObject_exit("apply", _RemoteObject_tmp);
		}
			return _apply_rtn_val;
	};

	/**
	calls a method that returns an integer.         
	
	@param     argc    argument count           
	
	@param     method  name of the method to call           
	
	@param     oid     object identifier           
	
	@return            the integer result of the call.
	
	*/
	public int applyint(int argc, String method, int oid)  {
		int _applyint_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("applyint");
			// The object id and the argument count are passed through as given; the result is
			// narrowed to int.
			_applyint_rtn_val = (int) mObject.APPLYINT(argc, method, oid);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _applyint_rtn_val;
		} 
		finally {
			_RemoteObject_exit("applyint", _RemoteObject_tmp);
		}
			return _applyint_rtn_val;
	};

	/**
	Creates a new object of the named class.           
	
	@param     classname    name of the class           
	
	@return                 the object identifier
	
	*/
	public int newObj(String classname)  {
		int _newObj_rtn_val = 0;
		Object _RemoteObject_tmp = null;
		try {
			_RemoteObject_tmp = _RemoteObject_enter("newObj");
			// A failed creation returns 0 instead of throwing, so callers that need to tell
			// failure from a real id must watch the broadcast.
			_newObj_rtn_val = (int) mObject.NEWOBJ(classname);
		}
		catch(IOException ioe) {
			_RemoteObject_broadcast(new IOException(ioe.toString())); 
			return _newObj_rtn_val;
		} 
		finally {
			_RemoteObject_exit("newObj", _RemoteObject_tmp);
		}
			return _newObj_rtn_val;
	};

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so it can be used inside
	 * the expression in _getDelegateInterfaceClass.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe) {
			// initCause keeps the original exception reachable through getCause, because
			// NoClassDefFoundError has no constructor that takes a cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
