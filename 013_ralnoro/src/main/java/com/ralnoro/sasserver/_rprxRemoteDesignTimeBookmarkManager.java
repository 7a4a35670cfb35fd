/*
 * Stands in for the bookmark manager at design time. The constructor fixes the catalog and name on
 * the base client, but every bookmark and user method returns null, zero or nothing without
 * contacting a server, and cloning is refused.
 */
package com.ralnoro.sasserver;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;

public class _rprxRemoteDesignTimeBookmarkManager extends RemoteDesignTimeBaseClient implements BookmarkManagerInterface, RemoteBookmarkManagerInterface, com.ralnoro.ComponentInterface {
    static final long serialVersionUID = 4392522388994828023L;
	/**
	 * Fully qualified names of the J2 and RSCL bookmark manager proxy classes, held as plain
	 * strings.
	 */
	String m_proxy1 = "com.ralnoro.sasserver._rprxJ2BookmarkManager";
	String m_proxy2 = "com.ralnoro.sasserver._rprxRSCLBookmarkManager";
    public _rprxRemoteDesignTimeBookmarkManager() {
       // Catalog and name are set in the constructor, so they are in place before any other call
       // on the instance.
       _RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
       _RemoteObject_setName("BookmarkManager");
    }

   public int _RemoteObject_version() {
       return 12;
   }
   /**
    * Always throws CloneNotSupportedException, so no copy of this proxy can be made through clone.
    */
   public Object clone() throws java.lang.CloneNotSupportedException {
      throw new java.lang.CloneNotSupportedException();
   }

   public Object getBookmarks(long s1, String s2) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   public Object getBookmarks(long s1, String s2, String s3) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   public void setBookmarks(String s1, long s2, String s3, String s4, Object s5) throws com.ralnoro.sasserver.BookmarkException {
   }
   public String[] getUsers(long s1, boolean g2) throws com.ralnoro.sasserver.BookmarkException {
	return null;
   }
   /**
    * Returns 0 for any pair of strings, null included.
    */
   public int validateUser(String s1, String s2) throws com.ralnoro.sasserver.BookmarkException {
	return 0;
   }
   public Object getBookmarkData(Object s1) throws com.ralnoro.sasserver.BookmarkException {
	return null;

   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long s1, String s2) {
	return null;
   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long s1, String s2, String s3) {
	return null;
   }
   /**
    * Reports 0 whatever list is passed, and nothing is kept.
    */
   public long _setBookmarks(String s1, long s2, String s3, String s4, com.ralnoro.collection.hlist.HListInterface s5) {
	return 0;
   }
   public com.ralnoro.collection.hlist.HListInterface _getUsers(long s1, boolean g2) {
	return null;
   }
   public long _validateUser(String s1, String s2) {
	return 0;
   }
   public String[] _getMessage() {
	return null;
   }
   public com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface s1) {
	return null;
   }
}
