/*
 * Carries the one value of a DeassignFileref request. JAXB reads and writes the field directly as
 * the Name child of a DeassignFileref root element.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to deassign the fileref with the given name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name" })
@XmlRootElement(name = "DeassignFileref")
public class DeassignFileref implements Serializable {
    private static final long serialVersionUID = 1L;

    // Null is not rejected here, and JAXB leaves the element out when the field is null.
    @XmlElement(name = "Name", required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
