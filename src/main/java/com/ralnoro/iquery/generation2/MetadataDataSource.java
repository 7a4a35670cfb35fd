package com.ralnoro.iquery.generation2;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.physical.SASWorkspaceServer;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.Metadata;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Where the data of a query model comes from: the logical workspace server, as an object of the
 * metadata server, that runs the code generated for the model.
 */
public class MetadataDataSource
{
    /**
     * Null until initializeDataForModel finds a server.
     */
    private LogicalServer logicalServer;

    /**
     * Finds the logical server of the first workspace server among the physical resources of the
     * model (and of the models it is based on).
     *
     * @throws MetadataException when the model has no workspace server known to the metadata server
     */
    public void initializeDataForModel(DataSelection model) throws MetadataException
    {
        // Cleared first, so a failed call leaves null rather than the server of an earlier model.
        logicalServer = null;
        if (model == null)
            throw new MetadataException("No model was given.");
        // SEARCH_PARENTS also takes in the models this one is based on. The first server in list
        // order that qualifies wins.
        List servers = model.getObjects(BusinessModel.SEARCH_PARENTS, SASWorkspaceServer.class);
        // A null list counts as no servers, and ends with the exception below.
        for (int i = 0; servers != null && i < servers.size(); i++)
        {
            LogicalServerInterface server = ((SASWorkspaceServer) servers.get(i)).getLogicalServerInterface();
            // Servers not backed by the metadata server are skipped.
            if (!(server instanceof Metadata))
                continue;
            try
            {
                Object entity = ((Metadata) server).getRepositoryEntity();
                // Any other kind of entity is skipped, and the next server is tried.
                if (entity instanceof LogicalServer)
                {
                    logicalServer = (LogicalServer) entity;
                    return;
                }
            }
            catch (RemoteException e)
            {
                // A remote failure ends the search instead of trying the next server.
                throw new MetadataException(e, null);
            }
        }
        // Reached when no server qualifies, including when the list is empty.
        throw new MetadataException("The model " + model.getLabel()
            + " has no workspace server known to the metadata server.");
    }

    /** @return the logical server found by initializeDataForModel, or null before it succeeded */
    public LogicalServer getLogicalServer()
    {
        return logicalServer;
    }
}
