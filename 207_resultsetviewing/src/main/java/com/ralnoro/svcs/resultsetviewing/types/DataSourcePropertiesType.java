package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataSourcePropertiesType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DataSourcePropertiesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Properties" type="NameValuePairType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSourcePropertiesType", propOrder =
{
		"properties"
})
public class DataSourcePropertiesType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Required with at least one entry by the schema, but nothing here enforces a non-empty list.
	@XmlElement(name = "Properties", required = true)
	protected List<NameValuePairType> properties;

	/**
	 * Gets the value of the properties property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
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
	 * Objects of the following type(s) are allowed in the list
	 * {@link NameValuePairType }
	 *
	 *
	 */
	public List<NameValuePairType> getProperties()
	{
		// Creates the list lazily, so this getter never returns null and callers can add to it
		// directly.
		if (properties == null)
		{
			properties = new ArrayList<NameValuePairType>();
		}
		return this.properties;
	}

	// Replaces the list outright; passing null makes the next get create a fresh empty list.
	public void setProperties(List<NameValuePairType> properties)
	{
		this.properties = properties;
	}

}
