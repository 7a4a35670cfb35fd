/*
 * Declares the client view of a bookmark service as a CORBA object. It offers named attribute
 * accessors plus bookmark, control, user and cache operations. Callers get an instance from
 * BookmarkManagerInterfaceHelper.narrow, which wraps a remote reference in a stub that implements
 * these methods.
 */
package com.ralnoro.sasserver.corba.sasserver;

public interface BookmarkManagerInterface extends org.omg.CORBA.Object {
  /**
   * Only a getter is declared, so under the Java mapping of IDL attributes this value is read-only
   * for clients.
   */
  String description();

  /**
   * From here on, each attribute is a getter and setter pair that share one name, which is the
   * Java IDL mapping of a writable attribute.
   */
  String dsname();

  void dsname(String attributeValue);

  String mddb();

  void mddb(String attributeValue);

  byte[] SAS_msglist();

  void SAS_msglist(byte[] attributeValue);

  String datasetMacro();

  void datasetMacro(String attributeValue);

  byte[] cachelist();

  void cachelist(byte[] attributeValue);

  double bmkUseCache();

  void bmkUseCache(double attributeValue);

  double DELETEBOOKMARK(String bmkOwner, String bmkName, String bmkFolder,
      String bmkType, byte[] errmsg);

  String GETCONTROL();

  byte[] GETCURRENTBOOKMARK(String bmkOwner, String bmkName, String bmkFolder);

  void MAKECONTROL(String control);

  double SAVEBOOKMARK(String bmkOwner, String bmkName, String bmkFolder,
      double type, String bmkDatatype, String bmkData, String bmkUrl,
      byte[] bmkType_d, String errmsg, String bmkCaption, String bmkDesc,
      String refOwner, String refName);

  void SETCONTROL(String control);

  double SAS_SETBOOKMARKS(String usrToken, double bookmarkcnt,
      String xmlBookmarks, String bookmarkPath, byte[] errmsg);

  byte[] SAS_getUsers(double cnt, double usertype);

  double SAS_validateUser(String username, String password);

  byte[] SAS_getMessage();

  void SAS_reset();

  byte[] SAS_getBookmarkData(byte[] thisCache);

  byte[] SAS_GETBOOKMARKS(double bookmarkcnt, String usritem, String bkfolder);

  byte[] SAS_GETPUBLICBOOKMARKS(double num, String folderName);

  byte[] SAS_getCacheList();

  void SAS_term();
}
