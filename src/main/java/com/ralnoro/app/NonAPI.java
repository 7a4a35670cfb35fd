package com.ralnoro.app;

import java.util.Collections;
import java.util.Map;

/**
 * Entry points of the launcher that are not part of its public API, for the application's own
 * use.
 */
public final class NonAPI {

    private NonAPI() { }

    /**
     * Returns the plugins loaded by the launcher's class loader, mapping each plugin name to its
     * loaded {@link VersionSpec}. The given loader and its parents are searched for the launcher's
     * {@link AppClassLoader}; when the application was not started by the launcher the map is
     * empty.
     *
     * @param cl the class loader the caller was loaded by (may be null)
     * @return a non-null, unmodifiable map of plugin name to VersionSpec
     */
    public static Map smcGetLoadedPluginVersions(ClassLoader cl) {
        // The loop walks up the parent chain, so a loader below the launcher's still finds it. A
        // null loader skips the loop.
        for (ClassLoader l = cl; l != null; l = l.getParent()) {
            if (l instanceof AppClassLoader) {
                return ((AppClassLoader) l).getLoadedPluginNameVersions();
            }
        }
        // This returns the shared unmodifiable empty map, so callers must not put into the result.
        return Collections.EMPTY_MAP;
    }
}
