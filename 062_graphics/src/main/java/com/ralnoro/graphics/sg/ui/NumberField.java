package com.ralnoro.graphics.sg.ui;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Provides a text field for numeric values.
 */
public class NumberField extends JTextField {
    /** The resource bundle key. */
    public static final String RB_KEY = "NumberField.";

    /**
     * Constructs a number field with the specified number of columns.
     * @param columns The number of columns.
     */
    public NumberField(int columns) {
        super(columns);
    }

    /**
     * Constructs a number field with the specified string value and number 
     * of columns.
     * @param value The string value.
     * @param columns The number of columns.
     */
    public NumberField(String value, int columns) {
        super(value, columns);
    }

    protected Document createDefaultModel() {
        return new NumberDocument();
    }

    /**
     * Document model for NumberField; inserted text goes through here before reaching the field.
     */
    static class NumberDocument extends PlainDocument {
        public void insertString(int offs, String str, AttributeSet a) 
            throws BadLocationException {
        
            // A null insertion is ignored rather than passed to the base document.
            if (str == null) return;
        
            try {
                // A NumberFormatException raised during insertion is caught below, so the insert
                // is dropped and an error dialog is shown instead.
                super.insertString(offs, str, a);
            }
            catch (NumberFormatException nfe) {   
                JOptionPane.showMessageDialog(null, RB.getStringResource(RB_KEY, "invalidValue.txt"), 
                    RB.getStringResource("inaneError.txt"), JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
