package com.ralnoro.apps.citation.model.pfs;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * PFSHelperFacade is a facade Platform Services Helper that is marked as
 * initialized on construction.
 * 
 */
class PFSHelperFacade extends PFSHelper {

	//
	// Constructors
	//

	PFSHelperFacade() {
		// The helper is marked initialized before tuning runs, and a failure in tuning is ignored,
		// so construction always succeeds.
		setPfsInitialized(true);
		try {
			doPostInitServicesPerformanceTuning();
		} catch (Exception e) {
			// deliberately ignored
		}
	}

	//
	// Methods
	//

	@Override
	public void initStandaloneDesktopPlatformServices()
			throws CitationException {
		// The debug-manager mode reset is used instead of starting real desktop services.
		resetPlatformServices(true);
	}

	/**
	 * There is no remote properties file for the facade.
	 */
	protected String getRemotePropsFileName() {
		return null;
	}

	@Override
	public boolean isFacade() {
		return true;
	}
}
