package com.ralnoro.apps.citation.model.filters;

import com.ralnoro.apps.citation.config.PropertyManager;
import com.ralnoro.apps.citation.model.wip.ApplicationUrl;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.webapp.servlet.filters.CanonicalRedirectionFilter;

/**
 * Canonical redirection filter that uses this application's URL as the
 * canonical URL, unless enforcement is disabled.
 */
public class WRSCanonicalRedirectionFilter extends CanonicalRedirectionFilter {

	private static final String DISABLED_PROP_NAME = "wrs.canonicalUrlEnforcement.disabled";

	private Boolean _disabled; // cache, because there's a performance cost checking the property with each request

	/**
	 * <p>
	 * Returns whether canonical URL enforcement is disabled, either by
	 * property or by the superclass. The result is cached.
	 * </p>
	 */
	@Override
	protected boolean isDisabled() {
		// Two threads can both see null and compute the value; the result is the same either way,
		// and the assignment only writes the cached value.
		if (_disabled == null) {
			synchronized (this) {
				// Blocks until properties are loaded, so the disabled flag is never cached from
				// defaults.
				PropertyManager.waitUntilInitialized();
				boolean rval = PropertyHelper.getPropertyAsBool(DISABLED_PROP_NAME, false); // default is to do
				// check for canonical URL
				if (!rval) {
					// The superclass check runs only when the property does not already disable
					// enforcement.
					rval = super.isDisabled(); // delegate to super
				}
				_disabled = rval;
			}
		}
		boolean rval = _disabled.booleanValue();
		return rval;
	}

	/**
	 * The canonical URL always comes from the application's URL; applicationName is not used.
	 */
	protected synchronized String getCanonicalUrl(String applicationName) {
		PropertyManager.waitUntilInitialized();
		return ApplicationUrl.instance().getUrlStr();
	}

	@Override
	public void setConfigurationService(ConfigurationServiceInterface configService) {
		super.setConfigurationService(configService);
	}

}
