package com.ralnoro.svcs.security.authentication.server.event;

import com.ralnoro.svcs.event.server.EventListener;

/**
 * There is one callback per concrete AuthenticationEvent subclass. Adding an event type means
 * adding a method here, a default in the adapter and a routing branch.
 */
@SuppressWarnings( "unused" )
public interface AuthenticationEventListener
    extends EventListener
{
    /**
     * Notifies the listener about a non-interactive authentication success (i.e. a web service call)
     * 
     * @param event
     */
    void onAuthenticationSuccessEvent( AuthenticationEvent.AuthenticationSuccessEvent event );

    /**
     * Notifies the listener about an interactive authentication success (i.e. a browser login)
     * 
     * @param event
     */
    void onInteractiveAuthenticationSuccessEvent( AuthenticationEvent.InteractiveAuthenticationSuccessEvent event );

    /**
     * Notifies the listener about interactive authentication failure due to bad credentials
     * 
     * @param event
     */
    void onAuthenticationFailureBadCredentialsEvent( AuthenticationEvent.AuthenticationFailureBadCredentialsEvent event );

    /**
     * Notifies the listener about interactive authentication failure due to user's credentials have expired
     * 
     * @param event
     */
    void onAuthenticationFailureCredentialsExpiredEvent( AuthenticationEvent.AuthenticationFailureCredentialsExpiredEvent event );

    /**
     * Notifies the listener about interactive authentication failure due to user is disabled
     * 
     * @param event
     */
    void onAuthenticationFailureDisabledEvent( AuthenticationEvent.AuthenticationFailureDisabledEvent event );

    /**
     * Notifies the listener about interactive authentication failure due to user has expired
     * 
     * @param event
     */
    void onAuthenticationFailureExpiredEvent( AuthenticationEvent.AuthenticationFailureExpiredEvent event );

    /**
     * Notifies the listener about interactive authentication failure due to the user has been locked
     * 
     * @param event
     */
    void onAuthenticationFailureLockedEvent( AuthenticationEvent.AuthenticationFailureLockedEvent event );
}
