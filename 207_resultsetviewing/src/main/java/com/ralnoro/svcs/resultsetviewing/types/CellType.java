package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for CellType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CellType", propOrder =
{
		"content"
})
public class CellType implements Serializable
{

	// Kept at 1L; changing it breaks deserialization of instances written with the current value.
	private static final long serialVersionUID = 1L;
	// The cell text is the element's character content, not a child element, so it cannot hold
	// nested markup.
	@XmlValue
	protected String content;
	// Bound as an XML attribute; a null value simply omits the attribute when marshalled.
	@XmlAttribute(name = "ColumnName")
	protected String columnName;
	// Missing is kept as a string and is never interpreted here; absent in XML means null, not
	// false.
	@XmlAttribute(name = "Missing")
	protected String missing;

	/**
	 * Gets the value of the content property.
	 *
	 * @return
	 *         possible object is
	 *         {@link String }
	 *
	 */
	public String getContent()
	{
		return content;
	}

	/**
	 * Sets the value of the content property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setContent(String value)
	{
		this.content = value;
	}

	/**
	 * Gets the value of the columnName property.
	 *
	 * @return
	 *         possible object is
	 *         {@link String }
	 *
	 */
	public String getColumnName()
	{
		return columnName;
	}

	/**
	 * Sets the value of the columnName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setColumnName(String value)
	{
		this.columnName = value;
	}

	/**
	 * Gets the value of the missing property.
	 *
	 * @return
	 *         possible object is
	 *         {@link String }
	 *
	 */
	public String getMissing()
	{
		return missing;
	}

	/**
	 * Sets the value of the missing property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setMissing(String value)
	{
		this.missing = value;
	}

}
