/*
 * Wraps one LevelTreeV2Interface delegate as a remote server built on RMIBaseServer, forwarding
 * the getters, setters and operations of _rprxRemoteLevelTreeV2 to it. _RemoteObject_newInstance
 * or _RemoteObject_getInstance binds the delegate into mObject, and stop clears it. One of the two
 * must therefore run before any forwarding call. Each forwarding method makes exactly one delegate
 * call, wrapped in _RemoteObject_enter and _RemoteObject_exit under the method's own name. A
 * finally block returns the token from enter to exit. The delegate's results and exceptions reach
 * the caller unchanged, but only after exit has run.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * No state is kept here apart from the two fields below. Every value that is read or written lives
 * in the delegate.
 */
public class _rprxRemoteLevelTreeV2Server extends RMIBaseServer implements _rprxRemoteLevelTreeV2
{
   /**
    * This is the delegate that every forwarding method calls. It is null until
    * _RemoteObject_newInstance or _RemoteObject_getInstance runs, and null again after stop. A
    * forwarding call made in either window fails with NullPointerException inside its try block,
    * and its finally block still calls _RemoteObject_exit.
    */
   private LevelTreeV2Interface   mObject;
   /**
    * Holds a copy of _RemoteObject_getDebug, taken each time a delegate is bound. stop resets it
    * to false, and the next bind sets it again.
    */
   private boolean mTracing;

   /**
    * Drops both fields before handing control to the base class's stop. Once this runs, forwarding
    * calls have no delegate until a new bind.
    */
   public void stop()
   {
      mObject = null;
      mTracing = false;
      super.stop();
   }

   /**
    * Construction binds no delegate. mObject stays null here and is set only by the two instance
    * methods below.
    */
   public _rprxRemoteLevelTreeV2Server()
      throws RemoteException, Exception
   {
      // Passes false to the base class's single-delegate reuse setting. Because this happens in
      // the constructor, the setting is already in place before newInstance or getInstance fetches
      // a delegate.
      _RMIBaseServer_setReuseSingleDelegate( false );
   }

   /**
    * Startup entry point. It hands the base class the name "LevelTreeV2" and this package, and
    * passes the command-line arguments on untouched.
    */
   public static void main( String[] args )
   {
      RMIBaseServer._RMIBaseServer_main( "LevelTreeV2", "com.ralnoro.sasserver.tree", args );
   }

   /**
    * Runs the base step first and only then reads the delegate. This order lets the cast see
    * whatever delegate the base call left behind. If that object is not a LevelTreeV2Interface, a
    * ClassCastException propagates and mObject keeps its previous value.
    */
   public void _RemoteObject_newInstance()
      throws RemoteException, Exception
   {
      super._RemoteObject_newInstance();
      mObject = (LevelTreeV2Interface) _RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   /**
    * Uses the same bind sequence as _RemoteObject_newInstance; only the base-class step differs.
    * The debug flag is refreshed along with the delegate.
    */
   public void _RemoteObject_getInstance()
      throws RemoteException, Exception
   {
      super._RemoteObject_getInstance();
      mObject = (LevelTreeV2Interface) _RMIBaseServer_getDelegate();
      mTracing = _RemoteObject_getDebug();
   }

   /**
    * Left empty. All setup this class needs happens in the constructor and in the two bind
    * methods.
    */
   public void _RemoteConstructor() throws RemoteException 
   {
   }

   /**
    * Each getter follows this pattern. A null default is set, enter is called with the method
    * name, the delegate is called, exit runs in finally, and the value is returned. For example,
    * if the delegate holds key "A", the caller receives "A" after exit("getKey", token) has
    * completed.
    */
   public String getKey()
      throws ServerBusyTimeoutException
   {
      String value = null;
      // This is declared outside the try block so that finally can read it. If _RemoteObject_enter
      // itself throws, it stays null and exit receives null.
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getKey" );
         value = mObject.getKey();
      }
      finally
      {
         // Runs on a normal return and also on any exception from enter or from the delegate. The
         // name passed here must always match the one given to enter, so keep the two literals
         // equal when renaming.
         _RemoteObject_exit( "getKey", _o );
      }
      // Because the return comes after the finally block, the caller never sees the value before
      // exit has finished. A null from the delegate passes through as null.
      return value;
   }

   /**
    * Setters use the same bracket without a return value. The key goes to the delegate exactly as
    * given, null included, and no check is made here.
    */
   public void setKey( String key )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setKey" );
         mObject.setKey( key );
      }
      finally
      {
         _RemoteObject_exit( "setKey", _o );
      }
   }

   /**
    * Forwards under the name "getKeyColumnName". This class keeps no column names of its own, so
    * the result is always the delegate's current value.
    */
   public String getKeyColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getKeyColumnName" );
         value = mObject.getKeyColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getKeyColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged. Any validation is left to the delegate.
    */
   public void setKeyColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setKeyColumnName" );
         mObject.setKeyColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setKeyColumnName", _o );
      }
   }

   /**
    * Returns the delegate's URL as is. A null from the delegate reaches the caller as null.
    */
   public String getURL()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getURL" );
         value = mObject.getURL();
      }
      finally
      {
         _RemoteObject_exit( "getURL", _o );
      }
      return value;
   }

   /**
    * Closes only the delegate. mObject is not cleared, so later calls still reach the same closed
    * delegate; only stop unbinds it.
    */
   public void close()
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "close" );
         mObject.close();
      }
      finally
      {
         _RemoteObject_exit( "close", _o );
      }
   }

   /**
    * The url string reaches setURL on the delegate unchanged.
    */
   public void setURL( String url )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setURL" );
         mObject.setURL( url );
      }
      finally
      {
         _RemoteObject_exit( "setURL", _o );
      }
   }

   /**
    * A TableException from the delegate passes through this method. It reaches the caller only
    * after the finally block has called exit.
    */
   public void validate()
      throws TableException, ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "validate" );
         mObject.validate();
      }
      finally
      {
         _RemoteObject_exit( "validate", _o );
      }
   }

   /**
    * Forwards to the public getDataSet. The underscore-prefixed _getDataSet further down is a
    * separate delegate method and is bracketed under its own name.
    */
   public String getDataSet()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getDataSet" );
         value = mObject.getDataSet();
      }
      finally
      {
         _RemoteObject_exit( "getDataSet", _o );
      }
      return value;
   }

   /**
    * dataSet goes to the delegate's public setter, not to _setDataSet.
    */
   public void setDataSet( String dataSet )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setDataSet" );
         mObject.setDataSet( dataSet );
      }
      finally
      {
         _RemoteObject_exit( "setDataSet", _o );
      }
   }

   /**
    * Returns the where string as the delegate keeps it. Compare _getWhere, which returns an
    * HListInterface instead.
    */
   public String getWhere()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getWhere" );
         value = mObject.getWhere();
      }
      finally
      {
         _RemoteObject_exit( "getWhere", _o );
      }
      return value;
   }

   /**
    * The where string reaches the delegate unchanged.
    */
   public void setWhere( String where )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setWhere" );
         mObject.setWhere( where );
      }
      finally
      {
         _RemoteObject_exit( "setWhere", _o );
      }
   }

   /**
    * Forwards to the delegate's getDefaultImageColumnName and returns its result as given.
    */
   public String getDefaultImageColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getDefaultImageColumnName" );
         value = mObject.getDefaultImageColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getDefaultImageColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void setDefaultImageColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setDefaultImageColumnName" );
         mObject.setDefaultImageColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setDefaultImageColumnName", _o );
      }
   }

   /**
    * Returns the delegate's default image string.
    */
   public String getDefaultImage()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getDefaultImage" );
         value = mObject.getDefaultImage();
      }
      finally
      {
         _RemoteObject_exit( "getDefaultImage", _o );
      }
      return value;
   }

   /**
    * The image string reaches the delegate unchanged.
    */
   public void setDefaultImage( String image )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setDefaultImage" );
         mObject.setDefaultImage( image );
      }
      finally
      {
         _RemoteObject_exit( "setDefaultImage", _o );
      }
   }

   /**
    * Forwards to the delegate's getExpandedImageColumnName.
    */
   public String getExpandedImageColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getExpandedImageColumnName" );
         value = mObject.getExpandedImageColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getExpandedImageColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void setExpandedImageColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setExpandedImageColumnName" );
         mObject.setExpandedImageColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setExpandedImageColumnName", _o );
      }
   }

   /**
    * Returns the delegate's expanded image string.
    */
   public String getExpandedImage()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getExpandedImage" );
         value = mObject.getExpandedImage();
      }
      finally
      {
         _RemoteObject_exit( "getExpandedImage", _o );
      }
      return value;
   }

   /**
    * The image string reaches the delegate unchanged.
    */
   public void setExpandedImage( String image )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setExpandedImage" );
         mObject.setExpandedImage( image );
      }
      finally
      {
         _RemoteObject_exit( "setExpandedImage", _o );
      }
   }

   /**
    * Forwards to the delegate's getURLColumnName.
    */
   public String getURLColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getURLColumnName" );
         value = mObject.getURLColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getURLColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void setURLColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setURLColumnName" );
         mObject.setURLColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setURLColumnName", _o );
      }
   }

   /**
    * Returns the array reference that the delegate produced. This method makes no copy of its own,
    * and null stays null.
    */
   public String[] getNameValuePairColumns()
      throws ServerBusyTimeoutException
   {
      String[] value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getNameValuePairColumns" );
         value = mObject.getNameValuePairColumns();
      }
      finally
      {
         _RemoteObject_exit( "getNameValuePairColumns", _o );
      }
      return value;
   }

   /**
    * This method passes the caller's array reference to the delegate without copying it itself.
    */
   public void setNameValuePairColumns( String[] columns )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setNameValuePairColumns" );
         mObject.setNameValuePairColumns( columns );
      }
      finally
      {
         _RemoteObject_exit( "setNameValuePairColumns", _o );
      }
   }

   /**
    * Returns the delegate's root node object with no wrapping of its own.
    */
   public NodeInterface getRoot()
      throws ServerBusyTimeoutException
   {
      NodeInterface value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getRoot" );
         value = mObject.getRoot();
      }
      finally
      {
         _RemoteObject_exit( "getRoot", _o );
      }
      return value;
   }

   /**
    * Forwards to the delegate's _getDataSet under the name "_getDataSet". This is separate from
    * getDataSet above.
    */
   public String _getDataSet()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getDataSet" );
         value = mObject._getDataSet();
      }
      finally
      {
         _RemoteObject_exit( "_getDataSet", _o );
      }
      return value;
   }

   /**
    * The dataSet string goes to the delegate's _setDataSet.
    */
   public void _setDataSet( String dataSet )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setDataSet" );
         mObject._setDataSet( dataSet );
      }
      finally
      {
         _RemoteObject_exit( "_setDataSet", _o );
      }
   }

   /**
    * Returns the delegate's where list as an HListInterface. This differs from the String returned
    * by getWhere.
    */
   public HListInterface _getWhere()
      throws ServerBusyTimeoutException
   {
      HListInterface value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getWhere" );
         value = mObject._getWhere();
      }
      finally
      {
         _RemoteObject_exit( "_getWhere", _o );
      }
      return value;
   }

   /**
    * The list reference reaches the delegate unchanged.
    */
   public void _setWhere( HListInterface where )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setWhere" );
         mObject._setWhere( where );
      }
      finally
      {
         _RemoteObject_exit( "_setWhere", _o );
      }
   }

   /**
    * Forwards to the delegate's _getDefaultIconColumn.
    */
   public String _getDefaultIconColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getDefaultIconColumn" );
         value = mObject._getDefaultIconColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getDefaultIconColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void _setDefaultIconColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setDefaultIconColumn" );
         mObject._setDefaultIconColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setDefaultIconColumn", _o );
      }
   }

   /**
    * Returns the delegate's _getDefaultIcon result.
    */
   public String _getDefaultIcon()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getDefaultIcon" );
         value = mObject._getDefaultIcon();
      }
      finally
      {
         _RemoteObject_exit( "_getDefaultIcon", _o );
      }
      return value;
   }

   /**
    * The icon string reaches the delegate unchanged.
    */
   public void _setDefaultIcon( String icon )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setDefaultIcon" );
         mObject._setDefaultIcon( icon );
      }
      finally
      {
         _RemoteObject_exit( "_setDefaultIcon", _o );
      }
   }

   /**
    * Returns the delegate's _getExpandedIcon result.
    */
   public String _getExpandedIcon()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getExpandedIcon" );
         value = mObject._getExpandedIcon();
      }
      finally
      {
         _RemoteObject_exit( "_getExpandedIcon", _o );
      }
      return value;
   }

   /**
    * The icon string reaches the delegate unchanged.
    */
   public void _setExpandedIcon( String icon )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setExpandedIcon" );
         mObject._setExpandedIcon( icon );
      }
      finally
      {
         _RemoteObject_exit( "_setExpandedIcon", _o );
      }
   }

   /**
    * Forwards to the delegate's _getExpandedIconColumn.
    */
   public String _getExpandedIconColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getExpandedIconColumn" );
         value = mObject._getExpandedIconColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getExpandedIconColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void _setExpandedIconColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setExpandedIconColumn" );
         mObject._setExpandedIconColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setExpandedIconColumn", _o );
      }
   }

   /**
    * Forwards to the delegate's _getLevelColumn. The public getLevelColumnName near the end is a
    * separate call.
    */
   public String _getLevelColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getLevelColumn" );
         value = mObject._getLevelColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getLevelColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's _setLevelColumn.
    */
   public void _setLevelColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setLevelColumn" );
         mObject._setLevelColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setLevelColumn", _o );
      }
   }

   /**
    * Forwards to the delegate's _getIndexColumn. This is separate from getIndexColumnName.
    */
   public String _getIndexColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getIndexColumn" );
         value = mObject._getIndexColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getIndexColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's _setIndexColumn.
    */
   public void _setIndexColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setIndexColumn" );
         mObject._setIndexColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setIndexColumn", _o );
      }
   }

   /**
    * Forwards to the delegate's _getLinkColumn.
    */
   public String _getLinkColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getLinkColumn" );
         value = mObject._getLinkColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getLinkColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate unchanged.
    */
   public void _setLinkColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setLinkColumn" );
         mObject._setLinkColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setLinkColumn", _o );
      }
   }

   /**
    * Returns the delegate's _getLink result.
    */
   public String _getLink()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getLink" );
         value = mObject._getLink();
      }
      finally
      {
         _RemoteObject_exit( "_getLink", _o );
      }
      return value;
   }

   /**
    * The link string reaches the delegate unchanged.
    */
   public void _setLink( String link )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setLink" );
         mObject._setLink( link );
      }
      finally
      {
         _RemoteObject_exit( "_setLink", _o );
      }
   }

   /**
    * Returns the delegate's array reference from _getNameValuePairColumns, which is separate from
    * the public getter above.
    */
   public String[] _getNameValuePairColumns()
      throws ServerBusyTimeoutException
   {
      String[] value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getNameValuePairColumns" );
         value = mObject._getNameValuePairColumns();
      }
      finally
      {
         _RemoteObject_exit( "_getNameValuePairColumns", _o );
      }
      return value;
   }

   /**
    * The caller's array reference reaches the delegate without a copy being made here.
    */
   public void _setNameValuePairColumns( String[] columns )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setNameValuePairColumns" );
         mObject._setNameValuePairColumns( columns );
      }
      finally
      {
         _RemoteObject_exit( "_setNameValuePairColumns", _o );
      }
   }

   /**
    * Forwards to the delegate's _getTextColumn. This is separate from getTextColumnName.
    */
   public String _getTextColumn()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getTextColumn" );
         value = mObject._getTextColumn();
      }
      finally
      {
         _RemoteObject_exit( "_getTextColumn", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's _setTextColumn.
    */
   public void _setTextColumn( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_setTextColumn" );
         mObject._setTextColumn( columnName );
      }
      finally
      {
         _RemoteObject_exit( "_setTextColumn", _o );
      }
   }

   /**
    * Returns the delegate's node list as an HListInterface, passed through without change.
    */
   public HListInterface _getTreeNodes()
      throws ServerBusyTimeoutException
   {
      HListInterface value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getTreeNodes" );
         value = mObject._getTreeNodes();
      }
      finally
      {
         _RemoteObject_exit( "_getTreeNodes", _o );
      }
      return value;
   }

   /**
    * Returns the String from the delegate's _validate. Unlike validate, this method declares no
    * TableException.
    */
   public String _validate()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_validate" );
         value = mObject._validate();
      }
      finally
      {
         _RemoteObject_exit( "_validate", _o );
      }
      return value;
   }

   /**
    * Returns the delegate's _isValid answer. The false default is never returned on its own: when
    * the delegate throws, the exception propagates instead.
    */
   public boolean _isValid()
      throws ServerBusyTimeoutException
   {
      boolean value = false;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_isValid" );
         value = mObject._isValid();
      }
      finally
      {
         _RemoteObject_exit( "_isValid", _o );
      }
      return value;
   }

   /**
    * Returns the delegate's _getMembers list unchanged.
    */
   public HListInterface _getMembers()
      throws ServerBusyTimeoutException
   {
      HListInterface value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "_getMembers" );
         value = mObject._getMembers();
      }
      finally
      {
         _RemoteObject_exit( "_getMembers", _o );
      }
      return value;
   }

   /**
    * Hands the listener to the delegate. No listener list is kept here, so any registration exists
    * only on the delegate.
    */
   public void addContentsChangedListener( ContentsChangedListener listener )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "addContentsChangedListener" );
         mObject.addContentsChangedListener( listener );
      }
      finally
      {
         _RemoteObject_exit( "addContentsChangedListener", _o );
      }
   }

   /**
    * Passes the same listener reference to the delegate's remove method. Nothing is tracked on
    * this side.
    */
   public void removeContentsChangedListener( ContentsChangedListener listener )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "removeContentsChangedListener" );
         mObject.removeContentsChangedListener( listener );
      }
      finally
      {
         _RemoteObject_exit( "removeContentsChangedListener", _o );
      }
   }

   /**
    * Forwards to the delegate's public getLevelColumnName.
    */
   public String getLevelColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getLevelColumnName" );
         value = mObject.getLevelColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getLevelColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's setLevelColumnName unchanged.
    */
   public void setLevelColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setLevelColumnName" );
         mObject.setLevelColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setLevelColumnName", _o );
      }
   }

   /**
    * Forwards to the delegate's public getIndexColumnName.
    */
   public String getIndexColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getIndexColumnName" );
         value = mObject.getIndexColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getIndexColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's setIndexColumnName unchanged.
    */
   public void setIndexColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setIndexColumnName" );
         mObject.setIndexColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setIndexColumnName", _o );
      }
   }

   /**
    * Forwards to the delegate's public getTextColumnName.
    */
   public String getTextColumnName()
      throws ServerBusyTimeoutException
   {
      String value = null;
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "getTextColumnName" );
         value = mObject.getTextColumnName();
      }
      finally
      {
         _RemoteObject_exit( "getTextColumnName", _o );
      }
      return value;
   }

   /**
    * The column name reaches the delegate's setTextColumnName unchanged. As with every forwarding
    * method here, exit runs in finally before control returns.
    */
   public void setTextColumnName( String columnName )
      throws ServerBusyTimeoutException
   {
      Object _o = null;
      try
      {
         _o = _RemoteObject_enter( "setTextColumnName" );
         mObject.setTextColumnName( columnName );
      }
      finally
      {
         _RemoteObject_exit( "setTextColumnName", _o );
      }
   }

}
