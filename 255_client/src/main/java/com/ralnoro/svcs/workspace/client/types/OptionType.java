package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;complexType name="OptionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="OptionBaseType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="portable" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="startupOnly" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="type" type="OptionValueType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionType", propOrder =
{ "value" })
public class OptionType extends OptionBaseType implements Serializable
{

	private static final long serialVersionUID = 1L;

	// Value is always carried as text; the type attribute says how to read it, e.g. "12" with
	// DataTypeInteger.
	@XmlElement(name = "Value", required = true)
	protected String value;

	// Boxed Boolean so an absent attribute stays null instead of becoming false.
	@XmlAttribute
	protected Boolean portable;

	@XmlAttribute
	protected Boolean startupOnly;

	// Null when the attribute is absent; nothing here checks that value parses as the stated type.
	@XmlAttribute
	protected OptionValueType type;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	// May return null when the attribute was not present.
	public Boolean isPortable()
	{
		return portable;
	}

	public void setPortable(Boolean value)
	{
		this.portable = value;
	}

	public Boolean isStartupOnly()
	{
		return startupOnly;
	}

	public void setStartupOnly(Boolean value)
	{
		this.startupOnly = value;
	}

	public OptionValueType getType()
	{
		return type;
	}

	public void setType(OptionValueType value)
	{
		this.type = value;
	}

}
