package com.ralnoro.scheduler.api.build;

import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;

/**
 * Builds a flow from a description held outside the metadata (a CSV list, a data set, an XML
 * file). parse() reads the description; getFlowInfo() then gives the flow it describes.
 */
public interface ImportFlowInterface
{
    /** @return the flow read by parse(), or null before it */
    public FlowInfo getFlowInfo();

    /**
     * Names the flow to import. The boolean reports whether the name was accepted.
     */
    public boolean setName(String name);

    /**
     * Gives the name set by setName().
     */
    public String getName();

    /**
     * Reads the description into a flow.
     *
     * @param maxPredecessors the most predecessors a job of the flow may have
     */
    public boolean parse(int maxPredecessors)
        throws InvalidParameterException, SchedulerException, RemoteException;
}
