package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDNote;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * Handles the parsing of XML for a PFDNote.
 */

public class NoteParser implements ElementParserInterface 
{
	public static final String TAG_NAME = "PFDNote";
	public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/note.config";	

	protected PFDElementInfoReader noteInfoReader = null;	
	
	
	/**
	 * Constructor
	 */	
	public NoteParser()
	{
		this( null );
	}

	/**
	 * Constructor
	 * 
	 * @param pi
	 */	
	public NoteParser(PropertyInterface pi)
	{		
		noteInfoReader = new PFDElementInfoReader(CONFIG);
		noteInfoReader.setInstance(pi);
	}	
	
	
	/**
	 * This method takes the XML from the passed element, and adds the items
	 * described therein to the (passed) instance.
	 * 
	 * @param context Hashtable containing known associations between an 
	 *                element's ID, and an object that implements PFDComponent.
	 * @param element Element to parse
	 * @param instance the Object that will be populated from, and will take 
	 *                on any properties that are specified in the XML.
	 * 
	 * @return Object. The populated object, or null if the element was not parsed.
	 */
	public Object getFromXML(Hashtable context, Element element, Object instance) 
	{
	  setObject( instance );
		// A note needs an id, an x and a y, and its id must not already be stored as a value in
		// the context; this runs before the null check on context, so a null context throws here.
		if( element . getAttribute( "id" ) .equals( "" ) || context.contains( element . getAttribute( "id" ) ) || element . getAttribute( "x" ) .equals( "" ) || element . getAttribute( "y" ) .equals( "" ) )
			return null;
		
		String contents = element . getTextContent();
		// A note with no text content is rejected before it is registered or parsed.
		if(contents.equals("")) return null;
    
	  if (context!=null && getObject() != null)
	  {
      context.put( element . getAttribute( "id" ), getObject() );
	  }

		PFDParserUtils.parseElement( context, element, noteInfoReader );
		
		if (getObject() != null && getObject() instanceof PropertyInterface)
		{
			PropertyInterface pi = ((PropertyInterface)getObject());
			// The element text becomes property 604, set after the attributes have been applied.
			pi.setPropertyValue(604, contents );
			pi.applyPropertyChanges();
		}
		return getObject();
	}
	
	
	/**
	 * Takes the passed object and converts it to an 
	 * Element (XML representation).
	 * 
	 * @param context a Hashtable of referenced objects (not the actual objects, but
	 *                their String representations).
	 * @param instance Object. The Object to parse. This must be a PFDNote.
	 * 
	 * @return Element. A representation of the passed instance, as XML, or null.
	 */
	public Element putToXML(Hashtable context, Object instance)
	{
		if(! (instance instanceof PFDNote) || context == null)
			return null;
		PFDNote note = ((PFDNote)instance);
		String id = note.getPFDItemId();
		// Unlike the node parser, the note is not put into the context until its XML string is
		// stored at the end.
		if( id == null || context.containsKey( id ) || context.containsValue( id ) )
			note.setPFDItemId(PFDParserUtils.getUniqueID(context));
		Element e = PFDParserUtils.toXML( TAG_NAME, context, note, noteInfoReader );
		// Text is written only when set by the user; the reader rejects notes with empty text.
		if (note.hasUserSetValue(604))
			e . setTextContent( (String) note . getPropertyValue( 604 ) );
		context.put( note . getPFDItemId(), GraphParserUtils.toString( e ) . trim() );
		return e;
	}

	/**
	 * Returns the underlying object.
	 * 
	 * @return Object. The Object that defines the properties for this parser.
	 */	
	public Object getObject()
	{
		return noteInfoReader.getXmlTarget();
	}


	/**
	 * Reassigns the underlying object.
	 * 
	 * @param instance Object. The Object that defines the properties for this
	 *                         parser.
	 *                                            
	 * @return boolean. <B>true</B> if instance is a non-null PropertyInterface.
	 *                  Otherwise, returns <B>false</B>.
	 */
	public boolean setObject(Object instance)
	{
		if( instance != null && instance instanceof PropertyInterface )
		{
			if( noteInfoReader != null)
				(noteInfoReader).setInstance( instance );
		}
		else
			return false;
		return true;
	}
	
}
