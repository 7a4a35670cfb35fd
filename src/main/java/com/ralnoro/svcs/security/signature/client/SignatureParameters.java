/*
 * Carries the signing details a user supplies as a serializable bean of five text fields with
 * getters and setters, and its toString never prints the password itself.
 */
package com.ralnoro.svcs.security.signature.client;

import java.io.Serializable;

/**
 * What a user gives to sign: user id and password (checked again at signing), the role signed in, the reason and a comment.
 */
public class SignatureParameters implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userId;
	private String password;
	private String role;
	private String reason;
	private String comment;

	public SignatureParameters() {
	}

	/**
	 * Takes the values as given: none is checked or trimmed here, so any of them may be null.
	 */
	public SignatureParameters(String userId, String password, String role, String reason, String comment) {
		this.userId = userId;
		this.password = password;
		this.role = role;
		this.reason = reason;
		this.comment = comment;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public String toString() {
		// The password shows as **** when set and as null when unset, so this text still tells
		// whether one was given without ever holding it.
		return "SignatureParameters[" + "userId=" + userId + ", " + "password=" + (password == null ? null : "****") + ", " + "role=" + role + ", " + "reason=" + reason + ", " + "comment=" + comment + "]";
	}
}
