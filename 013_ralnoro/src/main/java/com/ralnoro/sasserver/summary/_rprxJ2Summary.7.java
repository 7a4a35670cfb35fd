package com.ralnoro.sasserver.summary;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.io.IOException;

/**
 * Client proxy for a summary table. Each public method forwards to the delegate returned by
 * _getDelegate(). Each _Remote_ method sends the same call to the server through remoteObject. The
 * delegate must be a SummaryDelegate, or every public call fails its cast with a
 * ClassCastException.
 */
public class _rprxJ2Summary extends J2BaseClient implements SummaryInterface, DelegationModelInterface {
  protected AfRequestInterface remoteObject;
  /**
   * Mode passed with every caller-supplied argument. The reply placeholders pass the fixed 12
   * instead, so changing this field leaves them unaffected.
   */
  protected int pmode;
  /**
   * These Class fields are filled lazily through class$ the first time a remote reply of that type
   * is read. Every later call then reuses the cached value instead of resolving the name again.
   */
  static Class class$java$lang$Object;
  static Class array$Ljava$lang$Object;
  static Class class$java$lang$Class;
  static Class array$Ljava$lang$Class;
  static Class array$$Ljava$lang$Object;
  static Class array$$Ljava$lang$Class;
// **** isColumnsExtendable ****
  public boolean isColumnsExtendable() throws TableException {
    // Only the delegate decides whether the call stays local or goes remote; this proxy adds no
    // logic of its own on the public path.
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsExtendable();
    return result;
  }
  /**
   * Server failures do not reach the caller as exceptions here. A busy timeout or a
   * RemoteSasException is broadcast, and the method then returns the initial false. A false result
   * can therefore mean "not extendable" or "call failed".
   */
  public boolean _Remote_isColumnsExtendable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      // Every remote call is bracketed by enter and exit. The finally block runs exit even when
      // the call throws, so the value returned by enter must always be handed back to exit.
      _o = _RemoteObject_enter("_Remote_isColumnsExtendable");
      // Arguments from the previous call would otherwise still be queued and be sent with this
      // one.
      remoteObject.clearArguments();
      // The first slot holds a placeholder of the reply's type, added before any inputs. The reply
      // is read back from it after the invoke. Boolean replies use false, int replies use 0, and
      // object replies use 0.0.
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsExtendable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      // Only the text of the server exception is kept; its type and stack are not carried into the
      // broadcast IOException.
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsExtendable", _o);
    }
    // Still false here if either catch block ran, because value is assigned only after a
    // successful invoke.
    return value;
  }
// **** isColumnsInsertable ****
  public boolean isColumnsInsertable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsInsertable();
    return result;
  }
  public boolean _Remote_isColumnsInsertable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isColumnsInsertable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsInsertable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsInsertable", _o);
    }
    return value;
  }
// **** isColumnsRedefinable ****
  public boolean isColumnsRedefinable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isColumnsRedefinable();
    return result;
  }
  public boolean _Remote_isColumnsRedefinable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isColumnsRedefinable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isColumnsRedefinable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isColumnsRedefinable", _o);
    }
    return value;
  }
// **** setColumnDefaultValue ****
  public void setColumnDefaultValue(int column, Object defaultValue) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.setColumnDefaultValue(column, defaultValue);
  }
  /**
   * Setters add no reply placeholder; only the inputs are sent, in signature order. On failure the
   * change is broadcast rather than thrown, so the caller cannot tell from the return whether the
   * server applied it.
   */
  public void _Remote_setColumnDefaultValue(int column, Object defaultValue) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_setColumnDefaultValue");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(column, pmode);
      // Object values go through _j2bc_addObjectArgument, not a typed add method, so any value the
      // base client can encode is accepted, including null if it handles null.
      _j2bc_addObjectArgument(defaultValue, pmode);
      remoteObject.invokeRemoteMethod("setColumnDefaultValue");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("setColumnDefaultValue", _o);
    }
  }
// **** setColumnClass ****
  public void setColumnClass(int column, Class columnClass) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.setColumnClass(column, columnClass);
  }
  public void _Remote_setColumnClass(int column, Class columnClass) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_setColumnClass");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(column, pmode);
      _j2bc_addObjectArgument(columnClass, pmode);
      remoteObject.invokeRemoteMethod("setColumnClass");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("setColumnClass", _o);
    }
  }
// **** addRow ****
  public void addRow(int row, Object[] values) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.addRow(row, values);
  }
  public void _Remote_addRow(int row, Object[] values) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_addRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      // Both addRow overloads invoke the same remote name "addRow". The server can tell them apart
      // only by the number of queued arguments: two here, one in the overload below.
      _j2bc_addObjectArgument(values, pmode);
      remoteObject.invokeRemoteMethod("addRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("addRow", _o);
    }
  }
// **** addRow ****
  public void addRow(int row) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.addRow(row);
  }
  /**
   * Sends only the row index, with no values array.
   */
  public void _Remote_addRow(int row) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_addRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("addRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("addRow", _o);
    }
  }
// **** isRowsExtendable ****
  public boolean isRowsExtendable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsExtendable();
    return result;
  }
  public boolean _Remote_isRowsExtendable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsExtendable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsExtendable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsExtendable", _o);
    }
    return value;
  }
// **** isRowsInsertable ****
  public boolean isRowsInsertable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsInsertable();
    return result;
  }
  public boolean _Remote_isRowsInsertable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsInsertable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsInsertable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsInsertable", _o);
    }
    return value;
  }
// **** deleteRow ****
  public void deleteRow(int row) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    delegate.deleteRow(row);
  }
  /**
   * On failure nothing is returned or thrown to the caller; the error is only broadcast.
   */
  public void _Remote_deleteRow(int row) throws TableException {
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_deleteRow");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("deleteRow");
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("deleteRow", _o);
    }
  }
// **** isRowsDeletable ****
  public boolean isRowsDeletable() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    boolean result = delegate.isRowsDeletable();
    return result;
  }
  public boolean _Remote_isRowsDeletable() throws TableException {
    boolean value = false;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_isRowsDeletable");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isRowsDeletable");
      value = remoteObject.getBooleanArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("isRowsDeletable", _o);
    }
    return value;
  }
// **** getColumnClass ****
  public Class getColumnClass(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class result = delegate.getColumnClass(column);
    return result;
  }
  public Class _Remote_getColumnClass(int column) throws TableException {
    // Stays null if the call failed, so callers must expect a null Class as well as a broadcast.
    Class value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumnClass");
      remoteObject.clearArguments();
      // The 0.0 placeholder comes first. The column index follows and must stay after it.
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getColumnClass");
      // The reply is decoded as java.lang.Class; the cached Class object tells _j2bc_getObject
      // which type to build.
      value = (Class) _j2bc_getObject(class$java$lang$Class==null?(class$java$lang$Class = class$("java.lang.Class")):class$java$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumnClass", _o);
    }
    return value;
  }
// **** getColumnClasses ****
  public Class[] getColumnClasses(int firstColumn, int lastColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class[] result = delegate.getColumnClasses(firstColumn, lastColumn);
    return result;
  }
  /**
   * firstColumn is queued before lastColumn, and the server relies on that position order.
   * Swapping the two adds would silently swap the range.
   */
  public Class[] _Remote_getColumnClasses(int firstColumn, int lastColumn) throws TableException {
    Class[] value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumnClasses");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(firstColumn, pmode);
      remoteObject.addIntArgument(lastColumn, pmode);
      remoteObject.invokeRemoteMethod("getColumnClasses");
      // The cast is applied twice to the same array type; only one cast has any effect.
      value = (Class[]) (Class[]) _j2bc_getObject(array$Ljava$lang$Class==null?(array$Ljava$lang$Class = class$("[Ljava.lang.Class;")):array$Ljava$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumnClasses", _o);
    }
    return value;
  }
// **** countColumns ****
  public int countColumns(int row) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.countColumns(row);
    return result;
  }
  /**
   * Returns 0 if the call failed. That cannot be told apart from an empty row by the value alone.
   */
  public int _Remote_countColumns(int row) throws TableException {
    int value = 0;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_countColumns");
      remoteObject.clearArguments();
      // Int reply placeholder; the row argument must follow it.
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.invokeRemoteMethod("countColumns");
      value = remoteObject.getIntArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("countColumns", _o);
    }
    return value;
  }
// **** countRows ****
  public int countRows(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.countRows(column);
    return result;
  }
  /**
   * Returns 0 on failure, the same as a column with no rows.
   */
  public int _Remote_countRows(int column) throws TableException {
    int value = 0;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_countRows");
      remoteObject.clearArguments();
      remoteObject.addIntArgument(0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("countRows");
      value = remoteObject.getIntArgument();
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("countRows", _o);
    }
    return value;
  }
// **** getCell ****
  public Object getCell(int row, int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object result = delegate.getCell(row, column);
    return result;
  }
  /**
   * A null result means either a null cell or a failed call.
   */
  public Object _Remote_getCell(int row, int column) throws TableException {
    Object value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCell");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getCell");
      // Decoded as plain Object, so the runtime type depends entirely on what the server sent.
      value = _j2bc_getObject(class$java$lang$Object==null?(class$java$lang$Object = class$("java.lang.Object")):class$java$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCell", _o);
    }
    return value;
  }
// **** getCells ****
  public Object[][] getCells(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object[][] result = delegate.getCells(fromRow, fromColumn, toRow, toColumn);
    return result;
  }
  /**
   * The corners are queued as fromRow, fromColumn, toRow, toColumn, one row and column pair at a
   * time. That order must match the server, not any grouping of rows before columns.
   */
  public Object[][] _Remote_getCells(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    Object[][] value = (Object[][])null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCells");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(fromRow, pmode);
      remoteObject.addIntArgument(fromColumn, pmode);
      remoteObject.addIntArgument(toRow, pmode);
      remoteObject.addIntArgument(toColumn, pmode);
      remoteObject.invokeRemoteMethod("getCells");
      // Returns null, not an empty array, when the call fails.
      value = (Object[][]) (Object[][]) _j2bc_getObject(array$$Ljava$lang$Object==null?(array$$Ljava$lang$Object = class$("[[Ljava.lang.Object;")):array$$Ljava$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCells", _o);
    }
    return value;
  }
// **** getCellClass ****
  public Class getCellClass(int row, int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class result = delegate.getCellClass(row, column);
    return result;
  }
  public Class _Remote_getCellClass(int row, int column) throws TableException {
    Class value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCellClass");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(row, pmode);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getCellClass");
      value = (Class) _j2bc_getObject(class$java$lang$Class==null?(class$java$lang$Class = class$("java.lang.Class")):class$java$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCellClass", _o);
    }
    return value;
  }
// **** getCellClasses ****
  public Class[][] getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Class[][] result = delegate.getCellClasses(fromRow, fromColumn, toRow, toColumn);
    return result;
  }
  /**
   * Argument order matches _Remote_getCells. Both methods follow the placeholder with the two
   * corner pairs.
   */
  public Class[][] _Remote_getCellClasses(int fromRow, int fromColumn, int toRow, int toColumn) throws TableException {
    Class[][] value = (Class[][])null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getCellClasses");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(fromRow, pmode);
      remoteObject.addIntArgument(fromColumn, pmode);
      remoteObject.addIntArgument(toRow, pmode);
      remoteObject.addIntArgument(toColumn, pmode);
      remoteObject.invokeRemoteMethod("getCellClasses");
      // The Class[][] type used for decoding is resolved once and then cached in
      // array$$Ljava$lang$Class.
      value = (Class[][]) (Class[][]) _j2bc_getObject(array$$Ljava$lang$Class==null?(array$$Ljava$lang$Class = class$("[[Ljava.lang.Class;")):array$$Ljava$lang$Class);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getCellClasses", _o);
    }
    return value;
  }
// **** getColumn ****
  public Object[] getColumn(int column) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    Object[] result = delegate.getColumn(column);
    return result;
  }
  /**
   * Returns null on failure. An empty column would come back as whatever the server sends for it.
   */
  public Object[] _Remote_getColumn(int column) throws TableException {
    Object[] value = null;
    Object _o = null;
    try {
      _o = _RemoteObject_enter("_Remote_getColumn");
      remoteObject.clearArguments();
      remoteObject.addDoubleArgument(0.0, 12);
      remoteObject.addIntArgument(column, pmode);
      remoteObject.invokeRemoteMethod("getColumn");
      value = (Object[]) (Object[]) _j2bc_getObject(array$Ljava$lang$Object==null?(array$Ljava$lang$Object = class$("[Ljava.lang.Object;")):array$Ljava$lang$Object);
    } catch(ServerBusyTimeoutException busyException) {
      _RemoteObject_broadcast(busyException);
    } catch(RemoteSasException remoteException) {
      _RemoteObject_broadcast(new IOException(remoteException.toString()));
    } finally {
      _RemoteObject_exit("getColumn", _o);
    }
    return value;
  }
// **** getColumnCount ****
  public int getColumnCount() throws TableException {
    SummaryDelegate delegate = (SummaryDelegate) _getDelegate();
    int result = delegate.getColumnCount();
    return result;
  }
}
