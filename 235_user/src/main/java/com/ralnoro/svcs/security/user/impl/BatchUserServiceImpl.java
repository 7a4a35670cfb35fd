/*
 * Applies one user operation (delete, lock or unlock) to every ID in a list by calling the user
 * service once per ID, and gathers a per-ID outcome into a single ActionStatus instead of stopping
 * at the first failure. Each method wraps a new ActionStatus in an ActionStatusHelper built on the
 * shared message source, adds one entry per ID keyed by a message code, and returns the helper's
 * finished status. The message source starts as the user module's default accessor and can be
 * replaced through its setter.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.event.server.EventListenerException;
import com.ralnoro.svcs.security.user.client.BatchUserService;
import com.ralnoro.svcs.security.user.client.UserService;
import com.ralnoro.svcs.security.user.client.exception.UserInvalidLoginStateDeleteException;
import com.ralnoro.svcs.security.user.client.exception.UserMembershipExistsDeleteException;
import com.ralnoro.svcs.security.user.client.exception.UserNotFoundException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Default implementation of batch user service.
 */
public class BatchUserServiceImpl implements BatchUserService {

	private static final Log log = LogFactory.getLog(BatchUserServiceImpl.class);

	/**
	 * Does the per-user work and must be injected before any batch method runs, since each loop
	 * calls it directly.
	 */
	private UserService userService;

	/**
	 * Resolves the message codes handed to the status helper; setting a MessageSource replaces
	 * this default rather than adding to it.
	 */
	private MessageSourceAccessor messageSource = UserMessages.getAccessor();

	@Required
	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = new MessageSourceAccessor(messageSource);
	}

	public ActionStatus deleteUsers(List<String> uids) {

		// A null or empty list fails here with IllegalArgumentException before any status is
		// built, so a returned report always has at least one entry.
		Assert.notEmpty(uids, "User IDs are required");

		ActionStatusHelper statusHelper = new ActionStatusHelper(this.messageSource,
				new ActionStatus("BatchUserService.delete.status"));

		log.info("Attempting to delete " + uids.size() + " user(s)");

		// Each ID gets its own try block, so one failure never aborts the rest; for IDs a and b
		// where b does not exist, the status holds a with info.ok and b with error.userMissing.
		for (String uid : uids) {
			try {
				this.userService.deleteUser(uid);
				statusHelper.addActionStatusEntry(uid, "info.ok");
			} catch (UserNotFoundException e) {
				statusHelper.addActionStatusEntry(uid, "error.userMissing");
			} catch (UserInvalidLoginStateDeleteException e) {
				statusHelper.addActionStatusEntry(uid, "error.invalidLoginState");
			} catch (UserMembershipExistsDeleteException e) {
				statusHelper.addActionStatusEntry(uid, "error.membershipExists");
			} catch (Throwable t) {
				boolean handled = false;

				// A membership conflict can also arrive wrapped in EventListenerException from an
				// event listener; unwrapping its direct cause reports it under the same code as
				// the direct case, with the number of membership descriptors as the message
				// argument.
				if (t instanceof EventListenerException) {
					if (t.getCause() instanceof UserMembershipExistsDeleteException) {
						UserMembershipExistsDeleteException ex = (UserMembershipExistsDeleteException) t.getCause();
						statusHelper.addActionStatusEntry(uid, "error.membershipExists", ex.getMembershipDescriptors()
								.size());
						handled = true;
					}
				}

				// Anything not recognised is logged with its stack trace and reported with the
				// exception message, which may be null.
				if (!handled) {
					log.error("An unexpected error occurred deleting the user " + uid, t);
					statusHelper.addActionStatusEntry(uid, "error.unexpectedError", t.getMessage());
				}

			}
		}

		// Called once after the loop, so the returned status covers every ID in the list.
		return statusHelper.endAndGetActionStatus();
	}

	public ActionStatus lockUsers(List<String> uids) {

		Assert.notEmpty(uids, "User IDs are required");

		ActionStatusHelper statusHelper = new ActionStatusHelper(this.messageSource, new ActionStatus(
				"BatchUserService.lock.status"));

		log.info("Attempting to lock " + uids.size() + " user(s)");

		// Only a missing user gets its own code here; any other failure goes to the generic catch
		// and the loop moves on.
		for (String uid : uids) {
			try {
				this.userService.lockUser(uid);
				statusHelper.addActionStatusEntry(uid, "info.ok");
			} catch (UserNotFoundException e) {
				statusHelper.addActionStatusEntry(uid, "error.userMissing");
			} catch (Throwable t) {
				log.error("An unexpected error occurred checking out file from the repository", t);
				statusHelper.addActionStatusEntry(uid, "error.unexpectedError", t.getMessage());
			}
		}

		return statusHelper.endAndGetActionStatus();
	}

	public ActionStatus unlockUsers(List<String> uids) {

		Assert.notEmpty(uids, "User IDs are required");

		ActionStatusHelper statusHelper = new ActionStatusHelper(this.messageSource, new ActionStatus(
				"BatchUserService.unlock.status"));

		log.info("Attempting to unlock " + uids.size() + " user(s)");

		// Mirrors lockUsers: missing users get error.userMissing, all other failures
		// error.unexpectedError.
		for (String uid : uids) {
			try {
				this.userService.unlockUser(uid);
				statusHelper.addActionStatusEntry(uid, "info.ok");
			} catch (UserNotFoundException e) {
				statusHelper.addActionStatusEntry(uid, "error.userMissing");
			} catch (Throwable t) {
				log.error("An unexpected error occurred checking out file from the repository", t);
				statusHelper.addActionStatusEntry(uid, "error.unexpectedError", t.getMessage());
			}
		}

		return statusHelper.endAndGetActionStatus();
	}
}
