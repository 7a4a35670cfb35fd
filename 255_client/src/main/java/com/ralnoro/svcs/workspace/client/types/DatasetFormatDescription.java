package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about the dataset columns associated with Workspace Service
 * requests.  These typically contain complex data structures, the type
 * (contained in "Name") to be instantiated by a language interface, and the
 * size (specified in Number of characters/bytes if character or raw data, and
 * total digits if numeric data) of the data structure to be instantiated.
 * 
 *		
 * 
 * <p>Java class for type="DatasetFormatDescription". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DatasetFormatDescription"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="Name" type="{}NCName"/&gt;
 *     &lt;element name="Width"&gt;
 *       &lt;simpleType&gt;
 *         &lt;restriction base="{}nonNegativeInteger"&gt;
 *         &lt;/restriction&gt;
 *       &lt;/simpleType&gt;
 *     &lt;/element&gt;
 *     &lt;element name="Decimals"&gt;
 *       &lt;simpleType&gt;
 *         &lt;restriction base="{}nonNegativeInteger"&gt;
 *         &lt;/restriction&gt;
 *       &lt;/simpleType&gt;
 *     &lt;/element&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatasetFormatDescription", propOrder = {
    "name",
    "width",
    "decimals"
})
public class DatasetFormatDescription implements Serializable {

    // The serialVersionUID stays at 1L, so any change to the serialized fields has to be weighed
    // against existing serialized copies. The three fields must keep the order name, width,
    // decimals, because propOrder fixes that element sequence on the wire.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Name")
    protected String name;
    // Width is a nullable Short rather than a short, so an absent element stays null instead of
    // becoming 0. The schema restricts it to nonNegativeInteger, but this field holds only the
    // Short range, so values above 32767 cannot be represented here.
    @XmlElement(name = "Width")
    protected Short width;
    // Decimals is also a nullable Short under the same nonNegativeInteger restriction. Nothing in
    // this class checks it against width or rejects negative values set through the setter.
    @XmlElement(name = "Decimals")
    protected Short decimals;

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

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setWidth(Short value) {
        this.width = value;
    }

    /**
     * Gets the value of the decimals property.
     * 
     * @return
     *     possible object is
     *     {@link Short }
     *     
     */
    public Short getDecimals() {
        return decimals;
    }

    /**
     * Sets the value of the decimals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Short }
     *     
     */
    public void setDecimals(Short value) {
        this.decimals = value;
    }

}
