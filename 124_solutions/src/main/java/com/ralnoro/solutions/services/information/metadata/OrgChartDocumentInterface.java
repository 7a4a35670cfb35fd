/*
 * Declares the read-only view of an org chart document: its summary table, stored process,
 * hierarchy column and root, analysis and grouping columns with descriptions, grouping text and
 * statistics. OrgChartDocument, the shown implementation, logs most failures and returns null
 * instead of throwing.
 */
package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.storedprocess.metadata.StoredProcessInterface;

import java.rmi.RemoteException;
import java.util.Vector;

public interface OrgChartDocumentInterface
   extends MetadataInterface {

    public String getSummaryTable()
        throws RemoteException;

    public StoredProcessInterface getStoredProcessInterface()
        throws RemoteException;

    public String getHierarchyColumn()
        throws RemoteException;

    public String getRoot()
        throws RemoteException;

    public String getHierarchyColumnDesc()
        throws RemoteException;

    public Vector getSelectedAnalysisColumns()
        throws RemoteException;

    public Vector getSelectedAnalysisColumnsDesc()
        throws RemoteException;

    Vector getAnalysisColumns()
        throws RemoteException;

    public Vector getAnalysisColumnsDesc()
        throws RemoteException;

    /**
     * Each attribute is read through the column's get-prefixed accessor, so "Desc" calls getDesc;
     * yields one string array per matched column, in attribute order.
     */
    public Vector getColumnAttributes(Vector colList, String[] attributes)
        throws RemoteException;

    public Vector getGroupingColumns()
        throws RemoteException;

    public Vector getGroupingColumnsDesc()
        throws RemoteException;

    public Vector getSelectedGroupingColumns()
        throws RemoteException;

    public Vector getSelectedGroupingColumnsDesc()
        throws RemoteException;

    public String getGroupings()
        throws RemoteException;

    /**
     * An entry is a property name, or name!statistic per blank-separated statistic: SALES with
     * "SUM MEAN" gives SALES!SUM and SALES!MEAN.
     */
    public Vector getStatistics()
        throws RemoteException;

}
