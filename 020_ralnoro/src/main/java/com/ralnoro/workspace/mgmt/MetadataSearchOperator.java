package com.ralnoro.workspace.mgmt;

/**
 * String constants for search operators to be used when performing
 * metadata searches.
 *
 */
public class MetadataSearchOperator
{
  /**
   * "?" is the contains operator in XMLSELECT search strings, as used by LoginSearchModel.
   */
  public static String COND_CONTAINS = "?"; // NON-NLS
  public static String COND_EQUALS = "="; // NON-NLS
  
  public static String LOG_AND = "AND"; // NON-NLS
  public static String LOG_OR = "OR"; // NON-NLS
}
