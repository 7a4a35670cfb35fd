package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What a transfer message asks for: a new transfer, or the answer of its target user (the steps of TransferStatusType).
 */
@XmlType(name = "TransferActionType")
@XmlEnum
public enum TransferActionType {

    /**
     * The XML token is the capitalized word; value() and fromValue convert between it and the
     * constant.
     */
    @XmlEnumValue("Request")
    REQUEST("Request"),
    @XmlEnumValue("Accept")
    ACCEPT("Accept"),
    @XmlEnumValue("Decline")
    DECLINE("Decline");

    private final String value;

    TransferActionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TransferActionType fromValue(String v) {
        for (TransferActionType c : TransferActionType.values()) {
            // Case-sensitive: "accept" or null throws IllegalArgumentException; the text must
            // match the XML token exactly.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
