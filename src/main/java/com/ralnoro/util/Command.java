package com.ralnoro.util;

/**
 * A unit of work a user can invoke, typically from a menu item or button: it has a menu text,
 * knows whether it can be executed now, and may be undoable.
 */
public interface Command extends Cloneable {

    /**
     * Does the command's work.
     *
     * @param context  the object the command acts upon or was invoked from; may be null
     */
    public void execute(Object context);

    /**
     * @return true if the command can be executed now (a menu item for it is enabled)
     */
    public boolean isExecutable();

    /**
     * @return true if the effects of the last execute() can be undone
     */
    public boolean isUndoable();

    /**
     * Undoes the effects of the last execute().
     */
    public void undo();

    /**
     * @return the text of a menu item or button that invokes this command
     */
    public String getText();

    /**
     * Sets the text of a menu item or button that invokes this command.
     */
    public void setText(String text);

    /**
     * @return a copy of this command
     */
    public Object clone() throws CloneNotSupportedException;
}
