package com.ralnoro.svcs.type.client;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Interface for representing objects that have extensible attribute model.
 * 
 *  
 */
public interface TypedObject
{
	/**
	 * Returns a map of attributes available for this object. This jsut includes the extended
	 * attributes for this object.
	 * 
	 * @return {@link Map} of {@link AttributeDefinition} to value
	 */
	Map<AttributeDefinition, Serializable> getAttributes();

	/**
	 * Returns the value of the attribute for this object.
	 * 
	 * @param attributeDefinition
	 * @return attribute values
	 */
	Serializable getAttribute(AttributeDefinition attributeDefinition);

	/**
	 * Returns the type of object.
	 */
	Type getType();

	/**
	 * Returns the mixins of object.
	 */
	List<Type> getMixinTypes();

	
	/**
	 * Sets the value for an extended attribute
	 * @param pAttributeDefinition attribute to update
	 * @param pValue value to set
	 */
	void setAttribute(AttributeDefinition pAttributeDefinition, Serializable pValue);
	/**
	 * Sets the extended attributes for an object
	 * @param pAttributes map of attributes to values
	 */
	void setAttributes(Map<AttributeDefinition, Serializable> pAttributes);
}
