package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultSetViewType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSetViewType")
public class ResultSetViewType extends TableType implements Serializable
{

	/**
	 * Inherits all table elements; these three attributes are added to the same element.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * nonNegativeInteger, so unlike row numbers an anchor of zero is allowed by the schema;
	 * nothing checks this at set time.
	 */
	@XmlAttribute(name = "Anchor")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger anchor;
	/**
	 * BeforeFirst and AfterLast are independent wrappers; nothing prevents both from being true,
	 * and both may be null.
	 */
	@XmlAttribute(name = "BeforeFirst")
	protected Boolean beforeFirst;
	@XmlAttribute(name = "AfterLast")
	protected Boolean afterLast;

	/**
	 * Gets the value of the anchor property.
	 *
	 * @return
	 *         possible object is
	 *         {@link BigInteger }
	 *
	 */
	public BigInteger getAnchor()
	{
		return anchor;
	}

	/**
	 * Sets the value of the anchor property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setAnchor(BigInteger value)
	{
		this.anchor = value;
	}

	/**
	 * Gets the value of the beforeFirst property.
	 *
	 * @return
	 *         possible object is
	 *         {@link Boolean }
	 *
	 */
	public Boolean isBeforeFirst()
	{
		return beforeFirst;
	}

	/**
	 * Sets the value of the beforeFirst property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setBeforeFirst(Boolean value)
	{
		this.beforeFirst = value;
	}

	/**
	 * Gets the value of the afterLast property.
	 *
	 * @return
	 *         possible object is
	 *         {@link Boolean }
	 *
	 */
	public Boolean isAfterLast()
	{
		return afterLast;
	}

	/**
	 * Sets the value of the afterLast property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setAfterLast(Boolean value)
	{
		this.afterLast = value;
	}

}
