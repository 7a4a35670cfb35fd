/*
 * Grants one authority per membership a principal holds, named by the prefix plus the membership
 * context's identifier, read from the membership DAO in a read-only transaction.
 */
package com.ralnoro.svcs.security.membership.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.membership.client.MembershipDescriptor;
import com.ralnoro.svcs.security.membership.impl.dao.MembershipDao;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.GrantedAuthorityImpl;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class MembershipGrantedAuthorityProvider implements GrantedAuthorityProvider {
  private MembershipDao membershipDao;
  /**
   * Same default as the prefix AclMembershipValidator strips from members principal ids; the
   * setter rejects null.
   */
  private String prefix = "MEMBERS_";

  @Required
  public void setMembershipDao(MembershipDao membershipDao) {
    this.membershipDao = membershipDao;
  }

  /**
   * @param prefix The prefix to set.
   */
  public void setPrefix(String prefix) {
    Assert.notNull(prefix, "Prefix required");

    this.prefix = prefix;
  }

  /**
   * {@inheritDoc}
   */
  @Transactional(readOnly = true)
  public List<GrantedAuthority> getGrantedAuthorities(Principal p) {
    Set<MembershipDescriptor> mds = membershipDao.findMembershipsByMember(p);
    // Sized to the set, since exactly one authority is added per descriptor.
    List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(mds.size());

    for (MembershipDescriptor md : mds) {
      // For example, a context with identifier abc yields the authority MEMBERS_abc under the
      // default prefix.
      gas.add(new GrantedAuthorityImpl(prefix + md.getContext().getIdentifier()));
    }

    return gas;
  }
}
