/*
 * Shared base for stream services. It holds the StreamingSession and an optional lifecycle
 * listener. store puts the service in the session's DropBox with a removal callback and fires a
 * type 0 event. Subclasses call doDestroy to fire a type 1 event. The callback calls the
 * subclass's destroy when the DropBox reports a type 1 removal.
 */
package com.ralnoro.svcs.streaming.impl;

import com.ralnoro.svcs.cluster.httpinvoker.stateful.DropBox;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEvent;
import com.ralnoro.svcs.cluster.httpinvoker.stateful.StatefulServiceLifecycleEventListenerInterface;
import com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.streaming.client.StreamBaseInterface;

import java.math.BigInteger;

import org.apache.log4j.Logger;

public abstract class StreamBase implements StreamBaseInterface {

    protected StreamBase() {}

    private static final Logger _logger = Logger.getLogger(StreamBase.class);

    /**
     * Must be set before store is called, or getDropBox fails with a NullPointerException.
     */
    private StreamingSession _session;

    private StatefulServiceLifecycleEventListenerInterface _listener;

    protected void setSession(StreamingSession session) {
        _session = session;
    }

    protected StreamingSession getSession() {
        return _session;
    }

    protected void setListener(StatefulServiceLifecycleEventListenerInterface listener) {
        _listener = listener;
    }

    protected StatefulServiceLifecycleEventListenerInterface getListener() {
        return _listener;
    }

    /**
     * Inner class, so destroy runs on the stream that was stored. A failure is logged rather than
     * thrown back to the DropBox.
     */
    private class DropBoxRemovalNotificationCallback implements DropBox.RemovalNotificationInterface {

        public void handleRemoval(DropBox.RemovalEvent event) {
            // Only removals of type 1 destroy the stream
            if (1 == event.getType()) {
                try {
                    destroy();
                } catch (GeneralServiceExceptionHolder gse) {
                    _logger.warn("drop box expiration callback could not destroy stream", gse);
                }
            }
        }
    }

    /**
     * A null timeout is passed as 0. A value beyond 64 bits keeps only its low-order bits through
     * longValue. The returned key comes from the DropBox unchanged.
     */
    public synchronized String store(BigInteger timeoutMillis) {
        DropBox dropBox = _session.getDropBox();
        DropBox.RemovalNotificationInterface callback = new DropBoxRemovalNotificationCallback();
        long to = (timeoutMillis != null) ? timeoutMillis.longValue() : 0;
        String dropBoxKey = dropBox.store(this, callback, to);
        // The listener is optional; without one, storing fires no event.
        if (_listener != null) {
            StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();
            event.setType(0);
            event.setService(this);
            _listener.handleEvent(event);
        }
        return dropBoxKey;
    }

    /**
     * Fires the type 1 event only when a listener is set.
     */
    protected void doDestroy() {
        if (_listener != null) {
            StatefulServiceLifecycleEvent event = new StatefulServiceLifecycleEvent();
            event.setType(1);
            event.setService(this);
            _listener.handleEvent(event);
        }
    }
}
