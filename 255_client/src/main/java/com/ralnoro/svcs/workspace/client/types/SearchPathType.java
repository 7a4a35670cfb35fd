package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SearchPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "searchPath" })
@XmlRootElement(name = "SearchPathType")
public class SearchPathType implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1L;

	// The element is marked required in the generated schema, but a null value is still accepted
	// here and simply leaves the element out when marshalled.
	@XmlElement(name = "SearchPath", required = true)
	protected String searchPath;

	/**
	 * Gets the value of the searchPath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSearchPath() {
		return searchPath;
	}

	/**
	 * Sets the value of the searchPath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSearchPath(String value) {
		this.searchPath = value;
	}

}
