package com.ralnoro.report.services;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.IQData;

import java.util.Iterator;
import java.util.List;

/**
 * Questions and changes about the data of a report: whether it holds data embedded with it or
 * queries live data, and the preparing of its business queries for a way of refreshing.
 */
public class ReportDataUtil
{
    /** Transformation type: the report's data is refreshed as it says (refresh policy 0). */
    public static final int TRANSFORM_AS_IS = 0;

    /** Transformation type of refresh policy 2. */
    public static final int TRANSFORM_POLICY_2 = 1;

    /** Transformation type of refresh policy 1. */
    public static final int TRANSFORM_POLICY_1 = 2;

    /**
     * @return whether some intelligent query data of the report holds embedded data
     */
    public boolean hasReportEmbeddedData( SASReport rom ) throws MetadataException
    {
        // getIQData returns an empty list for a null report, data or list, so such a report has no
        // embedded data.
        for( Iterator iter = getIQData( rom ).iterator(); iter.hasNext(); )
        {
            final Object o = iter.next();
            // Items in the list that are not IQData are skipped.
            if( o instanceof IQData && ((IQData) o).getEmbeddedDataCount() > 0 )
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return whether some intelligent query data of the report has a business query to run
     * @throws MetadataException if a business query cannot be had
     */
    public boolean hasReportLiveData( SASReport rom ) throws MetadataException
    {
        for( Iterator iter = getIQData( rom ).iterator(); iter.hasNext(); )
        {
            final Object o = iter.next();
            if( !( o instanceof IQData ) )
            {
                continue;
            }
            final IQData iqData = (IQData) o;
            // Null slots are skipped; a single non-null business query is enough.
            for( int i = 0; i < iqData.getBusinessQueryCount(); i++ )
            {
                if( null != iqData.getBusinessQuery( i ) )
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prepares the report's business queries for a way of refreshing: every business query must
     * be had from its metadata, the report's data take the refresh policy of the transformation
     * type, and the results the connector keeps are closed, so the queries run again as
     * transformed.
     *
     * @param transformationType {@link #TRANSFORM_AS_IS}, {@link #TRANSFORM_POLICY_2} or
     *        {@link #TRANSFORM_POLICY_1}
     * @throws MetadataException if a business query cannot be had
     * @throws DataRetrievalException if a kept result cannot be closed
     */
    public void transformBusinessQueries( SASReport rom, QueryConnector connector, int transformationType )
        throws MetadataException, DataRetrievalException
    {
        // Every query is checked first, so a missing one throws before the refresh policy or the
        // connector is touched.
        for( Iterator iter = getIQData( rom ).iterator(); iter.hasNext(); )
        {
            final Object o = iter.next();
            if( o instanceof IQData )
            {
                final IQData iqData = (IQData) o;
                for( int i = 0; i < iqData.getBusinessQueryCount(); i++ )
                {
                    final BusinessQuery query = iqData.getBusinessQuery( i );
                    if( null == query )
                    {
                        // A null slot is an error here, though hasReportLiveData only skips it.
                        throw new MetadataException( "business query " + i + " of the report's data is missing" );
                    }
                }
            }
        }
        final Data data = null == rom ? null : rom.getData();
        if( null != data )
        {
            // The type is mapped, not stored: TRANSFORM_POLICY_2 (value 1) sets refresh policy 2.
            data.setRefreshPolicy( refreshPolicyOf( transformationType ) );
        }
        if( null != connector )
        {
            // Every result the connector holds open is closed, not only those of this report.
            for( Iterator iter = connector.getOpenResults().iterator(); iter.hasNext(); )
            {
                connector.closeResult( (ResultSetInterface) iter.next() );
            }
        }
    }

    /**
     * The refresh policy a transformation type stands for: types 1 and 2 are policies 2 and 1,
     * any other type policy 0.
     */
    static int refreshPolicyOf( int transformationType )
    {
        // Values and policies cross over: type 1 gives policy 2 and type 2 gives policy 1. Any
        // unknown type, such as 7, falls back to policy 0.
        switch( transformationType )
        {
            case TRANSFORM_POLICY_2:
                return 2;
            case TRANSFORM_POLICY_1:
                return 1;
            default:
                return 0;
        }
    }

    private static List getIQData( SASReport rom )
    {
        final Data data = null == rom ? null : rom.getData();
        final List list = null == data ? null : data.getIQDataList();
        // Never returns null; the empty list returned is immutable, so callers only read it.
        return null == list ? java.util.Collections.EMPTY_LIST : list;
    }
}
