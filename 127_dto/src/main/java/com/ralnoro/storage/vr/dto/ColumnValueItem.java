package com.ralnoro.storage.vr.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColumnValueItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ColumnValueItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Locale" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataType" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *         &lt;element name="RowData" type="{http://www.w3.org/2001/XMLSchema}anyType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="VRConfigId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnValueItem", propOrder = {
    "label",
    "name",
    "locale",
    "dataType",
    "rowData",
    "vrConfigId"
})
public class ColumnValueItem implements Serializable
{

    // Serial form version. It must change if the field layout changes in an incompatible way.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Label", required = true)
    protected String label;
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Locale", required = true)
    protected String locale;
    @XmlElement(name = "DataType", required = true)
    protected ValueDataTypeEnum dataType;
    // RowData is optional and repeatable, with minOccurs 0 and no upper bound. Entries are untyped
    // Objects, so their runtime types decide how they are marshalled.
    @XmlElement(name = "RowData")
    protected List<Object> rowData;
    // VRConfigId comes last in the XML sequence, after the repeated RowData elements, as propOrder
    // dictates.
    @XmlElement(name = "VRConfigId", required = true)
    protected String vrConfigId;

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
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
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public ValueDataTypeEnum getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public void setDataType(ValueDataTypeEnum value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the rowData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRowData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getRowData() {
        // The list is created lazily, so callers never see null and can add through the returned
        // list. An absent RowData element leaves the field null until the first call.
        if (rowData == null) {
            rowData = new ArrayList<Object>();
        }
        return this.rowData;
    }

    /**
     * Gets the value of the vrConfigId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVRConfigId() {
        return vrConfigId;
    }

    /**
     * Sets the value of the vrConfigId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVRConfigId(String value) {
        this.vrConfigId = value;
    }

	// This replaces the list reference rather than copying it. Later changes to the caller's list
	// show through this object, and passing null resets it to lazy creation on the next get.
	public void setRowData(List<Object> rowData) {
		this.rowData = rowData;
	}

}
