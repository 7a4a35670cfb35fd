/*
 * Callback through which a listener receives SASLogEventArgs.
 */
package com.ralnoro.ep.sascoder.directory.events;

import java.util.EventListener;

public interface SASLogEventListener extends EventListener
{
    public void OnEvent(SASLogEventArgs args);
}
