/*
 * Remote CORBA object type with one operation: fire an event string, returning a string or raising
 * GenericError.
 */
package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IOM object interface definition.
 */

public interface IEvents extends org.omg.CORBA.Object {

  public String fire(String evnt) throws GenericError;
}
