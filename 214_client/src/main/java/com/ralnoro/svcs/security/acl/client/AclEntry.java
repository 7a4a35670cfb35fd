package com.ralnoro.svcs.security.acl.client;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Represents an Access Control Entry (ACE). This ACE represents one aspect of
 * the access granted to an object. The idea is to create an ordered list of
 * these in order to create a complete {@link Acl}.
 * 
 * <p>
 * This object represents a single Security Principal (i.e. {@link AclUser} or
 * {@link AclGroup}) identifier and expresses access rights as a set of
 * {@link Permission} enumerations.
 * 
 * 
 */
public class AclEntry implements Serializable, Cloneable, Comparable<AclEntry> {
	private static final long	serialVersionUID		= 1L;
	private AclPrincipal	principal					= null;
	/**
	 * New entries start unprotected and with every permission FALSE, neither granted nor denied,
	 * until a value is set.
	 */
	private boolean				isProtected				= false;
	private PermissionValue		readPermission			= PermissionValue.FALSE;
	private PermissionValue		writeMetadataPermission	= PermissionValue.FALSE;
	private PermissionValue		writeContentPermission	= PermissionValue.FALSE;
	private PermissionValue		deletePermission		= PermissionValue.FALSE;
	private PermissionValue		adminPermission			= PermissionValue.FALSE;

	/**
	 * Represents an access type of permission on a given domain.
	 */
	public enum Permission {
		/** Ability to read information about the target, but not the content */
		READ,
		/** Ability to write information about the target, not content */
		WRITE_METADATA,
		/** Ability to write the content of the target */
		WRITE_CONTENT,
		/** Ability to delete the target */
		DELETE,
		/** Ability to administer ACEs on the target */
		ADMIN
	};
	
	/**
	 * Represents a value of the {@link Permission}.
	 * 
	 */
	public enum PermissionValue {
		/** Permissions Grant access to a user */
		TRUE,
		/** Permissions do not grant access to a user */
		FALSE,
		/** Permissions Designate an explicit DENY for the user */
		DENY
	};
	
	/**
	 * Constructor
	 */
	public AclEntry() {
		super();
	}

	/**
	 * Convenience constructor that sets the Security Principal
	 * 
	 * @param principal
	 */
	public AclEntry(AclPrincipal principal) {
		super();
		this.principal = principal;
	}

	/**
	 * Constructor that allows you to set all the permissions in one shot
	 * 
	 * @param principal
	 * @param read
	 * @param writeMetadata
	 * @param writeContent
	 * @param delete
	 * @param manage
	 */
	public AclEntry(AclPrincipal principal, PermissionValue read, PermissionValue writeMetadata, PermissionValue writeContent, PermissionValue delete, PermissionValue manage) {
		this.principal = principal;
		this.readPermission = read;
		this.writeMetadataPermission = writeMetadata;
		this.writeContentPermission = writeContent;
		this.deletePermission = delete;
		this.adminPermission = manage;
	}

	/**
	 * Constructor that allows you to set all the permissions and the protected flag in one shot
	 * 
	 * @param principal
	 * @param read
	 * @param writeMetadata
	 * @param writeContent
	 * @param delete
	 * @param manage
	 * @param isProtected
	 */
	public AclEntry(AclPrincipal principal, PermissionValue read, PermissionValue writeMetadata, PermissionValue writeContent, PermissionValue delete, PermissionValue manage, boolean isProtected) {
		// The protected flag is set after the other fields; the six-argument constructor leaves it
		// false.
		this(principal, read, writeMetadata, writeContent, delete, manage);
		this.isProtected = isProtected;
	}

	/**
	 * Gets the Security Principal for this entry
	 * 
	 * @return the securityPrincipal
	 */
	public AclPrincipal getPrincipal() {
		return principal;
	}

	/**
	 * Sets the Security Principal for this entry
	 * 
	 * @param securityPrincipal
	 *            the securityPrincipal to set
	 */
	public void setPrincipal(AclPrincipal securityPrincipal) {
		this.principal = securityPrincipal;
	}

	/**
	 * Gets the read Permission is. If FALSE, then the claimant should be NOT
	 * be granted read access. If TRUE, then the claimant should be granted read
	 * access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @return the read
	 */
	public PermissionValue getReadPermission() {
		return readPermission;
	}

	/**
	 * Sets the read Permission is. If FALSE, then the claimant should be NOT
	 * be granted read access. If TRUE, then the claimant should be granted read
	 * access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @param read
	 *            the read to set
	 */
	public void setReadPermission(PermissionValue read) {
		this.readPermission = read;
	}

	/**
	 * Gets the writeMetadataPermission is. If FALSE, then the claimant should be NOT
	 * be granted write access. If TRUE, then the claimant should be granted
	 * write access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @return the writeMetadataPermission
	 */
	public PermissionValue getWriteMetadataPermission() {
		return writeMetadataPermission;
	}

	/**
	 * Sets the writeMetadataPermission is. If FALSE, then the claimant should be NOT
	 * be granted write access. If TRUE, then the claimant should be granted
	 * write access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @param writeMetadata
	 *            the writeMetadata to set
	 */
	public void setWriteMetadataPermission(PermissionValue writeMetadata) {
		this.writeMetadataPermission = writeMetadata;
	}

	/**
	 * Gets the delete Permission is. If FALSE, then the claimant should be NOT
	 * be granted delete access. If TRUE, then the claimant should be granted
	 * delete access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @return the deletePermission
	 */
	public PermissionValue getDeletePermission() {
		return deletePermission;
	}

	/**
	 * Sets the delete is. If FALSE, then the claimant should be NOT be granted
	 * delete access. If TRUE, then the claimant should be granted delete
	 * access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @param delete
	 *            the delete to set
	 */
	public void setDeletePermission(PermissionValue delete) {
		this.deletePermission = delete;
	}

	/**
	 * Gets the admin Permission is. If FALSE, then the claimant should be NOT
	 * be granted admin access. If TRUE, then the claimant should be granted
	 * admin access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @return the adminPermission
	 */
	public PermissionValue getAdminPermission() {
		return adminPermission;
	}

	/**
	 * Sets admin Permission is. If FALSE, then the claimant should be NOT be
	 * granted admin access. If TRUE, then the claimant should be granted admin
	 * access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @param admin
	 *            the admin to set
	 */
	public void setAdminPermission(PermissionValue admin) {
		this.adminPermission = admin;
	}

	/**
	 * Gets the writeContentPermission is. If FALSE, then the claimant should be NOT
	 * be granted writeContent access. If TRUE, then the claimant should be granted
	 * writeContent access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @return the writeContentPermission
	 */
	public PermissionValue getWriteContentPermission() {
		return writeContentPermission;
	}

	/**
	 * Sets the writeContent is. If FALSE, then the claimant should be NOT be
	 * granted writeContent access. If TRUE, then the claimant should be granted
	 * writeContent access. If DENY, then the claimant is explicitly denied access.
	 * 
	 * @param writeContent
	 *            the writeContent to set
	 */
	public void setWriteContentPermission(PermissionValue writeContent) {
		this.writeContentPermission = writeContent;
	}

	/**
	 * Gets whether this ACE represents a protected entry. It is up to the
	 * Security Provider to honor this flag when updating ACL entries.
	 * 
	 * @return whether this entry is protected
	 */
	public  boolean isProtected() {
		// isProtected and getIsProtected return the same value. Both exist so that tools using
		// either naming style for boolean properties can read the flag.
		return this.isProtected;
	}

	/**
	 * Gets whether this ACE represents a protected entry. It is up to the
	 * Security Provider to honor this flag when updating ACL entries.
	 * 
	 * @return whether this entry is protected
	 */
	public boolean getIsProtected() {
		return isProtected();
	}

	/**
	 * Sets whether this ACE represents a protected entry.
	 * 
	 * @param isProtected
	 *            whether this entry is protected
	 */
	public void setIsProtected(boolean isProtected) {
		this.isProtected = isProtected;
	}

	/**
	 * Identity is the principal alone, matching equals; permissions and the protected flag are
	 * left out so that Acl can find an entry by principal. A null principal hashes as 0: 31*1+0 =
	 * 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((principal == null) ? 0 : principal.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The check uses getClass rather than instanceof, so a subclass instance never equals a
		// plain AclEntry, even when both have the same principal.
		if (getClass() != obj.getClass())
			return false;
		AclEntry other = (AclEntry) obj;
		// Two entries with null principals are equal, so Acl accepts at most one of them.
		if (principal == null) {
			if (other.principal != null)
				return false;
		} else if (!principal.equals(other.principal))
			return false;
		return true;
	}

	
	@Override
	public String toString() {
		ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		// Includes Object.toString, so the output shows the identity hash as well as the field
		// values.
		sb.appendSuper(super.toString());
		sb.append("principal", this.principal);
		sb.append("read", this.readPermission);
		sb.append("writeMetadata", this.writeMetadataPermission);
		sb.append("writeContent", this.writeContentPermission);
		sb.append("delete", this.deletePermission);
		sb.append("admin", this.adminPermission);

		return sb.toString();
	}

	@Override
    public AclEntry clone() throws CloneNotSupportedException{
	    // Object.clone has already copied every field, so the setters below write the same values
	    // again. The principal is shared with the original, not copied.
	    AclEntry clone = (AclEntry)super.clone();
	    
	    clone.setDeletePermission(this.getDeletePermission());
	    clone.setIsProtected(this.isProtected());
	    clone.setAdminPermission(this.getAdminPermission());
	    clone.setPrincipal(this.getPrincipal());
	    clone.setReadPermission(this.getReadPermission());
	    clone.setWriteContentPermission(this.getWriteContentPermission());
	    clone.setWriteMetadataPermission(this.getWriteMetadataPermission());
	    
	    
	    return clone;
	}


	@Override
	public int compareTo(AclEntry aclEntry) {
		// Throws NullPointerException if this entry's principal is null. A null argument sorts
		// before this entry. The ordering uses the principal only, which agrees with equals.
		return aclEntry == null ? 1 : getPrincipal().compareTo(aclEntry.getPrincipal());
	}
	
}
