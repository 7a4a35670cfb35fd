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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FieldInclusionMask" type="ArrayOfBooleansType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "fieldInclusionMask"
})
@XmlRootElement(name = "ListFilerefs")
public class ListFilerefs
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // This is the only child of the ListFilerefs root element. It is required by the schema, but
    // null is accepted in Java and is left to the marshaller.
    @XmlElement(name = "FieldInclusionMask", required = true)
    protected ArrayOfBooleansType fieldInclusionMask;

    /**
     * Gets the value of the fieldInclusionMask property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBooleansType }
     *     
     */
    public ArrayOfBooleansType getFieldInclusionMask() {
        // Returns null until set or unmarshalled.
        return fieldInclusionMask;
    }

    /**
     * Sets the value of the fieldInclusionMask property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBooleansType }
     *     
     */
    public void setFieldInclusionMask(ArrayOfBooleansType value) {
        // The mask object is kept by reference, so later changes to it alter this request.
        this.fieldInclusionMask = value;
    }

}
