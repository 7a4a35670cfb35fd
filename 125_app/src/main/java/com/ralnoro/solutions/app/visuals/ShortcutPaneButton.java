package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.LayoutManager;

/**
 * Button used within a ShortcutPane
 */
class ShortcutPaneButton extends ActionLabel
{

    /**
     * Construct a new ShortcutPaneButton
     *
     * @param action the Action to use
     * @param smallIcon small or large icon
     * @param toggle whether the button behaves as a toggle
     */
    public ShortcutPaneButton(Action action, boolean smallIcon, boolean toggle)
    {
        super(action, smallIcon);
        // The toggle behavior is applied to the action icon after the superclass has built it.
        getActionIcon().setToggle(toggle);
    }

    /**
     * Create the layout manager for the component
     *
     * @return the LayoutManger
     */
    protected LayoutManager newLayoutManager()
    {
        // The small-icon layout swaps the two grid dimensions of the large-icon layout and uses a
        // different cell gravity.
        if (getActionIcon().isSmallIcon() == true)
        {
            AutoSizingGridLayout asgl = new AutoSizingGridLayout(1, 2, 0, 0, false, false, false);
            asgl.setDefaultCellGravity(1);
            return asgl;
        }
        else
        {
            AutoSizingGridLayout asgl = new AutoSizingGridLayout(2, 1, 0, 0, false, false, false);
            asgl.setDefaultCellGravity(256);
            return asgl;
        }
    }

    /**
     * Create the ActionIcon for the component
     *
     * @return the ActionIcon
     */
    protected ActionIcon newActionIcon(Action action, boolean smallIcon)
    {
        // Shortcut buttons use a RolloverIcon instead of the default icon.
        return new RolloverIcon(action, smallIcon);
    }

}
