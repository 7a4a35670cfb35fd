package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;

import java.util.List;

/**
 * The MetricContainer interface defines additional methods needed to interact with
 * the metadata representations of metric containers and the metric tables
 * they hold.
 *
 */
public interface MetricContainerInterface extends FolderInterface
{

    /**
     * Get all the MetricTables associated with this MetricContainer.
     * @exception java.rmi.RemoteException     Unable to use RMI.
     * @exception com.ralnoro.services.ServiceException Unable to access metadata or attributes associated with the resource.
     */
    public abstract List getMetricTables()
        throws java.rmi.RemoteException, ServiceException;

    /**
     * Get all the MetricTables associated with this MetricContainer. Instead of a List
     * of MetadataInterfaces (MetricTables), it will retrieve back a List of Plain Old Java Objects
     * (POJO) representations of the MetricTables themselves.
     * @exception java.rmi.RemoteException     Unable to use RMI.
     * @exception com.ralnoro.services.ServiceException Unable to access metadata or attributes associated with the resource.
     */
    public abstract List getMetricTablesAsTransferObjects()
        throws java.rmi.RemoteException, ServiceException;

}
