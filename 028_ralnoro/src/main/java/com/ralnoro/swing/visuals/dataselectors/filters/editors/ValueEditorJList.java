package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import com.ralnoro.swing.models.CollectionToListModelAdapter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 	<p>
 *  This class represents an Editor visible component 
 * 	using a JList to display a list of maximum 
 * 	size possible values for a variable.
 * 	</p>
 *
 */
public class ValueEditorJList extends JList implements ValueEditorInterface
{
	// 
	// fields
	//
	transient List valueEditorActionListeners = new ArrayList();
	transient JLabel valueLabel = null;

	//
	// constructor
	//
	public ValueEditorJList (JComponent editorPanel, String editorNameLabel, String editorName, List values)
	{
		super ();

		// set any visible component defaults we want
		// before attempting to make this editor panel visible
		if (editorNameLabel != null)
		{
			valueLabel = new JLabel ();
			valueLabel.setBounds (new Rectangle (0, 100, 205, 17));
			valueLabel.setName (editorNameLabel);
			valueLabel.setText (editorNameLabel);
		}

		// set up the list with the data

		setBounds (new Rectangle (0, 0, 148, 23));
		CollectionToListModelAdapter adapter = new CollectionToListModelAdapter ();

		adapter.setModel (values);
		setModel (adapter);
		// Cleared here so the editor starts with no value selected.
		this.clearSelection ();
		setName (editorName);

		// we want this list to scroll
		JScrollPane listScrollPane = new JScrollPane (this);

		listScrollPane.setBounds (new Rectangle (205, 142, 168, 24));
		listScrollPane.setName ("Scroll " + editorName);

		// add editorPanel to Visual Form
		if (valueLabel != null)
		{
			valueLabel.setLabelFor (this);
		}
		// A throwaway combo box only lends its border so the list looks like the other editors.
		JComboBox fakeCombo = new JComboBox ();

		listScrollPane.setBorder (fakeCombo.getBorder ());

		// Grid placement is used only when the panel has a GridBagLayout; otherwise the panel's
		// own layout places the components.
		if (editorPanel.getLayout () instanceof GridBagLayout)
		{
			if (valueLabel != null)
			{
				editorPanel.add (valueLabel,
								 new GridBagConstraints (0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST,
														 GridBagConstraints.HORIZONTAL, new Insets (4, 6, 0, 5), 0, 0));
			}
			editorPanel.add (listScrollPane,
							 new GridBagConstraints (1, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
													 new Insets (2, 4, 2, 6), 0, 0));
		}
		else
		{
			if (valueLabel != null)
			{
				editorPanel.add (valueLabel);
			}
			editorPanel.add (listScrollPane);
		}

		// set the editor panel's listener(s)
		InnerListSelectionListener selectionListener = new InnerListSelectionListener ();

		addListSelectionListener (selectionListener);

		clearSelection ();
	}

	// Publics
	/**
	 * Set the values to the editor.
	 *
	 * @param values List of values to set into the editor.
	 * @return The values that were not set into the editor
	 */
	public List setEditorValues (List values)
	{
		List unSetValues = new ArrayList (values);

		if (unSetValues.size () == 0)
		{
			return unSetValues;
		}

		ListModel currentListModel = getModel ();
		// Sized for the worst case where every value matches; only the first selectedIndexCount
		// entries are used.
		int [] selectedIndexes = new int [unSetValues.size ()];

		int selectedIndexCount = 0;
		Iterator selectedIterator = unSetValues.iterator ();

		while (selectedIterator.hasNext ())
		{
			Object selectedObject = selectedIterator.next ();

			for (int i = 0; i < currentListModel.getSize (); i++)
			{
				Object listModelValue = currentListModel.getElementAt (i);
				// Only the first matching row is taken for each value, so duplicate values select
				// the same row once.
				if (listModelValue.equals (selectedObject))
				{
					selectedIndexes [selectedIndexCount] = i;
					selectedIndexCount++;
					selectedIterator.remove ();
					break;
				}
			}
		}

		// Clearing first makes the result replace, not add to, any earlier selection.
		clearSelection ();
		// only select the indexes actually found
		setSelectedIndices (Arrays.copyOf (selectedIndexes, selectedIndexCount));

		return unSetValues;
	}

	/**
	 * Access the values of the the editor. Values will
	 * not have the SAS delimiters applied to them.
	 * @return Returns a List of editor values. Values
	 * will not have SAS delimiters applied.
	 */
	public List getEditorValues ()
	{
		List returnValues = new ArrayList ();

		Object [] listSelections = getSelectedValues ();

		for (int i = 0; i < listSelections.length; i++)
		{
			returnValues.add (listSelections [i]);
		}

		return returnValues;
	}

	/**
	 * Copy the values of the provided ValueEditor into this Editor
	 * @param sourceValueEditor The ValueEditor to copy the values from
	 * @return Return a List of values that could not be copied.
	 */
	public List copyEditorValues (ValueEditorInterface sourceValueEditor)
	{
		return (setEditorValues (sourceValueEditor.getEditorValues ()));
	}

	/**
	 * Add a listener for editor events.
	 * @param listener The listener to notify of editor events
	 */
	public void addValueEditorActionListener (ActionListener listener)
	{
		if (valueEditorActionListeners.contains (listener))
		{
			return;
		}

		valueEditorActionListeners.add (listener);
	}

	/**
	 * Remove a listener from listening to editor events.
	 * @param listener The listener to stop listening to editor events.
	 */
	public void removeValueEditorActionListener (ActionListener listener)
	{
		if (valueEditorActionListeners.contains (listener) == false)
		{
			return;
		}

		valueEditorActionListeners.remove (listener);
	}

	/**
	 * Notify the editor listeners of an event on this editor.
	 * @param editorEventDescription Name of event on this editor. Stringified event.
	 */
	public void notifyValueEditorActionListeners (String editorEventDescription)
	{
		ActionEvent publicEvent = null;
		publicEvent = new ActionEvent (this, ActionEvent.ACTION_PERFORMED, editorEventDescription);

		Iterator listenerIterator = valueEditorActionListeners.iterator ();

		while (listenerIterator.hasNext ())
		{
			ActionListener listener = (ActionListener) listenerIterator.next ();

			listener.actionPerformed (publicEvent);
		}
	}

	//
	// Methods Overridden
	//
	/**
	 * Make the editor visibly enabled or not. If not enabled, values
	 * cannot be selected.
	 * @param enabled True to make the editor enabled, false otherwise
	 */
	public void setEnabled (boolean enabled)
	{
		super.setEnabled (enabled);
		if (valueLabel != null)
		{
			valueLabel.setEnabled (enabled);
		}
	}

	//
	// Inner Classes
	//
	class InnerListSelectionListener implements ListSelectionListener
	{
		public void valueChanged (ListSelectionEvent event)
		{
			Object sourceObject = event.getSource ();
			boolean valueAdjustment = event.getValueIsAdjusting ();

			// Only the final event of a selection gesture is passed on, so a drag notifies once.
			if (valueAdjustment == false)
			{
				String eventString = sourceObject.toString ();
				
				notifyValueEditorActionListeners (eventString);
			}
		}
	}
}
