/*
 * Merges two optional requests for plugin p whose version ranges overlap between 2.0.0 and 3.0.0,
 * and expects the merged request to stay optional.
 */
package com.ralnoro.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PluginRequestTest {

    @Test
    public void mergeOfPartlyOverlappingOptionalRequestsStaysOptional() {
        PluginRequest a = new PluginRequest("p", VersionSpec.parseRange("[1.0.0,3.0.0)"), PluginRequest.E_OPTIONAL);
        PluginRequest b = new PluginRequest("p", VersionSpec.parseRange("[2.0.0,4.0.0)"), PluginRequest.E_OPTIONAL);
        assertTrue(a.merge(b).isOptional());
    }
}
