/*
 * Binds the ten schema FileInfoStatusType codes to Java constants, which FileInfo.Status carries
 * as its Value element; each constant keeps its exact schema spelling, and value() and fromValue()
 * convert between that spelling and the constant.
 */
package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * File information status type definitions.
 * 
 *		
 * 
 * <p>Java class for FileInfoStatusType. 
 * <p><dl><dd>
 * <pre>&lt;simpleType name="FileInfoStatusType"&gt;
 *   &lt;restriction base="{}NCName"&gt;
 *     &lt;enumeration value="FileExists"/&gt;
 *     &lt;enumeration value="DeviceOffline"/&gt;
 *     &lt;enumeration value="DeviceNotAttached"/&gt;
 *     &lt;enumeration value="BadFile"/&gt;
 *     &lt;enumeration value="NoDetect"/&gt;
 *     &lt;enumeration value="NotDisk"/&gt;
 *     &lt;enumeration value="NoFile"/&gt;
 *     &lt;enumeration value="NotAuthorized"/&gt;
 *     &lt;enumeration value="UnknownWarning"/&gt;
 *     &lt;enumeration value="UnknownError"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * </dd></dl>
 * 
 *	
 * 
 */
@XmlType(name = "FileInfoStatusType")
@XmlEnum
public enum FileInfoStatusType 
    
{

    @XmlEnumValue("FileExists")
    FILE_EXISTS("FileExists"),
    @XmlEnumValue("DeviceOffline")
    DEVICE_OFFLINE("DeviceOffline"),
    @XmlEnumValue("DeviceNotAttached")
    DEVICE_NOT_ATTACHED("DeviceNotAttached"),
    @XmlEnumValue("BadFile")
    BAD_FILE("BadFile"),
    @XmlEnumValue("NoDetect")
    NO_DETECT("NoDetect"),
    @XmlEnumValue("NotDisk")
    NOT_DISK("NotDisk"),
    @XmlEnumValue("NoFile")
    NO_FILE("NoFile"),
    @XmlEnumValue("NotAuthorized")
    NOT_AUTHORIZED("NotAuthorized"),
    @XmlEnumValue("UnknownWarning")
    UNKNOWN_WARNING("UnknownWarning"),
    @XmlEnumValue("UnknownError")
    UNKNOWN_ERROR("UnknownError");
    /**
     * Holds the schema spelling, which differs from the constant name (FILE_EXISTS versus
     * "FileExists"), so name() cannot stand in for value().
     */
    private final String value;

    FileInfoStatusType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive equals, so "NoFile" gives
     * NO_FILE but "nofile" matches nothing.
     */
    public static FileInfoStatusType fromValue(String v) {
        for (FileInfoStatusType c: FileInfoStatusType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched text, including null, since equals(null) is false for every
        // constant.
        throw new IllegalArgumentException(v);
    }

}
