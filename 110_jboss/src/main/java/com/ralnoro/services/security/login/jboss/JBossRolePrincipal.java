/*
 * Principal type for JBoss that carries a role name through the shared role principal behaviour
 * and can be serialized.
 */
package com.ralnoro.services.security.login.jboss;

import com.ralnoro.services.security.login.PFSRolePrincipal;

import java.io.Serializable;

public final class JBossRolePrincipal 
  extends PFSRolePrincipal
  implements Serializable
{
  private static final long serialVersionUID = -4331079903193824051L;
  
  public JBossRolePrincipal(String name)
  {
    super(name);
  }
}
