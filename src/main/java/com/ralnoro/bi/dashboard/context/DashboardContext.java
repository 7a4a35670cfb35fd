package com.ralnoro.bi.dashboard.context;

import com.ralnoro.bi.dashboard.param.ParamResolver;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * What a dashboard request knows about its user and surroundings: the user and his sessions,
 * the locale, the servlet request, the portlet and the web roots. Request parameters are
 * resolved through it (it is a {@link ParamResolver}). Implemented by SASDashboardContext.
 */
public interface DashboardContext extends ParamResolver
{
    /**
     * Contexts of a web request take the request's locale.
     */
    Locale getLocale();

    HttpServletRequest getHttpServletRequest();

    UserContextInterface getUserContext();

    SessionContextInterface getSessionContext();

    /**
     * Set from the HTTP session's shared platform session when the context is made for a web
     * request.
     */
    SessionContextInterface getSharedSessionContext();

    /** @return the user's name */
    String getUser();

    /** @return the user's id as given at log-on */
    String getUserId();

    /** @return the user's id in the form used to key stored objects */
    String getFixedUserId();

    /**
     * The ids here are as the implementing context gives them; DashboardServices sets the user id
     * from the sign-in's name.
     */
    String getContextId();

    String getPortletId();

    String getPortletRoot();

    String getThemeRoot();

    String getDashboardRoot();

    /** @return the URL to return to in the portlet container, or null outside a portlet */
    String getJsr168ReturnUrl();

    /** Records the time stamp of the last change seen in the metadata, shared by all users. */
    void setGlobalTimestamp(long timestamp);
}
