package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ContentDTOType complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="ContentDTOType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ContentID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="SubID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Path" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DocumentType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Content" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentDTOType", propOrder = { "contentID", "subID", "type", "path", "fileName", "documentType",
		"content" })
public class ContentDTOType implements Serializable {
	// The serialVersionUID is pinned at 1, so serialized forms stay readable only while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;
	// ContentID and SubID are ints, unlike the long IDs elsewhere. A missing element reads back as
	// 0.
	@XmlElement(name = "ContentID")
	protected int contentID;
	@XmlElement(name = "SubID")
	protected int subID;
	@XmlElement(name = "Type", required = true)
	protected String type;
	@XmlElement(name = "Path", required = true)
	protected String path;
	@XmlElement(name = "FileName", required = true)
	protected String fileName;
	@XmlElement(name = "DocumentType", required = true)
	protected String documentType;
	// A byte array binds to xs:base64Binary, so the payload grows by about a third in XML. For
	// example, 3 bytes become 4 characters.
	@XmlElement(name = "Content", required = true)
	protected byte[] content;

	/**
	 * Gets the value of the contentID property.
	 * 
	 */
	public int getContentID() {
		return contentID;
	}

	/**
	 * Sets the value of the contentID property.
	 * 
	 */
	public void setContentID(int value) {
		this.contentID = value;
	}

	/**
	 * Gets the value of the subID property.
	 * 
	 */
	public int getSubID() {
		return subID;
	}

	/**
	 * Sets the value of the subID property.
	 * 
	 */
	public void setSubID(int value) {
		this.subID = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the fileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileName(String value) {
		this.fileName = value;
	}

	/**
	 * Gets the value of the documentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDocumentType() {
		return documentType;
	}

	/**
	 * Sets the value of the documentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDocumentType(String value) {
		this.documentType = value;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getContent() {
		// The stored array itself is returned, not a copy, so callers can change the content in
		// place.
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setContent(byte[] value) {
		// The cast to byte[] has no effect. The array is stored by reference, not copied.
		this.content = ((byte[]) value);
	}
}
