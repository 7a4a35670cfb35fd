/*
 * Holds a user's login record, made of two counters and the time of the last login, as a
 * serializable bean with plain accessors, a field-by-field clone and a short-prefix string form.
 * The counters start at zero and lastLogin starts as null until a setter assigns them.
 */
package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class LoginInfo implements Serializable, Cloneable, Validatable {

	private static final long serialVersionUID = 1L;

	private long loginAttempts;
	private long loginCount;
	private Date lastLogin;

	public LoginInfo() {
	}

	public long getLoginCount() {
		return this.loginCount;
	}

	public void setLoginCount(long loginCount) {
		this.loginCount = loginCount;
	}

	public Date getLastLogin() {
		return this.lastLogin;
	}

	public void setLastLogin(Date lastLogin) {
		this.lastLogin = lastLogin;
	}

	public long getLoginAttempts() {
		return this.loginAttempts;
	}

	public void setLoginAttempts(long loginAttempts) {
		this.loginAttempts = loginAttempts;
	}

	/**
	 * Object.clone already copies all three fields, so the setter calls assign the same values
	 * again, and the clone and the original share one Date object, so changing that Date through
	 * either one shows in both.
	 */
	public LoginInfo clone() throws CloneNotSupportedException {
		LoginInfo clone = (LoginInfo) super.clone();
		clone.setLastLogin(this.getLastLogin());
		clone.setLoginAttempts(this.getLoginAttempts());
		clone.setLoginCount(this.getLoginCount());
		return clone;
	}

    @Override
    public String toString() {
        final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        // Adds Object's class-name and hash-code text first, so two instances with equal values
        // still print differently.
        sb.appendSuper(super.toString());
        sb.append("loginAttempts", loginAttempts);
        sb.append("loginCount", loginCount);
        sb.append("lastLogin",lastLogin);
        return sb.toString();
    }
}
