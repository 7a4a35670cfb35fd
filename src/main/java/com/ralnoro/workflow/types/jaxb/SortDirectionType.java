/*
 * Enum of the two sort directions, mapping each constant to its XML token both for JAXB and,
 * through value() and fromValue, for Java callers.
 */
package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The direction of a sort; the tokens are the ones the query XML writes.
 */
@XmlType(name = "sortDirectionType")
@XmlEnum
public enum SortDirectionType {

    @XmlEnumValue("ascending")
    ASCENDING("ascending"),
    @XmlEnumValue("descending")
    DESCENDING("descending");

    private final String value;

    SortDirectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over both constants: "descending" gives DESCENDING, while "desc"
     * or "Ascending" throws IllegalArgumentException with the token as its message.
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
