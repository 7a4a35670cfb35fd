package com.ralnoro.svcs.federation.data.model;

/**
 * Catalog definition object: a catalog of a data source
 *
 */
public class CatalogDefinition {

	/** Name of the catalog */
	private String _name;

	/** Description */
	private String _description;

	/** Driver the catalog is read through */
	private String _driver;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public CatalogDefinition() {
	}

	/**
	 * @return the name of the catalog
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name of the catalog to set
	 */
	public void setName(String name) {
		_name = name;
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

	/**
	 * @return the driver the catalog is read through
	 */
	public String getDriver() {
		return _driver;
	}

	/**
	 * @param driver the driver the catalog is read through to set
	 */
	public void setDriver(String driver) {
		_driver = driver;
	}

	/**
	 * Prints every field, with null shown as the text null. Equals is not overridden, so two
	 * definitions are equal only when they are the same object.
	 */
	public String toString() {
		return "CatalogDefinition[" + "name=" + _name + ", description=" + _description + ", driver=" + _driver + "]";
	}
}
