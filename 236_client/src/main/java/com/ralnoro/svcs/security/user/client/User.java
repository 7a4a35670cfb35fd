package com.ralnoro.svcs.security.user.client;

import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class User extends UserDescriptor implements Attributable {

	private static final long serialVersionUID = 1L;

	private long revision;
	@Valid
	@NotNull
	private AccountInfo accountInfo;
	@Valid
	@NotNull
	private PasswordInfo passwordInfo = new PasswordInfo();
	@Valid
	@NotNull
	private LockedInfo lockedInfo;
	@Valid
	@NotNull
	private LoginInfo loginInfo;
	@Valid
	@NotNull
	private PosixInfo posixInfo;
	@Pattern(regexp = "[^\\u0000-\\u001F]*")
	@Size(max = 32)
	private String firstName;
	@Pattern(regexp = "[^\\u0000-\\u001F]*")
	@Size(max = 32)
	private String lastName;
	@Pattern(regexp = "[^\\u0000-\\u001F]*")
	@Size(max = 256)
	private String department;
	@Pattern(regexp = "[^\\u0000-\\u001F]*")
	@Size(max = 32)
	private String phone;
	private List<Attribute> attributes = new ArrayList<Attribute>();

	/**
	 * Creates an empty {@link User}.
	 */
	public User() {
	}

	/**
	 * Constructs a {@link User} with the given id and password.
	 * 
	 * @param userId the unique ID of the user.
	 * @param password the password of the user.
	 */
	public User(String userId, String password) {
		super(userId);
		passwordInfo.setPassword(password);
	}

	/**
	 * Constructs a {@link User} with the given id, password, display name and email.
	 * 
	 * @param userId
	 *            the unique ID of the user.
	 * @param password
	 *            the password of the user.
	 * @param displayName
	 *            the display name of the user.
	 * @param email
	 *            the email address of the user.
	 */
	public User(String userId, String displayName, String email, String password) {
		super(userId, displayName, email);
		passwordInfo.setPassword(password);
	}

	public long getRevision() {
		return this.revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}

	public PasswordInfo getPasswordInfo() {
		return this.passwordInfo;
	}

	public void setPasswordInfo(PasswordInfo passwordInfo) {
		this.passwordInfo = passwordInfo;
	}

	public AccountInfo getAccountInfo() {
		return this.accountInfo;
	}

	public void setAccountInfo(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}

	public LockedInfo getLockedInfo() {
		return this.lockedInfo;
	}

	public void setLockedInfo(LockedInfo inf) {
		this.lockedInfo = inf;
	}

	public LoginInfo getLoginInfo() {
		return this.loginInfo;
	}

	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}

	public PosixInfo getPosixInfo() {
		return this.posixInfo;
	}

	public void setPosixInfo(PosixInfo posixInfo) {
		this.posixInfo = posixInfo;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

    public List<Attribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<Attribute> attributes) {
		this.attributes = attributes;
	}

	public Attribute getAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));

		if (index > -1) {
			return attributes.get(index);
		}

		return null;
	}

	public void addAttribute(Attribute attribute) {
		int index = attributes.indexOf(attribute);
		if (index > -1) {
			attributes.set(index, attribute);
		} else {
			attributes.add(attribute);
		}
	}

	public Attribute removeAttribute(String name) {
		int index = attributes.indexOf(new Attribute(name, null));
		if (index > -1) {
			return attributes.remove(index);
		}

		return null;
	}

	public void setAttribute(String name, Serializable value) {
		int index = attributes.indexOf(new Attribute(name, null));
		if (index > -1) {
			attributes.get(index).setValue(value);
		} else {
			attributes.add(new Attribute(name, value));
		}
	}

	public User clone() throws CloneNotSupportedException {
	    User clone = (User) super.clone();
		clone.setAccountInfo(this.getAccountInfo().clone());
		clone.setAttributes((ArrayList<Attribute>) ((ArrayList) this.getAttributes()).clone());
		clone.setDepartment(this.getDepartment());
		clone.setFirstName(this.getFirstName());
		clone.setLastName(this.getLastName());
		clone.setLockedInfo(this.getLockedInfo().clone());
		clone.setLoginInfo(this.getLoginInfo().clone());
		clone.setPasswordInfo(this.getPasswordInfo().clone());
		clone.setPhone(this.getPhone());
		clone.setPosixInfo(this.getPosixInfo().clone());

		return clone;
	}

    @Override
    public String toString() {
        final ToStringBuilder sb = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
        sb.appendSuper(super.toString());
        return sb.toString();
    }
}
