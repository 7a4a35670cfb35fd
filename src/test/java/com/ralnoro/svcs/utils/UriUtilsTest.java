/*
 * Checks that a query value ending in = keeps that sign, so name and value are split only at the
 * first =.
 */
package com.ralnoro.svcs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Query parameters read from a URI. */
public class UriUtilsTest {

    @Test
    public void keepsAValueThatEndsInAnEqualsSign() {
        assertEquals("YWI=", UriUtils.parseQueryParameters("sdd:/f?token=YWI=&version=1").get("token"));
    }
}
