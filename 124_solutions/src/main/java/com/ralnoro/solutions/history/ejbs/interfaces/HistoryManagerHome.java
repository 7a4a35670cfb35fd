/*
 * Home interface through which clients create HistoryManager remote objects; COMP_NAME and
 * JNDI_NAME give the two names it can be looked up under.
 */
package com.ralnoro.solutions.history.ejbs.interfaces;

/**
 * Home interface for Enterprise Bean: HistoryManagerHome
 */
public interface HistoryManagerHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/HistoryManager";
	public static final String JNDI_NAME = "ejb/sas/solutions/HistoryManager";
    public com.ralnoro.solutions.history.ejbs.interfaces.HistoryManager create() throws javax.ejb.CreateException,java.rmi.RemoteException;


}
