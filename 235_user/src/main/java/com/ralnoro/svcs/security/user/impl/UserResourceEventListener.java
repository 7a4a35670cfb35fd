/*
 * Keeps each user's storage and metadata in step with the user's lifecycle. On create it makes the
 * depot and then the workspace. After create, update and delete it mirrors the user into metadata
 * through MetadataHelper: it gets a connected factory, calls the helper and then releases the
 * connection. On delete it removes the depot, and afterwards the workspace. On activate and
 * deactivate it grants or revokes depot privileges on the depot's root container inside a
 * super-user RunAsContext. Create and metadata failures reach the caller as RuntimeException,
 * while privilege failures are only logged.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.depot.client.Depot;
import com.ralnoro.svcs.content.depot.client.DepotPrivileges;
import com.ralnoro.svcs.content.trashcan.client.TrashcanPrivileges;
import com.ralnoro.svcs.content.workspace.client.exception.WorkspaceExistsException;
import com.ralnoro.svcs.lock.client.LockingPrivileges;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;
import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignmentService;
import com.ralnoro.svcs.security.signature.client.SignaturePrivileges;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.server.MetadataHelper;
import com.ralnoro.svcs.security.user.server.event.UserEvent;
import com.ralnoro.svcs.security.user.server.event.UserEventListenerAdapter;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.Ordered;

/**
 * Listens for user lifecycle events and keeps each user's depot, workspace, metadata record and
 * depot privileges in step with the user. Each handler holds its metadata factory in a local
 * variable, so two events handled at once do not share a factory reference.
 */
public class UserResourceEventListener extends UserEventListenerAdapter implements Ordered
{
	private static final Log log = LogFactory.getLog(UserResourceEventListener.class.getName());

	private PrivilegeAssignmentService privilegeAssignmentService;
	private UserResourceService userResourceService;
	private MetadataHelper metadataHelper;
	private RunAsManager runAsManager;

	@Required
	public void setUserResourceService(UserResourceService userResourceService)
	{
		this.userResourceService = userResourceService;
	}
	
	@Required
	public void setMetadataHelper(MetadataHelper metadataHelper)
	{
		this.metadataHelper = metadataHelper;
	}

	@Required
	public void setPrivilegeAssignmentService(PrivilegeAssignmentService privilegeAssignmentService)
	{
		this.privilegeAssignmentService = privilegeAssignmentService;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager)
	{
		this.runAsManager = runAsManager;
	}

	/**
	 * Makes the depot first and the workspace second; an exception from the depot step ends the
	 * method, so no workspace is attempted. Each failure is rethrown as a RuntimeException whose
	 * text holds the event source and the original message.
	 */
	public void onUserCreate(UserEvent.UserCreateEvent event)
	{
		// The handlers cast the same event source to User, UserDescriptor and, for activation,
		// Principal, so the source object must be an instance of each type the handler uses.
		if (log.isDebugEnabled())
			log.debug("Handling user create event, creating user resources for "+((User)event.getSource()).getUserId());
		
		try
		{
			userResourceService.createUserDepot((UserDescriptor)event.getSource());
		}
		
		catch (ObjectExistsException e)
		{
			log.error("Error creating user depot: "+event.getSource(), e);
			throw new RuntimeException("Error creating user depot: "+event.getSource()+" - "+e.getMessage());
		} catch (ObjectNotFoundException e) {
			
			throw new RuntimeException("Error creating user depot: "+event.getSource()+" - "+e.getMessage());
		}
		
		try
		{
			// Reached only after createUserDepot returned without throwing. The depot it returns
			// is not used here.
			userResourceService.createUserWorkspace((UserDescriptor)event.getSource());
		}

		catch (WorkspaceExistsException e)
		{
			log.error("Error creating user workspace: "+event.getSource(), e);
			throw new RuntimeException("Error creating user workspace: "+event.getSource()+" - "+e.getMessage());
		}

	}
	
	/**
	 * Adds the new user to metadata unless the id is the hard-coded one in the check below or no
	 * connected factory is available, in which case nothing is sent.
	 */
	public void onUserPostCreate(UserEvent.UserCreatePostEvent event)
	{
		if (log.isDebugEnabled())
			log.debug("Handling user postcreate event, creating OMR user: "+((User)event.getSource()).getUserId());

		UserDescriptor user = (UserDescriptor)event.getSource();
		String userid = user.getUserId();
		String displayName = user.getDisplayName();
		// A null email is replaced by the empty string, so createUserInMetadata never receives
		// null for it.
		String emailAddress = "";
		
	    if (((User)event.getSource()).getEmail() != null) {
			emailAddress = ((User)event.getSource()).getEmail();
	    } 
			
		// The factory is requested before the id check, so it is fetched even for the skipped id;
		// the release block below runs whenever it is non-null, whether or not a create was
		// attempted.
		MdFactory metadataFactory = metadataHelper.getConnectedFactoryInstance();
		//--- watch for sasadm user 
		if (!userid.equalsIgnoreCase("sasadm") && (metadataFactory !=null)){	
			try {
				metadataHelper.createUserInMetadata(metadataFactory, userid, displayName, emailAddress);
				
			} catch (MdException e) {
				log.error("Error creating metadata user: "+((User)event.getSource()).getUserId(), e);
				e.printStackTrace();
				throw new RuntimeException("Error creating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());
			} catch (RemoteException e) {
				e.printStackTrace();
				throw new RuntimeException("Error creating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());				
			} catch (Exception e) {
				e.printStackTrace();
				log.error("Error creating metadata for user, exception caught", e);
				throw new RuntimeException("Error creating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());
			}
		}
		
		// releaseConnection takes no argument, so it works on whatever metadataHelper holds rather
		// than on this local; nulling the local only drops the reference.
		if (metadataFactory != null) {
			metadataHelper.releaseConnection();
			metadataFactory = null;
		}
		
	}
	
	/**
	 * Sends the updated display name and email to metadata, with the same hard-coded id skip and
	 * null-factory check as onUserPostCreate.
	 */
	public void onUserPostUpdate(UserEvent.UserUpdatePostEvent event)
	{
		if (log.isDebugEnabled())
			log.debug("Handling user postupdate event, updating OMR user: "+((User)event.getSource()).getUserId());
		// The user id comes from getPreviousSource(); the display name and email come from the
		// event source, so the update sends the new values.
		UserDescriptor user = (UserDescriptor)event.getSource();
		String displayName = user.getDisplayName();
		// Both the skip check and the metadata key use this value, so the check sees the id as it
		// was before the update.
		String userid = event.getPreviousSource().getUserId();
		String emailAddress;
		//--- watch for sasadm user
		if (!userid.equalsIgnoreCase("sasadm")) {

			// The email is passed unchanged here, so a null email reaches updateUserInMetadata as
			// null, unlike the empty-string default in onUserPostCreate.
			emailAddress = user.getEmail();
			
			// Requested only after the id check, so no factory is fetched for the skipped id.
			MdFactory metadataFactory = metadataHelper.getConnectedFactoryInstance();
			
			if (metadataFactory != null){
				try {				
					metadataHelper.updateUserInMetadata(metadataFactory, userid, displayName, emailAddress);
				} catch (MdException e) {
					log.error("Error updating metadata for user: "+event.getPreviousSource().getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+event.getPreviousSource().getUserId()+" - "+e.getMessage());
				} catch (RemoteException e) {
					log.error("Error updating metadata user: "+event.getPreviousSource().getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+event.getPreviousSource().getUserId()+" - "+e.getMessage());
				} catch (Exception e) {
					log.error("Error updating metadata for user: "+event.getPreviousSource().getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+event.getPreviousSource().getUserId()+" - "+e.getMessage());
				}
			} 
			// Every catch above rethrows, so this release is reached only after a successful
			// update or when no factory was returned.
			if (metadataFactory != null) {
				metadataHelper.releaseConnection();
				metadataFactory = null;
			}
		} 
	}


	/**
	 * Removes only the depot; the workspace and the metadata user go in onUserPostDelete.
	 * deleteUserDepot logs and swallows not-found and delete failures, so this handler does not
	 * throw for them.
	 */
	public void onUserDelete(UserEvent.UserDeleteEvent event)
	{
		if (log.isDebugEnabled())
			log.debug("Handling user delete event, removing user resources for "+((User)event.getSource()).getUserId());

		userResourceService.deleteUserDepot((UserDescriptor)event.getSource());
	}	

	/**
	 * Deletes the workspace before the id check, so it runs for every user, the skipped id
	 * included. It then removes the metadata user with the same skip, null-factory and release
	 * rules as the other metadata handlers. deleteUserWorkspace swallows
	 * WorkspaceNotFoundException, so a missing workspace does not stop the metadata step.
	 */
	public void onUserPostDelete(UserEvent.UserDeletePostEvent event)
	{		
		userResourceService.deleteUserWorkspace((UserDescriptor)event.getSource());

		if (log.isDebugEnabled())
			log.debug("Handling user postdelete event, deleting metadata user: "+((User)event.getSource()).getUserId());
		
		UserDescriptor user = (UserDescriptor)event.getSource();
		String userid = user.getUserId();
		
		if (!userid.equalsIgnoreCase("sasadm")) {
			MdFactory metadataFactory = metadataHelper.getConnectedFactoryInstance();
			if (metadataFactory !=null){
				try {
					metadataHelper.deleteUserInMetadata(metadataFactory, userid);					
				} catch (MdException e) {
					log.error("Error updating metadata for user: "+((User)event.getSource()).getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());
				} catch (RemoteException e) {
					log.error("Error updating metadata for user: "+((User)event.getSource()).getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());
				} catch (Exception e) {
					log.error("Error updating metadata for user: "+((User)event.getSource()).getUserId(), e);
					e.printStackTrace();
					throw new RuntimeException("Error updating metadata for user: "+((User)event.getSource()).getUserId()+" - "+e.getMessage());
				}
			}
			if (metadataFactory != null) {
				metadataHelper.releaseConnection();
				metadataFactory = null;
			}
		}
	}
	
	/**
	 * Grants the user a fixed set of privileges on the root container of their depot. The work
	 * runs after rac.run() under a context built for the ACL super-user privilege, and reset() in
	 * finally runs on every exit from the try, including when run() itself throws.
	 */
	public void onUserActivate(UserEvent.UserActivateEvent event)
	{
		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier());
		
		try
		{
			rac.run();
			
			if (log.isDebugEnabled())
				log.debug("Handling user activate event, granting user depot privileges for "+((User)event.getSource()).getUserId());
			
			// The same six privileges that UserResourcePrivilegeRegistrar registers, in a
			// different order.
			List<Privilege> ps = new ArrayList<Privilege>();
			
			ps.add(TrashcanPrivileges.PRIVILEGE_PERMANENTLY_DELETE);
			ps.add(TrashcanPrivileges.PRIVILEGE_RESTORE);
			ps.add(DepotPrivileges.PRIVILEGE_DISABLE_VERSIONING);
			ps.add(DepotPrivileges.PRIVILEGE_ENABLE_VERSIONING);
			ps.add(LockingPrivileges.PRIVILEGE_MANAGE_LOCKS);
			ps.add(SignaturePrivileges.PRIVILEGE_SIGN_FILE);
			
			// Needs the depot made in onUserCreate at /Users/<id>. If this lookup throws
			// ObjectNotFoundException, the error is only logged, so activation completes without
			// the grant.
			Depot d = userResourceService.getUserDepot((UserDescriptor)event.getSource());
			
			// The root container is wrapped so it can be passed as a PrivilegeAssignable.
			privilegeAssignmentService.grantPrivileges(
				new InternalPrivilegeAssignable(d.getRootContainer()), (Principal)event.getSource(), ps);		
		}

		catch (ObjectNotFoundException e)
		{
			log.error("Error assigning privileges to user on their depot - this must be rectified by administrative action", e);
		}
		
		finally
		{
			rac.reset();
		}		
	}

	
	/**
	 * Presents a Referenceable as a PrivilegeAssignable. The getters delegate to the wrapped
	 * object and each setter ignores its argument, so nothing on the container can be renamed or
	 * moved through it.
	 */
	private static class InternalPrivilegeAssignable implements PrivilegeAssignable
	{
		private static final long serialVersionUID = 1L; 
		private final Referenceable r;
		public InternalPrivilegeAssignable(Referenceable r) { this.r = r; }
		public String getName()
		{
			return r.getName();
		}
		public String getPath()
		{
			return r.getPath();
		}
		public void setName(String name) { }
		public void setPath(String path) { }
		public String getIdentifier()
		{
			return r.getIdentifier();
		}
		public String getObjectType()
		{
			return r.getObjectType();
		}
		public void setIdentifier(String identifier) { }
	}

	/**
	 * Revokes all of the user's privileges on their depot's root container, not just the six
	 * granted in onUserActivate. It uses the same run-as wrapping and log-only not-found handling.
	 */
	public void onUserDeactivate(UserEvent.UserDeactivateEvent event)
	{
		
		RunAsContext rac = runAsManager.buildRunWithAuthorityContext(AclPrivileges.PRIVILEGE_ACL_SUPER_USER.getIdentifier());
		
		try
		{
			rac.run();
			
			if (log.isDebugEnabled())
				log.debug("Handling user deactivate event, revoking user depot privileges for "+((User)event.getSource()).getUserId());

			// Times the depot lookup plus the revocation and logs the elapsed milliseconds at info
			// level, unlike the debug-guarded messages elsewhere.
			long start = System.currentTimeMillis();
			Depot d= userResourceService.getUserDepot((UserDescriptor)event.getSource());
			privilegeAssignmentService.revokeAllPrivileges(
				new InternalPrivilegeAssignable(d.getRootContainer()), (Principal)event.getSource());
			log.info("  revoking all privileges " + (System.currentTimeMillis() - start) +"ms");
		}

		catch (ObjectNotFoundException e)
		{
			log.error("Error revoking privileges to user on their depot - this must be rectified by administrative action", e);
		}
		finally 
		{
			rac.reset();			
		}
		
	}	

	/**
	 * Under Spring's Ordered, lower values rank first, so wherever listeners are sorted by order,
	 * -500 places this one ahead of any with a higher value.
	 */
	public int getOrder()
	{
		return -500;
	}
	
}
