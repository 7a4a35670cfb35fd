package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the CREDENTIAL schema type: a named credential of a type, with its properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CREDENTIAL", propOrder = {"property"})
public class CREDENTIAL {

    // With field access and no @XmlElement here, each entry is written as a property element named
    // after this field, so renaming the field changes the XML. A null list and an empty list both
    // write no element.
    protected List<CREDENTIAL.Property> property;
    // The name and type attributes are required only in the schema sense: a null value is left out
    // on marshalling rather than rejected.
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String type;

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<CREDENTIAL.Property> getProperty() {
        if (property == null) {
            property = new ArrayList<CREDENTIAL.Property>();
        }
        return this.property;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    /**
     * A name and value of the credential, with an optional description.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"name", "value", "description"})
    public static class Property {

        // The schema requires name and value, but JAXB writes whatever is set and skips nulls.
        // Description is optional and comes last per propOrder.
        @XmlElement(required = true)
        protected String name;
        @XmlElement(required = true)
        protected String value;
        protected String description;

        public String getName() {
            return name;
        }

        public void setName(String value) {
            this.name = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String value) {
            this.description = value;
        }
    }
}
