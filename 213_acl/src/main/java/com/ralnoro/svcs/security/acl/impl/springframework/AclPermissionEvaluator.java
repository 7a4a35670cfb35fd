package com.ralnoro.svcs.security.acl.impl.springframework;

import java.util.List;

import org.springframework.security.acls.domain.PrincipalSid;
import org.springframework.security.acls.domain.SidRetrievalStrategyImpl;
import org.springframework.security.acls.model.AclService;
import org.springframework.security.acls.model.Sid;
import org.springframework.security.acls.model.SidRetrievalStrategy;
import org.springframework.security.core.Authentication;

/**
 * Adds a null-object bypass and a super user bypass in front of Spring's ACL check.
 */
public class AclPermissionEvaluator extends org.springframework.security.acls.AclPermissionEvaluator {

    /**
     * A local copy is kept because the parent's field is not visible. Without a call to the
     * setter, the same default strategy as the parent's is used.
     */
    private SidRetrievalStrategy sidRetrievalStrategy = new SidRetrievalStrategyImpl();

    public AclPermissionEvaluator(AclService aclService) {
        super(aclService);
    }

    @Override
    public void setSidRetrievalStrategy(SidRetrievalStrategy sidRetrievalStrategy) {
        this.sidRetrievalStrategy = sidRetrievalStrategy;
        super.setSidRetrievalStrategy(sidRetrievalStrategy);
    }

    @Override
    public boolean hasPermission(Authentication authentication, Object domainObject, Object permission) {
        // A null domain object is always let through.
        if (domainObject == null) {
            return true;
        }

        List<Sid> sids = sidRetrievalStrategy.getSids(authentication);
        for (Sid sid : sids) {
            // At least one of the user's SIDs is the ACL super user, so allow access.
            if (sid.equals(new PrincipalSid("PRIVILEGE_ACL_SUPER_USER"))) {
                return true;
            }
        }

        return super.hasPermission(authentication, domainObject, permission);
    }
}
