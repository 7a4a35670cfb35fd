package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DelegateActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DelegateActionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="Request"/&gt;
 *     &lt;enumeration value="Accept"/&gt;
 *     &lt;enumeration value="Decline"/&gt;
 *     &lt;enumeration value="Acknowledge"/&gt;
 *     &lt;enumeration value="Review"/&gt;
 *     &lt;enumeration value="ReviewAccept"/&gt;
 *     &lt;enumeration value="ReviewReject"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "DelegateActionType")
@XmlEnum
public enum DelegateActionType {

	/**
	 * Each constant's XmlEnumValue must match the string it passes to the constructor, or
	 * fromValue and JAXB will disagree on the same text.
	 */
	@XmlEnumValue("Request")
	REQUEST("Request"), @XmlEnumValue("Accept")
	ACCEPT("Accept"), @XmlEnumValue("Decline")
	DECLINE("Decline"), @XmlEnumValue("Acknowledge")
	ACKNOWLEDGE("Acknowledge"), @XmlEnumValue("Review")
	REVIEW("Review"), @XmlEnumValue("ReviewAccept")
	REVIEW_ACCEPT("ReviewAccept"), @XmlEnumValue("ReviewReject")
	REVIEW_REJECT("ReviewReject");

	private final String value;

	DelegateActionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive against the XML text. For example, "request" is not
	 * matched, and null also finds no constant.
	 */
	public static DelegateActionType fromValue(String v) {
		for (DelegateActionType c : DelegateActionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any unknown or null input throws IllegalArgumentException, with the input as the
		// message.
		throw new IllegalArgumentException(v);
	}

}
