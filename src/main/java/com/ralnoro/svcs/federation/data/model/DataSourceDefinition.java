package com.ralnoro.svcs.federation.data.model;

/**
 * Data source definition object: a data source name of a federation server
 *
 */
public class DataSourceDefinition {

	/** Name of the data source */
	private String _name;

	/** Description */
	private String _description;

	/** Service the data source connects to */
	private String _serviceName;

	/** Type of the data source */
	private String _dsnType;

	/** Format of the data */
	private String _format;

	/** Identifier of the owner */
	private String _ownerId;

	/** Name of the owner */
	private String _ownerName;

	/** Kind of owner: U for a user, R for a role */
	private String _ownerType;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public DataSourceDefinition() {
	}

	/**
	 * @return the name of the data source
	 */
	public String getName() {
		return _name;
	}

	/**
	 * @param name the name of the data source to set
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
	 * @return the service the data source connects to
	 */
	public String getServiceName() {
		return _serviceName;
	}

	/**
	 * @param serviceName the service the data source connects to to set
	 */
	public void setServiceName(String serviceName) {
		_serviceName = serviceName;
	}

	/**
	 * @return the type of the data source
	 */
	public String getDsnType() {
		return _dsnType;
	}

	/**
	 * @param dsnType the type of the data source to set
	 */
	public void setDsnType(String dsnType) {
		_dsnType = dsnType;
	}

	/**
	 * @return the format of the data
	 */
	public String getFormat() {
		return _format;
	}

	/**
	 * @param format the format of the data to set
	 */
	public void setFormat(String format) {
		_format = format;
	}

	/**
	 * @return the identifier of the owner
	 */
	public String getOwnerId() {
		return _ownerId;
	}

	/**
	 * @param ownerId the identifier of the owner to set
	 */
	public void setOwnerId(String ownerId) {
		_ownerId = ownerId;
	}

	/**
	 * @return the name of the owner
	 */
	public String getOwnerName() {
		return _ownerName;
	}

	/**
	 * @param ownerName the name of the owner to set
	 */
	public void setOwnerName(String ownerName) {
		_ownerName = ownerName;
	}

	/**
	 * @return the kind of owner: u for a user, r for a role
	 */
	public String getOwnerType() {
		return _ownerType;
	}

	/**
	 * @param ownerType the kind of owner: u for a user, r for a role to set
	 */
	public void setOwnerType(String ownerType) {
		_ownerType = ownerType;
	}

	public String toString() {
		return "DataSourceDefinition[" + "name=" + _name + ", description=" + _description + ", serviceName=" + _serviceName + ", dsnType=" + _dsnType + ", format=" + _format + ", ownerId=" + _ownerId + ", ownerName=" + _ownerName + ", ownerType=" + _ownerType + "]";
	}
}
