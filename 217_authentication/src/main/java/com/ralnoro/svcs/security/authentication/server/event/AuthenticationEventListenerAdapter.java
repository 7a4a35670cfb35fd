package com.ralnoro.svcs.security.authentication.server.event;

import com.ralnoro.svcs.event.server.Event;

/**
 * Convenience abstract implementation of {@link AuthenticationEventListener} that facilitates the writing of listeners
 * that receive a subset of events. Just override the appropriate listener methods you wish to listen to. In addition,
 * this adapter takes care of the event routing based upon event type.
 */
@SuppressWarnings( "unused" )
public abstract class AuthenticationEventListenerAdapter
    implements AuthenticationEventListener
{
    /**
     * Final so that routing cannot be bypassed; subclasses override only the typed callbacks.
     * Events outside the two abstract families are ignored silently. An unrecognised subclass
     * inside a family throws IllegalStateException instead of being dropped. For example, a new
     * AbstractAuthenticationSuccessEvent subclass with no branch here fails at dispatch.
     */
    @Override
    @SuppressWarnings( "unchecked" )
    public final void onEvent( final Event<?> event )
    {
        // first discriminate on success events
        if ( event instanceof AuthenticationEvent.AbstractAuthenticationSuccessEvent )
        {
            // basic success event for machines i.e. web service
            if ( event instanceof AuthenticationEvent.AuthenticationSuccessEvent )
            {
                // Cast is safe because of the instanceof check just above. The success subtypes
                // are siblings, so branch order does not matter.
                this.onAuthenticationSuccessEvent( (AuthenticationEvent.AuthenticationSuccessEvent) event );
            }
            // basic success event for humans i.e. using a web browser
            else if ( event instanceof AuthenticationEvent.InteractiveAuthenticationSuccessEvent )
            {
                this.onInteractiveAuthenticationSuccessEvent( (AuthenticationEvent.InteractiveAuthenticationSuccessEvent) event );
            }
            else
            {
                // this should never happen
                throw new IllegalStateException( "Unknown authentication event cannot be routed " + event );
            }
        }
        // now discriminate on common authentication failures for all interface types
        else if ( event instanceof AuthenticationEvent.AbstractAuthenticationFailureEvent )
        {
            // The failure subclasses are siblings with no shared concrete ancestor, so at most one
            // branch can match.
            if ( event instanceof AuthenticationEvent.AuthenticationFailureBadCredentialsEvent )
            {
                this.onAuthenticationFailureBadCredentialsEvent( (AuthenticationEvent.AuthenticationFailureBadCredentialsEvent) event );
            }
            else if ( event instanceof AuthenticationEvent.AuthenticationFailureCredentialsExpiredEvent )
            {
                this
                    .onAuthenticationFailureCredentialsExpiredEvent( (AuthenticationEvent.AuthenticationFailureCredentialsExpiredEvent) event );
            }
            else if ( event instanceof AuthenticationEvent.AuthenticationFailureDisabledEvent )
            {
                this.onAuthenticationFailureDisabledEvent( (AuthenticationEvent.AuthenticationFailureDisabledEvent) event );
            }
            else if ( event instanceof AuthenticationEvent.AuthenticationFailureExpiredEvent )
            {
                this.onAuthenticationFailureExpiredEvent( (AuthenticationEvent.AuthenticationFailureExpiredEvent) event );
            }
            else if ( event instanceof AuthenticationEvent.AuthenticationFailureLockedEvent )
            {
                this.onAuthenticationFailureLockedEvent( (AuthenticationEvent.AuthenticationFailureLockedEvent) event );
            }
            else
            {
                // this should never happen
                throw new IllegalStateException( "Unknown authentication failure event cannot be routed " + event );
            }
        }

        // all other event types are ignored
    }

    /**
     * These empty defaults let a subclass override only the events it cares about. An event with
     * no override is consumed without effect.
     */
    @Override
    public void onAuthenticationSuccessEvent( final AuthenticationEvent.AuthenticationSuccessEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onInteractiveAuthenticationSuccessEvent( final AuthenticationEvent.InteractiveAuthenticationSuccessEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onAuthenticationFailureBadCredentialsEvent( final AuthenticationEvent.AuthenticationFailureBadCredentialsEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onAuthenticationFailureCredentialsExpiredEvent( final AuthenticationEvent.AuthenticationFailureCredentialsExpiredEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onAuthenticationFailureDisabledEvent( final AuthenticationEvent.AuthenticationFailureDisabledEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onAuthenticationFailureExpiredEvent( final AuthenticationEvent.AuthenticationFailureExpiredEvent event )
    {
        // do nothing - provide default implementation
    }

    /**
     * No-op unless overridden.
     */
    @Override
    public void onAuthenticationFailureLockedEvent( final AuthenticationEvent.AuthenticationFailureLockedEvent event )
    {
        // do nothing - provide default implementation
    }

}
