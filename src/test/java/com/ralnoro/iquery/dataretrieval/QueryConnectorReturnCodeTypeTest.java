/*
 * Checks how return-code constants are read back from their stored string forms, both directly and
 * through an attribute provider. The provider removes each attribute as it hands it out. A second
 * read of the same name therefore finds nothing and falls back to the default it is given.
 */
package com.ralnoro.iquery.dataretrieval;

import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class QueryConnectorReturnCodeTypeTest {

    @Test
    public void persistentFormsReadBackToTheirConstants() {
        assertSame(QueryConnectorReturnCodeType.CANCEL_SUCCESS,
            QueryConnectorReturnCodeType.fromPersistentFormV2("rc", "CANCEL_SUCESS"));
        final Map attributes = new HashMap();
        attributes.put("rc", "CANCEL_FAILURE");
        com.ralnoro.iquery.metadata.business.impl.AttributesProvider provider =
            new com.ralnoro.iquery.metadata.business.impl.AttributesProvider() {
                public String consumeAttribute(String name) {
                    return (String) attributes.remove(name);
                }
            };
        assertSame(QueryConnectorReturnCodeType.CANCEL_FAILURE,
            QueryConnectorReturnCodeType.consumeValue(provider, "rc", QueryConnectorReturnCodeType.CANCEL_NO_OP));
        // The first consume removed "rc" from the map, so this call gets null from the provider
        // and returns the default CANCEL_NO_OP.
        assertSame(QueryConnectorReturnCodeType.CANCEL_NO_OP,
            QueryConnectorReturnCodeType.consumeValue(provider, "rc", QueryConnectorReturnCodeType.CANCEL_NO_OP));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownFormIsRefused() {
        QueryConnectorReturnCodeType.fromPersistentFormV2("rc", "CANCEL_SUCCESS");
    }
}
