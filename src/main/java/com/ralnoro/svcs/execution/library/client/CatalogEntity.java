package com.ralnoro.svcs.execution.library.client;

import java.io.Serializable;

/**
 * An entry of a catalog (a member of a library of type CATALOG): the catalog, the entry's name, type and description, and when it was last changed (as the server writes it).
 */
public class CatalogEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The catalog is itself a library member, one of type CATALOG.
	 */
	private LibraryEntity catalog;
	private String name;
	private String type;
	private String description;
	/**
	 * Kept as the text the server writes; it is not parsed, so no format or time zone is applied.
	 */
	private String modifiedDate;

	public CatalogEntity() {
	}

	public LibraryEntity getCatalog() {
		return catalog;
	}

	public void setCatalog(LibraryEntity catalog) {
		this.catalog = catalog;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	@Override
	public String toString() {
		// catalog prints only its name, type and path, so this line stays short.
		return "CatalogEntity[" + "catalog=" + catalog + ", " + "name=" + name + ", " + "type=" + type + ", " + "description=" + description + ", " + "modifiedDate=" + modifiedDate + "]";
	}
}
