/*
 * Design-time counterpart of the version 2 bookmark manager. The constructor sets its catalog and
 * name on the base client. Each bookmark, user and public-bookmark method, in both the typed form
 * and the underscore form taking HListInterface values, returns null or 0 or does nothing. Unlike
 * the first design-time manager it also answers getPublicBookmarks and _getPublicBookmarks, and it
 * refuses cloning in the same way.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

/**
 * No-op remote proxy for design time.
*/
public class _rprxRemoteDesignTimeBookmarkManagerV2 extends RemoteDesignTimeBaseClient implements BookmarkManagerV2Interface,BookmarkManagerInterface, RemoteBookmarkManagerV2Interface {
    static final long serialVersionUID = 4392522388994828023L;
	/**
	 * Fully qualified names of the J2 and RSCL version 2 proxy classes, kept as strings.
	 */
	String m_proxy1 = "com.ralnoro.sasserver._rprxJ2BookmarkManagerV2";
	String m_proxy2 = "com.ralnoro.sasserver._rprxRSCLBookmarkManagerV2";
    public _rprxRemoteDesignTimeBookmarkManagerV2() {
       // Same catalog as the first design-time manager, with a different component name.
       _RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
       _RemoteObject_setName("BookmarkManagerV2");
    }

   public int _RemoteObject_version() {
       return 12;
   }
   /**
    * Cloning always fails with CloneNotSupportedException.
    */
   public Object clone() throws java.lang.CloneNotSupportedException {
      throw new java.lang.CloneNotSupportedException();
   }

   /**
    * Returns null for any bms and options, so a caller gets no public bookmarks at design time.
    */
   public HListInterface getPublicBookmarks(long bms, String options) {
	return null;
   }
   public Object getBookmarks(long bms, String options) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   public Object getBookmarks(long bms, String options, String passwd) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   /**
    * Accepts any arguments, null data included, and stores nothing.
    */
   public void setBookmarks(String options, long bms, String name, String passwd, Object data) throws com.ralnoro.sasserver.BookmarkException {
   }
   public String[] getUsers(long bms, boolean admin) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   /**
    * Returns 0 for every options and name, null ones included.
    */
   public int validateUser(String options, String name) throws com.ralnoro.sasserver.BookmarkException {
	return 0;
   }
   public Object getBookmarkData(Object key) throws com.ralnoro.sasserver.BookmarkException {
	return null;

   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long bms, String options) {
	return null;
   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long bms, String options, String passwd) {
	return null;
   }
   /**
    * Returns 0 and keeps no part of the data list.
    */
   public long _setBookmarks(String options, long bms, String name, String passwd, com.ralnoro.collection.hlist.HListInterface data) {
	return 0;
   }
   public com.ralnoro.collection.hlist.HListInterface _getUsers(long bms, boolean admin) {
	return null;
   }
   public long _validateUser(String options, String name) {
	return 0;
   }
   public String[] _getMessage() {
	return null;
   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface key) {
	return null;
   }
   /**
    * Gives null, like the typed getPublicBookmarks.
    */
   public com.ralnoro.collection.hlist.HListInterface _getPublicBookmarks(long bms, String options) {
	return null;
   }
}
