/*
 * Enum of the six sort fields, each tied to the snake_case token used in XML, both by its
 * @XmlEnumValue and by the value field that value() and fromValue read.
 */
package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The field a process list is sorted by.
 */
@XmlType(name = "orderType")
@XmlEnum
public enum OrderType {

    @XmlEnumValue("process_title")
    PROCESS_TITLE("process_title"),
    @XmlEnumValue("start_date")
    START_DATE("start_date"),
    @XmlEnumValue("end_date")
    END_DATE("end_date"),
    @XmlEnumValue("definition_label")
    DEFINITION_LABEL("definition_label"),
    @XmlEnumValue("activity_label")
    ACTIVITY_LABEL("activity_label"),
    @XmlEnumValue("process_id")
    PROCESS_ID("process_id");

    private final String value;

    OrderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose token equals v exactly: "start_date" gives START_DATE;
     * "START_DATE" or null throws IllegalArgumentException.
     */
    public static OrderType fromValue(String v) {
        for (OrderType c : OrderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
