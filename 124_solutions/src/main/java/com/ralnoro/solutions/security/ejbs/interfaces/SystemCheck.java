package com.ralnoro.solutions.security.ejbs.interfaces;

import com.ralnoro.solutions.security.dto.ProductDTO;
import com.ralnoro.solutions.security.dto.SiteDTO;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for verifying security deployments.
 *
 */
public interface SystemCheck extends EJBObject {

    /**
     * Returns a ProductDTO object for the specified product name.
     * @param productName The name of the product (e.g., Security, Notification, Scheduler)
     * @return A ProductDTO
     * @throws RemoteException
     */
    public ProductDTO getProductInformation(String productName) throws RemoteException;

    /**
     * Returns a SiteDTO object for the site information.
     * @return A SiteDTO
     * @throws RemoteException
     */
    public SiteDTO getSiteInformation() throws RemoteException;

    /**
     * Checks to see if a full Security check is required and returns an indicator accordingly. The "dbCleaningSwitch"
     * EJB environment {@link String} is used in a system call and if it returns <code>TRUE</code>, then a more in-depth check
     * will occur.
     * 
     * @param dbCleaningSwitch
     *            A {@link String} representing the TRUE/FALSE environment {@link String}.
     * @return <code>TRUE</code> if a full check is required and <code>FALSE</code> if a check does not have to be performed.
     * @throws RemoteException
     */
    public boolean check(String dbCleaningSwitch) throws RemoteException;

}
