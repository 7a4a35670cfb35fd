package com.ralnoro.svcs.common.client;

import java.text.MessageFormat;

/**
 * A mapping between a field of a class to one or more attributes of
 * the SVCS Common Service.
 *
 * Attribute value formats (typically used for selection critiera) are
 * specified using a string that is formatted according to the rules
 * of java.text.MessageFormat.  The value is passed as argument 0 and is
 * referenced using {0}.
 *
 * Attribute names and values are case sensitive.  If no value format
 * is specified, the default value is enclosed in single quotes.  For
 * formatted values with arguments, conversion is the responsibility
 * of the caller.
 */
public class AttributeMapper  implements FieldMapper {

    /**
     * Key under which ContentComparator registers this mapper, and the name a sort key must match
     * to select it.
     */
    private String fieldName;
    private String attributeName;
    /**
     * When set, sorting tries these names in order and ignores attributeName for getter lookup.
     */
    private String[] alternateAttributeNames;
    private String valueFormat;

    public AttributeMapper(String fieldName,
                           String attributeName) {
        this.fieldName = fieldName;
        this.attributeName = attributeName;
    }

    public AttributeMapper(String fieldName,
                           String attributeName,
                           String... alternateAttributeNames) {
        this(fieldName, attributeName);
        this.alternateAttributeNames = alternateAttributeNames;
    }

    /**
     * A valueFormat string routes here and not to the varargs constructor, because a fixed-arity
     * match is preferred. So alternates cannot be given as a single string.
     */
    public AttributeMapper(String fieldName,
                           String attributeName,
                           String valueFormat) {
       this(fieldName, attributeName);
       this.valueFormat = valueFormat;
    }

    public String getAttributeName() {
        return this.attributeName;
    }


    public String[] getAlternateAttributeNames() {
        return alternateAttributeNames;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public String getValueFormat() {
        return this.valueFormat;
    }
    /*
     * (non-Javadoc)
     * @see com.ralnoro.svcs.common.client.FieldMapper#getFieldName()
     */
    @Override
    public String getFieldName() {
        return fieldName;
    }

    /**
     * With no format the value is wrapped in single quotes, so "abc" becomes 'abc'. With a format
     * such as "name={0}" the raw value fills argument 0. Quotes inside valueString are not
     * escaped.
     */
    public String getValue(String valueString) {
        if (valueFormat == null) {
            return "'" + valueString + "'";
        }
        else {
            // MessageFormat treats single quotes in the pattern as escapes, so a literal quote in
            // valueFormat must be doubled.
            return MessageFormat.format(valueFormat,
                                        new Object[] { valueString });
        }

    }
}
