package com.ralnoro.svcs.workspace.client.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       
 * The DataServiceEventEnum type indicates a significant action that occurred in
 * conjunction with Data service functionality, such as library assignments or
 * data member creation.
 *    
 * 
 * <p>
 * Java class for DataServiceEventEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DataServiceEventEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LibraryAssign"/>
 *     &lt;enumeration value="LibraryDeassign"/>
 *     &lt;enumeration value="MemberCreate"/>
 *     &lt;enumeration value="MemberDelete"/>
 *     &lt;enumeration value="MemberReplace"/>
 *     &lt;enumeration value="MemberRename"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DataServiceEventEnum")
@XmlEnum
public enum DataServiceEventEnum
{

	/**
	 * The XML strings are declared twice, once in XmlEnumValue for binding and once in the
	 * constructor for value() and fromValue; both must stay identical. The first two constants are
	 * library events and the rest are member events.
	 */
	@XmlEnumValue("LibraryAssign")
	LIBRARY_ASSIGN("LibraryAssign"), @XmlEnumValue("LibraryDeassign")
	LIBRARY_DEASSIGN("LibraryDeassign"), @XmlEnumValue("MemberCreate")
	MEMBER_CREATE("MemberCreate"), @XmlEnumValue("MemberDelete")
	MEMBER_DELETE("MemberDelete"), @XmlEnumValue("MemberReplace")
	MEMBER_REPLACE("MemberReplace"), @XmlEnumValue("MemberRename")
	MEMBER_RENAME("MemberRename");
	private final String value;

	DataServiceEventEnum(String v)
	{
		value = v;
	}
	public String value()
	{
		return value;
	}
	/**
	 * Exact, case-sensitive match over all six constants.
	 */
	public static DataServiceEventEnum fromValue(String v)
	{
		for (DataServiceEventEnum c : DataServiceEventEnum.values())
		{
			if (c.value.equals(v))
			{
				return c;
			}
		}
		// Unknown strings and null both throw, with the input as the message.
		throw new IllegalArgumentException(v);
	}
}
