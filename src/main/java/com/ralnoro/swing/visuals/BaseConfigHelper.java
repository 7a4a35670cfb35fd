package com.ralnoro.swing.visuals;

/**
 * The base of the classes that define the configurable states (Config.Element constants) of a
 * designer's panels; it holds the validator the states are made with.
 */
public class BaseConfigHelper
{
    /** Passed when making the states, so that only configuration helpers make them. */
    protected static final Object configElementValidator = new Object();
}
