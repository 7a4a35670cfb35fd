package com.ralnoro.apps.citation.model.wip;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Gives the help directives' names and URLs, and keeps, for each user session, the help paths
 * already worked out for a page (the path depends on the session's locale and product, so the
 * cache is the session's).
 */
public final class HelpDirectiveManager {

    public static final String DIRECTIVE_CONTENTS = HelpDirective.DIRECTIVE_CONTENTS;
    public static final String DIRECTIVE_INDEX = HelpDirective.DIRECTIVE_INDEX;
    public static final String DIRECTIVE_SEARCH = HelpDirective.DIRECTIVE_SEARCH;
    public static final String DIRECTIVE_SHOW_IN_CONTENTS = HelpDirective.DIRECTIVE_SHOW_IN_CONTENTS;
    public static final String DIRECTIVE_QUICK_HELP = HelpDirective.DIRECTIVE_QUICK_HELP;

    /**
     * The session attribute name is qualified by the class name so it cannot clash with other
     * attributes.
     */
    static final String CACHE_ATTRIBUTE = HelpDirectiveManager.class.getName() + ".cache";

    private HelpDirectiveManager() {
    }

    /** @return the URL of the help directive for the request's user, without a topic */
    public static String calcUrlNoTopic(HttpServletRequest request, String directiveName) {
        return new HelpDirective(directiveName).calcUrlNoTopic(request);
    }

    /** @return the help path cached for the page in the request's session, or null */
    public static String checkCache(ServletRequest request, int pageType, String topicTag, String pagePath) {
        // create is false, so a lookup never creates a session or a cache.
        Map<String, String> cache = getCache(request, false);
        if (cache == null) {
            return null;
        }
        synchronized (cache) {
            return cache.get(key(pageType, topicTag, pagePath));
        }
    }

    /** Keeps the help path of the page in the request's session; nothing without an HTTP request. */
    public static void insertIntoCache(String helpTopicPath, HttpServletRequest request, int pageType,
            String topicTag, String pagePath) {
        // create is true, so storing a path may create the request's session.
        Map<String, String> cache = getCache(request, true);
        // Null paths are never stored, so a null from checkCache always means "not cached".
        if (cache == null || helpTopicPath == null) {
            return;
        }
        synchronized (cache) {
            cache.put(key(pageType, topicTag, pagePath), helpTopicPath);
        }
    }

    /**
     * key(3, "topic", "/a/b") gives "3|topic|/a/b"; a null part shows as "null".
     */
    static String key(int pageType, String topicTag, String pagePath) {
        return pageType + "|" + topicTag + "|" + pagePath;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> getCache(ServletRequest request, boolean create) {
        if (!(request instanceof HttpServletRequest)) {
            return null;
        }
        HttpSession session = ((HttpServletRequest) request).getSession(create);
        if (session == null) {
            return null;
        }
        // Locking the session stops two requests of one session from each making a map, with one
        // map replacing the other.
        synchronized (session) {
            Map<String, String> cache = (Map<String, String>) session.getAttribute(CACHE_ATTRIBUTE);
            if (cache == null && create) {
                cache = new HashMap<String, String>();
                session.setAttribute(CACHE_ATTRIBUTE, cache);
            }
            return cache;
        }
    }
}
