/*
 * Binds the root UseLibref element from a libref name, an event-listening flag and an optional
 * event-type list, written in that order as propOrder sets. Each is a plain field with direct
 * accessors.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "librefName",
    "listeningForEvents",
    "eventTypes"
})
@XmlRootElement(name = "UseLibref")
public class UseLibref implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required by the schema but left null until setLibrefName runs.
    @XmlElement(name = "LibrefName", required = true)
    protected String librefName;

    // Primitive boolean, so it defaults to false and is always written; it cannot be absent.
    @XmlElement(name = "ListeningForEvents")
    protected boolean listeningForEvents;

    // Optional; when it is null, JAXB leaves the EventTypes element out.
    @XmlElement(name = "EventTypes")
    protected LibrefWorkspaceEventEnumList eventTypes;

    public String getLibrefName()
    {
        return librefName;
    }

    public void setLibrefName(String value)
    {
        this.librefName = value;
    }

    public boolean isListeningForEvents()
    {
        return listeningForEvents;
    }

    public void setListeningForEvents(boolean value)
    {
        this.listeningForEvents = value;
    }

    public LibrefWorkspaceEventEnumList getEventTypes()
    {
        return eventTypes;
    }

    public void setEventTypes(LibrefWorkspaceEventEnumList value)
    {
        this.eventTypes = value;
    }

}
