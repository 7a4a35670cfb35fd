package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The relation a query test applies between a key and a value; the comparison tokens are those the criterion XML writes.
 */
@XmlType(name = "queryRelationType")
@XmlEnum
public enum QueryRelationType {

    @XmlEnumValue("contains")
    CONTAINS("contains"),
    @XmlEnumValue("eq")
    EQ("eq"),
    @XmlEnumValue("ne")
    NE("ne"),
    @XmlEnumValue("lt")
    LT("lt"),
    @XmlEnumValue("le")
    LE("le"),
    @XmlEnumValue("gt")
    GT("gt"),
    @XmlEnumValue("ge")
    GE("ge");

    private final String value;

    QueryRelationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static QueryRelationType fromValue(String v) {
        // Matches the short tokens only: "lt" works, while "<" or "LT" throws
        // IllegalArgumentException.
        for (QueryRelationType c : QueryRelationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
