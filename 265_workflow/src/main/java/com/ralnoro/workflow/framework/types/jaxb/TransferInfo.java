package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Metadata for transfer operation
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TargetUser" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}ParticipantType"/>
 *         &lt;element name="TransferAction" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TransferActionType"/>
 *         &lt;element name="Note" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Notify" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "taskID", "targetUser", "transferAction",
		"note", "notify" })
@XmlRootElement(name = "TransferInfo")
public class TransferInfo implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "TaskID", required = true)
	protected String taskID;
	@XmlElement(name = "TargetUser", required = true)
	protected ParticipantType targetUser;
	@XmlElement(name = "TransferAction", required = true)
	protected TransferActionType transferAction;
	// Note is required, so a null value produces a document that does not match the schema
	// fragment.
	@XmlElement(name = "Note", required = true)
	protected String note;
	// A primitive boolean, so a missing Notify element unmarshals as false and the element is
	// always marshalled.
	@XmlElement(name = "Notify")
	protected boolean notify;

	/**
	 * Gets the value of the taskID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTaskID(String value) {
		this.taskID = value;
	}

	/**
	 * Gets the value of the targetUser property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParticipantType }
	 *     
	 */
	public ParticipantType getTargetUser() {
		return targetUser;
	}

	/**
	 * Sets the value of the targetUser property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParticipantType }
	 *     
	 */
	public void setTargetUser(ParticipantType value) {
		this.targetUser = value;
	}

	/**
	 * Gets the value of the transferAction property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TransferActionType }
	 *     
	 */
	public TransferActionType getTransferAction() {
		return transferAction;
	}

	/**
	 * Sets the value of the transferAction property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TransferActionType }
	 *     
	 */
	public void setTransferAction(TransferActionType value) {
		this.transferAction = value;
	}

	/**
	 * Gets the value of the note property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Sets the value of the note property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNote(String value) {
		this.note = value;
	}

	/**
	 * Gets the value of the notify property.
	 * 
	 */
	public boolean isNotify() {
		// Never null; false covers both an explicit false and an absent element.
		return notify;
	}

	/**
	 * Sets the value of the notify property.
	 * 
	 */
	public void setNotify(boolean value) {
		this.notify = value;
	}

}
