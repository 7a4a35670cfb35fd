package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.solutions.metrics.MetricKeyColumn;
import com.ralnoro.solutions.metrics.MetricTable;
import com.ralnoro.solutions.metrics.MetricValueColumn;

import java.util.List;

/**
 * The MetricTableInterface defines additional methods needed to interact with the
 * metadata representations of Metric Tables.
 *
 */
public interface MetricTableInterface extends TableInterface {

    /**
     * Get all the MetricKeyColumns associated with this MetricTable, except instead
     * of returning a List of Interfaces of the Columns the List that is returned is
     * of MetricKeyColumns themselves.
     */

    public abstract List getKeyColumnsAsTransferObjects ()
        throws java.rmi.RemoteException, ServiceException;

    /**
     * Get a specific MetricKeyColumn associated with this MetricTable, as a Plain Old
     * Java Object (POJO) instead of an Interface of the Column.
     */
    public abstract MetricKeyColumn getKeyColumnAsTransferObject (String metricKeyColumnName)
         throws java.rmi.RemoteException, ServiceException;

    /**
     * Get a specific MetricValueColumn associated with this MetricTable. Instead of a
     * MetadataInterface (MetricValueColumn), it will retrieve back a Plain Old Java Object
     * (POJO) representation of the MetricValueColumn itself.
     */
    public abstract MetricValueColumn getValueColumnAsTransferObject (String metricValueColumnName)
        throws java.rmi.RemoteException, ServiceException;

    /**
     * Get all the MetricValueColumns associated with this MetricTable. Instead of a List
     * of MetadataInterfaces (MetricValueColumns), it will retrieve back a List of Plain Old Java Objects
     * (POJO) representations of the MetricValueColumns themselves.
     */
    public abstract List getValueColumnsAsTransferObjects ()
        throws java.rmi.RemoteException, ServiceException;

    /**
     * Get the MetricTable associated with this interface as a Plain Old Java Object
     * (POJO) instead of an Interface of the Table.
     */
    public abstract MetricTable getAsTransferObject ()
        throws java.rmi.RemoteException, ServiceException;
}
