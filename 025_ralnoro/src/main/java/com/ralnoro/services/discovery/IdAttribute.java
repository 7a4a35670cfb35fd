package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

import java.util.Map;

/**
 * Class used to define an id and an optional id type associated with a service.
 * 
 */
public class IdAttribute extends AbstractServiceAttribute {

	/** Generated serial ID */
	private static final long serialVersionUID = -7005081292157079464L;

	/**
	 * Service id.
	 */
	public String id;

	/**
	 * Name of the ID authority, property, or qualifier of the id.
	 */
	public String idType;

	/** Create a new IDAttribute object. */
	public IdAttribute() {
		super();
	}

	/**
	 * Create an IDAttribute for the specified id.
	 * 
	 * @param id
	 *            The id value to set for this object.
	 */
	public IdAttribute(String id) {
		super();
		this.id = id;
	}

	/**
	 * Create an IDAttribute for the specified properties.
	 * 
	 * @param id
	 *            The id value to set for this object.
	 * @param idType
	 *            The field type of the id to set for this object.
	 */
	public IdAttribute(String id, String idType) {
		// Delegates so the id assignment stays in one constructor; idType is set afterwards.
		this(id);
		this.idType = idType;
	}

	/**
	 * Returns a Map implementation of all the attribute's fields and values.
	 * The Map is keyed by field name and mapped to the value of that field.
	 * 
	 * @see com.ralnoro.services.ServiceAttributeInterface#getFieldNameToValueMap()
	 * @see RemoteService#getServiceAttributes()
	 */
	public Map getFieldNameToValueMap() {
		Map map = super.getFieldNameToValueMap();
		// Null id or idType is put as a null value in the map.
		map.put("id", id);
		map.put("idType", idType);
		return map;
	}
}
