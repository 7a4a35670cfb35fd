package com.ralnoro.actionprovider;

/**
 * Implemented by commands that decide for themselves whether they apply in a given situation
 * (viewer, area, attributes of the ActionSupportFilter); an action provider offers the action of
 * such a command only where isSupported is true.
 */
public interface CommandSupportedInterface {

    /**
     * @return true if the command applies to the situation the filter describes
     */
    public boolean isSupported(ActionSupportFilter filter);
}
