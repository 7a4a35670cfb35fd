package com.ralnoro.svcs.security.user.impl;

import java.io.Serializable;
import java.util.Date;

/**
 * A password a user had (as stored, a hash) and when it was set; the password history keeps them
 * so old passwords are not used again. Passwords order by date, oldest first.
 */
public class Password implements Serializable, Comparable<Password> {
	private static final long serialVersionUID = 1L;

	private String password;

	private Date created;

	public Password() {
	}

	public Password(String password, Date created) {
		this.password = password;
		this.created = created;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * A password without date comes first.
	 */
	public int compareTo(Password o) {
		// Passwords dated the 5th, undated and dated the 2nd sort as undated, 2nd, 5th. Equal
		// dates compare 0.
		if (created == null) {
			return o.created == null ? 0 : -1;
		}
		return o.created == null ? 1 : created.compareTo(o.created);
	}

	@Override
	public String toString() {
		// The password hash is left out of the text.
		return "Password[created=" + created + "]";
	}
}
