package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The sort key is required but the direction is optional, so a null direction leaves the element
 * out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sortOptionsType", propOrder = {
    "orderBy",
    "direction"
})
public class SortOptionsType implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlElement(required = true)
    protected OrderType orderBy;
    // When direction is null the element is omitted from the XML.
    protected SortDirectionType direction;

    /**
     * Gets the value of the orderBy property.
     * 
     * @return
     *     possible object is
     *     {@link OrderType }
     *     
     */
    public OrderType getOrderBy() {
        return orderBy;
    }

    /**
     * Sets the value of the orderBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link OrderType }
     *     
     */
    public void setOrderBy(OrderType value) {
        this.orderBy = value;
    }

    /**
     * Gets the value of the direction property.
     * 
     * @return
     *     possible object is
     *     {@link SortDirectionType }
     *     
     */
    public SortDirectionType getDirection() {
        return direction;
    }

    /**
     * Sets the value of the direction property.
     * 
     * @param value
     *     allowed object is
     *     {@link SortDirectionType }
     *     
     */
    public void setDirection(SortDirectionType value) {
        this.direction = value;
    }

}
