/*
 * Turns authentication and session-end events into calls on the user authentication service. Types
 * are tested with isAssignableFrom on the runtime class, so subclasses of each event class also
 * match. For authentication events the user name comes from the AuthenticationDetails source. For
 * destroyed sessions the user id comes from the ApplicationSession source. A UserNotFoundException
 * is logged and not rethrown, and events of other types are ignored.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.security.authentication.client.AuthenticationDetails;
import com.ralnoro.svcs.security.authentication.server.event.AuthenticationEvent;
import com.ralnoro.svcs.security.session.server.ApplicationSession;
import com.ralnoro.svcs.security.session.server.ApplicationSessionContextHolder;
import com.ralnoro.svcs.security.session.server.event.ApplicationSessionEvent;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.security.user.server.UserAuthenticationService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;

public class UserAuthenticationEventListener implements EventListener {

  private static final Log log = LogFactory.getLog(UserAuthenticationEventListener.class.getName());

  private UserAuthenticationService userAuthenticationService;

  @Required 
  public void setUserAuthenticationService(UserAuthenticationService userAuthenticationService) {
    this.userAuthenticationService = userAuthenticationService;
  }

  @SuppressWarnings("unchecked")
  public void onEvent(Event<?> event) throws RuntimeException {
    if (AuthenticationEvent.class.isAssignableFrom(((Object)event).getClass())) {
      AuthenticationEvent e = (AuthenticationEvent)(Object)event;
      if (log.isDebugEnabled()) log.debug("Received authentication event " + e);
      // Only the first matching branch runs. Authentication events of any other type are only
      // logged at debug level.
      if (AuthenticationEvent.AuthenticationFailureBadCredentialsEvent.class.isAssignableFrom(((Object)event).getClass())) {
        try {
          userAuthenticationService.authenticationUnsuccessful(((AuthenticationDetails)e.getSource()).getName());
        } catch (UserNotFoundException ex) {
          log.error("Exception caught", ex);
        }
      } else if (AuthenticationEvent.AuthenticationSuccessEvent.class.isAssignableFrom(((Object)event).getClass())) {
        try {
          userAuthenticationService.authenticationSuccessful(((AuthenticationDetails)e.getSource()).getName());
        } catch (UserNotFoundException ex) {
          log.error("Exception caught", ex);
        }
      } else if (AuthenticationEvent.InteractiveAuthenticationSuccessEvent.class.isAssignableFrom(((Object)event).getClass())) {
        try {
          userAuthenticationService.logonSuccessful(((AuthenticationDetails)e.getSource()).getName());
        } catch (UserNotFoundException ex) {
          log.error("Exception caught", ex);
        }
      } 
    } else if (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent.class.isAssignableFrom(((Object)event).getClass())) {
      try {
        ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent e = (ApplicationSessionEvent.AuthenticatedApplicationSessionDestroyedEvent)(Object)event;
        // Logout versus timeout is decided from ApplicationSessionContextHolder, not from the
        // event. A missing context, a missing session, or a session not marked logged out is all
        // treated as a timeout.
        if (ApplicationSessionContextHolder.getContext() != null && ApplicationSessionContextHolder.getContext().getSession() != null && ApplicationSessionContextHolder.getContext().getSession().isLoggedOut()) {
          if (log.isDebugEnabled()) log.debug("Logout detected " + e);
          userAuthenticationService.logoffSuccessful(((ApplicationSession)e.getSource()).getUserId());
        } else {
          if (log.isDebugEnabled()) log.debug("Timeout detected " + e);
          userAuthenticationService.timeout(((ApplicationSession)e.getSource()).getUserId());
        }
      } catch (UserNotFoundException ex) {
        log.error("Exception caught", ex);
      }
    }
  }

}
