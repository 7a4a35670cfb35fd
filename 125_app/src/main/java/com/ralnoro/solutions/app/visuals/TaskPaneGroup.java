package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * A group of actions within a task pane, shown below a header.
 */
class TaskPaneGroup extends JComponent {
   
    /**
     * The gap in pixels used both between the header and the actions and between the actions
     * themselves.
     */
    private static final int SUBGROUP_GAP = 3;

    private TaskPaneHeader _header;
    private JPanel _actionPanel;

    /**
     * If the header is null, then this is anonymous group.
     */
    public TaskPaneGroup(
        Action headerAction    // can be null
    ) {
        createGUI(headerAction);
    }

    private void createGUI(Action headerAction) {
        // create a main panel with all the bands in it
        setLayout(new AutoSizingGridLayout(0, 1, SUBGROUP_GAP, SUBGROUP_GAP, true, false, true));
       
        // add one band as the header for the panel
        _header = new TaskPaneHeader(headerAction);
        add(_header);
       
        // add one band holding the group's actions, indented below the header
        _actionPanel = new JPanel();
        _actionPanel.setLayout(new AutoSizingGridLayout(0, 1, SUBGROUP_GAP, SUBGROUP_GAP, true, false, true));
        // A 10 pixel left inset indents the actions under the header.
        _actionPanel.setBorder(new EmptyBorder(0, 10, 0, 0));
        add(_actionPanel);
    }
   
    /**
     * The panel holding this group's actions; it has a grid layout of
     * auto-sizing cells.
     */
    public JPanel getContentPane() {
        return _actionPanel;
    }

}
