/*
 * Local home for HistoryLocal records: create stores one record from nine values given in the same
 * order as HistoryLocal's getters. The finders return a single record by Integer primary key, or
 * Collections filtered by user, by object id and class name, additionally by action, or by object
 * id and timestamp.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Local home interface for Enterprise Bean: HistoryLocalHome
 */
public interface HistoryLocalHome extends javax.ejb.EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/HistoryLocal";
	public static final String JNDI_NAME = "ejb/sas/solutions/HistoryLocal";
   public HistoryLocal create(
      java.lang.Integer id,
      java.lang.String user,
      java.lang.Long timeStamp,
      java.lang.Integer actionTypeId,
      java.lang.Integer solutionId,
      java.lang.Integer objectClassId,
      java.lang.String objectId,
      java.lang.Integer transactionId,
      java.lang.String comment)
      throws javax.ejb.CreateException;

	public Collection findAll() throws FinderException;

   public java.util.Collection findByUser(java.lang.String user)
      throws javax.ejb.FinderException;

   /**
    * The object id is an Integer here while HistoryLocal.getObjectId returns a String, and the
    * class is given by name rather than by the Integer objectClassId stored on the record.
    */
   public java.util.Collection findByObjectIdAndClass(
      java.lang.Integer oid,
      java.lang.String objectClass)
      throws javax.ejb.FinderException;

	public Collection findByObjectIdClassAndAction(
	    java.lang.Integer oid,
		java.lang.String objectClass,
		java.lang.Integer actionId
	) throws javax.ejb.FinderException;

   /**
    * Only an object id and a Long timestamp are passed here; no object class argument is taken.
    */
   public java.util.Collection findByObjectIdClassAndTimestamp(
      java.lang.Integer oid,
      java.lang.Long timeStamp)
      throws javax.ejb.FinderException;

   public HistoryLocal findByPrimaryKey(java.lang.Integer key)
      throws javax.ejb.FinderException;

}
