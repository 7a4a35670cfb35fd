package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ListeningForODSFileEvents" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="EventTypes" type="ODSFileEventEnumList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listeningForODSFileEvents",
    "eventTypes"
})
@XmlRootElement(name = "ODSEventsProfile")
public class ODSEventsProfile
    implements Serializable
{

    // The serialVersionUID is fixed, so change it only together with any incompatible field
    // change.
    private final static long serialVersionUID = 1L;
    // This is a primitive boolean, so it cannot be absent in Java. An unset profile defaults to
    // false and is always marshalled.
    @XmlElement(name = "ListeningForODSFileEvents")
    protected boolean listeningForODSFileEvents;
    // EventTypes may be null, and nothing here ties its presence to the listening flag.
    @XmlElement(name = "EventTypes")
    protected ODSFileEventEnumList eventTypes;

    /**
     * Gets the value of the listeningForODSFileEvents property.
     * 
     */
    public boolean isListeningForODSFileEvents() {
        // Returns false unless it was explicitly set or read as true.
        return listeningForODSFileEvents;
    }

    /**
     * Sets the value of the listeningForODSFileEvents property.
     * 
     */
    public void setListeningForODSFileEvents(boolean value) {
        this.listeningForODSFileEvents = value;
    }

    /**
     * Gets the value of the eventTypes property.
     * 
     * @return
     *     possible object is
     *     {@link ODSFileEventEnumList }
     *     
     */
    public ODSFileEventEnumList getEventTypes() {
        // Returns null when no event types were set.
        return eventTypes;
    }

    /**
     * Sets the value of the eventTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ODSFileEventEnumList }
     *     
     */
    public void setEventTypes(ODSFileEventEnumList value) {
        // The list object is stored by reference without copying.
        this.eventTypes = value;
    }

}
