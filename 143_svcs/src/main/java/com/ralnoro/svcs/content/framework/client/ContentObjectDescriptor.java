/*
 * Serializable wrapper around a single ContentComponent. Equality and hash code depend only on
 * that component, so two descriptors around equal components are equal and hash alike.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class ContentObjectDescriptor implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private ContentComponent contentObject;

	public ContentComponent getContentObject() {
		return contentObject;
	}

	public void setContentObject(ContentComponent value) {
		this.contentObject = value;
	}

	/**
	 * Yields 31 for a null component, since 31 * 1 + 0 is 31, and otherwise 31 plus the
	 * component's hash. This matches equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((contentObject == null) ? 0 : contentObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass never equals a plain descriptor,
		// even when both wrap the same component.
		if (getClass() != obj.getClass())
			return false;
		ContentObjectDescriptor other = (ContentObjectDescriptor) obj;
		if (contentObject == null) {
			if (other.contentObject != null)
				return false;
		} else if (!contentObject.equals(other.contentObject))
			return false;
		return true;
	}
}
