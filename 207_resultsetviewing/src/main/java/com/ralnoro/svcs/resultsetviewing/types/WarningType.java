package com.ralnoro.svcs.resultsetviewing.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WarningType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WarningType", propOrder =
{
		"warningMessage",
		"warningCode"
})
public class WarningType implements Serializable
{

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "WarningMessage", required = true)
	protected String warningMessage;
	// Primitive int, so an absent WarningCode unmarshals as 0 and cannot be told apart from an
	// explicit 0.
	@XmlElement(name = "WarningCode")
	protected int warningCode;

	/**
	 * Gets the value of the warningMessage property.
	 *
	 * @return
	 *         possible object is
	 *         {@link String }
	 *
	 */
	public String getWarningMessage()
	{
		return warningMessage;
	}

	/**
	 * Sets the value of the warningMessage property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setWarningMessage(String value)
	{
		this.warningMessage = value;
	}

	/**
	 * Gets the value of the warningCode property.
	 *
	 */
	public int getWarningCode()
	{
		return warningCode;
	}

	/**
	 * Sets the value of the warningCode property.
	 *
	 */
	public void setWarningCode(int value)
	{
		this.warningCode = value;
	}

}
