package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * Type DataServiceEventsProfileType is a profile type that indicates whether a
 * client is listening to Data service and library member events and which types.
 *    
 *     
 * 
 * <p>
 * Java class for DataServiceEventsProfileType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="DataServiceEventsProfileType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListeningForDataEvents" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ListeningForDataMemberEvents" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="EventTypes" type="{http://www.ralnoro.com/foundation/services/workspace/types}DataServiceEventEnumList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataServiceEventsProfileType", propOrder = { "listeningForDataEvents", "listeningForDataMemberEvents",
		"eventTypes" })
public class DataServiceEventsProfileType implements Serializable
{

	// serialVersionUID is fixed at 1 for serialization compatibility while the fields stay the
	// same.
	private final static long serialVersionUID = 1L;
	// Both listening flags are primitives, so they are always marshalled and default to false when
	// never set.
	@XmlElement(name = "ListeningForDataEvents")
	protected boolean listeningForDataEvents;
	@XmlElement(name = "ListeningForDataMemberEvents")
	protected boolean listeningForDataMemberEvents;
	// EventTypes is optional; null omits it, while a non-null empty list writes the wrapper with
	// no Items, which is a different XML form.
	@XmlElement(name = "EventTypes")
	protected DataServiceEventEnumList eventTypes;

	/**
	 * Gets the value of the listeningForDataEvents property.
	 * 
	 */
	public boolean isListeningForDataEvents()
	{
		// A fresh profile reports false here until it is set or unmarshalled.
		return listeningForDataEvents;
	}

	/**
	 * Sets the value of the listeningForDataEvents property.
	 * 
	 */
	public void setListeningForDataEvents(boolean value)
	{
		this.listeningForDataEvents = value;
	}

	/**
	 * Gets the value of the listeningForDataMemberEvents property.
	 * 
	 */
	public boolean isListeningForDataMemberEvents()
	{
		// Independent of the data-events flag; each is set separately.
		return listeningForDataMemberEvents;
	}

	/**
	 * Sets the value of the listeningForDataMemberEvents property.
	 * 
	 */
	public void setListeningForDataMemberEvents(boolean value)
	{
		this.listeningForDataMemberEvents = value;
	}

	/**
	 * Gets the value of the eventTypes property.
	 * 
	 * @return possible object is {@link DataServiceEventEnumList }
	 * 
	 */
	public DataServiceEventEnumList getEventTypes()
	{
		return eventTypes;
	}

	/**
	 * Sets the value of the eventTypes property.
	 * 
	 * @param value
	 *        allowed object is {@link DataServiceEventEnumList }
	 * 
	 */
	public void setEventTypes(DataServiceEventEnumList value)
	{
		this.eventTypes = value;
	}
}
