package com.ralnoro.report.render.factory;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;
import com.ralnoro.report.render.ReportRenderException;

/**
 * Makes the adapter that renders a view element. The adapter depends on the kind of data the
 * element shows, see getDataType.
 */
public abstract class AbstractAdapterFactory
{
    /** No data. */
    public static final int NO_DATA = 0;
    /** Relational data of a query ("2D"). */
    public static final int RELATIONAL = 1;
    /** Relational data embedded in the report's query data ("2DEmbedded"). */
    public static final int RELATIONAL_EMBEDDED = 2;
    /** Multidimensional data of a query ("MD"). */
    public static final int MULTIDIMENSIONAL = 3;
    /** Rows embedded in the report as an EmbeddedData element. */
    public static final int EMBEDDED_ROWS = 4;
    /** Multidimensional data embedded in the report's query data ("MDEmbedded"). */
    public static final int MULTIDIMENSIONAL_EMBEDDED = 5;

    /**
     * @return the adapter for the element, or null when there is none for it
     */
    public abstract Object createAdapter( ViewElement viewElement ) throws ReportRenderException;

    /**
     * @return the kind of data the element shows (one of the constants above): the data type of its
     *         effective IQData, or, when that has none, multidimensional if the business model of
     *         its first query has a cube and relational if not
     * @throws MetadataException when the query's business model cannot be read
     */
    protected int getDataType( VisualElement visualElement ) throws MetadataException
    {
        DataElement data = visualElement.getEffectiveData();
        if ( data instanceof EmbeddedData )
            return EMBEDDED_ROWS;
        // Null effective data also gives NO_DATA.
        if ( !( data instanceof IQData ) )
            return NO_DATA;
        IQData iqData = (IQData) data;
        // An explicit type wins and is compared case-sensitively; an unknown or null type falls
        // through to inspecting the queries.
        String type = iqData.getDataType();
        if ( "2D".equals( type ) )
            return RELATIONAL;
        if ( "2DEmbedded".equals( type ) )
            return RELATIONAL_EMBEDDED;
        if ( "MD".equals( type ) )
            return MULTIDIMENSIONAL;
        if ( "MDEmbedded".equals( type ) )
            return MULTIDIMENSIONAL_EMBEDDED;
        // Without queries the kind cannot be inferred: embedded data counts as embedded rows, else
        // there is no data.
        if ( iqData.getBusinessQueryCount() == 0 )
            return iqData.getEmbeddedDataCount() > 0 ? EMBEDDED_ROWS : NO_DATA;
        // Only the first query decides; any cube in its business model makes the element
        // multidimensional.
        BusinessQuery query = iqData.getBusinessQuery( 0 );
        return query.getBusinessModel().getObjects( true, DataSourceCube.class ).isEmpty() ? RELATIONAL
                : MULTIDIMENSIONAL;
    }
}
