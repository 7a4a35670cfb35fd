/*
 * Exposes data-wizard operations in two forms each: a local form that casts _getDelegate() to
 * DataWizardDelegate and forwards the call, and a _Remote_ form that sends the call through the
 * inherited remoteObject. The operations cover reading and writing column values, cursor moves,
 * insert, delete, commit and capability queries. Every remote form runs the same steps in order:
 * _RemoteObject_enter, clearArguments, an output slot first when a value is returned, then the
 * inputs tagged with pmode, invokeRemoteMethod by name, reading the result back, and
 * _RemoteObject_exit in a finally block. ServerBusyTimeoutException is handed to
 * _RemoteObject_broadcast unchanged, while RemoteSasException is first turned into an IOException
 * carrying its text. The delegate class is looked up by name once and cached in a static field
 * that all instances share.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.sasserver.dataset.FinalJ2DataSet;

import java.io.IOException;

public class _rprxJ2DataWizard extends FinalJ2DataSet implements DataWizardInterface, DelegationModelInterface
{
  /**
   * Holds the result of _getDelegateClass: null until the first call, then reused by every
   * instance because the field is static.
   */
  static Class dataWizardDelegateClass;

  /**
   * Sets the catalog entry, the remote name and the fully qualified name of DataWizard as the
   * local name, and passes false to _RemoteObject_setReuseSingleDelegate. Because this happens in
   * the constructor, all four settings are in place before any method below can run on the
   * instance.
   */
  public _rprxJ2DataWizard()
  {
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
    _RemoteObject_setName("DataWizard");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.datawizard.DataWizard");
  }

  /**
   * Returns the constant 12, whatever the state of the instance.
   */
  public int _RemoteObject_version()
  {
    return 12;
  }

  /**
   * The first call resolves DataWizardDelegate through classForName and stores it in
   * dataWizardDelegateClass, so later calls return the cached Class without another lookup. A
   * missing class shows up as NoClassDefFoundError rather than a checked exception.
   */
  public Class _getDelegateClass()
  {
    return (dataWizardDelegateClass == null) ? (dataWizardDelegateClass = classForName("com.ralnoro.sasserver.datawizard.DataWizardDelegate")) : dataWizardDelegateClass;
  }

  /**
   * Every non-_Remote_ method below has this shape: it casts whatever _getDelegate() returns to
   * DataWizardDelegate and passes the arguments on unchanged. A delegate of any other type would
   * throw ClassCastException at the cast.
   */
  public String _getColumnValue(String columnName)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    String result = delegate._getColumnValue(columnName);
    return result;
  }

  /**
   * If enter or the call throws one of the two caught exceptions, result keeps its initial null.
   * That null is what the caller receives once _RemoteObject_broadcast returns.
   */
  public String _Remote__getColumnValue(String columnName)
  {
    Object context = null;
    String result = null;
    try
    {
      // The call is entered under the label _Remote__getColumnValue, while the finally block exits
      // under _getColumnValue. If enter itself throws, exit still runs, with context still null.
      context = _RemoteObject_enter("_Remote__getColumnValue");
      // Clearing first stops arguments left on remoteObject by an earlier call from being sent
      // again with this one.
      remoteObject.clearArguments();
      // placeholder argument that receives the return value
      remoteObject.addStringArgument(null, 12);
      // The input comes after the output slot and is tagged with the inherited pmode, whereas the
      // slot uses the literal 12. Every method here that returns a value adds its arguments in
      // this slot-then-inputs order.
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.invokeRemoteMethod("_getColumnValue");
      // This is read only after invokeRemoteMethod returns without throwing; on an exception the
      // assignment is skipped.
      result = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      // Only the toString() text of the RemoteSasException carries over into the new IOException,
      // so the original exception is not attached as its cause.
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      // Runs on success and on both caught failures, so every enter attempt is paired with an
      // exit.
      _RemoteObject_exit("_getColumnValue", context);
    }
    return result;
  }

  /**
   * Nothing is returned, so the delegate's result, if any, is not passed back to the caller.
   */
  public void _setColumnValue(String columnName, String value)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setColumnValue(columnName, value);
  }

  /**
   * Setters return nothing, so their remote forms add no output slot and send only the inputs.
   */
  public void _Remote__setColumnValue(String columnName, String value)
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_Remote__setColumnValue");
      remoteObject.clearArguments();
      // Column name first, then value, both tagged with pmode; neither is checked for null before
      // it is added.
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.addStringArgument(value, pmode);
      remoteObject.invokeRemoteMethod("_setColumnValue");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setColumnValue", context);
    }
  }

  /**
   * Same delegate shape as _getColumnValue, but it calls the delegate's raw accessor; any
   * difference between the raw and formatted values is decided inside DataWizardDelegate.
   */
  public String _getRawColumnValue(String columnName)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    String result = delegate._getRawColumnValue(columnName);
    return result;
  }

  /**
   * Mirrors _Remote__getColumnValue step for step except for the remote method name and the enter
   * and exit labels.
   */
  public String _Remote__getRawColumnValue(String columnName)
  {
    Object context = null;
    String result = null;
    try
    {
      context = _RemoteObject_enter("_Remote__getRawColumnValue");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(null, 12);
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.invokeRemoteMethod("_getRawColumnValue");
      result = remoteObject.getStringArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getRawColumnValue", context);
    }
    return result;
  }

  /**
   * Numeric form of the raw read; the double is returned by the delegate without conversion here.
   */
  public double _getRawColumnDoubleValue(String columnName)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    double result = delegate._getRawColumnDoubleValue(columnName);
    return result;
  }

  public double _Remote__getRawColumnDoubleValue(String columnName)
  {
    Object context = null;
    // If the call fails and broadcast returns, the caller gets 0.0, which cannot be told apart
    // from a real zero in the column.
    double result = 0.0D;
    try
    {
      context = _RemoteObject_enter("_Remote__getRawColumnDoubleValue");
      remoteObject.clearArguments();
      // The double slot is seeded with 0.0 and tagged 12, the same pattern the string slots follow
      // with null.
      remoteObject.addDoubleArgument(0.0D, 12);
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.invokeRemoteMethod("_getRawColumnDoubleValue");
      result = remoteObject.getDoubleArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_getRawColumnDoubleValue", context);
    }
    return result;
  }

  /**
   * There are two overloads with this name: Java picks this one for a String value and the one
   * below for a double.
   */
  public void _setRawColumnValue(String columnName, String value)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setRawColumnValue(columnName, value);
  }

  public void _Remote__setRawColumnValue(String columnName, String value)
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_Remote__setRawColumnValue");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.addStringArgument(value, pmode);
      remoteObject.invokeRemoteMethod("_setRawColumnValue");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setRawColumnValue", context);
    }
  }

  /**
   * Chosen at compile time when the value is a double, so a numeric value reaches the delegate
   * without being turned into a String first.
   */
  public void _setRawColumnValue(String columnName, double value)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setRawColumnValue(columnName, value);
  }

  /**
   * Differs from the String overload only in the value's type. The remote method name and the
   * enter label are the same, so the type added by addDoubleArgument is what tells the two calls
   * apart.
   */
  public void _Remote__setRawColumnValue(String columnName, double value)
  {
    Object context = null;
    try
    {
      context = _RemoteObject_enter("_Remote__setRawColumnValue");
      remoteObject.clearArguments();
      remoteObject.addStringArgument(columnName, pmode);
      remoteObject.addDoubleArgument(value, pmode);
      remoteObject.invokeRemoteMethod("_setRawColumnValue");
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("_setRawColumnValue", context);
    }
  }

  /**
   * Moves the cursor through the delegate; the boolean comes straight from
   * DataWizardDelegate.next.
   */
  public boolean next()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.next();
    return result;
  }

  public boolean _Remote_next()
  {
    Object context = null;
    // false is both the initial value and what a failed call returns, so a false result does not
    // by itself show whether the remote side answered.
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_next");
      remoteObject.clearArguments();
      // next takes no inputs, so this output slot, seeded with false and tagged 12, is the only
      // argument sent.
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("next");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("next", context);
    }
    return result;
  }

  public boolean previous()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.previous();
    return result;
  }

  /**
   * Follows the same no-input boolean pattern as _Remote_next, invoking the remote method
   * previous.
   */
  public boolean _Remote_previous()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_previous");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("previous");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("previous", context);
    }
    return result;
  }

  /**
   * Forwards to the delegate; the boolean result is passed back unchanged.
   */
  public boolean delete()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.delete();
    return result;
  }

  /**
   * A false return here can mean the remote side reported false or that a caught exception was
   * broadcast and broadcast returned.
   */
  public boolean _Remote_delete()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_delete");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("delete");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("delete", context);
    }
    return result;
  }

  /**
   * Forwards to the delegate; this class adds no check before or after the insert.
   */
  public boolean insert()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.insert();
    return result;
  }

  /**
   * Same failure handling as _Remote_delete: the default false is returned if the call does not
   * complete.
   */
  public boolean _Remote_insert()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_insert");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("insert");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("insert", context);
    }
    return result;
  }

  /**
   * first and last have the same pass-through shape as next and previous.
   */
  public boolean first()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.first();
    return result;
  }

  public boolean _Remote_first()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_first");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("first");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("first", context);
    }
    return result;
  }

  public boolean last()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.last();
    return result;
  }

  /**
   * Uses the no-input pattern of _Remote_next with the remote method name last.
   */
  public boolean _Remote_last()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_last");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("last");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("last", context);
    }
    return result;
  }

  /**
   * position is passed on without a range check in both the local and remote forms.
   */
  public boolean move(int position)
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.move(position);
    return result;
  }

  public boolean _Remote_move(int position)
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_move");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      // move is the only remote call here that sends an int. It is added after the boolean slot
      // and tagged with pmode like the other inputs.
      remoteObject.addIntArgument(position, pmode);
      remoteObject.invokeRemoteMethod("move");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("move", context);
    }
    return result;
  }

  /**
   * Forwards to the delegate; any pending changes are handled inside DataWizardDelegate, not here.
   */
  public boolean commit()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.commit();
    return result;
  }

  /**
   * Same slot, invoke and read sequence as the other boolean calls, with the remote method name
   * commit.
   */
  public boolean _Remote_commit()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_commit");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("commit");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("commit", context);
    }
    return result;
  }

  /**
   * Each capability query from here down to isDeleteSupported follows the same no-input boolean
   * pattern, in both local and remote form.
   */
  public boolean isPreviousSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isPreviousSupported();
    return result;
  }

  /**
   * A failed remote query returns false, so a caller cannot tell "not supported" apart from a
   * failed call by the result alone.
   */
  public boolean _Remote_isPreviousSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isPreviousSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isPreviousSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isPreviousSupported", context);
    }
    return result;
  }

  public boolean isNextSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isNextSupported();
    return result;
  }

  public boolean _Remote_isNextSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isNextSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isNextSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isNextSupported", context);
    }
    return result;
  }

  public boolean isFirstSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isFirstSupported();
    return result;
  }

  public boolean _Remote_isFirstSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isFirstSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isFirstSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isFirstSupported", context);
    }
    return result;
  }

  public boolean isLastSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isLastSupported();
    return result;
  }

  public boolean _Remote_isLastSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isLastSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isLastSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isLastSupported", context);
    }
    return result;
  }

  public boolean isInsertSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isInsertSupported();
    return result;
  }

  public boolean _Remote_isInsertSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isInsertSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isInsertSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isInsertSupported", context);
    }
    return result;
  }

  public boolean isCommitSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isCommitSupported();
    return result;
  }

  public boolean _Remote_isCommitSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isCommitSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isCommitSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isCommitSupported", context);
    }
    return result;
  }

  public boolean isDeleteSupported()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isDeleteSupported();
    return result;
  }

  public boolean _Remote_isDeleteSupported()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isDeleteSupported");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isDeleteSupported");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isDeleteSupported", context);
    }
    return result;
  }

  /**
   * Forwards to the delegate; this class keeps no modification flag of its own.
   */
  public boolean isModified()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isModified();
    return result;
  }

  /**
   * Like the capability queries, this sends only the boolean output slot and reads it back after
   * the call.
   */
  public boolean _Remote_isModified()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isModified");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isModified");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isModified", context);
    }
    return result;
  }

  /**
   * Forwards to the delegate; cursor state lives there, not in this class.
   */
  public boolean isCursorValid()
  {
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result = delegate.isCursorValid();
    return result;
  }

  /**
   * The last remote boolean call in this class; it follows the same enter, clear, slot, invoke,
   * read and exit order as the others.
   */
  public boolean _Remote_isCursorValid()
  {
    Object context = null;
    boolean result = false;
    try
    {
      context = _RemoteObject_enter("_Remote_isCursorValid");
      remoteObject.clearArguments();
      remoteObject.addBooleanArgument(false, 12);
      remoteObject.invokeRemoteMethod("isCursorValid");
      result = remoteObject.getBooleanArgument();
    } catch (ServerBusyTimeoutException e) {
      _RemoteObject_broadcast(e);
    } catch (RemoteSasException e) {
      _RemoteObject_broadcast(new IOException(e.toString()));
    } finally {
      _RemoteObject_exit("isCursorValid", context);
    }
    return result;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
   * _getDelegateClass can call it inside a conditional expression without a throws clause.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // initCause keeps the ClassNotFoundException as the cause but returns Throwable, which is
      // why the result is cast back before it is thrown.
      throw ((NoClassDefFoundError)new NoClassDefFoundError().initCause(e));
    }
  }
}
