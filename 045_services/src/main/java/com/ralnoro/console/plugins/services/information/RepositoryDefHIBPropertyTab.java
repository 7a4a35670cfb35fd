/*
 * Repository definition tab that keeps all behavior of RepositoryDefPropertyTab and only supplies
 * HIBRepositoryPanel as the panel that edits the definition.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.RepositoryDef;

class RepositoryDefHIBPropertyTab extends RepositoryDefPropertyTab {
	
	private static final long serialVersionUID = 1L;
	
	RepositoryDefHIBPropertyTab(final int viewType,
			 					final RepositoryFactories repositoryFactories,
			 					final RepositoryDef repositoryDef) {

		super(viewType, repositoryFactories, repositoryDef);
	}

	/**
	 * Passes the view type and definition straight through and builds a new panel on each call.
	 */
	protected AbstractRepositoryDefPanel getRepositoryPanel(final int viewType, final RepositoryDef repositoryDef) {
		return new HIBRepositoryPanel(viewType, repositoryDef);
	}
}
