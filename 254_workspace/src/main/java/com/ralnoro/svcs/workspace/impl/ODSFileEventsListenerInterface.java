package com.ralnoro.svcs.workspace.impl;

import com.ralnoro.iom.SASEvents.IODSFileEvents_1_1Operations;
import com.ralnoro.svcs.workspace.client.types.ODSFileWorkspaceEvent;

import java.util.List;

/**
 * Adds life-cycle and event retrieval to the server's ODS file event callbacks.
 */
public interface ODSFileEventsListenerInterface extends IODSFileEvents_1_1Operations
{
  /**
   * Destroy the Object.
   */
  public void destroy();

  /**
   * Retrieve all available ODS file events tracked.
   *
   * @param shouldClear
   *        remove the retrieved events
   * @return a List containing ODSFileEvent objects
   */
  public List<ODSFileWorkspaceEvent> getODSFileEvents(boolean shouldClear);
}
