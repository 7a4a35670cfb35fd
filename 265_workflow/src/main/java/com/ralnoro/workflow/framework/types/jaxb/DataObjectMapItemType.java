package com.ralnoro.workflow.framework.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataObjectMapItemType complex type.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataObjectMapItemType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DataObject" type="DataObjectType"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataObjectMapItemType", propOrder = { "path", "dataObject" })
public class DataObjectMapItemType implements Serializable {
	// The serialVersionUID is pinned at 1, so serialized forms stay readable only while the field
	// layout stays compatible.
	private static final long serialVersionUID = 1L;
	// With no name given, the element is the lowercase "path", which differs from the capitalised
	// DataObject element. Both spellings have to match the schema exactly.
	@XmlElement(required = true)
	protected String path;
	// Each map item pairs one path string with one DataObjectType. Nothing here enforces that
	// paths are unique.
	@XmlElement(name = "DataObject", required = true)
	protected DataObjectType dataObject;

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPath() {
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * Gets the value of the dataObject property.
	 * 
	 * @return possible object is {@link DataObjectType }
	 * 
	 */
	public DataObjectType getDataObject() {
		return dataObject;
	}

	/**
	 * Sets the value of the dataObject property.
	 * 
	 * @param value
	 *            allowed object is {@link DataObjectType }
	 * 
	 */
	public void setDataObject(DataObjectType value) {
		this.dataObject = value;
	}
}
