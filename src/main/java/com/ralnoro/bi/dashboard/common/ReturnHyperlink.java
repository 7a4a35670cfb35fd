package com.ralnoro.bi.dashboard.common;

import com.ralnoro.bi.dashboard.context.DashboardContext;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The way back from a followed link to the page that showed the indicator: the return URL with
 * its parameters, and the label and tooltip shown for it in the user's locale. Without a return
 * URL there is no way back and getUrl returns null.
 */
public class ReturnHyperlink
{
    private final String url;
    private final String label;
    private final String tooltip;

    /**
     * A return link without a return URL.
     */
    public ReturnHyperlink(DashboardContext ctx)
    {
        this(ctx, null, null);
    }

    private ReturnHyperlink(DashboardContext ctx, String hostApplication, String url)
    {
        Locale locale = ctx == null ? null : ctx.getLocale();
        this.url = url;
        // Any host application other than PORTAL, null included, gets the "page" label and
        // tooltip.
        String host = HostApplication.PORTAL.equals(hostApplication) ? "portal" : "page";
        this.label = DashboardUtil.getLocalizedString("returnLink." + host + ".label.txt", locale);
        this.tooltip = DashboardUtil.getLocalizedString("returnLink." + host + ".tooltip.txt", locale);
    }

    /**
     * Makes the return link to the host application's page: the return URL with the parameters
     * appended, URL-encoded, after '?' or '&' as the URL needs.
     */
    public static ReturnHyperlink create(DashboardContext ctx, String hostApplication, String returnUrl,
            Map<String, String> returnUrlParameters)
    {
        // A null or blank return URL still gives a link with label and tooltip, but getUrl then
        // returns null.
        if (returnUrl == null || returnUrl.trim().length() == 0)
            return new ReturnHyperlink(ctx, hostApplication, null);
        StringBuffer url = new StringBuffer(returnUrl);
        if (returnUrlParameters != null)
        {
            // The first parameter goes after '?' unless the URL already has a query; e.g. "/p"
            // with a=1 and b=2 gives "/p?a=1&b=2", and "/p?x=1" gives "/p?x=1&a=1&b=2".
            char sep = returnUrl.indexOf('?') < 0 ? '?' : '&';
            // Parameters are appended in the map's own iteration order.
            Iterator<Map.Entry<String, String>> itor = returnUrlParameters.entrySet().iterator();
            while (itor.hasNext())
            {
                Map.Entry<String, String> param = itor.next();
                // Parameters with a null key are dropped; a null value still writes "key=" with
                // nothing after it.
                if (param.getKey() == null)
                    continue;
                url.append(sep).append(DashboardUtil.urlEncodeUtf8(param.getKey())).append('=');
                if (param.getValue() != null)
                    url.append(DashboardUtil.urlEncodeUtf8(param.getValue()));
                sep = '&';
            }
        }
        return new ReturnHyperlink(ctx, hostApplication, url.toString());
    }

    public String getUrl()
    {
        return url;
    }

    public String getLabel()
    {
        return label;
    }

    public String getTooltip()
    {
        return tooltip;
    }
}
