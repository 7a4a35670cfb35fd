package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * This class provides information about this component
 * that is available to the designer.
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class CatalogListInterfaceBeanInfo extends SASFileListInterfaceBeanInfo {

  /**
   * Prefix for resource keys, joined directly to the suffix, so the trailing dot separates the two
   * parts, as in "CatalogListInterface.ClassDescription.txt".
   */
  static final String RB_KEY = "CatalogListInterface.";

  /** 
   * Provides extended information about this component.
   * <P><EM>This AutoDoc property or method is not for public use.</EM>
   * @return information about this component
   */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // Starts from the parent's bean info so inherited properties are kept, and only the
    // description is replaced.
    ExtendedBeanInfo ebi = SASFileListInterfaceBeanInfo.getExtendedBeanInfo();
    ebi.shortDescription = RB.getStringResource( RB_KEY, "ClassDescription.txt" );

    return ebi;
  }

} // class CatalogListInterfaceBeanInfo
