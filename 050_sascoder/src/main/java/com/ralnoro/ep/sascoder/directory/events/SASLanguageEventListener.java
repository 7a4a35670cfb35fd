/*
 * Callback through which a listener receives SASLanguageEventArgs.
 */
package com.ralnoro.ep.sascoder.directory.events;

import java.util.EventListener;

public interface SASLanguageEventListener extends EventListener
{
    public void OnEvent(SASLanguageEventArgs args);
}
