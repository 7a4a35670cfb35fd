package com.ralnoro.solutions.app.util;

import com.ralnoro.swing.util.Action;

/**
 * The DelegateActionCommand extends the AbstractCommand class by
 * implementing the execute(Object) method of this class with logic for
 * executing an action on a delegate.
 */
public class DelegateActionCommand extends AbstractCommand {

    public static final String DELEGATE_ACTION = "delegateAction";

    /**
     * Runs the performAction() method on the action stored in the
     * DELEGATE_ACTION property of the action.
     *
     * @param args an object representing the argument to the command.
     */
    public void execute(Object args) {
        super.execute(args);
        Action action = (Action) getAction().
           getValue(DELEGATE_ACTION);
        // The delegate must be stored in the action as a com.ralnoro.swing.util.Action. Otherwise the
        // cast fails, and a missing value gives a NullPointerException.
        action.performAction();
    }

    public Object clone() {

        return null;

    }
}
