/*
 * Builds a per-request ApplicationSessionContext for authenticated requests and exposes it through
 * the thread-bound ApplicationSessionContextHolder for the rest of the filter chain. Each
 * authenticated request gets a new ApplicationRequest with a random UUID that records client and
 * server details. That request is linked to an ApplicationSession stored in the existing HTTP
 * session under a fixed attribute key. The first time the attribute is stored, an
 * AuthenticatedApplicationSessionCreatedEvent is sent, and later requests reuse the stored object.
 * The holder is cleared before and after the chain runs, so downstream code sees only this
 * request's context.
 */
package com.ralnoro.svcs.security.session.impl.web;

import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.security.session.server.ApplicationRequest;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContext;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionCreatedEvent;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

public class ApplicationSessionContextPersistenceFilter extends OncePerRequestFilter
{
   private static final Log log = LogFactory.getLog(ApplicationSessionContextPersistenceFilter.class);
   /**
    * Attribute name under which the ApplicationSession lives in the HttpSession; its presence is
    * what separates the first authenticated request of a session from later ones.
    */
   private static final String SAS_APPLICATION_SESSION_CONTEXT_KEY = "SAS_APPLICATION_SESSION_CONTEXT";
   private EventSender eventSender;


   @Override
   protected void doFilterInternal(HttpServletRequest httRequest, HttpServletResponse httpResponse,
         FilterChain filterChain) throws ServletException, IOException
   {
      boolean debug = log.isDebugEnabled();

      try
      {
         // Clears any context left on a reused worker thread before deciding whether to set a new
         // one.
         ApplicationSessionContextHolder.clearContext();

         // Only requests with an authentication in the Spring SecurityContext get a context. Other
         // requests run the chain with the holder empty, and there getContext lazily creates an
         // ApplicationSessionContext with neither session nor request.
         if (null != SecurityContextHolder.getContext().getAuthentication())
         {
            HttpSession httpSession = httRequest.getSession(false); // Should we ever create it?
            // Kept with identifier "0" when there is no HTTP session; in that case it is neither
            // stored nor announced by an event.
            ApplicationSession session = new ApplicationSession("0"); // dummy session...

            ApplicationRequest request = new ApplicationRequest(UUID.randomUUID().toString());
            request.setRemoteAddress(httRequest.getRemoteAddr());
            request.setRemoteHost(httRequest.getRemoteHost());
            request.setRemoteUserId(httRequest.getRemoteUser());
            request.setServerName(httRequest.getServerName());
            request.setServerPort(httRequest.getServerPort());
            request.setTimeStamp(System.currentTimeMillis());

            if (null != httpSession)
            {
               // First authenticated request in this HTTP session: stamp the creation time and the
               // container's session id, store the object, then send the created event.
               if (null == httpSession.getAttribute(SAS_APPLICATION_SESSION_CONTEXT_KEY))
               {
                  session.setCreationDate(new Date());
                  session.setIdentifier(httpSession.getId());
                  httpSession.setAttribute(SAS_APPLICATION_SESSION_CONTEXT_KEY, session);
                  AuthenticatedApplicationSessionCreatedEvent event = new AuthenticatedApplicationSessionCreatedEvent(
                        session);
                  if (debug)
                  {
                     log.debug("Authenticated session created " + session);
                  }
                  eventSender.send(event);
               }
               else
               {
                  // The attribute is already present. Anything other than an ApplicationSession is
                  // rejected with IllegalStateException, and a valid one replaces the fresh object
                  // so every request of the session shares it.
                  Object value = httpSession.getAttribute(SAS_APPLICATION_SESSION_CONTEXT_KEY);
                  if (value == null)
                  {
                     throw new IllegalStateException(
                           "Application session filter has been run but the session was not found");
                  }
                  else if (!(value instanceof ApplicationSession))
                  {
                     throw new IllegalStateException(
                           "Application session object was found but was not the proper type " + value);
                  }
                  else
                  {
                     session = (ApplicationSession) value;
                  }
               }

            }

            // The context is set only after the session choice above, so downstream code sees the
            // stored session whenever an HTTP session exists.
            ApplicationSessionContext context = new ApplicationSessionContext();
            context.setSession(session);
            context.setCurrentRequest(request);
            ApplicationSessionContextHolder.setContext(context);

            if (debug)
            {
               log.debug("ApplicationSessionContextHolder set: " + context);
            }
         }

         filterChain.doFilter(httRequest, httpResponse);
      }
      finally
      {
         // Runs even when the chain throws, so a pooled thread never carries this request's
         // session into the next request.
         ApplicationSessionContextHolder.clearContext();

         if (debug)
         {
            log.debug("ApplicationSessionContextHolder now cleared, as request processing completed");
         }

      }
   }


   /**
    * Required.
    *
    * @param eventSender
    */
   @Required
   public void setEventSender(EventSender eventSender)
   {
      this.eventSender = eventSender;
   }


}
