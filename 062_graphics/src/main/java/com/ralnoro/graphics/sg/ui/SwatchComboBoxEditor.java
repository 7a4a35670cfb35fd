/*
 * Serves as the combo box editor by showing the selected item as a SwatchLabel instead of a text
 * field. Nothing can be typed, there is no text to select, and registered action listeners are
 * never stored or notified.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;

public class SwatchComboBoxEditor extends SwatchLabel implements ComboBoxEditor 
{

    public SwatchComboBoxEditor() 
    {
        super("");
    }
    
    public void selectAll() {
            // does nothing
    }

    public Component getEditorComponent() 
    {
        return this;
    }

    public void addActionListener( ActionListener l ) {
            // doesn't notify ActionListeners
    }

    public void removeActionListener( ActionListener l ) {
        // doesn't notify ActionListeners
    }

    public Object getItem() 
    {
        // Returns the label itself rather than the value it displays.
        return this;
    }
    public void setItem( Object anObject ) 
    {

        // Null values and ComboBoxEditor objects are ignored; Strings also become the label text,
        // and every accepted value is passed to setValue.
        if ( anObject != null && !(anObject instanceof ComboBoxEditor))
        {
            if (anObject instanceof String)
             setText( (String) anObject);
            setValue(anObject);
        }
    }         
}
