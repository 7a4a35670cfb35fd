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
 * 
 *       
 * The CreateDataConnection operation creates a view or data access (LIBNAME
 * mapping) object on the server.
 *    
 *     
 * 
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Engine" type="{http://www.w3.org/2001/XMLSchema}string" default="SQLVIEW" minOccurs="0"/>
 *         &lt;element name="EngineOptions" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Properties" type="{http://www.ralnoro.com/foundation/services/workspace/types}NameValuePair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engine", "engineOptions", "properties" })
@XmlRootElement(name = "CreateDataConnection")
public class CreateDataConnection implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// defaultValue SQLVIEW is applied by the unmarshaller only for an empty Engine element; when
	// the element is absent the field stays null, and this getter never substitutes the default.
	@XmlElement(name = "Engine", defaultValue = "SQLVIEW")
	protected String engine;
	// Optional; a null value omits the element.
	@XmlElement(name = "EngineOptions")
	protected String engineOptions;
	// Properties are repeated NameValuePair elements with no wrapper, and zero of them is valid.
	@XmlElement(name = "Properties")
	protected List<NameValuePair> properties;

	/**
	 * Gets the value of the engine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEngine()
	{
		return engine;
	}

	/**
	 * Sets the value of the engine property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setEngine(String value)
	{
		this.engine = value;
	}

	/**
	 * Gets the value of the engineOptions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEngineOptions()
	{
		return engineOptions;
	}

	/**
	 * Sets the value of the engineOptions property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setEngineOptions(String value)
	{
		this.engineOptions = value;
	}

	/**
	 * Gets the value of the properties property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperties().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link NameValuePair }
	 * 
	 * 
	 */
	public List<NameValuePair> getProperties()
	{
		// The getter never returns null; missing Properties elements appear as an empty list.
		if (properties == null)
		{
			properties = new ArrayList<NameValuePair>();
		}
		return this.properties;
	}
	// The caller's list is kept by reference; null resets it to lazily created empty list on next
	// get.
	public void setProperties(List<NameValuePair> properties)
	{
		this.properties = properties;
	}
}
