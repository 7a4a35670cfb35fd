package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.util.PropertyHelper;

/**
 * The account every user's schedules run under on the scheduling server when one is shared:
 * properties wrs.scheduling.sharedUser and wrs.scheduling.sharedPassword. Without a shared user
 * there is none, and each user's own logon is used.
 */
class SchedulingCredentialHelper {

	static final String PROP_USER = "wrs.scheduling.sharedUser";
	static final String PROP_PASSWORD = "wrs.scheduling.sharedPassword";

	private static final SchedulingCredentialHelper INSTANCE = new SchedulingCredentialHelper();

	private SchedulingCredentialHelper() {
	}

	/**
	 * The properties are read at every call, not kept here, so the singleton holds no state of its
	 * own.
	 */
	static SchedulingCredentialHelper instance() {
		return INSTANCE;
	}

	/**
	 * @return the shared credential; null when no shared user is configured
	 * @throws WRSSchedulerException when a shared user is configured without a password
	 */
	SchedulingCredential getSharedSchedulingCredential() throws WRSSchedulerException {
		// The empty default and the trim make an unset or blank user mean "no shared user".
		String user = PropertyHelper.getProperty(PROP_USER, "").trim();
		if (user.length() == 0)
			return null;
		// The password is not trimmed; only null or empty is refused.
		String password = PropertyHelper.getProperty(PROP_PASSWORD);
		if (password == null || password.length() == 0)
			throw new WRSSchedulerException("The shared scheduling user " + user + " has no password ("
					+ PROP_PASSWORD + ")");
		return new SchedulingCredential(user, password);
	}
}
