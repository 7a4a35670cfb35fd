/*
 * JAXB-bound list of ObjectReferenceType entries written as repeated objects elements.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listType", propOrder = {"objects"})
public class ListType implements Serializable {
    private static final long serialVersionUID = 1L;

	@XmlElement(required = true)
    protected List<ObjectReferenceType> objects;

    // Creates the list on first call and returns it live; with no setter, this getter is the only
    // public way to fill it.
    public List<ObjectReferenceType> getObjects() {
        if (this.objects == null) {
            this.objects = new ArrayList<ObjectReferenceType>();
        }
        return this.objects;
    }
}
