package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Common attributes of workflow entities.
 * 
 * 
 * <p>Java class for WorkflowCommonType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkflowCommonType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LabeledEntityID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResourceBundleKeyForName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResourceBundleKeyForDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowCommonType", propOrder = { "id", "description",
		"label", "labeledEntityID", "resourceBundleKeyForName",
		"resourceBundleKeyForDescription" })
@XmlSeeAlso({ TransitionType.class, TaskInfoType.class,
		DataObjectType.class, WorkflowDefinitionInfoType.class })
public class WorkflowCommonType implements Serializable {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;

	// All six elements are required and written in propOrder order, and subclasses append their
	// own elements after them.
	@XmlElement(name = "ID", required = true)
	protected String id;
	@XmlElement(name = "Description", required = true)
	protected String description;
	@XmlElement(name = "Label", required = true)
	protected String label;
	@XmlElement(name = "LabeledEntityID", required = true)
	protected String labeledEntityID;
	@XmlElement(name = "ResourceBundleKeyForName", required = true)
	protected String resourceBundleKeyForName;
	@XmlElement(name = "ResourceBundleKeyForDescription", required = true)
	protected String resourceBundleKeyForDescription;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getID() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setID(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the label property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLabel(String value) {
		this.label = value;
	}

	/**
	 * Gets the value of the labeledEntityID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLabeledEntityID() {
		return labeledEntityID;
	}

	/**
	 * Sets the value of the labeledEntityID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLabeledEntityID(String value) {
		this.labeledEntityID = value;
	}

	/**
	 * Gets the value of the resourceBundleKeyForName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceBundleKeyForName() {
		return resourceBundleKeyForName;
	}

	/**
	 * Sets the value of the resourceBundleKeyForName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceBundleKeyForName(String value) {
		this.resourceBundleKeyForName = value;
	}

	/**
	 * Gets the value of the resourceBundleKeyForDescription property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getResourceBundleKeyForDescription() {
		return resourceBundleKeyForDescription;
	}

	/**
	 * Sets the value of the resourceBundleKeyForDescription property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setResourceBundleKeyForDescription(String value) {
		this.resourceBundleKeyForDescription = value;
	}

}
