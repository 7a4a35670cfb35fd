package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoteLanguageProcWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="RemoteLanguageProcWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="RemoteLanguageWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ProcName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteLanguageProcWorkspaceEvent", propOrder =
{ "procName" })
public class RemoteLanguageProcWorkspaceEvent extends RemoteLanguageWorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Written after the inherited RemoteID element.
	@XmlElement(name = "ProcName", required = true)
	protected String procName;

	public String getProcName()
	{
		return procName;
	}

	public void setProcName(String value)
	{
		this.procName = value;
	}

}
