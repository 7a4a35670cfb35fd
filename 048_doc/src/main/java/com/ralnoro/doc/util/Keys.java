/*
 * Collects string constants shared across the doc code: dotted names used as attribute or property
 * keys, underscore-prefixed request parameter names, and a few fixed parameter values. It holds no
 * state and has no behavior, so renaming a value here changes every place that reads or writes
 * under that key.
 */
package com.ralnoro.doc.util;

/**
 * <b>com.ralnoro.doc.util.Keys</b> hold commonly-used keys
 */
public class Keys
{
    public static final String PROPERTIES = "com.ralnoro.doc.GLOBAL.PROPERTIES";

    public static final String TOPIC = "com.ralnoro.doc.TOPIC";
    public static final String SOURCE = "com.ralnoro.doc.SOURCE";
    public static final String DOCUMENT = "com.ralnoro.doc.DOCUMENT";
    public static final String ICONS = "com.ralnoro.doc.ICONS";
    /**
     * HTML_EXT is the only key in this group without the com.ralnoro.doc prefix.
     */
    public static final String HTML_EXT = "html.extension";
    public static final String LOCALE  = "com.ralnoro.doc.LOCALE";
    public static final String THEME  = "com.ralnoro.doc.THEME";
    public static final String KEYWORD = "com.ralnoro.doc.KEYWORD";
    public static final String PROD_CONTENTS_PATH = "com.ralnoro.doc.product.CONTENTPATH";
    public static final String PROD_CONTENTS = "com.ralnoro.doc.product.CONTENTS";
    public static final String SYS_CONTENTS_PATH = "com.ralnoro.doc.system.CONTENTPATH";
    public static final String SYS_CONTENTS = "com.ralnoro.doc.system.CONTENTS";
    public static final String CONTENTS = "com.ralnoro.doc.CONTENTS";
    public static final String PROD_ICON_PATH = "com.ralnoro.doc.product.icon.CONTENTPATH";
    public static final String SYS_ICON_PATH = "com.ralnoro.doc.system.icon.CONTENTPATH";
    
    /**
     * Every parameter name in this block and those below starts with an underscore, except
     * REMOTEHELP_PARAM.
     */
    public static final String TOPIC_PARAM   = "_topic";
    public static final String KEYWORD_PARAM = "_keyword";
    public static final String URL_PARAM     = "_url";
    public static final String DOCSET_PARAM  = "_docSet";
    public static final String NAV_PARAM     = "_nav";
    public static final String WINTITLE_PARAM   = "_winTitle";
    public static final String NAVWINTITLE_PARAM   = "_navWinTitle";
    public static final String STARTTAB_PARAM   = "_startTab";
    public static final String HIGHLIGHT_PARAM   = "_highlight";

    public static final String INDEX_PARAM   = "_indexName";

    public static final String LANG_PARAM   = "_lang";
    public static final String THEME_PARAM   = "_theme";
    
    /**
     * Unlike the other parameter names, this one is capitalized and has no underscore.
     */
    public static final String REMOTEHELP_PARAM = "Document";

    public static final String PRODCONTENTS_PARAM = "_pcontent";
    public static final String SYSCONTENTS_PARAM = "_scontent";
    public static final String CONTENTVIEW_PARAM = "_viewContent";

    /**
     * These are short value strings, not keys; they are compared against parameter values, not
     * used as names.
     */
    public static final String SYSCONTENT_VAL = "sys";
    public static final String PRODCONTENT_VAL = "prod";

    public static final String CONTENTS_VAL = "contents";
    public static final String INDEX_VAL = "index";
    public static final String SEARCH_VAL = "search";

    public static final String USER_CONTEXT = "com.ralnoro.doc.UserContext";
    public static final String SASDOC_CONTEXT = "com.ralnoro.doc.ContextPath";

    public static final String BODY_ONLY_PARAM = "_bodyOnly";

    public static final String HREF_JS_WRAPPER_PARAM = "_hrefJsWrapper";
    
}
