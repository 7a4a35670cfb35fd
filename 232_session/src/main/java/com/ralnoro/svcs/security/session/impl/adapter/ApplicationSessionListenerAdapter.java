/*
 * Connects Spring Security's session lifecycle and logout callbacks to the application session
 * model. onApplicationEvent receives every Spring application event and only logs session
 * creation. When a session is destroyed and its first security context carries an authentication,
 * it sends an AuthenticatedApplicationSessionDestroyedEvent through the injected EventSender.
 * logout marks the thread's current application session as logged out unless the request says the
 * logout came from a timeout. That step depends on ApplicationSessionContextPersistenceFilter
 * having placed a context with a session on the same thread.
 */
package com.ralnoro.svcs.security.session.impl.adapter;

import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.session.SessionCreationEvent;
import org.springframework.security.core.session.SessionDestroyedEvent;
import org.springframework.security.web.authentication.logout.LogoutHandler;

public class ApplicationSessionListenerAdapter implements ApplicationListener<ApplicationEvent>, LogoutHandler
{
   private static final Log log = LogFactory.getLog(ApplicationSessionListenerAdapter.class.getName());
   /**
    * Set through the required setter; onApplicationEvent calls send on it for each destroyed
    * session that has an authentication.
    */
   private EventSender eventSender;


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


   /**
    * Publishes an authenticated session destroyed event when a session holding
    * an authenticated principal is destroyed.
    *
    * @param event
    */
   public void onApplicationEvent(ApplicationEvent event)
   {
      boolean debug = log.isDebugEnabled();
      // Creation is only logged here; the created event carrying the HTTP session id is sent by
      // the persistence filter on the first authenticated request.
      if (event instanceof SessionCreationEvent)
      {
         SessionCreationEvent e = (SessionCreationEvent) event;
         if (debug)
         {
            log.debug("Application session created " + e);
         }
      }
      else if (event instanceof SessionDestroyedEvent)
      {
         SessionDestroyedEvent e = (SessionDestroyedEvent) event;
         // Built fresh from the destroyed session's id rather than read from the HTTP session
         // attribute, so it carries only that id and the user id set below.
         ApplicationSession session = new ApplicationSession(e.getId());
         // Only the first security context is consulted. An empty list yields null, and no event
         // is sent; the same happens when a context exists but holds no authentication.
         SecurityContext ctx = e.getSecurityContexts().isEmpty() ? null : e.getSecurityContexts().get(0);
         if (debug)
         {
            log.debug("Application session destroyed " + e);
         }
         if (ctx != null && ctx.getAuthentication() != null)
         {
            session.setUserId(ctx.getAuthentication().getName());
            AuthenticatedApplicationSessionDestroyedEvent asde = new AuthenticatedApplicationSessionDestroyedEvent(
                  session);
            eventSender.send(asde);
         }
      }
   }


   /* (non-Javadoc)
    * @see org.springframework.security.web.authentication.logout.LogoutHandler#logout(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, org.springframework.security.core.Authentication)
    */
   private static final String PARAMETER_TIMEOUT = "timeout";

   @Override
   public void logout(HttpServletRequest request, HttpServletResponse response, Authentication authentication)
   {
      if (log.isDebugEnabled())
      {
         log.debug("Logout detected for " + authentication.getName());
      }
      // Boolean.valueOf is true only for "true" in any letter case. So ?timeout=true gives
      // setLoggedOut(false), while a missing or any other value gives setLoggedOut(true).
      boolean timeout = Boolean.valueOf(request.getParameter(PARAMETER_TIMEOUT));
      // getContext never returns null, but its session is null unless the persistence filter set
      // one for this request.
      ApplicationSessionContextHolder.getContext().getSession().setLoggedOut(!timeout);
   }

}
