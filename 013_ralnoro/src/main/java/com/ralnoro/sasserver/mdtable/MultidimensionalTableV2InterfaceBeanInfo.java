/*
 * Supplies bean metadata for the V2 table interface. It uses the same description lookup and the
 * same hidden contextClassPath as MultidimensionalTableInterfaceBeanInfo, and adds three
 * properties whose write method is named explicitly.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.beans.ExtendedBeanInfo;

public class MultidimensionalTableV2InterfaceBeanInfo {
  /**
   * Same prefix as the base BeanInfo, so both pass the same prefix and key when reading the
   * description.
   */
  protected static final String RB_KEY = "MultidimensionalTableInterface.";
  
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // subsets, computedValues and totals are written through the void setSubsetsProperty,
    // setComputedValuesProperty and setTotalsProperty, rather than setSubsets, setComputedValues
    // and setTotals, which return long.
    String[][][] propertyMetadata = {
        { { "Name", "contextClassPath" }, { "Hidden", "true" } }, 
        { { "Name", "subsets" }, { "Write method", 
            "setSubsetsProperty" } }, 
        { { "Name", "computedValues" }, { "Write method", 
            "setComputedValuesProperty" } }, { { "Name", "totals" }, { "Write method", 
                                                                       "setTotalsProperty" } } };
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.shortDescription = RB.getStringResource("MultidimensionalTableInterface.", "description.pd.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }
}
