package com.ralnoro.svcs.content.document.client;

import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.WildcardPropertyHolder;

import java.io.Serializable;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A content node that carries a document's bytes together with its author, type, MIME type,
 * encoding, version and extra properties.
 */
public class Document extends ContentNode implements Serializable {
	private static final long serialVersionUID = 1L;

	protected WildcardPropertyHolder properties;

	/**
	 * Keys are XML qualified names, so two attributes with the same local name but different
	 * namespaces stay distinct.
	 */
	protected Map<QName, Object> attributes;
	protected String author;
	protected String documentType;
	/**
	 * The array is stored and returned as given, so a caller that changes it afterwards changes
	 * the document's content too.
	 */
	protected byte[] contentStream;
	protected String contentType;
	protected String version;
	/**
	 * Kept apart from contentType; nothing here checks that the two agree.
	 */
	protected String encoding;
	
    /**
     * Creates a document with its objectType set to 82; the objectTypeName is left unset.
     */
	public Document() {	
		// Unlike the favorites and history types, no objectTypeName is set, so it stays whatever
		// ContentNode starts it as.
		this.setObjectType(82L);
	}
	
	/**
	 * Returns the collection of properties
	 * 
	 * @return The collection of properties.
	 */
	public WildcardPropertyHolder getProperties() {
		return properties;
	}

	/**
	 * Updates the collection of properties.
	 * 
	 * @param value -
	 *            The document properties to set
	 */
	public void setProperties(WildcardPropertyHolder value) {
		// Stores the holder as given; null is accepted and is also the starting value.
		this.properties = value;
	}

	/**
	 * Returns the collection of attributes
	 * 
	 * @return The collection of attributes associated with the document.
	 */
	public Map<QName, Object> getAttributes() {
		return attributes;
	}

	/**
	 * Sets the collection of attributes.
	 * 
	 * @param attributes -
	 *            The collection of attributes to set.
	 */
	public void setAttributes(Map<QName, Object> attributes) {
		// Stores the caller's map itself, so later changes to that map show through getAttributes.
		this.attributes = attributes;
	}

	/**
	 * Gets the encoding for the content.
	 * 
	 * @return The encoding for the content.
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * Sets the encoding for the content.
	 * @param encoding
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * Returns the author of the document.
	 * 
	 * @return The author of the document.
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Sets the author of the document.
	 * 
	 * @param value -
	 *            The author to set.
	 */
	public void setAuthor(String value) {
		this.author = value;
	}

	/**
	 * Returns the document type.
	 * 
	 * @return The document type.
	 */
	public String getDocumentType() {
		return documentType;
	}

	/**
	 * Sets the document type.
	 * 
	 * @param value -
	 *            The document type to set.
	 */
	public void setDocumentType(String value) {
		this.documentType = value;
	}

	/**
	 * Returns a byte stream of the document.
	 * 
	 * @return A byte stream of the document.
	 */
	public byte[] getContentStream() {
		return contentStream;
	}

	/**
	 * Sets a byte stream of the document.
	 * 
	 * @param value -
	 *            The content stream of the document.
	 */
	public void setContentStream(byte[] value) {
		// Null and empty arrays are both accepted without a check.
		this.contentStream = value;
	}

	/**
	 * Gets the MIME type of the document.
	 * 
	 * @return The MIME type of the document.
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the MIME type of the document.
	 * 
	 * @param value -
	 *            The content type of the document.
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

	/**
	 * Gets version of the document.
	 * 
	 * @return The version of the document.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the version of the document.
	 * 
	 * @param value -
	 *            The version of the document.
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
