package com.ralnoro.svcs.security.acl.client;

/**
 * <p>
 * This class is intended to be a specialized {@link Acl} for an object identity that 
 * represents an {@link AclContainerSecurable} object or really anything that is composed of
 * other objects, such as a folder.
 * 
 * <p>
 * Container ACLs differ from normal ACLs in the fact that they also contain a {@link DefaultAcl} for
 * usage when creating new child objects.
 * 
 * <p>
 * These Container ACLs serve two purposes:
 * 
 * <ol>
 * <li>Provide inherited {@link AclEntry}s based on the hierarchy of their parents.</li>
 * <li>Provide {@link DefaultAcl} so that new ACLs for sub-objects have permissions already defined</li>
 * </ol>
 * 
 */
public class AclContainer extends Acl {
	/**
	 * This type's value differs from Acl's, so serialized Acl and AclContainer data stay separate.
	 */
	private static final long	serialVersionUID	= 4193344554784969288L;
	/** Constant identifier used for retrieving ACLs */
	public static final String	OBJECT_TYPE			= "ACL_CONTAINER";
	private DefaultAcl			defaultAcl;

	/**
	 * Constructor
	 */
	public AclContainer() {
		super(OBJECT_TYPE);
	}

	/**
	 * @return the defaultAcl
	 */
	public DefaultAcl getDefaultAcl() {
		return defaultAcl;
	}

	/**
	 * @param defaultAcl
	 *            the defaultAcl to set
	 */
	public void setDefaultAcl(DefaultAcl defaultAcl) {
		this.defaultAcl = defaultAcl;
	}

	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\r\nDefaultAcl[");
		// The default ACL may be unset, as clone also allows it to
		// be null.
		if (this.defaultAcl == null)
			return sb.append("null]").toString();
		sb.append("objectIdentity: " + this.defaultAcl.getOwningObjectIdentity() + "; ");
		sb.append("owner: " + this.defaultAcl.getOwner() + "; ");
		int count = 0;
		// getEntries returns clones, so this loop builds a copy of each entry only to print it.
		for (AclEntry ace : defaultAcl.getEntries()) {
			count++;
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
    public AclContainer clone() throws CloneNotSupportedException{
	    // Acl.clone has already given the clone its own entries, but at this point the defaultAcl
	    // field still points to the same object as this container's.
	    AclContainer clone = (AclContainer)super.clone();
	    
	    // A null default ACL stays null in the clone. Otherwise the clone gets its own deep copy.
	    if (this.getDefaultAcl() != null) {
	        clone.setDefaultAcl(this.getDefaultAcl().clone());
	    }
	    
	    
	    return clone;
	}
}
