package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Collection of {@link TaskDataMapItemType} items.
 * 
 * <p>Java class for TaskDataMapType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskDataMapType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Data" type="TaskDataMapItemType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskDataMapType", propOrder = {
    "data"
})
public class TaskDataMapType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field is null until first read or until unmarshalling fills it. Always go through
    // getData() rather than the field.
    @XmlElement(name = "Data")
    protected List<TaskDataMapItemType> data;

    /**
     * Gets the value of the data property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the data property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaskDataMapItemType }
     * 
     * 
     */
    public List<TaskDataMapItemType> getData() {
        // The empty list is created on first access, so callers can always add to it. Reading it
        // on an empty map allocates the list, but the output is still zero Data elements.
        if (data == null) {
            data = new ArrayList<TaskDataMapItemType>();
        }
        return this.data;
    }

}
