/*
 * Lends out OLAP metadata objects, each read through its own BusinessQueryToOLAPDataSetAdapter
 * that stays open until the metadata is given back. _checkOut opens the adapter and records
 * metadata-to-adapter in an identity map, and checkInMetadata removes one entry and closes its
 * adapter. releaseActiveMetadataInterfacesRecursively closes every adapter still recorded, then
 * asks each registered secondary manager to do the same. Both collections are guarded by locking
 * on the collections themselves, and adapters are always closed outside those locks.
 */
package com.ralnoro.apps.citation.model.iq.data2.olap;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.LookThroughBusinessQuery;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lends out OLAP metadata read through a data set of a query, and keeps the data set open until
 * the metadata is checked in or released.
 */
public class MetadataManager implements MetadataManagerInterface
{
    /** Checked-out metadata to the data set it was read through. */
    private final Map _active = new IdentityHashMap();
    /**
     * Other managers released together with this one; kept free of duplicates and of this manager
     * itself.
     */
    private final List _secondaryManagers = new ArrayList();

    public MetadataManager()
    {
    }

    public MetadataInterface checkOutNewMetadata(LookThroughBusinessQuery query) throws OLAPException
    {
        return _checkOut((BusinessQuery) query);
    }

    public MetadataInterface checkOutUnfilteredMetadata(BusinessModel businessModel) throws OLAPException
    {
        // The metadata is read through a fresh data selection on the whole business model, not
        // through a query the caller built.
        return _checkOut(DataSelectionFactory.newDataSelection(businessModel));
    }

    private MetadataInterface _checkOut(BusinessQuery query) throws OLAPException
    {
        BusinessQueryToOLAPDataSetAdapter dataSet = new BusinessQueryToOLAPDataSetAdapter(query);
        MetadataInterface metadata;
        try
        {
            metadata = dataSet.getDatabaseMetadata();
        }
        catch (OLAPException olapExc)
        {
            // If reading fails after the adapter was opened, the adapter is closed before
            // rethrowing, so nothing stays open and nothing is recorded.
            _close(dataSet);
            throw olapExc;
        }
        synchronized (_active)
        {
            // Keys compare by identity, so two equal metadata objects still map to their own
            // adapters.
            _active.put(metadata, dataSet);
        }
        return metadata;
    }

    public void checkInMetadata(MetadataInterface metadata)
    {
        BusinessQueryToOLAPDataSetAdapter dataSet;
        synchronized (_active)
        {
            // Removing under the lock means only one caller gets the adapter back, so concurrent
            // check-ins of the same metadata close it once; unknown or already returned metadata
            // is ignored.
            dataSet = (BusinessQueryToOLAPDataSetAdapter) _active.remove(metadata);
        }
        if (dataSet != null)
        {
            _close(dataSet);
        }
    }

    public void addSecondaryManager(MetadataManagerInterface manager)
    {
        synchronized (_secondaryManagers)
        {
            // Refusing this manager itself keeps a release from calling back into itself; contains
            // compares with equals.
            if (manager != null && manager != this && !_secondaryManagers.contains(manager))
            {
                _secondaryManagers.add(manager);
            }
        }
    }

    public void removeSecondaryManager(MetadataManagerInterface manager)
    {
        synchronized (_secondaryManagers)
        {
            _secondaryManagers.remove(manager);
        }
    }

    public void releaseActiveMetadataInterfacesRecursively()
    {
        List dataSets;
        synchronized (_active)
        {
            // Copying and clearing under the lock, then closing outside it, means check-ins
            // arriving meanwhile find nothing and don't close an adapter a second time.
            dataSets = new ArrayList(_active.values());
            _active.clear();
        }
        for (Iterator it = dataSets.iterator(); it.hasNext();)
        {
            _close((BusinessQueryToOLAPDataSetAdapter) it.next());
        }
        List secondaries;
        synchronized (_secondaryManagers)
        {
            // Secondaries are called on a snapshot, so managers can be added or removed during the
            // release without disturbing the loop.
            secondaries = new ArrayList(_secondaryManagers);
        }
        for (Iterator it = secondaries.iterator(); it.hasNext();)
        {
            ((MetadataManagerInterface) it.next()).releaseActiveMetadataInterfacesRecursively();
        }
    }

    private static void _close(BusinessQueryToOLAPDataSetAdapter dataSet)
    {
        try
        {
            dataSet.close();
        }
        catch (OLAPException olapExc)
        {
            // A failing close is logged as a warning and not thrown, so a release goes on with the
            // remaining adapters.
            SessionScopeManager.getLogWOSession(MetadataManager.class).log(Log.WARN, olapExc);
        }
    }
}
