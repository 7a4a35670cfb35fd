package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RowType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RowType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RowData" type="RowDataType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="RowNumber" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RowType", propOrder =
{
		"rowData"
})
public class RowType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Required element; a RowType built in code starts with null rowData until it is set.
	@XmlElement(name = "RowData", required = true)
	protected RowDataType rowData;
	// positiveInteger, so valid row numbers start at 1; this is not checked when set.
	@XmlAttribute(name = "RowNumber")
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger rowNumber;

	/**
	 * Gets the value of the rowData property.
	 *
	 * @return possible object is {@link RowDataType }
	 *
	 */
	public RowDataType getRowData()
	{
		return rowData;
	}

	/**
	 * Sets the value of the rowData property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link RowDataType }
	 *
	 */
	public void setRowData(RowDataType value)
	{
		this.rowData = value;
	}

	/**
	 * Gets the value of the rowNumber property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getRowNumber()
	{
		return rowNumber;
	}

	/**
	 * Sets the value of the rowNumber property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setRowNumber(BigInteger value)
	{
		this.rowNumber = value;
	}

}
