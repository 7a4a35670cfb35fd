/*
 * Every name or value string here travels with a separate int length argument, and every call
 * takes an int flags argument. Failures come back as GenericError or as checked exceptions from
 * IExtendedAttributesPackage. Searching hands back a separate IExtendedAttributeSearch object
 * instead of returning rows directly.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the extended attributes of a data set: searching, adding and dropping table and column attributes, and closing them.
 */
public interface IExtendedAttributesOperations
{
	/**
	 * Returns a search object whose GetNextAttributeSearch and CloseAttributeSearch calls then
	 * read and end the search. rowsRequested and flags are passed through unchanged.
	 */
	IExtendedAttributeSearch OpenAttributeSearch(String columnName, int columnNameLength, int flags, int rowsRequested) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError;
	/**
	 * Takes an attribute name, a column name, a string value and a double value, each string
	 * paired with its length. A byte missingValue and flags are passed alongside. Duplicate
	 * attributes, missing names and truncation each have their own declared exception.
	 */
	void AddAttribute(String attributeName, int attributeNameLength, String columnName, int columnNameLength, String stringValue, int stringValueLength, double doubleValue, byte missingValue, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesNameInvalid, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttributeUpdated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttributeUpdated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupColumnAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.DupTableAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeNameNeeded, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ColumnNameNeeded, com.ralnoro.iom.SAS.IExtendedAttributesPackage.AttributeTruncated, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags;
	/**
	 * Identifies the attribute by name and column name, each with its length. Separate exceptions
	 * cover a missing table attribute and a missing column attribute.
	 */
	void DropAttribute(String attributeName, int attributeNameLength, String columnName, int columnNameLength, int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoTableAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.NoColumnAttribute, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidOpenMode, com.ralnoro.iom.SAS.IExtendedAttributesPackage.InvalidAttrFlags, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError;
	/**
	 * Only flags are passed, and failures surface as GenericError or ExtendedAttributesError.
	 */
	void CloseExtendedAttributes(int flags) throws com.ralnoro.iom.SASIOMDefs.GenericError, com.ralnoro.iom.SAS.IExtendedAttributesPackage.ExtendedAttributesError;
} // interface IExtendedAttributesOperations
