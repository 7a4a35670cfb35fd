package com.ralnoro.svcs.resource.client;

import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Something a resource provider serves (a repository file or folder, a workspace file, ...),
 * named by a URI whose scheme is the provider's: its type and subtype, size and date, version,
 * whether it is versioned, checked out and writable, the relationships it supports (such as
 * "parent-child" for a folder) and its attributes. Two resources are equal when their URIs are.
 */
public class Resource implements Attributable, Serializable {
	private static final long serialVersionUID = 1L;

	private String uri;
	private String type;
	private String subtype;
	private long size;
	private Date lastModifiedDate;
	private String version;
	private boolean versioned;
	private boolean checkedOut;
	private boolean writable;
	/**
	 * Both lists start empty rather than null. The setters store the caller's list itself, so
	 * later changes to that list show here.
	 */
	private List<String> supportedRelationships = new ArrayList<String>();
	private List<Attribute> attributes = new ArrayList<Attribute>();

	public Resource() {
	}

	public Resource(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the provider's finer type, such as the repository object type
	 */
	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public long getSize() {
		return size;
	}

	/**
	 * An int or long argument binds here, since widening wins over boxing. Only a Long object
	 * reaches the null check in the other overload.
	 */
	public void setSize(long size) {
		this.size = size;
	}

	/**
	 * @param size the size in bytes; null (not known) counts as 0
	 */
	public void setSize(Long size) {
		this.size = size == null ? 0L : size.longValue();
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean getVersioned() {
		return versioned;
	}

	public void setVersioned(boolean versioned) {
		this.versioned = versioned;
	}

	public boolean getCheckedOut() {
		return checkedOut;
	}

	public void setCheckedOut(boolean checkedOut) {
		this.checkedOut = checkedOut;
	}

	public boolean getWritable() {
		return writable;
	}

	public void setWritable(boolean writable) {
		this.writable = writable;
	}

	public List<String> getSupportedRelationships() {
		return supportedRelationships;
	}

	public void setSupportedRelationships(List<String> supportedRelationships) {
		this.supportedRelationships = supportedRelationships;
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}

	/**
	 * This finds an attribute by name only if Attribute equality ignores the value, since the
	 * probe's value is null. It returns the first match, or null.
	 */
	public Attribute getAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));
		return index > -1 ? attributes.get(index) : null;
	}

	/**
	 * An attribute equal to one already held replaces it at the same position, so list order is
	 * kept. Otherwise it goes at the end.
	 */
	public void addAttribute(Attribute attribute) {
		int index = attributes.indexOf(attribute);
		if (index > -1) {
			attributes.set(index, attribute);
		} else {
			attributes.add(attribute);
		}
	}

	public Attribute removeAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));
		return index > -1 ? attributes.remove(index) : null;
	}

	/**
	 * An existing Attribute is changed in place, so anyone already holding that object sees the
	 * new value. A missing one is appended.
	 */
	public void setAttribute(String name, Serializable value) {
		Attribute a = getAttribute(name);
		if (a != null) {
			a.setValue(value);
		} else {
			attributes.add(new Attribute(name, value));
		}
	}

	@Override
	public int hashCode() {
		// The hash uses the URI alone to match equals. A null URI hashes to 0.
		return uri == null ? 0 : uri.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// With instanceof, a subclass instance equals a plain Resource with the same URI. Two
		// resources with null URIs count as equal.
		if (!(obj instanceof Resource)) {
			return false;
		}
		String other = ((Resource) obj).uri;
		return uri == null ? other == null : uri.equals(other);
	}

	@Override
	public String toString() {
		return "Resource[" + uri + ", " + type + "]";
	}
}
