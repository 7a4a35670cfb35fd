package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HTMLAnchorODSWorkspaceEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HTMLAnchorODSWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="ODSWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="DirectoryID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="FileID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="HierarchyID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="HREF" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTMLAnchorODSWorkspaceEvent", propOrder = {
    "directoryID",
    "fileID",
    "hierarchyID",
    "href",
    "label"
})
@SuppressWarnings("all")
public class HTMLAnchorODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable
{
	// Fixed at 1; the subclass's own serial form also depends on the fields of ODSWorkspaceEvent.
	private static final long serialVersionUID = 1L;
	
	// The three int IDs are primitives, so they are always marshalled and read back as 0 when the
	// element is absent.
	@XmlElement(name = "DirectoryID")
    protected int directoryID;
    @XmlElement(name = "FileID")
    protected int fileID;
    // HierarchyID lets this anchor be tied to the hierarchy events that carry the same ID.
    @XmlElement(name = "HierarchyID")
    protected int hierarchyID;
    // Field href maps to the HREF element; the propOrder entry uses the field name, not the
    // element name.
    @XmlElement(name = "HREF", required = true)
    protected String href;
    @XmlElement(name = "Label", required = true)
    protected String label;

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
     * Gets the value of the fileID property.
     * 
     */
    public int getFileID() {
        return fileID;
    }

    /**
     * Sets the value of the fileID property.
     * 
     */
    public void setFileID(int value) {
        this.fileID = value;
    }

    /**
     * Gets the value of the hierarchyID property.
     * 
     */
    public int getHierarchyID() {
        // A value of 0 may mean the element was absent, since the field cannot hold null.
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
     * Gets the value of the href property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHREF() {
        // The getter uses the upper-case element name while the field is lower case; JAXB uses the
        // field, so renaming the getter does not change the XML.
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHREF(String value) {
        this.href = value;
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
        // May be null if the Label element was missing.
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

}
