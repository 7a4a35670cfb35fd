package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SAS table
 * <p>
 * <p/>
 * <p>
 * Java class for TableMetadata complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="TableMetadata">
 *   &lt;complexContent>
 *     &lt;extension base="RowData">
 *       &lt;sequence>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataSource" type="DataSource"/>
 *         &lt;element name="Type" type="ValueDataTypeEnum"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableMetadata", propOrder = {
    "uniqueName",
    "dataSource",
    "type"
})
public class TableMetadata
    extends RowData
    implements Serializable {
    // Kept at 1 so serialized forms stay compatible across releases.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;
    // XML element is "Type" here, while QueryItem uses "DataType" for the same enum.
    @XmlElement(name = "Type", required = true)
    protected ValueDataTypeEnum type;

    /**
     * Gets the value of the uniqueName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUniqueName() {
        return uniqueName;
    }

    /**
     * Sets the value of the uniqueName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUniqueName(String value) {
        this.uniqueName = value;
    }

    /**
     * Gets the value of the dataSource property.
     * 
     * @return possible object is {@link DataSource }
     * 
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *            allowed object is {@link DataSource }
     * 
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link ValueDataTypeEnum }
     * 
     */
    public ValueDataTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link ValueDataTypeEnum }
     * 
     */
    public void setType(ValueDataTypeEnum value) {
        this.type = value;
    }

}
