/*
 * Plain serializable bean mirroring a POSIX account entry, filled field by field through its
 * setters; the numeric user and group ids stay 0 until set, and the strings stay null.
 */
package com.ralnoro.svcs.security.user.server;

import java.io.Serializable;

/**
 * A user's POSIX account as kept in the LDAP directory: uid, common name, numeric user and group
 * ids and home directory.
 */
public class LdapUser implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uid;

	private String commonName;

	private int uidNumber;

	private int gidNumber;

	private String homeDirectory;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public int getUidNumber() {
		return uidNumber;
	}

	public void setUidNumber(int uidNumber) {
		this.uidNumber = uidNumber;
	}

	public int getGidNumber() {
		return gidNumber;
	}

	public void setGidNumber(int gidNumber) {
		this.gidNumber = gidNumber;
	}

	public String getHomeDirectory() {
		return homeDirectory;
	}

	public void setHomeDirectoy(String homeDirectory) {
		this.homeDirectory = homeDirectory;
	}

	@Override
	public String toString() {
		// Prints every field, with commonName labelled cn and homeDirectory labelled home, and the
		// ids as plain numbers.
		return "LdapUser[uid=" + uid + ", cn=" + commonName + ", uidNumber=" + uidNumber + ", gidNumber="
				+ gidNumber + ", home=" + homeDirectory + "]";
	}
}
