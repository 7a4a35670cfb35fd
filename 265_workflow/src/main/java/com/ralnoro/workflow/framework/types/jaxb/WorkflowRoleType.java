package com.ralnoro.workflow.framework.types.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The roles that a user can have with regard to a workflow entity.
 * 
 * <p>Java class for WorkflowRoleType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WorkflowRoleType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="ActualOwner"/>
 *     &lt;enumeration value="PotentialOwner"/>
 *     &lt;enumeration value="ExcludedOwner"/>
 *     &lt;enumeration value="TaskInitiator"/>
 *     &lt;enumeration value="BusinessAdministrator"/>
 *     &lt;enumeration value="NotificationRecipient"/>
 *     &lt;enumeration value="TaskStakeHolder"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WorkflowRoleType")
@XmlEnum
public enum WorkflowRoleType {

	/**
	 * Each XML token in an annotation here must match the string passed to its constructor, or
	 * fromValue and JAXB will disagree.
	 */
	@XmlEnumValue("ActualOwner")
    ACTUAL_OWNER("ActualOwner"),
    @XmlEnumValue("PotentialOwner")
    POTENTIAL_OWNER("PotentialOwner"),
    @XmlEnumValue("ExcludedOwner")
    EXCLUDED_OWNER("ExcludedOwner"),
    @XmlEnumValue("TaskInitiator")
    TASK_INITIATOR("TaskInitiator"),
    @XmlEnumValue("BusinessAdministrator")
    BUSINESS_ADMINISTRATOR("BusinessAdministrator"),
    @XmlEnumValue("NotificationRecipient")
    NOTIFICATION_RECIPIENT("NotificationRecipient"),
    @XmlEnumValue("TaskStakeHolder")
    TASK_STAKE_HOLDER("TaskStakeHolder");
    
    private final String value;

    WorkflowRoleType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; an unknown value or null throws IllegalArgumentException.
     */
    public static WorkflowRoleType fromValue(String v) {
        for (WorkflowRoleType c: WorkflowRoleType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
