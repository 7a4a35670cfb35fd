package com.ralnoro.services.events.broker.util;

import com.ralnoro.codepolicy.SASScope;

import java.util.Iterator;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.Text;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for working with XML/SOAP/DOM operations.
 */
@SASScope
public class XMLUtil 
{
	// These values are used to seed the StringBuffer.
	private static final int LENGTH_SOAP_ELEMENT = 256;
	private static final int LENGTH_SOAP_TEXT = 256;
	private static final int LENGTH_SOAP_BODY = 2560;

	private static String escapeText( final String s )
	{
		if( s == null )
			return s;
		return s.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" );
	}

    /**
     * Convert a DOM Node to a SOAP Element.
     * <p>
     * This method uses the default SOAPFactory.  It is equivalent to calling:
     * <ul><pre>
     *    XMLUtil.convertDOMToSOAP(SOAPFactory.newInstance(), domNode);
     * </pre></ul>
     *
     * @param node the node to convert
     *
     * @return a SOAPElement corresponding to the specified node
     * @exception SOAPException an error occurred during processing
     * @exception IllegalArgumentException the <em>node</em> parameter was null
     */
    public static final SOAPElement convertDOMToSOAP( final Node node )
				    throws SOAPException, IllegalArgumentException
    {
    	if( node == null )
    			throw new IllegalArgumentException( com.ralnoro.services.util.XMLUtil.getInvalidArgumentNullMsg() );
    	
    	return convertDOMToSOAP( SOAPFactory.newInstance(), node );
    }

    /**
     * Convert a DOM Node to a SOAP Element.
     *
     * @param factory the SOAPFactory for creating SOAP classes, if not supplied then the default factory is used
     * @param node the node to convert
     *
     * @return a SOAPElement corresponding to the specified node
     * @exception SOAPException an error occurred during processing
     * @exception IllegalArgumentException the <em>node</em> parameter was null
     */
    public static final SOAPElement convertDOMToSOAP( SOAPFactory factory, final Node node )
				    throws SOAPException, IllegalArgumentException
    {
    	Name name = null;
    	
    	if( node == null )
    			throw new IllegalArgumentException( com.ralnoro.services.util.XMLUtil.getInvalidArgumentNullParameterMsg( "node" ) );
    	
    	if(factory == null)
    		factory = SOAPFactory.newInstance();
    	
    	String elementNS = node.getNamespaceURI();
		String elementPrefix = node.getPrefix();
		String elementLocalName = node.getLocalName();
		boolean bAddDefaultNS = false;
    	
		if( elementNS == null || elementNS.length() == 0 )
		{
			name = factory.createName( elementLocalName );
		} else // elementNS not null or empty
		{
			// A namespaced element without a prefix lives in the default namespace, so it gets an
			// unprefixed name plus an explicit xmlns declaration.
			if( elementPrefix == null || elementPrefix.length() == 0 )
			{
				name = factory.createName( elementLocalName );
				bAddDefaultNS = true;
			} else // elementPrefix not null or empty
			{
				name = factory.createName( elementLocalName, elementPrefix, elementNS );
			}
		}

    	SOAPElement se = factory.createElement( name );
    	
    	if( bAddDefaultNS )
    	{
    		se.addNamespaceDeclaration("", elementNS);
    	}
    	
    	if( node.hasAttributes() )
    	{
    		NamedNodeMap map = node.getAttributes();
    		
    		if( map != null )
    		{
				int len = map.getLength();
				
				for( int i = 0; i < len; i++ )
				{
					Node attr = map.item( i );
					String attrNS = attr.getNamespaceURI();
					String attrPrefix = attr.getPrefix();
					String attrLocalName = attr.getLocalName();
					String attrValue = attr.getNodeValue();
					
					// xmlns:prefix attributes turn into namespace declarations rather than plain
					// attributes.
					if( "xmlns".equals( attrPrefix ) )
					{
						se.addNamespaceDeclaration( attrLocalName, attrValue );
					} else if( "xmlns".equals( attrLocalName ) )
					{
						// A default-namespace attribute matching the element's own namespace is
						// skipped, because it was already declared at line 637.
						if( !attrValue.equals( elementNS ) )
						{
							se.addNamespaceDeclaration( "", attrValue );
						}
					} else
					{
				    	name = ( attrPrefix == null ? factory.createName( attrLocalName ) :
				    			factory.createName( attrLocalName, attrPrefix, attrNS ) );
						se.addAttribute( name, attrValue );
				    }
    			}
    		}
    	}
    	
    	NodeList nodeList = node.getChildNodes();
    	
    	int len = nodeList.getLength();
    	
    	for( int i = 0; i < len; i++ )
    	{
    		Node child = nodeList.item( i );
    		
    		if( child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE )
    		{
    			se.addTextNode( child.getNodeValue() );
    		} else if( child.getNodeType() == Node.ELEMENT_NODE ) 
        	{
    			se.addChildElement( convertDOMToSOAP( factory, child ) );
    		}
    	}
    
    	return se;
    }
    
	   /**
     * Convert the given SOAPBody to a String.  The children of
     * the passed SOAPBody will be converted to Strings.
     * The principal application of this method is to be able to get a String of children of the SOAP Body.
     * The converted SOAPElements will be concatenated together and returned.
     * 
     * @param body A SOAPBody whos children have to be converted into a String.
     * @return a string containing SOAPBody's children in XML 
     * @exception SOAPException a SOAP Exception occurred in processing.
     * @exception IllegalArgumentException the <em>body</em> parameter was null.
     */
    public static final String convertSOAPToString( final SOAPBody body )
  				    throws SOAPException, IllegalArgumentException
  	{
      	// Only the body's element children are serialized, with no body tag around them.
      	if( body == null )
      	{
      		throw new IllegalArgumentException( com.ralnoro.services.util.XMLUtil.getInvalidArgumentNullMsg() );
      	}
     
      	StringBuffer buf = new StringBuffer( LENGTH_SOAP_BODY );
     
     	// Convert and concatenate the children of the SOAPBody
     	for( Iterator childIter = body.getChildElements(); childIter.hasNext(); )
     	{
     		Object o = childIter.next();
     		if( o instanceof SOAPElement )
     		{
     		    SOAPElement childElement = (SOAPElement) o;
     		    buf.append( XMLUtil.convertSOAPToString( childElement ) );
     		}
     	}
    
     	return buf.toString();
  	}
  
  	/**
  	 * Convert the given SOAPElement to a string.  The children of the passed
  	 * SOAPElement will be converted to Strings.
  	 *
  	 * @param element the given SOAPElement that needs to be<br>
  	 * converted to a String.
  	 *
  	 * @return a String of XML representation of the passed SOAPElement.
  	 *
  	 * @exception SOAPException a SOAP exception occurred in processing
  	 * @exception IllegalArgumentException the <em>element</em> parameter was null.
  	 */
  	public static final String convertSOAPToString( final SOAPElement element )
				    throws SOAPException, IllegalArgumentException
  	{
      	if( element == null )
      	{
      		throw new IllegalArgumentException( com.ralnoro.services.util.XMLUtil.getInvalidArgumentNullMsg() );
      	}

      	StringBuffer buf = new StringBuffer( LENGTH_SOAP_ELEMENT );
      	
    	Name name = element.getElementName();

    	// Add the element dressing and attributes.
    	buf.append( '<' );
    	buf.append( name.getQualifiedName() );

    	for( Iterator prefixIter = element.getNamespacePrefixes(); prefixIter.hasNext(); )
    	{
    		String prefix = (String) prefixIter.next();
    		
    		String uri = element.getNamespaceURI( prefix );	
    		buf.append( " xmlns:" );
    		buf.append( prefix );
            // The quoting of the value is done by the shared helper, not here.
            com.ralnoro.services.util.XMLUtil.bufferQuotedValue( buf, uri );
    	}
    		
    	for( Iterator attrsIter = element.getAllAttributes(); attrsIter.hasNext(); )
        {
    		Name attrName = (Name) attrsIter.next();
    		String strAttrName = attrName.getQualifiedName();
        	String strAttrValue = element.getAttributeValue( attrName );
        	buf.append( ' ' );
        	buf.append( strAttrName );
            com.ralnoro.services.util.XMLUtil.bufferQuotedValue( buf, strAttrValue );
        }

    	buf.append( '>' );
			
		// Process any text
    	StringBuffer textBuffer = new StringBuffer( LENGTH_SOAP_TEXT );
		
    	for( Iterator textIter = element.getChildElements(); textIter.hasNext(); )
        {
    		Object o = textIter.next();
    		
    		if( o instanceof Text )
    		{
    		    Text text = (Text) o;
    		    textBuffer.append( escapeText( text.getValue() ) );
    		}
    	}
    	
    	String strText = textBuffer.toString();
    		
    	// toString never returns null, so this test always passes.
    	if( strText != null )
    	{
    		buf.append( strText );
    	}
    		
    	// Convert and concatenate the children of the SOAPElement.
      	for( Iterator childrenIter = element.getChildElements(); childrenIter.hasNext(); )
        {
      		Object o = childrenIter.next();
      		
      		if( o instanceof SOAPElement )
      		{
      		    SOAPElement childElement = (SOAPElement) o;
      		    buf.append( XMLUtil.convertSOAPToString( childElement ) );
      		}
     	}
      	
      	buf.append( "</" + name.getQualifiedName() + '>' );

      	return buf.toString();
  	}
  
}
