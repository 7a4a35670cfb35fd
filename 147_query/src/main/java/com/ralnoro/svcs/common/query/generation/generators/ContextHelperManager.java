/*
 * Registry of context helper maps keyed by context type, where each value maps an action key to
 * its helper. Lookups, registrations and removals all go straight to the map passed to the
 * constructor. That map is therefore shared with whoever built it, and changes made here show up
 * there.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;
import com.ralnoro.svcs.common.query.generation.ContextHelperManagerInterface;

import java.beans.ConstructorProperties;
import java.util.Map;

public class ContextHelperManager implements ContextHelperManagerInterface {

	private final Map<String, Map<String, ContextHelperInterface>> contextHelperMappings;

	@ConstructorProperties({ "contextHelperMappings" })
	public ContextHelperManager(Map<String, Map<String, ContextHelperInterface>> contextHelperMapping)
			throws IllegalArgumentException {
		this.contextHelperMappings = contextHelperMapping;
	}

	@Override
	public Map<String, ContextHelperInterface> getContextHelperMapping(String contextType) {
		return contextHelperMappings.get(contextType);
	}

	@Override
	public Map<String, ContextHelperInterface> registerContextHelperMapping(String contextType,
			Map<String, ContextHelperInterface> contextHelperMapping) {
		// Returns the mapping previously held for this context type, or null if there was none.
		return contextHelperMappings.put(contextType, contextHelperMapping);
	}

	@Override
	public Map<String, ContextHelperInterface> unRegisterContextHelperMapping(String contextType) {
		return contextHelperMappings.remove(contextType);
	}

}
