package com.ralnoro.graphics.sg.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

/**
 * Provides a checkbox with a black border.
 * 
 * This example is the default.
 * <ul>
 * <code><pre>
 * MyCheckBox mycb = new MyCheckBox("This is a MyCheckBox");
 * </pre></code>
 * </ul>
 * 
 * @see JCheckBox
 * 
 */
public class MyCheckBox extends JCheckBox { 
    /**
     * Constructs a checkbox with text.
     * @param text The string of text to be displayed on this checkbox.
     *  
     */
    public MyCheckBox(String text) {
        super(text);
        // The black line border replaces the look-and-feel default border of the checkbox.
        setBorder(BorderFactory.createLineBorder(Color.black));
    }
}
