/*
 * Enum of the five object kinds, each constant tied to one XML token; JAXB maps the tokens through
 * @XmlEnumValue, while value() and fromValue give Java code the same mapping.
 */
package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of workflow object a label path names.
 */
@XmlType(name = "objectType")
@XmlEnum
public enum ObjectType {

    @XmlEnumValue("process")
    PROCESS("process"),
    @XmlEnumValue("object")
    OBJECT("object"),
    @XmlEnumValue("operand")
    OPERAND("operand"),
    @XmlEnumValue("policy")
    POLICY("policy"),
    @XmlEnumValue("status")
    STATUS("status");

    private final String value;

    ObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with an exact, case-sensitive match: "policy" gives POLICY, while an unknown
     * token, null or a different case such as "Policy" throws IllegalArgumentException carrying
     * the token as its message.
     */
    public static ObjectType fromValue(String v) {
        for (ObjectType c : ObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
