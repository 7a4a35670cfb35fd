package com.ralnoro.ep.sascoder.utilities.rmp;

import com.ralnoro.ep.sascoder.utilities.Util;

import java.util.concurrent.ConcurrentHashMap;

public abstract class RemoteObject {

    @Remoting(Remoting.Level.TRANSFER)
    public String IID; 
    IEventCallback m_EventCallback; 
    ConcurrentHashMap<String, RemoteEventSurrogate> m_Surrogates; 

    // Constructor
    // Generate a unique key for the object
    // Unique keys make it easy to find the object to unmarshal incoming calls to
    // We need a local copy of the callback. The calling side will provide it.
    // 1-If we never subscribed to an event, m_Surrogates will be null
    // 2-If we already subscribed, no need to subscribe again
    // 3-The surrogate listens to the local event and transfers the
    // payload to the remote end
    public RemoteObject(IEventCallback iEC) {

        m_EventCallback = iEC;
        // Key is "$" followed by an 8-character key from the utility, so it is 9 characters long.
        IID = String.format("$%s", Util.getUniqueKey(8, false));
    }

    /**
     * Synchronized so two callers cannot create two surrogates for the same event; a repeated
     * subscribe keeps the first wait-for-reply flag.
     */
    public synchronized void subscribe(String eventName, boolean fWaitForReply)
            throws Exception {

        if (m_Surrogates == null) {
            m_Surrogates = new ConcurrentHashMap<String, RemoteEventSurrogate>();
        }
        if (!m_Surrogates.containsKey(eventName)) {
            // Passing this makes the surrogate read the event field from the subclass instance.
            RemoteEventSurrogate res = new RemoteEventSurrogate(
                    m_EventCallback, this, eventName, fWaitForReply);
            m_Surrogates.put(eventName, res);
        }
    }

    // 1-If no surrogates were created, there are not subscribed events
    // 2-If the surrogate is not there anymore, no need to close it twice
    //3-Finally, remove the surrogate from the collection of subscribed events
    public synchronized void unsubscribe(String eventName) throws Exception {
        
        if (m_Surrogates != null) {
            if (m_Surrogates.containsKey(eventName)) {
                // Remove before close so the surrogate is gone from the map even if close throws.
                RemoteEventSurrogate res = m_Surrogates.remove(eventName);
                res.close();
            }
        }
    }

    // return the reply of the remote callback. 
    // We will make sure the surrogate is there and assign the return object
    public void reply(String eventName, Object args) throws Exception {

        if (m_Surrogates != null && m_Surrogates.containsKey(eventName)) {
            RemoteEventSurrogate res = m_Surrogates.get(eventName);
            res.reply(args);
        }
    }
    
    // Provided by inherited class
    public abstract String getKey();

}
