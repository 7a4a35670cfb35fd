package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ODSWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="ODSWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="WorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Type" type="ODSEventEnum"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ODSWorkspaceEvent", propOrder =
{ "type" })
@XmlSeeAlso(
{ HTMLFileODSWorkspaceEvent.class, HTMLODSWorkspaceEvent.class, HTMLAnchorODSWorkspaceEvent.class, DirectoryODSWorkspaceEvent.class,
		HierarchyCloseODSWorkspaceEvent.class, OutputODSWorkspaceEvent.class, HierarchyODSWorkspaceEvent.class, DirectoryCloseODSWorkspaceEvent.class })
public class ODSWorkspaceEvent extends WorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Required in the schema, yet the setter accepts null without a check.
	@XmlElement(name = "Type", required = true)
	protected ODSEventEnum type;

	// The value is of type ODSEventEnum, distinct from ODSFileEventEnum used by
	// ODSFileWorkspaceEvent, even though both elements are named Type.
	public ODSEventEnum getType()
	{
		return type;
	}

	public void setType(ODSEventEnum value)
	{
		this.type = value;
	}

}
