package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoteLanguageGlobalStatementWorkspaceEvent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="RemoteLanguageGlobalStatementWorkspaceEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="RemoteLanguageWorkspaceEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Statement" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteLanguageGlobalStatementWorkspaceEvent", propOrder =
{ "statement" })
public class RemoteLanguageGlobalStatementWorkspaceEvent extends RemoteLanguageWorkspaceEvent implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Statement follows RemoteID in output, as RemoteID belongs to the base type.
	@XmlElement(name = "Statement", required = true)
	protected String statement;

	public String getStatement()
	{
		return statement;
	}

	public void setStatement(String value)
	{
		this.statement = value;
	}

}
