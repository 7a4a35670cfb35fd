package com.ralnoro.sasserver.remoteutilities;

/** 
 * Describes the SCL methods and SCL attributes exposed by the remote Utilities
 * class, and the SCL parameter types of each method. Each methods entry maps
 * a Java method name to the name of the SCL method it invokes.
 */

public class UtilitiesInterfaceSCLClassInfo
{
   public static final String[][] attributes = {
   };

   /**
    * Only SAS_term is renamed on the way to SCL, where it becomes _term. getIDLToList has no row
    * here.
    */
   public static final String[][] methods = {
      { "SAS_term", "_term" }
   };

   /**
    * Nine entries, one for each getIDLToList parameter in order; a change to the signature must
    * change this count.
    */
   public static final int[] method_getIDLToList_parameters = {
      1,
      1,
                1,
                1,
                1,
                1,
                1,
                1,
                1
   };

   public static final int[] method_SAS_term_parameters = {
   };
}
