package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both fields are optional, so a result may carry full objects, only ids, both or neither.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultSetType", propOrder = {
    "objects",
    "objectIds"
})
public class ResultSetType implements Serializable {

	private static final long serialVersionUID = 1L;
	protected ObjectSetType objects;
    protected ObjectIdSetType objectIds;

    /**
     * Gets the value of the objects property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectSetType }
     *     
     */
    public ObjectSetType getObjects() {
        return objects;
    }

    /**
     * Sets the value of the objects property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectSetType }
     *     
     */
    public void setObjects(ObjectSetType value) {
        this.objects = value;
    }

    /**
     * Gets the value of the objectIds property.
     * 
     * @return
     *     possible object is
     *     {@link ObjectIdSetType }
     *     
     */
    public ObjectIdSetType getObjectIds() {
        return objectIds;
    }

    /**
     * Sets the value of the objectIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link ObjectIdSetType }
     *     
     */
    public void setObjectIds(ObjectIdSetType value) {
        this.objectIds = value;
    }

}
