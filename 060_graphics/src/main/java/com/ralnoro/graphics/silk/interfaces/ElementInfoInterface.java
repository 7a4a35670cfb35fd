package com.ralnoro.graphics.silk.interfaces;

/**
 * The ElementInfoInterface describes the attributes that can be defined for an element.
 */
public interface ElementInfoInterface {
	/**
	 * Get a list of the valid attributes that can be defined with this object.
	 * 
	 * @return array of attributes that can be defined for this object, null indicates no attributes can be used with this object
	 */
	public String[] getAttributeNames();

	/**
	 * Get a property index based on the attribute name.
	 * 
	 * @param name
	 *            name of the attribute
	 *            
	 * @return index of the attribute name if it is defined, -1 otherwise
	 */
	public int getPropertyIndex(String name);
	
	/**
	 * Get the target for this ElementInfo.  The target will be used to create the object associated with an ElementInfo.
	 * @return Object representing the target.  If null, then there is no target associated with this ElementInfo.
	 */
	public Object getXmlTarget();

	/**
	 * Get the valid values for the attribute. If no values can be determined, null will be returned.
	 * @param name name of the attribute
	 * 
	 * @return values that are valid for the attribute, or null
	 */
	public Object getValidValues(String name);
}
