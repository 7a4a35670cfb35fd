package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HierarchyODSWorkspaceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HierarchyODSWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="ODSWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="HierarchyID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HierarchyODSWorkspaceEvent", propOrder = {
    "hierarchyID",
    "name"
})
@SuppressWarnings("all")
public class HierarchyODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable
{
	// Fixed at 1; inherited fields also count toward the serial form.
	private static final long serialVersionUID = 1L;
	
	// A primitive, so an absent element reads as 0 rather than null.
	@XmlElement(name = "HierarchyID")
    protected int hierarchyID;
    // Marked required, but it is null unless it is set or parsed.
    @XmlElement(name = "Name", required = true)
    protected String name;

    /**
     * Gets the value of the hierarchyID property.
     * 
     */
    public int getHierarchyID() {
        return hierarchyID;
    }

    /**
     * Sets the value of the hierarchyID property.
     * 
     */
    public void setHierarchyID(int value) {
        this.hierarchyID = value;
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
        // May be null when the Name element was missing.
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

}
