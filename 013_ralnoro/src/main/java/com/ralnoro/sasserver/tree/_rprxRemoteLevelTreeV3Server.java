/*
 * Exposes a level-tree delegate through the RMI base server by forwarding each remote call to it.
 * Both instance hooks read the delegate from the base class, cast it to LevelTreeV3Interface and
 * keep it in mObject, along with the debug flag. stop clears both. Every public forwarder wraps
 * one delegate call between _RemoteObject_enter and _RemoteObject_exit. It passes the operation
 * name to both, and passes the token from enter to exit inside a finally block. Forwarders work
 * only after an instance hook has run and before stop runs.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.rmi.RMIBaseServer;

/**
 * Holds no tree logic of its own. Beyond the delegate reference and the debug flag, all state
 * lives in the delegate supplied by the base class.
 */
public class _rprxRemoteLevelTreeV3Server extends
		com.ralnoro.rmi.RMIBaseServer implements _rprxRemoteLevelTreeV3 {
	/**
	 * Resets this class's fields before calling the base stop, so they are cleared even if the
	 * base shutdown throws. Afterwards mObject is null, so any forwarder called before another
	 * instance hook throws a NullPointerException inside its try block, and its exit call still
	 * runs.
	 */
	public void stop() {

		mObject = null;
		mTracing = false;

		super.stop();
	}

	/**
	 * Debug flag copied from _RemoteObject_getDebug by either instance hook and set back to false
	 * by stop.
	 */
	private boolean mTracing;

	/**
	 * Declares both RemoteException and the general Exception, so creating this server can fail
	 * with any checked exception raised during base construction.
	 */
	public _rprxRemoteLevelTreeV3Server() throws java.rmi.RemoteException,
			java.lang.Exception {
		super();
		// Switches off the base class's single-delegate reuse setting as the last step of
		// construction, once the base constructor has returned.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	 * Static entry point that hands the service name "LevelTreeV3", this class's package name and
	 * the command-line arguments to the base class's static main. Start-up happens there, not
	 * here.
	 */
	public static void main(String[] args) {
		RMIBaseServer._RMIBaseServer_main("LevelTreeV3",
				"com.ralnoro.sasserver.tree", args);
	}

	/**
	 * Delegate that receives every forwarded call. It is null until _RemoteObject_newInstance or
	 * _RemoteObject_getInstance assigns it, and null again after stop.
	 */
	private LevelTreeV3Interface mObject;

	/**
	 * Calls the base hook first and only then reads the delegate and the debug flag, so both
	 * values come from the base class's state after that hook has run.
	 */
	public void _RemoteObject_newInstance()
			throws java.rmi.RemoteException, java.lang.Exception {
		super._RemoteObject_newInstance();

		// If the base class holds a delegate of another type, this cast throws ClassCastException
		// before the assignment. mObject then keeps its previous value and mTracing is not
		// updated.
		mObject = (com.ralnoro.sasserver.tree.LevelTreeV3Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Same steps as _RemoteObject_newInstance, but after the base getInstance hook. Either hook
	 * must complete for the forwarders below to have a delegate.
	 */
	public void _RemoteObject_getInstance()
			throws java.rmi.RemoteException, java.lang.Exception {
		super._RemoteObject_getInstance();

		mObject = (com.ralnoro.sasserver.tree.LevelTreeV3Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Empty hook, so no delegate is bound here. Only the two instance hooks above set mObject.
	 */
	public void _RemoteConstructor() throws java.rmi.RemoteException {

	}

	/**
	 * Shared pattern for every forwarder below: enter is called inside the try block. If enter
	 * itself throws, _o is still null and exit runs with null. A delegate exception reaches the
	 * caller only after exit has run.
	 */
	public void setAccessKeyColumnName(String accessKeyColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			// The string given to enter equals the method name and the string given to exit. Keep
			// all three identical when adding or renaming a forwarder.
			_o = _RemoteObject_enter("setAccessKeyColumnName");
			// Casting a String to String changes nothing, so the argument, null included, reaches
			// the delegate as the same reference.
			mObject.setAccessKeyColumnName(
					(java.lang.String) accessKeyColumnName);
		} finally {
			_RemoteObject_exit("setAccessKeyColumnName", _o);
		}
	}

	/**
	 * Getter pattern used below: value is assigned inside the try block and returned after
	 * finally. If the delegate throws, the exception propagates and the initial null is never
	 * returned.
	 */
	public String getAcessKeyColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getAcessKeyColumnName");
			value = mObject.getAcessKeyColumnName();
		} finally {
			_RemoteObject_exit("getAcessKeyColumnName", _o);
		}
		return value;
	}

	/**
	 * Like the other setters, this adds no checks of its own. Null or empty column names go
	 * straight to the delegate.
	 */
	public void setTabIndexColumnName(String tabIndexColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setTabIndexColumnName");
			mObject.setTabIndexColumnName((java.lang.String) tabIndexColumnName);
		} finally {
			_RemoteObject_exit("setTabIndexColumnName", _o);
		}
	}

	/**
	 * Each call makes one fresh enter/exit round and one delegate call. Nothing is cached in this
	 * class.
	 */
	public String getTabIndexColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getTabIndexColumnName");
			value = mObject.getTabIndexColumnName();
		} finally {
			_RemoteObject_exit("getTabIndexColumnName", _o);
		}
		return value;
	}

	/**
	 * Renaming this forwarder means changing the method name, both operation strings and the
	 * delegate call together, because each must keep matching the interface and the base class's
	 * bookkeeping.
	 */
	public void setDefaultImageAltTextCoulmnName(String columnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setDefaultImageAltTextCoulmnName");
			mObject.setDefaultImageAltTextCoulmnName((java.lang.String) columnName);
		} finally {
			_RemoteObject_exit("setDefaultImageAltTextCoulmnName", _o);
		}
	}

	/**
	 * The getter's name differs from its setter's above. Callers must use each exactly as
	 * declared, since the getter and the setter are separate interface methods.
	 */
	public String getDefaultImageAltTextColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getDefaultImageAltTextColumnName");
			value = mObject.getDefaultImageAltTextColumnName();
		} finally {
			_RemoteObject_exit("getDefaultImageAltTextColumnName", _o);
		}
		return value;
	}

	/**
	 * Forwards the column name unchanged; any meaning given to null is decided by the delegate.
	 */
	public void setExpandedImageAltTextColumnName(String columnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setExpandedImageAltTextColumnName");
			mObject.setExpandedImageAltTextColumnName((java.lang.String) columnName);
		} finally {
			_RemoteObject_exit("setExpandedImageAltTextColumnName", _o);
		}
	}

	/**
	 * Returns the delegate's current value, or propagates its exception after exit has run.
	 */
	public String getExpandedImageAltTextColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getExpandedImageAltTextColumnName");
			value = mObject.getExpandedImageAltTextColumnName();
		} finally {
			_RemoteObject_exit("getExpandedImageAltTextColumnName", _o);
		}
		return value;
	}

	/**
	 * Setter with no local state: the title column name is stored only in the delegate.
	 */
	public void setTitleColumnName(String titleColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setTitleColumnName");
			mObject.setTitleColumnName((java.lang.String) titleColumnName);
		} finally {
			_RemoteObject_exit("setTitleColumnName", _o);
		}
	}

	/**
	 * Reads the title column name from the delegate on every call.
	 */
	public String getTitleColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getTitleColumnName");
			value = mObject.getTitleColumnName();
		} finally {
			_RemoteObject_exit("getTitleColumnName", _o);
		}
		return value;
	}

	/**
	 * Returns whatever key the delegate holds at call time; concurrent setKey calls are ordered
	 * only by what enter and exit do.
	 */
	public String getKey() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getKey");
			value = mObject.getKey();
		} finally {
			_RemoteObject_exit("getKey", _o);
		}
		return value;
	}

	/**
	 * Hands the key to the delegate as is; an empty or null key is not screened here.
	 */
	public void setKey(String key)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setKey");
			mObject.setKey((java.lang.String) key);
		} finally {
			_RemoteObject_exit("setKey", _o);
		}
	}

	/**
	 * Plain forwarder that returns the delegate's key column name.
	 */
	public String getKeyColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getKeyColumnName");
			value = mObject.getKeyColumnName();
		} finally {
			_RemoteObject_exit("getKeyColumnName", _o);
		}
		return value;
	}

	/**
	 * Stores the key column name in the delegate only.
	 */
	public void setKeyColumnName(String keyColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setKeyColumnName");
			mObject.setKeyColumnName((java.lang.String) keyColumnName);
		} finally {
			_RemoteObject_exit("setKeyColumnName", _o);
		}
	}

	/**
	 * Returns the delegate's URL value unchanged.
	 */
	public String getURL() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getURL");
			value = mObject.getURL();
		} finally {
			_RemoteObject_exit("getURL", _o);
		}
		return value;
	}

	/**
	 * close is forwarded like any other call and does not clear mObject. Only stop does, so later
	 * forwarders still reach the same delegate.
	 */
	public void close() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("close");
			mObject.close();
		} finally {
			_RemoteObject_exit("close", _o);
		}
	}

	/**
	 * Passes the URL string through without parsing or checking it.
	 */
	public void setURL(String url)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setURL");
			mObject.setURL((java.lang.String) url);
		} finally {
			_RemoteObject_exit("setURL", _o);
		}
	}

	/**
	 * validate is the only forwarder here that also declares TableException. That exception comes
	 * from the delegate and reaches the caller after exit has run.
	 */
	public void validate()
			throws com.ralnoro.table.TableException,
			com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("validate");
			mObject.validate();
		} finally {
			_RemoteObject_exit("validate", _o);
		}
	}

	/**
	 * Forwards to the delegate's getDataSet, which is a separate interface method from _getDataSet
	 * below. This class does not link the two.
	 */
	public String getDataSet()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getDataSet");
			value = mObject.getDataSet();
		} finally {
			_RemoteObject_exit("getDataSet", _o);
		}
		return value;
	}

	/**
	 * Sets the data set through the delegate's setDataSet; _setDataSet is a separate forwarder.
	 */
	public void setDataSet(String dataSet)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setDataSet");
			mObject.setDataSet((java.lang.String) dataSet);
		} finally {
			_RemoteObject_exit("setDataSet", _o);
		}
	}

	/**
	 * Returns a String, whereas _getWhere below returns an HListInterface from a separate delegate
	 * method.
	 */
	public String getWhere()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getWhere");
			value = mObject.getWhere();
		} finally {
			_RemoteObject_exit("getWhere", _o);
		}
		return value;
	}

	/**
	 * Forwards the where string unchanged to the delegate's setWhere.
	 */
	public void setWhere(String where)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setWhere");
			mObject.setWhere((java.lang.String) where);
		} finally {
			_RemoteObject_exit("setWhere", _o);
		}
	}

	/**
	 * Returns the delegate's default-image column name.
	 */
	public String getDefaultImageColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getDefaultImageColumnName");
			value = mObject.getDefaultImageColumnName();
		} finally {
			_RemoteObject_exit("getDefaultImageColumnName", _o);
		}
		return value;
	}

	/**
	 * Forwards the default-image column name unchanged.
	 */
	public void setDefaultImageColumnName(String columnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setDefaultImageColumnName");
			mObject.setDefaultImageColumnName((java.lang.String) columnName);
		} finally {
			_RemoteObject_exit("setDefaultImageColumnName", _o);
		}
	}

	/**
	 * Returns the delegate's default image value.
	 */
	public String getDefaultImage()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getDefaultImage");
			value = mObject.getDefaultImage();
		} finally {
			_RemoteObject_exit("getDefaultImage", _o);
		}
		return value;
	}

	/**
	 * Forwards the default image value unchanged.
	 */
	public void setDefaultImage(String image)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setDefaultImage");
			mObject.setDefaultImage((java.lang.String) image);
		} finally {
			_RemoteObject_exit("setDefaultImage", _o);
		}
	}

	/**
	 * Returns the delegate's expanded-image column name.
	 */
	public String getExpandedImageColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getExpandedImageColumnName");
			value = mObject.getExpandedImageColumnName();
		} finally {
			_RemoteObject_exit("getExpandedImageColumnName", _o);
		}
		return value;
	}

	/**
	 * Forwards the expanded-image column name unchanged.
	 */
	public void setExpandedImageColumnName(String columnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setExpandedImageColumnName");
			mObject.setExpandedImageColumnName((java.lang.String) columnName);
		} finally {
			_RemoteObject_exit("setExpandedImageColumnName", _o);
		}
	}

	/**
	 * Returns the delegate's expanded image value.
	 */
	public String getExpandedImage()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getExpandedImage");
			value = mObject.getExpandedImage();
		} finally {
			_RemoteObject_exit("getExpandedImage", _o);
		}
		return value;
	}

	/**
	 * Forwards the expanded image value unchanged.
	 */
	public void setExpandedImage(String image)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setExpandedImage");
			mObject.setExpandedImage((java.lang.String) image);
		} finally {
			_RemoteObject_exit("setExpandedImage", _o);
		}
	}

	/**
	 * Returns the delegate's URL column name.
	 */
	public String getURLColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getURLColumnName");
			value = mObject.getURLColumnName();
		} finally {
			_RemoteObject_exit("getURLColumnName", _o);
		}
		return value;
	}

	/**
	 * Forwards the URL column name unchanged.
	 */
	public void setURLColumnName(String urlColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setURLColumnName");
			mObject.setURLColumnName((java.lang.String) urlColumnName);
		} finally {
			_RemoteObject_exit("setURLColumnName", _o);
		}
	}

	/**
	 * Returns the delegate's array reference as is; this layer makes no copy of the array.
	 */
	public String[] getNameValuePairColumns()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getNameValuePairColumns");
			value = mObject.getNameValuePairColumns();
		} finally {
			_RemoteObject_exit("getNameValuePairColumns", _o);
		}
		return value;
	}

	/**
	 * The array cast changes nothing, and the same array reference, null included, goes to the
	 * delegate. Later changes to that array by a local caller are visible to whoever holds the
	 * same reference.
	 */
	public void setNameValuePairColumns(String[] columns)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setNameValuePairColumns");
			mObject.setNameValuePairColumns((java.lang.String[]) columns);
		} finally {
			_RemoteObject_exit("setNameValuePairColumns", _o);
		}
	}

	/**
	 * Returns the delegate's root node object unchanged, typed as NodeInterface.
	 */
	public com.ralnoro.models.NodeInterface getRoot()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.NodeInterface value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getRoot");
			value = mObject.getRoot();
		} finally {
			_RemoteObject_exit("getRoot", _o);
		}
		return value;
	}

	/**
	 * Separate from getDataSet above; each forwards to its own delegate method of the same name.
	 */
	public String _getDataSet()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getDataSet");
			value = mObject._getDataSet();
		} finally {
			_RemoteObject_exit("_getDataSet", _o);
		}
		return value;
	}

	/**
	 * Forwards to the delegate's _setDataSet, not to setDataSet.
	 */
	public void _setDataSet(String dataSet)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setDataSet");
			mObject._setDataSet((java.lang.String) dataSet);
		} finally {
			_RemoteObject_exit("_setDataSet", _o);
		}
	}

	/**
	 * Returns the delegate's HListInterface reference unchanged; no copy is made here.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getWhere()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getWhere");
			value = mObject._getWhere();
		} finally {
			_RemoteObject_exit("_getWhere", _o);
		}
		return value;
	}

	/**
	 * The cast to HListInterface changes nothing, so the caller's list reference reaches the
	 * delegate directly.
	 */
	public void _setWhere(com.ralnoro.collection.hlist.HListInterface where)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setWhere");
			mObject._setWhere((com.ralnoro.collection.hlist.HListInterface) where);
		} finally {
			_RemoteObject_exit("_setWhere", _o);
		}
	}

	/**
	 * Returns the delegate's default icon column.
	 */
	public String _getDefaultIconColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getDefaultIconColumn");
			value = mObject._getDefaultIconColumn();
		} finally {
			_RemoteObject_exit("_getDefaultIconColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards the default icon column unchanged.
	 */
	public void _setDefaultIconColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setDefaultIconColumn");
			mObject._setDefaultIconColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setDefaultIconColumn", _o);
		}
	}

	/**
	 * Returns the delegate's default icon.
	 */
	public String _getDefaultIcon()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getDefaultIcon");
			value = mObject._getDefaultIcon();
		} finally {
			_RemoteObject_exit("_getDefaultIcon", _o);
		}
		return value;
	}

	/**
	 * Forwards the default icon unchanged.
	 */
	public void _setDefaultIcon(String icon)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setDefaultIcon");
			mObject._setDefaultIcon((java.lang.String) icon);
		} finally {
			_RemoteObject_exit("_setDefaultIcon", _o);
		}
	}

	/**
	 * Returns the delegate's expanded icon.
	 */
	public String _getExpandedIcon()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getExpandedIcon");
			value = mObject._getExpandedIcon();
		} finally {
			_RemoteObject_exit("_getExpandedIcon", _o);
		}
		return value;
	}

	/**
	 * Forwards the expanded icon unchanged.
	 */
	public void _setExpandedIcon(String icon)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setExpandedIcon");
			mObject._setExpandedIcon((java.lang.String) icon);
		} finally {
			_RemoteObject_exit("_setExpandedIcon", _o);
		}
	}

	/**
	 * Returns the delegate's expanded icon column.
	 */
	public String _getExpandedIconColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getExpandedIconColumn");
			value = mObject._getExpandedIconColumn();
		} finally {
			_RemoteObject_exit("_getExpandedIconColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards the expanded icon column unchanged.
	 */
	public void _setExpandedIconColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setExpandedIconColumn");
			mObject._setExpandedIconColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setExpandedIconColumn", _o);
		}
	}

	/**
	 * Forwards to the delegate's _getLevelColumn, a separate method from getLevelColumnName
	 * further below.
	 */
	public String _getLevelColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getLevelColumn");
			value = mObject._getLevelColumn();
		} finally {
			_RemoteObject_exit("_getLevelColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards to the delegate's _setLevelColumn; setLevelColumnName below is a separate call.
	 */
	public void _setLevelColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setLevelColumn");
			mObject._setLevelColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setLevelColumn", _o);
		}
	}

	/**
	 * Forwards to _getIndexColumn, separate from getIndexColumnName below.
	 */
	public String _getIndexColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getIndexColumn");
			value = mObject._getIndexColumn();
		} finally {
			_RemoteObject_exit("_getIndexColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards the index column unchanged to _setIndexColumn.
	 */
	public void _setIndexColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setIndexColumn");
			mObject._setIndexColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setIndexColumn", _o);
		}
	}

	/**
	 * Returns the delegate's link column.
	 */
	public String _getLinkColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getLinkColumn");
			value = mObject._getLinkColumn();
		} finally {
			_RemoteObject_exit("_getLinkColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards the link column unchanged.
	 */
	public void _setLinkColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setLinkColumn");
			mObject._setLinkColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setLinkColumn", _o);
		}
	}

	/**
	 * Returns the delegate's link value.
	 */
	public String _getLink()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getLink");
			value = mObject._getLink();
		} finally {
			_RemoteObject_exit("_getLink", _o);
		}
		return value;
	}

	/**
	 * Forwards the link string unchanged to the delegate.
	 */
	public void _setLink(String link)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setLink");
			mObject._setLink((java.lang.String) link);
		} finally {
			_RemoteObject_exit("_setLink", _o);
		}
	}

	/**
	 * Returns the delegate's array reference without copying, like getNameValuePairColumns above.
	 */
	public String[] _getNameValuePairColumns()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String[] value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getNameValuePairColumns");
			value = mObject._getNameValuePairColumns();
		} finally {
			_RemoteObject_exit("_getNameValuePairColumns", _o);
		}
		return value;
	}

	/**
	 * Passes the same array reference to the delegate's _setNameValuePairColumns.
	 */
	public void _setNameValuePairColumns(String[] columns)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setNameValuePairColumns");
			mObject._setNameValuePairColumns((java.lang.String[]) columns);
		} finally {
			_RemoteObject_exit("_setNameValuePairColumns", _o);
		}
	}

	/**
	 * Forwards to _getTextColumn, separate from getTextColumnName at the end of the class.
	 */
	public String _getTextColumn()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getTextColumn");
			value = mObject._getTextColumn();
		} finally {
			_RemoteObject_exit("_getTextColumn", _o);
		}
		return value;
	}

	/**
	 * Forwards the text column unchanged to _setTextColumn.
	 */
	public void _setTextColumn(String column)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_setTextColumn");
			mObject._setTextColumn((java.lang.String) column);
		} finally {
			_RemoteObject_exit("_setTextColumn", _o);
		}
	}

	/**
	 * Returns the delegate's HListInterface of tree nodes unchanged. This class holds no node
	 * state of its own.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getTreeNodes()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getTreeNodes");
			value = mObject._getTreeNodes();
		} finally {
			_RemoteObject_exit("_getTreeNodes", _o);
		}
		return value;
	}

	/**
	 * Unlike validate, this returns a String and declares no TableException, so only unchecked
	 * exceptions can come from the delegate here.
	 */
	public String _validate()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_validate");
			value = mObject._validate();
		} finally {
			_RemoteObject_exit("_validate", _o);
		}
		return value;
	}

	/**
	 * value starts as false, but false is only ever returned when the delegate returns it. If the
	 * delegate throws, nothing is returned.
	 */
	public boolean _isValid()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_isValid");
			value = mObject._isValid();
		} finally {
			_RemoteObject_exit("_isValid", _o);
		}
		return value;
	}

	/**
	 * Returns the delegate's members list reference unchanged.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("_getMembers");
			value = mObject._getMembers();
		} finally {
			_RemoteObject_exit("_getMembers", _o);
		}
		return value;
	}

	/**
	 * The listener is handed to the delegate as the same reference. Adding the same listener
	 * twice, or adding null, is handled entirely by the delegate.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("addContentsChangedListener");
			mObject.addContentsChangedListener(
					(com.ralnoro.collection.ContentsChangedListener) listener);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", _o);
		}
	}

	/**
	 * Removal is forwarded the same way. Whether an unregistered or null listener is accepted is
	 * decided by the delegate.
	 */
	public void removeContentsChangedListener(ContentsChangedListener listener)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("removeContentsChangedListener");
			mObject.removeContentsChangedListener(
					(com.ralnoro.collection.ContentsChangedListener) listener);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", _o);
		}
	}

	/**
	 * Forwards to getLevelColumnName, separate from _getLevelColumn above.
	 */
	public String getLevelColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getLevelColumnName");
			value = mObject.getLevelColumnName();
		} finally {
			_RemoteObject_exit("getLevelColumnName", _o);
		}
		return value;
	}

	/**
	 * Stores the level column name in the delegate only.
	 */
	public void setLevelColumnName(String levelColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setLevelColumnName");
			mObject.setLevelColumnName((java.lang.String) levelColumnName);
		} finally {
			_RemoteObject_exit("setLevelColumnName", _o);
		}
	}

	/**
	 * Forwards to getIndexColumnName, separate from _getIndexColumn above.
	 */
	public String getIndexColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getIndexColumnName");
			value = mObject.getIndexColumnName();
		} finally {
			_RemoteObject_exit("getIndexColumnName", _o);
		}
		return value;
	}

	/**
	 * Stores the index column name in the delegate only.
	 */
	public void setIndexColumnName(String indexColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setIndexColumnName");
			mObject.setIndexColumnName((java.lang.String) indexColumnName);
		} finally {
			_RemoteObject_exit("setIndexColumnName", _o);
		}
	}

	/**
	 * Forwards to getTextColumnName, separate from _getTextColumn above.
	 */
	public String getTextColumnName()
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null;
		Object _o = null;
		try {
			_o = _RemoteObject_enter("getTextColumnName");
			value = mObject.getTextColumnName();
		} finally {
			_RemoteObject_exit("getTextColumnName", _o);
		}
		return value;
	}

	/**
	 * Last forwarder, built on the same enter, delegate call, exit-in-finally pattern as every
	 * other public method here.
	 */
	public void setTextColumnName(String textColumnName)
			throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try {
			_o = _RemoteObject_enter("setTextColumnName");
			mObject.setTextColumnName((java.lang.String) textColumnName);
		} finally {
			_RemoteObject_exit("setTextColumnName", _o);
		}
	}

}
