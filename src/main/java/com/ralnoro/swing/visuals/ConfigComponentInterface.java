package com.ralnoro.swing.visuals;

/** A component that a client's {@link Config} can be given to. */
public interface ConfigComponentInterface
{
    Config getConfig();

    /**
     * Gives the component the client's help topics and products for each state.
     */
    void setConfig(Config config);
}
