package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ODSFileEventEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * &gt;
 * <pre>
 * &lt;simpleType name="ODSFileEventEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="AnchorElement"/&gt;
 *     &lt;enumeration value="Complete"/&gt;
 *     &lt;enumeration value="DirectoryBegin"/&gt;
 *     &lt;enumeration value="DirectoryEnd"/&gt;
 *     &lt;enumeration value="FileClose"/&gt;
 *     &lt;enumeration value="FileOpen"/&gt;
 *     &lt;enumeration value="OutputElement"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "ODSFileEventEnum")
@XmlEnum
public enum ODSFileEventEnum
{
	@XmlEnumValue("AnchorElement")
	ANCHOR_ELEMENT("AnchorElement"), @XmlEnumValue("Complete")
	COMPLETE("Complete"), @XmlEnumValue("DirectoryBegin")
	DIRECTORY_BEGIN("DirectoryBegin"), @XmlEnumValue("DirectoryEnd")
	DIRECTORY_END("DirectoryEnd"), @XmlEnumValue("FileClose")
	FILE_CLOSE("FileClose"), @XmlEnumValue("FileOpen")
	FILE_OPEN("FileOpen"), @XmlEnumValue("OutputElement")
	OUTPUT_ELEMENT("OutputElement");
	private final String value;

	ODSFileEventEnum(String v)
	{
		value = v;
	}

	public String value()
	{
		return value;
	}

	/**
	 * Linear scan over the seven constants; matching is exact and case-sensitive, so "fileopen"
	 * fails. A null argument matches nothing and ends in the exception below.
	 */
	public static ODSFileEventEnum fromValue(String v)
	{
		for (ODSFileEventEnum c : ODSFileEventEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Unknown spellings are rejected rather than mapped to a default.
		throw new IllegalArgumentException(v);
	}

}
