package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MissingTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="MissingTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NumericMissingIgnore"/>
 *     &lt;enumeration value="NumericMissingUnderscore"/>
 *     &lt;enumeration value="NumericMissingDot"/>
 *     &lt;enumeration value="NumericMissingA"/>
 *     &lt;enumeration value="NumericMissingZ"/>
 *     &lt;enumeration value="NotMissing"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MissingTypeEnum")
@XmlEnum
public enum MissingTypeEnum {

    /**
     * Each XmlEnumValue must match its constructor string, or JAXB and fromValue will map values
     * differently.
     */
    @XmlEnumValue("NumericMissingIgnore")
    NUMERIC_MISSING_IGNORE("NumericMissingIgnore"),
    @XmlEnumValue("NumericMissingUnderscore")
    NUMERIC_MISSING_UNDERSCORE("NumericMissingUnderscore"),
    @XmlEnumValue("NumericMissingDot")
    NUMERIC_MISSING_DOT("NumericMissingDot"),
    @XmlEnumValue("NumericMissingA")
    NUMERIC_MISSING_A("NumericMissingA"),
    @XmlEnumValue("NumericMissingZ")
    NUMERIC_MISSING_Z("NumericMissingZ"),
    /**
     * NOT_MISSING is the last constant, so code that relies on ordinal() or values() order would
     * shift if constants are inserted before it.
     */
    @XmlEnumValue("NotMissing")
    NOT_MISSING("NotMissing");
    private final String value;

    MissingTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive match, for example "NumericMissingDot" maps to
     * NUMERIC_MISSING_DOT. Null or any unknown string throws IllegalArgumentException.
     */
    public static MissingTypeEnum fromValue(String v) {
        for (MissingTypeEnum c: MissingTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
