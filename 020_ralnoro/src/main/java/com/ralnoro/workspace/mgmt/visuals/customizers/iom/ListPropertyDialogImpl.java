package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;

/**
 * No-op base for ListPropertyDialog; subclasses must set m_dialog, because ListProperty shows the
 * returned dialog without a null check.
 */
public abstract class ListPropertyDialogImpl
    implements ListPropertyDialog
{

    protected WAStandardDialog  m_dialog = null;      // the main dialog

    public ListPropertyDialogImpl()
    {
        super ();
    }

    /**
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.ListPropertyDialog#getDialog(java.awt.Dialog,
     *      int)
     */
    public WAStandardDialog getDialog(Dialog parent, int button)
    {
        // The parent and button are ignored; the same m_dialog is returned for every call.
        return m_dialog;
    }

    /**
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.ListPropertyDialog#getValue()
     */
    public Object getValue()
    {
        // Null here would add a null item to the list when New succeeds.
        return null;
    }

    /**
     * Reset state of the dialog; to be called every time it's used.
     */
    public void Reset()
    {
    }

    /**
     * @see com.ralnoro.workspace.mgmt.visuals.customizers.iom.ListPropertyDialog#setInitialValue(java.lang.Object)
     */
    public void setInitialValue(Object value)
    {
    }

}
