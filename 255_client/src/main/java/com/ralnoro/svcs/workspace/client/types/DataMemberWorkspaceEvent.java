package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type DataMemberWorkspaceEvent indicates a singular or pluralized service event
 * that occurred for a specified data library member, and includes the library
 * member name and library reference name in which the event occurred.
 *    
 *     
 * 
 * <p>
 * Java class for DataMemberWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataMemberWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/foundation/services/workspace/types}DataWorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataMemberWorkspaceEvent", propOrder = "memberName")
public class DataMemberWorkspaceEvent extends DataWorkspaceEvent implements Serializable
{

	/**
	 * serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	 * same.
	 */
	private final static long serialVersionUID = 1L;
	/**
	 * MemberName follows the inherited Type and LibraryName elements in the XML sequence, because
	 * extension content comes after base content.
	 */
	@XmlElement(name = "MemberName", required = true)
	protected String memberName;

	/**
	 * Gets the value of the memberName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberName()
	{
		// Null until it is set or unmarshalled, although the schema marks the element required.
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
}
