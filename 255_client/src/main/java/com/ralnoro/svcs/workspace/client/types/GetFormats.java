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
 *         &lt;element name="IFTypesFilter" type="ArrayOfIFTypesType"/>
 *         &lt;element name="NameMatchOp" type="NameMatchOpEnum"/>
 *         &lt;element name="NameFilterString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BaseTypesFilter" type="ArrayOfBaseTypesType"/>
 *         &lt;element name="ImplTypesFilter" type="ArrayOfImplTypesType"/>
 *         &lt;element name="Keyword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FormattingMethodsFilter" type="ArrayOfFormattingMethodsType"/>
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
    "ifTypesFilter",
    "nameMatchOp",
    "nameFilterString",
    "baseTypesFilter",
    "implTypesFilter",
    "keyword",
    "formattingMethodsFilter"
})
@XmlRootElement(name = "GetFormats")
@SuppressWarnings("all")
public class GetFormats implements Serializable
{
	// Fixed at 1, so serialized instances stay readable only while the field set is unchanged;
	// bump it if fields are added, removed or retyped.
	private static final long serialVersionUID = 1L;
	
	// With field access, JAXB binds these fields directly and the setters are never called during
	// unmarshalling, so logic added to a setter does not run for parsed XML.
	@XmlElement(name = "IFTypesFilter", required = true)
    protected ArrayOfIFTypesType ifTypesFilter;
    // The element names carry the schema's capitalisation, and the field names must match the
    // propOrder entries exactly or JAXB rejects the class when it builds the context.
    @XmlElement(name = "NameMatchOp", required = true)
    protected NameMatchOpEnum nameMatchOp;
    // A required element is not enforced by JAXB on its own: a null here is simply left out on
    // marshal unless schema validation is switched on.
    @XmlElement(name = "NameFilterString", required = true)
    protected String nameFilterString;
    @XmlElement(name = "BaseTypesFilter", required = true)
    protected ArrayOfBaseTypesType baseTypesFilter;
    @XmlElement(name = "ImplTypesFilter", required = true)
    protected ArrayOfImplTypesType implTypesFilter;
    // Keyword is a plain string in the schema, so an empty string and an absent element are
    // different states once marshalled.
    @XmlElement(name = "Keyword", required = true)
    protected String keyword;
    // Last in propOrder, so it is written last and must stay last to match the schema sequence.
    @XmlElement(name = "FormattingMethodsFilter", required = true)
    protected ArrayOfFormattingMethodsType formattingMethodsFilter;

    /**
     * Gets the value of the ifTypesFilter property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfIFTypesType }
     *     
     */
    public ArrayOfIFTypesType getIFTypesFilter() {
        // Returns the stored reference, so changes made through the returned object show up in
        // this request.
        return ifTypesFilter;
    }

    /**
     * Sets the value of the ifTypesFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfIFTypesType }
     *     
     */
    public void setIFTypesFilter(ArrayOfIFTypesType value) {
        this.ifTypesFilter = value;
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
     * Gets the value of the nameFilterString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameFilterString() {
        return nameFilterString;
    }

    /**
     * Sets the value of the nameFilterString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameFilterString(String value) {
        this.nameFilterString = value;
    }

    /**
     * Gets the value of the baseTypesFilter property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBaseTypesType }
     *     
     */
    public ArrayOfBaseTypesType getBaseTypesFilter() {
        return baseTypesFilter;
    }

    /**
     * Sets the value of the baseTypesFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBaseTypesType }
     *     
     */
    public void setBaseTypesFilter(ArrayOfBaseTypesType value) {
        this.baseTypesFilter = value;
    }

    /**
     * Gets the value of the implTypesFilter property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfImplTypesType }
     *     
     */
    public ArrayOfImplTypesType getImplTypesFilter() {
        return implTypesFilter;
    }

    /**
     * Sets the value of the implTypesFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfImplTypesType }
     *     
     */
    public void setImplTypesFilter(ArrayOfImplTypesType value) {
        this.implTypesFilter = value;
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
     * Gets the value of the formattingMethodsFilter property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfFormattingMethodsType }
     *     
     */
    public ArrayOfFormattingMethodsType getFormattingMethodsFilter() {
        return formattingMethodsFilter;
    }

    /**
     * Sets the value of the formattingMethodsFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfFormattingMethodsType }
     *     
     */
    public void setFormattingMethodsFilter(ArrayOfFormattingMethodsType value) {
        this.formattingMethodsFilter = value;
    }

}
