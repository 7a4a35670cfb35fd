package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The AssignmentContextType indicates the context in which a library was assigned.
 *    
 * 
 * <p>
 * Java class for AssignmentContextType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="AssignmentContextType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AssignmentContextRegular"/>
 *     &lt;enumeration value="AssignmentContextTemporary"/>
 *     &lt;enumeration value="AssignmentContextSystem"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "AssignmentContextType")
@XmlEnum
public enum AssignmentContextType
{

	/**
	 * Each constant is bound to its exact XML string through XmlEnumValue; the same string is
	 * passed to the constructor so that value() and fromValue agree with the XML binding.
	 */
	@XmlEnumValue("AssignmentContextRegular")
	ASSIGNMENT_CONTEXT_REGULAR("AssignmentContextRegular"), @XmlEnumValue("AssignmentContextTemporary")
	ASSIGNMENT_CONTEXT_TEMPORARY("AssignmentContextTemporary"), @XmlEnumValue("AssignmentContextSystem")
	ASSIGNMENT_CONTEXT_SYSTEM("AssignmentContextSystem");
	private final String value;

	AssignmentContextType(String v)
	{
		value = v;
	}
	public String value()
	{
		return value;
	}
	/**
	 * Matching is exact and case-sensitive; any other string, including null, matches no constant.
	 */
	public static AssignmentContextType fromValue(String v)
	{
		for (AssignmentContextType c : AssignmentContextType.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Unknown values throw instead of returning null, and the message is the rejected input
		// itself.
		throw new IllegalArgumentException(v);
	}
}
