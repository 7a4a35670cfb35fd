package com.ralnoro.svcs.security.signature.impl.dao;

import com.ralnoro.svcs.security.signature.client.Signature;

import java.util.List;

/**
 * Persistence for signatures, keyed by the object identifier. Each object may have several
 * signatures, one row each, and lookups may narrow them by object version.
 */
public interface SignatureDao {
	/**
	 * Creates a new row-oriented signature
	 * 
	 * @param signature
	 *            the signature to store
	 * @return the stored signature
	 */
	public Signature create(Signature signature);

	/**
	 * Deletes all signatures associated with the specified object identifier
	 * 
	 * @param identifier
	 *            the object identifier
	 */
	public void delete(String identifier);

	/**
	 * Returns all signatures associated with the specified object identifier
	 * 
	 * @param identifier
	 *            the object identifier
	 * @return the signatures
	 */
	public List<Signature> findByIdentifier(String identifier);

	/**
	 * Returns all signatures associated with the specified object identifier
	 * and object version
	 * 
	 * @param identifier
	 *            the object identifier
	 * @param version
	 *            the object version
	 * @return the signatures
	 */
	public List<Signature> findByIdentifierAndVersion(String identifier,
			String version);
}
