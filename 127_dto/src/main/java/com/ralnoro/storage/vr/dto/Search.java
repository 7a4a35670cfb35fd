package com.ralnoro.storage.vr.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of search criteria that are applied to a list of QueryItems of a Query.
 * <p>
 * <p>
 * <p>
 * <p>
 * Java class for Search complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="Search">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="searchCriteriaList" type="QueryItemSearchCriteria" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Operator" type="SearchOperatorEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Search", propOrder = {
    "searchCriteriaList",
    "operator"
})
public class Search implements Serializable {
    private static final long serialVersionUID = 1L;
    // No @XmlElement, so the element name is the field name "searchCriteriaList"; may be null
    // until first read through the getter.
    protected List<QueryItemSearchCriteria> searchCriteriaList;
    @XmlElement(name = "Operator", required = true)
    protected SearchOperatorEnum operator;

    /**
     * Gets the value of the searchCriteriaList property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSearchCriteriaList().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QueryItemSearchCriteria }
     * 
     * 
     */
    public List<QueryItemSearchCriteria> getSearchCriteriaList() {
        // Lazily creates the list so callers can always add to it; an empty list marshals as no
        // elements.
        if (searchCriteriaList == null) {
            searchCriteriaList = new ArrayList<QueryItemSearchCriteria>();
        }
        return this.searchCriteriaList;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return possible object is {@link SearchOperatorEnum }
     * 
     */
    public SearchOperatorEnum getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *            allowed object is {@link SearchOperatorEnum }
     * 
     */
    public void setOperator(SearchOperatorEnum value) {
        this.operator = value;
    }

    // Replaces the list reference as given, with no copy, so later changes to the caller's list
    // show up here; null is accepted and the getter re-creates an empty list.
    public void setSearchCriteriaList(List<QueryItemSearchCriteria> searchCriteriaList) {
        this.searchCriteriaList = searchCriteriaList;
    }
}
