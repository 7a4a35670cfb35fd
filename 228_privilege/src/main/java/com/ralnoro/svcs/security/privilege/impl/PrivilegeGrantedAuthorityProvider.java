/*
 * Supplies authentication authorities from privilege assignments. It looks up the descriptors for
 * the configured tenant and the given principal, and turns each privilege identifier into one
 * GrantedAuthority. Only assignments made on that tenant contribute; assignments on other objects
 * are not consulted.
 */
package com.ralnoro.svcs.security.privilege.impl;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptor;
import com.ralnoro.svcs.security.privilege.impl.dao.PrivilegeAssignmentDescriptorDao;
import com.ralnoro.svcs.tenant.client.Tenant;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.transaction.annotation.Transactional;

/**
 * The <code>PrivilegeGrantedAuthorityProvider</code> is the default provider of privilege grants. 
 */
public class PrivilegeGrantedAuthorityProvider implements GrantedAuthorityProvider {

  private PrivilegeAssignmentDescriptorDao privilegeAssignmentDescriptorDao;
  /**
   * Object whose assignments become authorities, set once through configuration.
   */
  private Tenant tenant;

  @Required
  public void setPrivilegeAssignmentDescriptorDao(PrivilegeAssignmentDescriptorDao privilegeAssignmentDescriptorDao) {
    this.privilegeAssignmentDescriptorDao = privilegeAssignmentDescriptorDao;
  }

  @Required
  public void setTenant(Tenant tenant) {
    this.tenant = tenant;
  }

  @Transactional(readOnly = true)
  public List<GrantedAuthority> getGrantedAuthorities(Principal p) {
    List<PrivilegeAssignmentDescriptor> pads = privilegeAssignmentDescriptorDao.findDescriptorsByObjectIdentityAndMember(new ObjectIdentity(
        tenant), p);
    List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(pads.size());
    for (PrivilegeAssignmentDescriptor pad : pads) {
      // The authority string is the privilege identifier itself, so a privilege with identifier X
      // becomes authority X.
      gas.add(new GrantedAuthorityImpl(pad.getPrivilege().getIdentifier()));
    }
    return gas;
  }
}
