/*
 * The underscore-prefixed names are request keys. getUrl in the URL creator uses DIRECTIVE as the
 * query name that comes before the directive's value.
 */
package com.ralnoro.svcs.directives.client;

/**
 * Constants for directive request keys and directive names.
 */
public class DirectiveKeys {
    public static final String URL = "_url";
    public static final String DIRECTIVE = "_directive";
    public static final String MAPKEY = "_mapKey";
    public static final String HREF = "_href";
    public static final String INVALIDATE_ON_REDIRECT = "_ior";

    // Directive names
    public static final String LOGON = "LogonManager";
    public static final String LOGOFF = "Logoff";
    public static final String COMMENT_MANAGER = "ViewComments";
    public static final String VIEW_COMMENTS = "ViewComments";
    public static final String DOCUMENT_MANAGER = "DocumentManager";
    public static final String PREFERENCES = "SASPreferencesLogon";
    public static final String STORED_PROCESS_VIEWER = "StoredProcessViewer";
    public static final String ALERT_MANAGER = "AlertManager";
    public static final String PORTAL = "PortalLogon";
}
