package com.ralnoro.svcs.security.session.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.stereotype.CreateEvent;
import com.ralnoro.svcs.event.server.stereotype.DeleteEvent;
import com.ralnoro.svcs.security.session.server.ApplicationSession;

/**
 * The main application session event class.
 */
public abstract class ApplicationSessionEvent extends Event<ApplicationSession>
{
   /**
    * Each event subclass keeps its own version id so serialized forms stay compatible.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor
    *
    * @param session
    */
   public ApplicationSessionEvent(ApplicationSession session)
   {
      super(session);
   }


   /**
    * Session was created.
    */
   public static class ApplicationSessionCreatedEvent extends ApplicationSessionEvent implements CreateEvent
   {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor
       *
       * @param source
       */
      public ApplicationSessionCreatedEvent(ApplicationSession source)
      {
         super(source);
      }
   }


   /**
    * An application session was created which has an authenticated principal.
    */
   public static class AuthenticatedApplicationSessionCreatedEvent extends ApplicationSessionEvent implements
         CreateEvent
   {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor
       *
       * @param source
       */
      public AuthenticatedApplicationSessionCreatedEvent(ApplicationSession source)
      {
         super(source);
      }
   }


   /**
    * An application session was destroyed which has an authenticated principal.
    */
   public static class AuthenticatedApplicationSessionDestroyedEvent extends ApplicationSessionEvent implements
         DeleteEvent
   {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor
       *
       * @param source
       */
      public AuthenticatedApplicationSessionDestroyedEvent(ApplicationSession source)
      {
         super(source);
      }


      /**
       * Reports the destroy as explicit, as ApplicationSessionDestroyedEvent also does.
       */
      @Override
      public boolean isExplicit()
      {
         return true;
      }
   }


   /**
    * An application session was destroyed.
    */
   public static class ApplicationSessionDestroyedEvent extends ApplicationSessionEvent implements DeleteEvent
   {
      private static final long serialVersionUID = 1L;


      /**
       * Default constructor
       *
       * @param source
       */
      public ApplicationSessionDestroyedEvent(ApplicationSession source)
      {
         super(source);
      }


      @Override
      public boolean isExplicit()
      {
         return true;
      }
   }
}
