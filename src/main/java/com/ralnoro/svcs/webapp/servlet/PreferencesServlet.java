package com.ralnoro.svcs.webapp.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Target of an application's preferences link: it sends the browser back to the application's
 * page, given by {@link #getUrl}, passing on the request's parameters (the preferences chosen)
 * as the query string.
 */
public abstract class PreferencesServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * The URL of the application page to return to, ending in '?' or '&amp;' so that parameters can
     * be appended.
     */
    protected abstract String getUrl(HttpServletRequest request);

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        String query = request.getQueryString();
        String url = getUrl(request) + (query != null ? query : "");
        response.sendRedirect(response.encodeRedirectURL(url));
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGet(request, response);
    }
}
