package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.ListModel;

/**
 * 	<p>
 *  This class represents an Editor visible component 
 * 	using a DualListSelector to display a list of
 * 	available values for a variable.
 * 	</p>
 *
 */
public class ValueEditorDualListSelector extends DualListSelector implements ValueEditorInterface
{
	// 
	// fields
	//
	transient List valueEditorActionListeners = new ArrayList();

	//
	// constructor
	//
	public ValueEditorDualListSelector (JComponent editorPanel, String sourceLabelString, String targetLabelString, String editorName, List values)
	{
		super ();

		// set any visible component defaults we want
		// before attempting to make this editor panel visible
		setOpaque (false);
		setAlternatingMultipleButtonStyle (false);
		setAlternatingSingleButtonStyle (false);
		setCopyModeDuplicatesAllowed (false);
		setDragAndDropEnabled (false);

		setBounds (new Rectangle (0, 0, 373, 100));
		setMinimumSize (new Dimension (60, 105));
		setPreferredSize (new Dimension (160, 120));
		setName (editorName);

		if (targetLabelString != null)
		{
			setTargetLabel (targetLabelString);
		}
		if (sourceLabelString != null)
		{
			setSourceLabel (sourceLabelString);
		}

		CollectionToListModelAdapter sourceValuesAdapter = new CollectionToListModelAdapter ();
		// The list is copied so that removing items from the source model never changes the
		// caller's list.
		List sourceValues = new ArrayList (values);

		sourceValuesAdapter.setModel (sourceValues);
		setModel (sourceValuesAdapter);

		setTargetModel (new DefaultListModel ());

		// add editorPanel to Visual Form
		editorPanel.add (this,
						 new GridBagConstraints (0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
											 new Insets (0, 6, 2, 6), 0, 0));

		// set the editor panel's listener(s)
		InnerListChangeListener listListener = new InnerListChangeListener ();
		// Both moves between the lists report as one editor event to the value editor listeners.
		this.addPropertyChangeListener ("targetItems", listListener);
		this.addPropertyChangeListener ("sourceItems", listListener);

		// be a nice clean panel
		setOpaque (false);
	}

	// Publics
	/**
	 * Set the values to the editor.
	 * @param values List of values to set into the editor.
	 *
	 * @return The values that were not set into the editor
	 */
	public List setEditorValues (List values)
	{
		// The result starts as a copy of every value; each value that is moved into the target, or
		// is already there, is taken out, so only values that could not be placed remain.
		List unSetValues = new ArrayList (values);

		if (unSetValues.size () == 0)
		{
			return unSetValues;
		}

		ListModel targetModel = getTargetModel ();
		ListModel listModel = getModel ();

		DefaultListModel removedModel = null;
		CollectionToListModelAdapter listModelAdapter = null;

		if (targetModel instanceof DefaultListModel)
		{
			removedModel = (DefaultListModel) targetModel;
		}
		if (listModel instanceof CollectionToListModelAdapter)
		{
			listModelAdapter = (CollectionToListModelAdapter) listModel;
		}

		Iterator selectedIterator = unSetValues.iterator ();

		while (selectedIterator.hasNext ())
		{
			Object selectedObject = selectedIterator.next ();

			if (removedModel != null)
			{
				// A value already in the target is dropped from the result and is still removed
				// from the source list below.
				boolean alreadyInTarget = removedModel.contains (selectedObject);

				if (alreadyInTarget)
				{
					// Ignore if we already have it in our ListModel
					selectedIterator.remove ();
				}
				else
				{
					// Not yet in our ListModel
					// So just add it to the list
					removedModel.addElement (selectedObject);
					setTargetModel (removedModel);
				}

				if (listModelAdapter != null)
				{
					// Removing from the adapter's backing list does not repaint by itself; refresh
					// makes the source view show the change.
					listModelAdapter.getModel ().remove (selectedObject);
					listModelAdapter.refresh ();
					// Values already in the target were taken out of the result above, so they are
					// removed here only when newly added.
					if (!alreadyInTarget)
					{
						selectedIterator.remove ();
					}
				}
				else if (listModel instanceof DefaultListModel)
				{
					DefaultListModel oldModel = (DefaultListModel) listModel;

					oldModel.removeElement (selectedObject);
				}

				// Force an update of the minimum sizes
				updateUI ();
				// Validation runs after each moved value, so a long input list relayouts once per
				// value.
				validate ();
			}
		}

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
		ListModel currentListModel = getTargetModel ();

		for (int i = 0; i < currentListModel.getSize (); i++)
		{
			returnValues.add (currentListModel.getElementAt (i));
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
		return setEditorValues (sourceValueEditor.getEditorValues ());
	}

	/**
	 * Add a listener for editor events.
	 * @param listener The listener to notify of editor events
	 */
	public void addValueEditorActionListener (ActionListener listener)
	{
		// A listener is registered at most once, so it is notified once per event.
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
		if (!valueEditorActionListeners.contains (listener))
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

		// change color
		if (getSourceComponent () != null)
		{
			getSourceComponent ().setBackground (enabled ? Color.WHITE : Color.LIGHT_GRAY);
		}
		if (getTargetComponent () != null)
		{
			getTargetComponent ().setBackground (enabled ? Color.WHITE : Color.LIGHT_GRAY);
		}
	}

	public void setOpaque (boolean makeOpaque)
	{
		// The argument is ignored; this editor and its inner panels are always made transparent.
		super.setOpaque (false);

		// make sure all panels are not opaque
		if (mainPanel != null)
		{
			mainPanel.setOpaque (false);
		}
		if (sourceLabel != null)
		{
			sourceLabel.setOpaque (false);
		}
		if (sourceContainer != null)
		{
			sourceContainer.setOpaque (false);
		}
		if (sourceTopButtonContainer != null)
		{
			sourceTopButtonContainer.setOpaque (false);
		}
		if (sourceBottomButtonContainer != null)
		{
			sourceBottomButtonContainer.setOpaque (false);
		}
		if (targetLabel != null)
		{
			targetLabel.setOpaque (false);
		}
		if (targetContainer != null)
		{
			targetContainer.setOpaque (false);
		}
		if (leftButton != null)
		{
			Container buttonContainer = leftButton.getParent ();

			if (buttonContainer instanceof JComponent)
			{
				((JComponent) buttonContainer).setOpaque (false);
			}
		}
	}

	/**
	 * Matches setOpaque, which always forces transparency.
	 */
	public boolean isOpaque ()
	{
		return false;
	}

	protected void paintComponent (Graphics g)
	{
		super.paintComponent (g);
	}

	//
	// Inner Classes
	//
	private class InnerListChangeListener implements PropertyChangeListener
	{
		public void propertyChange (PropertyChangeEvent event)
		{
			Object sourceObject = event.getSource ();
			Object oldValue = event.getOldValue ();
			Object newValue = event.getNewValue ();
			Object propogationId = event.getPropagationId ();
			String propertyName = event.getPropertyName ();

			// The description sent to listeners is the event source's string form; property name
			// and old or new values are not passed on.
			String eventString = sourceObject.toString ();
			
			notifyValueEditorActionListeners (eventString);
		}
	}
}
