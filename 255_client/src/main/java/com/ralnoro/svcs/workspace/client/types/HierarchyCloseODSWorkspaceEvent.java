package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HierarchyCloseODSWorkspaceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HierarchyCloseODSWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="ODSWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="HierarchyID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HierarchyCloseODSWorkspaceEvent", propOrder = {
    "hierarchyID"
})
@SuppressWarnings("all")
public class HierarchyCloseODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable
{
	// Fixed at 1; the serial form also includes the fields inherited from ODSWorkspaceEvent.
	private static final long serialVersionUID = 1L;
	
	// A primitive int, so it is always written; 0 is also what an absent element reads as.
	@XmlElement(name = "HierarchyID")
    protected int hierarchyID;

    /**
     * Gets the value of the hierarchyID property.
     * 
     */
    public int getHierarchyID() {
        // Matches the hierarchyID carried by the HierarchyODSWorkspaceEvent that opened the
        // hierarchy.
        return hierarchyID;
    }

    /**
     * Sets the value of the hierarchyID property.
     * 
     */
    public void setHierarchyID(int value) {
        this.hierarchyID = value;
    }

}
