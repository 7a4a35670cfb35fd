/*
 * Forwards the LevelTreeV3 and LevelTreeV2 property accessors and tree queries from the client
 * side to a remote _rprxRemoteLevelTreeV3 object held in mObject. The constructor registers the
 * names with RMIBaseClient. _RemoteObject_getInstance or _RemoteObject_newInstance must then run
 * to fill mObject before any forwarding call, and stop clears it again. Every accessor brackets
 * its remote call with _RemoteObject_enter and _RemoteObject_exit under its own method name. An
 * IOException from the call goes to _RemoteObject_broadcast instead of being thrown, and in that
 * case getters return null or false. The class stores no property values of its own; each setter
 * only passes its argument to mObject.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.rmi.RemoteException;

// Client-side proxy that forwards LevelTreeV3 calls to the remote object.
public class _rprxRemoteLevelTreeV3Client extends RMIBaseClient   
   implements LevelTreeV3Interface, LevelTreeV2Interface, DelegationModelInterface
{
   /**
    * Target of every forwarding call. It is null until one of the instance methods assigns it and
    * null again after stop. A forwarding call in either window throws NullPointerException, which
    * the IOException handlers do not catch, so it propagates after _RemoteObject_exit has run.
    */
   private _rprxRemoteLevelTreeV3 mObject;

   /**
    * Clears mObject before handing shutdown to the base class, so forwarding calls made after stop
    * cannot reach the old remote object through this client.
    */
   public void stop ()
   {
      // Done first so the reference is already gone by the time the base class runs its own stop
      // logic.
      mObject = null;
      super.stop ();
   }

   /**
    * Accepts a handle and ignores it; mObject is assigned only through _RemoteObject_getInstance
    * and _RemoteObject_newInstance.
    */
   public void _setRemoteHandle(Object handle) {
   }

   /**
    * Registers the remote name, the local class name and the reuse flag with RMIBaseClient. No
    * remote object is looked up here, so mObject stays null until an instance method runs.
    */
   public _rprxRemoteLevelTreeV3Client () 
   {
	  _RemoteObject_setName("LevelTreeV3");
	  _RemoteObject_setReuseSingleDelegate (false);
	  _RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTreeV3"); 
   }

   /**
    * Synchronized together with _RemoteObject_newInstance, so the two cannot interleave their
    * base-class step and the assignment to mObject on the same client. The forwarding methods are
    * not synchronized and read mObject without this lock.
    */
   public synchronized void _RemoteObject_getInstance() throws Exception {
      super._RemoteObject_getInstance();
      // Caches the object the base class now holds, cast to the remote type; the cast throws
      // ClassCastException if _RemoteObject_getObject returns any other type.
      mObject = (_rprxRemoteLevelTreeV3) _RemoteObject_getObject();
   } 
   /**
    * Same caching step, but run after the base class's _RemoteObject_newInstance. mObject
    * therefore ends up as whatever _RemoteObject_getObject returns after the later of the two
    * calls.
    */
   public synchronized void _RemoteObject_newInstance() throws Exception {
      super._RemoteObject_newInstance();
      mObject = (_rprxRemoteLevelTreeV3) _RemoteObject_getObject();
   }

   /**
    * Returns the same constant on every call; nothing in this class reads it.
    */
   public int _RemoteObject_version() { return 12; }
   
   /**
    * Returns null, so this client reports no delegate class.
    */
   public Class _getDelegateClass () { return null; }

   /**
    * Does nothing on the client. The remote constructor runs through newRemoteObject, which calls
    * _RemoteConstructor on mObject rather than on this.
    */
   public void _RemoteConstructor() throws Exception, RemoteException { }

   /**
    * Requires mObject to be set first. Unlike the accessors, it is not bracketed by
    * _RemoteObject_enter and _RemoteObject_exit and catches nothing, so any exception from the
    * remote constructor reaches the caller.
    */
   public void newRemoteObject() throws Exception {
      mObject._RemoteConstructor();
   } 

   /**
    * Template for every accessor below. _RemoteObject_enter gets the method's own name and its
    * return value is kept. The call then goes to mObject, and the finally block passes the same
    * name and value to _RemoteObject_exit.
    */
   public void setAccessKeyColumnName( String rmiArg0 ) 
   { 
      // Initialised to null because Java requires a definite value before the finally block reads
      // it; it stays null if _RemoteObject_enter throws.
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setAccessKeyColumnName");
         // An IOException here, java.rmi.RemoteException included, is passed to
         // _RemoteObject_broadcast and not rethrown. The setter then returns normally even though
         // the remote value may not have changed.
         mObject.setAccessKeyColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         // Runs on success, after a caught IOException and on any other exception.
         // _RemoteObject_exit is reached on every path out of the try, even when
         // _RemoteObject_enter itself threw and the token is still null.
         _RemoteObject_exit("setAccessKeyColumnName",rmiStartTime); 
      }
   }

   public String getAcessKeyColumnName( ) 
   { 
      // Starts as null and is overwritten only by a successful remote call. A failure therefore
      // returns null, the same value as a remote null, and callers cannot tell the two apart from
      // the result.
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getAcessKeyColumnName");
         rmiRet = mObject.getAcessKeyColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getAcessKeyColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Forwards the name unchanged, null included; no check is made on the client.
    */
   public void setTabIndexColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setTabIndexColumnName");
         mObject.setTabIndexColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setTabIndexColumnName",rmiStartTime); 
      }
   }

   /**
    * Worked case for every String getter: if the remote call throws RemoteException, rmiRet keeps
    * its initial null and _RemoteObject_broadcast receives the exception. _RemoteObject_exit then
    * runs with the token from _RemoteObject_enter, and null is returned.
    */
   public String getTabIndexColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getTabIndexColumnName");
         rmiRet = mObject.getTabIndexColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getTabIndexColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * The label passed to _RemoteObject_enter and _RemoteObject_exit is the declared method name
    * spelled exactly as written, in this method as in all others. A rename has to update both
    * string literals too.
    */
   public void setDefaultImageAltTextCoulmnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setDefaultImageAltTextCoulmnName");
         mObject.setDefaultImageAltTextCoulmnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setDefaultImageAltTextCoulmnName",rmiStartTime); 
      }
   }

   /**
    * A separate remote call from the setter above; each is forwarded to its same-named method on
    * mObject.
    */
   public String getDefaultImageAltTextColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getDefaultImageAltTextColumnName");
         rmiRet = mObject.getDefaultImageAltTextColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getDefaultImageAltTextColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Setter and getter for this column name are independent round trips; no value is kept locally
    * between them.
    */
   public void setExpandedImageAltTextColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setExpandedImageAltTextColumnName");
         mObject.setExpandedImageAltTextColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setExpandedImageAltTextColumnName",rmiStartTime); 
      }
   }

   public String getExpandedImageAltTextColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getExpandedImageAltTextColumnName");
         rmiRet = mObject.getExpandedImageAltTextColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getExpandedImageAltTextColumnName",rmiStartTime); 
      }
      return rmiRet;
   }   

   /**
    * Like every setter here, returns normally whether or not the remote update succeeded; only the
    * broadcast reports a failure.
    */
   public void setTitleColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setTitleColumnName");
         mObject.setTitleColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setTitleColumnName",rmiStartTime); 
      }
   }

   public String getTitleColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getTitleColumnName");
         rmiRet = mObject.getTitleColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getTitleColumnName",rmiStartTime); 
      }
      return rmiRet;
   }
   /**
    * Reads the key from the remote object on each call; nothing is cached, so two calls can differ
    * if the remote side changes in between.
    */
   public String getKey( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getKey");
         rmiRet = mObject.getKey( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getKey",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Passes the key as given; this method performs no validation of its own.
    */
   public void setKey( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setKey");
         mObject.setKey( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setKey",rmiStartTime); 
      }
   }

   public String getKeyColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getKeyColumnName");
         rmiRet = mObject.getKeyColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getKeyColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setKeyColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setKeyColumnName");
         mObject.setKeyColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setKeyColumnName",rmiStartTime); 
      }
   }

   /**
    * Returns the remote URL value, or null after a caught IOException.
    */
   public String getURL( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getURL");
         rmiRet = mObject.getURL( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getURL",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Closes the remote object but leaves mObject set, so later accessor calls still go to it; only
    * stop clears the reference.
    */
   public void close( ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("close");
         mObject.close( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("close",rmiStartTime); 
      }
   }    

   public void setURL( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setURL");
         mObject.setURL( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setURL",rmiStartTime); 
      }
   }

   /**
    * The only accessor with a checked exception in its signature. Just IOException is caught, so
    * other exceptions from the remote validate, including any TableException that is not an
    * IOException, leave here after _RemoteObject_exit has run.
    */
   public void validate( ) throws TableException 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("validate");
         mObject.validate( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("validate",rmiStartTime); 
      }
   }

   /**
    * A different remote method from _getDataSet further down; this proxy forwards each to its own
    * counterpart and does not relate the two.
    */
   public String getDataSet( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getDataSet");
         rmiRet = mObject.getDataSet( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getDataSet",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setDataSet( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setDataSet");
         mObject.setDataSet( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setDataSet",rmiStartTime); 
      }
   }

   /**
    * Returns the where value as a String, whereas _getWhere returns an HListInterface from a
    * separate remote method.
    */
   public String getWhere( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getWhere");
         rmiRet = mObject.getWhere( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getWhere",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setWhere( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setWhere");
         mObject.setWhere( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setWhere",rmiStartTime); 
      }
   }

   /**
    * Getter and setter pairs for image and URL columns follow, each a plain forward with the
    * shared failure handling.
    */
   public String getDefaultImageColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getDefaultImageColumnName");
         rmiRet = mObject.getDefaultImageColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getDefaultImageColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setDefaultImageColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setDefaultImageColumnName");
         mObject.setDefaultImageColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setDefaultImageColumnName",rmiStartTime); 
      }
   }

   /**
    * Each call is its own round trip to mObject, so reading several properties costs one remote
    * call apiece.
    */
   public String getDefaultImage( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getDefaultImage");
         rmiRet = mObject.getDefaultImage( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getDefaultImage",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setDefaultImage( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setDefaultImage");
         mObject.setDefaultImage( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setDefaultImage",rmiStartTime); 
      }
   }

   public String getExpandedImageColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getExpandedImageColumnName");
         rmiRet = mObject.getExpandedImageColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getExpandedImageColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setExpandedImageColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setExpandedImageColumnName");
         mObject.setExpandedImageColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setExpandedImageColumnName",rmiStartTime); 
      }
   }
    
    /**
     * Returns null both for a remote null and for a caught IOException.
     */
    public String getExpandedImage( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getExpandedImage");
         rmiRet = mObject.getExpandedImage( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getExpandedImage",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setExpandedImage( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setExpandedImage");
         mObject.setExpandedImage( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setExpandedImage",rmiStartTime); 
      }
   }
    
    /**
     * Same forwarding as the other column-name getters; mObject must be set or a
     * NullPointerException propagates.
     */
    public String getURLColumnName( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getURLColumnName");
         rmiRet = mObject.getURLColumnName( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getURLColumnName",rmiStartTime); 
      }
      return rmiRet;
   }

   public void setURLColumnName( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setURLColumnName");
         mObject.setURLColumnName( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setURLColumnName",rmiStartTime); 
      }
   }
    
// For String []
   public String[] getNameValuePairColumns( ) 
   { 
	   // The array from mObject is returned as received. After a caught IOException the result is
	   // null rather than an empty array.
	   String[] rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getNameValuePairColumns");
         rmiRet = mObject.getNameValuePairColumns( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getNameValuePairColumns",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Hands the array reference to mObject as passed, null included.
    */
   public void setNameValuePairColumns( String[] rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("setNameValuePairColumns");
         mObject.setNameValuePairColumns( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("setNameValuePairColumns",rmiStartTime); 
      }
   }

   /**
    * Returns whatever NodeInterface mObject yields, or null after a caught IOException. Callers
    * walking the tree must handle a null root from either cause.
    */
   public NodeInterface getRoot( ) 
   { 
      NodeInterface rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("getRoot");
         rmiRet = mObject.getRoot( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("getRoot",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * The underscore-prefixed accessors from here on forward to equally named methods on mObject
    * with the same bracketing. They are distinct remote calls from the similarly named public
    * accessors, for example _getLevelColumn versus getLevelColumnName.
    */
   public String _getDataSet( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getDataSet");
         rmiRet = mObject._getDataSet( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getDataSet",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setDataSet( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setDataSet");
         mObject._setDataSet( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setDataSet",rmiStartTime); 
      }
   }

   /**
    * Returns an HListInterface, null after a caught IOException.
    */
   public HListInterface _getWhere( ) 
   { 
      HListInterface rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getWhere");
         rmiRet = mObject._getWhere( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getWhere",rmiStartTime); 
      }
      return rmiRet;
   }

   /**
    * Passes the list reference to mObject unchanged.
    */
   public void _setWhere( HListInterface rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setWhere");
         mObject._setWhere( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setWhere",rmiStartTime); 
      }
   }

   /**
    * Paired with _setDefaultIconColumn; as with the other pairs, the stored value lives only on
    * the remote side.
    */
   public String _getDefaultIconColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getDefaultIconColumn");
         rmiRet = mObject._getDefaultIconColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getDefaultIconColumn",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setDefaultIconColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setDefaultIconColumn");
         mObject._setDefaultIconColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setDefaultIconColumn",rmiStartTime); 
      }
   }

   public String _getDefaultIcon( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getDefaultIcon");
         rmiRet = mObject._getDefaultIcon( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getDefaultIcon",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setDefaultIcon( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setDefaultIcon");
         mObject._setDefaultIcon( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setDefaultIcon",rmiStartTime); 
      }
   }

   public String _getExpandedIcon( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getExpandedIcon");
         rmiRet = mObject._getExpandedIcon( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getExpandedIcon",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setExpandedIcon( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setExpandedIcon");
         mObject._setExpandedIcon( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setExpandedIcon",rmiStartTime); 
      }
   }

   public String _getExpandedIconColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getExpandedIconColumn");
         rmiRet = mObject._getExpandedIconColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getExpandedIconColumn",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setExpandedIconColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setExpandedIconColumn");
         mObject._setExpandedIconColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setExpandedIconColumn",rmiStartTime); 
      }
   }

   /**
    * Returns null on a caught IOException, so a null here does not prove that no level column is
    * configured remotely.
    */
   public String _getLevelColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getLevelColumn");
         rmiRet = mObject._getLevelColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getLevelColumn",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setLevelColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setLevelColumn");
         mObject._setLevelColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setLevelColumn",rmiStartTime); 
      }
   }

   public String _getIndexColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getIndexColumn");
         rmiRet = mObject._getIndexColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getIndexColumn",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setIndexColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setIndexColumn");
         mObject._setIndexColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setIndexColumn",rmiStartTime); 
      }
   }

   public String _getLinkColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getLinkColumn");
         rmiRet = mObject._getLinkColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getLinkColumn",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setLinkColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setLinkColumn");
         mObject._setLinkColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setLinkColumn",rmiStartTime); 
      }
   }

   public String _getLink( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getLink");
         rmiRet = mObject._getLink( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getLink",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setLink( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setLink");
         mObject._setLink( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setLink",rmiStartTime); 
      }
   }

   /**
    * Same null-on-failure rule as getNameValuePairColumns, but forwarded to the separate
    * underscore method.
    */
   public String [] _getNameValuePairColumns( ) 
   { 
      String [] rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getNameValuePairColumns");
         rmiRet = mObject._getNameValuePairColumns( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getNameValuePairColumns",rmiStartTime); 
      }
      return rmiRet;
   }

   public void _setNameValuePairColumns( String [] rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setNameValuePairColumns");
         mObject._setNameValuePairColumns( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setNameValuePairColumns",rmiStartTime); 
      }
   }
   
   public String _getTextColumn( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getTextColumn");
         rmiRet = mObject._getTextColumn( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getTextColumn",rmiStartTime); 
      }
      return rmiRet;
   }
   
   public void _setTextColumn( String rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_setTextColumn");
         mObject._setTextColumn( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_setTextColumn",rmiStartTime); 
      }
   }
   
   /**
    * The node list comes from mObject; null after a caught IOException.
    */
   public HListInterface _getTreeNodes( ) 
   { 
      HListInterface rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getTreeNodes");
         rmiRet = mObject._getTreeNodes( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getTreeNodes",rmiStartTime); 
      }
      return rmiRet;
   }
   
   /**
    * Returns a String and declares no exception, unlike validate; a caught IOException yields
    * null.
    */
   public String _validate( ) 
   { 
      String rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_validate");
         rmiRet = mObject._validate( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_validate",rmiStartTime); 
      }
      return rmiRet;
   }
   
   /**
    * rmiRet starts as false, so a failed remote call reports the tree as not valid,
    * indistinguishable from a remote false.
    */
   public boolean _isValid( ) 
   { 
      boolean rmiRet = false;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_isValid");
         rmiRet = mObject._isValid( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_isValid",rmiStartTime); 
      }
      return rmiRet;
   }
   
   /**
    * Returns the remote member list, or null after a caught IOException.
    */
   public HListInterface _getMembers( ) 
   { 
      HListInterface rmiRet = null;
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("_getMembers");
         rmiRet = mObject._getMembers( );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("_getMembers",rmiStartTime); 
      }
      return rmiRet;
   }
    
   /**
    * Hands the listener straight to mObject; no local list is kept, so removal also has to go
    * through mObject.
    */
   public void addContentsChangedListener( ContentsChangedListener rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("addContentsChangedListener");
         mObject.addContentsChangedListener( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("addContentsChangedListener",rmiStartTime); 
      }
   }

   /**
    * A failed removal is broadcast rather than thrown, so the caller cannot tell from the return
    * whether the listener is still registered remotely.
    */
   public void removeContentsChangedListener( ContentsChangedListener rmiArg0 ) 
   { 
      Object rmiStartTime = null;
      try {
         rmiStartTime = _RemoteObject_enter("removeContentsChangedListener");
         mObject.removeContentsChangedListener( rmiArg0 );
      }catch (IOException e1) { _RemoteObject_broadcast(e1); }
      finally { 
         _RemoteObject_exit("removeContentsChangedListener",rmiStartTime); 
      }
   }

 	/**
 	 * The column-name accessors from here to the end use the same enter, broadcast and exit
 	 * bracketing; this getter returns null on a caught IOException.
 	 */
 	public String getLevelColumnName() 
	{ 
		String rmiRet = null;
		Object rmiStartTime = null;
		try {
			rmiStartTime = _RemoteObject_enter("getLevelColumnName");
			rmiRet = mObject.getLevelColumnName( );
		}catch (IOException e1) { _RemoteObject_broadcast(e1); }
		   finally { 
			 _RemoteObject_exit("getLevelColumnName",rmiStartTime); 
		}
		return rmiRet;
	}
	
	 /**
	  * Forwards the name unchanged; a caught IOException leaves the remote value as it was, with
	  * no error raised here.
	  */
	 public void setLevelColumnName(String rmiArg0) {
		 Object rmiStartTime = null;
		  try {
			 rmiStartTime = _RemoteObject_enter("setLevelColumnName");
			 mObject.setLevelColumnName(rmiArg0);
		  }catch (IOException e1) { _RemoteObject_broadcast(e1); }
		  finally { 
			 _RemoteObject_exit("setLevelColumnName",rmiStartTime); 
		  }
	   }

	/**
	 * Separate remote call from _getIndexColumn; returns null on a caught IOException.
	 */
	public String getIndexColumnName() 
	{ 
		String rmiRet = null;
		Object rmiStartTime = null;
		try {
			rmiStartTime = _RemoteObject_enter("getIndexColumnName");
			rmiRet = mObject.getIndexColumnName( );
		}catch (IOException e1) { _RemoteObject_broadcast(e1); }
		   finally { 
			 _RemoteObject_exit("getIndexColumnName",rmiStartTime); 
		}
		return rmiRet;
	 }
	
	 /**
	  * Same pattern as the other setters: enter, forward, broadcast on IOException, exit in
	  * finally.
	  */
	 public void setIndexColumnName(String rmiArg0) {
		 Object rmiStartTime = null;
		  try {
			 rmiStartTime = _RemoteObject_enter("setIndexColumnName");
			 mObject.setIndexColumnName(rmiArg0);
		  }catch (IOException e1) { _RemoteObject_broadcast(e1); }
		  finally { 
			 _RemoteObject_exit("setIndexColumnName",rmiStartTime); 
		  }
	   }

	 /**
	  * Returns the remote text column name, or null after a caught IOException.
	  */
	 public String getTextColumnName() 
		{ 
			String rmiRet = null;
			Object rmiStartTime = null;
			try {
				rmiStartTime = _RemoteObject_enter("getTextColumnName");
				rmiRet = mObject.getTextColumnName( );
			}catch (IOException e1) { _RemoteObject_broadcast(e1); }
			   finally { 
				 _RemoteObject_exit("getTextColumnName",rmiStartTime); 
			}
			return rmiRet;
		 }
		
		 /**
		  * Last forwarding setter. Like all the others, it needs mObject to be set, so it must not
		  * run before an instance method or after stop.
		  */
		 public void setTextColumnName(String rmiArg0) {
			 Object rmiStartTime = null;
			  try {
				 rmiStartTime = _RemoteObject_enter("setTextColumnName");
				 mObject.setTextColumnName(rmiArg0);
			  }catch (IOException e1) { _RemoteObject_broadcast(e1); }
			  finally { 
				 _RemoteObject_exit("setTextColumnName",rmiStartTime); 
			  }
		   }
}
