package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IFTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IFTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IFTypeFormat"/>
 *     &lt;enumeration value="IFTypeInformat"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IFTypeEnum")
@XmlEnum
public enum IFTypeEnum {

    /**
     * Each constant's XmlEnumValue must equal the string passed to its constructor, or JAXB and
     * fromValue disagree.
     */
    @XmlEnumValue("IFTypeFormat")
    IF_TYPE_FORMAT("IFTypeFormat"),
    @XmlEnumValue("IFTypeInformat")
    IF_TYPE_INFORMAT("IFTypeInformat");
    private final String value;

    IFTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * An exact, case-sensitive match on the schema string, for example "IFTypeFormat" gives
     * IF_TYPE_FORMAT.
     */
    public static IFTypeEnum fromValue(String v) {
        for (IFTypeEnum c: IFTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown or null input throws, with that input as the message.
        throw new IllegalArgumentException(v);
    }

}
