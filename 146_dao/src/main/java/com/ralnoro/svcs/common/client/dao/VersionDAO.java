package com.ralnoro.svcs.common.client.dao;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.versioning.client.CheckoutStatus;
import com.ralnoro.svcs.content.versioning.client.Version;
import com.ralnoro.svcs.content.versioning.client.VersioningException;

import java.util.List;

/**
 * Versioning contract keyed by ObjectIdentity. Writes that change check-out state declare
 * ObjectNotFoundException, while most read methods declare only VersioningException, so a missing
 * object may surface as either depending on the method.
 */
public interface VersionDAO {

	/**
	 * Cancel checkout on the object associated to the provided identity.
	 * @param identity
	 * @throws ObjectNotFoundException
	 */
	void cancelCheckOut(ObjectIdentity identity) throws ObjectNotFoundException;

	/**
	 * Completes the checkin of an object with the provided comment.
	 * See notes on {@link #version(ObjectIdentity)} for persistence
	 * details.
	 * 
	 * @param identity
	 * @param comment
	 * @throws ObjectNotFoundException
	 * @throws VersioningException
	 */
	void checkIn(ObjectIdentity identity, String comment) throws ObjectNotFoundException, VersioningException;

	/**
	 * Starts the check out process on the object associated to provided
	 * identity. The object must be versioned before calling this method.
	 * 
	 * See notes on {@link #version(ObjectIdentity)} for persistence
	 * details.
	 *  
	 * @param identity
	 * @throws ObjectNotFoundException
	 * @throws VersioningException 
	 */
	void checkOut(ObjectIdentity identity)	throws ObjectNotFoundException,
			VersioningException;
	
	/**
	 * Versions an object.
	 * 
	 * This operation should not update the timestamp of the resulting object. Any
	 * caller should assume that all other implementors of this interface have the
	 * right not to perform a persist(), or any other operation. to persist the object
	 * as part of this operation.
	 * 
	 * If it is important to make assertions regarding the state of this object then
	 * the caller should retrieve a fresh copy of the object, make those assertions,
	 * and then perform the operation.
	 * 
	 * @param identity
	 * @throws ObjectNotFoundException
	 */
	void version(ObjectIdentity identity) throws ObjectNotFoundException;

	/**
	 * Retrieve all versions for the object associated to the provided identity.
	 * 
	 * @param identity
	 * @return
	 */
	List<Version> getAllVersions(ObjectIdentity identity) throws VersioningException;
	
	/**
	 * Add a version label, to the provided identity, with the provided versionName.
	 * 
	 * @param identity
	 * @param versionName
	 * @param label
	 */
	void addVersionLabel(ObjectIdentity identity, String versionName, String label)
			throws ObjectNotFoundException, VersioningException;

	/**
	 * Retrieve the Version for the provided identity and versionName.
	 * 
	 * @param identity
	 * @param versionName
	 * @return
	 */
	Version getVersion(ObjectIdentity identity, String versionName)
			throws VersioningException;

	/**
	 * Retrieve the Version identified by the associated provided identity and label.
	 * 
	 * @param identity
	 * @param label
	 * @return
	 */
	Version getVersionByLabel(ObjectIdentity identity, String label)
			throws VersioningException;

	/**
	 * Retrieve all version labels for the provided identity.
	 * 
	 * @param identity
	 * @return
	 */
	List<String> getVersionLabels(ObjectIdentity identity)
			throws VersioningException;

	/**
	 * Removes a version label for the provided identity.
	 * 
	 * @param identity
	 * @param label
	 */
	void removeVersionLabel(ObjectIdentity identity, String label)
			throws ObjectNotFoundException, VersioningException;

	/**
	 * Retrieve the CheckoutStatus of the object associated to the provided
	 * identity.
	 * 
	 * @param identity
	 * @return
	 */
	CheckoutStatus getCheckoutStatus(ObjectIdentity identity) throws ObjectNotFoundException,
			VersioningException;

	/**
	 * Retrieves all version names.
	 * @param identity
	 * @return
	 * @throws ObjectNotFoundException
	 * @throws VersioningException 
	 */
	List<String> getVersionNames(ObjectIdentity identity) throws ObjectNotFoundException, VersioningException;

	/**
	 * Determines whether the object associated with the provided identity
	 * is versioned or not.
	 * @param identity
	 * @return
	 * @throws ObjectNotFoundException
	 */
	boolean isVersioned(ObjectIdentity identity) throws ObjectNotFoundException;

}
