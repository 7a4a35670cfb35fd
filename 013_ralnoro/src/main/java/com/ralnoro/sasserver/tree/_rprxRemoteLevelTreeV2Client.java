/*
 * Forwards calls on a level-tree configuration and its nodes to a remote object obtained through
 * the RMIBaseClient base class. _RemoteObject_getInstance or _RemoteObject_newInstance must run
 * first, because they store the remote reference in mObject, which every forwarding method
 * dereferences; stop clears it again. Each forwarding method except newRemoteObject has the same
 * shape. It takes a tracking token from _RemoteObject_enter under its own name, calls the same
 * method on mObject, hands any IOException to _RemoteObject_broadcast instead of throwing it, and
 * passes the token to _RemoteObject_exit in a finally block. After a broadcast failure, getters
 * return null, or false for _isValid.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * The same client can be passed to code expecting either tree interface or the delegation model.
 * The tree methods keep no local state and only forward to mObject.
 */
public class _rprxRemoteLevelTreeV2Client extends RMIBaseClient
 implements LevelTreeV2Interface,LevelTreeInterface,DelegationModelInterface

{
  /**
   * Set only by _RemoteObject_getInstance and _RemoteObject_newInstance, and cleared by stop. It
   * is null until one of those runs, and a forwarding call made while it is null fails with
   * NullPointerException, which the IOException handlers do not catch.
   */
  private _rprxRemoteLevelTreeV2 mObject ;

  /**
   * mObject is dropped before the base class stops, so later forwarding calls cannot reach the old
   * remote object until an instance method sets the field again.
   */
  public void stop()
  {
 
    mObject = null;
    super.stop();

  } 

  /**
   * Ignores the handle it is given, so passing one here changes nothing; the remote reference is
   * taken only from _RemoteObject_getObject in the two instance methods.
   */
  public void _setRemoteHandle(Object remoteHandle)
  {

  }

  /**
   * Registers the remote name and the local class name with the base class and turns off
   * single-delegate reuse. mObject stays null after construction until an instance method runs.
   */
  public _rprxRemoteLevelTreeV2Client()
  { 
    _RemoteObject_setName("LevelTreeV2");


    _RemoteObject_setReuseSingleDelegate(false); 
 
    _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTreeV2"); 

  }

 
  /**
   * Synchronized, so calls to this and _RemoteObject_newInstance on one client cannot interleave
   * the base-class step and the assignment. The field is read from _RemoteObject_getObject only
   * after super returns, so it reflects what that call left in place. A returned object of another
   * type makes the cast throw ClassCastException.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception
  {

    super._RemoteObject_getInstance();
 
    mObject = (_rprxRemoteLevelTreeV2)_RemoteObject_getObject(); 

  }

 
  /**
   * Same sequence as _RemoteObject_getInstance, but through the base class's newInstance path;
   * both end by re-reading the object, so either leaves mObject pointing at the current remote
   * object.
   */
  public synchronized void _RemoteObject_newInstance() throws Exception
  {

    super._RemoteObject_newInstance();
 
    mObject = (_rprxRemoteLevelTreeV2)_RemoteObject_getObject(); 

  }

  /**
   * Returns a fixed value without consulting mObject or the remote side.
   */
  public int _RemoteObject_version()
  {

    return 12; 

  }

  /**
   * Returns null, so anything asking this client for its delegate class gets no class back.
   */
  public Class _getDelegateClass()
  {

    return null; 

  }

  /**
   * Does nothing on the client; remote construction goes through newRemoteObject, which calls
   * _RemoteConstructor on mObject.
   */
  public void _RemoteConstructor() throws Exception, RemoteException
  {

  }
 
  /**
   * Unlike the other forwarding methods, this call has no enter/exit tracking and no IOException
   * handler. Any failure from the remote constructor reaches the caller as declared, and mObject
   * must already be set.
   */
  public void newRemoteObject() throws Exception
  {

    mObject._RemoteConstructor(); 

  }

  /**
   * Returns the remote key, or null when the call fails with an IOException. A null result
   * therefore does not tell the caller whether the key is unset or the connection failed.
   */
  public String getKey()
  {

    // Starts as null so the method has a value to return when the remote call throws and is
    // broadcast.
    String returnValue = null;

    // Stays null if _RemoteObject_enter itself throws, in which case the finally block passes null
    // to _RemoteObject_exit.
    Object tracking = null; 

    try
    {

      // The name given here and the returned token are the ones later passed to
      // _RemoteObject_exit.
      tracking = _RemoteObject_enter("getKey");

      returnValue = mObject.getKey(); 

    }
    catch (java.io.IOException e)
    {

      // The IOException, which includes java.rmi.RemoteException, goes to the base class's
      // broadcast instead of being rethrown, so the caller sees only the null default. Other
      // exceptions are not caught here and leave after the finally block.
      _RemoteObject_broadcast(e);  

    }
    finally
    {

      // Runs whether the call succeeded, broadcast an IOException or threw something else, so exit
      // runs once per call.
      _RemoteObject_exit("getKey", tracking);

    }

    return returnValue;

  }

  /**
   * Sends the new key to the remote object. If the call fails with an IOException, it is broadcast
   * rather than thrown, so the method itself gives the caller no sign that the update may not have
   * arrived.
   */
  public void setKey(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setKey");

      mObject.setKey(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setKey", tracking);

    }

  }

  /**
   * Reads the key column name from the remote object; returns null on a broadcast failure, like
   * getKey.
   */
  public String getKeyColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getKeyColumnName");

      returnValue = mObject.getKeyColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getKeyColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the key column name; failures follow the same broadcast-and-return pattern as setKey.
   */
  public void setKeyColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setKeyColumnName");

      mObject.setKeyColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setKeyColumnName", tracking);

    }

  }

  /**
   * Returns the remote URL, or null after an IOException.
   */
  public String getURL()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getURL");

      returnValue = mObject.getURL(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getURL", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards close to the remote object only. It does not call stop, so mObject stays set and
   * later calls are still forwarded.
   */
  public void close()
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("close");

      mObject.close(); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("close", tracking);

    }

  }

  /**
   * Sends the URL to the remote object; an IOException is broadcast, not thrown.
   */
  public void setURL(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setURL");

      mObject.setURL(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setURL", tracking);

    }

  }

  /**
   * Only IOException is caught here, so any other exception from the remote validate, including a
   * runtime one, reaches the caller after tracking is closed.
   */
  public void validate() throws TableException
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("validate");

      mObject.validate(); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("validate", tracking);

    }

  }

  /**
   * Returns the data set string, or null after a broadcast failure. This pair and
   * _getDataSet/_setDataSet reach different remote methods, and this client does not relate them.
   */
  public String getDataSet()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getDataSet");

      returnValue = mObject.getDataSet(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getDataSet", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the data set string; this is separate from _setDataSet, which calls the
   * underscore-prefixed remote method.
   */
  public void setDataSet(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setDataSet");

      mObject.setDataSet(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setDataSet", tracking);

    }

  }

  /**
   * Returns the where string. _getWhere returns an HListInterface instead, and the two come from
   * separate remote methods.
   */
  public String getWhere()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getWhere");

      returnValue = mObject.getWhere(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getWhere", tracking);

    }

    return returnValue;

  }

  /**
   * Passes the where string to the remote object; IOException failures are broadcast.
   */
  public void setWhere(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setWhere");

      mObject.setWhere(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setWhere", tracking);

    }

  }

  /**
   * Returns the default image column name, or null on an IOException.
   */
  public String getDefaultImageColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getDefaultImageColumnName");

      returnValue = mObject.getDefaultImageColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getDefaultImageColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the default image column name to the remote object.
   */
  public void setDefaultImageColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setDefaultImageColumnName");

      mObject.setDefaultImageColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setDefaultImageColumnName", tracking);

    }

  }

  /**
   * Returns the default image value, or null after a broadcast failure.
   */
  public String getDefaultImage()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getDefaultImage");

      returnValue = mObject.getDefaultImage(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getDefaultImage", tracking);

    }

    return returnValue;

  }

  /**
   * Sends the default image value to the remote side.
   */
  public void setDefaultImage(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setDefaultImage");

      mObject.setDefaultImage(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setDefaultImage", tracking);

    }

  }

  /**
   * Returns the expanded image column name, or null on an IOException.
   */
  public String getExpandedImageColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getExpandedImageColumnName");

      returnValue = mObject.getExpandedImageColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getExpandedImageColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the expanded image column name.
   */
  public void setExpandedImageColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setExpandedImageColumnName");

      mObject.setExpandedImageColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setExpandedImageColumnName", tracking);

    }

  }

  /**
   * Returns the expanded image value, or null when the call fails.
   */
  public String getExpandedImage()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getExpandedImage");

      returnValue = mObject.getExpandedImage(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getExpandedImage", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the expanded image value.
   */
  public void setExpandedImage(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setExpandedImage");

      mObject.setExpandedImage(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setExpandedImage", tracking);

    }

  }

  /**
   * Returns the URL column name, or null after an IOException.
   */
  public String getURLColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getURLColumnName");

      returnValue = mObject.getURLColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getURLColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the URL column name to the remote object.
   */
  public void setURLColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setURLColumnName");

      mObject.setURLColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setURLColumnName", tracking);

    }

  }

  /**
   * Returns the remote array as is, with no check of its length or contents. The result is null
   * either when the remote side returns null or when an IOException was broadcast.
   */
  public String[] getNameValuePairColumns()
  {

    String[] returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getNameValuePairColumns");

      returnValue = mObject.getNameValuePairColumns(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getNameValuePairColumns", tracking);

    }

    return returnValue;

  }

  /**
   * Passes the array to the remote object as given; a null or empty array is forwarded with no
   * check here.
   */
  public void setNameValuePairColumns(String[] __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setNameValuePairColumns");

      mObject.setNameValuePairColumns(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setNameValuePairColumns", tracking);

    }

  }

  /**
   * Returns the root node. Null can mean the remote side returned null or an IOException was
   * broadcast.
   */
  public NodeInterface getRoot()
  {

    NodeInterface returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getRoot");

      returnValue = mObject.getRoot(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getRoot", tracking);

    }

    return returnValue;

  }

  /**
   * Calls the remote _getDataSet rather than getDataSet; returns null after an IOException.
   */
  public String _getDataSet()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getDataSet");

      returnValue = mObject._getDataSet(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getDataSet", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards to the remote _setDataSet, not setDataSet.
   */
  public void _setDataSet(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setDataSet");

      mObject._setDataSet(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setDataSet", tracking);

    }

  }

  /**
   * Returns the where condition as an HListInterface, not the String that getWhere gives; returns
   * null after a broadcast failure.
   */
  public HListInterface _getWhere()
  {

    HListInterface returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getWhere");

      returnValue = mObject._getWhere(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getWhere", tracking);

    }

    return returnValue;

  }

  /**
   * Sends an HListInterface where value to the remote _setWhere.
   */
  public void _setWhere(HListInterface __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setWhere");

      mObject._setWhere(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setWhere", tracking);

    }

  }

  /**
   * Returns the remote default icon column, or null on an IOException.
   */
  public String _getDefaultIconColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getDefaultIconColumn");

      returnValue = mObject._getDefaultIconColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getDefaultIconColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the default icon column.
   */
  public void _setDefaultIconColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setDefaultIconColumn");

      mObject._setDefaultIconColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setDefaultIconColumn", tracking);

    }

  }

  /**
   * Returns the default icon, or null after a broadcast failure.
   */
  public String _getDefaultIcon()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getDefaultIcon");

      returnValue = mObject._getDefaultIcon(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getDefaultIcon", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the default icon to the remote object.
   */
  public void _setDefaultIcon(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setDefaultIcon");

      mObject._setDefaultIcon(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setDefaultIcon", tracking);

    }

  }

  /**
   * Returns the expanded icon, or null on an IOException.
   */
  public String _getExpandedIcon()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getExpandedIcon");

      returnValue = mObject._getExpandedIcon(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getExpandedIcon", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the expanded icon.
   */
  public void _setExpandedIcon(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setExpandedIcon");

      mObject._setExpandedIcon(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setExpandedIcon", tracking);

    }

  }

  /**
   * Returns the expanded icon column, or null when the call fails.
   */
  public String _getExpandedIconColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getExpandedIconColumn");

      returnValue = mObject._getExpandedIconColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getExpandedIconColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the expanded icon column.
   */
  public void _setExpandedIconColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setExpandedIconColumn");

      mObject._setExpandedIconColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setExpandedIconColumn", tracking);

    }

  }

  /**
   * Returns the level column from the remote _getLevelColumn; getLevelColumnName reaches a
   * different remote method.
   */
  public String _getLevelColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getLevelColumn");

      returnValue = mObject._getLevelColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getLevelColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the level column to the remote _setLevelColumn.
   */
  public void _setLevelColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setLevelColumn");

      mObject._setLevelColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setLevelColumn", tracking);

    }

  }

  /**
   * Returns the index column, or null after an IOException; getIndexColumnName goes to another
   * remote method.
   */
  public String _getIndexColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getIndexColumn");

      returnValue = mObject._getIndexColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getIndexColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the index column.
   */
  public void _setIndexColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setIndexColumn");

      mObject._setIndexColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setIndexColumn", tracking);

    }

  }

  /**
   * Returns the link column, or null on failure.
   */
  public String _getLinkColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getLinkColumn");

      returnValue = mObject._getLinkColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getLinkColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the link column to the remote object.
   */
  public void _setLinkColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setLinkColumn");

      mObject._setLinkColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setLinkColumn", tracking);

    }

  }

  /**
   * Returns the link, or null after a broadcast IOException.
   */
  public String _getLink()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getLink");

      returnValue = mObject._getLink(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getLink", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the link.
   */
  public void _setLink(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setLink");

      mObject._setLink(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setLink", tracking);

    }

  }

  /**
   * Returns the array from the remote _getNameValuePairColumns as is, or null on failure; this is
   * separate from getNameValuePairColumns.
   */
  public String[] _getNameValuePairColumns()
  {

    String[] returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getNameValuePairColumns");

      returnValue = mObject._getNameValuePairColumns(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getNameValuePairColumns", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the array to the remote _setNameValuePairColumns without checking it.
   */
  public void _setNameValuePairColumns(String[] __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setNameValuePairColumns");

      mObject._setNameValuePairColumns(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setNameValuePairColumns", tracking);

    }

  }

  /**
   * Returns the text column, or null after an IOException.
   */
  public String _getTextColumn()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getTextColumn");

      returnValue = mObject._getTextColumn(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getTextColumn", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the text column.
   */
  public void _setTextColumn(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_setTextColumn");

      mObject._setTextColumn(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_setTextColumn", tracking);

    }

  }

  /**
   * Returns the remote tree nodes list. It is null after a broadcast failure, so callers iterating
   * it must handle null.
   */
  public HListInterface _getTreeNodes()
  {

    HListInterface returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getTreeNodes");

      returnValue = mObject._getTreeNodes(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getTreeNodes", tracking);

    }

    return returnValue;

  }

  /**
   * Unlike validate, this variant returns a string from the remote _validate; it returns null when
   * an IOException was broadcast.
   */
  public String _validate()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_validate");

      returnValue = mObject._validate(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_validate", tracking);

    }

    return returnValue;

  }

  /**
   * Starts from false, so a broadcast IOException is reported as false. A failed call then looks
   * the same to the caller as a remote object reporting invalid.
   */
  public boolean _isValid()
  {

    boolean returnValue = false;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_isValid");

      returnValue = mObject._isValid(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_isValid", tracking);

    }

    return returnValue;

  }

  /**
   * Returns the remote members list, or null after an IOException.
   */
  public HListInterface _getMembers()
  {

    HListInterface returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("_getMembers");

      returnValue = mObject._getMembers(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("_getMembers", tracking);

    }

    return returnValue;

  }

  /**
   * Hands the listener to the remote object. Nothing is recorded locally, so after a broadcast
   * IOException there is no record here of whether registration happened.
   */
  public void addContentsChangedListener(ContentsChangedListener __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("addContentsChangedListener");

      mObject.addContentsChangedListener(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("addContentsChangedListener", tracking);

    }

  }

  /**
   * Forwards removal to the remote object; no local listener list exists, so removal depends
   * entirely on the remote side.
   */
  public void removeContentsChangedListener(ContentsChangedListener __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("removeContentsChangedListener");

      mObject.removeContentsChangedListener(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("removeContentsChangedListener", tracking);

    }

  }

  /**
   * Returns the level column name, or null on failure.
   */
  public String getLevelColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getLevelColumnName");

      returnValue = mObject.getLevelColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getLevelColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the level column name.
   */
  public void setLevelColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setLevelColumnName");

      mObject.setLevelColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setLevelColumnName", tracking);

    }

  }

  /**
   * Returns the index column name, or null after an IOException.
   */
  public String getIndexColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getIndexColumnName");

      returnValue = mObject.getIndexColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getIndexColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the index column name to the remote object.
   */
  public void setIndexColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setIndexColumnName");

      mObject.setIndexColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setIndexColumnName", tracking);

    }

  }

  /**
   * Returns the text column name, or null when the call fails.
   */
  public String getTextColumnName()
  {

    String returnValue = null;

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("getTextColumnName");

      returnValue = mObject.getTextColumnName(); 

    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("getTextColumnName", tracking);

    }

    return returnValue;

  }

  /**
   * Forwards the text column name; like the other setters, it returns normally after a broadcast
   * IOException.
   */
  public void setTextColumnName(String __p1)
  {

    Object tracking = null; 

    try
    {

      tracking = _RemoteObject_enter("setTextColumnName");

      mObject.setTextColumnName(__p1); 
    }
    catch (java.io.IOException e)
    {

      _RemoteObject_broadcast(e);  

    }
    finally
    {

      _RemoteObject_exit("setTextColumnName", tracking);

    }

  }

}
