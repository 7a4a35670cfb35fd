package com.ralnoro.sasserver.remoteutilities;

/** 
 * Describes the SCL methods and SCL attributes exposed by the remote
 * SCLlistUtils class, and the SCL parameter types of each method.
 */

public class SCLlistUtilsInterfaceSCLClassInfo
{
   public static final String[][] methods = {
      { "ListId2Buffer", "ListId2Buffer", "ListId2Buffer" },
      { "Buffer2ListId", "Buffer2ListId", "Buffer2ListId" },
      { "DelList", "DelList", "DelList" }
   };

   /**
    * A single read-write attribute, although the Java interface declares no accessor for it.
    */
   public static final String[][] attributes = {
      { "RW", "SCLlistObj", "SCLlistObj" }
   };

   public static final int[] method_ListId2Buffer_parameters = {
      1
   };

   public static final int[] method_Buffer2ListId_parameters = {
      1
   };

   /**
    * Two entries, matching DelList's listId and listType parameters.
    */
   public static final int[] method_DelList_parameters = {
      1,
      1
   };

   /**
    * There is no row for SAS_term in the methods table above.
    */
   public static final int[] method_SAS_term_parameters = {
   };
}
