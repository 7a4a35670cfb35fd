package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SASDateTimeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SASDateTimeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DTTypeDate"/>
 *     &lt;enumeration value="DTTypeTime"/>
 *     &lt;enumeration value="DTTypeDateTime"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SASDateTimeType")
@XmlEnum
public enum SASDateTimeType {

	/**
	 * The XmlEnumValue strings, not the Java constant names, are what appear in XML. Renaming a
	 * constant is harmless, but changing one of these strings breaks compatibility with the
	 * schema.
	 */
	@XmlEnumValue("DTTypeDate")
	DT_TYPE_DATE("DTTypeDate"), @XmlEnumValue("DTTypeTime")
	DT_TYPE_TIME("DTTypeTime"), @XmlEnumValue("DTTypeDateTime")
	DT_TYPE_DATE_TIME("DTTypeDateTime");
	private final String value;

	SASDateTimeType(String v) {
		value = v;
	}

	/**
	 * returns the value of the enum
	 * @return the enum string value
	 */
	public String value() {
		return value;
	}

	/**
	 * returns the enum value from the specified string
	 * @param v the string we need to map to an enum
	 * @return the enum for the corresponding string
	 */
	public static SASDateTimeType fromValue(String v) {
		// The search is linear and case-sensitive against the XML strings. For example,
		// "DTTypeDate" maps to DT_TYPE_DATE, while "dttypedate" does not match.
		for (SASDateTimeType c : SASDateTimeType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any unknown value, including null, ends up here. The message is the rejected input
		// itself.
		throw new IllegalArgumentException(v);
	}

}
