package com.ralnoro.svcs.security.acl.client;

import com.ralnoro.svcs.common.client.AbstractIdentifiable;
import com.ralnoro.svcs.common.client.ObjectIdentity;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;

/**
 * <p>
 * An Object Identifiers ACL is an editable collection of Access Control Entries (ACEs) that
 * defines the access policy for that object.
 * 
 * <p>
 * Each ACE minimally contains a principal that the ACE applies to and permissions indicating
 * whether the principal has that type of access to that object. Each of the permissions are {@link AclEntry.Permission} enums.
 * Each permission can contain either a {@link AclEntry.PermissionValue#TRUE} {@link AclEntry.PermissionValue#FALSE} or
 * {@link AclEntry.PermissionValue#DENY} value.
 * 
 * <p>
 * An Acl has a single owning user, which is kept apart from the ACEs.
 * 
 * <p>
 * The object identity an ACL belongs to may differ from the identity it is stored under. The
 * <code>owningObjectIdentity</code> field indicates which object identity this ACL really belongs to.
 * 
 * <p>
 * <b>Note:</b> duplicate ACEs are rejected when the entries list is set, and {@link #getEntries()}
 * returns a copy so that later writes to the returned list don't affect the internal
 * representation.
 * 
 */
public class Acl extends AbstractIdentifiable {
	private static final long		serialVersionUID	= 1L;

	/**
	 * Constant identifier used for retrieving ACLs
	 */
	public static final String		OBJECT_TYPE			= "ACL";
	/**
	 * List of entries granting access to this ACL object
	 */
	private List<AclEntry>			entries				= new ArrayList<AclEntry>();
    /**
     * Identity of the object being protected by this ACL
     */
	private ObjectIdentity			owningObjectIdentity;
    /**
     * ACL Owner User principal
     */
    private AclUser                 owner;


	/**
	 * Constructor
	 */
	public Acl() {
		super(OBJECT_TYPE);
	}
	
	/**
	 * Constructor for subclassing with a different object type
	 * 
	 * @param objectType
	 */
	public Acl(String objectType) {
	    super(objectType);
	}

    /**
     * Gets the owner user
     * 
     * @return the owner
     */
    public AclUser getOwner() {
        return owner;
    }

    /**
     * Sets the owner user
     * 
     * @param owner
     *            the owner user to set
     */
    public void setOwner(AclUser owner) {
        this.owner = owner;
    }

	/**
	 * Gets a copy of the access control entries
	 * 
	 * @return the entries
	 */
	public List<AclEntry> getEntries() {
		// Each entry is cloned, so editing an entry in the returned list leaves the ACL unchanged;
		// writes to the list itself don't reach the ACL either.
		List<AclEntry> aces = new ArrayList<AclEntry>(this.entries.size());
		try {
			for (AclEntry sourceAce : this.entries) {
				AclEntry aceClone = sourceAce.clone();
				aces.add(aceClone);
			}
		} catch (CloneNotSupportedException e) {
			// AclEntry.clone only calls Object.clone on a Cloneable class, so this is not expected
			// to happen; it is rethrown unchecked to keep the getter free of a checked exception.
			throw new IllegalStateException(e);
		}

		return aces;
	}

	/**
	 * Sets the access control entries
	 * 
	 * @param entries
	 *            the entries to set
	 */
	public void setEntries(List<AclEntry> entries) {
		// A null list fails here with IllegalArgumentException, and the old entries stay in place.
		Assert.notNull(entries, "AclEntries are required");
		// The list is copied, so the caller's list and this ACL do not share state afterwards. The
		// entry objects themselves are not cloned.
		this.entries = new ArrayList<AclEntry>(entries.size());
		for (AclEntry sourceAce : entries) {
			// AclEntry.equals compares only the principal. Two entries for the same principal with
			// different permissions count as duplicates. An exception here leaves this.entries
			// partly filled with the entries before the duplicate.
			if (this.entries.contains(sourceAce))
				throw new IllegalArgumentException("Duplicate AclEntry detected: " + sourceAce);
			this.entries.add(sourceAce);
		}
	}





	/**
	 * Get the object identity of the ACL owning object
	 * 
	 * @return the objectIdentity
	 */
	public ObjectIdentity getOwningObjectIdentity() {
		return owningObjectIdentity;
	}

	/**
	 * Set the object identity of the ACL owning object
	 * 
	 * @param objectIdentity
	 *            the objectIdentity to set
	 */
	public void setOwningObjectIdentity(ObjectIdentity objectIdentity) {
		this.owningObjectIdentity = objectIdentity;
	}

	/**
	 * Sets the ACE entry into the ACL for the given principal. If the principal is
	 * found in the ACL its replaced. Otherwise its added. In other words, we
	 * stay true to the definition of a java.util.Set (i.e. there can only be a
	 * single ACE for a given principal)
	 * 
	 * @param principal
	 * @param read
	 * @param writeMetadata
	 * @param writeContent
	 * @param delete
	 * @param manage
	 */
	public void setAce(AclPrincipal principal, AclEntry.PermissionValue read, AclEntry.PermissionValue writeMetadata, AclEntry.PermissionValue writeContent, AclEntry.PermissionValue delete, AclEntry.PermissionValue manage) {
		// The new entry starts unprotected, so replacing an existing protected entry clears its
		// protected flag.
		AclEntry ace = new AclEntry();
		ace.setPrincipal(principal);
		ace.setReadPermission(read);
		ace.setWriteMetadataPermission(writeMetadata);
		ace.setWriteContentPermission(writeContent);
		ace.setDeletePermission(delete);
		ace.setAdminPermission(manage);

		// Replace an existing ACE for the same principal,
		// otherwise we simply add.
		if (this.entries.contains(ace))
			this.entries.set(this.entries.indexOf(ace), ace);
		else
			this.entries.add(ace);

	}

	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\r\nAcl[");
		sb.append("objectIdentity: " + this.owningObjectIdentity + "; ");
		sb.append("owner: " + this.owner + "; ");
		int count = 0;
		for (AclEntry ace : this.entries) {
			count++;
			// The line break is added only before the first entry, so an empty ACL prints on one
			// line with "no ACEs".
			if (count == 1)
				sb.append("\r\n");
			sb.append(ace).append("\r\n");
		}
		if (count == 0) {
			sb.append("no ACEs; ");
		}

		sb.append("]");

		return sb.toString();
	}

	@Override
    public Acl clone() throws CloneNotSupportedException{
	    // The shallow copy still shares the entries list with this ACL, so setEntries must be
	    // called below to give the clone its own list.
	    Acl clone = (Acl)super.clone();
	    

	    List<AclEntry> aces = new ArrayList<AclEntry>(this.entries.size());
	    for (AclEntry sourceAce : this.entries) {
	        AclEntry aceClone = sourceAce.clone();
	        aces.add(aceClone);
	    }
        // The list was built from this ACL's entries, which never hold duplicates, so setEntries
        // does not throw here.
        clone.setEntries(aces);

        clone.setIdentifier(this.getIdentifier());
        // The owner and owning identity are shared references and are not cloned.
        clone.setOwner(this.getOwner());
        clone.setOwningObjectIdentity(this.getOwningObjectIdentity());
	    
	    return clone;
	}
}
