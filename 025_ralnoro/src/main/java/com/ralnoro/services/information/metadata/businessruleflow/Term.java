/*
 * Holds the id, name, data type and description of a business rule term. The data type setter
 * keeps only strings that match a TermUtil.DataType entry and stores "Unknown" for anything else.
 * getDisplayableDataType then turns the stored type into a resource key through a static table and
 * resolves that key with RB.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import java.util.HashMap;
import java.util.Map;

/**
 * Basic implementation of TermInterface
 */
public class Term implements TermInterface {

    private static final long serialVersionUID = 100L;
    private String _id;
    private String _name;
    private String _dataType;
    private String _description;

    /**
     * Shared by all instances and filled once in the static block below; the keys are the strings
     * returned by each DataType's getDataType.
     */
    private static Map<String, String> _dataTypeNames = new HashMap<>();

    static {

        // Map each known data type to the resource key of its displayable name
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_STRING.getDataType(), "BrmSmartObject.DataType.String.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_BOOLEAN.getDataType(), "BrmSmartObject.DataType.Boolean.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_DATE.getDataType(), "BrmSmartObject.DataType.Date.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_DATETIME.getDataType(), "BrmSmartObject.DataType.Datetime.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_INTEGER.getDataType(), "BrmSmartObject.DataType.Integer.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_REAL.getDataType(), "BrmSmartObject.DataType.Decimal.txt");
        _dataTypeNames.put(TermUtil.DataType.DATATYPE_UNKNOWN.getDataType(), "BrmSmartObject.DataType.Unknown.txt");
    }

    public Term() {
    }

    @Override
    public void setId(String id) {
        _id = id;
    }

    @Override
    public String getId() {
        return _id;
    }

    @Override
    public void setName(String name) {
        _name = name;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setDataType(String dataType) {

        // Compares against every enum constant without stopping at a match; a null dataType throws
        // NullPointerException at the first equals call.
        boolean isknownType = false;
        // check to see if the new type matches any of
        // our known types
        for (TermUtil.DataType type : TermUtil.DataType.values()) {
            if (dataType.equals(type.getDataType())) {
                _dataType = dataType;
                isknownType = true;
            }
        }

        if (!isknownType) {
            // Any unmatched string is replaced rather than stored, including one that differs only
            // in case, since equals is case-sensitive.
            _dataType = "Unknown";
        }

    }

    @Override
    public String getDataType() {
        return _dataType;
    }

    @Override
    public void setDescription(String desc) {
        _description = desc;
    }

    @Override
    public String getDescription() {
        return _description;
    }

    @Override
    public String getDisplayableDataType() {
        // Before setDataType is called _dataType is null, and HashMap.get(null) returns null here
        // because no null key is ever put.
        String dataTypeIndex = _dataTypeNames.get(_dataType);

        return RB.getStringResource(dataTypeIndex);
    }

}
