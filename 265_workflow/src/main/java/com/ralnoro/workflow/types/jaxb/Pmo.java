/*
 * Abstract base for the four workflow object types named in @XmlSeeAlso. It gives each one an id,
 * label, description, optional attributes and metadata maps, and a definition flag. Listing the
 * subclasses lets a context built from Pmo know them too, so a value declared as Pmo is written
 * with xsi:type naming its subclass and is read back as that subclass.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pmo", propOrder = { "id", "label", "description", "attributes", "metadata" })
@XmlSeeAlso({ ProcessType.class, StatusType.class, PolicyType.class, OperandType.class })
public abstract class Pmo implements Serializable {

	private static final long serialVersionUID = 1L;

	// This field has no @XmlElement, so it is optional and is written as an id element only when
	// it is non-null.
	protected String id;

	@XmlElement(required = true)
	protected String label;

	@XmlElement(required = true)
	protected String description;

	// This is stored as a JAXBElement rather than a MapType because the reference resolves to
	// ObjectFactory's Pmo-scoped attributes declaration. Build it with createPmoAttributes, and
	// read the map by calling getValue() after checking that the wrapper itself is not null.
	@XmlElementRef(name = "attributes", type = JAXBElement.class)
	protected JAXBElement<MapType> attributes;

	@XmlElementRef(name = "metadata", type = JAXBElement.class)
	protected JAXBElement<MapType> metadata;

	// This is a primitive flag, false until set, and it is always written as an attribute even
	// when false.
	@XmlAttribute(required = true)
	protected boolean definition;

	public Pmo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String value) {
		this.label = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public JAXBElement<MapType> getAttributes() {
		return attributes;
	}

	public void setAttributes(JAXBElement<MapType> value) {
		this.attributes = value;
	}

	public JAXBElement<MapType> getMetadata() {
		return metadata;
	}

	public void setMetadata(JAXBElement<MapType> value) {
		this.metadata = value;
	}

	public boolean isDefinition() {
		return definition;
	}

	public void setDefinition(boolean value) {
		this.definition = value;
	}
}
