package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about a task.
 * 
 * <p>Java class for TaskType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskInfoType">
 *       &lt;sequence>
 *         &lt;element name="Owner" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataObjects" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}DataObjectMapType"/>
 *         &lt;element name="Transitions" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TransitionMapType"/>
 *         &lt;element name="Subprocesses" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Participants" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}ParticipantType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Attributes" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}AttributeMapType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="isLocked" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="transferStatus" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TransferStatusType" />
 *       &lt;attribute name="delegationStatus" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}DelegationStatusType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskType", propOrder = { "owner", "dataObjects", "transitions",
		"subprocesses", "participants", "attributes" })
public class TaskType extends TaskInfoType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Owner", required = true)
	protected String owner;
	@XmlElement(name = "DataObjects", required = true)
	protected DataObjectMapType dataObjects;
	@XmlElement(name = "Transitions", required = true)
	protected TransitionMapType transitions;
	// Both lists are left null until first read, and a null or empty list emits no elements.
	@XmlElement(name = "Subprocesses")
	protected List<TaskInfoType> subprocesses;
	@XmlElement(name = "Participants")
	protected List<ParticipantType> participants;
	@XmlElement(name = "Attributes", required = true)
	protected AttributeMapType attributes;
	// Attributes rather than elements, so they are not part of propOrder and are written on the
	// TaskType element itself.
	@XmlAttribute
	protected Boolean isLocked;
	@XmlAttribute
	protected TransferStatusType transferStatus;
	@XmlAttribute
	protected DelegationStatusType delegationStatus;

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOwner(String value) {
		this.owner = value;
	}

	/**
	 * Gets the value of the dataObjects property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataObjectMapType }
	 *     
	 */
	public DataObjectMapType getDataObjects() {
		return dataObjects;
	}

	/**
	 * Sets the value of the dataObjects property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataObjectMapType }
	 *     
	 */
	public void setDataObjects(DataObjectMapType value) {
		this.dataObjects = value;
	}

	/**
	 * Gets the value of the transitions property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TransitionMapType }
	 *     
	 */
	public TransitionMapType getTransitions() {
		return transitions;
	}

	/**
	 * Sets the value of the transitions property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TransitionMapType }
	 *     
	 */
	public void setTransitions(TransitionMapType value) {
		this.transitions = value;
	}

	/**
	 * Gets the value of the subprocesses property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the subprocesses property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getSubprocesses().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link TaskInfoType }
	 * 
	 * 
	 */
	public List<TaskInfoType> getSubprocesses() {
		// Lazily creating the list lets callers add to it without a null check; the getter never
		// returns null.
		if (subprocesses == null) {
			subprocesses = new ArrayList<TaskInfoType>();
		}
		// The live list is returned, so changes to it go straight into this object and into the
		// next marshalled document.
		return this.subprocesses;
	}

	/**
	 * Gets the value of the participants property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the participants property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getParticipants().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ParticipantType }
	 * 
	 * 
	 */
	public List<ParticipantType> getParticipants() {
		// The same lazy creation as subprocesses; the getter never returns null.
		if (participants == null) {
			participants = new ArrayList<ParticipantType>();
		}
		return this.participants;
	}

	/**
	 * Gets the value of the attributes property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AttributeMapType }
	 *     
	 */
	public AttributeMapType getAttributes() {
		return attributes;
	}

	/**
	 * Sets the value of the attributes property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AttributeMapType }
	 *     
	 */
	public void setAttributes(AttributeMapType value) {
		this.attributes = value;
	}

	/**
	 * Gets the value of the isLocked property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isIsLocked() {
		// May return null when the isLocked attribute was absent, so unboxing it directly can
		// throw a NullPointerException.
		return isLocked;
	}

	/**
	 * Sets the value of the isLocked property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setIsLocked(Boolean value) {
		this.isLocked = value;
	}

	/**
	 * Gets the value of the transferStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TransferStatusType }
	 *     
	 */
	public TransferStatusType getTransferStatus() {
		return transferStatus;
	}

	/**
	 * Sets the value of the transferStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TransferStatusType }
	 *     
	 */
	public void setTransferStatus(TransferStatusType value) {
		this.transferStatus = value;
	}

	/**
	 * Gets the value of the delegationStatus property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DelegationStatusType }
	 *     
	 */
	public DelegationStatusType getDelegationStatus() {
		return delegationStatus;
	}

	/**
	 * Sets the value of the delegationStatus property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DelegationStatusType }
	 *     
	 */
	public void setDelegationStatus(DelegationStatusType value) {
		this.delegationStatus = value;
	}

}
