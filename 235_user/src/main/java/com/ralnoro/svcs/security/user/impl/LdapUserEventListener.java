/*
 * Keeps an LDAP account in step with the user lifecycle by reacting to user events: it creates the
 * LDAP entry when a user is created, fills in its home directory after creation, and removes the
 * entry after deletion. Each handler reads the User from the event source and calls the LDAP user
 * service; the post-create handler also asks the resource service for the workspace server path.
 * Only the create handler throws, wrapping a duplicate account in EventListenerException, while
 * the post handlers log not-found failures and return normally.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.security.user.client.User;
import com.ralnoro.svcs.security.user.client.UserResourceService;
import com.ralnoro.svcs.security.user.server.LdapUser;
import com.ralnoro.svcs.security.user.server.LdapUserService;
import com.ralnoro.svcs.security.user.server.event.UserEvent;
import com.ralnoro.svcs.security.user.server.event.UserEventListenerAdapter;
import com.ralnoro.svcs.security.user.server.exception.LdapUserExistsException;
import com.ralnoro.svcs.security.user.server.exception.LdapUserNotFoundException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.Ordered;

public class LdapUserEventListener extends UserEventListenerAdapter implements Ordered {

	private static final Log log = LogFactory.getLog(UserResourceEventListener.class.getName());

	private LdapUserService ldapUserService;

	private UserResourceService userResourceService;

	@Required
	public void setLdapUserService(LdapUserService ldapUserService) {
		this.ldapUserService = ldapUserService;
	}

	@Required
	public void setUserResourceService(UserResourceService userResourceService) {
		this.userResourceService = userResourceService;
	}

	@Override
	public void onUserCreate(UserEvent.UserCreateEvent event) {
		if (log.isDebugEnabled())
			log.debug("Handling user create event, creating LDAP account for "
					+ ((User) event.getSource()).getUserId());

		// The uid and common name both take the user ID, and the POSIX numbers come from the
		// user's posix info, which must be present; the LDAP create rejects numbers that are not
		// positive.
		LdapUser ldapUser = new LdapUser();
		ldapUser.setCommonName(((User) event.getSource()).getUserId());
		ldapUser.setUid(((User) event.getSource()).getUserId());
		ldapUser.setUidNumber(((User) event.getSource()).getPosixInfo().getUidNumber());
		ldapUser.setGidNumber(((User) event.getSource()).getPosixInfo().getGidNumber());
		// the home directory is only known once the workspace has been created,
		// so it is filled in by the post create event
		ldapUser.setHomeDirectoy("<this value should be provided by post event>");

		// The LDAP create asserts the home directory has text, which is why a placeholder is set
		// above. A duplicate uid reaches the event sender as EventListenerException with the
		// original exception as its cause, which the batch service inspects by cause.
		try {
			// create the new ldap entry
			this.ldapUserService.create(ldapUser, ((User) event.getSource()).getPasswordInfo().getPassword());
		} catch (LdapUserExistsException e) {
			throw new EventListenerException("Error creating LDAP account for "
					+ ((User) event.getSource()).getUserId(), e);
		}
	}

	@Override
	public void onUserPostCreate(UserEvent.UserCreatePostEvent event) {

		String uid = ((User) event.getSource()).getUserId();

		if (log.isDebugEnabled())
			log.debug("Handling user post create event, updating LDAP account for " + uid);

		try {
			// Reads back the entry made by onUserCreate, swaps the placeholder for the workspace
			// path and writes it; update replaces only the common name and home directory.
			LdapUser ldapUser = this.ldapUserService.getByUid(uid);
			ldapUser.setHomeDirectoy(this.userResourceService.getWorkspaceServerPathByUserId(uid));
			this.ldapUserService.update(ldapUser);
		} catch (ObjectNotFoundException e) {
			// not getting home directoy is a problem, but this really should not happen
			log.error("LDAP account could not be updated because the workspace was not found " + uid, e);
		} catch (LdapUserNotFoundException e) {
			// not creating the ldap user is a problem, but this really should not happen
			log.error("LDAP account could not be updated because it was not found " + uid, e);
		}
	}

	@Override
	public void onUserPostDelete(UserEvent.UserDeletePostEvent event) {

		if (log.isDebugEnabled())
			log.debug("Handling user delete post event, removing LDAP account for "
					+ ((User) event.getSource()).getUserId());

		try {
			// Runs on the post-delete event, so the user record itself is already gone when the
			// LDAP entry is removed.
			this.ldapUserService.delete(((User) event.getSource()).getUserId());
		} catch (LdapUserNotFoundException e) {
			// log this as an error, but don't throw an exception
			log
					.error("LDAP account could not be removed because it was not found "
							+ ((User) event.getSource()).getUserId(), e);
		}
	}

	/**
	 * Under Spring's Ordered contract a lower value means higher precedence, so -10000 places this
	 * listener ahead of listeners with larger order values.
	 */
	public int getOrder() {
		return -10000;
	}
}
