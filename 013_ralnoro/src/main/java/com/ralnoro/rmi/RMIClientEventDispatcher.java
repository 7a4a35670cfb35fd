/*
 * Client-side event dispatcher that receives events through a MethodServer it starts, and
 * rebroadcasts them with the local sender as their source.
 */
package com.ralnoro.rmi;

import com.ralnoro.collection.ContentsChangedEvent;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.EventObject;

public class RMIClientEventDispatcher extends ClientEventDispatcher {
    MethodServer m_server = null;

    public RMIClientEventDispatcher() {
        super();
    }

    public int setupListener() throws IOException {
        int result = 0;

        // setup receives this dispatcher and its result is returned to the caller; start runs only
        // after setup returns.
        m_server = new MethodServer();
        m_server.setDebug(getDebug());
        result = m_server.setup(this);
        m_server.start();
        return result;
    }

    public void stop() {
        if (m_server != null) {
            m_server.stop();
            // Cleared so that a second stop skips the server and only calls super.stop.
            m_server = null;
        }
        super.stop();
    }

    public void fireEvent(EventObject eo) {
        // EventObject keeps its source in a transient field, so events that arrived over the wire
        // are rebuilt with getSender() as their source; other event types are broadcast unchanged.
        if (eo instanceof PropertyChangeEvent) {
            PropertyChangeEvent pce = (PropertyChangeEvent)eo;

            eo = new PropertyChangeEvent(getSender(), pce.getPropertyName(),
                                         pce.getOldValue(), pce.getNewValue());
        } else if (eo instanceof ContentsChangedEvent) {
            eo = new ContentsChangedEvent(getSender());
        } else if (eo instanceof RemoteEvent) {
            eo = new RemoteEvent(getSender(), ((RemoteEvent) eo).getHList());
        }
        broadcast(eo);
    }
}
