package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Denotes the end of an ODS output directory.
 * 
 *		
 * 
 * <p>Java class for type="DirectoryEndODSFileWorkspaceEvent". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="DirectoryEndODSFileWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}ODSFileWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DirectoryID" type="{}integer"/&gt;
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
@XmlType(name = "DirectoryEndODSFileWorkspaceEvent", propOrder = {
    "directoryID"
})
public class DirectoryEndODSFileWorkspaceEvent
    extends ODSFileWorkspaceEvent
    implements Serializable
{

    // The serialVersionUID is fixed at 1L. This event extends ODSFileWorkspaceEvent and adds only
    // the directory ID.
    private final static long serialVersionUID = 1L;
    // The field is a primitive int, so a missing DirectoryID unmarshals as 0.
    @XmlElement(name = "DirectoryID")
    protected int directoryID;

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

}
