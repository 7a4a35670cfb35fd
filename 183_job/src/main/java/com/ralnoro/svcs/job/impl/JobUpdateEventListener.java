/*
 * Handles ACL owner changes on job objects and check-in and restore of job files by clearing the
 * job file's runAsOwner attribute and notifying the owner. onEvent picks the case and the owner.
 * One of two resetRunAsOwnerAndNotifyOwner overloads then raises authority to ACL super user for
 * the duration of the work. resetAttributeAndSendNotification writes the attribute back through
 * the depot service, and sendJobOwnerChangeNotification builds and sends the message. Checked
 * lookup, update and notification failures are logged rather than thrown out of onEvent.
 */
package com.ralnoro.svcs.job.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ObjectExistsException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.client.DepotNode;
import com.ralnoro.svcs.content.depot.client.DepotService;
import com.ralnoro.svcs.content.depot.server.event.DepotFileEvent;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.EventInfo;
import com.ralnoro.svcs.event.server.EventListener;
import com.ralnoro.svcs.messaging.notification.client.MessageContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationContext;
import com.ralnoro.svcs.messaging.notification.client.NotificationException;
import com.ralnoro.svcs.messaging.notification.client.NotificationService;
import com.ralnoro.svcs.resource.server.URIUtility;
import com.ralnoro.svcs.security.acl.client.Acl;
import com.ralnoro.svcs.security.acl.client.AclService;
import com.ralnoro.svcs.security.acl.server.AclPrivileges;
import com.ralnoro.svcs.security.acl.server.event.AclEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.server.RunAsContext;
import com.ralnoro.svcs.security.authentication.server.RunAsManager;
import com.ralnoro.svcs.security.authorization.client.Securable;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * Listener for Job specific on Acl update events and job depot events.
 * 
 */
public class JobUpdateEventListener implements EventListener {
	private static final Log log = LogFactory
			.getLog(JobUpdateEventListener.class);
	private DepotService depotService;

	private NotificationService notificationService;

	private RunAsManager runAsManager;

	private AclService aclService;

	private UserService userService;

	private MessageSourceAccessor messageSource;

	private TypeHelper typeHelper;

	/**
	 * Display name of the file type, looked up once when the type helper is injected and used as
	 * typeDisplayName in notifications.
	 */
	private String fileTypeDisplayName;

	@Required
	public void setDepotService(final DepotService depotService) {
		this.depotService = depotService;
	}

	@Required
	public void setNotificationService(
			final NotificationService notificationService) {
		this.notificationService = notificationService;
	}

	@Required
	public void setAclService(final AclService aclService) {
		this.aclService = aclService;
	}

	@Required
	public void setRunAsManager(RunAsManager runAsManager) {
		this.runAsManager = runAsManager;
	}

	@Required
	public void setUserService(final UserService userService) {
		this.userService = userService;
	}

	@Required
	public void setTypeHelper(final TypeHelper helper) {
		this.typeHelper = helper;
		// Looked up at injection rather than per notification, so typeHelper must already be
		// usable when this setter runs.
		fileTypeDisplayName = typeHelper.getTypeDisplayName("sas:file");
	}
	
	@Required
	public void setMessageSource(final MessageSource messageSource) {
		this.messageSource = new MessageSourceAccessor(messageSource);
	}

	/**
	 * Handles acl and depot events from the event and reset the runas owner flag
	 * and sends notification to the owner.
	 */
	public void onEvent(final Event<?> event) {

		// isAssignableFrom also accepts subclasses of each event class; the branches are tried in
		// order and only the first match is handled.
		if (AclEvent.AclOwnerUpdateEvent.class.isAssignableFrom(event.getClass())) {

			AclEvent.AclOwnerUpdateEvent e = (AclEvent.AclOwnerUpdateEvent) event;
			Securable s = e.getSecurable();
			Acl source = (Acl) e.getSource();
			// Only job objects whose updated ACL has an owner are handled.
			if (s.getObjectType().equals("sas:job")
					&& source.getOwner() != null) {
				String owner = source.getOwner().getPrincipalId();
				String previousOwner = null;
				if (e.getPreviousOwner() != null)
					previousOwner = e.getPreviousOwner().getPrincipalId();
				// Resets only when the owner was newly set or actually changed; for example a
				// change from user1 to user2 resets, while user2 to user2 does nothing.
				if ((previousOwner == null && owner != null)
						|| (previousOwner != null && owner != null && !owner
								.equals(previousOwner))) {
					// The event supplies only the securable's identifier, so the overload that
					// looks the file up by identifier is used.
					resetRunAsOwnerAndNotifyOwner(s.getIdentifier(), owner);
				}
			}
		} else if (DepotFileEvent.DepotFileCheckinEvent.class.isAssignableFrom(event
				.getClass())) {

			// if the job file's owner is not the user checking it in, reset
			// the runas owner flag to false.
			DepotFileEvent.DepotFileCheckinEvent e = (DepotFileEvent.DepotFileCheckinEvent) event;
			DepotFile df = (DepotFile) e.getSource();

			if (df.getObjectType().equals("sas:job")) {
				// The owner comes from the file's ACL rather than the event, and is compared with
				// the user performing the check-in.
				Acl acl = aclService.getAcl(df);
				// A job ACL may have no owner; the flag is then cleared with nobody to
				// notify.
				String owner = acl.getOwner() != null ? acl.getOwner().getPrincipalId() : null;
				String currentUserId = ServerSecurityContext.getCurrentUser()
						.getPrincipalId();
				// A check-in by the owner keeps the flag; a check-in by anyone else, or on an ACL
				// with no owner, clears it.
				if (owner == null || !owner.equals(currentUserId)) {
					resetRunAsOwnerAndNotifyOwner(df, owner);
				}
			}
		} else if (DepotFileEvent.DepotFileRestoreEvent.class.isAssignableFrom(event
				.getClass())) {

			// restoring the job resets the runas owner flag to false.
			DepotFileEvent.DepotFileRestoreEvent e = (DepotFileEvent.DepotFileRestoreEvent) event;
			DepotFile df = (DepotFile) e.getSource();

			if (df.getObjectType().equals("sas:job")) {
				Acl acl = aclService.getAcl(df);
				String owner = acl.getOwner() != null ? acl.getOwner().getPrincipalId() : null;
				// A restore clears the flag no matter who performs it.
				resetRunAsOwnerAndNotifyOwner(df, owner);
			}
		}
	}

	/**
	 * 
	 * Reset the run as owner attribute of the job file with the given
	 * identifier, running with acl super user authority.
	 * 
	 * @param jobFileIdentifier
	 * @param ownerPrincipalId
	 */
	private void resetRunAsOwnerAndNotifyOwner(final String jobFileIdentifier,
			final String ownerPrincipalId) {

		DepotNode dn;
		RunAsContext rac = null;
		try {
			// Super-user authority is held only between run and reset, so the lookup and update
			// below happen with elevated rights.
			rac = runAsManager
					.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER
							.getIdentifier() });
			rac.run();
			dn = depotService.getByIdentifier(jobFileIdentifier);
			resetAttributeAndSendNotification(dn, ownerPrincipalId);
		} catch (ObjectNotFoundException e) {
			log.error("Error while looking up job file with identifier "
					+ jobFileIdentifier
					+ " for resetting run as owner attribute. ", e);
			// A missing file ends handling after logging; the finally block still calls reset.
			return;
		} finally {
			// rac is null only if building the context threw, and then there is nothing to reset.
			if (rac != null)
				rac.reset();
		}

	}

	/**
	 * 
	 * Reset the run as owner attribute of the given job file, running with
	 * acl super user authority.
	 * 
	 * @param df
	 * @param ownerPrincipalId
	 */
	private void resetRunAsOwnerAndNotifyOwner(final DepotFile df,
			final String ownerPrincipalId) {

		RunAsContext rac = null;

		try {
			rac = runAsManager
					.buildRunWithAuthorityContext(new String[] { AclPrivileges.PRIVILEGE_ACL_SUPER_USER
							.getIdentifier() });
			rac.run();

			// Same steps as the identifier overload, but the file is already in hand, so there is
			// no lookup to fail.
			resetAttributeAndSendNotification(df, ownerPrincipalId);

		} finally {
			if (rac != null)
				rac.reset();
		}

	}

	/**
	 * Method to update the attribute on the node specified.
	 * @param dn
	 * @param ownerPrincipalId
	 */
	private void resetAttributeAndSendNotification(DepotNode dn,
			final String ownerPrincipalId) {
		try {
			// Nodes without a runAsOwner attribute are left untouched, and no notification is
			// sent.
			Attribute runAsAttribute = dn.getAttribute("runAsOwner");
			if (runAsAttribute != null) {
				// reset the flag only if the attribute is not currently false
				if (runAsAttribute.getValue() != null) {
					// Compared as text, so any stored value whose string form is false counts as
					// already reset, and nothing is written.
					if (!runAsAttribute.getValue().toString()
							.equals(Boolean.FALSE.toString())) {
						dn.setAttribute("runAsOwner", Boolean.FALSE);
						// The notification describes the node returned by the update, not the one
						// passed in.
						dn = depotService.update(dn);
						sendJobOwnerChangeNotification(dn, ownerPrincipalId);
					}
				} else {
					// no value set: reset the flag and send notification.
					dn.setAttribute("runAsOwner", Boolean.FALSE);
					dn = depotService.update(dn);
					sendJobOwnerChangeNotification(dn, ownerPrincipalId);
				}
			}
		} catch (UserNotFoundException e) {
			// If this catch is reached from the user lookup, the attribute update has already
			// succeeded and only the notification is lost.
			log
					.error("Error looking up owner of job file "
							+ dn.getPath()
							+ " for notifying run as owner attribute being reset. ",
							e);
		} catch (ObjectNotFoundException e) {
			log.error("Error while looking up job file " + dn.getPath()
					+ " for resetting run as owner attribute. ", e);

		} catch (ObjectExistsException e) {
			log.error("Error performing update to job file " + dn.getPath()
					+ " to reset run as owner attribute. ", e);
		}
	}

	/**
	 * This method sends a notification to the job file owner that the run as
	 * owner attribute has been reset.
	 * 
	 * @param dn
	 * @param ownerPrincipalId
	 * @throws UserNotFoundException
	 */
	private void sendJobOwnerChangeNotification(final DepotNode dn,
			final String ownerPrincipalId) throws UserNotFoundException {

		if (ownerPrincipalId == null)
			return; // nobody to notify in this case

		List<Principal> recipients = new ArrayList<Principal>(1);
		// The owner is resolved to a user descriptor, which is the single recipient; an unknown id
		// throws UserNotFoundException to the caller.
		UserDescriptor ownerPrincipal = userService
				.getUserDescriptorByUserId(ownerPrincipalId);
		recipients.add(ownerPrincipal);
		String subject = messageSource
				.getMessage("RepositoryJobUpdateEventHandler.notify.runasOwnerResetSubject.msg");
		NotificationContext nc = new NotificationContext();
		MessageContext mc = new MessageContext();
		mc.put("securable", dn);
		// The message context describes the job file, the tenant application and the current user
		// who acted, not the owner who receives it.
		mc.put("application", ServerSecurityContext.getCurrentTenant()
				.getApplicationInfo());
		mc.put("user", ServerSecurityContext.getCurrentUser());
		mc.put("subject", subject);

		// set event info
		EventInfo ei = new EventInfo();
		String eventName = messageSource
				.getMessage("RepositoryJobUpdateEventHandler.notify.runasOwnerReset.event.name");
		ei.setName(eventName);
		ei
				.setDescription(messageSource
						.getMessage("RepositoryJobUpdateEventHandler.notify.runasOwnerReset.event.description"));
		mc.put("eventInfo", ei);
		mc.put("uri", URIUtility.depotURI(dn.getPath(), dn.getIdentifier(),
				null, true));
		String userName = ServerSecurityContext.getCurrentUser()
				.getDisplayName();
		mc.put("actedOnByDisplayName", userName);
		mc.put("typeDisplayName", fileTypeDisplayName);

		AuditInfo ai = AuditUtils.generateAuditInfo(dn, eventName);
		// The audit detail always records the attribute going from TRUE to FALSE, whatever value
		// it held before.
		AuditUtils.addAuditDetail(ai, "string", "runAsOwner", "Run-as Owner",
				Boolean.TRUE, Boolean.FALSE);
		mc.put("auditInfo", ai);

		nc.setMessageContext(mc);
		nc.setRecipients(recipients);
		log.trace("Sending Notification request to notification service");
		try {
			notificationService.notify(nc);
		} catch (NotificationException e) {
			// A failed send is logged and not rethrown, so the attribute reset already written
			// stays in place.
			log.error("Failed to notify owner of run as owner attribute reset for job="+dn.getPath());
		}
	}
}
