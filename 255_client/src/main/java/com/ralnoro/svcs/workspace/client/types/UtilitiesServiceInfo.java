/*
 * Extends ServiceInfo with three response values: a DNS host name string, a GetHostInfoResponse
 * object and a server time. JAXB writes them in that order after the inherited elements. Each is a
 * plain field with a getter and setter, and nothing here fills them.
 */
package com.ralnoro.svcs.workspace.client.types;

import com.ralnoro.svcs.workspace.client.xmlschema.Adapter1;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for UtilitiesServiceInfo complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UtilitiesServiceInfo", propOrder = {
    "getHostDNSNameResponse",
    "getHostInfoResponse",
    "getHostServerTimeResponse"
})
public class UtilitiesServiceInfo
    extends ServiceInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required by the schema but not checked here; it stays null until set.
    @XmlElement(name = "GetHostDNSNameResponse", required = true)
    protected String getHostDNSNameResponse;

    @XmlElement(name = "GetHostInfoResponse", required = true)
    protected GetHostInfoResponse getHostInfoResponse;

    // Kept as a Calendar but declared as String in XML, with Adapter1 converting between the
    // Calendar field and the dateTime text.
    @XmlElement(name = "GetHostServerTimeResponse", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected Calendar getHostServerTimeResponse;

    public String getGetHostDNSNameResponse()
    {
        return getHostDNSNameResponse;
    }

    public void setGetHostDNSNameResponse(String value)
    {
        this.getHostDNSNameResponse = value;
    }

    public GetHostInfoResponse getGetHostInfoResponse()
    {
        return getHostInfoResponse;
    }

    public void setGetHostInfoResponse(GetHostInfoResponse value)
    {
        this.getHostInfoResponse = value;
    }

    // Returns the stored Calendar itself, so a caller's changes to it change this object's value.
    public Calendar getGetHostServerTimeResponse()
    {
        return getHostServerTimeResponse;
    }

    public void setGetHostServerTimeResponse(Calendar value)
    {
        this.getHostServerTimeResponse = value;
    }

}
