/*
 * Static tables describing FormatInterface to an SCL class layer: attribute rows with an RO or RW
 * access mode, a method mapping from SAS_term to _term, and one parameter array per method.
 */
package com.ralnoro.sasserver.format;

public class FormatInterfaceSCLClassInfo {
   public static final String[][] attributes = new String[][]{{"RO", "description", "description"}, {"RW", "cacheList", "cacheList"}, {"RW", "form", "form"}, {"RW", "fType", "fType"}, {"RW", "inform", "inform"}, {"RW", "iType", "iType"}};
   public static final String[][] methods = new String[][]{{"SAS_term", "_term"}};
   /**
    * Each array's length equals the argument count of the same-named method: applyFormatList takes
    * two lists, so it has two entries, and the getters take none.
    */
   public static final int[] method_APPLYFORMATLIST_parameters = new int[]{1, 1};
   public static final int[] method_APPLYINFORMATLIST_parameters = new int[]{1, 1};
   public static final int[] method_FORMATVALUES_parameters = new int[]{1};
   public static final int[] method_GETFORMAT_parameters = new int[0];
   public static final int[] method_GETINFORMAT_parameters = new int[0];
   public static final int[] method_INFORMATVALUES_parameters = new int[]{1};
   public static final int[] method_SETFORMAT_parameters = new int[]{1};
   public static final int[] method_SETINFORMAT_parameters = new int[]{1};
   public static final int[] method_SAS_term_parameters = new int[0];
}
