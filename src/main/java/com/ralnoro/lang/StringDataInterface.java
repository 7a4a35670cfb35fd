package com.ralnoro.lang;

/**
 * A model (or view) holding a value that can be read and set as text; the
 * bound property is "text".
 */
public interface StringDataInterface
{
    /**
     * @return the value as text
     */
    public String getText();

    /**
     * Sets the value from its text.
     * @exception IllegalArgumentException if the text is no valid value
     */
    public void setText(String text);
}
