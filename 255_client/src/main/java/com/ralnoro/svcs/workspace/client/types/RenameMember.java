package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="OldMemberName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NewMemberName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MemberType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="AlterPassword" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "oldMemberName", "newMemberName", "memberType", "alterPassword" })
@XmlRootElement(name = "RenameMember")
public class RenameMember implements Serializable
{

	// Root element RenameMember; all four elements are required and are written in propOrder.
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "OldMemberName", required = true)
	protected String oldMemberName;

	@XmlElement(name = "NewMemberName", required = true)
	protected String newMemberName;

	// Plain string; no set of allowed member types is checked here.
	@XmlElement(name = "MemberType", required = true)
	protected String memberType;

	// Required even when empty, so the element is always present in valid XML.
	@XmlElement(name = "AlterPassword", required = true)
	protected String alterPassword;

	public String getOldMemberName()
	{
		return oldMemberName;
	}

	public void setOldMemberName(String value)
	{
		this.oldMemberName = value;
	}

	public String getNewMemberName()
	{
		return newMemberName;
	}

	public void setNewMemberName(String value)
	{
		this.newMemberName = value;
	}

	public String getMemberType()
	{
		return memberType;
	}

	public void setMemberType(String value)
	{
		this.memberType = value;
	}

	public String getAlterPassword()
	{
		return alterPassword;
	}

	public void setAlterPassword(String value)
	{
		this.alterPassword = value;
	}

}
