package com.ralnoro.graphics.report.adapters;

import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.VariableList;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.report.models.graph.ChartData;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.graph.Role;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class provides static methods to transform a report graph into its corresponding graphics object representation.
 */
public class OLAPTileChartAdapter extends OLAPGraphAdapter
{

    /**
     * Transforms a {@link Graph} object into its corresponding {@link TileChart} object.
     * 
     * @param reportGraph the report's graph bean to transform
     * @return the {@link TileChart} object corresponding to the passed {@link Graph} object
     */
    public static TileChart adapt( Graph reportGraph )
    {
        OLAPDataSetInterface data = getGraphOLAPDataSet( reportGraph );
        TileChart tileChart = adapt( reportGraph, data );
        return tileChart;
    }

    /**
     * Transforms a {@link Graph} object into its corresponding {@link TileChart} object.
     * 
     * @param reportGraph the report's graph bean to transform
     * @param dataMap the data sets keyed by data name
     * @return the {@link TileChart} object corresponding to the passed {@link Graph} object, or null if no data set
     *         matches the graph's data name
     */
    public static TileChart adapt( Graph reportGraph, HashMap dataMap )
    {
        // Only the first chart data element's data name selects the data set, so the graph must
        // hold at least one element or get(0) throws.
        String dataName = ( ( ChartData ) reportGraph.getChartDataList().getChartDataElementList().get( 0 ) )
                .getDataName();
        if ( dataName != null )
        {
            // The keys are scanned with equals rather than looked up directly, and the match is
            // case-sensitive. A null dataName or no matching key gives null, never an exception.
            Iterator iter = dataMap.keySet().iterator();
            while ( iter.hasNext() )
            {
                String key = ( String ) iter.next();
                if ( dataName.equals( key ) )
                {
                    return adapt( reportGraph, ( OLAPDataSetInterface ) dataMap.get( key ) );
                }
            }
        }
        return null;
    }

    /**
     * The order matters here. The graph model is configured before the data model is built,
     * because setDataModel reads roles against the same graph, and the root path is set only once
     * the data model is attached.
     */
    private static TileChart adapt( Graph reportGraph, OLAPDataSetInterface data )
    {
        TileChart tileChart = new TileChart();
        setComponentSize( reportGraph, tileChart );
        adapt( tileChart, reportGraph );

        TileChartAdapter.setTileChartModel( tileChart.getGraphModel(), reportGraph );

        TileChartOLAPDataModel dataModel = new TileChartOLAPDataModel( data );
        setDataModel( dataModel, tileChart.getGraphModel(), reportGraph );
        tileChart.setDataModel( dataModel );
        TileChartAdapter.setRootPath( reportGraph, tileChart );
        return tileChart;
    }

    /**
     * Sets the color, size, data tip and auxiliary variables of the data model from the graph's roles.
     * 
     * @param dataModel the data model to configure
     * @param graphModel the tile chart's graph model
     * @param reportGraph the report's graph bean
     */
    public static void setDataModel( TileChartOLAPDataModel dataModel, TileChartModel graphModel, Graph reportGraph )
    {
        Variable[] dataTipVariables = null;
        Variable[] auxiliaryVariables = null;

        // A data model built over something other than an OLAP data set is rebound to the graph's
        // own OLAP data set, so newVariable below always resolves roles against OLAP data.
        if ( !( dataModel.getModel() instanceof OLAPDataSetInterface ) )
        {
            dataModel.setModel( getGraphOLAPDataSet( reportGraph ) );
        }
        List chartDataList = reportGraph.getChartDataList().getChartDataElementList();
        ChartData chartData;
        Role role;
        List roles;

        ArrayList colorVariables = new ArrayList();
        ArrayList sizeVariables = new ArrayList();

        // Color and size roles are gathered from every chart data element. Tip and auxiliary roles
        // are taken only from the first element (i == 0), so a tip role in element 1 is ignored.
        for ( int i = 0; i < chartDataList.size(); i++ )
        {
            chartData = ( ChartData ) chartDataList.get( i );
            setSortStrategy( dataModel, chartData );
            roles = chartData.getRoleList().getRoles();
            for ( int j = 0; j < roles.size(); j++ )
            {
                role = ( Role ) roles.get( j );

                if ( "Color".equalsIgnoreCase( role.getRoleType() ) )
                {
                    colorVariables.add( new Variable( role.getVariableID() ) );
                }
                else if ( "Size".equalsIgnoreCase( role.getRoleType() ) )
                {
                    sizeVariables.add( new Variable( role.getVariableID() ) );
                }
                else if ( role.getRoleType().equalsIgnoreCase( "tip" ) && i == 0 )
                {
                    dataTipVariables = newVariable( dataTipVariables, role, dataModel.getModel() );
                }
                else if ( role.getRoleType().equalsIgnoreCase( "auxiliary" ) && i == 0 )
                {
                    auxiliaryVariables = newVariable( auxiliaryVariables, role, dataModel.getModel() );
                }
            }
        }

        // The color and size variables are set only when at least one was found, leaving the
        // model's existing values untouched otherwise. Tip and auxiliary are always set, and may
        // be null.
        if ( colorVariables.size() > 0 )
        {

            dataModel.setColorVariable( new VariableList( ( Variable[] ) (( Variable[] ) colorVariables
                    .toArray( new Variable[0] )) ) );
        }
        if ( sizeVariables.size() > 0 )
        {
            dataModel.setSizeVariable( new VariableList( ( Variable[] ) (( Variable[] ) sizeVariables
                    .toArray( new Variable[0] )) ) );
        }

        dataModel.setDataTipVariable( dataTipVariables );
        dataModel.setAuxiliaryVariable( auxiliaryVariables );

    }
}
