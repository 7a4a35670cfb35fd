/*
 * Extends ServiceInfo with no fields of its own, binding the WorkspaceFactoryServiceInfo XML type
 * name while all content comes from ServiceInfo.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkspaceFactoryServiceInfo complex type.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkspaceFactoryServiceInfo")
public class WorkspaceFactoryServiceInfo
    extends ServiceInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;

}
