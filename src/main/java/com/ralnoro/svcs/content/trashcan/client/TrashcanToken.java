package com.ralnoro.svcs.content.trashcan.client;

import java.io.Serializable;

/**
 * Names the results of a trash can query kept by the server, so a client can page through them.
 */
public class TrashcanToken implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Final, so a token's hash never changes while it is a key in a hash map.
	 */
	private final String identifier;

	public TrashcanToken(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// 31 + the identifier's hash, or 31 for null, so equal tokens hash alike.
		result = 31 * result + (identifier == null ? 0 : identifier.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof lets a subclass equal a token with the same identifier.
		if (!(obj instanceof TrashcanToken)) {
			return false;
		}
		TrashcanToken other = (TrashcanToken) obj;
		return (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return "TrashcanToken[" + "identifier=" + identifier + "]";
	}
}
