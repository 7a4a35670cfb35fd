/*
 * Extends ServiceInfo with one required WorkspaceName string, written after the inherited elements
 * and reached through a plain getter and setter.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkspaceServiceInfo complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkspaceServiceInfo", propOrder = {"workspaceName"})
public class WorkspaceServiceInfo
    extends ServiceInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required by the schema but unchecked here; it is null until setWorkspaceName runs.
    @XmlElement(name = "WorkspaceName", required = true)
    protected String workspaceName;

    public String getWorkspaceName()
    {
        return workspaceName;
    }

    public void setWorkspaceName(String value)
    {
        this.workspaceName = value;
    }
}
