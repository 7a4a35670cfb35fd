package com.ralnoro.framework.webapp.helpers;

import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.servlet.util.ClientInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * Tells what kind of client sent a request, as far as themes care.
 */
public final class ClientHelper {

    private ClientHelper() {
    }

    /**
     * Reads the request's user agent: Internet Explorer, a Gecko browser (Netscape, Mozilla,
     * Firefox), or an unknown browser that gets the style sheets meant for every browser.
     * @param request the client's request
     * @return the kind of browser
     */
    public static BrowserType getBrowserType(HttpServletRequest request) {
        ClientInfo client = new ClientInfo(request);
        String agent = client.getUserAgent();
        // Checked before Gecko, so an agent matching both counts as Internet Explorer. The
        // Trident/ token counts even when ClientInfo does not report Internet Explorer.
        if (client.isInternetExplorer() || (agent != null && agent.indexOf("Trident/") >= 0)) {
            return BrowserType.IE;
        }
        if (client.isNetscape() || (agent != null && agent.indexOf("Gecko/") >= 0)) {
            return BrowserType.GECKO;
        }
        // A request without a user agent also ends here.
        return BrowserType.UNKNOWN;
    }
}
