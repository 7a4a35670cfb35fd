package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatFilterType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatFilterType", propOrder = {
    "ifTypes",
    "nameMatchOp",
    "name",
    "baseTypes",
    "implTypes",
    "keyword",
    "formattingMethods"
})
public class FormatFilterType
    implements Serializable
{

    // Serialization version stays fixed at 1; field changes need a matching bump.
    private final static long serialVersionUID = 1L;
    // propOrder fixes the wire sequence as IFTypes, NameMatchOp, Name, BaseTypes, ImplTypes,
    // Keyword, FormattingMethods, and each property name must match a field.
    @XmlElement(name = "IFTypes", required = true)
    protected ArrayOfIFTypesType ifTypes;
    // The enum is written by its XML value, so an unknown value from the server cannot be mapped
    // to a constant.
    @XmlElement(name = "NameMatchOp", required = true)
    protected NameMatchOpEnum nameMatchOp;
    // Every element is required in the schema, yet each one can still be null after unmarshal or a
    // set.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "BaseTypes", required = true)
    protected ArrayOfBaseTypesType baseTypes;
    @XmlElement(name = "ImplTypes", required = true)
    protected ArrayOfImplTypesType implTypes;
    // Keyword is a single String, while the matching FormatInfoType field is Keywords.
    @XmlElement(name = "Keyword", required = true)
    protected String keyword;
    // Accessors for ifTypes are spelled getIFTypes and setIFTypes, matching the element name
    // rather than the field.
    @XmlElement(name = "FormattingMethods", required = true)
    protected ArrayOfFormattingMethodsType formattingMethods;

    /**
     * Gets the value of the ifTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIFTypesType }
     *     
     */
    public ArrayOfIFTypesType getIFTypes() {
        return ifTypes;
    }

    /**
     * Sets the value of the ifTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIFTypesType }
     *     
     */
    public void setIFTypes(ArrayOfIFTypesType value) {
        this.ifTypes = value;
    }

    /**
     * Gets the value of the nameMatchOp property.
     * 
     * @return
     *     possible object is
     *     {@link NameMatchOpEnum }
     *     
     */
    public NameMatchOpEnum getNameMatchOp() {
        return nameMatchOp;
    }

    /**
     * Sets the value of the nameMatchOp property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameMatchOpEnum }
     *     
     */
    public void setNameMatchOp(NameMatchOpEnum value) {
        this.nameMatchOp = value;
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

    /**
     * Gets the value of the baseTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBaseTypesType }
     *     
     */
    public ArrayOfBaseTypesType getBaseTypes() {
        return baseTypes;
    }

    /**
     * Sets the value of the baseTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBaseTypesType }
     *     
     */
    public void setBaseTypes(ArrayOfBaseTypesType value) {
        this.baseTypes = value;
    }

    /**
     * Gets the value of the implTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfImplTypesType }
     *     
     */
    public ArrayOfImplTypesType getImplTypes() {
        return implTypes;
    }

    /**
     * Sets the value of the implTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfImplTypesType }
     *     
     */
    public void setImplTypes(ArrayOfImplTypesType value) {
        this.implTypes = value;
    }

    /**
     * Gets the value of the keyword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * Sets the value of the keyword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKeyword(String value) {
        this.keyword = value;
    }

    /**
     * Gets the value of the formattingMethods property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfFormattingMethodsType }
     *     
     */
    public ArrayOfFormattingMethodsType getFormattingMethods() {
        return formattingMethods;
    }

    /**
     * Sets the value of the formattingMethods property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfFormattingMethodsType }
     *     
     */
    public void setFormattingMethods(ArrayOfFormattingMethodsType value) {
        this.formattingMethods = value;
    }

}
