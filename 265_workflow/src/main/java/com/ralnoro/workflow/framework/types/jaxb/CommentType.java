package com.ralnoro.workflow.framework.types.jaxb;

import com.ralnoro.svcs.commons.webservice.jaxb.JaxbDateTimeXmlAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for CommentType complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="CommentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="CommentID" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="ObjectID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ObjectType" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="ParentID" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="Author" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Subject" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Text" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Attachments" type="AttachmentType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="CreatedOn" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="RetiredOn" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommentType", propOrder = { "commentID", "objectID", "objectType", "parentID", "author", "subject",
		"text", "attachments", "createdOn", "retiredOn" })
public class CommentType implements Serializable {
	// The serialVersionUID is pinned at 1, so serialized forms stay readable only while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;
	// CommentID, ObjectType and ParentID are primitive longs. Missing elements read back as 0, so
	// a ParentID of 0 is the only way to express "no parent".
	@XmlElement(name = "CommentID")
	protected long commentID;
	@XmlElement(name = "ObjectID", required = true)
	protected String objectID;
	@XmlElement(name = "ObjectType")
	protected long objectType;
	@XmlElement(name = "ParentID")
	protected long parentID;
	@XmlElement(name = "Author", required = true)
	protected String author;
	@XmlElement(name = "Subject", required = true)
	protected String subject;
	@XmlElement(name = "Text", required = true)
	protected String text;
	// The element name is Attachments, in the plural, but it repeats once per attachment with no
	// wrapper element. Each AttachmentType appears as its own Attachments element.
	@XmlElement(name = "Attachments")
	protected List<AttachmentType> attachments;
	// The Date is converted through JaxbDateTimeXmlAdapter to a String for xs:dateTime. Declaring
	// type = String.class tells JAXB to bind the adapter's string form and not the Date itself.
	@XmlElement(name = "CreatedOn", required = true, type = String.class)
	@XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
	@XmlSchemaType(name = "dateTime")
	protected Date createdOn;
	// RetiredOn uses the same adapter as CreatedOn. A null date is left out when marshalled, even
	// though the element is declared as required.
	@XmlElement(name = "RetiredOn", required = true, type = String.class)
	@XmlJavaTypeAdapter(JaxbDateTimeXmlAdapter.class)
	@XmlSchemaType(name = "dateTime")
	protected Date retiredOn;

	/**
	 * Gets the value of the commentID property.
	 * 
	 */
	public long getCommentID() {
		return commentID;
	}

	/**
	 * Sets the value of the commentID property.
	 * 
	 */
	public void setCommentID(long value) {
		this.commentID = value;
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
	 * Gets the value of the parentID property.
	 * 
	 */
	public long getParentID() {
		return parentID;
	}

	/**
	 * Sets the value of the parentID property.
	 * 
	 */
	public void setParentID(long value) {
		this.parentID = value;
	}

	/**
	 * Gets the value of the author property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * Sets the value of the author property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthor(String value) {
		this.author = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the text property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the value of the text property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setText(String value) {
		this.text = value;
	}

	/**
	 * Gets the value of the attachments property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the attachments property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAttachments().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AttachmentType }
	 * 
	 * 
	 */
	public List<AttachmentType> getAttachments() {
		// The list is created on demand, so an unmarshalled comment without attachments still
		// returns an empty, modifiable list.
		if (attachments == null) {
			attachments = new ArrayList<AttachmentType>();
		}
		return this.attachments;
	}

	/**
	 * Gets the value of the createdOn property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getCreatedOn() {
		// The returned Date is the stored instance, so changing it changes this comment's creation
		// time.
		return createdOn;
	}

	/**
	 * Sets the value of the createdOn property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setCreatedOn(Date value) {
		// The given Date is stored by reference, so later changes made by the caller show through
		// here.
		this.createdOn = value;
	}

	/**
	 * Gets the value of the retiredOn property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getRetiredOn() {
		return retiredOn;
	}

	/**
	 * Sets the value of the retiredOn property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setRetiredOn(Date value) {
		this.retiredOn = value;
	}
}
