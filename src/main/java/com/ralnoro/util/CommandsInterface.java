package com.ralnoro.util;

/**
 * Implemented by objects that offer a set of commands (shown for instance as a submenu).
 */
public interface CommandsInterface {

    /**
     * @return the commands offered by this object; never null
     */
    public Command[] getCommands();
}
