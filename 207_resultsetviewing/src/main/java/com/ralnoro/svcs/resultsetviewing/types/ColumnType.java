package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ColumnType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ColumnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CellData" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ColumnName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnType", propOrder =
{
		"cellData"
})
public class ColumnType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Required and base64Binary in the schema; the array is stored and returned by reference, so
	// changes by the caller affect this object.
	@XmlElement(name = "CellData", required = true)
	protected byte[] cellData;
	@XmlAttribute(name = "ColumnName")
	protected String columnName;

	/**
	 * Gets the value of the cellData property.
	 *
	 * @return possible object is byte[]
	 */
	public byte[] getCellData()
	{
		// Returns the same array instance, not a copy.
		return cellData;
	}

	/**
	 * Sets the value of the cellData property.
	 *
	 * @param value
	 *            allowed object is
	 *            byte[]
	 */
	public void setCellData(byte[] value)
	{
		// Keeps the caller's array; later changes to it show up in this object.
		this.cellData = value;
	}

	/**
	 * Gets the value of the columnName property.
	 *
	 * @return possible object is {@link String }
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

}
