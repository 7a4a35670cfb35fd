/*
 * Value key pairing a provider identifier with the identifier of a result set that provider keeps.
 * Both fields are final, and equals and hashCode compare both with null-tolerant checks. A token
 * rebuilt from the same two strings therefore matches the original as a map or set key.
 */
package com.ralnoro.svcs.search.client;

import java.io.Serializable;

/**
 * Names the results of a search kept by a provider: the provider's identifier and the results' own identifier.
 */
public class SearchToken implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String providerIdentifier;
	private final String identifier;

	public SearchToken(String providerIdentifier, String identifier) {
		this.providerIdentifier = providerIdentifier;
		this.identifier = identifier;
	}

	public String getProviderIdentifier() {
		return providerIdentifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	@Override
	public int hashCode() {
		// The usual 31-multiplier combination, where a null field adds 0; with both fields null,
		// 31*1+0 = 31, then 31*31+0 = 961.
		int result = 1;
		result = 31 * result + (providerIdentifier == null ? 0 : providerIdentifier.hashCode());
		result = 31 * result + (identifier == null ? 0 : identifier.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The instanceof test also rejects null, so no separate null check is needed.
		if (!(obj instanceof SearchToken)) {
			return false;
		}
		SearchToken other = (SearchToken) obj;
		// Both fields must match, and a null matches only another null in the same field.
		return (providerIdentifier == null ? other.providerIdentifier == null : providerIdentifier.equals(other.providerIdentifier))
				&& (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return "SearchToken[" + "providerIdentifier=" + providerIdentifier + ", " + "identifier=" + identifier + "]";
	}
}
