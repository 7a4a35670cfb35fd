package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataSource complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataSource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataSourceType" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="DataSourceLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSource", propOrder = {
    "dataSourceType",
    "dataSourceLocation"
})
public class DataSource implements Serializable{
	// Serial form version for Java serialization of this type.
	private static final long serialVersionUID = 1L;

	// This is a primitive long, so an absent element leaves it at 0. Zero cannot be told apart
	// from an explicit 0, and the field is never null.
	@XmlElement(name = "DataSourceType")
    protected long dataSourceType;
    
    // Only the location is marked required. The type element always marshals because a primitive
    // has a value.
    @XmlElement(name = "DataSourceLocation", required = true)
    protected String dataSourceLocation;

    /**
     * Gets the value of the dataSourceType property.
     * 
     */
    public long getDataSourceType() {
        return dataSourceType;
    }

    /**
     * Sets the value of the dataSourceType property.
     * 
     */
    public void setDataSourceType(long value) {
        this.dataSourceType = value;
    }

    /**
     * Gets the value of the dataSourceLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataSourceLocation() {
        return dataSourceLocation;
    }

    /**
     * Sets the value of the dataSourceLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataSourceLocation(String value) {
        this.dataSourceLocation = value;
    }

}
