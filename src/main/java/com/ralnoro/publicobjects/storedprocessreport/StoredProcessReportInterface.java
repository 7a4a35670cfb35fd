package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.storedprocess.Execution2Interface;

import java.rmi.RemoteException;

/**
 * A stored process report: a stored process whose results are kept as numbered outputs, up to a
 * maximum number of saved outputs, so they can be shown again without running it anew.
 */
public interface StoredProcessReportInterface extends MetadataInterface {

    /**
     * The saved output with that id, or null if there is none.
     */
    StoredProcessReportOutputInterface getOutput(long id) throws ServiceException, RemoteException;

    /**
     * The current output: runs the stored process when forced, or when no saved output is current,
     * with the given prompt values (null for the defaults).
     */
    StoredProcessReportOutputInterface refreshOutput(boolean force, PromptValuesInterface promptValues)
            throws ServiceException, RemoteException;

    /**
     * How many outputs are kept.
     */
    int getMaximumSavedOutput() throws ServiceException, RemoteException;

    /**
     * The execution of the last run, from which its log can be read; null if there is none.
     */
    Execution2Interface getStoredProcessExecutionInterface() throws ServiceException, RemoteException;

    /**
     * Releases the execution of the last run and its server session.
     */
    void destroyStoredProcessExecutionInterface() throws ServiceException, RemoteException;
}
