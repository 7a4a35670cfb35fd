/*
 * Creates, finds and deletes each user's depot and workspace, locating them by paths built from
 * the user id. Creating a depot also opens the owner entries of the root's ACL and default ACL to
 * full rights and makes the user their owner. Depot creation and deletion run under ACL super-user
 * authority through a RunAsContext reset in finally; the workspace methods do not. The delete
 * methods log and swallow not-found failures. The path helpers at the end join a workspace's
 * absolute server path with the depot path.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotContainer;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.client.exception.DepotDeleteException;
import com.ralnoro.svcs.content.depot.server.DepotLifecycleService;
import com.ralnoro.svcs.content.workspace.client.Workspace;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceNotFoundException;
import com.ralnoro.svcs.content.workspace.server.WorkspaceLifecycleService;
import com.ralnoro.svcs.security.acl.client.AclContainer;
import com.ralnoro.svcs.security.acl.client.AclEntry;
import com.ralnoro.svcs.security.acl.client.AclOwner;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.client.DefaultAcl;
import com.ralnoro.svcs.security.acl.client.exception.AclUpdateException;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserResourceService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

public class UserResourceServiceImpl implements UserResourceService
{
	private static final Log log = LogFactory.getLog(UserResourceServiceImpl.class.getName());

	private DepotLifecycleService depotLifecycleService;
	private WorkspaceLifecycleService workspaceLifecycleService;
	private DepotService depotService;
	private RunAsManager runAsManager;
	private AclService aclService;
	
	/**
	 * For user id u1 this gives /Users/u1. The id is not escaped, so a slash in it adds path
	 * levels.
	 */
	private String getDepotPath(String userId)
	{
		return "/Users/" + userId;
	}

	/**
	 * For id u1 this is /u1. It takes a descriptor, while getDepotPath takes a bare id because
	 * getUserDepotWorkspaceServerPath has only the id.
	 */
	private String getWorkspacePath(UserDescriptor user)
	{
		return "/" + user.getUserId();
	}

	@Required
	public void setDepotLifecycleService(DepotLifecycleService depotLifecycleService)
	{
		this.depotLifecycleService = depotLifecycleService;
	}

	@Required
	public void setWorkspaceLifecycleService(WorkspaceLifecycleService workspaceLifecycleService)
	{
		this.workspaceLifecycleService = workspaceLifecycleService;
	}

	@Required
	public void setDepotService(DepotService depotService)
	{
		this.depotService = depotService;
	}

	@Required
	public void setAclService(AclService aclService)
	{
		this.aclService = aclService;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager)
	{
		this.runAsManager = runAsManager;
	}
	
	/**
	 * If ServerSecurityContext has no current user, the null reaches getUserDepot, whose
	 * Assert.notNull throws IllegalArgumentException.
	 */
	@Transactional(readOnly=true)
	public Depot getCurrentUserDepot() throws ObjectNotFoundException
	{
		return getUserDepot(ServerSecurityContext.getCurrentUser());
	}
	
	@Transactional(readOnly=true)
	public Depot getUserDepot(UserDescriptor user) throws ObjectNotFoundException
	{
		Assert.notNull(user, "User descriptor is required");

		return depotLifecycleService.getDepotByPath(getDepotPath(user.getUserId()));
	}

	/**
	 * Returns the new depot, or null when its root container is not found or the ACL update fails;
	 * both cases are logged after the depot already exists. ObjectExistsException from createDepot
	 * is outside the inner try and propagates.
	 */
	@Transactional
	public Depot createUserDepot(UserDescriptor user) throws ObjectExistsException, ObjectNotFoundException
	{
		Assert.notNull(user, "User descriptor is required");

		String path = getDepotPath(user.getUserId());
		String name = user.getUserId();

		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier());
		
		try
		{
			rac.run();      //Needs super-user privileges to create and update depot containers (ACL)
			
			Depot depot = depotLifecycleService.createDepot(path, name);
			DepotContainer dc;
			
			try 
			{
				dc = (DepotContainer)depotService.getByRelativePath(depot, "/");						

				String userId = user.getUserId();

				if (log.isDebugEnabled())
					log.debug("Granting "+userId+" full permissions on object "+dc);
					
				AclContainer acl = aclService.getAclContainer(dc);
				
				// A null ACL container skips every edit, and the depot is still returned.
				if (null != acl)
				{
					// Only the first entry whose principal is an AclOwner gets all five
					// permissions; the break leaves any later owner entries unchanged, and with no
					// owner entry the list is untouched.
					for (AclEntry ace: acl.getEntries())
					{
						if (ace.getPrincipal() instanceof AclOwner)
						{
							ace.setReadPermission(AclEntry.PermissionValue.TRUE);
							ace.setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
							ace.setWriteContentPermission(AclEntry.PermissionValue.TRUE);
							ace.setDeletePermission(AclEntry.PermissionValue.TRUE);
							ace.setAdminPermission(AclEntry.PermissionValue.TRUE);
							
							break;	
						}					
					}
					
					// Same edit on the default ACL's entries; getDefaultAcl() is dereferenced
					// without a null check.
					for (AclEntry ace: acl.getDefaultAcl().getEntries())
					{
						if (ace.getPrincipal() instanceof AclOwner)
						{
							ace.setReadPermission(AclEntry.PermissionValue.TRUE);
							ace.setWriteMetadataPermission(AclEntry.PermissionValue.TRUE);
							ace.setWriteContentPermission(AclEntry.PermissionValue.TRUE);
							ace.setDeletePermission(AclEntry.PermissionValue.TRUE);
							ace.setAdminPermission(AclEntry.PermissionValue.TRUE);
							
							break;	
						}					
					}					
		
					// All edits are made on the object from getAclContainer and sent in the single
					// updateAclContainer call below.
					acl.setOwner(user);
					acl.getDefaultAcl().setOwnerPropagation(DefaultAcl.OwnerPropagation.USER);
					acl.getDefaultAcl().setOwner(user);       
										
					aclService.updateAclContainer(dc, acl);
					
				}
				
			} 
			
			catch (ObjectNotFoundException e)
			{
				log.error("Error setting default permissions on user depot", e);			
				return null;
			}
			
			catch (AclUpdateException e)
			{
				log.error("Error setting default permissions on user depot", e);			
				return null;
			}						

			return depot;
		}
		
		finally
		{
			rac.reset();
		}
	}

	@Transactional(readOnly=true)	
	public Workspace getCurrentUserWorkspace() throws WorkspaceNotFoundException
	{
		return getUserWorkspace(ServerSecurityContext.getCurrentUser());		
	}

	@Transactional(readOnly=true)
	public Workspace getUserWorkspace(UserDescriptor user) throws WorkspaceNotFoundException
	{
		Assert.notNull(user, "User descriptor is required");

		return workspaceLifecycleService.getWorkspaceByPath(getWorkspacePath(user));
	}

	/**
	 * Runs without the super-user context used for depots. The user id is passed both as name and
	 * as the third argument, and the description reads, for example, "u1's Workspace Folder".
	 */
	@Transactional
	public Workspace createUserWorkspace(UserDescriptor user) throws WorkspaceExistsException
	{
		Assert.notNull(user, "User descriptor is required");

		String path = getWorkspacePath(user);
		String name = user.getUserId();
		String description = user.getUserId() + "'s Workspace Folder";

		Workspace workspace = workspaceLifecycleService.createWorkspace(path, name, user.getUserId(), description);
		
		return workspace;
	}

	/**
	 * Looks up and deletes inside the super-user context. A missing depot or a failed delete is
	 * logged, and the method returns normally.
	 */
	@Transactional
	public void deleteUserDepot(UserDescriptor user)
	{
		Assert.notNull(user, "User descriptor is required");

		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier());
		
		try
		{
			rac.run();			
			depotLifecycleService.deleteDepot(getUserDepot(user));
		}

		catch (ObjectNotFoundException e)
		{
			log.error("Exception caught deleting user resource", e);
		}

		catch (DepotDeleteException e)
		{
			log.error("Exception caught deleting user resource", e);			
		}
		
		finally
		{
			rac.reset();
		}
	}
	
	/**
	 * Runs with the caller's own authority; a missing workspace is only logged.
	 */
	@Transactional
	public void deleteUserWorkspace(UserDescriptor user)
	{
		Assert.notNull(user, "User descriptor is required");

		try
		{
			workspaceLifecycleService.deleteWorkspace(getUserWorkspace(user));
		}

		catch (WorkspaceNotFoundException e)
		{
			log.error("Exception caught deleting user resource", e);			
		}
	}

	public String getWorkspaceServerPath(Workspace w) 
	{
		Assert.notNull(w, "Workspace is required");

		String path = workspaceLifecycleService.getWorkspaceAbsolutePath(w);

		return path;
	}
	
	/**
	 * Assert.hasText rejects null, empty and whitespace-only ids. A descriptor holding only the id
	 * is built just for the path lookup.
	 */
	public String getWorkspaceServerPathByUserId(String u) throws ObjectNotFoundException
	{
		Assert.hasText(u, "User ID is required");
		
		Workspace w = getUserWorkspace(new UserDescriptor(u));
		
		String path = getWorkspaceServerPath(w);
		
		return path;
	}

	/**
	 * Appends the depot path to the workspace's absolute path with no separator added: an absolute
	 * path P and id u1 give P followed by /Users/u1.
	 */
	public String getUserDepotWorkspaceServerPath(Workspace w, String u) 
	{
		Assert.notNull(w, "Workspace is required");
		Assert.hasText(u, "User ID is required");
		
		String path = getWorkspaceServerPath(w) + getDepotPath(u);
		
		return path;
	}
}
