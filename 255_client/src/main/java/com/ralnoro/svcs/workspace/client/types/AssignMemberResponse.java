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
 * The AssignMemberResponse type holds the name assigned by the AssignMember
 * operation.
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
 *         &lt;element name="AssignedName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "assignedName" })
@XmlRootElement(name = "AssignMemberResponse")
public class AssignMemberResponse implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// The only element of the response; it is required, and it is null until unmarshalling or a
	// setter fills it.
	@XmlElement(name = "AssignedName", required = true)
	protected String assignedName;

	/**
	 * Gets the value of the assignedName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssignedName()
	{
		// May return null on an object built directly rather than unmarshalled.
		return assignedName;
	}

	/**
	 * Sets the value of the assignedName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setAssignedName(String value)
	{
		this.assignedName = value;
	}
}
