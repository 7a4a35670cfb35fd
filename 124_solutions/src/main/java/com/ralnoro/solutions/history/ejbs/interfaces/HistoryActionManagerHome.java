/*
 * Home interface through which clients obtain HistoryActionManager remote objects via create();
 * COMP_NAME holds a java:comp/env reference name and JNDI_NAME a second lookup name.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

/**
 * Home interface for Enterprise Bean: HistoryActionManagerHome
 */
public interface HistoryActionManagerHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/HistoryActionManager";
	public static final String JNDI_NAME = "ejb/sas/solutions/HistoryActionManager";
    public com.ralnoro.solutions.history.ejbs.interfaces.HistoryActionManager create() throws javax.ejb.CreateException,java.rmi.RemoteException;


}
