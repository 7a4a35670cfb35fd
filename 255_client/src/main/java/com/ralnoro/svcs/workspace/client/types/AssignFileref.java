package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The AssignFileref operation assigns a file reference to an external file, a
 * physical file, or a SAS/ACCESS device.
 *    
 *     
 * 
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RequestedName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AccessMethodOrDevice" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExternalFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HostOptions" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "requestedName", "accessMethodOrDevice", "externalFile", "hostOptions" })
@XmlRootElement(name = "AssignFileref")
public class AssignFileref implements Serializable
{

	// serialVersionUID is fixed at 1; adding or removing fields without changing it risks
	// mismatched deserialization.
	private final static long serialVersionUID = 1L;
	// All four elements are required and written in propOrder sequence, so the element order on
	// the wire must match RequestedName, AccessMethodOrDevice, ExternalFile, HostOptions.
	@XmlElement(name = "RequestedName", required = true)
	protected String requestedName;
	// Required in the schema, but nothing here rejects null; a null value is simply omitted when
	// marshalled.
	@XmlElement(name = "AccessMethodOrDevice", required = true)
	protected String accessMethodOrDevice;
	@XmlElement(name = "ExternalFile", required = true)
	protected String externalFile;
	// HostOptions is required too, so callers with no options would need to supply a value such as
	// an empty string rather than null to satisfy the schema.
	@XmlElement(name = "HostOptions", required = true)
	protected String hostOptions;

	/**
	 * Gets the value of the requestedName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRequestedName()
	{
		return requestedName;
	}

	/**
	 * Sets the value of the requestedName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setRequestedName(String value)
	{
		this.requestedName = value;
	}

	/**
	 * Gets the value of the accessMethodOrDevice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccessMethodOrDevice()
	{
		return accessMethodOrDevice;
	}

	/**
	 * Sets the value of the accessMethodOrDevice property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setAccessMethodOrDevice(String value)
	{
		this.accessMethodOrDevice = value;
	}

	/**
	 * Gets the value of the externalFile property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalFile()
	{
		return externalFile;
	}

	/**
	 * Sets the value of the externalFile property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setExternalFile(String value)
	{
		this.externalFile = value;
	}

	/**
	 * Gets the value of the hostOptions property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostOptions()
	{
		return hostOptions;
	}

	/**
	 * Sets the value of the hostOptions property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setHostOptions(String value)
	{
		this.hostOptions = value;
	}
}
