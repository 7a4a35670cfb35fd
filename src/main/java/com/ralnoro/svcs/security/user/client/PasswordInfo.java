package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A user's password (as stored, a hash once saved), when it was set, when it expires and whether
 * it has. User.clone clones this object.
 */
public class PasswordInfo implements Serializable, Cloneable, Validatable {

	private static final long serialVersionUID = 1L;

	private String password;
	private Date created;
	private Date expiration;
	/**
	 * Read as stored; nothing here compares expiration with the current time. UserDetailsImpl goes
	 * by this flag alone when it reports credentials expired.
	 */
	private boolean expired;

	public PasswordInfo() {
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public Date getCreated() {
		return this.created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getExpiration() {
		return this.expiration;
	}

	public void setExpiration(Date expiration) {
		this.expiration = expiration;
	}

	public boolean isExpired() {
		return this.expired;
	}

	public void setExpired(boolean expired) {
		this.expired = expired;
	}

	public PasswordInfo clone() throws CloneNotSupportedException {
		// Shallow: the created and expiration Date objects are shared with the clone.
		return (PasswordInfo) super.clone();
	}

	/**
	 * The password itself is left out.
	 */
	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("created", created);
		sb.append("expiration", expiration);
		sb.append("expired", expired);
		return sb.toString();
	}
}
