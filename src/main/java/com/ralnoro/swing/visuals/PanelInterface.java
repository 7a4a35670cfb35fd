package com.ralnoro.swing.visuals;

import javax.swing.JComponent;

/**
 * The content of an options dialog (or of a tab): the component to show, its titles and help
 * topic, whether its contents are valid, and what to do when the user applies, cancels or closes.
 */
public interface PanelInterface
{
    /** Applies the panel's settings. */
    void onApply();

    /** Drops the changes made in the panel. */
    void onCancel();

    /** Called when the dialog closes with OK (after the contents were found valid). */
    void onClose();

    /** @return false to keep the dialog open because the contents are not valid */
    boolean isContentsValid();

    /**
     * The state isContentsValid reports.
     */
    void setContentsValid(boolean valid);

    /** @return the component to show */
    JComponent getPanel();

    /**
     * The title of the dialog showing the panel.
     */
    String getDialogTitle();

    /**
     * The title of the tab showing the panel.
     */
    String getTabTitle();

    /** @return the help topic of the panel, or null */
    String getHelpID();

    /** @return true if the dialog asks a question with Yes and No buttons rather than OK and Cancel */
    boolean isYesNo();
}
