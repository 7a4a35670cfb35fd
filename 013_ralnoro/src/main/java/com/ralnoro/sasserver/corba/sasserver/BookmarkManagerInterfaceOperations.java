/*
 * Lists the bookmark service's attribute accessors and operations with the same signatures as
 * BookmarkManagerInterface, but without the org.omg.CORBA.Object base, so a plain Java class can
 * implement them. Paired getters and setters share a name, and description has only a getter.
 */
package com.ralnoro.sasserver.corba.sasserver;

public interface BookmarkManagerInterfaceOperations {
  String description();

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

  /**
   * Parameter names here differ from BookmarkManagerInterface, but the types and their order
   * match, so arguments line up by position.
   */
  double DELETEBOOKMARK(
      String usritem,
      String deleteitem,
      String rlfolder,
      String rltype,
      byte[] resxml);

  String GETCONTROL();

  byte[] GETCURRENTBOOKMARK(
      String inprofile,
      String inserver,
      String inapp);

  void MAKECONTROL(
      String mkdoInfo);

  /**
   * Takes thirteen parameters in a fixed order: the fourth is a double, the eighth is a byte
   * array, and all the others are strings.
   */
  double SAVEBOOKMARK(
      String usritem,
      String savefolder,
      String bmkname,
      double newbkmk,
      String bmktype,
      String savetitle,
      String reference,
      byte[] refType,
      String resxml,
      String bmkdata,
      String metatitle,
      String ownername,
      String format);

  void SETCONTROL(
      String setdoInfo);

  double SAS_SETBOOKMARKS(
      String usritem,
      double bkcnt,
      String bmktype,
      String bmkname,
      byte[] xmlData);

  byte[] SAS_getUsers(
      double retNum,
      double retType);

  double SAS_validateUser(
      String userId,
      String passwd);

  byte[] SAS_getMessage();

  void SAS_reset();

  byte[] SAS_getBookmarkData(
      byte[] userId);

  byte[] SAS_GETBOOKMARKS(
      double usernum,
      String username,
      String bkmktype);

  byte[] SAS_GETPUBLICBOOKMARKS(
      double bmknum,
      String bmktype);

  byte[] SAS_getCacheList();

  void SAS_term();

} // interface
