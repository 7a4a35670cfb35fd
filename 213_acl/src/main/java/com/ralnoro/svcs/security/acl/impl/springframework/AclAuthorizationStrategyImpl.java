package com.ralnoro.svcs.security.acl.impl.springframework;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.acls.model.Acl;
import org.springframework.security.acls.model.NotFoundException;
import org.springframework.security.core.GrantedAuthority;

/**
 * Wraps Spring's strategy so that callers only ever see AccessDeniedException from this check.
 */
public class AclAuthorizationStrategyImpl extends org.springframework.security.acls.domain.AclAuthorizationStrategyImpl {

    public AclAuthorizationStrategyImpl(GrantedAuthority[] auths) {
        super(auths);
    }

    /**
     * Normally Spring Security will throw a NotFoundException when it can't find an ACL for an Object.
     * Here that is reported as an AccessDeniedException instead.
     *
     * @param acl {@inheritDoc}
     * @param changeType {@inheritDoc}
     */
    @Override
    public void securityCheck(Acl acl, int changeType) {
        try {
            super.securityCheck(acl, changeType);
        }
        catch (NotFoundException e) {
            // Only the message is carried over. The original exception is not attached as a cause.
            throw new AccessDeniedException(e.getMessage());
        }
    }
}
