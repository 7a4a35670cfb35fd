package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResultSetMetadataType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResultSetMetadataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Columns" type="ColumnMetadataType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ResultSetType" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="SupportsAnnotations" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSetMetadataType", propOrder =
{
		"columns"
})
public class ResultSetMetadataType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Columns may be absent (minOccurs 0), so an empty list is a valid metadata result.
	@XmlElement(name = "Columns")
	protected List<ColumnMetadataType> columns;
	// Integer attribute with no range in the schema; null when absent.
	@XmlAttribute(name = "ResultSetType")
	protected BigInteger resultSetType;
	// Null when absent; check it before unboxing.
	@XmlAttribute(name = "SupportsAnnotations")
	protected Boolean supportsAnnotations;

	/**
	 * Gets the value of the columns property.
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
	 * getColumns().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ColumnMetadataType }
	 *
	 *
	 */
	public List<ColumnMetadataType> getColumns()
	{
		// Never returns null; the list is created on first access and shared with callers.
		if (columns == null)
		{
			columns = new ArrayList<ColumnMetadataType>();
		}
		return this.columns;
	}

	/**
	 * Gets the value of the resultSetType property.
	 *
	 * @return possible object is {@link BigInteger }
	 *
	 */
	public BigInteger getResultSetType()
	{
		return resultSetType;
	}

	/**
	 * Sets the value of the resultSetType property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link BigInteger }
	 *
	 */
	public void setResultSetType(BigInteger value)
	{
		this.resultSetType = value;
	}

	/**
	 * Gets the value of the supportsAnnotations property.
	 *
	 * @return possible object is {@link Boolean }
	 *
	 */
	public Boolean isSupportsAnnotations()
	{
		return supportsAnnotations;
	}

	/**
	 * Sets the value of the supportsAnnotations property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link Boolean }
	 *
	 */
	public void setSupportsAnnotations(Boolean value)
	{
		this.supportsAnnotations = value;
	}

	// Replaces the list by reference; null makes the next getColumns create an empty list.
	public void setColumns(List<ColumnMetadataType> columns)
	{
		this.columns = columns;
	}

}
