package com.ralnoro.sasserver.summary;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/*
 * Remote-call wrappers for the summary table operations: reading and writing
 * cells, rows and columns, row and column counts, label access, and
 * formatted-text updates. Each public method delegates to the summary delegate,
 * and the matching _Remote_ method performs the call on the remote object.
 */
public class _rprxJ2Summary extends J2BaseClient implements SummaryInterface, DelegationModelInterface {
	protected AfRequestInterface remoteObject;
	protected int pmode;
	/**
	 * These two Class caches are filled lazily on first use and shared by every instance. A race
	 * between threads only repeats the lookup of the same class name.
	 */
	static Class class$java$lang$Object;
	static Class array$Ljava$lang$Object; // cache ptr for Class "[Ljava.lang.Object;"

	/**
	 * Reads the column count from the remote object. There is no delegating getColumnCount here,
	 * so callers reach this directly or through the delegate.
	 */
	public int _Remote_getColumnCount() throws TableException {
		int retVal = 0;
		// This stays null if _RemoteObject_enter throws, and the finally block then passes null to
		// _RemoteObject_exit.
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnCount");
			// Arguments must be cleared first, because the argument list is shared by every call
			// on remoteObject. Leftovers from an earlier call would shift every position.
			remoteObject.clearArguments();
			// The first argument is a placeholder of the same type as the result, and it is added
			// before any real parameter. getIntArgument below reads the value back from that slot
			// after the call.
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getColumnCount");
			// If the invoke fails, this read is skipped and retVal keeps its initial 0.
			retVal = remoteObject.getIntArgument();

		} catch (ServerBusyTimeoutException e) {
			// A busy-server timeout is passed on unchanged. If the broadcast returns normally, the
			// method falls through and returns the default value set above.
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			// Remote SAS failures are passed on as IOException, with only the original text kept.
			// Callers watching for IOException see both this and transport errors.
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			// The exit call pairs with the enter above and runs on every path, so the lock is
			// released even when the invoke throws. Its name omits the _Remote_ prefix that enter
			// used, and the two strings must stay as they are.
			_RemoteObject_exit("getColumnCount", lockObj);
		}
		return retVal;
	}

	/**
	 * Public entry point that routes through the delegate, which decides whether and how
	 * _Remote_getRow is reached. The delegate must be a SummaryDelegate or the cast throws
	 * ClassCastException.
	 */
	public Object[] getRow(int row) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getRow(row);
		return (retVal);
	}

	public Object[] _Remote_getRow(int row) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRow");
			remoteObject.clearArguments();
			// A double placeholder holds the slot for an object result; this is the same pattern
			// used for the label getters. The row index follows as the second argument.
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.invokeRemoteMethod("getRow");
			// The result is read as Object[] using the cached array Class. If the call failed,
			// retVal stays null, so callers must handle a null row.
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRow", lockObj);
		}
		return retVal;
	}

	public int getRowCount() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		int retVal = delegate.getRowCount();
		return retVal;
	}

	public int _Remote_getRowCount() throws TableException {
		int retVal = 0;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getRowCount");
			retVal = remoteObject.getIntArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowCount", lockObj);
		}
		return retVal;
	}

	public boolean isCellsModifiable() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isCellsModifiable();
		return retVal;
	}

	/**
	 * Boolean queries return false when the remote call fails and the broadcast returns. A failure
	 * therefore reads the same as an unsupported or unmodifiable answer.
	 */
	public boolean _Remote_isCellsModifiable() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isCellsModifiable");
			remoteObject.clearArguments();
			// This is a boolean placeholder for the result slot, read back by getBooleanArgument
			// after the invoke.
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isCellsModifiable");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isCellsModifiable", lockObj);
		}
		return retVal;
	}

	public boolean isMultipleRowUpdateSupported() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isMultipleRowUpdateSupported();
		return retVal;
	}

	public boolean _Remote_isMultipleRowUpdateSupported() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isMultipleRowUpdateSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isMultipleRowUpdateSupported", lockObj);
		}
		return retVal;
	}

	public boolean isMultipleColumnUpdateSupported() {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isMultipleColumnUpdateSupported();
		return retVal;
	}

	public boolean _Remote_isMultipleColumnUpdateSupported() {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isMultipleColumnUpdateSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isMultipleColumnUpdateSupported", lockObj);
		}
		return retVal;
	}

	public void setCell(int row, int col, Object obj) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setCell(row, col, obj);
	}

	/**
	 * Write calls add no placeholder, so the argument order is exactly row, col, value. It must
	 * match the remote setCell signature.
	 */
	public void _Remote_setCell(int row, int col, Object obj) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			// The value goes through _j2bc_addObjectArgument rather than a typed add, because its
			// runtime type is not fixed here.
			_j2bc_addObjectArgument(obj, pmode);
			remoteObject.invokeRemoteMethod("setCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setCell", lockObj);
		}
	}

	public void setCells(int firstRow, int firstCol, int numRows, int numCols, Object[][] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setCells(firstRow, firstCol, numRows, numCols, objs);
	}

	/**
	 * The order is firstRow, firstCol, numRows, numCols, then the 2-D array. This method sends
	 * objs as given and does not check it against numRows or numCols.
	 */
	public void _Remote_setCells(int firstRow, int firstCol, int numRows, int numCols, Object[][] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(firstRow, pmode);
			remoteObject.addIntArgument(firstCol, pmode);
			remoteObject.addIntArgument(numRows, pmode);
			remoteObject.addIntArgument(numCols, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setCells", lockObj);
		}
	}

	public void setColumn(int col, Object[] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setColumn(col, objs);
	}

	/**
	 * Column and row writes send the index first and then the whole array in a single remote call.
	 */
	public void _Remote_setColumn(int col, Object[] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(col, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setColumn", lockObj);
		}
	}

	public void setRow(int row, Object[] objs) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setRow(row, objs);
	}

	public void _Remote_setRow(int row, Object[] objs) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			_j2bc_addObjectArgument(objs, pmode);
			remoteObject.invokeRemoteMethod("setRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setRow", lockObj);
		}
	}

	public Object getRowLabel(int row) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object retVal = delegate.getRowLabel(row);
		return (retVal);
	}

	/**
	 * Single label lookups return whatever object the server sends, resolved as java.lang.Object.
	 * A failed call gives null.
	 */
	public Object _Remote_getRowLabel(int row) throws TableException {
		Object retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(row, pmode);
			remoteObject.invokeRemoteMethod("getRowLabel");
			retVal = _j2bc_getObject(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowLabel", lockObj);
		}
		return retVal;
	}

	public Object[] getRowLabels(int fromRow, int toRow) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getRowLabels(fromRow, toRow);
		return (retVal);
	}

	/**
	 * Both range bounds are sent after the placeholder, fromRow first. Whether toRow is inclusive
	 * is left to the remote side.
	 */
	public Object[] _Remote_getRowLabels(int fromRow, int toRow) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getRowLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(fromRow, pmode);
			remoteObject.addIntArgument(toRow, pmode);
			remoteObject.invokeRemoteMethod("getRowLabels");
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getRowLabels", lockObj);
		}
		return retVal;
	}

	public boolean isRowLabelsSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isRowLabelsSupported();
		return retVal;
	}

	/**
	 * isRowLabelsSupported and isRowsLabelSupported are separate remote methods with
	 * near-identical names. Each wrapper must keep its own method string.
	 */
	public boolean _Remote_isRowLabelsSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isRowLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isRowLabelsSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isRowLabelsSupported", lockObj);
		}
		return retVal;
	}

	public boolean isRowsLabelSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isRowsLabelSupported();
		return retVal;
	}

	public boolean _Remote_isRowsLabelSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isRowsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isRowsLabelSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isRowsLabelSupported", lockObj);
		}
		return retVal;
	}

	public Object getColumnLabel(int col) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object retVal = delegate.getColumnLabel(col);
		return (retVal);
	}

	public Object _Remote_getColumnLabel(int col) throws TableException {
		Object retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabel");
			retVal = _j2bc_getObject(class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getColumnLabel", lockObj);
		}
		return retVal;
	}

	public Object[] getColumnLabels(int fromCol, int toCol) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		Object[] retVal = delegate.getColumnLabels(fromCol, toCol);
		return (retVal);
	}

	public Object[] _Remote_getColumnLabels(int fromCol, int toCol) throws TableException {
		Object[] retVal = null;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_getColumnLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0, 12);
			remoteObject.addIntArgument(fromCol, pmode);
			remoteObject.addIntArgument(toCol, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabels");
			retVal = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object == null ? (array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : array$Ljava$lang$Object);

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("getColumnLabels", lockObj);
		}
		return retVal;
	}

	public boolean isColumnLabelsSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isColumnLabelsSupported();
		return retVal;
	}

	public boolean _Remote_isColumnLabelsSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isColumnLabelsSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", lockObj);
		}
		return retVal;
	}

	public boolean isColumnsLabelSupported() throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		boolean retVal = delegate.isColumnsLabelSupported();
		return retVal;
	}

	public boolean _Remote_isColumnsLabelSupported() throws TableException {
		boolean retVal = false;
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(false, 12);
			remoteObject.invokeRemoteMethod("isColumnsLabelSupported");
			retVal = remoteObject.getBooleanArgument();

		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", lockObj);
		}
		return retVal;
	}

	public void setFormattedCell(int row, int col, String val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedCell(row, col, val);
	}

	/**
	 * The formatted text goes as a String argument, so null or empty values are passed to the
	 * server unchanged.
	 */
	public void _Remote_setFormattedCell(int row, int col, String val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addStringArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedCell", lockObj);
		}
	}

	public void setFormattedCells(int row, int col, int rowCount, int colCount, String[][] val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedCells(row, col, rowCount, colCount, val);
	}

	/**
	 * The strings go as a typed 2-D string array after the four int bounds. The order of the
	 * bounds matches _Remote_setCells.
	 */
	public void _Remote_setFormattedCells(int row, int col, int rowCount, int colCount, String[][] val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(row, pmode);
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addIntArgument(rowCount, pmode);
			remoteObject.addIntArgument(colCount, pmode);
			remoteObject.addStringArray2DArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedCells", lockObj);
		}
	}

	public void setFormattedColumn(int col, String[] val) throws TableException {
		SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
		delegate.setFormattedColumn(col, val);
	}

	/**
	 * The strings go as a typed string array rather than through the generic object path used by
	 * _Remote_setColumn.
	 */
	public void _Remote_setFormattedColumn(int col, String[] val) throws TableException {
		Object lockObj = null;
		try {

			lockObj = _RemoteObject_enter("_Remote_setFormattedColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(col, pmode);
			remoteObject.addStringArrayArgument(val, pmode);
			remoteObject.invokeRemoteMethod("setFormattedColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);

		} catch (RemoteSasException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));

		} finally {
			_RemoteObject_exit("setFormattedColumn", lockObj);
		}
	}

}
