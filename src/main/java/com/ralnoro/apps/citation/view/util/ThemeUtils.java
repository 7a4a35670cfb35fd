package com.ralnoro.apps.citation.view.util;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.themes.ThemeManager;

import javax.servlet.http.HttpServletRequest;

/**
 * Short ways for the views to reach the images of the user's current theme, through the session's
 * theme manager.
 */
public final class ThemeUtils
{
    private ThemeUtils()
    {
    }

    /**
     * The file name of the image with its sub folders (for instance images/master/image.png) in
     * the user's current theme; the logical name itself when the theme has no such image.
     */
    public static String getImageFileNameAndSubFolders(SessionScopeManager ssm, String imageLogicalName)
    {
        // The theme manager is fetched for the session on every call and not kept, so this class
        // holds no theme state.
        return ThemeManager.getThemeManager(ssm).getImageFileNameAndSubFolders(ssm, imageLogicalName);
    }

    /** As {@link #getImageFileNameAndSubFolders(SessionScopeManager, String)}, for the request's session. */
    public static String getImageFileNameAndSubFolders(HttpServletRequest request, String imageLogicalName)
    {
        // Resolves the request's session scope manager and delegates to the overload above.
        return getImageFileNameAndSubFolders(SessionScopeManager.getSessionScopeManager(request), imageLogicalName);
    }

    /** The image directory of the user's current theme. */
    public static String getImageDir(SessionScopeManager ssm)
    {
        return ThemeManager.getThemeManager(ssm).getImageDir(ssm);
    }

    /** The image directory of the current theme of the request's user. */
    public static String getImageDir(HttpServletRequest request)
    {
        return getImageDir(SessionScopeManager.getSessionScopeManager(request));
    }

    /** The URI of the image, for an img tag's src, in the current theme of the request's user. */
    public static String getImageSourceURL(HttpServletRequest request, String imageLogicalName)
    {
        SessionScopeManager ssm = SessionScopeManager.getSessionScopeManager(request);
        // The same session scope manager both finds the theme manager and is passed to the lookup,
        // so the image comes from this user's theme.
        return ThemeManager.getThemeManager(ssm).getImageURL(ssm, imageLogicalName);
    }
}
