package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutputODSWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="OutputODSWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="ODSWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DirectoryID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="HierarchyID" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="Label" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="OutputType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputODSWorkspaceEvent", propOrder =
{ "directoryID", "hierarchyID", "label", "name", "outputType" })
public class OutputODSWorkspaceEvent extends ODSWorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Primitive ints: a missing element reads as 0 and 0 is always written, so 0 cannot mean
	// absent.
	@XmlElement(name = "DirectoryID")
	protected int directoryID;

	@XmlElement(name = "HierarchyID")
	protected int hierarchyID;

	// Required strings; null values do not match the schema but are not refused here.
	@XmlElement(name = "Label", required = true)
	protected String label;

	@XmlElement(name = "Name", required = true)
	protected String name;

	@XmlElement(name = "OutputType", required = true)
	protected String outputType;

	public int getDirectoryID()
	{
		return directoryID;
	}

	public void setDirectoryID(int value)
	{
		this.directoryID = value;
	}

	public int getHierarchyID()
	{
		return hierarchyID;
	}

	public void setHierarchyID(int value)
	{
		this.hierarchyID = value;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String value)
	{
		this.label = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getOutputType()
	{
		return outputType;
	}

	public void setOutputType(String value)
	{
		this.outputType = value;
	}

}
