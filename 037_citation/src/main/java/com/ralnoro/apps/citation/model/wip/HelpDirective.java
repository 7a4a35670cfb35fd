/*
 * Builds help-system URLs for one named directive by adding product, release and locale parameters
 * through the inherited URL builder, then prefixing the web application path. Directive names,
 * product codes, release and an optional whole-URL override are read from properties once, at
 * class load. When the no-topic override property is set, both URL methods return that value
 * unchanged and add no parameters. The request-based method resolves the session and web path,
 * then delegates to the session-based one.
 */
package com.ralnoro.apps.citation.model.wip;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.svcs.directives.client.AbstractDirectiveUrlCreator;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class HelpDirective extends AbstractDirectiveUrlCreator
{
    /**
     * Declared before the static block so it is already set when the block runs, since static
     * initializers run in textual order.
     */
    private static final boolean USE_OLD_DIRECTIVE_NAMES = PropertyHelper.getPropertyAsBool("wrs.helpDirective.useOldDirectiveNames", false);
    
    public static String DIRECTIVE_CONTENTS;
    public static String DIRECTIVE_INDEX;
    public static String DIRECTIVE_SEARCH;
    public static String DIRECTIVE_SHOW_IN_CONTENTS;
    public static String DIRECTIVE_QUICK_HELP;
    /**
     * Picks one naming set per class load; with the default false, DIRECTIVE_SEARCH becomes
     * "webdocmd_Search".
     */
    static 
    {
        if (USE_OLD_DIRECTIVE_NAMES)
        {
            DIRECTIVE_CONTENTS          = "Contents";
            DIRECTIVE_INDEX             = "Index";
            DIRECTIVE_SEARCH            = "Search";
            DIRECTIVE_SHOW_IN_CONTENTS  = "Show in Contents";
            DIRECTIVE_QUICK_HELP        = "Quick Help";
        }
        else
        {
            DIRECTIVE_CONTENTS          = "webdocmd_Contents";
            DIRECTIVE_INDEX             = "webdocmd_Index";
            DIRECTIVE_SEARCH            = "webdocmd_Search";
            DIRECTIVE_SHOW_IN_CONTENTS  = "webdocmd_Show in Contents";
            DIRECTIVE_QUICK_HELP        = "webdocmd_Quick Help";
        }
    }
    public static final String PARAM_SELECTED_PRODUCT = "selectedProduct"; 
    public static final String PRODUCT_WRS_12BYTE = "CITATIONWEB"; 
    public static final String PRODUCT_WRV_12BYTE = "WEBRPTVIEWER"; 
    private static final String PARAM_SELECTED_PRODUCT_OVERRIDE = PropertyHelper.getProperty("wrs.helpDirective.productOverride");
    public static final String PARAM_MACRO_VERSION = "macroVersion";
    /**
     * The second argument is the fallback value passed to the helper.
     */
    private static final String PRODUCT_RELEASE = PropertyHelper.getPropertyIfNonEmptyAndProperlyConfigured("wrs.productReleaseNumber", "4.3");
    private static final String PRODUCT_RELEASE_OVERRIDE = PropertyHelper.getProperty("wrs.helpDirective.productReleaseOverride");
    public static final String PARAM_SELECTED_LOCALE = "selectedLocale"; 
    private static final String OVERRIDE_CALC_URL_NO_TOPIC = PropertyHelper.getProperty("wrs.helpDirective.calcUrlNoTopicOverride");
    String _directiveName;
    
    public HelpDirective(String directiveName)
    {
        super();
        _directiveName = directiveName;
        // The name is kept locally and also handed to the base builder.
        setDirective(directiveName);
    }
    public String calcUrlNoTopic(HttpServletRequest request)
    {
        if (OVERRIDE_CALC_URL_NO_TOPIC == null)
        {
            final SessionScopeManager session = SessionScopeManager.getSessionScopeManager(request);
            final String webAppPath = ViewUtils.getWebApplicationPath(request);
            final String relative = calcUrlNoTopic(session);
            
            // Capacity covers path, an optional slash and the relative part; "/app" plus
            // "help?x=1" gives "/app/help?x=1".
            final StringBuilder rval = new StringBuilder(relative.length() + webAppPath.length() +1);
            
            rval.append(webAppPath);
            // Adds a slash only when missing, so "/app/" never yields a double slash.
            if (!webAppPath.endsWith("/"))
            {
                rval.append('/');
            }
            rval.append(relative);
            
            return rval.toString();
        }
        else 
        {
            return OVERRIDE_CALC_URL_NO_TOPIC;
        }
    }
    public String calcUrlNoTopic(SessionScopeManager session)
    {
        String rval;
        if (OVERRIDE_CALC_URL_NO_TOPIC == null)
        {
            // Product, release and locale are added in this order before the URL is read.
            addParameter(PARAM_SELECTED_PRODUCT, get12Byte(session));
            addParameter(PARAM_MACRO_VERSION, getProductRelease());
            addParameter(PARAM_SELECTED_LOCALE, getLocaleStr(session));
            rval = getUrl();
            // Drop a trailing parameter separator
            if (rval.endsWith("&"))
            {
                // For example "help?a=1&" is cut to "help?a=1".
                final int len = rval.length();
                rval = rval.substring(0, (len-1));
            }
        }
        else
        {
            rval = OVERRIDE_CALC_URL_NO_TOPIC;
        }
        return rval;
    }

    static String getLocaleStr(SessionScopeManager session)
    {
        final String rval;
        // Uses Locale.toString, so a US English session gives "en_US".
        rval = session.getLocale().toString();
        return rval;
    }

    static String get12Byte(SessionScopeManager session)
    {
        final String rval; 
        if (PARAM_SELECTED_PRODUCT_OVERRIDE == null)
        {
            // Viewer sessions get the viewer product code; all others get the server product code.
            rval = (session.getCapabilities().isViewerProductForHelp()  ? PRODUCT_WRV_12BYTE : PRODUCT_WRS_12BYTE);
        }
        else
        {
            rval = PARAM_SELECTED_PRODUCT_OVERRIDE;
        }
        return rval;
    }

    private String getProductRelease()
    {
        // A configured release override always wins over the configured or default release.
        return PRODUCT_RELEASE_OVERRIDE == null ?  PRODUCT_RELEASE : PRODUCT_RELEASE_OVERRIDE;
    }

    /**
     * Returns an empty list, so no validation messages are produced here.
     */
    protected List onValidate()
    {
        List rval = new ArrayList(1);
        return rval;
    }
    
}
