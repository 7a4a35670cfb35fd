package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Options that determine what tasks are returned by a work list query.
 * 
 * <p>Java class for WorkListQueryOptionsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkListQueryOptionsType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}QueryOptionsType">
 *       &lt;sequence>
 *         &lt;element name="rootOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="rootID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataLabels" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}ListType" minOccurs="0"/>
 *         &lt;element name="DataValues" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}TaskDataMapType" minOccurs="0"/>
 *         &lt;element name="Participant" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workflow/taskservice-1.0}ParticipantType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkListQueryOptionsType", propOrder = { "rootOnly",
		"rootID", "dataLabels", "dataValues", "participant" })
public class WorkListQueryOptionsType extends QueryOptionsType implements
		Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;
	// No annotation, so the element takes the field name "rootOnly" in lowercase; renaming the
	// field changes the XML.
	protected Boolean rootOnly;
	// Likewise unannotated, so the element name is exactly "rootID".
	protected String rootID;
	// Every option is optional and null means the element is left out of the document.
	@XmlElement(name = "DataLabels")
	protected ListType dataLabels;
	@XmlElement(name = "DataValues")
	protected TaskDataMapType dataValues;
	@XmlElement(name = "Participant")
	protected ParticipantType participant;

	/**
	 * Gets the value of the rootOnly property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isRootOnly() {
		// May return null when the option was not supplied, which is different from false.
		return rootOnly;
	}

	/**
	 * Sets the value of the rootOnly property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setRootOnly(Boolean value) {
		this.rootOnly = value;
	}

	/**
	 * Gets the value of the rootID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRootID() {
		return rootID;
	}

	/**
	 * Sets the value of the rootID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRootID(String value) {
		this.rootID = value;
	}

	/**
	 * Gets the value of the dataLabels property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ListType }
	 *     
	 */
	public ListType getDataLabels() {
		return dataLabels;
	}

	/**
	 * Sets the value of the dataLabels property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ListType }
	 *     
	 */
	public void setDataLabels(ListType value) {
		this.dataLabels = value;
	}

	/**
	 * Gets the value of the dataValues property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link TaskDataMapType }
	 *     
	 */
	public TaskDataMapType getDataValues() {
		return dataValues;
	}

	/**
	 * Sets the value of the dataValues property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link TaskDataMapType }
	 *     
	 */
	public void setDataValues(TaskDataMapType value) {
		this.dataValues = value;
	}

	/**
	 * Gets the value of the participant property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ParticipantType }
	 *     
	 */
	public ParticipantType getParticipant() {
		return participant;
	}

	/**
	 * Sets the value of the participant property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ParticipantType }
	 *     
	 */
	public void setParticipant(ParticipantType value) {
		this.participant = value;
	}

}
