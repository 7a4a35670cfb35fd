package com.ralnoro.svcs.federation.data.model;

/**
 * Schema definition object: a schema of a catalog
 *
 */
public class SchemaDefinition {

	/** Name of the schema */
	private String _name;

	/** Catalog the schema is in */
	private String _catalog;

	/** Description */
	private String _description;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public SchemaDefinition() {
	}

	/**
	 * @return the name of the schema
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name of the schema to set
	 */
	public void setName(String name) {
		_name = name;
	}

	/**
	 * @return the catalog the schema is in
	 */
	public String getCatalog() {
		return _catalog;
	}

	/**
	 * @param catalog the catalog the schema is in to set
	 */
	public void setCatalog(String catalog) {
		// The catalog is held only by its name. Nothing ties it to a CatalogDefinition object, and
		// null is stored as given.
		_catalog = catalog;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return _description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		_description = description;
	}

	public String toString() {
		// Prints null fields as the text null. Equals is not overridden, so equality is object
		// identity.
		return "SchemaDefinition[" + "name=" + _name + ", catalog=" + _catalog + ", description=" + _description + "]";
	}
}
