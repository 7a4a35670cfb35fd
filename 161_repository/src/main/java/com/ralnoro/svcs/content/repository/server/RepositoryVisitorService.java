package com.ralnoro.svcs.content.repository.server;

import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;

/**
 * A service to expose the ability to visit all nodes in a given repository.
 *
 * This service can be used on additional repository implementations where
 * sharing them alongside other content repositories makes sense.
 */
public interface RepositoryVisitorService {

    /**
     * Visits all the available nodes of a given repository starting with the node
     * at the specified root path. It is up to the implementers of the
     * interface to decide on the correct traversal order and direction. Each
     * node that is visited by the repository is then sent to the visitor for
     * processing. The visitor will be provided all available node types, both
     * containers and file nodes. This operation is run inside a transaction.
     *
     * @param root path to start the visit
     * @param visitor the visitor that will receive nodes in the repository
     * @throws RepositoryItemNotFoundException
     *             thrown if root node doesn't exist in the repository
     * @see #visit(String, RepositoryVisitor, boolean, boolean)
     */
    void visit(String root, RepositoryVisitor visitor)
            throws RepositoryItemNotFoundException;

    /**
     * Visits the available nodes of a given repository starting with the node
     * at the specified root path. It is up to the implementers of the
     * interface to decide on the correct traversal order and direction. Each
     * node that is visited by the repository is then sent to the visitor for
     * processing. This operation is run inside a transaction.
     *
     * @param root path to start the visit
     * @param visitor the visitor that will receive nodes in the repository
     * @param allLevels if the visit should recurse into child containers
     * @param includeContainers if containers should be sent to the visitor
     * @throws RepositoryItemNotFoundException
     *             thrown if root node doesn't exist in the repository
     */
    void visit(String root, RepositoryVisitor visitor, boolean allLevels, boolean includeContainers)
            throws RepositoryItemNotFoundException;

    /**
     * Visits the available nodes of a given repository starting with the node
     * at the specified root path. It is up to the implementers of the
     * interface to decide on the correct traversal order and direction. Each
     * node that is visited by the repository is then sent to the visitor for
     * processing. This operation is <b>not</b> run in a transaction.
     *
     * @param root path to start the visit
     * @param visitor the visitor that will receive nodes in the repository
     * @param allLevels if the visit should recurse into child containers
     * @param includeContainers if containers should be sent to the visitor
     * @throws RepositoryItemNotFoundException
     *             thrown if root node doesn't exist in the repository
     */
    void visitNonTransactional(String root, RepositoryVisitor visitor, boolean allLevels, boolean includeContainers)
            throws RepositoryItemNotFoundException;

}
