package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The AssignLibrefType is used to request assignment of a libref to the specified
 * options.
 *    
 *     
 * 
 * <p>
 * Java class for AssignLibrefType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="AssignLibrefType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LibrefName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Engine" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Path" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Options" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ListeningForEvents" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="EventTypes" type="{http://www.ralnoro.com/foundation/services/workspace/types}LibrefWorkspaceEventEnumList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssignLibrefType", propOrder = { "librefName", "engine", "path", "options", "listeningForEvents",
		"eventTypes" })
public class AssignLibrefType implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// The four string elements are required and marshalled in propOrder sequence ahead of
	// ListeningForEvents and EventTypes.
	@XmlElement(name = "LibrefName", required = true)
	protected String librefName;
	@XmlElement(name = "Engine", required = true)
	protected String engine;
	@XmlElement(name = "Path", required = true)
	protected String path;
	@XmlElement(name = "Options", required = true)
	protected String options;
	// A primitive boolean cannot be null, so this element is always written and defaults to false
	// when never set.
	@XmlElement(name = "ListeningForEvents")
	protected boolean listeningForEvents;
	// EventTypes is optional (minOccurs 0); leaving it null omits the element from the XML
	// entirely.
	@XmlElement(name = "EventTypes")
	protected LibrefWorkspaceEventEnumList eventTypes;

	/**
	 * Gets the value of the librefName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLibrefName()
	{
		return librefName;
	}

	/**
	 * Sets the value of the librefName property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setLibrefName(String value)
	{
		this.librefName = value;
	}

	/**
	 * Gets the value of the engine property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEngine()
	{
		return engine;
	}

	/**
	 * Sets the value of the engine property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setEngine(String value)
	{
		this.engine = value;
	}

	/**
	 * Gets the value of the path property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPath()
	{
		return path;
	}

	/**
	 * Sets the value of the path property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setPath(String value)
	{
		this.path = value;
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
	 * Gets the value of the listeningForEvents property.
	 * 
	 */
	public boolean isListeningForEvents()
	{
		// Returns false for a fresh object, since the primitive field starts at false.
		return listeningForEvents;
	}

	/**
	 * Sets the value of the listeningForEvents property.
	 * 
	 */
	public void setListeningForEvents(boolean value)
	{
		this.listeningForEvents = value;
	}

	/**
	 * Gets the value of the eventTypes property.
	 * 
	 * @return possible object is {@link LibrefWorkspaceEventEnumList }
	 * 
	 */
	public LibrefWorkspaceEventEnumList getEventTypes()
	{
		return eventTypes;
	}

	/**
	 * Sets the value of the eventTypes property.
	 * 
	 * @param value
	 *        allowed object is {@link LibrefWorkspaceEventEnumList }
	 * 
	 */
	public void setEventTypes(LibrefWorkspaceEventEnumList value)
	{
		this.eventTypes = value;
	}
}
