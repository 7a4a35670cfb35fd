/*
 * Describes one repository protocol entry: a protocol string paired with a class name and a unique
 * id. It can be built from or written to a "Repository" XML element and reported as a consumed
 * resource with type code 2. The id is generated per instance unless a non-empty one is supplied,
 * and equals and hashCode ignore it, looking only at protocol and class name. hasConflict, merge
 * and replace let another entry be checked against this one and then folded into it.
 */
package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class RepositoryProtocol
implements Cloneable, ConsumedResourceInterface, java.io.Serializable
{
	static final String ELEMENT_NAME = "Repository";
	static final String ATTRIBUTE_UID = "uid";
	static final String ATTRIBUTE_PROTOCOL = "protocol";
	static final String ATTRIBUTE_CLASS = "class";
	
	/** prime number for hashcode */
	private static final int HASHCODE_PRIME = 7;
	private static final long serialVersionUID = 1L;

	/**
	 * Each instance starts with a freshly generated id. setID overwrites it only with a non-empty
	 * value, so a null or empty id keeps the generated one.
	 */
	private String _uid = GUID.newGUID ();
	private String _protocol = "";
	private String _className = "";

	public RepositoryProtocol () {
		super ();
	}

	public RepositoryProtocol (String protocol, String className) {
		_protocol = protocol;
		_className = className;
	}

	public RepositoryProtocol (String id, String protocol, String className) {
		this (protocol, className);
		setID (id);
	}

	/**
	 * DOM getAttribute returns an empty string for an absent attribute, so a missing protocol or
	 * class attribute gives "" rather than null. The uid is read only when present, and an empty
	 * uid still keeps the generated id.
	 */
	public RepositoryProtocol(Element element) {
		super();
		if ((element == null) || !ELEMENT_NAME.equalsIgnoreCase(element.getNodeName())) {
			throw new IllegalArgumentException();
		}
		setProtocol(element.getAttribute(ATTRIBUTE_PROTOCOL));
		setClassName(element.getAttribute(ATTRIBUTE_CLASS));
		if (element.hasAttribute(ATTRIBUTE_UID)) {
			setID(element.getAttribute(ATTRIBUTE_UID));
		}
	}
	
	private void setID (String id) {
		if ((id != null) && (id.length () > 0)) {
			_uid = id;
		}
	}

	public void setClassName (String className) {
		_className = className;
	}
	
	public String getClassName () {
		return _className;
	}

	public String getProtocol () {
		return _protocol;
	}

	public void setProtocol (String protocol) {
		_protocol = protocol;
	}
	
	/** Returns true when a non-empty value of the other protocol differs from this one. */
	boolean hasConflict (RepositoryProtocol other) {
	    // A field counts as compatible when either side is null or empty, so only two non-empty
	    // values that Strings.equal rejects make a conflict. For example, protocol "http" against
	    // an empty protocol does not conflict. A null other returns true, and the same instance
	    // returns false.
	    boolean isEqual = false;
	    if (this == other) {
	        isEqual = true;
	    } else if (other != null) {

	        String otherClass = other.getClassName();
	        String otherProtocol = other.getProtocol();
	        isEqual = ((otherClass == null) || "".equals(otherClass) || (this._className == null) || "".equals(this._className) || 
		 		  Strings.equal(otherClass, this._className, false, false)) &&
		 		  ((otherProtocol == null) || "".equals(otherProtocol) || (this._protocol == null) || "".equals(this._protocol) || 
		 		  Strings.equal(otherProtocol, this._protocol, false, false));

	    }
	    return !isEqual;
	}

	/**
	 * Copies each non-null value from newObject. An empty string does overwrite, but a null leaves
	 * the current value in place; the id is never touched.
	 */
	void merge (RepositoryProtocol newObject) {
	    if (newObject != null) {
	    	String value = newObject.getProtocol();
	    	if (value != null) {
	    		this.setProtocol(value);
	    	}
	    	value = newObject.getClassName();
	    	if (value != null) {
	    		this.setClassName(value);
	    	}
	    }
	}

	/**
	 * Unlike merge, copies both values unconditionally, nulls included, and keeps this entry's id.
	 */
	void replace (RepositoryProtocol newObject) {
	    if (newObject != null) {
	    	this.setProtocol(newObject.getProtocol());
	    	this.setClassName(newObject.getClassName());
	    }
	}
	
	public String getResourceID() {
		return _uid;
	}
	
	public String getResourceValue() {
		return _protocol;
	}

	public String getLocalizedResourceType() {
		return RB.getStringResource("RepositoryProtocol.resourceType.txt");
	}

	public String getLocalizedResourceTypeAndValue() {
		return Message.format(RB.getResources(), "ResourceTypeValue.protocol.fmt.txt", getLocalizedResourceType(), getResourceValue() );
	}

	public String getResourceType() {
		return "Protocol";
	}

	public int getResourceTypeCode() {
		return 2;
	}

	public boolean isRequired() {
		return false;
	}
	
	/**
	 * Writes the same three attribute names the Element constructor reads, so an element produced
	 * here reads back into an entry with the same uid.
	 */
	Element createXMLElement(Document document) {
		if (document == null) {
			throw new IllegalArgumentException();
		}
		Element element = document.createElement(ELEMENT_NAME);
		element.setAttribute(ATTRIBUTE_PROTOCOL, _protocol);
		element.setAttribute(ATTRIBUTE_CLASS, _className);
		element.setAttribute(ATTRIBUTE_UID, _uid);
		return element;
	}

	/**
	 * super.clone copies the fields one by one, so the clone keeps the same uid and shares the
	 * same immutable strings.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Compares only protocol and class name through Strings.equal, so two entries with different
	 * uids can be equal. A non-null argument of another type fails the cast and gives false.
	 */
	public boolean equals (Object o) {
		boolean isEqual = false;
		if (this == o) {
	     // if the objects are the same instance     
	        isEqual = true;
	    } else if (o == null) {

	    	isEqual = false;
			
		} else {
			
			try {
		        
				RepositoryProtocol other = (RepositoryProtocol) o;
				
			    isEqual = (Strings.equal(getProtocol(), other.getProtocol(), false, false) && 
			        Strings.equal(getClassName(), other.getClassName(), false, false));

			} catch (ClassCastException cce) {
			    isEqual = false;
			}
		}
		return isEqual;
	}
	
	/**
	 * Leaves the uid out, in line with equals. Example with class name "" and protocol null: 7*5 +
	 * 0 = 35, then 7*35 + 0 = 245.
	 */
	public int hashCode() {
		final int prime = 7;
		int result = 5;
		
		result = prime * result + (_className == null ? 0 : _className.hashCode());
		result = prime * result + (_protocol == null ? 0 : _protocol.hashCode());
		
		return result;

	}
	
	public String toString () {
		return _protocol;
	}

	/**
	 * Unlike toString, which yields only the protocol, this starts with Object.toString's
	 * class-name-and-hash form followed by both fields in brackets.
	 */
	public String toStringDetails () {
		StringBuffer sb = new StringBuffer ();
		sb.append (super.toString ());
		sb.append ("[protocol=");
		sb.append (_protocol);
		sb.append ("][className=");
		sb.append (_className);
		sb.append (']');
		return sb.toString();
		
	}
	
}
