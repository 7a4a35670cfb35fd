package com.ralnoro.webapp.themes.util;

import com.ralnoro.midtier.components.container.util.impl.ComponentsUtil;
import com.ralnoro.preferences.SASProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.webapp.components.Logger;
import com.ralnoro.webapp.themes.Image;
import com.ralnoro.webapp.themes.Theme;
import com.ralnoro.webapp.themes.components.ThemesManager;
import com.ralnoro.webapp.themes.util.res.RB;

import java.rmi.RemoteException;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 *  A Utility class that contains methods related to themes.
 *  This class is stateless.
 */
 public class ThemesUtil {

	/**
	 * Logging context for warnings raised by this class.
	 */
	private static final String _loggingContext = ThemesUtil.class.getName();

	/**
	 *  Fetches the theme with given name from the Themes component on the mid-tier.
	 *  If the name is not a valid theme, the theme stored in the request is returned.
	 * 
	 * @param name      Name of the theme
	 * @param uc        User context to be used while logging warning message in case the theme name provided by user is invalid.
	 * @param request   Request for getting the locale of user.
	 * 
	 * @return an instance of <code>Theme</code> object.
	 * 
	 * @exception RemoteException
	 */
	private static final Theme getTheme(String name,
			                            UserContextInterface uc,
			                            HttpServletRequest request) throws RemoteException {
		// Falls back to the request's theme when the name is unknown, so the result may be null if
		// the request holds no theme.
		Theme theme = null;

		// Both components are looked up through the request; a missing component leads to a
		// NullPointerException here.
		ThemesManager themesManager = (ThemesManager) ComponentsUtil.locateComponent(ThemesManager.class, request);
		Logger logger = (Logger) ComponentsUtil.locateComponent(Logger.class, request);

		// check if the theme to be returned is valid theme
		if (themesManager.isValidTheme(name) == false) {

			// Logs against the user context when one is given, otherwise through the generic
			// warning call.
			if (uc != null) {
				logger.warn(RB.getStringResource("error.theme.txt",
						request.getLocale()), _loggingContext, uc);
			} else {
				logger.warn_UseGeneric(RB.getStringResource("error.theme.txt",
						request.getLocale()), _loggingContext);
			}
			// The attribute sas.framework.themeobject is the single source of the request theme
			// used throughout this class.
			theme = (Theme) request.getAttribute("sas.framework.themeobject");
		} else {
			theme = themesManager.getTheme(name);
		}

		return theme;

	}

	/**
	 *  Fetches the default theme from the Themes component on the mid-tier.
	 * 
	 * @param uc        User context to be used while logging warning message.
	 * @param request   Request for getting the locale of user.
	 * @return an instance of <code>Theme</code> object.
	 * 
	 * @exception RemoteException
	 */
	public final static Theme getDefaultTheme(UserContextInterface uc, HttpServletRequest request) throws RemoteException {
		// Asks for the theme named "default"; if that name is not valid the request's theme is
		// returned instead.
		return ThemesUtil.getTheme("default", uc, request);
	}

	/**
	 * Returns the theme stored in the request.
	 * 
	 * @param uc        Not used.
	 * @param request   Request holding the theme.
	 * @return an instance of <code>Theme</code> object.
	 * 
	 * @exception RemoteException
	 */
	public final static Theme getTheme(UserContextInterface uc, HttpServletRequest request) throws RemoteException {
		return (Theme) request.getAttribute("sas.framework.themeobject");
	}

	/**
	 *  Returns the name of the theme stored in the request.
	 * 
	 * @param request   Request holding the theme.
	 * @return name of the theme
	 * 
	 * @exception RemoteException
	 */
	public static String getThemeName(HttpServletRequest request) throws RemoteException {
		// Throws NullPointerException when the request holds no theme.
		Theme theme = (Theme)request.getAttribute("sas.framework.themeobject");
		return theme.getName();
	}

	/**
	 *  Returns hex value of color or the image for banner_background.
	 *  
	 * @param request   Request holding the theme.
	 * @return hex value of color or the image for banner_background.
	 * 
	 * @exception RemoteException
	 */
	public static String getThemeBackground(HttpServletRequest request) throws RemoteException {
		// Returns "white" when there is no theme or no banner_background image; otherwise the
		// image's file value.
		String themeBackground = "white";
		Theme theme = (Theme)request.getAttribute("sas.framework.themeobject");
		if (theme != null) {
			Image bannerImage = theme.getImage("banner_background");
			if (bannerImage != null) {
				themeBackground = bannerImage.getFile();
			}
		}
		return themeBackground;
	}

	/**
	 *  Returns the name of the theme stored in the request.
	 * 
	 * @param uc        Not used.
	 * @param request   Request holding the theme.
	 * @return name of the theme
	 * 
	 * @exception RemoteException
	 */
	public static String getThemeName(UserContextInterface uc, HttpServletRequest request) throws RemoteException {
		return getThemeName(request);
	}

	/**
	 *  Returns a string containing references to all screen stylesheets of the applicable theme for the user.
	 *  
	 * @param profile     User's profile
	 * @param request     Request holding the theme.
	 * @return String that contains all the links to screen stylesheets of the theme.
	 * 
	 * @exception Exception
	 */
	public static String getThemeStyles(SASProfileInterface profile, HttpServletRequest request) throws Exception {
		// Throws NullPointerException when the request holds no theme.
		Theme theme = getTheme(profile, request);
		Iterator itStyles = theme.getStyleSheets("SCREEN").iterator();
		StringBuffer sb = new StringBuffer();

		while (itStyles.hasNext()) {
			// Emits one link element per SCREEN stylesheet; with no stylesheets the result is an
			// empty string.
			sb.append("<link rel=stylesheet href=\"" + (String) itStyles.next() + "\" type=\"text/css\">\n");
		}

		return sb.toString();
	}

	/**
	 *  Returns the theme stored in the request.
	 * @param profile   Not used.
	 * @param request   Request holding the theme.
	 * @return an instance of <code>Theme</code> object.
	 * 
	 * @exception Exception
	 * @see ThemesUtil#getTheme(UserContextInterface, HttpServletRequest)
	 */
	public static Theme getTheme(SASProfileInterface profile, HttpServletRequest request) throws Exception {
		return (Theme)request.getAttribute("sas.framework.themeobject");
	}
	
	
}
