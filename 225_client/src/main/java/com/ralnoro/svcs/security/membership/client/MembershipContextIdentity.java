/*
 * Gives a concrete MembershipContext type whose identity state lives in ObjectIdentity; each
 * constructor passes its arguments unchanged to the matching ObjectIdentity constructor, so this
 * class adds no fields of its own.
 */
package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.common.client.ObjectIdentity;

/**
 * A client-defined implementation of the {@link MembershipContext} interface.
 */
public class MembershipContextIdentity extends ObjectIdentity implements
    MembershipContext {

  // =========================
  // Serialization Constants
  // =========================

  private static final long serialVersionUID = 1;


  // ==============
  // Constructors
  // ==============

  public MembershipContextIdentity() {
    super();
  }

  /**
   * Takes any MembershipContext, including one of another type, and hands it to ObjectIdentity.
   */
  public MembershipContextIdentity(MembershipContext membershipContext) {
    super(membershipContext);
  }

  public MembershipContextIdentity(String objectType, String identifier) {
    super(objectType, identifier);
  }

}
