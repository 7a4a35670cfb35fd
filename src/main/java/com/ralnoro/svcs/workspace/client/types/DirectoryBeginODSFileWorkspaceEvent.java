/*
 * Marks the start of one directory in the ODS output tree. JAXB binds the four fields directly, in
 * the order DirectoryID, ParentID, Name, Label, after the elements of ODSFileWorkspaceEvent.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Start of an ODS output directory, with its own and its parent's directory IDs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectoryBeginODSFileWorkspaceEvent", propOrder = { "directoryID", "parentID", "name", "label" })
public class DirectoryBeginODSFileWorkspaceEvent extends ODSFileWorkspaceEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    // This field is primitive, so a missing element leaves 0 rather than null. The same holds for
    // parentID.
    @XmlElement(name = "DirectoryID")
    protected int directoryID;

    // OutputElementODSFileWorkspaceEvent.directoryID uses the same kind of ID, so matching these
    // IDs places directories and elements in one tree.
    @XmlElement(name = "ParentID")
    protected int parentID;

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Label", required = true)
    protected String label;

    public int getDirectoryID() {
        return directoryID;
    }

    public void setDirectoryID(int value) {
        this.directoryID = value;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int value) {
        this.parentID = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }
}
