/*
 * Declares list-based depot node operations, deleting nodes or copying them into one target
 * container, each reporting an ActionStatus.
 */
package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.ActionStatus;

import java.util.List;

public interface BatchDepotService {

    public ActionStatus deleteNodes(List<DepotNode> depotNodes);

    public ActionStatus copy(List<DepotNode> depotNodes,
            DepotContainer targetDepotContainer);

}
