/*
 * Merges extra context helper mappings into an existing ContextHelperManager as a side effect of
 * construction, so the appender object keeps no state of its own. For each context type in the
 * supplied map, it registers the whole incoming action map when the manager has none for that
 * type. Otherwise it copies each action entry into the manager's existing map, replacing any
 * helper already stored under the same action key.
 */
package com.ralnoro.svcs.common.query.generation.generators;

import com.ralnoro.svcs.common.query.generation.ContextHelperInterface;

import java.beans.ConstructorProperties;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 
 * This utility class can be used to merge the manager mappings into one master implementation
 */
public class ContextHelperManagerAppender {

    @ConstructorProperties({ "contextManager", "contextHelperMappings" })
    public ContextHelperManagerAppender(
            ContextHelperManager contextHelperManager,
            Map<String, Map<String, ContextHelperInterface>> contextHelperMappings) {

        Set<String> contextTypes = contextHelperMappings.keySet();

        for (String contextType : contextTypes) {
            Map<String, ContextHelperInterface> contextHelperMapping = contextHelperMappings
                    .get(contextType);

            Map<String, ContextHelperInterface> existing = contextHelperManager
                    .getContextHelperMapping(contextType);

            // The incoming map object itself is registered, not a copy, so a later merge for this
            // type writes into that same map.
            if (existing == null) {
                contextHelperManager.registerContextHelperMapping(contextType, contextHelperMapping);
                continue;
            }

            // The manager's existing map is modified in place, so it must accept put.
            Set<Entry<String, ContextHelperInterface>> entrySet = contextHelperMapping.entrySet();

            for (Entry<String, ContextHelperInterface> entry : entrySet) {
                String action = entry.getKey();
                ContextHelperInterface value = entry.getValue();

                if (existing.containsKey(action)) {
                    // Override the existing helper.
                    existing.put(action, value);
                } else {
                    // we can just append the helper since it doesn't
                    // already exist.
                    existing.put(action, value);
                }
            }
        }
    }

}
