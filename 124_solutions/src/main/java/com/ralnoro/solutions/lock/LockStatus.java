/*
 * Snapshot of one lock held by a user. The constructor stamps the acquisition time from Now,
 * derives an optional expiry from a millisecond duration, and takes the user's name and identity
 * key from the SecurityDTO. Afterwards only the expiry can change. Callers test the lock type,
 * test expiry against a time they supply, and test ownership by comparing identity keys with
 * equals.
 */
package com.ralnoro.solutions.lock;

import com.ralnoro.solutions.security.dto.SecurityDTO;
import com.ralnoro.solutions.util.Now;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Date;

public final class LockStatus implements Serializable {
	public static final int READ_LOCK_TYPE = 1;
	public static final int WRITE_LOCK_TYPE = 2;

	private final String userName;
	/**
	 * Key from SecurityDTO.getEntityKey. Because the field is transient it is not serialized, and
	 * a deserialized copy holds null here.
	 */
	private final transient Object userIdentity;
	private final InetAddress userInetAddr;
	private final Date aquired;
	private Date expires;
	private final int type;
	private final String comment;

	public LockStatus(
	    SecurityDTO dto, 
		InetAddress inetaddr, 
		int lockduration, 
		int type,
		String comment
	) {
		this.aquired = Now.getDateTime();
		// A duration of zero or less leaves expires null, meaning no expiry; isExpired then
		// returns false.
		if (lockduration>0) {
			// The duration is added in milliseconds: acquired at 1000 ms with duration 30000 gives
			// an expiry of 31000 ms.
			long expiretime = aquired.getTime() + lockduration;
			expires = new Date(expiretime);
		}
		this.userIdentity=dto.getEntityKey();
		userName = dto.getUserName();
		userInetAddr = inetaddr;
		this.type = type;
		this.comment=comment;
	}
	
	public String getOwnerName() {
		return userName;
	}

	public InetAddress getOwnerInetAddress() {
		return userInetAddr;
	}
	
	/**
	 * Replaces the computed expiry; passing null removes it, after which isExpired always returns
	 * false.
	 */
	public void setExpirationDateTime(Date date) {
		this.expires=date;
	}
	
	public Date getExpirationDateTime() {
		return expires;
	}

	public Date getAquisitionDateTime() {
		return aquired;
	}
	
	public String getComment() {
		return comment;
	}

	public boolean isReadLock() {
		return type == READ_LOCK_TYPE;
	}

	public boolean isWriteLock() {
		return type == WRITE_LOCK_TYPE;
	}

	public boolean isExpired(Date datetime) {
		// The comparison is strict, so a lock whose expiry equals datetime exactly is not yet
		// expired.
		return expires != null && expires.before(datetime);
	}
	
	public boolean hasSameUserIdentity(LockStatus lock) {
		return hasUserIdentity(lock.userIdentity);
	}

	public boolean hasUserIdentity(Object id) {
		// Relies on the stored key's own equals implementation, so two locks count as the same
		// user only when their key types compare equal.
		return userIdentity.equals(id);
	}

	private String getTypeAsString() {
		if (type == READ_LOCK_TYPE) {
			return "READ";
		} else if (type == WRITE_LOCK_TYPE) {
			return "WRITE";
		} else {
			return "unknown";
		}
	}
	
	public Object getUserIdentity() {
		return this.userIdentity;
	}

	public String toString() {
		return super.toString() + "{user=\"" + userName + "\", addr=\""
				+ userInetAddr + "\", aquired=\"" + aquired + "\", expires=\""
				+ expires + "\", type=\"" + getTypeAsString() + "\", comment=\"" + comment  + "\"}";
	}
}
