package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="FormatParms">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Item" type="formatLoadParmsType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
    "formatParms"
})
@XmlRootElement(name = "LoadFormats")
public class LoadFormats
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // The FormatParms element wraps the repeated Item entries, so the parameters are written as
    // FormatParms/Item rather than directly under LoadFormats.
    @XmlElement(name = "FormatParms", required = true)
    protected FormatParms formatParms;

    /**
     * Gets the value of the formatParms property.
     * 
     * @return
     *     possible object is
     *     {@link FormatParms }
     *     
     */
    public FormatParms getFormatParms() {
        // Returns null until set. Callers must create and set a FormatParms before adding items
        // through it.
        return formatParms;
    }

    /**
     * Sets the value of the formatParms property.
     * 
     * @param value
     *     allowed object is
     *     {@link FormatParms }
     *     
     */
    public void setFormatParms(FormatParms value) {
        // The wrapper is stored by reference, so items added to it later are still included.
        this.formatParms = value;
    }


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
     *         &lt;element name="Item" type="formatLoadParmsType" maxOccurs="unbounded"/>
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
        "item"
    })
    public static class FormatParms
        implements Serializable
    {

        // The nested class carries its own serialVersionUID, which should change only together
        // with an incompatible change to its fields.
        private final static long serialVersionUID = 1L;
        // Each entry becomes one Item element inside the FormatParms wrapper. The schema wants at
        // least one Item, but that is not enforced here.
        @XmlElement(name = "Item")
        protected List<FormatLoadParmsType> item;

        /**
         * Gets the value of the item property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link FormatLoadParmsType }
         * 
         * 
         */
        public List<FormatLoadParmsType> getItem() {
            // The list is created lazily, so getItem never returns null and can be added to
            // directly.
            if (item == null) {
                item = new ArrayList<FormatLoadParmsType>();
            }
            return this.item;
        }
        
        // This replaces the live list without copying it. Null resets the list to lazy creation on
        // the next getItem call.
        public void setItem(List<FormatLoadParmsType> item) {
        	this.item = item;
        }

    }

}
