package com.ralnoro.apps.citation.model.user;

import com.ralnoro.apps.citation.util.PropertyHelper;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * What the application knows of the user's browser, from the request's User-Agent header: a
 * browser matched by the property "wrs.browser.restrictedUserAgents" (a regular expression,
 * by default old Internet Explorer versions and phones/tablets) is given tables with only some
 * of their columns and rows visible at once.
 */
public class UserBrowserHelper implements Serializable {

    private static final long serialVersionUID = 1L;

    static final String RESTRICTED_AGENTS_PROP = "wrs.browser.restrictedUserAgents";
    /**
     * (?i) makes the match ignore case.
     */
    static final String RESTRICTED_AGENTS_DEFAULT = "(?i)(MSIE [1-6]\\.|Mobile|Android|iPhone|iPad)";

    private final String _userAgent;
    private final boolean _restricted;

    public UserBrowserHelper(HttpServletRequest request) {
        this(request.getHeader("User-Agent"),
             PropertyHelper.getProperty(RESTRICTED_AGENTS_PROP, RESTRICTED_AGENTS_DEFAULT));
    }

    UserBrowserHelper(String userAgent, String restrictedAgentsRegex) {
        _userAgent = userAgent;
        // A missing User-Agent header, or a null or empty expression, leaves the browser
        // unrestricted. find() matches anywhere in the header, not the whole of it. An invalid
        // expression makes this constructor throw.
        _restricted = userAgent != null && restrictedAgentsRegex != null && restrictedAgentsRegex.length() > 0
            && Pattern.compile(restrictedAgentsRegex).matcher(userAgent).find();
    }

    public String getUserAgent() {
        return _userAgent;
    }

    /** @return true when tables are shown to this browser with only part of them visible at once */
    public boolean restrictVisibleColsAndRows() {
        return _restricted;
    }

    @Override
    public String toString() {
        return "browser(" + _userAgent + ", restricted=" + _restricted + ")";
    }
}
