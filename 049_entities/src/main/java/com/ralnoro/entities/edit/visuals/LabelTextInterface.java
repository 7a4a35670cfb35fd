package com.ralnoro.entities.edit.visuals;

/**
 * <code>LabelTextInterface</code> describes implementations that expose the 
 * readable text describing an AttributeValueEditor instance's value.
 * 
 * <P>Optional interface.
 */
public interface LabelTextInterface
{
    /**
     * Get the label text.
     * @return the textual description of the edited value.
     */
    public String getLabelText();
}
