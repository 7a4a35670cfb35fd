package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.LayoutManager;

import javax.swing.ButtonModel;
import javax.swing.DefaultButtonModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * A component showing an action's icon followed by
 * the action's name.
 *
 *
 */
class ActionLabel
    extends JComponent {
    private Action _action;
    private ButtonModel _model;
    protected ActionIcon _actionIcon;
    protected JLabel _actionLabel;

    /**
     * Constructor
     */
    public ActionLabel(Action action) {
        this(action, true);
    }

    /**
     * Constructor
     */
    public ActionLabel(Action action, boolean smallIcon) {
        _action = action;
        _actionIcon = newActionIcon(_action, smallIcon);
        // One model is shared by icon and label so pressing either updates the same button state.
        _model = new DefaultButtonModel();
        createGUI();
        // perform some linkage
        // point the mouse listener to the
        // labels mouse listener
        _actionLabel.addMouseListener(
            _actionIcon.getMouseListener());
        // use the same model
        _actionIcon.setModel(_model);
        // Sharing the mouse listener makes clicks on the text act like clicks on the icon.
        _actionIcon.setToggle(false);
    }

    /**
     * Creates the GUI
     */
    private void createGUI() {
        // set the brapper layout
        setLayout(newLayoutManager());
        // add the icon first
        add(_actionIcon);
        String text = (String)_action.getValue("LongName");
        // Falls back to "Name" when "LongName" is missing or empty; the label text may still be
        // null.
        if (text == null || text.length() == 0) {
            text = (String)_action.getValue("Name");
        }
        _actionLabel = new JLabel(text);
        _actionLabel.setBorder(new EmptyBorder(0,2,0,2));
        add(_actionLabel);
    }

    /**
     * Layout manager, AutoSizingGridLayout(1,2)
     */
    protected LayoutManager newLayoutManager() {
        AutoSizingGridLayout asgl =
            new AutoSizingGridLayout(1,2,0,0, false, false, false);
        // Both cells use the same gravity value, so icon and text are aligned alike.
        asgl.setDefaultCellGravity(1);
        return asgl;
    }

    /**
     * Create the action icon
     */
    protected ActionIcon newActionIcon(Action action, boolean smallIcon) {
        return new ActionIcon(action, smallIcon);
    }

    /**
     * Return the action icon that is always shown
     */
    public ActionIcon getActionIcon() {
        return _actionIcon;
    }

    /**
     * Return the JLabel that is always shown
     */
    public JLabel getLabel() {
        return _actionLabel;
    }

    /**
     * set the tool tip text for this button
     */
    public void setToolTipText(String text) {
        // The tooltip is copied to both children because they would otherwise show none of their
        // own.
        super.setToolTipText(text);
        // Set the tool tip for all components
        getActionIcon().setToolTipText(text);
        getLabel().setToolTipText(text);
    }

}
