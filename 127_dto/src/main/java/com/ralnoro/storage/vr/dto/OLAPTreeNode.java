package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This is a recursive data type that represents a structure to describe data within an OLAP application.  For
 *             example, this type would be used to describe information about an ABNF class of data where deeply nested
 *             subclasses of options occur.
 *             
 *         
 * 
 * <p>Java class for OLAPTreeNode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OLAPTreeNode">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}MetadataTreeNode">
 *       &lt;sequence>
 *         &lt;element name="parentPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dataType" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OLAPTreeNode", propOrder = {
    "parentPath",
    "dataType"
})
public class OLAPTreeNode
    extends MetadataTreeNode
    implements Serializable
{

    // Serial form version for Java serialization of this type.
    private final static long serialVersionUID = 1L;
    // parentPath and dataType follow every MetadataTreeNode element in the XML sequence. dataType
    // is stored separately from the inherited classification.
    @XmlElement(required = true)
    protected String parentPath;
    @XmlElement(required = true)
    protected ValueDataTypeEnum dataType;

    /**
     * Gets the value of the parentPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentPath() {
        return parentPath;
    }

    /**
     * Sets the value of the parentPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentPath(String value) {
        this.parentPath = value;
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

}
