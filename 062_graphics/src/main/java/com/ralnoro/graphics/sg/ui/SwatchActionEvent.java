package com.ralnoro.graphics.sg.ui;

import java.awt.event.ActionEvent;

/**
 * SwatchActionEvent extends the ActionEvent class to allow different types of 
 * action events to be passed with an attached object
 */
public class SwatchActionEvent extends ActionEvent
{
    /**
     * Event kinds carried in the id argument; only COLORPICKER is visible outside the package.
     */
    static final int NONE = 0;
    static final int VALUE = 1;
    static final int MORE = 2;
    static final int AUTOMATIC = 3;
    static final public int COLORPICKER = 4;
    
    /**
     * Extra payload delivered with the event, for example the chosen swatch value.
     */
    Object value = null;
    public SwatchActionEvent(Object source, int id, String command, Object v)
    {
        super(source, id, command);
        value = v;
    }
    public Object getValue()
    {
        return value;
    }
    
}
