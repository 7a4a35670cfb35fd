package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AttachmentType complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="AttachmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="AttachmentID" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="AttachmentType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DocumentType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ObjectID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ObjectType" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="URL" type="{http://www.w3.org/2001/XMLSchema}anyURI"/&gt;
 * 
 *         &lt;element name="Content" type="ContentDTOType"/&gt;
 * 
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentType", propOrder = { "attachmentID", "name", "description", "attachmentType",
		"documentType", "objectID", "objectType", "url", "content" })
public class AttachmentType implements Serializable {
	// The serialVersionUID is fixed at 1, so Java serialization stays compatible only while the
	// field layout stays compatible. Change it when fields change in a way that breaks old
	// streams.
	private static final long serialVersionUID = 1L;
	// AttachmentID is a primitive long, so an absent element unmarshals as 0 and is always written
	// on marshal. Zero cannot be told apart from "not set".
	@XmlElement(name = "AttachmentID")
	protected long attachmentID;
	// Being required only shapes the generated schema. A null name is simply omitted on marshal,
	// and nothing here rejects it.
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "Description", required = true)
	protected String description;
	@XmlElement(name = "AttachmentType", required = true)
	protected String attachmentType;
	@XmlElement(name = "DocumentType", required = true)
	protected String documentType;
	@XmlElement(name = "ObjectID", required = true)
	protected String objectID;
	// ObjectType is a primitive long like AttachmentID, so a missing element reads back as 0.
	@XmlElement(name = "ObjectType")
	protected long objectType;
	// The value is kept as a plain String. The anyURI schema type is not checked when the setter
	// is called.
	@XmlElement(name = "URL", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String url;

	// Content nests a ContentDTOType, whose byte array is written as base64Binary, so one
	// attachment can carry its whole file inline.
	@XmlElement(name = "Content", required = true)
	protected ContentDTOType content;

	/**
	 * Gets the value of the attachmentID property.
	 * 
	 */
	public long getAttachmentID() {
		return attachmentID;
	}

	/**
	 * Sets the value of the attachmentID property.
	 * 
	 */
	public void setAttachmentID(long value) {
		this.attachmentID = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the attachmentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAttachmentType() {
		return attachmentType;
	}

	/**
	 * Sets the value of the attachmentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttachmentType(String value) {
		this.attachmentType = value;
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
	 * Gets the value of the objectID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getObjectID() {
		return objectID;
	}

	/**
	 * Sets the value of the objectID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setObjectID(String value) {
		this.objectID = value;
	}

	/**
	 * Gets the value of the objectType property.
	 * 
	 */
	public long getObjectType() {
		return objectType;
	}

	/**
	 * Sets the value of the objectType property.
	 * 
	 */
	public void setObjectType(long value) {
		this.objectType = value;
	}

	/**
	 * Gets the value of the url property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getURL() {
		// The accessor is named getURL while the field is url. Field access is used for binding,
		// so renaming the accessor does not change the XML.
		return url;
	}

	/**
	 * Sets the value of the url property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setURL(String value) {
		this.url = value;
	}

	/**
	 * Gets the value of the content property.
	 * 
	 * @return possible object is {@link ContentDTOType }
	 * 
	 */
	public ContentDTOType getContent() {
		return content;
	}

	/**
	 * Sets the value of the content property.
	 * 
	 * @param value
	 *            allowed object is {@link ContentDTOType }
	 * 
	 */
	public void setContent(ContentDTOType value) {
		this.content = value;
	}
}
