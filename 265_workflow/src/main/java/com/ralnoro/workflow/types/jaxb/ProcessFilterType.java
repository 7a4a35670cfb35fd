package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for processFilterType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="processFilterType"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"> &lt;enumeration value="definitions"/> &lt;enumeration value="allInstances"/> &lt;enumeration value="startedInstances"/> &lt;/restriction> &lt;/simpleType> </pre>
 *
 *
 */
@XmlType(name = "processFilterType")
@XmlEnum
public enum ProcessFilterType {

	/**
	 * Each constant pairs its Java name with the exact XML token; the XmlEnumValue and the
	 * constructor string have to match, or value() and fromValue() will differ from what JAXB
	 * reads and writes.
	 */
	@XmlEnumValue("definitions")
	DEFINITIONS("definitions"), @XmlEnumValue("allInstances")
	ALL_INSTANCES("allInstances"), @XmlEnumValue("startedInstances")
	STARTED_INSTANCES("startedInstances");

	/**
	 * The XML token for this constant, used by value() and fromValue().
	 */
	private final String value;

	ProcessFilterType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Returns the {@link ProcessFilterType} represented by the provided string value. The method will do a case sensitive comparison.
	 *
	 * @param v
	 *            The value for which the {@link ProcessFilterType} has to be returned.
	 * @return The {@link ProcessFilterType} represented by the given value.
	 * @throws IllegalArgumentException
	 *             if no matching enumeration value exists.
	 */
	public static ProcessFilterType fromValue(String v) {
		// A linear scan over three constants with case-sensitive equality, so "Definitions" is
		// rejected. A null argument never matches and ends in the exception below.
		for (ProcessFilterType c : ProcessFilterType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// The message is the unmatched input itself, which may be null.
		throw new IllegalArgumentException(v);
	}
}
