package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FlushListType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlushListType", propOrder = {
    "numCharsRequested"
})
public class FlushListType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump or readers of
    // older instances may fail.
    private final static long serialVersionUID = 1L;
    // The schema type is positiveInteger, so values of zero or below violate the schema, but the
    // setter accepts them without any check.
    @XmlElement(name = "NumCharsRequested", required = true)
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger numCharsRequested;

    /**
     * Gets the value of the numCharsRequested property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNumCharsRequested() {
        return numCharsRequested;
    }

    /**
     * Sets the value of the numCharsRequested property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNumCharsRequested(BigInteger value) {
        // No validation happens here; null or non-positive values are kept until schema validation
        // or the server rejects them.
        this.numCharsRequested = value;
    }

}
