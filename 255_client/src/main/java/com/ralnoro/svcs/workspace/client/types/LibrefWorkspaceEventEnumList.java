package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibrefWorkspaceEventEnumList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LibrefWorkspaceEventEnumList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Items" type="LibrefWorkspaceEventEnum" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibrefWorkspaceEventEnumList", propOrder = {
    "items"
})
public class LibrefWorkspaceEventEnumList
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // Each list entry is written as its own repeated "Items" element. The schema requires at least
    // one entry, but an empty list is not rejected here.
    @XmlElement(name = "Items")
    protected List<LibrefWorkspaceEventEnum> items;

    /**
     * Gets the value of the items property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LibrefWorkspaceEventEnum }
     * 
     * 
     */
    public List<LibrefWorkspaceEventEnum> getItems() {
        // The list is created lazily, so this getter never returns null. A freshly built object
        // with no items still yields an empty, mutable list.
        if (items == null) {
            items = new ArrayList<LibrefWorkspaceEventEnum>();
        }
        return this.items;
    }
    
    // This replaces the live list reference without copying it. Passing null makes the next
    // getItems call create a new empty list.
    public void setItems(List<LibrefWorkspaceEventEnum> items) {
    	this.items = items;
    }
}
