package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The DatasetColumnType is used in conjunction with the CreateDataset and
 * CreateDatasetFromResults operations. Each SAS column must be named (Name) and
 * may have a Label.
 * 
 * For each column, ColumnType indicates whether the column type is numeric or
 * character, and Length is a positive value.
 * 
 * Optionally, each SAS column can have an associated format (FormatInfo) and informat
 * (InformatInfo), see DatasetFormatDescription.
 *    
 *     
 * 
 * <p>
 * Java class for DatasetColumnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DatasetColumnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ColumnType" type="{http://www.ralnoro.com/foundation/services/workspace/types}BaseTypeEnum"/>
 *         &lt;element name="Length" type="{http://www.w3.org/2001/XMLSchema}positiveInteger"/>
 *         &lt;element name="FormatInfo" type="{http://www.ralnoro.com/foundation/services/workspace/types}DatasetFormatDescription" minOccurs="0"/>
 *         &lt;element name="InformatInfo" type="{http://www.ralnoro.com/foundation/services/workspace/types}DatasetFormatDescription" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatasetColumnType", propOrder = { "name", "label", "columnType", "length", "formatInfo", "informatInfo" })
public class DatasetColumnType implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// Name, ColumnType and Length are required; Label, FormatInfo and InformatInfo are optional
	// and omitted when null.
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "Label")
	protected String label;
	@XmlElement(name = "ColumnType", required = true)
	protected BaseTypeEnum columnType;
	// Length is schema type positiveInteger, so valid values start at 1; zero or negative numbers
	// can still be set here because the setter does not check.
	@XmlElement(name = "Length", required = true)
	@XmlSchemaType(name = "positiveInteger")
	protected BigInteger length;
	// The format and informat share the DatasetFormatDescription type but are written as separate
	// elements.
	@XmlElement(name = "FormatInfo")
	protected DatasetFormatDescription formatInfo;
	@XmlElement(name = "InformatInfo")
	protected DatasetFormatDescription informatInfo;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Gets the value of the label property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setLabel(String value)
	{
		this.label = value;
	}

	/**
	 * Gets the value of the columnType property.
	 * 
	 * @return possible object is {@link BaseTypeEnum }
	 * 
	 */
	public BaseTypeEnum getColumnType()
	{
		return columnType;
	}

	/**
	 * Sets the value of the columnType property.
	 * 
	 * @param value
	 *        allowed object is {@link BaseTypeEnum }
	 * 
	 */
	public void setColumnType(BaseTypeEnum value)
	{
		this.columnType = value;
	}

	/**
	 * Gets the value of the length property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getLength()
	{
		// Null until set; callers reading it as a number must handle that case.
		return length;
	}

	/**
	 * Sets the value of the length property.
	 * 
	 * @param value
	 *        allowed object is {@link BigInteger }
	 * 
	 */
	public void setLength(BigInteger value)
	{
		// Accepts any BigInteger, including 0 or negatives, which the positiveInteger schema type
		// would reject on validation.
		this.length = value;
	}

	/**
	 * Gets the value of the formatInfo property.
	 * 
	 * @return possible object is {@link DatasetFormatDescription }
	 * 
	 */
	public DatasetFormatDescription getFormatInfo()
	{
		return formatInfo;
	}

	/**
	 * Sets the value of the formatInfo property.
	 * 
	 * @param value
	 *        allowed object is {@link DatasetFormatDescription }
	 * 
	 */
	public void setFormatInfo(DatasetFormatDescription value)
	{
		this.formatInfo = value;
	}

	/**
	 * Gets the value of the informatInfo property.
	 * 
	 * @return possible object is {@link DatasetFormatDescription }
	 * 
	 */
	public DatasetFormatDescription getInformatInfo()
	{
		return informatInfo;
	}

	/**
	 * Sets the value of the informatInfo property.
	 * 
	 * @param value
	 *        allowed object is {@link DatasetFormatDescription }
	 * 
	 */
	public void setInformatInfo(DatasetFormatDescription value)
	{
		this.informatInfo = value;
	}
}
