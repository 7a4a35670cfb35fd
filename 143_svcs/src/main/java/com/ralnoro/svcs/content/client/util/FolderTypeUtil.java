package com.ralnoro.svcs.content.client.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A utility for identifying content object types that represent folders.
 * 
 *
 */

public class FolderTypeUtil {

  public static final String ROOT_FOLDER_ID = "ROOT_FOLDER_ID"; 

  /**
   * A Map of folder intrinsic types and their corresponding string encoded types
   */
  private static Map<Long, String> FOLDER_TYPES = new HashMap<Long, String>();

  static {
    // Keys are the numeric object types and values the type names; isFolderType checks either
    // side, so a name added here is recognized for both.
    FOLDER_TYPES.put(28L, "Folder");
    FOLDER_TYPES.put(167L, "Folder.SecuredData");
    FOLDER_TYPES.put(29L, "RootFolder");
    FOLDER_TYPES.put(75L, "SystemFolder");
    FOLDER_TYPES.put(79L, "JcrFolder");
    FOLDER_TYPES.put(105L, "RepositoryRootFolder");
  }

  /**
   * Get the string encoded type name for a folder type.
   * 
   * @param objectType the folder type to look up
   * @return the folder type name, or null if the type is not a recognized folder type
   */
  public static String getFolderTypeName(long objectType) {
    return FOLDER_TYPES.get(objectType);
  }

  /**
   * Determine if a folder type is listed in the supported folder type list of values.
   * 
   * @param objectType the folder type to test against the supported folder types
   * @return true if the folder type is recognized
   */
  public static boolean isFolderType(long objectType) {
    return FOLDER_TYPES.containsKey(objectType);
   }

  /**
   * Determine if a folder type is listed in the supported folder type list of values.
   * 
   * @param objectTypeName the object type name that represents the folder type
   * @return true if the folder type is recognized
   */
  public static boolean isFolderType(String objectTypeName) {
    // Matching by name is exact and case-sensitive, unlike the case-insensitive type comparisons
    // elsewhere.
    return FOLDER_TYPES.containsValue(objectTypeName); 
   }


}
