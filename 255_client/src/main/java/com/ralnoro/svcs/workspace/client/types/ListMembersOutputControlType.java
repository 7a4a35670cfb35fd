package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListMembersOutputControlType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ListMembersOutputControlType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="names" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="typeNames" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="sizes" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="modTimes" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListMembersOutputControlType")
public class ListMembersOutputControlType
    implements Serializable
{

    /**
     * The serialVersionUID is fixed, so change it only together with any incompatible field
     * change.
     */
    private final static long serialVersionUID = 1L;
    /**
     * The flags are nullable Boolean attributes, so an absent attribute is told apart from an
     * explicit false. A null value is left out when marshalling.
     */
    @XmlAttribute
    protected Boolean names;
    @XmlAttribute
    protected Boolean typeNames;
    @XmlAttribute
    protected Boolean sizes;
    @XmlAttribute
    protected Boolean modTimes;

    /**
     * Gets the value of the names property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isNames() {
        // An attribute that is absent or set to null reads as true, which matches the schema
        // default. Only an explicit false turns it off.
        if (names == null) {
            return true;
        } else {
            return names;
        }
    }

    /**
     * Sets the value of the names property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNames(Boolean value) {
        // Passing null restores the default, so isNames returns true again.
        this.names = value;
    }

    /**
     * Gets the value of the typeNames property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isTypeNames() {
        // An unset value reads as true, the schema default.
        if (typeNames == null) {
            return true;
        } else {
            return typeNames;
        }
    }

    /**
     * Sets the value of the typeNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setTypeNames(Boolean value) {
        // Passing null restores the default of true.
        this.typeNames = value;
    }

    /**
     * Gets the value of the sizes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSizes() {
        // An unset value reads as true, the schema default.
        if (sizes == null) {
            return true;
        } else {
            return sizes;
        }
    }

    /**
     * Sets the value of the sizes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSizes(Boolean value) {
        // Passing null restores the default of true.
        this.sizes = value;
    }

    /**
     * Gets the value of the modTimes property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isModTimes() {
        // An unset value reads as true, the schema default.
        if (modTimes == null) {
            return true;
        } else {
            return modTimes;
        }
    }

    /**
     * Sets the value of the modTimes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setModTimes(Boolean value) {
        // Passing null restores the default of true.
        this.modTimes = value;
    }

}
