package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;

public class ColorComboBoxEditor extends SwatchLabel implements ComboBoxEditor
{
	String defaultLabel;
	Color defaultValue;
	
	public ColorComboBoxEditor(String label,Color value)
	{
		super("");
		// Left inset of 12 dialog units, leaving room for the swatch beside the text.
		setBorder(BorderFactory.createEmptyBorder(0,12*UIUtil.DLU,0,0));
		defaultLabel = label;
		defaultValue = value;
	}
	public void selectAll()
	{
		
	}
	
	/**
	 * Return the component that should be added to the tree hierarchy for
	 * this editor
	 */
	public Component getEditorComponent()
	{
		return this;
	}
	
	/**
	 * Ignored; this editor does not notify action listeners.
	 */
	public void addActionListener(ActionListener l)
	{
		return;
	}
	
	/** Ignored; this editor does not notify action listeners.
	 * @see #addActionListener
	 */
	public void removeActionListener(ActionListener l)
	{
		return;
	}
	
	public Object getItem()
	{
		// Returns the editor itself rather than a value, so the combo's edited item is this
		// component.
		return this;
	}
    /* (non-Javadoc)
     * @see javax.swing.ComboBoxEditor#setItem(java.lang.Object)
     */
    public void setItem(Object anObject)
    {
        // Null and editor objects are ignored, keeping the current display.
        if (anObject==null||anObject instanceof ComboBoxEditor ) return;
        if (anObject instanceof String){
        	String value = (String)anObject;
        	// The default label also resets the swatch to the default color, and its text is still
        	// shown.
        	if (value.equals(defaultLabel))
        		this.setValue(defaultValue);
        	// The "more colors" entry never replaces the displayed text.
        	if(!value.equals(Messages.getString("morecolorsdots.txt")))//$NON-NLS-1$
        			this.setText((String)anObject);
        }        	
        else
        	this.setValue(anObject);
    }

}
