package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

import java.util.Map;

/**
 * Class used to define that a service is available the rest of the cluster.
 * 
 */
public final class IsRemotelyAccessibleAttribute extends AbstractServiceAttribute {

	/** Generated serial ID */
	private static final long serialVersionUID = 3356461217808519082L;

	/** Signifies that the service is available the rest of the cluster. */
	public Boolean isRemotelyAccessible;

	/**
	 * Creates a new IsRemotelyAccessibleAttribute object specifying
	 * isRemotelyAccessible is false.
	 */
	public IsRemotelyAccessibleAttribute() {
		super();
	}

	/**
	 * Creates a new IsRemotelyAccessibleAttribute for the specified value.
	 * 
	 * @param attributeIsRemotelyAccessible
	 *            <code>True</code> if the service is remotely accessible else
	 *            <code>False</code> if the service is only accessible locally. 
	 */
	public IsRemotelyAccessibleAttribute(Boolean attributeIsRemotelyAccessible) {
		super();
		// The value may be null; the field map then reports false.
		isRemotelyAccessible = attributeIsRemotelyAccessible;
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
		// Null is reported as the string "false" so the map never holds a null for this field,
		// matching the default constructor's documented false.
		map.put("isRemotelyAccessible", isRemotelyAccessible != null ? isRemotelyAccessible.toString() : Boolean.FALSE.toString());
		return map;
	}
}
