package com.ralnoro.workflow.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for queryKeyType.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <pre> &lt;simpleType name="queryKeyType"> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN"> &lt;enumeration value="id"/> &lt;enumeration value="label"/> &lt;enumeration value="start_date"/> &lt;enumeration value="end_date"/> &lt;enumeration value="due_date"/> &lt;enumeration value="scheduled_date"/> &lt;/restriction> &lt;/simpleType> </pre>
 *
 */
@XmlType(name = "queryKeyType")
@XmlEnum
public enum QueryKeyType {

    /**
     * The date keys use the underscored tokens such as "start_date", matching the element names in
     * ProcessType.
     */
    @XmlEnumValue("id")
    ID("id"),
    @XmlEnumValue("label")
    LABEL("label"),
    @XmlEnumValue("start_date")
    START_DATE("start_date"),
    @XmlEnumValue("end_date")
    END_DATE("end_date"),
    @XmlEnumValue("due_date")
    DUE_DATE("due_date"),
    @XmlEnumValue("scheduled_date")
    SCHEDULED_DATE("scheduled_date");

    /**
     * The XML token, used by value() and fromValue().
     */
    private final String value;

    QueryKeyType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the {@link QueryKeyType} represented by the provided string value. The method will do a case sensitive comparison.
     *
     * @param v The value for which the {@link QueryKeyType} has to be returned.
     * @return The {@link QueryKeyType} represented by the given value.
     * @throws IllegalArgumentException if no matching enumeration value exists.
     */
    public static QueryKeyType fromValue(String v) {
        // A case-sensitive scan; "ID" or null matches nothing and ends in the exception below.
        for (QueryKeyType c : QueryKeyType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the unmatched input, possibly null.
        throw new IllegalArgumentException(v);
    }
}
