package com.ralnoro.apps.citation.model.iq.data2;

import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemReference;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.impl.DataSourceTableImpl;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Table;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The data selection model at the root of a report section: its query reads an information map,
 * a table or a cube, and the queries of the section's report elements look through it.
 */
public abstract class RootDataSelectionModel extends AbstractDataSelectionModel
{
    protected RootDataSelectionModel()
    {
        super();
    }

    public void initialize(BusinessModel dataSource, DataSelection dataSelection, SessionScopeManager smgr)
        throws DataSelectionException
    {
        super.initialize(dataSource, dataSelection, smgr);
        // The model is marked initialized only after the base initialization returns. An exception
        // there leaves it uninitialized.
        setInitialized(true);
    }

    /** Starts from an existing query; its parent model is the data source. */
    public void initialize(DataSelection dataSelection, SessionScopeManager smgr)
        throws DataSelectionException
    {
        BusinessModel dataSource = dataSelection.getParentBusinessModel();
        // A query with no parent model uses its base model as the data source.
        if (dataSource == null)
        {
            dataSource = dataSelection.getBaseModel();
        }
        initialize(dataSource, dataSelection, smgr);
    }

    /** Starts a new query on one table. */
    public void initialize(Table table, SessionScopeManager smgr)
        throws DataSelectionException
    {
        // The table is wrapped in a new information map labelled like the table, so the root query
        // always reads a business model.
        InformationMapImpl map = new InformationMapImpl();
        try
        {
            map.setLabel(table.getLabel());
            map.addDataSource(new DataSourceTableImpl(map, table));
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(3, mExc);
        }
        // No existing query is passed, so the query starts new on the map.
        initialize(map, null, smgr);
    }

    /** Starts a new query on one cube. */
    public void initialize(Cube cube, SessionScopeManager smgr)
        throws DataSelectionException
    {
        // The cube is wrapped the same way as a table, in a one-source information map labelled
        // like the cube.
        InformationMapImpl map = new InformationMapImpl();
        try
        {
            map.setLabel(cube.getLabel());
            map.addDataSource(map.newDataSourceCube(null, cube));
        }
        catch (MetadataException mExc)
        {
            throw new DataSelectionException(3, mExc);
        }
        initialize(map, null, smgr);
    }

    protected DataSelection createDataSelection(BusinessModel dataSource)
    {
        return DataSelectionFactory.newDataSelection(dataSource);
    }

    /**
     * Synchronized so that requests resolved on the same model run one at a time. The work itself
     * is done by the base class.
     */
    public synchronized void resolveDataSelection(DataRequest dataRequest)
        throws DataSelectionException
    {
        super.resolveDataSelection(dataRequest);
    }

    /** A new item of a section query takes detail usage when the query returns detail rows. */
    protected void setDefaultsForNewItem(DataItem dataItem)
        throws DataSelectionException
    {
        int aggregation = getQueryAggregation();
        // Detail usage is set only when the query already has result items, is not a category
        // summarization, and the item allows detail usage. Otherwise the item keeps its usage.
        if (getResultSetDataItemCount() > 0 && aggregation != QUERY_AGGREGATION_CATEGORY_SUMMARIZATION
            && DataItemWrapper.isDetailUsageAllowed(dataItem))
        {
            try
            {
                dataItem.setUsage(com.ralnoro.iquery.metadata.business.DataItemActionType.USAGE_DETAIL);
            }
            catch (MetadataException mExc)
            {
                // A failure to set usage is reported with reason code 12.
                throw new DataSelectionException(12, mExc);
            }
        }
    }

    /**
     * Removes from a query that looks through this model's query (a synchronized section's or a
     * report element's) the items whose reference points into this query at an item this query
     * no longer holds, with the filters, ranks and sorts written on them.
     *
     * @throws MetadataException if the query does not let the items go
     */
    public void removeOrphanedDataItemsFromDescendant(DataSelection descendant)
        throws DataSelectionException, MetadataException
    {
        DataSelection root = getDataSelection();
        // Without both queries there is nothing to compare, so nothing is removed.
        if (descendant == null || root == null)
        {
            return;
        }
        List items = descendant.getObjects(false, DataItem.class);
        if (items == null)
        {
            return;
        }
        List orphans = new ArrayList();
        for (Iterator it = items.iterator(); it.hasNext();)
        {
            DataItem item = (DataItem) it.next();
            if (item instanceof DataItemReference)
            {
                DataItem base = ((DataItemReference) item).getBaseDataItem();
                // An item is orphaned when its reference has no base at all, or when its base
                // belongs to this query but this query no longer contains it. References into
                // other queries are kept.
                if (base == null || (base.getBusinessModel() == root && !root.contains(base)))
                {
                    orphans.add(item);
                }
            }
        }
        if (orphans.isEmpty())
        {
            return;
        }
        // Only orphans that are also result items are removed as results. All orphans are removed
        // as business items further down.
        List resultItems = descendant.getResultItems();
        List orphanedResults = new ArrayList();
        for (Iterator it = orphans.iterator(); it.hasNext();)
        {
            Object orphan = it.next();
            if (resultItems != null && resultItems.contains(orphan))
            {
                orphanedResults.add(orphan);
            }
        }
        if (!orphanedResults.isEmpty())
        {
            descendant.removeResultItems(orphanedResults);
        }
        // Filters, ranks and sorts written on the orphans are purged before the items themselves
        // are removed, so no step is left naming a removed item.
        DataUtils.purgeFilterAndRankings(descendant, orphans);
        DataUtils.purgeSorts(descendant, orphans);
        for (Iterator it = orphans.iterator(); it.hasNext();)
        {
            descendant.removeBusinessItem((DataItem) it.next());
        }
    }

    /**
     * Resolves every bean against this model's query, gives each the role it is listed under,
     * and makes the beans (in the order given) this model's result items.
     */
    protected void assignRoles(Role[] roles, Collection[] beanLists)
        throws DataSelectionException
    {
        DataItemRoleAssignments.assign(this, roles, beanLists);
    }
}
