/*
 * Static tables describing the remote IOMutils class: a methods table, an empty attributes table,
 * and int arrays named after methods. For the methods declared in IOMutilsInterface, each array's
 * length equals that method's parameter count.
 */
package com.ralnoro.sasserver.remoteutilities;

/** 
 * Describes the SCL methods and SCL attributes exposed by the remote IOMutils
 * class, and the SCL parameter types of each method.
 */

public class IOMutilsInterfaceSCLClassInfo
{
   /**
    * The ten rows match the ten methods of IOMutilsInterface, and each row repeats the same name
    * in all three columns.
    */
   public static final String[][] methods = {
      { "setClassName", "setClassName", "setClassName" },
      { "setClassPkgName", "setClassPkgName", "setClassPkgName" },
      { "setJavaPackageName", "setJavaPackageName", "setJavaPackageName" },
      { "detachOutIF", "detachOutIF", "detachOutIF" },
      { "createIDLoutIF", "createIDLoutIF", "createIDLoutIF" },
      { "generateIDL", "generateIDL", "generateIDL" },
      { "getIOMdata", "getIOMdata", "getIOMdata" },
      { "setIOMdata", "setIOMdata", "setIOMdata" },
      { "getClassPkgData", "getClassPkgData", "getClassPkgData" },
      { "setClassPkgData", "setClassPkgData", "setClassPkgData" }
   };

   public static final String[][] attributes = {
   };

   public static final int[] method_setClassName_parameters = {
      1
   };

   public static final int[] method_setClassPkgName_parameters = {
      1
   };

   public static final int[] method_setJavaPackageName_parameters = {
      1
   };

   public static final int[] method_attachIDLoutIF_parameters = {
      1
   };

   public static final int[] method_detachOutIF_parameters = {
   };

   public static final int[] method_createIDLoutIF_parameters = {
      1
   };

   /**
    * Seven entries for the seven parameters of generateIDL, in declaration order. Every entry is
    * 1, whether the parameter is the double list id or one of the six strings.
    */
   public static final int[] method_generateIDL_parameters = {
      1,
      1,
      1,
      1,
      1,
      1,
      1
   };

   public static final int[] method_getIOMdata_parameters = {
   };

   /**
    * Two entries, one for the list and one for the list id. Methods with no parameters, such as
    * getIOMdata, get an empty array.
    */
   public static final int[] method_setIOMdata_parameters = {
      1,
      1
   };

   public static final int[] method_getClassPkgData_parameters = {
   };

   public static final int[] method_setClassPkgData_parameters = {
      1,
      1
   };

   public static final int[] method_GenJavaAttrs_parameters = {
      1
   };
}
