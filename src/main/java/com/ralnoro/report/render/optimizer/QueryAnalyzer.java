package com.ralnoro.report.render.optimizer;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.optimizer.models.OptimizationDataModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Decides whether the queries of a section can be served by the master query: there must be more
 * than one query, and every item of every query must be an item of the master (same intra-model
 * id).
 */
public class QueryAnalyzer
{
    public OptimizationAnalysisResultInterface analyzeQuery( BusinessQuery master, OptimizationDataModel dataModel )
            throws AnalyzingException
    {
        if ( master == null )
            throw new AnalyzingException( "There is no master query to analyze" );
        // Collecting the ids in a set turns each item check into one lookup.
        Set masterIds = new HashSet();
        for ( Iterator it = master.getResultItems().iterator(); it.hasNext(); )
            masterIds.add( ( (DataItem) it.next() ).getIntraModelID() );
        // The master is one of the model's queries, so one query alone is never optimizable.
        boolean optimizable = dataModel.getQueries().size() > 1;
        // The loop stops after the first query that has an item missing from the master.
        for ( Iterator it = dataModel.getQueries().iterator(); optimizable && it.hasNext(); )
        {
            BusinessQuery query = (BusinessQuery) it.next();
            for ( Iterator items = query.getResultItems().iterator(); items.hasNext(); )
                if ( !masterIds.contains( ( (DataItem) items.next() ).getIntraModelID() ) )
                    optimizable = false;
        }
        // This is a final copy so the anonymous class can return it.
        final boolean result = optimizable;
        return new OptimizationAnalysisResultInterface()
        {
            public boolean isOptimizable()
            {
                return result;
            }
        };
    }
}
