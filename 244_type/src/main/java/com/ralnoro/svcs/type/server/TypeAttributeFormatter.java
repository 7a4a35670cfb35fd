package com.ralnoro.svcs.type.server;

import com.ralnoro.svcs.type.client.AttributeDefinition;

/**
 * An interface which provides a method to format the value of common type
 * attributes.
 */
public interface TypeAttributeFormatter
{
	/**
	 * Formats the value of the attribute using the information in the attribute
	 * definition.
	 * 
	 * @param def
	 *            the <code>AttributeDefinition</code> which provides formatting
	 *            information.
	 * @param value
	 *            the value of the attribute to be formatted.
	 * @return the formatted value
	 */
	public String format(AttributeDefinition def, Object value);
}
