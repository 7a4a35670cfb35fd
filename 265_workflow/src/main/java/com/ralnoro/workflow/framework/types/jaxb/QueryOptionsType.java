package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryOptionsType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QueryOptionsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FirstItem" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="MaxItems" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SortOptions" type="SortOptionsType" minOccurs="0"/>
 *         &lt;element name="tags" type="TagType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryOptionsType", propOrder = {
    "firstItem",
    "maxItems",
    "sortOptions",
    "tags"
})
@XmlSeeAlso({
    // Listing the subtype lets JAXB bind WorkListQueryOptionsType wherever this base type is
    // declared, for example through xsi:type.
    WorkListQueryOptionsType.class
})
public class QueryOptionsType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // FirstItem and MaxItems are boxed Integers, so null means the element was absent, which is
    // different from zero. The code imposes no range, and no check that they are non-negative.
    @XmlElement(name = "FirstItem")
    protected Integer firstItem;
    @XmlElement(name = "MaxItems")
    protected Integer maxItems;
    @XmlElement(name = "SortOptions")
    protected SortOptionsType sortOptions;
    // This field has no @XmlElement name, so it binds to the lowercase element "tags" as the
    // schema declares it, unlike the capitalised siblings.
    protected TagType tags;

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

    /**
     * Gets the value of the tags property.
     *
     * @return
     *     possible object is
     *     {@link TagType }
     *
     */
    public TagType getTags() {
        return tags;
    }

    /**
     * Sets the value of the tags property.
     *
     * @param value
     *     allowed object is
     *     {@link TagType }
     *
     */
    public void setTags(TagType value) {
        this.tags = value;
    }

}
