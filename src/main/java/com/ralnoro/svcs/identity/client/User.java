package com.ralnoro.svcs.identity.client;

import java.util.List;

/**
 * A user: an identity with a job title and e-mail addresses (filled in when user details are
 * asked for).
 */
public class User extends Identity {
	private static final long serialVersionUID = 1L;

	private String title;
	private List<String> emailAddresses;

	public User() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getEmailAddresses() {
		return emailAddresses;
	}

	/**
	 * Keeps the given list itself, so later changes to it show here.
	 */
	public void setEmailAddresses(List<String> emailAddresses) {
		this.emailAddresses = emailAddresses;
	}

	@Override
	public String toString() {
		// Lists only the id of the inherited identity fields.
		return "User[" + "id=" + getId() + ", " + "title=" + title + ", " + "emailAddresses=" + emailAddresses + "]";
	}
}
