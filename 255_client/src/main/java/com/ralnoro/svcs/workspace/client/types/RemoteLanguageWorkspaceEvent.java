package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoteLanguageWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="RemoteLanguageWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="LanguageWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="RemoteID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteLanguageWorkspaceEvent", propOrder =
{ "remoteID" })
public class RemoteLanguageWorkspaceEvent extends LanguageWorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Required in the schema; the setter takes null without a check.
	@XmlElement(name = "RemoteID", required = true)
	protected String remoteID;

	public String getRemoteID()
	{
		return remoteID;
	}

	public void setRemoteID(String value)
	{
		this.remoteID = value;
	}

}
