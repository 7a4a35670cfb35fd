/*
 * Temporarily replaces the thread's Spring Security authentication and later restores it. The
 * constructor captures a random identifier and the authentication that is current at that moment.
 * Each subclass's run() first calls the base run(), which refuses to go on when the current token
 * is a RunAsToken keyed by this same identifier, and then installs its own token. reset() puts the
 * captured authentication back, or clears the context if there was none. A context must therefore
 * be built while the caller's authentication is still in place, and reset() follows run().
 */
package com.ralnoro.svcs.security.authentication.impl;

import com.ralnoro.svcs.security.authentication.server.RunAsContext;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Abstract RunAsContext implementation.
 *
 */
public abstract class AbstractRunAsContext implements RunAsContext {

    /**
     * Authority given to the anonymous token that is built when nothing was authenticated at
     * construction.
     */
    protected static final String ROLE_ANONYMOUS = "ROLE_ANONYMOUS";
    protected static final String USER_ANONYMOUS = "<anonymous>";

    /**
     * Random UUID per instance; run() compares its hashCode with a RunAsToken's key hash to detect
     * that this context's own token is already installed.
     */
    private final transient String identifier;
    /**
     * Captured once, so later changes to the security context do not change what reset() restores.
     */
    private final transient Authentication originalAuthentication;

    /**
     * When true and nothing was authenticated at construction, getOriginalAuthentication supplies
     * an anonymous token instead of null.
     */
    private boolean useAnonymousContext = true;

    public  AbstractRunAsContext() {
        this.identifier = UUID.randomUUID().toString();
        this.originalAuthentication = SecurityContextHolder.getContext().getAuthentication();
    }

    public AbstractRunAsContext(boolean useAnonymousContext) {
        // this() runs first, so the identifier and original authentication are captured before the
        // flag is overridden.
        this();
        this.useAnonymousContext = useAnonymousContext;
    }

    /**
     * @return This class's identifier.
     */
    protected String getIdentifier() {
        return identifier;
    }

    /**
     * @return The original authentication prior to runAs
     */
    protected Authentication getOriginalAuthentication() {
        return getOriginalAuthentication(true);
    }

    /**
     * @return The original authentication prior to runAs
     */
    protected Authentication getOriginalAuthentication(boolean allowCreation) {

        // Create anonymous context
        if (allowCreation && useAnonymousContext && originalAuthentication == null) {
            // A new anonymous token with a fresh random key is built on each call, so callers get
            // a different object every time. The base reset() reads the field itself, so it
            // restores null rather than this token.
            List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(0);
            gas.add(new GrantedAuthorityImpl(ROLE_ANONYMOUS));
            return new AnonymousAuthenticationToken(UUID.randomUUID().toString(), USER_ANONYMOUS, gas);
        }

        return originalAuthentication;
    }

    /**
     * @see com.ralnoro.svcs.security.authentication.server.RunAsContext#run()
     */
    @Override
    public void run() {

        // Check context
        Authentication ca = SecurityContextHolder.getContext().getAuthentication();
        if (ca != null && ca instanceof RunAsToken) {

            RunAsToken rat = (RunAsToken)ca;
            // Spring's RunAsUserToken keeps the hash of its key, so a token built with this
            // identifier yields the same value. A match means run() was called again while this
            // context's token is still active.
            if (rat.getKeyHash() == identifier.hashCode()) {
                throw new SecurityException("Run as context is already in use");
            }
        }
    }

    /**
     * @see com.ralnoro.svcs.security.authentication.server.RunAsContext#reset()
     */
    @Override
    public void reset() {

        Authentication a = SecurityContextHolder.getContext().getAuthentication();
        // A null authentication also fails this check, because instanceof is false for null.
        if (!(a instanceof RunAsToken)) {
            throw new SecurityException("Expecting a RunAsToken "  + "in security context not: " + a);
        }

        // (force the context back)
        if (originalAuthentication == null) {
            // With no captured authentication, clearing the context is how the thread returns to
            // the unauthenticated state.
            SecurityContextHolder.clearContext();
        }
        else {
            SecurityContextHolder.getContext().setAuthentication(originalAuthentication);
        }
    }
}
