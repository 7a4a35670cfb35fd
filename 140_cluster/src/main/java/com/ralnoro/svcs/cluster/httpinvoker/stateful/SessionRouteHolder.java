/*
 * Keeps a JVM-wide concurrent map from stateful id to the node URI serving it. The first route put
 * for an id stays until it is removed, and getRoutes returns the map's live values view.
 */
package com.ralnoro.svcs.cluster.httpinvoker.stateful;

import java.net.URI;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SessionRouteHolder {

    private static ConcurrentMap<String, URI> routes = new ConcurrentHashMap<String, URI>();
    
    public static void putRoute(String statefulId, URI route) {
        routes.putIfAbsent(statefulId, route);
    }
    
    public static Collection<URI> getRoutes() {
        return routes.values();
    }
    
    public static void removeRouteIfPresent(String id) {
        routes.remove(id);
    }

}
