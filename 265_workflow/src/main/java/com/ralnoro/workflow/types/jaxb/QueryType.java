package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field is optional here, so an unmarshalled query may have any of them null and consumers
 * must check each one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryType", propOrder = {
    "key",
    "keyType",
    "relation",
    "value",
    "component"
})
public class QueryType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Unannotated fields take their element name from the field name, so renaming a field changes
	// the wire format.
	protected String key;
    protected QueryKeyType keyType;
    protected QueryRelationType relation;
    // The value is a nested holder with separate string, number and date slots rather than one
    // typed value.
    protected QueryValueType value;
    protected QueryComponentType component;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the keyType property.
     * 
     * @return
     *     possible object is
     *     {@link QueryKeyType }
     *     
     */
    public QueryKeyType getKeyType() {
        return keyType;
    }

    /**
     * Sets the value of the keyType property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryKeyType }
     *     
     */
    public void setKeyType(QueryKeyType value) {
        this.keyType = value;
    }

    /**
     * Gets the value of the relation property.
     * 
     * @return
     *     possible object is
     *     {@link QueryRelationType }
     *     
     */
    public QueryRelationType getRelation() {
        return relation;
    }

    /**
     * Sets the value of the relation property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryRelationType }
     *     
     */
    public void setRelation(QueryRelationType value) {
        this.relation = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link QueryValueType }
     *     
     */
    public QueryValueType getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryValueType }
     *     
     */
    public void setValue(QueryValueType value) {
        this.value = value;
    }

    /**
     * Gets the value of the component property.
     * 
     * @return
     *     possible object is
     *     {@link QueryComponentType }
     *     
     */
    public QueryComponentType getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryComponentType }
     *     
     */
    public void setComponent(QueryComponentType value) {
        this.component = value;
    }

}
