/*
 * Describes one output element placed in the ODS directory tree. JAXB binds the five fields
 * directly, in the order DirectoryID, Name, Label, ElementType, OutputTemplate, after the elements
 * of ODSFileWorkspaceEvent.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An ODS output element inside the directory with the given ID, with its type and template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputElementODSFileWorkspaceEvent", propOrder = { "directoryID", "name", "label", "elementType", "outputTemplate" })
public class OutputElementODSFileWorkspaceEvent extends ODSFileWorkspaceEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    // This is the ID that a DirectoryBeginODSFileWorkspaceEvent gives its directory, and it places
    // this element under that directory. A missing element leaves 0.
    @XmlElement(name = "DirectoryID")
    protected int directoryID;

    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Label", required = true)
    protected String label;

    // The value is a schema short kept as a numeric code that is not interpreted here. Like
    // directoryID, it is 0 when absent.
    @XmlElement(name = "ElementType")
    protected short elementType;

    // The schema requires it, as it does Name and Label, but the setter accepts null without
    // complaint.
    @XmlElement(name = "OutputTemplate", required = true)
    protected String outputTemplate;

    public int getDirectoryID() {
        return directoryID;
    }

    public void setDirectoryID(int value) {
        this.directoryID = value;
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

    public short getElementType() {
        return elementType;
    }

    public void setElementType(short value) {
        this.elementType = value;
    }

    public String getOutputTemplate() {
        return outputTemplate;
    }

    public void setOutputTemplate(String value) {
        this.outputTemplate = value;
    }
}
