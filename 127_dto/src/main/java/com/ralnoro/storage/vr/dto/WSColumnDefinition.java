package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>
 * Java class for WSColumnDefinition complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="WSColumnDefinition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HeaderText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="XPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Locale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataType" type="ValueDataTypeEnum"/>
 *         &lt;element name="ValueColumn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSColumnDefinition", propOrder = {
    "headerText",
    "xPath",
    "attributeName",
    "locale",
    "dataType",
    "valueColumn"
})
public class WSColumnDefinition implements Serializable {
    // Kept at 1 so serialized forms stay compatible across releases.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "HeaderText", required = true)
    protected String headerText;
    // The propOrder entry "xPath" must match this field name exactly; the XML element is "XPath".
    @XmlElement(name = "XPath", required = true)
    protected String xPath;
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    // Held as a free String; no locale format is checked here.
    @XmlElement(name = "Locale", required = true)
    protected String locale;
    @XmlElement(name = "DataType", required = true)
    protected ValueDataTypeEnum dataType;
    // Primitive, so a missing element reads as false.
    @XmlElement(name = "ValueColumn")
    protected boolean valueColumn;

    /**
     * Gets the value of the headerText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHeaderText() {
        return headerText;
    }

    /**
     * Sets the value of the headerText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHeaderText(String value) {
        this.headerText = value;
    }

    /**
     * Gets the value of the xPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getXPath() {
        return xPath;
    }

    /**
     * Sets the value of the xPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setXPath(String value) {
        this.xPath = value;
    }

    /**
     * Gets the value of the attributeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return possible object is {@link ValueDataTypeEnum }
     * 
     */
    public ValueDataTypeEnum getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *            allowed object is {@link ValueDataTypeEnum }
     * 
     */
    public void setDataType(ValueDataTypeEnum value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the valueColumn property.
     * 
     */
    public boolean isValueColumn() {
        return valueColumn;
    }

    /**
     * Sets the value of the valueColumn property.
     * 
     */
    public void setValueColumn(boolean value) {
        this.valueColumn = value;
    }

}
