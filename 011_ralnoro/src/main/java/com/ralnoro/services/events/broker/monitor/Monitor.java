package com.ralnoro.services.events.broker.monitor;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.events.broker.util.EventContainer;

import java.util.Map;

/**
 *  The <code>Monitor</code> interface provides the methods a SAS
 *  Event Broker service uses to configure a <code>Monitor</code>
 *  object on a port.
 */
@SASScope
public interface Monitor extends Runnable {
    /**
     *  Initialize the <code>Monitor</code>.
     *
     *  @param name the configuration file name of the agent
     *  @param properties a <code>Map</code> object containing the
     *    monitor configuration values
     *  @param eventQ the <code>EventContainer</code> object to use to
     *    store events received by the <code>Monitor</code>
     */
    public void init(String name, Map properties, EventContainer eventQ)
      throws MonitorException;
}
