package com.ralnoro.svcs.streaming.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StreamOpenModeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="StreamOpenModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Update"/>
 *     &lt;enumeration value="Read"/>
 *     &lt;enumeration value="Write"/>
 *     &lt;enumeration value="Append"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StreamOpenModeType")
@XmlEnum
public enum StreamOpenModeType {

    /**
     * Each XmlEnumValue must match its constructor string, or JAXB and fromValue would map the
     * same text to different constants.
     */
    @XmlEnumValue("Update")
    UPDATE("Update"), @XmlEnumValue("Read")
    READ("Read"), @XmlEnumValue("Write")
    WRITE("Write"), @XmlEnumValue("Append")
    APPEND("Append");
    private final String value;

    StreamOpenModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "read" is rejected while "Read" gives READ.
     */
    public static StreamOpenModeType fromValue(String v) {
        for (StreamOpenModeType c : StreamOpenModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text, including null, falls through to this exception carrying the rejected
        // value.
        throw new IllegalArgumentException(v);
    }

}
