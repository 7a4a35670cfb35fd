package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract base class for AmbitProviders. Extend this class if you're embedding
 * an Ambit Provider inside another class.
 * <p>
 * <p/>
 * <p>
 * Java class for ValueRetrieverConfiguration complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ValueRetrieverConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DynamicSource" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueRetrieverConfiguration", propOrder = {
    "dynamicSource"
})
@XmlSeeAlso({
    // Lists the concrete subclasses so JAXB can bind a reference to this abstract type by
    // xsi:type; a new subclass must be added here.
    DynamicValueRetrieverConfiguration.class,
    WSValueRetrieverConfiguration.class
})
public abstract class ValueRetrieverConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;
    // defaultValue only applies when the XML element is present but empty; a Java-created instance
    // starts with false, not true.
    @XmlElement(name = "DynamicSource", defaultValue = "true")
    protected boolean dynamicSource;

    /**
     * Gets the value of the dynamicSource property.
     * 
     */
    public boolean isDynamicSource() {
        return dynamicSource;
    }

    /**
     * Sets the value of the dynamicSource property.
     * 
     */
    public void setDynamicSource(boolean value) {
        this.dynamicSource = value;
    }

}
