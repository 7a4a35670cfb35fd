/*
 * Answers authorization questions in two ways. Permission checks (read, write, create, delete,
 * administration) go to Spring Security's PermissionEvaluator, using either the Authentication
 * already on the current thread or one built here for a given principal from its granted
 * authorities. Privilege checks collect an effective privilege list instead. That list holds
 * tenant-level grants, then grants on the securable and on each ancestor path below root, for the
 * principal and every group reachable from it, including privileges that come through roles.
 * Entries merge into one list without duplicates, and all collaborators must be injected through
 * the required setters before any call.
 */
package com.ralnoro.svcs.security.authorization.impl;

import com.ralnoro.svcs.common.client.AbstractReferenceable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.authorization.client.AuthorizationService;
import com.ralnoro.svcs.security.authorization.client.Securable;
import com.ralnoro.svcs.security.group.client.GroupContext;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignmentService;
import com.ralnoro.svcs.security.privilege.server.PrivilegePrivileges;
import com.ralnoro.svcs.security.role.client.RoleAssignable;
import com.ralnoro.svcs.security.role.client.RoleAssignmentService;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.access.PermissionEvaluator;
import org.springframework.security.acls.domain.BasePermission;
import org.springframework.security.acls.model.Permission;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class AuthorizationServiceImpl implements AuthorizationService {

    private static final Log log = LogFactory.getLog(AuthorizationServiceImpl.class);

    private PrivilegeAssignmentService privilegeAssignmentService;
    private RoleAssignmentService roleAssignmentService;
    private PermissionEvaluator permissionEvaluator;
    private GrantedAuthorityProvider grantedAuthorityProvider;
    private RepositoryService repositoryService;
    private GroupService groupService;

    /**
     * Uses the caller's Authentication from the thread-bound security context, so this throws
     * SecurityException when no one is authenticated rather than returning false.
     */
    private boolean doHasPermission(Securable s, Permission p) {
        Assert.notNull(s, "Securable is required");
        Authentication a = doGetCurrentAuthentication();
        return permissionEvaluator.hasPermission(a, s, p);
    }

    /**
     * Recursive walk up the path hierarchy that appends into privs. For /a/b/c it adds privileges
     * on /a/b/c itself (only if it is PrivilegeAssignable), then on /a/b and /a loaded from the
     * repository. It stops at /a because that path's parent is "/", so root is never consulted.
     */
    private void doLookupPrivileges(Securable s, Principal p, List<Privilege> privs) {
        final boolean debug = log.isDebugEnabled();
        if (s instanceof PrivilegeAssignable) {
            doAggregatePrivileges(privs, doGetPrivileges((PrivilegeAssignable) s, p));
        }

        // Add privileges relative to the parent.
        final Referenceable r = (Referenceable) s;
        // The cast just above throws ClassCastException for a Securable that is not Referenceable.
        // A null path or the root path ends the walk with nothing inherited.
        if (r.getPath() != null && !r.getPath().equals("/")) {
            String parentPath = PathUtils.getParentPath(r.getPath());
            if (!parentPath.equals("/")) {
                if (debug) {
                    log.debug("  asking parent for privileges " + parentPath);
                }
                try {
                    // Each ancestor is rebuilt as an InternalPrivilegeAssignable. Because that
                    // class is RoleAssignable, role-based privileges are gathered for every
                    // ancestor level.
                    RepositoryNode parent = repositoryService.getByPath(parentPath);
                    doLookupPrivileges(new InternalPrivilegeAssignable(parent.getObjectType(),
                            parent.getIdentifier(),
                            parentPath),
                            p, privs);
                } catch (RepositoryItemNotFoundException e) {
                    if (debug) {
                        log.debug("  asking deleted parent for privileges " + parentPath);
                    }
                    try {
                        // Falls back to the deleted-items lookup so that items under a deleted
                        // folder still inherit from it.
                        RepositoryNode parent = repositoryService.getByDeletedPath(parentPath);
                        doLookupPrivileges(new InternalPrivilegeAssignable(parent.getObjectType(),
                                parent.getIdentifier(),
                                parentPath),
                                p, privs);
                    } catch (RepositoryItemNotFoundException re) {
                        // When the parent exists in neither place, the walk stops here and no
                        // higher ancestor is consulted.
                        log.debug("Parent was not deleted and was not found in repository", re);
                    }
                }
            }
        }
    }

    /**
     * Builds the principal list: the principal itself first, then every group reachable from it
     * through group membership. Each entry in that list contributes its direct grants and its
     * role-derived privileges on pa.
     */
    private List<Privilege> doGetPrivileges(final PrivilegeAssignable pa, final Principal p) {
        List<Privilege> privs = new ArrayList<Privilege>();

        final List<Principal> ps = new ArrayList<Principal>();
        ps.add(p);
        ps.addAll(groupService.getAllReachableGroupDescriptorsByMember(p));

        for (Principal principal : ps) {
            try {
                doAggregatePrivileges(privs, privilegeAssignmentService.getGrantedPrivileges(pa, principal));
            } catch (ObjectNotFoundException e) {
                log.error("Error caught", e);
            }
            // Add privileges granted through roles
            if (RoleAssignable.class.isAssignableFrom(pa.getClass())) {
                doAggregatePrivileges(privs, roleAssignmentService
                        .getPrivilegesByRoleAssignableAndPrincipal((RoleAssignable) pa, principal));
            }
        }
        return privs;
    }

    /**
     * Both the context and its Authentication must be present; either absence is reported as a
     * SecurityException.
     */
    private Authentication doGetCurrentAuthentication() {
        SecurityContext context = SecurityContextHolder.getContext();
        if (null == context) {
            throw new SecurityException("Invalid security context");
        }
        if (null == context.getAuthentication()) {
            throw new SecurityException("Security context does not contain a valid authentication object");
        }
        return context.getAuthentication();
    }

    private Authentication doGetAuthentication(final Principal principal) {
        // Builds a synthetic token with null credentials and the principal's authorities from the
        // provider, so checks for another principal do not depend on that principal being logged
        // in.
        List<GrantedAuthority> gas = grantedAuthorityProvider.getGrantedAuthorities(principal);
        Authentication a = new UsernamePasswordAuthenticationToken(principal, null, gas);
        return a;
    }

    private boolean doHasPermission(Securable s, Permission p, Principal pt) {
        Assert.notNull(s, "Securable is required");
        Assert.notNull(pt, "Principal is required");
        Authentication a = doGetAuthentication(pt);
        return permissionEvaluator.hasPermission(a, s, p);
    }

    /**
     * Merges by equals-based contains, which keeps the first-seen order and drops duplicates at a
     * cost of O(n·m). It mutates and returns the same privs list.
     */
    private List<Privilege> doAggregatePrivileges(List<Privilege> privs, List<Privilege> privsToAdd) {
        for (Privilege p : privsToAdd) {
            if (!privs.contains(p)) {
                privs.add(p);
            }
        }
        return privs;
    }

    @Required
    public void setPrivilegeAssignmentService(PrivilegeAssignmentService privilegeAssignmentService) {
        this.privilegeAssignmentService = privilegeAssignmentService;
    }

    @Required
    public void setRoleAssignmentService(RoleAssignmentService roleAssignmentService) {
        this.roleAssignmentService = roleAssignmentService;
    }

    @Required
    public void setPermissionEvaluator(PermissionEvaluator permissionEvaluator) {
        this.permissionEvaluator = permissionEvaluator;
    }

    @Required
    public void setGrantedAuthorityProvider(GrantedAuthorityProvider grantedAuthorityProvider) {
        this.grantedAuthorityProvider = grantedAuthorityProvider;
    }

    @Required
    public void setGroupService(GroupService groupService) {
        this.groupService = groupService;
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasReadPermission(Securable s) {
        return doHasPermission(s, BasePermission.READ);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasWriteMetadataPermission(Securable s) {
        // Write-metadata maps to WRITE while write-content maps to CREATE. Changing these mappings
        // changes which ACL entries grant each operation.
        return doHasPermission(s, BasePermission.WRITE);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasWriteContentPermission(Securable s) {
        return doHasPermission(s, BasePermission.CREATE);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasDeletePermission(Securable s) {
        return doHasPermission(s, BasePermission.DELETE);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasAdminPermission(Securable s) {
        return doHasPermission(s, BasePermission.ADMINISTRATION);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean principalHasReadPermission(Securable s, Principal p) {
        return doHasPermission(s, BasePermission.READ, p);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean principalHasWriteMetadataPermission(Securable s, Principal p) {
        return doHasPermission(s, BasePermission.WRITE, p);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean principalHasWriteContentPermission(Securable s, Principal p) {
        return doHasPermission(s, BasePermission.CREATE, p);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean principalHasDeletePermission(Securable s, Principal p) {
        return doHasPermission(s, BasePermission.DELETE, p);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean principalHasAdminPermission(Securable s, Principal p) {
        return doHasPermission(s, BasePermission.ADMINISTRATION, p);
    }

    @Override
    @Transactional(readOnly = true)
    public boolean hasPrivilege(Securable s, Privilege priv) {
        // A caller holding the super-user privilege authority passes every privilege check without
        // any lookup, whatever the securable.
        if (
            ServerSecurityContext.hasAuthority(
                PrivilegePrivileges.PRIVILEGE_PRIVILEGE_SUPER_USER.getIdentifier())) {
            return true;
        }
        // Non-super-users are checked as the current user through the full effective-privilege
        // computation.
        return principalHasPrivilege(s, ServerSecurityContext.getCurrentUser(), priv);
    }

    @Transactional(readOnly = true)
    public boolean principalHasPrivilege(Securable s, Principal p, Privilege priv) {
        Assert.notNull(s, "Securable is required");
        Assert.notNull(p, "Principal is required");
        Assert.notNull(priv, "Privilege is required");
        // Computes the whole effective list, which includes tenant grants, ancestors and groups,
        // and then tests membership by equals.
        List<Privilege> privs = getEffectivePrivilegesByPrincipal(s, p);
        return privs.contains(priv);
    }

    @Transactional(readOnly = true)
    public List<Privilege> getEffectivePrivileges(Securable s) {
        Assert.notNull(s, "Securable is required");
        return getEffectivePrivilegesByPrincipal(s, ServerSecurityContext.getCurrentUser());
    }

    @Transactional(readOnly = true)
    public List<Privilege> getEffectivePrivilegesByPrincipal(Securable s, Principal p) {
        Assert.notNull(s, "Securable is required");
        Assert.notNull(p, "Principal is required");
        // Tenant-wide grants for the principal come first. A missing tenant assignment is only
        // logged, and the securable lookup still runs.
        List<Privilege> privs = new ArrayList<Privilege>();
        try {
            doAggregatePrivileges(privs,
                privilegeAssignmentService.getGrantedPrivileges(
                    ServerSecurityContext.getCurrentTenant(), p));
        } catch (ObjectNotFoundException e) {
            log.error("Error caught", e);
        }

        if (log.isDebugEnabled()) {
            log.debug("Looking up effective privileges " + s);
        }
        // Adds object-level and inherited privileges onto the tenant-level ones in the same list.
        doLookupPrivileges(s, p, privs);

        return privs;
    }

    // Returns null if the current user id cannot be determined
    public String getCurrentUserId() {
        try {
            // Any failure, for example no authenticated user, is turned into null rather than
            // propagated.
            return ServerSecurityContext.getCurrentUserId();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Carries a repository node's object type, identifier and path so that an ancestor can be
     * passed to the assignment services. Its name is the last segment of the path.
     */
    private static class InternalPrivilegeAssignable extends AbstractReferenceable implements
           GroupContext, RoleAssignable {

        private static final long serialVersionUID = 1L;

        public InternalPrivilegeAssignable(final String objectType, 
                                           final String identifier, 
                                           final String path) {
            super(objectType, PathUtils.getName(path), path, identifier);
        }


    }

}
