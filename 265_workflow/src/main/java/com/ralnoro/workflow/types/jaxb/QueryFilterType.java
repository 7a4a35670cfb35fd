package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryFilterType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="queryFilterType"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"> &lt;enumeration value="leafActivities"/> &lt;enumeration value="allActivities"/> &lt;enumeration value="rootActivities"/> &lt;enumeration value="topLevelActivities"/> &lt;enumeration value="rootForAllActivities"/> &lt;enumeration value="rootForLeafActivities"/> &lt;/restriction> &lt;/simpleType> </pre>
 *
 */
@XmlType(name = "queryFilterType")
@XmlEnum
public enum QueryFilterType {

    /**
     * Each XmlEnumValue must equal the constructor string, so that value() and fromValue() agree
     * with the XML token.
     */
    @XmlEnumValue("leafActivities")
    LEAF_ACTIVITIES("leafActivities"),
    @XmlEnumValue("allActivities")
    ALL_ACTIVITIES("allActivities"),
    @XmlEnumValue("rootActivities")
    ROOT_ACTIVITIES("rootActivities"),
    @XmlEnumValue("topLevelActivities")
    TOP_LEVEL_ACTIVITIES("topLevelActivities"),
    @XmlEnumValue("rootForAllActivities")
    ROOT_FOR_ALL_ACTIVITIES("rootForAllActivities"),
    @XmlEnumValue("rootForLeafActivities")
    ROOT_FOR_LEAF_ACTIVITIES("rootForLeafActivities");

    /**
     * The XML token, used by value() and fromValue().
     */
    private final String value;

    QueryFilterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the {@link QueryFilterType} represented by the provided string value. The method will do a case sensitive comparison.
     *
     * @param v The value for which the {@link QueryFilterType} has to be returned.
     * @return The {@link QueryFilterType} represented by the given value.
     * @throws IllegalArgumentException if no matching enumeration value exists.
     */
    public static QueryFilterType fromValue(String v) {
        // A case-sensitive scan over six constants; null or an unknown token falls through to the
        // exception.
        for (QueryFilterType c : QueryFilterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the unmatched input, possibly null.
        throw new IllegalArgumentException(v);
    }
}
