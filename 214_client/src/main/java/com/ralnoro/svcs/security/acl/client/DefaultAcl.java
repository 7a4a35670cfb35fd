package com.ralnoro.svcs.security.acl.client;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This {@link AclEntry} container is meant to be the representation of how ACLs are set for objects underneath a
 * given {@link AclSecurable}.
 * 
 * <p>Its entries are meant to be applied to the object identities underneath the parent AclSecurable.
 *
 */
public class DefaultAcl extends Acl {
	private static final long	serialVersionUID	= 1L;
	/**
	 * New default ACLs use CREATOR unless set otherwise. Because Object.clone copies this field,
	 * the clone below already has the value before the setter runs.
	 */
	private OwnerPropagation	ownerPropagation	= OwnerPropagation.CREATOR;

	/**
	 * This determines how ownership of the object is propagated
	 */
	public enum OwnerPropagation {
		CREATOR,
		USER
	}
	
	

	/**
	 * Gets ownerPropagation
	 * 
	 * @return the ownerPropagation
	 */
	public OwnerPropagation getOwnerPropagation() {
		return ownerPropagation;
	}

	/**
	 * Sets ownerPropagation
	 * 
	 * @param ownerPropagation
	 *            the ownerPropagation to set
	 */
	public void setOwnerPropagation(OwnerPropagation ownerPropagation) {
		this.ownerPropagation = ownerPropagation;
	}



	@Override
    public DefaultAcl clone() throws CloneNotSupportedException {
	    // Acl.clone has already deep-copied the entries, identifier, owner and owning identity
	    // into the clone.
	    DefaultAcl clone = (DefaultAcl)super.clone();

	    clone.setOwnerPropagation(this.ownerPropagation);
	    
	    return clone;
	}

	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		  // Acl.toString starts with a line break, so the builder output covers more than one
		  // line.
		  sb.appendSuper(super.toString());
		  sb.append("ownerPropagation", this.ownerPropagation);
		
			return sb.toString();
	}

    
}
