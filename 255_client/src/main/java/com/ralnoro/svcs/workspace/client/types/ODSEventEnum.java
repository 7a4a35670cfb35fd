package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ODSEventEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ODSEventEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Hierarchy"/>
 *     &lt;enumeration value="HierarchyClose"/>
 *     &lt;enumeration value="Directory"/>
 *     &lt;enumeration value="DirectoryClose"/>
 *     &lt;enumeration value="HTMLFileOpen"/>
 *     &lt;enumeration value="HTMLAnchor"/>
 *     &lt;enumeration value="HTMLFileClose"/>
 *     &lt;enumeration value="Output"/>
 *     &lt;enumeration value="HTMLText"/>
 *     &lt;enumeration value="HTMLMark"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ODSEventEnum")
@XmlEnum
public enum ODSEventEnum {

    /**
     * Each XmlEnumValue must equal its constructor string. Several schema names, such as
     * "HTMLFileOpen", differ from the Java constant names.
     */
    @XmlEnumValue("Hierarchy")
    HIERARCHY("Hierarchy"),
    @XmlEnumValue("HierarchyClose")
    HIERARCHY_CLOSE("HierarchyClose"),
    @XmlEnumValue("Directory")
    DIRECTORY("Directory"),
    @XmlEnumValue("DirectoryClose")
    DIRECTORY_CLOSE("DirectoryClose"),
    @XmlEnumValue("HTMLFileOpen")
    HTML_FILE_OPEN("HTMLFileOpen"),
    @XmlEnumValue("HTMLAnchor")
    HTML_ANCHOR("HTMLAnchor"),
    @XmlEnumValue("HTMLFileClose")
    HTML_FILE_CLOSE("HTMLFileClose"),
    @XmlEnumValue("Output")
    OUTPUT("Output"),
    @XmlEnumValue("HTMLText")
    HTML_TEXT("HTMLText"),
    @XmlEnumValue("HTMLMark")
    HTML_MARK("HTMLMark");
    private final String value;

    ODSEventEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive lookup, so "HTMLText" maps to HTML_TEXT while "HtmlText"
     * throws. Null also throws IllegalArgumentException.
     */
    public static ODSEventEnum fromValue(String v) {
        for (ODSEventEnum c: ODSEventEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
