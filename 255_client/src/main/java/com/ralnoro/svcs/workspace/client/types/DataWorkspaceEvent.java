package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type DataWorkspaceEvent indicates a singular or pluralized service event that
 * occurred with a specified data library, such as the assignment of a session
 * library, or the deletion of a data library member.
 *    
 *     
 * 
 * <p>
 * Java class for DataWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataWorkspaceEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.ralnoro.com/foundation/services/workspace/types}WorkspaceEvent">
 *       &lt;sequence>
 *         &lt;element name="Type" type="{http://www.ralnoro.com/foundation/services/workspace/types}DataServiceEventEnum"/>
 *         &lt;element name="LibraryName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataWorkspaceEvent", propOrder = { "type", "libraryName" })
@XmlSeeAlso(
{ DataMemberWorkspaceEvent.class })
public class DataWorkspaceEvent extends WorkspaceEvent implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// Type and LibraryName are required and come after the inherited WorkspaceEvent content in the
	// XML sequence.
	@XmlElement(name = "Type", required = true)
	protected DataServiceEventEnum type;
	@XmlElement(name = "LibraryName", required = true)
	protected String libraryName;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link DataServiceEventEnum }
	 * 
	 */
	public DataServiceEventEnum getType()
	{
		// Returns null if the event was built without a type; no default is applied.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *        allowed object is {@link DataServiceEventEnum }
	 * 
	 */
	public void setType(DataServiceEventEnum value)
	{
		this.type = value;
	}

	/**
	 * Gets the value of the libraryName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLibraryName()
	{
		// Null until it is set or unmarshalled.
		return libraryName;
	}

	/**
	 * Sets the value of the libraryName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setLibraryName(String value)
	{
		this.libraryName = value;
	}
}
