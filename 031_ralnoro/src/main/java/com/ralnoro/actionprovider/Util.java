/*
 * Builds request URLs for HTTP actions and writes action lists as an HTML menu bar with dropdowns
 * and nested sub menus. generateURL picks a base from the action's URL base, its URL template, its
 * viewer's template, the provider's controller URL or the request URI. Except on the template
 * paths, it then appends the command id, the provider name and the visible attribute parameters,
 * each value turned into a string and, if asked, escaped and URL encoded. writeActionList writes
 * script includes, a span holding the top-level items, then one dropdown per enabled ActionList;
 * each dropdown gathers the items of its nested lists into a LinkedHashMap that writeSubMenus
 * drains. Working maps are taken from ActionProviderMapPool and handed back to it, and a shared
 * params map carries the style prefix, the request and the neighbour ids that the keyboard scripts
 * use between calls.
 */
package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.html.HTMLConstantsInterface;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.tbeans.menubar.html.HtmlUtilMenu;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.util.Action;
import com.ralnoro.util.SimpleTemplate;
import com.ralnoro.util.transforms.TransformException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class Util implements HTMLConstantsInterface {
    static final String RB_KEY = "Util.";

    /**
     * Placeholder names a URL template may contain; getTemplateMap fills only those present in the
     * template's name dictionary.
     */
    private static final String CMDID = "CMDID";
    private static final String APNAME = "APNAME";
    /**
     * Query-string prefixes for the command id and provider name, producing for example
     * ?CMDID=open&APNAME=main.
     */
    private static final String CMDID_EQUAL = "CMDID=";
    private static final String APNAME_EQUAL = "APNAME=";
    private static final String DYNAMICATTRS = "DYNAMICATTRS";
    private static final String PARMPREFIX = "PARMPREFIX";
    private static final String BASEURL = "BASEURL";
    private static final String QUERYSTRING = "QUERYSTRING";

    /**
     * Keys into the params map shared by the menu writers: writeActionList stores ID_MAP and the
     * menu neighbours, while writeDropdown and writeSubMenus set the item neighbours and parent
     * ids that writeActionItem reads for its key-down scripts.
     */
    private static final String ID_MAP = "ID_MAP";
    private static final String MENUBAR_ID = "MENUBAR_ID";
    private static final String NEXTMENU_ID = "NEXTMENU_ID";
    private static final String PREVIOUSMENU_ID = "PREVIOUSMENU_ID";
    private static final String NEXTMENUITEM_ID = "NEXTMENUITEM_ID";
    private static final String PREVIOUSMENUITEM_ID = "PREVIOUSMENUITEM_ID";
    private static final String SUBMENU_MAP = "SUBMENU_MAP";

    /**
     * Attribute fragments start with a space so they can be appended directly inside an open tag.
     */
    private static final String COLSPAN_2 = " colspan=\"2\"";
    private static final String BORDER = " border=\"0\"";

    /**
     * Public params keys: SEPARATOR_IMAGE takes priority over SEPARATOR in writeActionListItems,
     * and ACTION_STYLE is read from an action's values to add an inline style to its anchor.
     */
    public static final String SEPARATOR_IMAGE = "SEPARATOR_IMAGE";
    public static final String SEPARATOR = "SEPARATOR";
    public static final String ACTION_STYLE = "ACTION_STYLE";

    private static List usedKeyList;

    // lazily loaded class references
    static Class baseHTMLMenuBarClass;
    /**
     * stringClass is the target type handed to the to-string transforms in getRequestReadyValue;
     * both fields are filled on first use through loadClass.
     */
    static Class stringClass;

    static {
        // Runs when the class is initialised: maps the menubar script to the menu bar class and
        // the modal selector script to the name modalSelector, which writeActionList later writes
        // as includes. Loading the class here means a missing menu bar class makes Util's
        // initialisation fail.
        JavaScriptIncludeHandler.addMapping(baseHTMLMenuBarClass == null ? baseHTMLMenuBarClass = loadClass("com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar") : baseHTMLMenuBarClass, "sas_menubar.js"); //$NON-NLS-1$
        JavaScriptIncludeHandler.addMapping("modalSelector", "sas_modalSelector.js");//$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Same as the two-argument form with no encoding cache, so every encoded value is computed
     * afresh.
     */
    public static String generateURL(HttpAction action) {
        return generateURL(action, null);
    }

    /**
     * Returns null for a disabled or non-link action. The base is chosen in this order:
     * getURLBase, the action's template, the viewer's template, the controller URL, then the
     * request URI. On the template paths the formatted string is the whole URL and no parameters
     * are added; the other paths append parameters starting with ?, or with & when the base
     * already holds a ?, so /app?x=1 becomes /app?x=1&CMDID=...
     */
    public static String generateURL(HttpAction action, Map textTransformCache) {
        if (action.isEnabled() && action.isLink()) {
            HttpActionProvider ap = (HttpActionProvider) action.getActionProvider();
            String apURL = null;
            // With no provider apURL stays null, which skips the controller URL branch.
            if (ap != null)
                apURL = ap.getControllerURL();
            StringBuffer sb = new StringBuffer(64);
            String s = action.getURLBase();
            if (s == null) {
                SimpleTemplate urlTemplate = action.getURLTemplate();
                HttpActionProviderViewInterface viewer = (HttpActionProviderViewInterface) action.getViewer();
                // The viewer's template is used only when the action has no template of its own.
                SimpleTemplate viewerTemplate = null;
                if (viewer instanceof URLTemplateViewInterface) {
                    viewerTemplate = ((URLTemplateViewInterface) viewer).getURLTemplate();
                }
                if (urlTemplate != null) {
                    // actions using templates should also accept
                    // BASEURL in their template, but if none is specified
                    // the action should use the default url from its viewer (possibly via its ap)
                    Map textTemplateMap = getTemplateMap(action, urlTemplate, textTransformCache);
                    // A null result from format makes generateURL return null instead of a partial
                    // URL.
                    s = urlTemplate.format(textTemplateMap);
                    // return Map to pool
                    ActionProviderMapPool.returnMap(textTemplateMap);
                    if (s == null)
                        return null;
                    sb.append(s);
                }
                else if (viewerTemplate != null) {
                    Map textTemplateMap = getTemplateMap(action, viewerTemplate, textTransformCache);
                    s = viewerTemplate.format(textTemplateMap);
                    // return Map to pool
                    ActionProviderMapPool.returnMap(textTemplateMap);
                    if (s == null)
                        return null;
                    sb.append(s);
                }
                else if (apURL != null) {
                    sb.append(apURL);
                    // Picks ? only when the controller URL has no query yet; /ctl?mode=x gets
                    // &CMDID=... appended.
                    appendURLParameters(sb, action, (apURL.indexOf("?") == -1), textTransformCache); //$NON-NLS-1$
                }
                else {
                    // Last fallback: getRequestURI carries no query string, so the parameters
                    // always start with ?.
                    HttpServletRequest request = viewer.getRequest();
                    if (request == null)
                        return null;
                    s = request.getRequestURI();
                    sb.append(s);
                    appendURLParameters(sb, action, true, textTransformCache);
                }
            }
            else {
                // An explicit base URL is used as given, with the parameters appended.
                sb.append(s);
                appendURLParameters(sb, action, (s.indexOf("?") == -1), textTransformCache); //$NON-NLS-1$
            }
            return sb.toString();
        }
        return null;

    }

    /*
     * Builds the replacement map for a URL template from the action's command id, base url,
     * action provider name, parameter prefix, attributes and dynamic attributes.
     */
    protected static Map getTemplateMap(HttpAction action, SimpleTemplate template) {
        // Delegates with no encoding cache.
        return getTemplateMap(action, template, null);
    }

    /**
     * Fills only names in the template's dictionary. The map comes from ActionProviderMapPool and
     * the caller must return it, as generateURL does after format. Fixed names (CMDID,
     * QUERYSTRING, BASEURL, APNAME, PARMPREFIX) are put first, so an action attribute of the same
     * name never overrides them. Other names come from action attributes, and DYNAMICATTRS gets
     * the visible parameters that were not already placed by name.
     */
    protected static Map getTemplateMap(HttpAction action, SimpleTemplate template, Map textTransformCache) {
        Map map = ActionProviderMapPool.getMap();
        Map dictionary = template.getNameDictionary();
        if (dictionary != null) {
            String someStringKey = null;
            // CMDID is put only when it is non-null, so a template that names it for an action
            // with no command id gets no entry.
            String cmdId = action.getCmdId();
            if (cmdId != null && dictionary.containsKey(CMDID)) {
                map.put(CMDID, cmdId);
            }
            if (dictionary.containsKey(QUERYSTRING)) {
                // the action's own query string, from "?", as its plain URL carries it
                StringBuffer queryString = new StringBuffer();
                appendURLParameters(queryString, action, true, textTransformCache);
                map.put(QUERYSTRING, queryString.toString());
            }
            boolean escapeChars = false;
            // only escape if against a URL template
            // don't use  action.isLink(); here
            if (action.isEscapeDynamicAttributeValues())
                escapeChars = true;
            else {
                // A template such as javascript:go('{BASEURL}') turns escaping on even when the
                // action did not ask for it.
                String template_string = template.getTemplate();
                if (template_string != null && template_string.indexOf("javascript:") != -1) //$NON-NLS-1$
                    escapeChars = true;
            }
            if (dictionary.containsKey(BASEURL)) {

                // BASEURL falls back in the same order as generateURL: URL base, controller URL,
                // request URI. If every step gives null, a null value is stored under BASEURL.
                String burl = action.getURLBase();
                if (burl == null) {
                    burl = ((HttpActionProvider) action.getActionProvider()).getControllerURL();
                    if (burl == null) {
                        HttpServletRequest req = ((HttpActionProviderViewInterface) action.getViewer()).getRequest();
                        if (req != null)
                            burl = req.getRequestURI();
                    }
                }
                // The base URL is escaped when escapeChars is set but is never URL encoded here.
                someStringKey = getRequestReadyValue(burl, (HttpActionProviderViewInterface) action.getViewer(), escapeChars, false, textTransformCache);
                map.put(BASEURL, someStringKey);
            }
            HttpActionProvider provider = (HttpActionProvider) action.getActionProvider();
            String prefix = null;
            // With no provider, neither APNAME nor PARMPREFIX is filled and prefix stays null.
            if (provider != null) {
                prefix = provider.getParameterPrefix();
                if (dictionary.containsKey(APNAME))
                    map.put(APNAME, getRequestReadyValue(provider.getName(), (HttpActionProviderViewInterface) action.getViewer(), escapeChars, false, textTransformCache));
                if (dictionary.containsKey(PARMPREFIX))
                    map.put(PARMPREFIX, prefix);
            }
            // The returned list is a new instance for each call, so concurrent template builds do
            // not share a used-key set. The list is
            // filled here and read by getVisibleCommandParameters below, so those two steps must
            // stay in this order.
            List usedKeyList = getUsedKeyList();

            Set keySet = dictionary.keySet();
            if (keySet != null) {
                String key;
                // Holds the key set's monitor for the whole loop over the dictionary names.
                synchronized (keySet) {
                    for (Iterator iterator = keySet.iterator(); iterator.hasNext();) {
                        key = (String) iterator.next();

                        // Names already set above keep their value; only the remaining names are
                        // read from the action's attributes.
                        if (!map.containsKey(key)) {
                            try {
                                // A name the action rejects with NoSuchElementException is simply
                                // left out of the map.
                                Object o = action.getAttribute(key);
                                if (o != null) {
                                    // string values land inside the script as well, so they are escaped too
                                    map.put(key, (escapeChars && o instanceof String) ? com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters((String) o) : o);
                                    // Recording the name lets the DYNAMICATTRS step skip this
                                    // attribute, so it does not appear twice in the result.
                                    usedKeyList.add(key);
                                }
                            }
                            catch (NoSuchElementException nsee) {
                            }

                        }
                    }
                }

                if (dictionary.containsKey(DYNAMICATTRS)) {
                    // Passing questionMark true together with a non-null excluded list drops the
                    // leading separator, so the string starts with the first pair, as in a=1&b=2,
                    // ready to be embedded by the template.
                    String paramString = getVisibleCommandParameters(action, true, usedKeyList, escapeChars, null, textTransformCache);
                    // A null or empty result is not put, so the template sees DYNAMICATTRS as
                    // unset.
                    if (paramString != null && paramString.length() > 0)
                        map.put(DYNAMICATTRS, paramString);
                }

            }
        }

        return map;
    }

    public static String getURLParameters(HttpAction action, boolean questionMark) {
        // Delegates with no encoding cache.
        return getURLParameters(action, questionMark, null);
    }

    /**
     * External actions get only their visible attributes, with no command id or provider name.
     * Other actions need both a command id and a provider, else the result is null. Example:
     * command open, provider main and questionMark true give ?CMDID=open&APNAME=main, followed by
     * &name=value for each visible attribute.
     */
    public static String getURLParameters(HttpAction action, boolean questionMark, Map textTransformCache) {
        String CMDID = action.getCmdId();
        HttpActionProvider provider = (HttpActionProvider) action.getActionProvider();
        if (action.isExternal()) {
            return getVisibleCommandParameters(action, questionMark, textTransformCache);
        }
        else if (CMDID != null && provider != null) {
            StringBuffer sb = new StringBuffer(questionMark ? "?" : "&"); //$NON-NLS-1$ //$NON-NLS-2$
            sb.append(CMDID_EQUAL).append(CMDID).append("&"); //$NON-NLS-1$ //$NON-NLS-2$
            sb.append(APNAME_EQUAL).append(provider.getName()); //$NON-NLS-1$
            // questionMark false here, so every attribute after APNAME is preceded by &.
            getVisibleCommandParameters(action, false, null, false, sb, textTransformCache);
            return sb.toString();
        }
        else
            return null;
    }

    /**
     * Gives the same output as getURLParameters but writes it into the caller's buffer. A null
     * buffer writes nothing, and an internal action without a command id or provider appends
     * nothing.
     */
    public static void appendURLParameters(StringBuffer sb, HttpAction action, boolean questionMark, Map textTransformCache) {
        if (sb == null)
            return;

        String CMDID = action.getCmdId();
        HttpActionProvider provider = (HttpActionProvider) action.getActionProvider();
        if (action.isExternal()) {
            // An external action has no prefix, command id or provider name, only its visible
            // attributes.
            appendVisibleCommandParameters(sb, action, questionMark, null, false, textTransformCache);
        }
        else if (CMDID != null && provider != null) {
            sb.append(questionMark ? "?" : "&"); //$NON-NLS-1$ //$NON-NLS-2$
            sb.append(CMDID_EQUAL).append(CMDID).append("&"); //$NON-NLS-1$ //$NON-NLS-2$
            sb.append(APNAME_EQUAL).append(provider.getName()); //$NON-NLS-1$ //$NON-NLS-2$
            appendVisibleCommandParameters(sb, action, false, null, false, textTransformCache);
        }

    }

    public static String getVisibleCommandParameters(HttpAction action, boolean questionMark) {
        // No exclusions, no escaping, a fresh buffer and no encoding cache.
        return getVisibleCommandParameters(action, questionMark, null, false, null, null);
    }

    public static String getVisibleCommandParameters(HttpAction action, boolean questionMark, Map textTransformCache) {
        return getVisibleCommandParameters(action, questionMark, null, false, null, textTransformCache);
    }

    /**
     * Writes name=value pairs for the visible command attributes, into sb when one is given (and
     * then returns the whole buffer) or into a new buffer. Returns null when the buffer ends up
     * empty. The first pair gets ? only when questionMark is set and excludedKeys is null; with
     * excludedKeys it gets no separator. Every later pair gets &.
     */
    private static String getVisibleCommandParameters(HttpAction action, boolean questionMark, Collection excludedKeys, boolean escapeChars, StringBuffer sb, Map textTransformCache) {
        sb = (sb == null) ? new StringBuffer() : sb;
        // Note that the absence of parameterPrefix is an indicator that this is to be treated like an external url 
        String parameterPrefix = null;
        HttpActionProvider actionProvider = (HttpActionProvider) action.getActionProvider();
        // The prefix applies only to internal actions that have a provider.
        if (actionProvider != null && !action.isExternal())
            parameterPrefix = actionProvider.getParameterPrefix();

        List list = action.getCurrentAttributeDescriptors();
        boolean isFirst = questionMark;
        if (list != null) {
            AttributeDescriptorInterface adi;
            String aName;
            String label;

            String requestReadyValue;
            boolean shouldBeEncoded;
            for (int i = 0, n = list.size(); i < n; i++) {
                adi = (AttributeDescriptorInterface) list.get(i);
                // Skipped: invisible descriptors, those marked neither command nor external, names
                // in listActionKeys, excluded names, and values that convert to null.
                if (!adi.isVisible())
                    continue;
                // Both properties must be exactly Boolean.FALSE to skip; a missing property keeps
                // the descriptor.
                if (adi.getSupplementalProperty("COMMAND") == Boolean.FALSE && adi.getSupplementalProperty("EXTERNAL") == Boolean.FALSE) //$NON-NLS-1$ //$NON-NLS-2$
                    continue;
                aName = adi.getName();
                if (action.listActionKeys().contains(aName))
                    continue;
                if (excludedKeys != null && excludedKeys.contains(aName))
                    continue;
                // Only descriptors whose ENCODE property is Boolean.TRUE are URL encoded.
                shouldBeEncoded = (adi.getSupplementalProperty("ENCODE") == Boolean.TRUE); //$NON-NLS-1$
                requestReadyValue = getRequestReadyValue(action.getAttribute(aName), (HttpActionProviderViewInterface) action.getViewer(), escapeChars, shouldBeEncoded, textTransformCache);
                if (requestReadyValue == null)
                    continue;
                // The default-locale label, when present, is used as the parameter name instead of
                // the attribute name.
                label = adi.getLabel(Locale.getDefault());
                if (isFirst) {
                    if (excludedKeys == null)
                        sb.append("?"); //$NON-NLS-1$
                    isFirst = false;
                }
                else
                    sb.append("&"); //$NON-NLS-1$
                // if an external url, the destination app handles how to interpret these fields
                if (parameterPrefix != null && (!action.isExternal()) && (adi.getSupplementalProperty("EXTERNAL") == Boolean.FALSE)){// if not something labeled external
                    sb.append(parameterPrefix);
                }

                sb.append(label != null ? label : aName).append("=").append(requestReadyValue); //$NON-NLS-1$
            }
        }
        // The length check covers text the caller already put in sb, so a non-empty caller buffer
        // is always returned.
        return (sb.length() > 0) ? sb.toString() : null;
    }

    /**
     * Applies the same filtering and separators as getVisibleCommandParameters but appends into
     * the caller's buffer and returns nothing. A change to those rules has to be made in both
     * methods, or URLs built directly and through templates will differ.
     */
    private static void appendVisibleCommandParameters(StringBuffer sb, HttpAction action, boolean questionMark, Collection excludedKeys, boolean escapeChars, Map textTransformCache) {
        // Note that the absence of parameterPrefix is an indicator that this is to be treated like an external url 
        String parameterPrefix = null;
        HttpActionProvider actionProvider = (HttpActionProvider) action.getActionProvider();
        if (actionProvider != null && !action.isExternal())
            parameterPrefix = actionProvider.getParameterPrefix();
        List list = action.getCurrentAttributeDescriptors();
        boolean isFirst = questionMark;
        if (list != null) {
            AttributeDescriptorInterface adi;
            String aName;
            String label;

            String requestReadyValue;
            boolean shouldBeEncoded;
            for (int i = 0, n = list.size(); i < n; i++) {
                adi = (AttributeDescriptorInterface) list.get(i);
                if (!adi.isVisible())
                    continue;
                if (adi.getSupplementalProperty("COMMAND") == Boolean.FALSE && adi.getSupplementalProperty("EXTERNAL") == Boolean.FALSE) //$NON-NLS-1$ //$NON-NLS-2$
                    continue;
                aName = adi.getName();
                if (action.listActionKeys().contains(aName))
                    continue;
                if (excludedKeys != null && excludedKeys.contains(aName))
                    continue;
                shouldBeEncoded = (adi.getSupplementalProperty("ENCODE") == Boolean.TRUE); //$NON-NLS-1$
                requestReadyValue = getRequestReadyValue(action.getAttribute(aName), (HttpActionProviderViewInterface) action.getViewer(), escapeChars, shouldBeEncoded, textTransformCache);
                if (requestReadyValue == null)
                    continue;
                label = adi.getLabel(Locale.getDefault());
                if (isFirst) {
                    if (excludedKeys == null)
                        sb.append("?"); //$NON-NLS-1$
                    isFirst = false;
                }
                else
                    sb.append("&"); //$NON-NLS-1$
                // if an external url, the destination app handles how to interpret these fields
                if (parameterPrefix != null && (!action.isExternal())&& (adi.getSupplementalProperty("EXTERNAL") == Boolean.FALSE))
                    sb.append(parameterPrefix);
                sb.append(label != null ? label : aName).append("=").append(requestReadyValue); //$NON-NLS-1$
            }
        }// end non null list
    }

    /**
     * Converts the value to a string with the to-string transforms, escapes it if asked, and URL
     * encodes it if asked, using the request's input character encoding. Returns null for a null
     * value, a failed conversion or an unsupported encoding. The cache maps the escaped string to
     * its encoded form, so a value that repeats within one rendering is encoded once; only encoded
     * values use it.
     */
    private static String getRequestReadyValue(Object value, HttpActionProviderViewInterface viewer, boolean escapeChars, boolean shouldBeEncoded, Map transformCache) {
        String requestReadyValue = null;
        if (value != null) {
            String origString = null;
            // convert the value to a string
            try {
                // A TransformException leaves origString null, and the callers then skip the
                // value.
                origString = (String) BaseUtil.getToStringTransforms().transform(value, (stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass));//$NON-NLS-1$
            }
            catch (TransformException e1) {
            }
            try {
                if (origString != null) {
                    // escape special characters if necessary, such as when part of a dynamic javascript URL
                    String origStringEscapedChars;
                    if (escapeChars)
                        origStringEscapedChars = com.ralnoro.servlet.util.BaseUtil.escapeSpecialCharacters(origString);
                    else
                        origStringEscapedChars = origString;
                    if (shouldBeEncoded) {
                        requestReadyValue = (transformCache != null) ? (String) transformCache.get(origStringEscapedChars) : null;
                        if (requestReadyValue == null) {
                            HttpServletRequest request = null;
                            // The request is taken only from a BaseTransformation viewer;
                            // otherwise null is passed on to getInputCharacterEncoding.
                            if (viewer != null && viewer instanceof BaseTransformation)
                                request = ((BaseTransformation) viewer).getRequest();
                            // If the encoding is UTF-8, the value a b&c encodes to a+b%26c.
                            requestReadyValue = URLEncoder.encode(origStringEscapedChars, com.ralnoro.servlet.util.BaseUtil.getInputCharacterEncoding(request));
                            // The key is the escaped string, so the same text with and without
                            // escaping gets separate cache entries.
                            if (transformCache != null)
                                transformCache.put(origStringEscapedChars, requestReadyValue);
                        }
                    }
                    else
                        requestReadyValue = origStringEscapedChars;
                }
            }
            catch (UnsupportedEncodingException pe) {

            }

        }// end non null value
        return requestReadyValue;

    }

    /* Needed class loading utility method */
    static Class loadClass(String name) {
        // Turns a missing class into NoClassDefFoundError, which is unchecked, so the static
        // initialiser and the lazy field loads need no catch.
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ce) {
            NoClassDefFoundError err = new NoClassDefFoundError(ce.getMessage());
            throw err;
        }
    }

    private static List getUsedKeyList() {
        // A new list on each call; seven is only the starting capacity and the list grows as
        // needed.
        return new ArrayList(7);
    }

    /**
     * Writes a List of actions out as HTML.
     */
    public static void writeActionList(ActionList actions, PrintWriter writer, Map params) {
        // Writes nothing unless actions and params are present and the list is non-empty. Output
        // order is script includes, the span holding every top-level item, then one dropdown block
        // per enabled ActionList item. params is changed: ID_MAP, NEXTMENU_ID and PREVIOUSMENU_ID
        // are put into it and left there.
        if (actions == null || actions.isEmpty() || params == null)
            return;
        // An IOException while writing the includes is ignored and rendering goes on.
        try {
            // add the javascript file includes
        	JavaScriptIncludeHandler.writeIncludes(writer, baseHTMLMenuBarClass==null ? baseHTMLMenuBarClass = loadClass("com.ralnoro.servlet.tbeans.menubar.html.BaseHTMLMenuBar") : baseHTMLMenuBarClass,(HttpServletRequest) params.get("REQUEST"));

			JavaScriptIncludeHandler.writeIncludes(writer, "modalSelector", (HttpServletRequest) params.get("REQUEST"));//$NON-NLS-1$
        }
        catch (IOException e1) {
        }
        HtmlUtilMenu.writeTopLevelSpanStart(writer, (String) params.get("STYLE_CLASS_PREFIX"), (Map) actions.getValue("StyleMap"));

        // Add a new hash map to "hold" submenu ids to return them to the buffer pool
        HashMap hmap = ActionProviderMapPool.getMap();
        params.put(ID_MAP, hmap);
        List actionList = actions.getActions();
        // The end is found first so the start never passes it; for a list of separators only, end
        // is -1 and begin is 0, so no item is written.
        int endIndex = getEndIndex(actionList);
        int beginIndex = getBeginIndex(actionList, endIndex);

        writeActionListItems(writer, actionList, params, beginIndex, endIndex);
        writer.println("</span>"); //$NON-NLS-1$

        Object obj;
        // Dropdowns are written after the closing span, one for each enabled ActionList in range,
        // each given the ids of its neighbouring top-level items.
        for (int i = beginIndex; i <= endIndex; i++) {
            obj = actionList.get(i);
            if (obj instanceof Action) {
                Action action = (Action) obj;
                if (action.isEnabled() && (action instanceof ActionList)) {
                    String nextMenuId = getNextValidAction(actionList, i + 1, endIndex);
                    // Searches back towards index 0 and wraps to the end when nothing is found;
                    // for i = 0 the search starts at -1 and goes straight to the wrap.
                    String previousMenuId = getPreviousValidAction(actionList, i - 1, 0);
                    params.put(NEXTMENU_ID, nextMenuId);
                    params.put(PREVIOUSMENU_ID, previousMenuId);
                    writeDropdown(writer, (ActionList) action, params);
                }
            }
        }
        // The ID map goes back to the pool once every dropdown has been written.
        ActionProviderMapPool.returnMap(hmap);
    }

    /**
     * Writes the top-level items from beginIndex to endIndex. Before each item after the first,
     * the configured separator (image or text) is written when it is non-empty. A SEPARATOR marker
     * in the list also writes a | divider.
     */
    private static void writeActionListItems(PrintWriter writer, List actionList, Map params, int beginIndex, int endIndex) {
        boolean lastWasSeparator = false;

        String styleClassPrefix = (String) params.get("STYLE_CLASS_PREFIX"); //$NON-NLS-1$
        // process SEPARATOR_IMAGE first; if not found, use SEPARATOR
        boolean useImageforSeparator = false;
        String separator = (String) params.get(SEPARATOR_IMAGE);
        if (separator == null)
            separator = (String) params.get(SEPARATOR);
        else
            useImageforSeparator = true;
        for (int i = beginIndex; i <= endIndex; i++) {
            if (i > beginIndex) {
                if (separator != null && separator.length() > 0) {
                    if (!useImageforSeparator)
                        HtmlUtilMenu.writeSpanDivider(writer, styleClassPrefix, null, separator);
                    else
                        HtmlUtilMenu.writeSpanSeparatorImage(writer, styleClassPrefix, null, separator);
                }
            }

            Object obj = actionList.get(i);
            // Only the first of several markers in a row writes a divider; a later one falls into
            // the else branch and writes nothing itself.
            if (obj == com.ralnoro.swing.util.ActionList.SEPARATOR && !lastWasSeparator) {
                HtmlUtilMenu.writeSpanDivider(writer, styleClassPrefix, null, "|"); //$NON-NLS-1$
                lastWasSeparator = true;
            }
            else {
                // The next-id search runs up to endIndex and wraps to the start, and the
                // previous-id search runs down to 0 and wraps to the end, so the first and last
                // items point at each other.
                String nextMenuId = getNextValidAction(actionList, i + 1, endIndex);
                String previousMenuId = getPreviousValidAction(actionList, i - 1, 0);
                if (obj instanceof Action) {
                    lastWasSeparator = false;
                    Action action = (Action) obj;
                    writeTopLevelItem(writer, action, params, nextMenuId, previousMenuId);
                }
            }

        }

    }

    /**
     * Writes one bar item as a span with an id and a dependent style class; enabled items with
     * both a small and a rollover icon get mouse over and out swaps. An anchor is added only when
     * isAnchorNeeded allows it: selectors get open scripts, non-empty lists a drop click script,
     * and empty lists a script keyed by the list's id.
     */
    private static void writeTopLevelItem(PrintWriter writer, Action action, Map params, String nextMenuId, String previousMenuId) {
        if (action == null)
            return;
        boolean enabled = action.isEnabled();
        String styleClassPrefix = (String) params.get("STYLE_CLASS_PREFIX"); //$NON-NLS-1$
        // getTagId stores a generated id on first use, so the dropdown written later for this list
        // gets the same id.
        String id = getTagId(action);

        writer.print("<span"); //$NON-NLS-1$
        HtmlUtil.writeMultiPartId(writer, id, null);
        HtmlUtil.writeStyleClass(writer, styleClassPrefix, HtmlUtilMenu.getDependentStyleClass((Map) action.getValue("StyleMap"), (String) action.getValue("URL"), enabled, true));
        if (enabled) {
            String smallIconName = (String) action.getValue("SmallIconName");
            String rolloverIconName;
            if (smallIconName != null && ((rolloverIconName = (String) action.getValue("RolloverIconName")) != null)) {
                // add rollover image property
                writer.println();
                HtmlUtil.writeOnMouseOver(writer, id, null, rolloverIconName);
                writer.println();
                HtmlUtil.writeOnMouseOut(writer, id, null, smallIconName);
            }
        }

        writer.println(">"); // close span start tag //$NON-NLS-1$
        String url = (String) action.getValue("URL");

        boolean isSelector = action instanceof SelectorAction;
        boolean isActionList = action instanceof ActionList;
        int listSize = isActionList ? ((ActionList) action).size() : 0;
        // Suppression only matters for selectors; a selector whose default URL is not suppressed
        // gets javascript: void 0; as its href and acts only through its scripts.
        boolean suppressed = isSelector && ((SelectorAction) action).isDefaultURLSuppressed();

        // to support empty action list- remove short description
        if (isActionList && listSize < 1) {
            // Clearing the description on the action itself also makes getTitle return an empty
            // title below.
            action.putValue("ShortDescription", null);
        }
        // Example: an enabled list with no children gets no anchor, and neither does an enabled
        // plain action with a null URL that is not a selector.
        boolean haveLinks = isAnchorNeeded(enabled, url, isSelector, isActionList, listSize);

        // make anchor, if necessary
        if (haveLinks) {
            HtmlUtil.writeStartAnchorTag(writer, id);

            HtmlUtil.writeCommonAnchorAttributes(writer,
                    (isSelector && !suppressed) ? "javascript: void 0;" : //$NON-NLS-1$
                            getCurrentURL(url, enabled, isSelector, suppressed, isActionList, listSize), (String) action.getValue("Target"));
            if (action.getValue(ACTION_STYLE) != null && !"".equals(action.getValue(ACTION_STYLE))) //$NON-NLS-1$
                HtmlUtil.writeStyle(writer, (String) action.getValue(ACTION_STYLE));

            if (isSelector) {
                SelectorAction selector = (SelectorAction) action;

                HttpServletRequest request = (HttpServletRequest) params.get("REQUEST"); //$NON-NLS-1$
                String target = (String) action.getValue("Target");
                int h = selector.getSelectorHeight();
                int w = selector.getSelectorWidth();
                boolean modal = selector.isModal();
                // Written twice with the final argument 0 and then 1, each time with the same
                // size, target and modal settings.
                HtmlUtilMenu.writeOpenExternalSelectorScriptBegin(writer, url, h, w, 0);
                HtmlUtil.writeTargetScriptAttr(writer, target, request);
                HtmlUtilMenu.writeModalScriptAttr(writer, modal);
                HtmlUtilMenu.writeOpenExternalSelectorScriptEnd(writer, id);
                // creates onfocus script too
                HtmlUtilMenu.writeOpenExternalSelectorScriptBegin(writer, url, h, w, 1);
                HtmlUtil.writeTargetScriptAttr(writer, target, request);
                HtmlUtilMenu.writeModalScriptAttr(writer, modal);
                HtmlUtilMenu.writeOpenExternalSelectorScriptEnd(writer, id);
            }
            else if (isActionList) {
                if (((ActionList) action).isEmpty()) {
                    HtmlUtilMenu.writeEmptyDropScript(writer, ((ActionList) action).getId());
                }
                else {
                    List actionList = ((ActionList) action).getActions();
                    // Passes the list's first and last child ids, both found with wrap-around,
                    // plus the bar neighbours computed by the caller.
                    HtmlUtilMenu.writeDropClickScript(writer, id, true, getNextValidAction(actionList, 0, actionList.size() - 1), getPreviousValidAction(actionList, actionList.size() - 1, 0), nextMenuId, previousMenuId, null);
                    writer.println();
                }
            }
            String title = getTitle(action);  //to support accessibility - this is placed here to catch onfocus property of the anchor, if necessary
            HtmlUtil.writeSimpleCommonProperties(writer, title, enabled);
            writer.print(">"); // close anchor start tag //$NON-NLS-1$

        }

        // The image and label go inside the anchor when there is one, otherwise straight into the
        // span.
        writeImageAndLabel(writer, action, id, haveLinks);
        if (haveLinks)
            writer.print("</a>"); //$NON-NLS-1$

        writer.println("</span>"); //$NON-NLS-1$

    }

    /**
     * Writes a dropdown block for a list, one table row per child. A nested non-empty list becomes
     * an item with an arrow cell, and all of its descendants are added to a sub-menu map that
     * writeSubMenus writes after the block. Works on a pooled copy of params so neighbour ids and
     * style entries stay out of the caller's map; the copy goes back to the pool at the end.
     */
    public static void writeDropdown(PrintWriter writer, ActionList action, Map params) {
        if (action == null)
            return;
        // The same id the top-level item got from getTagId, so the bar item and its dropdown
        // match.
        String id = getTagId(action);

        String styleClassPrefix = (String) params.get("STYLE_CLASS_PREFIX"); //$NON-NLS-1$
        Map actionStyleMap = (Map) action.getValue("StyleMap");

        HtmlUtilMenu.writeDropdownStart(writer, id);
        HtmlUtilMenu.writeCommonDiv(writer, styleClassPrefix, actionStyleMap);

        Map subParams = ActionProviderMapPool.getMap();
        subParams.putAll(params);
        Object obj;
        boolean lastWasSeparator = false;
        Map subMenuMap = null;
        List actionList = action.getActions();
        int end = getEndIndex(actionList);
        int begin = getBeginIndex(actionList, end);

        for (int i = begin; i <= end; i++) {
            obj = actionList.get(i);
            // Null entries are skipped without writing a row.
            if (obj == null)
                continue;
            // A run of markers yields one divider row.
            if (obj == com.ralnoro.swing.util.ActionList.SEPARATOR && !lastWasSeparator) {
                writer.println("<tr>"); //$NON-NLS-1$

                HtmlUtilMenu.writeDivider(writer, null, styleClassPrefix, actionStyleMap, actionStyleMap, true);
                writer.println("</tr>"); //$NON-NLS-1$
                lastWasSeparator = true;
            }
            else {
                // necessary if condition below is false
                writer.println("<tr>"); //$NON-NLS-1$
                if (obj instanceof ActionList) {
                    ActionList subAction = (ActionList) obj;
                    // An empty nested list leaves its row empty and is not added to the sub-menu
                    // map.
                    if (!subAction.isEmpty()) {
                        Map actionListStyleMap = (Map) subAction.getValue("StyleMap");
                        subParams.put("STYLE_MAP", actionListStyleMap);
                        subParams.put("URL", (String) subAction.getValue("URL"));
                        // subMenuMap grows across all nested lists of this dropdown and stays null
                        // until the first one.
                        subMenuMap = addAllSubItemsToSubMenuIdMap(subMenuMap, subAction);

                        subParams.put(SUBMENU_MAP, subMenuMap);
                        String nextValidAction = getNextValidAction(actionList, i + 1, end);
                        String previousValidAction = getPreviousValidAction(actionList, i - 1, 0);
                        subParams.put(NEXTMENUITEM_ID, nextValidAction);
                        subParams.put(PREVIOUSMENUITEM_ID, previousValidAction);
                        // writeActionItem reads the neighbour ids and style entries just put into
                        // subParams.
                        writeActionItem(writer, subParams, subAction, action);

                    }
                }
                else if (obj instanceof Action) {
                    Action anAction = (Action) obj;

                    String nextValidAction = getNextValidAction(actionList, i + 1, end);
                    String previousValidAction = getPreviousValidAction(actionList, i - 1, 0);
                    subParams.put(NEXTMENUITEM_ID, nextValidAction);
                    subParams.put(PREVIOUSMENUITEM_ID, previousValidAction);

                    Map actionStyleMap2 = (Map) anAction.getValue("StyleMap");
                    subParams.put("STYLE_MAP", actionStyleMap2);
                    subParams.put("URL", (String) anAction.getValue("URL"));
                    // dropdown menu needs this to close the menubar to support accessibility
                    subParams.put(MENUBAR_ID, id);
                    writeActionItem(writer, subParams, anAction, action);
                }

                writer.println("</tr>"); //$NON-NLS-1$
                lastWasSeparator = false;
            }
        }
        writer.println("</table>"); //$NON-NLS-1$
        writer.println("</div>"); //$NON-NLS-1$

        // Sub menus are written only when at least one non-empty nested list was found.
        if (subMenuMap != null) {
            writeSubMenus(writer, subParams);
        }
        ActionProviderMapPool.returnMap(subParams);

    }

    /**
     * Reads SUBMENU_MAP from params, mapping each item to the list that holds it, and writes one
     * sub-menu block per list until the map is empty, so the map is emptied as a side effect. For
     * every block, the item neighbour ids in params are cleared and PREVIOUSMENU_ID is set to the
     * parent list's id.
     */
    public static void writeSubMenus(PrintWriter writer, Map params) {
        String styleClassPrefix = (String) params.get("STYLE_CLASS_PREFIX"); //$NON-NLS-1$
        Map actionMap = (Map) params.get(SUBMENU_MAP);
        List lowerActionList = null;
        // Each pass writes one sub menu, then removes every key it wrote. The map is a
        // LinkedHashMap filled depth first. Each pass writes every key that shares the first
        // key's parent, in insertion order. Keys with another parent are skipped and written on a
        // later pass.
        while (!actionMap.isEmpty()) {
            // One list is reused across passes to hold the keys to remove afterwards; removing
            // while the key iterator is still open would break it.
            if (lowerActionList == null)
                lowerActionList = new ArrayList();
            else
                lowerActionList.clear();
            Iterator iterator = actionMap.keySet().iterator();

            if (iterator.hasNext()) {

                // The first remaining key fixes this pass's parent, so the blocks come out in the
                // order in which each parent's first item was added.
                Action testAction = (Action) iterator.next();
                ActionList testActionList = (ActionList) actionMap.get(testAction);
                lowerActionList.add(testAction);
                // be sure to write break pops up to the right menu

                String styleClassId = getTagId(testActionList);
                // The parent's id becomes PREVIOUSMENU_ID for the key-down scripts of every item
                // in this block.
                params.put(PREVIOUSMENU_ID, styleClassId);
                params.put(NEXTMENUITEM_ID, null);
                params.put(PREVIOUSMENUITEM_ID, null);

                HtmlUtilMenu.writeSubMenuStart(writer, styleClassId);

                HtmlUtilMenu.writeCommonDiv(writer, styleClassPrefix, (Map) testActionList.getValue("StyleMap"));
                // now write initial testAction

                params.put("STYLE_MAP", testAction.getValue("StyleMap"));
                params.put("URL", (String) testAction.getValue("URL"));
                writer.println("<tr>"); //$NON-NLS-1$

                writeActionItem(writer, params, testAction, testActionList);
                writer.println("</tr>"); //$NON-NLS-1$

                // write the following items that belong to the same sub menu
                while (iterator.hasNext()) {
                    testAction = (Action) iterator.next();
                    ActionList nextActionList = (ActionList) actionMap.get(testAction);
                    // Skip items whose parent differs. They are not added to lowerActionList,
                    // so they stay in the map and are written on a later pass.
                    if (nextActionList != testActionList)
                        continue;
                    params.put("STYLE_MAP", testAction.getValue("StyleMap"));
                    params.put("URL", testAction.getValue("URL"));
                    writer.println("<tr>"); //$NON-NLS-1$
                    writeActionItem(writer, params, testAction, nextActionList);
                    writer.println("</tr>"); //$NON-NLS-1$
                    lowerActionList.add(testAction);
                }
                writer.println("</table>\n</div>\n"); //$NON-NLS-1$
            }
            // Removal runs only after the iterator is finished with.
            int sizeOfList = lowerActionList.size();
            for (int i = 0; i < sizeOfList; i++) {
                actionMap.remove(lowerActionList.get(i));
            }
        }
    }

    /**
     * Walks the list depth first, mapping each child to the list that holds it; a nested list is
     * put before its own children, so insertion order keeps each parent ahead of them. Example:
     * list A holding x, B (holding y) and z gives x→A, B→A, y→B, z→A, which writeSubMenus writes
     * as block A with x, B and z, then block B with y.
     */
    private static Map addAllSubItemsToSubMenuIdMap(Map menuMap, ActionList action) {
        if (menuMap == null)
            menuMap = new LinkedHashMap();
        List actionList = action.getActions();
        for (int i = 0, n = actionList.size(); i < n; i++) {
            Object obj = actionList.get(i);
            if (obj instanceof ActionList) {
                menuMap.put(obj, action);
                ActionList nextAction = (ActionList) obj;
                menuMap = addAllSubItemsToSubMenuIdMap(menuMap, nextAction);
            }
            // A sub menu's separators are left out: one marker stands for all of them, and the
            // map holds each entry once.
            else if (obj != com.ralnoro.swing.util.ActionList.SEPARATOR)
                menuMap.put(obj, action);
        }
        return menuMap;
    }

    /**
     * Writes one menu row's cells; the caller writes the surrounding tr. The first cell carries
     * the id, the style class and, for enabled items, event scripts, then an optional anchor
     * around the image and label. A nested list adds a second cell holding the arrow. Neighbour
     * ids come from params as set by writeDropdown or writeSubMenus.
     */
    public static void writeActionItem(PrintWriter writer, Map params, Action action, ActionList parent) {
        Map actionStyleMap = (Map) action.getValue("StyleMap");
        String styleClassPrefix = (String) params.get("STYLE_CLASS_PREFIX"); //$NON-NLS-1$
        String menuBarId = (String) params.get(MENUBAR_ID);
        String id = getTagId(action);

        String url = (String) action.getValue("URL");
        boolean enabled = action.isEnabled();
        boolean isSelector = action instanceof SelectorAction;
        boolean suppressDefaultURL = isSelector && ((SelectorAction) action).isDefaultURLSuppressed();
        boolean isActionList = action instanceof ActionList;
        int listSize = isActionList ? ((ActionList) action).size() : 0;

        boolean isAnchorNeeded = isAnchorNeeded(enabled, url, isSelector, isActionList, listSize);

        String curURL = getCurrentURL(url, enabled, isSelector, suppressDefaultURL, isActionList, listSize);

        writer.print("<td nowrap=\"nowrap\""); //$NON-NLS-1$
        // A plain item spans two columns when its parent holds any nested list, so its row lines
        // up with rows that carry an arrow cell.
        if (!isActionList && isSiblingOfActionList(action, parent))
            writer.print(COLSPAN_2);
        HtmlUtil.writeMultiPartId(writer, id, null);

        HtmlUtil.writeStyleClass(writer, styleClassPrefix, HtmlUtilMenu.getDependentStyleClass(actionStyleMap, (isSelector && !suppressDefaultURL) ? "javascript: void 0;" : //$NON-NLS-1$
                        curURL, enabled, false));

        if (enabled) {
            if (action instanceof SelectorAction) {
                SelectorAction selector = (SelectorAction) action;
                writer.println();
                HtmlUtilMenu.writeOpenExternalSelectorScriptBegin(writer, (url != null) ? url : "", selector.getSelectorHeight(), selector.getSelectorWidth(), 0); //$NON-NLS-1$
                HtmlUtil.writeTargetScriptAttr(writer, (String) selector.getValue("Target"), (HttpServletRequest) params.get("REQUEST")); //$NON-NLS-1$
                HtmlUtilMenu.writeModalScriptAttr(writer, selector.isModal());
                HtmlUtilMenu.writeOpenExternalSelectorScriptEnd(writer, id);

            }
            // A nested list gets a sub-pop script and a key-down script whose next-menu target is
            // its own first child, with its own id as the last argument.
            if (isActionList) {
                writer.print("\n"); //$NON-NLS-1$
                HtmlUtilMenu.writeSubPopScript(writer, id, 0);
                writer.print("\n"); //$NON-NLS-1$
                HtmlUtilMenu.writeCommonOnKeyDownScript(writer, (String) params.get(NEXTMENUITEM_ID), (String) params.get(PREVIOUSMENUITEM_ID), getNextValidAction(((ActionList) action).getActions(), 0, ((ActionList) action).size() - 1), (String) params.get(PREVIOUSMENU_ID), id);
            }
            else {
                writer.print("\n"); //$NON-NLS-1$
                HtmlUtilMenu.writeHideItemsScript(writer, menuBarId);
                writer.print("\n"); //$NON-NLS-1$
                HtmlUtilMenu.writeCommonOnKeyDownScript(writer, (String) params.get(NEXTMENUITEM_ID), (String) params.get(PREVIOUSMENUITEM_ID), (String) params.get(NEXTMENU_ID), (String) params.get(PREVIOUSMENU_ID), null);
            }
            // This icon is specified for dhtml rollover functionality
            String rolloverIconName = (String) action.getValue("RolloverIconName");
            // The mouse scripts are written only when both the rollover and the small icon are
            // set.
            if (rolloverIconName != null) {
                String smallIconName = (String) action.getValue("SmallIconName");
                if (smallIconName != null) {
                    writer.println();
                    HtmlUtil.writeOnMouseOver(writer, id, null, rolloverIconName);
                    writer.println();
                    HtmlUtil.writeOnMouseOut(writer, id, null, smallIconName);
                }
            }
        }
        writer.println(">"); // close td start tag //$NON-NLS-1$

        if (isAnchorNeeded) {
            HtmlUtil.writeStartAnchorTag(writer, id);
            HtmlUtil.writeCommonAnchorAttributes(writer, (isSelector && !suppressDefaultURL) ? "javascript: void 0;" : //$NON-NLS-1$
                            curURL, (String) action.getValue("Target"));
            String title = getTitle(action); //to support accessibility
            HtmlUtil.writeSimpleCommonProperties(writer, title, enabled);
            writer.print(">"); // close anchor start tag //$NON-NLS-1$
        }
        writeImageAndLabel(writer, action, id, isAnchorNeeded);
        if (isAnchorNeeded)
            writer.print("</a>"); //$NON-NLS-1$

        writer.print("\n  </td>"); //$NON-NLS-1$
        // Make an arrow cell to indicate that this action contains a subpopup
        if (isActionList) {
            writer.print("   <td  class=\""); //$NON-NLS-1$
            writer.print(HtmlUtilMenu.getDependentStyleClass(actionStyleMap, url, enabled, false));
            writer.print("\"><span class=\""); //$NON-NLS-1$
            writer.print(styleClassPrefix);
            writer.print(HtmlUtilMenu.getStyleClassId(actionStyleMap, "MENU_ITEM_ARROW"));//place here to overwrite menu item style
            writer.print("\">&gt;</span>\n   </td>"); //$NON-NLS-1$
        }
        writer.println();
    }

    /**
     * True when the list holds at least one nested ActionList other than a itself; a null or empty
     * list gives false. Example: for a list holding x and B, x gives true and B gives false.
     */
    public static boolean isSiblingOfActionList(Action a, ActionList actionList) {
        if (actionList == null || actionList.isEmpty())
            return false;
        List list = actionList.getActions();
        int i = 0;
        for (int n = list.size(); i < n; i++) {
            Object obj = list.get(i);
            if (obj instanceof ActionList && obj != a)
                return true;
        }
        return false;
    }

    // writes the action's image, label or both
    public static void writeImageAndLabel(PrintWriter writer, Action action, String id, boolean isAnchorNeeded) {
        // With only an image, writes the image. With both, writes the image before the label when
        // getAlignment returns 512 and after it otherwise. With only a label, writes a span that
        // carries the title only when there is no anchor, since the anchor already has it. With
        // neither, writes nothing.
        String imageURL = getImage(action);
        String label = getLabel(action);
        String title = getTitle(action);
        if (label == null && imageURL != null) {
            HtmlUtil.writeImageTag(writer, null, imageURL, getAltText(action), title, id, BORDER);

        }
        else if (imageURL != null && label != null) {
            if (getAlignment(action) == 512)
                HtmlUtil.writeImageTag(writer, null, imageURL, getAltText(action), title, id, BORDER);
            HtmlUtil.writeSpanLabel(writer, id, null, label);
            if (getAlignment(action) != 512)
                HtmlUtil.writeImageTag(writer, null, imageURL, getAltText(action), title, id, BORDER);
        }
        else if (label != null) {
            // leave title (last) paramater value to support accessibility
            HtmlUtil.writeSpanLabel(writer, id, (isAnchorNeeded ? null : title), label);
        }
    }

    // to eliminate trailing separators
    private static int getEndIndex(List list) {
        // Returns the index of the last entry that is not the SEPARATOR marker, compared by
        // identity, or -1 when the list is empty or holds only markers.
        int index = list.size() - 1;
        while (index >= 0 && (list.get(index) == com.ralnoro.swing.util.ActionList.SEPARATOR))
            index--;
        return index;

    }

    // to eliminate leading separators
    private static int getBeginIndex(List list, int endIndex) {
        // Never moves past endIndex, so for an all-marker list (endIndex -1) it returns 0 and the
        // caller's loop runs no times.
        int index = 0;
        while (index <= endIndex && (list.get(index) == com.ralnoro.swing.util.ActionList.SEPARATOR))
            index++;
        return index;
    }

    /**
     * Returns 4096 only for the strings SwingConstants.LEFT and SwingConstants.LEADING, and 512
     * for any other value or none.
     */
    public static int getAlignment(Action action) {
        String align = (String) action.getValue("TextAlignment");
        if (align != null && (align.equals("SwingConstants.LEFT") || align.equals("SwingConstants.LEADING")))
            return 4096;
        return 512;
    }

    /**
     * Disabled actions prefer SmallDisabledIconName and fall back to SmallIconName; enabled ones
     * use SmallIconName alone. May return null.
     */
    public static String getImage(Action action) {
        String imageURL = null;
        if (!action.isEnabled()) {
            String tempURL = (String) action.getValue("SmallDisabledIconName");
            if (tempURL != null)
                imageURL = tempURL;
            else
                imageURL = (String) action.getValue("SmallIconName");
        }
        else {
            imageURL = (String) action.getValue("SmallIconName");
        }
        return imageURL;
    }

    /**
     * AlternateText wins; otherwise the enabled or disabled short description is used. Never null:
     * an empty string at worst.
     */
    public static String getAltText(Action action) {
        String altText = (String) action.getValue("AlternateText");
        if (altText == null) {
            altText = action.isEnabled() ? (String) action.getValue("ShortDescription") : (String) action.getValue("ShortDisabledDescription");
            if (altText == null)
                altText = "";
        }
        return altText;
    }

    /**
     * Label wins over Name; returns null when neither is set.
     */
    public static String getLabel(Action action) {
        String label = (String) action.getValue("Label");
        return (label == null) ? (String) action.getValue("Name") : label; //$NON-NLS-1$
    }

    /**
     * Never null: an empty string when the description for the current state is missing.
     */
    public static String getTitle(Action action) {
        String title = null;
        if (action.isEnabled()) {
            title = (String) action.getValue("ShortDescription");
        }
        else {
            title = (String) action.getValue("ShortDisabledDescription");
            // try only one fallback, the disabled description
        }
        return (title == null) ? "" : title;
    }

    /**
     * Disabled items never get one. Lists get one only with at least one child, whatever their
     * URL. Any other action needs a URL or to be a selector.
     */
    public static boolean isAnchorNeeded(boolean enabled, String url, boolean isSelector, boolean isActionList, int listSize) {
        if (!enabled)
            return false;
        else if (isActionList)
            return (listSize >= 1);
        else if (url != null || isSelector)
            return true;
        return false;
    }

    /**
     * Null when disabled. A missing URL becomes javascript: void 0; for a selector whose default
     * URL is not suppressed or for a non-empty list; otherwise the URL is returned as is, possibly
     * null. Example: an enabled empty list with a null URL returns null.
     */
    public static String getCurrentURL(String url, boolean enabled, boolean isSelector, boolean defaultURLsuppressed, boolean isActionList, int listSize) {
        if (!enabled)
            return null;
        if (url == null && ((isSelector && !defaultURLsuppressed) || (isActionList && listSize > 0)))
            return "javascript: void 0;";
        return url;
    }

    /**
     * Reads the id from a BaseAction or an ActionList and, when it is null, stores a name from
     * com.ralnoro.util.Util.getName on the object so later calls return the same id. Any other
     * Action type gets null.
     */
    private static String getTagId(Action action) {
        String id = null;
        if (action instanceof BaseAction) {
            id = ((BaseAction) action).getId();
            if (id == null) {
                id = com.ralnoro.util.Util.getName("a");//$NON-NLS-1$
                ((BaseAction) action).setId(id);
            }
        }
        else if (action instanceof ActionList) {
            id = ((ActionList) action).getId();
            if (id == null) {
                id = com.ralnoro.util.Util.getName("al");//$NON-NLS-1$
                ((ActionList) action).setId(id);
            }
        }
        return id;
    }

    /**
     * Returns the id of the first BaseAction or ActionList from startIndex to endIndex. The first
     * match ends the scan even if its id is still null, and a null result starts a second search
     * from 0 to startIndex unless the scan already began at 0. Example: with entries A, marker, B
     * and i = 2, start 3 and end 2 find nothing, so the retry from 0 returns A's id.
     */
    private static String getNextValidAction(List actionList, int startIndex, int endIndex) {
        Object nextObj;
        String nextId = null;
        for (int index = startIndex; index <= endIndex; index++) {
            nextObj = actionList.get(index);
            if (nextObj instanceof BaseAction) {
                nextId = ((BaseAction) nextObj).getId();
                break;
            }
            else if (nextObj instanceof ActionList) {
                nextId = ((ActionList) nextObj).getId();
                break;
            }
        }
        return ((nextId == null && startIndex != 0)) ? getNextValidAction(actionList, 0, startIndex) : nextId;
    }

    /**
     * Mirrors getNextValidAction going backward: scans down from startIndex to endIndex and, when
     * nothing is found and the scan did not start at the last index, scans again from the last
     * index down to startIndex + 1. Example: for the first item, startIndex -1 finds nothing and
     * the retry begins at the last entry.
     */
    private static String getPreviousValidAction(List actionList, int startIndex, int endIndex) {
        Object prevObj;
        String prevId = null;
        for (int index = startIndex; index >= endIndex; index--) {
            prevObj = actionList.get(index);
            if (prevObj instanceof BaseAction) {
                prevId = ((BaseAction) prevObj).getId();
                break;
            }
            else if (prevObj instanceof ActionList) {
                prevId = ((ActionList) prevObj).getId();
                break;
            }
        }
        return ((prevId == null && startIndex != actionList.size() - 1)) ? getPreviousValidAction(actionList, actionList.size() - 1, startIndex + 1) : prevId;
    }
}
