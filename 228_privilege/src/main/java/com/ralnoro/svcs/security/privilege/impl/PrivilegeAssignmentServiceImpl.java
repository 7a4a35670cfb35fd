/*
 * Keeps track of which principals hold which privileges on a privilege-assignable object. It
 * stores one PrivilegeAssignment per object identity and privilege, and that assignment's member
 * list holds the principals. Grant and revoke requests check the manage-user-accounts privilege,
 * either directly or through grantPrivileges or revokePrivileges. They then validate the principal
 * and the privileges against those available for the object's type, change the member lists and
 * send a transactional event carrying audit info. Reads go through the descriptor DAO, keyed by
 * object and member, or through the assignment DAO, keyed by object and privilege. Every required
 * setter must be called before any other method.
 */
package com.ralnoro.svcs.security.privilege.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignmentService;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignment;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDao;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptor;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptorDao;
import com.ralnoro.svcs.security.privilege.server.PrivilegeService;
import com.ralnoro.svcs.security.privilege.server.ServerPrivilegeAssignmentService;
import com.ralnoro.svcs.security.privilege.server.event.PrivilegeEvent;
import com.ralnoro.svcs.security.user.client.AccountPrivileges;
import com.ralnoro.svcs.security.user.impl.UserMessages;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * The default implementation of the <code>PrivilegeAssignmentService</code>.
 */
public class PrivilegeAssignmentServiceImpl implements PrivilegeAssignmentService, ServerPrivilegeAssignmentService {

  private PrivilegeAssignmentDao privilegeAssignmentDao;
  private PrivilegeAssignmentDescriptorDao privilegeAssignmentDescriptorDao;
  private PrivilegeService privilegeService;
  private AccessDecisionManager accessDecisionManager;
  private EventSender eventSender;
  /**
   * Message source passed to every checkPrivilege call. It is created here rather than injected.
   */
  private final MessageSource messages = new UserMessages();

  /**
   * Membership is matched on object type and identifier rather than equals, so a different
   * Principal instance with the same type and identifier counts as a member.
   */
  private boolean doContainsMember(PrivilegeAssignment pa, Principal p) {
    for (Principal m : pa.getMembers()) {
      if (m.getObjectType().equals(p.getObjectType()) && m.getIdentifier().equals(p.getIdentifier())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the stored assignment for this object and privilege, or creates and stores an empty
   * one when none exists. Revoke and hasPrivilege can therefore leave empty assignments behind.
   */
  private PrivilegeAssignment doFindOrCreatePrivilegeAssignment(PrivilegeAssignable pass, Privilege priv) {
    ObjectIdentity oi = new ObjectIdentity(pass);
    PrivilegeAssignment pa = privilegeAssignmentDao.findByObjectIdentityAndPrivilege(oi, priv);
    if (pa == null) {
      pa = new PrivilegeAssignment(oi, priv);
      try {
        // If create reports that the row already exists, the lookup is repeated once. Only a
        // second miss ends in a RuntimeException.
        pa = privilegeAssignmentDao.create(pa);
      } catch (ObjectExistsException e) {
        // the object exists, look it up one more time
        pa = privilegeAssignmentDao.findByObjectIdentityAndPrivilege(oi, priv);
        if (null == pa) {
          throw new RuntimeException("PrivilegeAssignment does not exist and could not be created: " + pa);
        }
      }
    }

    return pa;
  }

  private void doValidatePrincipal(Principal p) {
    Assert.notNull(p.getIdentifier(), "Principal identifier is required");
    Assert.notNull(p.getObjectType(), "Principal object type is required");
  }

  /**
   * Each requested privilege must match, by identifier, one returned by getAvailablePrivileges for
   * the object's type, otherwise an IllegalArgumentException is thrown. On a match, the caller's
   * Privilege gets the stored name, so the audit details written later carry that name.
   */
  private void doValidatePrivileges(PrivilegeAssignable pa, List<Privilege> privs) {
    List<Privilege> assignable = privilegeService.getAvailablePrivileges(pa.getObjectType());
    Map<String, Privilege> assignableByIdentifier = new HashMap<String, Privilege>(privs.size());
    for (Privilege p : assignable) {
      assignableByIdentifier.put(p.getIdentifier(), p);
    }

    for (Privilege priv : privs) {
      Privilege a = assignableByIdentifier.get(priv.getIdentifier());
      if (a == null) {
        throw new IllegalArgumentException("The privilege " + priv.getIdentifier()
            + " is not assignable to object types of " + pa.getObjectType());
      } else {
        priv.setName(a.getName());
      }
    }
  }

  /**
   * Wraps both checked DAO exceptions in RuntimeException so they propagate out of the surrounding
   * transaction.
   */
  private void doUpdate(PrivilegeAssignment pa) {
    try {
      privilegeAssignmentDao.update(pa);
    } catch (ObjectNotFoundException e) {
      throw new RuntimeException("Object was not found for update: " + pa);
    } catch (ObjectExistsException e) {
      throw new RuntimeException("Object already exists and could not be updated: " + pa);
    }
  }

  /**
   * A null descriptor list becomes an empty list. Otherwise the descriptors' order is kept.
   */
  private List<Privilege> toPrivileges(List<PrivilegeAssignmentDescriptor> pads) {
    if (null == pads) {
      return new ArrayList<Privilege>(0);
    }
    List<Privilege> privs = new ArrayList<Privilege>(pads.size());
    for (PrivilegeAssignmentDescriptor pad : pads) {
      privs.add(pad.getPrivilege());
    }
    return privs;
  }

  /**
   * Performs no access check and no privilege validation; callers do that beforehand. Privileges
   * the principal does not hold are skipped and left out of the event. The event is sent even when
   * nothing was revoked.
   */
  private void doRevokePrivileges(PrivilegeAssignable pass, Principal p, List<Privilege> privs) {

    List<Privilege> revokedPrivileges = new ArrayList<Privilege>();
    for (Privilege priv : privs) {
      PrivilegeAssignment existing = doFindOrCreatePrivilegeAssignment(pass, priv);
      if (doContainsMember(existing, p)) {
        existing.getMembers().remove(p);
        doUpdate(existing);
        revokedPrivileges.add(priv);
      }
    }
    
    AuditInfo ai = null;
    // Tenant-level changes are audited with a null location; other objects use
    // AuditUtils.getLocation.
    if (pass instanceof Tenant) {
      ai = AuditUtils.generateAuditInfo(p, null, p.getPrincipalId(), "privilegeRemoved");
    } else {
      ai = AuditUtils.generateAuditInfo(p, AuditUtils.getLocation(pass), p.getPrincipalId(), "privilegeRemoved");
    }
    // Sorting changes the same list that is handed to both events below.
    Collections.sort(revokedPrivileges); // remove random privilege order
    for (Privilege gp : revokedPrivileges) {
      ai.addDetail("sas:privilege", gp.getIdentifier(), "Privilege", gp.getName(), null);
    }
    // The event and the post event share one privilege list and one AuditInfo.
    eventSender.send(new TransactionalEvent<PrivilegeEvent.PrivilegeRemovedEvent>( //
   new PrivilegeEvent.PrivilegeRemovedEvent(p, pass, revokedPrivileges, ai), //
   new PrivilegeEvent.PrivilegeRemovedPostEvent(p, pass, revokedPrivileges, ai)));
  }

  @Required
  public void setPrivilegeAssignmentDao(PrivilegeAssignmentDao privilegeAssignmentDao) {
    this.privilegeAssignmentDao = privilegeAssignmentDao;
  }

  @Required
  public void setPrivilegeAssignmentDescriptorDao(PrivilegeAssignmentDescriptorDao privilegeAssignmentDescriptorDao) {
    this.privilegeAssignmentDescriptorDao = privilegeAssignmentDescriptorDao;
  }

  @Required
  public void setPrivilegeService(PrivilegeService privilegeService) {
    this.privilegeService = privilegeService;
  }

  @Required
  public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
    this.accessDecisionManager = accessDecisionManager;
  }

  @Required
  public void setEventSender(EventSender eventSender) {
    this.eventSender = eventSender;
  }

  /**
   * Read-only and without an access check. Returns an empty list when the DAO finds no
   * descriptors.
   */
  @Transactional(readOnly = true)
  public List<Privilege> getGrantedPrivileges(PrivilegeAssignable pass, Principal p) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    doValidatePrincipal(p);

    List<PrivilegeAssignmentDescriptor> pads = privilegeAssignmentDescriptorDao.findDescriptorsByObjectIdentityAndMember(new ObjectIdentity(
        pass), p);

    List<Privilege> privs = toPrivileges(pads);
    return privs;
  }

  /**
   * Unlike hasPrivilege, this does not create a missing assignment; it returns an empty list
   * instead. The result is a copy, so changing it leaves the stored members untouched.
   */
  @Transactional(readOnly = true)
  public List<Principal> getGrantees(PrivilegeAssignable pass, Privilege priv) {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(priv, "Privilege is required");

    PrivilegeAssignment existing = privilegeAssignmentDao.findByObjectIdentityAndPrivilege(new ObjectIdentity(pass), priv);

    if (null == existing) {
      return new ArrayList<Principal>(0);
    }

    List<Principal> ps = new ArrayList<Principal>(existing.getMembers());
    return ps;
  }

  /**
   * Merges the grantees of every privilege, dropping duplicates by equals and keeping first-seen
   * order. For example, A held by p1 and p2 and B held by p2 and p3 gives p1, p2, p3.
   */
  @Transactional(readOnly = true)
  public List<Principal> getAllGrantees(PrivilegeAssignable pass, List<Privilege> privs) {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notEmpty(privs, "Privileges are required");

    List<Principal> ps = new ArrayList<Principal>();

    for (Privilege priv : privs) {
      List<Principal> temp = getGrantees(pass, priv);
      if (temp != null && !temp.isEmpty()) {
        for (Principal p : temp) {
          if (!ps.contains(p)) {
            ps.add(p);
          }
        }
      }
    }

    return ps;
  }

  @Transactional
  public void grantPrivilege(PrivilegeAssignable pass, Principal p, Privilege priv) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notNull(priv, "Privilege is required");

    // Arrays.asList gives a fixed-size list. grantPrivileges only reads it, apart from the name
    // update in doValidatePrivileges.
    grantPrivileges(pass, p, Arrays.asList(priv));
  }

  @Transactional
  public void grantPrivileges(PrivilegeAssignable pass, Principal p, List<Privilege> privs) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notEmpty(privs, "Privileges are required");

    // The access check runs before any validation or lookup.
    accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
    doValidatePrincipal(p);
    doValidatePrivileges(pass, privs);

    // First grant the new set of privileges
    List<Privilege> grantedPrivileges = new ArrayList<Privilege>();
    for (Privilege priv : privs) {
      PrivilegeAssignment existing = doFindOrCreatePrivilegeAssignment(pass, priv);
      // Privileges the principal already holds are skipped, so repeating a grant changes nothing
      // and only new grants appear in the event.
      if (!doContainsMember(existing, p)) {
        existing.getMembers().add(p);
        doUpdate(existing);
        grantedPrivileges.add(priv);
      }
    }
    
    AuditInfo ai = null;
    if (pass instanceof Tenant) {
      ai = AuditUtils.generateAuditInfo(p, null, p.getPrincipalId(), "privilegeAdded");
    } else {
      ai = AuditUtils.generateAuditInfo(p, AuditUtils.getLocation(pass), p.getPrincipalId(), "privilegeAdded");
    }
    Collections.sort(grantedPrivileges); // remove random privilege order
    for (Privilege gp : grantedPrivileges) {
      ai.addDetail("sas:privilege", gp.getIdentifier(), "Privilege", null, gp.getName());
    }
    eventSender.send(new TransactionalEvent<PrivilegeEvent.PrivilegeAddedEvent>( //
   new PrivilegeEvent.PrivilegeAddedEvent(p, pass, grantedPrivileges, ai), //
   new PrivilegeEvent.PrivilegeAddedPostEvent(p, pass, grantedPrivileges, ai)));

  }

  /**
   * Each assignment is updated at most once, however many principals are added. Events are sent
   * afterwards, one per principal that gained at least one privilege.
   */
  @Transactional
  public void grantPrivilegesToPrincipals(PrivilegeAssignable pass, List<? extends Principal> ps, List<Privilege> privs)
      throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notEmpty(ps, "Principals are required");
    Assert.notEmpty(privs, "Privileges are required");

    accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
    for (Principal p : ps) {
      doValidatePrincipal(p);
    }
    doValidatePrivileges(pass, privs);

    // First grant the new set of privileges.
    // collect events to be sent after granting all privilege assignments
    Map<Principal, List<Privilege>> privilegesByPrincipal = new HashMap<Principal, List<Privilege>>();
    for (Privilege priv : privs) {
      PrivilegeAssignment existing = doFindOrCreatePrivilegeAssignment(pass, priv);
      boolean updated = false;
      for (Principal p : ps) {
        // A principal listed twice is added only once: after the first add, doContainsMember finds
        // it.
        if (!doContainsMember(existing, p)) {
          // Collect the grants by principal for event posting later
          if (privilegesByPrincipal.containsKey(p)) {
            privilegesByPrincipal.get(p).add(priv);
          } else {
            List<Privilege> grantedPrivileges = new ArrayList<Privilege>();
            grantedPrivileges.add(priv);
            privilegesByPrincipal.put(p, grantedPrivileges);
          }
          existing.getMembers().add(p);
          updated = true;
        }
      }
      // Skips the DAO update when every principal already held this privilege.
      if (updated) {
        doUpdate(existing);
      }
    }

    // HashMap key order is not fixed, so the order of events across principals may vary between
    // calls.
    for (Principal p : privilegesByPrincipal.keySet()) {
      List<Privilege> grantedPrivileges = privilegesByPrincipal.get(p);
      
      AuditInfo ai = null;
      if (pass instanceof Tenant) {
        ai = AuditUtils.generateAuditInfo(p, null, p.getPrincipalId(), "privilegeAdded");
      } else {
        ai = AuditUtils.generateAuditInfo(p, AuditUtils.getLocation(pass), p.getPrincipalId(), "privilegeAdded");
      }
      Collections.sort(grantedPrivileges); // remove random privilege order
      for (Privilege gp : grantedPrivileges) {
        ai.addDetail("sas:privilege", gp.getIdentifier(), "Privilege", null, gp.getName());
      }
      eventSender.send(new TransactionalEvent<PrivilegeEvent.PrivilegeAddedEvent>( //
     new PrivilegeEvent.PrivilegeAddedEvent(p, pass, grantedPrivileges, ai), //
     new PrivilegeEvent.PrivilegeAddedPostEvent(p, pass, grantedPrivileges, ai)));

    }
  }

  /**
   * Uses find-or-create, so querying a privilege that was never granted stores an empty assignment
   * before returning false. This method makes no access check.
   */
  @Transactional(readOnly = true)
  public boolean hasPrivilege(PrivilegeAssignable pass, Principal p, Privilege priv) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notNull(priv, "Privilege is required");

    doValidatePrincipal(p);
    PrivilegeAssignment existing = doFindOrCreatePrivilegeAssignment(pass, priv);
    return doContainsMember(existing, p);
  }

  @Transactional
  public void revokePrivilege(PrivilegeAssignable pass, Principal p, Privilege priv) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notNull(priv, "Privilege is required");

    revokePrivileges(pass, p, Arrays.asList(priv));
  }

  @Transactional
  public void revokePrivileges(PrivilegeAssignable pass, Principal p, List<Privilege> privs) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notEmpty(privs, "Privileges are required");

    accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
    doValidatePrincipal(p);
    doValidatePrivileges(pass, privs);

    doRevokePrivileges(pass, p, privs);
  }

  /**
   * When the principal holds nothing, revokePrivileges is never called, so no access check runs
   * and no event is sent.
   */
  @Override
  @Transactional
  public void revokeAllPrivileges(PrivilegeAssignable pass, Principal p) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");

    List<Privilege> privs = getGrantedPrivileges(pass, p);
    if (privs != null && !privs.isEmpty()) {
      revokePrivileges(pass, p, privs);
    }
  }
  
  /**
   * Calls revokePrivileges once per principal, so the access check and the validation are repeated
   * and each principal gets its own event.
   */
  @Transactional
  public void revokePrivilegesFromPrincipals(PrivilegeAssignable pass, List<? extends Principal> ps, List<Privilege> privs)
      throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notEmpty(ps, "Principals are required");
    Assert.notEmpty(privs, "Privileges are required");

    for (Principal p : ps) {
      revokePrivileges(pass, p, privs);
    }
  }

  /**
   * The requested list must be mutable because it is reduced in place. An empty list is allowed
   * and revokes everything held. For example, current A and B with requested B and C grants C and
   * revokes A.
   */
  @Transactional
  public void setPrivileges(PrivilegeAssignable pass, Principal p, List<Privilege> privs) throws ObjectNotFoundException {
    Assert.notNull(pass, "Privilege assignable is required");
    Assert.notNull(p, "Principal is required");
    Assert.notNull(privs, "Privileges are required");

    doValidatePrincipal(p);
    doValidatePrivileges(pass, privs);

    List<PrivilegeAssignmentDescriptor> existing = privilegeAssignmentDescriptorDao.findDescriptorsByObjectIdentityAndMember(
        new ObjectIdentity(pass), p);
    List<Privilege> currentPrivs = toPrivileges(existing);
    // Current privileges not requested; removeAll compares Privileges by equals.
    List<Privilege> privsToRemove = new ArrayList<Privilege>(currentPrivs);
    privsToRemove.removeAll(privs);
    // Removes from the caller's list the privileges already held, leaving only new grants.
    privs.removeAll(currentPrivs);

    // Grants run before revokes, and each step performs its own access check. When both
    // differences are empty, nothing runs.
    if (!privs.isEmpty()) {
      grantPrivileges(pass, p, privs);
    }
    if (!privsToRemove.isEmpty()) {
      revokePrivileges(pass, p, privsToRemove);
    }
  }

  @Transactional(readOnly = true)
  public List<Privilege> getAllPrivileges() {
    return privilegeService.getPrivileges();
  }

  /**
   * Lists the privileges that doValidatePrivileges would accept for this object's type.
   */
  @Transactional(readOnly = true)
  public List<Privilege> getAvailablePrivileges(PrivilegeAssignable pass) {
    Assert.notNull(pass, "Privilege assignable is required");
    return privilegeService.getAvailablePrivileges(pass.getObjectType());
  }

  /**
   * Goes straight to doRevokePrivileges and skips doValidatePrivileges, so privileges no longer
   * available for the type can still be removed. One removal event is sent per grantee.
   */
  @Override
  @Transactional
  public void removeAllPrivilegeAssignmentsOfRetiredPrivileges(PrivilegeAssignable pass, List<Privilege> privsToRevoke) {
    accessDecisionManager.checkPrivilege(AccountPrivileges.PRIVILEGE_MANAGE_USER_ACCOUNTS, messages);
    
    List<Principal> assignedPrincipals = getAllGrantees(pass, privsToRevoke);
    if (assignedPrincipals != null && assignedPrincipals.size() > 0){
      for (Principal p : assignedPrincipals){
        doRevokePrivileges(pass, p, privsToRevoke);
      }
    } 
  }
}
