package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OptionErrorCodeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;simpleType name="OptionErrorCodeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Warning"/&gt;
 *     &lt;enumeration value="ErrorUnknown"/&gt;
 *     &lt;enumeration value="InvalidName"/&gt;
 *     &lt;enumeration value="InvalidValue"/&gt;
 *     &lt;enumeration value="NotSettable"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "OptionErrorCodeType")
@XmlEnum
public enum OptionErrorCodeType
{

	@XmlEnumValue("Warning")
	WARNING("Warning"), @XmlEnumValue("ErrorUnknown")
	ERROR_UNKNOWN("ErrorUnknown"), @XmlEnumValue("InvalidName")
	INVALID_NAME("InvalidName"), @XmlEnumValue("InvalidValue")
	INVALID_VALUE("InvalidValue"), @XmlEnumValue("NotSettable")
	NOT_SETTABLE("NotSettable");
	private final String value;

	OptionErrorCodeType(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Exact, case-sensitive match; null or unknown text ends in IllegalArgumentException.
	 */
	public static OptionErrorCodeType fromValue(String v)
	{
		for (OptionErrorCodeType c : OptionErrorCodeType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
