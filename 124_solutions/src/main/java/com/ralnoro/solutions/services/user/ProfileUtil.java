package com.ralnoro.solutions.services.user;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesException;

public class ProfileUtil {
	
	public static final String DEFAULT_RESOURCE = "com.ralnoro.solutions.i18n.AppResources";
	public static final String RB_KEY = "ProfileUtil.";

	/**
	 * Retrieves the <code>SolutionsProfile</code>. The default application name is used.
	 * 
	 * @param sci <code>SessionContextInterface</code> for the current user.
	 * @throws SASServicesException
	 */
	public static SolutionsProfileInterface getSolutionsProfile(SessionContextInterface sci) throws SASServicesException {
		// A null session context is rejected before anything is looked up, with a localized
		// message.
		if(sci == null) {
			throw new SASServicesException(RB.getString("ProfileUtil.null.sessioncontext.ex.txt"));
		}
		
		UserContextInterface uci = null;
		
		// Any failure while reading the user context is wrapped, so callers only have to handle
		// SASServicesException.
		try {
			uci = sci.getUserContext();
		}
		catch(Exception ex) {
			throw new SASServicesException(ex);
		}
		
		// A null application name is passed on, and the lookup below replaces it with the default
		// name.
		return getSolutionsProfile( uci, null );
	}

	/**
	 * Retrieves the <code>SolutionsProfile</code>. The application name is a parameter.
	 * 
	 * @param sci <code>SessionContextInterface</code> for the current user.
	 * @throws SASServicesException
	 */
	public static SolutionsProfileInterface getSolutionsProfile(SessionContextInterface sci, String appName) throws SASServicesException {
		if(sci == null) {
			throw new SASServicesException(RB.getString("ProfileUtil.null.sessioncontext.ex.txt"));
		}
		
		UserContextInterface uci = null;
		
		try {
			uci = sci.getUserContext();
		}
		catch(Exception ex) {
			throw new SASServicesException(ex);
		}
		
		return getSolutionsProfile( uci, appName );
	}

	/**
	 * Retrieves the <code>SolutionsProfile</code>.  The default application name is used.
	 * 
	 * @param uci <code>UserContextInterface</code> for the current user.
	 * @throws SASServicesException
	 */
	public static SolutionsProfileInterface getSolutionsProfile(UserContextInterface uci) throws SASServicesException {
		return getSolutionsProfile( uci, null );
	}

	/**
	 * Retrieves the <code>SolutionsProfile</code>.  The application name is a parameter.
	 * 
	 * @param uci <code>UserContextInterface</code> for the current user.
	 * @throws SASServicesException
	 */
	public static SolutionsProfileInterface getSolutionsProfile(UserContextInterface uci, String appName) throws SASServicesException {
		// Every overload ends up here, so this is where a missing user context is finally
		// rejected.
		if(uci == null) {
			throw new SASServicesException(RB.getString("ProfileUtil.null.usercontext.ex.txt"));
		}
		
		// "Solutions Common" is the application whose properties file supplies the defaults when
		// no name is given.
		if(appName==null) {
			appName = "Solutions Common";
		}
		
		SolutionsProfileInterface sp = null;
		
		try {
			// Defaults must be set before the profile is returned, because
			// SolutionsProfile.getAttribute throws when a value is missing and no defaults exist.
			sp = (SolutionsProfileInterface) uci.getProfile().getProfile("SAS/Solutions");
			sp.setDefaults(ObjectCacheFactory.getApplicationContext(appName).getPropertiesFile());
		}
		catch(Exception ex) {
			throw new SASServicesException(ex);
		}
		return sp;
	}

}
