package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list must name every bound field exactly once, or JAXB rejects the class when the
 * context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryProcessesType", propOrder = {
    "processFilter",
    "ace",
    "expandUser",
    "referencesOnly"
})
public class QueryProcessesType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Required, so the marshalled element appears even when this is null; callers must set it
	// before sending.
	@XmlElement(required = true)
    protected ProcessFilterType processFilter;
    protected AceType ace;
    // Boxed Boolean, so null leaves the element out entirely, which differs from an explicit
    // false.
    protected Boolean expandUser;
    // The XML name uses underscores while the Java name is camel case; renaming either side breaks
    // round-tripping with existing documents.
    @XmlElement(name = "references_only")
    protected Boolean referencesOnly;

    /**
     * Gets the value of the processFilter property.
     * 
     * @return
     *     possible object is
     *     {@link ProcessFilterType }
     *     
     */
    public ProcessFilterType getProcessFilter() {
        return processFilter;
    }

    /**
     * Sets the value of the processFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProcessFilterType }
     *     
     */
    public void setProcessFilter(ProcessFilterType value) {
        this.processFilter = value;
    }

    /**
     * Gets the value of the ace property.
     * 
     * @return
     *     possible object is
     *     {@link AceType }
     *     
     */
    public AceType getAce() {
        return ace;
    }

    /**
     * Sets the value of the ace property.
     * 
     * @param value
     *     allowed object is
     *     {@link AceType }
     *     
     */
    public void setAce(AceType value) {
        this.ace = value;
    }

    /**
     * Gets the value of the expandUser property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isExpandUser() {
        return expandUser;
    }

    /**
     * Sets the value of the expandUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExpandUser(Boolean value) {
        this.expandUser = value;
    }

    /**
     * Gets the value of the referencesOnly property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReferencesOnly() {
        return referencesOnly;
    }

    /**
     * Sets the value of the referencesOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReferencesOnly(Boolean value) {
        this.referencesOnly = value;
    }

}
