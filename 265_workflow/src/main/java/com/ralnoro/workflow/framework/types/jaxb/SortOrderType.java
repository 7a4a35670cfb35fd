package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SortOrderType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SortOrderType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="StartDate"/>
 *     &lt;enumeration value="EndDate"/>
 *     &lt;enumeration value="Title"/>
 *     &lt;enumeration value="TaskId"/>
 *     &lt;enumeration value="DefinitionLabel"/>
 *     &lt;enumeration value="TaskLabel"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SortOrderType")
@XmlEnum
public enum SortOrderType {


    /**
     * The start date of the work (task) item.
     * 
     */
    @XmlEnumValue("StartDate")
    START_DATE("StartDate"),

    /**
     * The end date of the work (task) item.
     * 
     */
    @XmlEnumValue("EndDate")
    END_DATE("EndDate"),

    /**
     * The title of the work (task) item.
     * 
     */
    @XmlEnumValue("Title")
    TITLE("Title"),

    /**
     * Task identifier.
     * 
     */
    @XmlEnumValue("TaskId")
    TASK_ID("TaskId"),

    /**
     * The Definition label.
     * 
     */
    @XmlEnumValue("DefinitionLabel")
    DEFINITION_LABEL("DefinitionLabel"),

    /**
     * The Task Label.
     * 
     */
    @XmlEnumValue("TaskLabel")
    TASK_LABEL("TaskLabel");
    /**
     * This holds the exact XML literal. It differs from the constant name, for example TASK_ID
     * maps to "TaskId".
     */
    private final String value;

    SortOrderType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. A null input causes no NullPointerException, since
     * equals is called on the constant's value; it falls through to the exception instead.
     */
    public static SortOrderType fromValue(String v) {
        for (SortOrderType c: SortOrderType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string outside the six literals, including null, ends up here with the bad value as
        // the message.
        throw new IllegalArgumentException(v);
    }

}
