package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Interface implemented by service upgrade classes.
 */

public interface UpgradeInterface {
    

    /**
     * May be called through RMI, hence RemoteException.
     */
    public void upgradeFromPreviousVersion() throws ServiceException, RemoteException;
}
