/*
 * Binds the root WorkspaceOptions element with four optional settings: logical name, ODS events
 * profile, locale and server specifier, written in that propOrder sequence. Each field stays null
 * until set, and JAXB omits null fields from the XML.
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
    "logicalName",
    "odsEventsProfile",
    "locale",
    "serverSpecifier"
})
@XmlRootElement(name = "WorkspaceOptions")
public class WorkspaceOptions implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "LogicalName")
    protected String logicalName;

    @XmlElement(name = "ODSEventsProfile")
    protected ODSEventsProfile odsEventsProfile;

    // Plain text; nothing here checks its form.
    @XmlElement(name = "Locale")
    protected String locale;

    // Written last because of propOrder, even though its accessors come first in the class.
    @XmlElement(name = "ServerSpecifier")
    protected ServerSpecifier serverSpecifier;

    public ServerSpecifier getServerSpecifier()
    {
        return serverSpecifier;
    }

    public void setServerSpecifier(ServerSpecifier value)
    {
        this.serverSpecifier = value;
    }

    public String getLogicalName()
    {
        return logicalName;
    }

    public void setLogicalName(String value)
    {
        this.logicalName = value;
    }

    public ODSEventsProfile getODSEventsProfile()
    {
        return odsEventsProfile;
    }

    public void setODSEventsProfile(ODSEventsProfile value)
    {
        this.odsEventsProfile = value;
    }

    public String getLocale()
    {
        return locale;
    }

    // The parameter shadows the field, so the assignment needs the this qualifier.
    public void setLocale(String locale)
    {
        this.locale = locale;
    }
}
