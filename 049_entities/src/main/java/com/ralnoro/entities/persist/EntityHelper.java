package com.ralnoro.entities.persist;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.EntityUtil;

import java.util.Map;

public class EntityHelper 
{
public static final String RB_KEY = "EntityHelper.";

/**
 * Accepts an AttributeDescriptorInterface and returns true or false based on whether or not
 * it can have multiple values for this attribute.  A multi-valued (structured list) is one
 * whose "multiValueStructured" supplemental property is true, or whose configuration
 * defines a selection range.
 */
public static boolean isMultiValueStructured(AttributeDescriptorInterface adi, ParsedConfigurationXMLObject parsedObject)
{
	// assume the following logic will > false.
	// if a selection range exists in the configuration
	// return true.
	boolean isMultiValueStructured = false;

	AttributeTypeInterface ati = adi.getType();
	// a boolean type (SQL type 16) is never treated as multi-value structured
	boolean isBoolean = (ati.getSQLType() == 16);
	if (isBoolean)
		return false;
	
	// if the attribute is a supplemental property associate with it, 
	// then obtain the value associated with that property and determine 
	// if multiValueStructured is true or false based on that
	if (EntityUtil.attributeDescriptorHasSupplementalProperty(adi, "multiValueStructured"))
	{
		Object value = adi.getSupplementalProperty("multiValueStructured");
		// if the value is a boolean representing support for multiValueStructured, 
		// determine it solely on that
		if (value instanceof Boolean)
			return ((Boolean)adi.getSupplementalProperty("multiValueStructured")).booleanValue();
		// otherwise continue with traditional XML parsing
	}

	// otherwise check the configuration XML
	try
	{
		String configXML =  adi.getConfigurationXML();
		
		// If the caller didn't provide a parsed object, then create one 
		// from the configuration XML.  If the caller did provide one, use 
		// that.
		if (parsedObject == null)
		{
			// if no xml exists -- no obect to parse
			if (configXML == null)
				return false;
			
			// parse the config xml
			parsedObject = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(configXML);
		}
		
		// if the selection range is defined
		Map selectionRange = parsedObject.getSelectionRange();
		if (selectionRange != null)
			isMultiValueStructured = true;
	}
	catch(Exception domex)
	{
		return false;
	}
	return isMultiValueStructured;
}

/**
 * Accepts an AttributeDescriptorInterface and returns true or false based on whether or not
 * it can have or does have multiple values for this attribute.  in some cases, a multi-value
 * is represented as a field xxx with two children and those children could be treated as 
 * a multi-value, eg 	select_xxx, select_xxx_hidden  <br>
 * If the attibute is not multiValueStructured as defined by isMultiValueStructured, then
 * this method returns false. Otherwise it checks a "max" in the selection range, and if 
 * no configuration is provided, uses a multiValueStructured value within supplemental properties
 */

public static boolean isMultipleValuesAllowed(AttributeDescriptorInterface adi, ParsedConfigurationXMLObject parsedObject)
{
	if (!isMultiValueStructured(adi,parsedObject))
		return false;
	
	// A caller-supplied parsed object is reused, so parsing happens only when none was given.
	if (parsedObject == null)
	{
		String configXML =  adi.getConfigurationXML();
		// since this attribute is MVS (defined above), then if there is
		// no config and is mvs, then for that situation, it must be one of those
		// hidden fields whose name is SELECT_xxx or RADIO_xxx or *_xxx
		if (configXML == null)
			return true;

		try { parsedObject = ConfigurationXMLPersistenceUtility.createParsedConfigurationXMLObject(adi.getConfigurationXML()); }
		catch(DOMDOCException domex) { return false; }	
	}
	
	Map selectionRange = parsedObject.getSelectionRange();
	Map supplementalProperties = adi.getSupplementalProperties();
	
	// check for a multiValueStructured supplemental property first
	// and return true if it exists and there is no selection range
	if (supplementalProperties != null && supplementalProperties.containsKey("multiValueStructured") && selectionRange == null)
		return true;

	// otherwise use the "max" of the selection range
	if (selectionRange.containsKey("max"))
	{
		Integer maxSel = (Integer)selectionRange.get("max");
		// A null or missing-value max means unbounded. A max of 1 returns false and a max of 2
		// returns true.
		return (maxSel == null) || (maxSel.intValue() > 1);
	}
	// otherwise multiple values are allowed
	return true;
}




}
