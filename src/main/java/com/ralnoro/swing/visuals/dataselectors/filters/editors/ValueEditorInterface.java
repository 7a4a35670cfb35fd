package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * A component where the user enters or picks the values of a filter (a text field, a combo box, a
 * dual list, ...); it tells its listeners when the values change.
 */
public interface ValueEditorInterface
{
    /** @return the values entered or picked */
    List getEditorValues();

    /**
     * Shows the values in the editor.
     *
     * @return the values the editor took
     */
    List setEditorValues(List values);

    /**
     * Listeners are told when the values change; they read them with getEditorValues.
     */
    void addValueEditorActionListener(ActionListener listener);

    void removeValueEditorActionListener(ActionListener listener);
}
