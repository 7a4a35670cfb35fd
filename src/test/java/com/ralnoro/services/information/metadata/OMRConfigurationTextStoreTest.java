/*
 * Checks OMRConfigurationTextStore over configuration XML held as a TextStore's stored text.
 * Setting the enumeration's others-allowed flag and then calling update writes the flag back into
 * that text. An integer range is read as a min and max map even when the text has no enumeration.
 * The store is an RMI remote object, so each test unexports it in finally.
 */
package com.ralnoro.services.information.metadata;

import static com.ralnoro.services.information.metadata.OMRDocumentTest.stand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OMRConfigurationTextStoreTest {

    @Test
    public void othersAllowedAloneIsWrittenByUpdate() throws Exception {
        Map<String, Object> text = new HashMap<String, Object>();
        // The enumeration starts without an isOthersAllowed attribute, so finding one afterwards
        // proves update wrote it.
        text.put("getStoredText", "<Configuration version=\"2.0\"><Enumeration>"
                + "<Value name=\"a\"><Text>A</Text></Value></Enumeration></Configuration>");
        Map<String, Object> repository = new HashMap<String, Object>();
        repository.put("getServer", stand(ServerInterface.class, new HashMap<String, Object>()));
        OMRConfigurationTextStore store = new OMRConfigurationTextStore(stand(TextStore.class, text));
        try {
            store.setRepository(stand(OMIRepositoryInterface.class, repository));
            store.setEnumerationOthersAllowed(true);
            store.update();
            // The stand proxy stores the argument of setStoredText under getStoredText, so the map
            // holds whatever update wrote. That text is also the failure message.
            assertTrue((String) text.get("getStoredText"), ((String) text.get("getStoredText")).contains("isOthersAllowed=\"true\""));
        } finally {
            UnicastRemoteObject.unexportObject(store, true);
        }
    }

    @Test
    public void integerRangeIsReadWithoutAnEnumeration() throws Exception {
        Map<String, Object> text = new HashMap<String, Object>();
        text.put("getStoredText", "<Configuration version=\"2.0\"><IntegerRange max=\"9\" min=\"1\"/></Configuration>");
        OMRConfigurationTextStore store = new OMRConfigurationTextStore(stand(TextStore.class, text));
        try {
            Map<String, Integer> range = new HashMap<String, Integer>();
            range.put("min", 1);
            range.put("max", 9);
            // The max and min attributes come back as Integer values under the keys min and max.
            assertEquals(range, store.getIntegerRange());
        } finally {
            UnicastRemoteObject.unexportObject(store, true);
        }
    }
}
