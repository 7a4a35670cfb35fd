/*
 * Orders RepositoryDef objects by name, using a collator from SASCollatorFactory, so sorting
 * follows the collator's rules rather than raw character order.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.information.RepositoryDef;

import java.util.Comparator;

/**
 * Comparator for repository definitions.
 * 
 */
final class RepositoryDefComparator implements Comparator {
	/* collator to be used */
	private Comparator _comparator;
	
	/**
	 * Constructs a RepositoryDefComparator object.
	 */
	RepositoryDefComparator() {
		_comparator = SASCollatorFactory.createCollator();
	}
	
	public int compare(Object repositoryDef1, Object repositoryDef2) {
		// Both arguments are cast to RepositoryDef, so any other type throws ClassCastException.
		return _comparator.compare(((RepositoryDef)repositoryDef1).getName(), ((RepositoryDef)repositoryDef2).getName());
	}
}
