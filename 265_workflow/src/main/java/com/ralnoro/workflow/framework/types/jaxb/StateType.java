package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StateType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;simpleType name="StateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Unstarted"/>
 *     &lt;enumeration value="Started"/>
 *     &lt;enumeration value="Finished"/>
 *     &lt;enumeration value="Terminated"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StateType")
@XmlEnum
public enum StateType {


    /**
     * The task has not yet been claimed by a participant.
     * 
     */
    @XmlEnumValue("Unstarted")
    UNSTARTED("Unstarted"),

    /**
     * The task has been claimed and is owned by a participant.
     * 
     */
    @XmlEnumValue("Started")
    STARTED("Started"),

    /**
     * The task is complete and removed from the participant's worklist.
     * 
     */
    @XmlEnumValue("Finished")
    FINISHED("Finished"),

    /**
     * The task has been terminated.
     * 
     */
    @XmlEnumValue("Terminated")
    TERMINATED("Terminated");
    private final String value;

    StateType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. For example, "started" fails and only "Started"
     * resolves to STARTED.
     */
    public static StateType fromValue(String v) {
        for (StateType c: StateType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown or null input raises IllegalArgumentException rather than returning null.
        throw new IllegalArgumentException(v);
    }

}
