/*
 * Declares a registry of helper maps, each map keyed by name and the maps themselves keyed by
 * context type, with lookup, registration and removal.
 */
package com.ralnoro.svcs.common.query.generation;

import java.util.Map;

public interface ContextHelperManagerInterface {
	Map<String, ContextHelperInterface> getContextHelperMapping(String contextType);

	Map<String, ContextHelperInterface> registerContextHelperMapping(String contextType,
			Map<String, ContextHelperInterface> mapping);

	Map<String, ContextHelperInterface> unRegisterContextHelperMapping(String contextType);
}
