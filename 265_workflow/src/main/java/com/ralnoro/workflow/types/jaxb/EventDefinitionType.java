/*
 * JAXB-bound description of an event: its name, a MapType of attributes, an EventSourceType for
 * where it comes from, and an ObjectReferenceType for the scope node, written in that order under
 * snake_case element names.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventDefinitionType", propOrder = {"eventName", "eventAttribute", "eventSource", "eventScopeNode"})
public class EventDefinitionType implements Serializable {
    private static final long serialVersionUID = 1L;

	// All four elements are required in the schema, yet each setter accepts null, and a null field
	// is omitted when marshalled.
	@XmlElement(name = "event_name", required = true)
    protected String eventName;
    @XmlElement(name = "event_attribute", required = true)
    protected MapType eventAttribute;
    // EventSourceType holds an optional object reference and an optional service name, so this one
    // element can name an object, a service, or both.
    @XmlElement(name = "event_source", required = true)
    protected EventSourceType eventSource;
    @XmlElement(name = "event_scope_node", required = true)
    protected ObjectReferenceType eventScopeNode;

    public String getEventName() {
        return this.eventName;
    }

    public void setEventName(String value) {
        this.eventName = value;
    }

    public MapType getEventAttribute() {
        return this.eventAttribute;
    }

    public void setEventAttribute(MapType value) {
        this.eventAttribute = value;
    }

    public EventSourceType getEventSource() {
        return this.eventSource;
    }

    public void setEventSource(EventSourceType value) {
        this.eventSource = value;
    }

    public ObjectReferenceType getEventScopeNode() {
        return this.eventScopeNode;
    }

    public void setEventScopeNode(ObjectReferenceType value) {
        this.eventScopeNode = value;
    }
}
