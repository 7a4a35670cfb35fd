package com.ralnoro.apps.citation.model.scheduler;

/**
 * The user name and password a schedule is created and run with: the scheduling server's shared
 * account, or the signed-in user's own metadata credential.
 */
public class SchedulingCredential {

	private final String _userName;
	private final String _pw;

	/**
	 * Both values are kept as given, unchecked; a null or empty password is possible here.
	 */
	public SchedulingCredential(String userName, String pw) {
		_userName = userName;
		_pw = pw;
	}

	public String getUserName() {
		return _userName;
	}

	public String getPw() {
		return _pw;
	}

	/** Names the user only; the password never appears in messages or logs. */
	public String toString() {
		return "SchedulingCredential[" + _userName + "]";
	}
}
