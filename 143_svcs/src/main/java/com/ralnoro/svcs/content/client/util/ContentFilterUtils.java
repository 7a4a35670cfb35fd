package com.ralnoro.svcs.content.client.util;

import com.ralnoro.svcs.common.client.Assignable;
import com.ralnoro.svcs.common.client.ContentFilterCriteria;
import com.ralnoro.svcs.common.client.ContentMatchType;
import com.ralnoro.svcs.common.client.FolderContentFilterCriteria;
import com.ralnoro.svcs.common.client.Keyable;
import com.ralnoro.svcs.common.client.Responsibility;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;

import java.util.Date;
import java.util.List;

/**
 * Utility to allow clients perform filtering on the content actiivty.
 * Some clients may receive content activity that does not correspond to their
 * content filter.  This is especially true for content activity that deletes content.
 * This class provides methods to filter the content activities without having to
 * make a server side call.  You can pass a ContentComponent object and these methods
 * will determine if the ContentComponent object matches the filter criteria. 
 *
 */

public class ContentFilterUtils {

    /**
     * Determine if a ContentObject matches the filter criteria
     * This method will try to filter based on all properties defined on the
     * ContentFilterCriteria. All properties must match if none are null
     * 
     * @param filter the filter criteria to match against
     * @param content the content object to match against the filter
     * @param passFolders true to always pass folders for all criteria except name
     * @return true if the ContentComponent matches the filter criteria
     */
    public static boolean isFilterMatch(ContentFilterCriteria filter, ContentComponent content, boolean passFolders) {

      if (content == null) {
        return false;
      }
      long longType = content.getObjectType();

      // check for folder types
      if (passFolders && FolderTypeUtil.isFolderType(longType)) {
       return isNameMatch(filter.getName(), filter.getNameTypeMatch(), filter.isIncludeDescription(), content);
      }

      // Every check below short-circuits on the first failure, so the order only matters for cost;
      // the name check runs first because it is the one check folders are never exempt from when
      // passFolders is set.
      boolean result = false;
      result = isNameMatch(filter.getName(), filter.getNameTypeMatch(), filter.isIncludeDescription(), content);
      if (result == false) {
        return false;
      }

      result = isDateMatch(filter.getBefore(), filter.getSince(), filter.isUseModifiedDate(), content);
      if (result == false) {
        return false;
      }

      result = isTypesMatch(filter.getTypes(), passFolders, content);
      if (result == false) {
        return false;
      }

      result = isKeywordMatch(filter.getKeywords(), content);
      if (result == false) {
        return false;
      }

      result = isResponsibilityMatch(filter.getResponsibilityUser(), filter.getResponsibilityRole(), content);
      if (result == false) {
        return false;
      }

      // The folder path check runs only when both the filter is folder-scoped and the content is a
      // ContentNode; any other combination leaves result true from the checks above.
      if (filter instanceof FolderContentFilterCriteria) {
          if (content instanceof ContentNode) {
            FolderContentFilterCriteria folderFilter = (FolderContentFilterCriteria) filter;
            result = isFolderPathMatch(folderFilter.getFolder(), folderFilter.isSearchingSubfolders(), (ContentNode)content);
          }
      }

      return result;
    }

    /**
     * Determine if ContentComponent name matches the filter name .  
     * The filter is compared to the ContentComponent name.  Optionally, the description
     * can also be compared to the filter name.
     *  
     * @param name the filter name
     * @param matchOption how the filter name is compared; defaults to an equals match when null
     * @param includeDescription identifies if the description should be compared with the filter name
     * @param content the ContentComponent to match the filter name
     * @return true if the content name or description match the filter
     */
    public static boolean isNameMatch(String name, ContentMatchType matchOption, boolean includeDescription, ContentComponent content) {
        
        // A null filter name matches everything, but an empty name does not: with MATCH_EQUALS it
        // only matches an empty or all-whitespace name.
        if (name == null) {
          return true;
        }
        
        boolean result = false;

        if (matchOption == null) {
         matchOption = ContentMatchType.MATCH_EQUALS;
        }
          
        switch(matchOption) {
        
        // filter name should be equal to content component name
        case MATCH_EQUALS:
        
          result = equalsMatch(name, content.getName());
          
          // The description is tried only after the name fails, so a match on either field is
          // enough.
          if (!result  && includeDescription) {
            result = equalsMatch(name, content.getDescription());
          }
          break;
            
        // filter name should be contained in the content component name
        case MATCH_CONTAINS:
          
          result = containsMatch(name, content.getName());

          if (!result  && includeDescription) {
            result = containsMatch(name, content.getDescription());
          }
          break;
        case MATCH_STARTSWITH:

          result = startswithMatch(name, content.getName());

          if (!result  && includeDescription) {
            result = startswithMatch(name, content.getDescription());
          }
          break;
        }

       return result;
    }

    /**
     * Determine if the content component is within the date range specified 
     * 
     * @param before identifies if the content was modified before the specified date
     * @param since identifies if the content was modified since the specified date
     * @param useModifiedDate identified if the modified date should be used, otherwise use creation date
     *  
     * @return true if the content date lies within the requested range
     */
    public static boolean isDateMatch(Date before, Date since, boolean useModifiedDate, ContentComponent content) {
     
        if (before == null && since == null) {
         return true;
        }
        
        Date contentDate = null;
        if (useModifiedDate) {
          contentDate = content.getModifiedDate();
        }
        else {
          contentDate = content.getCreationDate();
        }
        
        // Content with no date of the chosen kind fails any date bound, while it would pass when
        // both bounds are null.
        if (contentDate == null) {
          return false;
        }
        
        // Both bounds are inclusive: content dated exactly at before or exactly at since still
        // matches.
        if (before != null) {
          if (before.before(contentDate)) {
            return false;
          }
        }
        
        if (since != null) {
          if (since.after(contentDate)) {
            return false;
          }
        }
     return true;
    }

    
    /**
     * Determine if the content component matches the request object types
     * List entries can be a full type name or the abbreviated type, which is
     * the portion of the object type name before the first period.
     * 
     * @param typesList the list of types to match against.  
     * @param passFolders true to always pass folders for all criteria except name
     * @param content the ContentComponent to match the types list
     *  
     * @return true if the ContentComponent object type is listed in the supplied type list 
     */
    public static boolean isTypesMatch(List<String> typesList, boolean passFolders, ContentComponent content) {
      return isTypesMatch(typesList, true, passFolders, content);
    }
    
    /**
     * A type of -1 is rejected only when includeUnknownTypes is false; the three-argument overload
     * always passes true, so unknown types reach the list test there.
     */
    public static boolean isTypesMatch(List<String> typesList, boolean includeUnknownTypes, boolean passFolders, ContentComponent content) {
      long longType = content.getObjectType();

      if (!includeUnknownTypes) {
        if (-1 == longType) {
          return false;
        }
      }

      // A null or empty list accepts every type, and this is checked before the folder pass, so
      // the order of these returns does not change the outcome.
      if (typesList == null) {
       return true;
      }
      
      if (typesList.size() == 0) {
       return true;
      }
      
      // check for folder types
      if (passFolders && FolderTypeUtil.isFolderType(longType)) {
        return true;
      }
      
      // check for supported types
      String contentType = content.getObjectTypeName();

      // The abbreviation is the text before the first period, e.g. "Folder.SecuredData" gives
      // "Folder"; a name with no period has no abbreviation and must match in full.
      int index = contentType.indexOf(".");
      String abbrevType = null;
      if (index > -1) {
        abbrevType = contentType.substring(0, index);
      }

      for (String nextTypeString : typesList) {
        if (contentType.equalsIgnoreCase(nextTypeString)) {
          return true;
        }
        
        if (abbrevType != null) {
          if (abbrevType.equalsIgnoreCase(nextTypeString)) {
            return true;
          }
        }
      }
      
      return false;
    }

    /**
     * Determine if the  ContentComponent matches one of the requested keywords
     * 
     * @param keywords a list fo keywords to match
     *  
     * @return true if a Content component keyword matches one of the requested keywords 
     */
    public static boolean isKeywordMatch(List<String> keywords, ContentComponent content) {
      
      // no keywords to filter
      if (keywords == null) {
        return true;
      }
      
      if (keywords.size() == 0) {
        return true;
      }
      
      // Content that is not Keyable never matches a non-empty keyword list.
      if (content instanceof Keyable){
        
        Keyable keyableContent = (Keyable) content;
        List<String> contentKeywords = keyableContent.getKeywords();
        
        if ((contentKeywords == null) || (contentKeywords.size() == 0)) {
          return false;
        }
        
        // One case-insensitive match between any filter keyword and any content keyword is enough.
        for (String filterKeyword : keywords) {
          for (String contentKeyword : contentKeywords) {
            if (contentKeyword.equalsIgnoreCase(filterKeyword)) {
              return true;
            }
          }
        }
      }
      return false;
    }

    /**
     * Determine if the Content component has the responsiblity requested
     * 
     * @param responsibilityUser the user identified in the responsibility 
     * @param responsibilityRole an optional role for the responsibility
     *  
     * @return true if the Content component matches the request Responsibility
     */
    public static boolean isResponsibilityMatch(String responsibilityUser, String responsibilityRole, ContentComponent content) {
      
      // no responsibility requested
      if (responsibilityUser == null) {
        return true;
      }

      // Content that is not Assignable never matches when a responsibility user is requested.
      if (content instanceof Assignable){

        Assignable assignableContent = (Assignable) content;
        List<Responsibility> responsibilityList = assignableContent.getResponsibilities();

        if ((responsibilityList == null) || (responsibilityList.size() == 0)) {
          return false;
        }
        
        for (Responsibility nextResponsibility : responsibilityList) {
          if (nextResponsibility.getUsername().equalsIgnoreCase(responsibilityUser)) {
            
            // With a role given, the same responsibility entry must match both user and role; a
            // user match with a different role keeps searching.
            if (responsibilityRole != null){
              if (nextResponsibility.getRole().equalsIgnoreCase(responsibilityRole)) {
                return true;
              }
            }
            else {
              return true;
            }
          }
        }
      }
      return false;
}

    /**
     * Determine if the ContentComponent is located within the folder specified
     * in the filter criteria
     * 
     * @param folderPath the folder location to match
     * @param isSearchingSubfolders if searching subfolders of the filter folder
     *  
     * @return true if the Content component is located within the specified folder structure
     */
    public static boolean isFolderPathMatch(String folderPath, boolean isSearchingSubfolders, ContentNode content) {
      
      // no location specified
      if (folderPath == null) {
        return true;
      }

      String contentPath = content.getPath();
      // The parent path is everything before the last '/', e.g. "/a/b/report" gives "/a/b"; a path
      // with no '/' never matches a non-null folder.
      int index = contentPath.lastIndexOf('/');

      if (index > -1) {
       String parentPath = contentPath.substring(0, index);

       //same folder location
       if (parentPath.equalsIgnoreCase(folderPath)) {
        return true;
       }
       
       if (isSearchingSubfolders) {
         // The subfolder test is a prefix test on whole path segments and is case-sensitive, unlike
         // the same-folder test above; "/a/b" as folder accepts parent "/a/b/c" but not "/a/bc".
         if (parentPath.startsWith(folderPath.endsWith("/") ? folderPath : folderPath + "/")) {
          return true;
         }
       }
      }

      return false;
    }
    
    /** 
     * Helper method to do an equals compare. 
     * This method does null checks on both strings
     * @param string1 
     * @param string2
     * @return true if both strings are equal ignoring case and surrounding whitespace
     */
    private static boolean equalsMatch(String string1, String string2) {

      if (string1 == string2) {
        return true;
      }

      if ((string1 == null) && (string2 == null)) {
        return true;
      }

      if ((string1 == null) || (string2 == null)) {
        return false;
      }

      // Surrounding whitespace is ignored only for equals; contains and starts-with compare the
      // strings as given.
      if (string1.trim().equalsIgnoreCase(string2.trim())) {
        return true;
      }

      return false;

    }

    
    /** 
     * Helper method to do a contains string match. 
     * This method does null checks on both strings
     * @param string1
     * @param string2
     * @return true if string2 contains string1 ignoring case
     */
    private static boolean containsMatch(String string1, String string2) {

      if (string1 == string2) {
        return true;
      }

      if ((string1 == null) && (string2 == null)) {
        return true;
      }

      if ((string1 == null) || (string2 == null)) {
        return false;
      }

      // A needle longer than the text cannot occur in it, so the lowercase copies are skipped.
      if (string1.length() > string2.length()) {
        return false;
      }
      String lower1 = string1.toLowerCase();
      String lower2 = string2.toLowerCase();
      int index = lower2.indexOf(lower1);
      if (index > -1) {
        return true;
      }
      
      return false;

    }

    /** 
     * Helper method to do a starts with string match. 
     * This method does null checks on both strings
     * @param string1
     * @param string2
     * @return true if string2 starts with string1 ignoring case
     */
    private static boolean startswithMatch(String string1, String string2) {

      if (string1 == string2) {
        return true;
      }

      if ((string1 == null) && (string2 == null)) {
        return true;
      }

      if ((string1 == null) || (string2 == null)) {
        return false;
      }

      if (string1.length() > string2.length()) {
        return false;
      }
      String lower1 = string1.toLowerCase();
      String lower2 = string2.toLowerCase();
      return lower2.startsWith(lower1);
     }

}
