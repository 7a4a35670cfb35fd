/*
 * Stores POSIX user accounts as LDAP entries through Spring's LdapTemplate: create binds a new
 * entry, update replaces two attributes, delete unbinds, and lookups search by uid. Each entry is
 * named by a single uid component relative to the template's base, and getByUid is the one place
 * that turns a search into exactly one LdapUser or an exception. The create, update, delete and
 * exists methods all call getByUid first to check presence, and create and update read the entry
 * again so they return what LDAP now holds. The stored password is the configured prefix followed
 * by the encoder's output.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.common.client.MultipleResultsException;
import com.ralnoro.svcs.security.user.server.LdapUser;
import com.ralnoro.svcs.security.user.server.LdapUserService;
import com.ralnoro.svcs.security.user.server.exception.LdapUserExistsException;
import com.ralnoro.svcs.security.user.server.exception.LdapUserNotFoundException;

import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.ldap.core.AttributesMapper;
import org.springframework.ldap.core.DistinguishedName;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.filter.AndFilter;
import org.springframework.ldap.filter.EqualsFilter;
import org.springframework.security.authentication.encoding.PasswordEncoder;
import org.springframework.util.Assert;

public class LdapUserServiceImpl implements LdapUserService {
	private static final Log log = LogFactory.getLog(LdapUserServiceImpl.class);

	private static String ATTRIBUTE_OBJECT_CLASS = "objectClass";
	private static String ATTRIBUTE_TOP = "top";
	private static String ATTRIBUTE_POSIX_ACCOUNT = "posixAccount";
	private static String ATTRIBUTE_ACCOUNT = "account";
	private static String ATTRIBUTE_USER_PASSWORD = "userPassword";

	static String ATTRIBUTE_CN = "cn";
	static String ATTRIBUTE_UID = "uid";
	static String ATTRIBUTE_UID_NUMBER = "uidNumber";
	static String ATTRIBUTE_GID_NUMBER = "gidNumber";
	static String ATTRIBUTE_HOME_DIRECTORY = "homeDirectory";

	private LdapTemplate ldapTemplate;

	/**
	 * When non-null, every created account gets this value's encoding in place of the caller's
	 * password; when null, the caller's password is encoded.
	 */
	private String trustedPassword = null;

	private PasswordEncoder passwordEncoder;

	/**
	 * Prepended verbatim to the encoder's output to form the userPassword value.
	 */
	private String passwordPrefix;

	@Required
	public void setLdapTemplate(LdapTemplate ldapTemplate) {
		this.ldapTemplate = ldapTemplate;
	}

	public void setTrustedPassword(String trustedPassword) {
		this.trustedPassword = trustedPassword;
	}

	@Required
	public void setPasswordEncoder(PasswordEncoder passwordEncoder) {
		this.passwordEncoder = passwordEncoder;
	}

	@Required
	public void setPasswordPrefix(String passwordPrefix) {
		this.passwordPrefix = passwordPrefix;
	}

	@Override
	public LdapUser create(LdapUser ldapUser, String password) throws LdapUserExistsException {

		Assert.notNull(ldapUser, "LDAP user is required");
		Assert.hasText(password, "LDAP user password is required");
		Assert.hasText(ldapUser.getCommonName(), "LDAP common name is required");
		Assert.hasText(ldapUser.getUid(), "LDAP UID is required");
		// Numbers must be positive; the mapper yields 0 for a missing number, so a user read back
		// from an entry without one would fail this check.
		Assert.isTrue(ldapUser.getUidNumber() > 0, "LDAP UID number is required");
		Assert.isTrue(ldapUser.getGidNumber() > 0, "LDAP GID number is required");
		Assert.hasText(ldapUser.getHomeDirectory(), "LDAP home directory is required");

		// An existing uid is not rebound; LdapUserExistsException is thrown instead, so the
		// existing entry is left untouched.
		if (this.exists(ldapUser.getUid())) {
			throw new LdapUserExistsException("Account already exists in LDAP with UID " + ldapUser.getUid());
		}
		if (!this.exists(ldapUser.getUid())) {
			// The entry gets the object classes top, posixAccount and account; getByUid filters on
			// posixAccount, so an entry lacking it could not be found again.
			BasicAttribute objectClassAttribute = new BasicAttribute(ATTRIBUTE_OBJECT_CLASS);
			objectClassAttribute.add(ATTRIBUTE_TOP);
			objectClassAttribute.add(ATTRIBUTE_POSIX_ACCOUNT);
			objectClassAttribute.add(ATTRIBUTE_ACCOUNT);

			Attributes attributes = new BasicAttributes();
			attributes.put(objectClassAttribute);
			attributes.put(ATTRIBUTE_CN, ldapUser.getCommonName());
			attributes.put(ATTRIBUTE_UID, ldapUser.getUid());
			// Numbers are stored as decimal strings, for example 1001 becomes "1001", which the
			// mapper parses back with Integer.parseInt.
			attributes.put(ATTRIBUTE_UID_NUMBER, Integer.toString(ldapUser.getUidNumber()));
			attributes.put(ATTRIBUTE_GID_NUMBER, Integer.toString(ldapUser.getGidNumber()));
			attributes.put(ATTRIBUTE_HOME_DIRECTORY, ldapUser.getHomeDirectory());
			// The encoder is given a null salt in both branches.
			if (null != this.trustedPassword) {
				// Set password to a trusted master password
				attributes.put(ATTRIBUTE_USER_PASSWORD, passwordPrefix
						+ passwordEncoder.encodePassword(this.trustedPassword, null));
			} else {
				// the plain value is replaced by the encoded one below
				attributes.put(ATTRIBUTE_USER_PASSWORD, password);
				attributes.put(ATTRIBUTE_USER_PASSWORD, passwordPrefix
						+ passwordEncoder.encodePassword(password, null));
			}

			DistinguishedName dn = new DistinguishedName();
			dn.add(ATTRIBUTE_UID, ldapUser.getUid());

			// Binding with a null object stores only the attributes, under a name relative to the
			// template's context base.
			this.ldapTemplate.bind(dn, null, attributes);
		}

		// Reads the entry back so the caller gets the stored values; if it cannot be found, the
		// error is logged and null is returned rather than thrown.
		try {
			return this.getByUid(ldapUser.getUid());
		} catch (LdapUserNotFoundException e) {
			log.error("LDAP user creation failed", e);
			return null;
		}

	}

	@Override
	public LdapUser update(LdapUser ldapUser) throws LdapUserNotFoundException {
		Assert.notNull(ldapUser, "LDAP user is required");
		Assert.hasText(ldapUser.getUid(), "LDAP UID is required");

		// confirm we have the object
		this.getByUid(ldapUser.getUid());

		// Only cn and homeDirectory are replaced; uid, the POSIX numbers and the password stay as
		// stored.
		DistinguishedName dn = new DistinguishedName();
		dn.add(ATTRIBUTE_UID, ldapUser.getUid());

		ModificationItem commonNameItem = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
				ATTRIBUTE_CN, ldapUser.getCommonName()));
		ModificationItem homeDirectoryItem = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
				ATTRIBUTE_HOME_DIRECTORY, ldapUser.getHomeDirectory()));

		this.ldapTemplate.modifyAttributes(dn, new ModificationItem[] { commonNameItem, homeDirectoryItem });

		return this.getByUid(ldapUser.getUid());
	}

	@Override
	public void delete(String uid) throws LdapUserNotFoundException {
		Assert.hasText(uid, "Uid is required");

		// confirm we have the object
		this.getByUid(uid);

		DistinguishedName dn = new DistinguishedName();
		dn.add(ATTRIBUTE_UID, uid);

		// The true flag unbinds recursively, so any entries below the account are removed as well.
		this.ldapTemplate.unbind(dn, true);
	}

	@Override
	public boolean exists(String uid) {
		Assert.hasText(uid, "Uid is required");

		try {
			this.getByUid(uid);
		} catch (LdapUserNotFoundException e) {
			return false;
		}

		return true;
	}

	@Override
	public LdapUser getByUid(String uid) throws LdapUserNotFoundException {
		Assert.hasText(uid, "Uid is required");

		// Matches posixAccount entries with this uid; EqualsFilter escapes the uid value when the
		// filter is encoded.
		AndFilter filter = new AndFilter();
		filter.and(new EqualsFilter(ATTRIBUTE_OBJECT_CLASS, ATTRIBUTE_POSIX_ACCOUNT));
		filter.and(new EqualsFilter(ATTRIBUTE_UID, uid));

		// The empty base starts the search at the context source's base.
		List<LdapUser> ldapUsers = this.ldapTemplate
				.search("", filter.encode(), new LdapUserAttributeMapper());

		// No match means not found, more than one is an error rather than a pick, and exactly one
		// is returned.
		if (null == ldapUsers || ldapUsers.isEmpty()) {
			throw new LdapUserNotFoundException("Account does not exist in LDAP with UID " + uid);
		} else if (1 < ldapUsers.size()) {
			throw new MultipleResultsException("Multiple LDAP users were found with the query: " + filter.encode());
		} else {
			return ldapUsers.get(0);
		}
	}

	/**
	 * Maps from LDAP attributes to the JavaBean properties.
	 */
	static class LdapUserAttributeMapper implements AttributesMapper {

		/**
		 * A missing attribute becomes null instead of an exception; only the first value of a
		 * multi-valued attribute is read.
		 */
		private String getNullSafeString(Attributes attributes, String name) throws NamingException {
			Attribute attribute = attributes.get(name);
			return (null == attribute) ? null : (String) attribute.get();
		}

		private int getNullSafeInt(Attributes attributes, String name) throws NamingException {
			String value = this.getNullSafeString(attributes, name);
			// A missing number becomes 0; a non-numeric value throws NumberFormatException.
			return (null == value) ? 0 : Integer.parseInt(value);
		}

		/**
		 * The password is not mapped back, so users returned by lookups never carry one.
		 */
		public Object mapFromAttributes(Attributes attributes) throws NamingException {
			LdapUser user = new LdapUser();
			user.setCommonName(this.getNullSafeString(attributes, ATTRIBUTE_CN));
			user.setUid(this.getNullSafeString(attributes, ATTRIBUTE_UID));
			user.setGidNumber(this.getNullSafeInt(attributes, ATTRIBUTE_GID_NUMBER));
			user.setUidNumber(this.getNullSafeInt(attributes, ATTRIBUTE_UID_NUMBER));
			user.setHomeDirectoy(this.getNullSafeString(attributes, ATTRIBUTE_HOME_DIRECTORY));
			return user;
		}
	}
}
