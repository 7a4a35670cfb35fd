package com.ralnoro.svcs.content.client.util;

/**
 * A utility fo compare content object types.
 */

public class ContentTypeCompare {

    /**
     * Compare content types.  The content type may be full (with extensions) 
     * or may be abbreviated (un-extended).  In either case, a proper comparison should occur.
     * 
     * @param typeToMatch the object type to find
     * @param contentObjectType encoded type string for content object type
     * @return true if at least one of the object type strings matches
     */
    public static boolean isTypeMatch(String typeToMatch, String contentObjectType) {

        // The "Folder" check is case-sensitive and accepts any registered folder type name, such
        // as "RootFolder".
        if (typeToMatch.equals("Folder")) {
            if (FolderTypeUtil.isFolderType(contentObjectType)) {
                return true;
            }
        }

        // if typeToMatch does not contain a period, then get the abbreviation form of contentObjectType
        String abbrevType = null;
        int index = typeToMatch.indexOf(".");
        // The content type is shortened only when typeToMatch has no period, so a full type to
        // match is never compared with an abbreviation.
        if (index == -1) {

            // there is no period in typeToMatch, so get the abbrevated content type
            index = contentObjectType.indexOf(".");
            if (index > -1) {
                abbrevType = contentObjectType.substring(0, index);
            }
         }

        // check for full type match
        if (typeToMatch.equalsIgnoreCase(contentObjectType)) {
            return true;
        }

        // check for abbeviates match
        if (abbrevType != null) {
            if (abbrevType.equalsIgnoreCase(typeToMatch)) {
                return true;
            }
        }

        return false;
    }

    
}
