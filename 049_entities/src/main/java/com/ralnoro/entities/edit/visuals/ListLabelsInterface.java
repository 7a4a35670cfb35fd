package com.ralnoro.entities.edit.visuals;

import java.util.Locale;

/**
 * <code>ListLabelsInterface</code> defines methods for an editor
 * instance to look up a human readable label for a value-label pair.
 */
public interface ListLabelsInterface 
{
    /**
     * <code>getValueForLabel()</code> returns the <b>value</b> corresponding
     * to the supplied human readable label part of the same value-label pair.
     *
     * @param labelName the text in the label part of a value-label pair 
     * from which the corresponding value-part is to be looked up and returned.
     *
     * @return the <b>value</b> corresponding to the supplied human readable
     * <b>label</b> part of the same value-label pair contained in this
     * editor instance.
     */
    public Object getValueForLabel(String labelName);

    /**
     * <code>getLabelForValue()</code> returns the human readable label
     * corresponding to the supplied value.
     *
     * @param value the value part of a value-label pair.
     * @param locale the locale of the label.
     * @return the label for the value.
     */
    public String getLabelForValue(Object value, Locale locale);

}
