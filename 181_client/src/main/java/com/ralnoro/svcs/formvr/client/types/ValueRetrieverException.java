/*
 * Fault detail for service errors: an anonymous schema type under the root element
 * ValueRetrieverException, holding one required Message string. Unlike the other payloads, it can
 * be marshalled without a JAXBElement wrapper.
 */
package com.ralnoro.svcs.formvr.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "message"
})
@XmlRootElement(name = "ValueRetrieverException")
public class ValueRetrieverException
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Message", required = true)
    protected String message;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String value)
    {
        message = value;
    }
}
