package com.ralnoro.servlet.tbeans.models;

/**
 * One choice of a font picker (a font name or a font size): the text shown
 * and the value sent when it is chosen.
 * @see FontPickerModel
 */
public class FontNode
{
    private final String text;
    private final String value;

    /**
     * @param text the text shown for the choice
     * @param value the value sent for the choice
     */
    public FontNode(String text, String value)
    {
        // Both are final and set only here; neither is checked, so null is kept as given.
        this.text = text;
        this.value = value;
    }

    public String getText()
    {
        return text;
    }

    public String getValue()
    {
        return value;
    }
}
