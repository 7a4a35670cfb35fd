/*
 * Mutable bean for one search hit. It is built with the no-argument constructor and then filled
 * field by field through setters; any field left unset stays null.
 */
package com.ralnoro.svcs.search.client;

import java.io.Serializable;
import java.util.Date;

/**
 * An object a search found, as any provider reports it: its identity, name and path, the path of what it is in, its type, version, size and dates.
 */
public class SearchResultObject implements Serializable {
	/**
	 * Explicit serialization version, so instances keep deserializing across builds while the
	 * fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String name;
	private String path;
	private String contextualPath;
	private String objectType;
	private String type;
	private String versionName;
	/**
	 * Boxed Long so an unknown size can stay null instead of reading as zero.
	 */
	private Long size;
	private Date createdDate;
	private Date modifiedDate;
	private String modifiedBy;

	/**
	 * Sets nothing, leaving every field null until a setter is called.
	 */
	public SearchResultObject() {
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getContextualPath() {
		return contextualPath;
	}

	public void setContextualPath(String contextualPath) {
		this.contextualPath = contextualPath;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	@Override
	public String toString() {
		// Prints only identity, name, both paths and both type fields; version name, size, dates
		// and modifiedBy are left out of the text.
		return "SearchResultObject[" + "identifier=" + identifier + ", " + "name=" + name + ", " + "path=" + path + ", " + "contextualPath=" + contextualPath + ", " + "objectType=" + objectType + ", " + "type=" + type + "]";
	}
}
