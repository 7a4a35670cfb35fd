package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the PARAMETERS schema type: the workflow parameters, each with an optional default
 * value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARAMETERS", propOrder = {"property"})
public class PARAMETERS {

    // Required means the schema expects at least one property. An empty or null list is still
    // marshalled, as no elements, without error.
    @XmlElement(required = true)
    protected List<PARAMETERS.Property> property;

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<PARAMETERS.Property> getProperty() {
        if (property == null) {
            property = new ArrayList<PARAMETERS.Property>();
        }
        return this.property;
    }

    /**
     * A workflow parameter: its name, default value and description.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"name", "value", "description"})
    public static class Property {

        @XmlElement(required = true)
        protected String name;
        // Unlike the credential property, value is optional here, so a parameter can be written
        // with only its name and no default.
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
