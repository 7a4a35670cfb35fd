package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;

import java.io.IOException;

/**
 * Remote proxy for "DataSetInfoV2" over IOM. The two column-by-type lookups go through the local
 * delegate, and only the full info list comes from the server.
 */
public class _rprxIOMDataSetInfoV2 extends _rprxIOMDataSetInfo
    implements DataSetInfoV2Interface, DelegationModelInterface
{
  @Override
  public Class _getDelegateInterfaceClass()
  {
    Class localClass;
    // The lookup runs once and is then reused. The field is not synchronized, so two threads may
    // both load it, but they get the same Class.
    if (dataSetInfoV2InterfaceClass == null)
    {
      // The name is a string, so this class still loads when the CORBA interface is absent. It
      // fails only when this method is first called.
      localClass = classForName( "com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface" );
      dataSetInfoV2InterfaceClass = localClass;
    }
    else
    {
      localClass = dataSetInfoV2InterfaceClass;
    }
    return localClass;
  }

/**  
  * Default constructor---creates an RPRX for the associated remote
  * object (in this case, "DataSetInfoV2").
  * 
 **/
  public _rprxIOMDataSetInfoV2()
  {
// Associate RPRX object to its remote namesake, the server catalog, and
// the remote object's name and associate it to its remote namesake,
// class file in the SAS server catalog
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDSV2.CLASS");
    _RemoteObject_setName("DataSetInfoV2");
    // False asks the base class not to reuse one delegate across calls.
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.datasetinfo.DataSetInfoV2");
  }

/** 
  * 
  * @see com.ralnoro.rmi.RMIBaseInterface
  * 
 **/
  @Override
  public int _RemoteObject_version()
  {
// Version number of the class or interface.
    return 12;
  }

/** 
  * 
  * @see com.ralnoro.rmi.DelegationModelInterface
  * 
 **/
  @Override
  public Class _getDelegateClass()
  {
    // Cached after the first load, like the interface class above.
    Class localClass;
    if (dataSetInfoV2DelegateClass == null)
    {
      localClass = classForName( "com.ralnoro.sasserver.datasetinfo.DataSetInfoV2Delegate" );
      dataSetInfoV2DelegateClass = localClass;
    }
    else
    {
      localClass = dataSetInfoV2DelegateClass;
    }
    return localClass;
  }

/** 
  * 
  * @param metaDataType <code>String</code>
  * @see com.ralnoro.sasserver.datasetinfo.DataSetInfoV2Delegate#getColumnLabelsByType(String)
  * 
 **/
  @Override
  public String[] getColumnLabelsByType(String metaDataType)
  {
    // The cast requires _getDelegateClass to stay DataSetInfoV2Delegate, or a ClassCastException
    // follows.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate) _getDelegate();
    String[] results = delegate.getColumnLabelsByType(metaDataType);
    return results;
  }

/** 
  * Not supported over IOM; always returns <code>null</code>.
  * 
  * @param metaDataTypeIn <code>String</code>
  * 
 **/
  public String[] _Remote_getColumnLabelsByType(String metaDataTypeIn)
  {
    // There is no IOM call here. Callers get null and must use getColumnLabelsByType instead.
    String[] returnValue = null;
    Object ctx = null;
    return returnValue;
  }

/** 
  * 
  * @param metaDataType <code>String</code>
  * @see com.ralnoro.sasserver.datasetinfo.DataSetInfoV2Delegate#getColumnNamesByType(String)
  * 
 **/
  @Override
  public String[] getColumnNamesByType(String metaDataType)
  {
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate) _getDelegate();
    String[] results = delegate.getColumnNamesByType(metaDataType);
    return results;
  }

/** 
  * Not supported over IOM; always returns <code>null</code>.
  * 
  * @param metaDataTypeIn <code>String</code>
  * 
 **/
  public String[] _Remote_getColumnNamesByType(String metaDataTypeIn)
  {
    // There is no IOM call here. Callers get null and must use getColumnNamesByType instead.
    String[] returnValue = null;
    Object ctx = null;
    return returnValue;
  }

  /**
   * Fetches all dataset info in a single round trip and rebuilds the HList locally.
   */
  @Override
  public HListInterface _getAllInfo()
  {
    HListInterface returnValue = null;
    Object ctx = null;
    try
    {
// The server returns the list serialized as a byte array.
      ctx = _RemoteObject_enter("_getAllInfo");
      // mObject must be the CORBA DataSetInfoV2Interface stub, or the cast throws
      // ClassCastException.
      byte[] byteArrayReturnValue = ((com.ralnoro.sasserver.datasetinfo.corba.datasetinfo.DataSetInfoV2Interface)mObject).SAS_getAllInfo();
      HListInterface hlistReturnValue = ByteArrayToHList(byteArrayReturnValue);
      return (HListInterface)hlistReturnValue;
    }
    catch (IOException rmiE)
    {
      // The error goes to listeners instead of propagating, and callers then get null.
      _RemoteObject_broadcast(new IOException((rmiE).toString()));
      return returnValue;
    }
    finally
    { 
      // This runs on every path, so each enter is paired with an exit even when the call fails.
      _RemoteObject_exit("_getAllInfo", ctx); 
    }
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The checked exception becomes an Error, so callers need no throws clause. The original
      // cause is kept for diagnosis.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

 static Class dataSetInfoV2InterfaceClass;   static Class dataSetInfoV2DelegateClass;
}
