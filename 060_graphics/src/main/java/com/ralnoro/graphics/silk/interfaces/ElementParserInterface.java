package com.ralnoro.graphics.silk.interfaces;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Converts objects to and from XML elements; the shared converterContext lets objects already read
 * be reused instead of created again.
 */
public interface ElementParserInterface {
	/**
	 * Create the object based on the XML description.
	 * 
	 * @param converterContext
	 *            hashtable used to maintain objects already extracted
	 * @param objectRoot
	 *            element describing the object
	 * @param parent
	 *            parent object
	 * @return null if a target does not exist for the object, otherwise object based on the definition
	 */
	public Object getFromXML(Hashtable converterContext, Element objectRoot, Object parent);

	/**
	 * Put the object to the XML format.
	 * 
	 * @param converterContext
	 *            storage used to obtain/set any intermediate values
	 * @param context
	 *            object to write
	 * @return element defined by the object, null if the XML could not be created
	 */
	public Element putToXML(Hashtable converterContext, Object context);

	/**
	 * Get the bound object.
	 * 
	 * @return null if an object is not bound, otherwise the bound object
	 */
	public Object getObject();
}
