/*
 * Carries a role's name, its description and the identity of the object it is defined on, on top
 * of the identifier and revision that AbstractRevisionable holds. Each constructor chains down to
 * the no-argument one, so every instance is tagged with the sas:role object type. Equality and
 * hashing combine the base class's result with the object identity and the name; the description
 * never counts.
 */
package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;
import com.ralnoro.svcs.common.client.ObjectIdentity;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The identity of a role: its name and description and the object (a role definable) it is
 * defined on, without its privileges. Two descriptors are equal when identifier, object identity
 * and name are.
 */
public class RoleDescriptor extends AbstractRevisionable {

	private static final long serialVersionUID = 1L;

	private static final String OBJECT_TYPE = "sas:role";

	private ObjectIdentity objectIdentity;

	private String name;

	private String description;

	/**
	 * Each constructor reaches this one through this(), so the type tag is set before any field
	 * is.
	 */
	public RoleDescriptor() {
		super(OBJECT_TYPE);
	}

	public RoleDescriptor(String name) {
		this();
		this.name = name;
	}

	public RoleDescriptor(String name, String description) {
		this(name);
		this.description = description;
	}

	public RoleDescriptor(ObjectIdentity objectIdentity, String name) {
		this(name);
		this.objectIdentity = objectIdentity;
	}

	public RoleDescriptor(ObjectIdentity objectIdentity, String name, String description) {
		this(name, description);
		this.objectIdentity = objectIdentity;
	}

	/**
	 * @return the identity of the object the role is defined on
	 */
	public ObjectIdentity getObjectIdentity() {
		return objectIdentity;
	}

	public void setObjectIdentity(ObjectIdentity objectIdentity) {
		this.objectIdentity = objectIdentity;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// Starts from the base class hash to stay consistent with super.equals; for example, a
		// null object identity and a null name give 31 * 31 * base, which is 961 * base.
		int result = super.hashCode();
		result = 31 * result + (objectIdentity == null ? 0 : objectIdentity.hashCode());
		return 31 * result + (name == null ? 0 : name.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The base class's equality must hold first, so two roles with the same name on the same
		// object still differ when their base state differs.
		if (!(obj instanceof RoleDescriptor) || !super.equals(obj)) {
			return false;
		}
		RoleDescriptor other = (RoleDescriptor) obj;
		return (objectIdentity == null ? other.objectIdentity == null : objectIdentity.equals(other.objectIdentity))
				&& (name == null ? other.name == null : name.equals(other.name));
	}

	@Override
	public String toString() {
		// The description is left out, as in equals and hashCode.
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("identifier", getIdentifier());
		sb.append("revision", getRevision());
		sb.append("objectIdentity", objectIdentity);
		sb.append("name", name);
		return sb.toString();
	}
}
