package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Client-side proxy for SummaryInterface. Each public method hands the call to the object returned
 * by _getDelegate(). Each matching _Remote_ method packs its arguments into remoteObject, invokes
 * the method of the same name on the server and reads back the result. The public methods never
 * call the _Remote_ ones directly, so which path runs depends on what _getDelegate() returns.
 */
public class _rprxJ2Summary
  extends J2BaseClient
  implements SummaryInterface, DelegationModelInterface
{
  /**
   * Delegates to the current SummaryDelegate. The cast throws ClassCastException if the delegate
   * is any other type.
   */
  public void setFormattedRow(int r, String[] str)
    throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.setFormattedRow(r, str);
  }
  /**
   * Sends row index and strings to the server. There is no return slot because the method is void.
   * Server-busy and remote SAS errors are broadcast rather than thrown, so callers see no
   * exception for them.
   */
  public void _Remote_setFormattedRow(int r, String[] str) throws TableException
  {
    // isk from enter is handed back to exit in the finally block, so each call's enter is paired
    // with one exit even when the invocation fails. If enter itself throws, exit still runs with
    // isk still null.
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_setFormattedRow");
    // Clears arguments left over from the previous call. Without this they would be sent along
    // with this call's arguments.
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(r, this.pmode);
    this.remoteObject.addStringArrayArgument(str, this.pmode); this.remoteObject.invokeRemoteMethod("setFormattedRow"); } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("setFormattedRow", isk);
    }
  }
  public String getFormattedCell(int r, int c) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String retv = delegate.getFormattedCell(r, c);
    return retv;
  }
  /**
   * On a server-busy timeout or remote SAS error, the failure is broadcast and this returns null
   * instead of throwing.
   */
  public String _Remote_getFormattedCell(int r, int c)
    throws TableException
  {
    String retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedCell");
    this.remoteObject.clearArguments();
    // A return slot of the result's type is added first, with the fixed mode 12, before the real
    // arguments. The string result is read back from it after the invocation. The other non-void
    // calls follow the same pattern.
    this.remoteObject.addStringArgument(null, 12);
    // Arguments are positional: r then c must stay in this order to match the server method.
    this.remoteObject.addIntArgument(r, this.pmode);
    this.remoteObject.addIntArgument(c, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedCell");
    retv = this.remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedCell", isk);
    }
    return retv;
  }
  public String[][] getFormattedCells(int startRow, int startCol, int endRow, int endCol) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[][] retv = delegate.getFormattedCells(startRow, startCol, endRow, endCol);
    return retv;
  }
  /**
   * The result is null when the call fails with a busy timeout or remote SAS error, because both
   * are broadcast, not thrown.
   */
  public String[][] _Remote_getFormattedCells(int startRow, int startCol, int endRow, int endCol) throws TableException
  {
    String[][] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedCells");
    this.remoteObject.clearArguments();
    // retv is still null here, so the slot only declares a 2-D string result.
    this.remoteObject.addStringArray2DArgument(retv, 12);
    // The four bounds go in the order startRow, startCol, endRow, endCol. Swapping any two would
    // silently address a different block of cells.
    this.remoteObject.addIntArgument(startRow, this.pmode);
    this.remoteObject.addIntArgument(startCol, this.pmode);
    this.remoteObject.addIntArgument(endRow, this.pmode);
    this.remoteObject.addIntArgument(endCol, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedCells");
    retv = this.remoteObject.getStringArray2DArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedCells", isk);
    }
    return retv;
  }
  public String[] getFormattedColumn(int column) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getFormattedColumn(column);
    return retv;
  }
  public String[] _Remote_getFormattedColumn(int column) throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedColumn");
    this.remoteObject.clearArguments();
    // retv is null at this point; the slot is filled by the server and read back below.
    this.remoteObject.addStringArrayArgument(retv, 12);
    this.remoteObject.addIntArgument(column, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedColumn");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedColumn", isk);
    }
    return retv;
  }
  public String[] getFormattedRow(int row) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getFormattedRow(row);
    return retv;
  }
  public String[] _Remote_getFormattedRow(int row) throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getFormattedRow");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArrayArgument(retv, 12);
    this.remoteObject.addIntArgument(row, this.pmode); this.remoteObject.invokeRemoteMethod("getFormattedRow");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getFormattedRow", isk);
    }
    return retv;
  }
  public String[] getColumnInfoNames() throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    String[] retv = delegate.getColumnInfoNames();
    return retv;
  }
  public String[] _Remote_getColumnInfoNames() throws TableException
  {
    String[] retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getColumnInfoNames");
    this.remoteObject.clearArguments();
    this.remoteObject.addStringArrayArgument(retv, 12); this.remoteObject.invokeRemoteMethod("getColumnInfoNames");
    retv = this.remoteObject.getStringArrayArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getColumnInfoNames", isk);
    }
    return retv;
  }
  public Object getColumnInfo(int column, String infoName) throws TableException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.getColumnInfo(column, infoName);
    return retv;
  }
  /**
   * An Object result uses a double slot of 0.0. The value is read back through _j2bc_getObject
   * rather than from the slot accessor.
   */
  public Object _Remote_getColumnInfo(int column, String infoName) throws TableException
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getColumnInfo");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(column, this.pmode);
    this.remoteObject.addStringArgument(infoName, this.pmode); this.remoteObject.invokeRemoteMethod("getColumnInfo");
    // The Class for java.lang.Object is looked up by name on first use and cached in the static
    // field for later calls.
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getColumnInfo", isk);
    }
    return retv;
  }
  public Object clone()
    throws CloneNotSupportedException
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.clone();
    return retv;
  }
  /**
   * Clones on the server side. On failure the result is null instead of a copy.
   */
  public Object _Remote_clone() throws CloneNotSupportedException
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_clone");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12); this.remoteObject.invokeRemoteMethod("clone");
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("clone", isk);
    }
    return retv;
  }
  public int getIndex(Object item, int start)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.getIndex(item, start);
    return retv;
  }
  /**
   * Returns 0 if the call fails with a busy timeout or remote SAS error. Callers cannot tell that
   * apart from a match at index 0.
   */
  public int _Remote_getIndex(Object item, int start)
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getIndex");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12);
    // Object arguments go through _j2bc_addObjectArgument rather than a typed add. They still take
    // their place in the positional order between the slot and start.
    this._j2bc_addObjectArgument(item, this.pmode);
    this.remoteObject.addIntArgument(start, this.pmode); this.remoteObject.invokeRemoteMethod("getIndex");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getIndex", isk);
    }
    return retv;
  }
  public Enumeration getItems(int start, int end)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Enumeration retv = delegate.getItems(start, end);
    return retv;
  }
  /**
   * Overload with a range. It is sent under the same remote name "getItems" as the no-argument
   * form, and only the argument list tells them apart.
   */
  public Enumeration _Remote_getItems(int start, int end)
  {
    Enumeration retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getItems");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(start, this.pmode);
    this.remoteObject.addIntArgument(end, this.pmode); this.remoteObject.invokeRemoteMethod("getItems");
    // The result is cast to Enumeration. A non-null object of another type would throw
    // ClassCastException here, outside the caught exceptions.
    retv = (Enumeration)this._j2bc_getObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _rprxJ2Summary.class$("java.util.Enumeration")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getItems", isk);
    }
    return retv;
  }
  public int getLastIndex(Object item, int start)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.getLastIndex(item, start);
    return retv;
  }
  /**
   * Like _Remote_getIndex, a failed call returns 0, which is indistinguishable from a real result
   * of 0.
   */
  public int _Remote_getLastIndex(Object item, int start)
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getLastIndex");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12);
    this._j2bc_addObjectArgument(item, this.pmode);
    this.remoteObject.addIntArgument(start, this.pmode); this.remoteObject.invokeRemoteMethod("getLastIndex");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getLastIndex", isk);
    }
    return retv;
  }
  public boolean contains(Object item)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    boolean retv = delegate.contains(item);
    return retv;
  }
  /**
   * A failed call returns false, the same as "not contained".
   */
  public boolean _Remote_contains(Object item)
  {
    boolean retv = false;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_contains");
    this.remoteObject.clearArguments();
    // The boolean slot starts at false and is overwritten by getBooleanArgument after the call.
    this.remoteObject.addBooleanArgument(false, 12);
    this._j2bc_addObjectArgument(item, this.pmode); this.remoteObject.invokeRemoteMethod("contains");
    retv = this.remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("contains", isk);
    }
    return retv;
  }
  public void apply(ApplyInterface operation)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.apply(operation);
  }
  /**
   * The operation object is sent as an argument; whatever it does runs wherever the server applies
   * it.
   */
  public void _Remote_apply(ApplyInterface operation)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_apply");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(operation, this.pmode); this.remoteObject.invokeRemoteMethod("apply");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("apply", isk);
    }
  }
  public void addContentsChangedListener(ContentsChangedListener l)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.addContentsChangedListener(l);
  }
  /**
   * Registers the listener through the remote object. Removal must go through the matching remove
   * call to take effect on the same side.
   */
  public void _Remote_addContentsChangedListener(ContentsChangedListener l)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_addContentsChangedListener");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(l, this.pmode); this.remoteObject.invokeRemoteMethod("addContentsChangedListener");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("addContentsChangedListener", isk);
    }
  }
  public void removeContentsChangedListener(ContentsChangedListener l)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.removeContentsChangedListener(l);
  }
  public void _Remote_removeContentsChangedListener(ContentsChangedListener l)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_removeContentsChangedListener");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(l, this.pmode); this.remoteObject.invokeRemoteMethod("removeContentsChangedListener");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("removeContentsChangedListener", isk);
    }
  }
  public int count()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    int retv = delegate.count();
    return retv;
  }
  /**
   * Returns 0 on a busy timeout or remote SAS error, so an unreachable server reads as an empty
   * collection.
   */
  public int _Remote_count()
  {
    int retv = 0;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_count");
    this.remoteObject.clearArguments();
    this.remoteObject.addIntArgument(0, 12); this.remoteObject.invokeRemoteMethod("count");
    retv = this.remoteObject.getIntArgument();
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("count", isk);
    }
    return retv;
  }
  public Enumeration getItems()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Enumeration retv = delegate.getItems();
    return retv;
  }
  /**
   * No-argument form of getItems. It shares the remote name with the range overload.
   */
  public Enumeration _Remote_getItems()
  {
    Enumeration retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_getItems");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12); this.remoteObject.invokeRemoteMethod("getItems");
    retv = (Enumeration)this._j2bc_getObject(class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = _rprxJ2Summary.class$("java.util.Enumeration")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("getItems", isk);
    }
    return retv;
  }
  public Object get(int index)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    Object retv = delegate.get(index);
    return retv;
  }
  /**
   * Returns null on failure, which callers cannot distinguish from a stored null at index.
   */
  public Object _Remote_get(int index)
  {
    Object retv = null;

    Object isk = null;try { isk = _RemoteObject_enter("_Remote_get");
    this.remoteObject.clearArguments();
    this.remoteObject.addDoubleArgument(0.0D, 12);
    this.remoteObject.addIntArgument(index, this.pmode); this.remoteObject.invokeRemoteMethod("get");
    retv = this._j2bc_getObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = _rprxJ2Summary.class$("java.lang.Object")));
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("get", isk);
    }
    return retv;
  }
  public void contentsChanged(ContentsChangedEvent evt)
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.contentsChanged(evt);
  }
  /**
   * Forwards a change event to the server object. It is void, so no return slot is added.
   */
  public void _Remote_contentsChanged(ContentsChangedEvent evt)
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_contentsChanged");
    this.remoteObject.clearArguments();
    this._j2bc_addObjectArgument(evt, this.pmode); this.remoteObject.invokeRemoteMethod("contentsChanged");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("contentsChanged", isk);
    }
  }
  public void disableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.disableEvents();
  }
  /**
   * Neither disableEvents nor enableEvents adds an argument, but clearArguments is still needed so
   * stale arguments are not sent.
   */
  public void _Remote_disableEvents()
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_disableEvents");
    this.remoteObject.clearArguments();
    this.remoteObject.invokeRemoteMethod("disableEvents");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("disableEvents", isk);
    }
  }
  public void enableEvents()
  {
    SummaryDelegate delegate = (SummaryDelegate)this._getDelegate();
    delegate.enableEvents();
  }
  public void _Remote_enableEvents()
  {
    Object isk = null;try { isk = _RemoteObject_enter("_Remote_enableEvents");
    this.remoteObject.clearArguments();
    this.remoteObject.invokeRemoteMethod("enableEvents");
    } catch (ServerBusyTimeoutException be) {
      this._RemoteObject_broadcast(be);
    }
    catch (RemoteSasException rse) {
      this._RemoteObject_broadcast(new IOException(rse.toString()));
    } finally {
      this._RemoteObject_exit("enableEvents", isk);
    }
  }
  /**
   * Carrier for argument marshalling and remote invocation. Every _Remote_ method clears and
   * refills it, so concurrent calls on one instance would share its argument list.
   */
  protected AfRequestInterface remoteObject;
  /**
   * Mode passed with every real argument. Return slots use 12 instead.
   */
  protected int pmode;
  /**
   * Cached Class objects, filled on first use by the _Remote_ methods that read back Object or
   * Enumeration results.
   */
  static Class class$java$lang$Object;
  static Class class$java$util$Enumeration;
  /**
   * Local-only: there is no _Remote_ counterpart, so this always goes to the delegate.
   */
  public String[] formatValues(int index, Object[] objValues) throws TableException {
    SummaryDelegate delegate = (SummaryDelegate)_getDelegate();
    String[] retv = delegate.formatValues(index, objValues);
    return retv;
  }
}
