package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class BaseEventMessage 
{
	public static final String RB_KEY = "BaseEventMessage.";
	
	/** String constant: "UTF-8" */
	public final static String UTF8_ENCODING = "UTF-8";
	
	/** String constant: "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" */
	public static final String XML_PROCESS="<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
	
	/** String constant: "Root" */
	public static final String ELEMENT_ROOT="Root";
	
	/** String constant: "name" */
	public static final String ATTRIBUTE_NAME="name";
	
	/** String constant: "<![CDATA[" */
	public static final String CDATA_BEGIN="<![CDATA[";
	
	/** String constant: "]]>" */
	public static final String CDATA_END="]]>";
	
	/** String constant: "" */
	public static final String EMPTY_ELEMENT="";
	
	static String LOGGINGCONTEXT = "com.ralnoro.solutions.services.messaging.BaseEventMessage";
	
	/** default constructor*/
	public BaseEventMessage()
	{
		super();
	}
	
	/** Returns the message as a string */
	public abstract String toString();
	
	/** Used to create base body after retrieving method getMessageAsDocumentFragment
	 * @param df
	 * @throws EventMessageParseException
	 */
	protected abstract void create(DocumentFragment df) throws EventMessageParseException;
	
	/**
	 * Constructor
	 */
	public BaseEventMessage(String msg) throws EventMessageParseException
	{
		super();

		DocumentFragment df = null;
		
		try {
			df = getMessageAsDocumentFragment(msg);
			create(df);
		}catch(EventMessageParseException ce) {
			throw ce;
		}
	}
	
	/**
	 * This method is to be used to weed out whether a message has
	 * a preformatted portion and content inside or not.  It will
	 * return the message as a generic document fragment object
	 * to be parsed by the messages create method.
	 */
	public DocumentFragment getMessageAsDocumentFragment(Object message) throws EventMessageParseException
	{
		DocumentFragment ret = null;
		Object msg = message;
		
		boolean isDebug = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
		
		if(isDebug) {
			SASServicesFactory.debug("Creating DocumentFragment from passed in message.", LOGGINGCONTEXT);
		}
		
		// Any type other than DocumentFragment or String returns null.
		if(msg instanceof DocumentFragment) {
			ret = (DocumentFragment) msg;
		}else if(msg instanceof String){
			String orig = (String) msg;
			
			if(isDebug) {
				SASServicesFactory.debug("Initial body is: " + orig, LOGGINGCONTEXT);
			}
			
			Document doc = null;
			
			try {
				StringBuffer sb = new StringBuffer();
				
				// Any processing instruction is kept in front of the added Root element, because
				// an element may not come before the XML declaration.
				int index = orig.indexOf("?>");
				
				if(index != -1)
				{
					//first add xml processing instruction
					sb.append(orig.substring(0,(index + 2)));
				
					//now add the root element
					sb.append("<" + BaseEventMessage.ELEMENT_ROOT + ">");
					
					//now add the rest of the message
					sb.append(orig.substring(index+2));
				
					//finally the end Root element
					sb.append("</" + BaseEventMessage.ELEMENT_ROOT + ">");
				}
				else
				{
					sb.append("<" + BaseEventMessage.ELEMENT_ROOT + ">");
					sb.append(orig);
					sb.append("</" + BaseEventMessage.ELEMENT_ROOT + ">");
				}
				
				String body = sb.toString();
				
				if(isDebug) {
					SASServicesFactory.debug("2nd Body is " + body, LOGGINGCONTEXT);
				}

				doc = XMLUtil.convertStringToDocument(body);

				ret = doc.createDocumentFragment();

				//Get a nodelist of every node directly below the root
				Element root = doc.getDocumentElement();

				// The clone is taken before the loop below, so moving its children leaves the
				// parsed root, and the element list gathered from it, unchanged.
				Node clonedNode = root.cloneNode(true);

				NodeList nodes = root.getChildNodes();
				
				if(isDebug) {
					SASServicesFactory.debug("nodeList: " + nodes, LOGGINGCONTEXT);
				}

				int total = nodes.getLength();

				if(isDebug) {
					SASServicesFactory.debug("listLength: " + total, LOGGINGCONTEXT);
				}
				
				Vector elementNodes = new Vector();
				for (int i = 0; i < total; i++) 
				{
					Node current = nodes.item(i);
					if(isDebug) {
						SASServicesFactory.debug("Node name: " + current.getNodeName(), LOGGINGCONTEXT);
					}
					if (current != null && current.getNodeType() == Node.ELEMENT_NODE) 
					{
						elementNodes.add(current);
					}
				}


				//move the children of the cloned root into the fragment
				while(clonedNode.hasChildNodes())
				{
					Node node = clonedNode.removeChild(clonedNode.getFirstChild());
					ret.appendChild(node);
				}

				//now append the first child of each element node.
				Node node = null;
				for (Iterator nodeIter = elementNodes.iterator();nodeIter.hasNext();) {
					Node nodea = (Node)nodeIter.next();
					node = nodea.getFirstChild();
					// An empty element has no first child, so null is passed here; the resulting
					// failure becomes the parse exception below.
					ret.appendChild(node);
				}
						
			}catch(Throwable t){
				throw new EventMessageParseException(RB.formatString(RB_KEY + "cannot.parse.string.exception.txt", getClass().getName()));
			}
		}//end else if
		
		return ret;
	}
	
	/**
	 * Argument String value
	 * @return String
	 * Encode value using the UTF-8 char set.
	 */
	protected  String encode(String str)
	{
		String value=str;
		
		// Null encodes to the empty string instead of failing.
		if(str==null)
		{
			value=BaseEventMessage.EMPTY_ELEMENT;
		}
		else
		{
			try
			{
				value=URLEncoder.encode(str, UTF8_ENCODING);
			}catch(UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}

		return value;
	}

	/**
	 * Argument String value in UTF-8 char set
	 * @return String
	 * Decode value using the UTF-8 char set.
	 */
	protected String decode(String value)
	{
		String ret=value;
		
		try
		{
			// A null value is passed straight to URLDecoder.
			ret=URLDecoder.decode(value, UTF8_ENCODING);
		}catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		return ret;
	}
	
	/**
	 * @param value
	 * Wrap a CDATA section around a string
	 */
	protected String wrapCDATA(String value)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(BaseEventMessage.CDATA_BEGIN);
		// A value that itself contains "]]>" ends the CDATA section early.
		sb.append(value);
		sb.append(BaseEventMessage.CDATA_END);
		
		return sb.toString();
	}
}
