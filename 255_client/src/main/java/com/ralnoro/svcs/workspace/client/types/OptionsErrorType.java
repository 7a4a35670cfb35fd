package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OptionsErrorType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="OptionsErrorType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OptionBaseType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ErrorCode" type="OptionErrorCodeType"/&gt;
 *         &lt;element name="ErrorMessage" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsErrorType", propOrder =
{ "errorCode", "errorMessage" })
public class OptionsErrorType extends OptionBaseType implements Serializable
{

	// The option name comes from the inherited OptionName attribute.
	private static final long serialVersionUID = 1L;

	// Both elements are required, so an error always carries a code and a message in valid XML.
	@XmlElement(name = "ErrorCode", required = true)
	protected OptionErrorCodeType errorCode;

	@XmlElement(name = "ErrorMessage", required = true)
	protected String errorMessage;

	public OptionErrorCodeType getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(OptionErrorCodeType value)
	{
		this.errorCode = value;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String value)
	{
		this.errorMessage = value;
	}

}
