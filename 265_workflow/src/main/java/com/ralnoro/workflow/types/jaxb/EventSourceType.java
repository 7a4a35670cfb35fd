/*
 * JAXB-bound event source with two optional elements, object_reference and service_name.
 */
package com.ralnoro.workflow.types.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventSourceType", propOrder = {"objectReference", "serviceName"})
public class EventSourceType implements Serializable {
    private static final long serialVersionUID = 1L;

	// Neither field is required and the class does not make them exclusive, so either, both or
	// neither may be set, and each null one is left out of the XML.
	@XmlElement(name = "object_reference")
    protected ObjectReferenceType objectReference;
    @XmlElement(name = "service_name")
    protected String serviceName;

    public ObjectReferenceType getObjectReference() {
        return this.objectReference;
    }

    public void setObjectReference(ObjectReferenceType value) {
        this.objectReference = value;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }
}
