package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Denotes the beginning of an ODS directory output during an ODS event.
 * 
 *		
 * 
 * <p>Java class for type="DirectoryODSWorkspaceEvent". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DirectoryODSWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ODSWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DirectoryID" type="{}integer"/&gt;
 *         &lt;element name="HierarchyID" type="{}integer"/&gt;
 *         &lt;element name="Name" type="{}NCName"/&gt;
 *         &lt;element name="ParentID" type="{}integer"/&gt;
 *         &lt;element name="DirectoryType" type="{}NCName"/&gt;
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
@XmlType(name = "DirectoryODSWorkspaceEvent", propOrder = {
    "directoryID",
    "hierarchyID",
    "name",
    "parentID",
    "directoryType"
})
public class DirectoryODSWorkspaceEvent
    extends ODSWorkspaceEvent
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. The five elements must stay in the propOrder sequence:
    // DirectoryID, HierarchyID, Name, ParentID, DirectoryType.
    private final static long serialVersionUID = 1L;
    // The three int IDs are primitives and default to 0 when their elements are absent. Only Name
    // and DirectoryType are marked required.
    @XmlElement(name = "DirectoryID")
    protected int directoryID;
    @XmlElement(name = "HierarchyID")
    protected int hierarchyID;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // ParentID links this directory to its parent directory's DirectoryID. Because the field is an
    // int, a missing parent is indistinguishable from ID 0.
    @XmlElement(name = "ParentID")
    protected int parentID;
    // DirectoryType is a free NCName string, and this class does not check it against any list of
    // allowed values.
    @XmlElement(name = "DirectoryType", required = true)
    protected String directoryType;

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
     * Gets the value of the parentID property.
     * 
     */
    public int getParentID() {
        return parentID;
    }

    /**
     * Sets the value of the parentID property.
     * 
     */
    public void setParentID(int value) {
        this.parentID = value;
    }

    /**
     * Gets the value of the directoryType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDirectoryType() { 
        return directoryType;
    }

    /**
     * Sets the value of the directoryType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDirectoryType(String value) {
        this.directoryType = value;
    }

}
