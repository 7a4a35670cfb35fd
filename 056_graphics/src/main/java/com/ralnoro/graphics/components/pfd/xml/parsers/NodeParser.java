/*
 * Reads a node element into a property-bearing target object, and writes a PFDCompositeNode back
 * out as an element. The shared state is the target held by nodeInfoReader: setObject stores it,
 * getObject returns it, and it persists between calls. On reading, the config-driven attributes
 * are applied first, then Comment, Details and Status children set numbered properties, then ports
 * (unless portType is omnidirectional) and buttons are attached. On writing, the node gets a
 * unique id, is registered in context, and has attributes and child elements appended. Its context
 * entry is then replaced by the element's serialized text.
 */
package com.ralnoro.graphics.components.pfd.xml.parsers;

import com.ralnoro.graphics.components.pfd.PFDCompositeNode;
import com.ralnoro.graphics.components.pfd.PFDPort;
import com.ralnoro.graphics.components.pfd.PFDStatus;
import com.ralnoro.graphics.silk.interfaces.ElementParserInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.xml.GraphParserUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Handles the parsing of XML for a PFDCompositeNode.
 */

public class NodeParser implements ElementParserInterface
  {
	/**
	 * Element name that putToXML gives the node element.
	 */
	public static final String TAG_NAME = "PFDNode";
	/**
	 * Config resource for the reader; it decides which attribute names parseElement reads and
	 * toXML writes.
	 */
	public final String CONFIG = "com/ralnoro/graphics/components/pfd/xml/parsers/config/node.config";

	protected PFDElementInfoReader nodeInfoReader = null;

	public NodeParser()
	{
		// With no PropertyInterface, the reader starts with a null target until setObject
		// succeeds.
		this( null );
	}

	public NodeParser(PropertyInterface pi)
	{
		nodeInfoReader = new PFDElementInfoReader( CONFIG );
		nodeInfoReader.setInstance( pi );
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
		// A null or non-PropertyInterface instance leaves the earlier target in place, as when
		// getListFromXML passes null.
		setObject( instance );

		String id = element.getAttribute( "id" );
		// Hashtable.contains compares against stored values, not keys. An empty id or a null
		// context ends parsing with null.
		if( element==null || id.equals( "" ) || context==null || context.contains( id ) )
		{
			return null;
		}

		// Registers the target under its id before the children are parsed, so later parsing that
		// shares this context can look it up.
		if (getObject()!=null)
		{
			context.put( id, getObject() );
		}

    // get info on specific attribute fields
		PFDParserUtils.parseElement( context, element, nodeInfoReader );

		// Each helper reassigns its own childElement parameter, so this null only fills the
		// argument slot.
		Element childElement = null;
    // manually parse child fields that aren't attribute fields
		PropertyInterface pi = (PropertyInterface)getObject();
		getCommentsFromXML(pi, element, childElement);
		getDetailsFromXML(pi, element, childElement);
		getStatusFromXML(pi, element, childElement, context);
		// Commits the comment, details and status values; parseElement already applied the
		// attribute values on its own.
		pi.applyPropertyChanges();
		
		// For an omnidirectional portType (any case) port parsing is skipped, so the node keeps
		// the ports it already had.
		if(!element.getAttribute("portType").equalsIgnoreCase("omnidirectional")){
			getPortsFromXML(context, element, childElement);
		}

		getButtonsFromXML(context, element, childElement);


		return getObject();
	}

	protected void getCommentsFromXML(PropertyInterface pi, Element parentElement, Element childElement)
	{
		childElement = PFDParserUtils.getChildWithTagName( "Comment", parentElement );

    if( childElement != null )
    {
      String isVisibleAttr = childElement .getAttribute( "isVisible" );
      // Property 407 is only ever set to TRUE here, for "true" in any case; any other value leaves
      // it unchanged.
      if( !isVisibleAttr .equalsIgnoreCase( "" ) && isVisibleAttr .equalsIgnoreCase( "true" ) )		
      {
        pi.setPropertyValue( 407, Boolean.TRUE);
      }
      
      String commentText = PFDParserUtils.getElementText( childElement );
      if( commentText != null )
      {
        // Comment text goes to property 406 only when non-null.
        pi.setPropertyValue( 406, commentText );
      }
    }
    
  }

	protected void getDetailsFromXML(PropertyInterface pi, Element parentElement, Element childElement)
	{
		childElement = PFDParserUtils.getChildWithTagName( "Details", parentElement );

    // Unlike the comment text, the details text is stored in 405 without a null check.
    if( childElement != null )
      pi.setPropertyValue( 405, PFDParserUtils.getElementText( childElement ) );
  }

	protected void getStatusFromXML(PropertyInterface pi, Element parentElement, Element childElement, Hashtable context)
	{
		childElement = PFDParserUtils.getChildWithTagName( "Status", parentElement );
		
    if( childElement != null )
    {
    	// StatusParser gets a null instance, and property 411 is set only when a status was
    	// produced.
    	PFDStatus status = (PFDStatus) new StatusParser().getFromXML(context, childElement, null);
    	if(status != null){
    		pi.setPropertyValue( 411, status );
    	}
    }
  }

	protected void getButtonsFromXML(Hashtable context, Element parentElement, Element childElement)
	{
		childElement = PFDParserUtils.getChildWithTagName( "Buttons", parentElement );

		if (childElement != null)
		{
			// ButtonParser receives the target itself rather than a property value.
			ButtonParser.initButtonsFromXML(context, childElement, getObject());
		}
	}

	protected boolean getPortsFromXML(Hashtable context, Element parentElement, Element childElement)
	{
		childElement = PFDParserUtils.getChildWithTagName( "Ports", parentElement );

		// Ports apply only to PFDCompositeNode targets. True means a Ports child was found, even
		// if it has neither InputPorts nor OutputPorts.
		if (childElement != null && getObject() instanceof PFDCompositeNode)
		{
			PFDCompositeNode node = (PFDCompositeNode)getObject();

			Element inputPortsElement = PFDParserUtils.getChildWithTagName( "InputPorts", childElement );
			if (inputPortsElement != null)
				getInputPortsFromXML(context, inputPortsElement, node);

			Element outputPortsElement = PFDParserUtils.getChildWithTagName( "OutputPorts", childElement );
			if (outputPortsElement != null)
				getOutputPortsFromXML(context, outputPortsElement, node);

			return true;
		}

		return false;
	}

	protected void getInputPortsFromXML(Hashtable context, Element inputPortsElement, PFDCompositeNode node)
	{
		// Existing input ports are cleared first, so an empty InputPorts element leaves the node
		// with none.
		node.removeAllInputPorts();
		// getListFromXML keeps only the non-null parse results, in document order.
		List portList = PFDParserUtils.getListFromXML( context, inputPortsElement, new PortParser() );
		if (portList == null || portList.isEmpty())
			return;

		// Style 0 adds every parsed port; any other style keeps only the first. For example, three
		// ports under style 1 give a single input port.
		if (node.getPortStyle() == 0)
		{
			Iterator i = portList.iterator();
			PFDPort port = null;
			while(i.hasNext())
			{
				port = (PFDPort)i.next();
				node.addInputPort( port );
				port.setParent( node );
			}			
		}
		else
		{
			PFDPort port = (PFDPort)portList.get( 0 );
			node.setInputPort( port );
			port.setParent( node );
		}

	}
	
	protected void getOutputPortsFromXML(Hashtable context, Element outputPortsElement, PFDCompositeNode node)
	{
		// Mirrors the input side, clearing before parsing so an empty OutputPorts removes all
		// output ports.
		node.removeAllOutputPorts();
		List portList = PFDParserUtils.getListFromXML( context, outputPortsElement, new PortParser() );
		if (portList == null || portList.isEmpty())
			return;

		if (node.getPortStyle() == 0)
		{
			Iterator i = portList.iterator();
			PFDPort port = null;
			while(i.hasNext())
			{
				port = (PFDPort)i.next();
				node.addOutputPort( port );
				port.setParent( node );
			}			
		}
		else
		{
			PFDPort port = (PFDPort)portList.get( 0 );
			node.setOutputPort( port );
			port.setParent( node );
		}
	
	}
	
	/**
	 * Takes the passed object and converts it to an 
	 * Element (XML representation).
	 * 
	 * @param context a Hashtable of referenced objects (not the actual objects, but
	 *                their String representations).
	 * @param instance Object. The Object to parse. This must be a PFDCompositeNode.
	 * 
	 * @return Element. A representation of the passed instance, as XML, or null.
	 */
	public Element putToXML(Hashtable context, Object instance)
	{
		// Only composite nodes with a non-null context are written.
		if( !(instance instanceof PFDCompositeNode) || context == null )
		{
			return null;
		}

		PFDCompositeNode node = (PFDCompositeNode)instance;
    String id = node.getPFDItemId();

		// A new id is drawn when the id is missing, already a key, or equal to a stored value.
		// getUniqueID then counts up past every taken id.
		if( id == null || context.containsKey( id ) || context.containsValue( id ) )
		{ 
			node.setPFDItemId( PFDParserUtils.getUniqueID( context ) );
		}

		// The node object sits in context only while its children are being written.
		context.put( node.getPFDItemId(), node );
		// Only properties with a user-set, non-null value become attributes.
		Element e = PFDParserUtils.toXML( TAG_NAME, context, instance, nodeInfoReader );

		// Children follow a fixed order: Ports, Comment, Details, Status, Buttons, custom; null
		// results are skipped.
		Element childElement = putPortsToXML(context, node);
		if (childElement != null)
			e.appendChild( childElement );
			
		childElement = putCommentsToXML(context,node);
		if (childElement != null)
			e.appendChild( childElement );

		childElement = putDetailsToXML(context,node);
		if (childElement != null)
			e.appendChild( childElement );

		childElement = putStatusToXML(context,node);
		if (childElement != null)
			e.appendChild( childElement );

		childElement = putButtonsToXML(context, node);
		if (childElement != null)
			e.appendChild( childElement );

		childElement = putCustomTagsToXML(context, node);
		if (childElement != null)
			e.appendChild( childElement );

		// The object entry is replaced by the element's trimmed XML text, which is what context
		// holds after the call.
		context.remove( node.getPFDItemId() );

		context.put( node.getPFDItemId(), GraphParserUtils.toString( e ).trim() );
		return e;
	}
	
	protected Element putCommentsToXML(Hashtable context, PFDCompositeNode node)
	{
		String commentText = node.getNoteText();
		// Null or whitespace-only comment text produces no Comment element.
		if (commentText == null || commentText.trim().length() <= 0)
			return null;		

		Element commentElement = PFDParserUtils.newElement( context, "Comment" );
        // isVisible is written as "true" whenever 407 was user-set, whatever its value; reading
        // back then sets TRUE.
        if (node.hasUserSetValue(407)){
            commentElement.setAttribute("isVisible", "true");
        }
			commentElement.setTextContent( commentText );
			
			return commentElement;
		}
	
	protected Element putDetailsToXML(Hashtable context, PFDCompositeNode node)
	{
		String detailsText = node.getContentText();
		if (detailsText == null || detailsText.trim().length() <= 0)
			return null;		
		
		Element detailsElement = PFDParserUtils.newElement( context, "Details" );
			detailsElement.setTextContent( detailsText );
			
			return detailsElement;
		}

	protected Element putStatusToXML(Hashtable context, PFDCompositeNode node)
	{
		// Status 0 produces no Status element.
		if (node.getStatus() == 0)
			return null;
		
		Element statusElement = (new StatusParser()).putToXML(context, node.getStatusObject());
		
		return statusElement;
	}

	protected Element putButtonsToXML(Hashtable context, PFDCompositeNode node)
	{
		// A Buttons element is written only when at least one button exists.
		if (node.getIndicatorButtons().getNumButtons() > 0)
			return ButtonParser.getButtonsElement(context, node);
		
		return null;
	}
		
	protected Element putCustomTagsToXML(Hashtable context, PFDCompositeNode node)
	  {
			// Returns null, so no custom child is appended, although putToXML still calls it last.
			return null;
		}
	
	protected Element putPortsToXML(Hashtable context, PFDCompositeNode node)
	{
		Element inputPortsElement = putInputPortsToXML(context, node);
		Element outputPortsElement = putOutputPortsToXML(context, node);
		
		// The Ports wrapper is omitted only when both sides return null.
		if (inputPortsElement == null && outputPortsElement == null)
			return null;		
		
		Element portsElement = PFDParserUtils.newElement( context, "Ports" );
		if (inputPortsElement != null)
			portsElement.appendChild( inputPortsElement );

		if (outputPortsElement != null)
			portsElement.appendChild( outputPortsElement );
		
		return portsElement;
	}

	protected Element putInputPortsToXML(Hashtable context, PFDCompositeNode node)
	{
	  // A single non-control port is omitted, while two ports always produce an element. Zero
	  // ports give an empty InputPorts element, which on reading clears all input ports.
	  if (node.getNumInputPorts() == 1) 
	    if (isPortDefault(node.getInputPort())) return null;
	  
		Element e = PFDParserUtils.newElement( context, "InputPorts" );
		PortParser parser = new PortParser();
		Element portElement;
		for (int i=0; i < node.getNumInputPorts(); i++)
		{
			// Ports whose PortParser result is null are left out.
			portElement = parser.putToXML(context,node.getInputPort( i ));
			if (portElement != null)
				e.appendChild( portElement );
		}
		return e;
	}
	
	protected Element putOutputPortsToXML(Hashtable context, PFDCompositeNode node)
	{
	  // Mirrors the input rule for a single output port.
	  if (node.getNumOutputPorts() == 1) 
      if (isPortDefault(node.getOutputPort())) return null;
    
		Element e = PFDParserUtils.newElement( context, "OutputPorts" );
		PortParser parser = new PortParser();
		Element portElement;
		for (int i=0; i < node.getNumOutputPorts(); i++)
		{
			portElement = parser.putToXML(context,node.getOutputPort( i ));
			if (portElement != null)
				e.appendChild( portElement );
		}
		return e;
	}
	
	/**
	 * Encapsulates the "default" port concept.
	 */
	protected boolean isPortDefault(PFDPort port)
	{
	  // A null port counts as not default, so the element is still written.
	  if (port == null) return false;
    
    // the default state for a port is when isControl()==false
    return !port.isControl();
	}
	
	/**
	 * Returns the underlying object.
	 * 
	 * @return Object. The Object that defines the properties for this parser.
	 */
	public Object getObject()
	{
		// The target lives in the reader; this parser keeps no separate copy.
		return nodeInfoReader.getXmlTarget();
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
		// A null or non-PropertyInterface instance returns false and leaves the reader's target
		// unchanged.
		if( instance != null && instance instanceof PropertyInterface )
		{
			if( nodeInfoReader != null )
				(nodeInfoReader).setInstance( instance );
		}
		else
		{
			return false;
		}
		
		return true;
	}
}
