package com.ralnoro.svcs.comments.client;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The directive that opens the comments of one object in the comments application: its URL is
 * "Director?_directive=NAME&amp;objectId=...&amp;objectName=...&amp;embedded=...", relative to
 * that application.
 */
public class ViewCommentsDirective implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_DIRECTIVE = "ViewComments";

    private final String objectId;
    private final String objectName;
    private final boolean embedded;
    /**
     * Unlike the other fields this is not final, because setDirective may change it after
     * construction.
     */
    private String directive = DEFAULT_DIRECTIVE;

    /**
     * @param objectId the id (GUID) of the object whose comments are shown
     * @param objectName the name shown for the object
     * @param embedded true to show the comments without the application's banner
     */
    public ViewCommentsDirective(String objectId, String objectName, boolean embedded) {
        this.objectId = objectId;
        this.objectName = objectName;
        this.embedded = embedded;
    }

    public String getDirective() {
        return directive;
    }

    /** Names another directive of the comments application to open the comments with. */
    public void setDirective(String directive) {
        this.directive = directive;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public String getUrl() {
        // The directive is always the first parameter of the URL.
        StringBuilder url = new StringBuilder("Director?_directive=").append(encode(directive));
        url.append("&objectId=").append(encode(objectId));
        // A null name leaves the parameter out entirely. A null objectId above still appears, with
        // an empty value.
        if (objectName != null) {
            url.append("&objectName=").append(encode(objectName));
        }
        // The boolean prints as true or false and needs no encoding.
        url.append("&embedded=").append(embedded);
        return url.toString();
    }

    private static String encode(String s) {
        try {
            // Null becomes an empty value, and spaces become '+', for example "My file" gives
            // My+file.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
