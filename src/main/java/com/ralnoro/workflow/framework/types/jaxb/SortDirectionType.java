/*
 * Binds the XML texts "Ascending" and "Descending" to the two constants; JAXB converts through the
 * XmlEnumValue names, while value() and fromValue() let code convert by hand.
 */
package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The direction of a task list sort.
 */
@XmlType(name = "SortDirectionType")
@XmlEnum
public enum SortDirectionType {

    @XmlEnumValue("Ascending")
    ASCENDING("Ascending"),
    @XmlEnumValue("Descending")
    DESCENDING("Descending");

    private final String value;

    SortDirectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, so "ascending" or null throws IllegalArgumentException carrying
     * the input.
     */
    public static SortDirectionType fromValue(String v) {
        for (SortDirectionType c : SortDirectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
