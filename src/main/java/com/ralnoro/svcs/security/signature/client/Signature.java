/*
 * A plain serializable bean describing one electronic signature: which object and version were
 * signed, by which user in which role, the reason and comment, the time, and the signature value
 * itself. Every field starts null and is set through setters, with no checks on the values. No
 * equals or hashCode is defined, so two instances are equal only when they are the same object.
 */
package com.ralnoro.svcs.security.signature.client;

import java.io.Serializable;
import java.util.Date;

/**
 * An electronic signature of an object (a version of it): who signed in which role, why, when, and the digest signed.
 */
public class Signature implements Serializable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String objectIdentifier;
	private String objectVersion;
	private String userId;
	private String role;
	private String reason;
	private String comment;
	/**
	 * The Date is stored and returned as the same reference, so changing it elsewhere changes this
	 * signature's time.
	 */
	private Date timestamp;
	/**
	 * The field shares the class's name; getSignature returns this value, not the object.
	 */
	private String signature;

	public Signature() {
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public void setObjectIdentifier(String objectIdentifier) {
		this.objectIdentifier = objectIdentifier;
	}

	public String getObjectVersion() {
		return objectVersion;
	}

	public void setObjectVersion(String objectVersion) {
		this.objectVersion = objectVersion;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString() {
		// The comment, time stamp and signature value are left out of the text.
		return "Signature[" + "identifier=" + identifier + ", " + "objectIdentifier=" + objectIdentifier + ", " + "objectVersion=" + objectVersion + ", " + "userId=" + userId + ", " + "role=" + role + ", " + "reason=" + reason + "]";
	}
}
