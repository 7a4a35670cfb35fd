package com.ralnoro.svcs.common.query.generation.oozie.oozieWorkflowV04;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the CONFIGURATION schema type: the Hadoop configuration properties of an action,
 * one property element each.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CONFIGURATION", propOrder = {"property"})
public class CONFIGURATION {

    @XmlElement(required = true)
    protected List<CONFIGURATION.Property> property;

    // The list is created on first access and returned live; add to it, there is no setter.
    public List<CONFIGURATION.Property> getProperty() {
        if (property == null) {
            property = new ArrayList<CONFIGURATION.Property>();
        }
        return this.property;
    }

    /**
     * A name and value of the configuration, with an optional description.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"name", "value", "description"})
    public static class Property {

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
