/*
 * Routes generic events to the four typed callbacks of ApplicationSessionEventListener, with empty
 * defaults so subclasses override only the callbacks they need. onEvent is final, so subclasses
 * cannot change the routing. Events that are not ApplicationSessionEvents are ignored. An
 * ApplicationSessionEvent of any subtype outside the four known ones raises IllegalStateException.
 */
package com.ralnoro.svcs.security.session.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.ApplicationSessionCreatedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.ApplicationSessionDestroyedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionCreatedEvent;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent;

public abstract class ApplicationSessionEventListenerAdapter implements ApplicationSessionEventListener
{
   /* (non-Javadoc)
    * @see com.ralnoro.svcs.event.server.EventListener#onEvent(com.ralnoro.svcs.event.server.Event)
    */
   public final void onEvent(Event<?> event)
   {
      if (event instanceof ApplicationSessionEvent)
      {
         // None of the four event classes extends another, so each event matches exactly one
         // branch and the order of the checks does not change the result.
         if (event instanceof ApplicationSessionCreatedEvent)
         {
            onApplicationSessionCreatedEvent((ApplicationSessionCreatedEvent) event);
         }
         else if (event instanceof AuthenticatedApplicationSessionCreatedEvent)
         {
            onAuthenticatedApplicationSessionCreatedEvent((AuthenticatedApplicationSessionCreatedEvent) event);
         }
         else if (event instanceof AuthenticatedApplicationSessionDestroyedEvent)
         {
            onAuthenticatedApplicationSessionDestroyedEvent((AuthenticatedApplicationSessionDestroyedEvent) event);
         }
         else if (event instanceof ApplicationSessionDestroyedEvent)
         {
            onApplicationSessionDestroyedEvent((ApplicationSessionDestroyedEvent) event);
         }
         else
         {
            throw new IllegalStateException("Unknown event cannot be routed " + event);
         }
      }
   }


   /**
    * The default is a no-op; the same holds for the other three callbacks below.
    */
   @Override
   public void onApplicationSessionCreatedEvent(ApplicationSessionCreatedEvent event)
   {

   }


   @Override
   public void onAuthenticatedApplicationSessionCreatedEvent(AuthenticatedApplicationSessionCreatedEvent event)
   {

   }


   @Override
   public void onAuthenticatedApplicationSessionDestroyedEvent(AuthenticatedApplicationSessionDestroyedEvent event)
   {

   }


   @Override
   public void onApplicationSessionDestroyedEvent(ApplicationSessionDestroyedEvent event)
   {

   }
}
