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
 * Java class for ResultSetType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ResultSetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Rows" type="RowType" minOccurs="0" maxOccurs="unbounded"/>
 *         &lt;element name="Metadata" type="ResultSetMetadataType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSetType", propOrder =
{
		"rows",
		"metadata"
})
public class ResultSetType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// Rows precede Metadata in propOrder, matching the schema sequence; reordering propOrder
	// changes the element order in the marshalled XML.
	@XmlElement(name = "Rows")
	protected List<RowType> rows;
	// Required by the schema, but the field itself starts as null until it is set or unmarshalled.
	@XmlElement(name = "Metadata", required = true)
	protected ResultSetMetadataType metadata;

	/**
	 * Gets the value of the rows property.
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
	 * getRows().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RowType }
	 *
	 *
	 */
	public List<RowType> getRows()
	{
		// Zero rows is valid, so the list is created empty rather than left null.
		if (rows == null)
		{
			rows = new ArrayList<RowType>();
		}
		return this.rows;
	}

	/**
	 * Gets the value of the metadata property.
	 *
	 * @return possible object is {@link ResultSetMetadataType }
	 *
	 */
	public ResultSetMetadataType getMetadata()
	{
		return metadata;
	}

	/**
	 * Sets the value of the metadata property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link ResultSetMetadataType }
	 *
	 */
	public void setMetadata(ResultSetMetadataType value)
	{
		this.metadata = value;
	}

	// Stores the caller's list itself; changes made by the caller afterwards are visible here.
	public void setRows(List<RowType> rows)
	{
		this.rows = rows;
	}

}
