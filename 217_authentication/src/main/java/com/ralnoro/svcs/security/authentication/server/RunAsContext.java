/*
 * Contract for the contexts that RunAsManager builds, exposing run and reset.
 */
package com.ralnoro.svcs.security.authentication.server;

public interface RunAsContext
{
    public void run();

    public void reset();
}
