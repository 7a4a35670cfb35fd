package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.beans.ExtendedBeanInfo;

/**
 * This class provides information about this component
 * that is available to the designer.
 *
 * <EM>This AutoDoc property or method is not for public use.</EM>
 */
public class DataSetListInterfaceBeanInfo extends
    SASFileListInterfaceBeanInfo {

  /**
   * Prefix for resource keys; the trailing dot is needed because RB joins prefix and suffix with
   * no separator.
   */
  static final String RB_KEY = "DataSetListInterface.";

  /** 
   * Provides extended information about this component.
   * <P><EM>This AutoDoc property or method is not for public use.</EM>
   * @return information about this component
   */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    // Reuses the parent's bean info, so only the class description differs from the base list.
    ExtendedBeanInfo ebi = SASFileListInterfaceBeanInfo.getExtendedBeanInfo();
    ebi.shortDescription = RB.getStringResource( RB_KEY, "ClassDescription.txt" );

    return ebi;
  }

} // class DataSetListInterfaceBeanInfo
