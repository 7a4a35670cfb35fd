package com.ralnoro.svcs.commons;

import java.io.Serializable;

/**
 * Base of the {@link Identifiable} objects: holds the id and numeric object type. Two objects are
 * equal when they are of the same class and have the same id and object type.
 */
public abstract class IdentifiableBase implements Identifiable, Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	private String id;

	private long objectType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// Changing the id or object type while the object is a hash key or set member loses the
		// entry.
		this.id = id;
	}

	public long getObjectType() {
		return objectType;
	}

	public void setObjectType(long objectType) {
		this.objectType = objectType;
	}

	@Override
	public int hashCode() {
		// Folds the long's two 32-bit halves; it uses the same fields as equals, so equal objects
		// hash alike.
		return 31 * (id == null ? 0 : id.hashCode()) + (int) (objectType ^ (objectType >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass rather than instanceof, so two different subclasses with the same id and type
		// are still unequal.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		IdentifiableBase other = (IdentifiableBase) obj;
		return objectType == other.objectType && (id == null ? other.id == null : id.equals(other.id));
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[id=" + id + ", objectType=" + objectType + "]";
	}
}
