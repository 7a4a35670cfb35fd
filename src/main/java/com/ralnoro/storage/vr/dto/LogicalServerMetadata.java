package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A logical server
 * <p>
 * Java class for LogicalServerMetadata complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="LogicalServerMetadata">
 *   &lt;complexContent>
 *     &lt;extension base="RowData">
 *       &lt;sequence>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataSource" type="DataSource"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalServerMetadata", propOrder = {
    "uniqueName",
    "label",
    "dataSource"
})
public class LogicalServerMetadata
    extends RowData
    implements Serializable {
    // Kept fixed so Java-serialized instances stay readable while the fields do not change.
    private static final long serialVersionUID = 1L;
    // With FIELD access, JAXB reads and writes these fields, not the accessors. The element names
    // must match the schema exactly: "UniqueName" and "DataSource" are capitalized, "label" is
    // lowercase.
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    // No element name is given, so the field name, label, is used.
    @XmlElement(required = true)
    protected String label;
    // propOrder names fields, not elements, and must follow any field rename. Required only marks
    // the element mandatory in a schema, and without validation a missing element leaves the field
    // null.
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;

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
     * Gets the value of the label property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLabel(String value) {
        this.label = value;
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

}
