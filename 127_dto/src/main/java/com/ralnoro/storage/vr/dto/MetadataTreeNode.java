package com.ralnoro.storage.vr.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataTreeNode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MetadataTreeNode">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="children" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}MetadataTreeNode" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dataSource" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}DataSource"/>
 *         &lt;element name="childCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="userObject" type="{http://www.w3.org/2001/XMLSchema}anyType"/>
 *         &lt;element name="trueChildCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="classification" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueDataTypeEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataTreeNode", propOrder = {
    "children",
    "name",
    "label",
    "dataSource",
    "childCount",
    "userObject",
    "trueChildCount",
    "classification"
})
@XmlSeeAlso({
    // Listing the subclass lets JAXB marshal OLAPTreeNode instances held as MetadataTreeNode, for
    // example inside children, with their extra elements.
    OLAPTreeNode.class
})
public class MetadataTreeNode implements Serializable{
	// Serial form version for Java serialization of this type.
	private static final long serialVersionUID = 1L;

    // This field is unannotated, so children is optional and repeated under the element name
    // "children". Nodes nest recursively with no depth limit in this code.
    protected List<MetadataTreeNode> children;
    
    @XmlElement(required = true)
    protected String name;
    
    @XmlElement(required = true)
    protected String label;
    
    @XmlElement(required = true)
    protected DataSource dataSource;
    
    // childCount and trueChildCount are separate stored ints, with nothing here tying either to
    // getChildren().size(). Both default to 0 when absent.
    protected int childCount;
    // userObject is typed as Object, so its XML form depends on the runtime type assigned.
    @XmlElement(required = true)
    protected Object userObject;
    protected int trueChildCount;
    @XmlElement(required = true)
    protected ValueDataTypeEnum classification;

    /**
     * Gets the value of the children property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChildren().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataTreeNode }
     * 
     * 
     */
    public List<MetadataTreeNode> getChildren() {
        // Lazy creation means a node without children still returns an empty, mutable list, never
        // null.
        if (children == null) {
            children = new ArrayList<MetadataTreeNode>();
        }
        return this.children;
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
     * Gets the value of the childCount property.
     * 
     */
    public int getChildCount() {
        return childCount;
    }

    /**
     * Sets the value of the childCount property.
     * 
     */
    public void setChildCount(int value) {
        this.childCount = value;
    }

    /**
     * Gets the value of the userObject property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getUserObject() {
        return userObject;
    }

    /**
     * Sets the value of the userObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setUserObject(Object value) {
        this.userObject = value;
    }

    /**
     * Gets the value of the trueChildCount property.
     * 
     */
    public int getTrueChildCount() {
        return trueChildCount;
    }

    /**
     * Sets the value of the trueChildCount property.
     * 
     */
    public void setTrueChildCount(int value) {
        this.trueChildCount = value;
    }

    /**
     * Gets the value of the classification property.
     * 
     * @return
     *     possible object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public ValueDataTypeEnum getClassification() {
        return classification;
    }

    /**
     * Sets the value of the classification property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueDataTypeEnum }
     *     
     */
    public void setClassification(ValueDataTypeEnum value) {
        this.classification = value;
    }

	// The list is stored by reference with no copy. Sharing one list between nodes makes them
	// share children.
	public void setChildren(List<MetadataTreeNode> children) {
		this.children = children;
	}

}
