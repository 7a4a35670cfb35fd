/*
 * Stores each securable's permissions in Spring Security's MutableAclService as one Spring ACL of
 * prefixed principal sids. A container also gets a second "default" Spring ACL whose entries are
 * copied into each child when the child is created. The public create, get, update, delete and
 * removePrincipal methods check their arguments, then do their work under a temporary super-user
 * authority from RunAsManager, which is always reset in a finally block. Reading converts Spring
 * ACLs into "dehydrated" Acl objects whose principals are bare or prefixed ids, then resolves
 * users and groups in bulk and moves the owner and members entries to the front. Updating reverses
 * this: it dehydrates the incoming Acl, forces the owner and members entries, diffs the
 * Spring-level permission bits against the stored ones, saves only ACLs that changed and sends
 * transactional audit events.
 */
package com.ralnoro.svcs.security.acl.impl;

import static com.ralnoro.svcs.security.acl.client.AclEntry.PermissionValue.DENY;
import static com.ralnoro.svcs.security.acl.client.AclEntry.PermissionValue.TRUE;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclEntry.PermissionValue;
import com.ralnoro.svcs.security.acl.client.AclGroup;
import com.ralnoro.svcs.security.acl.client.AclMembers;
import com.ralnoro.svcs.security.acl.client.AclOwner;
import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclPrincipalUnknown;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.acl.client.DefaultAcl;
import com.ralnoro.svcs.security.acl.client.DefaultAcl.OwnerPropagation;
import com.ralnoro.svcs.security.acl.client.exception.AclExistsException;
import com.ralnoro.svcs.security.acl.client.exception.AclNotFoundException;
import com.ralnoro.svcs.security.acl.client.exception.AclUpdateException;
import com.ralnoro.svcs.security.acl.client.exception.AclValidationException;
import com.ralnoro.svcs.security.acl.impl.dao.AclDao;
import com.ralnoro.svcs.security.acl.impl.springframework.Permissions;
import com.ralnoro.svcs.security.acl.server.AclGroupProvider;
import com.ralnoro.svcs.security.acl.server.AclLifecycleService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.acl.server.AclUserProvider;
import com.ralnoro.svcs.security.acl.server.AclValidator;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclCreateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclCreatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclOwnerUpdateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclOwnerUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclUpdateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.AclUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclCreateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclCreatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclOwnerUpdateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclOwnerUpdatePostEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclUpdateEvent;
import com.ralnoro.svcs.security.acl.server.event.AclEvent.DefaultAclUpdatePostEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.AdminPermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.membership.client.MembershipContext;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.type.server.TypeHelper;
import com.ralnoro.svcs.utils.CollectionDiff;
import com.ralnoro.svcs.utils.CollectionUtils;
import com.ralnoro.svcs.utils.ComparableUtils;
import com.ralnoro.svcs.utils.EqualsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.acls.domain.AclAuthorizationStrategy;
import org.springframework.security.acls.domain.BasePermission;
import org.springframework.security.acls.domain.ObjectIdentityImpl;
import org.springframework.security.acls.domain.PrincipalSid;
import org.springframework.security.acls.model.AccessControlEntry;
import org.springframework.security.acls.model.AlreadyExistsException;
import org.springframework.security.acls.model.MutableAcl;
import org.springframework.security.acls.model.MutableAclService;
import org.springframework.security.acls.model.NotFoundException;
import org.springframework.security.acls.model.ObjectIdentity;
import org.springframework.security.acls.model.Permission;
import org.springframework.security.acls.model.Sid;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class AclServiceImpl implements AclLifecycleService, AclService {

  private static final Log log = LogFactory.getLog(AclServiceImpl.class.getName());

  /**
   * Audit action names passed to AuditUtils.generateAuditInfo. Each path picks the one for the ACL
   * it touched (object or default) and the kind of change (created, updated, owner changed).
   */
  private static final String ACTION_ACL_CREATED = "aclCreated";
  private static final String ACTION_ACL_UPDATED = "aclUpdated";
  private static final String ACTION_ACL_OWNER_UPDATED = "ownerChanged";
  private static final String ACTION_DEFAULT_ACL_CREATED = "defaultAclCreated";
  private static final String ACTION_DEFAULT_ACL_UPDATED = "defaultAclUpdated";
  private static final String ACTION_DEFAULT_ACL_OWNER_UPDATED = "defaultOwnerChanged";

  // Prefix used to distinguish the object instanceId from the default acl instance id
  private static final String DEFAULT_ACL_PREFIX = "DEFAULT_";
  
  // Prefix used to distinguish the groupId from the userId 
  private static final String GROUP_PREFIX = "GROUP_";
  
  // Prefix used to distinguish owner sids in spring acl
  private static final String OWNER_PREFIX = "OWNER_";
  
  //Prefix used to distinguish membership ACEs
  private static final String MEMBERS_PREFIX = "MEMBERS_";
  
  // Constant that represents the creator of the object
  private static final String CREATOR = "<creator>";

  // Permission type string used to audit sas permission bits.
  private static final String PERMISSION_TYPE = "sas:permissions";

  /**
   * Consulted only in doCheckHasManage, which runs under the caller's own authority before the
   * super-user context is started.
   */
  private AclAuthorizationStrategy aclAuthorizationStrategy;
  /**
   * Backing store for every ACL read, create, save and delete here. removePrincipal is the only
   * path that goes to aclDao instead.
   */
  private MutableAclService springAclService;
  /**
   * Resolves the bare user ids collected by doHydrateAcl in a single call. It may return null
   * slots for ids it cannot resolve.
   */
  private AclUserProvider aclUserProvider;
  /**
   * Resolves the unprefixed group ids collected by doHydrateAcl in a single call. The returned
   * groups are re-keyed with GROUP_PREFIX.
   */
  private AclGroupProvider aclGroupProvider;
  /**
   * Given the stored dehydrated ACL and the caller's incoming ACL before the incoming one is
   * dehydrated. A failure aborts the update before any Spring ACE changes.
   */
  private AclValidator aclValidator;
  /**
   * Builds the super-user run-as context used by every public create, read, update and
   * removePrincipal call.
   */
  private RunAsManager runAsManager;
  /**
   * Receives a TransactionalEvent pairing each event with its post event, for creations, ACE
   * updates and owner changes.
   */
  private EventSender eventSender;
  /**
   * Used only to produce the audit display name of a group principal.
   */
  private TypeHelper typeHelper;
  /**
   * Used only by removePrincipal, which deletes members entries through it instead of through
   * Spring.
   */
  private AclDao aclDao;
  
  /**
   * Value object for one Spring permission bit of one sid, whether granted or denied. doUpdateAcl
   * hands lists of these to CollectionDiff to find which bits to insert or delete. Equality
   * therefore covers the sid, the permission, the grant flag and the enclosing service instance.
   */
  private class InternalSpringAce {
    private final Sid sid;
    private final Permission permission;
    private final boolean isGranting;

    /**
     * @param sid
     * @param permission
     * @param isGranting
     */
    public InternalSpringAce(final Sid sid, final Permission permission,
        final boolean isGranting) {
      this.sid = sid;
      this.permission = permission;
      this.isGranting = isGranting;
    }

    public Sid getSid() {
      return sid;
    }

    public Permission getPermission() {
      return permission;
    }

    public boolean isGranting() {
      return isGranting;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // All instances belong to the same service, so this term is the same for every entry and
      // does not change how equal entries hash.
      result = prime * result + getOuterType().hashCode();
      // The constants 1231 and 1237 are the values Boolean.hashCode uses for true and false, which
      // keeps granting and denying bits apart.
      result = prime * result + (isGranting ? 1231 : 1237);
      result = prime * result + (permission == null ? 0 : permission.hashCode());
      result = prime * result + (sid == null ? 0 : sid.hashCode());
      return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      final InternalSpringAce other = (InternalSpringAce) obj;
      if (!getOuterType().equals(other.getOuterType()))
        return false;
      if (isGranting != other.isGranting)
        return false;
      if (permission == null) {
        if (other.permission != null)
          return false;
      } else if (!permission.equals(other.permission))
        return false;
      if (sid == null) {
        if (other.sid != null)
          return false;
      } else if (!sid.equals(other.sid))
        return false;
      return true;
    }

    private AclServiceImpl getOuterType() {
      return AclServiceImpl.this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      final ToStringBuilder sb = new ToStringBuilder(this,
          ToStringStyle.SHORT_PREFIX_STYLE);
      // appendSuper adds Object.toString, so the output includes the identity hash as well as the
      // three fields.
      sb.appendSuper(super.toString());
      sb.append("sid", sid);
      sb.append("permission", permission);
      sb.append("isGranting", isGranting);
      return sb.toString();
    }
  }

  /**
   * Reorders entries so the first owner entry comes first, then the first members entry, then the
   * rest in their original order. For example, [u1, MEMBERS, g7, OWNER] becomes [OWNER, MEMBERS,
   * u1, g7]. Any second owner or members entry stays in the tail. The list from getEntries is
   * emptied of the moved items, so only the list passed to setEntries is current afterwards.
   */
  private void doFinalizeAces(final Acl acl) {
    final List<AclEntry> newAces = new ArrayList<AclEntry>(acl.getEntries().size());
    final List<AclEntry> oldAces = acl.getEntries();
    
    // Move owner to head of list
    for (int i = 0; i < oldAces.size(); i++) {
      if (oldAces.get(i).getPrincipal() instanceof AclOwner) {
        // remove(i) takes the entry out of oldAces so the addAll below does not add it twice. The
        // break follows at once because indexes after i have shifted.
        newAces.add(oldAces.remove(i));
        break;
      }
    }
    // Move members to head of list
    for (int i = 0; i < oldAces.size(); i++) {
      if (oldAces.get(i).getPrincipal() instanceof AclMembers) {
        newAces.add(oldAces.remove(i));
        break;
      }
    }

    // Add the remaining aces to the list
    newAces.addAll(oldAces);

    acl.setEntries(newAces);
  }

  /**
   * Runs with the caller's authority, not the super-user one, so only callers with change rights
   * on the stored ACL get through. Spring's AccessDeniedException is rethrown as the service's own
   * admin-permission exception.
   */
  private void doCheckHasManage(final MutableAcl springAcl) {
    try {
      this.aclAuthorizationStrategy.securityCheck(springAcl, AclAuthorizationStrategy.CHANGE_GENERAL);
    } catch (final AccessDeniedException e) {
      throw new AdminPermissionRequiredAccessDeniedException(
                    "Access denied. Administrative permission is required to invoke this action.");
    }
  }

  /**
   * Expands each entry into one InternalSpringAce per permission that is not FALSE, in the order
   * CREATE, DELETE, ADMINISTRATION, READ, WRITE. TRUE gives a granting bit and any other non-FALSE
   * value, such as DENY, a denying bit. Example: read TRUE, delete DENY, all others FALSE gives
   * [DELETE deny, READ grant]. STICKY is never produced, so a diff never adds or removes the
   * sticky bit.
   */
  private List<InternalSpringAce> toSpringAces(final List<AclEntry> aces) {
    final List<InternalSpringAce> springAces = new ArrayList<InternalSpringAce>();
    for (final AclEntry ace : aces) {
      // The sid is the principal id exactly as it stands, so entries must already be in dehydrated
      // form ("OWNER_u1", "GROUP_g7") to match the stored sids.
      final Sid sid = new PrincipalSid(ace.getPrincipal().getPrincipalId());

      if (!PermissionValue.FALSE
          .equals(ace.getWriteContentPermission())) {
        springAces.add(new InternalSpringAce(sid, BasePermission.CREATE,
            PermissionValue.TRUE.equals(ace.getWriteContentPermission())));
      }
      if (!PermissionValue.FALSE
          .equals(ace.getDeletePermission())) {
        springAces.add(new InternalSpringAce(sid, BasePermission.DELETE,
            PermissionValue.TRUE.equals(ace.getDeletePermission())));
      }
      if (!PermissionValue.FALSE
          .equals(ace.getAdminPermission())) {
        springAces.add(new InternalSpringAce(sid, BasePermission.ADMINISTRATION,
            PermissionValue.TRUE.equals(ace.getAdminPermission())));
      }
      if (!PermissionValue.FALSE
          .equals(ace.getReadPermission())) {
        springAces.add(new InternalSpringAce(sid, BasePermission.READ,
            PermissionValue.TRUE.equals(ace.getReadPermission())));
      }
      if (!PermissionValue.FALSE
          .equals(ace.getWriteMetadataPermission())) {
        springAces.add(new InternalSpringAce(sid, BasePermission.WRITE,
            PermissionValue.TRUE.equals(ace.getWriteMetadataPermission())));
      }
    }
    return springAces;
  }

  /**
   * Same flow as doCreateAcl, but it also reorders the container's default ACL. Both ACLs are
   * built inside one super-user context.
   */
  private AclContainer doCreateAclContainer(final AclContainerSecurable parent,
      final AclContainerSecurable cs, final String owner) throws AclExistsException {
    if (log.isDebugEnabled()) {
      log.debug("Creating access controls on container object " + cs);
    }

    AclContainer acl = null;

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() }
    );
    // The reset in finally restores the previous authority even when creation throws
    // AclExistsException.
    try {
        rac.run();

        // The cast holds because doCreateAclInternal returns an AclContainer whenever the
        // securable is an AclContainerSecurable.
        acl = (AclContainer)doCreateAclInternal(parent, cs, owner);

        doFinalizeAces(acl);
        // The default ACL keeps its own entry list, so it needs its own reorder.
        doFinalizeAces(acl.getDefaultAcl());
    } finally {
        rac.reset();
    }

    if (log.isDebugEnabled()) {
      log.debug("New access controls on object are " + acl);
    }

    return acl;
  }

  /**
   * Creates and reorders the ACL of a non-container securable under super-user authority. It
   * returns the hydrated result built by doCreateAclInternal.
   */
  private Acl doCreateAcl(final AclContainerSecurable parent,
      final AclSecurable s, final String owner) throws AclExistsException {
    if (log.isDebugEnabled()) {
      log.debug("Creating access controls on object " + s);
    }

    Acl acl = null;

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() }
    );
    try {
        rac.run();

        acl = doCreateAclInternal(parent, s, owner);

        doFinalizeAces(acl);
    } finally {
        rac.reset();
    }

    if (log.isDebugEnabled()) {
      log.debug("New access controls on object are " + acl);
    }

    return acl;
  }

  /**
   * Creates the Spring ACL and saves it, and for containers also creates and saves the default
   * Spring ACL. It then converts and hydrates the result and sends creation and owner events.
   * Entries come from the parent's default ACL when the parent has both an ACL and a default ACL.
   * Otherwise doInitializeAcl gives fresh owner and members entries.
   */
  private Acl doCreateAclInternal(final AclContainerSecurable parent,
      final AclSecurable s, final String ownerId) throws AclExistsException {
    boolean initialized = false;

    MutableAcl springAcl = null;
    try {
      // Spring throws AlreadyExistsException when this object identity already has an ACL. It
      // becomes AclExistsException before anything is saved.
      springAcl = this.springAclService.createAcl(new ObjectIdentityImpl(s
          .getObjectType(), s.getIdentifier()));
    } catch (final AlreadyExistsException e) {
      throw new AclExistsException(s, "Access controls already exists for item "
          + s);
    }
    // With inheriting off, Spring evaluates only this ACL's own entries. The parent link is kept,
    // but the parent's permissions reach the child only through the entries copied below.
    springAcl.setEntriesInheriting(false);

    MutableAcl springParentDefaultAcl = null;
    if (null != parent) {
      final MutableAcl springParentAcl = doGetSpringAcl(parent);
      if (null != springParentAcl) {
        springAcl.setParent(springParentAcl);

        springParentDefaultAcl = doGetSpringDefaultAcl(parent);
        if (null != springParentDefaultAcl) {
          initialized = true;

          // Owner choice, traced: ownerId "u1" gives u1. A null ownerId with a parent default
          // owned by the creator marker gives the current user. A null ownerId with a parent
          // default owned by "u5" gives u5.
          String owner = ownerId;
          if (owner != null) {
            springAcl.setOwner(new PrincipalSid(owner));
          } else {
            if (springParentDefaultAcl.getOwner().equals(new PrincipalSid(CREATOR))) {
              owner = ClientSecurityContext.getCurrentUserId();
              springAcl.setOwner(new PrincipalSid(owner));
            } else {
              owner = ((PrincipalSid)springParentDefaultAcl.getOwner()).getPrincipal();
              springAcl.setOwner(springParentDefaultAcl.getOwner());
            }
          }
          
          final boolean isMembershipContext = (s instanceof MembershipContext);

          for (final AccessControlEntry springAce : springParentDefaultAcl.getEntries()) {
            Sid sid = springAce.getSid();
            // The cast assumes every stored sid is a PrincipalSid, which holds for all sids this
            // class writes. A parent default entry with sid "OWNER_u5" is rebound to "OWNER_u1"
            // when the child's owner is u1.
            if (((PrincipalSid)sid).getPrincipal().startsWith(OWNER_PREFIX)) {
              sid = new PrincipalSid(OWNER_PREFIX+ owner);
            }            
            // Only MembershipContext securables rebind the members sid to their own id, so
            // "MEMBERS_c1" in the parent default becomes "MEMBERS_d2" for child d2. Other
            // securables copy the parent's members sid unchanged.
            if (isMembershipContext && ((PrincipalSid)sid).getPrincipal().startsWith(MEMBERS_PREFIX)) {
              sid = new PrincipalSid(MEMBERS_PREFIX + s.getIdentifier());
            }
            
            // Entries are appended at the end, so the child keeps the parent default's entry
            // order.
            springAcl.insertAce(springAcl.getEntries().size(), springAce.getPermission(), sid, springAce.isGranting());
          }
        } else {
          if (log.isErrorEnabled()) {
            log.error("Parent default acl was not found therefore default access controls will be applied: "
                + parent);
          }
        }
      } else {
        if (log.isDebugEnabled()) {
          log.debug("Parent acl was not found therefore default access controls will be applied: "
                  + parent);
        }
      }
    } else {
      if (log.isDebugEnabled()) {
        log.debug("Parent object was null therefore default access controls will be applied: "
                        + s);
      }
    }

    // Reached when there is no parent, no parent ACL or no parent default ACL. In every such case
    // the owner comes from ownerId or the current user.
    if (!initialized) {
      springAcl = doInitializeAcl(s, springAcl, ownerId);
    }

    // Save details to database
    springAcl = (MutableAcl) this.springAclService.updateAcl(springAcl);

    if (log.isDebugEnabled()) {
      log.debug("Created spring acl");
      log.debug(springAcl);
    }

    Acl acl = null;
    // Containers get a second Spring ACL that holds the entries to copy into their future
    // children.
    if (s instanceof AclContainerSecurable) {
      MutableAcl springDefaultAcl = null;
      try {
        springDefaultAcl = this.springAclService.createAcl(new ObjectIdentityImpl(s
            .getObjectType(), DEFAULT_ACL_PREFIX + s.getIdentifier()));
      } catch (final AlreadyExistsException e) {
        throw new AclExistsException(s,
            "Default access controls already exists for item " + s);
      }
      springDefaultAcl.setEntriesInheriting(false);
      // springParentDefaultAcl is null when the parent lookup failed, which leaves the default ACL
      // without a parent.
      springDefaultAcl.setParent(springParentDefaultAcl);

      // With no parent default, the default ACL starts exactly like the object ACL, owned by a
      // real user and not by the creator marker.
      if (null == springParentDefaultAcl) {
        springDefaultAcl = doInitializeAcl(s,
            springDefaultAcl, ownerId);
      } else {
        
        // With a null ownerId, the parent default's owner sid is taken as it is. A creator marker
        // is therefore passed on, and the new default ACL also reads back as CREATOR propagation.
        if (ownerId == null) {
          springDefaultAcl.setOwner(springParentDefaultAcl.getOwner());
        } else {
          springDefaultAcl.setOwner(new PrincipalSid(ownerId));          
        }
        
        final boolean isMembershipContext = (s instanceof MembershipContext);
        
        for (final AccessControlEntry springAce: springParentDefaultAcl.getEntries()) {
          Sid sid = springAce.getSid();        
          // The owner sid is bound to this default ACL's owner. When that owner is the creator
          // marker, the rebound sid is OWNER_ followed by the marker.
          if (((PrincipalSid)sid).getPrincipal().startsWith(OWNER_PREFIX)) {
              sid = new PrincipalSid(OWNER_PREFIX+ ((PrincipalSid)springDefaultAcl.getOwner()).getPrincipal());              
          }
          if (isMembershipContext && ((PrincipalSid)springAce.getSid()).getPrincipal().startsWith(MEMBERS_PREFIX)) {
            sid = new PrincipalSid(MEMBERS_PREFIX + s.getIdentifier());
          }
          springDefaultAcl.insertAce(springDefaultAcl.getEntries().size(), 
                          springAce.getPermission(), sid, springAce.isGranting());         
        }
      }

      springDefaultAcl = (MutableAcl) this.springAclService.updateAcl(springDefaultAcl);

      if (log.isDebugEnabled()) {
        log.debug("Created spring default acl");
        log.debug(springDefaultAcl);
      }

      // Conversion and hydration happen before the events, so listeners receive resolved
      // principals.
      acl = doConvertSpringAclToAclContainer(springAcl, springDefaultAcl);
      acl = doHydrateAclContainer((AclContainer) acl);
    } else {
      acl = doConvertSpringAclToAcl(springAcl);
      acl = doHydrateAcl(acl);
    }

    // No previous ACL is passed, so the audit treats every entry as an addition.
    final AuditInfo aclAi = AuditUtils.generateAuditInfo(s, ACTION_ACL_CREATED);
    addAuditDetails(aclAi, null, acl);
    this.eventSender.send(new TransactionalEvent(new AclCreateEvent(acl, s,
        aclAi), new AclCreatePostEvent(acl, s, aclAi)));

    // The previous owner is null because the ACL did not exist before.
    final AuditInfo ownerAi = AuditUtils.generateAuditInfo(s,
        ACTION_ACL_OWNER_UPDATED);
    AuditUtils.addAuditDetail(ownerAi, "string",
        "owner", "Owner", null, acl.getOwner()
            .getPrincipalId());
    this.eventSender.send(new TransactionalEvent(new AclOwnerUpdateEvent(
        acl, s, null, ownerAi), new AclOwnerUpdatePostEvent(acl, s, null,
        ownerAi)));

    if (acl instanceof AclContainer) {
      final AclContainer aclContainer = (AclContainer) acl;

      final AuditInfo defaultAclAi = AuditUtils.generateAuditInfo(s,
          ACTION_DEFAULT_ACL_CREATED);
      addAuditDetails(defaultAclAi, null, aclContainer.getDefaultAcl());
      this.eventSender.send(new TransactionalEvent(new DefaultAclCreateEvent(
          aclContainer.getDefaultAcl(), s, defaultAclAi),
          new DefaultAclCreatePostEvent(aclContainer.getDefaultAcl(),
              s, defaultAclAi)));

      final AuditInfo defaultOwnerAi = AuditUtils.generateAuditInfo(s,
          ACTION_DEFAULT_ACL_OWNER_UPDATED);
      // A hydrated default ACL has a null owner under CREATOR propagation, so the audit records
      // the marker instead of null.
      final String uid = aclContainer.getDefaultAcl()
          .getOwner() == null ? CREATOR : aclContainer.getDefaultAcl()
          .getOwner().getPrincipalId();
      AuditUtils.addAuditDetail(defaultOwnerAi, "string",
          "owner", "Owner", null, uid);
      this.eventSender.send(new TransactionalEvent(
          new DefaultAclOwnerUpdateEvent(aclContainer.getDefaultAcl(), s,
              null, defaultOwnerAi), new DefaultAclOwnerUpdatePostEvent(
              aclContainer.getDefaultAcl(), s, null, defaultOwnerAi)));
    }

    return acl;
  }

  /**
   * Returns the descriptor identifier for users and groups, and the principal id for owner and
   * members entries. It returns null for any other principal type.
   */
  private String doGetAuditAttributeIdentifier(final AclPrincipal ap) {
    if (ap instanceof UserDescriptor) {
      final UserDescriptor ud = (UserDescriptor) ap;
      return ud.getIdentifier();
    } else if (ap instanceof GroupDescriptor) {
      final GroupDescriptor gd = (GroupDescriptor) ap;
      return gd.getIdentifier();
    } else if (ap instanceof AclOwner) {
      final AclOwner owner = (AclOwner) ap;
      return owner.getPrincipalId();
    }
    else if (ap instanceof AclMembers) {
      final AclMembers members = (AclMembers) ap;
      return members.getPrincipalId();
    } 
      
    return null;
  }
  
  /**
   * Owner and members get fixed labels. Users show their user id, groups a context-qualified name
   * from typeHelper, and anything else its principal id.
   */
  private String doGetAuditAttributeName(final AclPrincipal ap) {
    if (ap instanceof AclOwner) {
      return "Owner";
    }
    else if (ap instanceof AclMembers) {
      return "Members";
    } else if (ap instanceof UserDescriptor) {
      final UserDescriptor ud = (UserDescriptor) ap;
      return ud.getUserId();
    } else if (ap instanceof GroupDescriptor) {
      final GroupDescriptor gd = (GroupDescriptor) ap;
      return this.typeHelper.getMemberNameWithContext(gd);
    } 
    
    return ap.getPrincipalId();
  }

  /**
   * Builds a five-slot mask in the order admin, read, write metadata, write content, delete,
   * separated by spaces. Example: admin TRUE, read TRUE, metadata FALSE, content DENY, delete
   * FALSE gives "a r - x -".
   */
  private String doGetMask(final AclEntry ae) {
    final StringBuffer sb = new StringBuffer();
    sb.append(doGetMaskValue("a", ae.getAdminPermission()));
    sb.append(" ");
    sb.append(doGetMaskValue("r", ae.getReadPermission()));
    sb.append(" ");
    sb.append(doGetMaskValue("p", ae.getWriteMetadataPermission()));
    sb.append(" ");
    sb.append(doGetMaskValue("c", ae.getWriteContentPermission()));
    sb.append(" ");
    sb.append(doGetMaskValue("d", ae.getDeletePermission()));

    return sb.toString();
  }

  private String doGetMaskValue(final String grantValue,
      final PermissionValue pv) {
    // A null PermissionValue makes this switch throw NullPointerException, so every slot must be
    // set before masks are built.
    switch (pv) {
      case TRUE:
        return grantValue;
      case FALSE:
        return "-";
      default:
        return "x";
    }
  }

  /**
   * Gives a new ACL its owner and the owner entry with all five permissions TRUE. A
   * MembershipContext securable also gets a members entry for its own identifier. The returned ACL
   * is the same instance that was passed in.
   */
  private MutableAcl doInitializeAcl(final AclSecurable s,
      final MutableAcl springAcl, final String ownerId) {
    MutableAcl ret = springAcl;
  
    // A null ownerId falls back to the current user. The Spring owner field stores the bare id,
    // while the entry below uses the OWNER_ prefix.
    final String owner = (ownerId == null) ? ClientSecurityContext.getCurrentUserId() : ownerId;
    springAcl.setOwner(new PrincipalSid(owner));
  
    ret = doInsertSpringAceEntries(new AclEntry(new AclOwner(OWNER_PREFIX+owner),
        PermissionValue.TRUE, PermissionValue.TRUE,
        PermissionValue.TRUE, PermissionValue.TRUE,
        PermissionValue.TRUE, true), springAcl);
    
     // The members entry uses "MEMBERS_" plus the securable's identifier. doInsertSpringAceEntries
     // also gives it the sticky bit.
     if (s instanceof MembershipContext) {
       ret = doInsertSpringAceEntries(new AclEntry(new AclMembers(MEMBERS_PREFIX + s.getIdentifier()),
           PermissionValue.TRUE, PermissionValue.FALSE,
           PermissionValue.FALSE, PermissionValue.FALSE,
           PermissionValue.FALSE, true), springAcl);
     }
  
    return ret;
  }

  /**
   * Appends one Spring ACE per permission that is TRUE (granting) or DENY (denying). FALSE adds
   * nothing, so absence means FALSE. The order is READ, WRITE, CREATE, DELETE, ADMINISTRATION, and
   * every entry is added at the end of the list.
   */
  private MutableAcl doInsertSpringAceEntries(final AclEntry ace,
      final MutableAcl springAcl) {
    final Sid sid = new PrincipalSid(ace.getPrincipal().getPrincipalId());
  
    if (TRUE.equals(ace.getReadPermission())
        || DENY.equals(ace.getReadPermission())) {
      springAcl.insertAce(springAcl.getEntries().size(), BasePermission.READ, sid,
          TRUE.equals(ace.getReadPermission()));
    }
    if (TRUE.equals(ace.getWriteMetadataPermission())
        || DENY.equals(ace.getWriteMetadataPermission())) {
      springAcl.insertAce(springAcl.getEntries().size(), BasePermission.WRITE, sid,
          TRUE.equals(ace.getWriteMetadataPermission()));
    }
    if (TRUE.equals(ace.getWriteContentPermission())
        || DENY.equals(ace.getWriteContentPermission())) {
      springAcl.insertAce(springAcl.getEntries().size(), BasePermission.CREATE, sid,
          TRUE.equals(ace.getWriteContentPermission()));
    }
    if (TRUE.equals(ace.getDeletePermission())
        || DENY.equals(ace.getDeletePermission())) {
      springAcl.insertAce(springAcl.getEntries().size(), BasePermission.DELETE, sid,
          TRUE.equals(ace.getDeletePermission()));
    }
    if (TRUE.equals(ace.getAdminPermission())
        || DENY.equals(ace.getAdminPermission())) {
      springAcl.insertAce(springAcl.getEntries().size(), BasePermission.ADMINISTRATION,
          sid, TRUE.equals(ace.getAdminPermission()));
    }
    // Add sticky bit if ace is an is Membership ACE
    if (ace.getPrincipal() instanceof AclMembers) {
      // The sticky bit is written only for members entries. doConvertSpringAclToAcl has no branch
      // for it and toSpringAces never emits it, so updates leave it in place.
      springAcl.insertAce(springAcl.getEntries().size(), Permissions.STICKY,sid, true);
    }
  
    return springAcl;
  }

  /**
   * Hydrates the container and its default ACL separately, because each has its own owner and
   * principals to resolve.
   */
  private AclContainer doHydrateAclContainer(final AclContainer aclContainer) {
  
    final AclContainer newAclContainer = (AclContainer)doHydrateAcl(aclContainer);
    final DefaultAcl newDefaultAcl = (DefaultAcl)doHydrateAcl(aclContainer.getDefaultAcl());
    newAclContainer.setDefaultAcl(newDefaultAcl);
    
    return newAclContainer;
  }

  /**
   * Replaces the placeholder principals of a dehydrated ACL in place with resolved ones. It
   * collects user and group ids, fetches them in one call per provider and caches them by
   * persisted principal id. Owner and members entries need no lookup; they are rebuilt with the
   * prefix stripped. Ids that do not resolve become AclPrincipalUnknown placeholders.
   */
  private Acl doHydrateAcl(final Acl acl) {
    final Map<String, AclPrincipal> hydratedAclPrincipalCache = new HashMap<String, AclPrincipal>();
  
    // Group userIds by AclUser type so that they can be more efficiently retrieved
    final List<String> aclUserIds = new ArrayList<String>();
    final Set<String> aclGroupIds = new HashSet<String>();
  
    // Store the owner identifier
    final String owner = (acl.getOwner() == null) ? null : acl.getOwner().getPrincipalId();
    // The owner id joins the user batch so the owner resolves in the same provider call. It is
    // null for a default ACL owned by the creator marker.
    aclUserIds.add(owner);
    
    for (final AclEntry ace : acl.getEntries()) {
      if(ace.getPrincipal() instanceof AclOwner){
        
        // "OWNER_u1" is cached under "OWNER_u1" as AclOwner("u1"). This lets the loop below find
        // it by the persisted id while the client sees the bare id.
        final String p = ace.getPrincipal().getPrincipalId().substring(OWNER_PREFIX.length());
        hydratedAclPrincipalCache.put(ace.getPrincipal().getPrincipalId(), new AclOwner(p));
        
      } else if (ace.getPrincipal() instanceof AclMembers) {
        
          final String p = ace.getPrincipal().getPrincipalId().substring(MEMBERS_PREFIX.length());
          hydratedAclPrincipalCache.put(ace.getPrincipal().getPrincipalId(), new AclMembers(p));
          
      }
      else if (ace.getPrincipal() instanceof AclGroup) {
        
        // "GROUP_g7" is queued as "g7", the form the group provider takes.
        final String p = ace.getPrincipal().getPrincipalId().substring(GROUP_PREFIX.length());
        if (!aclGroupIds.contains(p)) {
          aclGroupIds.add(p);
        }
      } else if (ace.getPrincipal() instanceof AclUser) {
        
        final String p = ace.getPrincipal().getPrincipalId();
        // A list with a contains check keeps user ids unique while keeping their order.
        if (!aclUserIds.contains(p)) {
          aclUserIds.add(p);
        }
      } else {
        log.error("Unknown principal type found: " + ace.getPrincipal());
      }
    }
    
    // Retrieve users in a single call
    if (aclUserIds.size() > 0) {
      // Null slots from the provider are skipped. Those ids fall through to unknown-user
      // placeholders below.
      final List<AclUser> aclUsers = this.aclUserProvider.getAclUsers(aclUserIds);
      for (int i = 0; i < aclUsers.size(); i++) {
        final AclUser au = aclUsers.get(i);
        if (null != au) {
          hydratedAclPrincipalCache.put(au.getPrincipalId(), au);
        }
      }
    }
  
    // Retrieve groups in a single call
    if (aclGroupIds.size() > 0) {
      final Set<AclGroup> aclGroups = this.aclGroupProvider.getAclGroups(aclGroupIds);
      for (final AclGroup ag : aclGroups) {
        // GROUP_PREFIX is added back so the cache key matches the persisted principal id that
        // entries are looked up by.
        hydratedAclPrincipalCache.put(GROUP_PREFIX + ag.getPrincipalId(), ag);
      }
    }
    
    // Owner can be null
    if (acl.getOwner() == null) {
      acl.setOwner(null);
       ((DefaultAcl) acl).setOwnerPropagation(OwnerPropagation.CREATOR);
    } else {
      final String ownerId = acl.getOwner().getPrincipalId();
      // The cast assumes the owner id resolved to a user or is missing. A group or owner entry
      // cached under the same id would not fit.
      AclUser ownerPrincipal = (AclUser) hydratedAclPrincipalCache.get(ownerId);
      if (null == ownerPrincipal) {
        if (log.isDebugEnabled()) {
          log.debug("Owner could not be resolved: " + ownerId);
        }
        // An unresolved owner keeps its id inside an AclUserUnknown, so the ACL always has an
        // owner object when one was stored.
        ownerPrincipal = new AclPrincipalUnknown.AclUserUnknown(ownerId);
      }
      acl.setOwner(ownerPrincipal);
    }
  
    final List<AclEntry> aces = acl.getEntries();
    for (final AclEntry dehydratedAce : aces) {
      AclPrincipal principal = (AclPrincipal) hydratedAclPrincipalCache
          .get(dehydratedAce.getPrincipal().getPrincipalId());
      if (null == principal) {
        final String pid = dehydratedAce.getPrincipal().getPrincipalId();
        // Unresolved group ids lose their prefix inside AclGroupUnknown. Any other unresolved id,
        // including user ids, is kept as it is in AclUserUnknown.
        if (pid.startsWith(GROUP_PREFIX)) {
          principal = new AclPrincipalUnknown.AclGroupUnknown(pid
              .substring(GROUP_PREFIX.length()));
        } else {
          principal = new AclPrincipalUnknown.AclUserUnknown(pid);
        }
      }
      dehydratedAce.setPrincipal(principal);
    }
  
    acl.setEntries(aces);
  
    return acl;
  }

  /**
   * Looks up a Spring ACL by the identifiable's type and identifier.
   */
  private MutableAcl doGetSpringAcl(final Identifiable identifiable) {
    return doGetSpringAcl(identifiable.getObjectType(), identifiable
        .getIdentifier());
  }

  private MutableAcl doGetSpringAcl(final String objectType, final String identifier) {
    return doGetSpringAcl(new ObjectIdentityImpl(objectType, identifier));
  }
  
  /**
   * Every exception, including NotFoundException, is logged at debug and turned into null. Callers
   * treat null as "no ACL".
   */
  private MutableAcl doGetSpringAcl(final ObjectIdentity oi){
    MutableAcl springAcl = null;
    try {
      springAcl = (MutableAcl) this.springAclService.readAclById(oi); 
    } catch (final Exception e) {
      log.debug("Returning null from getSpringAcl()", e);
    }
    return springAcl;
  }

  /**
   * Reads the default ACL stored under the DEFAULT_ identifier. Any failure returns null, as in
   * doGetSpringAcl.
   */
  private MutableAcl doGetSpringDefaultAcl(final Identifiable identifiable) {
    MutableAcl springDefaultAcl = null;
    try {
      springDefaultAcl = (MutableAcl) this.springAclService.readAclById(new ObjectIdentityImpl(identifiable
        .getObjectType(), DEFAULT_ACL_PREFIX + identifiable.getIdentifier()));
    } catch (final Exception e) {
      log.debug("Returning null from getSpringDefaultAcl()", e);
    }
    return springDefaultAcl;
  }

  /**
   * Returns null when the securable has no stored ACL. Otherwise it converts, hydrates and
   * reorders the ACL, and for containers also the default ACL.
   */
  private Acl doGetAcl(final AclSecurable s) {
    final MutableAcl springAcl = doGetSpringAcl(s);
    if (null == springAcl) {
      // Spring acl was not found for this object
      return null;
    }

    if (s instanceof AclContainerSecurable) {

      final AclContainerSecurable cs = (AclContainerSecurable) s;
      final MutableAcl springDefaultAcl = doGetSpringDefaultAcl(cs);
  
      AclContainer acl = doConvertSpringAclToAclContainer(springAcl,springDefaultAcl);
      acl = doHydrateAclContainer(acl);
      doFinalizeAces(acl);
      doFinalizeAces(acl.getDefaultAcl());
      return acl;
    } else {

      Acl acl = doConvertSpringAclToAcl(springAcl);
      acl = doHydrateAcl(acl);
      doFinalizeAces(acl);
      return acl;
    }
  }

  /**
   * Reverses hydration in place on the caller's ACL. The owner becomes a bare InternalAclUser,
   * owner entries get OWNER_, members MEMBERS_, and groups GROUP_ wrapped in InternalAclGroup.
   * Everything else becomes an InternalAclUser. The ACL must have an owner, or
   * getOwner().getPrincipalId() throws.
   */
  private Acl doDehydrateAcl(final Acl acl) {
    acl.setOwner(new InternalAclUser(acl.getOwner().getPrincipalId()));
    final List<AclEntry> aces = acl.getEntries();
    for (final AclEntry ace : aces) {
      if(ace.getPrincipal() instanceof AclOwner){
        ace.setPrincipal(new AclOwner(OWNER_PREFIX + ace.getPrincipal().getPrincipalId()));
      } else if (ace.getPrincipal() instanceof AclMembers) {
          // A members id that already carries the prefix is left unchanged. The exception is
          // printed only and never thrown.
          if (ace.getPrincipal().getPrincipalId().startsWith(MEMBERS_PREFIX)) {
            new IllegalStateException("Well, this is embarrassing - members are already tagged...").printStackTrace();
          } 
          else {
            ace.setPrincipal(new AclMembers(MEMBERS_PREFIX + ace.getPrincipal().getPrincipalId()));
          }
        }
      else if (ace.getPrincipal() instanceof AclGroup) {
        ace.setPrincipal(new InternalAclGroup(GROUP_PREFIX
            + ace.getPrincipal().getPrincipalId()));
      } else {
        // Users, unknown placeholders and any other principal type all become InternalAclUser with
        // their id unchanged. A null principal becomes a null id.
        ace.setPrincipal(new InternalAclUser(ace.getPrincipal() == null ? null : ace.getPrincipal().getPrincipalId()));
      }
    }
    acl.setEntries(aces);
    return acl;
  }

  /**
   * Like doDehydrateAcl, but an owner under CREATOR propagation becomes null, so no owner id is
   * needed in that case.
   */
  private DefaultAcl doDehydrateDefaultAcl(final DefaultAcl defaultAcl) {
    if (defaultAcl.getOwnerPropagation() == 
                          DefaultAcl.OwnerPropagation.CREATOR) {
      defaultAcl.setOwner(null);
    } else {
      defaultAcl.setOwner(new InternalAclUser(defaultAcl.getOwner().getPrincipalId()));
    }
    final List<AclEntry> aces = defaultAcl.getEntries();
    for (final AclEntry ace : aces) {
      if(ace.getPrincipal() instanceof AclOwner){
        ace.setPrincipal(new AclOwner(OWNER_PREFIX + ace.getPrincipal().getPrincipalId()));
      } else if (ace.getPrincipal() instanceof AclMembers) {
        if (ace.getPrincipal().getPrincipalId().startsWith(MEMBERS_PREFIX)) {
          new IllegalStateException("Aw, snap -  members are already tagged...").printStackTrace();
        } 
        else {
          ace.setPrincipal(new AclMembers(MEMBERS_PREFIX + ace.getPrincipal().getPrincipalId()));
        }
      } 
      else if (ace.getPrincipal() instanceof AclGroup) {
        ace.setPrincipal(new InternalAclGroup(GROUP_PREFIX
            + ace.getPrincipal().getPrincipalId()));
      } else {
        // A null principal here becomes the literal id "<null>", not a null id.
        ace.setPrincipal(new InternalAclUser(ace.getPrincipal() == null ? "<null>" :ace
            .getPrincipal().getPrincipalId()));
      }
    }
    defaultAcl.setEntries(aces);
    return defaultAcl;
  }

  /**
   * Builds a container from the object ACL plus the default ACL by copying the converted plain
   * ACL's fields into a new AclContainer.
   */
  private AclContainer doConvertSpringAclToAclContainer(final MutableAcl springAcl,
      final MutableAcl springDefaultAcl) {
    final DefaultAcl defaultAcl = doConvertSpringAclToDefaultAcl(springDefaultAcl);
    final Acl acl = doConvertSpringAclToAcl(springAcl);
    final AclContainer aclContainer = new AclContainer();
    aclContainer.setDefaultAcl(defaultAcl);
    aclContainer.setEntries(acl.getEntries());
    aclContainer.setIdentifier(acl.getIdentifier());
    aclContainer.setOwner(acl.getOwner());
    aclContainer.setOwningObjectIdentity(acl.getOwningObjectIdentity());
  
    return aclContainer;
  }

  private DefaultAcl doConvertSpringAclToDefaultAcl(final MutableAcl springAcl) {
    return (DefaultAcl)doConvertSpringAclToAcl(springAcl, new DefaultAcl());
  }

  private Acl doConvertSpringAclToAcl(final MutableAcl springAcl) {
    return doConvertSpringAclToAcl(springAcl, new Acl());
  }

  /**
   * Builds a dehydrated Acl from a Spring ACL. The owner becomes an InternalAclUser, and stored
   * ACEs are grouped into one AclEntry per persisted sid, typed by that sid's prefix.
   */
  private Acl doConvertSpringAclToAcl(final MutableAcl springAcl, final Acl acl) {
    // The identifier is the Spring ACL's own id, not the securable's identifier. The securable's
    // identity goes into owningObjectIdentity below.
    acl.setIdentifier(springAcl.getId().toString());
    
    if (acl instanceof DefaultAcl) {
      // Only a default ACL can carry the creator marker. It becomes CREATOR propagation with a
      // null owner, and any other owner becomes USER propagation.
      if (((PrincipalSid)springAcl.getOwner()).getPrincipal().equals(CREATOR)) {
        ((DefaultAcl) acl).setOwnerPropagation(OwnerPropagation.CREATOR);
        acl.setOwner(null);
      } else {
        ((DefaultAcl) acl).setOwnerPropagation(OwnerPropagation.USER);
        acl.setOwner(new InternalAclUser(((PrincipalSid)springAcl.getOwner()).getPrincipal()));        
      }
    } else {
      acl.setOwner(new InternalAclUser(((PrincipalSid)springAcl.getOwner()).getPrincipal()));
    }
    
    acl.setOwningObjectIdentity(new com.ralnoro.svcs.common.client.ObjectIdentity(
        springAcl.getObjectIdentity().getType(), springAcl.getObjectIdentity()
            .getIdentifier().toString()));
    
    // The map merges the bits of one sid into one entry, and the list keeps first-seen order.
    // Example: READ OWNER_u1, ADMINISTRATION OWNER_u1, READ GROUP_g7 gives two entries, owner then
    // group.
    final Map<String, AclEntry> aclEntriesByPersistedPrincipalId = new HashMap<String, AclEntry>();
    final List<AclEntry> aclEntries = new ArrayList<AclEntry>();
    for (final AccessControlEntry springAce : springAcl.getEntries()) {
      
      final String persistedPrincipalId = ((PrincipalSid)springAce.getSid()).getPrincipal();
      AclEntry aclEntry = aclEntriesByPersistedPrincipalId.get(persistedPrincipalId);
      if (null == aclEntry) {
        aclEntry = new AclEntry();
        aclEntriesByPersistedPrincipalId.put(persistedPrincipalId, aclEntry);
        aclEntries.add(aclEntry);
        
        // Owner and members entries are marked protected. Group principals keep the GROUP_ prefix
        // in their id, as the dehydrated form expects.
        if (persistedPrincipalId.startsWith(OWNER_PREFIX)) {
          aclEntry.setPrincipal(new AclOwner(persistedPrincipalId));
          aclEntry.setIsProtected(true);
        } else if (persistedPrincipalId.startsWith(MEMBERS_PREFIX)) {
          aclEntry.setPrincipal(new AclMembers(persistedPrincipalId));
          aclEntry.setIsProtected(true);
        } else if (persistedPrincipalId.startsWith(GROUP_PREFIX)) {
          aclEntry.setPrincipal(new InternalAclGroup(persistedPrincipalId));
        } else {
          aclEntry.setPrincipal(new InternalAclUser(persistedPrincipalId));
        }
      }
      final Permission springPermission = springAce.getPermission();
      // A stored denial reads back as DENY, never FALSE. A permission with no stored ACE keeps
      // whatever AclEntry starts with, and STICKY matches none of the branches below.
      final PermissionValue value = springAce.isGranting() ? PermissionValue.TRUE
          : PermissionValue.DENY;
      if (springPermission.equals(BasePermission.READ)) {
        aclEntry.setReadPermission(value);
      } else if (springPermission.equals(BasePermission.ADMINISTRATION)) {
        aclEntry.setAdminPermission(value);
      } else if (springPermission.equals(BasePermission.WRITE)) {
        aclEntry.setWriteMetadataPermission(value);
      } else if (springPermission.equals(BasePermission.DELETE)) {
        aclEntry.setDeletePermission(value);
      } else if (springPermission.equals(BasePermission.CREATE)) {
        aclEntry.setWriteContentPermission(value);
      }
    }
    acl.setEntries(aclEntries);
  
    return acl;
  }

  /**
   * Validates the incoming ACL against the stored one and dehydrates it. It then forces the owner
   * and members entries, diffs Spring-level bits and applies only the differences. The Spring ACL
   * is saved only if bits or the owner changed, and containers repeat all of this for the default
   * ACL. The returned ACL is hydrated and not yet reordered; the public callers reorder it.
   */
  private Acl doUpdateAcl(final AclSecurable s, final Acl acl)
      throws AclValidationException {
    boolean isUpdated = false, isDefaultUpdated = false;
  
    MutableAcl springAcl = doGetSpringAcl(s);
    MutableAcl springDefaultAcl = null;
  
    // currentAcl stays in dehydrated form, so its sids line up with those of the dehydrated
    // incoming ACL in the diff.
    Acl currentAcl = Acl.class.cast(doConvertSpringAclToAcl(springAcl));
    DefaultAcl currentDefaultAcl = null, updatedDefaultAcl = null;
  
    if (log.isDebugEnabled()) {
      log.debug("  acl sent in with updates: " + acl);
      log.debug("  current acl state: " + currentAcl);
      log.debug("  current spring acl state: " + springAcl);
    }
  
    try {
      // The validator sees the incoming ACL before doDehydrateAcl rewrites it in place.
      this.aclValidator.validateAcl(s, currentAcl, acl);
    } catch (final AclValidationException e) {
      log
          .error(
              "Invalid membership detected during acl update (diagnostic stack trace)",
              e);
  
      log.error("Original acl");
      log.error(currentAcl);
  
      log.error("Updated acl");
      log.error(acl);
  
      throw e;
    }
  
    // The branch follows the incoming ACL's type. updateAclContainer always passes an AclContainer
    // here, together with a container securable.
    if (acl instanceof AclContainer) {
      springDefaultAcl = doGetSpringDefaultAcl(s);
      currentDefaultAcl = doConvertSpringAclToDefaultAcl(springDefaultAcl);
      try {
        this.aclValidator.validateAcl(s, currentDefaultAcl, ((AclContainer) acl)
            .getDefaultAcl());
      } catch (final AclValidationException e) {
        log
            .error(
                "Invalid acl data detected during default acl update (diagnostic stack trace)",
                e);
  
        log.error("Original default acl");
        log.error(currentDefaultAcl);
  
        log.error("Updated default acl");
        log.error(((AclContainer) acl).getDefaultAcl());
  
        throw e;
      }
      if (log.isDebugEnabled()) {
        log.debug("  dehydrated default acl sent in with updates: " + updatedDefaultAcl);
        log.debug("  current default acl state: " + currentDefaultAcl);
        log.debug("  current spring default acl state: " + springDefaultAcl);
      }      
    }
  
    // Dehydration mutates the caller's ACL object, and updatedAcl is that same object.
    Acl updatedAcl = doDehydrateAcl(acl);
    
    // Make sure owner ACE show up in acl
    boolean ownerFound = false;
    // The first owner entry is rebound to the current owner's sid, with read and admin forced TRUE
    // and its other bits kept as sent. If the owner changes from u1 to u2, the diff removes the
    // OWNER_u1 bits and adds OWNER_u2 bits.
    final List<AclEntry> tempAces = updatedAcl.getEntries();
    for (final AclEntry ace : tempAces) {
      if(ace.getPrincipal() instanceof AclOwner){
        ownerFound = true;
        ace.setPrincipal(new AclOwner(OWNER_PREFIX + updatedAcl.getOwner().getPrincipalId()));
        ace.setReadPermission(PermissionValue.TRUE);
        ace.setAdminPermission(PermissionValue.TRUE);
        break;
      }
    }
    
    // With no owner entry sent, one with all five permissions TRUE is inserted at the front.
    if (!ownerFound) {
      tempAces.add(0, new AclEntry(new AclOwner(OWNER_PREFIX + updatedAcl.getOwner().getPrincipalId()),    
          PermissionValue.TRUE, PermissionValue.TRUE, PermissionValue.TRUE,
          PermissionValue.TRUE, PermissionValue.TRUE, true));
    }
    
    AclMembers members = null;
    
    //find original members ACE in the acl, if present
    final List<AclEntry> originalAces = currentAcl.getEntries();
    for (final AclEntry ace : originalAces) {
      if(ace.getPrincipal() instanceof AclMembers){
        members = (AclMembers)ace.getPrincipal();
        break;
      }
    }
    
    // The updated members ACE must match the original one; its principal is re-created as AclMembers.
    if(members != null) {
      // Ids are compared in prefixed form, for example stored "MEMBERS_c1" against the dehydrated
      // "MEMBERS_c1". Any other id throws before any Spring ACE is touched. These checks apply
      // only when the stored ACL already has a members entry.
      int membersCount = 0;
      for (final AclEntry ace : tempAces) {
        if (ace.getPrincipal() instanceof AclMembers) {
          membersCount++;
          if(!members.getPrincipalId().equals(((AclMembers) ace.getPrincipal()).getPrincipalId())) {
            throw new IllegalStateException("Acl members ace is invalid " + ace);
          }
          ace.setPrincipal(new AclMembers(ace.getPrincipal().getPrincipalId()));
        }
      }
      // more than one members ACE is invalid
      if (membersCount > 1) {
        throw new IllegalStateException("Multiple acl members were found " + updatedAcl);
      }
    }
  
    updatedAcl.setEntries(tempAces);
  
    // The diff works on single permission bits. Changing one permission of an entry therefore
    // yields one removal and one addition, and the untouched bits are left as they are.
    final List<InternalSpringAce> currentSpringAces = toSpringAces(currentAcl
        .getEntries());
    final List<InternalSpringAce> updatedSpringAces = toSpringAces(updatedAcl
        .getEntries());
    final CollectionDiff<InternalSpringAce> diff = new CollectionDiff<InternalSpringAce>(
        currentSpringAces, updatedSpringAces);
  
    if (diff.hasChanges()) {
      isUpdated = true;
      for (final InternalSpringAce springAce : diff.getAdditions()) {
        // Added bits go at the end of the Spring ACL, so stored order is append order.
        springAcl.insertAce(springAcl.getEntries().size(), 
                        springAce.getPermission(), springAce.getSid(), springAce.isGranting());
      }
      for (final InternalSpringAce springAce : diff.getRemovals()) {
        // The loop runs backwards so deleteAce(i) does not shift lower indexes still to be
        // visited. Matching compares masks and removes every stored duplicate of the bit.
        int size = springAcl.getEntries().size();
        for (int i = size - 1; i >= 0; i--) {
          final AccessControlEntry ace = (AccessControlEntry)springAcl.getEntries().get(i);
          if (ace.getSid().equals(springAce.getSid()) 
              && ace.getPermission().getMask() == springAce.getPermission().getMask() 
              && ace.isGranting() == springAce.isGranting()) {
            springAcl.deleteAce(i);
          }
        }        
      }
    }
  
    // InternalAclUser equality compares only the principal id. The owner event is sent here with
    // the previous owner, before the Spring ACL is saved below.
    if (!currentAcl.getOwner().equals(updatedAcl.getOwner())) {
      isUpdated = true;
      springAcl.setOwner(new PrincipalSid(updatedAcl.getOwner()
          .getPrincipalId()));
  
      final AuditInfo ownerAi = AuditUtils.generateAuditInfo(s,ACTION_ACL_OWNER_UPDATED);
      AuditUtils.addAuditDetail(ownerAi, "string",
          "owner", "Owner", currentAcl.getOwner()
              .getPrincipalId(), updatedAcl.getOwner().getPrincipalId());
      this.eventSender.send(new TransactionalEvent(
          new AclOwnerUpdateEvent(updatedAcl, s, currentAcl.getOwner()
              , ownerAi), new AclOwnerUpdatePostEvent(updatedAcl, s,
              currentAcl.getOwner(), ownerAi)));
    }
  
    if (log.isDebugEnabled()) {
      log.debug("Updated spring acl");
      log.debug(springAcl);
    }
  
    // updatedAcl is the dehydrated incoming object, so it is an AclContainer whenever acl is.
    if (acl instanceof AclContainer) {
  
      final AclContainer updatedAclContainer = (AclContainer) updatedAcl;
  
      updatedDefaultAcl = doDehydrateDefaultAcl(updatedAclContainer.getDefaultAcl());
      
      // Make sure owner ACE show up in default acl
      boolean defaultOwnerFound = false;
      final List<AclEntry> defaultAces = updatedDefaultAcl.getEntries();
      for (final AclEntry ace : defaultAces) {
        if(ace.getPrincipal() instanceof AclOwner){
          defaultOwnerFound = true;
          // Under CREATOR propagation the default ACL has no owner, so its owner entry is bound to
          // the container's own owner.
          if (updatedDefaultAcl.getOwnerPropagation() == DefaultAcl.OwnerPropagation.CREATOR ) {
            ace.setPrincipal(new AclOwner(OWNER_PREFIX + updatedAcl.getOwner().getPrincipalId()));
          } else {
            ace.setPrincipal(new AclOwner(OWNER_PREFIX + updatedDefaultAcl.getOwner().getPrincipalId()));
          }
          ace.setReadPermission(PermissionValue.TRUE);
          ace.setAdminPermission(PermissionValue.TRUE);
          break;
        }
      }
      if (!defaultOwnerFound) {
        // The inserted default owner entry depends on the propagation in the same way. Its five
        // permissions differ from the object ACL's all-TRUE owner entry.
        defaultAces.add(0, new AclEntry(new AclOwner(OWNER_PREFIX + (updatedDefaultAcl.getOwnerPropagation() == DefaultAcl.OwnerPropagation.CREATOR
            ? updatedAcl.getOwner() : updatedDefaultAcl.getOwner()).getPrincipalId()),
          PermissionValue.TRUE, PermissionValue.FALSE, PermissionValue.FALSE,
          PermissionValue.FALSE, PermissionValue.TRUE, true));
      }
      
      AclMembers defaultMembers = null;
      
      //find original members ACE in the acl, if present
      final List<AclEntry> originalDefaultAces = currentAcl.getEntries();
      for (final AclEntry ace : originalDefaultAces) {
        if(ace.getPrincipal() instanceof AclMembers){
          defaultMembers = (AclMembers)ace.getPrincipal();
          break;
        }
      }
      if(defaultMembers != null) {
        int membersCount = 0;
        for (final AclEntry ace : defaultAces) {
          if (ace.getPrincipal() instanceof AclMembers) {
            membersCount++;
            if(!defaultMembers.getPrincipalId().equals(((AclMembers) ace.getPrincipal()).getPrincipalId())) {
              throw new IllegalStateException("Default acl members ace is invalid " + ace);
            }
            ace.setPrincipal(new AclMembers(ace.getPrincipal().getPrincipalId()));
          }
        }
        // more than one members ACE is invalid
        if (membersCount > 1) {
          throw new IllegalStateException("Multiple default acl members were found " + updatedAcl);
        }
      }
      updatedDefaultAcl.setEntries(defaultAces);
      
      final List<InternalSpringAce> currentSpringDefaultAces = toSpringAces(currentDefaultAcl
          .getEntries());
      final List<InternalSpringAce> updatedSpringDefaultAces = toSpringAces(updatedDefaultAcl
          .getEntries());
      final CollectionDiff<InternalSpringAce> defaultDiff = new CollectionDiff<InternalSpringAce>(
          currentSpringDefaultAces, updatedSpringDefaultAces);
      // Default-ACL bits are applied exactly as for the object ACL: additions appended and
      // removals matched by sid, mask and grant flag, deleting backwards.
      if (defaultDiff.hasChanges()) {
        isDefaultUpdated = true;
        for (final InternalSpringAce springAce : defaultDiff.getAdditions()) {
          springDefaultAcl.insertAce(springDefaultAcl.getEntries().size(),
                                     springAce.getPermission(), springAce.getSid(), 
                                     springAce.isGranting());
        }
        for (final InternalSpringAce springAce : defaultDiff.getRemovals()) {
          int size = springDefaultAcl.getEntries().size();
          for (int i = size - 1; i >= 0; i--) {
            final AccessControlEntry ace = (AccessControlEntry)springDefaultAcl.getEntries().get(i);
            if (ace.getSid().equals(springAce.getSid()) 
                && ace.getPermission().getMask() == springAce.getPermission().getMask() 
                && ace.isGranting() == springAce.isGranting()) {
              springDefaultAcl.deleteAce(i);
            }
          }  
        }
      }
      // Under CREATOR propagation both sides can be null. The updated owner comes from the already
      // dehydrated default ACL, so it is either null or an InternalAclUser.
      if (!(EqualsUtils.equals(currentDefaultAcl.getOwner(), 
                              updatedAclContainer.getDefaultAcl().getOwner()))) {
        isDefaultUpdated = true;
        
        if (updatedAclContainer.getDefaultAcl().getOwnerPropagation() == 
                          DefaultAcl.OwnerPropagation.CREATOR ) {
          // CREATOR propagation stores the creator marker sid, which reads back as a null owner
          // with CREATOR propagation.
          springDefaultAcl.setOwner(new PrincipalSid(CREATOR));        
        } else {
          springDefaultAcl.setOwner(new PrincipalSid(
                          updatedAclContainer.getDefaultAcl().getOwner().getPrincipalId()));
        }

        final AuditInfo defaultOwnerAi = AuditUtils.generateAuditInfo(s,
                        ACTION_DEFAULT_ACL_OWNER_UPDATED);
          // A null owner on either side is audited as the creator marker.
          AuditUtils.addAuditDetail(
                          defaultOwnerAi,
                          "string",
                          "owner",
                          "Owner",
                          null == currentDefaultAcl.getOwner() ? CREATOR : currentDefaultAcl
                                    .getOwner().getPrincipalId(), 
                          null == updatedAclContainer.getDefaultAcl().getOwner() ? CREATOR : updatedAclContainer
                                    .getDefaultAcl().getOwner().getPrincipalId());
        this.eventSender.send(new TransactionalEvent(
                        new DefaultAclOwnerUpdateEvent(updatedDefaultAcl, s, currentDefaultAcl.getOwner()
                                        , defaultOwnerAi),
                                        new DefaultAclOwnerUpdatePostEvent(updatedDefaultAcl, s,
                                                        currentDefaultAcl.getOwner(), defaultOwnerAi)));
      }
      
      if (log.isDebugEnabled()) {
        log.debug("Updated spring default acl");
        log.debug(springDefaultAcl);
      }
    }
  
    // Save details to database
    if (!isUpdated && !isDefaultUpdated) {
      // No changes made would just return minimalist conversion into updatedAcl
      if (updatedAcl instanceof AclContainer) {
        updatedAcl = doHydrateAclContainer((AclContainer) updatedAcl);
      } else {
        updatedAcl = doHydrateAcl(updatedAcl);
      }
    } else {
      // Only ACLs that changed are saved, so an owner-only or default-only change leaves the other
      // Spring ACL untouched.
      if (isUpdated) {
        springAcl = (MutableAcl) this.springAclService.updateAcl(springAcl);
      }
            
      if (isDefaultUpdated) {
        springDefaultAcl = (MutableAcl) this.springAclService
            .updateAcl(springDefaultAcl);
      }
  
      if (updatedAcl instanceof AclContainer) {
        // The result is rebuilt from the saved Spring ACLs, so identifiers and entries show the
        // stored state, not the caller's input.
        updatedAcl = doConvertSpringAclToAclContainer(springAcl, springDefaultAcl);
        updatedAcl = doHydrateAclContainer((AclContainer) updatedAcl);
      } else {
        updatedAcl = doConvertSpringAclToAcl(springAcl);
        updatedAcl = doHydrateAcl(updatedAcl);
      }
  
      if (isUpdated) {
        // The previous state is hydrated only for the audit and the event. Audit details compare
        // hydrated entries on both sides.
        currentAcl = doHydrateAcl(currentAcl);
        final AuditInfo aclAi = AuditUtils
            .generateAuditInfo(s, ACTION_ACL_UPDATED);
        addAuditDetails(aclAi, currentAcl, updatedAcl);
        // An update whose audit finds no entry differences, such as an owner-only change, sends no
        // ACL update event.
        if (!aclAi.getDetails().isEmpty()) {
          this.eventSender.send(new TransactionalEvent(
              new AclUpdateEvent(updatedAcl, s, currentAcl, aclAi),
              new AclUpdatePostEvent(updatedAcl, s, currentAcl, aclAi)));
        }
      }
      if (isDefaultUpdated) {
        // Both default ACLs are hydrated so their entries compare in resolved form for the audit.
        currentDefaultAcl = (DefaultAcl) doHydrateAcl(currentDefaultAcl);
        updatedDefaultAcl = (DefaultAcl) doHydrateAcl(updatedDefaultAcl);
  
        final AuditInfo defaultAclAi = AuditUtils.generateAuditInfo(s,
            ACTION_DEFAULT_ACL_UPDATED);
        if(updatedDefaultAcl != null) {
          addAuditDetails(defaultAclAi, currentDefaultAcl, updatedDefaultAcl);          
        }
        if (!defaultAclAi.getDetails().isEmpty()) {
          this.eventSender.send(new TransactionalEvent(
              new DefaultAclUpdateEvent(updatedDefaultAcl, s,
                  currentDefaultAcl, defaultAclAi),
              new DefaultAclUpdatePostEvent(updatedDefaultAcl, s,
                  currentDefaultAcl, defaultAclAi)));
        }
      }
    }
  
    if (log.isDebugEnabled()) {
      log.debug("  acl postupdate: " + updatedAcl);
    }
  
    return updatedAcl;
  }

  /**
   * Adds one permission audit detail per entry found in either ACL. The union of entries is sorted
   * by AclEntry's natural order, so details come out in a stable order. Additions record only a
   * new mask, removals only an old mask, and entries present on both sides record both masks, even
   * when they are equal. A null currentAcl, as on creation, passes a null list to CollectionDiff.
   */
  private void addAuditDetails(final AuditInfo ai, final Acl currentAcl,
      final Acl updatedAcl) {
      
    final CollectionDiff<AclEntry> aceDiff = new CollectionDiff<AclEntry>(
        currentAcl == null ? null : currentAcl.getEntries(),
        updatedAcl == null ? null : updatedAcl.getEntries());
    final List<AclEntry> allAces = new ArrayList<AclEntry>();
    if (currentAcl != null) {
      allAces.addAll(currentAcl.getEntries());
    }
    if (updatedAcl != null) {
      for (final AclEntry ace : updatedAcl.getEntries()) {
        // Membership uses AclEntry.equals, so an updated entry equal to a current one is listed
        // only once.
        if (!allAces.contains(ace)) {
          allAces.add(ace);
        }
      }
    }
    Collections.sort(allAces);
    for (final AclEntry ace : allAces) {
      if (aceDiff.getAdditions().contains(ace)) {
        AuditUtils.addAuditDetail(ai, PERMISSION_TYPE,
            doGetAuditAttributeIdentifier(ace.getPrincipal()), doGetAuditAttributeName(ace
                .getPrincipal()), null, doGetMask(ace));
      } else if (aceDiff.getRemovals().contains(ace)) {
        AuditUtils.addAuditDetail(ai, PERMISSION_TYPE,
            doGetAuditAttributeIdentifier(ace.getPrincipal()), doGetAuditAttributeName(ace
                .getPrincipal()), doGetMask(ace), null);
      } else {
        // CollectionUtils.get looks up the matching entry in each list, so old and new masks come
        // from their own side.
        final String currentMask = currentAcl == null ? null : doGetMask(CollectionUtils
                .get(currentAcl.getEntries(), ace));
        final String updatedMask = updatedAcl == null ? null : doGetMask(CollectionUtils
                .get(updatedAcl.getEntries(), ace));
        AuditUtils.addAuditDetail(ai, PERMISSION_TYPE,
            doGetAuditAttributeIdentifier(ace.getPrincipal()), doGetAuditAttributeName(ace
                .getPrincipal()), currentMask, updatedMask);
      }
    }
  }

  /**
   * @param springAclService
   *          the springAclService to set
   */
  @Required
  public void setSpringAclService(final MutableAclService springAclService) {
    this.springAclService = springAclService;
  }

  /**
   * @param aclAuthorizationStrategy
   *          the aclAuthorizationStrategy to set
   */
  @Required
  public void setAclAuthorizationStrategy(
      final AclAuthorizationStrategy aclAuthorizationStrategy) {
    this.aclAuthorizationStrategy = aclAuthorizationStrategy;
  }

  /**
   * @param aclUserProvider
   *          the aclUserProvider to set
   */
  @Required
  public void setAclUserProvider(final AclUserProvider aclUserProvider) {
    this.aclUserProvider = aclUserProvider;
  }

  /**
   * @param aclGroupProvider
   *          the aclGroupProvider to set
   */
  @Required
  public void setAclGroupProvider(final AclGroupProvider aclGroupProvider) {
    this.aclGroupProvider = aclGroupProvider;
  }

  /**
   * @param aclValidator
   *          the aclValidator to set
   */
  @Required
  public void setAclValidator(final AclValidator aclValidator) {
    this.aclValidator = aclValidator;
  }

  /**
   * @param runAsManager
   *          the runAsManager to set
   */
  @Required
  public void setRunAsManager(final RunAsManager runAsManager) {
    this.runAsManager = runAsManager;
  }

  /**
   * @param eventSender
   *          the eventSender to set
   */
  @Required
  public void setEventSender(final EventSender eventSender) {
    this.eventSender = eventSender;
  }

  /**
   * aclDao is needed only by removePrincipal.
   */
  @Required
  public void setAclDao(final AclDao aclDao) {
      this.aclDao = aclDao;
  }

  /**
   * @param typeHelper the typeHelper to set
   */
  @Required
  public void setTypeHelper(TypeHelper typeHelper) {
    this.typeHelper = typeHelper;
  }


  /**
   * Creates a new acl using the specified acl securable as the owning object.
   * 
   * @param parent
   *          the parent acl container securable object
   * @param s
   *          the acl securable the new acl is associated with
   * @param owner
   *          the new owner of the acl or null to assign the current user as the
   *          acl owner
   * @throws IllegalArgumentException
   *           {@link AclSecurable} is required
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is not allowed, use
   *           createAclContainer() instead
   * @throws AclExistsException
   *           thrown if an acl is already associated with the specified
   *           acl securable
   */
  @Transactional
  public Acl createAcl(final AclContainerSecurable parent, final AclSecurable s,
      final String owner) throws AclExistsException {
    Assert.notNull(s, "AclSecurable is required");
    Assert.isTrue(!(s instanceof AclContainerSecurable), "AclSecurable must not be of type "
                    + AclContainerSecurable.class + " please use createAclContainer()");
    // With a null owner, doCreateAclInternal may take the owner from the parent's default ACL
    // instead of the current user.
    return doCreateAcl(parent, s, owner);
  }

  /**
   * Creates a new acl using the specified acl governable as the owning object.
   * 
   * @param parent
   *          the parent acl container securable object
   * @param cs
   *          the acl container the new acl is associated with
   * @param owner
   *          the new owner of the acl container or null to assign the current
   *          user as the acl owner
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is required
   * @throws AclExistsException
   *           thrown if an acl is already associated with the
   *           specified container securable
   */
  @Transactional
  public AclContainer createAclContainer(final AclContainerSecurable parent,
      final AclContainerSecurable cs, final String owner)
      throws AclExistsException {
    Assert.notNull(cs, "AclContainerSecurable is required");
    return doCreateAclContainer(parent, cs, owner);
  }

  /**
   * Deletes all access controls associated with the acl securable.
   * 
   * @param as
   *          the acl securable the acl is associated with
   * @throws IllegalArgumentException
   *           {@link AclSecurable} is required
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is not allowed, use
   *           deleteAclContainer() instead
   * @throws AclNotFoundException
   *           thrown if an acl is not found for the specified acl securable
   */
  @Transactional
  public void deleteAcl(final AclSecurable as) throws AclNotFoundException {
    Assert.notNull(as, "AclSecurable is required");
    Assert.isTrue(!(as instanceof AclContainerSecurable), "AclSecurable must not be of type "
                    + AclContainerSecurable.class + " please use deleteAclContainer()");

    if (log.isDebugEnabled()) {
      log.debug("Deleting access controls on object " + as);
    }

    // Only the object ACL is checked and deleted; a non-container securable has no default ACL.
    final ObjectIdentityImpl oi = new ObjectIdentityImpl(as.getObjectType(), as
        .getIdentifier());

    try {
      // Spring throws NotFoundException when the ACL is absent, which becomes
      // AclNotFoundException. Any other exception propagates unchanged.
      this.springAclService.readAclById(oi);
    } catch (final NotFoundException e) {
      throw new AclNotFoundException(as, "Access controls do not exist for item "
          + as);
    }

    // The true flag makes Spring also delete ACLs whose parent is this one.
    this.springAclService.deleteAcl(oi, true);
  }

  /**
   * Deletes all acl container access controls associated with the acl
   * container securable, including its default acl.
   * 
   * @param acs
   *          the acl container securable the acl container is associated with
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is required
   * @throws AclNotFoundException
   *           thrown if an acl is not found for the specified acl
   *           container securable
   */
  @Transactional
  public void deleteAclContainer(final AclContainerSecurable acs)
      throws AclNotFoundException {
    Assert.notNull(acs, "AclContainerSecurable is required");

    if (log.isDebugEnabled()) {
      log.debug("Deleting access controls on container object " + acs);
    }

    final ObjectIdentityImpl oi = new ObjectIdentityImpl(acs.getObjectType(), acs
        .getIdentifier());

    try {
      this.springAclService.readAclById(oi);
    } catch (final NotFoundException e) {
      throw new AclNotFoundException(acs, "Access controls do not exist for item "
          + acs);
    }

    this.springAclService.deleteAcl(oi, true);
    // The default ACL is deleted second, and its existence is not checked first.
    this.springAclService.deleteAcl(new ObjectIdentityImpl(acs.getObjectType(),
        DEFAULT_ACL_PREFIX + acs.getIdentifier()), true);
  }

  /**
   * Removes the principal from the access controls of the acl securable's
   * members. Errors are logged and not rethrown.
   * 
   * @param as
   *          the acl securable the principal is associated with
   * @param principal
   *          the principal for removal
   * 
   */
  @Override
  @Transactional
  public void removePrincipal(final AclSecurable as, final AclPrincipal principal) {
    Assert.notNull(as, "Acl securable is required");
    Assert.notNull(principal, "Acl principal is required");

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
    // Every Throwable from the removal is logged and swallowed, so callers never see a failure.
    // The super-user context is still reset.
    try {
      rac.run();
      String principalId = null;
      // Group principals are stored with the group prefix
      if (principal instanceof AclGroup) {
        // Group principals are matched in their persisted prefixed form, for example "GROUP_g7".
        // Users are matched by their bare id.
        principalId = GROUP_PREFIX + principal.getPrincipalId();
      }
      else {
        principalId = principal.getPrincipalId();
      }
      // The DAO receives the securable's members sid, such as "MEMBERS_d2", plus the default ACL
      // prefix.
      aclDao.removeMember(principalId, MEMBERS_PREFIX + as.getIdentifier(), DEFAULT_ACL_PREFIX);
    } catch (final Throwable t) {
      log.error("There was an error removing principal from ACLs", t);
    } finally {
        rac.reset();
    }
  }

  /**
   * Returns the acl associated with the specified acl securable.
   * 
   * @param s
   *          the acl securable the acl is associated with
   * @throws IllegalArgumentException
   *           {@link AclSecurable} is required
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is not allowed, use
   *           getAclContainer() instead
   */
  @Transactional(readOnly = true)
  public Acl getAcl(final AclSecurable s) {
    Assert.notNull(s, "AclSecurable is required");
    Assert.isTrue(!(s instanceof AclContainerSecurable), "AclSecurable must not be of type "
                    + AclContainerSecurable.class + " please use getAclContainer()");

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() }
    );
    try {
        rac.run();

        // Returns null when the securable has no stored ACL.
        final Acl acl = doGetAcl(s);

        if (log.isDebugEnabled()) {
          log.debug("Retrieving acl for " + s + acl);
        }

        return acl;
    } finally {
        rac.reset();
    }
  }

  /**
   * Returns the acl container associated with the container securable.
   * 
   * @param cs
   *          the container securable the acl container is associated with
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is required
   */
  @Transactional(readOnly = true)
  public AclContainer getAclContainer(final AclContainerSecurable cs) {
    Assert.notNull(cs, "AclContainerSecurable is required");

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
    try {
        rac.run();

        // doGetAcl always builds an AclContainer for a container securable, so the cast holds when
        // an ACL exists.
        final AclContainer aclContainer = (AclContainer) doGetAcl(cs);

        if (log.isDebugEnabled()) {
          log.debug("Retrieving acl container for " + cs + aclContainer);
        }

        return aclContainer;
    } finally {
        rac.reset();
    }
  }

  /**
   * Updates the acl associated with the acl securable.
   * 
   * @param as
   *          the acl securable the acl is associated with
   * @param a
   *          the acl
   * @throws IllegalArgumentException
   *           {@link AclSecurable} is required
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is not allowed, use
   *           updateAclContainer() instead
   * @throws IllegalArgumentException
   *           {@link Acl} is required
   * @throws AclUpdateException
   *           thrown if any acl validation errors occur
   */
  @Transactional
  public Acl updateAcl(final AclSecurable as, final Acl a)
      throws AclUpdateException {
    Assert.notNull(as, "AclSecurable is required");
    Assert.notNull(a, "Acl is required");
    Assert.isTrue(!(as instanceof AclContainerSecurable), "AclSecurable must not be of type "
                    + AclContainerSecurable.class + " please use updateAclContainer()");
    // Only top-level entries are checked for a principal before dehydration reads them.
    for (final AclEntry ace : a.getEntries()) {
      Assert.notNull(ace.getPrincipal(), "Ace principal is required");
    }

    // The permission check runs before rac.run(), so it uses the caller's authority.
    doCheckHasManage(doGetSpringAcl(as));

    Acl acl = null;

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() }
    );
    try {
        rac.run();

        try {
          acl = doUpdateAcl(as, a);          
        } catch (AclValidationException e) {
          // Validation failures are wrapped as AclUpdateException; IllegalStateException from the
          // members checks propagates unwrapped.
          throw new AclUpdateException(as, "Acl could not be updated", e);
        }

        // doUpdateAcl returns entries in stored order, so they are reordered here with owner and
        // members first.
        doFinalizeAces(acl);
    } finally {
        rac.reset();
    }

    if (log.isDebugEnabled()) {
      log.debug("Updated acl for " + as + acl);
    }

    return acl;
  }

  /**
   * Updates the acl container associated with the acl container securable.
   * 
   * @param acs
   *          the acl container securable the acl container is associated with
   * @param ac
   *          the acl container
   * @throws IllegalArgumentException
   *           {@link AclContainerSecurable} is required
   * @throws IllegalArgumentException
   *           {@link AclContainer} is required
   * @throws AclUpdateException
   *           thrown if any acl validation errors occur
   */
  @Transactional
  public AclContainer updateAclContainer(final AclContainerSecurable acs,
      final AclContainer ac) throws AclUpdateException {
    Assert.notNull(acs, "AclContainerSecurable is required");
    Assert.notNull(ac, "AclContainer is required");
    Assert.notNull(ac.getDefaultAcl(), "AclContainer default acl is required");
    for (final AclEntry ace : ac.getEntries()) {
      Assert.notNull(ace.getPrincipal(), "Ace principal is required");
    }

    // As in updateAcl, the permission check runs under the caller's authority before the
    // super-user context starts.
    doCheckHasManage(doGetSpringAcl(acs));

    AclContainer acl = null;

    final RunAsContext rac = this.runAsManager.buildRunWithAuthorityContext(
            new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
    try {
        rac.run();

        try {
          acl = (AclContainer) doUpdateAcl(acs, ac);
        } catch (AclValidationException e) {
          throw new AclUpdateException(acs, "Acl container could not be updated", e);
        }

        // Both the container and its default ACL are reordered with owner and members first.
        doFinalizeAces(acl);
        doFinalizeAces(acl.getDefaultAcl());
    } finally {
        rac.reset();
    }

    if (log.isDebugEnabled()) {
      log.debug("Updated acl container for " + acs + acl);
    }

    return acl;
  }

  /**
   * Placeholder user carrying only a principal id. Identifier, object type and principal name are
   * always null, and setIdentifier ignores its argument. Equality and hash use only the principal
   * id, which lets doUpdateAcl compare owners.
   */
  private static class InternalAclUser implements AclUser {

    private static final long serialVersionUID = 1L;
    private final String principalId;

    /**
     * @param principalId
     */
    public InternalAclUser(final String principalId) {
      super();
      this.principalId = principalId;
    }

    public String getIdentifier() {
      return null;
    }

    public void setIdentifier(final String identifier) {
      // do nothing
    }

    public String getObjectType() {
      return null;
    }

    public String getPrincipalId() {
      return this.principalId;
    }

    public String getPrincipalName() {
      return null;
    }

    public int compareTo(AclPrincipal o) {
      // Always returns -1 against owner and members principals. Otherwise it compares principal
      // names, and this class's name is always null.
      if (o instanceof AclOwner || o instanceof AclMembers)
        return -1;
      else
        return ComparableUtils.nullSafeCompareTo(getPrincipalName(),o.getPrincipalName());
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this.principalId == null) ? 0 : this.principalId.hashCode());
      return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final InternalAclUser other = (InternalAclUser) obj;
      if (this.principalId == null) {
        if (other.principalId != null) {
          return false;
        }
      } else if (!this.principalId.equals(other.principalId)) {
        return false;
      }
      return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      final ToStringBuilder sb = new ToStringBuilder(this,
          ToStringStyle.SHORT_PREFIX_STYLE);
      sb.appendSuper(super.toString());
      sb.append("principalId", this.principalId);
      return sb.toString();
    }
  }

  /**
   * Placeholder group used in dehydrated ACLs. Its principal id carries GROUP_PREFIX, as in
   * "GROUP_g7", and equality compares only that id.
   */
  private static class InternalAclGroup implements AclGroup {

    private static final long serialVersionUID = 1L;
    private final String principalId;

    /**
     * @param principalId
     */
    public InternalAclGroup(final String principalId) {
      super();
      this.principalId = principalId;
    }

    public String getIdentifier() {
      return null;
    }

    public void setIdentifier(final String identifier) {
      // do nothing
    }

    public String getObjectType() {
      return null;
    }

    public String getPrincipalId() {
      return this.principalId;
    }

    public String getPrincipalName() {
      return null;
    }

    public int compareTo(AclPrincipal o) {
      // Same ordering rule as InternalAclUser: -1 against owner and members, otherwise a
      // comparison in which this side's name is always null.
      if (o instanceof AclOwner || o instanceof AclMembers)
        return -1;
      else
        return ComparableUtils.nullSafeCompareTo(getPrincipalName(), o.getPrincipalName());
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this.principalId == null) ? 0 : this.principalId.hashCode());
      return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (getClass() != obj.getClass()) {
        return false;
      }
      final InternalAclGroup other = (InternalAclGroup) obj;
      if (this.principalId == null) {
        if (other.principalId != null) {
          return false;
        }
      } else if (!this.principalId.equals(other.principalId)) {
        return false;
      }
      return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      final ToStringBuilder sb = new ToStringBuilder(this,
          ToStringStyle.SHORT_PREFIX_STYLE);
      sb.appendSuper(super.toString());
      sb.append("principalId", this.principalId);
      return sb.toString();
    }
  }
}
