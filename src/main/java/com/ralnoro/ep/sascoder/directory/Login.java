package com.ralnoro.ep.sascoder.directory;

/**
 * A stored login of the user for an authentication domain: user id and password, and the group
 * through which the user has it (null for the user's own).
 */
public class Login {

	public final String AuthDomain;
	public final String Userid;
	public final String Password;
	public final String GroupName;

	public Login(String authDomain, String userid, String password, String groupName) {
		AuthDomain = authDomain;
		Userid = userid;
		Password = password;
		GroupName = groupName;
	}

	@Override
	public String toString() {
		// Gives only the user id and domain, never the password. Nulls become empty, e.g.
		// "@domain" without a user id.
		return (Userid == null ? "" : Userid) + "@" + (AuthDomain == null ? "" : AuthDomain);
	}
}
