/*
 * Acts as the client-side proxy for a remote data wizard, and offers two call paths for most
 * operations. The public interface methods fetch the base client's delegate through
 * _getDelegate(), cast it to DataWizardDelegate and forward the call unchanged. Each matching
 * _Remote_ method, and each direct underscore method such as _fopen or _getRows, calls the cached
 * remote object mObject instead. Those mObject calls sit between _RemoteObject_enter and
 * _RemoteObject_exit, and an IOException is handed to _RemoteObject_broadcast rather than thrown,
 * so the method returns its type's default. mObject is set by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and cleared by stop(), so remote calls work only between those points.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableNavigationInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * The four declared interfaces are met in two ways. Calls such as getCell, next or getRoot are
 * answered by the delegate and never touch mObject. The _Remote_ twins and the direct underscore
 * methods go to the remote object. A maintainer adding an interface method must decide which path
 * it takes, and whether it needs both.
 */
public class _rprxRemoteDataWizardClient extends RMIBaseClient implements DataWizardInterface, DataSetInterface,
      TableNavigationInterface, DelegationModelInterface
{
   /**
    * Typed handle on the remote object. It is written only by _RemoteObject_getInstance and
    * _RemoteObject_newInstance and is cleared by stop(), so it is null before the first fetch and
    * after stopping. A remote call made then throws NullPointerException at the dereference, which
    * is not an IOException, so it escapes to the caller after _RemoteObject_exit has run.
    */
   private _rprxRemoteDataWizard mObject;

   //------------------------------------------------------------------------
   public void stop() {
      // Drops the remote handle before the base class shuts down, so this proxy keeps no reference
      // to the remote object. Before any method that dereferences mObject can be used again,
      // _RemoteObject_getInstance or _RemoteObject_newInstance must run.
      mObject = null;
      super.stop();
   }

   //------------------------------------------------------------------------
   /**
    * @hidden
    */
   public void _setRemoteHandle( Object anObject ) {
   }

   //------------------------------------------------------------------------
   public _rprxRemoteDataWizardClient( ) {
      // Only configures the base client: it sets the remote name, turns off single-delegate reuse
      // and records the local class name. No remote object is fetched here, so mObject stays null
      // until one of the instance methods runs.
      _RemoteObject_setName("DataWizard");
      _RemoteObject_setReuseSingleDelegate(false);
      // The local name is the DataWizard class in this package. Its Delegate-suffixed counterpart
      // is the class that _getDelegateClass loads by name.
      _RemoteObject_setLocalName( "com.ralnoro.sasserver.datawizard.DataWizard" );
   }

   //------------------------------------------------------------------------
   public synchronized void _RemoteObject_getInstance() throws Exception {
      // The base class must obtain the object first. Only then is _RemoteObject_getObject cast and
      // cached, and the cast throws ClassCastException if the base holds anything other than a
      // _rprxRemoteDataWizard. Because the method is synchronized, two threads calling it on the
      // same proxy cannot interleave the fetch with the assignment.
      super._RemoteObject_getInstance();
      mObject = (_rprxRemoteDataWizard)_RemoteObject_getObject();
   }

   //------------------------------------------------------------------------
   public synchronized void _RemoteObject_newInstance() throws Exception {
      // Uses the same two-step order as _RemoteObject_getInstance, but the base call is
      // _RemoteObject_newInstance. Whatever object the base then holds replaces any earlier
      // mObject, so later remote calls reach the new instance.
      super._RemoteObject_newInstance();
      mObject = (_rprxRemoteDataWizard)_RemoteObject_getObject();
   }

   //------------------------------------------------------------------------
   public int _RemoteObject_version() {
      // Reports a fixed integer to the base client. The value comes from no state of this proxy.
      return 12;
   }

   //------------------------------------------------------------------------
   public Class _getDelegateClass() {
      // Resolves the delegate class by name on first use and keeps it in the static delegateClass.
      // Later calls from any instance then reuse the cached Class. If the class is missing,
      // classForName throws NoClassDefFoundError, so this method never returns null.
      if (delegateClass == null) {
         delegateClass = classForName("com.ralnoro.sasserver.datawizard.DataWizardDelegate");
      }
      return delegateClass;
   }

  	//------------------------------------------------------------------------
	public void _RemoteConstructor() throws Exception,RemoteException {
   }

  	//------------------------------------------------------------------------
	public void newRemoteObject() throws Exception {
	   // Calls the remote constructor on mObject without the _RemoteObject_enter and
	   // _RemoteObject_exit bracket and without IOException handling. Any failure, including
	   // RemoteException, therefore reaches the caller through the declared throws Exception.
	   // mObject must already be set, or the call throws NullPointerException.
	   mObject._RemoteConstructor();
	}

  	//------------------------------------------------------------------------
	public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface value) {
      // Overloads rather than overrides Object.equals, because it takes a
      // StaticOrderedCollectionInterface. The answer comes wholly from the delegate that
      // _getDelegate() returns. The cast to DataWizardDelegate throws ClassCastException if the
      // base supplies another type, and every delegate-path method below uses the same cast.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aaValue = aReturn.equals(value);
      return aaValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_equals(com.ralnoro.collection.StaticOrderedCollectionInterface value) {
		// Starts at false. If the remote call fails with an IOException, the failure is broadcast
		// and false is returned, which a caller cannot tell apart from a real inequality.
		boolean rvalue = false;
		Object aToken = null;
		try {
			// The enter label carries the _Remote_ prefix, while the exit label in the finally
			// block uses the plain method name. The token that enter returns is what exit
			// receives; it stays null if enter itself throws.
			aToken = _RemoteObject_enter("_Remote_equals");
			rvalue = mObject.equals(value);
		} catch (IOException ex) {
			// RemoteException is a subclass of IOException, so transport failures from the remote
			// object land here and are reported through the base class rather than thrown.
			_RemoteObject_broadcast(ex);
		} finally {
      	// The finally block runs on every path, including exceptions other than IOException, so
      	// each call through this method reaches _RemoteObject_exit.
      	_RemoteObject_exit("equals",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String _RemoteObject_getInterfaceName() {
      // Answered by the delegate and reads no mObject field. This path does not depend on a remote
      // instance having been fetched into this proxy.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn._RemoteObject_getInterfaceName();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote__RemoteObject_getInterfaceName() {
		// A null result means either that the remote side returned null or that an IOException was
		// broadcast; the caller sees no difference.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__RemoteObject_getInterfaceName");
			rvalue = mObject._RemoteObject_getInterfaceName();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_RemoteObject_getInterfaceName",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String _getColumnValue(String columnName1) {
      // Looks a value up by column name rather than by index. The name reaches the delegate
      // unchanged and the delegate's string comes back as is.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn._getColumnValue(columnName1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote__getColumnValue(String columnName1) {
		// Null after a broadcast IOException. The exit label drops the _Remote_ prefix, which
		// leaves _getColumnValue with its single leading underscore.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__getColumnValue");
			rvalue = mObject._getColumnValue(columnName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getColumnValue",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void _setColumnValue(String columnName1,String value2) {
      // A void forward that keeps the argument order, column name first and new value second. Any
      // rejection of the value happens inside the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn._setColumnValue(columnName1, value2);
   }

	//------------------------------------------------------------------------
	public void _Remote__setColumnValue(String columnName1,String value2) {
		// No result variable is needed here. A failed remote write is broadcast and the method
		// returns normally, so the caller gets no sign that the value was not stored.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__setColumnValue");
			mObject._setColumnValue(columnName1, value2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setColumnValue",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String _getRawColumnValue(String columnName1) {
      // Raw counterpart of _getColumnValue, also keyed by column name. Any difference between the
      // raw and the plain value is decided by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn._getRawColumnValue(columnName1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote__getRawColumnValue(String columnName1) {
		// If the remote object cannot be reached, the broadcast branch runs and null is what comes
		// back.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__getRawColumnValue");
			rvalue = mObject._getRawColumnValue(columnName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getRawColumnValue",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public double _getRawColumnDoubleValue(String columnName1) {
      // Returns the raw column value as a primitive double taken from the delegate, so a missing
      // value cannot come back as null through this method.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      double aValue = aReturn._getRawColumnDoubleValue(columnName1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public double _Remote__getRawColumnDoubleValue(String columnName1) {
		// Defaults to 0.0. After a broadcast IOException the caller therefore receives 0.0, which
		// looks the same as a stored zero.
		double rvalue = 0.0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__getRawColumnDoubleValue");
			rvalue = mObject._getRawColumnDoubleValue(columnName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getRawColumnDoubleValue",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void _setRawColumnValue(String columnName1,String text) {
      // String overload. Java picks between this and the double overload below by the static type
      // of the second argument, so a String variable always lands here.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn._setRawColumnValue(columnName1, text);
   }

	//------------------------------------------------------------------------
	public void _Remote__setRawColumnValue(String columnName1,String text) {
		// Both _setRawColumnValue remote overloads report the same enter and exit labels, so the
		// base class sees them under one name.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__setRawColumnValue");
			mObject._setRawColumnValue(columnName1, text);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setRawColumnValue",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void _setRawColumnValue(String columnName1,double value2) {
      // Double overload. An int argument widens to double and lands here, for example
      // _setRawColumnValue("x", 5) passes 5.0 to the delegate; the String version is never chosen
      // for a number.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn._setRawColumnValue(columnName1, value2);
   }

	//------------------------------------------------------------------------
	public void _Remote__setRawColumnValue(String columnName1,double value2) {
		// Mirrors the String overload's bracket. Only the argument type differs when the value
		// reaches the remote object.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__setRawColumnValue");
			mObject._setRawColumnValue(columnName1, value2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setRawColumnValue",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getEntry() {
      // Reads the entry from the delegate. Setting the entry can go through setEntry, which uses
      // the delegate, or through the int-returning _setEntry, which skips it.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getEntry();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getEntry() {
		// On a transport failure nothing is thrown and null takes the place of the remote entry.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getEntry");
			rvalue = mObject.getEntry();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getEntry",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setEntry(String value) {
      // A void setter with no status code. It reaches the delegate, whereas _setEntry goes
      // straight to mObject and returns an int.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setEntry(value);
   }

	//------------------------------------------------------------------------
	public void _Remote_setEntry(String value) {
		// The remote write of the entry reports under the exit label setEntry, which is distinct
		// from the _setEntry label used by the direct method.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setEntry");
			mObject.setEntry(value);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setEntry",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getDataSetName() {
      // Delegate read of the data set name. setDataSet and _setDataSet are the two setters that
      // take a name.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getDataSetName();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getDataSetName() {
		// Gives null when the remote lookup of the name fails with an IOException.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getDataSetName");
			rvalue = mObject.getDataSetName();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getDataSetName",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String getDataSetOptions() {
      // Options are held apart from the name. _setDataSet supplies both together, while setDataSet
      // passes only a name.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getDataSetOptions();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getDataSetOptions() {
		// A failed remote read leaves this null, so callers see null rather than an empty options
		// string.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getDataSetOptions");
			rvalue = mObject.getDataSetOptions();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getDataSetOptions",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setDataSet(String dataSetName1) {
      // The single-argument, void form. The two-argument _setDataSet returns an int and also
      // carries options.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setDataSet(dataSetName1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setDataSet(String dataSetName1) {
		// Nothing in this proxy changes after the call; only mObject is asked to switch data sets.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setDataSet");
			mObject.setDataSet(dataSetName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setDataSet",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setPendingDataSet(String dataSetName1) {
      // Takes the same kind of name argument as setDataSet but calls a separate delegate method,
      // so the two are not interchangeable.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setPendingDataSet(dataSetName1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setPendingDataSet(String dataSetName1) {
		// A remote failure is broadcast and the void method returns as if it had succeeded.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setPendingDataSet");
			mObject.setPendingDataSet(dataSetName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setPendingDataSet",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getDataSet() {
      // A separate call from getDataSetName, although both are answered by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getDataSet();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getDataSet() {
		// Returns null when the IOException branch runs, the same value as an unset data set.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getDataSet");
			rvalue = mObject.getDataSet();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getDataSet",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String getRootText() {
      // Reads the text that the delegate holds for the root. setRootText below writes it.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getRootText();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getRootText() {
		// Comes back as null if the remote read raises an IOException.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRootText");
			rvalue = mObject.getRootText();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRootText",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setRootText(String rootText1) {
      // Forwards the text unchanged. A null argument is passed straight to the delegate, which
      // decides what it means.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setRootText(rootText1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setRootText(String rootText1) {
		// Remote counterpart of setRootText. A failed write reaches only _RemoteObject_broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setRootText");
			mObject.setRootText(rootText1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setRootText",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setLeafNode(boolean leafNode1) {
      // Only the setter is forwarded under this name here. The matching isLeafNode read appears
      // later among the node methods.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setLeafNode(leafNode1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setLeafNode(boolean leafNode1) {
		// A primitive flag cannot be null, so the one failure path handled here is the broadcast
		// IOException.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setLeafNode");
			mObject.setLeafNode(leafNode1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setLeafNode",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void enableEventsSilently(boolean enableEventsSilently1) {
      // Takes a flag, unlike the argument-free enableEvents and disableEvents further down. The
      // flag reaches the delegate as given.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.enableEventsSilently(enableEventsSilently1);
   }

	//------------------------------------------------------------------------
	public void _Remote_enableEventsSilently(boolean enableEventsSilently1) {
		// Remote form of the same flag. IOException is broadcast, and any other exception passes
		// through after exit.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_enableEventsSilently");
			mObject.enableEventsSilently(enableEventsSilently1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("enableEventsSilently",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getSource() {
      // Reads the source string from the delegate. setSource is the void delegate setter and
      // _setSource is the int-returning direct one.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getSource();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getSource() {
		// Falls back to null when the remote read of the source throws IOException.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getSource");
			rvalue = mObject.getSource();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getSource",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setSource(String value) {
      // A void setter through the delegate, with no status returned to the caller.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setSource(value);
   }

	//------------------------------------------------------------------------
	public void _Remote_setSource(String value) {
		// A remote source write that fails is only broadcast; the caller is not told.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setSource");
			mObject.setSource(value);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setSource",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _fopen(String path,String mode) {
		// No delegate form exists. The path and mode go straight to mObject, and the enter and
		// exit labels are both _fopen. The result is the remote HListInterface, or null after a
		// broadcast IOException.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_fopen");
			rvalue = mObject._fopen(path, mode);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_fopen",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _finfo() {
		// A direct remote call with no arguments. It returns the remote HListInterface, or null
		// once a failure has been broadcast.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_finfo");
			rvalue = mObject._finfo();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_finfo",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _close() {
		// Returns the remote int status. 0 is also what the caller gets after an IOException, so a
		// 0 alone does not show that the close succeeded. This is a separate call from close(),
		// which goes through the delegate.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_close");
			rvalue = mObject._close();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_close",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _getColumnCount() {
		// Direct remote count, separate from getColumnCount, which goes through the delegate and
		// may throw TableException. Here a failure yields 0.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getColumnCount");
			rvalue = mObject._getColumnCount();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getColumnCount",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _getRowCount() {
		// Direct remote row count. 0 after an IOException reads the same as an empty data set.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getRowCount");
			rvalue = mObject._getRowCount();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getRowCount",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void _setWhere(com.ralnoro.collection.hlist.HListInterface where1) {
		// Takes the where clause as an HListInterface, whereas setWhere takes a String and goes
		// through the delegate.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setWhere");
			mObject._setWhere(where1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setWhere",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int _setDataSet(String dataSetName1,String options2) {
      // Two-argument form that returns an int from the delegate. Unlike most underscore methods,
      // it has both this delegate path and the _Remote__setDataSet path below.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn._setDataSet(dataSetName1, options2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote__setDataSet(String dataSetName1,String options2) {
		// Zero is returned when the remote call fails with an IOException, so callers cannot treat
		// 0 as a confirmed remote status.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote__setDataSet");
			rvalue = mObject._setDataSet(dataSetName1, options2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setDataSet",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int display1,int fetch2) {
		// Passes the display and fetch counts to the remote object in that order. The result is an
		// HListInterface, or null after a broadcast failure.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getPartialRows");
			rvalue = mObject._getPartialRows(display1, fetch2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getPartialRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getRows(int startRow1,int endRow2) {
		// The row range is given as start and end and is passed on as is. Any range rules are
		// enforced by the remote object, not here.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getRows");
			rvalue = mObject._getRows(startRow1, endRow2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _setRow(int row1,com.ralnoro.collection.hlist.HListInterface columns2,com.ralnoro.collection.hlist.HListInterface values3) {
		// Sends a row number with parallel column and value lists; pairing them up is left to the
		// remote object. The int result is 0 after a failure.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setRow");
			rvalue = mObject._setRow(row1, columns2, values3);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _addRow(com.ralnoro.collection.hlist.HListInterface columns1,com.ralnoro.collection.hlist.HListInterface values2) {
		// Works like _setRow but without a row number. The int result is whatever the remote side
		// returns, or 0 after a broadcast IOException.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_addRow");
			rvalue = mObject._addRow(columns1, values2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_addRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void _commitRow() {
		// A void direct remote commit. It is distinct from commitRow() and commit(), which go
		// through the delegate.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_commitRow");
			mObject._commitRow();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_commitRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int _deleteRow(int row1) {
		// Deletes by row number on the remote object. The int result falls back to 0 on an
		// IOException.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_deleteRow");
			rvalue = mObject._deleteRow(row1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_deleteRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int display1,int fetch2) {
		// Formatted twin of _getPartialRows, with the same display-then-fetch argument order.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getPartialFormattedRows");
			rvalue = mObject._getPartialFormattedRows(display1, fetch2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getPartialFormattedRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int startRow1,int endRow2) {
		// Formatted twin of _getRows, taking the same start and end arguments.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getFormattedRows");
			rvalue = mObject._getFormattedRows(startRow1, endRow2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getFormattedRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _setFormattedRow(int row1,com.ralnoro.collection.hlist.HListInterface columns2,com.ralnoro.collection.hlist.HListInterface values3) {
		// Formatted twin of _setRow: a row number with parallel column and value lists, and 0 as
		// the fallback result.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setFormattedRow");
			rvalue = mObject._setFormattedRow(row1, columns2, values3);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setFormattedRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int column1) {
		// Returns the attributes of one column chosen by index, or null after a broadcast failure.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getColumnAttributes");
			rvalue = mObject._getColumnAttributes(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getColumnAttributes",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _formatValues(String columnName1,com.ralnoro.collection.hlist.HListInterface levels2) {
		// Names the column by string and passes levels as an HListInterface. Compare formatValues,
		// which takes a column index and an Object array and goes through the delegate.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_formatValues");
			rvalue = mObject._formatValues(columnName1, levels2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_formatValues",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns) {
		// The HListInterface form of the displayed-columns setter. setDisplayedColumns takes a
		// String array through the delegate.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setDisplayedColumns");
			mObject._setDisplayedColumns(columns);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setDisplayedColumns",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int _countRows(int cap1) {
		// The cap reaches the remote object unchanged, and 0 is returned after an IOException.
		// countRows, through the delegate, is the variant that may throw TableException.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_countRows");
			rvalue = mObject._countRows(cap1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_countRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _setSource(String source1) {
		// Int-returning direct setter. On IOException, 0 comes back in place of the remote status.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setSource");
			rvalue = mObject._setSource(source1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setSource",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int _setEntry(String entry1) {
		// Int-returning direct counterpart of setEntry. The remote object decides the status
		// value.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_setEntry");
			rvalue = mObject._setEntry(entry1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_setEntry",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.collection.hlist.HListInterface _getMembers() {
		// Returns the remote member list, or null. No delegate form exists for it.
		com.ralnoro.collection.hlist.HListInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_getMembers");
			rvalue = mObject._getMembers();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("_getMembers",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setReadOnly(boolean readOnly1) {
      // Sends the read-only flag to the delegate. isReadOnly reads it back from the delegate, so
      // both halves work on the same object.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setReadOnly(readOnly1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setReadOnly(boolean readOnly1) {
		// Remote form of the flag write. Only an IOException is caught here.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setReadOnly");
			mObject.setReadOnly(readOnly1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setReadOnly",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public boolean isReadOnly() {
      // Delegate read of the flag that setReadOnly stores.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isReadOnly();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isReadOnly() {
		// False on IOException, so a failed check reports the wizard as writable.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isReadOnly");
			rvalue = mObject.isReadOnly();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isReadOnly",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void close() {
      // Closes through the delegate. The direct _close returns an int and skips the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.close();
   }

	//------------------------------------------------------------------------
	public void _Remote_close() {
		// A remote close does not clear mObject; only stop() does. Later _Remote_ calls therefore
		// still reach the same remote object.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_close");
			mObject.close();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("close",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void refresh() {
      // Refreshes through the delegate and returns nothing, so any refreshed data must be read
      // again.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.refresh();
   }

	//------------------------------------------------------------------------
	public void _Remote_refresh() {
		// A remote refresh that fails is broadcast and the call returns normally.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_refresh");
			mObject.refresh();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("refresh",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int getColumnIndex(String columnName1)
		 throws IllegalArgumentException, com.ralnoro.table.TableException {
      // Declares IllegalArgumentException and TableException. Both come from the delegate and pass
      // straight through.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getColumnIndex(columnName1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getColumnIndex(String columnName1)
		 			throws IllegalArgumentException, com.ralnoro.table.TableException {
		// Starts at 0, so a broadcast IOException returns 0, the same value as a real first
		// column. IllegalArgumentException and TableException from mObject are not caught and
		// leave after exit.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnIndex");
			rvalue = mObject.getColumnIndex(columnName1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnIndex",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String getColumnInfoUsed() {
      // Delegate read of the column-info setting that setColumnInfoUsed writes.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getColumnInfoUsed();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getColumnInfoUsed() {
		// Null marks a failed remote read as well as an unset value.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnInfoUsed");
			rvalue = mObject.getColumnInfoUsed();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnInfoUsed",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setColumnInfoUsed(String columnInfoUsed1)
		 throws com.ralnoro.table.TableException {
      // Declares TableException, which passes through from the delegate unchanged.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setColumnInfoUsed(columnInfoUsed1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setColumnInfoUsed(String columnInfoUsed1)
		 			throws com.ralnoro.table.TableException {
		// TableException from mObject is not caught, so it reaches the caller, while an
		// IOException is broadcast and swallowed.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setColumnInfoUsed");
			mObject.setColumnInfoUsed(columnInfoUsed1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setColumnInfoUsed",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setWhere(String where1) {
      // String form of the where clause, sent to the delegate. _setWhere is the direct
      // HListInterface form.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setWhere(where1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setWhere(String where1) {
		// A remote where-clause write that fails is broadcast only.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setWhere");
			mObject.setWhere(where1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setWhere",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getWhere() {
      // Reads back the String where clause from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getWhere();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getWhere() {
		// Null after a failed remote read, the same as having no where clause.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getWhere");
			rvalue = mObject.getWhere();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getWhere",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String[] getDisplayedColumns() {
      // Returns the delegate's array reference as is; this method makes no copy of its own.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[] aValue = aReturn.getDisplayedColumns();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[] _Remote_getDisplayedColumns() {
		// Null rather than an empty array when the remote read fails.
		String[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getDisplayedColumns");
			rvalue = mObject.getDisplayedColumns();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getDisplayedColumns",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setDisplayedColumns(String[] displayedColumns1) {
      // Passes the caller's array to the delegate without copying it here.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setDisplayedColumns(displayedColumns1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setDisplayedColumns(String[] displayedColumns1) {
		// The array goes to the remote object in one call, and an IOException during the call is
		// broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setDisplayedColumns");
			mObject.setDisplayedColumns(displayedColumns1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setDisplayedColumns",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setBufferSize(int bufferSize1) {
      // Sends the buffer size to the delegate. getBufferSize reads it back from the same delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setBufferSize(bufferSize1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setBufferSize(int bufferSize1) {
		// A remote failure while setting the size is broadcast and not rethrown.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setBufferSize");
			mObject.setBufferSize(bufferSize1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setBufferSize",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int getBufferSize() {
      // Reads back the buffer size held by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getBufferSize();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getBufferSize() {
		// 0 after a failed read, which a caller cannot tell apart from a buffer size of zero.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getBufferSize");
			rvalue = mObject.getBufferSize();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getBufferSize",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setBufferBlocks(int bufferBlocks1) {
      // Sends the block count to the delegate. It is kept separate from the buffer size.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setBufferBlocks(bufferBlocks1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setBufferBlocks(int bufferBlocks1) {
		// A failed remote write of the block count is broadcast only.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setBufferBlocks");
			mObject.setBufferBlocks(bufferBlocks1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setBufferBlocks",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int getBufferBlocks() {
      // Reads back the block count that setBufferBlocks stores.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getBufferBlocks();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getBufferBlocks() {
		// 0 after an IOException, the same value as a zero block count.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getBufferBlocks");
			rvalue = mObject.getBufferBlocks();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getBufferBlocks",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void commitRow() {
      // An argument-free commit through the delegate. Compare commit(), which returns a boolean.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.commitRow();
   }

	//------------------------------------------------------------------------
	public void _Remote_commitRow() {
		// Void remote commit. The caller cannot see from here whether it succeeded.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_commitRow");
			mObject.commitRow();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("commitRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void useBufferHints(com.ralnoro.models.BufferHints hints) {
      // Passes the BufferHints object through to the delegate unchanged.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.useBufferHints(hints);
   }

	//------------------------------------------------------------------------
	public void _Remote_useBufferHints(com.ralnoro.models.BufferHints hints) {
		// Sends the hints object to the remote object and broadcasts any IOException.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_useBufferHints");
			mObject.useBufferHints(hints);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("useBufferHints",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void addColumn(int index1,Class columnClass2,Object defaultValue3)
		 throws com.ralnoro.table.TableException {
      // The index, column class and default value reach the delegate in that order. TableException
      // passes through.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.addColumn(index1, columnClass2, defaultValue3);
   }

	//------------------------------------------------------------------------
	public void _Remote_addColumn(int index1,Class columnClass2,Object defaultValue3)
		 			throws com.ralnoro.table.TableException {
		// Remote column insert. TableException escapes after exit, while IOException is swallowed.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_addColumn");
			mObject.addColumn(index1, columnClass2, defaultValue3);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("addColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void deleteColumn(int column1)
		 throws com.ralnoro.table.TableException {
      // Deletes a column by index through the delegate. TableException passes through.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.deleteColumn(column1);
   }

	//------------------------------------------------------------------------
	public void _Remote_deleteColumn(int column1)
		 			throws com.ralnoro.table.TableException {
		// Remote column delete, bracketed like the other void remote writes.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_deleteColumn");
			mObject.deleteColumn(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("deleteColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public Object getColumnDefaultValue(int index1)
		 throws com.ralnoro.table.TableException {
      // Returns the default value for the column at the given index, as the delegate supplies it.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.getColumnDefaultValue(index1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_getColumnDefaultValue(int index1)
		 			throws com.ralnoro.table.TableException {
		// Null both for a column with no default and for a failed remote read.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnDefaultValue");
			rvalue = mObject.getColumnDefaultValue(index1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnDefaultValue",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[] getColumnDefaultValues(int index1,int count2)
		 throws com.ralnoro.table.TableException {
      // Asks for count defaults starting at index; for example, index 2 and count 3 cover columns
      // 2 to 4 if the delegate counts them that way.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[] aValue = aReturn.getColumnDefaultValues(index1, count2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[] _Remote_getColumnDefaultValues(int index1,int count2)
		 			throws com.ralnoro.table.TableException {
		// Null rather than an empty array after a broadcast IOException.
		Object[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnDefaultValues");
			rvalue = mObject.getColumnDefaultValues(index1, count2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnDefaultValues",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnsDeletable() throws com.ralnoro.table.TableException {
      // Capability query answered by the delegate. TableException passes through.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnsDeletable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnsDeletable()
		 			throws com.ralnoro.table.TableException {
		// False after an IOException, which reads as columns not deletable.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnsDeletable");
			rvalue = mObject.isColumnsDeletable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnsDeletable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnsExtendable() throws com.ralnoro.table.TableException {
      // Delegate capability query for extending columns.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnsExtendable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnsExtendable()
		 			throws com.ralnoro.table.TableException {
		// A failed remote check comes back as false, the same as not extendable.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnsExtendable");
			rvalue = mObject.isColumnsExtendable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnsExtendable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnsInsertable() throws com.ralnoro.table.TableException {
      // Delegate capability query for inserting columns.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnsInsertable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnsInsertable()
		 			throws com.ralnoro.table.TableException {
		// Returns false on a broadcast failure.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnsInsertable");
			rvalue = mObject.isColumnsInsertable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnsInsertable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException {
      // Delegate capability query for redefining columns.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnsRedefinable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnsRedefinable()
		 			throws com.ralnoro.table.TableException {
		// A broadcast failure leaves this false, which reads as redefinition not allowed.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnsRedefinable");
			rvalue = mObject.isColumnsRedefinable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnsRedefinable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setColumnDefaultValue(int index1,Object defaultValue2)
		 throws com.ralnoro.table.TableException {
      // Sets a column default by index through the delegate. Arguments keep their order.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setColumnDefaultValue(index1, defaultValue2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setColumnDefaultValue(int index1,Object defaultValue2)
		 			throws com.ralnoro.table.TableException {
		// TableException from the remote object escapes after exit; IOException does not.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setColumnDefaultValue");
			mObject.setColumnDefaultValue(index1, defaultValue2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setColumnDefaultValue",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setColumnClass(int column1,Class columnClass2)
		 throws com.ralnoro.table.TableException {
      // Changes a column's class by index through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setColumnClass(column1, columnClass2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setColumnClass(int column1,Class columnClass2)
		 			throws com.ralnoro.table.TableException {
		// Remote form of the class change. On IOException it is broadcast only.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setColumnClass");
			mObject.setColumnClass(column1, columnClass2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setColumnClass",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void addRow(int index1,Object[] values2)
		 throws com.ralnoro.table.TableException {
      // Overload that inserts at an index with initial values. The value array is passed as is.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.addRow(index1, values2);
   }

	//------------------------------------------------------------------------
	public void _Remote_addRow(int index1,Object[] values2)
		 			throws com.ralnoro.table.TableException {
		// Both _Remote_addRow overloads report the same enter and exit labels, so the base class
		// records them under one name.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_addRow");
			mObject.addRow(index1, values2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("addRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void addRow(int index1) throws com.ralnoro.table.TableException {
      // Overload without values. What the new row holds is decided by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.addRow(index1);
   }

	//------------------------------------------------------------------------
	public void _Remote_addRow(int index1)
		 			throws com.ralnoro.table.TableException {
		// Inserts at the index on the remote object. Overload resolution picks this for a single
		// int argument.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_addRow");
			mObject.addRow(index1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("addRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public boolean isRowsExtendable() throws com.ralnoro.table.TableException {
      // Delegate capability query for extending rows.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isRowsExtendable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isRowsExtendable()
		 			throws com.ralnoro.table.TableException {
		// False after a failed remote check.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isRowsExtendable");
			rvalue = mObject.isRowsExtendable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isRowsExtendable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isRowsInsertable() throws com.ralnoro.table.TableException {
      // Delegate capability query for inserting rows.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isRowsInsertable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isRowsInsertable()
		 			throws com.ralnoro.table.TableException {
		// A broadcast IOException makes this report false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isRowsInsertable");
			rvalue = mObject.isRowsInsertable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isRowsInsertable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void deleteRow(int index1)
		 throws com.ralnoro.table.TableException {
      // Deletes a row by index through the delegate. Unlike the direct _deleteRow, it returns
      // nothing.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.deleteRow(index1);
   }

	//------------------------------------------------------------------------
	public void _Remote_deleteRow(int index1)
		 			throws com.ralnoro.table.TableException {
		// Remote form of the delete. TableException passes through.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_deleteRow");
			mObject.deleteRow(index1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("deleteRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public boolean isRowsDeletable() throws com.ralnoro.table.TableException {
      // Delegate capability query for deleting rows.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isRowsDeletable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isRowsDeletable()
		 			throws com.ralnoro.table.TableException {
		// False when the remote call fails, the same as not deletable.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isRowsDeletable");
			rvalue = mObject.isRowsDeletable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isRowsDeletable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Class getColumnClass(int column1)
		 throws com.ralnoro.table.TableException {
      // Returns the Class of one column from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Class aValue = aReturn.getColumnClass(column1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Class _Remote_getColumnClass(int column1)
		 			throws com.ralnoro.table.TableException {
		// Null after a broadcast failure, never a default Class.
		Class rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnClass");
			rvalue = mObject.getColumnClass(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnClass",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Class[] getColumnClasses(int startColumn1,int endColumn2)
		 throws com.ralnoro.table.TableException {
      // Takes start and end column indexes. The result is the delegate's array for that span.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Class[] aValue = aReturn.getColumnClasses(startColumn1, endColumn2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Class[] _Remote_getColumnClasses(int startColumn1,int endColumn2)
		 			throws com.ralnoro.table.TableException {
		// On IOException the remote lookup of the classes yields null.
		Class[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnClasses");
			rvalue = mObject.getColumnClasses(startColumn1, endColumn2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnClasses",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int countColumns(int cap1)
		 throws com.ralnoro.table.TableException {
      // Passes cap through to the delegate unchanged. How cap limits the count is decided there.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.countColumns(cap1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_countColumns(int cap1)
		 			throws com.ralnoro.table.TableException {
		// 0 when the remote count fails, the same value as no columns.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_countColumns");
			rvalue = mObject.countColumns(cap1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("countColumns",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int countRows(int cap1) throws com.ralnoro.table.TableException {
      // Delegate row count with a cap. _countRows is the direct remote variant that does not
      // declare TableException.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.countRows(cap1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_countRows(int cap1)
		 			throws com.ralnoro.table.TableException {
		// 0 after an IOException; TableException is not caught.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_countRows");
			rvalue = mObject.countRows(cap1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("countRows",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object getCell(int row1,int column2)
		 throws com.ralnoro.table.TableException {
      // Reads one cell, with the row first and the column second.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.getCell(row1, column2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_getCell(int row1,int column2)
		 			throws com.ralnoro.table.TableException {
		// Null both for an empty cell and for a failed remote read.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getCell");
			rvalue = mObject.getCell(row1, column2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getCell",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[][] getCells(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 throws com.ralnoro.table.TableException {
      // The arguments follow the order startRow, startColumn, endRow, endColumn, so rows and
      // columns alternate rather than pairing by start and end.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[][] aValue = aReturn.getCells(startRow1, startColumn2, endRow3, endColumn4);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[][] _Remote_getCells(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 			throws com.ralnoro.table.TableException {
		// Null rather than an empty grid after a broadcast failure.
		Object[][] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getCells");
			rvalue = mObject.getCells(startRow1, startColumn2, endRow3, endColumn4);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getCells",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Class getCellClass(int row1,int column2)
		 throws com.ralnoro.table.TableException {
      // Returns the Class of one cell, with the row first and the column second.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Class aValue = aReturn.getCellClass(row1, column2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Class _Remote_getCellClass(int row1,int column2)
		 			throws com.ralnoro.table.TableException {
		// On a transport failure no Class is returned; the result is null.
		Class rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getCellClass");
			rvalue = mObject.getCellClass(row1, column2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getCellClass",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Class[][] getCellClasses(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 throws com.ralnoro.table.TableException {
      // Uses the same alternating row and column argument order as getCells.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Class[][] aValue = aReturn.getCellClasses(startRow1, startColumn2, endRow3, endColumn4);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Class[][] _Remote_getCellClasses(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 			throws com.ralnoro.table.TableException {
		// Null after IOException; TableException propagates.
		Class[][] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getCellClasses");
			rvalue = mObject.getCellClasses(startRow1, startColumn2, endRow3, endColumn4);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getCellClasses",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[] getColumn(int column1)
		 throws com.ralnoro.table.TableException {
      // Returns one whole column by index from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[] aValue = aReturn.getColumn(column1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[] _Remote_getColumn(int column1)
		 			throws com.ralnoro.table.TableException {
		// Null when the remote read of the column fails.
		Object[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumn");
			rvalue = mObject.getColumn(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumn",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int getColumnCount() throws com.ralnoro.table.TableException {
      // Delegate column count. It may throw TableException, unlike the direct _getColumnCount.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getColumnCount();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getColumnCount()
		 			throws com.ralnoro.table.TableException {
		// 0 after a broadcast IOException.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnCount");
			rvalue = mObject.getColumnCount();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnCount",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[] getRow(int row1) throws com.ralnoro.table.TableException {
      // Returns one whole row by index from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[] aValue = aReturn.getRow(row1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[] _Remote_getRow(int row1)
		 			throws com.ralnoro.table.TableException {
		// Gives back null on an IOException while fetching the row.
		Object[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRow");
			rvalue = mObject.getRow(row1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int getRowCount() throws com.ralnoro.table.TableException {
      // Delegate row count. _getRowCount is the direct remote form with no checked exception.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getRowCount();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getRowCount()
		 			throws com.ralnoro.table.TableException {
		// 0 after an IOException, the same as an empty table.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRowCount");
			rvalue = mObject.getRowCount();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRowCount",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isCellsModifiable() {
      // Declares no TableException, unlike the row and column capability queries above.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isCellsModifiable();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isCellsModifiable() {
		// False after a failed remote check, which reads as cells not modifiable.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isCellsModifiable");
			rvalue = mObject.isCellsModifiable();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isCellsModifiable",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isMultipleRowUpdateSupported() {
      // Delegate query with no checked exception.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isMultipleRowUpdateSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isMultipleRowUpdateSupported() {
		// A remote failure shows up as false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
			rvalue = mObject.isMultipleRowUpdateSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isMultipleRowUpdateSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isMultipleColumnUpdateSupported() {
      // Delegate query, paired with the multiple-row check above.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isMultipleColumnUpdateSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isMultipleColumnUpdateSupported() {
		// If the IOException branch is taken, this stays false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
			rvalue = mObject.isMultipleColumnUpdateSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isMultipleColumnUpdateSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setCell(int row1,int column2,Object value3)
		 throws com.ralnoro.table.TableException {
      // Writes one cell, with the row first, then the column, then the value.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setCell(row1, column2, value3);
   }

	//------------------------------------------------------------------------
	public void _Remote_setCell(int row1,int column2,Object value3)
		 			throws com.ralnoro.table.TableException {
		// Remote cell write. TableException escapes and IOException is broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setCell");
			mObject.setCell(row1, column2, value3);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setCell",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setCells(int startRow1,int startColumn2,int endRow3,int endColumn4,Object[][] value5)
		 throws com.ralnoro.table.TableException {
      // Takes the same alternating row and column bounds as getCells, with the value grid last.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setCells(startRow1, startColumn2, endRow3, endColumn4, value5);
   }

	//------------------------------------------------------------------------
	public void _Remote_setCells(int startRow1,int startColumn2,int endRow3,int endColumn4,Object[][] value5)
		 			throws com.ralnoro.table.TableException {
		// The whole grid goes to the remote object in one call.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setCells");
			mObject.setCells(startRow1, startColumn2, endRow3, endColumn4, value5);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setCells",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setColumn(int column1,Object[] values2)
		 throws com.ralnoro.table.TableException {
      // Replaces one column's values through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setColumn(column1, values2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setColumn(int column1,Object[] values2)
		 			throws com.ralnoro.table.TableException {
		// Remote column write. A failure is only broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setColumn");
			mObject.setColumn(column1, values2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setRow(int row1,Object[] value2) throws com.ralnoro.table.TableException {
      // Replaces one row's values through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setRow(row1, value2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setRow(int row1,Object[] value2)
		 			throws com.ralnoro.table.TableException {
		// Remote row write, separate from the direct _setRow, which takes HListInterface
		// arguments.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setRow");
			mObject.setRow(row1, value2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public Object getRowLabel(int row) throws com.ralnoro.table.TableException {
      // Returns the label of one row as an Object.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.getRowLabel(row);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_getRowLabel(int row)
		 			throws com.ralnoro.table.TableException {
		// Null when the row label cannot be fetched remotely.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRowLabel");
			rvalue = mObject.getRowLabel(row);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRowLabel",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[] getRowLabels(int startRow1,int endRow2)
		 throws com.ralnoro.table.TableException {
      // Takes start and end rows and returns the delegate's label array.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[] aValue = aReturn.getRowLabels(startRow1, endRow2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[] _Remote_getRowLabels(int startRow1,int endRow2)
		 			throws com.ralnoro.table.TableException {
		// The remote label range comes back null after a broadcast failure.
		Object[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRowLabels");
			rvalue = mObject.getRowLabels(startRow1, endRow2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRowLabels",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException {
      // Kept distinct from isRowsLabelSupported below; each calls its own delegate method.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isRowLabelsSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isRowLabelsSupported()
		 			throws com.ralnoro.table.TableException {
		// False on a broadcast IOException.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isRowLabelsSupported");
			rvalue = mObject.isRowLabelsSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isRowLabelsSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException {
      // A similarly named but separate query from isRowLabelsSupported. Callers must pick the one
      // their interface expects.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isRowsLabelSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isRowsLabelSupported()
		 			throws com.ralnoro.table.TableException {
		// An IOException during this check leaves it false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isRowsLabelSupported");
			rvalue = mObject.isRowsLabelSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isRowsLabelSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object getColumnLabel(int column1)
		 throws com.ralnoro.table.TableException {
      // Returns the label of one column as an Object.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.getColumnLabel(column1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_getColumnLabel(int column1)
		 			throws com.ralnoro.table.TableException {
		// On a broadcast failure the column label is null.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnLabel");
			rvalue = mObject.getColumnLabel(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnLabel",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object[] getColumnLabels(int startColumn1,int endColumn2)
		 throws com.ralnoro.table.TableException {
      // Takes start and end columns and returns the delegate's label array.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object[] aValue = aReturn.getColumnLabels(startColumn1, endColumn2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object[] _Remote_getColumnLabels(int startColumn1,int endColumn2)
		 			throws com.ralnoro.table.TableException {
		// Null when the remote fetch of the column labels fails.
		Object[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnLabels");
			rvalue = mObject.getColumnLabels(startColumn1, endColumn2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnLabels",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException {
      // Kept distinct from isColumnsLabelSupported below.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnLabelsSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnLabelsSupported()
		 			throws com.ralnoro.table.TableException {
		// A failed remote check reports false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			rvalue = mObject.isColumnLabelsSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnLabelsSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException {
      // Separate query from isColumnLabelsSupported, with its own delegate call.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isColumnsLabelSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isColumnsLabelSupported()
		 			throws com.ralnoro.table.TableException {
		// Left at false when an IOException is caught.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			rvalue = mObject.isColumnsLabelSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isColumnsLabelSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setFormattedCell(int row1,int column2,String value3)
		 throws com.ralnoro.table.TableException {
      // Formatted write of one cell. The value is a String, unlike setCell, which takes an Object.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setFormattedCell(row1, column2, value3);
   }

	//------------------------------------------------------------------------
	public void _Remote_setFormattedCell(int row1,int column2,String value3)
		 			throws com.ralnoro.table.TableException {
		// Remote formatted write. TableException passes through.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setFormattedCell");
			mObject.setFormattedCell(row1, column2, value3);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setFormattedCell",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setFormattedCells(int startRow1,int startColumn2,int endRow3,int endColumn4,String[][] value5)
		 throws com.ralnoro.table.TableException {
      // Takes the same alternating bounds as setCells, but with a String grid.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setFormattedCells(startRow1, startColumn2, endRow3, endColumn4, value5);
   }

	//------------------------------------------------------------------------
	public void _Remote_setFormattedCells(int startRow1,int startColumn2,int endRow3,int endColumn4,String[][] value5)
		 			throws com.ralnoro.table.TableException {
		// Sends the String grid to the remote object in a single call.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setFormattedCells");
			mObject.setFormattedCells(startRow1, startColumn2, endRow3, endColumn4, value5);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setFormattedCells",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setFormattedColumn(int column1,String[] values2)
		 throws com.ralnoro.table.TableException {
      // Formatted replacement of one column's values.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setFormattedColumn(column1, values2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setFormattedColumn(int column1,String[] values2)
		 			throws com.ralnoro.table.TableException {
		// Remote formatted column write. IOException is broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setFormattedColumn");
			mObject.setFormattedColumn(column1, values2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setFormattedColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void setFormattedRow(int row1,String[] value2)
		 throws com.ralnoro.table.TableException {
      // Formatted replacement of one row. The direct _setFormattedRow takes HListInterface
      // arguments instead.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setFormattedRow(row1, value2);
   }

	//------------------------------------------------------------------------
	public void _Remote_setFormattedRow(int row1,String[] value2)
		 			throws com.ralnoro.table.TableException {
		// Remote formatted row write, bracketed by enter and exit.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setFormattedRow");
			mObject.setFormattedRow(row1, value2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setFormattedRow",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getFormattedCell(int row1,int column2)
		 throws com.ralnoro.table.TableException {
      // Returns the formatted String for one cell.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getFormattedCell(row1, column2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getFormattedCell(int row1,int column2)
		 			throws com.ralnoro.table.TableException {
		// Null after a failed remote read of the formatted cell.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getFormattedCell");
			rvalue = mObject.getFormattedCell(row1, column2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getFormattedCell",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String[][] getFormattedCells(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 throws com.ralnoro.table.TableException {
      // Takes the same alternating bounds as getCells and returns a String grid.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[][] aValue = aReturn.getFormattedCells(startRow1, startColumn2, endRow3, endColumn4);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[][] _Remote_getFormattedCells(int startRow1,int startColumn2,int endRow3,int endColumn4)
		 			throws com.ralnoro.table.TableException {
		// On a broadcast failure the formatted grid is null.
		String[][] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getFormattedCells");
			rvalue = mObject.getFormattedCells(startRow1, startColumn2, endRow3, endColumn4);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getFormattedCells",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String[] getFormattedColumn(int column1)
		 throws com.ralnoro.table.TableException {
      // Returns one column of formatted Strings.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[] aValue = aReturn.getFormattedColumn(column1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[] _Remote_getFormattedColumn(int column1)
		 			throws com.ralnoro.table.TableException {
		// Null when the remote read of the formatted column fails.
		String[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getFormattedColumn");
			rvalue = mObject.getFormattedColumn(column1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getFormattedColumn",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String[] getFormattedRow(int row1) throws com.ralnoro.table.TableException {
      // Returns one row of formatted Strings.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[] aValue = aReturn.getFormattedRow(row1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[] _Remote_getFormattedRow(int row1)
		 			throws com.ralnoro.table.TableException {
		// Gives null for the formatted row after an IOException.
		String[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getFormattedRow");
			rvalue = mObject.getFormattedRow(row1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getFormattedRow",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String[] getColumnInfoNames() throws com.ralnoro.table.TableException {
      // Names of the column-info entries that getColumnInfo accepts as its second argument.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[] aValue = aReturn.getColumnInfoNames();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[] _Remote_getColumnInfoNames()
		 			throws com.ralnoro.table.TableException {
		// Null rather than an empty array after a broadcast failure.
		String[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnInfoNames");
			rvalue = mObject.getColumnInfoNames();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnInfoNames",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object getColumnInfo(int column1,String name2)
		 throws com.ralnoro.table.TableException {
      // Looks up one info entry for a column, with the column index first and the entry name
      // second.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.getColumnInfo(column1, name2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_getColumnInfo(int column1,String name2)
		 			throws com.ralnoro.table.TableException {
		// Null both for an absent entry and for a failed remote read.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getColumnInfo");
			rvalue = mObject.getColumnInfo(column1, name2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getColumnInfo",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object clone() throws CloneNotSupportedException {
      // Returns whatever the delegate's clone produces, not a copy of this proxy. No remote form
      // of clone exists here.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.clone();
      return aValue;
   }

  	//------------------------------------------------------------------------
	public int getIndex(Object item,int start) {
      // Searches from start for the item through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getIndex(item, start);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getIndex(Object item,int start) {
		// 0 after an IOException, which reads the same as a match at index 0.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getIndex");
			rvalue = mObject.getIndex(item, start);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getIndex",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Enumeration getItems(int start,int cnt) {
      // Takes start and count, unlike the argument-free getItems further down. Both enumerations
      // come from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Enumeration aValue = aReturn.getItems(start, cnt);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Enumeration _Remote_getItems(int start,int cnt) {
		// Both getItems remote forms report the same enter and exit labels.
		Enumeration rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getItems");
			rvalue = mObject.getItems(start, cnt);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getItems",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int getLastIndex(Object item,int start) {
      // Searches for the last occurrence of the item, starting from start, through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getLastIndex(item, start);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getLastIndex(Object item,int start) {
		// Falls back to 0 after an IOException, a value that looks like a real index.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getLastIndex");
			rvalue = mObject.getLastIndex(item, start);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getLastIndex",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean contains(Object item) {
      // Membership test answered by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.contains(item);
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_contains(Object item) {
		// False after a failed remote check, which reads as not contained.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_contains");
			rvalue = mObject.contains(item);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("contains",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void apply(com.ralnoro.util.ApplyInterface applier) {
      // Hands the applier to the delegate. Iterating over the items happens there.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.apply(applier);
   }

	//------------------------------------------------------------------------
	public void _Remote_apply(com.ralnoro.util.ApplyInterface applier) {
		// Sends the applier to the remote object, which applies it on its side.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_apply");
			mObject.apply(applier);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("apply",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
      // Registers the listener with the delegate, not with this proxy.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.addContentsChangedListener(listener);
   }

	//------------------------------------------------------------------------
	public void _Remote_addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		// Registers the listener with the remote object. The delegate registration above is a
		// separate list.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_addContentsChangedListener");
			mObject.addContentsChangedListener(listener);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("addContentsChangedListener",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
      // Removes the listener from the delegate. A listener added only through the remote form must
      // be removed through the remote form.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.removeContentsChangedListener(listener);
   }

	//------------------------------------------------------------------------
	public void _Remote_removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) {
		// Removes the listener from the remote object.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			mObject.removeContentsChangedListener(listener);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("removeContentsChangedListener",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int count() {
      // Item count from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.count();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_count() {
		// 0 on IOException, the same as an empty collection.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_count");
			rvalue = mObject.count();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("count",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Enumeration getItems() {
      // Argument-free enumeration of all items from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Enumeration aValue = aReturn.getItems();
      return aValue;
   }

	//------------------------------------------------------------------------
	public Enumeration _Remote_getItems() {
		// Null rather than an empty enumeration after a broadcast failure.
		Enumeration rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getItems");
			rvalue = mObject.getItems();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getItems",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public Object get(int index) {
      // Returns the item at index from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      Object aValue = aReturn.get(index);
      return aValue;
   }

	//------------------------------------------------------------------------
	public Object _Remote_get(int index) {
		// Null both for a null item and for a failed remote read.
		Object rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_get");
			rvalue = mObject.get(index);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("get",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent evt) {
      // Passes a change event to the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.contentsChanged(evt);
   }

	//------------------------------------------------------------------------
	public void _Remote_contentsChanged(com.ralnoro.collection.ContentsChangedEvent evt) {
		// Passes the event to the remote object; a transport failure is broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_contentsChanged");
			mObject.contentsChanged(evt);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("contentsChanged",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void disableEvents() {
      // Turns events off in the delegate. Pairs with enableEvents below.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.disableEvents();
   }

	//------------------------------------------------------------------------
	public void _Remote_disableEvents() {
		// Remote event disable. It does not change the delegate's state.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_disableEvents");
			mObject.disableEvents();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("disableEvents",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public void enableEvents() {
      // Turns events back on in the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.enableEvents();
   }

	//------------------------------------------------------------------------
	public void _Remote_enableEvents() {
		// Remote event enable. It is independent of the delegate-side switch.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_enableEvents");
			mObject.enableEvents();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("enableEvents",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String[] formatValues(int column1,Object[] values2)
		 throws com.ralnoro.table.TableException {
      // Formats the values for a column index. _formatValues is the direct variant keyed by column
      // name.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String[] aValue = aReturn.formatValues(column1, values2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public String[] _Remote_formatValues(int column1,Object[] values2)
		 			throws com.ralnoro.table.TableException {
		// Null when remote formatting fails. TableException passes through.
		String[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_formatValues");
			rvalue = mObject.formatValues(column1, values2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("formatValues",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.models.NodeInterface getRoot() {
      // Root node as returned by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.models.NodeInterface aValue = aReturn.getRoot();
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.models.NodeInterface _Remote_getRoot() {
		// Null after a broadcast IOException, the same as having no root.
		com.ralnoro.models.NodeInterface aNode = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getRoot");
			aNode = mObject.getRoot();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getRoot",aToken);
		}
		return aNode;
	}

  	//------------------------------------------------------------------------
	public int getLevelColumn() {
      // Index of the level column as held by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getLevelColumn();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getLevelColumn() {
		// 0 after a failure, the same as a level column at index 0.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getLevelColumn");
			rvalue = mObject.getLevelColumn();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getLevelColumn",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setLevelColumn(int levelColumn1) {
      // Sets the level column index through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setLevelColumn(levelColumn1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setLevelColumn(int levelColumn1) {
		// Remote write of the level column index.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setLevelColumn");
			mObject.setLevelColumn(levelColumn1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setLevelColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int getTextColumn() {
      // Index of the text column as held by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getTextColumn();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getTextColumn() {
		// On a failed remote read, 0 comes back, which names the first column.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getTextColumn");
			rvalue = mObject.getTextColumn();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getTextColumn",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setTextColumn(int textColumn1) {
      // Sets the text column index through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setTextColumn(textColumn1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setTextColumn(int textColumn1) {
		// Remote write of the text column index; a failure is broadcast.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setTextColumn");
			mObject.setTextColumn(textColumn1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setTextColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public int getIndexColumn() {
      // Index of the index column as held by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getIndexColumn();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getIndexColumn() {
		// A broadcast IOException leaves this at 0, a valid-looking index.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getIndexColumn");
			rvalue = mObject.getIndexColumn();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getIndexColumn",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public void setIndexColumn(int indexColumn1) {
      // Sets the index column through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      aReturn.setIndexColumn(indexColumn1);
   }

	//------------------------------------------------------------------------
	public void _Remote_setIndexColumn(int indexColumn1) {
		// Remote write of the index column.
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_setIndexColumn");
			mObject.setIndexColumn(indexColumn1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("setIndexColumn",aToken);
		}
	}

  	//------------------------------------------------------------------------
	public String getNodeExpandedText() {
      // Node text for the expanded state, from the delegate. getNodeText below is the plain form.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getNodeExpandedText();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getNodeExpandedText() {
		// Null if the expanded text cannot be read remotely.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeExpandedText");
			rvalue = mObject.getNodeExpandedText();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeExpandedText",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String getNodeText() {
      // Plain node text from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getNodeText();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getNodeText() {
		// The node text is null after a broadcast failure.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeText");
			rvalue = mObject.getNodeText();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeText",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public String getNodeType() {
      // Node type string from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      String aValue = aReturn.getNodeType();
      return aValue;
   }

	//------------------------------------------------------------------------
	public String _Remote_getNodeType() {
		// Null when the remote read of the node type fails.
		String rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeType");
			rvalue = mObject.getNodeType();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeType",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int countNodeChildren(int cap) {
      // Child count with a cap, passed through unchanged. getNodeChildCount is the uncapped form.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.countNodeChildren(cap);
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_countNodeChildren(int cap) {
		// 0 after an IOException, the same as a node with no children.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_countNodeChildren");
			rvalue = mObject.countNodeChildren(cap);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("countNodeChildren",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public int getNodeChildCount() {
      // Uncapped child count from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      int aValue = aReturn.getNodeChildCount();
      return aValue;
   }

	//------------------------------------------------------------------------
	public int _Remote_getNodeChildCount() {
		// 0 on failure, the same as having no children.
		int rvalue = 0;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeChildCount");
			rvalue = mObject.getNodeChildCount();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeChildCount",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isLeafNode() {
      // Read side of setLeafNode, answered by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isLeafNode();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isLeafNode() {
		// False after a failed remote check, which reads as not a leaf.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isLeafNode");
			rvalue = mObject.isLeafNode();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isLeafNode",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index1) {
      // Returns the child at index as a SimpleNodeInterface.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.models.SimpleNodeInterface aValue = aReturn.getNodeChild(index1);
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.models.SimpleNodeInterface _Remote_getNodeChild(int index1) {
		// Null when the child cannot be fetched remotely.
		com.ralnoro.models.SimpleNodeInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeChild");
			rvalue = mObject.getNodeChild(index1);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeChild",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start1,int cnt2) {
      // Takes start and count. For example, start 0 and count 5 asks for the first five children,
      // or fewer if the delegate has fewer.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.models.SimpleNodeInterface[] aValue = aReturn.getNodeChildren(start1, cnt2);
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.models.SimpleNodeInterface[] _Remote_getNodeChildren(int start1,int cnt2) {
		// Null rather than an empty array after a broadcast failure.
		com.ralnoro.models.SimpleNodeInterface[] rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getNodeChildren");
			rvalue = mObject.getNodeChildren(start1, cnt2);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getNodeChildren",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface getDefaultIcon() {
      // Default node icon from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.visuals.IconInterface aValue = aReturn.getDefaultIcon();
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface _Remote_getDefaultIcon() {
		// On a broadcast IOException no icon is returned; the result is null.
		com.ralnoro.visuals.IconInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getDefaultIcon");
			rvalue = mObject.getDefaultIcon();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getDefaultIcon",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface getExpandedIcon() {
      // Icon for the expanded state, from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.visuals.IconInterface aValue = aReturn.getExpandedIcon();
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface _Remote_getExpandedIcon() {
		// The remote expanded icon is null after a failed read.
		com.ralnoro.visuals.IconInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getExpandedIcon");
			rvalue = mObject.getExpandedIcon();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getExpandedIcon",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface getSelectedIcon() {
      // Icon for the selected state, from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.visuals.IconInterface aValue = aReturn.getSelectedIcon();
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface _Remote_getSelectedIcon() {
		// Null if the selected icon cannot be fetched remotely.
		com.ralnoro.visuals.IconInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getSelectedIcon");
			rvalue = mObject.getSelectedIcon();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getSelectedIcon",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {
      // Icon for the expanded and selected state, from the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      com.ralnoro.visuals.IconInterface aValue = aReturn.getExpandedSelectedIcon();
      return aValue;
   }

	//------------------------------------------------------------------------
	public com.ralnoro.visuals.IconInterface _Remote_getExpandedSelectedIcon() {
		// Comes back as null after a transport failure.
		com.ralnoro.visuals.IconInterface rvalue = null;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			rvalue = mObject.getExpandedSelectedIcon();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("getExpandedSelectedIcon",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean next() {
      // Moves the cursor forward through the delegate and returns its boolean.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.next();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_next() {
		// False is also the fallback after an IOException, so false here may mean the remote call
		// failed.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_next");
			rvalue = mObject.next();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("next",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean previous() {
      // Moves the cursor back through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.previous();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_previous() {
		// False after a broadcast failure as well as for a refused move.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_previous");
			rvalue = mObject.previous();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("previous",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean delete() {
      // Deletes at the cursor through the delegate. The row-index forms are deleteRow and
      // _deleteRow.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.delete();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_delete() {
		// A failed remote delete reports false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_delete");
			rvalue = mObject.delete();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("delete",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean insert() {
      // Inserts at the cursor through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.insert();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_insert() {
		// False after an IOException, the same as a refused insert.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_insert");
			rvalue = mObject.insert();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("insert",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean first() {
      // Moves the cursor to the first position through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.first();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_first() {
		// Returns false if the remote move fails.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_first");
			rvalue = mObject.first();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("first",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean last() {
      // Moves the cursor to the last position through the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.last();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_last() {
		// A broadcast failure makes this false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_last");
			rvalue = mObject.last();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("last",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean move(int pos) {
      // Moves the cursor to pos, passed through unchanged.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.move(pos);
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_move(int pos) {
		// False after an IOException, the same as a rejected position.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_move");
			rvalue = mObject.move(pos);
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("move",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean commit() {
      // Boolean commit through the delegate. commitRow is the void form.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.commit();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_commit() {
		// False on failure, so a caller cannot tell a transport error from a refused commit.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_commit");
			rvalue = mObject.commit();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("commit",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isPreviousSupported() {
      // Capability query for moving back, answered by the delegate.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isPreviousSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isPreviousSupported() {
		// A failed remote check reports previous as unsupported.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isPreviousSupported");
			rvalue = mObject.isPreviousSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isPreviousSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isNextSupported() {
      // Capability query for moving forward.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isNextSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isNextSupported() {
		// False after a broadcast IOException.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isNextSupported");
			rvalue = mObject.isNextSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isNextSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isFirstSupported() {
      // Capability query for jumping to the first position.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isFirstSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isFirstSupported() {
		// Reports false when the remote call fails.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isFirstSupported");
			rvalue = mObject.isFirstSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isFirstSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isLastSupported() {
      // Capability query for jumping to the last position.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isLastSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isLastSupported() {
		// On IOException the answer defaults to false.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isLastSupported");
			rvalue = mObject.isLastSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isLastSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isInsertSupported() {
      // Capability query for cursor insert.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isInsertSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isInsertSupported() {
		// A failed remote check reads as insert unsupported.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isInsertSupported");
			rvalue = mObject.isInsertSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isInsertSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isCommitSupported() {
      // Capability query for commit.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isCommitSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isCommitSupported() {
		// False after a broadcast failure.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isCommitSupported");
			rvalue = mObject.isCommitSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isCommitSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isDeleteSupported() {
      // Capability query for cursor delete.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isDeleteSupported();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isDeleteSupported() {
		// Left false when the remote check cannot complete.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isDeleteSupported");
			rvalue = mObject.isDeleteSupported();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isDeleteSupported",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isModified() {
      // Reports pending changes as the delegate sees them.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isModified();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isModified() {
		// False after an IOException, which reads as nothing modified.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isModified");
			rvalue = mObject.isModified();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isModified",aToken);
		}
		return rvalue;
	}

  	//------------------------------------------------------------------------
	public boolean isCursorValid() {
      // Reports whether the delegate's cursor points at a valid row.
      com.ralnoro.sasserver.datawizard.DataWizardDelegate aReturn = (com.ralnoro.sasserver.datawizard.DataWizardDelegate)this._getDelegate();
      boolean aValue = aReturn.isCursorValid();
      return aValue;
   }

	//------------------------------------------------------------------------
	public boolean _Remote_isCursorValid() {
		// A failed remote check returns false, the same as an invalid cursor.
		boolean rvalue = false;
		Object aToken = null;
		try {
			aToken = _RemoteObject_enter("_Remote_isCursorValid");
			rvalue = mObject.isCursorValid();
		} catch (IOException ex) {
			_RemoteObject_broadcast(ex);
		} finally {
      	_RemoteObject_exit("isCursorValid",aToken);
		}
		return rvalue;
	}

   //------------------------------------------------------------------------
   static Class classForName(String name) {
      // Used by _getDelegateClass so that a missing class surfaces as an Error instead of a
      // checked exception that callers would have to declare.
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         // initCause returns a Throwable, hence the cast back. The original ClassNotFoundException
         // is kept as the cause for diagnosis.
         throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
      }
   }

   /**
    * @hidden
    */
   static Class delegateClass;
}
