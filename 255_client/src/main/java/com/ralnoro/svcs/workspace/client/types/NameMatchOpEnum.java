package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NameMatchOpEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NameMatchOpEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NameMatchOpAll"/>
 *     &lt;enumeration value="NameMatchOpBeginning"/>
 *     &lt;enumeration value="NameMatchOpBeginningDollarOptional"/>
 *     &lt;enumeration value="NameMatchOpContains"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NameMatchOpEnum")
@XmlEnum
public enum NameMatchOpEnum {

    /**
     * Each XmlEnumValue must equal its constructor string so that JAXB and fromValue agree.
     */
    @XmlEnumValue("NameMatchOpAll")
    NAME_MATCH_OP_ALL("NameMatchOpAll"),
    @XmlEnumValue("NameMatchOpBeginning")
    NAME_MATCH_OP_BEGINNING("NameMatchOpBeginning"),
    @XmlEnumValue("NameMatchOpBeginningDollarOptional")
    NAME_MATCH_OP_BEGINNING_DOLLAR_OPTIONAL("NameMatchOpBeginningDollarOptional"),
    @XmlEnumValue("NameMatchOpContains")
    NAME_MATCH_OP_CONTAINS("NameMatchOpContains");
    private final String value;

    NameMatchOpEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive lookup, for example "NameMatchOpContains" maps to
     * NAME_MATCH_OP_CONTAINS. Null or any unknown string throws IllegalArgumentException carrying
     * that input.
     */
    public static NameMatchOpEnum fromValue(String v) {
        for (NameMatchOpEnum c: NameMatchOpEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
