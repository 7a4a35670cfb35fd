package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds these fields directly, so the getters and setters below are never
 * consulted during marshalling and any logic added to them is bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryProcessTreeType", propOrder = {
    "objectReference",
    "depth",
    "includeSuperprocess",
    "includeOperands",
    "includeStatuses",
    "includePolicies"
})
public class QueryProcessTreeType implements Serializable {

	// Bump this if the field layout changes in a way that breaks Java serialization of stored or
	// transmitted instances.
	private static final long serialVersionUID = 1L;
	// Required in the schema, but nothing here enforces it, so a null reference still reaches the
	// marshaller.
	@XmlElement(name = "object_reference", required = true)
    protected ObjectReferenceType objectReference;
    // Primitive fields always marshal, so an unset depth goes out as 0 and the flags below go out
    // as false rather than being left out.
    protected int depth;
    protected boolean includeSuperprocess;
    protected boolean includeOperands;
    protected boolean includeStatuses;
    protected boolean includePolicies;

    /**
     * Gets the value of the objectReference property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectReferenceType }
     *     
     */
    public ObjectReferenceType getObjectReference() {
        return objectReference;
    }

    /**
     * Sets the value of the objectReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectReferenceType }
     *     
     */
    public void setObjectReference(ObjectReferenceType value) {
        this.objectReference = value;
    }

    /**
     * Gets the value of the depth property.
     * 
     */
    public int getDepth() {
        return depth;
    }

    /**
     * Sets the value of the depth property.
     * 
     */
    public void setDepth(int value) {
        this.depth = value;
    }

    /**
     * Gets the value of the includeSuperprocess property.
     * 
     */
    public boolean isIncludeSuperprocess() {
        return includeSuperprocess;
    }

    /**
     * Sets the value of the includeSuperprocess property.
     * 
     */
    public void setIncludeSuperprocess(boolean value) {
        this.includeSuperprocess = value;
    }

    /**
     * Gets the value of the includeOperands property.
     * 
     */
    public boolean isIncludeOperands() {
        return includeOperands;
    }

    /**
     * Sets the value of the includeOperands property.
     * 
     */
    public void setIncludeOperands(boolean value) {
        this.includeOperands = value;
    }

    /**
     * Gets the value of the includeStatuses property.
     * 
     */
    public boolean isIncludeStatuses() {
        return includeStatuses;
    }

    /**
     * Sets the value of the includeStatuses property.
     * 
     */
    public void setIncludeStatuses(boolean value) {
        this.includeStatuses = value;
    }

    /**
     * Gets the value of the includePolicies property.
     * 
     */
    public boolean isIncludePolicies() {
        return includePolicies;
    }

    /**
     * Sets the value of the includePolicies property.
     * 
     */
    public void setIncludePolicies(boolean value) {
        this.includePolicies = value;
    }

}
