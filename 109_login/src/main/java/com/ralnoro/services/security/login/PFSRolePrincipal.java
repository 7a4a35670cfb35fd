package com.ralnoro.services.security.login;

import java.io.Serializable;

/**
 * Class used by LoginModule to store roles of a Subject.
 * <p>
 * The LoginModule adds this class to the list of roles for a subject.
 * 
 */
public class PFSRolePrincipal extends PFSPrincipal implements PFSPrincipalInterface,Serializable {

  private static final long serialVersionUID = -1872607555401509829L;

  public PFSRolePrincipal(String name) {
    super(name);
  }

  /**
   * Role principals compare as equal only to other role principals with the same name.
   */
  protected Object getEquivalenceClass() { return PFSRolePrincipal.class; }
}
