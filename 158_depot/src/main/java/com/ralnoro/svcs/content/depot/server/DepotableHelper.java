/*
 * Creates the depot named "Files" beneath a Depotable's repository node. createDepot looks up the
 * entity's absolute path through RepositoryService and appends "/Files". It then runs the
 * DepotLifecycleService call with super-user ACL authority and restores the previous authority in
 * a finally block. All three collaborators are setter-injected and marked @Required, so they must
 * be set before createDepot is called.
 */
package com.ralnoro.svcs.content.depot.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.Depotable;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/** Helper implementation to perform a common operation for Depotables - creates the Depot for a Depotable */
public class DepotableHelper {

    private DepotLifecycleService depotLifeCycleService;
    private RepositoryService repositoryService;
    private RunAsManager runAsManager;

    /**
     * Resolves the entity's repository path by identifier. A null node and a
     * RepositoryItemNotFoundException both become ObjectNotFoundException, and the latter keeps
     * its cause.
     */
    private String getAbsolutePath(Identifiable entity) throws ObjectNotFoundException {
        try {
            RepositoryNode node = repositoryService.getByIdentifier(entity.getIdentifier());
            if (node == null) {
                throw new ObjectNotFoundException("Entity not found: " + entity);
            }
            return node.getPath();
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException("Repository item was not found: " + entity.getIdentifier(), e);
        }
    }

    @Required
    public void setDepotLifecycleService(DepotLifecycleService depotLifeCycleService) {
        this.depotLifeCycleService = depotLifeCycleService;
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }
    
    @Required
    public void setRunAsManager(RunAsManager runAsManager) {
        this.runAsManager = runAsManager;
    }

    /**
     * Assert.notNull throws IllegalArgumentException on a null Depotable before any lookup
     * happens.
     */
    public Depot createDepot(Depotable depotable) throws ObjectNotFoundException, ObjectExistsException {
        Assert.notNull(depotable, "Depotable is required");
        // The lookup runs with the caller's own authority, before escalation. For example, a node
        // at "/a/b" gives "/a/b/Files", which is passed as targetPath along with the name "Files".
        String path = new StringBuilder().append(getAbsolutePath(depotable)).append("/").append("Files").toString();
        // escalate privileges in order to create the new Depot
        RunAsContext rac = runAsManager.buildRunWithAuthorityContext(new String[]{AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier()});
        // run() sits inside the try, so reset() in finally restores the authority even if
        // escalation or depot creation throws.
        try {
            rac.run();
            return depotLifeCycleService.createDepotByDepotable(depotable, path, "Files");
        } finally {
            // change the privilege level back.
            rac.reset();
        }
    }
}
