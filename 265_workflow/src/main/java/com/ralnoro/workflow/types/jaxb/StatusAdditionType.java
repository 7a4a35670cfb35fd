package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as StatusRemovalType; only the schema type name tells them apart.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statusAdditionType", propOrder = {
    "status"
})
public class StatusAdditionType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required, but a null status is not rejected here.
	@XmlElement(required = true)
    protected ObjectReferenceType status;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectReferenceType }
     *     
     */
    public ObjectReferenceType getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectReferenceType }
     *     
     */
    public void setStatus(ObjectReferenceType value) {
        this.status = value;
    }

}
