/*
 * Holds the string names used in prompt XML. These fall into a lower-camel-case group that
 * includes the name and key attributes read and written by AttributeValue and MapText, a
 * capitalised group of element names, and two user-info entries. The class cannot be instantiated
 * and only exposes static constants, whose string values, not their Java names, are what appear in
 * the XML.
 */
package com.ralnoro.prompts.util;

public final class PromptConstants {

    /**
     * The private constructor keeps the class a pure holder of constants.
     */
    private PromptConstants() {
        // don't construct
    }

    public final static String allowUserValues = "allowUserValues"; //$NON-NLS-1$

    public final static String allowMultipleLines = "allowMultipleLines"; //$NON-NLS-1$

    public final static String dateType = "dateType"; //$NON-NLS-1$

    public final static String displayedLines = "displayedLines"; //$NON-NLS-1$

    public final static String fixed = "fixed"; //$NON-NLS-1$

    public final static String hidden = "hidden"; //$NON-NLS-1$

    /**
     * MapText reads and writes its key through this attribute name.
     */
    public final static String key = "key"; //$NON-NLS-1$

    /**
     * The value carries the xml prefix, so it names the standard xml:lang attribute rather than a
     * plain lang attribute.
     */
    public final static String lang = "xml:lang"; //$NON-NLS-1$

    public final static String masked = "masked"; //$NON-NLS-1$

    public final static String maskedTextEncoding = "maskedTextEncoding"; //$NON-NLS-1$

    /**
     * The Java names maximum and minimum differ from the written strings max and min. The XML uses
     * the string value, so renaming the constant keeps the format, but changing the string does
     * not.
     */
    public final static String maximum = "max"; //$NON-NLS-1$

    public final static String maximumLength = "maxLength"; //$NON-NLS-1$

    public final static String maximumLines = "maxLines"; //$NON-NLS-1$

    public final static String maximumValueCount = "maxValueCount"; //$NON-NLS-1$

    public final static String minimumLength = "minLength"; //$NON-NLS-1$

    public final static String minimumValueCount = "minValueCount"; //$NON-NLS-1$

    public final static String minimum = "min"; //$NON-NLS-1$

    /**
     * AttributeValue uses this as its name attribute on both read and write.
     */
    public final static String name = "name"; //$NON-NLS-1$

    public final static String pageSize = "pageSize"; //$NON-NLS-1$

    public final static String required = "required"; //$NON-NLS-1$

    public final static String selectionOrdered = "selectionOrdered"; //$NON-NLS-1$

    public final static String selectionType = "selectionType"; //$NON-NLS-1$

    public final static String sharedPromptLocation = "sharedPromptLocation"; //$NON-NLS-1$

    public final static String stickyDefault = "stickyDefault"; //$NON-NLS-1$

    public final static String type = "type"; //$NON-NLS-1$

    public final static String value = "value"; //$NON-NLS-1$

    public final static String version = "version"; //$NON-NLS-1$

    /**
     * The decimal-place names follow the same short form and are written as minDecimalPlaces and
     * maxDecimalPlaces.
     */
    public final static String minimumDecimalPlaces = "minDecimalPlaces"; //$NON-NLS-1$

    public final static String maximumDecimalPlaces = "maxDecimalPlaces"; //$NON-NLS-1$


    public final static String allowMultipleDataSources = "allowMultipleDataSources"; //$NON-NLS-1$

    public final static String allowedDataSources = "allowedDataSources"; //$NON-NLS-1$

    public final static String allowedColumnTypes = "allowedColumnTypes"; //$NON-NLS-1$

    /**
     * Advanced macro properties
     */
    public final static String macroVarOutputLevel = "macroVarOutputLevel"; //$NON-NLS-1$

    public final static String macroVarListDelimiter = "macroVarListDelimiter"; //$NON-NLS-1$

    public final static String macroVarListQuote = "macroVarListQuote"; //$NON-NLS-1$

    public final static String macroVarListFormat = "macroVarListFormat"; //$NON-NLS-1$

    public final static String infoMapUrl = "infoMapUrl"; //$NON-NLS-1$

    public final static String dataItemId = "dataItemId"; //$NON-NLS-1$

    public final static String labelDataItemId = "labelDataItemId"; //$NON-NLS-1$

    public final static String formattedValues = "formattedValues"; //$NON-NLS-1$

    /**
     * The constant is spelled promptID but the written name is promptId, so any string comparison
     * must use the constant or its exact value.
     */
    public final static String promptID = "promptId"; //$NON-NLS-1$

    public final static String valueFormatString = "valueFormatString"; //$NON-NLS-1$

    public final static String formattedLabels = "formattedLabels"; //$NON-NLS-1$

    public final static String labelFormatString = "labelFormatString"; //$NON-NLS-1$

    public final static String promptRef = "promptRef"; //$NON-NLS-1$

    public final static String promptGroupRef = "promptGroupRef"; //$NON-NLS-1$

    public final static String useValueAsLabel = "useValueAsLabel"; //$NON-NLS-1$

    public final static String distinct = "distinct"; //$NON-NLS-1$

    public final static String sortFirst = "sortFirst"; //$NON-NLS-1$

    public final static String sortOrder = "sortOrder"; //$NON-NLS-1$

    public final static String logicalServer = "logicalServer"; //$NON-NLS-1$

    public final static String definitionType = "definitionType"; //$NON-NLS-1$

    public static final String valueTransforms = "valueTransforms"; //$NON-NLS-1$

    public static final String logicalServerName = "logicalServerName"; //$NON-NLS-1$

    public static final String fileSelectionMode = "fileSelectionMode"; //$NON-NLS-1$

    /**
     * These are simple XML element names
     */
    public final static String DefaultValue = "DefaultValue";

    public final static String Description = "Description";

    /**
     * AttributeValue stores and reads its nested value under this Value name, which is distinct
     * from the lower-case value constant above.
     */
    public final static String Value = "Value";

    public final static String MaxLabel = "MaxLabel";

    public final static String MinLabel = "MinLabel";

    public final static String Label = "Label";

    public final static String Hint = "Hint";

    /**
     * The element name drops the Prompt prefix that the constant carries, as does the
     * references-and-values entry below.
     */
    public final static String PromptDefinitionsAndSubgroups = "DefinitionsAndSubgroups";

    public final static String PromptDefinition = "PromptDefinition";

    public final static String StringToStringMap = "StringToStringMap";

    public final static String ValueProvider = "ValueProvider";

    public final static String DataSources = "DataSources";

    public final static String FileTypes = "FileTypes";

    public final static String Group = "Group";

    public final static String PromptDefinitionReferencesAndValues = "DefinitionReferencesAndValues";

    public final static String PromptValuesDelegates = "PromptValuesDelegates";

    public final static String UserInfo = "UserInfo";

    public final static String Combinations = "Combinations";

    public final static String Source = "Source";

    public final static String Target = "Target";
    
    /**
     * These constants hold known entries of user-info HashMap
     */
    public final static String USER_INFO_KEY_IDENTITY_DRIVEN = "IDENTITYDRIVEN";

    /**
     * Both user-info constants are literal strings: the key is in capitals, unlike the element and
     * attribute names above, and the blank value is a single space rather than an empty string. A
     * test for emptiness or a trimmed comparison will therefore not match it.
     */
    public final static String USER_INFO_VALUE_BLANK = " ";

}
