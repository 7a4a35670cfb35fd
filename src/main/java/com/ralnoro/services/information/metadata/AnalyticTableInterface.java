package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * An analytic table: a table prepared for model building, with its analytic attributes and the
 * relational table it was trained on.
 * @see OMRAnalyticTable
 */
public interface AnalyticTableInterface extends MetadataInterface {

    /** Returns the analytic attributes (external data flag, sampling rate, segment, role, type). */
    public AnalyticTableAttributes getAnalyticTableAttributes() throws ServiceException, RemoteException;

    /** Stores the analytic attributes; the segment is not written. */
    public void setAnalyticTableAttributes(AnalyticTableAttributes attributes) throws ServiceException, RemoteException;

    /** Returns the training table, or null if there is none. */
    public RelationalTableInterface getTrainingTable() throws ServiceException, RemoteException;

    /** Sets the training table. */
    public void setTrainingTable(RelationalTableInterface trainingTable) throws ServiceException, RemoteException;
}
