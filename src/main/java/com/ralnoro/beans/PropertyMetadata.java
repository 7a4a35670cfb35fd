package com.ralnoro.beans;

import java.util.Hashtable;

/**
 * The metadata of one property read from the rows of an
 * ExtendedBeanInfo.propertyMetadata entry ({key, value} rows such as
 * {"Name", "dataSet"}, {"Expert", "true"}). For each attribute a flag
 * <code>..._set</code> tells whether the entry gave it.
 */
class PropertyMetadata
{
    /**
     * Keys are matched ignoring case after the key is trimmed. Values are not trimmed, except when
     * they are read as booleans.
     */
    static final String NAME = "Name"; //$NON-NLS-1$
    static final String DEFAULT_VALUE = "Default value"; //$NON-NLS-1$
    static final String SHORT_DESCRIPTION = "Short description"; //$NON-NLS-1$
    static final String DESCRIPTION = "Description"; //$NON-NLS-1$
    static final String READ_METHOD = "Read method"; //$NON-NLS-1$
    static final String WRITE_METHOD = "Write method"; //$NON-NLS-1$
    static final String BOUND = "Bound"; //$NON-NLS-1$
    static final String LINKABLE = "Linkable"; //$NON-NLS-1$
    static final String PERSIST = "Persist"; //$NON-NLS-1$
    static final String CONSTRAINED = "Constrained"; //$NON-NLS-1$
    static final String PROPERTY_EDITOR_CLASS = "Property editor class"; //$NON-NLS-1$
    static final String EXPERT = "Expert"; //$NON-NLS-1$
    static final String HIDDEN = "Hidden"; //$NON-NLS-1$
    static final String MASKED = "Masked"; //$NON-NLS-1$

    String name;

    /** The default value as source text; empty when not given. */
    String defaultValue = ""; //$NON-NLS-1$
    /**
     * Only a row for the key sets the flag. A "Default value" row with a null value still counts
     * as given.
     */
    boolean defaultValue_set;

    String shortDescription;
    boolean shortdesc_set;

    String description;
    boolean description_set;

    boolean bound;
    boolean bound_set;

    boolean linkable = true;
    boolean linkable_set;

    boolean persist = true;
    boolean persist_set;

    boolean constrained;
    boolean constrained_set;

    boolean expert;
    boolean expert_set;

    boolean hidden;
    boolean hidden_set;

    boolean masked;
    boolean masked_set;

    /** The property editor's class name; null when not given. */
    String propertyEditorClass;

    /** The names of the read and write methods; null when not given. */
    String readMethodName;
    String writeMethodName;

    /**
     * Reads the metadata of the properties.
     * @param propertyMetadata one entry of {key, value} rows per property; may be null
     * @return the metadata by property name (entries without a name are skipped)
     */
    static Hashtable create(String[][][] propertyMetadata)
    {
        // Hashtable rejects null keys, which is why entries without a name are skipped below.
        Hashtable table = new Hashtable();
        if (propertyMetadata == null)
        {
            return table;
        }
        for (int i = 0; i < propertyMetadata.length; i++)
        {
            PropertyMetadata metadata = create(propertyMetadata[i]);
            if (metadata != null && metadata.name != null)
            {
                // When two entries share a name, the later one replaces the earlier.
                table.put(metadata.name, metadata);
            }
        }
        return table;
    }

    private static PropertyMetadata create(String[][] rows)
    {
        if (rows == null)
        {
            return null;
        }
        PropertyMetadata metadata = new PropertyMetadata();
        for (int i = 0; i < rows.length; i++)
        {
            // Rows with fewer than two columns or no key are skipped. Columns after the second are
            // ignored.
            if (rows[i] == null || rows[i].length < 2 || rows[i][0] == null)
            {
                continue;
            }
            // When a key repeats within one entry, the last row wins.
            metadata.set(rows[i][0].trim(), rows[i][1]);
        }
        return metadata;
    }

    private void set(String key, String value)
    {
        // Unknown keys are ignored.
        if (NAME.equalsIgnoreCase(key))
        {
            // Name has no _set flag. A name left null makes create skip the whole entry.
            name = value;
        }
        else if (DEFAULT_VALUE.equalsIgnoreCase(key))
        {
            defaultValue = (value == null) ? "" : value; //$NON-NLS-1$
            defaultValue_set = true;
        }
        else if (SHORT_DESCRIPTION.equalsIgnoreCase(key))
        {
            shortDescription = value;
            shortdesc_set = true;
        }
        else if (DESCRIPTION.equalsIgnoreCase(key))
        {
            description = value;
            description_set = true;
        }
        else if (READ_METHOD.equalsIgnoreCase(key))
        {
            // Method names and the editor class carry no _set flag; null means not given.
            readMethodName = value;
        }
        else if (WRITE_METHOD.equalsIgnoreCase(key))
        {
            writeMethodName = value;
        }
        else if (BOUND.equalsIgnoreCase(key))
        {
            bound = toBoolean(value);
            bound_set = true;
        }
        else if (LINKABLE.equalsIgnoreCase(key))
        {
            linkable = toBoolean(value);
            linkable_set = true;
        }
        else if (PERSIST.equalsIgnoreCase(key))
        {
            persist = toBoolean(value);
            persist_set = true;
        }
        else if (CONSTRAINED.equalsIgnoreCase(key))
        {
            constrained = toBoolean(value);
            constrained_set = true;
        }
        else if (PROPERTY_EDITOR_CLASS.equalsIgnoreCase(key))
        {
            propertyEditorClass = value;
        }
        else if (EXPERT.equalsIgnoreCase(key))
        {
            expert = toBoolean(value);
            expert_set = true;
        }
        else if (HIDDEN.equalsIgnoreCase(key))
        {
            hidden = toBoolean(value);
            hidden_set = true;
        }
        else if (MASKED.equalsIgnoreCase(key))
        {
            masked = toBoolean(value);
            masked_set = true;
        }
    }

    private static boolean toBoolean(String value)
    {
        // Only "true", in any case and with surrounding spaces allowed, gives true. "yes", "1",
        // null and anything else give false.
        return value != null && "true".equalsIgnoreCase(value.trim()); //$NON-NLS-1$
    }
}
