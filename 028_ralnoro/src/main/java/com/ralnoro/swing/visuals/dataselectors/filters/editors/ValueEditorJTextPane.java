package com.ralnoro.swing.visuals.dataselectors.filters.editors;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 	<p>
 *  This class represents an Editor visible component 
 * 	using a JTextPane to fill in multiple values for a 
 * 	nominal variable (variable with no data display format).
 *  User must provide one value for line, and each line becomes
 *  a filter value.
 * 	</p>
 *
 */
public class ValueEditorJTextPane extends JTextPane implements ValueEditorInterface
{
	// 
	// fields
	//
	transient List valueEditorActionListeners = new ArrayList ();
	transient JLabel valueLabel = null;

	//
	// constructor
	//
	public ValueEditorJTextPane (JComponent editorPanel, String editorNameLabel, String editorName)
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

		// set up the text pane

		setBounds (new Rectangle (0, 0, 148, 23));
		setName (editorName);
		setMargin (new Insets (0, 1, 0, 0));

		// we want this pane to scroll
		JScrollPane listScrollPane = new JScrollPane (this);

		listScrollPane.setBounds (new Rectangle (205, 142, 168, 24));
		listScrollPane.setName ("Scroll " + editorName);

		JComboBox fakeCombo = new JComboBox ();

		// The combo box font and border make this pane match the single line editors.
		setFont (fakeCombo.getFont ());
		listScrollPane.setBorder (fakeCombo.getBorder ());

		// add editorPanel to Visual Form
		if (valueLabel != null)
		{
			valueLabel.setLabelFor (this);
			editorPanel.add (valueLabel,
							 new GridBagConstraints (0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
													 new Insets (4, 6, 0, 5), 0, 0));
		}
		editorPanel.add (listScrollPane,
						 new GridBagConstraints (1, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
												 new Insets (2, 4, 2, 6), 0, 0));

		// set the editor panel's listener(s)
		InnerDocumentListener listener = new InnerDocumentListener ();

		this.getDocument ().addDocumentListener (listener);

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

		String textPaneString = "";
		String textLine = "";
		Iterator selectedIterator = unSetValues.iterator ();

		while (selectedIterator.hasNext ())
		{
			Object selectedValue = selectedIterator.next ();
			// Every value is consumed, so the returned list is always empty, and null values add
			// no line.
			selectedIterator.remove ();

			if (selectedValue != null)
			{
				textLine = selectedValue.toString ();

				textPaneString = textPaneString + textLine;

				// A line break goes only between values, so [a, b] gives "a\nb" with no trailing
				// line break.
				if (selectedIterator.hasNext ())
				{
					textPaneString = textPaneString + "\n";
				}
			}
		}
		setText (textPaneString);

		notifyValueEditorActionListeners ("Set Values");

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
		String paneString = getText ();

		// Empty lines produce no value, since repeated line breaks count as one delimiter;
		// "a\n\nb" gives [a, b].
		StringTokenizer lineTokenizer = new StringTokenizer (paneString, "\r\n");

		while (lineTokenizer.hasMoreElements ())
		{
			returnValues.add (lineTokenizer.nextToken ());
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
