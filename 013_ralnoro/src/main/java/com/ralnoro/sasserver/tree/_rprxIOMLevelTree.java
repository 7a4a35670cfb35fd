/*
 * Client-side proxy for a level tree held on a server. Most methods bracket one call on the stub
 * mObject between _RemoteObject_enter and _RemoteObject_exit, and they broadcast an IOException
 * instead of throwing it, then return null, false or nothing. Plain-named accessors and
 * underscore-prefixed ones reach different stub methods; the underscore ones call the
 * SAS_-prefixed methods. Arrays and lists cross as byte arrays encoded from HLists. validate,
 * getWhere, setWhere, getRoot and listener registration go to the LevelTreeDelegate from
 * _getDelegate, not to the stub.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;

/**
 *  This LevelTree class is a tree that is displayed dynamically
 *  one level at a time.  It is also called a "dynamic" tree or a
 *  "progressive" or "progressive disclosure" or "indent-level" tree.
 */
public 
class _rprxIOMLevelTree extends com.ralnoro.rmi.IOMBaseClient implements LevelTreeInterface
,com.ralnoro.rmi.DelegationModelInterface
{

   /**
    * The server stub. It is null until _RemoteObject_getInstance or _RemoteObject_newInstance
    * assigns it, and null again after stop. Every stub-forwarding method dereferences it, so one
    * called with no instance throws NullPointerException. The IOException handlers do not catch
    * that, but the finally block still calls _RemoteObject_exit.
    */
   protected com.ralnoro.sasserver.tree.corba.tree.LevelTreeInterface mObject;

   /** Closes any resources currently allocated
   */
   public void stop(){
      // After this, stub-forwarding calls on this proxy fail until a new instance is obtained
      // through _RemoteObject_getInstance or _RemoteObject_newInstance.
      this.mObject = null;    // for gc
      super.stop();
   }

   /**
    * Loads the stub interface class lazily and caches it in a static field shared by all proxies,
    * so only the first call does a lookup. There is no lock, so concurrent first calls may each
    * look up the class and store the same result.
    */
   public java.lang.Class _getDelegateInterfaceClass(){
      return levelTreeInterfaceClass == null ? 
        levelTreeInterfaceClass = classForName(
         "com.ralnoro.sasserver.tree.corba.tree.LevelTreeInterface") : levelTreeInterfaceClass;
   }
   static Class levelTreeInterfaceClass;

   public void _setRemoteHandle(java.lang.Object o) {
   }

    /**
     * Constructs a LevelTree proxy and sets the remote class it refers to.
     */
    public _rprxIOMLevelTree(){
      // Only records how the base client names and finds the server class, and turns off reuse of
      // a single delegate; mObject is assigned later by the instance methods below.
      _RemoteObject_setCatalog( "SASHELP.RSASMOD.TREE.CLASS" );
      _RemoteObject_setName( "LevelTree" );
      _RemoteObject_setReuseSingleDelegate( false );
      _RemoteObject_setLocalName( "com.ralnoro.sasserver.tree.LevelTree");
    }

    /**
     * Attaches through the base class, then casts its remote object to the stub interface; a
     * remote object of another type gives a ClassCastException here. Being synchronized, it cannot
     * interleave with _RemoteObject_newInstance on the same proxy.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception  {
       super._RemoteObject_getInstance();
       mObject = (com.ralnoro.sasserver.tree.corba.tree.LevelTreeInterface) _RemoteObject_getObject();
    }

    /**
     * Same as _RemoteObject_getInstance except that the base call creates a new server instance;
     * one of the two must run before any stub-forwarding method.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception  {
       super._RemoteObject_newInstance();
       mObject = (com.ralnoro.sasserver.tree.corba.tree.LevelTreeInterface) _RemoteObject_getObject();
    }

   public int _RemoteObject_version(){
      return 0xc;
   }

   /**
    * Same lazy static caching as _getDelegateInterfaceClass. Methods routed to the delegate cast
    * _getDelegate() to this class, so a delegate of another class makes them throw
    * ClassCastException.
    */
   public java.lang.Class _getDelegateClass(){
      return levelTreeDelegateClass == null ? 
        levelTreeDelegateClass = classForName(
         "com.ralnoro.sasserver.tree.LevelTreeDelegate") : levelTreeDelegateClass;
   }
   static Class levelTreeDelegateClass;

   /**
    * Pattern shared by the stub-forwarding methods: the token from _RemoteObject_enter goes back
    * to _RemoteObject_exit in finally, so exit runs whether the call returns or throws. An
    * IOException is rebuilt from its toString text, which drops its stack trace and cause, and is
    * broadcast.
    */
   public java.lang.String getURL(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getURL");
         // If the call fails, value stays null, so callers cannot tell a failed call from an unset
         // URL.
         value = mObject.getURL();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getURL", _o);
      }

      return value;
   }

   public void close(){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "close");
         // Unlike stop, close leaves mObject set.
         mObject.close();
      }catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "close", _o);
      }
   }

   public void setURL(java.lang.String url){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setURL");
         mObject.setURL(url);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setURL", _o);
      }
   }

   public void validate() throws com.ralnoro.table.TableException {
      // Validation goes through the local delegate, and any TableException it throws reaches the
      // caller unchanged.
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      _lmh.validate();
   }

   /**
    * Calls the stub directly. An IOException here is broadcast and is not turned into a
    * TableException, so callers see no error.
    */
   public void _Remote_validate() throws com.ralnoro.table.TableException {
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "_Remote_validate");
         mObject.validate();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "validate", _o);
      }
   }

   /**
    * Reaches the stub's plain getDataSet, while _getDataSet below reaches SAS_getDataSet: two
    * separate server entry points for the data set.
    */
   public java.lang.String getDataSet(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getDataSet");
         value = mObject.getDataSet();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getDataSet", _o);
      }

      return value;
   }

   public void setDataSet(java.lang.String dataSet){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setDataSet");
         mObject.setDataSet(dataSet);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setDataSet", _o);
      }
   }

   public java.lang.String getWhere(){
      // The string form of where is kept by the delegate; only the HList form in _setWhere is sent
      // to the server.
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      java.lang.String _ret = _lmh.getWhere();
      return _ret;
   }

   public java.lang.String _Remote_getWhere(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void setWhere(java.lang.String where){
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      // The delegate holds the where string; the stub is not called.
      _lmh.setWhere(where);
   }

   public void _Remote_setWhere(java.lang.String where){
      Object _o = null;
   }

   /**
    * The default and expanded image accessors below all follow the enter, call, broadcast, exit
    * pattern, and their getters return null on an IOException.
    */
   public java.lang.String getDefaultImageColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getDefaultImageColumnName");
         value = mObject.getDefaultImageColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getDefaultImageColumnName", _o);
      }

      return value;
   }

   public void setDefaultImageColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setDefaultImageColumnName");
         mObject.setDefaultImageColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setDefaultImageColumnName", _o);
      }
   }

   public java.lang.String getDefaultImage(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getDefaultImage");
         value = mObject.getDefaultImage();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getDefaultImage", _o);
      }

      return value;
   }

   public void setDefaultImage(java.lang.String image){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setDefaultImage");
         mObject.setDefaultImage(image);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setDefaultImage", _o);
      }
   }

   public java.lang.String getExpandedImageColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getExpandedImageColumnName");
         value = mObject.getExpandedImageColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getExpandedImageColumnName", _o);
      }

      return value;
   }

   public void setExpandedImageColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setExpandedImageColumnName");
         mObject.setExpandedImageColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setExpandedImageColumnName", _o);
      }
   }

   public java.lang.String getExpandedImage(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getExpandedImage");
         value = mObject.getExpandedImage();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getExpandedImage", _o);
      }

      return value;
   }

   public void setExpandedImage(java.lang.String image){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setExpandedImage");
         mObject.setExpandedImage(image);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setExpandedImage", _o);
      }
   }

   /**
    * Getter for the URL column name; returns null if the call fails.
    */
   public java.lang.String getURLColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getURLColumnName");
         value = mObject.getURLColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getURLColumnName", _o);
      }

      return value;
   }

   public void setURLColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setURLColumnName");
         mObject.setURLColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setURLColumnName", _o);
      }
   }

   public java.lang.String[] getNameValuePairColumns(){
      java.lang.String[] value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getNameValuePairColumns");

         // The stub returns an HList encoded as bytes. It is decoded first and then flattened into
         // a String array, and if any step throws an IOException the result stays null.
         byte[] returnByteArray = mObject.getNameValuePairColumns();
         HListInterface hlistRetValue;
         hlistRetValue = ByteArrayToHList(returnByteArray);
         value = hListToStringArray(hlistRetValue);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getNameValuePairColumns", _o);
      }

      return value;
   }

   public void setNameValuePairColumns(java.lang.String[] columns){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setNameValuePairColumns");

         // Reverses the getter: String array to HList to bytes, then one stub call.
         HListInterface columnsHlist = stringArrayToHList(columns);
         byte[] columnsBytes = HListToByteArray(columnsHlist);
         mObject.setNameValuePairColumns(columnsBytes);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setNameValuePairColumns", _o);
      }
   }

   public NodeInterface getRoot(){
      // The root node comes from the delegate, not from the server stub.
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      NodeInterface _ret = _lmh.getRoot();
      return _ret;
   }

   public NodeInterface _Remote_getRoot(){
      NodeInterface value = null;
      Object _o = null;

      return value;
   }

   public java.lang.String _getDataSet(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "_getDataSet");
         // The underscore-prefixed accessors reach the stub's SAS_-prefixed methods.
         value = mObject.SAS_getDataSet();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_getDataSet", _o);
      }

      return value;
   }

   public void _setDataSet(java.lang.String dataSet){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "_setDataSet");
         mObject.SAS_setDataSet(dataSet);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_setDataSet", _o);
      }
   }

   public HListInterface _getWhere(){
      HListInterface value = null;
      Object _o = null;

      return value;
   }

   public void _setWhere(HListInterface where){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "_setWhere");

         // The where HList is encoded to bytes the same way as the name/value column lists, then
         // sent in one call.
         byte[] whereBytes = HListToByteArray(where);
         mObject.SAS_setWhere(whereBytes);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_setWhere", _o);
      }
   }

   public java.lang.String _getDefaultIconColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setDefaultIconColumn(java.lang.String column){
      Object _o = null;
   }

   public java.lang.String _getDefaultIcon(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setDefaultIcon(java.lang.String icon){
      Object _o = null;
   }

   public java.lang.String _getExpandedIcon(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setExpandedIcon(java.lang.String icon){
      Object _o = null;
   }

   public java.lang.String _getExpandedIconColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setExpandedIconColumn(java.lang.String column){
      Object _o = null;
   }

   public java.lang.String _getLevelColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setLevelColumn(java.lang.String column){
      Object _o = null;
   }

   public java.lang.String _getIndexColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setIndexColumn(java.lang.String column){
      Object _o = null;
   }

   public java.lang.String _getLinkColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setLinkColumn(java.lang.String column){
      Object _o = null;
   }

   public java.lang.String _getLink(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setLink(java.lang.String link){
      Object _o = null;
   }

   public java.lang.String[] _getNameValuePairColumns(){
      java.lang.String[] value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "_getNameValuePairColumns");

         // Same decode and flatten as getNameValuePairColumns, but through the SAS_ entry point.
         byte[] returnByteArray = mObject.SAS_getNameValuePairColumns();
         HListInterface hlistRetValue;
         hlistRetValue = ByteArrayToHList(returnByteArray);
         value = hListToStringArray(hlistRetValue);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_getNameValuePairColumns", _o);
      }

      return value;
   }

   public void _setNameValuePairColumns(java.lang.String[] columns){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "_setNameValuePairColumns");

         // Same encoding path as setNameValuePairColumns, sent through
         // SAS_setNameValuePairColumns.
         HListInterface columnsHlist = stringArrayToHList(columns);
         byte[] columnsBytes = HListToByteArray(columnsHlist);
         mObject.SAS_setNameValuePairColumns(columnsBytes);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_setNameValuePairColumns", _o);
      }
   }

   public java.lang.String _getTextColumn(){
      java.lang.String value = null;
      Object _o = null;

      return value;
   }

   public void _setTextColumn(java.lang.String column){
      Object _o = null;
   }

   public HListInterface _getTreeNodes(){
      HListInterface value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "_getTreeNodes");

         // The decoded HList is returned as is, without flattening, so any nesting in the node
         // data is kept.
         byte[] returnByteArray = mObject.SAS_getTreeNodes();
         HListInterface hlistRetValue;
         hlistRetValue = ByteArrayToHList(returnByteArray);
         value = hlistRetValue;
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_getTreeNodes", _o);
      }

      return value;
   }

   public java.lang.String _validate(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "_validate");
         // Returns whatever string the server gives back from validation; it stays null if the
         // call fails.
         value = mObject.SAS_validate();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_validate", _o);
      }

      return value;
   }

   public boolean _isValid(){
      boolean value = false;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "_isValid");
         // Converts the server's number to a boolean: 0 gives false, and any other value, such as
         // 1, gives true. On an IOException value stays false, so a failed call reads as invalid.
         value = mObject.SAS_isValid() != 0;
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "_isValid", _o);
      }

      return value;
   }

   public com.ralnoro.collection.hlist.HListInterface _getMembers(){
      com.ralnoro.collection.hlist.HListInterface value = null;
      Object _o = null;

      return value;
   }

   public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
      // Listeners are registered on the local delegate; the server is not told.
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      _lmh.addContentsChangedListener(listener);
   }

   public void _Remote_addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
      Object _o = null;
   }

   public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
      // Removal goes to the same delegate that addContentsChangedListener used.
      LevelTreeDelegate _lmh = (LevelTreeDelegate) _getDelegate();
      _lmh.removeContentsChangedListener(listener);
   }

   public void _Remote_removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener){
      Object _o = null;
   }

   /**
    * The level, index and text column accessors below use the stub's plain-named methods, not the
    * SAS_ ones.
    */
   public java.lang.String getLevelColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getLevelColumnName");
         value = mObject.getLevelColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getLevelColumnName", _o);
      }

      return value;
   }

   public void setLevelColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setLevelColumnName");
         mObject.setLevelColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setLevelColumnName", _o);
      }
   }

   public java.lang.String getIndexColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getIndexColumnName");
         value = mObject.getIndexColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getIndexColumnName", _o);
      }

      return value;
   }

   public void setIndexColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setIndexColumnName");
         mObject.setIndexColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setIndexColumnName", _o);
      }
   }

   /**
    * Getter for the text column name; returns null if the call fails.
    */
   public java.lang.String getTextColumnName(){
      java.lang.String value = null;
      Object _o = null;

      try{
         _o = _RemoteObject_enter( "getTextColumnName");
         value = mObject.getTextColumnName();
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "getTextColumnName", _o);
      }

      return value;
   }

   /**
    * Setter for the text column name; a failure is broadcast and the call returns normally.
    */
   public void setTextColumnName(java.lang.String columnName){
      Object _o = null;
      try{
         _o = _RemoteObject_enter( "setTextColumnName");
         mObject.setTextColumnName(columnName);
      } catch ( java.io.IOException e ){
          _RemoteObject_broadcast( new java.io.IOException( e.toString() ));
      }finally{
         _RemoteObject_exit( "setTextColumnName", _o);
      }
   }

   /*
    * If the className is not defined, the exception from standard
    * "Class.forName(className)" is a ClassNotFoundException.  
    * However, that is a checked exception which means it must be declared by this
    * method and that is not allowed for implementations of interfaces (such as
    * LevelTreeInterface).
    * 
    * As a workaround, the checked exception is wrapped in a NoClassDefFoundError
    * and rethrown unchecked through generics.
    * @throws java.lang.NoClassDefFoundError
    */
   static Class classForName(String className) {
      // The outer try is needed because initCause returns Throwable, so the inner throw statement
      // has static type Throwable. The outer catch also passes on, unchanged, any Error that
      // Class.forName raises itself, such as ExceptionInInitializerError.
      try {
         try {
            return Class.forName(className);
         } catch(java.lang.ClassNotFoundException jlcnfe){
            // The new error has no message of its own, so the missing class name appears only in
            // the message of its cause.
            throw new java.lang.NoClassDefFoundError().initCause(jlcnfe);
         }
      } catch (Throwable t) {
         // rethrow never returns normally. Writing throw before the call shows the compiler that
         // the method cannot end without returning a Class.
         throw rethrow(t);
      }
   }
   /*
    * This causes a runtime exception to be thrown without having to declare it
    */
   @SuppressWarnings({ "unchecked" })
   private static <T extends Throwable> RuntimeException rethrow(Throwable u) throws T {
      // The cast to T is erased to Throwable, so the throw raises u with its real type. At the
      // call site T is inferred as RuntimeException, which is why callers need no throws clause.
      throw (T) u;
   }

}
