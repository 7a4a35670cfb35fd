/*
 * Builds bean metadata whose short description is the RB resource stored under the key
 * FormatInterface.ClassDescription.txt.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.beans.ExtendedBeanInfo;

public class FormatInterfaceBeanInfo {
   static final String RB_KEY = "FormatInterface.";

   public static ExtendedBeanInfo getExtendedBeanInfo() {
      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.shortDescription = RB.getStringResource("FormatInterface.", "ClassDescription.txt");
      return ebi;
   }
}
