package com.ralnoro.expressions.visuals;

/**
 * A source of text that the expression builder inserts into the expression being built.
 */
public interface InsertTextInterface {

    /**
     * Returns the text to insert in place of the current selection.
     */
    public String getInsertText();

    /**
     * Notifies the source that the text it would insert needs updating.
     */
    public void insertTextChanged();
}
