/*
 * Static lookup tables that map the interface's method and attribute names to other names, plus
 * parameter descriptors for the SAS_ methods.
 */
package com.ralnoro.sasserver.sasfilelist;

/**
 * Each method row gives the Java name, the underscore name and the SAS_ name, so the public and
 * underscore setters share targets. Each attribute row gives RO or RW, then two names.
 */
public class SASFileListInterfaceSCLClassInfo
{
  /** Methods for SASFileListInterface **/
  public static final String[][] methods = {
  {"setLibrary","_setLibrary","SAS_setLibrary"},
  {"setTypeFilter","_setTypeFilter","SAS_setTypeFilter"},
  {"_setLibrary","_setLibrary","SAS_setLibrary"},
  {"_setTypeFilter","_setTypeFilter","SAS_setTypeFilter"},
  {"_getMembers","_getMembers","SAS_getMembers"}
  };

  /**  Attributes for SASFileListInterface **/
  public static final String[][] attributes = {
  {"RO","description","description"},
  {"RW","items","items"},
  {"RW","memList","memList"},
  {"RW","typeFilter","typeFilter"},
  {"RW","libraryID","libraryID"}
  };

  /**  Parameter descriptors for SASFileListInterface's SAS_ methods **/
  public static final int[] method_SAS_getMembers_parameters = new int[0];
  /**
   * The setters each have one descriptor entry, while getMembers and term have empty arrays.
   */
  public static final int[] method_SAS_setLibrary_parameters = {1};
  public static final int[] method_SAS_setTypeFilter_parameters = {1};
  public static final int[] method_SAS_term_parameters = new int[0];
}
