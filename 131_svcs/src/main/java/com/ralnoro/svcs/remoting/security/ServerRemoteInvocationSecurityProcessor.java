/*
 * On the server, sets up the Spring Security context on the current thread before a remote
 * invocation runs. It uses the context carried in the invocation only when that context holds
 * non-anonymous authentication; otherwise it keeps the thread's existing context. It can
 * substitute a shared anonymous token, and for CAS tokens it copies a session identifier into
 * SessionHolder. finish clears both holders, so every process call must be followed by finish on
 * the same thread.
 */
package com.ralnoro.svcs.remoting.security;

import com.ralnoro.framework.commons.holders.SessionHolder;
import com.ralnoro.svcs.remoting.RemoteInvocationProcessor;

import org.springframework.remoting.support.RemoteInvocation;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.authentication.AuthenticationTrustResolver;
import org.springframework.security.authentication.AuthenticationTrustResolverImpl;
import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * This class sets the security context on the thread that will operate the method invocation. It will remove the
 * security context upon completion of the remote methodinvocation.
 */
public class ServerRemoteInvocationSecurityProcessor implements RemoteInvocationProcessor {
    /**
     * A single token instance, shared by every invocation that arrives without authentication.
     */
    private static final AnonymousAuthenticationToken ANONYMOUS_TOKEN = new AnonymousAuthenticationToken(ClientRemoteInvocationSecurityProcessor.class
                                                                                                                 .getName(),
                                                                                                         "anonymousUser",
                                                                                                         AuthorityUtils
                                                                                                                 .createAuthorityList("ROLE_ANONYMOUS"));
    /**
     * Set on the invocation when the anonymous token was substituted, so later code can tell a
     * real caller from a fabricated one.
     */
    public static final String CREATED_ANON_ATTR = ServerRemoteInvocationSecurityProcessor.class.getName()
                                                           + ".createAnonymousAuthentication";

    private final AuthenticationTrustResolver trustResolver = new AuthenticationTrustResolverImpl();
    private boolean createAnonymousAuthentication = true;

    public void setCreateAnonymousAuthentication(boolean create) {
        this.createAnonymousAuthentication = create;
    }

    public void process(final RemoteInvocation ri) {
        SecurityContext securityContext = (SecurityContext) ri
                .getAttribute(SecurityContextHolder.class.getName());
        // A missing or anonymous transported authentication gives way to whatever context the
        // thread already holds.
        if (null == securityContext
                || null == securityContext.getAuthentication()
                || trustResolver.isAnonymous(securityContext.getAuthentication())) {
            //use the context we ended up with
            securityContext = SecurityContextHolder.getContext();
        }

        Object authentication = securityContext.getAuthentication();
        // If anonymous creation is disabled, authentication stays null and null is written back to
        // the context.
        if (null == authentication && createAnonymousAuthentication) {
            authentication = ANONYMOUS_TOKEN;
            final Object alreadyCreatedAnon = ri.getAttribute(CREATED_ANON_ATTR);
            if (null == alreadyCreatedAnon) {
                ri.addAttribute(CREATED_ANON_ATTR, Boolean.TRUE);
            }
        }
        if (authentication instanceof CasAuthenticationToken) {
            final CasAuthenticationToken casToken = (CasAuthenticationToken) authentication;
            // Assumes the assertion attribute is a String. If the attribute is absent, null is
            // stored in SessionHolder.
            final String value = (String) casToken.getAssertion().getPrincipal().getAttributes()
                    .get("SAS_SESSION_IDENTIFIER");
            SessionHolder.set(value);
        }
        // This changes the chosen context only when the anonymous token was substituted. If the
        // context came from the invocation, that same object is what gets installed.
        securityContext.setAuthentication((Authentication) authentication);
        SecurityContextHolder.setContext(securityContext);
    }

    public void finish(final RemoteInvocation ri) {
        // Without this, later work on the same thread would still see this caller's context and
        // session identifier.
        SecurityContextHolder.clearContext();
        SessionHolder.clear();
    }
}
