package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormatServiceInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormatServiceInfo", propOrder = {
    "yearCutoffType",
    "searchPathType"
})
public class FormatServiceInfo
    extends ServiceInfo
    implements Serializable
{

    // Serialization version stays fixed at 1, and a change in the ServiceInfo superclass also
    // affects the serialized form.
    private final static long serialVersionUID = 1L;
    // propOrder covers only this class's own elements; the superclass's elements are written
    // before them.
    @XmlElement(name = "YearCutoffType", required = true)
    protected YearCutoffType yearCutoffType;
    // Both elements are required, but either can be null after unmarshal or a set.
    @XmlElement(name = "SearchPathType", required = true)
    protected SearchPathType searchPathType;

    /**
     * Gets the value of the yearCutoffType property.
     * 
     * @return
     *     possible object is
     *     {@link YearCutoffType }
     *     
     */
    public YearCutoffType getYearCutoffType() {
        return yearCutoffType;
    }

    /**
     * Sets the value of the yearCutoffType property.
     * 
     * @param value
     *     allowed object is
     *     {@link YearCutoffType }
     *     
     */
    public void setYearCutoffType(YearCutoffType value) {
        this.yearCutoffType = value;
    }

    /**
     * Gets the value of the searchPathType property.
     * 
     * @return
     *     possible object is
     *     {@link SearchPathType }
     *     
     */
    public SearchPathType getSearchPathType() {
        return searchPathType;
    }

    /**
     * Sets the value of the searchPathType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SearchPathType }
     *     
     */
    public void setSearchPathType(SearchPathType value) {
        this.searchPathType = value;
    }

}
