/*
 * Checks an ACL against the membership of the secured context it protects, as an AclValidator.
 * Each entry whose principal is an AclMembers names a membership context through its principal id
 * minus the MEMBERS_ prefix. That membership is fetched from the lifecycle service, and its member
 * set is what user and group entries are compared against, along with the owner of a default ACL
 * that propagates its owner as a user. Securables under /Users are passed through unchecked. A
 * failed check throws an AclValidationException subtype; the group service is consulted only to
 * build a fuller principal for the error on a rejected group.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclGroup;
import com.ralnoro.svcs.security.acl.client.AclMembers;
import com.ralnoro.svcs.security.acl.client.AclPrincipal;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.acl.client.DefaultAcl;
import com.ralnoro.svcs.security.acl.client.exception.AclPrincipalValidationException;
import com.ralnoro.svcs.security.acl.client.exception.AclValidationException;
import com.ralnoro.svcs.security.acl.client.exception.DefaultAclOwnerValidationException;
import com.ralnoro.svcs.security.acl.server.AclValidator;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.group.client.exception.GroupNotFoundException;
import com.ralnoro.svcs.security.membership.client.Membership;
import com.ralnoro.svcs.security.membership.client.exception.MembershipNotFoundException;
import com.ralnoro.svcs.security.membership.server.MembershipLifecycleService;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.utils.EqualsUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * A <code>AclValidator</code> that validates that all users and groups ACE's and one default
 * ACL's user is a member of the membership context of the associated secured context.
 */
public class AclMembershipValidator implements AclValidator {
  private static final Log log = LogFactory.getLog(AclMembershipValidator.class);
  /**
   * Stripped from an AclMembers principal id to get the membership context identifier; for example
   * "MEMBERS_abc" minus its eight characters gives "abc".
   */
  private static final String MEMBERS_PREFIX = "MEMBERS_";
  private MembershipLifecycleService membershipLifecycleService;
  private GroupService groupService;
  /**
   * Object types for which the default ACL owner check is skipped; the setter replaces the whole
   * list.
   */
  private List<String> defaultOwnerValidationBlackList = Arrays.asList("sas:analysis");

  /**
   * @param defaultOwnerValidationBlackList The defaultOwnerValidationBlackList to set
   */
  public void setDefaultOwnerValidationBlackList(List<String> defaultOwnerValidationBlackList) {
    this.defaultOwnerValidationBlackList = defaultOwnerValidationBlackList;
  }

  /**
   * {@inheritDoc}
   */
  public void validateAcl(AclSecurable as, Acl newAcl) throws AclValidationException {
    Assert.notNull(as, "Acl securable is required");
    Assert.notNull(newAcl, "New acl is required");

    //skip any user paths validation
    if (as.getPath().startsWith("/Users")) {
      return;
    }

    String membershipId = null;

    // Each AclMembers entry in the new ACL is checked in turn against its own membership; entries
    // of other principal types take part only through doValidateAces.
    for (AclEntry ae : newAcl.getEntries()) {
      if (ae.getPrincipal() instanceof AclMembers) {
        membershipId = ae.getPrincipal().getPrincipalId().substring(MEMBERS_PREFIX.length());

        try {
          Membership m =
              membershipLifecycleService.getMembershipByMembershipContextIdentifier(membershipId);

          // The owner is checked only for a default ACL that propagates its owner as a user; plain
          // ACLs and other propagation modes go straight to the entry check.
          if (newAcl instanceof DefaultAcl) {
            DefaultAcl da = (DefaultAcl) newAcl;

            if (da.getOwnerPropagation() == DefaultAcl.OwnerPropagation.USER) {
              doValidateOwner(as, da, m.getMembers());
            }
          }

          doValidateAces(as, newAcl, m.getMembers());
        } catch (MembershipNotFoundException e) {
          throw new AclValidationException(as,
              "No membership found for context '" + as.getPath() + "'");
        }
      }
    }

    if (log.isDebugEnabled()) {
      log.debug("Membership was not found so membership validation is being skipped for "
          + as.getPath());
    }
  }

  /**
   * {@inheritDoc}
   */
  public void validateAcl(AclSecurable as, Acl existingAcl, Acl updatedAcl)
      throws AclValidationException {
    Assert.notNull(as, "Acl securable is required");
    Assert.notNull(existingAcl, "Existing acl is required");
    Assert.notNull(updatedAcl, "Updated acl is required");

    //skip any user paths validation
    if (as.getPath().startsWith("/Users")) {
      return;
    }

    String membershipId = null;

    // The membership comes from the existing ACL, not the updated one, so an update cannot change
    // which context its entries are checked against.
    for (AclEntry ae : existingAcl.getEntries()) {
      if (ae.getPrincipal() instanceof AclMembers) {
        membershipId = ae.getPrincipal().getPrincipalId().substring(MEMBERS_PREFIX.length());

        try {
          Membership m =
              membershipLifecycleService.getMembershipByMembershipContextIdentifier(membershipId);

          // The owner is checked only when it differs between the two ACLs, so an unchanged owner
          // who has since left the context does not block other edits.
          if ((EqualsUtils.notEquals(existingAcl.getOwner(), updatedAcl.getOwner()))
              && (updatedAcl instanceof DefaultAcl)) {
            DefaultAcl da = (DefaultAcl) updatedAcl;

            if (da.getOwnerPropagation() == DefaultAcl.OwnerPropagation.USER) {
              doValidateOwner(as, da, m.getMembers());
            }
          }

          doValidateAces(as, updatedAcl, m.getMembers());

          // Returning after the first members entry means at most one membership is checked per
          // update.
          return;
        } catch (MembershipNotFoundException e) {
          throw new AclValidationException(as,
              "No membership found for context '" + as.getPath() + "'");
        }
      }
    }

    // Reached only when the existing ACL has no AclMembers entry, since a match either returns or
    // throws.
    if (log.isDebugEnabled()) {
      log.debug("Membership was not found so membership validation is being skipped for "
          + as.getPath());
    }
  }

  @Required
  public void setMembershipLifecycleService(MembershipLifecycleService membershipLifecycleService) {
    this.membershipLifecycleService = membershipLifecycleService;
  }

  @Required
  public void setGroupService(GroupService groupService) {
    this.groupService = groupService;
  }

  private void doValidateOwner(AclSecurable as, DefaultAcl acl, Set<Principal> members)
      throws AclValidationException {
    // Blacklisted object types skip the owner check entirely; with the default list, securables of
    // type sas:analysis pass.
    if (defaultOwnerValidationBlackList.contains(as.getObjectType())) {
      return;
    }

    AclUser owner = acl.getOwner();
    boolean found = false;

    // A default ACL with no owner passes; otherwise the owner must match some member by
    // identifier.
    if (owner != null) {
      for (Principal p : members) {
        if (owner.getIdentifier().equals(p.getIdentifier())) {
          found = true;
          break;
        }
      }

      if (!found) {
        throw new DefaultAclOwnerValidationException(as, owner,
            "The user '" + owner.getPrincipalId()
                + "' is currently specified the owner on the default acl and is no longer a member of the context '"
                + as.getPath() + "'");
      }
    }
  }

  /**
   * Only user and group entries are checked; other entries are ignored. The first entry whose
   * principal is not in the member set aborts with an exception.
   */
  private void doValidateAces(AclSecurable as, Acl acl, Set<Principal> members)
      throws AclValidationException {
    for (AclEntry ace : acl.getEntries()) {
      if (ace.getPrincipal() instanceof AclUser) {
        boolean found = false;

        for (Principal p : members) {
          if (ace.getPrincipal().getIdentifier().equals(p.getIdentifier())) {
            found = true;
            break;
          }
        }

        if (!found) {
          throw new AclPrincipalValidationException(as, ace.getPrincipal(),
              "The user '" + ace.getPrincipal().getPrincipalId()
                  + "' is no longer a member of the context '" + as.getPath() + "'");
        }
      } else if (ace.getPrincipal() instanceof AclGroup) {
        boolean found = false;

        for (Principal p : members) {
          if (ace.getPrincipal().getIdentifier().equals(p.getIdentifier())) {
            found = true;
            break;
          }
        }

        // Before throwing, the group is looked up by principal id so the message can carry its
        // name; if the lookup fails, the entry's own principal is reported instead.
        if (!found) {
          AclPrincipal principal = ace.getPrincipal();

          try {
            principal = (AclPrincipal) groupService.getGroupByIdentifier(
                ace.getPrincipal().getPrincipalId());
          } catch (GroupNotFoundException e) {
            //ignore
          }

          throw new AclPrincipalValidationException(as, principal,
              "The group '" + principal.getPrincipalName()
                  + "' is no longer a member of the context '" + as.getPath() + "'");
        }
      }
    }
  }
}
