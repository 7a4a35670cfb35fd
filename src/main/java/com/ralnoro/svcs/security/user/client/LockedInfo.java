/*
 * Holds whether a user's account is locked, who locked it and when, as a serializable bean; the
 * three setters are independent, so setting locked to true fills in neither lockedBy nor
 * lockedDate.
 */
package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Whether a user's account is locked, by whom and since when. User.clone clones this object.
 */
public class LockedInfo implements Serializable, Cloneable, Validatable {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to false, so a newly made instance reads as unlocked until setLocked(true) is
	 * called.
	 */
	private boolean locked;
	private String lockedBy;
	private Date lockedDate;

	public LockedInfo() {
	}

	public boolean isLocked() {
		return this.locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getLockedBy() {
		return this.lockedBy;
	}

	public void setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
	}

	public Date getLockedDate() {
		return this.lockedDate;
	}

	public void setLockedDate(Date lockedDate) {
		this.lockedDate = lockedDate;
	}

	/**
	 * Object.clone copies the fields shallowly, so the clone shares the same mutable lockedDate
	 * instance, and changing that Date through one object shows in the other.
	 */
	public LockedInfo clone() throws CloneNotSupportedException {
		return (LockedInfo) super.clone();
	}

	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("locked", locked);
		sb.append("lockedBy", lockedBy);
		sb.append("lockedDate", lockedDate);
		return sb.toString();
	}
}
