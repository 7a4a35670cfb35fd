package com.ralnoro.services.information;

/**
 * Constants conveniently located in a package level access class to share with 
 * all classes in this package.
 */
final class ActionDefConstants 
{
	/**
	 * Package level constant XML element name for Action definitions. 
	 */
	static final String XML_ELEMENT_NAME = "Action";

	/**
     * Package level constant XML attribute name for Action definition attribute action.
     */
	static final String XML_ATTRIBUTE_ACTION = "action";

	/**
     * Package level constant XML attribute name for Action definition attribute filter.
     */
	static final String XML_ATTRIBUTE_FILTER = "filter";

	/**
     * Package level constant XML attribute name for Action definition attribute protocol.
     */
	static final String XML_ATTRIBUTE_PROTOCOL = "protocol";

	/**
     * Package level constant XML attribute name for Action definition attribute type.
     */
	static final String XML_ATTRIBUTE_TYPE = "type";

	/**
     * Package level constant XML attribute name for Action definition attribute uid.
     */
	static final String XML_ATTRIBUTE_UID = "uid";
}
