package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ColumnMetadataType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ColumnMetadataType">
 *   &lt;complexContent>
 *     &lt;extension base="ColumnMetadataHeaderType">
 *       &lt;attribute name="CatalogName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ColumnClassName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ColumnDisplaySize" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *       &lt;attribute name="ColumnLabel" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ColumnTypeName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Precision" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *       &lt;attribute name="Scale" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *       &lt;attribute name="SchemaName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="TableName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="AutoIncrement" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="CaseSensitive" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Currency" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Nullable" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="Searchable" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Signed" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnMetadataType")
public class ColumnMetadataType extends ColumnMetadataHeaderType implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
	 * Extends the header type; the base attributes are marshalled alongside these on the same
	 * element.
	 */
	@XmlAttribute(name = "CatalogName")
	protected String catalogName;
	@XmlAttribute(name = "ColumnClassName")
	protected String columnClassName;
	/**
	 * Declared positiveInteger, but the setter does not check, so zero or negative values pass
	 * through until schema validation, if any.
	 */
	@XmlAttribute(name = "ColumnDisplaySize")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger columnDisplaySize;
	@XmlAttribute(name = "ColumnLabel")
	protected String columnLabel;
	@XmlAttribute(name = "ColumnTypeName")
	protected String columnTypeName;
	/**
	 * Same positiveInteger rule as the display size: an unvalidated zero scale or precision is
	 * stored as given.
	 */
	@XmlAttribute(name = "Precision")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger precision;
	@XmlAttribute(name = "Scale")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger scale;
	@XmlAttribute(name = "SchemaName")
	protected String schemaName;
	@XmlAttribute(name = "TableName")
	protected String tableName;
	/**
	 * Boolean wrappers are used for every flag so that an absent attribute reads as null rather
	 * than false; unboxing null throws.
	 */
	@XmlAttribute(name = "AutoIncrement")
	protected Boolean autoIncrement;
	@XmlAttribute(name = "CaseSensitive")
	protected Boolean caseSensitive;
	@XmlAttribute(name = "Currency")
	protected Boolean currency;
	/**
	 * Unlike the other flags, Nullable is an integer, not a boolean, so it can carry more than two
	 * states.
	 */
	@XmlAttribute(name = "Nullable")
	protected BigInteger nullable;
	@XmlAttribute(name = "Searchable")
	protected Boolean searchable;
	@XmlAttribute(name = "Signed")
	protected Boolean signed;

	/**
	 * Gets the value of the catalogName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCatalogName()
	{
		return catalogName;
	}

	/**
	 * Sets the value of the catalogName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setCatalogName(String value)
	{
		this.catalogName = value;
	}

	/**
	 * Gets the value of the columnClassName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getColumnClassName()
	{
		return columnClassName;
	}

	/**
	 * Sets the value of the columnClassName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setColumnClassName(String value)
	{
		this.columnClassName = value;
	}

	/**
	 * Gets the value of the columnDisplaySize property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getColumnDisplaySize()
	{
		return columnDisplaySize;
	}

	/**
	 * Sets the value of the columnDisplaySize property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setColumnDisplaySize(BigInteger value)
	{
		this.columnDisplaySize = value;
	}

	/**
	 * Gets the value of the columnLabel property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getColumnLabel()
	{
		return columnLabel;
	}

	/**
	 * Sets the value of the columnLabel property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setColumnLabel(String value)
	{
		this.columnLabel = value;
	}

	/**
	 * Gets the value of the columnTypeName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getColumnTypeName()
	{
		return columnTypeName;
	}

	/**
	 * Sets the value of the columnTypeName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setColumnTypeName(String value)
	{
		this.columnTypeName = value;
	}

	/**
	 * Gets the value of the precision property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getPrecision()
	{
		return precision;
	}

	/**
	 * Sets the value of the precision property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setPrecision(BigInteger value)
	{
		this.precision = value;
	}

	/**
	 * Gets the value of the scale property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getScale()
	{
		return scale;
	}

	/**
	 * Sets the value of the scale property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setScale(BigInteger value)
	{
		this.scale = value;
	}

	/**
	 * Gets the value of the schemaName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSchemaName()
	{
		return schemaName;
	}

	/**
	 * Sets the value of the schemaName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setSchemaName(String value)
	{
		this.schemaName = value;
	}

	/**
	 * Gets the value of the tableName property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTableName()
	{
		return tableName;
	}

	/**
	 * Sets the value of the tableName property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setTableName(String value)
	{
		this.tableName = value;
	}

	/**
	 * Gets the value of the autoIncrement property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isAutoIncrement()
	{
		// Returns the wrapper; auto-unboxing in a condition throws NullPointerException when the
		// attribute was absent.
		return autoIncrement;
	}

	/**
	 * Sets the value of the autoIncrement property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setAutoIncrement(Boolean value)
	{
		this.autoIncrement = value;
	}

	/**
	 * Gets the value of the caseSensitive property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isCaseSensitive()
	{
		return caseSensitive;
	}

	/**
	 * Sets the value of the caseSensitive property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setCaseSensitive(Boolean value)
	{
		this.caseSensitive = value;
	}

	/**
	 * Gets the value of the currency property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isCurrency()
	{
		return currency;
	}

	/**
	 * Sets the value of the currency property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setCurrency(Boolean value)
	{
		this.currency = value;
	}

	/**
	 * Gets the value of the nullable property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getNullable()
	{
		return nullable;
	}

	/**
	 * Sets the value of the nullable property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setNullable(BigInteger value)
	{
		this.nullable = value;
	}

	/**
	 * Gets the value of the searchable property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isSearchable()
	{
		return searchable;
	}

	/**
	 * Sets the value of the searchable property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setSearchable(Boolean value)
	{
		this.searchable = value;
	}

	/**
	 * Gets the value of the signed property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isSigned()
	{
		return signed;
	}

	/**
	 * Sets the value of the signed property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setSigned(Boolean value)
	{
		this.signed = value;
	}

}
