package com.ralnoro.util;

/**
 * Implemented by objects that collect context commands from a number of producers, such as a
 * popup menu adapter or a command manager.
 */
public interface ContextCommandsConsumerInterface {

    /**
     * @return the registered producers; empty if there are none
     */
    public ContextCommandsInterface[] getContextCommandsProducers();

    /**
     * Registers a producer of context commands.
     */
    public void addContextCommandsProducer(ContextCommandsInterface producer);

    /**
     * Removes a registered producer of context commands.
     */
    public void removeContextCommandsProducer(ContextCommandsInterface producer);
}
