package com.ralnoro.solutions.app.visuals;

import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;

/**
 * Implemented by clients that need specific methods
 * in the gui. This interface can be implemented to
 * allow clients to have a default double click action.
 * A default double click action could be triggered on
 * a task item, menu item or a tool bar item.
 *
 */
public interface ActionProvider {
        /** Menu actions */
    public final static int MENU_ACTIONS = 1;
        /** Tool bar actions */
    public final static int TOOLBAR_ACTIONS = 2;
        /** Task pane actions */
    public final static int TASKPANE_ACTIONS = 3;
        /** Popup menu actions */
    public final static int POPUPMENU_ACTIONS = 4;

    /**
     * Get a list of actions
     * @param actionType the type of actions to show, valid values are:
     * <br>ActionProvider.MENU_ACTIONS
     * <br>ActionProvider.TOOLBAR_ACTIONS
     * <br>ActionProvider.TASKPANE_ACTIONS
     * <br>ActionProvider.POPUPMENU_ACTIONS
     * @return A readonly action list that contains actions with
     * in a single type of action list. If a developer wants
     * to include similar actions into different action lists
     * than they should use the same key for those actions.
     * For example a cut action should use the same key.
     */
    public ActionList getActions(int actionType);

    /**
     * Get the default action for this provider. If this method
     * may return a null value, callers should check for it:
     * <CODE>
     * Action action = actionProvider.getDoubleClickAction();
     * if (action != null) {
     *     doSomething(action);
     * }
     * </CODE>
     */
    public Action getDoubleClickAction();
}
