package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Info" type="ArrayOfFormatInfoType"/>
 *         &lt;element name="Filter" type="FormatFilterType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "info",
    "filter"
})
@XmlRootElement(name = "GetFormatsResponse")
@SuppressWarnings("all")
public class GetFormatsResponse implements Serializable
{
	// Fixed at 1; change it when the field set changes so stale serialized responses fail to load
	// instead of loading wrong.
	private static final long serialVersionUID = 1L;
	
	// Both elements are marked required, but a response parsed without validation can still leave
	// either field null, so callers should check.
	@XmlElement(name = "Info", required = true)
    protected ArrayOfFormatInfoType info;
    // Filter comes after Info in propOrder, matching the schema sequence.
    @XmlElement(name = "Filter", required = true)
    protected FormatFilterType filter;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfFormatInfoType }
     *     
     */
    public ArrayOfFormatInfoType getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfFormatInfoType }
     *     
     */
    public void setInfo(ArrayOfFormatInfoType value) {
        this.info = value;
    }

    /**
     * Gets the value of the filter property.
     * 
     * @return
     *     possible object is
     *     {@link FormatFilterType }
     *     
     */
    public FormatFilterType getFilter() {
        // May be null when the response had no Filter element.
        return filter;
    }

    /**
     * Sets the value of the filter property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormatFilterType }
     *     
     */
    public void setFilter(FormatFilterType value) {
        this.filter = value;
    }

}
