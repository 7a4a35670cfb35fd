/*
 * Spring Security ACL whose isGranted weighs matching entries by the kind of SID that holds them:
 * owner, user, group or group members. A SID's kind comes from the prefix of its principal or
 * authority name, found by the three private checks. isGranted first scans every requested
 * permission against every given SID and every entry, keeping the first grant and first deny of
 * each kind. An owner deny returns at once; otherwise a fixed precedence picks the result, with
 * the parent ACL or a NotFoundException as the fallback.
 */
package com.ralnoro.svcs.security.acl.impl.springframework;

import java.io.Serializable;
import java.util.List;

import org.springframework.security.acls.domain.AclAuthorizationStrategy;
import org.springframework.security.acls.domain.AuditLogger;
import org.springframework.security.acls.domain.GrantedAuthoritySid;
import org.springframework.security.acls.domain.PrincipalSid;
import org.springframework.security.acls.model.AccessControlEntry;
import org.springframework.security.acls.model.Acl;
import org.springframework.security.acls.model.NotFoundException;
import org.springframework.security.acls.model.ObjectIdentity;
import org.springframework.security.acls.model.Permission;
import org.springframework.security.acls.model.Sid;
import org.springframework.security.acls.model.UnloadedSidException;
import org.springframework.util.Assert;

/**
 * Extends the normal AclImpl class so that owner, user, group and group members entries
 * are weighed by precedence when deciding on a permission.
 */
public class AclImpl extends org.springframework.security.acls.domain.AclImpl {

    private static final long serialVersionUID = 8843096599896520231L;

    /**
     * Kept in a local field so isGranted can log each decision; transient keeps it out of
     * serialized form.
     */
    private final transient AuditLogger auditLogger;

    public AclImpl(ObjectIdentity objectIdentity, Serializable id, AclAuthorizationStrategy aclAuthorizationStrategy,
            AuditLogger auditLogger) {
        super(objectIdentity, id, aclAuthorizationStrategy, auditLogger);
        this.auditLogger = auditLogger;
    }

    public AclImpl(ObjectIdentity objectIdentity, Serializable id, AclAuthorizationStrategy aclAuthorizationStrategy,
            AuditLogger auditLogger, Acl parentAcl, List<Sid> loadedSids, boolean entriesInheriting, Sid owner) {
        super(objectIdentity, id, aclAuthorizationStrategy, auditLogger, parentAcl, loadedSids, entriesInheriting,
                owner);
        this.auditLogger = auditLogger;
    }

    /**
     * Return true if the given SID is a group.
     */
    private boolean isGroup(Sid sid) {
        
        // In reality there shouldn't be a case where SID is anything but a 
        // UserPrincipal or GrantedAuthority.
        String id = null; 
        // Any Sid that is not a PrincipalSid must be a GrantedAuthoritySid, or the cast throws
        // ClassCastException.
        if (sid instanceof PrincipalSid) {
            id = ((PrincipalSid) sid).getPrincipal();
        } else {
            id = ((GrantedAuthoritySid) sid).getGrantedAuthority();
        }
        
        // The three prefixes GROUP_, MEMBERS_ and OWNER_ start with different letters, so a SID
        // matches at most one of them, and the order of the checks in isGranted does not change
        // its kind. A SID with none of them counts as a user.
        return id.startsWith("GROUP_");
    }

    /**
     * Return true if the given SID is an owner.
     */
    private boolean isOwner(Sid sid) {
        
        String id = null;
        if (sid instanceof PrincipalSid) {
            id = ((PrincipalSid) sid).getPrincipal();
        } else {
            id = ((GrantedAuthoritySid) sid).getGrantedAuthority();
        }
        
        return id.startsWith("OWNER_");
    }

    /**
     * Return true if the given SID is for the members of a group.
     */
    private boolean isMembers(Sid sid) {
        
        String id = null;
        if (sid instanceof PrincipalSid) {
            id = ((PrincipalSid) sid).getPrincipal();
        } else {
            id = ((GrantedAuthoritySid) sid).getGrantedAuthority();
        }
        
        return id.startsWith("MEMBERS_");        
    }

    @Override
    public boolean isGranted(List<Permission> permission, List<Sid> sids, boolean administrativeMode)
                    throws NotFoundException, UnloadedSidException {

        // Spring's Assert throws IllegalArgumentException when either list is null or empty.
        Assert.notEmpty(permission, "Permissions required");
        Assert.notEmpty(sids, "SIDs required");

        // When compared to a user, groups are lesser. So, an explicit deny
        // overrides an allow if the contexts are the same.
        // Also, the owner takes priority over everything.
        if (!isSidLoaded(sids)) {
            // The ACL may have been loaded for only some SIDs; deciding on a partial entry list
            // could give a wrong answer, so the check is refused instead.
            throw new UnloadedSidException("ACL was not loaded for one or more SID");
        }

        // Only the first matching entry of each kind is kept, in scan order: permission first,
        // then SID, then entry order.
        AccessControlEntry firstMembersGrant = null;
        AccessControlEntry firstMembersDeny = null;
        AccessControlEntry firstGroupGrant = null;
        AccessControlEntry firstGroupDeny = null;
        AccessControlEntry firstUserGrant = null;
        AccessControlEntry firstUserDeny = null;
        AccessControlEntry firstOwnerGrant = null;

        for (Permission p : permission) {
            for (Sid sid : sids) {
                // Attempt to find exact match for this permission mask and SID
                for (AccessControlEntry ace : getEntries()) {
                    // Masks must be equal, not merely overlap, so an entry with mask 3 does not
                    // match a requested mask of 1.
                    if (ace.getPermission().getMask() == p.getMask() && ace.getSid().equals(sid)) {
                        if (ace.isGranting()) {
                            // Success
                            if (isGroup(sid)) {
                                // Later grants of the same kind are ignored; only whether one
                                // exists, plus the first one for the audit log, matters.
                                if (firstGroupGrant == null) {
                                    firstGroupGrant = ace;
                                }
                            } else if (isMembers(sid)) {
                                if (firstMembersGrant == null) {
                                    firstMembersGrant = ace;
                                }
                            } else if (isOwner(sid)) {
                                // An owner always has priority.
                                if (firstOwnerGrant == null) {
                                    firstOwnerGrant = ace;
                                }
                            } else {
                                if (firstUserGrant == null) {
                                    firstUserGrant = ace;
                                }
                            }
                        } else {
                            // Failure for this permission
                            if (isGroup(sid)) {
                                if (firstGroupDeny == null) {
                                    firstGroupDeny = ace;
                                }
                            } else if (isMembers(sid)) {
                                if (firstMembersDeny == null) {
                                    firstMembersDeny = ace;
                                }
                            } else if (isOwner(sid)) {
                                // An owner deny always wins.
                                if (!administrativeMode) {
                                    // Audit logging is suppressed in administrative mode, here and
                                    // in every decision below.
                                    auditLogger.logIfNeeded(false, ace);
                                }
                                // The scan has no early exit for grants, so any owner deny is
                                // reached and wins, even over an owner grant found earlier.
                                return false;
                            } else {
                                if (firstUserDeny == null) {
                                    firstUserDeny = ace;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The owner wins first.
        if (firstOwnerGrant != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(true, firstOwnerGrant);
            }
            return true;
        }

        // The user's deny wins next.
        if (firstUserDeny != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(false, firstUserDeny);
            }
            return false;
        }
        if (firstUserGrant != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(true, firstUserGrant);
            }
            return true;
        }
        if (firstGroupDeny != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(false, firstGroupDeny);
            }
            return false;
        }
        if (firstGroupGrant != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(true, firstGroupGrant);
            }
            return true;
        }
        if (firstMembersDeny != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(false, firstMembersDeny);
            }
            return false;
        }
        if (firstMembersGrant != null) {
            if (!administrativeMode) {
                auditLogger.logIfNeeded(true, firstMembersGrant);
            }
            return true;
        }

        // Reached only when no entry matched any permission and SID pair. The parent is asked with
        // administrativeMode false, so its decision is always audited, and a NotFoundException
        // from the parent propagates.
        if (isEntriesInheriting() && getParentAcl() != null) {
            // No matching entry of our own, so simply delegate to parent.
            return getParentAcl().isGranted(permission, sids, false);
        }

        // Raised when nothing matched and there is no parent to ask, or this ACL does not inherit
        // entries.
        throw new NotFoundException("Unable to locate a matching ACE for passed permissions and SIDs");
    }
}
