package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * The identity of an object, its type and identifier, without the object: stands in for the
 * object in lookups and in the records that refer to it.
 */
public class ObjectIdentity implements Identifiable, Serializable {
	private static final long serialVersionUID = 1L;

	private String objectType;

	private String identifier;

	public ObjectIdentity() {
	}

	public ObjectIdentity(String objectType, String identifier) {
		this.objectType = objectType;
		this.identifier = identifier;
	}

	/**
	 * Copies the type and identifier of the object.
	 */
	public ObjectIdentity(Identifiable identifiable) {
		this(identifiable.getObjectType(), identifiable.getIdentifier());
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public int hashCode() {
		int result = 31 + (objectType == null ? 0 : objectType.hashCode());
		return 31 * result + (identifier == null ? 0 : identifier.hashCode());
	}

	/**
	 * Equal to any ObjectIdentity (subclasses included) with the same type and identifier.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ObjectIdentity)) {
			return false;
		}
		ObjectIdentity other = (ObjectIdentity) obj;
		return (objectType == null ? other.objectType == null : objectType.equals(other.objectType))
				&& (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return objectType + ":" + identifier;
	}
}
