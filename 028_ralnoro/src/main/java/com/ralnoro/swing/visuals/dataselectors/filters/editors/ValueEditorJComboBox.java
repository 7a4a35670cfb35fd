package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * 	<p>
 *  This class represents an Editor visible component 
 * 	using a JCompboBox to display a list of maximum 
 * 	size possible values for a variable.
 * 	</p>
 * 
 *
 */
public class ValueEditorJComboBox extends JComboBox implements ValueEditorInterface
{
    //
    // fields
    //
    transient List valueEditorActionListeners = new ArrayList();
    transient JLabel valueLabel = null;

    //
    // constructor
    //
    public ValueEditorJComboBox(JComponent editorPanel, String editorNameLabel, String editorName, List values)
    {
        super();

        // set any visible component defaults we want
        // before attempting to make this editor panel visible
        if (editorNameLabel != null)
        {
            valueLabel = new JLabel();
            valueLabel.setBounds(new Rectangle(0, 100, 205, 17));
            valueLabel.setName(editorNameLabel);
            valueLabel.setText(editorNameLabel);
        }
        setBounds(new Rectangle(205, 100, 168, 21));

        CollectionToComboBoxModelAdapter adapter = new CollectionToComboBoxModelAdapter();

        adapter.setModel(values);
        setModel(adapter);
        setName(editorName);
        setRenderer(new HintCellRenderer
            (this, "<pick a value from the list>"));

        // add editorPanel to Visual Form
        if (valueLabel != null)
        {
            valueLabel.setLabelFor(this);
            editorPanel.add(valueLabel,
                            new GridBagConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0D, 0.0D,
                                                   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                                   new Insets(4, 6, 0, 5), 0, 0));
        }
        editorPanel.add(this,
                        new GridBagConstraints(1, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 0.0D,
                                               GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 2, 2, 6), 0, 0));

        // set the editor panel's listener(s)
        InnerActionListener actionListener = new InnerActionListener();

        addActionListener(actionListener);

        // Starting with no selection lets the renderer show the hint text instead of the first
        // value.
        setSelectedIndex(-1);
    }

    // Publics
    /**
     * Set the values to the editor.
     *
     * @param values List of values to set into the editor.
     * @return The values that were not set into the editor
     */
    public List setEditorValues(List values)
    {
        List unSetValues = new ArrayList(values);

        if (unSetValues.size() == 0)
        {
            return unSetValues;
        }

        ListModel currentComboBoxModel = getModel();
        // Only the first value can be selected; any further values are always returned as not set.
        Object filterValue = (Object) unSetValues.get(0);
        int foundIndex = -1;

        for (int i = 0; i < currentComboBoxModel.getSize(); i++)
        {
            Object comboBoxValue = currentComboBoxModel.getElementAt(i);

            // The model elements must not be null, since equals is called on them.
            if (comboBoxValue.equals(filterValue))
            {
                foundIndex = i;
                unSetValues.remove(0);

                break;
            }
        }
        // When no match is found the index stays -1, which clears any earlier selection.
        setSelectedIndex(foundIndex);

        return unSetValues;
    }

    /**
     * Access the values of the the editor. Values will
     * not have the SAS delimiters applied to them.
     *
     * @return Returns a List of editor values. Values
     * will not have SAS delimiters applied.
     */
    public List getEditorValues()
    {
        List returnValues = new ArrayList();
        Object comboBoxSelection = getSelectedItem();

        // With nothing selected an empty list is returned, not a list holding null.
        if (comboBoxSelection != null)
        {
            returnValues.add(comboBoxSelection);
        }

        return returnValues;
    }

    /**
     * Copy the values of the provided ValueEditor into this Editor
     *
     * @param sourceValueEditor The ValueEditor to copy the values from
     * @return Return a List of values that could not be copied.
     */
    public List copyEditorValues(ValueEditorInterface sourceValueEditor)
    {
        return setEditorValues(sourceValueEditor.getEditorValues());
    }

    /**
     * Add a listener for editor events.
     *
     * @param listener The listener to notify of editor events
     */
    public void addValueEditorActionListener(ActionListener listener)
    {
        if (valueEditorActionListeners.contains(listener))
        {
            return;
        }
        valueEditorActionListeners.add(listener);
    }

    /**
     * Remove a listener from listening to editor events.
     *
     * @param listener The listener to stop listening to editor events.
     */
    public void removeValueEditorActionListener(ActionListener listener)
    {
        if (!valueEditorActionListeners.contains(listener))
        {
            return;
        }
        valueEditorActionListeners.remove(listener);
    }

    /**
     * Notify the editor listeners of an event on this editor.
     *
     * @param editorEventDescription Name of event on this editor. Stringified event.
     */
    public void notifyValueEditorActionListeners(String editorEventDescription)
    {
        ActionEvent publicEvent = null;
        publicEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, editorEventDescription);

        Iterator listenerIterator = valueEditorActionListeners.iterator();

        while (listenerIterator.hasNext())
        {
            ActionListener listener = (ActionListener) listenerIterator.next();

            listener.actionPerformed(publicEvent);
        }
    }

    //
    // Methods Overridden
    //
    /**
     * Make the editor visibly enabled or not. If not enabled, values
     * cannot be selected.
     *
     * @param enabled True to make the editor enabled, false otherwise
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        if (valueLabel != null)
        {
            valueLabel.setEnabled(enabled);
        }
    }

    //
    // Inner Classes
    //

    /**
     * Renders a hint text while no value is selected.
     */
    static class HintCellRenderer extends BasicComboBoxRenderer
        implements ListCellRenderer<Object>
    {
        public String hint;

        // private
        private final ValueEditorJComboBox comboBox;

        /**
         * instantiate the cell renderer for hint
         * @param box control returning the cell
         * @param hintLabel text shown when no value is selected
         */
        public HintCellRenderer(ValueEditorJComboBox box, String hintLabel)
        {
            super();
            comboBox = box;
            hint = null;
            hint = hintLabel;
        }

        /**
         * this method is called right before each drop down item
         * is drawn to the screen
         * @param list component in question
         * @param obj data to display
         * @param index location of the data to be displayed
         * @param flag1 whether the cell is selected
         * @param flag2 whether the cell has focus
         */
        public Component getListCellRendererComponent(JList list, Object obj, int index, boolean flag1, boolean flag2)
        {
            super.getListCellRendererComponent(list, obj, index, flag1, flag2);

            if (hint != null)
            {
                // Index -1 is the closed combo box's own display; the hint replaces it only there
                // and only when no item is selected.
                if (  (obj == null)
                    && (index == -1))
                {
                    setText(hint);
                }
            }

            return this;
        }
    }

    private class InnerActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            String eventString = event.getActionCommand();

            notifyValueEditorActionListeners(eventString);
        }
    }
}
