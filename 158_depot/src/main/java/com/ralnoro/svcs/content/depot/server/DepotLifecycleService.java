package com.ralnoro.svcs.content.depot.server;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.client.Depotable;
import com.ralnoro.svcs.content.depot.client.exception.DepotDeleteException;

/**
 * Service definition for Depot lifecycle operations.
 */
public interface DepotLifecycleService {

    /**
     * Creates a new Depot at the specified path with the specified name.
     * @param targetPath The path where the Depot will be created.
     * @param name The name of the Depot.
     * @return The newly created Depot.
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException  Thrown if the path does not exist.
     * @throws com.ralnoro.svcs.common.client.ObjectExistsException  Thrown if a new resource cannot be created for the specified path and name.
     */
    public Depot createDepot(String targetPath, String name) throws ObjectNotFoundException,
            ObjectExistsException;

    /**
     * Creates a Depot for the specified Depotable at the target location and name.
     * @param hasDepot The Depotable.
     * @param targetPath The path of the Depotable where the Depot will be created.
     * @param name The name of the Depot.
     * @return The newly created Depot.
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException  Thrown if the path does not exist or if the Depotable does not exist.
     * @throws ObjectExistsException  Thrown if a new resource cannot be created for the specified targetPath and name.
     */
    public Depot createDepotByDepotable(Depotable hasDepot, String targetPath, String name)
            throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Updates an existing Depot within the repository.
     * <p>
     * The state of the repository after an update is undefined.  Not all properties of the Depot are guaranteed to be persisted.
     * </p>
     * @param node The Depot to be updated.
     * @return The update Depot.
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException  Thrown if no Depot exists at the specified node's path.
     * @throws ObjectExistsException  Thrown if a new resource cannot be created for the specified <tt>node</tt>.
     */
    public Depot updateDepot(Depot node) throws ObjectNotFoundException, ObjectExistsException;

    /**
     * Deletes a Depot.
     * @param node The Depot to be deleted.
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException  Thrown if no Depot exists at the specified node's path.
     */
    public void deleteDepot(Depot node) throws ObjectNotFoundException, DepotDeleteException;

    /**
     * Determines if a Depot exists at the given path
     * @param path The path to be checked.
     * @return <tt>true</tt> if the path references an existing node
     */
    public boolean depotExistsByPath(String path);

    /**
     * Retrieves an existing Depot.
     * @param path The path of an existing Depot.
     * @return The <tt>Depot</tt> at the given path
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException if the path does not reference a Depot
     */
    public Depot getDepotByPath(String path) throws ObjectNotFoundException;

    /**
     * Retrieves an existing node by identifier.
     * @param identifier The identifier of an existing node.
     * @param includeDeleted Whether nodes marked as deleted are included.
     * @return The <tt>DepotNode</tt> with the given identifier
     * @throws com.ralnoro.svcs.common.client.ObjectNotFoundException if the identifier does not reference a node
     */
    public DepotNode getByIdentifier(String identifier, boolean includeDeleted) throws ObjectNotFoundException;

}
