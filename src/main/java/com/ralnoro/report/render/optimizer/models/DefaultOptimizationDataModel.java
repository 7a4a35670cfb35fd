package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.optimizer.models.collections.DataItemMapper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The section's queries with the largest one (most result items) as master. Items of the master
 * that no other query of the section uses are left out of the parent query, unless the data must
 * stay as specified.
 */
public class DefaultOptimizationDataModel implements OptimizationDataModel
{
    private final List _queries;
    private final boolean _dataAsSpecified;
    private final OptimizedQueryModelInterface _masterModel;
    private final DataItemMapper _dataItemMapper;
    private final Set _removedParentIds;

    /**
     * @param queries the business queries of the section, not empty
     */
    public DefaultOptimizationDataModel( List queries, boolean dataAsSpecified )
    {
        _queries = queries;
        _dataAsSpecified = dataAsSpecified;
        // get(0) throws on an empty list, so callers must pass at least one query, as the builder
        // ensures.
        BusinessQuery master = (BusinessQuery) queries.get( 0 );
        for ( Iterator it = queries.iterator(); it.hasNext(); )
        {
            BusinessQuery query = (BusinessQuery) it.next();
            // The comparison is strict, so on a tie the earliest query stays master. For sizes 3,
            // 5, 5 the second query is master.
            if ( query.getResultItems().size() > master.getResultItems().size() )
                master = query;
        }
        _masterModel = new ParentQueryModel( master, null, null );
        _dataItemMapper = new DataItemMapper( master, queries );
        // This runs last because it reads _queries, _dataAsSpecified and _masterModel. The set is
        // fixed here, while the public method recomputes it on each call.
        _removedParentIds = calculateParentIntraModelIDSToRemove();
    }

    public OptimizedQueryModelInterface getMasterModel()
    {
        return _masterModel;
    }

    public List getQueries()
    {
        return _queries;
    }

    public DataItemMapper getDataItemMapper()
    {
        return _dataItemMapper;
    }

    /**
     * @return the intra-model ids of the master items left out when this model was built
     */
    public Set getRemovedParentDataIntraModelIds()
    {
        return _removedParentIds;
    }

    /**
     * @return the intra-model ids of the master items that no other query of the section uses now
     */
    public Set calculateParentIntraModelIDSToRemove()
    {
        Set remove = new HashSet();
        // With data as specified, or a single query, every master item is kept.
        if ( _dataAsSpecified || _queries.size() < 2 )
            return remove;
        BusinessQuery master = _masterModel.getDataSelection();
        Set used = new HashSet();
        for ( Iterator it = _queries.iterator(); it.hasNext(); )
        {
            BusinessQuery query = (BusinessQuery) it.next();
            // The master's own items are skipped by reference. Master a, b, c with other queries
            // using a, b gives {c} to remove.
            if ( query != master )
                for ( Iterator items = query.getResultItems().iterator(); items.hasNext(); )
                    used.add( ( (DataItem) items.next() ).getIntraModelID() );
        }
        for ( Iterator it = master.getResultItems().iterator(); it.hasNext(); )
        {
            String id = ( (DataItem) it.next() ).getIntraModelID();
            if ( !used.contains( id ) )
                remove.add( id );
        }
        return remove;
    }
}
