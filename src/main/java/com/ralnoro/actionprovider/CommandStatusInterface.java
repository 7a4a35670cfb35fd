package com.ralnoro.actionprovider;

/**
 * Implemented by commands that report whether their action is enabled in a given situation.
 * The status is BaseAction.ENABLED (0) or a combination of the BaseAction *_DISABLED flags.
 */
public interface CommandStatusInterface {

    /**
     * @return the status of the command in the situation the filter describes
     */
    public int getCommandStatus(ActionSupportFilter filter);
}
