package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The BaseTypeEnum indicates the base type for the SAS data type associated with
 * a column.
 *    
 * 
 * <p>
 * Java class for BaseTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="BaseTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BaseTypeNumeric"/>
 *     &lt;enumeration value="BaseTypeCharacter"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "BaseTypeEnum")
@XmlEnum
public enum BaseTypeEnum
{

	/**
	 * The XML strings come from XmlEnumValue and are repeated in the constructor argument; both
	 * must change together or fromValue stops round-tripping.
	 */
	@XmlEnumValue("BaseTypeNumeric")
	BASE_TYPE_NUMERIC("BaseTypeNumeric"), @XmlEnumValue("BaseTypeCharacter")
	BASE_TYPE_CHARACTER("BaseTypeCharacter");
	private final String value;

	BaseTypeEnum(String v)
	{
		value = v;
	}
	public String value()
	{
		return value;
	}
	/**
	 * Lookup is a linear, case-sensitive scan over the two constants.
	 */
	public static BaseTypeEnum fromValue(String v)
	{
		for (BaseTypeEnum c : BaseTypeEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Any unmatched string, including null, throws with that string as the message.
		throw new IllegalArgumentException(v);
	}
}
