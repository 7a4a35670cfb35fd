package com.ralnoro.report.render.optimizer.models;

import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.optimizer.OptimizationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the optimizer's model of a section from the section's data.
 */
public class OptimizationDataModelBuilder
{
    public static OptimizationDataModelBuilder newInstance()
    {
        return new OptimizationDataModelBuilder();
    }

    /**
     * @param sectionDataList the IQData elements of the section
     * @param byGroupSections the section's by group sections; their data is part of the list
     * @param linkedContainers the section's linked containers; their data is part of the list
     * @param optimizeWithDataAsSpecified true to keep every item of the master query
     */
    public OptimizationDataModel createDataModel( List sectionDataList, List byGroupSections, List linkedContainers,
            boolean optimizeWithDataAsSpecified ) throws OptimizationException
    {
        // Only the first business query of each IQData is used; elements that are not IQData are
        // skipped.
        List queries = new ArrayList();
        try
        {
            for ( Iterator it = sectionDataList.iterator(); it.hasNext(); )
            {
                Object data = it.next();
                if ( data instanceof IQData )
                    queries.add( ( (IQData) data ).getBusinessQuery( 0 ) );
            }
        }
        catch ( RuntimeException e )
        {
            // Runtime exceptions pass through unwrapped; only checked ones become
            // OptimizationException.
            throw e;
        }
        catch ( Exception e )
        {
            throw new OptimizationException( e, e.getMessage() );
        }
        // Failing here keeps an empty list away from DefaultOptimizationDataModel, whose
        // constructor would throw on it.
        if ( queries.isEmpty() )
            throw new OptimizationException( "The section has no query to optimize" );
        return new DefaultOptimizationDataModel( queries, optimizeWithDataAsSpecified );
    }
}
