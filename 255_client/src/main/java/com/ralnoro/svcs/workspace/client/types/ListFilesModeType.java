package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListFilesModeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ListFilesModeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ListFilesModeRoot"/>
 *     &lt;enumeration value="ListFilesModeUser"/>
 *     &lt;enumeration value="ListFilesModePath"/>
 *     &lt;enumeration value="ListFilesModeParentOfPath"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ListFilesModeType")
@XmlEnum
public enum ListFilesModeType {

    /**
     * Each XmlEnumValue must equal the string passed to the constructor, or JAXB and fromValue
     * will map values differently.
     */
    @XmlEnumValue("ListFilesModeRoot")
    LIST_FILES_MODE_ROOT("ListFilesModeRoot"),
    @XmlEnumValue("ListFilesModeUser")
    LIST_FILES_MODE_USER("ListFilesModeUser"),
    @XmlEnumValue("ListFilesModePath")
    LIST_FILES_MODE_PATH("ListFilesModePath"),
    @XmlEnumValue("ListFilesModeParentOfPath")
    LIST_FILES_MODE_PARENT_OF_PATH("ListFilesModeParentOfPath");
    private final String value;

    ListFilesModeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive match, for example "ListFilesModePath" maps to
     * LIST_FILES_MODE_PATH. Null or any unknown string throws IllegalArgumentException.
     */
    public static ListFilesModeType fromValue(String v) {
        for (ListFilesModeType c: ListFilesModeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
