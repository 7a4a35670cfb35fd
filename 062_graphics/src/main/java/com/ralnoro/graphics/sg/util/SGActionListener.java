package com.ralnoro.graphics.sg.util;

import java.util.ArrayList;

/**
 * This interface is used to mark classes interested in
 * hearing about undoable SG actions.
 *
 */
public interface SGActionListener {
    /**
     * This method gets called by the sender to
     * indicate an action has been undone or redone
     * on the given object.
     * @param sga The action.
     */
    public void actionPerformed(SGActionEvent sga);

    /**
     * The method returns the last undo point
     * @return undo point
     */
    public Object getLastAction();

    /**
     * SG will send actions to the listener
     * only if this flag is true.
     */
    public boolean isDiscardable();

    /**
     * Method allows caller to disable or enable
     * undo actions that will be sent to the listener.
     * (It will send notifications only if flag is set to true).
     * @param flag The boolean value to set;
     */
    public void setDiscardable(boolean flag);

    /**
     * This method is called to discard an action.
     *
     * @param action The state that will become
     * the last undo state. Any events generated
     * prior to this state will be deleted.
     */
    public void discardActionsUpto(Object action);

    /**
     * This method is called to undo all actions with id "action"
     * and discard all previous actions.
     * @param action The state to revert to.
     */
    public void undoAndDiscardActionsUpto(Object action);

    /**
     * This method undoes the last action and removes it from the undo list.
     */
    public void undoAndDiscardLastAction();

    /**
     * This method returns all active actions (not undone) pertaining to the list.
     */
    public ArrayList getAllActiveActions();

    /**
     * This method is called to remove and
     * discard the current Undo action.
     */
    public Object popAction();

}
