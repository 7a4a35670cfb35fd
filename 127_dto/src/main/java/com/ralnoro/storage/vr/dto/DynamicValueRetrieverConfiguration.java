package com.ralnoro.storage.vr.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *             This object contains information describing queries to be executed 
 * 
 * <p>Java class for DynamicValueRetrieverConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicValueRetrieverConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}ValueRetrieverConfiguration">
 *       &lt;sequence>
 *         &lt;element name="QueryItem" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}QueryItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="MetadataItem" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}MetadataItem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Search" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}Search"/>
 *         &lt;element name="queryProperties" type="{http://www.ralnoro.com/xml/schema/sas-svcs/valueRetrieverTypes-9.3}QueryProperty" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicValueRetrieverConfiguration", propOrder = {
    "queryItems",
    "metadataItems",
    "search",
    "queryProperties"
})
public class DynamicValueRetrieverConfiguration
    extends ValueRetrieverConfiguration
    implements Serializable
{

    // Serial form version for Java serialization of this type.
    private final static long serialVersionUID = 1L;
    // The list field is plural, but each entry is written as its own repeated "QueryItem" element.
    // Subclass entries such as DIQueryItem marshal with their subtype content only if JAXB knows
    // that subclass.
    @XmlElement(name = "QueryItem")
    protected List<QueryItem> queryItems;
    @XmlElement(name = "MetadataItem")
    protected List<MetadataItem> metadataItems;
    // Search is a single required element placed between the two repeated lists.
    @XmlElement(name = "Search", required = true)
    protected Search search;
    
    // This has no annotation, so with FIELD access it is written under the element name
    // "queryProperties". It comes last in the sequence, after Search.
    protected List<QueryProperty> queryProperties;
    /**
     * Gets the value of the queryItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQueryItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryItem }
     * 
     * 
     */
    public List<QueryItem> getQueryItems() {
        // Lazy creation means the getter never returns null, and additions to the returned list
        // are kept in the object.
        if (queryItems == null) {
            queryItems = new ArrayList<QueryItem>();
        }
        return this.queryItems;
    }

    /**
     * Gets the value of the metadataItems property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMetadataItems().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadataItem }
     * 
     * 
     */
    public List<MetadataItem> getMetadataItems() {
        if (metadataItems == null) {
            metadataItems = new ArrayList<MetadataItem>();
        }
        return this.metadataItems;
    }

    /**
     * Gets the value of the search property.
     * 
     * @return
     *     possible object is
     *     {@link Search }
     *     
     */
    public Search getSearch() {
        return search;
    }

    /**
     * Sets the value of the search property.
     * 
     * @param value
     *     allowed object is
     *     {@link Search }
     *     
     */
    public void setSearch(Search value) {
        this.search = value;
    }

    // This follows the same lazy, live-list rule as the other list getters. The returned list is
    // the stored field itself.
    public List<QueryProperty> getQueryProperties() {
    	if(queryProperties == null) {
    		queryProperties = new ArrayList<QueryProperty>();
    	}
		return queryProperties;
	}

	// The setters store the caller's list by reference. A null argument is replaced with a fresh
	// empty list on the next get.
	public void setQueryItems(List<QueryItem> queryItems) {
		this.queryItems = queryItems;
	}

	public void setMetadataItems(List<MetadataItem> metadataItems) {
		this.metadataItems = metadataItems;
	}

	public void setQueryProperties(List<QueryProperty> queryProperties) {
		this.queryProperties = queryProperties;
	}

}
