package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormattingMethodEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="FormattingMethodEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FormattingMethodNumeric"/>
 *     &lt;enumeration value="FormattingMethodDateTime"/>
 *     &lt;enumeration value="FormattingMethodCharacter"/>
 *     &lt;enumeration value="FormattingMethodUnknown"/>
 *     &lt;enumeration value="FormattingMethodNone"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FormattingMethodEnum")
@XmlEnum
public enum FormattingMethodEnum {

    /**
     * The XML value is the string inside XmlEnumValue; renaming a Java constant is allowed, but
     * changing that string breaks the wire format.
     */
    @XmlEnumValue("FormattingMethodNumeric")
    FORMATTING_METHOD_NUMERIC("FormattingMethodNumeric"),
    @XmlEnumValue("FormattingMethodDateTime")
    FORMATTING_METHOD_DATE_TIME("FormattingMethodDateTime"),
    @XmlEnumValue("FormattingMethodCharacter")
    FORMATTING_METHOD_CHARACTER("FormattingMethodCharacter"),
    @XmlEnumValue("FormattingMethodUnknown")
    FORMATTING_METHOD_UNKNOWN("FormattingMethodUnknown"),
    @XmlEnumValue("FormattingMethodNone")
    FORMATTING_METHOD_NONE("FormattingMethodNone");
    /**
     * Must stay equal to the XmlEnumValue string, because fromValue matches on this field.
     */
    private final String value;

    FormattingMethodEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the five constants; the match is exact and case-sensitive.
     */
    public static FormattingMethodEnum fromValue(String v) {
        for (FormattingMethodEnum c: FormattingMethodEnum.values()) {
            // A null argument never matches, because c.value is never null, so the loop ends and
            // the method throws.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched input, null included, throws IllegalArgumentException with the input as
        // its message.
        throw new IllegalArgumentException(v);
    }

}
