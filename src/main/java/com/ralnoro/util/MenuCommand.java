package com.ralnoro.util;

/**
 * A Command that stands for a menu structure rather than a single item: either a separator
 * (isSeparator() is true) or a submenu holding the commands of getCommands().
 */
public interface MenuCommand extends Command {

    /**
     * @return true if this command is a separator line on menus
     */
    public boolean isSeparator();

    /**
     * @return the commands of the submenu; empty for a separator
     */
    public Command[] getCommands();
}
