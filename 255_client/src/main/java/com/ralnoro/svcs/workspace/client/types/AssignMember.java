package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AssignMember operation assigns a new libref to a SAS library member, such
 * as a table, view, or extended file.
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
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AccessMethodOrDevice" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "", propOrder = { "requestedName", "memberName", "accessMethodOrDevice", "hostOptions" })
@XmlRootElement(name = "AssignMember")
public class AssignMember implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// All four elements are required and marshalled in propOrder sequence: RequestedName,
	// MemberName, AccessMethodOrDevice, HostOptions.
	@XmlElement(name = "RequestedName", required = true)
	protected String requestedName;
	// Required in the schema, but nothing here enforces non-null; a null member name is just
	// omitted when marshalled.
	@XmlElement(name = "MemberName", required = true)
	protected String memberName;
	@XmlElement(name = "AccessMethodOrDevice", required = true)
	protected String accessMethodOrDevice;
	// HostOptions is required as well, so the element must be present even when no options apply.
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
	 * Gets the value of the memberName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberName()
	{
		return memberName;
	}

	/**
	 * Sets the value of the memberName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setMemberName(String value)
	{
		this.memberName = value;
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
