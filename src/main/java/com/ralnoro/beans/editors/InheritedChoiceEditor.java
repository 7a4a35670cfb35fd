package com.ralnoro.beans.editors;

import java.beans.PropertyEditorSupport;

/**
 * Editor of a style property chosen from a fixed list of values, where no value (null) means the
 * property is not set on the style and is inherited. Each value has a tag, the text shown for it;
 * {@link #INHERITED} is the tag of null. A subclass gives the values, their tags and the source
 * text of each value.
 */
abstract class InheritedChoiceEditor extends PropertyEditorSupport
{
    /** The tag of the null value. */
    public static final String INHERITED = "(inherited)";

    /**
     * The three arrays must be the same length and correspond by index.
     */
    private final Object[] values;
    private final String[] tags;
    private final String[] sources;

    /**
     * @param values the values, not null
     * @param tags the text of each value
     * @param sources the Java source of each value, for getJavaInitializationString
     */
    protected InheritedChoiceEditor(Object[] values, String[] tags, String[] sources)
    {
        this.values = values;
        this.tags = tags;
        this.sources = sources;
    }

    public String[] getTags()
    {
        // INHERITED comes first. Two tags {"true", "false"} give {"(inherited)", "true", "false"}.
        String[] all = new String[tags.length + 1];
        all[0] = INHERITED;
        System.arraycopy(tags, 0, all, 1, tags.length);
        return all;
    }

    private int indexOf(Object value)
    {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(value))
                return i;
        return -1;
    }

    public String getAsText()
    {
        Object value = getValue();
        if (value == null)
            return INHERITED;
        int i = indexOf(value);
        // A value outside the list shows its toString(), which setAsText rejects.
        return i >= 0 ? tags[i] : String.valueOf(value);
    }

    /** @exception IllegalArgumentException for a text that is no tag */
    public void setAsText(String text) throws IllegalArgumentException
    {
        if (INHERITED.equals(text))
        {
            setValue(null);
            return;
        }
        for (int i = 0; i < tags.length; i++)
        {
            // Tags are compared exactly, with case counting.
            if (tags[i].equals(text))
            {
                setValue(values[i]);
                return;
            }
        }
        throw new IllegalArgumentException(text);
    }

    public String getJavaInitializationString()
    {
        int i = indexOf(getValue());
        return i >= 0 ? sources[i] : "null";
    }
}
