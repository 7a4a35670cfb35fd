package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Filter the data to be output after invoking the FilesInPath method.
 * 
 *		
 * 
 * <p>Java class for type="FileOutputControlType". 
 * <p><dl><dd>
 * <pre>&lt;complexType name="FileOutputControlType"&gt;
 *   &lt;attribute name="names" type="{}boolean" default="true" /&gt;
 *   &lt;attribute name="typeNames" type="{}boolean" default="true" /&gt;
 *   &lt;attribute name="typeCategories" type="{}boolean" default="true" /&gt;
 *   &lt;attribute name="sizes" type="{}boolean" default="true" /&gt;
 *   &lt;attribute name="modTimes" type="{}boolean" default="true" /&gt;
 *   &lt;attribute name="engines" type="{}boolean" default="true" /&gt;
 * &lt;/complexType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileOutputControlType")
public class FileOutputControlType
    implements Serializable
{

    /**
     * The serialVersionUID is fixed at 1L. Each flag is a nullable Boolean, so null records that
     * the attribute was never set and it is left out when marshalled.
     */
    private final static long serialVersionUID = 1L;
    /**
     * The fields keep three states while the is-getters collapse them to two: null, meaning
     * absent, and TRUE both read as true. Use the fields, not the getters, to tell whether a flag
     * was set.
     */
    @XmlAttribute
    protected Boolean names;
    @XmlAttribute
    protected Boolean typeNames;
    @XmlAttribute
    protected Boolean typeCategories;
    @XmlAttribute
    protected Boolean sizes;
    @XmlAttribute
    protected Boolean modTimes;
    @XmlAttribute
    protected Boolean engines;

    /**
     * Gets the value of the names property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isNames() {
        // A null value returns true, matching the schema default of "true". Only an explicit FALSE
        // turns this output off.
        if (names == null) {
            return true;
        } else {
            // The Boolean is auto-unboxed here, which is safe because the null case has already
            // returned.
            return names;
        }
    }

    /**
     * Sets the value of the names property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setNames(Boolean value) {
        this.names = value;
    }

    /**
     * Gets the value of the typeNames property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isTypeNames() {
        // As with names, an unset flag means true.
        if (typeNames == null) {
            return true;
        } else {
            return typeNames;
        }
    }

    /**
     * Sets the value of the typeNames property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setTypeNames(Boolean value) {
        this.typeNames = value;
    }

    /**
     * Gets the value of the typeCategories property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isTypeCategories() {
        // As with names, an unset flag means true.
        if (typeCategories == null) {
            return true;
        } else {
            return typeCategories;
        }
    }

    /**
     * Sets the value of the typeCategories property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setTypeCategories(Boolean value) {
        this.typeCategories = value;
    }

    /**
     * Gets the value of the sizes property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isSizes() {
        // As with names, an unset flag means true.
        if (sizes == null) {
            return true;
        } else {
            return sizes;
        }
    }

    /**
     * Sets the value of the sizes property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setSizes(Boolean value) {
        this.sizes = value;
    }

    /**
     * Gets the value of the modTimes property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isModTimes() {
        // As with names, an unset flag means true.
        if (modTimes == null) {
            return true;
        } else {
            return modTimes;
        }
    }

    /**
     * Sets the value of the modTimes property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setModTimes(Boolean value) {
        this.modTimes = value;
    }

    /**
     * Gets the value of the engines property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isEngines() {
        // As with names, an unset flag means true. All six filters therefore default to on.
        if (engines == null) {
            return true;
        } else {
            return engines;
        }
    }

    /**
     * Sets the value of the engines property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setEngines(Boolean value) {
        this.engines = value;
    }

}
