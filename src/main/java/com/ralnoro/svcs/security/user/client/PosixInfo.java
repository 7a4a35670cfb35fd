/*
 * Carries a user's numeric POSIX user and group ids as a serializable, cloneable bean; both are
 * plain ints, so an instance not yet filled reports 0 for each rather than null.
 */
package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A user's numeric POSIX user and group ids, given by the database when the user is created.
 * User.clone clones this object.
 */
public class PosixInfo implements Serializable, Cloneable, Validatable {

	private static final long serialVersionUID = 1L;

	private int uidNumber;
	private int gidNumber;

	public PosixInfo() {
	}

	public int getUidNumber() {
		return this.uidNumber;
	}

	public void setUidNumber(int uidNumber) {
		this.uidNumber = uidNumber;
	}

	public int getGidNumber() {
		return this.gidNumber;
	}

	public void setGidNumber(int gidNumber) {
		this.gidNumber = gidNumber;
	}

	/**
	 * Both fields are primitives, so the shallow copy from Object.clone already gives a fully
	 * independent clone.
	 */
	public PosixInfo clone() throws CloneNotSupportedException {
		return (PosixInfo) super.clone();
	}

	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("uidNumber", uidNumber);
		sb.append("gidNumber", gidNumber);
		return sb.toString();
	}
}
