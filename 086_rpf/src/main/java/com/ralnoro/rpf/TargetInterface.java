package com.ralnoro.rpf;

/**
 * A target grouping for null or more actions.
 */
public interface TargetInterface
{
    /**
     * This method is called to handle a single action. The intent is that
     * the entire set of actions can be executed in a single pass. However
     * this is up to the implementing class.
     * @param action the ActionInterface
     */
    void execute(ActionInterface action);
}
