/*
 * Checks that isSameRM is false for an XAResource of another class, even one that wraps this very
 * resource.
 */
package com.ralnoro.tkts;

import static org.junit.Assert.assertFalse;

import javax.transaction.xa.XAResource;

import org.apache.geronimo.transaction.manager.WrapperNamedXAResource;
import org.junit.Test;

public class TKTSXAResourceTest {

    @Test
    public void aResourceOfAnotherKindIsNotTheSameManager() throws Exception {
        TKTSXAResource resource = new TKTSXAResource(new TKTSJTAConnection("jdbc:sastkts://host:8591", null));
        XAResource other = new WrapperNamedXAResource(resource, "wrapped");
        assertFalse(resource.isSameRM(other));
    }
}
