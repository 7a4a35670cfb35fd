package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ServerTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Workspace"/>
 *     &lt;enumeration value="PooledWorkspace"/>
 *     &lt;enumeration value="StoredProcess"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServerTypeEnum")
@XmlEnum
public enum ServerTypeEnum {

    /**
     * The XML strings are fixed by the schema enumeration. Renaming a constant is harmless, but
     * changing one of these strings is not.
     */
    @XmlEnumValue("Workspace")
    WORKSPACE("Workspace"),
    @XmlEnumValue("PooledWorkspace")
    POOLED_WORKSPACE("PooledWorkspace"),
    @XmlEnumValue("StoredProcess")
    STORED_PROCESS("StoredProcess");
    private final String value;

    ServerTypeEnum(String v) {
        value = v;
    }

    /**
     * returns the value of the enum
     * @return the enum string value
     */
    public String value() {
        return value;
    }

    /**
     * returns the enum value from the specified string
     * @param v the string we need to map to an enum
     * @return the enum for the corresponding string
     */
    public static ServerTypeEnum fromValue(String v) {
        // The match is exact and case-sensitive. For example, "PooledWorkspace" maps to
        // POOLED_WORKSPACE, while "pooledworkspace" does not match.
        for (ServerTypeEnum c: ServerTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown values and null are both rejected here, with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
