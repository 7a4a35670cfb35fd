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
 *         &lt;element name="Options" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}NameValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "options" })
@XmlRootElement(name = "SetOptions")
public class SetOptions implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	// Each pair is written as its own Options element with no wrapper. An empty list sends no
	// options, which the schema allows through minOccurs 0.
	@XmlElement(name = "Options")
    protected List<NameValuePair> options;

    /**
     * Gets the value of the options property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOptions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameValuePair }
     * 
     * 
     * @return list of SAS option name-value pair
     */
    public List<NameValuePair> getOptions() {
        // The list is created on first access, so callers can add options without calling
        // setOptions.
        if (options == null) {
            options = new ArrayList<NameValuePair>();
        }
        return this.options;
    }
    
    /**
     * sets the options to the specified list
     * @param options the options to set
     */
    public void setOptions(List<NameValuePair> options) {
    	// The list is stored without a copy. A null value is replaced by an empty list on the next
    	// getOptions call.
    	this.options = options;
    }
}
