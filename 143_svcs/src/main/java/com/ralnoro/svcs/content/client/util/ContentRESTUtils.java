package com.ralnoro.svcs.content.client.util;

import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.regex.Pattern;

/**
 * A set of utility methods for Content REST APIs
 */
public class ContentRESTUtils {

    /**
     * Pattern to match id's of the form repositoryId/objectId
     */
    private static final String REPOSKEY_PATTERN = "\\w{8}.[A-Z,0-9,#]{8}/.*";
    
    /**
     * Pattern to match id's of the form repositoryId-objectId
     */
    private static final String LINKID_PATTERN = "\\w{8}.[A-Z,0-9,*]{8}-.*";

    /**
     * Returns the id formatted for an href in HTML.
     * The first '/' is replaced with '-' and every '#' with '*'.
     * 
     * @param objectId the objectId to be encoded 
     * @return the formatted object id for HTML
     */
    public static String getIdForLink(String objectId) {
        String id = objectId;
        // Ids not in repository/object form are returned unchanged, so getIdFromLink only reverses
        // ids this method changed.
        if (Pattern.matches(REPOSKEY_PATTERN, id)) {
            id = id.replaceFirst("/", "-");
            id = id.replace("#", "*");
        }
        return id;
    }

    /**
     * Converts the id from a format URI string to an object id
     * since the id may have been encoded for an href.
     * 
     * @param objectId the encoded object id for HTML
     * @return the unformatted objectId
     */
    public static String getIdFromLink(String objectId) {
        String id = objectId;
        if (Pattern.matches(LINKID_PATTERN, id)) {
            // Only the first '-' is turned back, since the part after it may itself contain '-';
            // every '*' becomes '#' again.
            id = id.replaceFirst("-", "/");
            id = id.replace("*", "#");
        }
        return id;
    }

    /**
     * Parses a Content REST API content uri into it's uri parts.
     * Content REST Api content uri's are of the form
     * object type/identity
     * 
     * @param uri the Content REST Api content uri to parse
     * @return the parsed object identity
     * @throws IllegalArgumentException if the uri is invalid 
     */
    public static ObjectIdentity parseContentUri(String uri) throws IllegalArgumentException {
        
        // Only the first '/' separates type from id, so the id may contain further '/' characters;
        // e.g. "28/abc/def" gives type 28 and id "abc/def".
        int sepIndex = uri.indexOf('/');
        if (sepIndex == -1) {
            throw new IllegalArgumentException("Invalid uri syntax.  Missing identity separator: " + uri);
        }
        
        String type = uri.substring(0, sepIndex);
        long objectType;
        try {
            objectType = Long.parseLong(type);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid uri syntax.  Invalid object type value: " + type);
        }
        
        String id = uri.substring(sepIndex + 1);
        id = getIdFromLink(id);
        
        return new ObjectIdentity(objectType, id);
    }

    /**
     * Creates a Content REST API formatted content uri for the 
     * supplied object identity.
     * <br><br>
     * Content REST Api content uri's are of the form
     * object type/identity
     * 
     * @param identity the identity for the content to create a uri with
     * @return the formatted content uri
     */
    public static String createContentUri(ObjectIdentity identity) {
        // The inverse of parseContentUri: the id is link-encoded here and decoded there.
        return identity.getObjectType() + "/" + getIdForLink(identity.getId());
    }

}
