package com.ralnoro.apps.citation.model.rom2.text;

import java.util.Properties;

/**
 * Dynamic text: text elements of a report (header, footer, text box) whose shown value is
 * filled in when the report runs: the data source label or description, the query date, the
 * author, the report's modified date, description or name, a prompt value or a variable value.
 *
 * In the report model such an element carries its marks in its attribute extensions: the
 * dynamic text key, and the data item and display value saved with it. In the HTML given to the
 * rich text editor the element carries its data type code and data item in the attributes
 * named here.
 */
public final class DynamicTextDataType
{
    /** Attribute extension that marks an element as dynamic text. */
    static final String DYNAMIC_TEXT_KEY = "reportStudio:dynamicText";

    /** Attribute extension holding the data item saved with the element. */
    static final String PERSISTED_DATA_ITEM_KEY = "reportStudio:dynamicTextDataItem";

    /** Attribute extension holding the display value saved with the element. */
    static final String PERSISTED_DISPLAY_VALUE_KEY = "reportStudio:dynamicTextDisplayValue";

    /**
     * These name HTML attributes in the editor markup, not attribute extensions of the report
     * model.
     */
    private static final String _DATA_TYPE_ATTRIBUTE = "dataType";
    private static final String _DATA_ITEM_ATTRIBUTE = "dataItem";

    /**
     * Only static helpers; the class is never instantiated.
     */
    private DynamicTextDataType()
    {
    }

    /** Name of the HTML attribute holding the element's data type code ("1" to "9"). */
    public static String getDataTypeAttributeName()
    {
        return _DATA_TYPE_ATTRIBUTE;
    }

    /** Name of the HTML attribute holding the element's data item. */
    public static String getDataItemAttributeName()
    {
        return _DATA_ITEM_ATTRIBUTE;
    }

    /** Whether the attribute extensions (may be null) mark the element as dynamic text. */
    public static boolean containsDynamicTextKey(Properties attributeExtensions)
    {
        // Only the presence of the key counts; its value is never read.
        return (null != attributeExtensions) && attributeExtensions.containsKey(DYNAMIC_TEXT_KEY);
    }

    /** Whether the attribute extensions (may be null) hold a saved data item. */
    public static boolean containsPersistedDataItemKey(Properties attributeExtensions)
    {
        // Presence only: containsKey does not look in the defaults of the Properties.
        return (null != attributeExtensions) && attributeExtensions.containsKey(PERSISTED_DATA_ITEM_KEY);
    }

    /** The data item saved with the element, or null. */
    public static String getPersistedDataItem(Properties attributeExtensions)
    {
        // getProperty also searches the defaults of the Properties and yields null for a value
        // that is not a String, so it can disagree with containsPersistedDataItemKey.
        return (null == attributeExtensions) ? null : attributeExtensions.getProperty(PERSISTED_DATA_ITEM_KEY);
    }

    /** The display value saved with the element, or null. */
    public static String getPersistedDisplayValue(Properties attributeExtensions)
    {
        // Reads values the same way as getPersistedDataItem, defaults included.
        return (null == attributeExtensions) ? null : attributeExtensions.getProperty(PERSISTED_DISPLAY_VALUE_KEY);
    }
}
