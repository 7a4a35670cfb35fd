/*
 * Caches one session's theme, image directory, right-to-left flag and browser type. getUserTheme
 * resolves the theme lazily. It gets a resolver, from the Spring web context when a servlet
 * context exists or otherwise built from metadata lookups and remote proxies. It then asks the
 * theme service for the resolver's theme and falls back to "default". Each time a theme is
 * resolved or set, the image directory is taken from the theme's IMAGE path. Failures are logged
 * rather than thrown, and a null theme is resolved again on the next call.
 */
package com.ralnoro.apps.citation.model.user.themes;

import com.ralnoro.apps.citation.model.services.configuration.WIPBeans;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Bootstrap;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.framework.commons.resolvers.ThemeResolverInterface;
import com.ralnoro.framework.services.metadata.BrowseMetadataUtil;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.framework.themes.client.ThemeServiceInterface;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.prefs.client.PreferenceBasedThemeResolver;
import com.ralnoro.svcs.prefs.client.SASPreferences;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.remoting.client.SASClientHttpServiceProxy;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Holds the theme information of a user session.
 * 
 *  When a servlet context is available, the theme resolver is taken from the web application context.
 *  Otherwise findThemeResolverWithoutWIP() builds a preference based resolver from the metadata.
 */
public class ThemeHolder
{
	private SessionScopeManager _session = null;
	private Theme _userTheme = null;
	/**
	 * Stays null until setRTLSupport is called; getRTLSupport reports null as FALSE.
	 */
	private Boolean _rightToLeftSupport;
	private BrowserType _browserType;
	/**
	 * Cached alongside _userTheme so image lookups do not resolve the theme again.
	 */
	private String _imageDir = null;

	// Constructors
	ThemeHolder(SessionScopeManager ssm)
	{
		this._session = ssm;
	}

	// Public Methods
	Theme getUserTheme()
	{
		// Resolution runs only while no theme is cached; after that, only setUserTheme changes the
		// theme.
		if (this._userTheme == null)
		{
			String themeName = null;

			Log log = this._session.getLog(this);
			try {
				log.log(30000, this._session.getL10N().getString("wrs.util.themes.userTheme.notFound.txt"));

				ThemeServiceInterface themeService = (ThemeServiceInterface) getThemeService();
				// May be null when the metadata-based resolver could not be built, which leaves
				// themeName null.
				ThemeResolverInterface themeResolver = (ThemeResolverInterface) this.getThemeResolver(themeService);

				if (themeResolver != null)
				{
					themeName = themeResolver.getCurrentThemeName();
					// The willLog check skips formatting the message when level 10000 is not
					// logged.
					if(log.willLog(10000)) {
						log.log(10000, this._session.getL10N().processFormat("wrs.util.themes.userTheme.available.fmt.txt", themeName));
					}
				}

				// A null or empty name skips the lookup and goes straight to the default fallback.
				if (!CommonUtils.isEmpty(themeName)) {
					this._userTheme = themeService.getTheme(themeName);
				}

				if (this._userTheme == null)
				{
					// Also reached when the resolver names a theme the theme service does not
					// return.
					this._userTheme = themeService.getTheme("default");
					if (this._userTheme == null) {
						// With no default theme either, _userTheme stays null and the next call
						// tries again.
						log.log(40000, this._session.getL10N().getString("wrs.util.themes.initialization.failure.txt"));
					} else {
						log.log(30000, this._session.getL10N().getString("wrs.util.themes.userTheme.useDefault.txt"));
					}
				}

				if (this._userTheme != null) {
					this._imageDir = this._userTheme.getFullPath("IMAGE");
				}
			} catch (RuntimeException e) {
				log.log(40000, this._session.getL10N().getString("wrs.util.themes.initialization.failure.txt"));
			}
		}
		return this._userTheme;
	}

	/**
	 * A null theme clears the cached theme but leaves _imageDir unchanged.
	 */
	void setUserTheme(Theme theme) {
		this._userTheme = theme;
		if (this._userTheme != null) {
			this._imageDir = this._userTheme.getFullPath("IMAGE");
		}
	}

	String getImageDirForCurrentUserTheme() {
		// A null directory triggers theme resolution; it stays null if no theme can be found.
		if (this._imageDir == null)
		{
			Log log = this._session.getLog(this);
			try {
				Theme userTheme = getUserTheme();
				if (userTheme != null) {
					this._imageDir = userTheme.getFullPath("IMAGE");
				}
			} catch (RuntimeException e) {
				log.log(30000, this._session.getL10N().getString("wrs.util.themes.imageDirectory.notFound.txt"));
			}
		}
		return this._imageDir;
	}

	void setUserPreferredThemeName(String themeName)
	{
	}

	/**
	 * Looks up each name the theme service reports and skips names whose theme comes back null. An
	 * empty name list gives an empty list.
	 */
	List getDeployedThemes()
	{
		List deployedThemes = new ArrayList();
		ThemeServiceInterface themeService = getThemeService();
		List themeNames = themeService.getThemeNames();
		for (Iterator nameIterator = themeNames.iterator(); nameIterator.hasNext(); ) { Object nameObject = nameIterator.next();
			String themeName = (String)nameObject;
			Theme theme = themeService.getTheme(themeName);
			if (theme != null) {
				deployedThemes.add(theme);
			}
		}
		return deployedThemes;
	}

	////////////////////////////////////////////
	// Internal Private Methods	
	////////////////////////////////////////////

	private ThemeResolverInterface getThemeResolver(ThemeServiceInterface themeService) {
	    ServletContext servletContext = Bootstrap.getServletContext();
	    // With a servlet context the resolver is the "sasThemeResolver" bean; without one it is
	    // assembled from repository metadata.
	    if (null != servletContext) {
	    	// Throws IllegalStateException when no root web context exists; getUserTheme catches
	    	// it.
	    	ApplicationContext applicationContext = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
	    	return (ThemeResolverInterface)applicationContext.getBean("sasThemeResolver");
	    }
	    else {
	        return findThemeResolverWithoutWIP( themeService);
	    }
	}

	/**
	 * Builds a preference based theme resolver when no servlet context is available.
	 * The service registry is located through the metadata server of the user context,
	 * and a SASPreferences proxy is created from it.
	 * Returns null if the resolver could not be built.
	 */

	private ThemeResolverInterface findThemeResolverWithoutWIP( ThemeServiceInterface themeService)
	{
		
		// Stays null if any step below throws, so the caller falls back to the default theme.
		ThemeResolverInterface result = null;
		try {
			Filter filter = new Filter( 
					"ClassIdentifier",0, "com.ralnoro.svcs.registry.ServiceRegistryInterface "
					);
			filter.setType( "DeployedComponent");
			// TEMPLATE asks the search to return the component's associations and the connection
			// attributes read below.
			filter.setOMRTemplate( TEMPLATE);
			filter.setOMRFlags( 768);

			UserContextInterface userContext = _session.getUserContext();
			ServerInterface repos = userContext.getAuthServer();

			List results = repos.browseSearch( filter);

			// Only the first search result is used; an empty result throws, is caught below, and
			// yields null.
			BrowseMetadataInterface bmi = (BrowseMetadataInterface) results.get(0);
			List descriptiveComponents = BrowseMetadataUtil.getAssociation( bmi, "DescriptiveComponent");
			BrowseMetadataInterface descriptiveComponent = (BrowseMetadataInterface) descriptiveComponents.get( 0);

			List deployedComponents = BrowseMetadataUtil.getAssociation( descriptiveComponent, "DeployedComponents");
			BrowseMetadataInterface applicationComponent = null;
			// Stops at the component named "Registered SAS Application". If none matches, the last
			// component is used; if the list is empty, it stays null.
			for ( Object deployedComponent : deployedComponents)
			{
				applicationComponent = (BrowseMetadataInterface) deployedComponent;
				if ( "Registered SAS Application".equals( applicationComponent.getName()))
				{
					break;
				}
			}
			List sourceConnections = BrowseMetadataUtil.getAssociation( applicationComponent, "SourceConnections");
			BrowseMetadataInterface sourceConnection = (BrowseMetadataInterface) sourceConnections.get( 0);
			String protocol = BrowseMetadataUtil.getAttribute( sourceConnection, "CommunicationProtocol");
			String host = BrowseMetadataUtil.getAttribute( sourceConnection, "HostName");
			// A non-numeric Port attribute throws NumberFormatException, which is caught below.
			int port = Integer.parseInt( BrowseMetadataUtil.getAttribute( sourceConnection, "Port"));
			String file = BrowseMetadataUtil.getAttribute( sourceConnection, "Service")
			+ "/remote/ServiceRegistry";

			String url = new URL( protocol, host, port, file).toExternalForm();

			// create ServiceRegistry
			HttpInvokerProxyFactoryBean proxyGen = new HttpInvokerProxyFactoryBean();
			proxyGen.setServiceUrl( url);
			proxyGen.setServiceInterface( com.ralnoro.svcs.registry.client.ServiceRegistryInterface.class);
			// Must run after the URL and interface are set; it creates the proxy that getObject
			// returns.
			proxyGen.afterPropertiesSet();

			ServiceRegistryInterface registry = (ServiceRegistryInterface) proxyGen.getObject();

			// create SASPreference proxy
			SASClientHttpServiceProxy proxy = new SASClientHttpServiceProxy();
			proxy.setServiceRegistry( registry);
			proxy.setServiceInterface( SASPreferences.class);
			// The preferences proxy locates its service through the registry proxy built above.
			proxy.afterPropertiesSet();

			SASPreferences preferences = (SASPreferences) proxy.getObject();

			// create ThemeResolver
			PreferenceBasedThemeResolver themeResolver = new PreferenceBasedThemeResolver();
			themeResolver.setPreferences( preferences);

			// Assigned before setThemeService, so the resolver is returned even if that call
			// throws.
			result =	themeResolver;

			themeResolver.setThemeService( themeService);
		} catch( Exception e) {
			// Exceptions are logged at level 30000 rather than propagated.
			_session.getLog(this).log( 30000, e);
		}
		return result;
	}

	private ThemeServiceInterface getThemeService() {
		// Fetched on every call rather than cached in this holder.
		return WIPBeans.getThemeService();
	}

	Boolean getRTLSupport() {
		return this._rightToLeftSupport == null ? Boolean.FALSE : this._rightToLeftSupport;
	}

	void setRTLSupport(Boolean rightToLeftSupport) {
		this._rightToLeftSupport = rightToLeftSupport;
	}

	BrowserType getBrowserType() {
		// Null until setBrowserType is called.
		return this._browserType;
	}

	void setBrowserType(BrowserType browserType) {
		this._browserType = browserType;
	}
	
	/**
	 * strings used in findThemeResolverWithoutWIP
	 */
	// OMR template of the registry search filter
	private static final String TEMPLATE=  "<Templates>" +
		"<DeployedComponent>" +
			"<DescriptiveComponent />" +
			"<SourceConnections search=\"@Name='Connection URI'\"/>" +
		"</DeployedComponent>" +
		"<SoftwareComponent>" +
			"<DeployedComponents search=\"@Name='Registered SAS Application'\"/>" +
		"</SoftwareComponent>" +
		"<TCPIPConnection Name=\"\" CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\"/>" +
	"</Templates>";
}
