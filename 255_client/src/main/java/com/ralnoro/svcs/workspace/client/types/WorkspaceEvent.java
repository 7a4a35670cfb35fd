/*
 * Binds a base event with a date and an ID, both as plain strings. XmlSeeAlso adds the five listed
 * subclasses to the binding, so any of them can appear where a WorkspaceEvent is expected.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkspaceEvent complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkspaceEvent", propOrder = {
    "date",
    "id"
})
@XmlSeeAlso({
    // Listing the subclasses puts them in the JAXB context even when only WorkspaceEvent is named.
    LibrefWorkspaceEvent.class,
    DataWorkspaceEvent.class,
    LanguageWorkspaceEvent.class,
    ODSFileWorkspaceEvent.class,
    ODSWorkspaceEvent.class
})
public class WorkspaceEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Kept as raw text, with no date parsing.
    @XmlElement(name = "Date", required = true)
    protected String date;

    @XmlElement(name = "ID", required = true)
    protected String id;

    public String getDate()
    {
        return date;
    }

    public void setDate(String value)
    {
        this.date = value;
    }

    public String getID()
    {
        return id;
    }

    public void setID(String value)
    {
        this.id = value;
    }

}
