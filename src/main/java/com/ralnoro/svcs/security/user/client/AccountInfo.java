package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.validation.client.Validatable;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The account state of a user: what kind of account, which license, whether it is active and in
 * which period, and who last changed its status when. User.clone clones this object.
 */
public class AccountInfo implements Serializable, Cloneable, Validatable {

	private static final long serialVersionUID = 1L;

	/**
	 * An interactive account is a person's, who logs on; a system account is used by services.
	 */
	public enum AccountType {
		INTERACTIVE, SYSTEM
	}

	/**
	 * A new account is INTERACTIVE unless set otherwise. The setter also accepts null, which
	 * leaves no type.
	 */
	private AccountType accountType = AccountType.INTERACTIVE;
	private String licenseType;
	/**
	 * False by default, so an account is inactive until it is set active. UserDetailsImpl reports
	 * it disabled until then.
	 */
	private boolean active;
	private Date activationDate;
	/**
	 * UserDetailsImpl counts the account as expired once this date has passed; null means it has
	 * no end.
	 */
	private Date deactivationDate;
	private String statusBy;
	private Date statusDate;

	public AccountInfo() {
	}

	public AccountType getAccountType() {
		return this.accountType;
	}

	public void setAccountType(AccountType accountType) {
		this.accountType = accountType;
	}

	public String getLicenseType() {
		return this.licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public boolean isActive() {
		return this.active;
	}

	/**
	 * Same as {@link #isActive()}, for callers that read it as a property.
	 */
	public boolean getActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Date getActivationDate() {
		return this.activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public Date getDeactivationDate() {
		return this.deactivationDate;
	}

	public void setDeactivationDate(Date deactivationDate) {
		this.deactivationDate = deactivationDate;
	}

	/**
	 * @return the user id of who last activated or deactivated the account
	 */
	public String getStatusBy() {
		return this.statusBy;
	}

	public void setStatusBy(String statusBy) {
		this.statusBy = statusBy;
	}

	public Date getStatusDate() {
		return this.statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

	/**
	 * The dates are shared with the clone, as in LoginInfo.
	 */
	public AccountInfo clone() throws CloneNotSupportedException {
		// The covariant return spares callers a cast. CloneNotSupportedException cannot occur,
		// since the class is Cloneable.
		return (AccountInfo) super.clone();
	}

	@Override
	public String toString() {
		// Lists every field, prefixed with the simple class name, e.g.
		// AccountInfo[accountType=INTERACTIVE,licenseType=...,active=false,...].
		final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		sb.append("accountType", accountType);
		sb.append("licenseType", licenseType);
		sb.append("active", active);
		sb.append("activationDate", activationDate);
		sb.append("deactivationDate", deactivationDate);
		sb.append("statusBy", statusBy);
		sb.append("statusDate", statusDate);
		return sb.toString();
	}
}
