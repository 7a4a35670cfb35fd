package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Paging and flag fields are boxed, so null means the element is left out rather than sent as 0 or
 * false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryWorkListType", propOrder = {
    "firstItem",
    "maxItems",
    "includeDefLabels",
    "includeDefIds",
    "includeTitles",
    "expandUser",
    "queryFilter",
    "aces",
    "sortOptions"
})
public class QueryWorkListType implements Serializable {

	private static final long serialVersionUID = 1L;
	// The element order in propOrder fixes the order in the XML; reordering it changes the
	// document that is produced.
	protected Integer firstItem;
    protected Integer maxItems;
    protected Boolean includeDefLabels;
    protected Boolean includeDefIds;
    protected Boolean includeTitles;
    protected Boolean expandUser;
    // The three required elements are not checked on the Java side; a null value still marshals
    // without error.
    @XmlElement(required = true)
    protected QueryFilterType queryFilter;
    // Required repeated element with no setter; callers fill it through getAces().
    @XmlElement(required = true)
    protected List<AceType> aces;
    @XmlElement(required = true)
    protected SortOptionsType sortOptions;

    /**
     * Gets the value of the firstItem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFirstItem() {
        return firstItem;
    }

    /**
     * Sets the value of the firstItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFirstItem(Integer value) {
        this.firstItem = value;
    }

    /**
     * Gets the value of the maxItems property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMaxItems() {
        return maxItems;
    }

    /**
     * Sets the value of the maxItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMaxItems(Integer value) {
        this.maxItems = value;
    }

    /**
     * Gets the value of the includeDefLabels property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeDefLabels() {
        return includeDefLabels;
    }

    /**
     * Sets the value of the includeDefLabels property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeDefLabels(Boolean value) {
        this.includeDefLabels = value;
    }

    /**
     * Gets the value of the includeDefIds property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeDefIds() {
        return includeDefIds;
    }

    /**
     * Sets the value of the includeDefIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeDefIds(Boolean value) {
        this.includeDefIds = value;
    }

    /**
     * Gets the value of the includeTitles property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIncludeTitles() {
        return includeTitles;
    }

    /**
     * Sets the value of the includeTitles property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIncludeTitles(Boolean value) {
        this.includeTitles = value;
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
     * Gets the value of the queryFilter property.
     * 
     * @return
     *     possible object is
     *     {@link QueryFilterType }
     *     
     */
    public QueryFilterType getQueryFilter() {
        return queryFilter;
    }

    /**
     * Sets the value of the queryFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryFilterType }
     *     
     */
    public void setQueryFilter(QueryFilterType value) {
        this.queryFilter = value;
    }

    /**
     * Gets the value of the aces property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aces property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAces().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AceType }
     * 
     * 
     */
    public List<AceType> getAces() {
        // Lazily creating the list means getAces() never returns null, even on an instance built
        // by unmarshalling a document with no aces.
        if (aces == null) {
            aces = new ArrayList<AceType>();
        }
        return this.aces;
    }

    /**
     * Gets the value of the sortOptions property.
     * 
     * @return
     *     possible object is
     *     {@link SortOptionsType }
     *     
     */
    public SortOptionsType getSortOptions() {
        return sortOptions;
    }

    /**
     * Sets the value of the sortOptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortOptionsType }
     *     
     */
    public void setSortOptions(SortOptionsType value) {
        this.sortOptions = value;
    }

}
