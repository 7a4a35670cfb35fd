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
 * Java class for SortByColumnType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SortByColumnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="ColumnNumber" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *       &lt;attribute name="Ascending" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortByColumnType")
public class SortByColumnType implements Serializable
{

	/**
	 * ColumnNumber is positiveInteger, so columns are numbered from 1, unlike zero-based list
	 * indexes.
	 */
	private static final long serialVersionUID = 1L;
	@XmlAttribute(name = "ColumnNumber")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger columnNumber;
	/**
	 * Null when absent; callers decide the default direction.
	 */
	@XmlAttribute(name = "Ascending")
	protected Boolean ascending;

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
	 * Gets the value of the ascending property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isAscending()
	{
		return ascending;
	}

	/**
	 * Sets the value of the ascending property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setAscending(Boolean value)
	{
		this.ascending = value;
	}

}
