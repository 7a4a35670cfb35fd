/*
 * Declares the local home of the user-action entity bean. Callers look the home up under one of
 * the two names below and use it to create entities, to fetch one entity by its integer primary
 * key, or to get collections from finders. The finders are keyed on combinations of user id,
 * object id, object type, permissions and hierarchy.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface UserActionLocalHome extends EJBLocalHome {
	/**
	 * Name relative to the component's java:comp/env naming context, which only works inside a
	 * component that declares the reference. JNDI_NAME below is the other name given for the same
	 * home.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/UserActionLocal";
	public static final String JNDI_NAME = "ejb/sas/solutions/UserActionLocal";

	/**
	 * Creates one entity from all nine values. The start and end times are raw long values, and a
	 * CreateException reports a refused creation.
	 */
	public UserActionLocal create(java.lang.Integer ID, String userId, String serverAddress, String portNumber, java.lang.String permissions, java.lang.String activity, long startTime, long endTime, java.lang.String errFile) throws CreateException;
	
	/**
	 * Each finder returns a raw Collection of UserActionLocal objects. Under EJB rules, a finder
	 * with no matches returns an empty collection instead of throwing.
	 */
	public java.util.Collection findAll() throws FinderException;
	
	public java.util.Collection findByUserId(java.lang.String userId) throws FinderException;
	
	public java.util.Collection findByUserIdAndObjType(java.lang.String userId, java.lang.String objType) throws FinderException;
	
	public java.util.Collection findByObjIdAndObjType(java.lang.String objId, java.lang.String objType) throws FinderException;
	
	public java.util.Collection findByObjType(java.lang.String objType) throws FinderException;
	
	public java.util.Collection findByUserIdAndObjTypeAndObjId(java.lang.String userId, java.lang.String objType, java.lang.String objId) throws FinderException;
	
	public java.util.Collection findByUserIdAndObjTypeAndPermissions(java.lang.String userId, java.lang.String objType, java.lang.String permissions) throws FinderException;
	
	public java.util.Collection findByUserIdAndObjIdAndObjType(java.lang.String userId, java.lang.String objId, java.lang.String objType) throws FinderException;
	
	public java.util.Collection findByIdAndObjIdAndObjTypeAndObjHier(java.lang.String id, java.lang.String objId, java.lang.String objType, java.lang.String objHier) throws FinderException;
	
	public java.util.Collection findByIdAndObjTypeAndObjHier(java.lang.String id, java.lang.String objType, java.lang.String objHier) throws FinderException;
	
	/**
	 * Unlike the collection finders, this single-object finder throws ObjectNotFoundException, a
	 * FinderException subtype, when no entity has this ID.
	 */
	public UserActionLocal findByPrimaryKey(Integer ID) throws FinderException;
}
