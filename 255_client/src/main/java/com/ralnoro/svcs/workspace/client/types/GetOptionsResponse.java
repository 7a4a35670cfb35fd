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
 *         &lt;element name="OptionsAndErrors" type="OptionBaseType" maxOccurs="unbounded"/>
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
    "optionsAndErrors"
})
@XmlRootElement(name = "GetOptionsResponse")
@SuppressWarnings("all")
public class GetOptionsResponse implements Serializable
{
	// Fixed at 1; change it when the field set changes.
	private static final long serialVersionUID = 1L;
	
	// Options and errors share one list of OptionBaseType, so callers tell them apart by each
	// entry's runtime subtype.
	@XmlElement(name = "OptionsAndErrors", required = true)
    protected List<OptionBaseType> optionsAndErrors;

    /**
     * Gets the value of the optionsAndErrors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOptionsAndErrors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OptionBaseType }
     * 
     * 
     */
    public List<OptionBaseType> getOptionsAndErrors() {
        // Created on first access, so this getter never returns null.
        if (optionsAndErrors == null) {
            optionsAndErrors = new ArrayList<OptionBaseType>();
        }
        return this.optionsAndErrors;
    }
    
    // Keeps the caller's list as passed; null makes the getter create a fresh empty list.
    public void setOptionsAndErrors(List<OptionBaseType> optionsAndErrors) {
		this.optionsAndErrors = optionsAndErrors;
	}

}
