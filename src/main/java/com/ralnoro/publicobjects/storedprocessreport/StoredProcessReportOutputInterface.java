package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.publish.ResultPackageInterface;

import java.rmi.RemoteException;

/**
 * One saved output of a stored process report: the condition code its run ended with and the
 * package of results it produced.
 */
public interface StoredProcessReportOutputInterface {

    /**
     * The condition code of the run; 0 and 4 mean it succeeded.
     */
    int getSASConditionCode() throws ServiceException, RemoteException;

    /**
     * The package of results produced by the run whose condition code this output holds.
     */
    ResultPackageInterface getPackage() throws ServiceException, RemoteException;
}
