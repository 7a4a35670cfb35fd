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
 *         &lt;element name="OldPath" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NewPath" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
{ "oldPath", "newPath" })
@XmlRootElement(name = "RenameFile")
public class RenameFile implements Serializable
{

	// Root element, so instances can be marshalled on their own as RenameFile.
	private static final long serialVersionUID = 1L;

	// Both paths are required; order on output is OldPath then NewPath, per propOrder.
	@XmlElement(name = "OldPath", required = true)
	protected String oldPath;

	@XmlElement(name = "NewPath", required = true)
	protected String newPath;

	public String getOldPath()
	{
		return oldPath;
	}

	public void setOldPath(String value)
	{
		this.oldPath = value;
	}

	public String getNewPath()
	{
		return newPath;
	}

	public void setNewPath(String value)
	{
		this.newPath = value;
	}

}
