package com.ralnoro.services.events.broker.monitor.ORB.EBS;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * IOM object operations interface definition.
 */

public interface IEventsOperations
{
    /**
     * The servant side of fire, kept separate from org.omg.CORBA.Object so tie delegates need not
     * be CORBA objects.
     */
    public String fire(String evnt) throws GenericError;
}
