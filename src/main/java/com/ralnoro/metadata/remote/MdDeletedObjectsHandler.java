/*
 * Collects the Id attribute of each element nested inside a DeletedObjects section as SAX events
 * arrive. startElement and endElement share the processing_deleted_objects flag and the inherited
 * level counter. Elements outside the section, and the DeletedObjects element's own attributes,
 * are ignored. Read the result with getDeletedObjects after parsing and before dispose.
 */
package com.ralnoro.metadata.remote;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MdDeletedObjectsHandler extends MdAbstractHandler 
{

	static final String deleted_objects_tag = "DeletedObjects";
	List<String> objectsDeleted = new ArrayList<String>();
	boolean processing_deleted_objects = false;
	
	/**
	 * Constructor - get factory from the super
	 */
	public MdDeletedObjectsHandler(SAXParserFactory factory) 
	{
	    super(factory);
	 
	}

	// collect ids of elements inside the DeletedObjects section
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) 
	throws SAXException 
	{
		if(processing_deleted_objects) processDeletedObjects(uri, localName, qName, attributes);
		else if (qName.equalsIgnoreCase(deleted_objects_tag))
			{
				processing_deleted_objects = true;
			}
	}
	
	public void processDeletedObjects(String uri, String localName, String qName,
			Attributes attributes)
	throws SAXException 
	{
		String id = attributes.getValue("Id");
		if (id != null) objectsDeleted.add(id);
			// Counts every element opened inside the section, with or without an Id, so endElement
			// can tell a child's end from the section's own end.
			level++;
	}


	@Override
	public void endElement(String uri, String localName, String qName)
	throws SAXException 
	{
		// Example from level 0: for DeletedObjects containing one element A with Id x, x is added
		// and level goes to 1 at A, back to 0 at A's end, and then the section's end tag, matched
		// without regard to case, clears the flag.
		if (level <= 0) // base level 
			{
				if (processing_deleted_objects && qName.equalsIgnoreCase(deleted_objects_tag))
					processing_deleted_objects = false;
				
			}
		else level--; // decrease level until base level
	}

	public List<String> getDeletedObjects()
	{
		return objectsDeleted;
	}
	

	/*
	 *  cleanup
	 */
	@Override
	public void dispose() 
	{
		// getDeletedObjects hands out this same list, so clearing it also empties any list a
		// caller still holds; after this the getter returns null.
		objectsDeleted.clear();
		objectsDeleted = null;
	}

}
