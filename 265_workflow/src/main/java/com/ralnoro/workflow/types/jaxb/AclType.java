/*
 * JAXB-bound access control list holding a repeated ace element of AceType.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aclType", propOrder = {"ace"})
public class AclType implements Serializable {
    private static final long serialVersionUID = 1L;

	protected List<AceType> ace;


    // Creates the list on first call and returns the live list itself; with no setter, callers add
    // or remove entries through it.
    public List<AceType> getAce() {
        if (this.ace == null) {
            this.ace = new ArrayList<AceType>();
        }
        return this.ace;
    }
}
