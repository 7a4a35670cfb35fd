package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LibrefWorkspaceEventEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LibrefWorkspaceEventEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MemberCreate"/>
 *     &lt;enumeration value="MemberDelete"/>
 *     &lt;enumeration value="MemberRename"/>
 *     &lt;enumeration value="MemberReplace"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LibrefWorkspaceEventEnum")
@XmlEnum
public enum LibrefWorkspaceEventEnum {

    /**
     * Each constant's XmlEnumValue and its constructor argument must spell the same string. JAXB
     * uses the annotation, while fromValue uses the field, so a mismatch would make the two
     * disagree.
     */
    @XmlEnumValue("MemberCreate")
    MEMBER_CREATE("MemberCreate"),
    @XmlEnumValue("MemberDelete")
    MEMBER_DELETE("MemberDelete"),
    @XmlEnumValue("MemberRename")
    MEMBER_RENAME("MemberRename"),
    @XmlEnumValue("MemberReplace")
    MEMBER_REPLACE("MemberReplace");
    private final String value;

    LibrefWorkspaceEventEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a case-sensitive linear match on the schema string, for example "MemberRename" maps
     * to MEMBER_RENAME. Any other string, including null, throws IllegalArgumentException carrying
     * that input.
     */
    public static LibrefWorkspaceEventEnum fromValue(String v) {
        for (LibrefWorkspaceEventEnum c: LibrefWorkspaceEventEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
