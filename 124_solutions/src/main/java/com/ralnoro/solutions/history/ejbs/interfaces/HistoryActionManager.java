/*
 * Remote EJB interface with two lookups keyed by an object-class string: getActions yields a Map,
 * and getAction yields an Integer for one class-and-action pair.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote interface for Enterprise Bean: HistoryActionManager
*/
public interface HistoryActionManager extends javax.ejb.EJBObject {

   Map getActions(String objectClass) throws com.ralnoro.solutions.history.HistoryDataException,RemoteException;
   public java.lang.Integer getAction( String objectClass, String action) throws com.ralnoro.solutions.history.HistoryDataException,RemoteException;
}
