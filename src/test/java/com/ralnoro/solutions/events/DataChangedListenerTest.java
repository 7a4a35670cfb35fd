/*
 * Registers a DataCache listener for the data named Directives, then passes three event messages
 * to DataChangedListener. Only the message naming Directives may reach that listener. The
 * surrounding blanks and newline of that message are ignored, and another data name or blank text
 * produces no call.
 */
package com.ralnoro.solutions.events;

import static org.junit.Assert.assertEquals;

import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.solutions.cdc.DataCache;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.io.ByteArrayInputStream;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DataChangedListenerTest {

    @Test
    public void dataChangedEventReachesCacheListenersOfThatData() throws Exception {
        DataCache cache = new DataCache();
        cache.init(new ByteArrayInputStream("<data-cache name=\"evt-test\"/>".getBytes("UTF-8")), null);
        final List<String> told = new ArrayList<String>();
        cache.addDataCacheListener(new DataCacheListener() {
            public void dataCacheModified(DataCacheModificationEvent event) {
                told.add(event.getDataName());
            }
        }, "Directives");
        // The listener is a remote object that finally must unexport; force true unexports it even
        // if a call is still running.
        DataChangedListener listener = new DataChangedListener(cache);
        try {
            MessageFactory messages = new MessageFactory();
            listener.handleEvent(messages.newMessage(" Directives\n"), null);
            listener.handleEvent(messages.newMessage("Hierarchies"), null);
            listener.handleEvent(messages.newMessage("  "), null);
            assertEquals("[Directives]", told.toString());
        } finally {
            UnicastRemoteObject.unexportObject(listener, true);
            cache.destroy();
        }
    }
}
