package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Denotes the closing of an output directory during an ODS event.
 * 
 *		
 * 
 * <p>Java class for type="DirectoryCloseODSWorkspaceEvent". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DirectoryCloseODSWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ODSWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DirectoryID" type="{}integer"/&gt;
 *         &lt;element name="HierarchyID" type="{}integer"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectoryCloseODSWorkspaceEvent", propOrder = {
    "directoryID",
    "hierarchyID"
})
public class DirectoryCloseODSWorkspaceEvent
    extends ODSWorkspaceEvent
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. The ID elements follow the inherited ODSWorkspaceEvent
    // content in the order DirectoryID, HierarchyID.
    private final static long serialVersionUID = 1L;
    // DirectoryID is a primitive int, so an absent element reads as 0 and cannot be told apart
    // from an explicit 0. It pairs this close event with the directory event that carried the same
    // ID.
    @XmlElement(name = "DirectoryID")
    protected int directoryID;
    // HierarchyID is also a primitive int, so a missing value defaults to 0 in the same way.
    @XmlElement(name = "HierarchyID")
    protected int hierarchyID;

    /**
     * Gets the value of the directoryID property.
     * 
     */
    public int getDirectoryID() {
        return directoryID;
    }

    /**
     * Sets the value of the directoryID property.
     * 
     */
    public void setDirectoryID(int value) {
        this.directoryID = value;
    }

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

}
