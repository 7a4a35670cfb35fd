package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inherited fields from Pmo are marshalled ahead of the elements listed here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusType", propOrder = {
    "acl",
    "associatedProcess"
})
public class StatusType extends Pmo implements Serializable {

	private static final long serialVersionUID = 1L;
	// The acl element is declared in the requests namespace, so its namespace is fixed here for
	// the acl element.
	@XmlElement(namespace = "http://www.ralnoro.com/xml/schema/sas-svcs/workflow/requests", required = true)
    protected AclType acl;
    @XmlElement(name = "associated_process")
    protected ObjectReferenceType associatedProcess;
    // Primitive attribute, so it is always written and an unset value goes out as false.
    @XmlAttribute(name = "applicable_to_entire_subtree", required = true)
    protected boolean applicableToEntireSubtree;

    /**
     * Gets the value of the acl property.
     * 
     * @return
     *     possible object is
     *     {@link AclType }
     *     
     */
    public AclType getAcl() {
        return acl;
    }

    /**
     * Sets the value of the acl property.
     * 
     * @param value
     *     allowed object is
     *     {@link AclType }
     *     
     */
    public void setAcl(AclType value) {
        this.acl = value;
    }

    /**
     * Gets the value of the associatedProcess property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectReferenceType }
     *     
     */
    public ObjectReferenceType getAssociatedProcess() {
        return associatedProcess;
    }

    /**
     * Sets the value of the associatedProcess property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectReferenceType }
     *     
     */
    public void setAssociatedProcess(ObjectReferenceType value) {
        this.associatedProcess = value;
    }

    /**
     * Gets the value of the applicableToEntireSubtree property.
     * 
     */
    public boolean isApplicableToEntireSubtree() {
        return applicableToEntireSubtree;
    }

    /**
     * Sets the value of the applicableToEntireSubtree property.
     * 
     */
    public void setApplicableToEntireSubtree(boolean value) {
        this.applicableToEntireSubtree = value;
    }

}
