package com.ralnoro.framework.webapp.helpers;

import com.ralnoro.framework.webapp.util.Messages;

import javax.servlet.http.HttpServletRequest;

/**
 * Sets what the application's page layout shows for a request: the page title, an addition to
 * the title, the page that fills the content area and the messages for the user. Each is kept
 * as a request attribute the layout page reads.
 */
public final class VisualsHelper {

    /** Request attribute holding the page title (the banner title of the layout). */
    public static final String PAGE_TITLE = "com.ralnoro.web.title";

    /** Request attribute holding the text shown after the page title. */
    public static final String TITLE_ADD_ON = "com.ralnoro.web.title_addon";

    /** Request attribute holding the context-relative path of the content page. */
    public static final String CONTENT = "com.ralnoro.web.content_file";

    /** Request attribute holding the request's {@link Messages}. */
    public static final String MESSAGES = "com.ralnoro.web.messages";

    private VisualsHelper() {
    }

    public static void setPageTitle(String title, HttpServletRequest request) {
        // Each setter overwrites an earlier value, so the last call in a request wins. Passing
        // null removes the attribute.
        request.setAttribute(PAGE_TITLE, title);
    }

    public static void setTitleAddOn(String addOn, HttpServletRequest request) {
        request.setAttribute(TITLE_ADD_ON, addOn);
    }

    public static void setContent(String path, HttpServletRequest request) {
        request.setAttribute(CONTENT, path);
    }

    /**
     * The messages of this request, created on first use, so that every action and step handling
     * the request adds to the same list.
     */
    public static Messages getMessages(HttpServletRequest request) {
        Object messages = request.getAttribute(MESSAGES);
        // An attribute of another type under this name is replaced, not returned.
        if (messages instanceof Messages) {
            return (Messages) messages;
        }
        Messages created = new Messages();
        // Stored before returning, so every later call in this request gets this same instance.
        request.setAttribute(MESSAGES, created);
        return created;
    }
}
