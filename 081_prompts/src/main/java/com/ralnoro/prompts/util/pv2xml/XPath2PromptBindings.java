package com.ralnoro.prompts.util.pv2xml;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.MutableUserInfoInterface;
import com.ralnoro.util.UserInfo;
import com.ralnoro.util.ValidateArg;
import com.ralnoro.util.anno.NotNull;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.impl.builder.StAXBuilder;
import org.apache.axiom.om.impl.builder.StAXOMBuilder;

/**
 * An instance of this class is used by PromptValuesInterchange for mapping prompt definition IDs
 * to XPath values. An instance of XPath2PromptBindings is intended to be populated by
 * an API consumer for the prompt definitions they are interested in binding to XML data.
 * <p>
 * The following describes the properties available for each binding:
 * <ul>
 * <li>XPath. This is the XPath expression which locates a particular XML element.</li>
 * <li>namespacePrefix. If the XPath expression uses a QName this is the namespace prefix.</li>
 * <li>namespaceURI. If the XPath expression uses a QName this is the namespace uri.</li>
 * <li>elementName. This is a element local name to use if needing to add or create a new XML element.</li>
 * <li>parentsXPath. If a new XML element must be added, this is the XPath expression to locate 
 * the parent.</li>
 * <li>maxElementName. This is required when working with a binding for a range prompt.
 * If working with a range prompt, this is the element name of the maximum when adding an XML element.
 * This property is ignored when working with value prompts.</li>
 * <li>maxElementXPath. This becomes required if the maxElementName property is set. 
 * If working with a range prompt, this is the XPath to find the maximum element.
 * This property is ignored when working with value prompts.</li> 
 * </ul> 
 *
 */
public final class XPath2PromptBindings {
	
	/**
	 * Keyed by prompt ID, so adding a second binding for the same ID replaces the first.
	 */
	private Map<String, MutableUserInfoInterface> bindings = new HashMap<String, MutableUserInfoInterface> ();

	/**
	 * XPATH, ELEMENT_NAME and PARENTS_XPATH are package-private so getFields() skips them. Only
	 * the public constants take part in the reflective attribute copy in newBindings and write. A
	 * new optional property must therefore be public static String, and a required one must not
	 * be.
	 */
	static final String XPATH = "XPath";
	public static final String NAMESPACE_PREFIX = "namespacePrefix";
	public static final String NAMESPACE_URI = "namespaceURI";
	/**
	 * For range prompts, this is the prefixed name of the child element which is
	 * the maximum. This must exist under the same parent as the minimum. 
	 */
	public static final String MAXIMUM_ELEMENT_NAME = "maxElementName";
	public static final String MAXIMUM_ELEMENT_XPATH = "maxElementXPath";

	/**
	 * For value prompts, this is the prefixed name of the child element to create
	 * if the XPath expression finds nothing. The local name and corresponding namespace
	 * URI and any prefix must be exactly as desired.
	 */
	static final String ELEMENT_NAME = "elementName";
	static final String PARENTS_XPATH = "parentsXPath";


	/**
	 * Returns null for an unknown prompt ID.
	 */
	MutableUserInfoInterface get(String promptID) {
		return bindings.get(promptID);
	}
	
	
	/**
	 * This method removes a binding for a particular prompt ID.
	 * 
	 * @param promptID The ID of a prompt used in the prompt definition.
	 */
	public void remove(String promptID){
		bindings.remove(promptID);
	}

	/**
	 * Returns the live entry set, so changes made through it change the bindings.
	 */
	Set<Entry<String, MutableUserInfoInterface>> entrySet() {
		return bindings.entrySet();
	}
	
	/**
	 * This method returns true if there are no bindings.
	 * @return True if empty else false.
	 */
	public boolean isEmpty(){
		return bindings.isEmpty();
	}
	
	/**
	 * This method adds a prompt definition to the bindings along with the
	 * XPath properties unique to this prompt and the prompt's ID.
	 * <p> 
	 * The userInfo if provided, supplies additional bindings specific to working with
	 * range prompts. These are defined in the XPath2PromptBindings class.
	 *  
	 * @param promptID A prompt definition ID. This cannot be null.
	 * @param xpath A valid XPath expression. This cannot be null.
	 * @param elementName A local name to use if needing to add a new XML element.
	 * Cannot be null.
	 * @param parentsXPath A valid XPath expression. This cannot be null.
	 * @param userInfo If working with range prompts, the properties supplied here give
	 * the class info it needs for working with range prompts. If not needed, this
	 * value can be null.
	 */
	public void add(@NotNull String promptID, @NotNull String xpath, @NotNull String elementName, @NotNull String parentsXPath, MutableUserInfoInterface userInfo){
		
		// The @NotNull annotations are backed by runtime checks here, not just documentation.
		ValidateArg.notNull(promptID, "promptID");
		ValidateArg.notNull(xpath, "xpath");
		ValidateArg.notNull(elementName, "elementName");
		ValidateArg.notNull(parentsXPath, "parentsXPath");	
		MutableUserInfoInterface thisUserInfo = null;
		if (null != userInfo){
	        try {
	            // The user info is cloned so the caller's later changes do not alter the stored
	            // binding. It must implement PublicClonable, otherwise a ClassCastException is
	            // thrown.
	            thisUserInfo = (MutableUserInfoInterface) ((PublicClonable) userInfo).clone();
	        } catch (CloneNotSupportedException e) {
	            // If cloning fails, the range properties are dropped and only the three base
	            // properties remain.
	            thisUserInfo = new UserInfo();
	        	/*
	        	 * This should never happen.
	        	 */
				e.printStackTrace();
	        }
		} else {
			thisUserInfo = new UserInfo();
		}
		
        // The base properties are put after the clone, so they override any same keys in userInfo.
        thisUserInfo.put(XPath2PromptBindings.XPATH, xpath);
        thisUserInfo.put(XPath2PromptBindings.ELEMENT_NAME, elementName);
        thisUserInfo.put(XPath2PromptBindings.PARENTS_XPATH, parentsXPath);
        
        bindings.put(promptID, thisUserInfo);
		
	}
	


	/**
	 * This returns a new Bindings instance from XML of the format as
	 * generated by the write() method.
	 * 
	 * @param theXML An XML string that is well-formed and exactly as generated by the write() method.
	 * @return A new Bindings instance.
	 * @throws XMLStreamException This exception is thrown when the input XML is malformed.
	 */
	public static XPath2PromptBindings newBindings(String theXML) throws XMLStreamException{
        
	    // getFields() lists only public fields, so this picks up the public optional property
	    // names used below.
	    Field[] fields = XPath2PromptBindings.class.getFields();
	    
		ByteArrayInputStream xmlStream = new ByteArrayInputStream(theXML.getBytes());
		StAXBuilder builder = new StAXOMBuilder(xmlStream);
		
		OMElement element = builder.getDocumentElement();
		XPath2PromptBindings bindings = null;
		
		// A root element other than Bindings returns null instead of throwing. Child Binding
		// elements are matched by local name only.
		if (element.getLocalName().equals("Bindings")){
			bindings = new XPath2PromptBindings();
			Iterator<?> it = element.getChildrenWithLocalName("Binding");
			while (it.hasNext()){
				OMElement child = (OMElement) it.next();
				String promptID = child.getAttributeValue(new QName("promptID"));
				String xpath = child.getAttributeValue(new QName(XPath2PromptBindings.XPATH));
				String elementName = child.getAttributeValue(new QName(XPath2PromptBindings.ELEMENT_NAME));
				String parentsXPath = child.getAttributeValue(new QName(XPath2PromptBindings.PARENTS_XPATH));	
				
				MutableUserInfoInterface userInfo = new UserInfo();
		        for(int i=0; i < fields.length; i++) {
		            try {
		                String key = (String) fields[i].get(null);
		    			String value = child.getAttributeValue(new QName(key));
		    			if (null != value){
			    			userInfo.put(key, value);	
		    			}
		            } catch (IllegalArgumentException e) {
		                e.printStackTrace();
		            } catch (IllegalAccessException e) {
		                e.printStackTrace();
		            }
		        }
		        
                // A Binding without promptID or one of the three base attributes makes add throw
                // IllegalArgumentException.
                bindings.add(promptID, xpath, elementName, parentsXPath, userInfo);
			}
		}
		return bindings;
		
	}
	
	
	/**
	 * This writes the current bindings to an XML string which can be used for saving or viewing.
	 * This string can later be used with the static newBindings() method for loading new bindings.
	 * 
	 * @return This returns the current bindings as XML.
	 */
	public String write(){
        /*
         * The public constant fields name the optional binding properties
         * that are written as attributes when present.
         */
        
        Field[] fields = XPath2PromptBindings.class.getFields();
		
		OMFactory factory = OMAbstractFactory.getOMFactory();
		OMElement parent = factory.createOMElement("Bindings", null); 
		
        // The version attribute is written but newBindings never reads it.
        parent.addAttribute("version", "1.0", null);
		
		Set<Entry<String, MutableUserInfoInterface>> set = this.entrySet();
		Iterator<Entry<String, MutableUserInfoInterface>> it = set.iterator();
		while (it.hasNext()){
			Entry<String, MutableUserInfoInterface> entry = it.next();
			OMElement child = factory.createOMElement("Binding", null);
			child.addAttribute("promptID", entry.getKey(), null);
			MutableUserInfoInterface map = entry.getValue();
			child.addAttribute(XPath2PromptBindings.XPATH, map.get(XPath2PromptBindings.XPATH), null);
			child.addAttribute(XPath2PromptBindings.ELEMENT_NAME, map.get(XPath2PromptBindings.ELEMENT_NAME), null);
			child.addAttribute(XPath2PromptBindings.PARENTS_XPATH, map.get(XPath2PromptBindings.PARENTS_XPATH), null);
			
	        for(int i=0; i < fields.length; i++) {
	            try {
	                String key = (String) fields[i].get(null);
	    			String value = map.get(key);
	    			if (null != value){
			            child.addAttribute(key, value, null);
	    			}
	            } catch (IllegalArgumentException e) {
	                e.printStackTrace();
	            } catch (IllegalAccessException e) {
	                e.printStackTrace();
	            }
	        }
						
			parent.addChild(child);
			
		}
		
		
		// HashMap order makes the order of Binding elements unpredictable. newBindings does not
		// depend on it.
		return parent.toString();
	}
	

	
}
