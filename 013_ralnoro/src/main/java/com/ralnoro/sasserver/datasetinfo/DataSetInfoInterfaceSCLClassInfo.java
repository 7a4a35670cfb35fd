/*
 * Static metadata tables pairing Java method names with SCL method entries. Each methods row holds
 * three strings: a Java name, the underscore-prefixed name, and a SAS_ name or an empty string.
 * The attributes rows hold an access mode (RO or RW) followed by two names. Each
 * method_…_parameters array belongs to one SAS_ name.
 */
package com.ralnoro.sasserver.datasetinfo;

public class DataSetInfoInterfaceSCLClassInfo {

  /**
   * The same SAS_ names appear under both the plain and the underscore-prefixed Java names, so
   * either spelling finds the same entry.
   */
  public static final String methods[][] = { { "_getAllInfo", "_getAllInfo", "SAS_getAllInfo" }, { "getColumnClass", "_getColumnClass", "" }, { "getColumnFormat", "_getColumnFormat", "SAS_GETCOLUMNFORMAT" }, { "getColumnIndex", "_getColumnIndex", "SAS_GETCOLUMNINDEX" }, { "getColumnInfo", "_getColumnInfo", "SAS_GETCOLUMNINFO" }, { "getColumnInformat", "_getColumnInformat", "SAS_GETCOLUMNINFORMAT" }, { "getColumnLabel", "_getColumnLabel", "" }, { "getColumnLength", "_getColumnLength", "SAS_GETCOLUMNLENGTH" }, { "getColumnName", "_getColumnName", "SAS_GETCOLUMNNAME" }, { "getColumnUniqueValues", "_getColumnUniqueValues", "SAS_GETCOLUMNUNIQUEVALUES" }, { "getDataSet", "_getDataSet", "SAS_GETDATASET" }, { "getMembers", "_getMembers", "SAS_GETMEMBERS" }, { "setDataset", "_setDataset", "SAS_SETDATASET" }, { "term", "_term", "SAS_term" }, { "_getColumnClass", "_getColumnClass", "SAS_GETCOLUMNCLASS" }, { "_getColumnFormat", "_getColumnFormat", "SAS_GETCOLUMNFORMAT" }, { "_getColumnIndex", "_getColumnIndex", "SAS_GETCOLUMNINDEX" }, { "_getColumnInfo", "_getColumnInfo", "SAS_GETCOLUMNINFO" }, { "_getColumnInformat", "_getColumnInformat", "SAS_GETCOLUMNINFORMAT" }, { "_getColumnLabel", "_getColumnLabel", "SAS_GETCOLUMNLABEL" }, { "_getColumnLength", "_getColumnLength", "SAS_GETCOLUMNLENGTH" }, { "_getColumnName", "_getColumnName", "SAS_GETCOLUMNNAME" }, { "_getColumnUniqueValues", "_getColumnUniqueValues", "SAS_GETCOLUMNUNIQUEVALUES" }, { "_getDataSet", "_getDataSet", "SAS_GETDATASET" }, { "_getMembers", "_getMembers", "SAS_GETMEMBERS" }, { "_setDataset", "_setDataset", "SAS_SETDATASET" }, { "_term", "_term", "SAS_term" } };

  /**
   * Four attributes: description is RO, and cacheCount, cacheList and dsId are RW.
   */
  public static final String attributes[][] = { { "RO", "description", "description" }, { "RW", "cacheCount", "cacheCount" }, { "RW", "cacheList", "cacheList" }, { "RW", "dsId", "dsId" } };

  /**
   * Zero-length parameter arrays go with SAS_ entries whose shown Java counterpart takes no
   * argument, such as _getAllInfo and _getDataSet. One-element arrays go with those taking one,
   * such as _getColumnFormat(int).
   */
  public static final int method_SAS_getAllInfo_parameters[] = new int[0];

  public static final int method_SAS_GETCOLUMNCLASS_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNFORMAT_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNINDEX_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNINFO_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNINFORMAT_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNLABEL_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNLENGTH_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNNAME_parameters[] = { 1 };

  public static final int method_SAS_GETCOLUMNUNIQUEVALUES_parameters[] = { 1 };

  public static final int method_SAS_GETDATASET_parameters[] = new int[0];

  public static final int method_SAS_GETMEMBERS_parameters[] = new int[0];

  public static final int method_SAS_SETDATASET_parameters[] = { 1 };

  public static final int method_SAS_term_parameters[] = new int[0];

}
