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
 *         &lt;element name="OptionError" type="{http://www.ralnoro.com/xml/schema/sas-svcs/workspaceservice}OptionsErrorType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "optionError" })
@XmlRootElement(name = "SetOptionsException")
public class SetOptionsException implements Serializable {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	// The schema requires at least one OptionError element, but nothing here enforces it. An empty
	// list marshals with no OptionError elements.
	@XmlElement(name = "OptionError")
    protected List<OptionsErrorType> optionError;

    /**
     * Gets the value of the optionError property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOptionError().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OptionsErrorType }
     * 
     * 
     * @return list of options errors
     */
    public List<OptionsErrorType> getOptionError() {
        // The list is created on first access, so an unmarshalled object always returns a usable
        // list.
        if (optionError == null) {
            optionError = new ArrayList<OptionsErrorType>();
        }
        return this.optionError;
    }
    
    /**
     * sets the optionError to the specified value
     * @param optionError the optionError to set
     */
    public void setOptionError(List<OptionsErrorType> optionError) {
    	// The list is stored by reference. Null is replaced lazily by an empty list on the next
    	// getter call.
    	this.optionError = optionError;
    }

}
