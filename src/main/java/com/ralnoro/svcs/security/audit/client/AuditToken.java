package com.ralnoro.svcs.security.audit.client;

import java.io.Serializable;

/**
 * Names the results of an audit query kept by the server, so a client can page through them.
 */
public class AuditToken implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String identifier;

	public AuditToken(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// A null identifier counts as 0, so the hash is 31*1+0 = 31.
		result = 31 * result + (identifier == null ? 0 : identifier.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AuditToken)) {
			return false;
		}
		AuditToken other = (AuditToken) obj;
		// Two tokens with null identifiers are equal.
		return (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return "AuditToken[" + "identifier=" + identifier + "]";
	}
}
