/*
 * JAXB-bound path made of a root string followed by a repeated label element, with an ObjectType
 * carried as a type attribute on the enclosing element.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "labelPathType", propOrder = {"root", "label"})
public class LabelPathType implements Serializable {
    private static final long serialVersionUID = 1L;

	protected String root;
    protected List<String> label;
    // Attributes take no part in element order, which is why propOrder names only root and label;
    // with root r and labels x and y, the content is one root element and then two label elements.
    @XmlAttribute
    protected ObjectType type;

    public String getRoot() {
        return this.root;
    }

    public void setRoot(String value) {
        this.root = value;
    }

    public List<String> getLabel() {
        if (this.label == null) {
            this.label = new ArrayList<String>();
        }
        return this.label;
    }

    public ObjectType getType() {
        return this.type;
    }

    public void setType(ObjectType value) {
        this.type = value;
    }
}
