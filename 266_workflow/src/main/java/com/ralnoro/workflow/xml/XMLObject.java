package com.ralnoro.workflow.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * XMLObject is a class for parsing and formatting XML strings
 * via the JDOM package.  It is meant as a general utility
 * class which can be used for XML handling.
 * 
 * Conversions to and from the various formats are taken care of
 * automatically when the various accessors are used.  XMLObject
 * keeps a reference to each form, so that repeated conversions
 * do not have to occur.
 * 
 * Because of this inter-conversion, however, the values returned
 * by the toX() functions must be made immutable.  At the moment
 * they are not, yet you should not modify the value returned unless
 * the resulting XML representation is to be a different value.
 * 
 * In the event that the XML rep is invalid, the underlying JDOM 
 * exception is available via an accessor.
 */
public class XMLObject implements Serializable  {
    /**
	 * Serialization Identifier.
	 */
	private static final long serialVersionUID = 1557262467360288990L;
	
	private static final String UTF_8 = "UTF-8";

	/** The value of this XMLObject as a String format. */
	protected String stringValue = null;
	/** The value of this XMLObject as a JDOM Element. */
	protected Element jdomElement = null;
	/** The value of this XMLObject as a JDOM Document. */
	protected Document jdomDocument = null;
	/**
	 * The Exception thrown if we could not convert one of
	 * the XML representations.
	 */
	protected JDOMException jdomException = null;

	private static final String LINESEP =
		System.getProperty("line.separator");
	
	/**
	 * The constructor for the String form of an XML object.
	 * @param text the XML object.
	 */
	public XMLObject(String text) {
		stringValue = text;
		jdomDocument = null;
	}
	
	/**
	 * The constructor for the JDOM Document form of an XML object.
	 * @param document the JDOM Document.
	 */
	public XMLObject(Document document) {
		jdomDocument = document;
		stringValue = null;
	}
	
	/**
	 * The constructor for the JDOM Element form of an XML object.
	 * @param element the JDOM Element.
	 */
	public XMLObject(Element element) {
		jdomElement = element;
		stringValue = null;
	}

	/**
	 * Returns the String form of the XML object.
	 * @return The String XML object.
	 */
	@Override
	public String toString() {
		// A stored string wins only while no Document exists; once one exists it is serialised
		// afresh.
		if (stringValue != null && jdomDocument == null) {
			return stringValue;
		}
		if (jdomDocument == null && jdomElement != null) {
			// Wraps the element, or a detached copy if it already has a parent, in a new
			// Document.
			jdomDocument = new Document(toElement());
		}
		if (jdomDocument == null) {
			return "";
		}
		XMLOutputter outputter = new XMLOutputter();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			outputter.output(jdomDocument,bytes);
		} catch (IOException e) {
			return "";
		}
		try {
			// Bytes are decoded as UTF-8 to match the encoding XMLOutputter writes by default.
			stringValue = bytes.toString(UTF_8);
		} catch (UnsupportedEncodingException e) {
			stringValue = bytes.toString();
		}
		return stringValue;
	}
	
    /**
     * Get a pretty printed string form of the current document
     * @return pretty printed xml string, or string form if prettyprinting fails
     */
	public String prettyString() {
		XMLOutputter outputter =
			new XMLOutputter(Format.getPrettyFormat());
		Document doc = toDocument();
		if (doc == null) {
			// Never returns null; unparseable input comes back prefixed with a plain message.
			return "Couldn't parse XML" + LINESEP + toString();
		}
		return outputter.outputString(doc);
	}
	
	/**
	 * Returns the JDOM Document form of the XML object.
	 * @return The JDOM Document XML object.
	 */
	public Document toDocument() {
		// The cached Document is reused on later calls, so edits to it change what later accessors
		// return.
		if (jdomDocument == null && jdomElement != null) {
			jdomDocument = new Document(toElement());
		}
		if (jdomDocument != null) {
			return jdomDocument;
		}
		// Cleared before each parse so getJDOMException describes only this attempt.
		jdomException = null;
		try {
			if (stringValue == null) {
				throw new JDOMException("XML string was null");
			}
			
			// Non-validating, with external entities and external DTDs turned off so that parsing
			// reads only the given string.
			SAXBuilder builder = new SAXBuilder(false);
			// do not resolve external entities or load external DTDs
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			InputStream is = null;
			try {
				is = new ByteArrayInputStream(
					stringValue.getBytes(UTF_8));
			} catch (UnsupportedEncodingException e1) {
				throw new IOException("Unsupported Encoding Exception for UTF-8");
			}
			jdomDocument = builder.build(is);
            if (jdomDocument == null) {
                throw new JDOMException("could not parse XML: '" + stringValue + "'.");
            }
		} catch (JDOMException e) {
			jdomDocument = null;
			jdomException = e;
		} catch (IOException e) {
			// An I/O failure leaves jdomException null, so a null result does not always come with
			// an exception.
			jdomDocument = null;
		}
		return jdomDocument;
	}
	
	/**
	 * Returns the JDOM Element form of the XML object.
	 * @return The JDOM Element XML object.
	 */
	public Element toElement() {
		if (jdomElement != null) {
			if (jdomElement.getParent() == null) {
				return jdomElement;
			} else {
				// Returns a detached copy when the element is attached, so the caller can add it
				// to another parent.
				return (Element)jdomElement.clone();
			}
		} else {
			toDocument();
			if (jdomDocument == null) {
				return null;
			}
			jdomException = null;
			Element element = null;
			try {
				element = jdomDocument.getRootElement();
				if (element == null) {
					throw new JDOMException("no root element");
				}
			} catch (JDOMException err) {
				jdomException = err;
				return null;
			}
			// Always a clone: changes to the returned root do not reach the cached Document.
			return (Element)element.clone();
		}
	}
	
	/**
	 * If one of the accessors returns a null XML object,
	 * it is possible that a JDOM exception was generated
	 * during the transformation.  If so, that exception
	 * object is available here.  Null is returned if no
	 * exception has been thrown, or if the exception has
	 * been cleared through other accessors.
	 * 
	 * @return The last JDOM Exception thrown, or null.
	 */
	public JDOMException getJDOMException() {
		return jdomException;
	}
}
