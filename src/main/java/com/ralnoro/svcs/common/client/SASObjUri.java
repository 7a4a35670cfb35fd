package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An object URI of the metadata server:
 * <code>sasobj:/Repository/RootFolder/SubFolder/ObjectName?Type="PublicType"</code>, optionally
 * with a host after a double slash (<code>sasobj://host/Repository/...</code>). The segments after
 * the repository are the folder path and, last, the object's name; the query gives its type.
 */
public class SASObjUri implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The scheme every such URI starts with. */
    public static final String SCHEME = "sasobj:";

    private final String uri;

    private String host;

    private String repository;

    private final List<String> path = new ArrayList<String>();

    private String name;

    private String type;

    /**
     * Parses the URI.
     *
     * @throws IllegalArgumentException if it does not start with the scheme or names no repository
     */
    public SASObjUri(String uri) {
        // The scheme is compared ignoring case, so "SASOBJ:/Foundation" parses; null is rejected
        // here, not by a NullPointerException.
        if (uri == null || !uri.regionMatches(true, 0, SCHEME, 0, SCHEME.length())) {
            throw new IllegalArgumentException("Not an object URI (" + SCHEME + "/...): " + uri);
        }
        this.uri = uri;
        String rest = uri.substring(SCHEME.length());
        // The query is cut off before splitting on '/', so a '/' inside it never becomes a path
        // segment.
        int query = rest.indexOf('?');
        if (query >= 0) {
            type = parseType(rest.substring(query + 1));
            rest = rest.substring(0, query);
        }
        // Tested before the split, because empty segments are dropped and the "//" would be lost.
        boolean hasHost = rest.startsWith("//");
        List<String> segments = new ArrayList<String>();
        for (String segment : rest.split("/")) {
            // Empty segments are skipped, so "sasobj:/Foundation/" names only the repository.
            if (segment.length() > 0) {
                segments.add(unquote(segment));
            }
        }
        if (hasHost && !segments.isEmpty()) {
            host = segments.remove(0);
        }
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("The object URI names no repository: " + uri);
        }
        // "sasobj:/Foundation/A/B/Obj" gives repository Foundation, path [A, B] and name Obj; with
        // two segments the path is empty.
        repository = segments.remove(0);
        if (!segments.isEmpty()) {
            name = segments.remove(segments.size() - 1);
        }
        path.addAll(segments);
    }

    /** The value of the Type parameter of the query, without its quotes; null when absent. */
    private static String parseType(String query) {
        for (String parameter : query.split("&")) {
            int eq = parameter.indexOf('=');
            // eq > 0 skips a parameter with no name; the name is trimmed and case-insensitive, and
            // the first Type wins.
            if (eq > 0 && parameter.substring(0, eq).trim().equalsIgnoreCase("Type")) {
                return unquote(parameter.substring(eq + 1).trim());
            }
        }
        return null;
    }

    private static String unquote(String s) {
        // Only a segment quoted at both ends is stripped; a lone quote stays.
        return (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) ? s.substring(1, s.length() - 1) : s;
    }

    /** The host after "//", or null. */
    public String getHost() {
        return host;
    }

    public String getRepository() {
        return repository;
    }

    /** The folders from the root folder down to the object's folder. */
    public List<String> getPath() {
        return Collections.unmodifiableList(path);
    }

    /** The object's name, or null when the URI names only a repository. */
    public String getName() {
        return name;
    }

    /** The object's public type, or null when the URI gives none. */
    public String getType() {
        return type;
    }

    public boolean equals(Object o) {
        // Compares the whole text as given, so "SASOBJ:/x" and "sasobj:/x" are not equal though
        // they parse alike.
        return (o instanceof SASObjUri) && uri.equals(((SASObjUri) o).uri);
    }

    public int hashCode() {
        return uri.hashCode();
    }

    public String toString() {
        return uri;
    }
}
