/*
 * Holds static tables only, with no methods: a one-row attributes table, a methods table of
 * three-string rows, and one int array per method key named method_<key>_parameters. A row's key
 * in the third column reappears, case included, inside a field name below; that spelling is the
 * only link between the two. Nothing is computed at run time.
 */
package com.ralnoro.sasserver.mdtable;

public class MultidimensionalTableInterfaceSCLClassInfo {
  /**
   * A single row of three strings: the flag RO, followed by description twice.
   */
  public static final String[][] attributes = new String[][] { 
      { "RO", "description", "description" } };
  
  /**
   * Each row is {name, underscore name, key}. The first block uses the public name, such as
   * getCellOrdinal, with _getCellOrdinal in the second column. The later block repeats each of
   * those under its underscore name in both columns, and then adds underscore-only entries such as
   * _findMember and _sort. Six public rows (getAllLevels, getComputedValues, getIndependentLevels,
   * getMessage, getRanges, getSubsets) have an empty key, while their underscore rows carry the
   * SAS_ key. Most keys are upper case, but some, such as SAS_modifyTable, SAS_term and SAS_close,
   * keep mixed case.
   */
  public static final String[][] methods = { 
      { "getAllLevels", "_getAllLevels", "" }, 
      { "getCellOrdinal", "_getCellOrdinal", "SAS_GETCELLORDINAL" }, 
      { "getComputedValues", "_getComputedValues", "" }, 
      { "getDimensions", "_getDimensions", "SAS_GETDIMENSIONS" }, 
      { "getIndependentLevels", "_getIndependentLevels", "" }, 
      { "getMeasures", "_getMeasures", "SAS_GETMEASURES" }, 
      { "getMessage", "_getMessage", "" }, 
      { "getPointCount", "_getPointCount", "SAS_GETPOINTCOUNT" }, 
      { "getRange", "_getRange", "SAS_GETRANGE" }, 
      { "getRanges", "_getRanges", "" }, 
      { "getStatistics", "_getStatistics", "SAS_GETSTATISTICS" }, 
      { "getSubsets", "_getSubsets", "" }, 
      { "initializeTable", "_initializeTable", "SAS_INITIALIZETABLE" }, 
      { "reset", "_reset", "SAS_RESET" }, 
      { "setApplication", "_setApplication", 
        "SAS_SETAPPLICATION" }, { "setComputedValue", "_setComputedValue", 
                                  "SAS_SETCOMPUTEDVALUE" }, { "setComputedValues", "_setComputedValues", "SAS_SETCOMPUTEDVALUES" }, { "setCoordinatorEnabled", "_setCoordinatorEnabled", "SAS_SETCOORDINATORENABLED" }, { "setSource", "_setSource", "SAS_SETSOURCE" }, { "setTotals", "_setTotals", "SAS_SETTOTALS" }, { "modifyTable", "_modifyTable", "SAS_modifyTable" }, { "setStatisticLabelHidden", "_setStatisticLabelHidden", "SAS_setStatisticLabelHidden" }, { "isStatisticLabelHidden", "_isStatisticLabelHidden", "SAS_isStatisticLabelHidden" }, { "_getAllLevels", "_getAllLevels", "SAS_GETALLLEVELS" }, { "_getCellOrdinal", "_getCellOrdinal", "SAS_GETCELLORDINAL" }, { "_getComputedValues", "_getComputedValues", "SAS_GETCOMPUTEDVALUES" }, { "_getDimensions", "_getDimensions", "SAS_GETDIMENSIONS" }, { "_getIndependentLevels", "_getIndependentLevels", "SAS_GETINDEPENDENTLEVELS" }, { "_getMeasures", "_getMeasures", "SAS_GETMEASURES" }, { "_getMessage", "_getMessage", "SAS_GETMESSAGE" }, { "_getPointCount", "_getPointCount", "SAS_GETPOINTCOUNT" }, { "_getRange", "_getRange", "SAS_GETRANGE" }, { "_getRanges", "_getRanges", "SAS_GETRANGES" }, { "_getStatistics", "_getStatistics", "SAS_GETSTATISTICS" }, { "_getSubsets", "_getSubsets", "SAS_GETSUBSETS" }, { "_initializeTable", "_initializeTable", "SAS_INITIALIZETABLE" }, { "_reset", "_reset", "SAS_RESET" }, { "_setApplication", "_setApplication", "SAS_SETAPPLICATION" }, { "_setComputedValue", "_setComputedValue", "SAS_SETCOMPUTEDVALUE" }, { "_setComputedValues", "_setComputedValues", "SAS_SETCOMPUTEDVALUES" }, { "_setCoordinatorEnabled", "_setCoordinatorEnabled", "SAS_SETCOORDINATORENABLED" }, { "_setSource", "_setSource", "SAS_SETSOURCE" }, { "_setTotals", "_setTotals", "SAS_SETTOTALS" }, { "_modifyTable", "_modifyTable", "SAS_modifyTable" }, { "_setStatisticLabelHidden", "_setStatisticLabelHidden", "SAS_setStatisticLabelHidden" }, { "_isStatisticLabelHidden", "_isStatisticLabelHidden", "SAS_isStatisticLabelHidden" }, { "_findAxisLabel", "_findAxisLabel", "SAS_FINDAXISLABEL" }, { "_findMember", "_findMember", "SAS_FINDMEMBER" }, { "_getActions", "_getActions", "SAS_GETACTIONS" }, { "_getApplicationInfo", "_getApplicationInfo", "SAS_GETAPPLICATIONINFO" }, { "_getAxisCoordinate", "_getAxisCoordinate", "SAS_GETAXISCOORDINATE" }, { "_getAxisCount", "_getAxisCount", "SAS_GETAXISCOUNT" }, { "_getAxisLevels", "_getAxisLevels", "SAS_GETAXISLEVELS" }, { "_getCustomizations", "_getCustomizations", "SAS_GETCUSTOMIZATIONS" }, { "_getDependentIndexes", "_getDependentIndexes", "SAS_GETDEPENDENTINDEXES" }, { "_getFormattedCell", "_getFormattedCell", "SAS_GETFORMATTEDCELL" }, { "_getFormattedCells", "_getFormattedCells", "SAS_GETFORMATTEDCELLS" }, { "_getHierarchies", "_getHierarchies", "SAS_GETHIERARCHIES" }, { "_getLevels", "_getLevels", "SAS_GETLEVELS" }, { "_getMemberCount", "_getMemberCount", "SAS_GETMEMBERCOUNT" }, { "_getMembers", "_getMembers", "SAS_GETMEMBERS" }, { "_getPointIndexes", "_getPointIndexes", "SAS_GETPOINTINDEXES" }, { "_getRawCell", "_getRawCell", "SAS_GETRAWCELL" }, { "_getRawCells", "_getRawCells", "SAS_GETRAWCELLS" }, { "_getTableName", "_getTableName", "SAS_GETTABLENAME" }, { "_performAction", "_performAction", "SAS_PERFORMACTION" }, { "_setApplicationInfo", "_setApplicationInfo", "SAS_SETAPPLICATIONINFO" }, { "_setCustomizations", "_setCustomizations", "SAS_SETCUSTOMIZATIONS" }, { "_setOptions", "_setOptions", "SAS_SETOPTIONS" }, { "_sort", "_sort", "SAS_SORT" }, { "_subsetTable", "_subsetTable", "SAS_SUBSETTABLE" }, { "_term", "_term", "SAS_term" }, { "_initializeMeasureStatTable", "_initializeMeasureStatTable", "SAS_INITIALIZEMEASURESTATTABLE" }, { "_getMeasureStatistics", "_getMeasureStatistics", "SAS_GETMEASURESTATISTICS" }, { "_getTotalState", "_getTotalState", "SAS_GETTOTALSTATE" }, { "_refresh", "_refresh", "SAS_REFRESH" }, { "_addAction", "_addAction", "SAS_ADDACTION" }, { "_cleanup", "_cleanup", "SAS_CLEANUP" }, { "_extendedSort", "_extendedSort", "SAS_EXTENDEDSORT" }, { "_getCacheList", "_getCacheList", "SAS_getCacheList" }, { "_getDisplayedMembers", "_getDisplayedMembers", "SAS_getDisplayedMembers" }, { "_getActionsMasks", "_getActionsMasks", "SAS_getActionsMasks" }, { "_performMaskAction", "_performMaskAction", "SAS_performMaskAction" }, { "_getMeasureFormats", "_getMeasureFormats", "SAS_getMeasureFormats" }, { "_getMaskActions", "_getMaskActions", "SAS_getMaskActions" }, { "_validateMask", "_validateMask", "SAS_validateMask" }, { "_close", "_close", "SAS_close" }, { "_describeCube", "_describeCube", "SAS_describeCube" }, { "_findLabel", "_findLabel", "SAS_FINDLABEL" }, { "_findMemberLabel", "_findMemberLabel", "SAS_FINDMEMBERLABEL" } };
  
  /**
   * FINDAXISLABEL lists six entries, all 1. Apart from GETTOTALSTATE, every array below holds only
   * 1s.
   */
  public static final int[] method_SAS_FINDAXISLABEL_parameters = { 1, 1, 1, 
                                                                    1, 
                                                                    1, 
                                                                    1 };
  
  /**
   * FINDMEMBER has seven entries, the same count as FINDMEMBERLABEL and FINDLABEL further down.
   */
  public static final int[] method_SAS_FINDMEMBER_parameters = { 1, 1, 1, 1, 
                                                                1, 1, 1 };
  
  public static final int[] method_SAS_GETACTIONS_parameters = { 1, 1 };
  
  /**
   * Keys with no entries use new int[0], an empty array rather than null, so any code reading its
   * length gets zero.
   */
  public static final int[] method_SAS_GETALLLEVELS_parameters = new int[0];
  
  public static final int[] method_SAS_GETAPPLICATIONINFO_parameters = new int[0];
  
  public static final int[] method_SAS_GETAXISCOORDINATE_parameters = { 1, 
                                                                       1 };
  
  public static final int[] method_SAS_GETAXISCOUNT_parameters = new int[0];
  
  public static final int[] method_SAS_GETAXISLEVELS_parameters = { 1 };
  
  /**
   * GETCELLORDINAL has one entry, and the Java getCellOrdinal likewise takes a single argument, an
   * int[].
   */
  public static final int[] method_SAS_GETCELLORDINAL_parameters = { 1 };
  
  public static final int[] method_SAS_GETCOMPUTEDVALUES_parameters = new int[0];
  
  public static final int[] method_SAS_GETCUSTOMIZATIONS_parameters = { 1 };
  
  /**
   * GETDEPENDENTINDEXES has four entries, the same count as the arguments of the widest
   * getDependentLabels overload.
   */
  public static final int[] method_SAS_GETDEPENDENTINDEXES_parameters = { 1, 
                                                                         1, 
                                                                         1, 
                                                                         1 };
  
  public static final int[] method_SAS_GETDIMENSIONS_parameters = new int[0];
  
  public static final int[] method_SAS_GETFORMATTEDCELL_parameters = { 1 };
  
  public static final int[] method_SAS_GETFORMATTEDCELLS_parameters = { 1, 1 };
  
  public static final int[] method_SAS_GETHIERARCHIES_parameters = { 1 };
  
  public static final int[] method_SAS_GETINDEPENDENTLEVELS_parameters = new int[0];
  
  public static final int[] method_SAS_GETLEVELS_parameters = { 1 };
  
  public static final int[] method_SAS_GETMEASURES_parameters = new int[0];
  
  public static final int[] method_SAS_GETMEMBERCOUNT_parameters = { 1, 1 };
  
  public static final int[] method_SAS_GETMEMBERS_parameters = { 1, 1, 1, 1 };
  
  public static final int[] method_SAS_GETMESSAGE_parameters = new int[0];
  
  public static final int[] method_SAS_GETPOINTCOUNT_parameters = { 1 };
  
  public static final int[] method_SAS_GETPOINTINDEXES_parameters = { 1, 1, 
                                                                     1 };
  
  /**
   * GETRANGE has two entries, and getRange takes two members. GETRANGES, carried only by the
   * _getRanges row, is empty.
   */
  public static final int[] method_SAS_GETRANGE_parameters = { 1, 1 };
  
  public static final int[] method_SAS_GETRANGES_parameters = new int[0];
  
  public static final int[] method_SAS_GETRAWCELL_parameters = { 1 };
  
  public static final int[] method_SAS_GETRAWCELLS_parameters = { 1, 1 };
  
  public static final int[] method_SAS_GETSTATISTICS_parameters = new int[0];
  
  public static final int[] method_SAS_GETSUBSETS_parameters = new int[0];
  
  public static final int[] method_SAS_GETTABLENAME_parameters = new int[0];
  
  /**
   * Both the public initializeTable row and _initializeTable use this key. Its six entries match
   * the six arguments of the widest initializeTable overload.
   */
  public static final int[] method_SAS_INITIALIZETABLE_parameters = { 1, 1, 
                                                                     1, 
                                                                     1, 
                                                                     1, 
                                                                     1 };
  
  public static final int[] method_SAS_PERFORMACTION_parameters = { 1, 1, 1 };
  
  public static final int[] method_SAS_RESET_parameters = new int[0];
  
  public static final int[] method_SAS_SETAPPLICATION_parameters = { 1 };
  
  public static final int[] method_SAS_SETAPPLICATIONINFO_parameters = { 1 };
  
  /**
   * SETCOMPUTEDVALUE has five entries although setComputedValue takes three arguments, and
   * SETCOMPUTEDVALUES has two against one, so entry counts do not copy the Java signatures.
   */
  public static final int[] method_SAS_SETCOMPUTEDVALUE_parameters = { 1, 1, 
                                                                      1, 1, 
                                                                      1 };
  
  public static final int[] method_SAS_SETCOMPUTEDVALUES_parameters = { 1, 
                                                                       1 };
  
  public static final int[] method_SAS_SETCOORDINATORENABLED_parameters = { 
                                                                           1 };
  
  public static final int[] method_SAS_SETCUSTOMIZATIONS_parameters = { 1, 
                                                                       1 };
  
  public static final int[] method_SAS_SETOPTIONS_parameters = { 1 };
  
  /**
   * SETSOURCE has three entries, matching the metabase, database and initialize arguments of the
   * widest setSource.
   */
  public static final int[] method_SAS_SETSOURCE_parameters = { 1, 1, 1 };
  
  public static final int[] method_SAS_SETTOTALS_parameters = { 1 };
  
  public static final int[] method_SAS_SORT_parameters = { 1, 1, 1, 1 };
  
  public static final int[] method_SAS_SUBSETTABLE_parameters = { 1 };
  
  public static final int[] method_SAS_term_parameters = new int[0];
  
  /**
   * INITIALIZEMEASURESTATTABLE has five entries, one fewer than INITIALIZETABLE.
   */
  public static final int[] method_SAS_INITIALIZEMEASURESTATTABLE_parameters = { 1, 
                                                                                 1, 
                                                                                 1, 
                                                                                 1, 
                                                                                 1 };
  
  public static final int[] method_SAS_GETMEASURESTATISTICS_parameters = new int[0];
  
  /**
   * This is the only array holding values other than 1: its second and third entries are 3.
   */
  public static final int[] method_SAS_GETTOTALSTATE_parameters = { 1, 3, 
                                                                   3 };
  
  public static final int[] method_SAS_REFRESH_parameters = new int[0];
  
  public static final int[] method_SAS_ADDACTION_parameters = { 1, 1, 1, 1 };
  
  public static final int[] method_SAS_CLEANUP_parameters = new int[0];
  
  /**
   * EXTENDEDSORT has two entries, against the four of SORT above.
   */
  public static final int[] method_SAS_EXTENDEDSORT_parameters = { 1, 1 };
  
  public static final int[] method_SAS_getCacheList_parameters = new int[0];
  
  public static final int[] method_SAS_getDisplayedMembers_parameters = { 1, 
                                                                         1 };
  
  public static final int[] method_SAS_getActionsMasks_parameters = { 1, 1, 
                                                                     1 };
  
  /**
   * Mixed-case keys keep their case in field names too: SAS_modifyTable here, and SAS_getCacheList
   * through SAS_validateMask around it.
   */
  public static final int[] method_SAS_modifyTable_parameters = { 1, 1 };
  
  public static final int[] method_SAS_performMaskAction_parameters = { 1, 1, 
                                                                       1 };
  
  public static final int[] method_SAS_getMeasureFormats_parameters = { 1 };
  
  public static final int[] method_SAS_getMaskActions_parameters = { 1, 1, 
                                                                     
                                                                     1 };
  
  public static final int[] method_SAS_validateMask_parameters = { 1, 1 };
  
  /**
   * setStatisticLabelHidden takes one entry while isStatisticLabelHidden, just below, takes none.
   */
  public static final int[] method_SAS_setStatisticLabelHidden_parameters = { 
                                                                             1 };
  
  public static final int[] method_SAS_isStatisticLabelHidden_parameters = new int[0];
  
  public static final int[] method_SAS_FINDMEMBERLABEL_parameters = { 1, 1, 
                                                                     1, 1, 
                                                                     1, 1, 
                                                                     1 };
  
  public static final int[] method_SAS_FINDLABEL_parameters = { 1, 1, 1, 1, 
                                                               1, 1, 1 };
  
  /**
   * The _close and _describeCube rows in methods both point to empty arrays.
   */
  public static final int[] method_SAS_close_parameters = new int[0];
  
  public static final int[] method_SAS_describeCube_parameters = new int[0];
}
