package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 	<p>
 *  This class represents an Editor visible component 
 * 	using a JTextField to fill in a single value for a 
 * 	nominal variable (variable with no data display format)
 * 	</p>
 *
 */
public class ValueEditorJTextField extends JTextField implements ValueEditorInterface
{
	// 
	// fields
	//
	transient List valueEditorActionListeners = new ArrayList();
	transient JLabel valueLabel = null;

	//
	// constructor
	//
	public ValueEditorJTextField (JComponent editorPanel, String editorNameLabel, String editorName)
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
		setBounds (new Rectangle (205, 121, 168, 21));
		setMargin (new Insets (0, 1, 0, 0));
		setName (editorName);

		// add editorPanel to Visual Form
		if (valueLabel != null)
		{
			valueLabel.setLabelFor (this);
			editorPanel.add (valueLabel,
							 new GridBagConstraints (0, GridBagConstraints.RELATIVE, 1, 1, 0.0D, 0.0D,
													 GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
													 new Insets (4, 6, 0, 5), 0, 0));
		}
		editorPanel.add (this,
						 new GridBagConstraints (1, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER,
												 GridBagConstraints.HORIZONTAL, new Insets (2, 2, 2, 6), 0, 0));

		// set the editor panel's listener(s)
		InnerDocumentListener docListener = new InnerDocumentListener ();

		this.getDocument ().addDocumentListener (docListener);

		// Setting empty text runs after the document listener is attached, so listeners added
		// later do not see it.
		setText ("");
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

		String textString = "";
		// Only the first value is shown; the rest are returned as not set, and null shows as empty
		// text.
		Object valueObject = unSetValues.get (0);

		unSetValues.remove (0);

		if (valueObject != null)
		{
			textString = valueObject.toString ();
		}
		setText (textString);

		// The text change has already notified listeners through the document listener, so this is
		// an extra event.
		notifyValueEditorActionListeners ("Set Value");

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
		// Always returns exactly one value, the text, even when it is empty.
		returnValues.add (getText ());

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

	// Privates
	/**
	 * Notify the editor listeners of an event on this editor.
	 * @param editorEventDescription Name of event on this editor. Stringified event.
	 */
	private void notifyValueEditorActionListeners (String editorEventDescription)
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
	class InnerDocumentListener implements DocumentListener
	{
		/**
		 * Every document change, including each key press, notifies the editor listeners.
		 */
		public void changedUpdate (DocumentEvent e)
		{
			String eventString = e.toString ();
			
			notifyValueEditorActionListeners (eventString);
		}

		public void insertUpdate (DocumentEvent e)
		{
			String eventString = e.toString ();
			
			notifyValueEditorActionListeners (eventString);
		}

		public void removeUpdate (DocumentEvent e)
		{
			String eventString = e.toString ();
			
			notifyValueEditorActionListeners (eventString);
		}
	}
}
