/*
 * Lists the operations of the remote table without extending org.omg.CORBA.Object, so a plain Java
 * class can implement them without inheriting CORBA reference behavior. The signatures mirror
 * MultidimensionalTableInterface one for one, so the two must change together, or clients and
 * implementations fall out of step.
 */
package com.ralnoro.sasserver.mdtable.corba.mdtable;

public interface MultidimensionalTableInterfaceOperations
{
  String description();

  /**
   * The two useCache forms are the read and write halves of one attribute, so an implementation
   * should keep them consistent: a value set through useCache(double) is the value useCache() then
   * reports.
   */
  double useCache();

  void useCache(double arg0);

  /**
   * error_code uses the same read-write attribute pattern as useCache.
   */
  double error_code();

  void error_code(double arg0);

  double SAS_FINDAXISLABEL(double arg0, byte[] arg1, String arg2, double arg3, double arg4, double arg5);

  double SAS_FINDMEMBER(String arg0, String arg1, double arg2, double arg3, String arg4, double arg5, double arg6);

  byte[] SAS_GETACTIONS(double arg0, byte[] arg1);

  byte[] SAS_GETALLLEVELS();

  byte[] SAS_GETAPPLICATIONINFO();

  double SAS_GETAXISCOORDINATE(double arg0, byte[] arg1);

  double SAS_GETAXISCOUNT();

  byte[] SAS_GETAXISLEVELS(double arg0);

  double SAS_GETCELLORDINAL(double arg0);

  byte[] SAS_GETCOMPUTEDVALUES();

  byte[] SAS_GETCUSTOMIZATIONS(String arg0);

  byte[] SAS_GETDEPENDENTINDEXES(double arg0, double arg1, double arg2, String arg3);

  byte[] SAS_GETDIMENSIONS();

  String SAS_GETFORMATTEDCELL(double arg0);

  /**
   * Numeric parameters arrive as doubles, so an implementation that uses them as indexes or counts
   * must convert them to integer types itself.
   */
  byte[] SAS_GETFORMATTEDCELLS(double arg0, double arg1);

  byte[] SAS_GETHIERARCHIES(String arg0);

  byte[] SAS_GETINDEPENDENTLEVELS();

  byte[] SAS_GETLEVELS(String arg0);

  byte[] SAS_GETMEASURES();

  double SAS_GETMEMBERCOUNT(String arg0, String arg1);

  byte[] SAS_GETMEMBERS(String arg0, String arg1, double arg2, double arg3);

  byte[] SAS_GETMESSAGE();

  double SAS_GETPOINTCOUNT(double arg0);

  byte[] SAS_GETPOINTINDEXES(double arg0, double arg1, double arg2);

  byte[] SAS_GETRANGE(String arg0, String arg1);

  byte[] SAS_GETRANGES();

  double SAS_GETRAWCELL(double arg0);

  byte[] SAS_GETRAWCELLS(double arg0, double arg1);

  byte[] SAS_GETSTATISTICS();

  byte[] SAS_GETSUBSETS();

  String SAS_GETTABLENAME();

  /**
   * Arguments arrive as undecoded byte arrays; the implementation must parse each of the six and
   * accept whatever encoding clients produce.
   */
  double SAS_INITIALIZETABLE(byte[] arg0, byte[] arg1, byte[] arg2, byte[] arg3, byte[] arg4, byte[] arg5);

  byte[] SAS_PERFORMACTION(String arg0, double arg1, byte[] arg2);

  void SAS_RESET();

  double SAS_SETAPPLICATION(String arg0);

  double SAS_SETAPPLICATIONINFO(byte[] arg0);

  double SAS_SETCOMPUTEDVALUE(String arg0, String arg1, byte[] arg2, String arg3, String arg4);

  double SAS_SETCOMPUTEDVALUES(byte[] arg0);

  void SAS_SETCOORDINATORENABLED(double arg0);

  double SAS_SETCUSTOMIZATIONS(byte[] arg0, String arg1);

  void SAS_SETOPTIONS(byte[] arg0);

  double SAS_SETSOURCE(String arg0, String arg1, String arg2);

  double SAS_SETTOTALS(byte[] arg0);

  void SAS_SORT(double arg0, byte[] arg1, String arg2, double arg3);

  double SAS_SUBSETTABLE(byte[] arg0);

  void SAS_term();

  double SAS_INITIALIZEMEASURESTATTABLE(byte[] arg0, byte[] arg1, byte[] arg2, byte[] arg3, byte[] arg4);

  byte[] SAS_GETMEASURESTATISTICS();

  /**
   * The implementation returns results by assigning the value field of each holder; the ORB
   * marshals those values back to the caller after the method returns.
   */
  void SAS_GETTOTALSTATE(String arg0, org.omg.CORBA.DoubleHolder arg1, org.omg.CORBA.StringHolder arg2);

  void SAS_REFRESH();

  void SAS_ADDACTION(String arg0, String arg1, double arg2, double arg3);

  void SAS_CLEANUP();

  void SAS_EXTENDEDSORT(byte[] arg0, String arg1);

  byte[] SAS_getCacheList();

  byte[] SAS_getDisplayedMembers(String arg0, double arg1);

  byte[] SAS_getAxisCoordinates(double arg0);

  byte[] SAS_getActionsMasks(double arg0, double arg1, double arg2);

  double SAS_modifyTable(byte[] arg0, byte[] arg1);

  byte[] SAS_performMaskAction(double arg0, double arg1, byte[] arg2);

  byte[] SAS_getMeasureFormats(byte[] arg0);

  byte[] SAS_getMaskActions(double arg0, byte[] arg1, double arg2);

  double SAS_validateMask(double arg0, double arg1);

  double SAS_setStatisticLabelHidden(double arg0);

  double SAS_isStatisticLabelHidden();

  void SAS_resetAxis(double arg0);

  void SAS_resetMembers(byte[] arg0);

  double GETINDEX(byte[] arg0, String arg1, double arg2, double arg3, double arg4, double arg5);

  double SAS_FINDMEMBERLABEL(String arg0, String arg1, double arg2, double arg3, String arg4, double arg5, double arg6);

  double SAS_FINDLABEL(double arg0, byte[] arg1, String arg2, double arg3, double arg4, double arg5, double arg6);

  void SAS_close();

  byte[] SAS_describeCube();
} // interface MultidimensionalTableInterfaceOperations
