package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type CreateDatasetType is the base type for the CreateDataset operation.
 *    
 *     
 * 
 * <p>
 * Java class for CreateDatasetType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="CreateDatasetType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DatasetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Options" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DatasetLabel" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Columns" type="{http://www.ralnoro.com/foundation/services/workspace/types}DatasetColumnType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateDatasetType", propOrder = { "datasetName", "options", "datasetLabel", "columns" })
public class CreateDatasetType implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// DatasetName and Columns are required; Options and DatasetLabel are optional and left out
	// when null.
	@XmlElement(name = "DatasetName", required = true)
	protected String datasetName;
	@XmlElement(name = "Options")
	protected String options;
	@XmlElement(name = "DatasetLabel")
	protected String datasetLabel;
	// Columns repeat as Columns elements with no wrapper, and the schema expects at least one, but
	// nothing here checks that the list is non-empty.
	@XmlElement(name = "Columns", required = true)
	protected List<DatasetColumnType> columns;

	/**
	 * Gets the value of the datasetName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatasetName()
	{
		return datasetName;
	}

	/**
	 * Sets the value of the datasetName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setDatasetName(String value)
	{
		this.datasetName = value;
	}

	/**
	 * Gets the value of the options property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOptions()
	{
		return options;
	}

	/**
	 * Sets the value of the options property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setOptions(String value)
	{
		this.options = value;
	}

	/**
	 * Gets the value of the datasetLabel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDatasetLabel()
	{
		return datasetLabel;
	}

	/**
	 * Sets the value of the datasetLabel property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setDatasetLabel(String value)
	{
		this.datasetLabel = value;
	}

	/**
	 * Gets the value of the columns property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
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
	 * {@link DatasetColumnType }
	 * 
	 * 
	 */
	public List<DatasetColumnType> getColumns()
	{
		// Lazy creation means an object with no columns yields an empty list rather than null,
		// which the schema would reject on validation.
		if (columns == null)
		{
			columns = new ArrayList<DatasetColumnType>();
		}
		return this.columns;
	}
	// The given list is stored without copying; null is allowed and restores lazy creation.
	public void setColumns(List<DatasetColumnType> columns)
	{
		this.columns = columns;
	}
}
