/*
 * Client-side proxy for the remote DataSetInfoV2 object, which reaches the server through the
 * argument channel held in remoteObject. The public getters take the delegate from _getDelegate(),
 * cast it to DataSetInfoV2Delegate and forward the call, while the _Remote_ methods and
 * _getAllInfo make the actual round trip. Each round trip keeps the same order: enter, clear
 * arguments, reserve the return slot, add inputs, invoke by method name, read the result, and exit
 * in finally. Failures go to _RemoteObject_broadcast instead of being thrown, so the caller then
 * gets null.
 */
package com.ralnoro.sasserver.datasetinfo;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.io.IOException;

public class _rprxJ2DataSetInfoV2 extends _rprxJ2DataSetInfo
    implements DataSetInfoV2Interface, DelegationModelInterface
{

/**  
  * Default constructor---creates an RPRX for the associated remote
  * object (in this case, "DataSetInfoV2").
  * 
 **/
  public _rprxJ2DataSetInfoV2()
  {
// Associate RPRX object to its remote namesake, the server catalog, and
// the remote object's name and associate it to its remote namesake,
// class file in the SAS server catalog
    _RemoteObject_setCatalog("SASHELP.RSASMOD.RSIMPDSV2.CLASS");
    _RemoteObject_setName("DataSetInfoV2");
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
    Class localClass;
    // The delegate class is resolved once and cached in a static field shared by every instance,
    // so later calls skip the reflective lookup.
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
    // The cast assumes _getDelegate() returns a DataSetInfoV2Delegate; any other type fails here
    // with ClassCastException.
    DataSetInfoV2Delegate delegate = (DataSetInfoV2Delegate) _getDelegate();
    String[] results = delegate.getColumnLabelsByType(metaDataType);
    return results;
  }

/** 
  * 
  * @param metaDataTypeIn <code>String</code>
  * 
 **/
  public String[] _Remote_getColumnLabelsByType(String metaDataTypeIn)
  {
    String[] returnValue = null;
    Object ctx = null;
    try
    {
      ctx = _RemoteObject_enter("_Remote_getColumnLabelsByType");
      // Clearing first keeps arguments left from an earlier call on remoteObject out of this
      // invocation.
      remoteObject.clearArguments();
// Reserve the return value slot, then pass the argument
      remoteObject.addStringArrayArgument( null , 12 );
      remoteObject.addStringArgument( metaDataTypeIn , pmode );
      remoteObject.invokeRemoteMethod( "getColumnLabelsByType" );
      // The result is read back from the slot reserved before the inputs, after invokeRemoteMethod
      // has run.
      returnValue = remoteObject.getStringArrayArgument();
    }
    catch (ServerBusyTimeoutException ex)
    {
      // Busy timeouts are broadcast unchanged, while SAS errors below are wrapped in an
      // IOException carrying only their toString() text; in both cases returnValue stays null.
      _RemoteObject_broadcast( ex );
    }
    catch (RemoteSasException ex)
    {
      _RemoteObject_broadcast( new IOException( ex.toString() ) );
    }
    finally
    {
      // Because this runs in finally, every enter is paired with an exit even when the invocation
      // throws.
      _RemoteObject_exit( "getColumnLabelsByType" , ctx );
    }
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
  * 
  * @param metaDataTypeIn <code>String</code>
  * 
 **/
  public String[] _Remote_getColumnNamesByType(String metaDataTypeIn)
  {
    String[] returnValue = null;
    Object ctx = null;
    try
    {
      ctx = _RemoteObject_enter("_Remote_getColumnNamesByType");
      remoteObject.clearArguments();
// Reserve the return value slot, then pass the argument
      remoteObject.addStringArrayArgument( null , 12 );
      remoteObject.addStringArgument( metaDataTypeIn , pmode );
      remoteObject.invokeRemoteMethod( "getColumnNamesByType" );
      returnValue = remoteObject.getStringArrayArgument();
    }
    catch (ServerBusyTimeoutException ex)
    {
      _RemoteObject_broadcast( ex );
    }
    catch (RemoteSasException ex)
    {
      _RemoteObject_broadcast( new IOException( ex.toString() ) );
    }
    finally
    {
      _RemoteObject_exit( "getColumnNamesByType" , ctx );
    }
    return returnValue;
  }

  @Override
  public HListInterface _getAllInfo()
  {
    HListInterface returnValue = null;
    Object ctx = null;
    try
    {
      ctx = _RemoteObject_enter("_getAllInfo");
      remoteObject.clearArguments();
// Reserve the return value slot
      remoteObject.addListArgument( null , 12 );
      remoteObject.invokeRemoteMethod( "_getAllInfo" );
      returnValue = remoteObject.getListArgument();
    }
    catch (ServerBusyTimeoutException ex)
    {
      _RemoteObject_broadcast( ex );
    }
    catch (RemoteSasException ex)
    {
      _RemoteObject_broadcast( new IOException( ex.toString() ) );
    }
    finally
    {
      _RemoteObject_exit( "_getAllInfo" , ctx );
    }
    return returnValue;
  }

  /**
   * A missing class becomes an unchecked NoClassDefFoundError with the ClassNotFoundException as
   * its cause, so the lazy getters need no throws clause.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

 /**
  * Starts null and is filled on the first _getDelegateClass call.
  */
 static Class dataSetInfoV2DelegateClass;
}
