/*
 * Principal type for JBoss that carries a group name through the shared group principal behaviour
 * and can be serialized.
 */
package com.ralnoro.services.security.login.jboss;

import com.ralnoro.services.security.login.PFSGroupPrincipal;

import java.io.Serializable;

public final class JBossGroupPrincipal extends PFSGroupPrincipal implements Serializable {
  private static final long serialVersionUID = -3709860490939276047L;
  
  public JBossGroupPrincipal(String name) {
    super(name);
  }
}
