package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataItem complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MetadataItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataSource" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}DataSource"/>
 *         &lt;element name="ItemTypeToRetrieve" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataItem", propOrder = {
    "dataSource",
    "itemTypeToRetrieve"
})
public class MetadataItem implements Serializable{
	// Serial form version for Java serialization of this type.
	private static final long serialVersionUID = 1L;

	// Both elements are required and capitalized. DataSource is written before ItemTypeToRetrieve,
	// per propOrder.
	@XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;
    
	
    // This field is named itemTypeToRetrieve, while ColumnMetadata uses itemToRetrieve. Each is
    // bound to its own element name.
    @XmlElement(name = "ItemTypeToRetrieve", required = true)
    protected ValueDataTypeEnum itemTypeToRetrieve;

    /**
     * Gets the value of the dataSource property.
     * 
     * @return
     *     possible object is
     *     {@link DataSource }
     *     
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSource }
     *     
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the itemTypeToRetrieve property.
     * 
     * @return
     *     possible object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public ValueDataTypeEnum getItemTypeToRetrieve() {
        return itemTypeToRetrieve;
    }

    /**
     * Sets the value of the itemTypeToRetrieve property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public void setItemTypeToRetrieve(ValueDataTypeEnum value) {
        this.itemTypeToRetrieve = value;
    }

}
