package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;

/**
 * The ExitCommand class extends the AbstractCommand class by implementing
 * the execute(Object) method of this class with ExitCommand logic.
 */
public class ExitCommand extends AbstractCommand {

    /**
     * Quits the application.
     *
     * @param arg an object representing the argument to the command.
     */
    public void execute(Object arg) {
        super.execute(arg);

        // Any non-null value in ExitCommand.doNotPrompt skips the prompt, whatever that value is.
        boolean doNotPrompt = getAction().getValue("ExitCommand.doNotPrompt") != null;
        if (doNotPrompt ||
            (Util.showYesNoDialog(getApp().getAppHost().getAWTHost(),
                                  RB.getString("ExitPrompt.txt"),
                                  getApp().getAppName()) == 0)) {
            getApp().getAppHost().exit();
        }
    }

    public Object clone() {

        return null;
    }
}
