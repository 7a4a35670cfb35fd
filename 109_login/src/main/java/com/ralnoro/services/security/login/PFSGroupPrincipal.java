package com.ralnoro.services.security.login;

import java.io.Serializable;

/**
 * Class used by LoginModule to store groups of a Subject.
 * <p>
 * The LoginModule adds this class to the list of groups for a subject.
 * 
 */
public class PFSGroupPrincipal
    extends PFSPrincipal
    implements Serializable, PFSPrincipalInterface {

  private static final long serialVersionUID = 6024511211287721808L;

  public PFSGroupPrincipal(String name) {
    super(name);
  }

  /**
   * Group principals compare as equal only to other group principals with the same name.
   */
  protected Object getEquivalenceClass() { return PFSGroupPrincipal.class; }
}
