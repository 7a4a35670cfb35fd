/*
 * Local EJB view of one history record that exposes only getters, so once a record is created
 * through HistoryLocalHome its nine values can be read but never changed through this interface.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

/**
 * Local interface for Enterprise Bean: HistoryLocal
 */
public interface HistoryLocal extends javax.ejb.EJBLocalObject {
   public java.lang.Integer getId();
   
   public java.lang.String getUser();

   public java.lang.Long getTimeStamp();
   
   public java.lang.Integer getActionTypeId();

   public java.lang.Integer getSolutionId();
   
   public java.lang.Integer getObjectClassId();

   public java.lang.String getObjectId();
   
   public java.lang.Integer getTransactionId();
   
   public java.lang.String getComment();

}
