package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listBuffer"
})

@XmlRootElement(name = "FlushListResponse")
public class FlushListResponse
    implements Serializable
{

    // Serialization version stays fixed at 1, so changing the field set without bumping it can
    // break reading previously serialized instances.
    private final static long serialVersionUID = 1L;
    // The element is marked required in the schema, yet JAXB does not enforce it on unmarshal, so
    // listBuffer can still be null.
    @XmlElement(name = "ListBuffer", required = true)
    protected String listBuffer;

    /**
     * Gets the value of the listBuffer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListBuffer() {
        return listBuffer;
    }

    /**
     * Sets the value of the listBuffer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListBuffer(String value) {
        this.listBuffer = value;
    }

}
