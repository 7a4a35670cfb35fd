/*
 * Declares a remote interface for reading, setting, adding and listing named string attributes,
 * where every method declares RemoteException because calls pass through RMI.
 */
package com.ralnoro.services.util;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <p>Title: AttributeMapInterface.java</p>
 * <p>Description: Remote access to a map of named string attributes.</p>
 */
public interface AttributeMapInterface extends Remote {
    public String getAttribute(String name) throws RemoteException;
    public String[] getAttributes(String name) throws RemoteException;
    /**
     * Both the setter and the adder declare IllegalArgumentException, so implementations may
     * reject a given name or value.
     */
    public void setAttribute(String name, String value) throws RemoteException, java.lang.IllegalArgumentException;
    public void addAttribute(String name, String value) throws RemoteException, java.lang.IllegalArgumentException;
    public String[] listAttributeNames() throws RemoteException;
}
