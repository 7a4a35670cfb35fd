package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatLoadParmsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatLoadParmsType", propOrder = {
    "ifType",
    "name"
})
public class FormatLoadParmsType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    // Both elements are required and are written in the order IFType, then Name.
    @XmlElement(name = "IFType", required = true)
    protected IFTypeEnum ifType;
    @XmlElement(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the ifType property.
     * 
     * @return
     *     possible object is
     *     {@link IFTypeEnum }
     *     
     */
    public IFTypeEnum getIFType() {
        return ifType;
    }

    /**
     * Sets the value of the ifType property.
     * 
     * @param value
     *     allowed object is
     *     {@link IFTypeEnum }
     *     
     */
    public void setIFType(IFTypeEnum value) {
        // Stores the value as given; a null is written out as an absent element.
        this.ifType = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
