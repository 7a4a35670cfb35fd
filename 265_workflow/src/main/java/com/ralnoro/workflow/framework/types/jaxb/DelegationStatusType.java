package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DelegationStatusType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DelegationStatusType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="None"/&gt;
 *     &lt;enumeration value="Requested"/&gt;
 *     &lt;enumeration value="Accepted"/&gt;
 *     &lt;enumeration value="Declined"/&gt;
 *     &lt;enumeration value="Review"/&gt;
 *     &lt;enumeration value="ReviewRejected"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "DelegationStatusType")
@XmlEnum
public enum DelegationStatusType {

	/**
	 * The XmlEnumValue strings are the wire values. Their names differ from DelegateActionType's,
	 * for example ReviewRejected here and ReviewReject there.
	 */
	@XmlEnumValue("None")
	NONE("None"), @XmlEnumValue("Requested")
	REQUESTED("Requested"), @XmlEnumValue("Accepted")
	ACCEPTED("Accepted"), @XmlEnumValue("Declined")
	DECLINED("Declined"), @XmlEnumValue("Review")
	REVIEW("Review"), @XmlEnumValue("ReviewRejected")
	REVIEW_REJECTED("ReviewRejected");

	private final String value;

	DelegationStatusType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive. Unknown or null input throws IllegalArgumentException.
	 */
	public static DelegationStatusType fromValue(String v) {
		for (DelegationStatusType c : DelegationStatusType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
