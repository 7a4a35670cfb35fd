package com.ralnoro.rmi;

import com.ralnoro.collection.hlist.HListInterface;

import java.io.IOException;

/**
 * Event dispatcher that exchanges remote events with SAS over sockets.
 */
public class RSCLClientEventDispatcher extends SCLClientEventDispatcher implements RemoteSourceSocket{
/**
 * Forwards the event's HList through the sender.
 */
    public void remotePerformed( RemoteEvent re ) throws IOException {
        _setMethodName("remotePerformed");
        _p("event="+re);
        sendEvent(re.getHList());
    }
    RemoteEventSender m_sen=null;
    RemoteEventListener m_lis=null;
    RemoteUtility m_ru=null;
    String m_methodName="";


    public void setRemoteUtility(RemoteUtility ru) {
        // Sets the trace name to "addRemoteListener", not the name of this method.
        _setMethodName("addRemoteListener");
        m_ru = ru;
    }
    public void broadcast(RemoteEvent re) {
        super.broadcast(re);

    }
    public void broadcast(RemoteEvent re, int sequence) {
        _setMethodName("broadcast(RemoteEvent,int)");
        _p("event="+re+" sequence="+sequence);
        _p("ru="+m_ru);
        // Tells the utility the numbered sequence has finished before listeners get the event.
        if ( m_ru != null )
                m_ru.sequenceComplete(sequence);
        broadcast(re);

    }

    public void setupSender(String host, int port) throws IOException {
   // Setup the sender connected to the given host and port.
        _setMethodName("setupSender");
        _p("host="+host+" port="+port);
        m_sen = new RemoteEventSender();
        m_sen.setDebug(getDebug());
        m_sen.setup(host,port);
    }
/**
 * Setup the remote event listener for incoming events.
 */
    public int setupListener() throws IOException {
        _setMethodName("setupListener");
        m_lis = new RemoteEventListener();
        m_lis.setDebug(getDebug());
        // The listener is bound to the sender, so setupSender must be called first.
        return m_lis.setup(this,getSender());
    }

// Send an HList through the sender
    public void sendEvent(HListInterface hl ) throws IOException {
        _setMethodName("sendEvent");
        _p("event="+hl);
        // Throws NullPointerException if setupSender has not been called.
        m_sen.sendEvent(hl);

    }
// Start the listener to receive events
    public void getEvents() throws IOException  {
        _setMethodName("getEvents");
        m_lis.start();
    }


// Terminate the client side listener
    public void stop() {
        _setMethodName("stop");
        // Stopping twice is harmless because the listener is cleared after the first stop.
        if (m_lis != null) {
                m_lis.stop();
                m_lis = null;
        }
    }

    protected void finalize() throws Throwable {
        _setMethodName("finalize");
        stop();
        super.finalize();
    }
}
