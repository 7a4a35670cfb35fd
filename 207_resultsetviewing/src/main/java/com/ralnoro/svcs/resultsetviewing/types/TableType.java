package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for TableType complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="TableType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ColumnMetadata" type="ColumnMetadataHeaderType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Rows" type="RowType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Columns" type="ColumnType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="RowCount" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *       &lt;/sequence>
 *       &lt;attribute name="RowMajor" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="ColumnMajor" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TableType", propOrder =
		{
				"columnMetadata",
				"rows",
				"columns",
				"rowCount"
		})
@XmlSeeAlso(
		{
				// Registers the subclass so a TableType reference can marshal as a
				// ResultSetViewType.
				ResultSetViewType.class
		})
public class TableType implements Serializable
{

	private static final long serialVersionUID = 1L;
	// All three lists are optional, so a table may carry rows, columns, or neither; RowMajor and
	// ColumnMajor indicate which layout is used and are not cross-checked here.
	@XmlElement(name = "ColumnMetadata")
	protected List<ColumnMetadataHeaderType> columnMetadata;
	@XmlElement(name = "Rows")
	protected List<RowType> rows;
	@XmlElement(name = "Columns")
	protected List<ColumnType> columns;
	// Required positiveInteger, so a zero-row table does not satisfy the schema, although the
	// setter accepts zero.
	@XmlElement(name = "RowCount", required = true)
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger rowCount;
	@XmlAttribute(name = "RowMajor")
	protected Boolean rowMajor;
	@XmlAttribute(name = "ColumnMajor")
	protected Boolean columnMajor;

	/**
	 * Gets the value of the columnMetadata property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getColumnMetadata().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ColumnMetadataHeaderType }
	 * <p/>
	 * <p/>
	 */
	public List<ColumnMetadataHeaderType> getColumnMetadata()
	{
		// Each list getter creates an empty list on first use, so it never returns null and shares
		// state with callers.
		if (columnMetadata == null)
		{
			columnMetadata = new ArrayList<ColumnMetadataHeaderType>();
		}
		return this.columnMetadata;
	}

	/**
	 * Gets the value of the rows property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRows().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RowType }
	 * <p/>
	 * <p/>
	 */
	public List<RowType> getRows()
	{
		if (rows == null)
		{
			rows = new ArrayList<RowType>();
		}
		return this.rows;
	}

	/**
	 * Gets the value of the columns property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getColumns().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ColumnType }
	 * <p/>
	 * <p/>
	 */
	public List<ColumnType> getColumns()
	{
		if (columns == null)
		{
			columns = new ArrayList<ColumnType>();
		}
		return this.columns;
	}

	/**
	 * Gets the value of the rowCount property.
	 *
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getRowCount()
	{
		return rowCount;
	}

	/**
	 * Sets the value of the rowCount property.
	 *
	 * @param value allowed object is {@link BigInteger }
	 */
	public void setRowCount(BigInteger value)
	{
		this.rowCount = value;
	}

	/**
	 * Gets the value of the rowMajor property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isRowMajor()
	{
		return rowMajor;
	}

	/**
	 * Sets the value of the rowMajor property.
	 *
	 * @param value allowed object is {@link Boolean }
	 */
	public void setRowMajor(Boolean value)
	{
		this.rowMajor = value;
	}

	/**
	 * Gets the value of the columnMajor property.
	 *
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isColumnMajor()
	{
		return columnMajor;
	}

	/**
	 * Sets the value of the columnMajor property.
	 *
	 * @param value allowed object is {@link Boolean }
	 */
	public void setColumnMajor(Boolean value)
	{
		this.columnMajor = value;
	}

	// The setters below store the lists by reference; null is replaced with an empty list on the
	// next get.
	public void setColumnMetadata(List<ColumnMetadataHeaderType> columnMetadata)
	{
		this.columnMetadata = columnMetadata;
	}

	public void setRows(List<RowType> rows)
	{
		this.rows = rows;
	}

	public void setColumns(List<ColumnType> columns)
	{
		this.columns = columns;
	}

}
