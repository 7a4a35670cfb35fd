package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

// Remote proxy for DataSetInfo: public methods go through the delegate, the
// _Remote_ and underscore methods invoke the remote object directly.
public class _rprxJ2DataSetInfo extends J2BaseClient implements DataSetInfoInterface, DelegationModelInterface {
	/**
	 * This method is for internal use
	 * 
	 * @exclude
	 */
	public void stop() {
		// Fields are cleared before super.stop() runs. Any later remote call on this proxy then
		// throws a NullPointerException on remoteObject instead of reaching a stopped connection.
		remoteObject = null;
		name = null;
		methodName = null;
		// Resetting pmode to 0 leaves it at neither of the two values that getInstance and
		// newInstance assign, so a stopped proxy holds no usable mode until it is recreated.
		pmode = 0;
		super.stop();
	}

	/**
	 * This method is for internal use
	 * 
	 * @exclude
	 */
	public void _setRemoteHandle(Object rh) {
		// Ignored.
	}

	/**
	 * This method is for internal use
	 * 
	 */
	public _rprxJ2DataSetInfo() {
		// The catalog, name, reuse flag and local class name must be set in the constructor,
		// before any getInstance or newInstance call, because the superclass uses them to locate
		// or create the remote object.
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDS.CLASS");
		_RemoteObject_setName("DataSetInfo");
		// With reuse set to false, this proxy does not share a single delegate.
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.datasetinfo.DataSetInfo");
	}

	public void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();

		// pmode is the mode passed with every input argument in the calls below: 11 when
		// _RemoteObject_updateParms() reports true, otherwise 10. It must be set after the
		// superclass has created or located the instance, because that is when the parameter
		// update is known.
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		// remoteObject is taken from the utility only after the instance exists; every underscore
		// method below dereferences it without a null check, so a call made before this point or
		// after stop() fails.
		remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
	}

	public void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();

		// Same rule as in _RemoteObject_getInstance: pmode and remoteObject are refreshed for the
		// new instance, so each creation path must keep both assignments together.
		pmode = _RemoteObject_updateParms() ? 11 : 10;
		remoteObject = (AfRequestInterface) _RemoteObject_getUtility();
	}

	public int _RemoteObject_version() {
		// The version number reported to the framework must stay in step with the remote class
		// named in the constructor.
		return 12;
	}

	protected AfRequestInterface remoteObject;
	protected String name;
	protected String methodName;
	protected int pmode;

	/**
	 * This method is for internal use
	 * 
	 * @exclude
	 */
	public Class _getDelegateClass() {
		// The public methods cast _getDelegate() to this class, so the class returned here and
		// those casts must change together; otherwise every public call throws ClassCastException.
		return DataSetInfoDelegate.class;
	}

	/**
	 * Sets the name of the data set.
	 *
	 * @param dataSetName
	 *            the name of the data set
	 */
	public void setDataSet(String dataSetName) {
		// Public methods never talk to the server directly. They hand the call to the delegate,
		// which can choose local handling or a _Remote_ call on this proxy.
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		delegate.setDataSet(dataSetName);
	}

	public void _Remote_setDataSet(String dataSetName) {
		Object sToken = null;
		try {
			// The token from _RemoteObject_enter has to reach _RemoteObject_exit in the finally
			// block, even when the call throws. If enter itself throws, exit receives null.
			sToken = _RemoteObject_enter("_Remote_setDataSet");
			remoteObject.clearArguments();
			// There is no return slot here because the remote method gives back nothing; only the
			// input argument is sent, with the current pmode.
			remoteObject.addStringArgument(dataSetName, pmode);
			remoteObject.invokeRemoteMethod("_setDataset");
		} catch (ServerBusyTimeoutException e4) {
			// A busy-server timeout is broadcast as it is. Any other remote SAS failure is wrapped
			// in an IOException that carries only its text, so the original stack trace is lost.
			// Neither exception is rethrown to the caller.
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			// The name given to exit does not have to match the one given to enter: here enter
			// gets "_Remote_setDataSet" and exit gets "setDataSet". The token, not the name, pairs
			// the two calls.
			_RemoteObject_exit("setDataSet", sToken);
		}
	}

	/**
	 * Get the name of the data set
	 * 
	 * @return the name of the data set
	 */
	public String getDataSet() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getDataSet();
		return ret;
	}

	public String _Remote_getDataSet() {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getDataSet");
			remoteObject.clearArguments();
			// The first argument is the return slot: it is added with mode 12 and holds the null
			// ret, and getStringArgument() reads back what the remote method left in it. The slot
			// must come before the input arguments, because the argument list is positional.
			remoteObject.addStringArgument(ret, 12);
			remoteObject.invokeRemoteMethod("_getDataSet");
			// If the remote call throws, this read is skipped and the method returns null; the
			// failure reaches listeners only through _RemoteObject_broadcast, never as a thrown
			// exception.
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getDataSet", sToken);
		}
		return ret;
	}

	/**
	 * Get the format of a variable with a given index
	 * 
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the format of the variable
	 */
	public String getVariableFormat(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getVariableFormat(variableIndex);
		return ret;
	}

	public String _Remote_getVariableFormat(int variableIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableFormat");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			// Argument order is the return slot first, then the inputs in parameter order. For
			// example, getVariableFormat(3) sends [string slot, mode 12] followed by [3, pmode].
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableFormat");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableFormat", sToken);
		}
		return ret;
	}

	/**
	 * Get the informat of a variable with a given index
	 * 
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the informat of the variable
	 */
	public String getVariableInformat(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getVariableInformat(variableIndex);
		return ret;
	}

	public String _Remote_getVariableInformat(int variableIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableInformat");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableInformat");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableInformat", sToken);
		}
		return ret;
	}

	/**
	 * Return the label for a variable.
	 * 
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the label of the given variable
	 */
	public String getVariableLabel(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getVariableLabel(variableIndex);
		return ret;
	}

	public String _Remote_getVariableLabel(int variableIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableLabel");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableLabel");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableLabel", sToken);
		}
		return ret;
	}

	/**
	 * Get the length of a variable
	 *
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the length of the variable
	 */
	public int getVariableLength(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getVariableLength(variableIndex);
		return ret;
	}

	public int _Remote_getVariableLength(int variableIndex) {
		// For int results the return slot is seeded with 0. After a broadcast failure the caller
		// gets 0, which cannot be told apart from a real index or length of 0.
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableLength");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableLength");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableLength", sToken);
		}
		return ret;
	}

	/**
	 * Get the name of a variable with a given index
	 * 
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the name of the variable
	 */
	public String getVariableName(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getVariableName(variableIndex);
		return ret;
	}

	public String _Remote_getVariableName(int variableIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableName");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableName");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableName", sToken);
		}
		return ret;
	}

	/**
	 * Get a variable's index in the data set.
	 * 
	 * @param variableName
	 *            the name of the variable
	 * 
	 * @return the index of the variable
	 */
	public int getVariableIndex(String variableName) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getVariableIndex(variableName);
		return ret;
	}

	public int _Remote_getVariableIndex(String variableName) {
		// If the lookup fails, 0 comes back, the same value as a real first index. Callers cannot
		// use the result alone to detect a failure.
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addStringArgument(variableName, pmode);
			remoteObject.invokeRemoteMethod("getVariableIndex");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableIndex", sToken);
		}
		return ret;
	}

	/**
	 * Get the class of a variable
	 *
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the class of the variable
	 */
	public Class getVariableClass(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Class ret = delegate.getVariableClass(variableIndex);
		return ret;
	}

	public Class _Remote_getVariableClass(int variableIndex) {
		Class ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableClass");
			remoteObject.clearArguments();
			// For object results the return slot is a dummy double 0 in mode 12. The value is read
			// back through _j2bc_getObject with the expected class rather than from the slot.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableClass");
			// The cast relies on _j2bc_getObject returning an instance of the class it was given.
			// On failure ret stays null.
			ret = (Class) _j2bc_getObject(Class.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableClass", sToken);
		}
		return ret;
	}

	/**
	 * Get the unique values of a variable
	 * 
	 * @param variableIndex
	 *            the variable index
	 * 
	 * @return the unique values of the variable
	 */
	public String[] getVariableUniqueValues(int variableIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String[] ret = delegate.getVariableUniqueValues(variableIndex);
		return ret;
	}

	public String[] _Remote_getVariableUniqueValues(int variableIndex) {
		String[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getVariableUniqueValues");
			remoteObject.clearArguments();
			// The slot starts as a null array. The result is read with getStringArrayArgument, so
			// the slot type and the getter must match.
			remoteObject.addStringArrayArgument(ret, 12);
			remoteObject.addIntArgument(variableIndex, pmode);
			remoteObject.invokeRemoteMethod("getVariableUniqueValues");
			// If the call fails, the caller receives null rather than an empty array.
			ret = remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getVariableUniqueValues", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @exclude
	 */
	public void _setDataSet(String dataSetName) {
		Object sToken = null;
		try {
			// This method does the same work as _Remote_setDataSet but passes its own name to
			// enter and to exit.
			sToken = _RemoteObject_enter("_setDataSet");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(dataSetName, pmode);
			remoteObject.invokeRemoteMethod("_setDataset");
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_setDataSet", sToken);
		}
	}

	/**
	 * This method is for internal use
	 *
	 * @exclude
	 */
	public String _getDataSet() {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getDataSet");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.invokeRemoteMethod("_getDataSet");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getDataSet", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the format of the column
	 * 
	 * @exclude
	 */
	public String _getColumnFormat(int columnIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnFormat");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnFormat");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnFormat", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the informat of the column
	 * 
	 * @exclude
	 */
	public String _getColumnInformat(int columnIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnInformat");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnInformat");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnInformat", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the label of the column
	 * 
	 * @exclude
	 */
	public String _getColumnLabel(int columnIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnLabel");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnLabel");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnLabel", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the length of the column
	 * 
	 * @exclude
	 */
	public int _getColumnLength(int columnIndex) {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnLength");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnLength");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnLength", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the name of the column
	 * 
	 * @exclude
	 */
	public String _getColumnName(int columnIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnName");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnName");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnName", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnName
	 *            the name of the column
	 * 
	 * @return the index of the given column name
	 * 
	 * @exclude
	 */
	public int _getColumnIndex(String columnName) {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addStringArgument(columnName, pmode);
			remoteObject.invokeRemoteMethod("_getColumnIndex");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnIndex", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the class of the column
	 * 
	 * @exclude
	 */
	public String _getColumnClass(int columnIndex) {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnClass");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnClass");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnClass", sToken);
		}
		return ret;
	}

	public HListInterface _getColumnUniqueValues(int columnIndex) {
		HListInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnUniqueValues");
			remoteObject.clearArguments();
			// List results use addListArgument for the slot and getListArgument to read it back.
			// The slot and the reader must be the same kind, or the value read is not the one
			// returned.
			remoteObject.addListArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnUniqueValues");
			ret = remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnUniqueValues", sToken);
		}
		return ret;
	}

	public HListInterface _getColumnInfo(int columnIndex) {
		HListInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getColumnInfo");
			remoteObject.clearArguments();
			remoteObject.addListArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnInfo");
			ret = remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getColumnInfo", sToken);
		}
		return ret;
	}

	/**
	 * This method is for internal use
	 *
	 * @exclude
	 */
	public HListInterface _getMembers() {
		HListInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_getMembers");
			remoteObject.clearArguments();
			remoteObject.addListArgument(ret, 12);
			remoteObject.invokeRemoteMethod("_getMembers");
			ret = remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("_getMembers", sToken);
		}
		return ret;
	}

	/**
	 * Creates a copy of the current Object.
	 * 
	 * @return a copy of the current Object
	 * 
	 * @exception CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object ret = delegate.clone();
		return ret;
	}

	public Object _Remote_clone() throws CloneNotSupportedException {
		Object ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_clone");
			remoteObject.clearArguments();
			// The clone is produced remotely and read back as a plain Object.
			// CloneNotSupportedException is declared, but the body only broadcasts remote failures
			// and never throws it.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("clone");
			ret = _j2bc_getObject(Object.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("clone", sToken);
		}
		return ret;
	}

	/**
	 * Compares a StaticOrderedCollection to the current StaticOrderedCollection.
	 * 
	 * @param other
	 *            the object to compare against the current collection
	 */
	public boolean equals(StaticOrderedCollectionInterface other) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		boolean ret = delegate.equals(other);
		return ret;
	}

	public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
		// Seeded false, so a failed remote comparison reads as "not equal".
		boolean ret = false;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_equals");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(ret, 12);
			// Object arguments go through _j2bc_addObjectArgument instead of remoteObject, so the
			// framework converts them before they are sent. A null other is passed along without a
			// local check.
			_j2bc_addObjectArgument(other, pmode);
			remoteObject.invokeRemoteMethod("equals");
			ret = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("equals", sToken);
		}
		return ret;
	}

	/**
	 * Returns the index at which an item is found, searching from a start index.
	 * 
	 * @param item
	 *            the object to search for
	 * @param startIndex
	 *            the index to begin the search
	 * 
	 * @return the index of the item
	 */
	public int getIndex(Object item, int startIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getIndex(item, startIndex);
		return ret;
	}

	public int _Remote_getIndex(Object item, int startIndex) {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			// The item is added before startIndex, which matches the parameter order of the remote
			// getIndex.
			_j2bc_addObjectArgument(item, pmode);
			remoteObject.addIntArgument(startIndex, pmode);
			remoteObject.invokeRemoteMethod("getIndex");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getIndex", sToken);
		}
		return ret;
	}

	/**
	 * Enumerates elements of the collection.
	 * 
	 * @param startIndex
	 *            the first element to enumerate
	 * 
	 * @param maximumItems
	 *            the total number of elements to enumerate
	 */
	@SuppressWarnings("rawtypes")
	public Enumeration getItems(int startIndex, int maximumItems) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Enumeration ret = delegate.getItems(startIndex, maximumItems);
		return ret;
	}

	@SuppressWarnings("rawtypes")
	public Enumeration _Remote_getItems(int startIndex, int maximumItems) {
		Enumeration ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			// getItems(start, max) sends the two ints after the dummy object slot. The Enumeration
			// is rebuilt by _j2bc_getObject, and on failure null is returned.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(startIndex, pmode);
			remoteObject.addIntArgument(maximumItems, pmode);
			remoteObject.invokeRemoteMethod("getItems");
			ret = (Enumeration) _j2bc_getObject(Enumeration.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getItems", sToken);
		}
		return ret;
	}

	/**
	 * Returns the last index at which an item is found.
	 * 
	 * @param item
	 *            the object to search for
	 * @param firstIndex
	 *            the index to begin the search
	 * 
	 * @return the index of the item
	 */
	public int getLastIndex(Object item, int firstIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getLastIndex(item, firstIndex);
		return ret;
	}

	public int _Remote_getLastIndex(Object item, int firstIndex) {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getLastIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(ret, 12);
			_j2bc_addObjectArgument(item, pmode);
			remoteObject.addIntArgument(firstIndex, pmode);
			remoteObject.invokeRemoteMethod("getLastIndex");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getLastIndex", sToken);
		}
		return ret;
	}

	/**
	 * Returns true if the element is found in the collection.
	 * 
	 * @param element
	 *            the object to find
	 */
	public boolean contains(Object element) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		boolean ret = delegate.contains(element);
		return ret;
	}

	public boolean _Remote_contains(Object element) {
		// Seeded false, so a failure reads as "not contained".
		boolean ret = false;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_contains");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(ret, 12);
			_j2bc_addObjectArgument(element, pmode);
			remoteObject.invokeRemoteMethod("contains");
			ret = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("contains", sToken);
		}
		return ret;
	}

	/**
	 * Applies the function to the elements of the collection.
	 * 
	 * @param function
	 *            the function to apply
	 */
	public void apply(ApplyInterface function) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		delegate.apply(function);
	}

	public void _Remote_apply(ApplyInterface function) {
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_apply");
			remoteObject.clearArguments();
			// With no result, the argument list holds only the function. Whatever the function
			// does runs on the far side of the call.
			_j2bc_addObjectArgument(function, pmode);
			remoteObject.invokeRemoteMethod("apply");
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("apply", sToken);
		}
	}

	/**
	 * Add a listener to be notified if the contents of the collection is changed.
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addContentsChangedListener(ContentsChangedListener listener) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		delegate.addContentsChangedListener(listener);
	}

	public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_addContentsChangedListener");
			remoteObject.clearArguments();
			// Listener registration is forwarded to the remote object. The same listener instance
			// must be passed to the remove call for it to be matched there.
			_j2bc_addObjectArgument(listener, pmode);
			remoteObject.invokeRemoteMethod("addContentsChangedListener");
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("addContentsChangedListener", sToken);
		}
	}

	/**
	 * Remove a contents changed listener.
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeContentsChangedListener(ContentsChangedListener listener) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		delegate.removeContentsChangedListener(listener);
	}

	public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(listener, pmode);
			remoteObject.invokeRemoteMethod("removeContentsChangedListener");
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", sToken);
		}
	}

	/**
	 * Returns the number of elements in the collection.
	 * 
	 * @return the number of elements
	 */
	public int count() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.count();
		return ret;
	}

	public int _Remote_count() {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_count");
			remoteObject.clearArguments();
			// A failed count returns 0, which looks like an empty collection.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.invokeRemoteMethod("count");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("count", sToken);
		}
		return ret;
	}

	/**
	 * Enumerates the contents of the collection.
	 * 
	 * @return an enumeration of the contents of the collection
	 */
	@SuppressWarnings("rawtypes")
	public Enumeration getItems() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Enumeration ret = delegate.getItems();
		return ret;
	}

	@SuppressWarnings("rawtypes")
	public Enumeration _Remote_getItems() {
		Enumeration ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			// This getItems overload has no inputs, so the list holds only the dummy slot.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getItems");
			ret = (Enumeration) _j2bc_getObject(Enumeration.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getItems", sToken);
		}
		return ret;
	}

	/**
	 * Returns the element at the index's position in the collection.
	 * 
	 * @param index
	 *            the position of the element
	 * 
	 * @return the element at the given position
	 */
	public Object get(int index) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object ret = delegate.get(index);
		return ret;
	}

	public Object _Remote_get(int index) {
		Object ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_get");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			// index follows the slot. A failure returns null, which looks the same as a stored
			// null element.
			remoteObject.addIntArgument(index, pmode);
			remoteObject.invokeRemoteMethod("get");
			ret = _j2bc_getObject(Object.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("get", sToken);
		}
		return ret;
	}

	/**
	 * Determine the class of a column.
	 * 
	 * @return the class of the column
	 */
	public Class getColumnClass(int columnIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Class ret = delegate.getColumnClass(columnIndex);
		return ret;
	}

	public Class _Remote_getColumnClass(int columnIndex) throws TableException {
		Class ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumnClass");
			remoteObject.clearArguments();
			// TableException is declared, but remote failures are only broadcast here and never
			// rethrown. The remote method name used is "_getColumnClass".
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnClass");
			ret = (Class) _j2bc_getObject(Class.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumnClass", sToken);
		}
		return ret;
	}

	/**
	 * Determine the classes of a range of columns.
	 * 
	 * @return an array containing the classes of the columns
	 */
	public Class[] getColumnClasses(int startColumn, int endColumn) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Class[] ret = delegate.getColumnClasses(startColumn, endColumn);
		return ret;
	}

	public Class[] _Remote_getColumnClasses(int startColumn, int endColumn) throws TableException {
		Class[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumnClasses");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			// The range bounds are sent as given, start then end, with no local check.
			remoteObject.addIntArgument(startColumn, pmode);
			remoteObject.addIntArgument(endColumn, pmode);
			remoteObject.invokeRemoteMethod("getColumnClasses");
			ret = (Class[]) _j2bc_getObject(Class[].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumnClasses", sToken);
		}
		return ret;
	}

	/**
	 * Returns the number of columns in a particular row
	 * 
	 * @param rowIndex
	 *            the index of the row
	 * 
	 * @return the number of columns that the row has
	 */
	public int countColumns(int rowIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.countColumns(rowIndex);
		return ret;
	}

	public int _Remote_countColumns(int rowIndex) throws TableException {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_countColumns");
			remoteObject.clearArguments();
			// A failure yields 0 columns.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addIntArgument(rowIndex, pmode);
			remoteObject.invokeRemoteMethod("countColumns");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("countColumns", sToken);
		}
		return ret;
	}

	/**
	 * Count the number of rows in a particular column.
	 * 
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the number of rows in the column
	 */
	public int countRows(int columnIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.countRows(columnIndex);
		return ret;
	}

	public int _Remote_countRows(int columnIndex) throws TableException {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_countRows");
			remoteObject.clearArguments();
			// A failure yields 0 rows.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("countRows");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("countRows", sToken);
		}
		return ret;
	}

	/**
	 * Returns a cell value at a particular row and column position.
	 * 
	 * @param row
	 *            the row
	 * @param column
	 *            the column
	 * 
	 * @return the value of the cell
	 */
	public Object getCell(int row, int column) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object ret = delegate.getCell(row, column);
		return ret;
	}

	public Object _Remote_getCell(int row, int column) throws TableException {
		Object ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getCell");
			remoteObject.clearArguments();
			// Dummy slot first, then row, then column. The order must match the remote getCell
			// signature.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(column, pmode);
			remoteObject.invokeRemoteMethod("getCell");
			ret = _j2bc_getObject(Object.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getCell", sToken);
		}
		return ret;
	}

	/**
	 * Returns the cell values of a range of rows and columns.
	 * 
	 * @param rowStart
	 *            the start row
	 * @param columnStart
	 *            the start column
	 * @param rowEnd
	 *            the end row
	 * @param columnEnd
	 *            the end column
	 * 
	 * @return an array of values for each requested cell
	 */
	public Object[][] getCells(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object[][] ret = delegate.getCells(rowStart, columnStart, rowEnd, columnEnd);
		return ret;
	}

	public Object[][] _Remote_getCells(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException {
		Object[][] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getCells");
			remoteObject.clearArguments();
			// Four bounds in the order rowStart, columnStart, rowEnd, columnEnd, which is the
			// parameter order and not row pairs first. The result comes back as a two-dimensional
			// array, or null on failure.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(rowStart, pmode);
			remoteObject.addIntArgument(columnStart, pmode);
			remoteObject.addIntArgument(rowEnd, pmode);
			remoteObject.addIntArgument(columnEnd, pmode);
			remoteObject.invokeRemoteMethod("getCells");
			ret = (Object[][]) _j2bc_getObject(Object[][].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getCells", sToken);
		}
		return ret;
	}

	/**
	 * Determine the class of a particular cell.
	 * 
	 * @return the class of the data at the cell
	 */
	public Class getCellClass(int row, int column) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Class ret = delegate.getCellClass(row, column);
		return ret;
	}

	public Class _Remote_getCellClass(int row, int column) throws TableException {
		Class ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getCellClass");
			remoteObject.clearArguments();
			// Row comes before column, the same order as getCell.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(column, pmode);
			remoteObject.invokeRemoteMethod("getCellClass");
			ret = (Class) _j2bc_getObject(Class.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getCellClass", sToken);
		}
		return ret;
	}

	/**
	 * Determine the classes of a range of cells.
	 * 
	 * @return an array containing the classes of the requested cells
	 */
	public Class[][] getCellClasses(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Class[][] ret = delegate.getCellClasses(rowStart, columnStart, rowEnd, columnEnd);
		return ret;
	}

	public Class[][] _Remote_getCellClasses(int rowStart, int columnStart, int rowEnd, int columnEnd) throws TableException {
		Class[][] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getCellClasses");
			remoteObject.clearArguments();
			// The bounds are sent in the same order as getCells, and the result is read as
			// Class[][].
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(rowStart, pmode);
			remoteObject.addIntArgument(columnStart, pmode);
			remoteObject.addIntArgument(rowEnd, pmode);
			remoteObject.addIntArgument(columnEnd, pmode);
			remoteObject.invokeRemoteMethod("getCellClasses");
			ret = (Class[][]) _j2bc_getObject(Class[][].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getCellClasses", sToken);
		}
		return ret;
	}

	/**
	 * Returns the contents of a column as an array of objects
	 * 
	 * @param columnIndex
	 *            the column index
	 * 
	 * @return the values of the column
	 */
	public Object[] getColumn(int columnIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object[] ret = delegate.getColumn(columnIndex);
		return ret;
	}

	public Object[] _Remote_getColumn(int columnIndex) throws TableException {
		Object[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumn");
			remoteObject.clearArguments();
			// The column is returned as a whole array in one call.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("getColumn");
			ret = (Object[]) _j2bc_getObject(Object[].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumn", sToken);
		}
		return ret;
	}

	/**
	 * Returns the number of columns
	 * 
	 * @return the number of columns
	 */
	public int getColumnCount() throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getColumnCount();
		return ret;
	}

	public int _Remote_getColumnCount() throws TableException {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumnCount");
			remoteObject.clearArguments();
			// A failed call returns 0, so an error looks like a table with no columns.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getColumnCount");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumnCount", sToken);
		}
		return ret;
	}

	/**
	 * Returns the contents of a row as an array of objects.
	 * 
	 * @param rowIndex
	 *            the row index
	 * 
	 * @return the values of the row
	 */
	public Object[] getRow(int rowIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object[] ret = delegate.getRow(rowIndex);
		return ret;
	}

	public Object[] _Remote_getRow(int rowIndex) throws TableException {
		Object[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getRow");
			remoteObject.clearArguments();
			// The row is returned as a whole array in one call.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(rowIndex, pmode);
			remoteObject.invokeRemoteMethod("getRow");
			ret = (Object[]) _j2bc_getObject(Object[].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getRow", sToken);
		}
		return ret;
	}

	/**
	 * Returns the number of rows
	 * 
	 * @return the number of rows in the table
	 */
	public int getRowCount() throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getRowCount();
		return ret;
	}

	public int _Remote_getRowCount() throws TableException {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getRowCount");
			remoteObject.clearArguments();
			// A failed call returns 0, so an error looks like a table with no rows.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getRowCount");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getRowCount", sToken);
		}
		return ret;
	}

	/**
	 * Gets the label of a column.
	 * 
	 * @return the column's label
	 */
	public Object getColumnLabel(int columnIndex) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object ret = delegate.getColumnLabel(columnIndex);
		return ret;
	}

	public Object _Remote_getColumnLabel(int columnIndex) throws TableException {
		Object ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumnLabel");
			remoteObject.clearArguments();
			// The label is read as an Object, not a String. The remote method name used is
			// "_getColumnLabel".
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(columnIndex, pmode);
			remoteObject.invokeRemoteMethod("_getColumnLabel");
			ret = _j2bc_getObject(Object.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumnLabel", sToken);
		}
		return ret;
	}

	/**
	 * Retrieves the labels of a range of columns
	 * 
	 * @param startColumn
	 *            the starting column
	 * @param endColumn
	 *            the ending column
	 * 
	 * @return the labels of the requested columns
	 */
	public Object[] getColumnLabels(int startColumn, int endColumn) throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		Object[] ret = delegate.getColumnLabels(startColumn, endColumn);
		return ret;
	}

	public Object[] _Remote_getColumnLabels(int startColumn, int endColumn) throws TableException {
		Object[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getColumnLabels");
			remoteObject.clearArguments();
			// Start and end columns are sent in that order, and the labels come back as Object[].
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(startColumn, pmode);
			remoteObject.addIntArgument(endColumn, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabels");
			ret = (Object[]) _j2bc_getObject(Object[].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getColumnLabels", sToken);
		}
		return ret;
	}

	/**
	 * Determine if the table supports column labels.
	 * 
	 * @return true if column labels are supported, false otherwise
	 */
	public boolean isColumnLabelsSupported() throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		boolean ret = delegate.isColumnLabelsSupported();
		return ret;
	}

	public boolean _Remote_isColumnLabelsSupported() throws TableException {
		boolean ret = false;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			remoteObject.clearArguments();
			// Seeded false, so a failure reports labels as unsupported.
			remoteObject.addBooleanArgument(ret, 12);
			remoteObject.invokeRemoteMethod("isColumnLabelsSupported");
			ret = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", sToken);
		}
		return ret;
	}

	/**
	 * Determine if the table supports column labels.
	 * 
	 * @return true if column labels are supported, false otherwise
	 */
	public boolean isColumnsLabelSupported() throws TableException {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		boolean ret = delegate.isColumnsLabelSupported();
		return ret;
	}

	public boolean _Remote_isColumnsLabelSupported() throws TableException {
		boolean ret = false;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			remoteObject.clearArguments();
			// This is a separate remote method from isColumnLabelsSupported. Both names are
			// forwarded unchanged.
			remoteObject.addBooleanArgument(ret, 12);
			remoteObject.invokeRemoteMethod("isColumnsLabelSupported");
			ret = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", sToken);
		}
		return ret;
	}

	/**
	 * Return the text of the node when expanded.
	 * 
	 * @return the expanded node text
	 */
	public String getNodeExpandedText() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getNodeExpandedText();
		return ret;
	}

	public String _Remote_getNodeExpandedText() {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeExpandedText");
			remoteObject.clearArguments();
			// String node queries share one pattern: a string slot with mode 12 and no inputs.
			// Failure returns null.
			remoteObject.addStringArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getNodeExpandedText");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeExpandedText", sToken);
		}
		return ret;
	}

	/**
	 * Return the text of the node.
	 * 
	 * @return the node text
	 */
	public String getNodeText() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getNodeText();
		return ret;
	}

	public String _Remote_getNodeText() {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getNodeText");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeText", sToken);
		}
		return ret;
	}

	/**
	 * Return the type of this node
	 * 
	 * @return the type of the node
	 */
	public String getNodeType() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		String ret = delegate.getNodeType();
		return ret;
	}

	public String _Remote_getNodeType() {
		String ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeType");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getNodeType");
			ret = remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeType", sToken);
		}
		return ret;
	}

	/**
	 * Return the count of children of the node.
	 * 
	 * @return the number of children
	 */
	public int countNodeChildren(int index) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.countNodeChildren(index);
		return ret;
	}

	public int _Remote_countNodeChildren(int index) {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_countNodeChildren");
			remoteObject.clearArguments();
			// index is sent after the int slot. A failure reports 0 children.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.addIntArgument(index, pmode);
			remoteObject.invokeRemoteMethod("countNodeChildren");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("countNodeChildren", sToken);
		}
		return ret;
	}

	/**
	 * Return the count of children of the node.
	 * 
	 * @return the number of children
	 */
	public int getNodeChildCount() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		int ret = delegate.getNodeChildCount();
		return ret;
	}

	public int _Remote_getNodeChildCount() {
		int ret = 0;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeChildCount");
			remoteObject.clearArguments();
			// A failure reports 0 children, the same as a leaf.
			remoteObject.addIntArgument(ret, 12);
			remoteObject.invokeRemoteMethod("getNodeChildCount");
			ret = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeChildCount", sToken);
		}
		return ret;
	}

	/**
	 * Returns if this node is a leaf node or not
	 * 
	 * @return true if the node is a leaf node, false otherwise
	 */
	public boolean isLeafNode() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		boolean ret = delegate.isLeafNode();
		return ret;
	}

	public boolean _Remote_isLeafNode() {
		boolean ret = false;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_isLeafNode");
			remoteObject.clearArguments();
			// Seeded false, so a failure reports a non-leaf.
			remoteObject.addBooleanArgument(ret, 12);
			remoteObject.invokeRemoteMethod("isLeafNode");
			ret = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("isLeafNode", sToken);
		}
		return ret;
	}

	/**
	 * Returns the child node at a given index.
	 * 
	 * @param index
	 *            the index of the child node
	 * 
	 * @return the child node
	 */
	public SimpleNodeInterface getNodeChild(int index) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		SimpleNodeInterface ret = delegate.getNodeChild(index);
		return ret;
	}

	public SimpleNodeInterface _Remote_getNodeChild(int index) {
		SimpleNodeInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeChild");
			remoteObject.clearArguments();
			// The child is rebuilt through _j2bc_getObject as a SimpleNodeInterface, or null on
			// failure.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.addIntArgument(index, pmode);
			remoteObject.invokeRemoteMethod("getNodeChild");
			ret = (SimpleNodeInterface) _j2bc_getObject(SimpleNodeInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeChild", sToken);
		}
		return ret;
	}

	/**
	 * Returns a range of child nodes.
	 * 
	 * @param startIndex
	 *            the index of the first child node
	 * @param endIndex
	 *            the second bound of the range
	 * 
	 * @return the array of child nodes
	 */
	public SimpleNodeInterface[] getNodeChildren(int startIndex, int endIndex) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		SimpleNodeInterface[] ret = delegate.getNodeChildren(startIndex, endIndex);
		return ret;
	}

	public SimpleNodeInterface[] _Remote_getNodeChildren(int startIndex, int endIndex) {
		SimpleNodeInterface[] ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getNodeChildren");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			// Start then end index are sent as given. The array comes back whole.
			remoteObject.addIntArgument(startIndex, pmode);
			remoteObject.addIntArgument(endIndex, pmode);
			remoteObject.invokeRemoteMethod("getNodeChildren");
			ret = (SimpleNodeInterface[]) _j2bc_getObject(SimpleNodeInterface[].class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getNodeChildren", sToken);
		}
		return ret;
	}

	/**
	 * This method returns the root node for the tree model.
	 * 
	 * @return the root node for the tree model
	 */
	public NodeInterface getRoot() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		NodeInterface ret = delegate.getRoot();
		return ret;
	}

	public NodeInterface _Remote_getRoot() {
		NodeInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getRoot");
			remoteObject.clearArguments();
			// The root is returned by value through _j2bc_getObject, and it is null if the call
			// fails.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getRoot");
			ret = (NodeInterface) _j2bc_getObject(NodeInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getRoot", sToken);
		}
		return ret;
	}

	/**
	 * Returns the default icon for this node.
	 * 
	 * @return the default icon
	 */
	public IconInterface getDefaultIcon() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		IconInterface ret = delegate.getDefaultIcon();
		return ret;
	}

	public IconInterface _Remote_getDefaultIcon() {
		IconInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getDefaultIcon");
			remoteObject.clearArguments();
			// All four icon getters use the same object pattern: a dummy slot, no inputs, and the
			// result cast to IconInterface.
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getDefaultIcon");
			ret = (IconInterface) _j2bc_getObject(IconInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getDefaultIcon", sToken);
		}
		return ret;
	}

	/**
	 * Returns the expanded icon for this node.
	 * 
	 * @return the expanded icon
	 */
	public IconInterface getExpandedIcon() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		IconInterface ret = delegate.getExpandedIcon();
		return ret;
	}

	public IconInterface _Remote_getExpandedIcon() {
		IconInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getExpandedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getExpandedIcon");
			ret = (IconInterface) _j2bc_getObject(IconInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getExpandedIcon", sToken);
		}
		return ret;
	}

	/**
	 * Returns the selected icon for this node.
	 * 
	 * @return the selected icon
	 */
	public IconInterface getSelectedIcon() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		IconInterface ret = delegate.getSelectedIcon();
		return ret;
	}

	public IconInterface _Remote_getSelectedIcon() {
		IconInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getSelectedIcon");
			ret = (IconInterface) _j2bc_getObject(IconInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getSelectedIcon", sToken);
		}
		return ret;
	}

	/**
	 * Returns the expanded selected icon for this node.
	 * 
	 * @return the expanded selected icon
	 */
	public IconInterface getExpandedSelectedIcon() {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		IconInterface ret = delegate.getExpandedSelectedIcon();
		return ret;
	}

	public IconInterface _Remote_getExpandedSelectedIcon() {
		IconInterface ret = null;
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0, 12);
			remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
			ret = (IconInterface) _j2bc_getObject(IconInterface.class);
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", sToken);
		}
		return ret;
	}

	/**
	 * Handles a contents changed event.
	 * 
	 * @param action
	 *            the event
	 */
	public void contentsChanged(ContentsChangedEvent action) {
		DataSetInfoDelegate delegate = (DataSetInfoDelegate) _getDelegate();
		delegate.contentsChanged(action);
	}

	public void _Remote_contentsChanged(ContentsChangedEvent action) {
		Object sToken = null;
		try {
			sToken = _RemoteObject_enter("_Remote_contentsChanged");
			remoteObject.clearArguments();
			// The event is sent as an object argument. The handler itself runs remotely and
			// nothing comes back.
			_j2bc_addObjectArgument(action, pmode);
			remoteObject.invokeRemoteMethod("contentsChanged");
		} catch (ServerBusyTimeoutException e4) {
			_RemoteObject_broadcast(e4);
		} catch (RemoteSasException e5) {
			_RemoteObject_broadcast(new IOException(e5.toString()));
		} finally {
			_RemoteObject_exit("contentsChanged", sToken);
		}
	}
}
