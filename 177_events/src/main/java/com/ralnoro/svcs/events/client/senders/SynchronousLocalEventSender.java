package com.ralnoro.svcs.events.client.senders;

import com.ralnoro.svcs.events.client.messages.InternalEvent;

/**
 * Synchronously handled local events of the specified type.
 */
public class SynchronousLocalEventSender extends LocalEventSender
{
  //
  // --- Protected methods --------------------------------------------------------------------------
  //
  
  /**
   * Provides a synchronous event type of event.
   * @return The internal event object
   */
  protected InternalEvent getInternalEvent(Object pMessage)
  {
    // This differs from the parent only in setting the requiresSynchronous flag. Whatever handles
    // the event decides how to honour the flag.
    InternalEvent e = new InternalEvent(pMessage, true);
    
    return e;
  }
}
