/*
 * Carries the identity, type, version and audit stamps of a content object as a mutable
 * serializable bean, built by the no-argument constructor and setters or by the all-fields
 * constructor. Because equals and hashCode read only id and objectType, changing either after the
 * object is placed in a hash-based set or map makes it unfindable there.
 */
package com.ralnoro.svcs.content.framework.client;

import com.ralnoro.svcs.commons.Identifiable;

import java.io.Serializable;
import java.util.Date;

/**
 * A content object of the content services: its ID, object type (code and
 * name), version, name and description, and who created and last modified
 * it, when. Two components are equal when they have the same ID and object
 * type.
 */
public class ContentComponent implements Identifiable, Serializable {

	private static final long serialVersionUID = 1L;

	private String id;
	/** The object type code; -1 when the type is unknown. */
	private long objectType = -1L;
	private long internalVersion;
	private String name;
	private String description;
	private String objectTypeName;
	/** True when the object only describes the content, without holding it. */
	private boolean descriptor;
	private String createdBy;
	private Date creationDate;
	private String modifiedBy;
	private Date modifiedDate;

	/**
	 * Leaves objectType at -1 and every other field at null, 0 or false until the setters fill
	 * them.
	 */
	public ContentComponent() {
	}

	/**
	 * Fills all eleven fields in declaration order and applies no -1 default, so the caller
	 * supplies the type code.
	 */
	public ContentComponent(String id, long objectType,
			long internalVersion, String name, String description,
			String objectTypeName, boolean descriptor, String createdBy,
			Date creationDate, String modifiedBy, Date modifiedDate) {
		this.id = id;
		this.objectType = objectType;
		this.internalVersion = internalVersion;
		this.name = name;
		this.description = description;
		this.objectTypeName = objectTypeName;
		this.descriptor = descriptor;
		this.createdBy = createdBy;
		this.creationDate = creationDate;
		this.modifiedBy = modifiedBy;
		this.modifiedDate = modifiedDate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getObjectType() {
		return objectType;
	}

	public void setObjectType(long objectType) {
		this.objectType = objectType;
	}

	public long getInternalVersion() {
		return internalVersion;
	}

	public void setInternalVersion(long internalVersion) {
		this.internalVersion = internalVersion;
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

	public String getObjectTypeName() {
		return objectTypeName;
	}

	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}

	public boolean isDescriptor() {
		return descriptor;
	}

	public void setDescriptor(boolean descriptor) {
		this.descriptor = descriptor;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	@Override
	public int hashCode() {
		// Folds the long type code to an int by XOR of its high and low 32 bits, then adds 31
		// times the id hash, or 0 for a null id. A fresh object (null id, type -1) hashes to 0,
		// since the XOR leaves the low 32 bits zero.
		return (id == null ? 0 : id.hashCode()) * 31 + (int) (objectType ^ (objectType >>> 32));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Compares exact classes, so a subclass instance never equals a ContentComponent with the
		// same id and type.
		if (obj == null || getClass() != obj.getClass())
			return false;
		ContentComponent other = (ContentComponent) obj;
		// A null id makes the object equal only to itself, so two unsaved components without ids
		// differ even though they hash the same.
		return id != null && id.equals(other.id) && objectType == other.objectType;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and the simple name is that of the runtime subclass.
		return getClass().getSimpleName() + "[" + objectTypeName + " " + name + " (" + id + ")]";
	}
}
