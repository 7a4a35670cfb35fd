package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColumnMetadata complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ColumnMetadata">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}RowData">
 *       &lt;sequence>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="itemToRetrieve" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *         &lt;element name="DataSource" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}DataSource"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnMetadata", propOrder = {
    "uniqueName",
    "label",
    "itemToRetrieve",
    "dataSource"
})
public class ColumnMetadata extends RowData
    implements Serializable
{

    // Serial form version. Changing field names or types without bumping this breaks Java
    // deserialization of previously written instances.
    private final static long serialVersionUID = 1L;
    // Element names are capitalized to match the schema. JAXB field binding would otherwise emit
    // the lowercase Java field name, and documents written by the other side would not bind.
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "Label", required = true)
    protected String label;
    // No name is given, so the element is written as "itemToRetrieve", the field name. This is the
    // only element in the type that is not capitalized.
    @XmlElement(required = true)
    protected ValueDataTypeEnum itemToRetrieve;
    // The four elements are written after the inherited RowData content, in the propOrder
    // sequence. Reordering propOrder changes the XML sequence the schema expects.
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;

    /**
     * Gets the value of the uniqueName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueName() {
        return uniqueName;
    }

    /**
     * Sets the value of the uniqueName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueName(String value) {
        this.uniqueName = value;
    }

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
     * Gets the value of the itemToRetrieve property.
     * 
     * @return
     *     possible object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public ValueDataTypeEnum getItemToRetrieve() {
        return itemToRetrieve;
    }

    /**
     * Sets the value of the itemToRetrieve property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public void setItemToRetrieve(ValueDataTypeEnum value) {
        this.itemToRetrieve = value;
    }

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

}
