package com.ralnoro.swing.visuals;

/** A panel that tells which configurable state it is in. */
public interface ConfigStateInterface
{
    /** @return the current state, or null if it is none of the configurable states */
    Config.Element getState();
}
