package com.ralnoro.solutions.app.util;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The ChangeLookAndFeelCommand extends the AbstractCommand class by
 * implementing the execute(Object) method of this class with ChangeLookAndFeel
 * logic.
 */
public class ChangeLookAndFeelCommand extends AbstractCommand {

    /**
     * Changes the look and feel of the desktop.
     *
     * @param arg an object representing the argument to the command.
     */
    public void execute(Object arg) {
        super.execute(arg);
        String lf = getLookAndFeelClassName();
        setLookAndFeel(lf);
    }

    private void setLookAndFeel(String lf) {
        try {

            UIManager.setLookAndFeel(lf);
            // The new look and feel only applies to existing components after the tree is
            // refreshed. Components that are not under the AWT host keep the old UI.
            SwingUtilities.updateComponentTreeUI(getApp().getAppHost().getAWTHost());

        } catch (Exception exp) {
           exp.printStackTrace();
        }
    }

    protected String getLookAndFeelClassName() {
        // The look-and-feel class name comes from the action's command key, so each menu action
        // carries its own class name.
        return (String) getAction().getValue(javax.swing.Action.ACTION_COMMAND_KEY);
    }

    public Object clone() {
        return null;
    }

}
