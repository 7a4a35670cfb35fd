package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorDualListSelector;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorInterface;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorJComboBox;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorJList;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorJTextField;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorJTextPane;
import com.ralnoro.swing.visuals.dataselectors.filters.editors.ValueEditorSimpleDualListSelector;

import java.util.List;

import javax.swing.JComponent;

/**
 * Factory for the value editors used by SimpleSelectionValuePicker; every method returns a new
 * editor and holds no state of its own.
 */
public class SimpleSelectionValueEditor {

    /**
     * Make a JList for selecting a value.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @param listOfSimpleValues Set the list of simple values that the user is able to select from.
    * @return The ValueEditor object.
    */
    public static ValueEditorInterface makeListSelector(JComponent contextComponent, String labelAllValues, String nameOfEditor, List listOfSimpleValues) {
        // The new editor takes the values in listOfSimpleValues as the choices it offers.
        return new ValueEditorJList(contextComponent, labelAllValues, nameOfEditor, listOfSimpleValues);
    }

    /**
     * Make a dual JListselector for selecting a value.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param labelSelectedValues Label name for the Selected values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @param listOfSimpleValues Set the list of simple values that the user is able to select from.
     * @return The ValueEditor object.
     */
    public static ValueEditorInterface makeDualSelector(JComponent contextComponent, String labelAllValues, String labelSelectedValues, String nameOfEditor, List listOfSimpleValues) {
        // Used by the picker both for the disabled placeholder shown with zero prompts and for the
        // list form with -1 prompts.
        return new ValueEditorDualListSelector(contextComponent, labelAllValues, labelSelectedValues, nameOfEditor, listOfSimpleValues);
    }

    /**
     * Make a simple dual JListselector for selecting a value.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param labelSelectedValues Label name for the Selected values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @param listOfSimpleValues Set the list of simple values that the user is able to select from.
     * @return The ValueEditor object.
     */
    public static ValueEditorInterface makeSimpleDualSelector(JComponent contextComponent, String labelAllValues, String labelSelectedValues, String nameOfEditor, List listOfSimpleValues) {
        // Same arguments as makeDualSelector, but builds ValueEditorSimpleDualListSelector
        // instead.
        return new ValueEditorSimpleDualListSelector(contextComponent, labelAllValues, labelSelectedValues, nameOfEditor, listOfSimpleValues);
    }
    
    /**
     * Make a ComboBox for selecting a value.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @param listOfSimpleValues Set the list of simple values that the user is able to select from.
    * @return The ValueEditor object.
    */
    public static ValueEditorInterface makeComboBox(JComponent contextComponent, String labelAllValues, String nameOfEditor, List listOfSimpleValues) {
        // Used by the picker for each fixed prompt when typed values are not allowed.
        return new ValueEditorJComboBox(contextComponent, labelAllValues, nameOfEditor, listOfSimpleValues);
    }

    /**
     * Make a JTextField editor for the user to type a value into the text field.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @return The ValueEditor object.
     */
    public static ValueEditorInterface makeTextField(JComponent contextComponent, String labelAllValues, String nameOfEditor) {
        // No list of values is passed because the user types the value.
        return new ValueEditorJTextField(contextComponent, labelAllValues, nameOfEditor);
    }

    /**
     * Make a JTextPane editor for the user to type WHERE text into the text pane.
     * @param contextComponent The context component. This is used to determine fonts, etc.
     * @param labelAllValues Label name for the Select All available values label
     * @param nameOfEditor Used in the TitledBorder of the editor
     * @return The ValueEditor object.
     */
    public static ValueEditorInterface makeTextPane(JComponent contextComponent, String labelAllValues, String nameOfEditor) {
        // Used by the picker when the number of prompts is -1 and typed values are allowed.
        return new ValueEditorJTextPane(contextComponent, labelAllValues, nameOfEditor);
    }

}
