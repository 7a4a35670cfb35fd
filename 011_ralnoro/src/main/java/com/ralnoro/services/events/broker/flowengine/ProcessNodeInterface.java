package com.ralnoro.services.events.broker.flowengine;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

/**
 * Remote Interface which defines the contract between Broker and Process Node.
 */
@SASScope ("ALL")
@BinaryCompatibilityOnly
public interface ProcessNodeInterface
{
    // The node reads its inputs from the set and sends results to the output map through the
    // handler; a failure is reported as ProcessNodeException.
    public void   execute     (Set inputNodeSet, Map outputNodeMap, ProcessNodeHandlerInterface rgHandler) throws ProcessNodeException, RemoteException;
} // end ProcessNodeInterface
