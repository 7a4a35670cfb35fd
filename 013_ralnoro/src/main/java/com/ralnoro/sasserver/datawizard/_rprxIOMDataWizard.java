/*
 * Exposes a SAS DataWizard as a data-set model whose cursor moves, edits and capability queries
 * are forwarded to a DataWizardDelegate obtained from the inherited _getDelegate. The constructor
 * records the remote catalog entry, the name, the local class name and a reuse-single-delegate
 * flag of false. Each public operation has the same shape: fetch the delegate, cast it to
 * DataWizardDelegate, call the method of the same name with the same arguments and return its
 * result. Each operation also has a _Remote_ counterpart with the same parameters and return type.
 */
package com.ralnoro.sasserver.datawizard;

/**
 *
 *  _rprxIOMDataWizard represents a SAS DataWizard
 *
 */
public class _rprxIOMDataWizard
  extends com.ralnoro.sasserver.dataset.FinalIOMDataSet
  implements com.ralnoro.sasserver.datawizard.DataWizardInterface,
        com.ralnoro.rmi.DelegationModelInterface
{
  /**
   *
   * _rprxIOMDataWizard constructor.
   *
   */
  public _rprxIOMDataWizard()
    {

      // These inherited setters run in the constructor, so the catalog, name, reuse flag and local
      // class name are recorded before any other method is called on the object.
      _RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
      _RemoteObject_setName("DataWizard");
      _RemoteObject_setReuseSingleDelegate(false);
      _RemoteObject_setLocalName
        ("com.ralnoro.sasserver.datawizard.DataWizard");
    }
  /**
   *
   * _RemoteObject_version
   *
   */
  public int _RemoteObject_version()
    {
      return 12;
    }
  /**
   *
   * Cached DataWizardDelegate class
   *
   */
  static Class dataWizardDelegateClass;
  /**
   * _getDelegateClass Returns the DataWizardDelegate class
   * @return the delegate class associated with this
   * model interface.
   */
  public Class _getDelegateClass()
    {
      // Loads DataWizardDelegate by name on the first call and keeps it in a static field shared
      // by all instances; later calls return the cached Class. If the class is missing,
      // classForName throws NoClassDefFoundError, an Error rather than a checked exception.
      return (dataWizardDelegateClass == null)?
       (dataWizardDelegateClass = classForName
       ("com.ralnoro.sasserver.datawizard.DataWizardDelegate")):
        dataWizardDelegateClass;

    }
  /**
   *
   * _getColumnValue
   *
   */
  public String _getColumnValue(String columnName) {

    // The cast assumes _getDelegate returns a DataWizardDelegate; any other type throws
    // ClassCastException before any work is done, and a null delegate fails with
    // NullPointerException on the next line. Every forwarding method below relies on the same
    // assumption.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    // The column name is passed through unchanged; this class does no lookup or checking of its
    // own.
    String result=delegate._getColumnValue(columnName);
    return result;
  }
  /**
   *
   * _Remote__getColumnValue
   *
   */
  public String _Remote__getColumnValue(String columnName)
  {
        String value=(String)null;
        Object handle = null;

    return value;

  }

  /**
   *
   * _setColumnValue
   *
   */
  public void _setColumnValue(String columnName, String value)
  {

    // Writes go straight to the delegate, and this object keeps no copy of the value.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setColumnValue(columnName,value);
  }
  /**
   *
   * _Remote__setColumnValue
   *
   */
  public void _Remote__setColumnValue(String columnName, String value)
  {
        Object handle = null;

  }

  /**
   *
   * _getRawColumnValue
   *
   */
  public String _getRawColumnValue(String columnName)
  {

    // The raw getter forwards to a separate delegate method from _getColumnValue, so any
    // difference between raw and formatted values lives in DataWizardDelegate.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    String result=delegate._getRawColumnValue(columnName);
    return result;
  }
  /**
   *
   * _Remote__getRawColumnValue
   *
   */
  public String _Remote__getRawColumnValue(String columnName)
  {
        String value=(String)null;
        Object handle = null;

    return value;

  }

  /**
   *
   * _getRawColumnDoubleValue
   *
   */
  public double _getRawColumnDoubleValue(String columnName)
  {

    // Forwarded with no conversion; the delegate decides how a column value becomes a double.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    double result=delegate._getRawColumnDoubleValue(columnName);
    return result;
  }
  /**
   *
   * _Remote__getRawColumnDoubleValue
   *
   */
  public double _Remote__getRawColumnDoubleValue(String columnName)
  {
        double value=(double)0;
        Object handle = null;

    return value;

  }

  /**
   *
   * _setRawColumnValue
   *
   */
  public void _setRawColumnValue(String columnName, String value)
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setRawColumnValue(columnName,value);
  }
  /**
   *
   * _Remote__setRawColumnValue
   *
   */
  public void _Remote__setRawColumnValue(String columnName, String value)
  {
        Object handle = null;

  }

  /**
   *
   * _setRawColumnValue
   *
   */
  public void _setRawColumnValue(String columnName, double value)
  {

    // The _setRawColumnValue overloads are chosen at compile time by the static type of the second
    // argument. _setRawColumnValue("X", "3") takes the String version, _setRawColumnValue("X", 3)
    // widens the int to 3.0 and takes this double version, and a null literal picks the String
    // version. Each overload forwards to the delegate method with the same signature.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    delegate._setRawColumnValue(columnName,value);
  }
  /**
   *
   * _Remote__setRawColumnValue
   *
   */
  public void _Remote__setRawColumnValue(String columnName, double value)
  {
        Object handle = null;

  }

  /**
   *
   * next
   *
   */
  public boolean next()
  {

    // next, previous, first, last and move each return the delegate's boolean unchanged, and no
    // cursor state is kept here.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.next();
    return result;
  }
  /**
   *
   * _Remote_next
   *
   */
  public boolean _Remote_next()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * previous
   *
   */
  public boolean previous()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.previous();
    return result;
  }
  /**
   *
   * _Remote_previous
   *
   */
  public boolean _Remote_previous()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * delete
   *
   */
  public boolean delete()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.delete();
    return result;
  }
  /**
   *
   * _Remote_delete
   *
   */
  public boolean _Remote_delete()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * insert
   *
   */
  public boolean insert()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.insert();
    return result;
  }
  /**
   *
   * _Remote_insert
   *
   */
  public boolean _Remote_insert()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * first
   *
   */
  public boolean first()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.first();
    return result;
  }
  /**
   *
   * _Remote_first
   *
   */
  public boolean _Remote_first()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * last
   *
   */
  public boolean last()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.last();
    return result;
  }
  /**
   *
   * _Remote_last
   *
   */
  public boolean _Remote_last()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * move
   *
   */
  public boolean move(int offset)
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    // The offset is passed through as given; any sign or range checking happens in the delegate.
    boolean result=delegate.move(offset);
    return result;
  }
  /**
   *
   * _Remote_move
   *
   */
  public boolean _Remote_move(int offset)
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * commit
   *
   */
  public boolean commit()
  {

    // Commit is forwarded directly without consulting isCommitSupported, so callers that need that
    // check must make it themselves.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.commit();
    return result;
  }
  /**
   *
   * _Remote_commit
   *
   */
  public boolean _Remote_commit()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isPreviousSupported
   *
   */
  public boolean isPreviousSupported()
  {

    // Each is...Supported query is answered by the delegate on every call, and this class caches
    // none of the answers.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isPreviousSupported();
    return result;
  }
  /**
   *
   * _Remote_isPreviousSupported
   *
   */
  public boolean _Remote_isPreviousSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isNextSupported
   *
   */
  public boolean isNextSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isNextSupported();
    return result;
  }
  /**
   *
   * _Remote_isNextSupported
   *
   */
  public boolean _Remote_isNextSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isFirstSupported
   *
   */
  public boolean isFirstSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isFirstSupported();
    return result;
  }
  /**
   *
   * _Remote_isFirstSupported
   *
   */
  public boolean _Remote_isFirstSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isLastSupported
   *
   */
  public boolean isLastSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isLastSupported();
    return result;
  }
  /**
   *
   * _Remote_isLastSupported
   *
   */
  public boolean _Remote_isLastSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isInsertSupported
   *
   */
  public boolean isInsertSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isInsertSupported();
    return result;
  }
  /**
   *
   * _Remote_isInsertSupported
   *
   */
  public boolean _Remote_isInsertSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isCommitSupported
   *
   */
  public boolean isCommitSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isCommitSupported();
    return result;
  }
  /**
   *
   * _Remote_isCommitSupported
   *
   */
  public boolean _Remote_isCommitSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isDeleteSupported
   *
   */
  public boolean isDeleteSupported()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isDeleteSupported();
    return result;
  }
  /**
   *
   * _Remote_isDeleteSupported
   *
   */
  public boolean _Remote_isDeleteSupported()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isModified
   *
   */
  public boolean isModified()
  {

    // isModified and isCursorValid read the delegate's state on each call, so they reflect the
    // latest forwarded operations.
    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isModified();
    return result;
  }
  /**
   *
   * _Remote_isModified
   *
   */
  public boolean _Remote_isModified()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

  /**
   *
   * isCursorValid
   *
   */
  public boolean isCursorValid()
  {

    DataWizardDelegate delegate = (DataWizardDelegate)_getDelegate();
    boolean result=delegate.isCursorValid();
    return result;
  }
  /**
   *
   * _Remote_isCursorValid
   *
   */
  public boolean _Remote_isCursorValid()
  {
        boolean value=(boolean)false;
        Object handle = null;

    return value;

  }

        /**
         * Converts the checked ClassNotFoundException into a NoClassDefFoundError that keeps the
         * original as its cause. This lets _getDelegateClass load lazily inside an expression with
         * no throws clause, while the stack trace still shows the missing name. Class.forName here
         * resolves through this class's defining loader.
         */
        static Class classForName(String name) {
                try {
                        return Class.forName(name);
                } catch (ClassNotFoundException e) {
                        // initCause returns Throwable, hence the cast back to NoClassDefFoundError
                        // before throwing.
                        throw (NoClassDefFoundError)new NoClassDefFoundError().
                                initCause(e);
                }
        }

}
