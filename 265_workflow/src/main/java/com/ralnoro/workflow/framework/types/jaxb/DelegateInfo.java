package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Simple container for performing a delegate (delegate info)
 * 
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TaskID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TargetUser" type="ParticipantType"/&gt;
 *         &lt;element name="DelegateAction" type="DelegateActionType"/&gt;
 *         &lt;element name="Note" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Notify" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "taskID", "targetUser", "delegateAction", "note", "notify" })
@XmlRootElement(name = "DelegateInfo")
public class DelegateInfo implements Serializable {
	// The serialVersionUID is pinned at 1, so serialized forms stay readable only while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "TaskID", required = true)
	protected String taskID;
	@XmlElement(name = "TargetUser", required = true)
	protected ParticipantType targetUser;
	// DelegateAction is written with the XmlEnumValue text, such as "ReviewAccept", not with the
	// Java constant name.
	@XmlElement(name = "DelegateAction", required = true)
	protected DelegateActionType delegateAction;
	@XmlElement(name = "Note", required = true)
	protected String note;
	// Notify is a primitive boolean, so an absent element reads back as false, and the element is
	// always written on marshal.
	@XmlElement(name = "Notify")
	protected boolean notify;

	/**
	 * Gets the value of the taskID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Sets the value of the taskID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaskID(String value) {
		this.taskID = value;
	}

	/**
	 * Gets the value of the targetUser property.
	 * 
	 * @return possible object is {@link ParticipantType }
	 * 
	 */
	public ParticipantType getTargetUser() {
		return targetUser;
	}

	/**
	 * Sets the value of the targetUser property.
	 * 
	 * @param value
	 *            allowed object is {@link ParticipantType }
	 * 
	 */
	public void setTargetUser(ParticipantType value) {
		this.targetUser = value;
	}

	/**
	 * Gets the value of the delegateAction property.
	 * 
	 * @return possible object is {@link DelegateActionType }
	 * 
	 */
	public DelegateActionType getDelegateAction() {
		return delegateAction;
	}

	/**
	 * Sets the value of the delegateAction property.
	 * 
	 * @param value
	 *            allowed object is {@link DelegateActionType }
	 * 
	 */
	public void setDelegateAction(DelegateActionType value) {
		this.delegateAction = value;
	}

	/**
	 * Gets the value of the note property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Sets the value of the note property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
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
