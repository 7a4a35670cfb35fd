package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ImplTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ImplTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ImplTypeSASInstalled"/>
 *     &lt;enumeration value="ImplTypePROCFormat"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ImplTypeEnum")
@XmlEnum
public enum ImplTypeEnum {

    /**
     * The XmlEnumValue string and the constructor argument must stay identical for a round trip
     * through fromValue.
     */
    @XmlEnumValue("ImplTypeSASInstalled")
    IMPL_TYPE_SAS_INSTALLED("ImplTypeSASInstalled"),
    @XmlEnumValue("ImplTypePROCFormat")
    IMPL_TYPE_PROC_FORMAT("ImplTypePROCFormat");
    private final String value;

    ImplTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the schema strings, so "ImplTypePROCFormat"
     * matches but "ImplTypeProcFormat" does not.
     */
    public static ImplTypeEnum fromValue(String v) {
        for (ImplTypeEnum c: ImplTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unmatched or null value throws, with that value as the message.
        throw new IllegalArgumentException(v);
    }

}
