package com.ralnoro.servlet.tbeans.models;

/**
 * An item of a list or choice box: the text shown and the value sent.
 * @see Item
 */
public interface ItemInterface
{
    /**
     * @param text the label shown to the user
     */
    public void setText(String text);

    /**
     * @param value the value sent when the item is chosen
     */
    public void setValue(String value);
}
