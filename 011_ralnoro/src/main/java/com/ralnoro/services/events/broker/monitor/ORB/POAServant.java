/*
 * IEventsPOA servant that answers each fire request by passing the event string to an
 * IOMEventHandlerInterface and returning whatever string its handleEvent produces.
 */
package com.ralnoro.services.events.broker.monitor.ORB;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.events.broker.monitor.IOMEventHandlerInterface;
import com.ralnoro.services.events.broker.monitor.ORB.EBS.IEventsPOA;

/**
 * POA Servant which implements the IEvents interface.
 */

public class POAServant extends IEventsPOA {

  IOMEventHandlerInterface handler = null;

  public POAServant(IOMEventHandlerInterface handler) {

    this.handler = handler;

  }

  public String fire(String event) throws GenericError {

    return handler.handleEvent(event);

  }

}
