package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.iquery.dataretrieval.convenience.ByGroupCreator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.render.optimizer.OptimizationException;

import java.util.Map;

/**
 * Builds child queries that select the page's by group values. A child query serves one
 * retrieval: once its query has been handed out it is dirty, so the next retrieval builds it
 * again with the by group values of its own page.
 */
public class ChildQueryBuilder implements ChildQueryBuilderInterface
{
    private final OptimizationDataModel _dataModel;

    private ChildQueryBuilder( OptimizationDataModel dataModel )
    {
        _dataModel = dataModel;
    }

    public static ChildQueryBuilderInterface newInstance( OptimizationDataModel dataModel )
    {
        return new ChildQueryBuilder( dataModel );
    }

    public OptimizedQueryModelInterface createQuery( ParentQueryModel parent, BusinessQuery query, Map byGroupValues )
            throws OptimizationException
    {
        // Null for a query that is neither among the section's queries nor the parent's original
        // selection. contains compares with equals.
        if ( !_dataModel.getQueries().contains( query ) && parent.getOriginalDataSelection() != query )
            return null;
        // Null values leave the query's by group selection as it is.
        if ( byGroupValues != null )
        {
            try
            {
                ByGroupCreator.setByGroupValues( query, byGroupValues );
            }
            catch ( MetadataException e )
            {
                // A metadata failure is wrapped, keeping its message.
                throw new OptimizationException( e, e.getMessage() );
            }
        }
        return new ChildQueryModel( query );
    }

    private static class ChildQueryModel implements OptimizedQueryModelInterface
    {
        private final BusinessQuery _query;
        private boolean _dirty = false;

        ChildQueryModel( BusinessQuery query )
        {
            _query = query;
        }

        public BusinessQuery getOriginalDataSelection()
        {
            return _query;
        }

        public BusinessQuery getDataSelection()
        {
            // Any call marks the model dirty, even one that only reads the query;
            // getOriginalDataSelection does not.
            _dirty = true;
            return _query;
        }

        public boolean isDirty()
        {
            return _dirty;
        }
    }
}
