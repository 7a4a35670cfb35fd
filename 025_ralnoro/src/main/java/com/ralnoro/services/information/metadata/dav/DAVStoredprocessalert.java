package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

/**
 * Class DAVStoredprocessalert.
 * 
 *  <p>
 *	Class to model Stored Process Alert data models
 * </p>
 */
public class DAVStoredprocessalert extends DAVEvent {

	/**
	 * Constructor
	 *  <p>
	 *	Creates a new instance of this class populated from a <code>RepositoryData</code> instance.
	 * </p>
	 * @param entity the <code>RepositoryData</code> instance used to populate the new object
	 */
	public DAVStoredprocessalert(RepositoryData entity) {
		super(entity);
	// Overrides the object class set by the superclass so this entity is typed as a stored process
	// alert.
	_objectClass = "storedprocessalert";
	}

	/**
	 * Constructor
	 *  <p>
	 *	Creates a new instance of this class populated from a <code>RepositoryInterface</code> instance.
	 * </p>
	 * @param repos the <code>RepositoryInterface</code> instance used to populate the new object
	 * @param reposId the id string of the new object
	 */
	public DAVStoredprocessalert(RepositoryInterface repos, String reposId) {
		super(repos, reposId);
		// Same object class as the other constructor, so both creation paths yield the same type
		// tag.
		_objectClass = "storedprocessalert";
	}
}
