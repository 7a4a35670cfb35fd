package com.ralnoro.svcs.security.session.server.event;

import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.ApplicationSessionCreatedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.ApplicationSessionDestroyedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionCreatedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent;

/**
 * One callback per concrete ApplicationSessionEvent subclass; adding a subclass needs a new method
 * here and a branch in the adapter's dispatch.
 */
public interface ApplicationSessionEventListener extends EventListener
{
   /**
    * Event handler for {@link ApplicationSessionCreatedEvent} event type.
    *
    * @param event
    *           The application session event
    */
   void onApplicationSessionCreatedEvent(ApplicationSessionCreatedEvent event);


   /**
    * Event handler for {@link AuthenticatedApplicationSessionCreatedEvent} event type.
    *
    * @param event
    *           The application session event
    */
   void onAuthenticatedApplicationSessionCreatedEvent(AuthenticatedApplicationSessionCreatedEvent event);


   /**
    * Event handler for {@link AuthenticatedApplicationSessionDestroyedEvent}
    * event type.
    *
    * @param event
    *           The application session event
    */
   void onAuthenticatedApplicationSessionDestroyedEvent(AuthenticatedApplicationSessionDestroyedEvent event);


   /**
    * Event handler for {@link ApplicationSessionDestroyedEvent}
    * event type.
    *
    * @param event
    *           The application session event
    */
   void onApplicationSessionDestroyedEvent(ApplicationSessionDestroyedEvent event);
}
