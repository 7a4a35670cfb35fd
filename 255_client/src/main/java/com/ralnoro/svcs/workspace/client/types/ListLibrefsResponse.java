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
 *         &lt;element name="LibrefName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
    "librefName"
})
@XmlRootElement(name = "ListLibrefsResponse")
public class ListLibrefsResponse
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // LibrefName is optional and repeatable, so zero names is valid. Each string is written as its
    // own LibrefName element.
    @XmlElement(name = "LibrefName")
    protected List<String> librefName;

    /**
     * Gets the value of the librefName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLibrefName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLibrefName() {
        // The list is created lazily, so callers get an empty list rather than null when no
        // librefs were returned.
        if (librefName == null) {
            librefName = new ArrayList<String>();
        }
        return this.librefName;
    }
    
    // The list is stored by reference, so later changes made through the caller's list are visible
    // here.
    public void setLibrefName(List<String> librefName) {
    	this.librefName = librefName;
    }
}
