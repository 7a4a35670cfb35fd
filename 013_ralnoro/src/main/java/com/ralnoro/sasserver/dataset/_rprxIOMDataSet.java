/*
 * Client-side proxy for a remote data set. Its public table, collection, tree-node and settings
 * methods pass their calls to a DataSetDelegate obtained from the base class, while a second
 * family of underscore methods calls the remote object held in mObject directly. mObject is filled
 * only after the base class obtains or creates the remote instance, and it is cleared again on
 * stop, so a remote call made before the first or after stop meets a null handle. Every direct
 * remote call is bracketed by an enter call whose context is handed to the matching exit in a
 * finally block. List-shaped arguments and results cross as byte arrays converted to and from
 * HList form, and I/O failures are rebroadcast rather than thrown, so callers get a default result
 * instead.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.rmi.IOMBaseClient;
import java.util.Enumeration;

/**
 * Delegate lookup, the enter/exit/broadcast bracketing and the HList byte conversions used
 * throughout are inherited rather than defined here. The only state this class adds is mObject and
 * the two static class caches, so settings such as buffer size, where clause or read-only flag are
 * held by the delegate, not by this object.
 */
public class _rprxIOMDataSet extends IOMBaseClient implements com.ralnoro.sasserver.dataset.DataSetInterface, com.ralnoro.rmi.DelegationModelInterface
{
	/**
	 * Typed handle to the remote data set, written only by _RemoteObject_getInstance,
	 * _RemoteObject_newInstance and stop. Every underscore remote method dereferences it inside
	 * its try block, so a null here surfaces as a NullPointerException, which the IOException
	 * handlers do not catch; it propagates to the caller after exit has run.
	 */
	protected com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface mObject;

	/**
	 * Lazily filled cache for the remote interface Class returned by _getDelegateInterfaceClass;
	 * null until the first call, then reused by every instance because it is static.
	 */
	static Class class$com$sas$sasserver$dataset$corba$dataset$DataSetInterface;
	/**
	 * Lazily filled cache for the DataSetDelegate Class returned by _getDelegateClass, shared
	 * across all instances in the same way.
	 */
	static Class class$com$sas$sasserver$dataset$DataSetDelegate;

	/**
	 * Drops the remote handle first and then lets the base class stop, so once this returns every
	 * underscore remote method fails on the null handle instead of using the old object.
	 */
	public void stop() 
	{
    		this.mObject = (com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface) null;
    		super.stop();
  	}

      	/**
      	 * Resolves the remote interface type by name on the first call and returns the static
      	 * cache afterwards. Two threads making the first call together may each run the lookup;
      	 * each stores the Class resolved for the same name. If the lookup fails, nothing is stored
      	 * and the next call tries again.
      	 */
      	public Class _getDelegateInterfaceClass() {
    		return class$com$sas$sasserver$dataset$corba$dataset$DataSetInterface == null ? class$com$sas$sasserver$dataset$corba$dataset$DataSetInterface = classForName("com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface") : class$com$sas$sasserver$dataset$corba$dataset$DataSetInterface;
  	} 

      public void _setRemoteHandle(Object handle)
      {
      }
        /**
         * Sets the catalog path, remote name, delegate-reuse flag and local class name on the base
         * object. Because this runs in the constructor, these values are in place before either
         * instance method below is called on this object; what each setting controls is decided by
         * the base class.
         */
        public _rprxIOMDataSet() {
    		_RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
  		_RemoteObject_setName("DataSet");
  		_RemoteObject_setReuseSingleDelegate(false);
  		_RemoteObject_setLocalName("com.ralnoro.sasserver.dataset.DataSet");
	}

	/**
	 * Synchronized with _RemoteObject_newInstance so the two paths that replace mObject cannot
	 * interleave on one object. The base call must run first; the handle is then read from
	 * _RemoteObject_getObject so it matches whatever object that call left in place. A returned
	 * object that does not implement the remote data set interface fails here with
	 * ClassCastException.
	 */
	public synchronized void _RemoteObject_getInstance() throws java.lang.Exception {
		super._RemoteObject_getInstance();
		this.mObject = (com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface) _RemoteObject_getObject();
	}

	/**
	 * Same two steps as _RemoteObject_getInstance, but through the base class's new-instance path.
	 * The handle has to be re-read after the super call because nothing else in this class
	 * refreshes mObject.
	 */
	public synchronized void _RemoteObject_newInstance() throws java.lang.Exception {
		super._RemoteObject_newInstance();
		this.mObject = (com.ralnoro.sasserver.dataset.corba.dataset.DataSetInterface) _RemoteObject_getObject();
	}

	/**
	 * Returns a fixed version number for this client; nothing in this class reads it.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Returns the DataSetDelegate class, cached like the interface class; every forwarding method
	 * below casts _getDelegate() to this same type, so the two must stay in step.
	 */
	public Class _getDelegateClass() {
		return class$com$sas$sasserver$dataset$DataSetDelegate == null ? class$com$sas$sasserver$dataset$DataSetDelegate = classForName("com.ralnoro.sasserver.dataset.DataSetDelegate") : class$com$sas$sasserver$dataset$DataSetDelegate;
	} 

	/**
	 * Typical forwarding method: it asks the base class for the delegate on every call rather than
	 * caching it, casts it to DataSetDelegate and returns the delegate's answer as given. A
	 * delegate of another type fails with ClassCastException, and no direct remote call is made
	 * here.
	 */
	public String getEntry() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getEntry();
		return result;
	}

	public String _Remote_getEntry() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Goes to the delegate, not to _Remote_setEntry or _setEntry; whether and when the entry
	 * reaches the remote object is up to the delegate.
	 */
	public void setEntry(String entry) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setEntry(entry);
	}

	/**
	 * Sends the entry straight to the remote object and discards the status that call returns;
	 * _setEntry makes the same remote call but hands the status back. The enter context is passed
	 * to exit in the finally block, so exit runs whether the call succeeds, throws IOException or
	 * throws anything else; if enter itself throws, exit still runs with context still null.
	 */
	public void _Remote_setEntry(String entry) {
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_setEntry");
			this.mObject.SAS_SETENTRY(entry);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("setEntry", context);
		}
	}

	/**
	 * Forwards to the delegate; the data set name is not fetched from the remote object here.
	 */
	public String getDataSetName() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getDataSetName();
		return result;
	}

	public String _Remote_getDataSetName() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Forwards to the delegate; the options string is whatever the delegate reports.
	 */
	public String getDataSetOptions() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getDataSetOptions();
		return result;
	}

	public String _Remote_getDataSetOptions() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Forwards the one-argument form to the delegate. The two-argument _setDataSet below also goes
	 * through the delegate, while the direct remote call for it is in _Remote__setDataSet.
	 */
	public void setDataSet(String dataSet)
	{
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setDataSet(dataSet);
	}

	public void _Remote_setDataSet(String dataSet) {
		Object context = null;
	}

	/**
	 * Forwards the pending data set to the delegate; no remote call is made here.
	 */
	public void setPendingDataSet(String dataSet) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setPendingDataSet(dataSet);
	}

	public void _Remote_setPendingDataSet(String dataSet) {
		Object context = null;
	}

	/**
	 * Returns the delegate's current data set value unchanged.
	 */
	public String getDataSet() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getDataSet();
		return result;
	}

	public String _Remote_getDataSet() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * First of the tree-node accessors; like the table methods, the root text is read from the
	 * delegate, not from the remote object.
	 */
	public String getRootText() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getRootText();
		return result;
	}

	public String _Remote_getRootText() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Root text is stored by the delegate; this class keeps no copy.
	 */
	public void setRootText(String text) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setRootText(text);
	}

	public void _Remote_setRootText(String text) {
		Object context = null;
	}

	/**
	 * The leaf flag is passed to the delegate; isLeafNode reads it back through the same delegate.
	 */
	public void setLeafNode(boolean leaf) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setLeafNode(leaf);
	}

	public void _Remote_setLeafNode(boolean leaf) {
		Object context = null;
	}

	/**
	 * Passes the flag to the delegate; enableEvents and disableEvents below are separate calls and
	 * also go to the delegate.
	 */
	public void enableEventsSilently(boolean flag) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.enableEventsSilently(flag);
	}

	public void _Remote_enableEventsSilently(boolean flag) {
		Object context = null;
	}

	/**
	 * Returns the delegate's source value; _setSource and _Remote_setSource write to the remote
	 * object directly and do not pass through here.
	 */
	public String getSource() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getSource();
		return result;
	}

	public String _Remote_getSource() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Delegate path for the source; compare _Remote_setSource, which discards the remote status,
	 * and _setSource, which returns it.
	 */
	public void setSource(String source)
	{
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setSource(source);
	}

	/**
	 * Makes the same remote call as _setSource, but the status it returns is dropped, so a caller
	 * of this method learns of nothing but exceptions other than IOException.
	 */
	public void _Remote_setSource(String source) {
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_setSource");
			this.mObject.SAS_SETSOURCE(source);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("setSource", context);
		}
	}

	/**
	 * Opens name with mode on the remote side and decodes the byte reply into an HList. result
	 * starts as null and is only replaced after decoding, so after a broadcast I/O failure the
	 * caller receives null and must allow for it.
	 */
	public com.ralnoro.collection.hlist.HListInterface _fopen(String name, String mode) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_fopen");
			// Decoding happens inside the try block, so an IOException raised while converting the
			// reply is handled the same way as one raised by the remote call itself.
			byte[] returnBytes = this.mObject.SAS_FOPEN(name, mode);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_fopen", context);
		}
		return result;
	}

	/**
	 * Asks the remote object for its information with no arguments and decodes the reply as _fopen
	 * does; null after a broadcast I/O failure.
	 */
	public com.ralnoro.collection.hlist.HListInterface _finfo() {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_finfo");
			byte[] returnBytes = this.mObject.SAS_FINFO();
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_finfo", context);
		}
		return result;
	}

	/**
	 * Returns the remote close status as an int. result starts at 0 and stays 0 after a broadcast
	 * I/O failure, so a 0 return may mean either a status of 0 or a failed call.
	 */
	public int _close() {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_close");
			result = (int) this.mObject.SAS_CLOSE();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_close", context);
		}
		return result;
	}

	/**
	 * Reads the column count straight from the remote object, bypassing the delegate;
	 * _Remote_getColumnCount makes the identical call. A broadcast I/O failure also yields 0, the
	 * same value an empty table would give.
	 */
	public int _getColumnCount() {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getColumnCount");
			result = (int) this.mObject.SAS_GETCOLUMNCOUNT();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getColumnCount", context);
		}
		return result;
	}

	/**
	 * Reads the row count straight from the remote object; _Remote_getRowCount makes the identical
	 * call, and 0 is returned after a broadcast I/O failure.
	 */
	public int _getRowCount() {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getRowCount");
			result = (int) this.mObject.SAS_GETROWCOUNT();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getRowCount", context);
		}
		return result;
	}

	/**
	 * Takes the where clause as an HList, not a string. It is serialized to bytes first, so the
	 * remote call is made only after the conversion succeeds; the string form setWhere goes
	 * through the delegate instead.
	 */
	public void _setWhere(com.ralnoro.collection.hlist.HListInterface where) {
		Object context = null;
		try {
			context = _RemoteObject_enter("_setWhere");
			byte[] whereBytes = HListToByteArray(where);
			this.mObject.SAS_SETWHERE(whereBytes);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setWhere", context);
		}
	}

	/**
	 * Unlike the underscore methods around it, this one forwards to the delegate; its direct
	 * remote counterpart is _Remote__setDataSet, with the double underscore.
	 */
	public int _setDataSet(String dataSet, String options) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate._setDataSet(dataSet, options);
		return result;
	}

	/**
	 * Sets the data set and its options on the remote object and returns the remote status, or 0
	 * when an IOException was broadcast.
	 */
	public int _Remote__setDataSet(String dataSet, String options) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote__setDataSet");
			result = (int) this.mObject.SAS_SETDATASET(dataSet, options);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setDataSet", context);
		}
		return result;
	}

	/**
	 * Fetches count rows starting at start from the remote object. Neither value is checked here,
	 * so they reach the remote call exactly as given, and any limits are applied on the remote
	 * side if at all.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int start, int count) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getPartialRows");
			byte[] returnBytes = this.mObject.SAS_GETPARTIALROWS(start, count);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getPartialRows", context);
		}
		return result;
	}

	/**
	 * Same shape as _getPartialRows but through the remote full-rows call; the reply decodes to an
	 * HList, or stays null after a broadcast I/O failure.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getRows(int start, int count) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getRows");
			byte[] returnBytes = this.mObject.SAS_GETROWS(start, count);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getRows", context);
		}
		return result;
	}

	/**
	 * values is converted before info, and both before the remote call, so if either conversion
	 * throws, no update is sent. Returns the remote status, or 0 after a broadcast I/O failure.
	 */
	public int _setRow(int row, com.ralnoro.collection.hlist.HListInterface values, com.ralnoro.collection.hlist.HListInterface info) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_setRow");
			byte[] valuesBytes = HListToByteArray(values);
			byte[] infoBytes = HListToByteArray(info);
			result = (int) this.mObject.SAS_SETROW(row, valuesBytes, infoBytes);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setRow", context);
		}
		return result;
	}

	/**
	 * Like _setRow but with no row index, so where the new row goes is decided remotely. The two
	 * lists are converted in the same order, and the remote status, or 0 after a broadcast
	 * failure, is returned.
	 */
	public int _addRow(com.ralnoro.collection.hlist.HListInterface values, com.ralnoro.collection.hlist.HListInterface info) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_addRow");
			byte[] valuesBytes = HListToByteArray(values);
			byte[] infoBytes = HListToByteArray(info);
			result = (int) this.mObject.SAS_ADDROW(valuesBytes, infoBytes);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_addRow", context);
		}
		return result;
	}

	/**
	 * Commits on the remote side and returns nothing; _Remote_commitRow makes the identical call.
	 * Because IOExceptions are only broadcast, a caller of this method cannot tell from its return
	 * that a commit failed.
	 */
	public void _commitRow() {
		Object context = null;
		try {
			context = _RemoteObject_enter("_commitRow");
			this.mObject.SAS_COMMITROW();
		}
		catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_commitRow", context);
		}
	}

	/**
	 * Deletes the given row remotely and returns the status; _Remote_deleteRow makes the same call
	 * and drops the status. The row index is passed without checking.
	 */
	public int _deleteRow(int row) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_deleteRow");
			result = (int) this.mObject.SAS_DELETEROW(row);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_deleteRow", context);
		}
		return result;
	}

	/**
	 * Formatted counterpart of _getPartialRows: the same start and count are passed unchanged, and
	 * the reply is decoded to an HList or left null on I/O failure.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int start, int count) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getPartialFormattedRows");
			byte[] returnBytes = this.mObject.SAS_GETPARTIALFORMATTEDROWS(start, count);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getPartialFormattedRows", context);
		}
		return result;
	}

	/**
	 * Formatted counterpart of _getRows, with the same null result after a broadcast failure.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int start, int count) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getFormattedRows");
			byte[] returnBytes = this.mObject.SAS_GETFORMATTEDROWS(start, count);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getFormattedRows", context);
		}
		return result;
	}

	/**
	 * Formatted counterpart of _setRow: values and then info are serialized before the remote
	 * call, and the status or 0 is returned.
	 */
	public int _setFormattedRow(int row, com.ralnoro.collection.hlist.HListInterface values, com.ralnoro.collection.hlist.HListInterface info) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_setFormattedRow");
			byte[] valuesBytes = HListToByteArray(values);
			byte[] infoBytes = HListToByteArray(info);
			result = (int) this.mObject.SAS_SETFORMATTEDROW(row, valuesBytes, infoBytes);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setFormattedRow", context);
		}
		return result;
	}

	/**
	 * Fetches the attributes of one column, given by index, as an HList; the index is not checked
	 * here.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int column) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getColumnAttributes");
			byte[] returnBytes = this.mObject.SAS_GETCOLUMNATTRIBUTES(column);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getColumnAttributes", context);
		}
		return result;
	}

	/**
	 * Round trip: values are serialized, formatted remotely with the format string, and the reply
	 * is decoded. Null comes back when an IOException was broadcast. The public formatValues(int,
	 * Object[]) goes through the delegate instead and takes a column index rather than a format.
	 */
	public com.ralnoro.collection.hlist.HListInterface _formatValues(String format, com.ralnoro.collection.hlist.HListInterface values) {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_formatValues");
			byte[] valuesBytes = HListToByteArray(values);
			byte[] returnBytes = this.mObject.SAS_FORMATVALUES(format, valuesBytes);
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_formatValues", context);
		}
		return result;
	}

	/**
	 * HList form of the displayed-column list, sent straight to the remote object after
	 * serialization; setDisplayedColumns(String[]) is the delegate path and does not call this.
	 */
	public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns) {
		Object context = null;
		try {
			context = _RemoteObject_enter("_setDisplayedColumns");
			byte[] columnsBytes = HListToByteArray(columns);
			this.mObject.SAS_SETDISPLAYEDCOLUMNS(columnsBytes);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setDisplayedColumns", context);
		}
	}

	/**
	 * Counts rows remotely with option passed through unchanged; _Remote_countRows makes the same
	 * call. The result is 0 after a broadcast failure.
	 */
	public int _countRows(int option) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_countRows");
			result = (int) this.mObject.SAS_COUNTROWS(option);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_countRows", context);
		}
		return result;
	}

	/**
	 * Returns the remote status for the new source; the same remote call is made by
	 * _Remote_setSource, which discards it.
	 */
	public int _setSource(String source) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_setSource");
			result = (int) this.mObject.SAS_SETSOURCE(source);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setSource", context);
		}
		return result;
	}

	/**
	 * Returns the remote status for the new entry; _Remote_setEntry makes the same call without
	 * returning it.
	 */
	public int _setEntry(String entry) {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_setEntry");
			result = (int) this.mObject.SAS_SETENTRY(entry);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_setEntry", context);
		}
		return result;
	}

	/**
	 * Lists the members from the remote object as an HList; null after a broadcast I/O failure.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers() {
		com.ralnoro.collection.hlist.HListInterface result = null;
		Object context = null;
		try {
			context = _RemoteObject_enter("_getMembers");
			byte[] returnBytes = this.mObject.SAS_GETMEMBERS();
			com.ralnoro.collection.hlist.HListInterface hlist = ByteArrayToHList(returnBytes);
			result = hlist;
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("_getMembers", context);
		}
		return result;
	}

	/**
	 * The read-only flag is held by the delegate; isReadOnly reads it back from the same place.
	 */
	public void setReadOnly(boolean readOnly) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setReadOnly(readOnly);
	}

	public void _Remote_setReadOnly(boolean readOnly) {
		Object context = null;
	}

	public boolean isReadOnly() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isReadOnly();
		return result;
	}

	public boolean _Remote_isReadOnly() {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Closes through the delegate; _close and _Remote_close are the direct remote paths and are
	 * not called from here.
	 */
	public void close() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.close();
	}

	/**
	 * Same remote close as _close, with the returned status discarded.
	 */
	public void _Remote_close() {
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_close");
			this.mObject.SAS_CLOSE();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("close", context);
		}
	}

	/**
	 * Refresh is entirely up to the delegate; nothing here re-reads mObject.
	 */
	public void refresh() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.refresh();
	}

	public void _Remote_refresh() {
		Object context = null;
	}

	/**
	 * IllegalArgumentException and TableException thrown by the delegate pass through unchanged;
	 * nothing is caught in this class.
	 */
	public int getColumnIndex(String name) throws IllegalArgumentException, com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getColumnIndex(name);
		return result;
	}

	public int _Remote_getColumnIndex(String name) throws IllegalArgumentException, com.ralnoro.table.TableException {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's column-info setting as given.
	 */
	public String getColumnInfoUsed() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getColumnInfoUsed();
		return result;
	}

	public String _Remote_getColumnInfoUsed() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * TableException from the delegate propagates to the caller unchanged.
	 */
	public void setColumnInfoUsed(String info) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setColumnInfoUsed(info);
	}

	public void _Remote_setColumnInfoUsed(String info) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * String form of the where clause, handled by the delegate; the HList form goes to the remote
	 * object through _setWhere.
	 */
	public void setWhere(String where) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setWhere(where);
	}

	public void _Remote_setWhere(String where) {
		Object context = null;
	}

	/**
	 * Returns the where clause the delegate currently holds.
	 */
	public String getWhere() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getWhere();
		return result;
	}

	public String _Remote_getWhere() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Returns whatever array the delegate returns; changes made to it are not seen by this class,
	 * which keeps no copy.
	 */
	public String[] getDisplayedColumns() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[] result = delegate.getDisplayedColumns();
		return result;
	}

	public String[] _Remote_getDisplayedColumns() {
		String[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Passes the column names to the delegate; this is separate from _setDisplayedColumns, which
	 * sends an HList to the remote object.
	 */
	public void setDisplayedColumns(String[] columns) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setDisplayedColumns(columns);
	}

	public void _Remote_setDisplayedColumns(String[] columns) {
		Object context = null;
	}

	/**
	 * Buffer size and block count are kept by the delegate; this class stores neither.
	 */
	public void setBufferSize(int size) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setBufferSize(size);
	}

	public void _Remote_setBufferSize(int size) {
		Object context = null;
	}

	public int getBufferSize() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getBufferSize();
		return result;
	}

	public int _Remote_getBufferSize() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Forwards the block count to the delegate unchanged; no range check is made here.
	 */
	public void setBufferBlocks(int blocks) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setBufferBlocks(blocks);
	}

	public void _Remote_setBufferBlocks(int blocks) {
		Object context = null;
	}

	public int getBufferBlocks() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getBufferBlocks();
		return result;
	}

	public int _Remote_getBufferBlocks() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Commits through the delegate; _commitRow and _Remote_commitRow commit on the remote object
	 * directly.
	 */
	public void commitRow() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.commitRow();
	}

	/**
	 * Identical remote commit to _commitRow, bracketed and broadcast the same way.
	 */
	public void _Remote_commitRow() {
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_commitRow");
			this.mObject.SAS_COMMITROW();
		}
		catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("commitRow", context);
		}
	}

	/**
	 * The hints object is handed to the delegate as given.
	 */
	public void useBufferHints(com.ralnoro.models.BufferHints hints) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.useBufferHints(hints);
	}

	public void _Remote_useBufferHints(com.ralnoro.models.BufferHints hints) {
		Object context = null;
	}

	/**
	 * Adds a column at the given index with a type and default value; all checks and the
	 * TableException, if any, come from the delegate.
	 */
	public void addColumn(int column, Class type, Object defaultValue) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.addColumn(column, type, defaultValue);
	}

	public void _Remote_addColumn(int column, Class type, Object defaultValue) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Forwards the column index to the delegate; TableException propagates unchanged.
	 */
	public void deleteColumn(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.deleteColumn(column);
	}

	public void _Remote_deleteColumn(int column) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Returns the delegate's default value for one column.
	 */
	public Object getColumnDefaultValue(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.getColumnDefaultValue(column);
		return result;
	}

	public Object _Remote_getColumnDefaultValue(int column) throws com.ralnoro.table.TableException {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * startColumn and endColumn go to the delegate unchanged; how the bounds are read is the
	 * delegate's rule.
	 */
	public Object[] getColumnDefaultValues(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[] result = delegate.getColumnDefaultValues(startColumn, endColumn);
		return result;
	}

	public Object[] _Remote_getColumnDefaultValues(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		Object[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Column capability query answered by the delegate; the three queries that follow work the
	 * same way.
	 */
	public boolean isColumnsDeletable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnsDeletable();
		return result;
	}

	public boolean _Remote_isColumnsDeletable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isColumnsExtendable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnsExtendable();
		return result;
	}

	public boolean _Remote_isColumnsExtendable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isColumnsInsertable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnsInsertable();
		return result;
	}

	public boolean _Remote_isColumnsInsertable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnsRedefinable();
		return result;
	}

	public boolean _Remote_isColumnsRedefinable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Sets one column's default through the delegate; the value is not checked against the column
	 * type here.
	 */
	public void setColumnDefaultValue(int column, Object defaultValue) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setColumnDefaultValue(column, defaultValue);
	}

	public void _Remote_setColumnDefaultValue(int column, Object defaultValue) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Changes a column's type through the delegate; TableException propagates unchanged.
	 */
	public void setColumnClass(int column, Class type) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setColumnClass(column, type);
	}

	public void _Remote_setColumnClass(int column, Class type) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Overload taking initial values; the one-argument addRow below passes only the row index.
	 */
	public void addRow(int row, Object[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.addRow(row, values);
	}

	public void _Remote_addRow(int row, Object[] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Overload without values; what the new row holds is decided by the delegate.
	 */
	public void addRow(int row) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.addRow(row);
	}

	public void _Remote_addRow(int row) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Row capability query answered by the delegate, as are isRowsInsertable and isRowsDeletable.
	 */
	public boolean isRowsExtendable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isRowsExtendable();
		return result;
	}

	public boolean _Remote_isRowsExtendable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isRowsInsertable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isRowsInsertable();
		return result;
	}

	public boolean _Remote_isRowsInsertable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Deletes through the delegate; _deleteRow and _Remote_deleteRow are the direct remote paths.
	 */
	public void deleteRow(int row) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.deleteRow(row);
	}

	/**
	 * Declares TableException but handles only IOException; any other failure, including a null
	 * mObject, propagates after exit has run. The remote status is discarded.
	 */
	public void _Remote_deleteRow(int row) throws com.ralnoro.table.TableException {
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_deleteRow");
			this.mObject.SAS_DELETEROW(row);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("deleteRow", context);
		}
	}

	public boolean isRowsDeletable() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isRowsDeletable();
		return result;
	}

	public boolean _Remote_isRowsDeletable() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's class for one column.
	 */
	public Class getColumnClass(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Class result = delegate.getColumnClass(column);
		return result;
	}

	public Class _Remote_getColumnClass(int column) throws com.ralnoro.table.TableException {
		Class result = null;
		Object context = null;
		return result;
	}

	/**
	 * startColumn and endColumn are passed unchanged to the delegate, which decides whether the
	 * end is inclusive.
	 */
	public Class[] getColumnClasses(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Class[] result = delegate.getColumnClasses(startColumn, endColumn);
		return result;
	}

	public Class[] _Remote_getColumnClasses(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		Class[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * The option value is passed through unchanged; its meaning is defined by the delegate.
	 */
	public int countColumns(int option) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.countColumns(option);
		return result;
	}

	public int _Remote_countColumns(int option) throws com.ralnoro.table.TableException {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Counts through the delegate; _countRows and _Remote_countRows go to the remote object
	 * instead.
	 */
	public int countRows(int option) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.countRows(option);
		return result;
	}

	/**
	 * Same remote count as _countRows, bracketed and broadcast the same way; 0 after a broadcast
	 * failure.
	 */
	public int _Remote_countRows(int option) throws com.ralnoro.table.TableException {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_countRows");
			result = (int) this.mObject.SAS_COUNTROWS(option);
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("countRows", context);
		}
		return result;
	}

	/**
	 * Reads one cell through the delegate; TableException propagates unchanged.
	 */
	public Object getCell(int row, int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.getCell(row, column);
		return result;
	}

	public Object _Remote_getCell(int row, int column) throws com.ralnoro.table.TableException {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * Parameter order is startRow, startColumn, endRow, endColumn, corner by corner rather than
	 * rows then columns; callers must keep that order, since nothing here checks it.
	 */
	public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[][] result = delegate.getCells(startRow, startColumn, endRow, endColumn);
		return result;
	}

	public Object[][] _Remote_getCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		Object[][] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's class for one cell, which may differ from getColumnClass if the
	 * delegate allows it.
	 */
	public Class getCellClass(int row, int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Class result = delegate.getCellClass(row, column);
		return result;
	}

	public Class _Remote_getCellClass(int row, int column) throws com.ralnoro.table.TableException {
		Class result = null;
		Object context = null;
		return result;
	}

	/**
	 * Uses the same corner-by-corner parameter order as getCells.
	 */
	public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Class[][] result = delegate.getCellClasses(startRow, startColumn, endRow, endColumn);
		return result;
	}

	public Class[][] _Remote_getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		Class[][] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's values for one column.
	 */
	public Object[] getColumn(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[] result = delegate.getColumn(column);
		return result;
	}

	public Object[] _Remote_getColumn(int column) throws com.ralnoro.table.TableException {
		Object[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Delegate path for the column count; the direct remote reads are _getColumnCount and
	 * _Remote_getColumnCount.
	 */
	public int getColumnCount() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getColumnCount();
		return result;
	}

	/**
	 * Identical remote call to _getColumnCount; 0 after a broadcast I/O failure.
	 */
	public int _Remote_getColumnCount() throws com.ralnoro.table.TableException {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_getColumnCount");
			result = (int) this.mObject.SAS_GETCOLUMNCOUNT();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("getColumnCount", context);
		}
		return result;
	}

	/**
	 * Returns the delegate's values for one row.
	 */
	public Object[] getRow(int row) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[] result = delegate.getRow(row);
		return result;
	}

	public Object[] _Remote_getRow(int row) throws com.ralnoro.table.TableException {
		Object[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Delegate path for the row count; the direct remote reads are _getRowCount and
	 * _Remote_getRowCount.
	 */
	public int getRowCount() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getRowCount();
		return result;
	}

	/**
	 * Identical remote call to _getRowCount; 0 after a broadcast I/O failure.
	 */
	public int _Remote_getRowCount() throws com.ralnoro.table.TableException {
		int result = 0;
		Object context = null;
		try {
			context = _RemoteObject_enter("_Remote_getRowCount");
			result = (int) this.mObject.SAS_GETROWCOUNT();
		} catch (java.io.IOException ioException) {
			_RemoteObject_broadcast(new java.io.IOException(ioException.toString()));
		} finally {
			_RemoteObject_exit("getRowCount", context);
		}
		return result;
	}

	/**
	 * Unlike most table queries here, this one declares no TableException, so the delegate's
	 * version cannot throw it either.
	 */
	public boolean isCellsModifiable() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isCellsModifiable();
		return result;
	}

	public boolean _Remote_isCellsModifiable() {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Capability query forwarded to the delegate, with no checked exception.
	 */
	public boolean isMultipleRowUpdateSupported() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isMultipleRowUpdateSupported();
		return result;
	}

	public boolean _Remote_isMultipleRowUpdateSupported() {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isMultipleColumnUpdateSupported() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isMultipleColumnUpdateSupported();
		return result;
	}

	public boolean _Remote_isMultipleColumnUpdateSupported() {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Writes one cell through the delegate; no type check against getColumnClass is made here.
	 */
	public void setCell(int row, int column, Object value) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setCell(row, column, value);
	}

	public void _Remote_setCell(int row, int column, Object value) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Same corner-by-corner order as getCells, followed by the values array; its dimensions are
	 * not checked against the range here.
	 */
	public void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setCells(startRow, startColumn, endRow, endColumn, values);
	}

	public void _Remote_setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Replaces a column's values through the delegate.
	 */
	public void setColumn(int column, Object[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setColumn(column, values);
	}

	public void _Remote_setColumn(int column, Object[] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Replaces a row's values through the delegate; the HList form goes to the remote object
	 * through _setRow.
	 */
	public void setRow(int row, Object[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setRow(row, values);
	}

	public void _Remote_setRow(int row, Object[] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Returns the delegate's label for one row.
	 */
	public Object getRowLabel(int row) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.getRowLabel(row);
		return result;
	}

	public Object _Remote_getRowLabel(int row) throws com.ralnoro.table.TableException {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * startRow and endRow are passed unchanged to the delegate.
	 */
	public Object[] getRowLabels(int startRow, int endRow) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[] result = delegate.getRowLabels(startRow, endRow);
		return result;
	}

	public Object[] _Remote_getRowLabels(int startRow, int endRow) throws com.ralnoro.table.TableException {
		Object[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * This and isRowsLabelSupported are separate delegate calls with similar names; neither is
	 * derived from the other here.
	 */
	public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isRowLabelsSupported();
		return result;
	}

	public boolean _Remote_isRowLabelsSupported() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isRowsLabelSupported();
		return result;
	}

	public boolean _Remote_isRowsLabelSupported() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's label for one column.
	 */
	public Object getColumnLabel(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.getColumnLabel(column);
		return result;
	}

	public Object _Remote_getColumnLabel(int column) throws com.ralnoro.table.TableException {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * Column label range, with both bounds passed unchanged.
	 */
	public Object[] getColumnLabels(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object[] result = delegate.getColumnLabels(startColumn, endColumn);
		return result;
	}

	public Object[] _Remote_getColumnLabels(int startColumn, int endColumn) throws com.ralnoro.table.TableException {
		Object[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * This and isColumnsLabelSupported are separate delegate calls with similar names; neither is
	 * derived from the other here.
	 */
	public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnLabelsSupported();
		return result;
	}

	public boolean _Remote_isColumnLabelsSupported() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isColumnsLabelSupported();
		return result;
	}

	public boolean _Remote_isColumnsLabelSupported() throws com.ralnoro.table.TableException {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Formatted-string counterpart of setCell; parsing of the string is left to the delegate.
	 */
	public void setFormattedCell(int row, int column, String value) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setFormattedCell(row, column, value);
	}

	public void _Remote_setFormattedCell(int row, int column, String value) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Same corner-by-corner order as setCells, with strings in place of objects.
	 */
	public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setFormattedCells(startRow, startColumn, endRow, endColumn, values);
	}

	public void _Remote_setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Formatted counterpart of setColumn, forwarded unchanged.
	 */
	public void setFormattedColumn(int column, String[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setFormattedColumn(column, values);
	}

	public void _Remote_setFormattedColumn(int column, String[] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Formatted counterpart of setRow; the HList form goes to the remote object through
	 * _setFormattedRow.
	 */
	public void setFormattedRow(int row, String[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setFormattedRow(row, values);
	}

	public void _Remote_setFormattedRow(int row, String[] values) throws com.ralnoro.table.TableException {
		Object context = null;
	}

	/**
	 * Returns the delegate's formatted text for one cell.
	 */
	public String getFormattedCell(int row, int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getFormattedCell(row, column);
		return result;
	}

	public String _Remote_getFormattedCell(int row, int column) throws com.ralnoro.table.TableException {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Same corner-by-corner order as getCells, returning strings.
	 */
	public String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[][] result = delegate.getFormattedCells(startRow, startColumn, endRow, endColumn);
		return result;
	}

	public String[][] _Remote_getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws com.ralnoro.table.TableException {
		String[][] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Formatted values of one column from the delegate.
	 */
	public String[] getFormattedColumn(int column) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[] result = delegate.getFormattedColumn(column);
		return result;
	}

	public String[] _Remote_getFormattedColumn(int column) throws com.ralnoro.table.TableException {
		String[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Formatted values of one row from the delegate.
	 */
	public String[] getFormattedRow(int row) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[] result = delegate.getFormattedRow(row);
		return result;
	}

	public String[] _Remote_getFormattedRow(int row) throws com.ralnoro.table.TableException {
		String[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Names accepted by getColumnInfo, as reported by the delegate.
	 */
	public String[] getColumnInfoNames() throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[] result = delegate.getColumnInfoNames();
		return result;
	}

	public String[] _Remote_getColumnInfoNames() throws com.ralnoro.table.TableException {
		String[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Looks up one named piece of column information through the delegate; TableException
	 * propagates unchanged.
	 */
	public Object getColumnInfo(int column, String name) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.getColumnInfo(column, name);
		return result;
	}

	public Object _Remote_getColumnInfo(int column, String name) throws com.ralnoro.table.TableException {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * Returns whatever the delegate's clone returns rather than copying this proxy, so the result
	 * need not be an instance of this class; CloneNotSupportedException from the delegate
	 * propagates.
	 */
	public Object clone() throws java.lang.CloneNotSupportedException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.clone();
		return result;
	}

	/**
	 * Overloads rather than overrides equals(Object): it is chosen only when the argument's
	 * declared type is StaticOrderedCollectionInterface, and calls with an Object-typed argument
	 * use the inherited equals instead.
	 */
	public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface other) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.equals(other);
		return result;
	}

	public boolean _Remote_equals(com.ralnoro.collection.StaticOrderedCollectionInterface other) {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Searches from start through the delegate; the meaning of the index returned when no item is
	 * found is set there.
	 */
	public int getIndex(Object item, int start) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getIndex(item, start);
		return result;
	}

	public int _Remote_getIndex(Object item, int start) {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Returns the delegate's enumeration over the start to end range.
	 */
	public Enumeration getItems(int start, int end) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Enumeration result = delegate.getItems(start, end);
		return result;
	}

	public Enumeration _Remote_getItems(int start, int end) {
		Enumeration result = null;
		Object context = null;
		return result;
	}

	/**
	 * Backward search counterpart of getIndex, forwarded unchanged.
	 */
	public int getLastIndex(Object item, int start) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getLastIndex(item, start);
		return result;
	}

	public int _Remote_getLastIndex(Object item, int start) {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Membership test answered by the delegate.
	 */
	public boolean contains(Object item) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.contains(item);
		return result;
	}

	public boolean _Remote_contains(Object item) {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * The function is handed to the delegate, which decides which items it runs on and in what
	 * order.
	 */
	public void apply(com.ralnoro.util.ApplyInterface function) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.apply(function);
	}

	public void _Remote_apply(com.ralnoro.util.ApplyInterface function) {
		Object context = null;
	}

	/**
	 * Listeners are registered on the delegate; this class keeps no listener list of its own.
	 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.addContentsChangedListener(listener);
	}

	public void _Remote_addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		Object context = null;
	}

	/**
	 * Removal goes to the delegate in the same way as registration.
	 */
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.removeContentsChangedListener(listener);
	}

	public void _Remote_removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		Object context = null;
	}

	/**
	 * Item count reported by the delegate.
	 */
	public int count() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.count();
		return result;
	}

	public int _Remote_count() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Enumeration over all items from the delegate; the two-argument getItems limits the range.
	 */
	public Enumeration getItems() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Enumeration result = delegate.getItems();
		return result;
	}

	public Enumeration _Remote_getItems() {
		Enumeration result = null;
		Object context = null;
		return result;
	}

	/**
	 * Item at index from the delegate; no bounds check here.
	 */
	public Object get(int index) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		Object result = delegate.get(index);
		return result;
	}

	public Object _Remote_get(int index) {
		Object result = null;
		Object context = null;
		return result;
	}

	/**
	 * Incoming change events are passed to the delegate unchanged.
	 */
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.contentsChanged(event);
	}

	public void _Remote_contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) {
		Object context = null;
	}

	/**
	 * Event suppression is held by the delegate; enableEvents and enableEventsSilently also go
	 * there.
	 */
	public void disableEvents() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.disableEvents();
	}

	public void _Remote_disableEvents() {
		Object context = null;
	}

	/**
	 * Re-enables events through the delegate.
	 */
	public void enableEvents() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.enableEvents();
	}

	public void _Remote_enableEvents() {
		Object context = null;
	}

	/**
	 * Formats values for a column index through the delegate; _formatValues instead sends a format
	 * string and HList straight to the remote object.
	 */
	public String[] formatValues(int column, Object[] values) throws com.ralnoro.table.TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String[] result = delegate.formatValues(column, values);
		return result;
	}

	public String[] _Remote_formatValues(int column, Object[] values) throws com.ralnoro.table.TableException {
		String[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * Returns the tree root built by the delegate.
	 */
	public com.ralnoro.models.NodeInterface getRoot() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.models.NodeInterface result = delegate.getRoot();
		return result;
	}

	public com.ralnoro.models.NodeInterface _Remote_getRoot() {
		com.ralnoro.models.NodeInterface result = null;
		Object context = null;
		return result;
	}

	/**
	 * The level, text and index column settings below are each held by the delegate; this class
	 * stores none of them.
	 */
	public int getLevelColumn() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getLevelColumn();
		return result;
	}

	public int _Remote_getLevelColumn() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Forwards the column number unchanged; no range check is made here.
	 */
	public void setLevelColumn(int column) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setLevelColumn(column);
	}

	public void _Remote_setLevelColumn(int column) {
		Object context = null;
	}

	public int getTextColumn() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getTextColumn();
		return result;
	}

	public int _Remote_getTextColumn() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Forwards the text column unchanged.
	 */
	public void setTextColumn(int column) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setTextColumn(column);
	}

	public void _Remote_setTextColumn(int column) {
		Object context = null;
	}

	public int getIndexColumn() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getIndexColumn();
		return result;
	}

	public int _Remote_getIndexColumn() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Forwards the index column unchanged.
	 */
	public void setIndexColumn(int column) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		delegate.setIndexColumn(column);
	}

	public void _Remote_setIndexColumn(int column) {
		Object context = null;
	}

	/**
	 * Node text for the expanded state, from the delegate.
	 */
	public String getNodeExpandedText() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getNodeExpandedText();
		return result;
	}

	public String _Remote_getNodeExpandedText() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Node text from the delegate.
	 */
	public String getNodeText() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getNodeText();
		return result;
	}

	public String _Remote_getNodeText() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Node type string from the delegate.
	 */
	public String getNodeType() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		String result = delegate.getNodeType();
		return result;
	}

	public String _Remote_getNodeType() {
		String result = null;
		Object context = null;
		return result;
	}

	/**
	 * Child count with an option; getNodeChildCount below takes none, and both come from the
	 * delegate.
	 */
	public int countNodeChildren(int option) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.countNodeChildren(option);
		return result;
	}

	public int _Remote_countNodeChildren(int option) {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Plain child count from the delegate.
	 */
	public int getNodeChildCount() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		int result = delegate.getNodeChildCount();
		return result;
	}

	public int _Remote_getNodeChildCount() {
		int result = 0;
		Object context = null;
		return result;
	}

	/**
	 * Reads back the flag set through setLeafNode, from the same delegate.
	 */
	public boolean isLeafNode() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		boolean result = delegate.isLeafNode();
		return result;
	}

	public boolean _Remote_isLeafNode() {
		boolean result = false;
		Object context = null;
		return result;
	}

	/**
	 * Child at index from the delegate; no bounds check here.
	 */
	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.models.SimpleNodeInterface result = delegate.getNodeChild(index);
		return result;
	}

	public com.ralnoro.models.SimpleNodeInterface _Remote_getNodeChild(int index) {
		com.ralnoro.models.SimpleNodeInterface result = null;
		Object context = null;
		return result;
	}

	/**
	 * Children in the start to end range from the delegate.
	 */
	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start, int end) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.models.SimpleNodeInterface[] result = delegate.getNodeChildren(start, end);
		return result;
	}

	public com.ralnoro.models.SimpleNodeInterface[] _Remote_getNodeChildren(int start, int end) {
		com.ralnoro.models.SimpleNodeInterface[] result = null;
		Object context = null;
		return result;
	}

	/**
	 * The four icon getters below all return whatever icon object the delegate holds.
	 */
	public com.ralnoro.visuals.IconInterface getDefaultIcon() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface result = delegate.getDefaultIcon();
		return result;
	}

	public com.ralnoro.visuals.IconInterface _Remote_getDefaultIcon() {
		com.ralnoro.visuals.IconInterface result = null;
		Object context = null;
		return result;
	}

	public com.ralnoro.visuals.IconInterface getExpandedIcon() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface result = delegate.getExpandedIcon();
		return result;
	}

	public com.ralnoro.visuals.IconInterface _Remote_getExpandedIcon() {
		com.ralnoro.visuals.IconInterface result = null;
		Object context = null;
		return result;
	}

	public com.ralnoro.visuals.IconInterface getSelectedIcon() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface result = delegate.getSelectedIcon();
		return result;
	}

	public com.ralnoro.visuals.IconInterface _Remote_getSelectedIcon() {
		com.ralnoro.visuals.IconInterface result = null;
		Object context = null;
		return result;
	}

	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface result = delegate.getExpandedSelectedIcon();
		return result;
	}

	public com.ralnoro.visuals.IconInterface _Remote_getExpandedSelectedIcon() {
		com.ralnoro.visuals.IconInterface result = null;
		Object context = null;
		return result;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, with the
	 * original kept as its cause, so the lazy class getters need no throws clause. A missing class
	 * therefore surfaces as an Error on the first call, and since the static cache is never
	 * assigned in that case, a later call tries the lookup again.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException notFound) {
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(notFound);
			throw error;
		}
	}
}
