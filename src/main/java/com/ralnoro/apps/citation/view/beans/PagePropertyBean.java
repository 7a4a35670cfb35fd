package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.PropertyHelper;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

/**
 * Texts and page facts for the JSP pages.
 * <p>
 * Labels come from the message bundle of the page's user. A label may mark its mnemonic (the
 * access key) with an ampersand before the letter, as in "&amp;Help": the plain label drops the
 * ampersand, the label with mnemonic underlines the letter, and the mnemonic is the letter.
 * <p>
 * A page says what it is by the request attribute {@link #PAGE_TYPE_ATTRIBUTE} (an Integer); the
 * address of a page type is set by the property {@code wrs.pageLink.<type>}.
 */
public class PagePropertyBean
{
    /** The request attribute holding the page type of the page being drawn (an Integer). */
    public static final String PAGE_TYPE_ATTRIBUTE = "sas_wrs_PAGE_TYPE";

    /** Page type of a request that did not set one. */
    public static final int UNKNOWN_PAGE_TYPE = -1;

    /** Label form: the text as the bundle has it, ampersand included. */
    public static final int LABEL_RAW = 0;
    /** Label form: the mnemonic letter underlined (HTML). */
    public static final int LABEL_WITH_MNEMONIC = 1;
    /** Label form: plain text, without the mnemonic marker. */
    public static final int LABEL_PLAIN = 2;

    /** Address of the feedback web page of the help menu. */
    public static final String FEEDBACK_HELP_PAGE = PropertyHelper.getProperty("wrs.help.feedbackPage", "");
    /** Address of the technical support web page of the help menu. */
    public static final String SUPPORT_HELP_PAGE = PropertyHelper.getProperty("wrs.help.supportPage", "");
    /** Address of the vendor's home page of the help menu. */
    public static final String SAS_HOME_HELP_PAGE = PropertyHelper.getProperty("wrs.help.vendorHomePage", "");
    /** Address of the product's home page of the help menu. */
    public static final String WRS_HOME_HELP_PAGE = PropertyHelper.getProperty("wrs.help.productHomePage", "");

    private static final char MNEMONIC_MARKER = '&';

    /**
     * The bundle is looked up on each call from the page context, so texts follow that page's
     * user.
     */
    private static L10N _bundle(PageContext pageContext)
    {
        return L10N.getResourceBundle(pageContext);
    }

    /** @return the label of the key without its mnemonic marker */
    public static String getLabel(PageContext pageContext, String key)
    {
        return toLabel(_bundle(pageContext).getString(key));
    }

    /** @return the label of the key with its mnemonic letter underlined */
    public static String getLabelWithMnemonic(PageContext pageContext, String key)
    {
        return toLabelWithMnemonic(_bundle(pageContext).getString(key));
    }

    /** @return the mnemonic letter of the key's label, or "" when it marks none */
    public static String getMnemonic(PageContext pageContext, String key)
    {
        return toMnemonic(_bundle(pageContext).getString(key));
    }

    /** @return the label of the key in the given form ({@link #LABEL_RAW}, ...) */
    public static String getLabelMnemonic(PageContext pageContext, String key, int form)
    {
        // Any form other than the two named ones, LABEL_RAW included, returns the bundle's text
        // unchanged.
        String raw = _bundle(pageContext).getString(key);
        switch (form)
        {
            case LABEL_WITH_MNEMONIC:
                return toLabelWithMnemonic(raw);
            case LABEL_PLAIN:
                return toLabel(raw);
            default:
                return raw;
        }
    }

    public static String getMessage(PageContext pageContext, String key)
    {
        return _bundle(pageContext).getString(key);
    }

    /** @return the key's text with {0}, {1}, ... filled from the arguments */
    public static String getMessage(PageContext pageContext, String key, Object[] args)
    {
        return _bundle(pageContext).processFormat(key, args);
    }

    public static String getMessage(PageContext pageContext, String key, String[] args)
    {
        // The cast selects the Object[] overload. Without it, this call would pick the String[]
        // overload and call itself without end.
        return getMessage(pageContext, key, (Object[])args);
    }

    private static int _markerIndex(String label)
    {
        if (label == null)
            return -1;
        // Stops one character short of the end, because a marker needs a letter after it, so a
        // trailing ampersand is never a mnemonic. A marker followed by a space is not one either,
        // as in "Save & Close".
        for (int i = 0; i < label.length() - 1; i++)
        {
            if (label.charAt(i) == MNEMONIC_MARKER)
            {
                if (label.charAt(i + 1) != MNEMONIC_MARKER && label.charAt(i + 1) != ' ')
                    return i;
                i++; // "&&" is a literal ampersand
            }
        }
        return -1;
    }

    /** @return the label without the mnemonic marker ("&amp;&amp;" stands for one ampersand) */
    public static String toLabel(String label)
    {
        if (label == null)
            return "";
        int idx = _markerIndex(label);
        // The marker is removed first, then every "&&" left is collapsed to one ampersand.
        // Example: "Fish &&&Chips" gives "Fish &Chips", and "&Help" gives "Help".
        String out = (idx < 0) ? label : label.substring(0, idx) + label.substring(idx + 1);
        return out.replace("&&", "&");
    }

    /** @return the label with the mnemonic letter inside &lt;u&gt;...&lt;/u&gt; */
    public static String toLabelWithMnemonic(String label)
    {
        if (label == null)
            return "";
        int idx = _markerIndex(label);
        if (idx < 0)
            return toLabel(label);
        // Each side goes through toLabel to collapse its own "&&" pairs, and the marked letter is
        // wrapped unchanged. Example: "&Help" gives "<u>H</u>elp".
        return toLabel(label.substring(0, idx)) + "<u>" + label.charAt(idx + 1) + "</u>"
            + toLabel(label.substring(idx + 2));
    }

    /** @return the mnemonic letter of the label, or "" when it marks none */
    public static String toMnemonic(String label)
    {
        // _markerIndex accepts null and returns -1, so a null label gives "" here without reaching
        // charAt.
        int idx = _markerIndex(label);
        return (idx < 0) ? "" : String.valueOf(label.charAt(idx + 1));
    }

    /** @return the text with ' and " escaped by a backslash, for a JavaScript string */
    public static String escapeQuotesOnly(String text)
    {
        // Null stays null here, unlike the label methods, which turn null into "".
        if (text == null)
            return null;
        StringBuilder out = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\'' || c == '"')
                out.append('\\');
            out.append(c);
        }
        return out.toString();
    }

    /** @return the page type the request's page set, or {@link #UNKNOWN_PAGE_TYPE} */
    public static int findPageType(ServletRequest request)
    {
        Object type = (request == null) ? null : request.getAttribute(PAGE_TYPE_ATTRIBUTE);
        // The attribute may be set as an Integer or as its text. Text that is not a number counts
        // as unknown, as does a missing attribute or any other type.
        if (type instanceof Integer)
            return ((Integer)type).intValue();
        if (type instanceof String)
        {
            try
            {
                return Integer.parseInt((String)type);
            }
            catch (NumberFormatException e)
            {
                return UNKNOWN_PAGE_TYPE;
            }
        }
        return UNKNOWN_PAGE_TYPE;
    }

    /** @return the path of the page (servlet path) the request is drawing, or null */
    public static String findPagePath(ServletRequest request)
    {
        if (request == null)
            return null;
        // During an include, the request's servlet path is that of the including page. The include
        // attribute names the page actually being drawn, so it is read first.
        Object included = request.getAttribute("javax.servlet.include.servlet_path");
        if (included instanceof String)
            return (String)included;
        return (request instanceof HttpServletRequest) ? ((HttpServletRequest)request).getServletPath() : null;
    }

    /** @return the address of the page type, from the property wrs.pageLink.&lt;type&gt;; "" when unset */
    public static String findPageLink(int pageType)
    {
        // Example: page type 3 reads wrs.pageLink.3, and UNKNOWN_PAGE_TYPE reads wrs.pageLink.-1.
        return PropertyHelper.getProperty("wrs.pageLink." + pageType, "");
    }
}
