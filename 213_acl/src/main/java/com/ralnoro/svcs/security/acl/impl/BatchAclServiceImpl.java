/*
 * Applies an ACL change to one repository item and, for containers, can push parts of the new ACL
 * down to the items listed beneath it. It records one outcome per item on an ActionStatusHelper
 * instead of throwing. Each public update first resolves the repository node under a temporary
 * run-as context that carries the ACL super-user privilege. It then resets that context, so the
 * ACL service is called with the caller's own authority. Failures become keyed message entries,
 * labelled with the node path when the lookup succeeded and with the identifier or given path
 * otherwise. Cascaded entries are merged through doSetEntries, so each child keeps its own owner
 * and members principals.
 */
package com.ralnoro.svcs.security.acl.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.client.filter.Filters;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclMembers;
import com.ralnoro.svcs.security.acl.client.AclOwner;
import com.ralnoro.svcs.security.acl.client.AclSecurable;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.acl.client.BatchAclService;
import com.ralnoro.svcs.security.acl.client.exception.AclPrincipalValidationException;
import com.ralnoro.svcs.security.acl.client.exception.AclUpdateException;
import com.ralnoro.svcs.security.acl.client.exception.DefaultAclOwnerValidationException;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

public class BatchAclServiceImpl implements BatchAclService
{
    /**
     * Used only for unexpected failures and for the count of children a cascade will visit.
     */
    private static final Log log = LogFactory.getLog(BatchAclServiceImpl.class);

    /**
     * Reads and saves ACLs; every call on it in this class happens after the run-as context has
     * been reset, so it is checked against the caller's own rights.
     */
    private AclService aclService;

    /**
     * Builds the context that temporarily adds the ACL super-user privilege around repository
     * lookups.
     */
    private RunAsManager runAsManager;

    /**
     * Resolves identifiers to nodes and lists children; it is called only while the super-user
     * run-as context is active.
     */
    private RepositoryService repositoryService;

    /**
     * Resolves the status message keys; starts as the AclMessages accessor until setMessageSource
     * replaces it.
     */
    private MessageSourceAccessor messageSource = AclMessages.getAccessor();

    /**
     * Builds the entry list a child receives in a cascade: the new entries in their order, except
     * that an owner or members principal is swapped for one carrying the child's old principal id
     * of that kind. Example: old [Owner u1, Members g7, User x] and new [Owner u9, User y] give
     * [Owner u1, User y]. The returned list holds the same entry objects as newEntries, so their
     * principals are changed in place.
     */
    private List<AclEntry> doSetEntries(List<AclEntry> oldEntries, List<AclEntry> newEntries)
    {
        // keep the principal ids of the existing owner and members entries
        String  ownerEntryPrincipalId  = null;
        // Holds the id of the old AclMembers principal, despite the variable name.
        String  guestEntryPrincipalId  = null;
        
        // Scanning stops once both ids are found; if a second owner entry appears before any
        // members entry, the later owner id wins.
        for (AclEntry ae : oldEntries)
        {
            if (ae.getPrincipal() instanceof AclOwner)
            {
                ownerEntryPrincipalId = ae.getPrincipal().getPrincipalId();
            }
            else if (ae.getPrincipal() instanceof AclMembers)
            {
                guestEntryPrincipalId = ae.getPrincipal().getPrincipalId();
            }
            
            if ((ownerEntryPrincipalId!=null) && (guestEntryPrincipalId!=null))
            {
                break;
            }
        }
        
        // If oldEntries had no owner or members entry, the matching id stays null and the new
        // entry gets a principal with a null id.
        List<AclEntry>  entries = new ArrayList<AclEntry>();;
        
        for (AclEntry ae : newEntries)
        {
            entries.add(ae);
            // Only the first owner entry and the first members entry receive the old id, because
            // the id is cleared after use. A later duplicate gets AclOwner(null) or
            // AclMembers(null).
            if (ae.getPrincipal() instanceof AclOwner)
            {
                ae.setPrincipal(new AclOwner(ownerEntryPrincipalId));
                ownerEntryPrincipalId = null;
            }
            else if (ae.getPrincipal() instanceof AclMembers)
            {
                ae.setPrincipal(new AclMembers(guestEntryPrincipalId));
                guestEntryPrincipalId = null;
            }
        }
        
        return entries;
    }
    
    
    /**
     * Helper method. Assigns property from Spring backbone configuration.
     * 
     * @param aclService
     *            ACL service.
     */
    @Required
    public void setAclService(AclService aclService)
    {
        this.aclService = aclService;
    }

    /**
     * Helper method. Assigns property from Spring backbone configuration.
     * 
     * @param runAsManager
     *            RunAsManager.
     */
    @Required
    public void setRunAsManager(RunAsManager runAsManager)
    {
        this.runAsManager = runAsManager;
    }

    /**
     * Helper method. Assigns property from Spring backbone configuration.
     * 
     * @param repositoryService
     *            Repository Service.
     */
    @Required
    public void setRepositoryService(RepositoryService repositoryService)
    {
        this.repositoryService = repositoryService;
    }

    /**
     * Sets message source to use
     * 
     * @param messageSource
     *            Message source.
     */
    public void setMessageSource(MessageSource messageSource)
    {
        // Wraps the given source, replacing the default accessor for all later status messages.
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    /**
     * {@inheritDoc}
     */
    public ActionStatus updateAcl(AclSecurable securable, Acl acl)
    {
        // Spring's Assert throws IllegalArgumentException here, before any run-as context is built
        // or any status is started.
        Assert.notNull(securable, "Acl securable is required");
        Assert.notNull(acl, "Acl is required");
        // Every outcome below is appended to this one status, which is closed and returned at the
        // end.
        ActionStatusHelper ash = new ActionStatusHelper(messageSource, new ActionStatus("BatchAclService.updateAcl.status"));

        RepositoryNode   repositoryNode = null;
        // Building the context grants nothing yet; the privilege applies only between run() and
        // reset().
        RunAsContext     runAsContext   = runAsManager.buildRunWithAuthorityContext(new String[]{ AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
        
        try
        {
            runAsContext.run();
            repositoryNode = repositoryService.getByIdentifier(securable.getIdentifier());
            // Resetting right after the lookup keeps the ACL update under the caller's rights.
            // Nulling the reference tells the finally block that no second reset is needed.
            runAsContext.reset();
            runAsContext = null;
            
            aclService.updateAcl(securable, acl);
            // repositoryNode is non-null here, so the success entry is keyed by the repository
            // path.
            ash.addActionStatusEntry(repositoryNode.getPath(), "info.ok", new Object[0]);
        }
        catch (RepositoryItemNotFoundException rinfe)
        {
            // No node exists, so the entry falls back to the path supplied on the securable.
            ash.addActionStatusEntry(securable.getPath(), "error.itemMissing", new Object[0]);
        }
        catch (AclUpdateException aue)
        {
            // if a validation exception was thrown add a message for the invalid principal
            if (aue.getCause() instanceof AclPrincipalValidationException)
            {
                // Only a principal validation cause gets a specific message; any other
                // AclUpdateException is logged as unexpected.
                AclPrincipalValidationException apve = (AclPrincipalValidationException)aue.getCause();
                // User principals are reported by id. Any other principal is reported by name,
                // falling back to the id when the name is null; for example, a group with no name
                // and id g7 yields g7.
                if (apve.getInvalidAclPrincipal() instanceof AclUser)
                {
                    // repositoryNode is still null only when the failure came from the lookup
                    // itself, so the identifier labels the entry instead.
                    ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.invalidUser", new Object[]{ apve.getInvalidAclPrincipal().getPrincipalId() });
                }
                else
                {
                    ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.invalidGroup", new Object[]{ (apve.getInvalidAclPrincipal().getPrincipalName()==null)? apve.getInvalidAclPrincipal().getPrincipalId() : apve.getInvalidAclPrincipal().getPrincipalName() });
                }
            }
            else
            {
                log.error("An unexpected error occurred updating acl entries",aue);
                ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.unexpectedError", new Object[]{ aue.getMessage() });
            }
        }
        catch (PermissionRequiredAccessDeniedException prade)
        {
            // The caller lacks a permission on this item; this is recorded rather than rethrown.
            ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.permissionRequired", new Object[0]);
        }
        catch (PrivilegeRequiredAccessDeniedException prdre)
        {
            ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.privilegeRequired", new Object[0]);
        }
        catch (Throwable tw)
        {
            // Any other throwable, runtime errors included, becomes an unexpectedError entry, so
            // the method returns a status instead of throwing.
            log.error("An unexpected error occurred updating acl entries",tw);
            ash.addActionStatusEntry((repositoryNode==null)?securable.getIdentifier():repositoryNode.getPath(), "error.unexpectedError", new Object[]{ tw.getMessage() });
        }
        finally
        {
            // The context is still set only if a failure happened before the reset above; this
            // reset then drops the super-user privilege.
            if (runAsContext!=null)
            {
                runAsContext.reset();
            }
        }
        
        // Closes the status with its single entry and returns it.
        return ash.endAndGetActionStatus();
    }

    /**
     * {@inheritDoc}
     */
    public ActionStatus updateAclContainer(AclContainerSecurable acs, AclContainer acz, boolean cascadeAcl, boolean cascadeOwner, boolean cascadeDefaultAcl, boolean cascadeDefaultOwner)
    {
        Assert.notNull(acs, "Acl container securable is required");
        Assert.notNull(acz, "Acl container is required");
        // Uses the same status key as updateAcl; the root's entry comes first, followed by one
        // entry per child that is saved or fails.
        ActionStatusHelper ash = new ActionStatusHelper(messageSource, new ActionStatus("BatchAclService.updateAcl.status"));
        // Children to cascade to; stays empty when the root is not a container or no cascade flag
        // is set.
        List<RepositoryNode> rns = new ArrayList<RepositoryNode>();
        RepositoryNode    root = null;
        RunAsContext    runAsContext = runAsManager.buildRunWithAuthorityContext(new String[]{ AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier() });
        AclContainer     updatedAclContainer = null;

        try
        {
            runAsContext.run();
            root = repositoryService.getByIdentifier(acs.getIdentifier());
            // Children are listed only for a container with at least one cascade flag. The listing
            // runs with the super-user privilege, before the reset.
            if (((root instanceof RepositoryContainer) &&
                 (cascadeAcl || cascadeOwner || cascadeDefaultAcl || cascadeDefaultOwner)))
            {
                // The list is taken before the root is updated, and is not reread afterwards.
                rns.addAll(repositoryService.getFilteredChildren(root.getPath(),Filters.ALL,true));
            }

            runAsContext.reset();
            runAsContext = null;

            // A non-null result is the only thing that lets the cascade below run.
            updatedAclContainer = aclService.updateAclContainer(acs, acz);
            ash.addActionStatusEntry(root.getPath(), "info.ok", new Object[0]);
        }
        catch (RepositoryItemNotFoundException rinfe)
        {
            ash.addActionStatusEntry(acs.getPath(), "error.itemMissing", new Object[0]);
        }
        catch (AclUpdateException aue)
        {
            // if a validation exception was thrown add a message for the invalid principal
            if (aue.getCause() instanceof AclPrincipalValidationException)
            {
                AclPrincipalValidationException apve = (AclPrincipalValidationException) aue.getCause();
                if (apve.getInvalidAclPrincipal() instanceof AclUser)
                {
                    // Only the root distinguishes an invalid default owner; the child loop reports
                    // the same cause as error.invalidUser.
                    if (apve instanceof DefaultAclOwnerValidationException)
                    {
                        ash.addActionStatusEntry((root==null)?acs.getIdentifier():root.getPath(), "error.invalidDefaultOwner", new Object[]{ apve.getInvalidAclPrincipal().getPrincipalId() });
                    }
                    else
                    {
                        ash.addActionStatusEntry((root==null)?acs.getIdentifier():root.getPath(), "error.invalidUser", new Object[]{ apve.getInvalidAclPrincipal().getPrincipalId() });
                    }
                }
                else
                {
                    ash.addActionStatusEntry((root==null)?acs.getIdentifier():root.getPath(), "error.invalidGroup", new Object[]{ (apve.getInvalidAclPrincipal().getPrincipalName() == null) ? apve.getInvalidAclPrincipal().getPrincipalId() : apve.getInvalidAclPrincipal().getPrincipalName() });
                }
            }
            else
            {
                log.error("An unexpected error occurred updating acl entries", aue);
                ash.addActionStatusEntry((root == null) ? acs.getIdentifier() : root.getPath(),"error.unexpectedError", new Object[]{ aue.getMessage() });
            }
        }
        catch (PermissionRequiredAccessDeniedException prade)
        {
            ash.addActionStatusEntry((root == null) ? acs.getIdentifier() : root.getPath(),"error.permissionRequired", new Object[0]);
        }
        catch (PrivilegeRequiredAccessDeniedException prdre)
        {
            ash.addActionStatusEntry((root == null) ? acs.getIdentifier() : root.getPath(),"error.privilegeRequired", new Object[0]);
        }
        catch (Throwable tw)
        {
            log.error("An unexpected error occurred updating acl entries", tw);
            ash.addActionStatusEntry((root == null) ? acs.getIdentifier() : root.getPath(), "error.unexpectedError", new Object[]{ tw.getMessage() });
        }
        finally
        {
            if (runAsContext != null)
            {
                runAsContext.reset();
            }
        }

        // If the root update failed at any step, or returned null, no child is touched and the
        // status holds only the root's entry.
        if (updatedAclContainer!=null)
        {
            log.info("Attempting to update acl info on "+rns.size()+" children");
            // Each child has its own try block, so one child's failure adds an entry for that
            // child and the loop continues with the next.
            for (RepositoryNode repositoryNode : rns)
            {
                try
                {
                    // determine if securable or container securable
                    AclSecurable          childAs   = null;
                    AclContainerSecurable childAcs  = null;
                    Acl                   aclToUpdate = null;
                    
                    // Only RepositoryFile nodes are handled as plain securables; every other node
                    // type is read and saved as an ACL container.
                    if (repositoryNode instanceof RepositoryFile)
                    {
                        // The constructor takes objectType first, then identifier, path and name.
                        childAs   = new AclSecurableImpl(repositoryNode.getObjectType(), repositoryNode.getIdentifier(), repositoryNode.getPath(), repositoryNode.getName());
                        aclToUpdate = aclService.getAcl(childAs);
                    }
                    else
                    {
                        childAcs  = new AclContainerSecurableImpl(repositoryNode.getObjectType(), repositoryNode.getIdentifier(), repositoryNode.getPath(), repositoryNode.getName());
                        aclToUpdate = aclService.getAclContainer(childAcs);
                    }
                    
                    // The child keeps its own owner and members principal ids; all other entries
                    // are replaced by the root's entries.
                    if (cascadeAcl)
                    {
                        aclToUpdate.setEntries(doSetEntries(aclToUpdate.getEntries(),updatedAclContainer.getEntries()));
                    }
                    if (cascadeOwner)
                    {
                        // update acl owner
                        aclToUpdate.setOwner(updatedAclContainer.getOwner());
                    }
                    
                    // Default ACL changes apply only to container children. A file child with only
                    // default flags set is neither saved nor given a status entry.
                    if ((childAcs != null) && 
                        (cascadeDefaultAcl || cascadeDefaultOwner))
                    {
                        // The cast holds because childAcs is set only on the branch that read the
                        // ACL with getAclContainer.
                        AclContainer  aclContainerToUpdate = (AclContainer)aclToUpdate;
                        
                        if (cascadeDefaultAcl)
                        {
                            // update default acl entries
                            aclContainerToUpdate.getDefaultAcl().setEntries(doSetEntries(aclContainerToUpdate.getDefaultAcl().getEntries(),updatedAclContainer.getDefaultAcl().getEntries()));
                        }

                        if (cascadeDefaultOwner)
                        {
                            // update acl default owner and default owner propagation
                            aclContainerToUpdate.getDefaultAcl().setOwnerPropagation(updatedAclContainer.getDefaultAcl().getOwnerPropagation());
                            // Propagation and default owner are always copied together under the
                            // one flag.
                            aclContainerToUpdate.getDefaultAcl().setOwner(updatedAclContainer.getDefaultAcl().getOwner());
                        }
                        
                        // This single save also carries any ACL entry or owner changes made above
                        // for this child.
                        aclService.updateAclContainer(childAcs, aclContainerToUpdate);
                        ash.addActionStatusEntry(repositoryNode.getPath(), "info.ok", new Object[0]);
                    }
                    else if (cascadeAcl || cascadeOwner)
                    {
                        // update existing acl/acl container accordingly
                        if (childAcs!=null)
                        {
                            // update acl container
                            aclService.updateAclContainer(childAcs, (AclContainer)aclToUpdate);
                        }
                        else
                        {
                            // update acl
                            aclService.updateAcl(childAs, aclToUpdate);
                        }
                        
                        ash.addActionStatusEntry(repositoryNode.getPath(), "info.ok", new Object[0]);
                    }
                }
                catch (AclUpdateException aue)
                {
                    // if a validation exception was thrown add a message for the invalid principal
                    if (aue.getCause() instanceof AclPrincipalValidationException)
                    {
                        // Failures are keyed by the child's path, which is always known here
                        // because the node came from the listing.
                        AclPrincipalValidationException apve = (AclPrincipalValidationException) aue.getCause();
                        if (apve.getInvalidAclPrincipal() instanceof AclUser)
                        {
                            ash.addActionStatusEntry(repositoryNode.getPath(), "error.invalidUser", new Object[]{ apve.getInvalidAclPrincipal().getPrincipalId() });
                        }
                        else
                        {
                            ash.addActionStatusEntry(repositoryNode.getPath(), "error.invalidGroup", new Object[]{ (apve.getInvalidAclPrincipal().getPrincipalName() == null) ? apve.getInvalidAclPrincipal().getPrincipalId() : apve.getInvalidAclPrincipal().getPrincipalName() });
                        }
                    }
                    else
                    {
                        log.error("An unexpected error occurred updating acl entries", aue);
                        ash.addActionStatusEntry(repositoryNode.getPath(), "error.unexpectedError", new Object[]{ aue.getMessage() });
                    }
                }
                catch (PermissionRequiredAccessDeniedException prade)
                {
                    ash.addActionStatusEntry(repositoryNode.getPath(), "error.permissionRequired", new Object[0]);
                }
                catch (PrivilegeRequiredAccessDeniedException prdre)
                {
                    ash.addActionStatusEntry(repositoryNode.getPath(), "error.privilegeRequired", new Object[0]);
                }
                catch (Throwable tw)
                {
                    // Any other throwable for this child is logged and recorded, and the loop
                    // moves on.
                    log.error("An unexpected error occurred updating acl entries", tw);
                    ash.addActionStatusEntry(repositoryNode.getPath(), "error.unexpectedError", new Object[]{ tw.getMessage() });
                }
            }
        }
        
        // Closes the status with the root's entry and every child's entry.
        return ash.endAndGetActionStatus();
    }
     
    /**
     * Securable impl.
     * 
     */
    class AclSecurableImpl implements AclSecurable
    {
        /**
         * Serialvid.
         */
        private static final long serialVersionUID = 1L;

        private String identifier;
        private String objectType;
        private String path;
        private String name;
        
        /**
         * The parameter order differs from the field order: objectType comes before identifier.
         * The cascade call sites follow this order.
         */
        public AclSecurableImpl(String objectType, String identifier, String path, String name)
        {
            this.identifier = identifier;
            this.objectType = objectType;
            this.path       = path;
            this.name       = name;
        }

        @Override
        public String getIdentifier()
        {
            return identifier;
        }

        /**
         * Set identifier.
         * 
         * @param identifier
         *            identifier.
         * 
         */
        public void setIdentifier(String identifier)
        {
            this.identifier = identifier;
        }

        @Override
        public String getObjectType()
        {
            return objectType;
        }

        @Override
        public String getPath()
        {
            return path;
        }

        /**
         * Set path.
         * 
         * @param path
         *            path.
         * 
         */
        public void setPath(String path)
        {
            this.path = path;
        }

        public String getName()
        {
            return name;
        }

        /**
         * Set name.
         * 
         * @param name
         *            name.
         * 
         */
        public void setName(String name)
        {
            this.name = name;
        }
    }
    
    /**
     * Adds no state. Its type marks the item as a container, so getAclContainer and
     * updateAclContainer accept it.
     */
    class AclContainerSecurableImpl extends AclSecurableImpl implements AclContainerSecurable 
    {
        /**
         * Serialvid.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Constructor.
         * 
         * @param objectType
         * @param identifer
         * @param path
         * @param name
         */
        public AclContainerSecurableImpl(String objectType, String identifer, String path, String name)
        {
            // Passes the values through in the superclass order.
            super(objectType, identifer, path, name);
        }
    }
}
