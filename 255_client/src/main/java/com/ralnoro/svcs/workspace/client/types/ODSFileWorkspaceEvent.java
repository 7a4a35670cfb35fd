package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ODSFileWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="ODSFileWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="WorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Type" type="ODSFileEventEnum"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ODSFileWorkspaceEvent", propOrder =
{ "type" })
@XmlSeeAlso(
{ DirectoryBeginODSFileWorkspaceEvent.class, AnchorElementODSFileWorkspaceEvent.class, DirectoryEndODSFileWorkspaceEvent.class, FileODSFileWorkspaceEvent.class,
		OutputElementODSFileWorkspaceEvent.class })
public class ODSFileWorkspaceEvent extends WorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Marked required, but a null type is not refused here; the required flag only affects schema
	// generation and validation.
	@XmlElement(name = "Type", required = true)
	protected ODSFileEventEnum type;

	// Subclasses listed in XmlSeeAlso share this field, so the enum value and the concrete class
	// can disagree unless callers keep them matched.
	public ODSFileEventEnum getType()
	{
		return type;
	}

	public void setType(ODSFileEventEnum value)
	{
		this.type = value;
	}

}
