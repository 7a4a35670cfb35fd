package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

/**
 * Defines the IOM callback interface that IOM clients must implement.
 *
 *
 */
@SASScope
public
interface IOMEventHandlerInterface {
    /**
     * Used to receive the event from the IOM monitor.
     *
     * @param event   Text (XML)-formatted representation of the event.
     */
    String handleEvent(String event);
}
