package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

class TaskPaneHeader extends JComponent {
   
    /**
     * A single space keeps the label at one line of height, so untitled groups line up with titled
     * ones.
     */
    private static final String BLANK_TEXT = " "; // something so that it doesn't
                                                  // collapse when empty
   
    private Action _action;
   
    /**
     * The parameter may be null, in which case the header displays a blank
     * name, but the line separating the header below still draws.
     */
    public TaskPaneHeader(Action action) {
        _action = action;
        createGUI();
    }
   
    private void createGUI() {
        // we need a layout manager that adjusts for the modifications to the label
        setLayout(new AutoSizingGridLayout(0, 1, 0 ,0, true, false, true));

        // create a non-selectable label with the given name
        JLabel label = new JLabel();
        label.setFont(label.getFont().deriveFont(Font.BOLD));

        String text = BLANK_TEXT;
        if (_action != null) {
            // A null or empty name falls back to BLANK_TEXT on the next check.
            text = (String)_action.getValue("Name");
        }

        // use a blank space if the name is empty
        if (text == null || text.length() == 0) text = BLANK_TEXT;
       
        label.setText(text);
        add(label);
       
        // add a separator line below the name
        add(new JSeparator());
    }

}
