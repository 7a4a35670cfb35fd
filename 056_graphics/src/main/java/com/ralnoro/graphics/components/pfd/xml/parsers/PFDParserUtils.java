package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.xml.PFDParser;
import com.ralnoro.graphics.components.pfd.xml.PFDParserFactory;
import com.ralnoro.graphics.silk.interfaces.ElementInfoInterface;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserFactory;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility methods for parsing PFD-related XML files.
 */

public class PFDParserUtils extends GraphParserUtils
{
	/**
	 * Shared lazily created parser; creation is unsynchronized.
	 */
	protected static PFDParser xmlParser = null;

	/**
	 * 
	 * @return returns a static instance of the PFDParser for public use.
	 * The parser is only instantiated if it doesn't already exist.
	 */
	public static PFDParser getPFDParser()
	{
		if( xmlParser == null )
			xmlParser = new PFDParser();
		return xmlParser;
	}

 /**
  * 
  * @param context Hashtable. Table containing items that should not use the same id 
     as the uniqueID.
  * @return String. uniqueID not already present in context.
  */
	private static int uniqueID = 0;
	public static String getUniqueID(Hashtable context)
	{
		// A null context yields a fixed id that may repeat across calls.
		if(context == null)
			return "contextWasNull";

		String id = String.valueOf( uniqueID );
		// Skips any candidate already used as a key or a string value. For example, with "0" and
		// "1" taken, the counter moves to 2, returns "2" and is left at 3.
		while(context.containsKey( id ) || context.containsValue( id ) )
		{
			uniqueID ++;
			id = String . valueOf( uniqueID );
		}
		// The counter is static and shared, so ids keep rising across contexts and are never
		// reused within the class.
		uniqueID ++;
		return id;
	}

  /**
   * 
   * @param context Hashtable. Table containing items to be added.
   * @param element Element containing child elements to be converted into objects.
   * @param itemParser ElementParserInterface. The parser that takes the XML and converts it to an object.
   * This allows this method to be passed any parser object.
   * @return List. The objects parsed from element's child elements, in document order.
   */
	public static List getListFromXML(Hashtable context, Element element, ElementParserInterface itemParser)
	{
		List list = new Vector();
		NodeList children = element . getChildNodes();
		int num = children.getLength();
		Element e;
		Object obj;
		for(int i=0; i<num; i++)
		{
			Node child = children.item( i );
			// Text, comments and other non-element nodes are skipped, and items the parser rejects
			// as null are dropped, so the result can be shorter than the child list.
			if(child.getNodeType() == Node.ELEMENT_NODE)
			{
				e = (Element) child;
				obj = itemParser.getFromXML( context, e, null );
				if( obj != null )
					list.add( obj );
				obj = null;
			}
		}
		return list;
	}

	/**
	 * 
	 * @param context Hashtable. Table containing items.
	 * @param list List. Contains items to be converted into XML.
     * @param tagName String. Name of element that will be the parent element for the items in list.
     * @param itemParser ElementParserInterface. A generic parser for handling Object-to-XML conversion. 
     * @return Element. Contains children that represent the items in list.
	 */
	public static Element putListToXML(Hashtable context, List list, String tagName, ElementParserInterface itemParser)
	{
		Element e = GraphParserUtils.newElement( context, tagName );
		Element child;
		for(int i=0; i < list.size(); i++)
		{
			child = itemParser.putToXML( context, list.get( i ) );
			if(child != null)
				e . appendChild( child );
		}
		return e;
	}

	/**
	 * 
	 * @param elementName String. Name of the element returned.
	 * @param context Hashtable. Table containing items that should not use the same id as the uniqueID.
     * @param obj the instance that will be converted to 
     *            an Element, which becomes the primary return value.
     * @param info ElementInfoInterface -- reference to a config file object/instance that will parse
     *             the parameters of interest for this object (that implements PropertyInterface)
	 * @return Element. Structure to store obj's information formatted as XML. 
	 */
	public static Element toXML(String elementName, Hashtable context, Object obj, ElementInfoInterface info)
	{
		if(elementName != null && info != null && obj != null)
		{
			Element rc = newElement( context, elementName );
			if(obj instanceof PropertyInterface)
			{
			  PropertyInterface pi = (PropertyInterface)obj;
				String[] properties = info.getAttributeNames();
				for(int i=0; i < properties.length; i++)
				{
				  // Only values set by the user are written, so defaults stay implicit and are
				  // restored by the reader.
				  if (pi.hasUserSetValue(info.getPropertyIndex(properties[i])))
				  {
				  	Object prop = pi.getPropertyValue(info.getPropertyIndex( properties[i] ));
				  	if(prop != null)
				  	{
				  		rc . setAttribute( properties[i], getString( prop ) );
				  	}
				  }
				}
			}
			return rc;
		}
		return null;
	}

	/**
	 * 
	 * @param context Hashtable. Table containing items that should not use the same id as the uniqueID.
     * @param element Element containing new values to be set in the passed object.
     * @param info ElementInfoInterface -- reference to a config file object/instance that will parse
     * the parameters of interest for this object (that implements PropertyInterface)
	 */
	public static void parseElement(Hashtable context, Element element, ElementInfoInterface info)
	{
		if(context != null && element != null && info != null)
		{
		  Object xmlTarget = info.getXmlTarget();
			if(xmlTarget instanceof PropertyInterface)
			{
			  PropertyInterface pfdItem = (PropertyInterface)xmlTarget;
				String[] attrs = info.getAttributeNames();
				if(attrs == null)
					return;
				String value;
				Object valids;
				int index;
				Object obj;
				for(int i=0; i < attrs.length; i++)
				{
					value = element . getAttribute( attrs[i] );
					// A missing or blank attribute leaves that property at its current value.
					if(value == null || value.trim().length() == 0)
						continue;
					value = convertValidXMLString( value );
					index = info.getPropertyIndex( attrs[i] );
					valids = info.getValidValues( attrs[i] );
					obj = validateAndConvert( valids, value, context );
					// Values that fail validation or conversion are skipped rather than cleared.
					if(obj != null && value != null)
						pfdItem.setPropertyValue( index, obj );
				}
				// Pending property changes are applied once, after every attribute has been read.
				pfdItem.applyPropertyChanges();
			}
		}		
		return;
	}

	/**
	 * 
	 * @param context Hashtable. Table containing items that should not use the same id as the uniqueID.
	 * @param dom String. The XML DOM Element to be added.
	 * @return PFDPrimitive. Object representing the PFDPrimitive that the XML Element was stored in
	 */
	public static PFDPrimitive getPrimitiveFromDOMString(Hashtable context, String dom)
	{
		getPFDParser(); // make sure parser is instantiated

		// getBytes uses the platform default charset, so non-ASCII content depends on that
		// setting.
		Element element = PFDParser.getElement( new ByteArrayInputStream( dom.getBytes() ) ); 

		String tagName = element.getTagName();
		
		if(tagName.equalsIgnoreCase( "PFDGroup" ) )
		{
			// Group elements are only queued here and yield null; a caller must handle them later.
			GroupParser.addToUnparsedGroupList( element );
			return null;
		}
		ElementParserInterface parser = GraphParserFactory.loadParser( tagName );
		// As in the element variant, a tag with no loaded parser yields null.
		if(parser == null)
			return null;
		PFDPrimitive primitive = (PFDPrimitive)parser.getFromXML( context, element, null );
		return primitive;
	}

	public static PFDPrimitive getPrimitiveFromDOMElement(Hashtable context, Element element)
	{
		String tagName = element.getTagName();
		
		if(tagName.equalsIgnoreCase( "PFDGroup" ) )
		{
			GroupParser.addToUnparsedGroupList( element );
			return null;
		}
		ElementParserInterface parser = GraphParserFactory.loadParser( tagName );
		if(parser == null)
			return null;
		
		PFDPrimitive primitive = (PFDPrimitive)parser.getFromXML( context, element, null );
		return primitive;
	}


	public static Element getElementFromPrimitive(Hashtable context, Object primitive)
	{
		ElementParserInterface parser = PFDParserFactory.loadParser( primitive );
		Element element = parser.putToXML( context, primitive );
		return element;
	}
}
