package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * Base of the {@link Identifiable} client objects: holds the object type, fixed by the subclass,
 * and the identifier, given by the server when the object is stored. Two objects are equal when
 * both their type and identifier are.
 */
public abstract class AbstractIdentifiable implements Identifiable, Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private String objectType;

	private String identifier;

	protected AbstractIdentifiable() {
	}

	protected AbstractIdentifiable(String objectType) {
		this.objectType = objectType;
	}

	protected AbstractIdentifiable(String objectType, String identifier) {
		this.objectType = objectType;
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Changing the identifier changes the hash, so don't change it while the object sits in a hash
	 * set or map.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// This is a shallow copy, so subclasses with mutable fields must copy those fields
		// themselves.
		return super.clone();
	}

	@Override
	public int hashCode() {
		// The hash uses the same two fields as equals, and a null field counts as 0.
		int result = 31 + (objectType == null ? 0 : objectType.hashCode());
		return 31 * result + (identifier == null ? 0 : identifier.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any two subclasses can be equal. For example, two unsaved objects of one type, both with
		// a null identifier, are equal.
		if (!(obj instanceof AbstractIdentifiable)) {
			return false;
		}
		AbstractIdentifiable other = (AbstractIdentifiable) obj;
		return (objectType == null ? other.objectType == null : objectType.equals(other.objectType))
				&& (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[objectType=" + objectType + ", identifier=" + identifier + "]";
	}
}
