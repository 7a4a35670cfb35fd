package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ColumnMetadataHeaderType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ColumnMetadataHeaderType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="ColumnName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ColumnNumber" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="ColumnType" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="CellContentVersion" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnMetadataHeaderType")
@XmlSeeAlso(
{
		// Lets JAXB know the subclass, so a list typed as the header type can marshal and
		// unmarshal full ColumnMetadataType entries.
		ColumnMetadataType.class
})
public class ColumnMetadataHeaderType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// All four fields are attributes and may each be null when the attribute is absent, so callers
	// must check before using them.
	@XmlAttribute(name = "ColumnName")
	protected String columnName;
	@XmlAttribute(name = "ColumnNumber")
	protected BigInteger columnNumber;
	// Carried as an unbounded integer; converting it to int with intValue silently truncates
	// values outside the int range.
	@XmlAttribute(name = "ColumnType")
	protected BigInteger columnType;
	// Unrestricted integer in the schema, so zero and negative values are accepted as they arrive.
	@XmlAttribute(name = "CellContentVersion")
	protected BigInteger cellContentVersion;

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

	/**
	 * Gets the value of the columnNumber property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getColumnNumber()
	{
		return columnNumber;
	}

	/**
	 * Sets the value of the columnNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setColumnNumber(BigInteger value)
	{
		this.columnNumber = value;
	}

	/**
	 * Gets the value of the columnType property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getColumnType()
	{
		return columnType;
	}

	/**
	 * Sets the value of the columnType property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setColumnType(BigInteger value)
	{
		this.columnType = value;
	}

	/**
	 * Gets the value of the cellContentVersion property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getCellContentVersion()
	{
		return cellContentVersion;
	}

	/**
	 * Sets the value of the cellContentVersion property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setCellContentVersion(BigInteger value)
	{
		this.cellContentVersion = value;
	}

}
