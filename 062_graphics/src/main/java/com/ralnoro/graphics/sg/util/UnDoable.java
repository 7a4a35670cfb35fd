package com.ralnoro.graphics.sg.util;

import org.w3c.dom.Element;

/**
 * This interface is used to run undo actions on
 * the generated SGActionEvents.
 * 
 */
public interface UnDoable {
    /**
     * This method undoes the last action performed.
     * 
     * @param actionEvent The action to undo.
     * 
     * @return undoActionEvent undoActionEvent
     */
    public Object undo(Object actionEvent);

    /**
     * This method returns the current properties as an XML element.
     * 
     * @return The element
     */
    public Element getState();

    /**
     * Registers a listener for the undoable actions of this object.
     *
     * @param sgal The actionListener to register.
     */
    public void addActionListener(SGActionListener sgal);
}
