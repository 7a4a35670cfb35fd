package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;

/**
 * Pluggable editor shown by a ListProperty button; it is reset before each use.
 */
public interface ListPropertyDialog
{

    /**
     * The button index lets one implementation serve several buttons.
     */
    public WAStandardDialog getDialog(Dialog parent, int button);

    /**
     * Read only after the New dialog returns 1.
     */
    public Object getValue();

    /**
     * Reset state of the dialog; to be called every time it's used.
     */
    public void Reset();

    /**
     * Sets the initial value for the property in the panel.
     * 
     * @param value
     *            The value to set.
     */
    public void setInitialValue(Object value);
}
