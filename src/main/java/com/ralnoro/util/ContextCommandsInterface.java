package com.ralnoro.util;

/**
 * Implemented by producers of context (popup menu) commands.
 */
public interface ContextCommandsInterface {

    /**
     * Returns the commands that apply to the given context.
     *
     * @param context  the object the commands would act upon (a component, a table element...)
     * @param x        x position of the request (e.g. the mouse), or -1; some producers take it as
     *                 a mode
     * @param y        y position of the request, or -1; some producers take it as flags
     * @return the commands; may be empty or null when there are none
     */
    public Command[] getContextCommands(Object context, int x, int y);
}
