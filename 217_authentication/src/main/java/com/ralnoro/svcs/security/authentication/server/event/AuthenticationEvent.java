package com.ralnoro.svcs.security.authentication.server.event;

import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.authentication.client.AuthenticationDetails;

/**
 * This class encapsulates an event that will fire whenever an authentication failure or success occurs.
 * The following statuses will result in failure: BAD_CREDENTIALS, CREDENTIALS_EXPIRED, DISABLED,
 * EXPIRED, LOCKED.  Interactive logins will result in a success event marked as INTERACTIVE.
 * 
 * 
 */
@SuppressWarnings( "unused" )
public abstract class AuthenticationEvent
    extends Event<AuthenticationDetails>
{
    /**
     * The base class and every subclass declare their own serialVersionUID. Bump a class's value
     * only when its serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The AuthenticationDetails becomes the event source. All subclasses pass it through unchanged
     * and add no state.
     */
    public AuthenticationEvent(final AuthenticationDetails source)
    {
        super( source );
    }

    /**
     * An Authentication Success Event
     * 
     * 
     */
    public static abstract class AbstractAuthenticationSuccessEvent
        extends AuthenticationEvent
    {
        /**
         * Abstract so that only the concrete interactive and non-interactive subclasses are fired.
         * The adapter routes on this type first.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Passes the details straight to AuthenticationEvent.
         */
        public AbstractAuthenticationSuccessEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Success Event
     * 
     * 
     */
    public static class AuthenticationSuccessEvent
        extends AbstractAuthenticationSuccessEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Non-interactive success, routed to onAuthenticationSuccessEvent.
         */
        public AuthenticationSuccessEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Interactive Authentication Success Event (i.e. a browser login)
     * 
     * 
     */
    public static class InteractiveAuthenticationSuccessEvent
        extends AbstractAuthenticationSuccessEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Interactive success, routed to onInteractiveAuthenticationSuccessEvent.
         */
        public InteractiveAuthenticationSuccessEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static abstract class AbstractAuthenticationFailureEvent
        extends AuthenticationEvent
    {
        /**
         * Common supertype of the five failure statuses. A new concrete failure class must also
         * get a branch in the adapter, or routing throws IllegalStateException.
         */
        private static final long serialVersionUID = 1L;

        public AbstractAuthenticationFailureEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static class AuthenticationFailureBadCredentialsEvent
        extends AbstractAuthenticationFailureEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Failure status BAD_CREDENTIALS.
         */
        public AuthenticationFailureBadCredentialsEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static class AuthenticationFailureCredentialsExpiredEvent
        extends AbstractAuthenticationFailureEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Failure status CREDENTIALS_EXPIRED.
         */
        public AuthenticationFailureCredentialsExpiredEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static class AuthenticationFailureDisabledEvent
        extends AbstractAuthenticationFailureEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Failure status DISABLED.
         */
        public AuthenticationFailureDisabledEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static class AuthenticationFailureExpiredEvent
        extends AbstractAuthenticationFailureEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Failure status EXPIRED.
         */
        public AuthenticationFailureExpiredEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }

    /**
     * An Authentication Failure Event
     * 
     * 
     */
    public static class AuthenticationFailureLockedEvent
        extends AbstractAuthenticationFailureEvent
    {
        private static final long serialVersionUID = 1L;

        /**
         * Failure status LOCKED.
         */
        public AuthenticationFailureLockedEvent(final AuthenticationDetails source)
        {
            super( source );
        }
    }
}
