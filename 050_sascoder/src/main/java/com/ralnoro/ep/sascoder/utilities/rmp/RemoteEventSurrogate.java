package com.ralnoro.ep.sascoder.utilities.rmp;

import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.ManualResetEvent;

import java.lang.reflect.Field;
import java.util.EventObject;

public class RemoteEventSurrogate implements SurrogateEventListener {

    // The surrogate represents this object on the remote end
    Object m_Target; 
    // The event being tracked
    Event m_Event; 
    // The event argument
    EventObject m_EventArgs; 
    // The name of the event
    String m_EventName; 
    // Flag to indicate wether the pending remote method will return
    boolean m_fWaitForReply; 
    // The callback on the remote end
    IEventCallback m_EventCallback; 

    // Constructor
    // The reference to the callback
    // The callback will be called when the local event is triggered
    // an eventArg object will be passed to the remote callback
    // We cache the target object
    // The name of the Event to subscribe to
    // we use reflection to get the event object
    // subscribe to the local event

    RemoteEventSurrogate(IEventCallback callback, Object target,
            String eventName, boolean fWaitForReply) throws Exception {

        m_EventCallback = callback;
        m_Target = target;
        m_EventName = eventName;
        m_fWaitForReply = fWaitForReply;
        // Only fields declared on the target's own class are found, so an event declared on a
        // superclass throws NoSuchFieldException; the field must hold an Event.
        Field field = target.getClass().getDeclaredField(eventName);
        m_Event = (Event) field.get(target);
        m_Event.addListener(this);
    }

    void reply(Object eventArgs) throws Exception {

        // Copies every declared field of the remote reply onto the original argument object, so
        // the local event raiser sees the new values; the reply must be of a compatible class.
        Field[] properties = m_EventArgs.getClass().getDeclaredFields();
        for (Field f : properties) {
            f.setAccessible(true);
            f.set(m_EventArgs, f.get(eventArgs));
        }
        // Releases the thread blocked in OnEvent once the arguments are copied.
        m_SyncEvent.set();
    }

    // Close event subscription
    void close() {

        // Stops forwarding; the surrogate is not reused afterwards.
        m_Event.removeListener(this);
    }

    // The execution on the local end waits 1 minute for remote ossignment
    // of arg values. Higher values may keep execution forever on the dispatch
    // loop. 
    // Lower values could expire the wait early and not get all potential
    // values centralcallback when the local event is triggered
    // 1-create a message (sender = object name concated with event name)
    // if the call needs a reply, we wait using the ManualResetEvent object
    @Override
    public void OnEvent(EventObject args) throws Exception {

        // Cached so a later reply can write back into the same argument object.
        m_EventArgs = args;
        // Sender has the form "fully.qualified.ClassName:eventName", for example
        // "a.b.Shape:Changed".
        String eventName = String.format("%s:%s", m_Target.getClass().getName(),
                m_EventName);
        Message msg = new Message(eventName, args);
        msg.WaitForReply = m_fWaitForReply;
        m_SyncEvent.reset();
        m_EventCallback.call(msg);
        if (m_fWaitForReply) {
            // Reset comes before the callback call, so a reply that arrives during the call is
            // kept and the wait returns at once.
            m_SyncEvent.waitOne(c_Timeout);
        }
    }

    // Sync up the event args between local and remote
    ManualResetEvent m_SyncEvent = new ManualResetEvent(false);
    /**
     * Wait limit in milliseconds: 60000 ms is one minute.
     */
    final long c_Timeout = 60000;

}
