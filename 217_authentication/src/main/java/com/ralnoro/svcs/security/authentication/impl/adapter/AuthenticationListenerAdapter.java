/*
 * Turns Spring Security authentication events into this service's own AuthenticationEvent subtypes
 * and passes them to the injected EventSender. onApplicationEvent receives every application event
 * and ignores those that are not AbstractAuthenticationEvent. It forwards an event only when its
 * Authentication is a UsernamePasswordAuthenticationToken: the token's name, principal,
 * credentials and details are copied into one AuthenticationDetails, and the Spring event's
 * concrete type picks the matching service event. An unmatched token or event type is logged at
 * error level and not forwarded. setEventSender must have been called before the first event
 * arrives.
 */
package com.ralnoro.svcs.security.authentication.impl.adapter;

import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.security.authentication.client.AuthenticationDetails;
import com.ralnoro.svcs.security.authentication.server.event.AuthenticationEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.event.AbstractAuthenticationEvent;
import org.springframework.security.authentication.event.AbstractAuthenticationFailureEvent;
import org.springframework.security.authentication.event.AuthenticationFailureBadCredentialsEvent;
import org.springframework.security.authentication.event.AuthenticationFailureCredentialsExpiredEvent;
import org.springframework.security.authentication.event.AuthenticationFailureDisabledEvent;
import org.springframework.security.authentication.event.AuthenticationFailureExpiredEvent;
import org.springframework.security.authentication.event.AuthenticationFailureLockedEvent;
import org.springframework.security.authentication.event.AuthenticationSuccessEvent;
import org.springframework.security.authentication.event.InteractiveAuthenticationSuccessEvent;

/**
 * Convenience event listener that adapts the Spring Security authentication events to Authentication service events.
 */
public class AuthenticationListenerAdapter implements ApplicationListener<ApplicationEvent> {
	private static final Log log = LogFactory.getLog(AuthenticationListenerAdapter.class.getName());

	/**
	 * Receives every translated event; set through setEventSender and read on each callback.
	 */
	private EventSender eventSender;
	
	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	/**
	 * The listener is typed on ApplicationEvent, so it is called for all context events and relies
	 * on the instanceof test below to skip the rest silently.
	 */
	public void onApplicationEvent(ApplicationEvent springEvent) {
		if ( springEvent instanceof AbstractAuthenticationEvent ) {
			AbstractAuthenticationEvent authEvent = (AbstractAuthenticationEvent) springEvent;
			
			AuthenticationDetails details = null;
			// Other Authentication implementations have no translation here and end in the error
			// log at the bottom.
			if ( authEvent.getAuthentication() instanceof UsernamePasswordAuthenticationToken ) {
				UsernamePasswordAuthenticationToken token = (UsernamePasswordAuthenticationToken) authEvent.getAuthentication();
				// Built once and shared by whichever service event the branches below choose.
				details = new AuthenticationDetails(token.getName(), token.getPrincipal(), token.getCredentials(), token.getDetails());

				if ( springEvent instanceof AuthenticationSuccessEvent ) {
					eventSender.send(new AuthenticationEvent.AuthenticationSuccessEvent(details));
				} else if ( springEvent instanceof InteractiveAuthenticationSuccessEvent ) {
					eventSender.send(new AuthenticationEvent.InteractiveAuthenticationSuccessEvent(details));
				} else if ( springEvent instanceof AbstractAuthenticationFailureEvent ) {
					// Failure events are matched by exact Spring subtype; any other subclass of
					// AbstractAuthenticationFailureEvent falls through to the error log and sends
					// nothing.
					if ( springEvent instanceof AuthenticationFailureBadCredentialsEvent ) {
						eventSender.send(new AuthenticationEvent.AuthenticationFailureBadCredentialsEvent(details));
					} else if ( springEvent instanceof AuthenticationFailureCredentialsExpiredEvent ) {
						eventSender.send(new AuthenticationEvent.AuthenticationFailureCredentialsExpiredEvent(details));
					} else if ( springEvent instanceof AuthenticationFailureDisabledEvent ) {
						eventSender.send(new AuthenticationEvent.AuthenticationFailureDisabledEvent(details));
					} else if ( springEvent instanceof AuthenticationFailureExpiredEvent ) {
						eventSender.send(new AuthenticationEvent.AuthenticationFailureExpiredEvent(details));
					} else if ( springEvent instanceof AuthenticationFailureLockedEvent ) {
						eventSender.send(new AuthenticationEvent.AuthenticationFailureLockedEvent(details));
					} else {
						log.error("Received unrecognized AbstractAuthenticationFailureEvent: " + springEvent);
					}
					
				} else {
					// Reached by any authentication event that is neither a success nor a failure
					// type listed above.
					log.error("Received unrecognized AbstractAuthenticationEvent: " + springEvent);
				}
				
			} else {
				log.error("Received unrecognized authentication object: " + authEvent.getAuthentication());
			}			
		}
	}
}
