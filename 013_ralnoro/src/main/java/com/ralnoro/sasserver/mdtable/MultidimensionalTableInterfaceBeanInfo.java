/*
 * Supplies bean metadata for MultidimensionalTableInterface: a short description read with the
 * resource prefix and the key description.pd.txt, and a property table that marks contextClassPath
 * hidden.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.beans.ExtendedBeanInfo;

public class MultidimensionalTableInterfaceBeanInfo {
  protected static final String RB_KEY = "MultidimensionalTableInterface.";
  
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata = {
        { { "Name", "contextClassPath" }, { "Hidden", "true" } } };
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    // The prefix here is a literal equal to RB_KEY, so changing RB_KEY alone does not change this
    // lookup.
    ebi.shortDescription = RB.getStringResource("MultidimensionalTableInterface.", "description.pd.txt");
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }
}
