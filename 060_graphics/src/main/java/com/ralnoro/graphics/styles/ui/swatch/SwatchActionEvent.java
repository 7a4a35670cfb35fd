/*
 * An ActionEvent that also carries an arbitrary value object; its id constants name the kind of
 * swatch action, and SwatchComboBox fires it with MORE.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import java.awt.event.ActionEvent;

public class SwatchActionEvent extends ActionEvent {
    public static final int NONE = 0;
    public static final int VALUE = 1;
    public static final int MORE = 2;
    public static final int AUTOMATIC = 3;
    public static final int COLORPICKER = 4;
    Object value = null;
    
    public SwatchActionEvent(Object source, int id, String command, Object value) {
        super(source, id, command);
        this.value = value;
    }
    public Object getValue() {
        return value;
    }

}
