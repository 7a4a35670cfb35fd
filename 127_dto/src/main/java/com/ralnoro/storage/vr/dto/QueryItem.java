package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Qi element used in a results set
 * <p>
 * <p>
 * Required properties
 * <p>
 * - DataToken identifies the value in the reply results
 * - DataSource identifies the column provided by the ambit provider
 * - VRConfigId is the exact ambit provider that provides this value
 * <p>
 * <p/>
 * <p>
 * <p>
 * Java class for QueryItem complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="QueryItem">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataToken" type="objectType"/>
 *         &lt;element name="DataSource" type="DataSource"/>
 *         &lt;element name="Format" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DataType" type="ValueDataTypeEnum"/>
 *         &lt;element name="UniqueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FormattedValues" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TrimValues" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SortDirection" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Searchable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="VRConfigId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryItem", propOrder = {
    "dataToken",
    "dataSource",
    "format",
    "dataType",
    "uniqueName",
    "label",
    "formattedValues",
    "trimValues",
    "sortDirection",
    "searchable",
    "vrConfigId"
})
@XmlSeeAlso({
    // Listing the subclass lets JAXB bind and emit an xsi:type for DIQueryItem wherever a
    // QueryItem field is declared; without it, subclass instances would marshal as plain QueryItem
    // or fail.
    DIQueryItem.class
})
public class QueryItem implements Serializable {
    // Kept at 1 so serialized forms stay compatible; change it only when the field layout changes
    // incompatibly.
    private static final long serialVersionUID = 1L;
    // Typed Object, so JAXB writes the runtime type with xsi:type; the value's class must be known
    // to the JAXB context or marshalling fails.
    @XmlElement(name = "DataToken", required = true)
    protected Object dataToken;
    @XmlElement(name = "DataSource", required = true)
    protected DataSource dataSource;
    @XmlElement(name = "Format", required = true)
    protected String format;
    @XmlElement(name = "DataType", required = true)
    protected ValueDataTypeEnum dataType;
    @XmlElement(name = "UniqueName", required = true)
    protected String uniqueName;
    @XmlElement(name = "Label", required = true)
    protected String label;
    // Primitive boolean: an absent element unmarshals as false, and false is always written, so
    // "not set" cannot be told apart from false.
    @XmlElement(name = "FormattedValues")
    protected boolean formattedValues;
    @XmlElement(name = "TrimValues")
    protected boolean trimValues;
    // Held as a free String rather than an enum, so no value is checked here.
    @XmlElement(name = "SortDirection", required = true)
    protected String sortDirection;
    // The schema marks Searchable minOccurs="0", but as a primitive it is always marshalled,
    // defaulting to false.
    @XmlElement(name = "Searchable")
    protected boolean searchable;
    // Field order in propOrder above must match the schema sequence; renaming a field means
    // updating propOrder too or the JAXB context fails to build.
    @XmlElement(name = "VRConfigId", required = true)
    protected String vrConfigId;

    /**
     * Gets the value of the dataToken property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getDataToken() {
        return dataToken;
    }

    /**
     * Sets the value of the dataToken property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setDataToken(Object value) {
        this.dataToken = value;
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
     * Gets the value of the format property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFormat(String value) {
        this.format = value;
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
     * Gets the value of the formattedValues property.
     * 
     */
    public boolean isFormattedValues() {
        return formattedValues;
    }

    /**
     * Sets the value of the formattedValues property.
     * 
     */
    public void setFormattedValues(boolean value) {
        this.formattedValues = value;
    }

    /**
     * Gets the value of the trimValues property.
     * 
     */
    public boolean isTrimValues() {
        return trimValues;
    }

    /**
     * Sets the value of the trimValues property.
     * 
     */
    public void setTrimValues(boolean value) {
        this.trimValues = value;
    }

    /**
     * Gets the value of the sortDirection property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSortDirection() {
        return sortDirection;
    }

    /**
     * Sets the value of the sortDirection property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSortDirection(String value) {
        this.sortDirection = value;
    }

    /**
     * Gets the value of the searchable property.
     * 
     */
    public boolean isSearchable() {
        return searchable;
    }

    /**
     * Sets the value of the searchable property.
     * 
     */
    public void setSearchable(boolean value) {
        this.searchable = value;
    }

    /**
     * Gets the value of the vrConfigId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVRConfigId() {
        // Accessor name differs from the field name, but binding is by field access, so the XML
        // name comes only from the annotation.
        return vrConfigId;
    }

    /**
     * Sets the value of the vrConfigId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVRConfigId(String value) {
        this.vrConfigId = value;
    }

}
