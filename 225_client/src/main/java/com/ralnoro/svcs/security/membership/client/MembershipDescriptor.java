package com.ralnoro.svcs.security.membership.client;

import com.ralnoro.svcs.common.client.Revisionable;

import java.io.Serializable;

/**
 * A membership descriptor refers to an instance of membership
 * in another entity.
 * <p>
 * The {@link #context} refers to the specific membership context.
 * <p>
 * The {@link #parentIdentifier} indicates that the membership
 * context is a subcontext of another entity.
 */
public class MembershipDescriptor implements Serializable, Revisionable {

  // =========================
  // Serialization Constants
  // =========================

  private static final long serialVersionUID = 1;


  // ==============
  // Attributes
  // ==============

  private MembershipContext context;

  private String parentIdentifier;
  
  /**
   * A revision of -1 marks a descriptor whose revision has not been set.
   */
  private long revision = -1L;
  

  // ==============
  // Constructors
  // ==============

  public MembershipDescriptor() {
    super();
  }

  public MembershipDescriptor(MembershipContext context) {
    this();
    this.context = context;
  }
  

  // ==============
  // Descriptor 
  // Methods
  // ==============

  public void setContext(MembershipContext context) {
    this.context = context;
  }

  public MembershipContext getContext() {
    return context;
  }

  public String getParentIdentifier() {
    return parentIdentifier;
  }

  public void setParentIdentifier(String parentIdentifier) {
    this.parentIdentifier = parentIdentifier;
  }

  public void setRevision(long revision) {
    this.revision = revision;
  }
  
  public long getRevision() {
    return this.revision;
  }
  
  
  // ==============
  // Standard
  // Methods
  // ==============

  @Override 
  public int hashCode() {
    // Only the context's identifier feeds the hash, so parentIdentifier and revision never change
    // it; a null context makes this throw.
    final int prime = 31;
    int result = 1;
    // Use context's identifier to produce a hashcode
    result = prime
        * result
        + ((context.getIdentifier() == null) ? 0 : context.getIdentifier()
            .hashCode());
    return result;
  }

  @Override 
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Any MembershipDescriptor subclass passes this check, so a subclass instance can equal a base
    // instance.
    if (getClass() != obj.getClass() && !(obj instanceof MembershipDescriptor)) {
      return false;
    }
    // Equality, like hashCode, compares only the context identifiers, so two descriptors with
    // different parents or revisions are equal when their contexts share an identifier.
    MembershipDescriptor other = (MembershipDescriptor) obj;

    // Use context's identifier to assert equality
    if (context.getIdentifier() == null) {
      if (other.context.getIdentifier() != null) {
        return false;
      }
    } 
    else if (!context.getIdentifier().equals(other.context.getIdentifier())) {
      // Just make sure identifier assignment is the same
      return false;
    }
    
    return true;
  }

  @Override 
  public String toString() {
    StringBuffer sb = new StringBuffer();
    // The superclass text here is Object's default form, class name and hash.
    sb.append(super.toString() + "; ");
    sb.append("context=" + context + "; ");
    return sb.toString();
  }

}
