/*
 * Holds static lookup tables describing the remote SCL class behind DataSetInterface: a method
 * table linking Java-side names to SCL method names and SAS labels, an attribute table with access
 * modes, and parameter arrays named after SAS labels. The tables are plain constants that no code
 * in this class reads. The parameter arrays are tied to the method table only through the label in
 * each field name, such as SAS_GETROWS in method_SAS_GETROWS_parameters.
 */
package com.ralnoro.sasserver.dataset;

public class DataSetInterfaceSCLClassInfo {

   /**
    * Each row is {name, SCL method, SAS label}. Many methods appear twice, once under a plain name
    * and once under an underscore name, and both rows point at the same target, so fopen and
    * _fopen both resolve to _fopen and SAS_FOPEN. Some underscore names, such as _setWhere,
    * _setDataSet and _addRow, have no plain-name row.
    */
   public static final String[][] methods = {
      {"fopen","_fopen","SAS_FOPEN"},
      {"finfo","_finfo","SAS_FINFO"},
      {"close","_close","SAS_CLOSE"},
      {"getColumnCount","_getColumnCount","SAS_GETCOLUMNCOUNT"},
      {"getRowCount","_getRowCount","SAS_GETROWCOUNT"},
      {"getPartialRows","_getPartialRows","SAS_GETPARTIALROWS"},
      {"getRows","_getRows","SAS_GETROWS"},
      {"commitRow","_commitRow","SAS_COMMITROW"},
      {"deleteRow","_deleteRow","SAS_DELETEROW"},
      {"getPartialFormattedRows","_getPartialFormattedRows","SAS_GETPARTIALFORMATTEDROWS"},
      {"getFormattedRows","_getFormattedRows","SAS_GETFORMATTEDROWS"},
      {"getColumnAttributes","_getColumnAttributes","SAS_GETCOLUMNATTRIBUTES"},
      {"countRows","_countRows","SAS_COUNTROWS"},
      {"setSource","_setSource","SAS_SETSOURCE"},
      {"setEntry","_setEntry","SAS_SETENTRY"},
      {"getMembers","_getMembers","SAS_GETMEMBERS"},
      {"_fopen","_fopen","SAS_FOPEN"},
      {"_finfo","_finfo","SAS_FINFO"},
      {"_close","_close","SAS_CLOSE"},
      {"_getColumnCount","_getColumnCount","SAS_GETCOLUMNCOUNT"},
      {"_getRowCount","_getRowCount","SAS_GETROWCOUNT"},
      {"_setWhere","_setWhere","SAS_SETWHERE"},
      {"_setDataSet","_setDataSet","SAS_SETDATASET"},
      {"_getPartialRows","_getPartialRows","SAS_GETPARTIALROWS"},
      {"_getRows","_getRows","SAS_GETROWS"},
      {"_setRow","_setRow","SAS_SETROW"},
      {"_addRow","_addRow","SAS_ADDROW"},
      {"_commitRow","_commitRow","SAS_COMMITROW"},
      {"_deleteRow","_deleteRow","SAS_DELETEROW"},
      {"_getPartialFormattedRows","_getPartialFormattedRows","SAS_GETPARTIALFORMATTEDROWS"},
      {"_getFormattedRows","_getFormattedRows","SAS_GETFORMATTEDROWS"},
      {"_setFormattedRow","_setFormattedRow","SAS_SETFORMATTEDROW"},
      {"_getColumnAttributes","_getColumnAttributes","SAS_GETCOLUMNATTRIBUTES"},
      {"_formatValues","_formatValues","SAS_FORMATVALUES"},
      {"_setDisplayedColumns","_setDisplayedColumns","SAS_SETDISPLAYEDCOLUMNS"},
      {"_countRows","_countRows","SAS_COUNTROWS"},
      {"_setSource","_setSource","SAS_SETSOURCE"},
      {"_setEntry","_setEntry","SAS_SETENTRY"},
      {"_getMembers","_getMembers","SAS_GETMEMBERS"}
    };

   /**
    * Each row is {access, name, name}. The access is RO for the description attribute and RW for
    * every other row, and in each row the two names are identical.
    */
   public static final String[][] attributes = {
      {"RO","description","description"},
      {"RW","cacheList","cacheList"},
      {"RW","curRow","curRow"},
      {"RW","dataId","dataId"},
      {"RW","dispColLst","dispColLst"},
      {"RW","dsName","dsName"},
      {"RW","fgddvec","fgddvec"},
      {"RW","pmode","pmode"},
      {"RW","rcdvec","rcdvec"},
      {"RW","ungddvec","ungddvec"}
    };

   /**
    * Each array appears to hold one element per parameter of the SAS label in its name, so
    * SAS_ADDROW has two, SAS_CLOSE has none and SAS_SETROW has three.
    */
   public static final int method_SAS_ADDROW_parameters[] = {1,1};
   public static final int method_SAS_CLOSE_parameters[] = {};
   public static final int method_SAS_COMMITROW_parameters[] = {};
   public static final int method_SAS_COUNTROWS_parameters[] = {1};
   public static final int method_SAS_DELETEROW_parameters[] = {1};
   public static final int method_SAS_FINFO_parameters[] = {};
   public static final int method_SAS_FOPEN_parameters[] = {1,1};
   public static final int method_SAS_FORMATVALUES_parameters[] = {1,1};
   public static final int method_SAS_GETCOLUMNATTRIBUTES_parameters[] = {1};
   public static final int method_SAS_GETCOLUMNCOUNT_parameters[] = {};
   public static final int method_SAS_GETFORMATTEDROWS_parameters[] = {1,1};
   public static final int method_SAS_GETMEMBERS_parameters[] = {};
   public static final int method_SAS_GETPARTIALFORMATTEDROWS_parameters[] = {1,1};
   public static final int method_SAS_GETPARTIALROWS_parameters[] = {1,1};
   public static final int method_SAS_GETROWCOUNT_parameters[] = {};
   public static final int method_SAS_GETROWS_parameters[] = {1,1};
   public static final int method_SAS_SETDATASET_parameters[] = {1,1};
   public static final int method_SAS_SETDISPLAYEDCOLUMNS_parameters[] = {1};
   public static final int method_SAS_SETENTRY_parameters[] = {1};
   public static final int method_SAS_SETFORMATTEDROW_parameters[] = {1,1,1};
   public static final int method_SAS_SETROW_parameters[] = {1,1,1};
   public static final int method_SAS_SETSOURCE_parameters[] = {1};
   public static final int method_SAS_SETWHERE_parameters[] = {1};
   public static final int method_SAS_term_parameters[] = {};
}
