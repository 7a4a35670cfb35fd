package com.ralnoro.storage.vr.dto;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p>
 * Java class for SpecialValuesEnum.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;simpleType name="SpecialValuesEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="OTHER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "SpecialValuesEnum")
@XmlEnum
public enum SpecialValuesEnum {

    /**
     * Constant names are the XML values, so renaming one breaks stored documents.
     */
    ALL,
    OTHER;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException on an unknown name and NullPointerException on null.
     */
    public static SpecialValuesEnum fromValue(String v) {
        return valueOf(v);
    }

}
