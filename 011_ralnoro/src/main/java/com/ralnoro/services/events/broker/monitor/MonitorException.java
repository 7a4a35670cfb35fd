package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;

/**
 *  The <code>MonitorException</code> class is thrown
 *  for <code>Monitor</code> exception conditions.
 */

@SASScope
public class MonitorException extends Exception {
    // Serialization version for MonitorException objects.
    private static final long serialVersionUID = -3906518145974513675L;

    /**
     *  Initializes a <code>MonitorException</code>.
     */
    public MonitorException() {}

    /**
     *  Initializes a <code>MonitorException</code> with the specified message.
     *
     *  @param msg the message to associate with the exception
     */
    public MonitorException(String msg) {
        // The message is usually a localized resource string.
        super(msg);
    }
}
